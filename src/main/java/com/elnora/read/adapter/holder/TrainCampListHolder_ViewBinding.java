/*
 * The nine lookups are independent and run once in the constructor. There is no click wiring, so
 * unbind only has to null the fields.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

/**
 * Finds each TrainCampListHolder field under source by id.
 */
public class TrainCampListHolder_ViewBinding implements Unbinder {
  private TrainCampListHolder target;

  public TrainCampListHolder_ViewBinding(final TrainCampListHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException, so the holder never
    // starts with a partly filled set of fields.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.tv_selling_price = Utils.findRequiredViewAsType(source, R.id.tv_selling_price, "field 'tv_selling_price'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_member_price = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tv_member_price'", TextView.class);
    // ll_lecturer must be a LinearLayout in the layout; any other container type fails the cast
    // check here.
    target.ll_lecturer = Utils.findRequiredViewAsType(source, R.id.ll_lecturer, "field 'll_lecturer'", LinearLayout.class);
    target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainCampListHolder target = this.target;
    // Only the first unbind passes this check, because target is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order.
    target.iv_cover = null;
    target.tv_name = null;
    target.tv_introduction = null;
    target.tv_selling_price = null;
    target.tv_original_price = null;
    target.tv_member_price = null;
    target.ll_lecturer = null;
    target.tv_summary = null;
    target.tv_date = null;
  }
}
