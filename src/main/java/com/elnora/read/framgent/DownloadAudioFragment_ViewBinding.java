/*
 * Assigns the list view and the empty-state view of a DownloadAudioFragment from its layout by id,
 * and clears both references on unbind, which may run only once.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class DownloadAudioFragment_ViewBinding implements Unbinder {
  private DownloadAudioFragment target;

  public DownloadAudioFragment_ViewBinding(DownloadAudioFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of another type; the quoted
    // text names the field in that error.
    target.elv_download_record = Utils.findRequiredViewAsType(source, R.id.elv_download_record, "field 'elv_download_record'", ExpandableListView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DownloadAudioFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elv_download_record = null;
    target.ll_no_data = null;
  }
}
