/*
 * Binds BookCommentAddActivity's title bar, title, comment input, remaining-input counter and
 * submit button into the activity's fields. Clicks on back and submit go to onViewClicked(View)
 * through debounced listeners. The one-argument constructor uses the window's decor view as the
 * root for every lookup. unbind() clears the fields, detaches both listeners, and rejects a second
 * call.
 */
package com.elnora.read.activity.book;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * ButterKnife binding for BookCommentAddActivity: fills its bound fields from the view and sets its click listeners.
 */
public class BookCommentAddActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which uses that null to detect a repeated call.
   */
  private BookCommentAddActivity target;
  private View view_rl_back;
  private View view_tv_add_comment;

  /**
   * The content view must already be set on the activity for the lookups under the decor view to
   * succeed.
   */
  public BookCommentAddActivity_ViewBinding(BookCommentAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookCommentAddActivity_ViewBinding(final BookCommentAddActivity target, View source) {
    this.target = target;

    View view;
    target.rl_title_add_comment = Utils.findRequiredViewAsType(source, R.id.rl_title_add_comment, "field 'rl_title_add_comment'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // et_comment must be an EditText in the layout, or the typed lookup throws an
    // IllegalStateException.
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.tv_remaining_input = Utils.findRequiredViewAsType(source, R.id.tv_remaining_input, "field 'tv_remaining_input'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is found once and cast to ShapeTextView for the field. A plain TextView
    // under this id would fail the cast.
    view = Utils.findRequiredView(source, R.id.tv_add_comment, "field 'tv_add_comment' and method 'onViewClicked'");
    target.tv_add_comment = Utils.castView(view, R.id.tv_add_comment, "field 'tv_add_comment'", ShapeTextView.class);
    view_tv_add_comment = view;
    // Back and submit share one onViewClicked, so the activity distinguishes them by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookCommentAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind() fails at the null check.
    this.target = null;

    target.rl_title_add_comment = null;
    target.tv_title = null;
    target.et_comment = null;
    target.tv_add_comment = null;
    target.tv_remaining_input = null;

    // Removing the listeners drops the views' references to the activity.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_tv_add_comment.setOnClickListener(null);
    view_tv_add_comment = null;
  }
}
