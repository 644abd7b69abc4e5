/*
 * Wires SectionDialogViewHolder's two view fields from the item view by id, failing if either view
 * is missing or of the wrong type, and clears them again on unbind.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class SectionDialogViewHolder_ViewBinding implements Unbinder {
  private SectionDialogViewHolder target;

  public SectionDialogViewHolder_ViewBinding(SectionDialogViewHolder target, View source) {
    this.target = target;

    target.tv_section_title = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'tv_section_title'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
  }

  @Override
  public void unbind() {
    SectionDialogViewHolder target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_section_title = null;
    target.iv_play = null;
  }
}
