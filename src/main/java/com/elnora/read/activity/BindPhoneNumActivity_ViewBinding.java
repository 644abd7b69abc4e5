/*
 * Binds BindPhoneNumActivity's ll_bottom_content to its view. It looks in the window's decor view
 * when no source view is given; unbind clears the field.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class BindPhoneNumActivity_ViewBinding implements Unbinder {
  private BindPhoneNumActivity target;

  public BindPhoneNumActivity_ViewBinding(BindPhoneNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneNumActivity_ViewBinding(BindPhoneNumActivity target, View source) {
    this.target = target;

    target.ll_bottom_content = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'll_bottom_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindPhoneNumActivity target = this.target;
    // A second unbind call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bottom_content = null;
  }
}
