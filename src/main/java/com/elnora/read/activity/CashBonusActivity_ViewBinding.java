/*
 * Connects CashBonusActivity's view fields to views under a root view, and sends clicks on
 * rl_detail, rl_back, rl_exchange and rl_withdraw to onViewClicked. These ids match the activity's
 * @OnClick list. Each view with a listener is kept so that unbind can detach it, and unbind also
 * clears the target's fields.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class CashBonusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings are already cleared.
   */
  private CashBonusActivity target;

  private View view7f0905fd;

  private View view7f0905bf;

  private View view7f090611;

  private View view7f0906a2;

  public CashBonusActivity_ViewBinding(CashBonusActivity target) {
    // The decor view is the root searched, so every id must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public CashBonusActivity_ViewBinding(final CashBonusActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or has the wrong type; the quoted text names the field in that
    // message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_bonus_balance = Utils.findRequiredViewAsType(source, R.id.tv_bonus_balance, "field 'tv_bonus_balance'", TextView.class);
    target.tv_add_up_bonus_num = Utils.findRequiredViewAsType(source, R.id.tv_add_up_bonus_num, "field 'tv_add_up_bonus_num'", TextView.class);
    target.tv_add_up_withdraw_num = Utils.findRequiredViewAsType(source, R.id.tv_add_up_withdraw_num, "field 'tv_add_up_withdraw_num'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    // rl_detail is both a field and a click source, so it is found untyped, cast, and then stored.
    View view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rl_detail' and method 'onViewClicked'");
    target.rl_detail = Utils.castView(view, R.id.rl_detail, "field 'rl_detail'", RelativeLayout.class);
    view7f0905fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no fields in the activity; they are kept here only so their listeners
    // can be removed.
    view7f0905bf = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f0905bf.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090611 = Utils.findRequiredView(source, R.id.rl_exchange, "method 'onViewClicked'");
    view7f090611.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0906a2 = Utils.findRequiredView(source, R.id.rl_withdraw, "method 'onViewClicked'");
    view7f0906a2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashBonusActivity target = this.target;
    // A second unbind throws instead of failing later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_bonus_balance = null;
    target.tv_add_up_bonus_num = null;
    target.tv_add_up_withdraw_num = null;
    target.ll_content = null;
    target.rl_detail = null;

    // Removing the listeners drops the views' references to the activity, which every listener
    // captures.
    view7f0905fd.setOnClickListener(null);
    view7f0905fd = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
    view7f090611.setOnClickListener(null);
    view7f090611 = null;
    view7f0906a2.setOnClickListener(null);
    view7f0906a2 = null;
  }
}
