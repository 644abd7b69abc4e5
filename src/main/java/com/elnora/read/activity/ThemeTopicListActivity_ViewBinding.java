/*
 * Connects ThemeTopicListActivity's views to its fields and its onViewClicked method, and undoes
 * that on unbind. The constructor looks up each view by id inside a root view and stores the typed
 * ones in the activity's fields. For the four clickable ones it sets a DebouncingOnClickListener
 * that forwards to onViewClicked, and it keeps each such view so unbind can clear its listener.
 * unbind works once; a second call throws IllegalStateException.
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

public class ThemeTopicListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as cleared.
   */
  private ThemeTopicListActivity target;

  private View rlToShareView;

  private View rlShareRedEnvelopeView;

  private View llNoNetworkView;

  /**
   * rl_back has no activity field, so this reference is the only one unbind can use to clear its
   * listener.
   */
  private View rlBackView;

  public ThemeTopicListActivity_ViewBinding(ThemeTopicListActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so the activity's
    // content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ThemeTopicListActivity_ViewBinding(final ThemeTopicListActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error Utils reports when the id is missing or the
    // view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'onViewClicked'");
    target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
    rlToShareView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked, which then
    // applies its own double-click check.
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
    target.rlv_all_theme = Utils.findRequiredViewAsType(source, R.id.rlv_all_theme, "field 'rlv_all_theme'", RecyclerView.class);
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
    ThemeTopicListActivity target = this.target;
    // this.target is cleared first so that a second unbind call fails here rather than touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_to_share = null;
    target.rl_share_red_envelope = null;
    target.rlv_all_theme = null;
    target.ll_no_network = null;
    target.ll_no_data = null;

    rlToShareView.setOnClickListener(null);
    rlToShareView = null;
    rlShareRedEnvelopeView.setOnClickListener(null);
    rlShareRedEnvelopeView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
