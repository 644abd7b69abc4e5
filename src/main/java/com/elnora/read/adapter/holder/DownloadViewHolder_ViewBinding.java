/*
 * Fills the five view fields of DownloadViewHolder from the row view and nulls them again on
 * unbind. This binding sets no listeners. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class DownloadViewHolder_ViewBinding implements Unbinder {
  private DownloadViewHolder target;

  public DownloadViewHolder_ViewBinding(DownloadViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another type, naming
    // the field in the message.
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_part_name = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tv_part_name'", TextView.class);
    target.tv_part_size = Utils.findRequiredViewAsType(source, R.id.tv_part_size, "field 'tv_part_size'", TextView.class);
    target.tv_download_state = Utils.findRequiredViewAsType(source, R.id.tv_download_state, "field 'tv_download_state'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadViewHolder target = this.target;
    // The target is cleared before the fields, so even a second call finds it null and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_select = null;
    target.tv_number = null;
    target.tv_part_name = null;
    target.tv_part_size = null;
    target.tv_download_state = null;
  }
}
