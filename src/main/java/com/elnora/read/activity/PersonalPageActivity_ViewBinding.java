/*
 * Binds the views of a personal page screen into the fields of a PersonalPageActivity and sends
 * clicks on seven of them to its onViewClicked method, following the ButterKnife Unbinder
 * contract. The constructor looks up each view by resource id under a root view, casts it to the
 * field's type and assigns it. Where a click handler is wanted, it also attaches a debouncing
 * listener. The clicked views are kept in this object so that unbind can detach their listeners
 * later. unbind may run once; it clears every bound field and listener, and a second call is
 * refused.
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

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;

public class PersonalPageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks the bindings as already cleared.
   */
  private PersonalPageActivity target;

  /**
   * Each of the seven View fields below keeps a view that was given a click listener. Two of them,
   * rl_back and rl_book_more, have no matching field on the activity, so this object is the only
   * place unbind can reach them to remove the listener.
   */
  private View rlToShareView;

  private View llTeamMoreView;

  private View llEventMoreView;

  private View llNoNetworkView;

  private View ivHeadView;

  private View rlBackView;

  private View rlBookMoreView;

  /**
   * Uses the window's decor view as the search root, so every id below must already be present in
   * the activity's content when this runs; a required view that is not found makes the lookup
   * throw.
   */
  public PersonalPageActivity_ViewBinding(PersonalPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each required lookup throws if its id is absent from
   * source, and the quoted description names the field or method in that error, so a layout
   * missing any one of these ids fails the whole bind.
   */
  public PersonalPageActivity_ViewBinding(final PersonalPageActivity target, View source) {
    this.target = target;

    // Finding and casting in one step means a view of a different class than the field expects
    // fails here, during binding, rather than later when the field is used.
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", CoordinatorLayout.class);
    target.ablAppBar = Utils.findRequiredViewAsType(source, R.id.abl_app_bar, "field 'ablAppBar'", AppBarLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // Views that are both fields and click targets are first found as plain Views and then cast
    // for the field, so the same reference can be stored for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'onViewClicked'");
    target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
    rlToShareView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it after the
    // current one. All seven listeners call the same target method, passing the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_team_more, "field 'll_team_more' and method 'onViewClicked'");
    target.ll_team_more = Utils.castView(view, R.id.ll_team_more, "field 'll_team_more'", LinearLayout.class);
    llTeamMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_more, "field 'll_event_more' and method 'onViewClicked'");
    target.ll_event_more = Utils.castView(view, R.id.ll_event_more, "field 'll_event_more'", LinearLayout.class);
    llEventMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_team = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'll_team'", LinearLayout.class);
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
    target.ll_vip_flag = Utils.findRequiredViewAsType(source, R.id.ll_vip_flag, "field 'll_vip_flag'", LinearLayout.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_study_time = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tv_study_time'", TextView.class);
    target.tv_study_date = Utils.findRequiredViewAsType(source, R.id.tv_study_date, "field 'tv_study_date'", TextView.class);
    target.tv_study_book = Utils.findRequiredViewAsType(source, R.id.tv_study_book, "field 'tv_study_book'", TextView.class);
    target.tv_team_num = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tv_team_num'", TextView.class);
    target.sl_follow_group = Utils.findRequiredViewAsType(source, R.id.sl_follow_group, "field 'sl_follow_group'", HorizontalScrollView.class);
    target.ll_follow_group = Utils.findRequiredViewAsType(source, R.id.ll_follow_group, "field 'll_follow_group'", LinearLayout.class);
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    target.tv_event_num = Utils.findRequiredViewAsType(source, R.id.tv_event_num, "field 'tv_event_num'", TextView.class);
    target.sl_follow_event = Utils.findRequiredViewAsType(source, R.id.sl_follow_event, "field 'sl_follow_event'", HorizontalScrollView.class);
    target.ll_follow_event = Utils.findRequiredViewAsType(source, R.id.ll_follow_event, "field 'll_follow_event'", LinearLayout.class);
    target.ll_study_comment = Utils.findRequiredViewAsType(source, R.id.ll_study_comment, "field 'll_study_comment'", LinearLayout.class);
    target.rl_comment_title = Utils.findRequiredViewAsType(source, R.id.rl_comment_title, "field 'rl_comment_title'", RelativeLayout.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.ll_grid_course = Utils.findRequiredViewAsType(source, R.id.ll_grid_course, "field 'll_grid_course'", LinearLayout.class);
    target.tv_study_title = Utils.findRequiredViewAsType(source, R.id.tv_study_title, "field 'tv_study_title'", TextView.class);
    target.ll_study_book = Utils.findRequiredViewAsType(source, R.id.ll_study_book, "field 'll_study_book'", LinearLayout.class);
    // rl_back is bound only for its click handler; the description names just the method because
    // the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_book_more, "method 'onViewClicked'");
    rlBookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalPageActivity target = this.target;
    // Clearing this.target before nulling the fields makes a second unbind fail with
    // IllegalStateException instead of running again on the cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that reads any of these view fields sees null.
    target.cl_content = null;
    target.ablAppBar = null;
    target.tv_title = null;
    target.rl_to_share = null;
    target.tl_tab = null;
    target.ll_team_more = null;
    target.ll_event_more = null;
    target.refreshLayout = null;
    target.ll_no_network = null;
    target.view_line = null;
    target.ll_team = null;
    target.iv_head = null;
    target.tv_nick_name = null;
    target.ll_vip_flag = null;
    target.tv_intro = null;
    target.tv_study_time = null;
    target.tv_study_date = null;
    target.tv_study_book = null;
    target.tv_team_num = null;
    target.sl_follow_group = null;
    target.ll_follow_group = null;
    target.ll_activity = null;
    target.tv_event_num = null;
    target.sl_follow_event = null;
    target.ll_follow_event = null;
    target.ll_study_comment = null;
    target.rl_comment_title = null;
    target.tv_comment_num = null;
    target.ll_grid_course = null;
    target.tv_study_title = null;
    target.ll_study_book = null;

    // Removing the listeners matters because each anonymous listener captures target, so the views
    // would otherwise keep a path to the activity.
    rlToShareView.setOnClickListener(null);
    rlToShareView = null;
    llTeamMoreView.setOnClickListener(null);
    llTeamMoreView = null;
    llEventMoreView.setOnClickListener(null);
    llEventMoreView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlBookMoreView.setOnClickListener(null);
    rlBookMoreView = null;
  }
}
