/*
 * Binds LearningContentActivity's tab layout, nested scroll view, course list, refresh layout,
 * empty-state and no-network panels, hint text and title. Taps on the no-network panel and the
 * back button go to its onViewClicked, which gets the tapped view. For ll_no_network, a single
 * lookup serves both the field and the listener. unbind nulls every bound field and removes both
 * listeners, and it throws if called again.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for LearningContentActivity: fills its bound fields from the view and sets its click listeners.
 */
public class LearningContentActivity_ViewBinding implements Unbinder {
  private LearningContentActivity target;
  private View view_rl_back;
  private View view_ll_no_network;

  public LearningContentActivity_ViewBinding(final LearningContentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another class, so the layout
    // and the field types must stay in step.
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", CommonTabLayout.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.rlv_course_content = Utils.findRequiredViewAsType(source, R.id.rlv_course_content, "field 'rlv_course_content'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // The lookup's description names both uses, so an error for a missing view points at the field
    // and the method together.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before storing it and throws
    // otherwise.
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view_ll_no_network = view;
    // Debouncing drops a second tap that comes too soon after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_no_data_hint = Utils.findRequiredViewAsType(source, R.id.tv_no_data_hint, "field 'tv_no_data_hint'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The back button has no field, so only the listener and the view_rl_back reference keep it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LearningContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind fails at the check above.
    this.target = null;

    target.tl_tab = null;
    target.sl_content = null;
    target.rlv_course_content = null;
    target.refreshLayout = null;
    target.ll_no_data = null;
    target.ll_no_network = null;
    target.tv_no_data_hint = null;
    target.tv_title = null;

    // The listeners capture the activity; detaching them lets it be released after unbind.
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
  }
}
