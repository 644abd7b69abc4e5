/*
 * Binds a BookMarkViewHolder's divider, chapter title and nested list from the item view by id,
 * and unbind nulls all three.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for BookMarkViewHolder: fills its bound fields from the view.
 */
public class BookMarkViewHolder_ViewBinding implements Unbinder {
  private BookMarkViewHolder target;

  public BookMarkViewHolder_ViewBinding(final BookMarkViewHolder target, View source) {
    this.target = target;

    // v_line is requested as a plain View, so a view of any type with this id is accepted.
    target.v_line = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'v_line'", View.class);
    target.tv_chapterName = Utils.findRequiredViewAsType(source, R.id.tv_chapterName, "field 'tv_chapterName'", TextView.class);
    // The view with this id must be an androidx RecyclerView, or binding throws.
    target.rlv_data = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'rlv_data'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookMarkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_line = null;
    target.tv_chapterName = null;
    target.rlv_data = null;
  }
}
