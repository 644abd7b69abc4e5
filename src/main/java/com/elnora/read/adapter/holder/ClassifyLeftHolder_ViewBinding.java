/*
 * Assigns a ClassifyLeftHolder its title TextView, line ImageView and container RelativeLayout,
 * found by id under the source view. unbind nulls these fields again.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for ClassifyLeftHolder: fills its bound fields from the view and sets its click listeners.
 */
public class ClassifyLeftHolder_ViewBinding implements Unbinder {
  private ClassifyLeftHolder target;

  public ClassifyLeftHolder_ViewBinding(final ClassifyLeftHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    // The container must be a RelativeLayout itself; a subclass passes, but another layout type
    // makes binding throw.
    target.rl_classify = Utils.findRequiredViewAsType(source, R.id.rl_classify, "field 'rl_classify'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassifyLeftHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails fast with IllegalStateException.
    this.target = null;

    target.tv_title = null;
    target.iv_line = null;
    target.rl_classify = null;
  }
}
