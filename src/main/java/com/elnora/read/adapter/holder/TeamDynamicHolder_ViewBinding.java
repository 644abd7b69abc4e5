/*
 * Connects a TeamDynamicHolder to the views of its inflated row. The constructor looks up each
 * required view by id under source, casts it and stores it in the holder's fields. It gives seven
 * views a debounced click listener that forwards to the holder's onViewClicked. Those seven
 * clickable views are also kept in this object's own fields so unbind can detach their listeners
 * later. unbind may run only once; it clears the holder's view fields, removes the listeners and
 * nulls every reference this binding keeps.
 */
package com.elnora.read.adapter.holder;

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
import com.elnora.read.widget.StarBar;

public class TeamDynamicHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is also how a second unbind call is
   * detected.
   */
  private TeamDynamicHolder target;

  /**
   * The clickable views are kept here as plain View references, apart from the holder's typed
   * fields, because unbind still needs them to remove listeners after it has nulled the holder's
   * fields.
   */
  private View ivHeadView;

  private View ivDynamicImageView;

  private View rlDynamicMoreView;

  private View rlCourseView;

  private View llTeamNameView;

  private View llPraiseView;

  private View llReplyView;

  /**
   * Runs once per holder, and every lookup searches below source, the row's root view. A missing
   * id, or a view of the wrong class, aborts the constructor with an exception whose message
   * includes the quoted description string.
   */
  public TeamDynamicHolder_ViewBinding(final TeamDynamicHolder target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a lookup failure says which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadView = view;
    // The debouncing listener ignores further clicks on any debounced view until a runnable it
    // posts re-enables clicking, so a quick double tap reaches onViewClicked once. All seven
    // listeners call the same onViewClicked, which has to tell them apart by the clicked view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_identity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_dynamic_limit = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_limit, "field 'tv_dynamic_limit'", TextView.class);
    target.tv_dynamic_more = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_more, "field 'tv_dynamic_more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dynamic_image, "field 'iv_dynamic_image' and method 'onViewClicked'");
    target.iv_dynamic_image = Utils.castView(view, R.id.iv_dynamic_image, "field 'iv_dynamic_image'", ImageView.class);
    ivDynamicImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_dynamic_image = Utils.findRequiredViewAsType(source, R.id.rl_dynamic_image, "field 'rl_dynamic_image'", RelativeLayout.class);
    target.rlv_dynamic_image = Utils.findRequiredViewAsType(source, R.id.rlv_dynamic_image, "field 'rlv_dynamic_image'", RecyclerView.class);
    target.rl_reply_praise = Utils.findRequiredViewAsType(source, R.id.rl_reply_praise, "field 'rl_reply_praise'", RelativeLayout.class);
    target.tv_reply_num = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tv_reply_num'", TextView.class);
    target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    // v_dynamic_line is bound as a plain View with no cast, so its layout element may be of any
    // View type.
    target.v_dynamic_line = Utils.findRequiredView(source, R.id.v_dynamic_line, "field 'v_dynamic_line'");
    view = Utils.findRequiredView(source, R.id.rl_dynamic_more, "field 'rl_dynamic_more' and method 'onViewClicked'");
    target.rl_dynamic_more = Utils.castView(view, R.id.rl_dynamic_more, "field 'rl_dynamic_more'", RelativeLayout.class);
    rlDynamicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast fails at bind time if the layout uses a class other than StarBar for this id.
    target.star_score_list = Utils.findRequiredViewAsType(source, R.id.star_score_list, "field 'star_score_list'", StarBar.class);
    view = Utils.findRequiredView(source, R.id.rl_course, "field 'rl_course' and method 'onViewClicked'");
    target.rl_course = Utils.castView(view, R.id.rl_course, "field 'rl_course'", RelativeLayout.class);
    rlCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_course_cover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'iv_course_cover'", ImageView.class);
    target.tv_book_name = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_courseType_serialize = Utils.findRequiredViewAsType(source, R.id.tv_courseType_serialize, "field 'tv_courseType_serialize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_team_name, "field 'll_team_name' and method 'onViewClicked'");
    target.ll_team_name = Utils.castView(view, R.id.ll_team_name, "field 'll_team_name'", LinearLayout.class);
    llTeamNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    // ll_praise and ll_reply are bound only for clicks and the holder gets no field for them, so
    // these views are reachable only through llPraiseView and llReplyView here.
    view = Utils.findRequiredView(source, R.id.ll_praise, "method 'onViewClicked'");
    llPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reply, "method 'onViewClicked'");
    llReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamDynamicHolder target = this.target;
    // Any unbind after the first fails fast here, because target was already nulled by that first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view fields drops its references to the row's views; the holder must
    // not use these fields after unbind.
    target.iv_head = null;
    target.tv_nickname = null;
    target.tv_identity = null;
    target.tv_time = null;
    target.tv_dynamic_limit = null;
    target.tv_dynamic_more = null;
    target.iv_dynamic_image = null;
    target.rl_dynamic_image = null;
    target.rlv_dynamic_image = null;
    target.rl_reply_praise = null;
    target.tv_reply_num = null;
    target.iv_praise = null;
    target.tv_praise_num = null;
    target.v_dynamic_line = null;
    target.rl_dynamic_more = null;
    target.star_score_list = null;
    target.rl_course = null;
    target.iv_course_cover = null;
    target.tv_book_name = null;
    target.tv_author = null;
    target.tv_courseType_serialize = null;
    target.ll_team_name = null;
    target.tv_team_name = null;

    // Removing each listener also releases the holder, since every anonymous listener above
    // captured target.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ivDynamicImageView.setOnClickListener(null);
    ivDynamicImageView = null;
    rlDynamicMoreView.setOnClickListener(null);
    rlDynamicMoreView = null;
    rlCourseView.setOnClickListener(null);
    rlCourseView = null;
    llTeamNameView.setOnClickListener(null);
    llTeamNameView = null;
    llPraiseView.setOnClickListener(null);
    llPraiseView = null;
    llReplyView.setOnClickListener(null);
    llReplyView = null;
  }
}
