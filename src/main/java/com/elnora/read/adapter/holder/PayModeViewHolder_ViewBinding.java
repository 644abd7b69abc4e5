/*
 * Binds a PayModeViewHolder's checkbox, icon, name and balance fields to the views with matching
 * ids under source, and nulls them again in unbind.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class PayModeViewHolder_ViewBinding implements Unbinder {

  private PayModeViewHolder target;

  public PayModeViewHolder_ViewBinding(PayModeViewHolder target, View source) {
    this.target = target;

    // Lookups run in declaration order. The first missing or mistyped view throws and leaves the
    // later fields unset.
    target.cb_select = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cb_select'", CheckBox.class);
    target.iv_pay_icon = Utils.findRequiredViewAsType(source, R.id.iv_pay_icon, "field 'iv_pay_icon'", ImageView.class);
    target.tv_pay_name = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tv_pay_name'", TextView.class);
    target.tv_vip_balance = Utils.findRequiredViewAsType(source, R.id.tv_vip_balance, "field 'tv_vip_balance'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying and clearing target first makes a repeat call throw instead of nulling the fields
    // twice.
    PayModeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_select = null;
    target.iv_pay_icon = null;
    target.tv_pay_name = null;
    target.tv_vip_balance = null;
  }
}
