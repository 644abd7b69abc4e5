/*
 * Looks up five view fields of TrainCampDataViewHolder under the source view, and iv_data gets a
 * debounced click listener. unbind nulls the fields, then detaches that listener from the stored
 * view, and may run only once.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

/**
 * Finds each TrainCampDataViewHolder field under source by id; clicks go to its click method.
 */
public class TrainCampDataViewHolder_ViewBinding implements Unbinder {
  private TrainCampDataViewHolder target;

  /**
   * Holds iv_data's view only so unbind can remove its listener after target.iv_data is nulled.
   */
  private View ivDataView;

  public TrainCampDataViewHolder_ViewBinding(final TrainCampDataViewHolder target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // Found untyped and then cast to ImageView, so a missing id and a wrong type give separate
    // IllegalStateException messages.
    view = Utils.findRequiredView(source, R.id.iv_data, "field 'iv_data' and method 'onclick'");
    target.iv_data = Utils.castView(view, R.id.iv_data, "field 'iv_data'", ImageView.class);
    ivDataView = view;
    // The debouncing listener drops a rapid repeat tap before it reaches onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rlv_data = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'rlv_data'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainCampDataViewHolder target = this.target;
    // A repeated unbind throws here, since target is nulled just after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_data = null;
    target.tv_hint = null;
    target.iv_data = null;
    target.rlv_data = null;

    ivDataView.setOnClickListener(null);
    ivDataView = null;
  }
}
