/*
 * Binds LivePlaybackActivity's 12 annotated fields to views found by id under a root view, and
 * routes clicks on five views to its onViewClicked; unbind reverses this. Required lookups throw
 * when an id is missing or the type does not match, so a layout mismatch fails during binding.
 * Every click passes through DebouncingOnClickListener, which ignores further clicks until it
 * re-enables itself on the main thread. The click views are stored in private fields so unbind can
 * remove their listeners, including rl_back, which is bound only for its click.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elnora.read.R;
import com.elnora.read.widget.AliyunVodPlayerView;

public class LivePlaybackActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what lets unbind reject a second call.
   */
  private LivePlaybackActivity target;

  /**
   * Stored only to detach the five click listeners in unbind.
   */
  private View rlToShareClickView;
  private View rlShareRedEnvelopeClickView;
  private View llNoNetworkClickView;
  private View ivKeyBoardBgClickView;
  private View rlBackClickView;

  public LivePlaybackActivity_ViewBinding(LivePlaybackActivity target) {
    // Roots the lookup at the window decor view, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public LivePlaybackActivity_ViewBinding(final LivePlaybackActivity target, View source) {
    this.target = target;

    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // One lookup serves both the rl_to_share field and its click listener; the message names both
    // for the error text.
    view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'onViewClicked'");
    target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
    rlToShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope' and method 'onViewClicked'");
    target.rl_share_red_envelope = Utils.castView(view, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope'", RelativeLayout.class);
    rlShareRedEnvelopeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    // The field name differs from its id: mAliyunVodPlayerView is bound to R.id.video_view.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_keyboard = Utils.findRequiredViewAsType(source, R.id.ll_keyboard, "field 'll_keyboard'", LinearLayout.class);
    target.et_review_content = Utils.findRequiredViewAsType(source, R.id.et_review_content, "field 'et_review_content'", EditText.class);
    // iv_keyBoard_bg is both a field and a click source, bound the same way as the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.iv_keyBoard_bg, "field 'iv_keyBoard_bg' and method 'onViewClicked'");
    target.iv_keyBoard_bg = Utils.castView(view, R.id.iv_keyBoard_bg, "field 'iv_keyBoard_bg'", ImageView.class);
    ivKeyBoardBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back has no activity field; only its click is routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LivePlaybackActivity target = this.target;
    // Calling unbind twice throws rather than clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 12 bound fields are nulled so the activity stops referencing its views.
    target.rl_title = null;
    target.tv_title = null;
    target.rl_to_share = null;
    target.rl_share_red_envelope = null;
    target.ll_content = null;
    target.mAliyunVodPlayerView = null;
    target.tl_tab = null;
    target.viewPager = null;
    target.ll_no_network = null;
    target.ll_keyboard = null;
    target.et_review_content = null;
    target.iv_keyBoard_bg = null;

    // Each listener captures target, so it is removed to keep the views from holding the activity.
    rlToShareClickView.setOnClickListener(null);
    rlToShareClickView = null;
    rlShareRedEnvelopeClickView.setOnClickListener(null);
    rlShareRedEnvelopeClickView = null;
    llNoNetworkClickView.setOnClickListener(null);
    llNoNetworkClickView = null;
    ivKeyBoardBgClickView.setOnClickListener(null);
    ivKeyBoardBgClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
  }
}
