/*
 * Binds the single tv_book_mark view of a BookMarkChildViewHolder from source, throwing if the id
 * is missing or is not a TextView, and clears it again in unbind, which fails if called a second
 * time.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class BookMarkChildViewHolder_ViewBinding implements Unbinder {
  private BookMarkChildViewHolder target;

  public BookMarkChildViewHolder_ViewBinding(BookMarkChildViewHolder target, View source) {
    this.target = target;

    target.tv_book_mark = Utils.findRequiredViewAsType(source, R.id.tv_book_mark, "field 'tv_book_mark'", TextView.class);
  }

  @Override
  public void unbind() {
    BookMarkChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_book_mark = null;
  }
}
