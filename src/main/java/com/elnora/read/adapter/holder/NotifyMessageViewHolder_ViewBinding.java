/*
 * Fills the five view fields of NotifyMessageViewHolder from the source view by resource id, with
 * no click wiring; unbind nulls them again.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for NotifyMessageViewHolder: fills its bound fields from the view.
 */
public class NotifyMessageViewHolder_ViewBinding implements Unbinder {
  private NotifyMessageViewHolder target;

  public NotifyMessageViewHolder_ViewBinding(NotifyMessageViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type raises IllegalStateException with the quoted field
    // name, so layout changes surface when the row is bound.
    target.imv_message_icon = Utils.findRequiredViewAsType(source, R.id.imv_message_icon, "field 'imv_message_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    target.iv_dot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'iv_dot'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotifyMessageViewHolder target = this.target;
    // Only the first unbind passes this check, because target is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imv_message_icon = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_reply = null;
    target.iv_dot = null;
  }
}
