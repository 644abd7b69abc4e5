/*
 * Binds MainActivity's bottom bar, tab layout and mini player views into its fields, and routes
 * clicks on three player views to target.onViewClicked through debouncing listeners.
 * rl_play_content and rl_close are stored in activity fields and also get listeners, while
 * rl_play_state only gets a listener. Every lookup is required, so a missing id or wrong view type
 * makes binding fail. unbind nulls all ten fields, detaches the three listeners and throws if
 * called twice.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.elnora.read.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131298162;

  private View view2131298350;

  private View view2131298234;

  /**
   * Binds against the decor view, so the content view must be set before this runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.ll_main_bottom = Utils.findRequiredViewAsType(source, R.id.ll_main_bottom, "field 'll_main_bottom'", LinearLayout.class);
    // The cast fails at bind time if bottom_tab_layout is not a CommonTabLayout in the layout.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    // One lookup serves both the field and the listener, and castView checks that the found view
    // is a RelativeLayout before storing it.
    view = Utils.findRequiredView(source, R.id.rl_play_content, "field 'rl_play_content' and method 'onViewClicked'");
    target.rl_play_content = Utils.castView(view, R.id.rl_play_content, "field 'rl_play_content'", RelativeLayout.class);
    view2131298162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'onViewClicked'");
    target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    view2131298350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_play_info = Utils.findRequiredViewAsType(source, R.id.ll_play_info, "field 'll_play_info'", LinearLayout.class);
    target.iv_play_loading = Utils.findRequiredViewAsType(source, R.id.iv_play_loading, "field 'iv_play_loading'", ImageView.class);
    target.iv_play_state = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'iv_play_state'", ImageView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_marquee_name = Utils.findRequiredViewAsType(source, R.id.tv_marquee_name, "field 'tv_marquee_name'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    // rl_play_state has no activity field, so only this binding keeps its reference, for detaching
    // the listener in unbind.
    view = Utils.findRequiredView(source, R.id.rl_play_state, "method 'onViewClicked'");
    view2131298234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main_bottom = null;
    target.mTabLayout = null;
    target.rl_play_content = null;
    target.rl_close = null;
    target.ll_play_info = null;
    target.iv_play_loading = null;
    target.iv_play_state = null;
    target.iv_cover = null;
    target.tv_marquee_name = null;
    target.tv_progress = null;

    // The listeners are detached after the fields are cleared, so these views no longer call into
    // the activity.
    view2131298162.setOnClickListener(null);
    view2131298162 = null;
    view2131298350.setOnClickListener(null);
    view2131298350 = null;
    view2131298234.setOnClickListener(null);
    view2131298234 = null;
  }
}
