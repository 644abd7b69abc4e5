/*
 * Fills the five header views of a download group row (cover, type label, title, author, size)
 * from the given root view by resource id, and nulls them again on unbind. Each lookup fails if
 * its id is missing or its view has a different type.
 */
package com.elnora.read.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class DownloadRecordAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; its nulling doubles as the already-cleared flag.
   */
  private DownloadRecordAdapter.GroupViewHolder target;

  public DownloadRecordAdapter$GroupViewHolder_ViewBinding(DownloadRecordAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_courseType_serialize = Utils.findRequiredViewAsType(source, R.id.tv_courseType_serialize, "field 'tv_courseType_serialize'", TextView.class);
    target.tv_courseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tv_courseName'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadRecordAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind hits the null check instead of
    // clearing twice.
    this.target = null;

    target.iv_cover = null;
    target.tv_courseType_serialize = null;
    target.tv_courseName = null;
    target.tv_author = null;
    target.tv_size = null;
  }
}
