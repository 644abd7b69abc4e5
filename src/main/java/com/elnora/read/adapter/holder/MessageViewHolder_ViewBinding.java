/*
 * Fills the six view fields of MessageViewHolder from the source view by resource id, with no
 * click wiring; unbind sets them all back to null.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for MessageViewHolder: fills its bound fields from the view.
 */
public class MessageViewHolder_ViewBinding implements Unbinder {
  private MessageViewHolder target;

  public MessageViewHolder_ViewBinding(MessageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view found
    // has a different type, so construction either fills every field or fails.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    target.tv_time_hint = Utils.findRequiredViewAsType(source, R.id.tv_time_hint, "field 'tv_time_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws here rather than acting on
    // a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_nickname = null;
    target.tv_content = null;
    target.iv_image = null;
    target.tv_reply = null;
    target.tv_time_hint = null;
  }
}
