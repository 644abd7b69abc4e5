/*
 * Fills the title and count TextViews of a coupon group holder from the inflated row, and nulls
 * them again on unbind.
 */
package com.elnora.read.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class SelectCouponAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SelectCouponAdapter.GroupViewHolder target;

  public SelectCouponAdapter$GroupViewHolder_ViewBinding(SelectCouponAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.tv_coupon_title = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tv_coupon_title'", TextView.class);
    target.tv_coupon_num = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tv_coupon_num'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectCouponAdapter.GroupViewHolder target = this.target;
    // A null target means unbind already ran; it may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, both of the holder's view fields are null.
    target.tv_coupon_title = null;
    target.tv_coupon_num = null;
  }
}
