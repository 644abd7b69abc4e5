/*
 * Binds DurationRankingFragment's views: twelve views go into fragment fields, and bt_login and
 * ll_no_network forward taps to target.onViewClicked with the tapped View. unbind may run once; it
 * nulls the twelve fields and removes the two listeners through the views saved in btLoginView and
 * llNoNetworkView.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DurationRankingFragment_ViewBinding implements Unbinder {
  private DurationRankingFragment target;

  /**
   * Held only for unbind; bt_login has no fragment field, so without this the listener could not
   * be removed.
   */
  private View btLoginView;
  private View llNoNetworkView;

  public DurationRankingFragment_ViewBinding(final DurationRankingFragment target, View source) {
    this.target = target;

    View view;
    target.rlv_rank = Utils.findRequiredViewAsType(source, R.id.rlv_rank, "field 'rlv_rank'", RecyclerView.class);
    // The class argument is the type the view is cast to, so rl_bottom_user must be a LinearLayout
    // in the layout and rl_bottom_login a RelativeLayout, or the binding fails.
    target.rl_bottom_user = Utils.findRequiredViewAsType(source, R.id.rl_bottom_user, "field 'rl_bottom_user'", LinearLayout.class);
    target.rl_bottom_login = Utils.findRequiredViewAsType(source, R.id.rl_bottom_login, "field 'rl_bottom_login'", RelativeLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // ll_no_network is read into its field here and fetched again below for its click listener,
    // both by the same id.
    target.ll_no_network = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_bottom_content = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'll_bottom_content'", LinearLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_readerName = Utils.findRequiredViewAsType(source, R.id.tv_readerName, "field 'tv_readerName'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_course_ranking = Utils.findRequiredViewAsType(source, R.id.tv_course_ranking, "field 'tv_course_ranking'", TextView.class);
    target.tv_right_content = Utils.findRequiredViewAsType(source, R.id.tv_right_content, "field 'tv_right_content'", TextView.class);
    // bt_login is wired only for its click and stays outside the fragment's fields.
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    btLoginView = view;
    // The debounced listener suppresses quick repeated taps, then calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_network, "method 'onViewClicked'");
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DurationRankingFragment target = this.target;
    // A second unbind throws here because the first set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the fragment holding no views from this layout.
    target.rlv_rank = null;
    target.rl_bottom_user = null;
    target.rl_bottom_login = null;
    target.ll_no_data = null;
    target.ll_no_network = null;
    target.refreshLayout = null;
    target.ll_bottom_content = null;
    target.iv_head = null;
    target.tv_readerName = null;
    target.tv_duration = null;
    target.tv_course_ranking = null;
    target.tv_right_content = null;

    // Listeners are cleared through the saved views, so nulling the fragment's fields above does
    // not get in the way.
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
  }
}
