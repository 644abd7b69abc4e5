/*
 * Binds AboutActivity's views and clicks. The constructor looks up each view in the source view
 * and writes the three TextView fields into the activity. It also routes four views' clicks to
 * onViewClicked, and unbind reverses all of this. The binding must be made before the activity
 * reads its fields, and unbind may run only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * These view references exist only so unbind can detach the listeners it set.
   */
  private View tvVersionView;

  private View rlBackView;

  private View tvPrivacyPoliciesView;

  private View tvServiceUsageProtocolView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // This form searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_version_code = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tv_version_code'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tv_version' and method 'onViewClicked'");
    target.tv_version = Utils.castView(view, R.id.tv_version, "field 'tv_version'", TextView.class);
    tvVersionView = view;
    // DebouncingOnClickListener drops extra clicks posted in the same frame, before BaseUtil's own
    // double-click check sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back and the two text links are wired only for clicks; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacyPolicies, "method 'onViewClicked'");
    tvPrivacyPoliciesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serviceUsageProtocol, "method 'onViewClicked'");
    tvServiceUsageProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_version_code = null;
    target.tv_version = null;

    // Removing each listener drops the anonymous class's hold on the activity.
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvPrivacyPoliciesView.setOnClickListener(null);
    tvPrivacyPoliciesView = null;
    tvServiceUsageProtocolView.setOnClickListener(null);
    tvServiceUsageProtocolView = null;
  }
}
