/*
 * Binds ScoreCourseListActivity to its layout by storing six views in the activity's fields. Three
 * views get debounced listeners that all forward to onViewClicked with the clicked view: the
 * no-network row, the more-comment text and the back row. The no-network row and the more-comment
 * text are both fields and click targets, so each is found once with findRequiredView; that result
 * is cast into the field and then reused for the listener. unbind undoes the constructor: it
 * clears the fields, detaches all three listeners and may run only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for ScoreCourseListActivity: fills its bound fields from the view and sets its click listeners.
 */
public class ScoreCourseListActivity_ViewBinding implements Unbinder {
  private ScoreCourseListActivity target;
  private View view_rl_back;
  private View view_tv_more_comment;
  private View view_ll_no_network;

  /**
   * A missing or wrongly typed required view throws IllegalStateException partway through, leaving
   * the earlier fields and listeners in place.
   */
  public ScoreCourseListActivity_ViewBinding(final ScoreCourseListActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlv_score_list = Utils.findRequiredViewAsType(source, R.id.rlv_score_list, "field 'rlv_score_list'", RecyclerView.class);
    // The description naming both field and method is used only in the error message when the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    // castView checks that the view already found is a LinearLayout and throws with the field
    // description if not; no second lookup is made.
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view_ll_no_network = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_comment, "field 'tv_more_comment' and method 'onViewClicked'");
    target.tv_more_comment = Utils.castView(view, R.id.tv_more_comment, "field 'tv_more_comment'", TextView.class);
    view_tv_more_comment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Null is the unbound marker: the field is cleared before the views, so calling unbind twice
    // throws.
    ScoreCourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rlv_score_list = null;
    target.ll_no_network = null;
    target.ll_no_data = null;
    target.tv_title = null;
    target.tv_more_comment = null;

    // Removing each listener drops its captured reference to target before the stored view
    // reference is cleared.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_tv_more_comment.setOnClickListener(null);
    view_tv_more_comment = null;
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
  }
}
