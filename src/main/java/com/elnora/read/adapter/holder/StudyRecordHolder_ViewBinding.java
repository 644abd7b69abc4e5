/*
 * Links StudyRecordHolder's annotated fields to views found by id under the row view, and routes
 * taps on seven views to its onclick. The constructor looks up each required view and casts it to
 * the field's type. Clickable views are also kept in private fields so that unbind can detach
 * their listeners. unbind clears the holder's view fields and those listeners, and may run only
 * once.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class StudyRecordHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is why a second unbind throws.
   */
  private StudyRecordHolder target;

  /**
   * These clickable-view references exist only so unbind can remove their listeners.
   */
  private View rlDeleteStudyView;

  private View tvCardPlayView;

  private View tvVipRenewView;

  private View tvBuyBtnView;

  private View tvBuyBtn2View;

  private View tvBuyVipView;

  private View rlCardContentView;

  /**
   * ButterKnife's findRequiredView and castView throw if an id is missing from source or a view
   * has the wrong type. The description string names the field or method in that error.
   */
  public StudyRecordHolder_ViewBinding(final StudyRecordHolder target, View source) {
    this.target = target;

    target.cb_delete_study = Utils.findRequiredViewAsType(source, R.id.cb_delete_study, "field 'cb_delete_study'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_delete_study, "field 'rl_delete_study' and method 'onclick'");
    target.rl_delete_study = Utils.castView(view, R.id.rl_delete_study, "field 'rl_delete_study'", RelativeLayout.class);
    rlDeleteStudyView = view;
    // ButterKnife's debouncing listener suppresses back-to-back clicks before doClick forwards
    // them to onclick, and the holder adds its own per-id double-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.ll_card_content = Utils.findRequiredViewAsType(source, R.id.ll_card_content, "field 'll_card_content'", LinearLayout.class);
    target.iv_card_cover = Utils.findRequiredViewAsType(source, R.id.iv_card_cover, "field 'iv_card_cover'", ImageView.class);
    target.tv_card_courseType = Utils.findRequiredViewAsType(source, R.id.tv_card_courseType, "field 'tv_card_courseType'", TextView.class);
    target.rl_card_info = Utils.findRequiredViewAsType(source, R.id.rl_card_info, "field 'rl_card_info'", RelativeLayout.class);
    target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
    target.tv_card_desc = Utils.findRequiredViewAsType(source, R.id.tv_card_desc, "field 'tv_card_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_card_play, "field 'tv_card_play' and method 'onclick'");
    target.tv_card_play = Utils.castView(view, R.id.tv_card_play, "field 'tv_card_play'", TextView.class);
    tvCardPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_card_study_progress = Utils.findRequiredViewAsType(source, R.id.tv_card_study_progress, "field 'tv_card_study_progress'", TextView.class);
    target.rl_vip_expire = Utils.findRequiredViewAsType(source, R.id.rl_vip_expire, "field 'rl_vip_expire'", RelativeLayout.class);
    target.tv_vip_expire_hint = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_hint, "field 'tv_vip_expire_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_renew, "field 'tv_vip_renew' and method 'onclick'");
    target.tv_vip_renew = Utils.castView(view, R.id.tv_vip_renew, "field 'tv_vip_renew'", TextView.class);
    tvVipRenewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_vip_expire_count_down = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_count_down, "field 'tv_vip_expire_count_down'", TextView.class);
    target.rl_try_end = Utils.findRequiredViewAsType(source, R.id.rl_try_end, "field 'rl_try_end'", RelativeLayout.class);
    target.tv_try_end_hint = Utils.findRequiredViewAsType(source, R.id.tv_try_end_hint, "field 'tv_try_end_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_btn, "field 'tv_buy_btn' and method 'onclick'");
    target.tv_buy_btn = Utils.castView(view, R.id.tv_buy_btn, "field 'tv_buy_btn'", TextView.class);
    tvBuyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rl_try_end_buy = Utils.findRequiredViewAsType(source, R.id.rl_try_end_buy, "field 'rl_try_end_buy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_btn2, "field 'tv_buy_btn2' and method 'onclick'");
    target.tv_buy_btn2 = Utils.castView(view, R.id.tv_buy_btn2, "field 'tv_buy_btn2'", TextView.class);
    tvBuyBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_vip, "field 'tv_buy_vip' and method 'onclick'");
    target.tv_buy_vip = Utils.castView(view, R.id.tv_buy_vip, "field 'tv_buy_vip'", TextView.class);
    tvBuyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // rl_card_content has no field in the holder, so only its listener reference is kept.
    view = Utils.findRequiredView(source, R.id.rl_card_content, "method 'onclick'");
    rlCardContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudyRecordHolder target = this.target;
    // A second call fails fast instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the holder's references to the row's views.
    target.cb_delete_study = null;
    target.rl_delete_study = null;
    target.ll_card_content = null;
    target.iv_card_cover = null;
    target.tv_card_courseType = null;
    target.rl_card_info = null;
    target.tv_card_name = null;
    target.tv_card_desc = null;
    target.tv_card_play = null;
    target.tv_card_study_progress = null;
    target.rl_vip_expire = null;
    target.tv_vip_expire_hint = null;
    target.tv_vip_renew = null;
    target.tv_vip_expire_count_down = null;
    target.rl_try_end = null;
    target.tv_try_end_hint = null;
    target.tv_buy_btn = null;
    target.rl_try_end_buy = null;
    target.tv_buy_btn2 = null;
    target.tv_buy_vip = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the holder.
    rlDeleteStudyView.setOnClickListener(null);
    rlDeleteStudyView = null;
    tvCardPlayView.setOnClickListener(null);
    tvCardPlayView = null;
    tvVipRenewView.setOnClickListener(null);
    tvVipRenewView = null;
    tvBuyBtnView.setOnClickListener(null);
    tvBuyBtnView = null;
    tvBuyBtn2View.setOnClickListener(null);
    tvBuyBtn2View = null;
    tvBuyVipView.setOnClickListener(null);
    tvBuyVipView = null;
    rlCardContentView.setOnClickListener(null);
    rlCardContentView = null;
  }
}
