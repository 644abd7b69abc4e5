/*
 * Connects CourseBookViewHolder's title and card-container fields to views found in a row's
 * layout, and clears both fields again on unbind. Utils.findRequiredViewAsType throws, naming the
 * quoted field, if an id is missing or points to a view of another type.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class CourseBookViewHolder_ViewBinding implements Unbinder {
  private CourseBookViewHolder target;

  public CourseBookViewHolder_ViewBinding(CourseBookViewHolder target, View source) {
    this.target = target;

    target.tv_course_details_title = Utils.findRequiredViewAsType(source, R.id.tv_course_details_title, "field 'tv_course_details_title'", TextView.class);
    target.ll_course_details_general = Utils.findRequiredViewAsType(source, R.id.ll_course_details_general, "field 'll_course_details_general'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseBookViewHolder target = this.target;
    // Unbinding twice throws instead of passing silently, because the target reference is cleared
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_details_title = null;
    target.ll_course_details_general = null;
  }
}
