/*
 * Binds a SmallVideoPlayActivity to its layout: the two-argument constructor assigns twenty-three
 * views to activity fields and routes taps on eight views to the activity's single onclick method.
 * Every clickable view is also kept in a private field of this class so unbind can remove its
 * listener later. unbind clears the activity's fields and listeners and throws if it is called a
 * second time.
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

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.elnora.read.R;
import com.elnora.read.widget.AliyunVodPlayerView;

public class SmallVideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null after unbind.
   */
  private SmallVideoPlayActivity target;

  /**
   * Retained only so unbind can remove this view's listener; the other private View fields serve
   * the same purpose for their own clickable views.
   */
  private View view7f090688;

  private View view7f090669;

  private View view7f09045d;

  private View view7f090398;

  private View view7f090438;

  private View view7f090283;

  private View view7f0905bf;

  private View view7f090393;

  /**
   * Uses the decor view as the search root, which requires the activity's content view to be in
   * place already, otherwise the required lookups throw.
   */
  public SmallVideoPlayActivity_ViewBinding(SmallVideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes findRequiredView or findRequiredViewAsType throw, with the quoted
   * description naming the field or method; a found view of another class fails in the cast.
   */
  public SmallVideoPlayActivity_ViewBinding(final SmallVideoPlayActivity target, View source) {
    this.target = target;

    target.i_title = Utils.findRequiredViewAsType(source, R.id.i_title, "field 'i_title'", RelativeLayout.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", SlidingScaleTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.i_view_keyboard = Utils.findRequiredViewAsType(source, R.id.i_view_keyboard, "field 'i_view_keyboard'", LinearLayout.class);
    target.et_review_content = Utils.findRequiredViewAsType(source, R.id.et_review_content, "field 'et_review_content'", EditText.class);
    target.ll_small_video_all = Utils.findRequiredViewAsType(source, R.id.ll_small_video_all, "field 'll_small_video_all'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Looked up as a plain View first so the same object can be cast into the field, saved for
    // unbind and given a listener.
    View view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'onclick'");
    target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
    view7f090688 = view;
    // The debouncing listener swallows a quick repeat tap, and every control passes itself to
    // onclick, which has to tell the eight controls apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope' and method 'onclick'");
    target.rl_share_red_envelope = Utils.castView(view, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope'", RelativeLayout.class);
    view7f090669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The player widget is bound through R.id.video_view; the id, not the field name, decides
    // which view lands in mAliyunVodPlayerView, and it must be an AliyunVodPlayerView or the cast
    // fails.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    // Taken as an untyped View with no cast, so any view with this id is accepted.
    target.view_player = Utils.findRequiredView(source, R.id.view_player, "field 'view_player'");
    target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_praise, "field 'll_praise' and method 'onclick'");
    target.ll_praise = Utils.castView(view, R.id.ll_praise, "field 'll_praise'", LinearLayout.class);
    view7f09045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'll_comment' and method 'onclick'");
    target.ll_comment = Utils.castView(view, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    view7f090398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_hint = Utils.findRequiredViewAsType(source, R.id.tv_no_data_hint, "field 'tv_no_data_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onclick'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view7f090438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The keyboard background image is both a field and a click target, so taps on it reach
    // onclick like the share and comment controls.
    view = Utils.findRequiredView(source, R.id.iv_keyboard_bg, "field 'iv_keyboard_bg' and method 'onclick'");
    target.iv_keyboard_bg = Utils.castView(view, R.id.iv_keyboard_bg, "field 'iv_keyboard_bg'", ImageView.class);
    view7f090283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_collect_num = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tv_collect_num'", TextView.class);
    target.iv_bottom_collect = Utils.findRequiredViewAsType(source, R.id.iv_bottom_collect, "field 'iv_bottom_collect'", ImageView.class);
    // rl_back and ll_collect are bound for clicks only and get no activity fields; the collect
    // count and icon are separate fields looked up above.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onclick'");
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onclick'");
    view7f090393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmallVideoPlayActivity target = this.target;
    // Guards against a second unbind; the check works because the field is nulled on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding views it no longer shows.
    target.i_title = null;
    target.tl_tab = null;
    target.viewPager = null;
    target.i_view_keyboard = null;
    target.et_review_content = null;
    target.ll_small_video_all = null;
    target.tv_title = null;
    target.rl_to_share = null;
    target.rl_share_red_envelope = null;
    target.mAliyunVodPlayerView = null;
    target.app_bar_layout = null;
    target.view_player = null;
    target.iv_praise = null;
    target.tv_praise_num = null;
    target.ll_praise = null;
    target.tv_comment_num = null;
    target.ll_comment = null;
    target.ll_no_data = null;
    target.tv_no_data_hint = null;
    target.ll_no_network = null;
    target.iv_keyboard_bg = null;
    target.tv_collect_num = null;
    target.iv_bottom_collect = null;

    // Every listener captures the activity, so each one is removed before its view field is
    // cleared; a listener left in place would keep the activity reachable through that view.
    view7f090688.setOnClickListener(null);
    view7f090688 = null;
    view7f090669.setOnClickListener(null);
    view7f090669 = null;
    view7f09045d.setOnClickListener(null);
    view7f09045d = null;
    view7f090398.setOnClickListener(null);
    view7f090398 = null;
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
    view7f090393.setOnClickListener(null);
    view7f090393 = null;
  }
}
