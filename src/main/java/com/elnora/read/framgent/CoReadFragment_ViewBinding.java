/*
 * Looks up the fragment's four views in the source view and assigns them to its fields. Clicks on
 * the search layout are routed to onViewClicked through a debouncing listener. unbind clears those
 * fields and detaches the listener.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elnora.read.R;

public class CoReadFragment_ViewBinding implements Unbinder {
  private CoReadFragment target;

  /**
   * Kept so unbind can detach the click listener after the target's field is cleared.
   */
  private View rlSearchView;

  public CoReadFragment_ViewBinding(final CoReadFragment target, View source) {
    this.target = target;

    target.tl_co_read = Utils.findRequiredViewAsType(source, R.id.tl_co_read, "field 'tl_co_read'", SlidingTabLayout.class);
    target.rl_co_read = Utils.findRequiredViewAsType(source, R.id.rl_co_read, "field 'rl_co_read'", RelativeLayout.class);
    View view;
    // Throws if the id is absent from the source, so the layout must contain rl_search.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onViewClicked'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vp_co_read = Utils.findRequiredViewAsType(source, R.id.vp_co_read, "field 'vp_co_read'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CoReadFragment target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_co_read = null;
    target.rl_co_read = null;
    target.rl_search = null;
    target.vp_co_read = null;

    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
