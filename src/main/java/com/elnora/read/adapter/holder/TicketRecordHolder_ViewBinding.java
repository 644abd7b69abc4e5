/*
 * Connects the six view fields of TicketRecordHolder to the row view by id and type, and unbind
 * clears them again. No listeners are attached, so the view references are not kept.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.TagTextView;

public class TicketRecordHolder_ViewBinding implements Unbinder {
  private TicketRecordHolder target;

  public TicketRecordHolder_ViewBinding(TicketRecordHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type.
    target.tv_ticket_date = Utils.findRequiredViewAsType(source, R.id.tv_ticket_date, "field 'tv_ticket_date'", TextView.class);
    target.iv_group_cover = Utils.findRequiredViewAsType(source, R.id.iv_group_cover, "field 'iv_group_cover'", ImageView.class);
    target.tv_group_title = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tv_group_title'", TextView.class);
    // The layout must use TagTextView for this id, or the cast fails when the view is bound.
    target.tv_group_introduction = Utils.findRequiredViewAsType(source, R.id.tv_group_introduction, "field 'tv_group_introduction'", TagTextView.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketRecordHolder target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ticket_date = null;
    target.iv_group_cover = null;
    target.tv_group_title = null;
    target.tv_group_introduction = null;
    target.iv_user_head = null;
    target.tv_user_name = null;
  }
}
