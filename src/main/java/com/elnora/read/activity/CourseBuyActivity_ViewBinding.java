/*
 * Binds the course purchase screen's views into CourseBuyActivity's fields and attaches debounced
 * click listeners to five of them, each calling the activity's onViewClicked. The constructor
 * taking a root view performs every lookup in layout order, while the single-argument form
 * searches the window's decor view. unbind nulls the eighteen assigned fields and detaches the
 * five listeners, and is valid only once per instance.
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

import com.elnora.read.R;

public class CourseBuyActivity_ViewBinding implements Unbinder {
  private CourseBuyActivity target;

  /**
   * References to the five clickable views, kept only so unbind can clear their listeners;
   * rlBackView is the sole holder of the back view because the activity has no field for it.
   */
  private View rlExchangeCouponView;
  private View rlClassVipView;
  private View tvClassBuyView;
  private View llNoNetworkView;
  private View rlBackView;

  public CourseBuyActivity_ViewBinding(CourseBuyActivity target) {
    // The activity's layout must already be attached, or the first required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public CourseBuyActivity_ViewBinding(final CourseBuyActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field when the id is absent or the view is
    // not the expected class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_class_image = Utils.findRequiredViewAsType(source, R.id.iv_class_image, "field 'iv_class_image'", ImageView.class);
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
    target.tv_class_price = Utils.findRequiredViewAsType(source, R.id.tv_class_price, "field 'tv_class_price'", TextView.class);
    // Looked up as a plain View first so the same instance is cast into rl_exchange_coupon and
    // also stored for cleanup.
    view = Utils.findRequiredView(source, R.id.rl_exchange_coupon, "field 'rl_exchange_coupon' and method 'onViewClicked'");
    target.rl_exchange_coupon = Utils.castView(view, R.id.rl_exchange_coupon, "field 'rl_exchange_coupon'", RelativeLayout.class);
    rlExchangeCouponView = view;
    // After an accepted click, further clicks on any debounced view are ignored until the main
    // thread runs the re-enable task the listener posts, so a double tap on the buy button calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_exchange_coupon_num = Utils.findRequiredViewAsType(source, R.id.tv_exchange_coupon_num, "field 'tv_exchange_coupon_num'", TextView.class);
    target.tv_exchange_coupon_hint = Utils.findRequiredViewAsType(source, R.id.tv_exchange_coupon_hint, "field 'tv_exchange_coupon_hint'", TextView.class);
    target.rlv_pay_mode = Utils.findRequiredViewAsType(source, R.id.rlv_pay_mode, "field 'rlv_pay_mode'", RecyclerView.class);
    target.tv_class_description = Utils.findRequiredViewAsType(source, R.id.tv_class_description, "field 'tv_class_description'", TextView.class);
    target.ll_class_description = Utils.findRequiredViewAsType(source, R.id.ll_class_description, "field 'll_class_description'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_class_vip, "field 'rl_class_vip' and method 'onViewClicked'");
    target.rl_class_vip = Utils.castView(view, R.id.rl_class_vip, "field 'rl_class_vip'", RelativeLayout.class);
    rlClassVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_class_prompt = Utils.findRequiredViewAsType(source, R.id.tv_class_prompt, "field 'tv_class_prompt'", TextView.class);
    target.tv_class_discount = Utils.findRequiredViewAsType(source, R.id.tv_class_discount, "field 'tv_class_discount'", TextView.class);
    target.tv_class_buy_price = Utils.findRequiredViewAsType(source, R.id.tv_class_buy_price, "field 'tv_class_buy_price'", TextView.class);
    // tv_class_buy is both a field and a click source; its clicks share onViewClicked with the
    // other four views, which dispatches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_class_buy, "field 'tv_class_buy' and method 'onViewClicked'");
    target.tv_class_buy = Utils.castView(view, R.id.tv_class_buy, "field 'tv_class_buy'", TextView.class);
    tvClassBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_class_buy_discount = Utils.findRequiredViewAsType(source, R.id.tv_class_buy_discount, "field 'tv_class_buy_discount'", TextView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: the activity has no rl_back field, so only the listener reference is
    // kept.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseBuyActivity target = this.target;
    // Guards against a second unbind; clearing target before the fields makes every later call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_class_image = null;
    target.tv_class_name = null;
    target.tv_class_price = null;
    target.rl_exchange_coupon = null;
    target.tv_exchange_coupon_num = null;
    target.tv_exchange_coupon_hint = null;
    target.rlv_pay_mode = null;
    target.tv_class_description = null;
    target.ll_class_description = null;
    target.rl_class_vip = null;
    target.tv_class_prompt = null;
    target.tv_class_discount = null;
    target.tv_class_buy_price = null;
    target.tv_class_buy = null;
    target.tv_class_buy_discount = null;
    target.rl_content = null;
    target.ll_no_network = null;

    // Detaching listeners releases the activity, which each anonymous listener holds through the
    // final target parameter.
    rlExchangeCouponView.setOnClickListener(null);
    rlExchangeCouponView = null;
    rlClassVipView.setOnClickListener(null);
    rlClassVipView = null;
    tvClassBuyView.setOnClickListener(null);
    tvClassBuyView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
