/*
 * Binds BookClassifyListActivity's title, sliding tab layout, ViewPager, content container, and
 * its sign-visibility and no-network views into the activity's fields. Clicks on the back,
 * sign-visibility and no-network views are forwarded to onViewClicked(View) through debounced
 * listeners. The one-argument constructor roots the lookups at the window's decor view. unbind()
 * clears fields, then listeners, and throws if called twice.
 */
package com.elnora.read.activity.book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * ButterKnife binding for BookClassifyListActivity: fills its bound fields from the view and sets its click listeners.
 */
public class BookClassifyListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind().
   */
  private BookClassifyListActivity target;
  private View view_rl_back;
  private View view_rl_sign_visible;
  private View view_ll_no_network;

  /**
   * The decor view is the root, so the content view must be set before this constructor runs.
   */
  public BookClassifyListActivity_ViewBinding(BookClassifyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookClassifyListActivity_ViewBinding(final BookClassifyListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Field names differ from their ids here: mainCtl is bound from main_ctl, and mViewPager from
    // pager. Renaming either id in the layout breaks this lookup with an IllegalStateException.
    target.mainCtl = Utils.findRequiredViewAsType(source, R.id.main_ctl, "field 'mainCtl'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    // rl_back is used only as a click source, and the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_sign_visible is found once and serves both as the activity's field and as a click source.
    view = Utils.findRequiredView(source, R.id.rl_sign_visible, "field 'rl_sign_visible' and method 'onViewClicked'");
    target.rl_sign_visible = Utils.castView(view, R.id.rl_sign_visible, "field 'rl_sign_visible'", RelativeLayout.class);
    view_rl_sign_visible = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_no_network follows the same pattern. All three listeners reach one onViewClicked, which
    // must branch on view id.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view_ll_no_network = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookClassifyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes a second unbind() throw rather than reach the
    // activity.
    this.target = null;

    target.tv_title = null;
    target.mainCtl = null;
    target.mViewPager = null;
    target.ll_content = null;
    target.rl_sign_visible = null;
    target.ll_no_network = null;

    // Each listener is detached before its view is dropped, so no view keeps the activity
    // reachable.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_rl_sign_visible.setOnClickListener(null);
    view_rl_sign_visible = null;
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
  }
}
