/*
 * Binds SmallCommentFragment's seven view fields to views in the inflated layout, and sends clicks
 * on tv_hot_comment and tv_new_comment to its onViewClicked through debouncing listeners. Each
 * clickable view is kept in its own field so that unbind can detach its listener after clearing
 * every field.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;

public class SmallCommentFragment_ViewBinding implements Unbinder {
  private SmallCommentFragment target;

  private View view7f090935;

  private View view7f0909a4;

  public SmallCommentFragment_ViewBinding(final SmallCommentFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired or castView call throws, naming the field, if the id is missing from the
    // layout or the view has the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_comment = Utils.findRequiredViewAsType(source, R.id.ll_no_comment, "field 'll_no_comment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hot_comment, "field 'tv_hot_comment' and method 'onViewClicked'");
    target.tv_hot_comment = Utils.castView(view, R.id.tv_hot_comment, "field 'tv_hot_comment'", TextView.class);
    view7f090935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both tabs share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_new_comment, "field 'tv_new_comment' and method 'onViewClicked'");
    target.tv_new_comment = Utils.castView(view, R.id.tv_new_comment, "field 'tv_new_comment'", TextView.class);
    view7f0909a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_new_comment = Utils.findRequiredViewAsType(source, R.id.ll_new_comment, "field 'll_new_comment'", LinearLayout.class);
    target.rlv_new_comment = Utils.findRequiredViewAsType(source, R.id.rlv_new_comment, "field 'rlv_new_comment'", RecyclerView.class);
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SmallCommentFragment target = this.target;
    // Only one unbind is allowed; target is nulled on the next line, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.ll_no_comment = null;
    target.tv_hot_comment = null;
    target.tv_new_comment = null;
    target.ll_new_comment = null;
    target.rlv_new_comment = null;
    target.rl_comment = null;

    // Detaching the listeners stops a late click from reaching the fragment after its fields are
    // null.
    view7f090935.setOnClickListener(null);
    view7f090935 = null;
    view7f0909a4.setOnClickListener(null);
    view7f0909a4 = null;
  }
}
