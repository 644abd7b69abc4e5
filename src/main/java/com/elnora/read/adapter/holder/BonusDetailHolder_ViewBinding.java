/*
 * Fills an BonusDetailHolder's four TextView fields from the row view by id. unbind sets them back
 * to null so the holder no longer holds the views.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for BonusDetailHolder: fills its bound fields from the view.
 */
public class BonusDetailHolder_ViewBinding implements Unbinder {
  private BonusDetailHolder target;

  public BonusDetailHolder_ViewBinding(final BonusDetailHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not a TextView, so the layout must
    // contain all four ids.
    target.tv_hint_detail = Utils.findRequiredViewAsType(source, R.id.tv_hint_detail, "field 'tv_hint_detail'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  public void unbind() {
    BonusDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later unbind throws instead of
    // running twice.
    this.target = null;

    target.tv_hint_detail = null;
    target.tv_data = null;
    target.tv_state = null;
    target.tv_money = null;
  }
}
