/*
 * Connects BonusDetailsActivity's view fields and its back-button click handler to the inflated
 * layout, under ButterKnife's Unbinder contract. The constructor looks up each field's view by id
 * and writes it straight into the activity's package-private fields. It then attaches a debouncing
 * listener to rl_back that calls onViewClicked. unbind reverses this: it clears the target, nulls
 * every field and detaches the listener, and it may run only once per binding.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class BonusDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private BonusDetailsActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on it.
   */
  private View rlBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public BonusDetailsActivity_ViewBinding(BonusDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BonusDetailsActivity_ViewBinding(final BonusDetailsActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing from source or the view is not
    // of the given class; the quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tv_detail_name'", TextView.class);
    target.ll_income = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'll_income'", LinearLayout.class);
    target.ll_withdraw = Utils.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'll_withdraw'", LinearLayout.class);
    target.ll_exchange = Utils.findRequiredViewAsType(source, R.id.ll_exchange, "field 'll_exchange'", LinearLayout.class);
    target.tv_red_num = Utils.findRequiredViewAsType(source, R.id.tv_red_num, "field 'tv_red_num'", TextView.class);
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    target.tv_exchange_type = Utils.findRequiredViewAsType(source, R.id.tv_exchange_type, "field 'tv_exchange_type'", TextView.class);
    target.tv_red_money = Utils.findRequiredViewAsType(source, R.id.tv_red_money, "field 'tv_red_money'", TextView.class);
    target.tv_add_coin = Utils.findRequiredViewAsType(source, R.id.tv_add_coin, "field 'tv_add_coin'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_withdraw_money = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tv_withdraw_money'", TextView.class);
    target.iv_send = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'iv_send'", ImageView.class);
    target.tv_withdraw_date = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_date, "field 'tv_withdraw_date'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_handle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tv_handle'", TextView.class);
    target.iv_handle = Utils.findRequiredViewAsType(source, R.id.iv_handle, "field 'iv_handle'", ImageView.class);
    target.tv_handle_time = Utils.findRequiredViewAsType(source, R.id.tv_handle_time, "field 'tv_handle_time'", TextView.class);
    target.iv_success = Utils.findRequiredViewAsType(source, R.id.iv_success, "field 'iv_success'", ImageView.class);
    target.tv_success = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
    target.tv_sendtime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tv_sendtime'", TextView.class);
    target.tv_wxAccount = Utils.findRequiredViewAsType(source, R.id.tv_wxAccount, "field 'tv_wxAccount'", TextView.class);
    target.rl_orderNo = Utils.findRequiredViewAsType(source, R.id.rl_orderNo, "field 'rl_orderNo'", RelativeLayout.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_income_money = Utils.findRequiredViewAsType(source, R.id.tv_income_money, "field 'tv_income_money'", TextView.class);
    target.tv_activty_name = Utils.findRequiredViewAsType(source, R.id.tv_activty_name, "field 'tv_activty_name'", TextView.class);
    target.rl_inviter = Utils.findRequiredViewAsType(source, R.id.rl_inviter, "field 'rl_inviter'", RelativeLayout.class);
    target.tv_inviter = Utils.findRequiredViewAsType(source, R.id.tv_inviter, "field 'tv_inviter'", TextView.class);
    target.tv_buy_content = Utils.findRequiredViewAsType(source, R.id.tv_buy_content, "field 'tv_buy_content'", TextView.class);
    target.tv_income_data = Utils.findRequiredViewAsType(source, R.id.tv_income_data, "field 'tv_income_data'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_buy_content_hint = Utils.findRequiredViewAsType(source, R.id.tv_buy_content_hint, "field 'tv_buy_content_hint'", TextView.class);
    target.rl_exchange_top = Utils.findRequiredViewAsType(source, R.id.rl_exchange_top, "field 'rl_exchange_top'", RelativeLayout.class);
    View view;
    // rl_back is looked up without being stored on the activity, so its error text names the
    // handler method instead of a field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the next frame after an
    // earlier one and passes the rest to onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BonusDetailsActivity target = this.target;
    // A second unbind fails here instead of going over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding holds no reference to the activity afterwards.
    this.target = null;

    target.tv_title = null;
    target.tv_detail_name = null;
    target.ll_income = null;
    target.ll_withdraw = null;
    target.ll_exchange = null;
    target.tv_red_num = null;
    target.tv_coin = null;
    target.tv_exchange_type = null;
    target.tv_red_money = null;
    target.tv_add_coin = null;
    target.tv_data = null;
    target.tv_withdraw_money = null;
    target.iv_send = null;
    target.tv_withdraw_date = null;
    target.tv_send = null;
    target.tv_handle = null;
    target.iv_handle = null;
    target.tv_handle_time = null;
    target.iv_success = null;
    target.tv_success = null;
    target.tv_sendtime = null;
    target.tv_wxAccount = null;
    target.rl_orderNo = null;
    target.tv_orderNo = null;
    target.tv_income_money = null;
    target.tv_activty_name = null;
    target.rl_inviter = null;
    target.tv_inviter = null;
    target.tv_buy_content = null;
    target.tv_income_data = null;
    target.iv_state = null;
    target.tv_buy_content_hint = null;
    target.rl_exchange_top = null;

    // Removing the listener drops the anonymous class, which keeps the captured final target
    // reachable from the rl_back view.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
