/*
 * Connects ExchangeActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view, casts the ones assigned to fields, and attaches debouncing click
 * listeners that each forward to onViewClicked. The view references kept in fields are held only
 * so unbind can detach those listeners. unbind works once; afterwards the target is null and a
 * second call throws IllegalStateException.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  private View view2131297727;

  private View view2131296456;

  private View view2131298341;

  /**
   * Uses the activity's window decor view as the root for every lookup.
   */
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_coin_balance = Utils.findRequiredViewAsType(source, R.id.tv_coin_balance, "field 'tv_coin_balance'", TextView.class);
    target.tv_bonus_balance = Utils.findRequiredViewAsType(source, R.id.tv_bonus_balance, "field 'tv_bonus_balance'", TextView.class);
    target.et_exchange_num = Utils.findRequiredViewAsType(source, R.id.et_exchange_num, "field 'et_exchange_num'", EditText.class);
    // The confirm button is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.bt_comfirm, "field 'bt_comfirm' and method 'onViewClicked'");
    target.bt_comfirm = Utils.castView(view, R.id.bt_comfirm, "field 'bt_comfirm'", Button.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and all-exchange views are looked up only for their listeners and are not stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131297727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_exchange, "method 'onViewClicked'");
    view2131298341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields and detaches each listener so the layout's views no longer
    // call into the activity.
    target.tv_title = null;
    target.tv_coin_balance = null;
    target.tv_bonus_balance = null;
    target.et_exchange_num = null;
    target.bt_comfirm = null;

    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131297727.setOnClickListener(null);
    view2131297727 = null;
    view2131298341.setOnClickListener(null);
    view2131298341 = null;
  }
}
