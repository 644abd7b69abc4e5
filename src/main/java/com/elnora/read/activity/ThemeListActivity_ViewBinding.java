/*
 * Binds a ThemeListActivity to its layout. The constructor fills five view fields and routes
 * clicks on four views to onViewClicked through debounced listeners. It keeps those four views
 * here so that unbind can detach their listeners. unbind clears the fields and the listeners once,
 * and a second call throws.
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

public class ThemeListActivity_ViewBinding implements Unbinder {
  private ThemeListActivity target;

  private View rlToShareView;

  private View rlShareRedEnvelopeView;

  private View llNoNetworkView;

  private View rlBackView;

  /**
   * Uses the window's decor view, so the content view must be set before this runs.
   */
  public ThemeListActivity_ViewBinding(ThemeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field, if the id is missing from the layout or the
   * view has another type.
   */
  public ThemeListActivity_ViewBinding(final ThemeListActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'onViewClicked'");
    target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
    rlToShareView = view;
    // Clicks are debounced, then passed on with the view so onViewClicked can switch on its id.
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
    ThemeListActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_to_share = null;
    target.rl_share_red_envelope = null;
    target.rlv_all_theme = null;
    target.ll_no_network = null;

    // Removing the listeners drops their hold on the activity through target.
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
