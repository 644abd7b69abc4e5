/*
 * Wires SmallVideoViewHolder's title text view and card container from the item view by id,
 * failing if either is missing or of the wrong type, and clears both again on unbind.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class SmallVideoViewHolder_ViewBinding implements Unbinder {
  private SmallVideoViewHolder target;

  public SmallVideoViewHolder_ViewBinding(SmallVideoViewHolder target, View source) {
    this.target = target;

    target.tv_course_details_title = Utils.findRequiredViewAsType(source, R.id.tv_course_details_title, "field 'tv_course_details_title'", TextView.class);
    target.ll_course_details_general = Utils.findRequiredViewAsType(source, R.id.ll_course_details_general, "field 'll_course_details_general'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SmallVideoViewHolder target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_details_title = null;
    target.ll_course_details_general = null;
  }
}
