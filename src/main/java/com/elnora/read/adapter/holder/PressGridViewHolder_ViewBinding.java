/*
 * Connects PressGridViewHolder's rl_content and iv_press_imgae fields to views in the grid item.
 * Taps on rl_content go through a DebouncingOnClickListener to the holder's onclick. The listening
 * view is kept in a field so unbind can detach it; unbind clears both fields and throws if called
 * a second time.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class PressGridViewHolder_ViewBinding implements Unbinder {
  private PressGridViewHolder target;

  private View view7f0905eb;

  public PressGridViewHolder_ViewBinding(final PressGridViewHolder target, View source) {
    this.target = target;

    View view;
    // rl_content is both a bound field and the click target, so it is found once and cast.
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_content' and method 'onclick'");
    target.rl_content = Utils.castView(view, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    view7f0905eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.iv_press_imgae = Utils.findRequiredViewAsType(source, R.id.iv_press_imgae, "field 'iv_press_imgae'", ImageView.class);
  }

  @Override
  public void unbind() {
    PressGridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.iv_press_imgae = null;

    view7f0905eb.setOnClickListener(null);
    view7f0905eb = null;
  }
}
