/*
 * Binds SearchActivity to its layout. It stores twelve views in the activity's fields, among them
 * the search box, the tab strip and pager, the hot and history flex rows, and the content
 * containers. It attaches debounced listeners to five views, and every listener forwards to
 * onViewClicked, which must branch on the view passed in. Two of those views, the delete icon and
 * the opinion text, are also fields and are found once for both purposes. The other three exist
 * only as click targets, so the binding keeps them in its own fields. unbind clears the twelve
 * fields and all five listeners, and may run only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;

/**
 * ButterKnife binding for SearchActivity: fills its bound fields from the view and sets its click listeners.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null afterwards marks the binding as
   * spent.
   */
  private SearchActivity target;
  /**
   * Click-only views are stored here because the activity has no field for them, yet unbind still
   * needs them to remove their listeners.
   */
  private View view_rl_back;
  private View view_tv_search;
  private View view_iv_delete_history;
  private View view_iv_delete;
  private View view_tv_Opinion;

  /**
   * Lookups run top to bottom, and any missing or mistyped required view throws
   * IllegalStateException. Fields assigned before that point remain set and later listeners are
   * never attached.
   */
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The ten lookups for views with no click handling come first; each finds the view and checks
    // its type in one call.
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
    target.tl_search = Utils.findRequiredViewAsType(source, R.id.tl_search, "field 'tl_search'", SlidingTabLayout.class);
    target.vp_search = Utils.findRequiredViewAsType(source, R.id.vp_search, "field 'vp_search'", ViewPager.class);
    target.ll_search_content = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'll_search_content'", LinearLayout.class);
    target.ll_hot_search = Utils.findRequiredViewAsType(source, R.id.ll_hot_search, "field 'll_hot_search'", LinearLayout.class);
    target.ll_search_history = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'll_search_history'", LinearLayout.class);
    target.fl_hot_search = Utils.findRequiredViewAsType(source, R.id.fl_hot_search, "field 'fl_hot_search'", FlexboxLayout.class);
    target.fl_history_search = Utils.findRequiredViewAsType(source, R.id.fl_history_search, "field 'fl_history_search'", FlexboxLayout.class);
    target.rl_search_tab = Utils.findRequiredViewAsType(source, R.id.rl_search_tab, "field 'rl_search_tab'", RelativeLayout.class);
    target.ll_bottom_content = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'll_bottom_content'", LinearLayout.class);
    // The view found here is cast into the field and then reused for the listener, so both refer
    // to the same ImageView.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    view_iv_delete = view;
    // Debouncing drops a second tap that arrives before the first is handled, so a quick double
    // tap on delete reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Opinion, "field 'tv_Opinion' and method 'onViewClicked'");
    target.tv_Opinion = Utils.castView(view, R.id.tv_Opinion, "field 'tv_Opinion'", TextView.class);
    view_tv_Opinion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three views have no activity field and are reachable only through the binding's own
    // fields.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view_tv_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "method 'onViewClicked'");
    view_iv_delete_history = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means a second unbind throws at the check
    // instead of acting on cleared state.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_search = null;
    target.tl_search = null;
    target.vp_search = null;
    target.ll_search_content = null;
    target.ll_hot_search = null;
    target.ll_search_history = null;
    target.fl_hot_search = null;
    target.fl_history_search = null;
    target.rl_search_tab = null;
    target.ll_bottom_content = null;
    target.iv_delete = null;
    target.tv_Opinion = null;

    // Every anonymous listener captured target, so clearing all five is needed to stop the views
    // from keeping the activity alive.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_tv_search.setOnClickListener(null);
    view_tv_search = null;
    view_iv_delete_history.setOnClickListener(null);
    view_iv_delete_history = null;
    view_iv_delete.setOnClickListener(null);
    view_iv_delete = null;
    view_tv_Opinion.setOnClickListener(null);
    view_tv_Opinion = null;
  }
}
