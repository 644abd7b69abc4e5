/*
 * Binds TeamSquareFragment to a root view. It stores two lists, the refresh layout, the nested
 * scroll view and two empty-state rows in the fragment's fields. It attaches debounced listeners
 * to the group-create view and the no-network row, and both listeners forward to onViewClicked.
 * The group-create view is click-only and has no fragment field, so the binding keeps it itself.
 * The no-network row is looked up once for its field and once for its listener. unbind clears all
 * of this and may run only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for TeamSquareFragment: fills its bound fields from the view and sets its click listeners.
 */
public class TeamSquareFragment_ViewBinding implements Unbinder {
  private TeamSquareFragment target;
  private View view_tv_group_create;
  private View view_ll_no_network;

  /**
   * Views are looked up under source, and any missing or mistyped required id throws
   * IllegalStateException with earlier fields already set.
   */
  public TeamSquareFragment_ViewBinding(final TeamSquareFragment target, View source) {
    this.target = target;

    View view;
    target.rlv_time_left = Utils.findRequiredViewAsType(source, R.id.rlv_time_left, "field 'rlv_time_left'", RecyclerView.class);
    target.rlv_team_right = Utils.findRequiredViewAsType(source, R.id.rlv_team_right, "field 'rlv_team_right'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_no_network = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    // The fragment has no field for this view, so it is kept in view_tv_group_create so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_group_create, "method 'onViewClicked'");
    view_tv_group_create = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same no-network view as the field above; this second lookup only attaches its listener.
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
    // Clearing this.target before the views means a repeated unbind fails at the check instead of
    // running twice.
    TeamSquareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_time_left = null;
    target.rlv_team_right = null;
    target.refreshLayout = null;
    target.sl_content = null;
    target.ll_no_data = null;
    target.ll_no_network = null;

    // Removing both listeners releases their captured target, so the views no longer keep the
    // fragment reachable.
    view_tv_group_create.setOnClickListener(null);
    view_tv_group_create = null;
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
  }
}
