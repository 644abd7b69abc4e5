/*
 * Connects CourseMarkHolder's four annotated fields to views in a row's layout and clears them on
 * unbind. Each lookup throws with the quoted field name if the id is missing or the view is not of
 * the requested type, so the layout must contain all four ids.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class CourseMarkHolder_ViewBinding implements Unbinder {
  private CourseMarkHolder target;

  public CourseMarkHolder_ViewBinding(CourseMarkHolder target, View source) {
    this.target = target;

    target.tv_mark_content_title = Utils.findRequiredViewAsType(source, R.id.tv_mark_content_title, "field 'tv_mark_content_title'", TextView.class);
    target.tv_mark_content_text = Utils.findRequiredViewAsType(source, R.id.tv_mark_content_text, "field 'tv_mark_content_text'", TextView.class);
    target.tv_course_mark = Utils.findRequiredViewAsType(source, R.id.tv_course_mark, "field 'tv_course_mark'", TextView.class);
    target.ll_mark_content = Utils.findRequiredViewAsType(source, R.id.ll_mark_content, "field 'll_mark_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseMarkHolder target = this.target;
    // Calling unbind twice throws, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mark_content_title = null;
    target.tv_mark_content_text = null;
    target.tv_course_mark = null;
    target.ll_mark_content = null;
  }
}
