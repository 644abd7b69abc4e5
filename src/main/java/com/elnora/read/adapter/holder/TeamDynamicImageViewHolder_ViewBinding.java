/*
 * Fills the fiv field of a TeamDynamicImageViewHolder from its row view and clears it again on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class TeamDynamicImageViewHolder_ViewBinding implements Unbinder {
  private TeamDynamicImageViewHolder target;

  public TeamDynamicImageViewHolder_ViewBinding(TeamDynamicImageViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no fiv view or if that view is not an ImageView.
    target.fiv = Utils.findRequiredViewAsType(source, R.id.fiv, "field 'fiv'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamDynamicImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fiv = null;
  }
}
