/*
 * Links the notice holder's text field to its layout: the constructor finds the view by id and
 * stores it, and unbind clears that field.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class AllNoticeHolder_ViewBinding implements Unbinder {
  private AllNoticeHolder target;

  public AllNoticeHolder_ViewBinding(AllNoticeHolder target, View source) {
    this.target = target;

    target.tv_notice_content = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tv_notice_content'", TextView.class);
  }

  @Override
  public void unbind() {
    AllNoticeHolder target = this.target;
    // The first unbind nulls the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_notice_content = null;
  }
}
