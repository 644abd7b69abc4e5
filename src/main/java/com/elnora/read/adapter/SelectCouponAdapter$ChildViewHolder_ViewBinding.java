/*
 * Binds the five views of a coupon child row into SelectCouponAdapter.ChildViewHolder by id and
 * clears them again on unbind. The constructor runs when the holder calls ButterKnife.bind.
 * findRequiredViewAsType fails if a view is missing from the layout or has another type.
 */
package com.elnora.read.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class SelectCouponAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private SelectCouponAdapter.ChildViewHolder target;

  public SelectCouponAdapter$ChildViewHolder_ViewBinding(SelectCouponAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.tv_coupon_name = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tv_coupon_name'", TextView.class);
    target.tv_coupon_date = Utils.findRequiredViewAsType(source, R.id.tv_coupon_date, "field 'tv_coupon_date'", TextView.class);
    target.tv_coupon_explain = Utils.findRequiredViewAsType(source, R.id.tv_coupon_explain, "field 'tv_coupon_explain'", TextView.class);
    target.cb_select = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cb_select'", CheckBox.class);
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectCouponAdapter.ChildViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tv_coupon_name = null;
    target.tv_coupon_date = null;
    target.tv_coupon_explain = null;
    target.cb_select = null;
    target.ll_coupon = null;
  }
}
