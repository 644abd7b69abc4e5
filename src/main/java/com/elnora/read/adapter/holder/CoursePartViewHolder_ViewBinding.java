/*
 * Connects CoursePartViewHolder's ten annotated view fields to views found in a row's layout, and
 * clears all of them again on unbind. Utils.findRequiredViewAsType throws, naming the quoted
 * field, when an id is missing or the view has another type. This means the row layout must
 * contain every listed id with the matching TextView, ImageView or LinearLayout type.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class CoursePartViewHolder_ViewBinding implements Unbinder {
  private CoursePartViewHolder target;

  public CoursePartViewHolder_ViewBinding(CoursePartViewHolder target, View source) {
    this.target = target;

    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.iv_play_flag = Utils.findRequiredViewAsType(source, R.id.iv_play_flag, "field 'iv_play_flag'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_play_num = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tv_play_num'", TextView.class);
    target.ll_audition = Utils.findRequiredViewAsType(source, R.id.ll_audition, "field 'll_audition'", LinearLayout.class);
    target.ll_play = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'll_play'", LinearLayout.class);
    target.tv_download_state = Utils.findRequiredViewAsType(source, R.id.tv_download_state, "field 'tv_download_state'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoursePartViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the holder's view fields are null, so convert must not run on it again.
    target.tv_number = null;
    target.iv_play_flag = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_play_num = null;
    target.ll_audition = null;
    target.ll_play = null;
    target.tv_download_state = null;
    target.tv_duration = null;
    target.ll_content = null;
  }
}
