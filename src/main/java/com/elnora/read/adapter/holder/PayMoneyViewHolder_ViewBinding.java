/*
 * Fills the four view fields of PayMoneyViewHolder from the source view by resource id; unbind
 * nulls them, and no click listener is set here.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for PayMoneyViewHolder: fills its bound fields from the view.
 */
public class PayMoneyViewHolder_ViewBinding implements Unbinder {
  private PayMoneyViewHolder target;

  public PayMoneyViewHolder_ViewBinding(final PayMoneyViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view's type does
    // not match.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_num_hint = Utils.findRequiredViewAsType(source, R.id.tv_num_hint, "field 'tv_num_hint'", TextView.class);
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayMoneyViewHolder target = this.target;
    // target is cleared first, so calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.tv_money = null;
    target.tv_num_hint = null;
    target.ll_money = null;
  }
}
