package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

/**
 * Connects CourseBuyHolder's title and purchase-text fields to views in a row's layout, and clears
 * them on unbind. A missing id, or a view of the wrong type, makes the lookup throw with the
 * quoted field name.
 */
public class CourseBuyHolder_ViewBinding implements Unbinder {
  private CourseBuyHolder target;

  public CourseBuyHolder_ViewBinding(CourseBuyHolder target, View source) {
    this.target = target;

    target.tv_course_details_title = Utils.findRequiredViewAsType(source, R.id.tv_course_details_title, "field 'tv_course_details_title'", TextView.class);
    target.tv_buy_content = Utils.findRequiredViewAsType(source, R.id.tv_buy_content, "field 'tv_buy_content'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseBuyHolder target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_details_title = null;
    target.tv_buy_content = null;
  }
}
