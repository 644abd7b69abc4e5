/*
 * Finds tv_device_name in the row view and assigns it to the ProjectionScreenViewHolder. unbind
 * clears that field and throws if the bindings were already cleared.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class ProjectionScreenViewHolder_ViewBinding implements Unbinder {
  private ProjectionScreenViewHolder target;

  public ProjectionScreenViewHolder_ViewBinding(ProjectionScreenViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id; the quoted text names the field in that error.
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectionScreenViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_device_name = null;
  }
}
