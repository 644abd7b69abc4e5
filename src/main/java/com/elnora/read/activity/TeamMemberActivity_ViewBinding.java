/*
 * Binds TeamMemberActivity to its layout. It stores the title, the no-network row, the refresh
 * layout, the nested scroll view and the member list in the activity's fields. The no-network row
 * and the back row get debounced listeners that both call onViewClicked. The no-network row is
 * found once for its field and again for its listener. unbind undoes this and may be called only
 * once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for TeamMemberActivity: fills its bound fields from the view and sets its click listeners.
 */
public class TeamMemberActivity_ViewBinding implements Unbinder {
  private TeamMemberActivity target;
  private View view_ll_no_network;
  private View view_rl_back;

  /**
   * A missing required id or a view of another type throws IllegalStateException partway through,
   * leaving earlier assignments in place.
   */
  public TeamMemberActivity_ViewBinding(final TeamMemberActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Fetched again below for the listener; both lookups return the same view, so the field and
    // the click target agree.
    target.ll_no_network = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.rlv_team_member = Utils.findRequiredViewAsType(source, R.id.rlv_team_member, "field 'rlv_team_member'", RecyclerView.class);
    // This lookup only attaches the listener; the typed field was assigned above.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "method 'onViewClicked'");
    view_ll_no_network = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Null marks the binding as spent: clearing this.target first makes a second call throw at the
    // check.
    TeamMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_no_network = null;
    target.refreshLayout = null;
    target.sl_content = null;
    target.rlv_team_member = null;

    // Each anonymous listener captured target, so removing it stops the views from keeping the
    // activity alive.
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
  }
}
