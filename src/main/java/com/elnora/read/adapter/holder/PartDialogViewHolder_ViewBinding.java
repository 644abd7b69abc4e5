/*
 * Wires a PartDialogViewHolder to its item view. The constructor looks up seven child views by
 * resource id and stores each one, cast to its widget type, in the matching holder field. unbind
 * later clears them all. The constructor must run before the holder uses those fields, and unbind
 * may run only once per binding.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class PartDialogViewHolder_ViewBinding implements Unbinder {

  /**
   * Held only until unbind. A null value afterwards marks the binding as cleared.
   */
  private PartDialogViewHolder target;

  public PartDialogViewHolder_ViewBinding(PartDialogViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // message names the quoted field. So a layout that lacks any of these ids fails here rather
    // than later.
    target.tv_play_flag = Utils.findRequiredViewAsType(source, R.id.tv_play_flag, "field 'tv_play_flag'", TextView.class);
    target.iv_play_flag = Utils.findRequiredViewAsType(source, R.id.iv_play_flag, "field 'iv_play_flag'", ImageView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_marquee_name = Utils.findRequiredViewAsType(source, R.id.tv_marquee_name, "field 'tv_marquee_name'", TextView.class);
    target.ll_play_label = Utils.findRequiredViewAsType(source, R.id.ll_play_label, "field 'll_play_label'", LinearLayout.class);
    target.ll_audition = Utils.findRequiredViewAsType(source, R.id.ll_audition, "field 'll_audition'", LinearLayout.class);
    target.tv_download_state = Utils.findRequiredViewAsType(source, R.id.tv_download_state, "field 'tv_download_state'", TextView.class);
  }

  @Override
  public void unbind() {
    PartDialogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_play_flag = null;
    target.iv_play_flag = null;
    target.tv_duration = null;
    target.tv_marquee_name = null;
    target.ll_play_label = null;
    target.ll_audition = null;
    target.tv_download_state = null;
  }
}
