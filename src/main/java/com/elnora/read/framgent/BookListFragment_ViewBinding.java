/*
 * Binds the views of a BookListFragment, found under a root view, into the fragment's fields. It
 * also routes clicks from four of those views to the fragment's single onViewClicked method. The
 * constructor does all lookups up front; each one is required, so an id that is missing from the
 * layout or has the wrong view type stops binding in the constructor. unbind then reverses the
 * work: it nulls every field it set and detaches every listener it attached. It may run only once
 * per binding.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;

public class BookListFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks the binding as already cleared.
   */
  private BookListFragment target;

  /**
   * The four views below that get click listeners are kept here so unbind can detach those
   * listeners later, since not every one of them is stored in a fragment field.
   */
  private View ivFilterModeView;

  private View ivFilterMode2View;

  private View llNoNetworkView;

  private View llTopFilterView;

  public BookListFragment_ViewBinding(final BookListFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.ll_put_away_filter = Utils.findRequiredViewAsType(source, R.id.ll_put_away_filter, "field 'll_put_away_filter'", LinearLayout.class);
    target.ll_course_filter2 = Utils.findRequiredViewAsType(source, R.id.ll_course_filter2, "field 'll_course_filter2'", LinearLayout.class);
    target.rlv_book_list = Utils.findRequiredViewAsType(source, R.id.rlv_book_list, "field 'rlv_book_list'", RecyclerView.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    target.rl_ben = Utils.findRequiredViewAsType(source, R.id.rl_ben, "field 'rl_ben'", RelativeLayout.class);
    target.tv_ben = Utils.findRequiredViewAsType(source, R.id.tv_ben, "field 'tv_ben'", TextView.class);
    target.tv_ben2 = Utils.findRequiredViewAsType(source, R.id.tv_ben2, "field 'tv_ben2'", TextView.class);
    // The description names both the field and the method, so a lookup failure reports every
    // binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.iv_filter_mode, "field 'iv_filter_mode' and method 'onViewClicked'");
    target.iv_filter_mode = Utils.castView(view, R.id.iv_filter_mode, "field 'iv_filter_mode'", ImageView.class);
    ivFilterModeView = view;
    // The debouncing listener filters rapid repeat taps before forwarding to the fragment, which
    // then tells the source apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_mode2, "field 'iv_filter_mode2' and method 'onViewClicked'");
    target.iv_filter_mode2 = Utils.castView(view, R.id.iv_filter_mode2, "field 'iv_filter_mode2'", ImageView.class);
    ivFilterMode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab_second_classify = Utils.findRequiredViewAsType(source, R.id.tab_second_classify, "field 'tab_second_classify'", TabLayout.class);
    target.tab_second_classify2 = Utils.findRequiredViewAsType(source, R.id.tab_second_classify2, "field 'tab_second_classify2'", TabLayout.class);
    target.tab_charge_type = Utils.findRequiredViewAsType(source, R.id.tab_charge_type, "field 'tab_charge_type'", TabLayout.class);
    target.tab_charge_type2 = Utils.findRequiredViewAsType(source, R.id.tab_charge_type2, "field 'tab_charge_type2'", TabLayout.class);
    target.tab_read_state = Utils.findRequiredViewAsType(source, R.id.tab_read_state, "field 'tab_read_state'", TabLayout.class);
    target.tab_read_state2 = Utils.findRequiredViewAsType(source, R.id.tab_read_state2, "field 'tab_read_state2'", TabLayout.class);
    target.tab_sort = Utils.findRequiredViewAsType(source, R.id.tab_sort, "field 'tab_sort'", TabLayout.class);
    target.tab_sort2 = Utils.findRequiredViewAsType(source, R.id.tab_sort2, "field 'tab_sort2'", TabLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_top_filter is bound only for its click and has no matching fragment field, so this
    // private reference is the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.ll_top_filter, "method 'onViewClicked'");
    llTopFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookListFragment target = this.target;
    // Calling unbind a second time fails here instead of nulling fields that a later binding may
    // have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that the guard above rejects any repeat call.
    this.target = null;

    target.refreshLayout = null;
    target.sl_content = null;
    target.ll_put_away_filter = null;
    target.ll_course_filter2 = null;
    target.rlv_book_list = null;
    target.tv_filter = null;
    target.rl_ben = null;
    target.tv_ben = null;
    target.tv_ben2 = null;
    target.iv_filter_mode = null;
    target.iv_filter_mode2 = null;
    target.tab_second_classify = null;
    target.tab_second_classify2 = null;
    target.tab_charge_type = null;
    target.tab_charge_type2 = null;
    target.tab_read_state = null;
    target.tab_read_state2 = null;
    target.tab_sort = null;
    target.tab_sort2 = null;
    target.ll_no_data = null;
    target.ll_no_network = null;

    // The anonymous listeners capture target, so removing them drops each view's reference to the
    // fragment; nulling the view references then releases the views themselves.
    ivFilterModeView.setOnClickListener(null);
    ivFilterModeView = null;
    ivFilterMode2View.setOnClickListener(null);
    ivFilterMode2View = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    llTopFilterView.setOnClickListener(null);
    llTopFilterView = null;
  }
}
