/*
 * Wires TopicListActivity to its layout with ButterKnife. The constructor looks up each required
 * view under the given source, casts it, and stores it in the activity's fields. It also attaches
 * debounced click listeners that all call the activity's single onViewClicked(View). The binding
 * keeps its own references to the four clickable views, so unbind() can detach their listeners
 * after clearing the activity's fields. The layout holding these ids must exist under source
 * before construction, and unbind() may run only once.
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
import com.elnora.read.R;
import com.elnora.read.widget.FixedHeadScrollView;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for TopicListActivity: fills its bound fields from the view and sets its click listeners.
 */
public class TopicListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which treats null here as a sign that the bindings
   * were already cleared.
   */
  private TopicListActivity target;
  /**
   * Listener views are held here rather than read back from the activity, because rl_back and
   * rl_topic_course have no activity field at all.
   */
  private View view_rl_back;
  private View view_rl_topic_course;
  private View view_tv_create_topic;
  private View view_ll_no_network;

  /**
   * Each lookup throws an IllegalStateException naming the quoted field or method if the id is
   * missing from source. Typed lookups also throw if the view is of another class. A layout change
   * that drops or retypes one of these views therefore stops binding at this point.
   */
  public TopicListActivity_ViewBinding(final TopicListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_course_cover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'iv_course_cover'", ImageView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_course_reader = Utils.findRequiredViewAsType(source, R.id.tv_course_reader, "field 'tv_course_reader'", TextView.class);
    // tv_create_topic is both a field and a click target. The view is found once, then cast for
    // the field and kept untyped for the listener.
    view = Utils.findRequiredView(source, R.id.tv_create_topic, "field 'tv_create_topic' and method 'onViewClicked'");
    target.tv_create_topic = Utils.castView(view, R.id.tv_create_topic, "field 'tv_create_topic'", TextView.class);
    view_tv_create_topic = view;
    // All four listeners pass the clicked view to the same method, so onViewClicked must tell them
    // apart by view id. DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", CommonTabLayout.class);
    target.rl_tab2 = Utils.findRequiredViewAsType(source, R.id.rl_tab2, "field 'rl_tab2'", RelativeLayout.class);
    target.tl_tab2 = Utils.findRequiredViewAsType(source, R.id.tl_tab2, "field 'tl_tab2'", CommonTabLayout.class);
    target.tv_topic_total = Utils.findRequiredViewAsType(source, R.id.tv_topic_total, "field 'tv_topic_total'", TextView.class);
    target.tv_topic_total2 = Utils.findRequiredViewAsType(source, R.id.tv_topic_total2, "field 'tv_topic_total2'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlv_topic = Utils.findRequiredViewAsType(source, R.id.rlv_topic, "field 'rlv_topic'", RecyclerView.class);
    // ll_no_network follows the same found-once pattern as tv_create_topic. The retry view is
    // reachable both as a field and through onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view_ll_no_network = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", FixedHeadScrollView.class);
    // rl_back and rl_topic_course are bound only for clicks. Their descriptions name just the
    // method, and nothing is written to the activity for them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_topic_course, "method 'onViewClicked'");
    view_rl_topic_course = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind() throws
    // instead of writing into an activity that has already been released.
    TopicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is reset to null, including the two that also
    // carry listeners, so the activity no longer references these views.
    target.tv_title = null;
    target.iv_course_cover = null;
    target.tv_course_name = null;
    target.tv_course_reader = null;
    target.tv_create_topic = null;
    target.rl_tab = null;
    target.tl_tab = null;
    target.rl_tab2 = null;
    target.tl_tab2 = null;
    target.tv_topic_total = null;
    target.tv_topic_total2 = null;
    target.refreshLayout = null;
    target.rlv_topic = null;
    target.ll_no_network = null;
    target.sl_content = null;

    // Each listener captures the activity. Removing the listeners stops the views from keeping it
    // reachable, and the saved views are then dropped as well.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_rl_topic_course.setOnClickListener(null);
    view_rl_topic_course = null;
    view_tv_create_topic.setOnClickListener(null);
    view_tv_create_topic = null;
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
  }
}
