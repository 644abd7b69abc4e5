/*
 * Wires MyScoreListHolder to its row views. The constructor looks up the five bound fields by id
 * and attaches click listeners to the delete, share and whole-row views, and each listener
 * forwards to onViewClicked. unbind undoes this once by nulling the fields and detaching the
 * listeners; a second call throws.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.StarBar;

public class MyScoreListHolder_ViewBinding implements Unbinder {
  private MyScoreListHolder target;

  /**
   * These are kept only so unbind can remove the listeners; the whole-row view is stored even
   * though no holder field refers to it.
   */
  private View llDeleteView;
  private View llShareView;
  private View llScoreListCommentView;

  public MyScoreListHolder_ViewBinding(final MyScoreListHolder target, View source) {
    this.target = target;

    target.star_score_list =
        Utils.findRequiredViewAsType(source, R.id.star_score_list, "field 'star_score_list'",
            StarBar.class);
    target.tv_score_time =
        Utils.findRequiredViewAsType(source, R.id.tv_score_time, "field 'tv_score_time'",
            TextView.class);
    target.tv_comment =
        Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'",
            TextView.class);
    // One lookup serves both the field and the click listener; castView then checks that it is a
    // LinearLayout, and the description string goes into the error if the view is missing or of
    // another type.
    View view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onViewClicked'");
    target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'",
        LinearLayout.class);
    llDeleteView = view;
    // DebouncingOnClickListener drops further taps until its reset after a click runs on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onViewClicked'");
    target.ll_share =
        Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_score_list_comment, "method 'onViewClicked'");
    llScoreListCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyScoreListHolder target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching released views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.star_score_list = null;
    target.tv_score_time = null;
    target.tv_comment = null;
    target.ll_delete = null;
    target.ll_share = null;

    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llScoreListCommentView.setOnClickListener(null);
    llScoreListCommentView = null;
  }
}
