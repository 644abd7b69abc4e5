/*
 * Connects PhoneNumFragment to its inflated layout. The constructor finds each required view in
 * source by id and stores it in the fragment's field; for the four clickable views it installs a
 * DebouncingOnClickListener that forwards to onViewClicked. Those clickable views are also kept
 * here so that unbind can remove their listeners after clearing the fragment's fields. unbind
 * works once: target is set to null first, so a second call throws IllegalStateException.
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

public class PhoneNumFragment_ViewBinding implements Unbinder {
  private PhoneNumFragment target;

  private View btNextView;
  private View tvPwdLoginView;
  private View rlBackView;
  private View rlAreaCodeView;

  /**
   * When a view is missing, the description string passed to each lookup is used to report which
   * field or method needed it.
   */
  public PhoneNumFragment_ViewBinding(final PhoneNumFragment target, View source) {
    this.target = target;

    target.tv_login_bief = Utils.findRequiredViewAsType(source, R.id.tv_login_bief, "field 'tv_login_bief'", TextView.class);
    View view;
    // bt_next and tv_pwd_login are both a field and a click target, so the found view is cast for
    // the field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onViewClicked'");
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_phonenum = Utils.findRequiredViewAsType(source, R.id.et_phonenum, "field 'et_phonenum'", EditText.class);
    target.tv_login_title = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tv_login_title'", TextView.class);
    target.tv_update_hint = Utils.findRequiredViewAsType(source, R.id.tv_update_hint, "field 'tv_update_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'tv_pwd_login' and method 'onViewClicked'");
    target.tv_pwd_login = Utils.castView(view, R.id.tv_pwd_login, "field 'tv_pwd_login'", TextView.class);
    tvPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    // rl_back and rl_area_code only need a listener, so no fragment field is set for them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area_code, "method 'onViewClicked'");
    rlAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneNumFragment target = this.target;
    // target doubles as the bound flag, and clearing it first makes any repeated call fail at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why fragment code that can outlive the views, such as the request
    // error callback, checks bt_next for null.
    target.tv_login_bief = null;
    target.bt_next = null;
    target.et_phonenum = null;
    target.tv_login_title = null;
    target.tv_update_hint = null;
    target.tv_pwd_login = null;
    target.tv_area_code = null;
    target.tv_area = null;

    // Each listener captures target, so removing them stops the views from holding the fragment.
    btNextView.setOnClickListener(null);
    btNextView = null;
    tvPwdLoginView.setOnClickListener(null);
    tvPwdLoginView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlAreaCodeView.setOnClickListener(null);
    rlAreaCodeView = null;
  }
}
