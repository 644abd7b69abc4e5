/*
 * Looks up the required child views of a download-record row inside the given source view and
 * stores them in the holder's fields. It also sends taps on the detail area and taps and long
 * presses on the content area to the holder's onclick and onLongClick. The constructor must run
 * before the holder touches those fields. unbind then clears every field and listener the
 * constructor set, and works only once per binding.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class DownloadRecordViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private DownloadRecordViewHolder target;

  /**
   * Detail view kept only so unbind can detach its click listener.
   */
  private View view2131296915;

  /**
   * Content view kept so unbind can detach both its click and long-click listeners.
   */
  private View view2131296942;

  public DownloadRecordViewHolder_ViewBinding(final DownloadRecordViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.rl_audio = Utils.findRequiredViewAsType(source, R.id.rl_audio, "field 'rl_audio'", RelativeLayout.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.iv_audio_cover = Utils.findRequiredViewAsType(source, R.id.iv_audio_cover, "field 'iv_audio_cover'", ImageView.class);
    target.iv_video_cover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'iv_video_cover'", ImageView.class);
    target.tv_audio_courseType = Utils.findRequiredViewAsType(source, R.id.tv_audio_courseType, "field 'tv_audio_courseType'", TextView.class);
    target.tv_video_courseType = Utils.findRequiredViewAsType(source, R.id.tv_video_courseType, "field 'tv_video_courseType'", TextView.class);
    target.tv_courseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tv_courseName'", TextView.class);
    target.tv_part_name = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tv_part_name'", TextView.class);
    target.tv_download_progress = Utils.findRequiredViewAsType(source, R.id.tv_download_progress, "field 'tv_download_progress'", TextView.class);
    // This view is not stored on the holder; it only carries the click handler, so the lookup's
    // description names the method instead of a field.
    view2131296915 = Utils.findRequiredView(source, R.id.ll_detail, "method 'onclick'");
    // The debouncing listener drops a click that follows another one too closely, so quick double
    // taps do not call onclick twice.
    view2131296915.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // ll_content shares the same onclick as ll_detail, so the holder has to tell the two apart by
    // the view passed in.
    view2131296942 = Utils.findRequiredView(source, R.id.ll_content, "method 'onclick' and method 'onLongClick'");
    view2131296942.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view2131296942.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick(p0);
        // Returning true consumes the long press, so Android does not also deliver a click to
        // onclick after it.
        return true;
      }
    });
  }

  @Override
  public void unbind() {
    DownloadRecordViewHolder target = this.target;
    // A second unbind throws instead of silently clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_audio = null;
    target.rl_video = null;
    target.iv_audio_cover = null;
    target.iv_video_cover = null;
    target.tv_audio_courseType = null;
    target.tv_video_courseType = null;
    target.tv_courseName = null;
    target.tv_part_name = null;
    target.tv_download_progress = null;

    // Listeners are removed before the view references are dropped, because the anonymous
    // listeners capture target and would otherwise keep the holder reachable through the views.
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296942.setOnClickListener(null);
    view2131296942.setOnLongClickListener(null);
    view2131296942 = null;
  }
}
