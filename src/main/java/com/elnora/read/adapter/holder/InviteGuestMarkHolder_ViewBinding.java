/*
 * Looks up an InviteGuestMarkHolder's title and explanation TextViews by id from the source view,
 * and nulls both in unbind.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for InviteGuestMarkHolder: fills its bound fields from the view and sets its click listeners.
 */
public class InviteGuestMarkHolder_ViewBinding implements Unbinder {
  private InviteGuestMarkHolder target;

  public InviteGuestMarkHolder_ViewBinding(final InviteGuestMarkHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Throws if tv_explain is missing or is not a TextView, so the layout must define it.
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteGuestMarkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once cleared, the target stays null, and any further unbind call throws.
    this.target = null;

    target.tv_title = null;
    target.tv_explain = null;
  }
}
