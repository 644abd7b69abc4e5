/*
 * Wires a HomeFragment to its inflated layout. The constructor looks up each required view in the
 * source tree, stores it in the fragment's fields, and attaches click listeners that all forward
 * to the fragment's single onViewClicked handler. Five clickable views are also kept in this
 * object's own fields so unbind can later detach their listeners. unbind clears the fragment's
 * view fields and those listeners, and works once per binding; a second call throws.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.elnora.read.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the marker that the bindings were already cleared.
   */
  private HomeFragment target;

  /**
   * Each of these five fields keeps a clickable view only so unbind can remove its listener; two
   * of them, for ll_sign_in and rl_channel_manage, have no fragment field, so this is their only
   * reference.
   */
  private View view7f0905de;

  private View view7f090438;

  private View view7f090496;

  private View view7f090409;

  private View view7f090486;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view has another type; the quoted text names
    // the field in that error.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mainCtl = Utils.findRequiredViewAsType(source, R.id.main_ctl, "field 'mainCtl'", SlidingScaleTabLayout.class);
    // Found once and then cast, so the same view object serves both the field and the listener;
    // the description names both uses for any error.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view7f090438 = view;
    // All five listeners call the same onViewClicked, so the fragment must tell the clicked view
    // apart by p0's id. The debouncing base class ignores a rapid repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.b_search = Utils.findRequiredViewAsType(source, R.id.b_search, "field 'b_search'", Banner.class);
    target.ll_top_color = Utils.findRequiredViewAsType(source, R.id.ll_top_color, "field 'll_top_color'", LinearLayout.class);
    target.rl_channel = Utils.findRequiredViewAsType(source, R.id.rl_channel, "field 'rl_channel'", RelativeLayout.class);
    target.iv_banner_bg = Utils.findRequiredViewAsType(source, R.id.iv_banner_bg, "field 'iv_banner_bg'", ImageView.class);
    target.iv_sign_in = Utils.findRequiredViewAsType(source, R.id.iv_sign_in, "field 'iv_sign_in'", ImageView.class);
    target.iv_sign_in_date = Utils.findRequiredViewAsType(source, R.id.iv_sign_in_date, "field 'iv_sign_in_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    view7f090486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_channel_manage = Utils.findRequiredViewAsType(source, R.id.iv_channel_manage, "field 'iv_channel_manage'", ImageView.class);
    target.iv_channel_manage_dot = Utils.findRequiredViewAsType(source, R.id.iv_channel_manage_dot, "field 'iv_channel_manage_dot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'll_message' and method 'onViewClicked'");
    target.ll_message = Utils.castView(view, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    view7f090409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
    target.rl_message_dot = Utils.findRequiredViewAsType(source, R.id.rl_message_dot, "field 'rl_message_dot'", RelativeLayout.class);
    target.tv_message_dot = Utils.findRequiredViewAsType(source, R.id.tv_message_dot, "field 'tv_message_dot'", TextView.class);
    target.iv_message_dot = Utils.findRequiredViewAsType(source, R.id.iv_message_dot, "field 'iv_message_dot'", ImageView.class);
    // Only a listener is bound here, with no fragment field, so a missing ll_sign_in still throws.
    view = Utils.findRequiredView(source, R.id.ll_sign_in, "method 'onViewClicked'");
    view7f090496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_channel_manage, "method 'onViewClicked'");
    view7f0905de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling this.target first makes any later call hit the exception
    // instead of clearing twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the fragment from holding views after its layout is gone.
    target.rl_content = null;
    target.mViewPager = null;
    target.mainCtl = null;
    target.ll_no_network = null;
    target.b_search = null;
    target.ll_top_color = null;
    target.rl_channel = null;
    target.iv_banner_bg = null;
    target.iv_sign_in = null;
    target.iv_sign_in_date = null;
    target.ll_search = null;
    target.iv_channel_manage = null;
    target.iv_channel_manage_dot = null;
    target.ll_message = null;
    target.iv_message = null;
    target.rl_message_dot = null;
    target.tv_message_dot = null;
    target.iv_message_dot = null;

    // Removing listeners drops the anonymous listeners, each of which captures target, from the
    // views.
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f090486.setOnClickListener(null);
    view7f090486 = null;
    view7f090409.setOnClickListener(null);
    view7f090409 = null;
    view7f090496.setOnClickListener(null);
    view7f090496 = null;
    view7f0905de.setOnClickListener(null);
    view7f0905de = null;
  }
}
