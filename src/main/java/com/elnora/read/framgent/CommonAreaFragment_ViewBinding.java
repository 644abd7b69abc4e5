/*
 * Wires a fragment's refresh layout, banner, lists, header, image and text views from an inflated
 * layout into its fields, and routes taps on three of those views to the fragment's single
 * onViewClicked handler. The constructor does every lookup at once and throws if any required id
 * is absent or holds an unexpected view type. unbind reverses that work: it nulls each field the
 * constructor set and detaches the three click listeners. It may be called only once per binding.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.RecyclerViewHeader;
import com.youth.banner.Banner;

public class CommonAreaFragment_ViewBinding implements Unbinder {
  private CommonAreaFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the two fields below follow the
   * same pattern.
   */
  private View rlAreaVipClick;

  private View rlVipGuideClick;

  private View llNoNetworkClick;

  /**
   * target is final because the anonymous listeners capture it and call back into it on each tap.
   */
  public CommonAreaFragment_ViewBinding(final CommonAreaFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlv_tab_classify = Utils.findRequiredViewAsType(source, R.id.rlv_tab_classify, "field 'rlv_tab_classify'", RecyclerView.class);
    target.rlv_recommend = Utils.findRequiredViewAsType(source, R.id.rlv_recommend, "field 'rlv_recommend'", RecyclerView.class);
    target.rlv_header = Utils.findRequiredViewAsType(source, R.id.rlv_header, "field 'rlv_header'", RecyclerViewHeader.class);
    target.img_user_head = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'img_user_head'", ImageView.class);
    target.tv_area_name = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tv_area_name'", TextView.class);
    target.tv_area_content = Utils.findRequiredViewAsType(source, R.id.tv_area_content, "field 'tv_area_content'", TextView.class);
    target.tv_go_vip = Utils.findRequiredViewAsType(source, R.id.tv_go_vip, "field 'tv_go_vip'", TextView.class);
    // The view is fetched untyped first so the same reference can be cast into the field and also
    // given the listener; the description names both uses in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.rl_area_vip, "field 'rl_area_vip' and method 'onViewClicked'");
    target.rl_area_vip = Utils.castView(view, R.id.rl_area_vip, "field 'rl_area_vip'", RelativeLayout.class);
    rlAreaVipClick = view;
    // The debouncing listener drops a second tap that lands before the library resets it, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip_guide, "field 'rl_vip_guide' and method 'onViewClicked'");
    target.rl_vip_guide = Utils.castView(view, R.id.rl_vip_guide, "field 'rl_vip_guide'", RelativeLayout.class);
    rlVipGuideClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_area_vip = Utils.findRequiredViewAsType(source, R.id.tv_area_vip, "field 'tv_area_vip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // v_line is bound as a plain View, so no cast is done and any view type with this id is
    // accepted.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  public void unbind() {
    CommonAreaFragment target = this.target;
    // Clearing this.target before touching the fields means a second unbind fails at the check
    // above rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.banner = null;
    target.rlv_tab_classify = null;
    target.rlv_recommend = null;
    target.rlv_header = null;
    target.img_user_head = null;
    target.tv_area_name = null;
    target.tv_area_content = null;
    target.tv_go_vip = null;
    target.rl_area_vip = null;
    target.rl_vip_guide = null;
    target.tv_area_vip = null;
    target.ll_no_network = null;
    target.ll_no_data = null;
    target.v_line = null;

    // Detaching the listeners releases the anonymous objects that still hold the fragment, so the
    // fragment is no longer reachable through these views.
    rlAreaVipClick.setOnClickListener(null);
    rlAreaVipClick = null;
    rlVipGuideClick.setOnClickListener(null);
    rlVipGuideClick = null;
    llNoNetworkClick.setOnClickListener(null);
    llNoNetworkClick = null;
  }
}
