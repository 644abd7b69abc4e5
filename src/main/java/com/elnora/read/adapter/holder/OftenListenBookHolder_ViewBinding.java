/*
 * Looks up the five views of a ranked book row for an OftenListenBookHolder and assigns them to
 * its fields. unbind nulls those fields so that the holder no longer references the views.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class OftenListenBookHolder_ViewBinding implements Unbinder {
  private OftenListenBookHolder target;

  public OftenListenBookHolder_ViewBinding(OftenListenBookHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or has a different widget type. This
    // stops the binding at the first failing view.
    target.tv_book_ranking = Utils.findRequiredViewAsType(source, R.id.tv_book_ranking, "field 'tv_book_ranking'", TextView.class);
    target.tv_book_name = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
    target.tv_book_time = Utils.findRequiredViewAsType(source, R.id.tv_book_time, "field 'tv_book_time'", TextView.class);
    target.ll_book_ranking = Utils.findRequiredViewAsType(source, R.id.ll_book_ranking, "field 'll_book_ranking'", LinearLayout.class);
    target.tv_course_type = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tv_course_type'", TextView.class);
  }

  @Override
  public void unbind() {
    OftenListenBookHolder target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_book_ranking = null;
    target.tv_book_name = null;
    target.tv_book_time = null;
    target.ll_book_ranking = null;
    target.tv_course_type = null;
  }
}
