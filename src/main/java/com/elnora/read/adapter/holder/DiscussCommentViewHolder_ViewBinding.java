/*
 * Finds each of DiscussCommentViewHolder's four bound views by id under the given root view and
 * stores them in its fields, then sets them back to null in unbind. findRequiredViewAsType fails
 * during binding if an id is missing or has another view type. unbind may run only once.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class DiscussCommentViewHolder_ViewBinding implements Unbinder {
  private DiscussCommentViewHolder target;

  public DiscussCommentViewHolder_ViewBinding(DiscussCommentViewHolder target, View source) {
    this.target = target;

    target.tv_comment_title = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tv_comment_title'", TextView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscussCommentViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_comment_title = null;
    target.tv_comment_count = null;
    target.rlv_comment = null;
    target.ll_no_data = null;
  }
}
