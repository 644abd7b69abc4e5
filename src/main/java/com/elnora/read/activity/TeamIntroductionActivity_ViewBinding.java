/*
 * Connects TeamIntroductionActivity to its layout: the constructor looks up each bound view id in
 * the source view, assigns it to the matching activity field and casts it to its type. It sets
 * Butter Knife's debouncing click listeners on four views, all calling onViewClicked. unbind
 * reverses this by nulling every field and detaching those listeners, and it can run only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;

public class TeamIntroductionActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null after unbinding.
   */
  private TeamIntroductionActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View viewLlNoNetwork;
  private View viewRlBack;
  private View viewLlActivityMore;
  private View viewLlReaderContent;

  /**
   * With only the activity given, lookups search the window's decor view, that is, the whole
   * screen.
   */
  public TeamIntroductionActivity_ViewBinding(TeamIntroductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamIntroductionActivity_ViewBinding(final TeamIntroductionActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type, so the layout must contain all these ids.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_group_cover = Utils.findRequiredViewAsType(source, R.id.iv_group_cover, "field 'iv_group_cover'", ImageView.class);
    target.tv_group_title = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tv_group_title'", TextView.class);
    target.tv_group_id = Utils.findRequiredViewAsType(source, R.id.tv_group_id, "field 'tv_group_id'", TextView.class);
    target.ll_group_label = Utils.findRequiredViewAsType(source, R.id.ll_group_label, "field 'll_group_label'", LinearLayout.class);
    target.tv_create_data = Utils.findRequiredViewAsType(source, R.id.tv_create_data, "field 'tv_create_data'", TextView.class);
    target.rl_team_desc = Utils.findRequiredViewAsType(source, R.id.rl_team_desc, "field 'rl_team_desc'", RelativeLayout.class);
    target.tv_team_desc = Utils.findRequiredViewAsType(source, R.id.tv_team_desc, "field 'tv_team_desc'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_leader_intro = Utils.findRequiredViewAsType(source, R.id.tv_leader_intro, "field 'tv_leader_intro'", TextView.class);
    target.tv_leader_title = Utils.findRequiredViewAsType(source, R.id.tv_leader_title, "field 'tv_leader_title'", TextView.class);
    target.tv_guest_num = Utils.findRequiredViewAsType(source, R.id.tv_guest_num, "field 'tv_guest_num'", TextView.class);
    target.rlv_team_guest = Utils.findRequiredViewAsType(source, R.id.rlv_team_guest, "field 'rlv_team_guest'", RecyclerView.class);
    target.rl_guest = Utils.findRequiredViewAsType(source, R.id.rl_guest, "field 'rl_guest'", RelativeLayout.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    View view;
    // ll_no_network is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    viewLlNoNetwork = view;
    // Taps reach onViewClicked only through Butter Knife's debouncing listener, on top of the
    // activity's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_member_count = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tv_member_count'", TextView.class);
    // rl_back, ll_activity_more and ll_reader_content are click targets only and have no field in
    // the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_more, "method 'onViewClicked'");
    viewLlActivityMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reader_content, "method 'onViewClicked'");
    viewLlReaderContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamIntroductionActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a failure further down still marks the binding as
    // released.
    this.target = null;

    target.tv_title = null;
    target.iv_group_cover = null;
    target.tv_group_title = null;
    target.tv_group_id = null;
    target.ll_group_label = null;
    target.tv_create_data = null;
    target.rl_team_desc = null;
    target.tv_team_desc = null;
    target.iv_head = null;
    target.tv_nick_name = null;
    target.tv_intro = null;
    target.tv_leader_intro = null;
    target.tv_leader_title = null;
    target.tv_guest_num = null;
    target.rlv_team_guest = null;
    target.rl_guest = null;
    target.sl_content = null;
    target.ll_no_network = null;
    target.tv_member_count = null;

    // Listeners are removed so the views no longer call back into the released activity.
    viewLlNoNetwork.setOnClickListener(null);
    viewLlNoNetwork = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewLlActivityMore.setOnClickListener(null);
    viewLlActivityMore = null;
    viewLlReaderContent.setOnClickListener(null);
    viewLlReaderContent = null;
  }
}
