/*
 * Connects a TeamMemberHolder to its row views. It binds four required views by id with type casts
 * and routes debounced clicks on rl_edit_member_identity to the holder's onViewClicked. unbind may
 * be called only once; it nulls the holder's fields and removes that listener.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class TeamMemberHolder_ViewBinding implements Unbinder {
  private TeamMemberHolder target;

  /**
   * Holds the edit view separately so unbind can detach its listener after the holder's field has
   * been nulled.
   */
  private View rlEditMemberIdentityView;

  public TeamMemberHolder_ViewBinding(final TeamMemberHolder target, View source) {
    this.target = target;

    target.iv_member_head = Utils.findRequiredViewAsType(source, R.id.iv_member_head, "field 'iv_member_head'", ImageView.class);
    target.tv_member_head = Utils.findRequiredViewAsType(source, R.id.tv_member_head, "field 'tv_member_head'", TextView.class);
    target.tv_member_identity = Utils.findRequiredViewAsType(source, R.id.tv_member_identity, "field 'tv_member_identity'", TextView.class);
    View view;
    // Fails with an exception naming the field and the method if the row has no view with this id
    // or if that view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_edit_member_identity, "field 'rl_edit_member_identity' and method 'onViewClicked'");
    target.rl_edit_member_identity = Utils.castView(view, R.id.rl_edit_member_identity, "field 'rl_edit_member_identity'", RelativeLayout.class);
    rlEditMemberIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamMemberHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_member_head = null;
    target.tv_member_head = null;
    target.tv_member_identity = null;
    target.rl_edit_member_identity = null;

    rlEditMemberIdentityView.setOnClickListener(null);
    rlEditMemberIdentityView = null;
  }
}
