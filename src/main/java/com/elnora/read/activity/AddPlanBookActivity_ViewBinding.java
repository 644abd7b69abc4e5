/*
 * Connects an AddPlanBookActivity to the views of its layout. The constructor finds each required
 * view under the source view and stores it in the activity's fields. It also routes four clickable
 * views to the activity's onViewClicked through debouncing listeners. unbind later nulls those
 * fields and removes the listeners, so the binder must be built before the views are used and
 * unbound at most once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;

public class AddPlanBookActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind uses this to detect that the bindings are already
   * cleared.
   */
  private AddPlanBookActivity target;

  /**
   * Each of these four fields holds one clicked view, so that unbind can remove its listener.
   */
  private View view7f0905bf;

  private View view7f090438;

  private View view7f0908bf;

  private View view7f090a4a;

  public AddPlanBookActivity_ViewBinding(AddPlanBookActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set;
    // a missing required view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddPlanBookActivity_ViewBinding(final AddPlanBookActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception thrown when the id is absent or has the
    // wrong type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
    target.tv_book_title = Utils.findRequiredViewAsType(source, R.id.tv_book_title, "field 'tv_book_title'", TextView.class);
    target.rlv_plan_book = Utils.findRequiredViewAsType(source, R.id.rlv_plan_book, "field 'rlv_plan_book'", RecyclerView.class);
    // tv_create_book is both a field and a click target, so it is found as a plain View first and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_create_book, "field 'tv_create_book' and method 'onViewClicked'");
    target.tv_create_book = Utils.castView(view, R.id.tv_create_book, "field 'tv_create_book'", TextView.class);
    view7f0908bf = view;
    // The debouncing listener filters rapid repeat clicks before the activity's onViewClicked
    // receives the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_create_book = Utils.findRequiredViewAsType(source, R.id.ll_create_book, "field 'll_create_book'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view7f090438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back and tv_search only take clicks and have no activity field; the view is kept only in
    // this binder for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view7f090a4a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPlanBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ed_search = null;
    target.tv_book_title = null;
    target.rlv_plan_book = null;
    target.tv_create_book = null;
    target.ll_create_book = null;
    target.refreshLayout = null;
    target.ll_no_network = null;

    // Listeners capture the target activity, so they are removed to stop the views from holding a
    // reference to it after unbind.
    view7f0908bf.setOnClickListener(null);
    view7f0908bf = null;
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
    view7f090a4a.setOnClickListener(null);
    view7f090a4a = null;
  }
}
