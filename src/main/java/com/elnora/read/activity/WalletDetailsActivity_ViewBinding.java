/*
 * Binds WalletDetailsActivity's refresh layout, record list, title and empty view into the
 * activity's fields. A debounced click listener on the back view forwards to onViewClicked(View).
 * unbind() clears all of this and throws if repeated.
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
 * ButterKnife binding for WalletDetailsActivity: fills its bound fields from the view and sets its click listeners.
 */
public class WalletDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), and null marks the binding as cleared.
   */
  private WalletDetailsActivity target;
  private View view_rl_back;

  public WalletDetailsActivity_ViewBinding(final WalletDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // from source or the view has another class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlv_record = Utils.findRequiredViewAsType(source, R.id.rlv_record, "field 'rlv_record'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // The back view is bound only for clicks, and the binding keeps it so unbind() can remove the
    // listener.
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
    WalletDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second call fails at the check above.
    this.target = null;

    target.refreshLayout = null;
    target.rlv_record = null;
    target.tv_title = null;
    target.ll_no_data = null;

    // Without this the back view's listener would keep the activity reachable.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
  }
}
