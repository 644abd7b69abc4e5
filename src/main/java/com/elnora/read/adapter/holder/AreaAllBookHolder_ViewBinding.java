/*
 * Links the section holder's three view fields to their views. The constructor looks each one up
 * by id, and findRequiredViewAsType throws if an id is missing or the view has another type.
 * unbind clears all three fields once.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class AreaAllBookHolder_ViewBinding implements Unbinder {
  private AreaAllBookHolder target;

  public AreaAllBookHolder_ViewBinding(AreaAllBookHolder target, View source) {
    this.target = target;

    target.ll_all_data = Utils.findRequiredViewAsType(source, R.id.ll_all_data, "field 'll_all_data'", LinearLayout.class);
    target.tv_all_data_title = Utils.findRequiredViewAsType(source, R.id.tv_all_data_title, "field 'tv_all_data_title'", TextView.class);
    target.rlv_all_data = Utils.findRequiredViewAsType(source, R.id.rlv_all_data, "field 'rlv_all_data'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AreaAllBookHolder target = this.target;
    // The first unbind drops the target, so a second call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_all_data = null;
    target.tv_all_data_title = null;
    target.rlv_all_data = null;
  }
}
