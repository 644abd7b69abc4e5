/*
 * Binds a DownloadingActivity to its layout. The constructor looks up each required view in the
 * source tree, stores it in the matching activity field, and attaches click listeners that all
 * forward to the activity's single onViewClicked method. Five of those clickable views are also
 * kept in this object's own fields so unbind can detach their listeners later. unbind clears every
 * activity field and listener, and it may run only once per binding because a second call throws.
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

public class DownloadingActivity_ViewBinding implements Unbinder {
  private DownloadingActivity target;

  /**
   * Each of the five View fields here keeps one clickable view only so unbind can remove its
   * listener afterwards.
   */
  private View view2131296865;

  private View view2131297266;

  private View view2131297355;

  private View view2131297356;

  private View view2131298421;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * before this runs, otherwise the required lookups fail.
   */
  public DownloadingActivity_ViewBinding(DownloadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing or the view has the wrong type, and the
   * quoted text names the field or method in the error, so a layout that drops one of these ids
   * fails here rather than later with a null field.
   */
  public DownloadingActivity_ViewBinding(final DownloadingActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlv_record = Utils.findRequiredViewAsType(source, R.id.rlv_record, "field 'rlv_record'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_handle, "field 'll_all_handle' and method 'onViewClicked'");
    target.ll_all_handle = Utils.castView(view, R.id.ll_all_handle, "field 'll_all_handle'", LinearLayout.class);
    view2131297266 = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach the activity; the
    // anonymous class also holds the target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_all_handle = Utils.findRequiredViewAsType(source, R.id.iv_all_handle, "field 'iv_all_handle'", ImageView.class);
    target.tv_all_handle = Utils.findRequiredViewAsType(source, R.id.tv_all_handle, "field 'tv_all_handle'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_play_content, "field 'rl_play_content' and method 'onViewClicked'");
    target.rl_play_content = Utils.castView(view, R.id.rl_play_content, "field 'rl_play_content'", RelativeLayout.class);
    view2131297356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'onViewClicked'");
    target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_play_info = Utils.findRequiredViewAsType(source, R.id.ll_play_info, "field 'll_play_info'", LinearLayout.class);
    target.iv_play_state = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'iv_play_state'", ImageView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_marquee_name = Utils.findRequiredViewAsType(source, R.id.tv_marquee_name, "field 'tv_marquee_name'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    // rl_back and rl_play_state are looked up only to attach the click handler; the activity keeps
    // no field for them, so only this binding holds them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_play_state, "method 'onViewClicked'");
    view2131298421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownloadingActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of failing on the already
    // nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rlv_record = null;
    target.ll_all_handle = null;
    target.iv_all_handle = null;
    target.tv_all_handle = null;
    target.ll_no_data = null;
    target.rl_play_content = null;
    target.rl_close = null;
    target.ll_play_info = null;
    target.iv_play_state = null;
    target.iv_cover = null;
    target.tv_marquee_name = null;
    target.tv_progress = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so these
    // views no longer keep it reachable after unbinding.
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
    view2131297356.setOnClickListener(null);
    view2131297356 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131298421.setOnClickListener(null);
    view2131298421 = null;
  }
}
