/*
 * Wires the views of VipDeductActivity's layout into its fields and routes clicks on the pay
 * button, the no-network panel and the back button to onViewClicked. The constructor looks each
 * view up once by id. unbind later clears the fields, detaches the three listeners and may run
 * only once.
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

import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;

public class VipDeductActivity_ViewBinding implements Unbinder {
  private VipDeductActivity target;

  /**
   * Holds the rl_back view. That view has no field on the activity, so this is how unbind reaches
   * its listener.
   */
  private View view7f0905bf;

  private View view7f090b17;

  private View view7f090438;

  /**
   * Searches the activity's decor view, so the content view must already be set when this runs.
   */
  public VipDeductActivity_ViewBinding(VipDeductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipDeductActivity_ViewBinding(final VipDeductActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the layout lacks the id, so the layout and the fields
    // must stay in step.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_vip_deduct_rule = Utils.findRequiredViewAsType(source, R.id.ll_vip_deduct_rule, "field 'll_vip_deduct_rule'", LinearLayout.class);
    target.tv_vip_deduct_rule = Utils.findRequiredViewAsType(source, R.id.tv_vip_deduct_rule, "field 'tv_vip_deduct_rule'", TextView.class);
    target.tv_vip_deduct_title = Utils.findRequiredViewAsType(source, R.id.tv_vip_deduct_title, "field 'tv_vip_deduct_title'", TextView.class);
    // Found once and kept, so the same view serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_vip_pay, "field 'tv_vip_pay' and method 'onViewClicked'");
    target.tv_vip_pay = Utils.castView(view, R.id.tv_vip_pay, "field 'tv_vip_pay'", TextView.class);
    view7f090b17 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked applies its own
    // double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlv_vip_notice = Utils.findRequiredViewAsType(source, R.id.rlv_vip_notice, "field 'rlv_vip_notice'", RecyclerView.class);
    target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
    target.rl_vip_pay = Utils.findRequiredViewAsType(source, R.id.rl_vip_pay, "field 'rl_vip_pay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view7f090438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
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
    VipDeductActivity target = this.target;
    // A second call fails here rather than reaching the already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_vip_deduct_rule = null;
    target.tv_vip_deduct_rule = null;
    target.tv_vip_deduct_title = null;
    target.tv_vip_pay = null;
    target.rlv_vip_notice = null;
    target.tv_vip_price = null;
    target.rl_vip_pay = null;
    target.ll_no_network = null;
    target.sl_content = null;

    // Each listener captured the activity, so detaching it from the kept views releases that
    // reference.
    view7f090b17.setOnClickListener(null);
    view7f090b17 = null;
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
  }
}
