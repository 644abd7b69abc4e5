/*
 * Wires a ThemeDetailActivity to its layout. The constructor looks up each view by id and stores
 * it in the activity's fields. Clicks on six views are routed to the activity's onViewClicked
 * through debounced listeners. The views that get a listener are also kept in fields here, so that
 * unbind can detach those listeners later. unbind clears the activity's fields and the listeners
 * once, and a second call throws.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.ExpandableTextView4List;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.youth.banner.Banner;

public class ThemeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that is how a repeated unbind
   * is detected.
   */
  private ThemeDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the other View fields
   * below.
   */
  private View rlToShareView;

  private View rlShareRedEnvelopeView;

  private View tvThemeExplainView;

  private View tvThemeCollectView;

  private View llNoNetworkView;

  private View rlBackView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs or the required lookups fail.
   */
  public ThemeDetailActivity_ViewBinding(ThemeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field, when the id is missing or the view has another
   * type, so a layout that drops one of these ids breaks binding at once.
   */
  public ThemeDetailActivity_ViewBinding(final ThemeDetailActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // The view is found once and used both as a typed field and as a click source; the debounced
    // listener passes the view on so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'onViewClicked'");
    target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
    rlToShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope' and method 'onViewClicked'");
    target.rl_share_red_envelope = Utils.castView(view, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope'", RelativeLayout.class);
    rlShareRedEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ll_theme_detail = Utils.findRequiredViewAsType(source, R.id.ll_theme_detail, "field 'll_theme_detail'", LinearLayout.class);
    target.tv_theme_name = Utils.findRequiredViewAsType(source, R.id.tv_theme_name, "field 'tv_theme_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_theme_explain, "field 'tv_theme_explain' and method 'onViewClicked'");
    // Cast to the custom expandable text view, so the layout must declare that type for this id.
    target.tv_theme_explain = Utils.castView(view, R.id.tv_theme_explain, "field 'tv_theme_explain'", ExpandableTextView4List.class);
    tvThemeExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_theme_explain2 = Utils.findRequiredViewAsType(source, R.id.tv_theme_explain2, "field 'tv_theme_explain2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_theme_collect, "field 'tv_theme_collect' and method 'onViewClicked'");
    target.tv_theme_collect = Utils.castView(view, R.id.tv_theme_collect, "field 'tv_theme_collect'", TextView.class);
    tvThemeCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlv_data = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'rlv_data'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // The back button gets a listener but no field in the activity, so only this binding holds it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and cleared first, so a second unbind sees null and throws
    // instead of touching the views twice.
    ThemeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even while the activity object
    // lives on.
    target.tv_title = null;
    target.rl_to_share = null;
    target.rl_share_red_envelope = null;
    target.refreshLayout = null;
    target.sl_content = null;
    target.banner = null;
    target.ll_theme_detail = null;
    target.tv_theme_name = null;
    target.tv_theme_explain = null;
    target.tv_theme_explain2 = null;
    target.tv_theme_collect = null;
    target.rlv_data = null;
    target.ll_no_network = null;
    target.ll_no_data = null;

    // Each listener reaches the activity through target, so removing it stops the views from
    // keeping the activity reachable.
    rlToShareView.setOnClickListener(null);
    rlToShareView = null;
    rlShareRedEnvelopeView.setOnClickListener(null);
    rlShareRedEnvelopeView = null;
    tvThemeExplainView.setOnClickListener(null);
    tvThemeExplainView = null;
    tvThemeCollectView.setOnClickListener(null);
    tvThemeCollectView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
