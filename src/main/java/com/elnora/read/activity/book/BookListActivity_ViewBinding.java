/*
 * Binds BookListActivity's views once its layout exists, and sends clicks on the back button, the
 * no-network panel and the share button to the activity's onViewClicked(View), passing the clicked
 * view. The constructor looks up each view by id in the source tree and writes it into the
 * activity's fields. The three clicked views are also kept here so that unbind can later detach
 * their listeners. unbind may run only once, and afterwards the activity's bound view fields are
 * null.
 */
package com.elnora.read.activity.book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for BookListActivity: fills its bound fields from the view and sets its click listeners.
 */
public class BookListActivity_ViewBinding implements Unbinder {
  private BookListActivity target;
  private View view_rl_back;
  private View view_ll_no_network;
  private View view_rl_to_share;

  public BookListActivity_ViewBinding(BookListActivity target) {
    // Searches from the window's decor view, so this form only works after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public BookListActivity_ViewBinding(final BookListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlv_ebook_book = Utils.findRequiredViewAsType(source, R.id.rlv_ebook_book, "field 'rlv_ebook_book'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // rl_back is bound only for its click, so no activity field receives it, and the reference
    // kept here is the only one unbind can use.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    // Debouncing ignores further clicks on any debounced view until the main thread has handled
    // the current one, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view_ll_no_network = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'onViewClicked'");
    target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
    view_rl_to_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookListActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rlv_ebook_book = null;
    target.refreshLayout = null;
    target.ll_no_network = null;
    target.rl_to_share = null;

    // Removing the listeners drops their captured reference to the activity, so views that outlive
    // it do not keep it alive.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
    view_rl_to_share.setOnClickListener(null);
    view_rl_to_share = null;
  }
}
