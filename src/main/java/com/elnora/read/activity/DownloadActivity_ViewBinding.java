/*
 * Binds DownloadActivity's views from a root view using ButterKnife helpers. The constructor looks
 * up each required view by id and assigns it to the activity's fields. It routes clicks from six
 * views to the activity's single onViewClicked handler through debouncing listeners. Each
 * clickable view is also kept in a field here so that unbind can detach its listener later.
 * Construct this once the layout is in place, and call unbind at most once, since a second call
 * throws.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class DownloadActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private DownloadActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners. The activity keeps no
   * field for some of them.
   */
  private View view7f090687;

  private View view7f0908d2;

  private View view7f090438;

  private View view7f0905bf;

  private View view7f090447;

  private View view7f090366;

  public DownloadActivity_ViewBinding(DownloadActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // This view is both a field and a click source, so it is found once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_title_download, "field 'rl_title_download' and method 'onViewClicked'");
    target.rl_title_download = Utils.castView(view, R.id.rl_title_download, "field 'rl_title_download'", RelativeLayout.class);
    view7f090687 = view;
    // All clickable views share one handler, and onViewClicked tells them apart by view id. The
    // debouncing listener ignores a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_part_count = Utils.findRequiredViewAsType(source, R.id.tv_part_count, "field 'tv_part_count'", TextView.class);
    target.tv_part_section = Utils.findRequiredViewAsType(source, R.id.tv_part_section, "field 'tv_part_section'", TextView.class);
    target.ll_layout_section = Utils.findRequiredViewAsType(source, R.id.ll_layout_section, "field 'll_layout_section'", LinearLayout.class);
    target.iv_all_select = Utils.findRequiredViewAsType(source, R.id.iv_all_select, "field 'iv_all_select'", ImageView.class);
    target.tv_select_size = Utils.findRequiredViewAsType(source, R.id.tv_select_size, "field 'tv_select_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tv_download' and method 'onViewClicked'");
    target.tv_download = Utils.castView(view, R.id.tv_download, "field 'tv_download'", TextView.class);
    view7f0908d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlv_part = Utils.findRequiredViewAsType(source, R.id.rlv_part, "field 'rlv_part'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view7f090438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back, ll_part_section and ll_all_select only receive clicks; no activity field is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_part_section, "method 'onViewClicked'");
    view7f090447 = view;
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
  }

  @Override
  public void unbind() {
    DownloadActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases its references to the view tree.
    target.tv_title = null;
    target.rl_title_download = null;
    target.tv_part_count = null;
    target.tv_part_section = null;
    target.ll_layout_section = null;
    target.iv_all_select = null;
    target.tv_select_size = null;
    target.tv_download = null;
    target.rlv_part = null;
    target.ll_no_network = null;

    // Removing each listener drops the anonymous listener's hold on the activity, so a view that
    // outlives the activity does not keep it alive.
    view7f090687.setOnClickListener(null);
    view7f090687 = null;
    view7f0908d2.setOnClickListener(null);
    view7f0908d2 = null;
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
    view7f090447.setOnClickListener(null);
    view7f090447 = null;
    view7f090366.setOnClickListener(null);
    view7f090366 = null;
  }
}
