/*
 * Renders one chapter group of bookmarks. convert shows the chapter name, fills or hides a nested
 * RecyclerView of BookMarkChildVo rows, and hides the divider on the last group. The nested list
 * gets a fresh ModelRecyclerAdapter from addItemData on each convert. A tap on a child row posts a
 * BookMarkClickEvent on the default EventBus, carrying this group's chapterId and the tapped
 * child. convert must run before addItemData, since the latter reads the context, list and
 * chapterId fields that convert sets.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.BookMarkChildVo;
import com.elnora.read.bean.BookMarkVo;
import com.elnora.read.event.BookMarkClickEvent;
import com.elnora.read.utils.BaseUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@RecyclerItemViewId(R.layout.item_book_mark)
public class BookMarkViewHolder extends ModelRecyclerAdapter.ModelViewHolder<BookMarkVo> {
    @BindView(R.id.v_line)
    View v_line;
    @BindView(R.id.tv_chapterName)
    TextView tv_chapterName;
    @BindView(R.id.rlv_data)
    RecyclerView rlv_data;
    /**
     * These fields carry state from convert to addItemData and to the child click listener, which
     * reads them when the tap happens, so a recycled holder reports the group it currently shows.
     */
    private List<BookMarkChildVo> bookMarkChildVos;
    private ModelRecyclerAdapter adapter;
    private Context context;
    private String chapterId;

    public BookMarkViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(BookMarkVo bookMarkVo, ModelRecyclerAdapter modelRecyclerAdapter, Context context, int position, String flag) {
        this.context = context;
        chapterId = String.valueOf(bookMarkVo.getChapterId());
        String chapterName = bookMarkVo.getChapterName();
        if (!BaseUtil.isEmpty(chapterName)) {
            tv_chapterName.setText(chapterName);
        } else {
            tv_chapterName.setText("");
        }
        bookMarkChildVos = bookMarkVo.getList();
        // A null or empty child list collapses the nested list with GONE so it takes no space;
        // only a non-empty list gets an adapter.
        if (bookMarkChildVos != null && bookMarkChildVos.size() > 0) {
            rlv_data.setVisibility(View.VISIBLE);
            addItemData();
        } else {
            rlv_data.setVisibility(View.GONE);
        }


        // With getItemCount() of 5, only position 4 hides the divider, so no line is drawn below
        // the final group.
        if (position == modelRecyclerAdapter.getItemCount() - 1) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }
    }

    private void addItemData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rlv_data.setLayoutManager(layoutManager);
        // A new adapter on each bind means the nested list always reflects the current
        // bookMarkChildVos rather than a previous group's list.
        adapter = new ModelRecyclerAdapter(BookMarkChildViewHolder.class, bookMarkChildVos);
        rlv_data.setAdapter(adapter);
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer one, and setHasFixedSize(false) lets its size follow its contents.
        rlv_data.setNestedScrollingEnabled(false);
        rlv_data.setHasFixedSize(false);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same list handed to the adapter, so it picks the tapped
                // child.
                BookMarkChildVo bookMarkChildVo = bookMarkChildVos.get(position);
                EventBus.getDefault().post(new BookMarkClickEvent(chapterId, bookMarkChildVo));
            }
        });
    }
}
