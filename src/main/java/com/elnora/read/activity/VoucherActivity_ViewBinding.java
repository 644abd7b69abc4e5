/*
 * Connects VoucherActivity's views to its fields and its click handler, and releases them in
 * unbind. rl_detail and ll_no_network are assigned to fields and given listeners. rl_back only
 * receives a listener, with no field assignment. All three listeners forward to onViewClicked.
 * unbind must run exactly once after construction.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class VoucherActivity_ViewBinding implements Unbinder {
  private VoucherActivity target;

  /**
   * Kept only so unbind can detach the listeners; there is one field per clicked view.
   */
  private View view2131298046;

  private View view2131298341;

  private View view2131298775;

  public VoucherActivity_ViewBinding(VoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every listed id must exist under source with the declared type; otherwise Utils throws
   * IllegalStateException carrying the quoted description.
   */
  public VoucherActivity_ViewBinding(final VoucherActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rl_detail' and method 'onViewClicked'");
    target.rl_detail = Utils.castView(view, R.id.rl_detail, "field 'rl_detail'", RelativeLayout.class);
    view2131298046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_voucher_title = Utils.findRequiredViewAsType(source, R.id.tv_voucher_title, "field 'tv_voucher_title'", TextView.class);
    target.tv_voucher_num = Utils.findRequiredViewAsType(source, R.id.tv_voucher_num, "field 'tv_voucher_num'", TextView.class);
    target.tv_desc_title = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tv_desc_title'", TextView.class);
    target.tv_voucher_desc = Utils.findRequiredViewAsType(source, R.id.tv_voucher_desc, "field 'tv_voucher_desc'", TextView.class);
    target.ll_voucher_all = Utils.findRequiredViewAsType(source, R.id.ll_voucher_all, "field 'll_voucher_all'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view2131298341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is bound for rl_back, so the description names no field and no cast is made.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298775 = view;
    // Debounced, so a burst of taps on back produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoucherActivity target = this.target;
    // target is cleared first, which makes a second unbind fail fast with the exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_detail = null;
    target.rl_detail = null;
    target.tv_voucher_title = null;
    target.tv_voucher_num = null;
    target.tv_desc_title = null;
    target.tv_voucher_desc = null;
    target.ll_voucher_all = null;
    target.ll_no_network = null;

    // Detaching the listeners removes the reference each of these views holds to the activity
    // through the captured target.
    view2131298046.setOnClickListener(null);
    view2131298046 = null;
    view2131298341.setOnClickListener(null);
    view2131298341 = null;
    view2131298775.setOnClickListener(null);
    view2131298775 = null;
  }
}
