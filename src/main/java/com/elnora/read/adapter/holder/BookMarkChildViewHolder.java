/*
 * Shows one bookmark's label text in a row of the nested list that BookMarkViewHolder builds, with
 * tv_book_mark filled in through its binding class.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.BookMarkChildVo;
import com.elnora.read.utils.BaseUtil;

@RecyclerItemViewId(R.layout.item_book_mark_child)
public class BookMarkChildViewHolder extends ModelRecyclerAdapter.ModelViewHolder<BookMarkChildVo> {

    @BindView(R.id.tv_book_mark)
    TextView tv_book_mark;

    public BookMarkChildViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(BookMarkChildVo childVo, ModelRecyclerAdapter adapter, Context context, int position, String flag) {
        String labelContent = childVo.getLabelContent();
        // An empty or missing label sets an empty string instead of skipping the call, so a
        // recycled row never keeps the previous bookmark's text.
        if (!BaseUtil.isEmpty(labelContent)) {
            tv_book_mark.setText(labelContent);
        } else {
            tv_book_mark.setText("");
        }
    }
}
