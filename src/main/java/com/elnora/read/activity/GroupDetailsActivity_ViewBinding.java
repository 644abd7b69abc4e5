/*
 * Binds a GroupDetailsActivity to its layout. The constructor looks up each view by resource id
 * and stores it in the activity field of the same name. Fourteen clickable views get a debouncing
 * listener that passes the clicked view to the activity's onViewClicked. This object keeps its own
 * handles on those fourteen views so unbind can take the listeners off again. A missing id, or a
 * view of the wrong class, makes construction fail. unbind may run only once; it sets the filled
 * fields back to null and removes the listeners.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.TagTextView;

public class GroupDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private GroupDetailsActivity target;

  /**
   * Handles on the clickable views whose listeners unbind must clear. Three of them (rl_back,
   * ll_member, ll_nick_name) have no field on the activity, so these handles are the only way to
   * reach them.
   */
  private View rlMoreView;

  private View rlShareView;

  private View rlTeamDescView;

  private View tvTeamDesc2View;

  private View llJoinGroupView;

  private View llGuestMoreView;

  private View llActivityMoreView;

  private View llTotalReadingMoreView;

  private View llPlanView;

  private View llNoNetworkView;

  private View tvSendDynamicView;

  private View rlBackView;

  private View llMemberView;

  private View llNickNameView;

  public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
    // Searches under the window's decor view, so the activity's content view must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final so the anonymous listeners below can
   * call back into it.
   */
  public GroupDetailsActivity_ViewBinding(final GroupDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is not found under source or the view is not of the
    // named class. The quoted text names the field in that error.
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", CoordinatorLayout.class);
    target.ablAppBar = Utils.findRequiredViewAsType(source, R.id.abl_app_bar, "field 'ablAppBar'", AppBarLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // view is reused for each clickable view in turn: find it, cast it into the activity field,
    // keep the raw handle here for unbind, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'onViewClicked'");
    target.rl_more = Utils.castView(view, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    rlMoreView = view;
    // Debouncing drops a repeat click that arrives before the previous one has been handled. Every
    // clickable view here forwards to the same onViewClicked, so that method must tell them apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onViewClicked'");
    target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_group_cover = Utils.findRequiredViewAsType(source, R.id.iv_group_cover, "field 'iv_group_cover'", ImageView.class);
    target.tv_group_title = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tv_group_title'", TagTextView.class);
    target.ll_group_label = Utils.findRequiredViewAsType(source, R.id.ll_group_label, "field 'll_group_label'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_team_desc, "field 'rl_team_desc' and method 'onViewClicked'");
    target.rl_team_desc = Utils.castView(view, R.id.rl_team_desc, "field 'rl_team_desc'", RelativeLayout.class);
    rlTeamDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_team_desc2 and rl_team_desc both reach onViewClicked, each with its own view id.
    view = Utils.findRequiredView(source, R.id.tv_team_desc2, "field 'tv_team_desc2' and method 'onViewClicked'");
    target.tv_team_desc2 = Utils.castView(view, R.id.tv_team_desc2, "field 'tv_team_desc2'", TextView.class);
    tvTeamDesc2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_join_group, "field 'll_join_group' and method 'onViewClicked'");
    target.ll_join_group = Utils.castView(view, R.id.ll_join_group, "field 'll_join_group'", LinearLayout.class);
    llJoinGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_join_group = Utils.findRequiredViewAsType(source, R.id.iv_join_group, "field 'iv_join_group'", ImageView.class);
    target.tv_join_group = Utils.findRequiredViewAsType(source, R.id.tv_join_group, "field 'tv_join_group'", TextView.class);
    target.tv_member_count = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tv_member_count'", TextView.class);
    target.tv_leader_title = Utils.findRequiredViewAsType(source, R.id.tv_leader_title, "field 'tv_leader_title'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.tv_nick_desc = Utils.findRequiredViewAsType(source, R.id.tv_nick_desc, "field 'tv_nick_desc'", TextView.class);
    target.tv_leader_intro = Utils.findRequiredViewAsType(source, R.id.tv_leader_intro, "field 'tv_leader_intro'", TextView.class);
    target.ll_guest = Utils.findRequiredViewAsType(source, R.id.ll_guest, "field 'll_guest'", LinearLayout.class);
    target.tv_guest_title = Utils.findRequiredViewAsType(source, R.id.tv_guest_title, "field 'tv_guest_title'", TextView.class);
    target.tv_guest_num = Utils.findRequiredViewAsType(source, R.id.tv_guest_num, "field 'tv_guest_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_guest_more, "field 'll_guest_more' and method 'onViewClicked'");
    target.ll_guest_more = Utils.castView(view, R.id.ll_guest_more, "field 'll_guest_more'", LinearLayout.class);
    llGuestMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hs_group_guest = Utils.findRequiredViewAsType(source, R.id.hs_group_guest, "field 'hs_group_guest'", HorizontalScrollView.class);
    target.ll_group_guest = Utils.findRequiredViewAsType(source, R.id.ll_group_guest, "field 'll_group_guest'", LinearLayout.class);
    // Plain lookups like this one fill a field but get no listener, so taps on them reach no
    // handler set up here.
    target.rl_group_title = Utils.findRequiredViewAsType(source, R.id.rl_group_title, "field 'rl_group_title'", RelativeLayout.class);
    target.tv_group_activity_title = Utils.findRequiredViewAsType(source, R.id.tv_group_activity_title, "field 'tv_group_activity_title'", TextView.class);
    target.ll_group_event = Utils.findRequiredViewAsType(source, R.id.ll_group_event, "field 'll_group_event'", LinearLayout.class);
    target.tv_activity_title_num = Utils.findRequiredViewAsType(source, R.id.tv_activity_title_num, "field 'tv_activity_title_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_more, "field 'll_activity_more' and method 'onViewClicked'");
    target.ll_activity_more = Utils.castView(view, R.id.ll_activity_more, "field 'll_activity_more'", LinearLayout.class);
    llActivityMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sl_follow_event = Utils.findRequiredViewAsType(source, R.id.sl_follow_event, "field 'sl_follow_event'", HorizontalScrollView.class);
    target.ll_follow_event = Utils.findRequiredViewAsType(source, R.id.ll_follow_event, "field 'll_follow_event'", LinearLayout.class);
    target.rl_total_reading = Utils.findRequiredViewAsType(source, R.id.rl_total_reading, "field 'rl_total_reading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_total_reading_more, "field 'll_total_reading_more' and method 'onViewClicked'");
    target.ll_total_reading_more = Utils.castView(view, R.id.ll_total_reading_more, "field 'll_total_reading_more'", LinearLayout.class);
    llTotalReadingMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hs_total_reading = Utils.findRequiredViewAsType(source, R.id.hs_total_reading, "field 'hs_total_reading'", HorizontalScrollView.class);
    target.ll_total_reading = Utils.findRequiredViewAsType(source, R.id.ll_total_reading, "field 'll_total_reading'", LinearLayout.class);
    target.tv_total_reading_num = Utils.findRequiredViewAsType(source, R.id.tv_total_reading_num, "field 'tv_total_reading_num'", TextView.class);
    target.tv_dynamic_num = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_num, "field 'tv_dynamic_num'", TextView.class);
    target.tv_plan_title = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'tv_plan_title'", TextView.class);
    target.tv_plan_desc = Utils.findRequiredViewAsType(source, R.id.tv_plan_desc, "field 'tv_plan_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_plan, "field 'll_plan' and method 'onViewClicked'");
    target.ll_plan = Utils.castView(view, R.id.ll_plan, "field 'll_plan'", LinearLayout.class);
    llPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_desc_more = Utils.findRequiredViewAsType(source, R.id.ll_desc_more, "field 'll_desc_more'", LinearLayout.class);
    // ll_no_network is both a field and a click target, so the activity can show it and also react
    // when it is tapped.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_dynamic, "field 'tv_send_dynamic' and method 'onViewClicked'");
    target.tv_send_dynamic = Utils.castView(view, R.id.tv_send_dynamic, "field 'tv_send_dynamic'", TextView.class);
    tvSendDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_plan is stored as a plain View, with no cast and no listener.
    target.view_plan = Utils.findRequiredView(source, R.id.view_plan, "field 'view_plan'");
    // rl_back, ll_member and ll_nick_name are looked up only to attach a listener. The activity
    // gets no field for them, so only this object holds them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member, "method 'onViewClicked'");
    llMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nick_name, "method 'onViewClicked'");
    llNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor in two steps: first the activity's view fields, then the listeners on
   * the held clickable views.
   */
  @Override
  public void unbind() {
    GroupDetailsActivity target = this.target;
    // target is cleared before anything else, so a repeat call finds null and throws instead of
    // working on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets go of the view tree from the activity. Any code that reads them
    // afterwards must expect null.
    target.cl_content = null;
    target.ablAppBar = null;
    target.tv_title = null;
    target.rl_more = null;
    target.rl_share = null;
    target.refreshLayout = null;
    target.iv_group_cover = null;
    target.tv_group_title = null;
    target.ll_group_label = null;
    target.rl_team_desc = null;
    target.tv_team_desc2 = null;
    target.ll_join_group = null;
    target.iv_join_group = null;
    target.tv_join_group = null;
    target.tv_member_count = null;
    target.tv_leader_title = null;
    target.iv_head = null;
    target.tv_nick_name = null;
    target.tv_nick_desc = null;
    target.tv_leader_intro = null;
    target.ll_guest = null;
    target.tv_guest_title = null;
    target.tv_guest_num = null;
    target.ll_guest_more = null;
    target.hs_group_guest = null;
    target.ll_group_guest = null;
    target.rl_group_title = null;
    target.tv_group_activity_title = null;
    target.ll_group_event = null;
    target.tv_activity_title_num = null;
    target.ll_activity_more = null;
    target.sl_follow_event = null;
    target.ll_follow_event = null;
    target.rl_total_reading = null;
    target.ll_total_reading_more = null;
    target.hs_total_reading = null;
    target.ll_total_reading = null;
    target.tv_total_reading_num = null;
    target.tv_dynamic_num = null;
    target.tv_plan_title = null;
    target.tv_plan_desc = null;
    target.ll_plan = null;
    target.ll_desc_more = null;
    target.ll_no_network = null;
    target.tv_send_dynamic = null;
    target.view_plan = null;

    // Each listener is removed before its handle is dropped, because the anonymous listeners hold
    // the activity. Within each pair, setOnClickListener must run before the handle is set to
    // null.
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlTeamDescView.setOnClickListener(null);
    rlTeamDescView = null;
    tvTeamDesc2View.setOnClickListener(null);
    tvTeamDesc2View = null;
    llJoinGroupView.setOnClickListener(null);
    llJoinGroupView = null;
    llGuestMoreView.setOnClickListener(null);
    llGuestMoreView = null;
    llActivityMoreView.setOnClickListener(null);
    llActivityMoreView = null;
    llTotalReadingMoreView.setOnClickListener(null);
    llTotalReadingMoreView = null;
    llPlanView.setOnClickListener(null);
    llPlanView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    tvSendDynamicView.setOnClickListener(null);
    tvSendDynamicView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llMemberView.setOnClickListener(null);
    llMemberView = null;
    llNickNameView.setOnClickListener(null);
    llNickNameView = null;
  }
}
