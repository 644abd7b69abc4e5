/*
 * Binds RegisterSucceedActivity's views and click handlers to the layout. The constructor finds
 * each view by id under a root view and stores it in the activity's field. Four views get a
 * debounced listener that forwards to onViewClicked, and references to them are kept here. unbind
 * must be called at most once; it nulls the activity fields, removes the listeners and drops every
 * stored reference.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;

import www.linwg.org.lib.LCardView;

public class RegisterSucceedActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that to detect a second call.
   */
  private RegisterSucceedActivity target;

  /**
   * These four views hold the click listeners, so unbind needs them; tv_finish, rl_vip and
   * rl_integral have no field on the activity, so this class keeps the only references to them.
   */
  private View cardListeningTimeView;

  private View tvFinishView;

  private View rlVipView;

  private View rlIntegralView;

  public RegisterSucceedActivity_ViewBinding(RegisterSucceedActivity target) {
    // Using the window's decor view as the root lets lookups reach every view in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterSucceedActivity_ViewBinding(final RegisterSucceedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from this string, when
    // the id is absent or the view has a different type.
    target.tv_vip_num = Utils.findRequiredViewAsType(source, R.id.tv_vip_num, "field 'tv_vip_num'", TextView.class);
    target.tv_vip_hint = Utils.findRequiredViewAsType(source, R.id.tv_vip_hint, "field 'tv_vip_hint'", TextView.class);
    target.card_vip = Utils.findRequiredViewAsType(source, R.id.card_vip, "field 'card_vip'", LCardView.class);
    target.tv_integral_num = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tv_integral_num'", TextView.class);
    target.card_integral = Utils.findRequiredViewAsType(source, R.id.card_integral, "field 'card_integral'", LCardView.class);
    // card_listening_time is both a field and a click target, so it is found once, cast for the
    // field and then given a listener.
    view = Utils.findRequiredView(source, R.id.card_listening_time, "field 'card_listening_time' and method 'onViewClicked'");
    target.card_listening_time = Utils.castView(view, R.id.card_listening_time, "field 'card_listening_time'", LCardView.class);
    cardListeningTimeView = view;
    // The debouncing listener suppresses rapid repeat clicks before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_listening_time_num = Utils.findRequiredViewAsType(source, R.id.tv_listening_time_num, "field 'tv_listening_time_num'", TextView.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    // tv_finish is bound only for its click, so its error text names the method and not a field.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip, "method 'onViewClicked'");
    rlVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_integral, "method 'onViewClicked'");
    rlIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterSucceedActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vip_num = null;
    target.tv_vip_hint = null;
    target.card_vip = null;
    target.tv_integral_num = null;
    target.card_integral = null;
    target.card_listening_time = null;
    target.tv_listening_time_num = null;
    target.sl_content = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    cardListeningTimeView.setOnClickListener(null);
    cardListeningTimeView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    rlVipView.setOnClickListener(null);
    rlVipView = null;
    rlIntegralView.setOnClickListener(null);
    rlIntegralView = null;
  }
}
