/*
 * Fills the six views of a video child row (duration, name, cover, size, select box, play area)
 * from the given root view by resource id, and nulls them on unbind. The audio row binding looks
 * up the same ids, minus cover and size, so both row layouts must define the shared ids.
 */
package com.elnora.read.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class DownloadRecordAdapter$VideoChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null once unbind has run.
   */
  private DownloadRecordAdapter.VideoChildViewHolder target;

  public DownloadRecordAdapter$VideoChildViewHolder_ViewBinding(
      DownloadRecordAdapter.VideoChildViewHolder target, View source) {
    this.target = target;

    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_part_name = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tv_part_name'", TextView.class);
    target.iv_video_cover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'iv_video_cover'", ImageView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.cb_select = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cb_select'", CheckBox.class);
    target.ll_play = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'll_play'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DownloadRecordAdapter.VideoChildViewHolder target = this.target;
    // A second unbind throws here, because this.target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_duration = null;
    target.tv_part_name = null;
    target.iv_video_cover = null;
    target.tv_size = null;
    target.cb_select = null;
    target.ll_play = null;
  }
}
