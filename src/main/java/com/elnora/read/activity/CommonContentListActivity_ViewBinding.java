/*
 * Binds the content-list activity's layout views into the activity's fields and sends clicks on
 * seven of them to the activity's single onViewClicked handler. The two-argument constructor does
 * every lookup against a given root view, and the one-argument form uses the window's decor view
 * as that root. Construction must happen after the layout is attached, because each lookup is
 * required and fails when its id is absent. unbind reverses all assignments and listeners and may
 * run only once per instance.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;

public class CommonContentListActivity_ViewBinding implements Unbinder {
  private CommonContentListActivity target;

  /**
   * Each of these views gets a listener in the constructor and is kept so unbind can remove it;
   * rlBackView and rlPlayStateView are the only references to their views, since the activity has
   * no field for them.
   */
  private View llNoNetworkView;
  private View rlPlayContentView;
  private View rlCloseView;
  private View rlToShareView;
  private View rlShareRedEnvelopeView;
  private View rlBackView;
  private View rlPlayStateView;

  public CommonContentListActivity_ViewBinding(CommonContentListActivity target) {
    // Searching from the decor view lets any id in the activity's window be found, but only once
    // the content layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  public CommonContentListActivity_ViewBinding(final CommonContentListActivity target, View source) {
    this.target = target;

    // Shared temporary: a clickable view is first found as a plain View so the same instance can
    // be cast into the activity field and kept for listener removal.
    View view;
    // A required lookup throws IllegalStateException when the id is missing or the view is not of
    // the given class; the quoted text names the binding in that message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    // ButterKnife's debouncing listener ignores any click arriving before the main thread runs the
    // re-enable task it posts after an accepted click, across all such listeners, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click bound here and below goes to the same method, which must tell views apart by
        // the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.tv_course_time = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tv_course_time'", TextView.class);
    target.rlv_course_content = Utils.findRequiredViewAsType(source, R.id.rlv_course_content, "field 'rlv_course_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_play_content, "field 'rl_play_content' and method 'onViewClicked'");
    target.rl_play_content = Utils.castView(view, R.id.rl_play_content, "field 'rl_play_content'", RelativeLayout.class);
    rlPlayContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'onViewClicked'");
    target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_play_info = Utils.findRequiredViewAsType(source, R.id.ll_play_info, "field 'll_play_info'", LinearLayout.class);
    target.iv_play_state = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'iv_play_state'", ImageView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_marquee_name = Utils.findRequiredViewAsType(source, R.id.tv_marquee_name, "field 'tv_marquee_name'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'onViewClicked'");
    target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
    rlToShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope' and method 'onViewClicked'");
    target.rl_share_red_envelope = Utils.castView(view, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope'", RelativeLayout.class);
    rlShareRedEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back is bound only for its click, so no activity field is set and unbind has nothing to
    // null for it on the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_play_state, "method 'onViewClicked'");
    rlPlayStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonContentListActivity target = this.target;
    // A second unbind fails here; target is cleared before anything else so any later call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields means the activity no longer references the view tree after
    // unbinding.
    target.tv_title = null;
    target.ll_no_data = null;
    target.iv_no_data = null;
    target.tv_no_data = null;
    target.ll_no_network = null;
    target.refreshLayout = null;
    target.sl_content = null;
    target.tv_course_time = null;
    target.rlv_course_content = null;
    target.rl_play_content = null;
    target.rl_close = null;
    target.ll_play_info = null;
    target.iv_play_state = null;
    target.iv_cover = null;
    target.tv_marquee_name = null;
    target.tv_progress = null;
    target.rl_to_share = null;
    target.rl_share_red_envelope = null;

    // Each anonymous listener captures the final target parameter, so removing the listeners stops
    // a view that outlives the activity from keeping it reachable.
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlPlayContentView.setOnClickListener(null);
    rlPlayContentView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    rlToShareView.setOnClickListener(null);
    rlToShareView = null;
    rlShareRedEnvelopeView.setOnClickListener(null);
    rlShareRedEnvelopeView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlPlayStateView.setOnClickListener(null);
    rlPlayStateView = null;
  }
}
