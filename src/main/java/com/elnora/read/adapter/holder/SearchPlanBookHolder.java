/*
 * Binds one book row of the add-to-plan list: a cover through Glide, the title, an optional author
 * line, and an add button whose text, colour and click depend on the item's added flag. A click on
 * an item not yet added posts an AddPlanBookEvent with the book id, the adapter position and the
 * plan id as strings. The row never sets its own flag, so it shows 已添加 only after the data changes
 * and the row is bound again.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.PlanBookBean;
import com.elnora.read.event.AddPlanBookEvent;
import com.elnora.read.utils.BaseUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加计划书时的书籍一行。object 为列表类型：0 搜索结果，1 默认书单，2 活动下的计划书。
 * 点击"添加"发出 AddPlanBookEvent，已添加的不能再点。
 */
@RecyclerItemViewId(R.layout.item_search_plan_book)
public class SearchPlanBookHolder extends ModelRecyclerAdapter.ModelViewHolder<PlanBookBean> {
    private final ImageView iv_book_cover;
    private final TextView tv_book_title;
    private final TextView tv_book_author;
    private final TextView tv_add;

    public SearchPlanBookHolder(View itemView) {
        super(itemView);
        iv_book_cover = itemView.findViewById(R.id.iv_search_plan_book_cover);
        tv_book_title = itemView.findViewById(R.id.tv_search_plan_book_title);
        tv_book_author = itemView.findViewById(R.id.tv_search_plan_book_author);
        tv_add = itemView.findViewById(R.id.tv_search_plan_book_add);
    }

    @Override
    public void convert(final PlanBookBean data, ModelRecyclerAdapter adapter, Context context, final int position, String object) {
        Glide.with(context).load(data.getBookCover()).placeholder(R.mipmap.img_cover_default).into(iv_book_cover);
        tv_book_title.setText(data.getBookTitle());
        String bookAuthor = data.getBookAuthor();
        // An empty author hides the line; otherwise the author is formatted through the
        // co_read_reader string resource.
        if (!BaseUtil.isEmpty(bookAuthor)) {
            tv_book_author.setText(context.getString(R.string.co_read_reader, bookAuthor));
            tv_book_author.setVisibility(View.VISIBLE);
        } else {
            tv_book_author.setVisibility(View.GONE);
        }
        if (data.isAddBn()) {
            tv_add.setText("已添加");
            tv_add.setTextColor(context.getResources().getColor(R.color.color_999999));
            // The listener is cleared because holders are reused; a row rebound from an item not
            // yet added would otherwise keep posting that item's event.
            tv_add.setOnClickListener(null);
        } else {
            tv_add.setText("添加");
            tv_add.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
            // 默认书单传计划书 id，其余传电子书 id
            final String bookId = String.valueOf("1".equals(object) ? data.getBookId() : data.getEbookId());
            tv_add.setOnClickListener(v -> {
                if (!BaseUtil.isDoubleClick(v.getId())) {
                    EventBus.getDefault().post(new AddPlanBookEvent(bookId, position, String.valueOf(data.getPlanId())));
                }
            });
        }
    }
}
