/*
 * The five lookups run once in the constructor, and unbind nulls them. No click listener is set.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

/**
 * Finds each TrainCampPartViewHolder field under source by id.
 */
public class TrainCampPartViewHolder_ViewBinding implements Unbinder {
  private TrainCampPartViewHolder target;

  public TrainCampPartViewHolder_ViewBinding(final TrainCampPartViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // TextView.
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_course_flag = Utils.findRequiredViewAsType(source, R.id.tv_course_flag, "field 'tv_course_flag'", TextView.class);
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    // Passing View.class makes the type check accept any view found under this id.
    target.v_line = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'v_line'", View.class);
  }

  @Override
  public void unbind() {
    TrainCampPartViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_number = null;
    target.tv_course_name = null;
    target.tv_course_flag = null;
    target.tv_explain = null;
    target.v_line = null;
  }
}
