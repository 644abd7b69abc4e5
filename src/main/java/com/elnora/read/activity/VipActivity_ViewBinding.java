/*
 * Connects VipActivity to its views with ButterKnife. Six views are looked up by id and stored in
 * the activity's fields. Three of them get debounced click listeners that forward to
 * onViewClicked(View). unbind() clears those fields and listeners, and it may run only once.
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
 * ButterKnife binding for VipActivity: fills its bound fields from the view and sets its click listeners.
 */
public class VipActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(), which treats null as already unbound.
   */
  private VipActivity target;
  private View view_rl_back;
  private View view_rl_detail;
  private View view_ll_no_network;

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // wv_vip_guide must be a WebView in the layout. A view of another class under that id fails
    // the cast with an IllegalStateException.
    target.wv_vip_guide = Utils.findRequiredViewAsType(source, R.id.wv_vip_guide, "field 'wv_vip_guide'", WebView.class);
    target.rl_detail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rl_detail'", RelativeLayout.class);
    target.ll_no_network = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    // Every listener below calls the same onViewClicked, so the activity must branch on the
    // clicked view's id to tell back, detail and retry apart.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_detail and ll_no_network were already stored as fields above and are looked up again here
    // for their listeners. Each is therefore both held by the activity and kept by this binding.
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    view_rl_detail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_network, "method 'onViewClicked'");
    view_ll_no_network = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the field before clearing anything makes a repeated unbind() throw rather than touch
    // a released activity.
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.wv_vip_guide = null;
    target.rl_detail = null;
    target.ll_no_network = null;
    target.tv_detail = null;

    // Detaching the listeners stops each view from keeping the activity reachable through the
    // listener's captured target.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_rl_detail.setOnClickListener(null);
    view_rl_detail = null;
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
  }
}
