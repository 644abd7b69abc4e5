/*
 * The constructor looks up four views of BuyRecordFragment by id, writes them into its fields and
 * routes taps on ll_no_network to target.onViewClicked with the tapped View; unbind undoes both
 * and may run only once.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for BuyRecordFragment: fills its bound fields from the view and sets its click listeners.
 */
public class BuyRecordFragment_ViewBinding implements Unbinder {
  private BuyRecordFragment target;
  /**
   * Kept only so unbind can detach the listener from this same view.
   */
  private View view_ll_no_network;

  public BuyRecordFragment_ViewBinding(final BuyRecordFragment target, View source) {
    this.target = target;

    View view;
    target.rlv_order_list = Utils.findRequiredViewAsType(source, R.id.rlv_order_list, "field 'rlv_order_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_no_network = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    // ll_no_network is looked up a second time here for the click, separately from its field
    // lookup above.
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
    BuyRecordFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_order_list = null;
    target.refreshLayout = null;
    target.ll_no_data = null;
    target.ll_no_network = null;

    // Dropping the listener releases the anonymous class, which holds the fragment through the
    // captured target.
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
  }
}
