/*
 * Binds SelectCouponActivity to its layout. It stores the empty-state rows, the title, the coupon
 * expandable list and the nested scroll view in the activity's fields. The back row and the
 * no-network row get debounced listeners that both call onViewClicked. The no-network row is
 * fetched once as a typed field and once more for its listener. unbind clears the fields and
 * detaches both listeners, and may run only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;

/**
 * ButterKnife binding for SelectCouponActivity: fills its bound fields from the view and sets its click listeners.
 */
public class SelectCouponActivity_ViewBinding implements Unbinder {
  private SelectCouponActivity target;
  private View view_rl_back;
  private View view_ll_no_network;

  /**
   * Any missing or wrongly typed required view throws IllegalStateException before the remaining
   * fields and listeners are set.
   */
  public SelectCouponActivity_ViewBinding(final SelectCouponActivity target, View source) {
    this.target = target;

    View view;
    target.ll_no_network = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.elv_select_coupon = Utils.findRequiredViewAsType(source, R.id.elv_select_coupon, "field 'elv_select_coupon'", ExpandableListView.class);
    // The type check requires this id to be a JudgeNestedScrollView; a plain scroll view in the
    // layout would throw here.
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same no-network view bound above as a field; this lookup exists only to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "method 'onViewClicked'");
    view_ll_no_network = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before anything else, so a second unbind hits the check and throws.
    SelectCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_no_network = null;
    target.ll_no_data = null;
    target.tv_title = null;
    target.elv_select_coupon = null;
    target.sl_content = null;

    // Removing the listeners drops their captured reference to target before the view references
    // are released.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
  }
}
