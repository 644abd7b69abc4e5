/*
 * Connects ReaderDetailsFragment to its layout. The constructor looks up each view by id into the
 * fragment's fields and routes clicks on the two sort tabs and the no-network view to
 * onViewClicked; unbind reverses all of this. The required lookups throw when a view is missing or
 * of the wrong type, so the layout must contain every id listed. The three clickable views are
 * kept in fields so that unbind can detach their listeners.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;

public class ReaderDetailsFragment_ViewBinding implements Unbinder {
  private ReaderDetailsFragment target;

  private View viewNoNetwork;

  private View viewPlayVideo;

  private View viewTimeVideo;

  /**
   * target is final because the anonymous listeners capture it. DebouncingOnClickListener ignores
   * a second click that arrives right after the first, so quick repeated taps reach onViewClicked
   * once.
   */
  public ReaderDetailsFragment_ViewBinding(final ReaderDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_video_count = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'tv_video_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_play_video, "field 'tv_play_video' and method 'onViewClicked'");
    target.tv_play_video = Utils.castView(view, R.id.tv_play_video, "field 'tv_play_video'", TextView.class);
    viewPlayVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_video, "field 'tv_time_video' and method 'onViewClicked'");
    target.tv_time_video = Utils.castView(view, R.id.tv_time_video, "field 'tv_time_video'", TextView.class);
    viewTimeVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_small_filter = Utils.findRequiredViewAsType(source, R.id.rl_small_filter, "field 'rl_small_filter'", RelativeLayout.class);
    target.rlv_data = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'rlv_data'", RecyclerView.class);
    target.tv_coureseDesc = Utils.findRequiredViewAsType(source, R.id.tv_coureseDesc, "field 'tv_coureseDesc'", TextView.class);
    target.ll_no_desc = Utils.findRequiredViewAsType(source, R.id.ll_no_desc, "field 'll_no_desc'", LinearLayout.class);
    target.nsl_reader = Utils.findRequiredViewAsType(source, R.id.nsl_reader, "field 'nsl_reader'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    viewNoNetwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReaderDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tv_video_count = null;
    target.tv_play_video = null;
    target.tv_time_video = null;
    target.rl_small_filter = null;
    target.rlv_data = null;
    target.tv_coureseDesc = null;
    target.ll_no_desc = null;
    target.nsl_reader = null;
    target.ll_no_network = null;

    viewPlayVideo.setOnClickListener(null);
    viewPlayVideo = null;
    viewTimeVideo.setOnClickListener(null);
    viewTimeVideo = null;
    viewNoNetwork.setOnClickListener(null);
    viewNoNetwork = null;
  }
}
