/*
 * Looks up the three views of LevelNavigationHolder by id inside source and assigns them to its
 * fields. unbind sets them back to null.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class LevelNavigationHolder_ViewBinding implements Unbinder {
  private LevelNavigationHolder target;

  public LevelNavigationHolder_ViewBinding(LevelNavigationHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is missing or the view is
    // of another class.
    target.tv_navigation_title = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tv_navigation_title'", TextView.class);
    target.rl_navigation_expansion = Utils.findRequiredViewAsType(source, R.id.rl_navigation_expansion, "field 'rl_navigation_expansion'", RelativeLayout.class);
    target.iv_navigation_expansion = Utils.findRequiredViewAsType(source, R.id.iv_navigation_expansion, "field 'iv_navigation_expansion'", ImageView.class);
  }

  @Override
  public void unbind() {
    LevelNavigationHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws and each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_navigation_title = null;
    target.rl_navigation_expansion = null;
    target.iv_navigation_expansion = null;
  }
}
