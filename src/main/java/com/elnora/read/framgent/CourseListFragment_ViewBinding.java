/*
 * Binds CourseListFragment's views: the constructor reads each id from the source view into a
 * fragment field and attaches debounced click listeners that all call the same
 * target.onViewClicked, passing the clicked View. unbind reverses this in one call, nulling every
 * field and then detaching each listener through the view references saved in the four view_
 * fields.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for CourseListFragment: fills its bound fields from the view and sets its click listeners.
 */
public class CourseListFragment_ViewBinding implements Unbinder {
  private CourseListFragment target;
  /**
   * These four fields hold the clickable views so unbind can remove their listeners;
   * iv_filter_mode, iv_filter_mode2 and ll_no_network also sit in fragment fields, but
   * ll_top_filter has none.
   */
  private View view_ll_top_filter;
  private View view_ll_no_network;
  private View view_iv_filter_mode;
  private View view_iv_filter_mode2;

  public CourseListFragment_ViewBinding(final CourseListFragment target, View source) {
    this.target = target;

    View view;
    // Each tab group is bound twice, as an unsuffixed view and a twin with suffix 2 under its own
    // id; both must exist in the layout or the required lookup fails.
    target.mainCtl = Utils.findRequiredViewAsType(source, R.id.main_ctl, "field 'mainCtl'", TabLayout.class);
    target.main_ctl2 = Utils.findRequiredViewAsType(source, R.id.main_ctl2, "field 'main_ctl2'", TabLayout.class);
    target.ctl_classify = Utils.findRequiredViewAsType(source, R.id.ctl_classify, "field 'ctl_classify'", TabLayout.class);
    target.ctl_classify2 = Utils.findRequiredViewAsType(source, R.id.ctl_classify2, "field 'ctl_classify2'", TabLayout.class);
    target.ctl_course = Utils.findRequiredViewAsType(source, R.id.ctl_course, "field 'ctl_course'", TabLayout.class);
    target.ctl_course2 = Utils.findRequiredViewAsType(source, R.id.ctl_course2, "field 'ctl_course2'", TabLayout.class);
    target.ctl_vip = Utils.findRequiredViewAsType(source, R.id.ctl_vip, "field 'ctl_vip'", TabLayout.class);
    target.ctl_vip2 = Utils.findRequiredViewAsType(source, R.id.ctl_vip2, "field 'ctl_vip2'", TabLayout.class);
    target.ctl_sort = Utils.findRequiredViewAsType(source, R.id.ctl_sort, "field 'ctl_sort'", TabLayout.class);
    target.ctl_sort2 = Utils.findRequiredViewAsType(source, R.id.ctl_sort2, "field 'ctl_sort2'", TabLayout.class);
    target.ctl_read_unread = Utils.findRequiredViewAsType(source, R.id.ctl_read_unread, "field 'ctl_read_unread'", TabLayout.class);
    target.ctl_read_unread2 = Utils.findRequiredViewAsType(source, R.id.ctl_read_unread2, "field 'ctl_read_unread2'", TabLayout.class);
    // The class argument is the type the found view is cast to, here the app's own
    // JudgeNestedScrollView.
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.rlv_course_list = Utils.findRequiredViewAsType(source, R.id.rlv_course_list, "field 'rlv_course_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_course_filter = Utils.findRequiredViewAsType(source, R.id.ll_course_filter, "field 'll_course_filter'", LinearLayout.class);
    target.ll_course_filter2 = Utils.findRequiredViewAsType(source, R.id.ll_course_filter2, "field 'll_course_filter2'", LinearLayout.class);
    target.ll_put_away_filter = Utils.findRequiredViewAsType(source, R.id.ll_put_away_filter, "field 'll_put_away_filter'", LinearLayout.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // Views that are both a field and a click target are found once with findRequiredView and then
    // cast with castView, so one View object serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view_ll_no_network = view;
    // DebouncingOnClickListener forwards to doClick while suppressing taps that repeat in quick
    // succession, so one double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_ben, tv_ben and tv_ben2 are plain fields with no listener.
    target.rl_ben = Utils.findRequiredViewAsType(source, R.id.rl_ben, "field 'rl_ben'", RelativeLayout.class);
    target.tv_ben = Utils.findRequiredViewAsType(source, R.id.tv_ben, "field 'tv_ben'", TextView.class);
    target.tv_ben2 = Utils.findRequiredViewAsType(source, R.id.tv_ben2, "field 'tv_ben2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter_mode, "field 'iv_filter_mode' and method 'onViewClicked'");
    target.iv_filter_mode = Utils.castView(view, R.id.iv_filter_mode, "field 'iv_filter_mode'", ImageView.class);
    view_iv_filter_mode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second filter-mode icon gets its own listener and saved view, matching iv_filter_mode
    // above.
    view = Utils.findRequiredView(source, R.id.iv_filter_mode2, "field 'iv_filter_mode2' and method 'onViewClicked'");
    target.iv_filter_mode2 = Utils.castView(view, R.id.iv_filter_mode2, "field 'iv_filter_mode2'", ImageView.class);
    view_iv_filter_mode2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_top_filter is needed only for its click, so no cast or field assignment is done.
    view = Utils.findRequiredView(source, R.id.ll_top_filter, "method 'onViewClicked'");
    view_ll_top_filter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local first lets this.target be nulled at once, marking the binding cleared
    // before the fields are reset.
    CourseListFragment target = this.target;
    // Calling unbind twice throws here rather than touching fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the fragment holds no views after unbind.
    target.mainCtl = null;
    target.main_ctl2 = null;
    target.ctl_classify = null;
    target.ctl_classify2 = null;
    target.ctl_course = null;
    target.ctl_course2 = null;
    target.ctl_vip = null;
    target.ctl_vip2 = null;
    target.ctl_sort = null;
    target.ctl_sort2 = null;
    target.ctl_read_unread = null;
    target.ctl_read_unread2 = null;
    target.sl_content = null;
    target.rlv_course_list = null;
    target.refreshLayout = null;
    target.ll_course_filter = null;
    target.ll_course_filter2 = null;
    target.ll_put_away_filter = null;
    target.tv_filter = null;
    target.ll_no_data = null;
    target.ll_no_network = null;
    target.rl_ben = null;
    target.tv_ben = null;
    target.tv_ben2 = null;
    target.iv_filter_mode = null;
    target.iv_filter_mode2 = null;

    // Listeners are removed through the saved views, not the fragment fields that were just
    // nulled; ll_top_filter has no fragment field at all.
    view_ll_top_filter.setOnClickListener(null);
    view_ll_top_filter = null;
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
    view_iv_filter_mode.setOnClickListener(null);
    view_iv_filter_mode = null;
    view_iv_filter_mode2.setOnClickListener(null);
    view_iv_filter_mode2 = null;
  }
}
