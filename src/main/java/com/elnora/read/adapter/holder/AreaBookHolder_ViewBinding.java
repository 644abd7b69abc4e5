/*
 * Binds the views of an AreaBookHolder layout onto the holder's fields and sends clicks on four of
 * those views to the holder's onclick method. The constructor looks up each view by id in the
 * given root and casts it to the field's type. For the four clickable views it also keeps the view
 * in a field of its own and attaches a ButterKnife DebouncingOnClickListener. unbind reverses
 * this: it nulls every holder field, detaches the four listeners and drops the stored views, and
 * it may run only once per binding.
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

public class AreaBookHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is what makes a second unbind call fail.
   */
  private AreaBookHolder target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners after the holder's
   * own fields have already been nulled.
   */
  private View llMoreView;

  private View rlSmallLeaderView;

  private View llAreaMoreView;

  private View llUpdateCourseView;

  public AreaBookHolder_ViewBinding(final AreaBookHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with this description string in its message, when the id is missing from
    // source or the view has the wrong type, so the layout must contain every id bound here.
    target.ll_course_content = Utils.findRequiredViewAsType(source, R.id.ll_course_content, "field 'll_course_content'", LinearLayout.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    // Clickable views are found untyped first and then cast, so the same View object can be stored
    // for unbind and also given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'onclick'");
    target.ll_more = Utils.castView(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    llMoreView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession and forwards the
    // clicked view to target.onclick; all four clickable views share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.tv_nick_desc = Utils.findRequiredViewAsType(source, R.id.tv_nick_desc, "field 'tv_nick_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_small_leader, "field 'rl_small_leader' and method 'onclick'");
    target.rl_small_leader = Utils.castView(view, R.id.rl_small_leader, "field 'rl_small_leader'", RelativeLayout.class);
    rlSmallLeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.item_recyclerview = Utils.findRequiredViewAsType(source, R.id.item_recyclerview, "field 'item_recyclerview'", RecyclerView.class);
    target.rl_area_type = Utils.findRequiredViewAsType(source, R.id.rl_area_type, "field 'rl_area_type'", RelativeLayout.class);
    target.tv_type_area_name = Utils.findRequiredViewAsType(source, R.id.tv_type_area_name, "field 'tv_type_area_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area_more, "field 'll_area_more' and method 'onclick'");
    target.ll_area_more = Utils.castView(view, R.id.ll_area_more, "field 'll_area_more'", LinearLayout.class);
    llAreaMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_area_more = Utils.findRequiredViewAsType(source, R.id.tv_area_more, "field 'tv_area_more'", TextView.class);
    target.ll_area_course = Utils.findRequiredViewAsType(source, R.id.ll_area_course, "field 'll_area_course'", LinearLayout.class);
    target.rlv_area_course = Utils.findRequiredViewAsType(source, R.id.rlv_area_course, "field 'rlv_area_course'", RecyclerView.class);
    // v_line is bound as a plain View, with no cast.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    view = Utils.findRequiredView(source, R.id.ll_update_course, "field 'll_update_course' and method 'onclick'");
    target.ll_update_course = Utils.castView(view, R.id.ll_update_course, "field 'll_update_course'", LinearLayout.class);
    llUpdateCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_update_course = Utils.findRequiredViewAsType(source, R.id.tv_update_course, "field 'tv_update_course'", TextView.class);
  }

  @Override
  public void unbind() {
    AreaBookHolder target = this.target;
    // A second unbind on the same binding throws here instead of touching references that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_course_content = null;
    target.rl_type = null;
    target.tv_type_name = null;
    target.ll_more = null;
    target.tv_more = null;
    target.iv_head = null;
    target.tv_nick_name = null;
    target.tv_nick_desc = null;
    target.rl_small_leader = null;
    target.item_recyclerview = null;
    target.rl_area_type = null;
    target.tv_type_area_name = null;
    target.ll_area_more = null;
    target.tv_area_more = null;
    target.ll_area_course = null;
    target.rlv_area_course = null;
    target.v_line = null;
    target.ll_update_course = null;
    target.tv_update_course = null;

    // Each listener's anonymous class captures target, so detaching it removes the view's link
    // back to the holder through the listener.
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    rlSmallLeaderView.setOnClickListener(null);
    rlSmallLeaderView = null;
    llAreaMoreView.setOnClickListener(null);
    llAreaMoreView = null;
    llUpdateCourseView.setOnClickListener(null);
    llUpdateCourseView = null;
  }
}
