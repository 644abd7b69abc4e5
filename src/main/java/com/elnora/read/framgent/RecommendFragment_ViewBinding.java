/*
 * Binds RecommendFragment's single RecyclerView field to the view with id rlv_course, throwing if
 * that view is missing. unbind nulls the field and throws if it is called a second time.
 */
package com.elnora.read.framgent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    target.rlv_course = Utils.findRequiredViewAsType(source, R.id.rlv_course, "field 'rlv_course'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_course = null;
  }
}
