/*
 * Connects LoginGuideActivity to its layout: it looks up and casts the two ImageView fields, then
 * finds six clickable views and gives each a debouncing listener that calls target.onViewClicked.
 * Each clickable view is kept in its own field so that unbind can detach its listener later. The
 * one-argument constructor binds against the window's decor view, so it has to run after the
 * content view is set. unbind clears everything and can succeed only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class LoginGuideActivity_ViewBinding implements Unbinder {
  private LoginGuideActivity target;

  private View view2131298807;

  private View view2131297727;

  private View view2131298674;

  private View view2131297119;

  private View view2131298906;

  private View view2131296463;

  public LoginGuideActivity_ViewBinding(LoginGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginGuideActivity_ViewBinding(final LoginGuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // ImageView, so changing these ids in the layout breaks binding at start-up.
    target.iv_login_guide = Utils.findRequiredViewAsType(source, R.id.iv_login_guide, "field 'iv_login_guide'", ImageView.class);
    target.iv_agree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
    // The local variable view is reused for each clickable view, and the field assignment right
    // after it is what keeps the view for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298807 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so
    // quick repeats can stop here before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view2131297727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onViewClicked'");
    view2131298674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacyPolicies, "method 'onViewClicked'");
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serviceUsageProtocol, "method 'onViewClicked'");
    view2131298906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_weixin_login, "method 'onViewClicked'");
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginGuideActivity target = this.target;
    // A second call finds target already null and throws, which makes unbinding a one-time
    // operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields and this binding's view references releases the views once
    // bindings are cleared.
    target.iv_login_guide = null;
    target.iv_agree = null;

    // Each listener is detached before its field is cleared, so the views no longer call into the
    // activity.
    view2131298807.setOnClickListener(null);
    view2131298807 = null;
    view2131297727.setOnClickListener(null);
    view2131297727 = null;
    view2131298674.setOnClickListener(null);
    view2131298674 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131298906.setOnClickListener(null);
    view2131298906 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
