/*
 * Binds RoomActivity's views and click handlers to its layout. The constructor finds each id under
 * a root view, stores 23 views in the activity's fields and gives eight views a debounced listener
 * that forwards to onViewClicked. Five of those eight are also fields; rl_back, rl_room_share and
 * ll_team are click-only, so this class keeps the only references to them. unbind may run only
 * once: it nulls all 23 fields, removes the eight listeners and drops the references.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoView;
import com.elnora.read.R;
import com.elnora.read.widget.qiniu.UserTrackView;
import com.elnora.read.widget.qiniu.UserTrackViewFullScreen;

public class RoomActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so a second call is caught by the null check.
   */
  private RoomActivity target;

  /**
   * Each of these eight fields holds a view with a listener, so unbind can remove it; they are not
   * the activity's own fields.
   */
  private View teamFollowView;

  private View keyBoardBgView;

  private View roomMoreView;

  private View noNetworkView;

  private View networkRetryView;

  private View rlBackView;

  private View roomShareView;

  private View llTeamView;

  public RoomActivity_ViewBinding(RoomActivity target) {
    // The window's decor view is the root, so the search covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public RoomActivity_ViewBinding(final RoomActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, when the id is missing
    // or has another type, so a layout change that drops one of these ids fails at bind time.
    target.rl_top_content = Utils.findRequiredViewAsType(source, R.id.rl_top_content, "field 'rl_top_content'", RelativeLayout.class);
    target.iv_team_head = Utils.findRequiredViewAsType(source, R.id.iv_team_head, "field 'iv_team_head'", ImageView.class);
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    target.tv_team_num = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tv_team_num'", TextView.class);
    // tv_team_follow is both a field and a click target, so one lookup serves both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_team_follow, "field 'tv_team_follow' and method 'onViewClicked'");
    target.tv_team_follow = Utils.castView(view, R.id.tv_team_follow, "field 'tv_team_follow'", TextView.class);
    teamFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fl_create_track = Utils.findRequiredViewAsType(source, R.id.fl_create_track, "field 'fl_create_track'", FrameLayout.class);
    // The field mTrackWindowFullScreen comes from the id track_window_full_screen; the error
    // string uses the field name, not the id.
    target.mTrackWindowFullScreen = Utils.findRequiredViewAsType(source, R.id.track_window_full_screen, "field 'mTrackWindowFullScreen'", UserTrackViewFullScreen.class);
    // Six UserTrackView fields, a to f, are bound one by one in the same way as the full-screen
    // window.
    target.track_window_a = Utils.findRequiredViewAsType(source, R.id.track_window_a, "field 'track_window_a'", UserTrackView.class);
    target.track_window_b = Utils.findRequiredViewAsType(source, R.id.track_window_b, "field 'track_window_b'", UserTrackView.class);
    target.track_window_c = Utils.findRequiredViewAsType(source, R.id.track_window_c, "field 'track_window_c'", UserTrackView.class);
    target.track_window_d = Utils.findRequiredViewAsType(source, R.id.track_window_d, "field 'track_window_d'", UserTrackView.class);
    target.track_window_e = Utils.findRequiredViewAsType(source, R.id.track_window_e, "field 'track_window_e'", UserTrackView.class);
    target.track_window_f = Utils.findRequiredViewAsType(source, R.id.track_window_f, "field 'track_window_f'", UserTrackView.class);
    // The id PLVideoView is stored in mVideoView and typed as the player library's PLVideoView
    // class.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.PLVideoView, "field 'mVideoView'", PLVideoView.class);
    target.control_fragment_container = Utils.findRequiredViewAsType(source, R.id.control_fragment_container, "field 'control_fragment_container'", FrameLayout.class);
    target.i_view_keyboard = Utils.findRequiredViewAsType(source, R.id.i_view_keyboard, "field 'i_view_keyboard'", LinearLayout.class);
    target.et_review_content = Utils.findRequiredViewAsType(source, R.id.et_review_content, "field 'et_review_content'", EditText.class);
    // iv_keyBoard_bg is a field and also clickable; its taps go to the same onViewClicked as every
    // other bound view.
    view = Utils.findRequiredView(source, R.id.iv_keyBoard_bg, "field 'iv_keyBoard_bg' and method 'onViewClicked'");
    target.iv_keyBoard_bg = Utils.castView(view, R.id.iv_keyBoard_bg, "field 'iv_keyBoard_bg'", ImageView.class);
    keyBoardBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_live_cover = Utils.findRequiredViewAsType(source, R.id.ll_live_cover, "field 'll_live_cover'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_room_more, "field 'rl_room_more' and method 'onViewClicked'");
    target.rl_room_more = Utils.castView(view, R.id.rl_room_more, "field 'rl_room_more'", RelativeLayout.class);
    roomMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_no_network takes clicks, but ll_player_no_network on the next line is bound as a field
    // only and gets no listener.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    noNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_player_no_network = Utils.findRequiredViewAsType(source, R.id.ll_player_no_network, "field 'll_player_no_network'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_network_retry, "field 'tv_network_retry' and method 'onViewClicked'");
    target.tv_network_retry = Utils.castView(view, R.id.tv_network_retry, "field 'tv_network_retry'", TextView.class);
    networkRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three views are bound only for clicks, so their error strings name the method
    // rather than a field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_room_share, "method 'onViewClicked'");
    roomShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_team, "method 'onViewClicked'");
    llTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomActivity target = this.target;
    // unbind throws if called again after the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 23 fields means any later use of them in the activity sees null.
    target.rl_top_content = null;
    target.iv_team_head = null;
    target.tv_team_name = null;
    target.tv_team_num = null;
    target.tv_team_follow = null;
    target.fl_create_track = null;
    target.mTrackWindowFullScreen = null;
    target.track_window_a = null;
    target.track_window_b = null;
    target.track_window_c = null;
    target.track_window_d = null;
    target.track_window_e = null;
    target.track_window_f = null;
    target.mVideoView = null;
    target.control_fragment_container = null;
    target.i_view_keyboard = null;
    target.et_review_content = null;
    target.iv_keyBoard_bg = null;
    target.ll_live_cover = null;
    target.rl_room_more = null;
    target.ll_no_network = null;
    target.ll_player_no_network = null;
    target.tv_network_retry = null;

    // Each listener captures target, so it is detached before the view reference is dropped.
    teamFollowView.setOnClickListener(null);
    teamFollowView = null;
    keyBoardBgView.setOnClickListener(null);
    keyBoardBgView = null;
    roomMoreView.setOnClickListener(null);
    roomMoreView = null;
    noNetworkView.setOnClickListener(null);
    noNetworkView = null;
    networkRetryView.setOnClickListener(null);
    networkRetryView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    roomShareView.setOnClickListener(null);
    roomShareView = null;
    llTeamView.setOnClickListener(null);
    llTeamView = null;
  }
}
