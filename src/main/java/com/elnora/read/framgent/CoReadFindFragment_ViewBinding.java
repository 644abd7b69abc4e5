/*
 * Binds the views of a CoReadFindFragment, found under a root view, into its fields. It also
 * routes clicks from tv_go_find and ll_no_network to the fragment's onViewClicked through
 * debouncing listeners. Every lookup is required, so an id that is missing from the layout or has
 * the wrong type stops binding in the constructor. unbind may run once; it clears the fields and
 * detaches both listeners.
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

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.youth.banner.Banner;

public class CoReadFindFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind nulls it to mark the binding as cleared.
   */
  private CoReadFindFragment target;

  /**
   * Private references to the two clickable views, kept so unbind can remove their listeners.
   */
  private View tvGoFindView;

  private View llNoNetworkView;

  public CoReadFindFragment_ViewBinding(final CoReadFindFragment target, View source) {
    this.target = target;

    View view;
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_find_top = Utils.findRequiredViewAsType(source, R.id.ll_find_top, "field 'll_find_top'", LinearLayout.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", CommonTabLayout.class);
    target.tl_tab_top = Utils.findRequiredViewAsType(source, R.id.tl_tab_top, "field 'tl_tab_top'", CommonTabLayout.class);
    target.rlv_find = Utils.findRequiredViewAsType(source, R.id.rlv_find, "field 'rlv_find'", RecyclerView.class);
    target.ll_no_find = Utils.findRequiredViewAsType(source, R.id.ll_no_find, "field 'll_no_find'", LinearLayout.class);
    target.iv_no_find = Utils.findRequiredViewAsType(source, R.id.iv_no_find, "field 'iv_no_find'", ImageView.class);
    target.tv_no_find = Utils.findRequiredViewAsType(source, R.id.tv_no_find, "field 'tv_no_find'", TextView.class);
    // Both the field and the click handler depend on this id, and the description string names
    // both so a failed lookup reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_go_find, "field 'tv_go_find' and method 'onViewClicked'");
    target.tv_go_find = Utils.castView(view, R.id.tv_go_find, "field 'tv_go_find'", TextView.class);
    tvGoFindView = view;
    // Repeat taps that come too quickly are filtered before the fragment receives them; the
    // fragment tells the two sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_find = Utils.findRequiredViewAsType(source, R.id.rl_find, "field 'rl_find'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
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
    CoReadFindFragment target = this.target;
    // A second unbind fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_banner = null;
    target.banner = null;
    target.sl_content = null;
    target.refreshLayout = null;
    target.ll_find_top = null;
    target.tl_tab = null;
    target.tl_tab_top = null;
    target.rlv_find = null;
    target.ll_no_find = null;
    target.iv_no_find = null;
    target.tv_no_find = null;
    target.tv_go_find = null;
    target.rl_find = null;
    target.ll_no_network = null;

    // Each listener captures target, so detaching it drops the view's hold on the fragment before
    // the view reference itself is released.
    tvGoFindView.setOnClickListener(null);
    tvGoFindView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
  }
}
