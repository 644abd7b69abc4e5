/*
 * Binds the list screen's views to its fields and sends clicks on share, no-network and back to
 * onViewClicked. The view-based constructor finds each id under source and casts it to the field
 * type. The single-argument form uses the window's decor view, so setContentView must already have
 * run. unbind clears the fields, then removes the three listeners and releases the views kept
 * here, and a second call throws.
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

import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.youth.banner.Banner;

public class TrainCampListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is rejected.
   */
  private TrainCampListActivity target;

  /**
   * Clickable views are kept here so unbind can still remove their listeners after the activity's
   * fields are nulled.
   */
  private View llShareView;

  private View llNoNetworkView;

  private View rlBackView;

  public TrainCampListActivity_ViewBinding(TrainCampListActivity target) {
    // Searches the whole window, so this only works once the activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  public TrainCampListActivity_ViewBinding(final TrainCampListActivity target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException if the id is absent under source or the view
    // has the wrong class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_to_share = Utils.findRequiredViewAsType(source, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
    target.rl_share_red_envelope = Utils.findRequiredViewAsType(source, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onViewClicked'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.rlv_train_camp = Utils.findRequiredViewAsType(source, R.id.rlv_train_camp, "field 'rlv_train_camp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back gets a listener but fills no activity field, so onViewClicked knows this view only
    // by its id.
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
    TrainCampListActivity target = this.target;
    // A repeated unbind fails here instead of acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_to_share = null;
    target.rl_share_red_envelope = null;
    target.ll_share = null;
    target.banner = null;
    target.sl_content = null;
    target.rlv_train_camp = null;
    target.ll_no_network = null;

    // Removing each listener drops its captured target, breaking the link from these views back to
    // the activity.
    llShareView.setOnClickListener(null);
    llShareView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
