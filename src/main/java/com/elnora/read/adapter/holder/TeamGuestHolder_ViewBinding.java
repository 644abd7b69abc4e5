/*
 * Connects a TeamGuestHolder to its row views. It looks up six required views by id, casts the
 * typed ones, and routes debounced clicks on iv_head to the holder's onViewClicked. unbind is
 * allowed only once; it nulls those fields and removes the click listener.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class TeamGuestHolder_ViewBinding implements Unbinder {
  private TeamGuestHolder target;

  /**
   * Kept apart from the holder's iv_head field so unbind can still reach the view to remove its
   * listener after nulling that field.
   */
  private View ivHeadView;

  public TeamGuestHolder_ViewBinding(final TeamGuestHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_leader_title = Utils.findRequiredViewAsType(source, R.id.tv_leader_title, "field 'tv_leader_title'", TextView.class);
    // view_line is bound as a plain View, so no cast is applied.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tv_member_identity = Utils.findRequiredViewAsType(source, R.id.tv_member_identity, "field 'tv_member_identity'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamGuestHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_nick_name = null;
    target.tv_intro = null;
    target.tv_leader_title = null;
    target.view_line = null;
    target.tv_member_identity = null;

    // Clearing the listener drops the anonymous listener's captured reference to the holder.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
  }
}
