/*
 * Binds the follow, tab, scroll, refresh and empty-state views from the source view into
 * CoReadMineFragment's fields. Four views are wired to the fragment's onViewClicked through
 * debouncing listeners: the login button, the no-network layout, the follow button and the
 * group-create layout. The constructor must complete before the fragment touches those fields.
 * unbind nulls every field it set and removes all four listeners, and it may be called only once.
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

public class CoReadMineFragment_ViewBinding implements Unbinder {
  private CoReadMineFragment target;

  /**
   * Each clickable view is held in its own field so unbind can remove its listener; the fragment's
   * copy is nulled first.
   */
  private View tvGoLoginView;

  private View llNoNetworkView;

  private View tvGoFollowView;

  private View llGroupCreateView;

  public CoReadMineFragment_ViewBinding(final CoReadMineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, so the
    // layout must supply every view bound here.
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", CommonTabLayout.class);
    target.tl_tab_top = Utils.findRequiredViewAsType(source, R.id.tl_tab_top, "field 'tl_tab_top'", CommonTabLayout.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.rl_follow = Utils.findRequiredViewAsType(source, R.id.rl_follow, "field 'rl_follow'", RelativeLayout.class);
    target.ll_follow_top = Utils.findRequiredViewAsType(source, R.id.ll_follow_top, "field 'll_follow_top'", LinearLayout.class);
    target.ll_follow_group = Utils.findRequiredViewAsType(source, R.id.ll_follow_group, "field 'll_follow_group'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlv_follow = Utils.findRequiredViewAsType(source, R.id.rlv_follow, "field 'rlv_follow'", RecyclerView.class);
    target.iv_no_follow = Utils.findRequiredViewAsType(source, R.id.iv_no_follow, "field 'iv_no_follow'", ImageView.class);
    target.tv_no_follow = Utils.findRequiredViewAsType(source, R.id.tv_no_follow, "field 'tv_no_follow'", TextView.class);
    View view;
    // tv_go_login is both stored on the fragment and wired for clicks, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_go_login, "field 'tv_go_login' and method 'onViewClicked'");
    target.tv_go_login = Utils.castView(view, R.id.tv_go_login, "field 'tv_go_login'", TextView.class);
    tvGoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_no_login = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'll_no_login'", LinearLayout.class);
    target.ll_no_follow = Utils.findRequiredViewAsType(source, R.id.ll_no_follow, "field 'll_no_follow'", LinearLayout.class);
    // Tapping the no-network placeholder goes to the same onViewClicked, which must tell the views
    // apart by id.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlv_co_read_live = Utils.findRequiredViewAsType(source, R.id.rlv_co_read_live, "field 'rlv_co_read_live'", RecyclerView.class);
    // tv_go_follow is only wired for clicks and gets no fragment field, so only this binding keeps
    // a reference to it.
    view = Utils.findRequiredView(source, R.id.tv_go_follow, "method 'onViewClicked'");
    tvGoFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like tv_go_follow, ll_group_create has only a click handler and no field on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_group_create, "method 'onViewClicked'");
    llGroupCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoReadMineFragment target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_tab = null;
    target.tl_tab_top = null;
    target.sl_content = null;
    target.rl_follow = null;
    target.ll_follow_top = null;
    target.ll_follow_group = null;
    target.refreshLayout = null;
    target.rlv_follow = null;
    target.iv_no_follow = null;
    target.tv_no_follow = null;
    target.tv_go_login = null;
    target.ll_no_login = null;
    target.ll_no_follow = null;
    target.ll_no_network = null;
    target.rlv_co_read_live = null;

    // Listeners are removed after the fragment fields are nulled. The local references held here
    // still reach the views, so detaching does not depend on the fragment's fields.
    tvGoLoginView.setOnClickListener(null);
    tvGoLoginView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    tvGoFollowView.setOnClickListener(null);
    tvGoFollowView = null;
    llGroupCreateView.setOnClickListener(null);
    llGroupCreateView = null;
  }
}
