/*
 * Binds ChannelManageActivity's back icon, title and channel list into its fields and routes taps
 * on the back row to onViewClicked. unbind clears the three fields and the listener.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for ChannelManageActivity: fills its bound fields from the view and sets its click listeners.
 */
public class ChannelManageActivity_ViewBinding implements Unbinder {
  private ChannelManageActivity target;
  private View view_rl_back;

  public ChannelManageActivity_ViewBinding(final ChannelManageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlv_channel = Utils.findRequiredViewAsType(source, R.id.rlv_channel, "field 'rlv_channel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    // Only the back row gets a listener. iv_back is bound as a plain field with no handler of its
    // own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw at the guard above.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rlv_channel = null;

    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
  }
}
