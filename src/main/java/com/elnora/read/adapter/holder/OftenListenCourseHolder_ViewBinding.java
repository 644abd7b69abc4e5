/*
 * Looks up the six views of a ranked person row for an OftenListenCourseHolder and stores them in
 * its fields. unbind clears those fields again.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class OftenListenCourseHolder_ViewBinding implements Unbinder {
  private OftenListenCourseHolder target;

  public OftenListenCourseHolder_ViewBinding(OftenListenCourseHolder target, View source) {
    this.target = target;

    // Every view here is required. A missing or wrongly typed view throws during construction and
    // names the field in its message.
    target.tv_course_ranking = Utils.findRequiredViewAsType(source, R.id.tv_course_ranking, "field 'tv_course_ranking'", TextView.class);
    target.iv_course_icon = Utils.findRequiredViewAsType(source, R.id.iv_course_icon, "field 'iv_course_icon'", ImageView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.tv_course_time = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tv_course_time'", TextView.class);
    target.ll_course_ranking = Utils.findRequiredViewAsType(source, R.id.ll_course_ranking, "field 'll_course_ranking'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OftenListenCourseHolder target = this.target;
    // unbind may be called only once per binding. Any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_ranking = null;
    target.iv_course_icon = null;
    target.tv_course_name = null;
    target.tv_course_title = null;
    target.tv_course_time = null;
    target.ll_course_ranking = null;
  }
}
