/*
 * Implements ButterKnife's Unbinder for TeamSquareRightHolder. The constructor looks up each
 * annotated view in the item view and writes it into the holder's fields. It also attaches a
 * debouncing click listener to the join button that forwards to onViewClicked. unbind nulls those
 * fields and detaches the listener.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.TagTextView;

import www.linwg.org.lib.LCardView;

public class TeamSquareRightHolder_ViewBinding implements Unbinder {
  private TeamSquareRightHolder target;

  /**
   * Kept separately because unbind clears the holder's field first but still needs the button to
   * remove its listener.
   */
  private View tvJoinTeamView;

  public TeamSquareRightHolder_ViewBinding(final TeamSquareRightHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from the layout or
    // the view has another type; the quoted text only names the field in that message.
    target.lCard_item = Utils.findRequiredViewAsType(source, R.id.lCard_item, "field 'lCard_item'", LCardView.class);
    target.iv_team_cover = Utils.findRequiredViewAsType(source, R.id.iv_team_cover, "field 'iv_team_cover'", ImageView.class);
    target.tv_team_title = Utils.findRequiredViewAsType(source, R.id.tv_team_title, "field 'tv_team_title'", TagTextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_member_count = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tv_member_count'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_join_team, "field 'tv_join_team' and method 'onViewClicked'");
    target.tv_join_team = Utils.castView(view, R.id.tv_join_team, "field 'tv_join_team'", TextView.class);
    tvJoinTeamView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until its reset runs on the
    // main thread. It adds to the isDoubleClick check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamSquareRightHolder target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lCard_item = null;
    target.iv_team_cover = null;
    target.tv_team_title = null;
    target.tv_user_name = null;
    target.tv_member_count = null;
    target.tv_join_team = null;

    // Detaching the listener drops the button's reference to the holder through the anonymous
    // listener.
    tvJoinTeamView.setOnClickListener(null);
    tvJoinTeamView = null;
  }
}
