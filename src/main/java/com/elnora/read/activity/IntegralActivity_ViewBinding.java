/*
 * Binds the integral screen's views into IntegralActivity's fields and sends taps on the back
 * button, the no-network panel and the strategy row to its onViewClicked, which receives the
 * tapped view. The constructor looks up each view by id in the source view and keeps the three
 * clickable views so that unbind can detach them later. unbind may run only once: it nulls the
 * activity's view fields and removes the listeners, and a second call throws.
 */
package com.elnora.read.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for IntegralActivity: fills its bound fields from the view and sets its click listeners.
 */
public class IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also uses the null value to detect a repeated call.
   */
  private IntegralActivity target;
  private View view_rl_back;
  private View view_ll_no_network;
  private View view_rl_integral_strategy;

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks this id or the view has another class, so
    // the layout and the field types must agree.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.wv_integral = Utils.findRequiredViewAsType(source, R.id.wv_integral, "field 'wv_integral'", WebView.class);
    target.ll_no_network = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    target.rl_integral_strategy = Utils.findRequiredViewAsType(source, R.id.rl_integral_strategy, "field 'rl_integral_strategy'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    // A debouncing listener drops a tap that follows another too quickly, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same id as the ll_no_network field bound above; it is looked up again only to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "method 'onViewClicked'");
    view_ll_no_network = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same view as the rl_integral_strategy field, fetched again for its click listener.
    view = Utils.findRequiredView(source, R.id.rl_integral_strategy, "method 'onViewClicked'");
    view_rl_integral_strategy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a second unbind fail at the check above rather
    // than touching cleared views.
    this.target = null;

    target.tv_title = null;
    target.wv_integral = null;
    target.ll_no_network = null;
    target.rl_integral_strategy = null;
    target.iv_back = null;

    // Each listener captures the activity, so removing it keeps the views from holding the
    // activity reachable after unbind.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
    view_rl_integral_strategy.setOnClickListener(null);
    view_rl_integral_strategy = null;
  }
}
