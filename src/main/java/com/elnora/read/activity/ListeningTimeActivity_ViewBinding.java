/*
 * Binds ListeningTimeActivity's annotated fields to views found by id under a root view, and sends
 * clicks on five views to its onViewClicked; unbind undoes all of it. Each required lookup throws
 * when the id is missing or has the wrong type, so layout mismatches surface at binding time.
 * Clicks pass through DebouncingOnClickListener, which ignores further clicks until it re-enables
 * itself on the main thread. The five click views are also held in private fields so unbind can
 * detach their listeners, including rl_back and tv_go_vip, which have no activity field.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;

public class ListeningTimeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, so a second unbind is detected.
   */
  private ListeningTimeActivity target;

  /**
   * Kept only so unbind can remove the listeners attached in the constructor.
   */
  private View llTimeDescClickView;
  private View llNoNetworkClickView;
  private View llNoNetwork2ClickView;
  private View rlBackClickView;
  private View tvGoVipClickView;

  public ListeningTimeActivity_ViewBinding(ListeningTimeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ListeningTimeActivity_ViewBinding(final ListeningTimeActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.tv_remaining_time = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tv_remaining_time'", TextView.class);
    target.tv_consumed_time = Utils.findRequiredViewAsType(source, R.id.tv_consumed_time, "field 'tv_consumed_time'", TextView.class);
    target.rlv_listening_time = Utils.findRequiredViewAsType(source, R.id.rlv_listening_time, "field 'rlv_listening_time'", RecyclerView.class);
    target.ll_no_listening_time = Utils.findRequiredViewAsType(source, R.id.ll_no_listening_time, "field 'll_no_listening_time'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_freeze_all = Utils.findRequiredViewAsType(source, R.id.ll_freeze_all, "field 'll_freeze_all'", LinearLayout.class);
    target.tv_freeze_time = Utils.findRequiredViewAsType(source, R.id.tv_freeze_time, "field 'tv_freeze_time'", TextView.class);
    target.tv_vip_desc = Utils.findRequiredViewAsType(source, R.id.tv_vip_desc, "field 'tv_vip_desc'", TextView.class);
    // Reused for each clickable view: findRequiredView then castView lets one lookup serve both
    // the field and the listener, and the message names both for the error text.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_time_desc, "field 'll_time_desc' and method 'onViewClicked'");
    target.ll_time_desc = Utils.castView(view, R.id.ll_time_desc, "field 'll_time_desc'", LinearLayout.class);
    llTimeDescClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_time_desc = Utils.findRequiredViewAsType(source, R.id.tv_time_desc, "field 'tv_time_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_network2, "field 'll_no_network2' and method 'onViewClicked'");
    target.ll_no_network2 = Utils.castView(view, R.id.ll_no_network2, "field 'll_no_network2'", LinearLayout.class);
    llNoNetwork2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back has no activity field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_vip, "method 'onViewClicked'");
    tvGoVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ListeningTimeActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 14 bound fields are nulled so the activity no longer holds its views.
    target.tv_title = null;
    target.rl_content = null;
    target.tv_remaining_time = null;
    target.tv_consumed_time = null;
    target.rlv_listening_time = null;
    target.ll_no_listening_time = null;
    target.refreshLayout = null;
    target.ll_freeze_all = null;
    target.tv_freeze_time = null;
    target.tv_vip_desc = null;
    target.ll_time_desc = null;
    target.tv_time_desc = null;
    target.ll_no_network = null;
    target.ll_no_network2 = null;

    // Each anonymous listener captures target, so clearing it stops the views from keeping the
    // activity reachable.
    llTimeDescClickView.setOnClickListener(null);
    llTimeDescClickView = null;
    llNoNetworkClickView.setOnClickListener(null);
    llNoNetworkClickView = null;
    llNoNetwork2ClickView.setOnClickListener(null);
    llNoNetwork2ClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    tvGoVipClickView.setOnClickListener(null);
    tvGoVipClickView = null;
  }
}
