/*
 * Binds CourseListActivity's pager, tab strip, offline panel, title, sign toggle and content area
 * into its fields. Click listeners are attached to the offline panel, sign toggle and back row,
 * and all of them call onViewClicked. Each listener captures target, so unbind nulls the six
 * fields and detaches all three listeners. A second unbind throws IllegalStateException.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * ButterKnife binding for CourseListActivity: fills its bound fields from the view and sets its click listeners.
 */
public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity target;
  private View view_rl_back;
  private View view_rl_sign_visible;
  /**
   * Holds the same view as target.ll_no_network so its listener can still be removed after that
   * field is nulled.
   */
  private View view_ll_no_network;

  public CourseListActivity_ViewBinding(final CourseListActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mainCtl = Utils.findRequiredViewAsType(source, R.id.main_ctl, "field 'mainCtl'", SlidingTabLayout.class);
    // Fields and listeners are set in one pass as lookups succeed. If a later id is missing, this
    // listener is already attached when the exception is thrown.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view_ll_no_network = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // castView throws if the view is not a RelativeLayout, naming rl_sign_visible in the message.
    view = Utils.findRequiredView(source, R.id.rl_sign_visible, "field 'rl_sign_visible' and method 'onViewClicked'");
    target.rl_sign_visible = Utils.castView(view, R.id.rl_sign_visible, "field 'rl_sign_visible'", RelativeLayout.class);
    view_rl_sign_visible = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    // The back row is bound only for its click and gets no activity field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mainCtl = null;
    target.ll_no_network = null;
    target.tv_title = null;
    target.rl_sign_visible = null;
    target.ll_content = null;

    // The order here does not matter, because each call clears only its own view's listener.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_rl_sign_visible.setOnClickListener(null);
    view_rl_sign_visible = null;
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
  }
}
