/*
 * Displays a book in a check-in plan list and lets the user ask for its removal. convert binds the
 * cover, title and optional author, and caches the row position and book id. Tapping
 * ll_delete_book then posts a DeletePlanBookEvent with those cached values on the default
 * EventBus. Removal itself is left to whichever subscriber handles that event.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.PlanBookBean;
import com.elnora.read.event.DeletePlanBookEvent;
import com.elnora.read.utils.BaseUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * des:加入打卡计划
 */
@RecyclerItemViewId(R.layout.item_plan_book)
public class PlanBookHolder extends ModelRecyclerAdapter.ModelViewHolder<PlanBookBean> {
    @BindView(R.id.iv_event_cover)
    ImageView iv_event_cover;
    @BindView(R.id.tv_book_name)
    TextView tv_book_name;
    @BindView(R.id.tv_author)
    TextView tv_author;
    /**
     * Both values are set only in convert, so a click before the first convert would post 0 and
     * null.
     */
    private int mPosition;
    private String eBookId;

    public PlanBookHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.ll_delete_book})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_delete_book:
                EventBus.getDefault().post(new DeletePlanBookEvent(mPosition, eBookId));
                break;
        }
    }

    @Override
    public void convert(PlanBookBean data, ModelRecyclerAdapter adapter, Context context, int point, String object) {
        mPosition = point;
        // The id is turned into a string with String.valueOf, so 42 becomes "42".
        eBookId = String.valueOf(data.getBookId());
        Glide.with(context)
                .load(data.getBookCover())
                .placeholder(R.mipmap.img_cover_default)
                .into(iv_event_cover);
        tv_book_name.setText(data.getBookTitle());
        String bookAuthor = data.getBookAuthor();
        // Visibility is set in both branches so a reused row does not keep the previous book's
        // author line.
        if (!BaseUtil.isEmpty(bookAuthor)) {
            tv_author.setText(context.getString(R.string.co_read_reader, bookAuthor));
            tv_author.setVisibility(View.VISIBLE);
        } else {
            tv_author.setVisibility(View.GONE);
        }
    }
}
