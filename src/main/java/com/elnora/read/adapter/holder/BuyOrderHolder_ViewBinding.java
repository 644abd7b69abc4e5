/*
 * Binds the six display views of a BuyOrderHolder. Each view is looked up in source by id and
 * checked against its expected class, and a missing or mistyped view throws IllegalStateException
 * at bind time. This holder has no click bindings, so unbind only has to null the six fields. It
 * refuses a second call by throwing once target has been cleared.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class BuyOrderHolder_ViewBinding implements Unbinder {
  private BuyOrderHolder target;

  public BuyOrderHolder_ViewBinding(BuyOrderHolder target, View source) {
    this.target = target;

    target.iv_imageUrl_serialize = Utils.findRequiredViewAsType(source, R.id.iv_imageUrl_serialize, "field 'iv_imageUrl_serialize'", ImageView.class);
    target.tv_courseType_serialize = Utils.findRequiredViewAsType(source, R.id.tv_courseType_serialize, "field 'tv_courseType_serialize'", TextView.class);
    target.tv_course_name_serialize = Utils.findRequiredViewAsType(source, R.id.tv_course_name_serialize, "field 'tv_course_name_serialize'", TextView.class);
    target.tv_reader_serialize = Utils.findRequiredViewAsType(source, R.id.tv_reader_serialize, "field 'tv_reader_serialize'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field before nulling the views makes any later
    // call reach the exception below.
    BuyOrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_imageUrl_serialize = null;
    target.tv_courseType_serialize = null;
    target.tv_course_name_serialize = null;
    target.tv_reader_serialize = null;
    target.tv_order_time = null;
    target.tv_order_price = null;
  }
}
