/*
 * Connects AccountDeleteActivity's @BindView fields and @OnClick handler to the views of its
 * layout, and later clears them. The constructor looks up each required view under a root view and
 * stores it in the matching field. It then attaches debouncing click listeners to the back row,
 * back text and delete button, all forwarding to onViewClicked. unbind reverses this and may be
 * called only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class AccountDeleteActivity_ViewBinding implements Unbinder {
  private AccountDeleteActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View rlBackView;
  private View tvBackView;
  private View tvDeleteView;

  public AccountDeleteActivity_ViewBinding(AccountDeleteActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AccountDeleteActivity_ViewBinding(final AccountDeleteActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes the lookup fail, and the string names the
    // field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_phonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tv_phonenum'", TextView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    target.tv_weibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tv_weibo'", TextView.class);
    target.tv_vip_num = Utils.findRequiredViewAsType(source, R.id.tv_vip_num, "field 'tv_vip_num'", TextView.class);
    target.tv_course_num = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tv_course_num'", TextView.class);
    target.tv_record_num = Utils.findRequiredViewAsType(source, R.id.tv_record_num, "field 'tv_record_num'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // Debouncing here drops rapid repeat clicks before onViewClicked's own double-click check
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountDeleteActivity target = this.target;
    // target is nulled below, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_head = null;
    target.tv_userName = null;
    target.tv_phonenum = null;
    target.tv_wechat = null;
    target.tv_qq = null;
    target.tv_weibo = null;
    target.tv_vip_num = null;
    target.tv_course_num = null;
    target.tv_record_num = null;

    // Removing the listeners drops their references back to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
