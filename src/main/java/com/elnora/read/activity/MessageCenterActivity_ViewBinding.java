/*
 * Binds the message-center layout's views to the fields of MessageCenterActivity and sends clicks
 * on three views to its onViewClicked method. unbind reverses all of this. Every lookup is a
 * required one, so a missing id or a view of the wrong class fails during construction. The click
 * listeners are DebouncingOnClickListener instances, which drop rapid repeated taps before they
 * reach doClick. The three clickable views are kept in fields of this binding so unbind can detach
 * their listeners. unbind can run only once per binding.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  /**
   * The clickable views are held here, not read back from the target, because unbind clears the
   * target's fields before it detaches the listeners.
   */
  private View rlPraiseView;

  private View llNoNetworkView;

  private View rlBackView;

  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Uses the window's decor view as the lookup root, so the whole activity layout is searched.
    // The content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    View view;
    // A single lookup serves both the field and the click listener, so the description string
    // names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.rl_praise, "field 'rl_praise' and method 'onViewClicked'");
    target.rl_praise = Utils.castView(view, R.id.rl_praise, "field 'rl_praise'", RelativeLayout.class);
    rlPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", CommonTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlv_message = Utils.findRequiredViewAsType(source, R.id.rlv_message, "field 'rlv_message'", RecyclerView.class);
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
    target.tv_no_data_hint = Utils.findRequiredViewAsType(source, R.id.tv_no_data_hint, "field 'tv_no_data_hint'", TextView.class);
    target.iv_no_data_hint = Utils.findRequiredViewAsType(source, R.id.iv_no_data_hint, "field 'iv_no_data_hint'", ImageView.class);
    // rl_back has no field in the activity, only a click handler, so this binding is the only
    // holder of that view.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_praise_num = null;
    target.rl_praise = null;
    target.tl_tab = null;
    target.refreshLayout = null;
    target.rlv_message = null;
    target.ll_no_data = null;
    target.ll_no_network = null;
    target.tv_no_data_hint = null;
    target.iv_no_data_hint = null;

    // The anonymous listeners capture the activity, so removing them drops those references from
    // the views.
    rlPraiseView.setOnClickListener(null);
    rlPraiseView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
