/*
 * Generated ButterKnife binding for DiscussTopicViewHolder. It fills the holder's view fields from
 * the source view and sends clicks on the two create buttons and the more bar to onViewClicked
 * through debouncing listeners. unbind clears the fields and the listeners, and can run only once.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class DiscussTopicViewHolder_ViewBinding implements Unbinder {
  private DiscussTopicViewHolder target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View tvCreateTopicView;

  private View llMoreTopicView;

  private View tvBottomCreateTopicView;

  public DiscussTopicViewHolder_ViewBinding(final DiscussTopicViewHolder target,
      View source) {
    this.target = target;

    target.tv_topic_title = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tv_topic_title'", TextView.class);
    // tv_create_topic is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    View view = Utils.findRequiredView(source, R.id.tv_create_topic, "field 'tv_create_topic' and method 'onViewClicked'");
    target.tv_create_topic = Utils.castView(view, R.id.tv_create_topic, "field 'tv_create_topic'", TextView.class);
    tvCreateTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlv_data = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'rlv_data'", RecyclerView.class);
    target.ll_bottom_topic = Utils.findRequiredViewAsType(source, R.id.ll_bottom_topic, "field 'll_bottom_topic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_more_topic, "field 'll_more_topic' and method 'onViewClicked'");
    target.ll_more_topic = Utils.castView(view, R.id.ll_more_topic, "field 'll_more_topic'", LinearLayout.class);
    llMoreTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_topic_total = Utils.findRequiredViewAsType(source, R.id.tv_topic_total, "field 'tv_topic_total'", TextView.class);
    // tv_bottom_create_topic has no holder field and is bound only for its click. It leads to the
    // same branch as tv_create_topic.
    view = Utils.findRequiredView(source, R.id.tv_bottom_create_topic, "method 'onViewClicked'");
    tvBottomCreateTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscussTopicViewHolder target = this.target;
    // Calling unbind a second time throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_topic_title = null;
    target.tv_create_topic = null;
    target.rlv_data = null;
    target.ll_bottom_topic = null;
    target.ll_more_topic = null;
    target.tv_topic_total = null;

    // Each listener captures target, so removing them releases the holder from these views.
    tvCreateTopicView.setOnClickListener(null);
    tvCreateTopicView = null;
    llMoreTopicView.setOnClickListener(null);
    llMoreTopicView = null;
    tvBottomCreateTopicView.setOnClickListener(null);
    tvBottomCreateTopicView = null;
  }
}
