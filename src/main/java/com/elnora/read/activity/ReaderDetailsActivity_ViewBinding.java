/*
 * Binds the views of ReaderDetailsActivity's layout into the activity's fields and routes clicks
 * on five views to its onViewClicked. The constructor looks up each id under one root view. The
 * lookup fails if a required view is missing or has the wrong type. unbind reverses the binding:
 * it nulls the fields and detaches the listeners. It may run only once for each binding object,
 * because it clears target first.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.elnora.read.R;
import com.elnora.read.widget.StarBar;

public class ReaderDetailsActivity_ViewBinding implements Unbinder {
  private ReaderDetailsActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners; rl_back has no activity field,
   * so this is the only reference to it.
   */
  private View rlShareView;
  private View rlNewScoreView;
  private View ivReaderBannerView;
  private View llNoNetworkView;
  private View rlBackView;

  public ReaderDetailsActivity_ViewBinding(ReaderDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public ReaderDetailsActivity_ViewBinding(final ReaderDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field if the id is absent
    // under source or the view is not of the given class.
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", CoordinatorLayout.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.abl_app_bar, "field 'app_bar_layout'", AppBarLayout.class);
    target.iv_reader_img = Utils.findRequiredViewAsType(source, R.id.iv_reader_img, "field 'iv_reader_img'", ImageView.class);
    target.rl_reader_img = Utils.findRequiredViewAsType(source, R.id.rl_reader_img, "field 'rl_reader_img'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // Clickable views are found as a plain View and then cast, so one instance serves the field,
    // the listener and the cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onViewClicked'");
    target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    rlShareView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, then forwards the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_title_bg = Utils.findRequiredViewAsType(source, R.id.iv_title_bg, "field 'iv_title_bg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_jobTitle = Utils.findRequiredViewAsType(source, R.id.tv_jobTitle, "field 'tv_jobTitle'", TextView.class);
    target.tv_score_title = Utils.findRequiredViewAsType(source, R.id.tv_score_title, "field 'tv_score_title'", TextView.class);
    target.star_bar_score = Utils.findRequiredViewAsType(source, R.id.star_bar_score, "field 'star_bar_score'", StarBar.class);
    view = Utils.findRequiredView(source, R.id.rl_new_score, "field 'rl_new_score' and method 'onViewClicked'");
    target.rl_new_score = Utils.castView(view, R.id.rl_new_score, "field 'rl_new_score'", RelativeLayout.class);
    rlNewScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reader_banner, "field 'iv_reader_banner' and method 'onViewClicked'");
    target.iv_reader_banner = Utils.castView(view, R.id.iv_reader_banner, "field 'iv_reader_banner'", ImageView.class);
    ivReaderBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", SlidingTabLayout.class);
    target.ll_tab_content = Utils.findRequiredViewAsType(source, R.id.ll_tab_content, "field 'll_tab_content'", LinearLayout.class);
    target.vp_reader_data = Utils.findRequiredViewAsType(source, R.id.vp_reader_data, "field 'vp_reader_data'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back is bound only for its click handler; the activity has no field for it.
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
    ReaderDetailsActivity target = this.target;
    // A second call fails here instead of touching views that were already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    // After this point the activity must not read these fields; they stay null until a new binding
    // is made.
    target.cl_content = null;
    target.app_bar_layout = null;
    target.iv_reader_img = null;
    target.rl_reader_img = null;
    target.tv_title = null;
    target.rl_share = null;
    target.iv_share = null;
    target.iv_back = null;
    target.iv_title_bg = null;
    target.tv_name = null;
    target.tv_jobTitle = null;
    target.tv_score_title = null;
    target.star_bar_score = null;
    target.rl_new_score = null;
    target.iv_reader_banner = null;
    target.tl_tab = null;
    target.ll_tab_content = null;
    target.vp_reader_data = null;
    target.ll_no_network = null;

    // Each listener captures the final target from the constructor, so removing it stops the views
    // from keeping the activity reachable.
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlNewScoreView.setOnClickListener(null);
    rlNewScoreView = null;
    ivReaderBannerView.setOnClickListener(null);
    ivReaderBannerView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
