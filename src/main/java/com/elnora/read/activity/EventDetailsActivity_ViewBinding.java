/*
 * Wires an EventDetailsActivity to the views in its layout, and later undoes that wiring. The
 * constructor looks up each required view by resource id under a root view, casts it to the
 * field's type and stores it directly in the activity's fields. Twelve of those views also get a
 * debouncing click listener that passes the clicked view to the activity's single onViewClicked
 * method. The clickable views are also kept in private fields here, so unbind can detach their
 * listeners after the activity fields have been cleared. The object is bound once and unbound
 * once; a second unbind throws.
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
import com.elnora.read.widget.TagTextView;

/**
 * Unbinder whose state is the bound activity plus one reference per click source; a null target
 * means the bindings have already been cleared.
 */
public class EventDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it to reject a second call.
   */
  private EventDetailsActivity target;

  /**
   * Kept so unbind can still remove this view's listener after the activity's own rl_share field
   * has been nulled.
   */
  private View rlShareView;

  private View llFollowStateView;

  private View rlTeamCardView;

  private View tvReservationEventView;

  private View llNoNetworkView;

  private View rlMoreView;

  private View tvBottomLeftView;

  private View tvBottomRightView;

  private View llLiveFreeView;

  /**
   * rl_back, ll_reader_content and ll_reading_book have no field in the activity, so these three
   * references are the only handle unbind has for removing their listeners.
   */
  private View rlBackView;

  private View llReaderContentView;

  private View llReadingBookView;

  /**
   * Binds against the window's decor view, so it must run after the activity has set its content
   * view; otherwise the first lookup finds no tv_title and throws.
   */
  public EventDetailsActivity_ViewBinding(EventDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType throws IllegalStateException when the id is
   * absent under source or the view has the wrong type, and the quoted description goes into the
   * message; fields assigned before the failing lookup stay set.
   */
  public EventDetailsActivity_ViewBinding(final EventDetailsActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Reused for each click source: it holds the looked-up view long enough to cast it into the
    // activity field, remember it in a private field and attach the listener.
    View view;
    // The description names both the field and the method because this one view serves as both a
    // bound field and a click source.
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onViewClicked'");
    target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    rlShareView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // fast double tap calls onViewClicked once; the anonymous class captures target, which is why
    // unbind must clear these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.tv_event_title = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tv_event_title'", TagTextView.class);
    target.iv_date = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'iv_date'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.ll_live_price = Utils.findRequiredViewAsType(source, R.id.ll_live_price, "field 'll_live_price'", LinearLayout.class);
    target.tv_live_price = Utils.findRequiredViewAsType(source, R.id.tv_live_price, "field 'tv_live_price'", TextView.class);
    target.ll_live_people = Utils.findRequiredViewAsType(source, R.id.ll_live_people, "field 'll_live_people'", LinearLayout.class);
    target.ll_reading_plan = Utils.findRequiredViewAsType(source, R.id.ll_reading_plan, "field 'll_reading_plan'", LinearLayout.class);
    target.iv_book_cover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'iv_book_cover'", ImageView.class);
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.tv_reader_name = Utils.findRequiredViewAsType(source, R.id.tv_reader_name, "field 'tv_reader_name'", TextView.class);
    target.tv_book_date = Utils.findRequiredViewAsType(source, R.id.tv_book_date, "field 'tv_book_date'", TextView.class);
    target.iv_team_cover = Utils.findRequiredViewAsType(source, R.id.iv_team_cover, "field 'iv_team_cover'", ImageView.class);
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TagTextView.class);
    target.tv_team_brief = Utils.findRequiredViewAsType(source, R.id.tv_team_brief, "field 'tv_team_brief'", TextView.class);
    target.tv_team_people_num = Utils.findRequiredViewAsType(source, R.id.tv_team_people_num, "field 'tv_team_people_num'", TextView.class);
    target.ll_team_tag = Utils.findRequiredViewAsType(source, R.id.ll_team_tag, "field 'll_team_tag'", LinearLayout.class);
    // Same pattern as rl_share: the bound field and the click source are the same view, and
    // onViewClicked receives it as p0.
    view = Utils.findRequiredView(source, R.id.ll_follow_state, "field 'll_follow_state' and method 'onViewClicked'");
    target.ll_follow_state = Utils.castView(view, R.id.ll_follow_state, "field 'll_follow_state'", LinearLayout.class);
    llFollowStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_join_group = Utils.findRequiredViewAsType(source, R.id.iv_join_group, "field 'iv_join_group'", ImageView.class);
    target.tv_join_group = Utils.findRequiredViewAsType(source, R.id.tv_join_group, "field 'tv_join_group'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_team_card, "field 'rl_team_card' and method 'onViewClicked'");
    target.rl_team_card = Utils.castView(view, R.id.rl_team_card, "field 'rl_team_card'", RelativeLayout.class);
    rlTeamCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.tv_member_identity = Utils.findRequiredViewAsType(source, R.id.tv_member_identity, "field 'tv_member_identity'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_leader_title = Utils.findRequiredViewAsType(source, R.id.tv_leader_title, "field 'tv_leader_title'", TextView.class);
    target.rlv_team_guest = Utils.findRequiredViewAsType(source, R.id.rlv_team_guest, "field 'rlv_team_guest'", RecyclerView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tv_act_desc = Utils.findRequiredViewAsType(source, R.id.tv_act_desc, "field 'tv_act_desc'", TextView.class);
    target.tv_act_desc_title = Utils.findRequiredViewAsType(source, R.id.tv_act_desc_title, "field 'tv_act_desc_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reservation_event, "field 'tv_reservation_event' and method 'onViewClicked'");
    target.tv_reservation_event = Utils.castView(view, R.id.tv_reservation_event, "field 'tv_reservation_event'", TextView.class);
    tvReservationEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'onViewClicked'");
    target.rl_more = Utils.castView(view, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlv_vip_notice = Utils.findRequiredViewAsType(source, R.id.rlv_vip_notice, "field 'rlv_vip_notice'", RecyclerView.class);
    target.ll_event_bottom = Utils.findRequiredViewAsType(source, R.id.ll_event_bottom, "field 'll_event_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_left, "field 'tv_bottom_left' and method 'onViewClicked'");
    target.tv_bottom_left = Utils.castView(view, R.id.tv_bottom_left, "field 'tv_bottom_left'", TextView.class);
    tvBottomLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_right, "field 'tv_bottom_right' and method 'onViewClicked'");
    target.tv_bottom_right = Utils.castView(view, R.id.tv_bottom_right, "field 'tv_bottom_right'", TextView.class);
    tvBottomRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_free, "field 'll_live_free' and method 'onViewClicked'");
    target.ll_live_free = Utils.castView(view, R.id.ll_live_free, "field 'll_live_free'", LinearLayout.class);
    llLiveFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_live_free = Utils.findRequiredViewAsType(source, R.id.tv_live_free, "field 'tv_live_free'", TextView.class);
    target.iv_live_free = Utils.findRequiredViewAsType(source, R.id.iv_live_free, "field 'iv_live_free'", ImageView.class);
    // From here on the views are click sources only: the description names just the method,
    // nothing is written into the activity, and each view is held only by its private field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reader_content, "method 'onViewClicked'");
    llReaderContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reading_book, "method 'onViewClicked'");
    llReadingBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings in a fixed order. First the activity reference is copied to a local and
   * cleared, so a second call hits the null check. Then every bound activity field is nulled.
   * Last, each click source loses its listener, which drops the listener's captured reference to
   * the activity, and its private reference is cleared.
   */
  @Override
  public void unbind() {
    EventDetailsActivity target = this.target;
    // A repeated unbind fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Goes through the local copy, because this.target is already null at this point.
    target.tv_title = null;
    target.rl_share = null;
    target.sl_content = null;
    target.tv_event_title = null;
    target.iv_date = null;
    target.tv_date = null;
    target.tv_people = null;
    target.ll_live_price = null;
    target.tv_live_price = null;
    target.ll_live_people = null;
    target.ll_reading_plan = null;
    target.iv_book_cover = null;
    target.tv_course_title = null;
    target.tv_reader_name = null;
    target.tv_book_date = null;
    target.iv_team_cover = null;
    target.tv_team_name = null;
    target.tv_team_brief = null;
    target.tv_team_people_num = null;
    target.ll_team_tag = null;
    target.ll_follow_state = null;
    target.iv_join_group = null;
    target.tv_join_group = null;
    target.rl_team_card = null;
    target.iv_head = null;
    target.tv_nick_name = null;
    target.tv_member_identity = null;
    target.tv_intro = null;
    target.tv_leader_title = null;
    target.rlv_team_guest = null;
    target.view_line = null;
    target.tv_act_desc = null;
    target.tv_act_desc_title = null;
    target.tv_reservation_event = null;
    target.ll_no_network = null;
    target.rl_more = null;
    target.rlv_vip_notice = null;
    target.ll_event_bottom = null;
    target.tv_bottom_left = null;
    target.tv_bottom_right = null;
    target.ll_live_free = null;
    target.tv_live_free = null;
    target.iv_live_free = null;

    // Uses these private fields rather than the activity's, since the activity fields were just
    // nulled and three of the sources never had one.
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    llFollowStateView.setOnClickListener(null);
    llFollowStateView = null;
    rlTeamCardView.setOnClickListener(null);
    rlTeamCardView = null;
    tvReservationEventView.setOnClickListener(null);
    tvReservationEventView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    tvBottomLeftView.setOnClickListener(null);
    tvBottomLeftView = null;
    tvBottomRightView.setOnClickListener(null);
    tvBottomRightView = null;
    llLiveFreeView.setOnClickListener(null);
    llLiveFreeView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llReaderContentView.setOnClickListener(null);
    llReaderContentView = null;
    llReadingBookView.setOnClickListener(null);
    llReadingBookView = null;
  }
}
