/*
 * Binds BookBuySuccessActivity's title and read-action views into the activity's fields. Clicks on
 * the back, buy-record and read views are forwarded to onViewClicked(View) through debounced
 * listeners. The one-argument constructor binds against the activity window's decor view, while
 * the two-argument form takes any root view. unbind() reverses the binding once.
 */
package com.elnora.read.activity.book;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for BookBuySuccessActivity: fills its bound fields from the view and sets its click listeners.
 */
public class BookBuySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(), whose null check rejects a second call.
   */
  private BookBuySuccessActivity target;
  private View view_rl_back;
  private View view_tv_buy_record;
  private View view_tv_read;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public BookBuySuccessActivity_ViewBinding(BookBuySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookBuySuccessActivity_ViewBinding(final BookBuySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Lookups throw an IllegalStateException naming the quoted member if an id is missing from the
    // root.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_buy_record is bound only for clicks, and the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_buy_record, "method 'onViewClicked'");
    view_tv_buy_record = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_read is found once and used both as the activity's field and as a click source. All three
    // listeners call the same method, which must branch on view id.
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'onViewClicked'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    view_tv_read = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookBuySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind() throw.
    this.target = null;

    target.tv_title = null;
    target.tv_read = null;

    // Detaching the listeners stops the views from holding the activity.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_tv_buy_record.setOnClickListener(null);
    view_tv_buy_record = null;
    view_tv_read.setOnClickListener(null);
    view_tv_read = null;
  }
}
