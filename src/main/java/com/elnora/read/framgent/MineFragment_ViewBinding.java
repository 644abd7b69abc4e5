/*
 * Connects a MineFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each id under the given root. It casts each view to the fragment field's
 * declared widget type and stores it in that field. For each clickable id it also attaches a
 * debouncing listener that forwards the click to the fragment's one onViewClicked method, and it
 * keeps the raw view in a private field. unbind undoes all of this: it nulls the fragment's
 * fields, removes every stored listener and drops the stored views. The constructor must finish
 * before the fragment reads its view fields, and unbind may succeed only once per instance.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cpiz.android.bubbleview.BubbleTextView;
import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.youth.banner.Banner;

/**
 * One instance serves one fragment and one view tree; its state stays live from construction until
 * unbind.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind starts; unbind uses its null value to recognise a
   * second call.
   */
  private MineFragment target;

  /**
   * These 25 fields hold only the views that received a click listener. unbind needs them to
   * detach those listeners, because 17 of these views, from ll_skip_login onward, have no field in
   * the fragment at all.
   */
  private View ll_setting_view;
  private View rl_universal_vip_view;
  private View rl_cash_bonus_view;
  private View rl_mine_share_view;
  private View ll_share_num_view;
  private View ll_mine_learn_data_view;
  private View tv_signature_view;
  private View ll_mine_gift_card_view;
  private View ll_skip_login_view;
  private View ll_mine_wallet_view;
  private View ll_mine_help_view;
  private View ll_mine_redeem_Code_view;
  private View ll_mine_score_view;
  private View ll_mine_topic_view;
  private View ll_mine_integral_view;
  private View ll_mine_order_view;
  private View ll_mine_dynamic_view;
  private View ll_mine_listening_time_view;
  private View ll_mine_voucher_view;
  private View ll_mine_live_tickets_view;
  private View rl_download_view;
  private View rl_study_record_view;
  private View ll_buy_course_view;
  private View rl_study_collect_view;
  private View ll_mine_note_view;

  /**
   * source must be the root that contains every listed id. A missing id, or a view of the wrong
   * class, makes the ButterKnife Utils call throw, and the quoted description names the field or
   * method in that error. So a layout change that drops or retypes one of these ids fails here,
   * when the fragment is bound, not later.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Looks up the view and casts it in one step; the fragment field receives the already-typed
    // RelativeLayout.
    target.rl_mine_top = Utils.findRequiredViewAsType(source, R.id.rl_mine_top, "field 'rl_mine_top'", RelativeLayout.class);
    // Scratch variable reused for every view that needs both a field and a listener, or a listener
    // alone.
    View view;
    // The description names both the field and onViewClicked because this one lookup feeds both.
    // The view is found once, then castView checks its type separately for the field.
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'll_setting' and method 'onViewClicked'");
    target.ll_setting = Utils.castView(view, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
    // Keeps the uncast View so unbind can detach the listener without going through the fragment's
    // field, which unbind nulls first.
    ll_setting_view = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it on a later main-thread post. A second tap arriving before that post is
    // dropped, even on a different row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every one of the 25 listeners calls this same method with the clicked view p0. The
        // fragment must therefore tell the rows apart by p0's id, and a new clickable row needs
        // its own case there.
        target.onViewClicked(p0);
      }
    });
    target.iv_setting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    // Bound like any other field; JudgeNestedScrollView is the app's own widget type, so the
    // layout must declare exactly that class for the cast to pass.
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_new_user_flag = Utils.findRequiredViewAsType(source, R.id.iv_new_user_flag, "field 'iv_new_user_flag'", ImageView.class);
    target.hs_vip_all = Utils.findRequiredViewAsType(source, R.id.hs_vip_all, "field 'hs_vip_all'", HorizontalScrollView.class);
    target.ll_vip_all = Utils.findRequiredViewAsType(source, R.id.ll_vip_all, "field 'll_vip_all'", LinearLayout.class);
    // Same three-step pattern as ll_setting: find once, cast for the field, keep the raw view for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_universal_vip, "field 'rl_universal_vip' and method 'onViewClicked'");
    target.rl_universal_vip = Utils.castView(view, R.id.rl_universal_vip, "field 'rl_universal_vip'", RelativeLayout.class);
    rl_universal_vip_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_universal_title = Utils.findRequiredViewAsType(source, R.id.tv_universal_title, "field 'tv_universal_title'", TextView.class);
    target.tv_universal_desc = Utils.findRequiredViewAsType(source, R.id.tv_universal_desc, "field 'tv_universal_desc'", TextView.class);
    target.tv_universal_date = Utils.findRequiredViewAsType(source, R.id.tv_universal_date, "field 'tv_universal_date'", TextView.class);
    target.mine_card = Utils.findRequiredViewAsType(source, R.id.mine_card, "field 'mine_card'", LinearLayout.class);
    // The cash bonus row is clickable as a whole, while its three text views below are bound as
    // plain fields with no listener of their own.
    view = Utils.findRequiredView(source, R.id.rl_cash_bonus, "field 'rl_cash_bonus' and method 'onViewClicked'");
    target.rl_cash_bonus = Utils.castView(view, R.id.rl_cash_bonus, "field 'rl_cash_bonus'", RelativeLayout.class);
    rl_cash_bonus_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_cash_bonus = Utils.findRequiredViewAsType(source, R.id.tv_cash_bonus, "field 'tv_cash_bonus'", TextView.class);
    target.tv_cash_bonus_hint = Utils.findRequiredViewAsType(source, R.id.tv_cash_bonus_hint, "field 'tv_cash_bonus_hint'", TextView.class);
    target.tv_go_cash_bonus = Utils.findRequiredViewAsType(source, R.id.tv_go_cash_bonus, "field 'tv_go_cash_bonus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_share, "field 'rl_mine_share' and method 'onViewClicked'");
    target.rl_mine_share = Utils.castView(view, R.id.rl_mine_share, "field 'rl_mine_share'", RelativeLayout.class);
    rl_mine_share_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_share_num gets a listener separate from rl_mine_share, so both reach onViewClicked with
    // different views and ids.
    view = Utils.findRequiredView(source, R.id.ll_share_num, "field 'll_share_num' and method 'onViewClicked'");
    target.ll_share_num = Utils.castView(view, R.id.ll_share_num, "field 'll_share_num'", LinearLayout.class);
    ll_share_num_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_share_num = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tv_share_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_learn_data, "field 'll_mine_learn_data' and method 'onViewClicked'");
    target.ll_mine_learn_data = Utils.castView(view, R.id.ll_mine_learn_data, "field 'll_mine_learn_data'", LinearLayout.class);
    ll_mine_learn_data_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_learn_data_hint = Utils.findRequiredViewAsType(source, R.id.tv_learn_data_hint, "field 'tv_learn_data_hint'", TextView.class);
    target.tv_mine_gift_card = Utils.findRequiredViewAsType(source, R.id.tv_mine_gift_card, "field 'tv_mine_gift_card'", TextView.class);
    target.tv_bookCoin = Utils.findRequiredViewAsType(source, R.id.tv_bookCoin, "field 'tv_bookCoin'", TextView.class);
    // A TextView can be a click target as well: it is cast to TextView for the field and still
    // keeps its raw view for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_signature, "field 'tv_signature' and method 'onViewClicked'");
    target.tv_signature = Utils.castView(view, R.id.tv_signature, "field 'tv_signature'", TextView.class);
    tv_signature_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_mine_gift_card is the clickable container; the gift card text view tv_mine_gift_card was
    // bound earlier with no listener.
    view = Utils.findRequiredView(source, R.id.ll_mine_gift_card, "field 'll_mine_gift_card' and method 'onViewClicked'");
    target.ll_mine_gift_card = Utils.castView(view, R.id.ll_mine_gift_card, "field 'll_mine_gift_card'", LinearLayout.class);
    ll_mine_gift_card_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to bb_collect_hint, every lookup only fills a fragment field; none of these views
    // gets a listener, so none has a private View field.
    target.tv_mine_share_hint = Utils.findRequiredViewAsType(source, R.id.tv_mine_share_hint, "field 'tv_mine_share_hint'", TextView.class);
    target.ll_mine_share_hint = Utils.findRequiredViewAsType(source, R.id.ll_mine_share_hint, "field 'll_mine_share_hint'", LinearLayout.class);
    target.tv_mine_share = Utils.findRequiredViewAsType(source, R.id.tv_mine_share, "field 'tv_mine_share'", TextView.class);
    target.tv_mine_redeem_Code = Utils.findRequiredViewAsType(source, R.id.tv_mine_redeem_Code, "field 'tv_mine_redeem_Code'", TextView.class);
    target.tv_topic_num = Utils.findRequiredViewAsType(source, R.id.tv_topic_num, "field 'tv_topic_num'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_voucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tv_voucher'", TextView.class);
    target.tv_live_tickets = Utils.findRequiredViewAsType(source, R.id.tv_live_tickets, "field 'tv_live_tickets'", TextView.class);
    target.tv_listening_time = Utils.findRequiredViewAsType(source, R.id.tv_listening_time, "field 'tv_listening_time'", TextView.class);
    target.tv_score_num = Utils.findRequiredViewAsType(source, R.id.tv_score_num, "field 'tv_score_num'", TextView.class);
    target.tv_dynamic_num = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_num, "field 'tv_dynamic_num'", TextView.class);
    target.tv_note_num = Utils.findRequiredViewAsType(source, R.id.tv_note_num, "field 'tv_note_num'", TextView.class);
    target.ll_personal_page = Utils.findRequiredViewAsType(source, R.id.ll_personal_page, "field 'll_personal_page'", LinearLayout.class);
    target.tv_personal_page = Utils.findRequiredViewAsType(source, R.id.tv_personal_page, "field 'tv_personal_page'", TextView.class);
    target.iv_personal_page = Utils.findRequiredViewAsType(source, R.id.iv_personal_page, "field 'iv_personal_page'", ImageView.class);
    // view_line is bound without a cast because its fragment field is a plain View.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // The Banner type comes from its library; a layout that uses a different banner class fails
    // this cast.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_download_number = Utils.findRequiredViewAsType(source, R.id.tv_download_number, "field 'tv_download_number'", TextView.class);
    target.tv_iv_record_number = Utils.findRequiredViewAsType(source, R.id.tv_iv_record_number, "field 'tv_iv_record_number'", TextView.class);
    target.tv_buy_course_num = Utils.findRequiredViewAsType(source, R.id.tv_buy_course_num, "field 'tv_buy_course_num'", TextView.class);
    target.tv_collect_num = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tv_collect_num'", TextView.class);
    // The collect hint is a BubbleTextView from its library; like the other hint fields, it is
    // assigned but not clickable here.
    target.bb_collect_hint = Utils.findRequiredViewAsType(source, R.id.bb_collect_hint, "field 'bb_collect_hint'", BubbleTextView.class);
    // The description names only the method, because the fragment has no field for this id.
    // ll_skip_login_view becomes the sole stored reference to the view, and unbind relies on it.
    view = Utils.findRequiredView(source, R.id.ll_skip_login, "method 'onViewClicked'");
    ll_skip_login_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same listener-only pattern repeats for each remaining row down to ll_mine_note. Each one
    // is found as a plain View, since no field type needs checking.
    view = Utils.findRequiredView(source, R.id.ll_mine_wallet, "method 'onViewClicked'");
    ll_mine_wallet_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_help, "method 'onViewClicked'");
    ll_mine_help_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_redeem_Code, "method 'onViewClicked'");
    ll_mine_redeem_Code_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_score, "method 'onViewClicked'");
    ll_mine_score_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_topic, "method 'onViewClicked'");
    ll_mine_topic_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_integral, "method 'onViewClicked'");
    ll_mine_integral_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_order, "method 'onViewClicked'");
    ll_mine_order_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_dynamic, "method 'onViewClicked'");
    ll_mine_dynamic_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_listening_time, "method 'onViewClicked'");
    ll_mine_listening_time_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_voucher, "method 'onViewClicked'");
    ll_mine_voucher_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_live_tickets, "method 'onViewClicked'");
    ll_mine_live_tickets_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_download is found as a plain View even though its id suggests a RelativeLayout; with no
    // field to fill, no cast is attempted.
    view = Utils.findRequiredView(source, R.id.rl_download, "method 'onViewClicked'");
    rl_download_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_study_record, "method 'onViewClicked'");
    rl_study_record_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_buy_course is clickable here, while its count text tv_buy_course_num was bound above as a
    // field only.
    view = Utils.findRequiredView(source, R.id.ll_buy_course, "method 'onViewClicked'");
    ll_buy_course_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_study_collect, "method 'onViewClicked'");
    rl_study_collect_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener attached; if any earlier lookup had thrown, none of the later fields or
    // listeners would be set.
    view = Utils.findRequiredView(source, R.id.ll_mine_note, "method 'onViewClicked'");
    ll_mine_note_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once, after the fragment's view is no longer needed; a second call
   * throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    // Copies target into a local so the field can be nulled at once while the method still clears
    // the fragment's fields through the copy.
    MineFragment target = this.target;
    // A second unbind finds target already null and fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest of the cleanup, so any later call is rejected by the guard above.
    this.target = null;

    // Clears all 49 view fields assigned in the constructor. After this, fragment code that reads
    // them gets null, so it must not touch these views once unbind has run.
    target.rl_mine_top = null;
    target.ll_setting = null;
    target.iv_setting = null;
    target.sl_content = null;
    target.iv_head = null;
    target.tv_name = null;
    target.iv_new_user_flag = null;
    target.hs_vip_all = null;
    target.ll_vip_all = null;
    target.rl_universal_vip = null;
    target.tv_universal_title = null;
    target.tv_universal_desc = null;
    target.tv_universal_date = null;
    target.mine_card = null;
    target.rl_cash_bonus = null;
    target.tv_cash_bonus = null;
    target.tv_cash_bonus_hint = null;
    target.tv_go_cash_bonus = null;
    target.rl_mine_share = null;
    target.ll_share_num = null;
    target.tv_share_num = null;
    target.ll_mine_learn_data = null;
    target.tv_learn_data_hint = null;
    target.tv_mine_gift_card = null;
    target.tv_bookCoin = null;
    target.tv_signature = null;
    target.ll_mine_gift_card = null;
    target.tv_mine_share_hint = null;
    target.ll_mine_share_hint = null;
    target.tv_mine_share = null;
    target.tv_mine_redeem_Code = null;
    target.tv_topic_num = null;
    target.tv_integral = null;
    target.tv_voucher = null;
    target.tv_live_tickets = null;
    target.tv_listening_time = null;
    target.tv_score_num = null;
    target.tv_dynamic_num = null;
    target.tv_note_num = null;
    target.ll_personal_page = null;
    target.tv_personal_page = null;
    target.iv_personal_page = null;
    target.view_line = null;
    target.banner = null;
    target.tv_download_number = null;
    target.tv_iv_record_number = null;
    target.tv_buy_course_num = null;
    target.tv_collect_num = null;
    target.bb_collect_hint = null;

    // Each anonymous listener captures the final target parameter. Clearing the listener cuts the
    // path from the view back to the fragment, and nulling the private field then drops this
    // object's hold on the view.
    ll_setting_view.setOnClickListener(null);
    ll_setting_view = null;
    rl_universal_vip_view.setOnClickListener(null);
    rl_universal_vip_view = null;
    rl_cash_bonus_view.setOnClickListener(null);
    rl_cash_bonus_view = null;
    rl_mine_share_view.setOnClickListener(null);
    rl_mine_share_view = null;
    ll_share_num_view.setOnClickListener(null);
    ll_share_num_view = null;
    ll_mine_learn_data_view.setOnClickListener(null);
    ll_mine_learn_data_view = null;
    tv_signature_view.setOnClickListener(null);
    tv_signature_view = null;
    ll_mine_gift_card_view.setOnClickListener(null);
    ll_mine_gift_card_view = null;
    // The listener-only views have no fragment field, so this pair of lines is the only place
    // their listeners are removed.
    ll_skip_login_view.setOnClickListener(null);
    ll_skip_login_view = null;
    ll_mine_wallet_view.setOnClickListener(null);
    ll_mine_wallet_view = null;
    ll_mine_help_view.setOnClickListener(null);
    ll_mine_help_view = null;
    ll_mine_redeem_Code_view.setOnClickListener(null);
    ll_mine_redeem_Code_view = null;
    ll_mine_score_view.setOnClickListener(null);
    ll_mine_score_view = null;
    ll_mine_topic_view.setOnClickListener(null);
    ll_mine_topic_view = null;
    ll_mine_integral_view.setOnClickListener(null);
    ll_mine_integral_view = null;
    ll_mine_order_view.setOnClickListener(null);
    ll_mine_order_view = null;
    ll_mine_dynamic_view.setOnClickListener(null);
    ll_mine_dynamic_view = null;
    ll_mine_listening_time_view.setOnClickListener(null);
    ll_mine_listening_time_view = null;
    ll_mine_voucher_view.setOnClickListener(null);
    ll_mine_voucher_view = null;
    ll_mine_live_tickets_view.setOnClickListener(null);
    ll_mine_live_tickets_view = null;
    rl_download_view.setOnClickListener(null);
    rl_download_view = null;
    rl_study_record_view.setOnClickListener(null);
    rl_study_record_view = null;
    ll_buy_course_view.setOnClickListener(null);
    ll_buy_course_view = null;
    rl_study_collect_view.setOnClickListener(null);
    rl_study_collect_view = null;
    // Last pair; every View field set in the constructor is now null, so no listener from this
    // binding still reaches the fragment.
    ll_mine_note_view.setOnClickListener(null);
    ll_mine_note_view = null;
  }
}
