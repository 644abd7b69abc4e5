/*
 * Binds JoinEventActivity's title, refresh layout, event list and no-network panel from the source
 * view, and sends taps on the back button and the no-network panel to its onViewClicked with the
 * tapped view. unbind nulls those fields and detaches both listeners, and it throws if called
 * twice.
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
 * ButterKnife binding for JoinEventActivity: fills its bound fields from the view and sets its click listeners.
 */
public class JoinEventActivity_ViewBinding implements Unbinder {
  private JoinEventActivity target;
  private View view_rl_back;
  private View view_ll_no_network;

  public JoinEventActivity_ViewBinding(final JoinEventActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the requested class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlv_event = Utils.findRequiredViewAsType(source, R.id.rlv_event, "field 'rlv_event'", RecyclerView.class);
    target.ll_no_network = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    // A debouncing listener drops a quick repeat tap, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fetches the view already bound to the ll_no_network field, only to attach the listener.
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
    JoinEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind fails at the check above instead of touching
    // null views.
    this.target = null;

    target.tv_title = null;
    target.refreshLayout = null;
    target.rlv_event = null;
    target.ll_no_network = null;

    // The listeners capture the activity, so clearing them lets the activity be released even if
    // the views live on.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
  }
}
