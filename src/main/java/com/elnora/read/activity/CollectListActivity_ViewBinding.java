/*
 * Binds CollectListActivity's title, tab strip and pager into its fields and sends back-button
 * clicks to onViewClicked. unbind nulls those fields, detaches the listener and throws if it is
 * repeated.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * ButterKnife binding for CollectListActivity: fills its bound fields from the view and sets its click listener.
 */
public class CollectListActivity_ViewBinding implements Unbinder {
  private CollectListActivity target;
  /**
   * The back row has no activity field, so this reference is the only way unbind can reach it to
   * clear the listener.
   */
  private View view_rl_back;

  public CollectListActivity_ViewBinding(final CollectListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tl_collect = Utils.findRequiredViewAsType(source, R.id.tl_collect, "field 'tl_collect'", SlidingTabLayout.class);
    target.vp_collect = Utils.findRequiredViewAsType(source, R.id.vp_collect, "field 'vp_collect'", ViewPager.class);
    // The description text feeds the IllegalStateException that is thrown if the layout lacks this
    // id.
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
    // Read into a local so the field can be cleared before the views are released.
    CollectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tl_collect = null;
    target.vp_collect = null;

    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
  }
}
