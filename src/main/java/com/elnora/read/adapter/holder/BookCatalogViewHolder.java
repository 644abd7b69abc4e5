/*
 * Shows one chapter title in a catalog list row. The constructor binds the row's TextView, and
 * convert writes the title into it, rebinding first if the binding is gone.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.utils.BaseUtil;

@RecyclerItemViewId(R.layout.item_book_catalog)
public class BookCatalogViewHolder extends ModelRecyclerAdapter.ModelViewHolder<String> {

    @BindView(R.id.tv_chapter_name)
    TextView tv_chapter_name;

    private Unbinder unbinder;
    public int position;

    public BookCatalogViewHolder(View itemView) {
        super(itemView);
       unbinder = ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(String book, ModelRecyclerAdapter recyclerAdapter, Context context, int position, String pageType) {
        // The position is stored even when the title is empty, so it always matches the row
        // currently shown.
        BookCatalogViewHolder.this.position = position;
        if(!BaseUtil.isEmpty(book)) {
            // An empty or null title returns before this point, so the row keeps whatever text it
            // showed before.
            if (tv_chapter_name == null || unbinder == null) {
                 unbinder = ButterKnife.bind(this, itemView);
            }
            tv_chapter_name.setText(book);
        }
    }
}
