/*
 * Binds a CollegeCourseListHolder's title, "more" TextView and course list by id. Taps on the
 * "more" view are routed to the holder's onclick. unbind nulls the fields and detaches that
 * listener.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for CollegeCourseListHolder: fills its bound fields from the view and sets its click listeners.
 */
public class CollegeCourseListHolder_ViewBinding implements Unbinder {
  private CollegeCourseListHolder target;
  /**
   * Holds the clicked view separately so unbind can remove the listener even after the holder's
   * field is nulled.
   */
  private View view_tv_more;

  public CollegeCourseListHolder_ViewBinding(final CollegeCourseListHolder target, View source) {
    this.target = target;

    View view;
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    // One lookup serves both the field and the click source; castView then checks that it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onclick'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    view_tv_more = view;
    // ButterKnife's DebouncingOnClickListener swallows taps that follow the first one too quickly,
    // then forwards to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rlv_course = Utils.findRequiredViewAsType(source, R.id.rlv_course, "field 'rlv_course'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollegeCourseListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_title = null;
    target.tv_more = null;
    target.rlv_course = null;

    // Removing the listener drops its reference to the holder, which the anonymous class captured.
    view_tv_more.setOnClickListener(null);
    view_tv_more = null;
  }
}
