/*
 * Binds TopicAnswerAddActivity to its layout. It stores the topic input box, the back icon, the
 * add button and the title in the activity's fields. The add text and the back row get debounced
 * listeners that both call onViewClicked. The add text is found once and serves as both field and
 * click target. unbind clears the fields and both listeners, and may run only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for TopicAnswerAddActivity: fills its bound fields from the view and sets its click listeners.
 */
public class TopicAnswerAddActivity_ViewBinding implements Unbinder {
  private TopicAnswerAddActivity target;
  private View view_rl_back;
  private View view_tv_topic_add;

  /**
   * Each required lookup throws IllegalStateException if its id is missing or of another type,
   * stopping construction with earlier bindings in place.
   */
  public TopicAnswerAddActivity_ViewBinding(final TopicAnswerAddActivity target, View source) {
    this.target = target;

    View view;
    target.ed_add_topic = Utils.findRequiredViewAsType(source, R.id.ed_add_topic, "field 'ed_add_topic'", EditText.class);
    // The back icon is bound only as a field; clicks on the back area arrive through rl_back,
    // which is bound below.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // One lookup serves both the field and the listener; castView then checks that it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_topic_add, "field 'tv_topic_add' and method 'onViewClicked'");
    target.tv_topic_add = Utils.castView(view, R.id.tv_topic_add, "field 'tv_topic_add'", TextView.class);
    view_tv_topic_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled before clearing, so calling unbind twice throws instead of clearing
    // again.
    TopicAnswerAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_add_topic = null;
    target.iv_back = null;
    target.tv_topic_add = null;
    target.tv_title = null;

    // Each listener holds target, so it is detached before its view reference is dropped.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_tv_topic_add.setOnClickListener(null);
    view_tv_topic_add = null;
  }
}
