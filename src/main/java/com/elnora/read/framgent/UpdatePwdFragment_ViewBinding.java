/*
 * Connects UpdatePwdFragment to its layout. The two password inputs and the next button go into
 * fields, clicks on the next button and on the back view both go to onViewClicked, and unbind
 * clears the fields and both listeners, throwing if called twice.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class UpdatePwdFragment_ViewBinding implements Unbinder {
  private UpdatePwdFragment target;

  /**
   * viewNext is the same view as bt_next; it is kept here so unbind can remove its listener after
   * the field is cleared.
   */
  private View viewNext;

  /**
   * The back view has no fragment field, so this is the only reference to it that unbind can use.
   */
  private View viewBack;

  public UpdatePwdFragment_ViewBinding(final UpdatePwdFragment target, View source) {
    this.target = target;

    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'et_pwd2'", EditText.class);
    viewNext = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onViewClicked'");
    target.bt_next = Utils.castView(viewNext, R.id.bt_next, "field 'bt_next'", Button.class);
    viewNext.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewBack = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePwdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_pwd = null;
    target.et_pwd2 = null;
    target.bt_next = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
