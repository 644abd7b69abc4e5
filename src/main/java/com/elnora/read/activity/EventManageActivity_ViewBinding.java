/*
 * Wires an EventManageActivity to the views in its layout and releases them again. The constructor
 * finds each required view by id under a root view and stores it in the activity. Three views,
 * tv_create_event, ll_no_network and rl_back, also get a debouncing click listener that passes the
 * clicked view to the activity's onViewClicked. unbind clears the activity fields, then detaches
 * those listeners, and may run only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;

public class EventManageActivity_ViewBinding implements Unbinder {
  private EventManageActivity target;

  private View tvCreateEventView;

  private View llNoNetworkView;

  private View rlBackView;

  /**
   * Uses the window decor view as root, so the content view must already be set or the first
   * required lookup throws.
   */
  public EventManageActivity_ViewBinding(EventManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventManageActivity_ViewBinding(final EventManageActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_create_event, "field 'tv_create_event' and method 'onViewClicked'");
    target.tv_create_event = Utils.castView(view, R.id.tv_create_event, "field 'tv_create_event'", TextView.class);
    tvCreateEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field named view is bound without a cast, so any view type under R.id.view is
    // accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", CommonTabLayout.class);
    target.rlv_event = Utils.findRequiredViewAsType(source, R.id.rlv_event, "field 'rlv_event'", RecyclerView.class);
    target.rlv_ordinary_event = Utils.findRequiredViewAsType(source, R.id.rlv_ordinary_event, "field 'rlv_ordinary_event'", RecyclerView.class);
    target.ll_no_follow = Utils.findRequiredViewAsType(source, R.id.ll_no_follow, "field 'll_no_follow'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_no_follow = Utils.findRequiredViewAsType(source, R.id.tv_no_follow, "field 'tv_no_follow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back is a click source only; rlBackView is the only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing this.target before anything else makes a second call fail at the null check.
   * Listeners are removed last, after the activity fields, through the private references, which
   * also releases the activity captured by each listener.
   */
  @Override
  public void unbind() {
    EventManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_create_event = null;
    target.view = null;
    target.tl_tab = null;
    target.rlv_event = null;
    target.rlv_ordinary_event = null;
    target.ll_no_follow = null;
    target.refreshLayout = null;
    target.tv_no_follow = null;
    target.ll_no_network = null;

    tvCreateEventView.setOnClickListener(null);
    tvCreateEventView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
