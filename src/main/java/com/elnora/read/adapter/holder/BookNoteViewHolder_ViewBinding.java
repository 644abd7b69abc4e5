/*
 * Looks up the cover, name, note count and divider views of a BookNoteViewHolder in source and
 * assigns them to the holder. unbind clears all four and throws if the bindings were already
 * cleared.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class BookNoteViewHolder_ViewBinding implements Unbinder {
  private BookNoteViewHolder target;

  public BookNoteViewHolder_ViewBinding(BookNoteViewHolder target, View source) {
    this.target = target;

    target.iv_book_cover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'iv_book_cover'", ImageView.class);
    target.tv_book_name = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
    target.tv_book_note_count = Utils.findRequiredViewAsType(source, R.id.tv_book_note_count, "field 'tv_book_note_count'", TextView.class);
    // v_line is a plain View field, so it uses findRequiredView with no type check; it still
    // throws if the id is absent.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  public void unbind() {
    BookNoteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_book_cover = null;
    target.tv_book_name = null;
    target.tv_book_note_count = null;
    target.v_line = null;
  }
}
