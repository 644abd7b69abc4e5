/*
 * Looks up the four TextViews of an AccountDetailHolder by id under the given root view. unbind
 * clears them again so the holder stops referencing those views.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for AccountDetailHolder: fills its bound fields from the view.
 */
public class AccountDetailHolder_ViewBinding implements Unbinder {
  private AccountDetailHolder target;

  public AccountDetailHolder_ViewBinding(final AccountDetailHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, so a layout mismatch fails when the holder is bound.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_hint_info = Utils.findRequiredViewAsType(source, R.id.tv_hint_info, "field 'tv_hint_info'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountDetailHolder target = this.target;
    // A second unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.tv_hint_info = null;
    target.tv_data = null;
    target.tv_remark = null;
  }
}
