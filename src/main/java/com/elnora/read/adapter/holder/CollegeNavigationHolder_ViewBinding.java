/*
 * Binds the holder's navigation RecyclerView to the view with the matching id in the source, and
 * nulls it on unbind. A second unbind throws IllegalStateException because the first call clears
 * target.
 */
package com.elnora.read.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class CollegeNavigationHolder_ViewBinding implements Unbinder {
  private CollegeNavigationHolder target;

  public CollegeNavigationHolder_ViewBinding(CollegeNavigationHolder target, View source) {
    this.target = target;

    target.rlv_tab_navigation = Utils.findRequiredViewAsType(source, R.id.rlv_tab_navigation, "field 'rlv_tab_navigation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollegeNavigationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_tab_navigation = null;
  }
}
