/*
 * Connects a PastReadHolder to its item view by finding four child views by id and assigning them
 * to the holder's fields. unbind later releases those references.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class PastReadHolder_ViewBinding implements Unbinder {

  private PastReadHolder target;

  public PastReadHolder_ViewBinding(PastReadHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another widget type, makes this lookup throw with the field named
    // in the message.
    target.iv_book_cover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'iv_book_cover'", ImageView.class);
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.tv_reader_name = Utils.findRequiredViewAsType(source, R.id.tv_reader_name, "field 'tv_reader_name'", TextView.class);
    target.tv_book_date = Utils.findRequiredViewAsType(source, R.id.tv_book_date, "field 'tv_book_date'", TextView.class);
  }

  @Override
  public void unbind() {
    PastReadHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_book_cover = null;
    target.tv_course_title = null;
    target.tv_reader_name = null;
    target.tv_book_date = null;
  }
}
