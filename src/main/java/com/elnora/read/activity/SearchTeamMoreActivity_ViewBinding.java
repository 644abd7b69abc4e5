/*
 * Binds SearchTeamMoreActivity to its layout. Six views go into the activity's fields: the title,
 * the result list, two empty-state rows, the refresh layout and the search-team text. The back row
 * and the no-network row get debounced listeners that both call onViewClicked. The no-network row
 * is looked up twice, once for its field and once for its listener. unbind clears the fields and
 * both listeners, and may be called only once.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for SearchTeamMoreActivity: fills its bound fields from the view and sets its click listeners.
 */
public class SearchTeamMoreActivity_ViewBinding implements Unbinder {
  private SearchTeamMoreActivity target;
  private View view_rl_back;
  private View view_ll_no_network;

  /**
   * A required id that is missing, or a view of another type, throws IllegalStateException partway
   * through, leaving earlier fields already set.
   */
  public SearchTeamMoreActivity_ViewBinding(final SearchTeamMoreActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlv_search_more = Utils.findRequiredViewAsType(source, R.id.rlv_search_more, "field 'rlv_search_more'", RecyclerView.class);
    // This view is fetched again below for its listener; both calls return the same view from
    // source, so the field and the click target match.
    target.ll_no_network = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_search_team = Utils.findRequiredViewAsType(source, R.id.tv_search_team, "field 'tv_search_team'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This second lookup only attaches the listener; the field was already assigned above.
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
    // Nulling this.target before clearing makes any later unbind call throw instead of repeating
    // the work.
    SearchTeamMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rlv_search_more = null;
    target.ll_no_network = null;
    target.ll_no_data = null;
    target.refreshLayout = null;
    target.tv_search_team = null;

    // Each listener holds target, so detaching it releases the activity from the views.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
  }
}
