/*
 * Connects the views of a VIP payment success screen to VipPaySucceedActivity's fields, and
 * releases them again. The constructor finds each view by resource id under a root view and
 * assigns it to the matching activity field. Six views are clickable: card_integral,
 * card_listening_time, card_voucher, card_live_ticket, tv_use_card and tv_play. For each of these,
 * the view is also kept in one of the viewNNN fields and given a debounced listener that forwards
 * to the activity's onViewClicked. unbind must be called exactly once after construction; it nulls
 * the activity fields, detaches those six listeners and drops the stored references.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;

import www.linwg.org.lib.LCardView;

public class VipPaySucceedActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private VipPaySucceedActivity target;

  /**
   * Kept only so unbind can remove the listener installed on this view; each of the other viewNNN
   * fields below does the same for its own clickable view.
   */
  private View view2131298173;

  private View view2131298183;

  private View view2131298178;

  private View view2131298181;

  private View view2131298408;

  private View view2131298479;

  /**
   * Binds against the window's decor view, so every id below must appear somewhere in the whole
   * window hierarchy.
   */
  public VipPaySucceedActivity_ViewBinding(VipPaySucceedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Precondition: the layout holding all these ids is already inflated under source.
   * findRequiredView throws IllegalStateException with the quoted description when an id is
   * absent, and castView throws when the view is not of the declared type. target is final so the
   * anonymous listeners can capture it.
   */
  public VipPaySucceedActivity_ViewBinding(final VipPaySucceedActivity target, View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ll_order_reward = Utils.findRequiredViewAsType(source, R.id.ll_order_reward, "field 'll_order_reward'", LinearLayout.class);
    // Reused for each clickable view: the raw view is found first so it can be stored for unbind
    // and given a listener, then it is cast into the typed field.
    View view;
    view = Utils.findRequiredView(source, R.id.card_integral, "field 'card_integral' and method 'onViewClicked'");
    target.card_integral = Utils.castView(view, R.id.card_integral, "field 'card_integral'", LCardView.class);
    view2131298173 = view;
    // DebouncingOnClickListener suppresses clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap reaches onViewClicked once. The activity tells the six
    // views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_integral_num = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tv_integral_num'", TextView.class);
    target.tv_integral_hint = Utils.findRequiredViewAsType(source, R.id.tv_integral_hint, "field 'tv_integral_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_listening_time, "field 'card_listening_time' and method 'onViewClicked'");
    target.card_listening_time = Utils.castView(view, R.id.card_listening_time, "field 'card_listening_time'", LCardView.class);
    view2131298183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_listening_time_num = Utils.findRequiredViewAsType(source, R.id.tv_listening_time_num, "field 'tv_listening_time_num'", TextView.class);
    target.tv_listening_time_hint = Utils.findRequiredViewAsType(source, R.id.tv_listening_time_hint, "field 'tv_listening_time_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_voucher, "field 'card_voucher' and method 'onViewClicked'");
    target.card_voucher = Utils.castView(view, R.id.card_voucher, "field 'card_voucher'", LCardView.class);
    view2131298178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_voucher_num = Utils.findRequiredViewAsType(source, R.id.tv_voucher_num, "field 'tv_voucher_num'", TextView.class);
    target.tv_voucher_hint = Utils.findRequiredViewAsType(source, R.id.tv_voucher_hint, "field 'tv_voucher_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_live_ticket, "field 'card_live_ticket' and method 'onViewClicked'");
    target.card_live_ticket = Utils.castView(view, R.id.card_live_ticket, "field 'card_live_ticket'", LCardView.class);
    view2131298181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_live_ticket_num = Utils.findRequiredViewAsType(source, R.id.tv_live_ticket_num, "field 'tv_live_ticket_num'", TextView.class);
    target.tv_live_ticket_hint = Utils.findRequiredViewAsType(source, R.id.tv_live_ticket_hint, "field 'tv_live_ticket_hint'", TextView.class);
    target.ll_gift_card = Utils.findRequiredViewAsType(source, R.id.ll_gift_card, "field 'll_gift_card'", LinearLayout.class);
    target.tv_explainInfo = Utils.findRequiredViewAsType(source, R.id.tv_explainInfo, "field 'tv_explainInfo'", TextView.class);
    target.card_use_gift_card = Utils.findRequiredViewAsType(source, R.id.card_use_gift_card, "field 'card_use_gift_card'", LCardView.class);
    // The field name and the id differ here: tv_card_descript receives the view whose id is
    // tv_use_card_descript.
    target.tv_card_descript = Utils.findRequiredViewAsType(source, R.id.tv_use_card_descript, "field 'tv_card_descript'", TextView.class);
    target.rlv_gift_card = Utils.findRequiredViewAsType(source, R.id.rlv_gift_card, "field 'rlv_gift_card'", RecyclerView.class);
    target.card_share_gift_card = Utils.findRequiredViewAsType(source, R.id.card_share_gift_card, "field 'card_share_gift_card'", LCardView.class);
    target.tv_share_card_descript = Utils.findRequiredViewAsType(source, R.id.tv_share_card_descript, "field 'tv_share_card_descript'", TextView.class);
    target.tv_gift_card_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_name, "field 'tv_gift_card_name'", TextView.class);
    target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
    target.tv_card_num = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tv_card_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_use_card, "field 'tv_use_card' and method 'onViewClicked'");
    // The camel-case field tvUseCard is filled from id tv_use_card; the error description uses the
    // id's name, not the field's.
    target.tvUseCard = Utils.castView(view, R.id.tv_use_card, "field 'tv_use_card'", TextView.class);
    view2131298408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_gift_card = Utils.findRequiredViewAsType(source, R.id.iv_gift_card, "field 'iv_gift_card'", ImageView.class);
    target.ll_bottom_content = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'll_bottom_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_play, "field 'tv_play' and method 'onViewClicked'");
    target.tv_play = Utils.castView(view, R.id.tv_play, "field 'tv_play'", TextView.class);
    view2131298479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a repeated call hits the IllegalStateException
    // instead of silently nulling the fields again.
    VipPaySucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity holds no view references; any activity code that still reads
    // these fields sees null and must not run after unbinding.
    target.tv_date = null;
    target.ll_order_reward = null;
    target.card_integral = null;
    target.tv_integral_num = null;
    target.tv_integral_hint = null;
    target.card_listening_time = null;
    target.tv_listening_time_num = null;
    target.tv_listening_time_hint = null;
    target.card_voucher = null;
    target.tv_voucher_num = null;
    target.tv_voucher_hint = null;
    target.card_live_ticket = null;
    target.tv_live_ticket_num = null;
    target.tv_live_ticket_hint = null;
    target.ll_gift_card = null;
    target.tv_explainInfo = null;
    target.card_use_gift_card = null;
    target.tv_card_descript = null;
    target.rlv_gift_card = null;
    target.card_share_gift_card = null;
    target.tv_share_card_descript = null;
    target.tv_gift_card_name = null;
    target.tv_card_date = null;
    target.tv_card_num = null;
    target.tvUseCard = null;
    target.iv_gift_card = null;
    target.ll_bottom_content = null;
    target.tv_play = null;
    target.sl_content = null;

    // Each anonymous listener holds the captured target, so detaching it breaks the path from the
    // view back to the activity.
    view2131298173.setOnClickListener(null);
    view2131298173 = null;
    view2131298183.setOnClickListener(null);
    view2131298183 = null;
    view2131298178.setOnClickListener(null);
    view2131298178 = null;
    view2131298181.setOnClickListener(null);
    view2131298181 = null;
    view2131298408.setOnClickListener(null);
    view2131298408 = null;
    view2131298479.setOnClickListener(null);
    view2131298479 = null;
  }
}
