/*
 * Looks up the fragment's comment list and its empty-state scroll view in an inflated layout and
 * stores them on the fragment; unbind later sets both fields back to null.
 */
package com.elnora.read.framgent;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class CommentListFragment_ViewBinding implements Unbinder {
  private CommentListFragment target;

  /**
   * A missing id or a view of another type throws here, so the layout must contain both ids with
   * these view classes.
   */
  public CommentListFragment_ViewBinding(CommentListFragment target, View source) {
    this.target = target;

    target.rlv_new_comment = Utils.findRequiredViewAsType(source, R.id.rlv_new_comment, "field 'rlv_new_comment'", RecyclerView.class);
    target.nsl_no_comment = Utils.findRequiredViewAsType(source, R.id.nsl_no_comment, "field 'nsl_no_comment'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CommentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_new_comment = null;
    target.nsl_no_comment = null;
  }
}
