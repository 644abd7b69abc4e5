/*
 * Binds a PlanBookHolder's cover, title and author views and routes clicks on ll_delete_book to
 * its onViewClicked. unbind nulls the fields and removes the click listener, so the view no longer
 * references the holder.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class PlanBookHolder_ViewBinding implements Unbinder {

  private PlanBookHolder target;

  /**
   * Kept so unbind can detach the listener installed here.
   */
  private View llDeleteBookView;

  public PlanBookHolder_ViewBinding(final PlanBookHolder target, View source) {
    this.target = target;

    target.iv_event_cover = Utils.findRequiredViewAsType(source, R.id.iv_event_cover, "field 'iv_event_cover'", ImageView.class);
    target.tv_book_name = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    llDeleteBookView = Utils.findRequiredView(source, R.id.ll_delete_book, "method 'onViewClicked'");
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current click. A fast double tap therefore produces a single onViewClicked call.
    llDeleteBookView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlanBookHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_event_cover = null;
    target.tv_book_name = null;
    target.tv_author = null;

    llDeleteBookView.setOnClickListener(null);
    llDeleteBookView = null;
  }
}
