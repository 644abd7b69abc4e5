/*
 * Binds a SlideMenuPopup to its inflated layout. The constructor stores the drawer, content panel,
 * title, tab strip and pager in the popup's fields, and routes clicks on the book info row to
 * onViewClicked. unbind clears those fields and the listener, and throws if called twice.
 */
package org.geometerplus.android.fbreader;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.elnora.read.R;
import com.elnora.read.widget.NoScrollViewPager;

public final class SlideMenuPopup_ViewBinding implements Unbinder {
  private SlideMenuPopup target;

  private View rlBookInfoView;

  public SlideMenuPopup_ViewBinding(final SlideMenuPopup target, View source) {
    this.target = target;

    target.ll_slide_content = Utils.findRequiredViewAsType(source, R.id.ll_slide_content, "field 'll_slide_content'", LinearLayout.class);
    target.dl = Utils.findRequiredViewAsType(source, R.id.dl_slide_menu, "field 'dl'", DrawerLayout.class);
    target.tv_book_name = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
    target.stl_tab = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'stl_tab'", SegmentTabLayout.class);
    target.vp_view = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vp_view'", NoScrollViewPager.class);
    // The book info row only carries a click handler, so it is kept here rather than on the popup,
    // which lets unbind remove its listener.
    View view = Utils.findRequiredView(source, R.id.rl_book_info, "method 'onViewClicked'");
    rlBookInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SlideMenuPopup target = this.target;
    // target is set to null right after this check, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_slide_content = null;
    target.dl = null;
    target.tv_book_name = null;
    target.stl_tab = null;
    target.vp_view = null;

    rlBookInfoView.setOnClickListener(null);
    rlBookInfoView = null;
  }
}
