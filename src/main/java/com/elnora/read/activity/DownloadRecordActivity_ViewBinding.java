/*
 * Binds DownloadRecordActivity's views from a root view with ButterKnife helpers and sends clicks
 * from five views to the activity's onViewClicked through debouncing listeners. The constructor
 * fills the activity's fields and keeps every clickable view in a field of its own. unbind later
 * nulls the activity's fields and detaches those listeners, and it may run only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elnora.read.R;

public class DownloadRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private DownloadRecordActivity target;

  /**
   * Clickable views kept only so unbind can take their listeners off.
   */
  private View view7f09060b;

  private View view7f0908d3;

  private View view7f0905bf;

  private View view7f090366;

  private View view7f0903b4;

  public DownloadRecordActivity_ViewBinding(DownloadRecordActivity target) {
    // Searches the window's decor view, so the activity's content layout must be set before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadRecordActivity_ViewBinding(final DownloadRecordActivity target, View source) {
    this.target = target;

    View view;
    // rl_edit_download is both a field and a click source, so it is looked up once and cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.rl_edit_download, "field 'rl_edit_download' and method 'onViewClicked'");
    target.rl_edit_download = Utils.castView(view, R.id.rl_edit_download, "field 'rl_edit_download'", RelativeLayout.class);
    view7f09060b = view;
    // One shared handler serves all five clickable views, and onViewClicked switches on the view
    // id. The debouncing listener ignores a repeat click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws if the id is absent from the layout or has the wrong type; the
    // quoted text names the field in that error.
    target.tv_edit_download = Utils.findRequiredViewAsType(source, R.id.tv_edit_download, "field 'tv_edit_download'", TextView.class);
    target.ll_bottom_content = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'll_bottom_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_download_loading, "field 'tv_download_loading' and method 'onViewClicked'");
    target.tv_download_loading = Utils.castView(view, R.id.tv_download_loading, "field 'tv_download_loading'", TextView.class);
    view7f0908d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", SlidingTabLayout.class);
    // The field is named viewPager while the id is pager; this line maps one to the other.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.cb_select = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cb_select'", CheckBox.class);
    target.tv_all_select = Utils.findRequiredViewAsType(source, R.id.tv_all_select, "field 'tv_all_select'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // rl_back, ll_all_select and ll_delete are click sources only; the activity has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_select, "method 'onViewClicked'");
    view7f090366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "method 'onViewClicked'");
    view7f0903b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownloadRecordActivity target = this.target;
    // A second call finds target null and throws rather than touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.rl_edit_download = null;
    target.tv_edit_download = null;
    target.ll_bottom_content = null;
    target.tv_download_loading = null;
    target.tv_title = null;
    target.ll_content = null;
    target.tl_tab = null;
    target.viewPager = null;
    target.cb_select = null;
    target.tv_all_select = null;
    target.tv_delete = null;
    target.ll_no_data = null;

    // Removing listeners cuts each listener's link back to the activity, so a view that outlives
    // the activity does not keep it in memory.
    view7f09060b.setOnClickListener(null);
    view7f09060b = null;
    view7f0908d3.setOnClickListener(null);
    view7f0908d3 = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
    view7f090366.setOnClickListener(null);
    view7f090366 = null;
    view7f0903b4.setOnClickListener(null);
    view7f0903b4 = null;
  }
}
