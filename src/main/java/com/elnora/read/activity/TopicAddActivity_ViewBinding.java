/*
 * Connects TopicAddActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each id under the source view, casts it into the matching field and gives
 * the three clickable views debouncing listeners that forward to onViewClicked. unbind reverses
 * this once, nulling the fields and removing the listeners.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class TopicAddActivity_ViewBinding implements Unbinder {
  private TopicAddActivity target;

  private View topicExplainView;

  private View topicAddView;

  /**
   * rl_back has no field on the activity, so this reference is kept only so unbind can detach its
   * listener.
   */
  private View backView;

  /**
   * With only an activity given, the window's decor view is the root searched for every id.
   */
  public TopicAddActivity_ViewBinding(TopicAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicAddActivity_ViewBinding(final TopicAddActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The description strings name the field and method being bound and appear in the error raised
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_topic_explain, "field 'll_topic_explain' and method 'onViewClicked'");
    target.ll_topic_explain = Utils.castView(view, R.id.ll_topic_explain, "field 'll_topic_explain'", LinearLayout.class);
    topicExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topic_add, "field 'tv_topic_add' and method 'onViewClicked'");
    target.tv_topic_add = Utils.castView(view, R.id.tv_topic_add, "field 'tv_topic_add'", TextView.class);
    topicAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ed_topic_title = Utils.findRequiredViewAsType(source, R.id.ed_topic_title, "field 'ed_topic_title'", EditText.class);
    target.tv_ed_title_error = Utils.findRequiredViewAsType(source, R.id.tv_ed_title_error, "field 'tv_ed_title_error'", TextView.class);
    target.ed_topic_content = Utils.findRequiredViewAsType(source, R.id.ed_topic_content, "field 'ed_topic_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicAddActivity target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_topic_explain = null;
    target.tv_topic_add = null;
    target.ed_topic_title = null;
    target.tv_ed_title_error = null;
    target.ed_topic_content = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held through
    // its views.
    topicExplainView.setOnClickListener(null);
    topicExplainView = null;
    topicAddView.setOnClickListener(null);
    topicAddView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
