/*
 * Connects PlayBackMessageFragment to its layout. The message list, empty-state view and refresh
 * layout go into fields, clicks on tv_edit reach onViewClicked, and unbind clears both and throws
 * on a second call.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for PlayBackMessageFragment: fills its bound fields from the view and sets its click listeners.
 */
public class PlayBackMessageFragment_ViewBinding implements Unbinder {
  private PlayBackMessageFragment target;
  /**
   * tv_edit has no field in the fragment, so this is the only reference unbind can use to remove
   * its listener.
   */
  private View view_tv_edit;

  public PlayBackMessageFragment_ViewBinding(final PlayBackMessageFragment target, View source) {
    this.target = target;

    View view;
    target.rlv_message_list = Utils.findRequiredViewAsType(source, R.id.rlv_message_list, "field 'rlv_message_list'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view_tv_edit = view;
    // Debounced listener; the clicked view is passed on so onViewClicked can check its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayBackMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_message_list = null;
    target.ll_no_data = null;
    target.refreshLayout = null;

    // Removed because the listener captures the fragment.
    view_tv_edit.setOnClickListener(null);
    view_tv_edit = null;
  }
}
