/*
 * Connects the fields of a DiscussFragment to views in an inflated layout and sends clicks on the
 * score row to the fragment, then undoes both. The constructor looks up each view by id and casts
 * it, failing if the id is absent. Unbind clears the fields and the click listener, and it may run
 * only once.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.RecyclerViewHeader;
import com.elnora.read.widget.StarBar;

public class DiscussFragment_ViewBinding implements Unbinder {
  private DiscussFragment target;

  /**
   * Kept only so unbind can detach the click listener from the score row after the fragment's
   * field has been cleared.
   */
  private View rlNewScoreView;

  public DiscussFragment_ViewBinding(final DiscussFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing, which is why it
    // names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.rl_new_score, "field 'rl_new_score' and method 'onViewClicked'");
    target.rl_new_score = Utils.castView(view, R.id.rl_new_score, "field 'rl_new_score'", RelativeLayout.class);
    rlNewScoreView = view;
    // The debouncing listener drops clicks that arrive before the current one has been handled, so
    // onViewClicked is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_score_title = Utils.findRequiredViewAsType(source, R.id.tv_score_title, "field 'tv_score_title'", TextView.class);
    target.star_bar_score = Utils.findRequiredViewAsType(source, R.id.star_bar_score, "field 'star_bar_score'", StarBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlv_header = Utils.findRequiredViewAsType(source, R.id.rlv_header, "field 'rlv_header'", RecyclerViewHeader.class);
    target.rlv_comment_all = Utils.findRequiredViewAsType(source, R.id.rlv_comment_all, "field 'rlv_comment_all'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscussFragment target = this.target;
    // Copying target to a local and nulling the field first makes a repeated unbind fail here
    // rather than clear the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_new_score = null;
    target.tv_score_title = null;
    target.star_bar_score = null;
    target.refreshLayout = null;
    target.rlv_header = null;
    target.rlv_comment_all = null;

    rlNewScoreView.setOnClickListener(null);
    rlNewScoreView = null;
  }
}
