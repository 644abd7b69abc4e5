/*
 * The lookups run once in the constructor, and unbind later nulls both fields; there is no click
 * wiring.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

/**
 * Finds each TrainCampClassListHolder field under source by id.
 */
public class TrainCampClassListHolder_ViewBinding implements Unbinder {
  private TrainCampClassListHolder target;

  public TrainCampClassListHolder_ViewBinding(final TrainCampClassListHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Throws IllegalStateException if the id is absent under source or the view is not a
    // RecyclerView.
    target.rlv_train_camp_class = Utils.findRequiredViewAsType(source, R.id.rlv_train_camp_class, "field 'rlv_train_camp_class'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainCampClassListHolder target = this.target;
    // target is cleared first, so only the first unbind call succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rlv_train_camp_class = null;
  }
}
