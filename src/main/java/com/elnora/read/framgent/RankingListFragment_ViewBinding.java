/*
 * Connects RankingListFragment to its layout. The constructor looks up each required view by id
 * and stores it in the fragment's field. It also gives the month, year and offline views a
 * DebouncingOnClickListener that forwards each tap to onViewClicked. unbind reverses this by
 * nulling every field and detaching the three listeners. The three private view fields keep those
 * clickable views so unbind can still reach them after the fragment's fields are cleared.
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
import com.elnora.read.widget.JudgeNestedScrollView;

public class RankingListFragment_ViewBinding implements Unbinder {
  private RankingListFragment target;

  private View view7f0909ff;

  private View view7f090a07;

  private View view7f090438;

  /**
   * Each Utils lookup names its field in the message, so a view that is missing or of the wrong
   * type fails with a readable exception while binding.
   */
  public RankingListFragment_ViewBinding(final RankingListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.rlv_leader_board = Utils.findRequiredViewAsType(source, R.id.rlv_leader_board, "field 'rlv_leader_board'", RecyclerView.class);
    target.rv_classify_left = Utils.findRequiredViewAsType(source, R.id.rv_classify_left, "field 'rv_classify_left'", RecyclerView.class);
    View view;
    // The same View object is stored in the fragment field and in the field here. Its tap passes
    // through DebouncingOnClickListener and then through onViewClicked's own
    // BaseUtil.isDoubleClick check.
    view = Utils.findRequiredView(source, R.id.tv_rank_month, "field 'tv_rank_month' and method 'onViewClicked'");
    target.tv_rank_month = Utils.castView(view, R.id.tv_rank_month, "field 'tv_rank_month'", TextView.class);
    view7f0909ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_year, "field 'tv_rank_year' and method 'onViewClicked'");
    target.tv_rank_year = Utils.castView(view, R.id.tv_rank_year, "field 'tv_rank_year'", TextView.class);
    view7f090a07 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view7f090438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_leader_board_update = Utils.findRequiredViewAsType(source, R.id.tv_leader_board_update, "field 'tv_leader_board_update'", TextView.class);
    target.ll_rank_type = Utils.findRequiredViewAsType(source, R.id.ll_rank_type, "field 'll_rank_type'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RankingListFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.sl_content = null;
    target.rlv_leader_board = null;
    target.rv_classify_left = null;
    target.tv_rank_month = null;
    target.tv_rank_year = null;
    target.ll_no_data = null;
    target.ll_no_network = null;
    target.tv_leader_board_update = null;
    target.ll_rank_type = null;

    // The listeners are removed through the saved views, because the fragment's fields were set to
    // null just above.
    view7f0909ff.setOnClickListener(null);
    view7f0909ff = null;
    view7f090a07.setOnClickListener(null);
    view7f090a07 = null;
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
  }
}
