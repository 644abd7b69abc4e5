/*
 * Connects a CourseClassifyActivity to the views in its layout. The constructor finds each
 * required id under a root view, stores the views in the activity's fields, and sends clicks on
 * rl_back and on both no-network placeholders to onViewClicked. unbind clears those fields and
 * listeners. Clicks go through DebouncingOnClickListener, which ignores further clicks until the
 * current one has been handled.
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

public class CourseClassifyActivity_ViewBinding implements Unbinder {
  private CourseClassifyActivity target;

  /**
   * Keep the three clickable views so unbind can remove their listeners. rl_back has no field on
   * the activity, so this is its only reference.
   */
  private View llNoNetworkView;

  private View llRightNoNetworkView;

  private View rlBackView;

  public CourseClassifyActivity_ViewBinding(CourseClassifyActivity target) {
    // With no root given, lookups start from the window's decor view, so every id must be present
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CourseClassifyActivity_ViewBinding(final CourseClassifyActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_classify_left = Utils.findRequiredViewAsType(source, R.id.rv_classify_left, "field 'rv_classify_left'", RecyclerView.class);
    target.rv_classify_right = Utils.findRequiredViewAsType(source, R.id.rv_classify_right, "field 'rv_classify_right'", RecyclerView.class);
    target.ll_right_no_data = Utils.findRequiredViewAsType(source, R.id.ll_right_no_data, "field 'll_right_no_data'", LinearLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // ll_no_network is both shown or hidden by the activity and clicked to retry, so one lookup
    // fills the field and the listener.
    View view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_no_network, "field 'll_right_no_network' and method 'onViewClicked'");
    target.ll_right_no_network = Utils.castView(view, R.id.ll_right_no_network, "field 'll_right_no_network'", LinearLayout.class);
    llRightNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_content is only stored; it gets no click handling.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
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
    CourseClassifyActivity target = this.target;
    // Unbinding is allowed only once; a second call throws because target was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_classify_left = null;
    target.rv_classify_right = null;
    target.ll_right_no_data = null;
    target.ll_no_data = null;
    // After this point the activity's view fields are null, which is why its error callback checks
    // rv_classify_right before using it.
    target.ll_no_network = null;
    target.ll_right_no_network = null;
    target.rl_content = null;

    // Removing the listeners drops their hold on the activity, which each listener captures as
    // target.
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    llRightNoNetworkView.setOnClickListener(null);
    llRightNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
