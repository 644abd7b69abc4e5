/*
 * Connects the views inside a FindEverydayCourseViewHolder's item view to that holder's fields and
 * sends clicks on two of those views to the holder's onclick method. The constructor does all
 * lookups and attaches the click listeners. unbind then clears the fields, detaches both listeners
 * and drops the holder reference. unbind can run only once per binding.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class FindEverydayCourseViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  private FindEverydayCourseViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener it installed.
   */
  private View llPastPeriodView;

  /**
   * Has no matching field on the holder; it is stored only so that unbind can detach its listener.
   */
  private View rlEverydayCourseView;

  public FindEverydayCourseViewHolder_ViewBinding(final FindEverydayCourseViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or has the wrong type, and the
    // quoted text names the field in that error.
    target.ll_everyday_content = Utils.findRequiredViewAsType(source, R.id.ll_everyday_content, "field 'll_everyday_content'", LinearLayout.class);
    target.tv_everyday_title = Utils.findRequiredViewAsType(source, R.id.tv_everyday_title, "field 'tv_everyday_title'", TextView.class);
    target.iv_imageUrl = Utils.findRequiredViewAsType(source, R.id.iv_imageUrl, "field 'iv_imageUrl'", ImageView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_course_brief = Utils.findRequiredViewAsType(source, R.id.tv_course_brief, "field 'tv_course_brief'", TextView.class);
    // One lookup serves both the field cast below and the click listener, so the field and the
    // click source are the same view.
    view = Utils.findRequiredView(source, R.id.ll_past_period, "field 'll_past_period' and method 'onclick'");
    target.ll_past_period = Utils.castView(view, R.id.ll_past_period, "field 'll_past_period'", LinearLayout.class);
    llPastPeriodView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before
    // forwarding one to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    // This view is needed only for its click, so the holder gets no field for it.
    view = Utils.findRequiredView(source, R.id.rl_everyday_course, "method 'onclick'");
    rlEverydayCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindEverydayCourseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_everyday_content = null;
    target.tv_everyday_title = null;
    target.iv_imageUrl = null;
    target.tv_course_name = null;
    target.tv_course_brief = null;
    target.ll_past_period = null;
    target.tv_more = null;

    // Listeners are cleared before the references are dropped, so these views no longer hold the
    // old holder through their listeners.
    llPastPeriodView.setOnClickListener(null);
    llPastPeriodView = null;
    rlEverydayCourseView.setOnClickListener(null);
    rlEverydayCourseView = null;
  }
}
