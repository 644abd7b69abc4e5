/*
 * Connects SearchLeaderFragment to its layout. The refresh layout, the rlv_search_more list, the
 * empty-state view and the no-network view go into fields, and clicks on the no-network view are
 * forwarded to onViewClicked; unbind reverses this and throws if repeated.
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
 * ButterKnife binding for SearchLeaderFragment: fills its bound fields from the view and sets its click listeners.
 */
public class SearchLeaderFragment_ViewBinding implements Unbinder {
  private SearchLeaderFragment target;
  /**
   * Kept only so unbind can take the click listener off this view.
   */
  private View view_ll_no_network;

  public SearchLeaderFragment_ViewBinding(final SearchLeaderFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlv_search_more = Utils.findRequiredViewAsType(source, R.id.rlv_search_more, "field 'rlv_search_more'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // One lookup serves both the ll_no_network field and the listener; the layout must contain
    // this id or the constructor throws.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view_ll_no_network = view;
    // Debounced, so repeat clicks in quick succession are dropped before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchLeaderFragment target = this.target;
    // Fails on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rlv_search_more = null;
    target.ll_no_data = null;
    target.ll_no_network = null;

    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
  }
}
