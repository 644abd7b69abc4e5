/*
 * Connects CollegeFragment's view fields to the views in its layout, throwing if a required view
 * is missing or has another type. Three of those views get debouncing click listeners that all
 * forward to the same onViewClicked, which tells them apart by the view passed in: tv_course_more,
 * ll_no_network and rl_vip_guide. Each clickable view is also kept in its own field so unbind can
 * detach its listener. unbind then nulls every bound field and may be called only once.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.youth.banner.Banner;

public class CollegeFragment_ViewBinding implements Unbinder {
  private CollegeFragment target;

  /**
   * view2131298483 holds tv_course_more, view2131297336 holds ll_no_network and view2131297949
   * holds rl_vip_guide, in the order they are bound below.
   */
  private View view2131298483;

  private View view2131297336;

  private View view2131297949;

  public CollegeFragment_ViewBinding(final CollegeFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlv_book = Utils.findRequiredViewAsType(source, R.id.rlv_book, "field 'rlv_book'", RecyclerView.class);
    target.rlv_college_top = Utils.findRequiredViewAsType(source, R.id.rlv_college_top, "field 'rlv_college_top'", RecyclerView.class);
    // A click target is fetched as a plain View first because the same object is needed both for
    // the listener and for the field. castView then checks that it is a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_course_more, "field 'tv_course_more' and method 'onViewClicked'");
    target.tv_course_more = Utils.castView(view, R.id.tv_course_more, "field 'tv_course_more'", TextView.class);
    view2131298483 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_course_more = Utils.findRequiredViewAsType(source, R.id.ll_course_more, "field 'll_course_more'", LinearLayout.class);
    target.ll_college_content = Utils.findRequiredViewAsType(source, R.id.ll_college_content, "field 'll_college_content'", LinearLayout.class);
    target.hs_college = Utils.findRequiredViewAsType(source, R.id.hs_college, "field 'hs_college'", HorizontalScrollView.class);
    target.ll_college = Utils.findRequiredViewAsType(source, R.id.ll_college, "field 'll_college'", LinearLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    View view2 = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view2, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view2131297336 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_vip_guide follows the same pattern, cast to RelativeLayout; the views bound after it
    // carry no listener.
    View view3 = Utils.findRequiredView(source, R.id.rl_vip_guide, "field 'rl_vip_guide' and method 'onViewClicked'");
    target.rl_vip_guide = Utils.castView(view3, R.id.rl_vip_guide, "field 'rl_vip_guide'", RelativeLayout.class);
    view2131297949 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_user_head = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'img_user_head'", ImageView.class);
    target.tv_area_name = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tv_area_name'", TextView.class);
    target.tv_area_content = Utils.findRequiredViewAsType(source, R.id.tv_area_content, "field 'tv_area_content'", TextView.class);
    target.tv_go_vip = Utils.findRequiredViewAsType(source, R.id.tv_go_vip, "field 'tv_go_vip'", TextView.class);
  }

  @Override
  public void unbind() {
    CollegeFragment target = this.target;
    // A second unbind finds target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.sl_content = null;
    target.banner = null;
    target.rlv_book = null;
    target.rlv_college_top = null;
    target.tv_course_more = null;
    target.ll_course_more = null;
    target.ll_college_content = null;
    target.hs_college = null;
    target.ll_college = null;
    target.ll_no_data = null;
    target.ll_no_network = null;
    target.rl_vip_guide = null;
    target.img_user_head = null;
    target.tv_area_name = null;
    target.tv_area_content = null;
    target.tv_go_vip = null;

    // Listeners are removed through the saved views because the fragment's fields were nulled just
    // above. Nulling the saved views then drops the last references this object holds.
    view2131298483.setOnClickListener(null);
    view2131298483 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131297949.setOnClickListener(null);
    view2131297949 = null;
  }
}
