/*
 * Looks up the single notice text view for a NoticeHolder and clears it again in unbind.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class NoticeHolder_ViewBinding implements Unbinder {
  private NoticeHolder target;

  public NoticeHolder_ViewBinding(NoticeHolder target, View source) {
    this.target = target;

    target.tv_notice_content = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tv_notice_content'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeHolder target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_notice_content = null;
  }
}
