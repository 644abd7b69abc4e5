/*
 * Binds the views of a TopicDetailActivity to its fields and sends clicks on eight views to its
 * onViewClicked. The constructor looks up each view by id under source and casts it to the field's
 * type. For each clickable view it also keeps its own reference, so unbind can detach the listener
 * later. unbind may run only once: it clears every bound field on the activity, removes all eight
 * click listeners and drops the references held here.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.ExpandableTextView4List;
import com.elnora.read.widget.FixedHeadScrollView;

/**
 * Holds the activity only from construction until unbind; a null target is how unbind detects a
 * second call.
 */
public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  /**
   * Kept only so unbind can detach this view's listener; each View field below does the same for
   * one clickable id.
   */
  private View llTopicExplainView;

  private View rlToShareView;

  private View rlShareRedEnvelopeView;

  private View tvTopicExplainView;

  private View llNoNetworkView;

  private View fabBtnView;

  private View rlBackView;

  private View rlTopicCourseView;

  /**
   * Searches the window's decor view, so every id must exist somewhere in the activity's whole
   * hierarchy. The activity's content must already be set, otherwise the required lookups below
   * fail.
   */
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife's Utils throws IllegalStateException naming the
   * field when an id is absent or the view has the wrong type, so the layout and these ids must
   * match exactly.
   */
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Reused for each clickable view: it is found once, cast into the activity field, then stored
    // in its own binder field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_topic_explain, "field 'll_topic_explain' and method 'onViewClicked'");
    target.ll_topic_explain = Utils.castView(view, R.id.ll_topic_explain, "field 'll_topic_explain'", LinearLayout.class);
    llTopicExplainView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession. Every listener
    // here forwards to the same onViewClicked, which must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'onViewClicked'");
    target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
    rlToShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Views without a click handler are only looked up and cast; unbind nulls these fields but has
    // no listener to remove.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", FixedHeadScrollView.class);
    target.rlv_topic_answer = Utils.findRequiredViewAsType(source, R.id.rlv_topic_answer, "field 'rlv_topic_answer'", RecyclerView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    // The expandable text view is both a field and a click target, so its listener goes to
    // onViewClicked like the layouts above.
    view = Utils.findRequiredView(source, R.id.tv_topic_explain, "field 'tv_topic_explain' and method 'onViewClicked'");
    target.tv_topic_explain = Utils.castView(view, R.id.tv_topic_explain, "field 'tv_topic_explain'", ExpandableTextView4List.class);
    tvTopicExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_topic_explain2 = Utils.findRequiredViewAsType(source, R.id.tv_topic_explain2, "field 'tv_topic_explain2'", TextView.class);
    target.tv_topic_answer_num = Utils.findRequiredViewAsType(source, R.id.tv_topic_answer_num, "field 'tv_topic_answer_num'", TextView.class);
    target.tv_topic_data = Utils.findRequiredViewAsType(source, R.id.tv_topic_data, "field 'tv_topic_data'", TextView.class);
    target.iv_course_cover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'iv_course_cover'", ImageView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_course_reader = Utils.findRequiredViewAsType(source, R.id.tv_course_reader, "field 'tv_course_reader'", TextView.class);
    target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", CommonTabLayout.class);
    target.rl_tab2 = Utils.findRequiredViewAsType(source, R.id.rl_tab2, "field 'rl_tab2'", RelativeLayout.class);
    target.tl_tab2 = Utils.findRequiredViewAsType(source, R.id.tl_tab2, "field 'tl_tab2'", CommonTabLayout.class);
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
    view = Utils.findRequiredView(source, R.id.fab_btn, "field 'fab_btn' and method 'onViewClicked'");
    target.fab_btn = Utils.castView(view, R.id.fab_btn, "field 'fab_btn'", FloatingActionButton.class);
    fabBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back and rl_topic_course have no field on the activity; they are bound only for their
    // click listener, so unbind only detaches them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_topic_course, "method 'onViewClicked'");
    rlTopicCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must not be called twice; after it returns, the activity's bound fields read as null.
   */
  @Override
  public void unbind() {
    TopicDetailActivity target = this.target;
    // A second call reaches this check with target already nulled by the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views; any later use of these fields in the
    // activity sees null instead of a view.
    target.tv_title = null;
    target.ll_topic_explain = null;
    target.rl_to_share = null;
    target.rl_share_red_envelope = null;
    target.refreshLayout = null;
    target.sl_content = null;
    target.rlv_topic_answer = null;
    target.tv_topic = null;
    target.tv_topic_explain = null;
    target.tv_topic_explain2 = null;
    target.tv_topic_answer_num = null;
    target.tv_topic_data = null;
    target.iv_course_cover = null;
    target.tv_course_name = null;
    target.tv_course_reader = null;
    target.rl_tab = null;
    target.tl_tab = null;
    target.rl_tab2 = null;
    target.tl_tab2 = null;
    target.ll_no_data = null;
    target.ll_no_network = null;
    target.fab_btn = null;

    // Detaching each listener removes the anonymous listener that refers to target, so these views
    // no longer call back into the activity.
    llTopicExplainView.setOnClickListener(null);
    llTopicExplainView = null;
    rlToShareView.setOnClickListener(null);
    rlToShareView = null;
    rlShareRedEnvelopeView.setOnClickListener(null);
    rlShareRedEnvelopeView = null;
    tvTopicExplainView.setOnClickListener(null);
    tvTopicExplainView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    fabBtnView.setOnClickListener(null);
    fabBtnView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlTopicCourseView.setOnClickListener(null);
    rlTopicCourseView = null;
  }
}
