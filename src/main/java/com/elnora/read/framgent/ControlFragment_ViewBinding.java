/*
 * Finds a fragment's text, image, layout, scroll and list views in an inflated layout, assigns
 * sixteen of them to the fragment's fields, and hooks ten views to the fragment's one
 * onViewClicked method through debouncing listeners. Every lookup is required, so a missing id or
 * a wrong view type throws from the constructor before the fragment can use any field. Each
 * clickable view is also kept in its own field so that unbind can detach its listener. unbind
 * nulls the sixteen fragment fields, drops the ten listeners, and throws if run a second time.
 */
package com.elnora.read.framgent;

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

public class ControlFragment_ViewBinding implements Unbinder {
  private ControlFragment target;

  /**
   * Holds the clickable view only for unbind; the nine fields below follow the same pattern, one
   * per clickable view.
   */
  private View tvActivityNameClick;

  private View llEditClick;

  private View rlCallEndClick;

  private View rlPeopleListClick;

  private View llHandClick;

  private View llLianmaiClick;

  private View rlRoomMicrophoneClick;

  private View rlRoomVideoClick;

  private View rlRoomCameraSwitchClick;

  private View rlPeopleNumClick;

  /**
   * All ten listeners call the same onViewClicked with the tapped view, so the fragment has to
   * tell the sources apart from the argument it receives.
   */
  public ControlFragment_ViewBinding(final ControlFragment target, View source) {
    this.target = target;

    View view;
    // The combined description lets the library name both the field and the method in the error it
    // raises when this id is missing.
    view = Utils.findRequiredView(source, R.id.tv_activity_name, "field 'tv_activity_name' and method 'onViewClicked'");
    target.tv_activity_name = Utils.castView(view, R.id.tv_activity_name, "field 'tv_activity_name'", TextView.class);
    tvActivityNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_room_duration = Utils.findRequiredViewAsType(source, R.id.tv_room_duration, "field 'tv_room_duration'", TextView.class);
    target.tv_room_people_num = Utils.findRequiredViewAsType(source, R.id.tv_room_people_num, "field 'tv_room_people_num'", TextView.class);
    // The cast only succeeds when the layout declares JudgeNestedScrollView or a subclass of it at
    // this id.
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.rlv_message_list = Utils.findRequiredViewAsType(source, R.id.rlv_message_list, "field 'rlv_message_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'll_edit' and method 'onViewClicked'");
    target.ll_edit = Utils.castView(view, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    llEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_room_microphone = Utils.findRequiredViewAsType(source, R.id.iv_room_microphone, "field 'iv_room_microphone'", ImageView.class);
    target.iv_room_video = Utils.findRequiredViewAsType(source, R.id.iv_room_video, "field 'iv_room_video'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_call_end, "field 'rl_call_end' and method 'onViewClicked'");
    target.rl_call_end = Utils.castView(view, R.id.rl_call_end, "field 'rl_call_end'", RelativeLayout.class);
    rlCallEndClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_people_dot = Utils.findRequiredViewAsType(source, R.id.iv_people_dot, "field 'iv_people_dot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_people_list, "field 'rl_people_list' and method 'onViewClicked'");
    target.rl_people_list = Utils.castView(view, R.id.rl_people_list, "field 'rl_people_list'", RelativeLayout.class);
    rlPeopleListClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_control = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'll_control'", LinearLayout.class);
    target.iv_hand = Utils.findRequiredViewAsType(source, R.id.iv_hand, "field 'iv_hand'", ImageView.class);
    target.tv_hand = Utils.findRequiredViewAsType(source, R.id.tv_hand, "field 'tv_hand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hand, "field 'll_hand' and method 'onViewClicked'");
    target.ll_hand = Utils.castView(view, R.id.ll_hand, "field 'll_hand'", LinearLayout.class);
    llHandClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lianmai, "field 'll_lianmai' and method 'onViewClicked'");
    target.ll_lianmai = Utils.castView(view, R.id.ll_lianmai, "field 'll_lianmai'", LinearLayout.class);
    llLianmaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next three are bound for clicks only and get no fragment field, yet they
    // are still required, so a layout without one of them throws here.
    view = Utils.findRequiredView(source, R.id.rl_room_microphone, "method 'onViewClicked'");
    rlRoomMicrophoneClick = view;
    // Because DebouncingOnClickListener shares its debounce state across instances, a tap here
    // right after a tap on another bound view can be ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_room_video, "method 'onViewClicked'");
    rlRoomVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_room_camera_switch, "method 'onViewClicked'");
    rlRoomCameraSwitchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_people_num, "method 'onViewClicked'");
    rlPeopleNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ControlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes any repeated unbind hit the check above instead of clearing
    // fields twice.
    this.target = null;

    target.tv_activity_name = null;
    target.tv_room_duration = null;
    target.tv_room_people_num = null;
    target.sl_content = null;
    target.rlv_message_list = null;
    target.ll_edit = null;
    target.iv_room_microphone = null;
    target.iv_room_video = null;
    target.rl_call_end = null;
    target.iv_people_dot = null;
    target.rl_people_list = null;
    target.ll_control = null;
    target.iv_hand = null;
    target.tv_hand = null;
    target.ll_hand = null;
    target.ll_lianmai = null;

    // Each listener captures the fragment, so removing it from the view breaks that reference; the
    // view field is then nulled so this binding stops holding the view too.
    tvActivityNameClick.setOnClickListener(null);
    tvActivityNameClick = null;
    llEditClick.setOnClickListener(null);
    llEditClick = null;
    rlCallEndClick.setOnClickListener(null);
    rlCallEndClick = null;
    rlPeopleListClick.setOnClickListener(null);
    rlPeopleListClick = null;
    llHandClick.setOnClickListener(null);
    llHandClick = null;
    llLianmaiClick.setOnClickListener(null);
    llLianmaiClick = null;
    // The four click-only views are detached here as well, even though the fragment had no field
    // for them.
    rlRoomMicrophoneClick.setOnClickListener(null);
    rlRoomMicrophoneClick = null;
    rlRoomVideoClick.setOnClickListener(null);
    rlRoomVideoClick = null;
    rlRoomCameraSwitchClick.setOnClickListener(null);
    rlRoomCameraSwitchClick = null;
    rlPeopleNumClick.setOnClickListener(null);
    rlPeopleNumClick = null;
  }
}
