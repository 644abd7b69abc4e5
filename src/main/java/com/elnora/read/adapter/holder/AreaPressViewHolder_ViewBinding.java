/*
 * Binds AreaPressViewHolder's four @BindView fields by id from the item view, throwing if any id
 * is missing or has the wrong type. No click handlers are bound, so unbind only nulls the fields.
 * A second unbind call throws because target has already been cleared.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class AreaPressViewHolder_ViewBinding implements Unbinder {
  private AreaPressViewHolder target;

  /**
   * source must be the root of an inflated item layout that contains all four ids.
   */
  public AreaPressViewHolder_ViewBinding(AreaPressViewHolder target, View source) {
    this.target = target;

    target.ll_area_course = Utils.findRequiredViewAsType(source, R.id.ll_area_course, "field 'll_area_course'", LinearLayout.class);
    target.rl_area_type = Utils.findRequiredViewAsType(source, R.id.rl_area_type, "field 'rl_area_type'", RelativeLayout.class);
    target.tv_type_area_name = Utils.findRequiredViewAsType(source, R.id.tv_type_area_name, "field 'tv_type_area_name'", TextView.class);
    target.rlv_area_course = Utils.findRequiredViewAsType(source, R.id.rlv_area_course, "field 'rlv_area_course'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AreaPressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_area_course = null;
    target.rl_area_type = null;
    target.tv_type_area_name = null;
    target.rlv_area_course = null;
  }
}
