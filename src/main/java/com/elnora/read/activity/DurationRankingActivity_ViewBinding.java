/*
 * Binds DurationRankingActivity's tab strip, title and pager into its fields and routes
 * back-button clicks to onViewClicked. unbind clears them and throws if it has already run.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.flyco.tablayout.SlidingTabLayout;

public class DurationRankingActivity_ViewBinding implements Unbinder {
  private DurationRankingActivity target;

  /**
   * This is the only reference to the back row here, and unbind needs it to remove the listener.
   */
  private View rlBackView;

  public DurationRankingActivity_ViewBinding(DurationRankingActivity target) {
    // Searches the window's decor view, so the activity's content must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public DurationRankingActivity_ViewBinding(final DurationRankingActivity target, View source) {
    this.target = target;

    View view;
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", SlidingTabLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The anonymous listener captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DurationRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_tab = null;
    target.tv_title = null;
    target.viewPager = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
