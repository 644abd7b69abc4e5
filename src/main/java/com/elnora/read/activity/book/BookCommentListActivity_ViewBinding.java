/*
 * Connects BookCommentListActivity to its layout with ButterKnife. The constructor looks up each
 * required view under a root view and stores it in the activity's fields. It also routes clicks on
 * five views to the activity's single onViewClicked(View). unbind() reverses this, clearing those
 * fields and detaching every listener, and may run only once.
 */
package com.elnora.read.activity.book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;

public class BookCommentListActivity_ViewBinding implements Unbinder {
  /**
   * The activity that gets bound. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private BookCommentListActivity target;

  /**
   * Each clickable view is also kept here, apart from the activity's fields. That lets unbind
   * remove its listener, including for views the activity holds no field for.
   */
  private View viewHotComment;

  private View viewNewComment;

  private View viewNoNetwork;

  private View viewBack;

  private View viewAddBookComment;

  /**
   * Searches from the window decor view, so the activity's content view must be set before this
   * runs.
   */
  public BookCommentListActivity_ViewBinding(BookCommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookCommentListActivity_ViewBinding(final BookCommentListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    // One lookup serves both the field and the listener. A missing view, or one of another class,
    // throws here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_hot_comment, "field 'tv_hot_comment' and method 'onViewClicked'");
    target.tv_hot_comment = Utils.castView(view, R.id.tv_hot_comment, "field 'tv_hot_comment'", TextView.class);
    viewHotComment = view;
    // The debouncing listener drops a click that follows another too quickly. It passes the
    // clicked view to the shared handler as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_comment, "field 'tv_new_comment' and method 'onViewClicked'");
    target.tv_new_comment = Utils.castView(view, R.id.tv_new_comment, "field 'tv_new_comment'", TextView.class);
    viewNewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
    target.ll_no_comment = Utils.findRequiredViewAsType(source, R.id.ll_no_comment, "field 'll_no_comment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    viewNoNetwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and add-comment get only a listener. No activity field is set for them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_book_comment, "method 'onViewClicked'");
    viewAddBookComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookCommentListActivity target = this.target;
    // target was nulled by the first call, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_comment_count = null;
    target.tv_hot_comment = null;
    target.tv_new_comment = null;
    target.refreshLayout = null;
    target.rlv_comment = null;
    target.ll_no_comment = null;
    target.ll_no_network = null;

    // Listeners are detached because they capture the activity and would otherwise keep it
    // reachable from the views.
    viewHotComment.setOnClickListener(null);
    viewHotComment = null;
    viewNewComment.setOnClickListener(null);
    viewNewComment = null;
    viewNoNetwork.setOnClickListener(null);
    viewNoNetwork = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddBookComment.setOnClickListener(null);
    viewAddBookComment = null;
  }
}
