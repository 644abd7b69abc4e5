/*
 * Binds MyDynamicActivity's title, dynamic list, refresh layout, empty panel and no-network panel,
 * and sends taps on the no-network panel and the back button to its onViewClicked with the tapped
 * view. unbind nulls the fields and removes both listeners, and it throws when called a second
 * time.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for MyDynamicActivity: fills its bound fields from the view and sets its click listeners.
 */
public class MyDynamicActivity_ViewBinding implements Unbinder {
  private MyDynamicActivity target;
  private View view_rl_back;
  private View view_ll_no_network;

  public MyDynamicActivity_ViewBinding(final MyDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlv_dynamic = Utils.findRequiredViewAsType(source, R.id.rlv_dynamic, "field 'rlv_dynamic'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_dynamic = Utils.findRequiredViewAsType(source, R.id.ll_no_dynamic, "field 'll_no_dynamic'", LinearLayout.class);
    // One lookup serves both the field and the listener, so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    // castView throws unless the found view is a LinearLayout.
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view_ll_no_network = view;
    // A debouncing listener drops a tap that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    MyDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.tv_title = null;
    target.rlv_dynamic = null;
    target.refreshLayout = null;
    target.ll_no_dynamic = null;
    target.ll_no_network = null;

    // The listeners capture the activity; removing them keeps the views from holding it.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
  }
}
