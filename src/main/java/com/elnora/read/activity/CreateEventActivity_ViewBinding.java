/*
 * Binds CreateEventActivity's form. The title, start and end time, description, counters,
 * watch-status row and message switch go into its fields. The back row, start-time row and save
 * text all send clicks to onViewClicked. unbind releases the ten fields and the three listeners,
 * and any call after the first throws.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for CreateEventActivity: fills its bound fields from the view and sets its click listeners.
 */
public class CreateEventActivity_ViewBinding implements Unbinder {
  private CreateEventActivity target;
  private View view_rl_back;
  /**
   * Holds the same view as target.rl_start_time. It is kept separately so unbind can still clear
   * the listener once the field is null.
   */
  private View view_rl_start_time;
  private View view_tv_save_event;

  public CreateEventActivity_ViewBinding(final CreateEventActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.tv_title_max = Utils.findRequiredViewAsType(source, R.id.tv_title_max, "field 'tv_title_max'", TextView.class);
    // rl_start_time is bound here as a field and looked up again below for its listener. Both
    // lookups get the same view for this id.
    target.rl_start_time = Utils.findRequiredViewAsType(source, R.id.rl_start_time, "field 'rl_start_time'", RelativeLayout.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.et_end_time = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'et_end_time'", EditText.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    target.tv_description_max = Utils.findRequiredViewAsType(source, R.id.tv_description_max, "field 'tv_description_max'", TextView.class);
    // rl_watch_status gets no listener here, so this binding does not route clicks on it to
    // onViewClicked.
    target.rl_watch_status = Utils.findRequiredViewAsType(source, R.id.rl_watch_status, "field 'rl_watch_status'", RelativeLayout.class);
    // This is the platform android.widget.Switch. castView throws if the layout puts another view
    // type under s_message.
    target.s_message = Utils.findRequiredViewAsType(source, R.id.s_message, "field 's_message'", Switch.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onViewClicked'");
    view_rl_start_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All these listeners share one debounce flag. If save and back are tapped before the main
    // thread re-enables clicks, only the first handler runs.
    view = Utils.findRequiredView(source, R.id.tv_save_event, "method 'onViewClicked'");
    view_tv_save_event = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so the guard above catches a repeated call.
    this.target = null;

    target.tv_title = null;
    target.et_title = null;
    target.tv_title_max = null;
    target.rl_start_time = null;
    target.tv_start_time = null;
    target.et_end_time = null;
    target.et_description = null;
    target.tv_description_max = null;
    target.rl_watch_status = null;
    target.s_message = null;

    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_rl_start_time.setOnClickListener(null);
    view_rl_start_time = null;
    view_tv_save_event.setOnClickListener(null);
    view_tv_save_event = null;
  }
}
