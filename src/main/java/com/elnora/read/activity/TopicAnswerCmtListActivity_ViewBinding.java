/*
 * Connects TopicAnswerCmtListActivity to its layout: twenty-five widgets are looked up by id, cast
 * and written into the activity's fields, and ten views get a debounced click listener that
 * forwards to the activity's single onViewClicked(View) method. The constructor does all lookups
 * in one pass under a root view, throwing on the first required id that is missing or of the wrong
 * type. Views with listeners are also held in this object's private View fields so unbind can
 * later detach them. unbind then clears the activity's fields and the listeners, and may be called
 * only once.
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

public class TopicAnswerCmtListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to reject a repeated call.
   */
  private TopicAnswerCmtListActivity target;

  /**
   * Each of these ten fields holds a view that got a click listener. unbind needs them because the
   * activity's copies are nulled first, and four of the views (rl_back, rl_dynamic_more, ll_praise
   * and ll_topic_answer_num) never get an activity field.
   */
  private View rlToShareView;

  private View rlShareRedEnvelopeView;

  private View ivKeyBoardBgView;

  private View tvTopicView;

  private View ivHeadView;

  private View llNoNetworkView;

  private View rlBackView;

  private View rlDynamicMoreView;

  private View llPraiseView;

  private View llTopicAnswerNumView;

  /**
   * Convenience form for an activity: it searches from the window's decor view, which holds
   * whatever content view the activity has set, so it must run after setContentView.
   */
  public TopicAnswerCmtListActivity_ViewBinding(TopicAnswerCmtListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. The listeners call the
   * activity directly, not through this binding's target field, so they keep working until unbind
   * removes them.
   */
  public TopicAnswerCmtListActivity_ViewBinding(final TopicAnswerCmtListActivity target,
      View source) {
    this.target = target;

    View view;
    // For views that need both a field and a listener, the view is found once, cast into the
    // field, saved locally, then given its listener; a wrong type makes castView throw naming the
    // field.
    view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'onViewClicked'");
    target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
    rlToShareView = view;
    // Debounced: after one debounced click is dispatched, clicks on any debounced view are ignored
    // until a re-enable task posted to the main thread runs, so a fast double tap triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked distinguish the ten sources, since they all share it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope' and method 'onViewClicked'");
    target.rl_share_red_envelope = Utils.castView(view, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope'", RelativeLayout.class);
    rlShareRedEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_keyBoard_bg, "field 'iv_keyBoard_bg' and method 'onViewClicked'");
    target.iv_keyBoard_bg = Utils.castView(view, R.id.iv_keyBoard_bg, "field 'iv_keyBoard_bg'", ImageView.class);
    ivKeyBoardBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views needing only a field are found and cast in one call; the description string appears
    // only in the exception thrown when the id is missing.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_topic, "field 'tv_topic' and method 'onViewClicked'");
    target.tv_topic = Utils.castView(view, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    tvTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    // tv_dynamic is bound as a plain TextView here, without a listener.
    target.tv_dynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
    target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    target.ll_reply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'll_reply'", LinearLayout.class);
    target.rl_reply_praise = Utils.findRequiredViewAsType(source, R.id.rl_reply_praise, "field 'rl_reply_praise'", RelativeLayout.class);
    target.ll_hot_comment = Utils.findRequiredViewAsType(source, R.id.ll_hot_comment, "field 'll_hot_comment'", LinearLayout.class);
    target.rlv_hot_comment = Utils.findRequiredViewAsType(source, R.id.rlv_hot_comment, "field 'rlv_hot_comment'", RecyclerView.class);
    target.ll_new_comment = Utils.findRequiredViewAsType(source, R.id.ll_new_comment, "field 'll_new_comment'", LinearLayout.class);
    target.tv_new_comment = Utils.findRequiredViewAsType(source, R.id.tv_new_comment, "field 'tv_new_comment'", TextView.class);
    target.rlv_new_comment = Utils.findRequiredViewAsType(source, R.id.rlv_new_comment, "field 'rlv_new_comment'", RecyclerView.class);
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
    target.ll_top_content = Utils.findRequiredViewAsType(source, R.id.ll_top_content, "field 'll_top_content'", LinearLayout.class);
    target.tv_topic_answer_num = Utils.findRequiredViewAsType(source, R.id.tv_topic_answer_num, "field 'tv_topic_answer_num'", TextView.class);
    target.tv_topic_data = Utils.findRequiredViewAsType(source, R.id.tv_topic_data, "field 'tv_topic_data'", TextView.class);
    // editText takes its view from R.id.et_review_content, so renaming that id in the layout
    // breaks this lookup rather than the field name.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_review_content, "field 'editText'", EditText.class);
    target.rl_send_comment = Utils.findRequiredViewAsType(source, R.id.rl_send_comment, "field 'rl_send_comment'", RelativeLayout.class);
    // There is no field on the activity for this view: the message names only the method, and the
    // reference lives in rlBackView.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_praise, "method 'onViewClicked'");
    llPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup; if it throws, every earlier field and listener has already been
    // set, and no Unbinder is returned to clear them.
    view = Utils.findRequiredView(source, R.id.ll_topic_answer_num, "method 'onViewClicked'");
    llTopicAnswerNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicAnswerCmtListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code in it that touches them after
    // unbind will hit a NullPointerException.
    target.rl_to_share = null;
    target.rl_share_red_envelope = null;
    target.iv_keyBoard_bg = null;
    target.refreshLayout = null;
    target.tv_topic = null;
    target.iv_head = null;
    target.tv_time = null;
    target.tv_nickname = null;
    target.tv_dynamic = null;
    target.iv_praise = null;
    target.tv_praise_num = null;
    target.ll_reply = null;
    target.rl_reply_praise = null;
    target.ll_hot_comment = null;
    target.rlv_hot_comment = null;
    target.ll_new_comment = null;
    target.tv_new_comment = null;
    target.rlv_new_comment = null;
    target.ll_no_data = null;
    target.ll_no_network = null;
    target.ll_top_content = null;
    target.tv_topic_answer_num = null;
    target.tv_topic_data = null;
    target.editText = null;
    target.rl_send_comment = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds the
    // activity, from the view tree.
    rlToShareView.setOnClickListener(null);
    rlToShareView = null;
    rlShareRedEnvelopeView.setOnClickListener(null);
    rlShareRedEnvelopeView = null;
    ivKeyBoardBgView.setOnClickListener(null);
    ivKeyBoardBgView = null;
    tvTopicView.setOnClickListener(null);
    tvTopicView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDynamicMoreView.setOnClickListener(null);
    rlDynamicMoreView = null;
    llPraiseView.setOnClickListener(null);
    llPraiseView = null;
    llTopicAnswerNumView.setOnClickListener(null);
    llTopicAnswerNumView = null;
  }
}
