/*
 * Binds CourseBuyRecordActivity's title, detail row and label, scaling tab strip and pager into
 * its fields. Taps on the back row and the detail row are routed to onViewClicked. unbind nulls
 * the five fields, removes both listeners and throws on a second call.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.flyco.tablayout.SlidingScaleTabLayout;

/**
 * ButterKnife binding for CourseBuyRecordActivity: fills its bound fields from the view and sets its click listeners.
 */
public class CourseBuyRecordActivity_ViewBinding implements Unbinder {
  private CourseBuyRecordActivity target;
  private View view_rl_back;
  private View view_rl_detail;

  public CourseBuyRecordActivity_ViewBinding(final CourseBuyRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    // The detail row is fetched here for the field and again below for the listener. The second
    // reference stays valid in unbind after the field is nulled.
    target.rl_detail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rl_detail'", RelativeLayout.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", SlidingScaleTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    view_rl_detail = view;
    // The handler receives the clicked view, which is how it can tell this row from the back row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseBuyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_detail = null;
    target.rl_detail = null;
    target.tl_tab = null;
    target.viewPager = null;

    // Without these removals, each view would keep its anonymous listener and, through it, the
    // activity.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_rl_detail.setOnClickListener(null);
    view_rl_detail = null;
  }
}
