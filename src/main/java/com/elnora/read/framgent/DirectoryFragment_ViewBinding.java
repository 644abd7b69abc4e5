/*
 * Connects DirectoryFragment to its layout: the constructor stores seven views in fragment fields
 * and hooks three clickable views (ll_course_play, tv_anthology, iv_ascend_order) to
 * target.onViewClicked, passing the tapped View. unbind reverses this once, nulling the fields and
 * detaching the listeners through the three saved view references.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DirectoryFragment_ViewBinding implements Unbinder {
  private DirectoryFragment target;

  /**
   * Saved only so unbind can clear the listeners; ll_course_play has no fragment field, so this is
   * its only reference here.
   */
  private View llCoursePlayView;
  private View tvAnthologyView;
  private View ivAscendOrderView;

  public DirectoryFragment_ViewBinding(final DirectoryFragment target, View source) {
    this.target = target;

    View view;
    target.iv_course_play = Utils.findRequiredViewAsType(source, R.id.iv_course_play, "field 'iv_course_play'", ImageView.class);
    target.tv_play_hint = Utils.findRequiredViewAsType(source, R.id.tv_play_hint, "field 'tv_play_hint'", TextView.class);
    target.tv_play_name = Utils.findRequiredViewAsType(source, R.id.tv_play_name, "field 'tv_play_name'", TextView.class);
    // tv_anthology and iv_ascend_order are found here for their fields and again below for their
    // clicks; both lookups use the same id in the same source and so reach the same view.
    target.tv_anthology = Utils.findRequiredViewAsType(source, R.id.tv_anthology, "field 'tv_anthology'", TextView.class);
    target.iv_ascend_order = Utils.findRequiredViewAsType(source, R.id.iv_ascend_order, "field 'iv_ascend_order'", ImageView.class);
    target.rlv_media = Utils.findRequiredViewAsType(source, R.id.rlv_media, "field 'rlv_media'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ll_course_play is clickable only; no cast is needed because it is never stored in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.ll_course_play, "method 'onViewClicked'");
    llCoursePlayView = view;
    // Each debounced listener drops quick repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anthology, "method 'onViewClicked'");
    tvAnthologyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ascend_order, "method 'onViewClicked'");
    ivAscendOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DirectoryFragment target = this.target;
    // A second call throws, since the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_course_play = null;
    target.tv_play_hint = null;
    target.tv_play_name = null;
    target.tv_anthology = null;
    target.iv_ascend_order = null;
    target.rlv_media = null;
    target.refreshLayout = null;

    // Removing each listener releases the anonymous class that captured target.
    llCoursePlayView.setOnClickListener(null);
    llCoursePlayView = null;
    tvAnthologyView.setOnClickListener(null);
    tvAnthologyView = null;
    ivAscendOrderView.setOnClickListener(null);
    ivAscendOrderView = null;
  }
}
