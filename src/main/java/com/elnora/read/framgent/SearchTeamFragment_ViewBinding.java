/*
 * Connects SearchTeamFragment's four view fields to views in the inflated layout and sends clicks
 * on ll_no_network to the fragment's onViewClicked through a debouncing listener. unbind reverses
 * this by clearing each field and detaching that listener.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;

public class SearchTeamFragment_ViewBinding implements Unbinder {
  private SearchTeamFragment target;

  private View view7f090438;

  public SearchTeamFragment_ViewBinding(final SearchTeamFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws, naming the field, if the layout has no view with that id or
    // the view has the wrong type.
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    // The clicked view is kept here only so unbind can remove its listener, which holds a
    // reference to target.
    view7f090438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlv_data = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'rlv_data'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchTeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_no_data = null;
    target.ll_no_network = null;
    target.refreshLayout = null;
    target.rlv_data = null;

    view7f090438.setOnClickListener(null);
    view7f090438 = null;
  }
}
