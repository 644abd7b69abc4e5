package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

/**
 * Binds the four text views of TopicAnswerMineHolder. Three of them also forward clicks to
 * onclick, while tv_topic_date is only displayed.
 */
public class TopicAnswerMineHolder_ViewBinding implements Unbinder {
  private TopicAnswerMineHolder target;

  /**
   * These are held only so unbind() can remove their listeners, which release the reference each
   * listener keeps to the holder.
   */
  private View topicClick;
  private View topicAnswerClick;
  private View courseNameClick;

  public TopicAnswerMineHolder_ViewBinding(final TopicAnswerMineHolder target, View source) {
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
    target.tv_topic_date = Utils.findRequiredViewAsType(source, R.id.tv_topic_date, "field 'tv_topic_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_course_name, "field 'tv_course_name' and method 'onclick'");
    target.tv_course_name = Utils.castView(view, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    courseNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicAnswerMineHolder target = this.target;
    // A second call to unbind() throws. The target reference is dropped before its fields are set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_topic = null;
    target.tv_topic_answer = null;
    target.tv_topic_date = null;
    target.tv_course_name = null;

    topicClick.setOnClickListener(null);
    topicClick = null;
    topicAnswerClick.setOnClickListener(null);
    topicAnswerClick = null;
    courseNameClick.setOnClickListener(null);
    courseNameClick = null;
  }
}
