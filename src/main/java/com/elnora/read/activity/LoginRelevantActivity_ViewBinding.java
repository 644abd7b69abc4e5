/*
 * Attaches LoginRelevantActivity's three social login views to debouncing click listeners that
 * call target.onViewClicked. Each view is kept in a field so unbind can detach its listener. No
 * view fields are set on the activity, so unbind only clears listeners, and a second unbind call
 * throws IllegalStateException.
 */
package com.elnora.read.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class LoginRelevantActivity_ViewBinding implements Unbinder {
  private LoginRelevantActivity target;

  private View view2131297503;

  private View view2131297431;

  private View view2131297381;

  /**
   * Binds against the decor view, so the content view must be set before this runs.
   */
  public LoginRelevantActivity_ViewBinding(LoginRelevantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginRelevantActivity_ViewBinding(final LoginRelevantActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so all three ids have to exist in the
    // activity's layout.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    view2131297503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onViewClicked'");
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sina, "method 'onViewClicked'");
    view2131297381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginRelevantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind call throw.
    this.target = null;


    view2131297503.setOnClickListener(null);
    view2131297503 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
  }
}
