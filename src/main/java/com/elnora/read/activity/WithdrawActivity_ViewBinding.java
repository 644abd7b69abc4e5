/*
 * Connects WithdrawActivity's annotated fields to their views by id and routes clicks on six views
 * to its single onViewClicked handler. The constructor finds each view in the source view, casts
 * it to the field's type and assigns it. It also keeps a reference to every clickable view, so
 * unbind can later detach the listeners. unbind reverses all of this and can run only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as cleared.
   */
  private WithdrawActivity target;

  /**
   * Clickable views are stored here separately because rl_back, tv_confirm, tv_bind and
   * ll_withdraw_rule have no field on the activity, yet their listeners still need removing.
   */
  private View rlDetailView;

  private View llNoNetworkView;

  private View rlBackView;

  private View tvConfirmView;

  private View tvBindView;

  private View llWithdrawRuleView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the source view, and a cast to the
    // wrong view type fails the same way. The layout and the field types must therefore stay in
    // step.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rl_detail' and method 'onViewClicked'");
    target.rl_detail = Utils.castView(view, R.id.rl_detail, "field 'rl_detail'", RelativeLayout.class);
    rlDetailView = view;
    // Ignores clicks that follow too closely after a handled one, then passes the view to
    // onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_bonus_balance = Utils.findRequiredViewAsType(source, R.id.tv_bonus_balance, "field 'tv_bonus_balance'", TextView.class);
    target.tv_withdraw_finish_money = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_finish_money, "field 'tv_withdraw_finish_money'", TextView.class);
    target.tv_handle_money = Utils.findRequiredViewAsType(source, R.id.tv_handle_money, "field 'tv_handle_money'", TextView.class);
    target.rl_unbind_wechat = Utils.findRequiredViewAsType(source, R.id.rl_unbind_wechat, "field 'rl_unbind_wechat'", RelativeLayout.class);
    target.rl_bind_wechat = Utils.findRequiredViewAsType(source, R.id.rl_bind_wechat, "field 'rl_bind_wechat'", RelativeLayout.class);
    target.tv_wechat_name = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tv_wechat_name'", TextView.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.rlv_money = Utils.findRequiredViewAsType(source, R.id.rlv_money, "field 'rlv_money'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClicked'");
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdraw_rule, "method 'onViewClicked'");
    llWithdrawRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second call finds target null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity. The listeners are removed
    // afterwards so the views no longer reference this binding or the activity.
    target.tv_title = null;
    target.rl_detail = null;
    target.tv_detail = null;
    target.tv_bonus_balance = null;
    target.tv_withdraw_finish_money = null;
    target.tv_handle_money = null;
    target.rl_unbind_wechat = null;
    target.rl_bind_wechat = null;
    target.tv_wechat_name = null;
    target.sl_content = null;
    target.rlv_money = null;
    target.ll_no_network = null;

    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    llWithdrawRuleView.setOnClickListener(null);
    llWithdrawRuleView = null;
  }
}
