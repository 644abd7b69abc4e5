/*
 * Connects AccountActivity to its layout: the constructor finds five TextViews by id and assigns
 * them to the activity's fields, then attaches a click listener to six views, all of which forward
 * to onViewClicked, which switches on the clicked view's id. Each view field keeps one clickable
 * view so unbind can detach its listener. unbind clears the activity fields and listeners and may
 * run only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View view2131297727;

  private View view2131297943;

  private View view2131297719;

  private View view2131297717;

  private View view2131297718;

  private View view2131298313;

  public AccountActivity_ViewBinding(AccountActivity target) {
    // This form looks views up in the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // The Required lookups throw if the id is missing from the layout or has the wrong type,
    // naming the field or method in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sina_state = Utils.findRequiredViewAsType(source, R.id.tv_sina_state, "field 'tv_sina_state'", TextView.class);
    target.tv_wechar_state = Utils.findRequiredViewAsType(source, R.id.tv_wechar_state, "field 'tv_wechar_state'", TextView.class);
    target.tv_qq_state = Utils.findRequiredViewAsType(source, R.id.tv_qq_state, "field 'tv_qq_state'", TextView.class);
    target.tv_phonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tv_phonenum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131297727 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, in addition to the check inside
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update_pwd, "method 'onViewClicked'");
    view2131297943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_wecher, "method 'onViewClicked'");
    view2131297719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_qq, "method 'onViewClicked'");
    view2131297717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_sina, "method 'onViewClicked'");
    view2131297718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_delete, "method 'onViewClicked'");
    view2131298313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_sina_state = null;
    target.tv_wechar_state = null;
    target.tv_qq_state = null;
    target.tv_phonenum = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131297727.setOnClickListener(null);
    view2131297727 = null;
    view2131297943.setOnClickListener(null);
    view2131297943 = null;
    view2131297719.setOnClickListener(null);
    view2131297719 = null;
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
    view2131297718.setOnClickListener(null);
    view2131297718 = null;
    view2131298313.setOnClickListener(null);
    view2131298313 = null;
  }
}
