/*
 * Binds CollectFragment's view fields to their views in the layout and sends clicks on
 * ll_no_network to onViewClicked through a debouncing listener. unbind clears those fields and the
 * listener. It may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;

public class CollectFragment_ViewBinding implements Unbinder {
  private CollectFragment target;

  /**
   * Keeps the clickable no-network view so unbind can detach its listener after the fragment's own
   * field has been nulled.
   */
  private View view2131297336;

  public CollectFragment_ViewBinding(final CollectFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_collect_num = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tv_collect_num'", TextView.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", CommonTabLayout.class);
    target.rlv_data = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'rlv_data'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view2131297336 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks starts a single
    // retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tv_collect_num = null;
    target.tl_tab = null;
    target.rlv_data = null;
    target.ll_no_data = null;
    target.ll_no_network = null;

    view2131297336.setOnClickListener(null);
    // Dropping this reference, together with target above, keeps this object from holding the
    // fragment or its views after unbinding.
    view2131297336 = null;
  }
}
