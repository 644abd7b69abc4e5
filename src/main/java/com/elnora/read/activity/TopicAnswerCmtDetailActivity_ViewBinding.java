/*
 * Binds the views of TopicAnswerCmtDetailActivity's layout to its fields and routes clicks on
 * eight of them to its onViewClicked method, using ButterKnife's Utils lookups. The constructor
 * looks up each id under a source view, casts it to the declared widget type and stores it on the
 * target. Views that get a click listener are also kept in this object's own View fields. unbind
 * reverses that work and may run only once, after which the activity's bound fields are null and
 * the eight views hold no listener. Binding must happen after the layout is attached, since every
 * lookup is required.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.EditText;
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

public class TopicAnswerCmtDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, so a null here means the bindings were already
   * released.
   */
  private TopicAnswerCmtDetailActivity target;

  /**
   * Views with click listeners are kept here as well as on the target, so unbind can detach each
   * listener even though the target's own field has been cleared by then.
   */
  private View ivKeyBoardBgView;

  private View ivHeadView;

  private View tvDynamicView;

  private View llDynamicPraiseView;

  private View llNoNetworkView;

  /**
   * rl_back, rl_dynamic_content and rl_dynamic_more have no field on the activity, so these
   * references are the only way unbind can reach them.
   */
  private View rlBackView;

  private View rlDynamicContentView;

  private View rlDynamicMoreView;

  /**
   * Uses the window's decor view as the search root, so it finds ids anywhere in the content set
   * on the activity; if called before setContentView, the required lookups fail.
   */
  public TopicAnswerCmtDetailActivity_ViewBinding(TopicAnswerCmtDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in source in this order, and the first missing or mistyped id throws,
   * leaving any earlier fields already assigned on the target.
   */
  public TopicAnswerCmtDetailActivity_ViewBinding(final TopicAnswerCmtDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message when R.id.iv_keyBoard_bg is
    // absent from source.
    view = Utils.findRequiredView(source, R.id.iv_keyBoard_bg, "field 'iv_keyBoard_bg' and method 'onViewClicked'");
    target.iv_keyBoard_bg = Utils.castView(view, R.id.iv_keyBoard_bg, "field 'iv_keyBoard_bg'", ImageView.class);
    ivKeyBoardBgView = view;
    // The debouncing listener drops any click on a debounced view that arrives before its
    // re-enable task, posted to the main thread, has run, so near-simultaneous taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click source calls the same method with the clicked view, which is what lets that
        // method tell the sources apart.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that only need a field,
    // not a listener.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_all_reply = Utils.findRequiredViewAsType(source, R.id.ll_all_reply, "field 'll_all_reply'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
    target.rlv_all_reply = Utils.findRequiredViewAsType(source, R.id.rlv_all_reply, "field 'rlv_all_reply'", RecyclerView.class);
    target.tv_reply_count = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'tv_reply_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dynamic, "field 'tv_dynamic' and method 'onViewClicked'");
    target.tv_dynamic = Utils.castView(view, R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
    tvDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_dynamic_praise = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_praise, "field 'iv_dynamic_praise'", ImageView.class);
    target.tv_dynamic_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_praise_num, "field 'tv_dynamic_praise_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dynamic_praise, "field 'll_dynamic_praise' and method 'onViewClicked'");
    target.ll_dynamic_praise = Utils.castView(view, R.id.ll_dynamic_praise, "field 'll_dynamic_praise'", LinearLayout.class);
    llDynamicPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.ll_all_content = Utils.findRequiredViewAsType(source, R.id.ll_all_content, "field 'll_all_content'", RelativeLayout.class);
    target.ll_no_datas = Utils.findRequiredViewAsType(source, R.id.ll_no_datas, "field 'll_no_datas'", LinearLayout.class);
    // The field name differs from the layout id: editText is bound from R.id.et_review_content.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_review_content, "field 'editText'", EditText.class);
    target.rl_send_comment = Utils.findRequiredViewAsType(source, R.id.rl_send_comment, "field 'rl_send_comment'", RelativeLayout.class);
    // This lookup serves a click handler only: no target field is assigned, and the view is kept
    // solely in rlBackView.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dynamic_content, "method 'onViewClicked'");
    rlDynamicContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dynamic_more, "method 'onViewClicked'");
    rlDynamicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicAnswerCmtDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view hierarchy be collected even if the activity
    // object outlives it.
    target.iv_keyBoard_bg = null;
    target.tv_title = null;
    target.ll_all_reply = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.rlv_all_reply = null;
    target.tv_reply_count = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.tv_time = null;
    target.tv_dynamic = null;
    target.iv_dynamic_praise = null;
    target.tv_dynamic_praise_num = null;
    target.ll_dynamic_praise = null;
    target.ll_no_data = null;
    target.ll_no_network = null;
    target.ll_all_content = null;
    target.ll_no_datas = null;
    target.editText = null;
    target.rl_send_comment = null;

    // Each listener is an anonymous class holding target, so clearing it removes the views'
    // reference back to the activity.
    ivKeyBoardBgView.setOnClickListener(null);
    ivKeyBoardBgView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvDynamicView.setOnClickListener(null);
    tvDynamicView = null;
    llDynamicPraiseView.setOnClickListener(null);
    llDynamicPraiseView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDynamicContentView.setOnClickListener(null);
    rlDynamicContentView = null;
    rlDynamicMoreView.setOnClickListener(null);
    rlDynamicMoreView = null;
  }
}
