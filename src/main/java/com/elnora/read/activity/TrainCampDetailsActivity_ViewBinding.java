/*
 * Binds the details screen's views to fields of its activity and sends clicks on seven of them to
 * the activity's single onViewClicked handler. The two-argument constructor finds each id under
 * the given root and casts it to the field's declared type. For each clickable view it also keeps
 * the view in a private field and attaches a debouncing listener. The one-argument constructor
 * uses the window's decor view as that root, so the activity's content view must already be set.
 * unbind may run only once: it clears the activity's fields, then detaches the listeners through
 * the views kept here.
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

import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.youth.banner.Banner;

public class TrainCampDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private TrainCampDetailsActivity target;

  /**
   * Each clickable view is kept here as well as on the activity, so unbind can still reach it to
   * remove its listener after the activity's fields are nulled.
   */
  private View rlBackView;

  private View rlShareView;

  private View llVoucherView;

  private View rlMemberView;

  private View tvRightView;

  private View tvLeftView;

  private View llNoNetworkView;

  public TrainCampDetailsActivity_ViewBinding(TrainCampDetailsActivity target) {
    // Looks up views across the whole window hierarchy. This works only after setContentView, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public TrainCampDetailsActivity_ViewBinding(final TrainCampDetailsActivity target,
      View source) {
    this.target = target;

    // A required lookup throws IllegalStateException if the id is absent under source or the view
    // is not of the given class. The quoted text only goes into that exception's message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    View view;
    // For clickable views the lookup and the cast are separate steps, so the same View object can
    // be cast into the field, kept in rlBackView and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores a rapid repeat click. Every listener here passes the clicked
    // view to the same onViewClicked, so that method must tell the seven sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_share_red_envelope = Utils.findRequiredViewAsType(source, R.id.iv_share_red_envelope, "field 'iv_share_red_envelope'", ImageView.class);
    target.iv_share_bg = Utils.findRequiredViewAsType(source, R.id.iv_share_bg, "field 'iv_share_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onViewClicked'");
    target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_title_bg = Utils.findRequiredViewAsType(source, R.id.iv_title_bg, "field 'iv_title_bg'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_voucher, "field 'll_voucher' and method 'onViewClicked'");
    target.ll_voucher = Utils.castView(view, R.id.ll_voucher, "field 'll_voucher'", LinearLayout.class);
    llVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_invite_price = Utils.findRequiredViewAsType(source, R.id.tv_invite_price, "field 'tv_invite_price'", TextView.class);
    target.tv_invite_tag = Utils.findRequiredViewAsType(source, R.id.tv_invite_tag, "field 'tv_invite_tag'", TextView.class);
    target.ll_invite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'll_invite'", LinearLayout.class);
    target.tv_member_price = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tv_member_price'", TextView.class);
    target.tv_member_tag = Utils.findRequiredViewAsType(source, R.id.tv_member_tag, "field 'tv_member_tag'", TextView.class);
    target.tv_member_vip = Utils.findRequiredViewAsType(source, R.id.tv_member_vip, "field 'tv_member_vip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_member, "field 'rl_member' and method 'onViewClicked'");
    target.rl_member = Utils.castView(view, R.id.rl_member, "field 'rl_member'", RelativeLayout.class);
    rlMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.rlv_data = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'rlv_data'", RecyclerView.class);
    // Plain lookups like this one only fill a field. They add no listener and keep no extra
    // reference.
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom_content = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'll_bottom_content'", LinearLayout.class);
    // The no-network layout is clickable too, so it is also kept in a field for unbind.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainCampDetailsActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the nulling below means any later unbind hits the guard, even if a
    // step further down throws.
    this.target = null;

    // After this point the activity's view fields read as null, so any code in the activity that
    // runs later must not assume they are set.
    target.iv_back = null;
    target.rl_back = null;
    target.iv_share = null;
    target.iv_share_red_envelope = null;
    target.iv_share_bg = null;
    target.rl_share = null;
    target.iv_title_bg = null;
    target.banner = null;
    target.ll_voucher = null;
    target.tv_price = null;
    target.tv_original_price = null;
    target.tv_invite_price = null;
    target.tv_invite_tag = null;
    target.ll_invite = null;
    target.tv_member_price = null;
    target.tv_member_tag = null;
    target.tv_member_vip = null;
    target.rl_member = null;
    target.tv_title = null;
    target.tv_subtitle = null;
    target.rlv_data = null;
    target.sl_content = null;
    target.tv_right = null;
    target.tv_left = null;
    target.ll_bottom_content = null;
    target.ll_no_network = null;

    // Each listener captured target, so it is removed from its kept view before that view
    // reference is dropped.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    llVoucherView.setOnClickListener(null);
    llVoucherView = null;
    rlMemberView.setOnClickListener(null);
    rlMemberView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
  }
}
