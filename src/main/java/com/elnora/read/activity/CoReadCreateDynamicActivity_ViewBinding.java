/*
 * Binds CoReadCreateDynamicActivity's title, image list, submit button, counter text and input box
 * into its fields. Back and submit clicks are routed to the same onViewClicked handler. unbind
 * clears all five fields and both listeners, and it fails if called twice.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for CoReadCreateDynamicActivity: fills its bound fields from the view and sets its click listeners.
 */
public class CoReadCreateDynamicActivity_ViewBinding implements Unbinder {
  private CoReadCreateDynamicActivity target;
  private View view_rl_back;
  private View view_bt_submit;

  public CoReadCreateDynamicActivity_ViewBinding(final CoReadCreateDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlv_image = Utils.findRequiredViewAsType(source, R.id.rlv_image, "field 'rlv_image'", RecyclerView.class);
    // bt_submit is bound here as a typed field and fetched again below as a plain View for its
    // listener. Both lookups use the same id and return the same view.
    target.bt_submit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'bt_submit'", Button.class);
    target.tv_edit_num = Utils.findRequiredViewAsType(source, R.id.tv_edit_num, "field 'tv_edit_num'", TextView.class);
    target.et_dynamic = Utils.findRequiredViewAsType(source, R.id.et_dynamic, "field 'et_dynamic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The debouncing listener ignores a second tap that comes before the main thread re-enables
    // clicks. As a result, a quick double tap on submit calls the handler only once.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    view_bt_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoReadCreateDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rlv_image = null;
    target.bt_submit = null;
    target.tv_edit_num = null;
    target.et_dynamic = null;

    // Removing each listener drops the anonymous class that captured target.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_bt_submit.setOnClickListener(null);
    view_bt_submit = null;
  }
}
