/*
 * Looks up the fragment's list and empty-state views in the constructor and nulls them in unbind.
 * A second unbind throws IllegalStateException because target is already cleared.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class DownloadVideoFragment_ViewBinding implements Unbinder {
  private DownloadVideoFragment target;

  public DownloadVideoFragment_ViewBinding(DownloadVideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view has another
    // type.
    target.elv_download_record = Utils.findRequiredViewAsType(source, R.id.elv_download_record, "field 'elv_download_record'", ExpandableListView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DownloadVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elv_download_record = null;
    target.ll_no_data = null;
  }
}
