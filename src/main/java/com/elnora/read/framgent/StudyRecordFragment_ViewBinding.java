/*
 * Looks up ten views of StudyRecordFragment's layout by id and stores them in the fragment's
 * fields. Two of these views, the recommend button and the no-network layout, also get click
 * listeners that call target.onViewClicked. Those two views are kept in private fields so that
 * unbind() can detach their listeners after it nulls the fragment's fields. Each findRequired call
 * fails at bind time if its id is absent from source. unbind() throws if called a second time.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.MarqueeView;

public class StudyRecordFragment_ViewBinding implements Unbinder {
  private StudyRecordFragment target;

  /**
   * Kept so unbind() can remove the listener. The anonymous listener holds the fragment, so
   * leaving it attached would keep the fragment reachable from the view.
   */
  private View recommendView;

  private View noNetworkView;

  public StudyRecordFragment_ViewBinding(final StudyRecordFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlv_wait_book = Utils.findRequiredViewAsType(source, R.id.rlv_wait_book, "field 'rlv_wait_book'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_hint = Utils.findRequiredViewAsType(source, R.id.tv_no_data_hint, "field 'tv_no_data_hint'", TextView.class);
    // Looked up as a plain View first, because the same view is both cast for the field and given
    // the listener. The description names both the field and the method, so a missing id reports
    // both.
    view = Utils.findRequiredView(source, R.id.tv_recommend_btn, "field 'tv_recommend_btn' and method 'onViewClicked'");
    target.tv_recommend_btn = Utils.castView(view, R.id.tv_recommend_btn, "field 'tv_recommend_btn'", TextView.class);
    recommendView = view;
    // The debouncing listener drops clicks that arrive too close to a previous one, then calls
    // doClick, which hands the clicked view to the fragment's single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_dv_content = Utils.findRequiredViewAsType(source, R.id.ll_dv_content, "field 'll_dv_content'", LinearLayout.class);
    target.dv_rank1 = Utils.findRequiredViewAsType(source, R.id.dv_rank1, "field 'dv_rank1'", MarqueeView.class);
    target.dv_rank2 = Utils.findRequiredViewAsType(source, R.id.dv_rank2, "field 'dv_rank2'", MarqueeView.class);
    target.dv_rank3 = Utils.findRequiredViewAsType(source, R.id.dv_rank3, "field 'dv_rank3'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    noNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudyRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind() hits the check above.
    this.target = null;

    target.refreshLayout = null;
    target.rlv_wait_book = null;
    target.ll_no_data = null;
    target.tv_no_data_hint = null;
    target.tv_recommend_btn = null;
    target.ll_dv_content = null;
    target.dv_rank1 = null;
    target.dv_rank2 = null;
    target.dv_rank3 = null;
    target.ll_no_network = null;

    // Both listener-bearing views must still be non-null here, which holds because the constructor
    // always sets them.
    recommendView.setOnClickListener(null);
    recommendView = null;
    noNetworkView.setOnClickListener(null);
    noNetworkView = null;
  }
}
