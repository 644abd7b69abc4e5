/*
 * Fills the three view fields of ReaderListViewHolder from the source view by resource id; unbind
 * nulls them again, and no click listener is set.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for ReaderListViewHolder: fills its bound fields from the view and sets its click listeners.
 */
public class ReaderListViewHolder_ViewBinding implements Unbinder {
  private ReaderListViewHolder target;

  public ReaderListViewHolder_ViewBinding(final ReaderListViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException here.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_readerName = Utils.findRequiredViewAsType(source, R.id.tv_readerName, "field 'tv_readerName'", TextView.class);
    target.tv_readerTitle = Utils.findRequiredViewAsType(source, R.id.tv_readerTitle, "field 'tv_readerTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReaderListViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_readerName = null;
    target.tv_readerTitle = null;
  }
}
