/*
 * Connects the three TextView fields of TimeRecordingHolder to the row view by id, and unbind
 * clears them. There are no listeners, so nothing else needs to be removed.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class TimeRecordingHolder_ViewBinding implements Unbinder {
  private TimeRecordingHolder target;

  public TimeRecordingHolder_ViewBinding(TimeRecordingHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.tv_recording_date = Utils.findRequiredViewAsType(source, R.id.tv_recording_date, "field 'tv_recording_date'", TextView.class);
    target.tv_recording_time = Utils.findRequiredViewAsType(source, R.id.tv_recording_time, "field 'tv_recording_time'", TextView.class);
    target.tv_recording_desc = Utils.findRequiredViewAsType(source, R.id.tv_recording_desc, "field 'tv_recording_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeRecordingHolder target = this.target;
    // target is the bound flag, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_recording_date = null;
    target.tv_recording_time = null;
    target.tv_recording_desc = null;
  }
}
