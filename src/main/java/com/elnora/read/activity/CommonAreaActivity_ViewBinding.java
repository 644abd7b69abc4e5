/*
 * Connects CommonAreaActivity's annotated view fields and its onViewClicked handler to a layout.
 * The constructor looks each id up in the source view, casts it and stores it in the activity.
 * Five clickable views get a DebouncingOnClickListener that forwards to onViewClicked, and unbind
 * reverses all of this. The one-argument form searches the window's decor view, so the activity's
 * content view must already be set.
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

public class CommonAreaActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings were already released.
   */
  private CommonAreaActivity target;

  /**
   * Each of these fields keeps one clicked view so unbind can remove its listener, including
   * rl_back and rl_play_state, which have no field in the activity.
   */
  private View view7f090659;

  private View view7f090642;

  private View view7f0905bf;

  private View view7f0905e4;

  private View view7f090643;

  public CommonAreaActivity_ViewBinding(CommonAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonAreaActivity_ViewBinding(final CommonAreaActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description when the id is missing or of
    // another type, so layout and field declarations must agree.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // rl_search is both a field and a click target, so it is looked up once, cast, kept for unbind
    // and given the forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onViewClicked'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    view7f090659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.iv_banner_bg = Utils.findRequiredViewAsType(source, R.id.iv_banner_bg, "field 'iv_banner_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_play_content, "field 'rl_play_content' and method 'onViewClicked'");
    target.rl_play_content = Utils.castView(view, R.id.rl_play_content, "field 'rl_play_content'", RelativeLayout.class);
    view7f090642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'onViewClicked'");
    target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    view7f0905e4 = view;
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
    // rl_back and rl_play_state are click targets only; the activity holds no reference to them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_play_state, "method 'onViewClicked'");
    view7f090643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonAreaActivity target = this.target;
    // A second unbind call throws IllegalStateException, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tv_title = null;
    target.rl_title = null;
    target.iv_back = null;
    target.rl_search = null;
    target.iv_search = null;
    target.mViewPager = null;
    target.iv_banner_bg = null;
    target.rl_play_content = null;
    target.rl_close = null;
    target.ll_play_info = null;
    target.iv_play_state = null;
    target.iv_cover = null;
    target.tv_marquee_name = null;
    target.tv_progress = null;

    // Removing the listeners releases the anonymous listeners, each of which holds the activity as
    // target.
    view7f090659.setOnClickListener(null);
    view7f090659 = null;
    view7f090642.setOnClickListener(null);
    view7f090642 = null;
    view7f0905e4.setOnClickListener(null);
    view7f0905e4 = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
    view7f090643.setOnClickListener(null);
    view7f090643 = null;
  }
}
