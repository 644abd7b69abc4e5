/*
 * Connects CollegeNoticeHolder's eight view fields to the views with matching ids in the source.
 * Taps on the "more" row and on the single-notice area go to onViewClicked through debouncing
 * listeners. The two clickable views are also kept here, so unbind can remove their listeners
 * after it clears the holder's fields. Calling unbind a second time throws IllegalStateException.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.youth.banner.Banner;

public class CollegeNoticeHolder_ViewBinding implements Unbinder {
  private CollegeNoticeHolder target;

  /**
   * Held only so unbind can detach the listener from the "more" row.
   */
  private View llNoticeMoreView;

  /**
   * Held only so unbind can detach the listener from the single-notice area.
   */
  private View rlNoticeView;

  public CollegeNoticeHolder_ViewBinding(final CollegeNoticeHolder target, View source) {
    this.target = target;

    target.ll_item_notice = Utils.findRequiredViewAsType(source, R.id.ll_item_notice, "field 'll_item_notice'", LinearLayout.class);
    target.tv_notice_more = Utils.findRequiredViewAsType(source, R.id.tv_notice_more, "field 'tv_notice_more'", TextView.class);
    View view;
    // One looked-up view serves as both the field and the click source; castView checks that it is
    // a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_notice_more, "field 'll_notice_more' and method 'onViewClicked'");
    target.ll_notice_more = Utils.castView(view, R.id.ll_notice_more, "field 'll_notice_more'", LinearLayout.class);
    llNoticeMoreView = view;
    // The debouncing listener adds its own filtering of rapid repeat clicks on top of the holder's
    // isDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlv_notice = Utils.findRequiredViewAsType(source, R.id.rlv_notice, "field 'rlv_notice'", RecyclerView.class);
    target.tv_new_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_new_notice_title, "field 'tv_new_notice_title'", TextView.class);
    target.v_notice_line = Utils.findRequiredView(source, R.id.v_notice_line, "field 'v_notice_line'");
    target.b_notice = Utils.findRequiredViewAsType(source, R.id.b_notice, "field 'b_notice'", Banner.class);
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rl_notice' and method 'onViewClicked'");
    target.rl_notice = Utils.castView(view, R.id.rl_notice, "field 'rl_notice'", RelativeLayout.class);
    rlNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollegeNoticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above instead of touching
    // cleared fields.
    this.target = null;

    target.ll_item_notice = null;
    target.tv_notice_more = null;
    target.ll_notice_more = null;
    target.rlv_notice = null;
    target.tv_new_notice_title = null;
    target.v_notice_line = null;
    target.b_notice = null;
    target.rl_notice = null;

    // Listeners are removed from the exact view objects they were set on, then those references
    // are dropped.
    llNoticeMoreView.setOnClickListener(null);
    llNoticeMoreView = null;
    rlNoticeView.setOnClickListener(null);
    rlNoticeView = null;
  }
}
