/*
 * Connects PwdLoginFragment to its inflated layout: the constructor fills the four view fields and
 * routes clicks on bt_next, rl_back, tv_verify_login and tv_forget_pwd to onViewClicked. unbind
 * reverses all of it and may be called only once for each binding.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class PwdLoginFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private PwdLoginFragment target;

  private View viewBtNext;

  private View viewRlBack;

  private View viewTvVerifyLogin;

  private View viewTvForgetPwd;

  public PwdLoginFragment_ViewBinding(final PwdLoginFragment target, View source) {
    this.target = target;

    View view;
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_phonenum = Utils.findRequiredViewAsType(source, R.id.et_phonenum, "field 'et_phonenum'", EditText.class);
    target.tv_login_bief = Utils.findRequiredViewAsType(source, R.id.tv_login_bief, "field 'tv_login_bief'", TextView.class);
    // bt_next is looked up once and serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onViewClicked'");
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
    viewBtNext = view;
    // DebouncingOnClickListener drops a click that arrives right after another, in addition to the
    // fragment's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_login, "method 'onViewClicked'");
    viewTvVerifyLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    viewTvForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PwdLoginFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_pwd = null;
    target.et_phonenum = null;
    target.tv_login_bief = null;
    target.bt_next = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvVerifyLogin.setOnClickListener(null);
    viewTvVerifyLogin = null;
    viewTvForgetPwd.setOnClickListener(null);
    viewTvForgetPwd = null;
  }
}
