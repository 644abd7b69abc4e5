/*
 * Binds the ranking screen's tabs, pager, title, share button, the mini player's controls and info
 * views, and the no-network panel into RankingListActivity. Taps on share, close, play content,
 * the no-network panel, back and play state all go to its one onViewClicked, which gets the tapped
 * view to tell them apart. Each of the six clickable views is kept so that unbind can remove its
 * listener. unbind nulls the twelve bound fields, and it throws if called twice.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;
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
 * ButterKnife binding for RankingListActivity: fills its bound fields from the view and sets its click listeners.
 */
public class RankingListActivity_ViewBinding implements Unbinder {
  private RankingListActivity target;
  private View view_rl_back;
  private View view_rl_close;
  private View view_rl_play_content;
  private View view_rl_play_state;
  private View view_ll_no_network;
  private View view_rl_to_share;

  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another class.
    target.tab_leader_board = Utils.findRequiredViewAsType(source, R.id.tab_leader_board, "field 'tab_leader_board'", SlidingTabLayout.class);
    // The field name vpLeaderBoard differs from its id vp_leader_board, so renaming either one
    // means updating this line.
    target.vpLeaderBoard = Utils.findRequiredViewAsType(source, R.id.vp_leader_board, "field 'vpLeaderBoard'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup serves both the field and the listener; castView then checks that the view is a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'onViewClicked'");
    target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
    view_rl_to_share = view;
    // Debouncing drops a tap that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_play_state is only a field; its tap is handled through the separate rl_play_state view
    // bound at the end.
    target.iv_play_state = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'iv_play_state'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'onViewClicked'");
    target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    view_rl_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_play_content, "field 'rl_play_content' and method 'onViewClicked'");
    target.rl_play_content = Utils.castView(view, R.id.rl_play_content, "field 'rl_play_content'", RelativeLayout.class);
    view_rl_play_content = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These player info views are bound only as fields and get no listeners.
    target.ll_play_info = Utils.findRequiredViewAsType(source, R.id.ll_play_info, "field 'll_play_info'", LinearLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_marquee_name = Utils.findRequiredViewAsType(source, R.id.tv_marquee_name, "field 'tv_marquee_name'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view_ll_no_network = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back and rl_play_state have no fields; their view_ references are the only handles unbind
    // has on them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_play_state, "method 'onViewClicked'");
    view_rl_play_state = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RankingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind fails at the check above.
    this.target = null;

    target.tab_leader_board = null;
    target.vpLeaderBoard = null;
    target.tv_title = null;
    target.rl_to_share = null;
    target.iv_play_state = null;
    target.rl_close = null;
    target.rl_play_content = null;
    target.ll_play_info = null;
    target.iv_cover = null;
    target.tv_marquee_name = null;
    target.tv_progress = null;
    target.ll_no_network = null;

    // All six listeners capture the activity, so each one is removed to keep the views from
    // holding it.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_rl_close.setOnClickListener(null);
    view_rl_close = null;
    view_rl_play_content.setOnClickListener(null);
    view_rl_play_content = null;
    view_rl_play_state.setOnClickListener(null);
    view_rl_play_state = null;
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
    view_rl_to_share.setOnClickListener(null);
    view_rl_to_share = null;
  }
}
