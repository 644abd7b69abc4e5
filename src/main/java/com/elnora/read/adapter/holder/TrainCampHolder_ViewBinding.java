/*
 * Fills the five view fields of TrainCampHolder from the source view by resource id; unbind nulls
 * them again, and no click listener is set.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for TrainCampHolder: fills its bound fields from the view.
 */
public class TrainCampHolder_ViewBinding implements Unbinder {
  private TrainCampHolder target;

  public TrainCampHolder_ViewBinding(final TrainCampHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // is not the expected type.
    target.iv_imageUrl = Utils.findRequiredViewAsType(source, R.id.iv_imageUrl, "field 'iv_imageUrl'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainCampHolder target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_imageUrl = null;
    target.tv_name = null;
    target.tv_order = null;
    target.tv_order_time = null;
    target.tv_order_price = null;
  }
}
