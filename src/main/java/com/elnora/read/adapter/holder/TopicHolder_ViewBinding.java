/*
 * Connects a TopicHolder to the views of its item layout using ButterKnife. It stores six views in
 * the holder's fields and sends clicks on four views to the holder's onclick. Two of those four,
 * the title and the answer text, are also fields. unbind nulls the fields and detaches the
 * listeners, and it may run only once.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class TopicHolder_ViewBinding implements Unbinder {
  private TopicHolder target;

  /**
   * These are kept only so that unbind can remove the click listeners. The rl_topic and
   * ll_answer_num views are referenced nowhere else.
   */
  private View topicClick;
  private View topicAnswerClick;
  private View rlTopicClick;
  private View llAnswerNumClick;

  public TopicHolder_ViewBinding(final TopicHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_topic, "field 'tv_topic' and method 'onclick'");
    target.tv_topic = Utils.castView(view, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    topicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topic_answer, "field 'tv_topic_answer' and method 'onclick'");
    target.tv_topic_answer = Utils.castView(view, R.id.tv_topic_answer, "field 'tv_topic_answer'", TextView.class);
    topicAnswerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These views are only displayed and have no click binding.
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_answer_num = Utils.findRequiredViewAsType(source, R.id.tv_answer_num, "field 'tv_answer_num'", TextView.class);
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    // The whole row and the answer-count area are clickable but are not stored in the holder.
    view = Utils.findRequiredView(source, R.id.rl_topic, "method 'onclick'");
    rlTopicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer_num, "method 'onclick'");
    llAnswerNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicHolder target = this.target;
    // A second call finds target already null and throws, so a binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_topic = null;
    target.tv_topic_answer = null;
    target.iv_user_head = null;
    target.tv_user_name = null;
    target.tv_answer_num = null;
    target.v_line = null;

    // Detaching each listener drops the anonymous class that holds a reference to the holder.
    topicClick.setOnClickListener(null);
    topicClick = null;
    topicAnswerClick.setOnClickListener(null);
    topicAnswerClick = null;
    rlTopicClick.setOnClickListener(null);
    rlTopicClick = null;
    llAnswerNumClick.setOnClickListener(null);
    llAnswerNumClick = null;
  }
}
