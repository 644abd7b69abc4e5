/*
 * Wires fourteen views of VipPayActivity's layout into its fields. Clicks on five of them go to
 * the activity's onViewClicked: the detail row, pay button, no-network panel, redemption code row
 * and back button. The constructor remembers each clicked view in its own field. unbind nulls the
 * activity fields, removes the five listeners and refuses a second call. All lookups go through
 * Utils, so a layout lacking any of these ids makes the constructor throw.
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

public class VipPayActivity_ViewBinding implements Unbinder {
  private VipPayActivity target;

  /**
   * Keeps the rl_detail view so unbind can clear its listener. The four fields below do the same
   * for the redemption code row, no-network panel, pay button and back button.
   */
  private View view7f0905fd;

  private View view7f09064d;

  private View view7f090438;

  private View view7f090b17;

  /**
   * The back button has no activity field, so this is the only reference unbind can use.
   */
  private View view7f0905bf;

  public VipPayActivity_ViewBinding(VipPayActivity target) {
    // Uses the decor view as the search root, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public VipPayActivity_ViewBinding(final VipPayActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    // A view that also takes a click is found with findRequiredView and then cast to the field
    // type, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rl_detail' and method 'onViewClicked'");
    target.rl_detail = Utils.castView(view, R.id.rl_detail, "field 'rl_detail'", RelativeLayout.class);
    view7f0905fd = view;
    // Every listener routes to the same onViewClicked, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_vip_content = Utils.findRequiredViewAsType(source, R.id.rl_vip_content, "field 'rl_vip_content'", RelativeLayout.class);
    target.tv_present_price = Utils.findRequiredViewAsType(source, R.id.tv_present_price, "field 'tv_present_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_pay, "field 'tv_vip_pay' and method 'onViewClicked'");
    target.tv_vip_pay = Utils.castView(view, R.id.tv_vip_pay, "field 'tv_vip_pay'", TextView.class);
    view7f090b17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
    target.iv_model = Utils.findRequiredViewAsType(source, R.id.iv_model, "field 'iv_model'", ImageView.class);
    target.tv_model_name = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tv_model_name'", TextView.class);
    target.tv_model_price = Utils.findRequiredViewAsType(source, R.id.tv_model_price, "field 'tv_model_price'", TextView.class);
    target.rlv_pay_mode = Utils.findRequiredViewAsType(source, R.id.rlv_pay_mode, "field 'rlv_pay_mode'", RecyclerView.class);
    target.rlv_vip_notice = Utils.findRequiredViewAsType(source, R.id.rlv_vip_notice, "field 'rlv_vip_notice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view7f090438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_redemption_code, "field 'rl_redemption_code' and method 'onViewClicked'");
    target.rl_redemption_code = Utils.castView(view, R.id.rl_redemption_code, "field 'rl_redemption_code'", RelativeLayout.class);
    view7f09064d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click. Its description names just the method, since no field receives it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipPayActivity target = this.target;
    // Without this guard a second call would reach the view fields that the first call cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to the layout's views once it is unbound.
    target.tv_title = null;
    target.tv_detail = null;
    target.rl_detail = null;
    target.rl_vip_content = null;
    target.tv_present_price = null;
    target.tv_vip_pay = null;
    target.tv_vip_price = null;
    target.iv_model = null;
    target.tv_model_name = null;
    target.tv_model_price = null;
    target.rlv_pay_mode = null;
    target.rlv_vip_notice = null;
    target.ll_no_network = null;
    target.rl_redemption_code = null;

    // Each listener captured the activity, so detaching it from the kept views releases that
    // reference.
    view7f0905fd.setOnClickListener(null);
    view7f0905fd = null;
    view7f090b17.setOnClickListener(null);
    view7f090b17 = null;
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f09064d.setOnClickListener(null);
    view7f09064d = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
  }
}
