/*
 * Binds SettingActivity's views and click handlers: the two-argument constructor finds each
 * required view under the given root, writes seven widget fields on the activity, and sends clicks
 * on the logout text and five rows to onViewClicked through debouncing listeners. The one-argument
 * form uses the activity window's decor view as the root. unbind undoes this once, nulling the
 * activity fields and detaching the listeners, and a second call throws.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private SettingActivity target;

  /**
   * These six views are kept only so unbind can detach their click listeners.
   */
  private View tvLogoutView;
  private View rlBackView;
  private View rlSettingPersonalDataView;
  private View rlSettingAccountView;
  private View rlSettingClearCacheView;
  private View rlSettingAboutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string is the description used in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    target.s_message = Utils.findRequiredViewAsType(source, R.id.s_message, "field 's_message'", Switch.class);
    target.s_recommend = Utils.findRequiredViewAsType(source, R.id.s_recommend, "field 's_recommend'", Switch.class);
    target.s_play = Utils.findRequiredViewAsType(source, R.id.s_play, "field 's_play'", Switch.class);
    target.s_download = Utils.findRequiredViewAsType(source, R.id.s_download, "field 's_download'", Switch.class);
    // The logout text is both a bound field and a click target, so it is found once as a plain
    // View, cast for the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onViewClicked'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    tvLogoutView = view;
    // The debouncing listener drops rapid repeat clicks, and onViewClicked adds its own per-id
    // double-click check on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_personal_data, "method 'onViewClicked'");
    rlSettingPersonalDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_account, "method 'onViewClicked'");
    rlSettingAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_clear_cache, "method 'onViewClicked'");
    rlSettingClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_about, "method 'onViewClicked'");
    rlSettingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_cache_size = null;
    target.s_message = null;
    target.s_recommend = null;
    target.s_play = null;
    target.s_download = null;
    target.tv_logout = null;

    // Detaching the listeners drops the references to the activity held by the anonymous listener
    // classes.
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlSettingPersonalDataView.setOnClickListener(null);
    rlSettingPersonalDataView = null;
    rlSettingAccountView.setOnClickListener(null);
    rlSettingAccountView = null;
    rlSettingClearCacheView.setOnClickListener(null);
    rlSettingClearCacheView = null;
    rlSettingAboutView.setOnClickListener(null);
    rlSettingAboutView = null;
  }
}
