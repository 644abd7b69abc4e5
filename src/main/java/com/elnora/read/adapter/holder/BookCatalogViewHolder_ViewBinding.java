/*
 * Fills the holder's chapter TextView from the row view, and clears it again on unbind.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class BookCatalogViewHolder_ViewBinding implements Unbinder {
  private BookCatalogViewHolder target;

  public BookCatalogViewHolder_ViewBinding(BookCatalogViewHolder target, View source) {
      this.target = target;

      // Fails at bind time if the layout has no tv_chapter_name, so a broken layout is caught
      // before convert runs.
      target.tv_chapter_name = Utils.findRequiredViewAsType(source, R.id.tv_chapter_name, "field 'tv_chapter_name'", TextView.class);
  }

  @Override
  public void unbind() {
    BookCatalogViewHolder target = this.target;
    // Unbinding a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tv_chapter_name = null;
  }
}
