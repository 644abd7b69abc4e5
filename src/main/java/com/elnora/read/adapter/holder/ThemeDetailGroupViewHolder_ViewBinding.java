/*
 * Implements ButterKnife's Unbinder for ThemeDetailGroupViewHolder, whose constructor triggers it
 * through ButterKnife.bind. The constructor copies the five annotated views from the item view
 * into the holder. unbind sets them back to null. There are no click bindings, so there is no
 * listener to detach.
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

public class ThemeDetailGroupViewHolder_ViewBinding implements Unbinder {
  private ThemeDetailGroupViewHolder target;

  public ThemeDetailGroupViewHolder_ViewBinding(ThemeDetailGroupViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view is not of the
    // given type. A layout change that drops one of these ids fails when the binding is built.
    target.ll_all_content = Utils.findRequiredViewAsType(source, R.id.ll_all_content, "field 'll_all_content'", LinearLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.tv_theme_course_num = Utils.findRequiredViewAsType(source, R.id.tv_theme_course_num, "field 'tv_theme_course_num'", TextView.class);
    target.item_data = Utils.findRequiredViewAsType(source, R.id.item_data, "field 'item_data'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThemeDetailGroupViewHolder target = this.target;
    // Clearing target first makes any second unbind fail fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null; 

    target.ll_all_content = null;
    target.rl_title = null;
    target.tv_type_name = null;
    target.tv_theme_course_num = null;
    target.item_data = null;
  }
}
