/*
 * Connects SummaryFragment's six view fields to views found by id in the inflated hierarchy, and
 * clears them again in unbind. No listeners are attached. Construction throws if a view is
 * missing, or if any view other than view_blurry is not of its field's type.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class SummaryFragment_ViewBinding implements Unbinder {
  private SummaryFragment target;

  public SummaryFragment_ViewBinding(SummaryFragment target, View source) {
    this.target = target;

    target.ll_graphic_details = Utils.findRequiredViewAsType(source, R.id.ll_graphic_details, "field 'll_graphic_details'", LinearLayout.class);
    target.rl_long_picture = Utils.findRequiredViewAsType(source, R.id.rl_long_picture, "field 'rl_long_picture'", RelativeLayout.class);
    target.iv_long_picture = Utils.findRequiredViewAsType(source, R.id.iv_long_picture, "field 'iv_long_picture'", ImageView.class);
    target.ll_expand_collapse = Utils.findRequiredViewAsType(source, R.id.ll_expand_collapse, "field 'll_expand_collapse'", LinearLayout.class);
    // view_blurry is a plain View field, so no cast is needed.
    target.view_blurry = Utils.findRequiredView(source, R.id.view_blurry, "field 'view_blurry'");
    target.rlv_course_details = Utils.findRequiredViewAsType(source, R.id.rlv_course_details, "field 'rlv_course_details'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clearing the target before the fields makes a second unbind hit the null check and throw.
    SummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_graphic_details = null;
    target.rl_long_picture = null;
    target.iv_long_picture = null;
    target.ll_expand_collapse = null;
    target.view_blurry = null;
    target.rlv_course_details = null;
  }
}
