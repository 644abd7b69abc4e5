/*
 * Binds the views of a StudyRecordingActivity layout to the activity's fields, sends clicks on
 * five views to its onViewClicked, and undoes all of this in unbind. The two-argument constructor
 * does every lookup against a given root view, and the one-argument form uses the activity
 * window's decor view as that root. Each view that gets a click listener is also kept in a private
 * field, so that unbind can remove its listener. unbind may run once only: it clears target first,
 * so a second call finds null and throws.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.FixedHeadScrollView;
import com.elnora.read.widget.LineChart;

public class StudyRecordingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value is how unbind detects that the bindings
   * were already cleared.
   */
  private StudyRecordingActivity target;

  /**
   * The views that received click listeners, kept so unbind can detach their listeners. The
   * matching fields on target are nulled separately.
   */
  private View rlToShareView;
  private View rlShareRedEnvelopeView;
  private View llStudyMoreView;
  private View llNoNetworkView;
  private View rlBackView;

  public StudyRecordingActivity_ViewBinding(StudyRecordingActivity target) {
    // The lookups run at once, so the activity's layout must already be inflated into its window.
    // Otherwise the required-view lookups in the other constructor fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing from source or its view has an unexpected type,
   * the ButterKnife helpers throw, and binding stops partway.
   */
  public StudyRecordingActivity_ViewBinding(final StudyRecordingActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // For a clickable view, the raw view is found first and then cast for the field. The same
    // instance therefore backs both the field and the listener. The description string is only
    // used in the error message.
    view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'onViewClicked'");
    target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
    rlToShareView = view;
    // Forwards the clicked view itself, so the activity tells sources apart by view id.
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables.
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
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_back_down = Utils.findRequiredViewAsType(source, R.id.iv_back_down, "field 'iv_back_down'", ImageView.class);
    target.tv_recording_week_duration = Utils.findRequiredViewAsType(source, R.id.tv_recording_week_duration, "field 'tv_recording_week_duration'", TextView.class);
    target.tv_recording_continuous_time = Utils.findRequiredViewAsType(source, R.id.tv_recording_continuous_time, "field 'tv_recording_continuous_time'", TextView.class);
    target.tv_recording_book = Utils.findRequiredViewAsType(source, R.id.tv_recording_book, "field 'tv_recording_book'", TextView.class);
    target.tv_recording_end = Utils.findRequiredViewAsType(source, R.id.tv_recording_end, "field 'tv_recording_end'", TextView.class);
    target.tv_recording_ebook = Utils.findRequiredViewAsType(source, R.id.tv_recording_ebook, "field 'tv_recording_ebook'", TextView.class);
    target.tv_recording_ebook_end = Utils.findRequiredViewAsType(source, R.id.tv_recording_ebook_end, "field 'tv_recording_ebook_end'", TextView.class);
    target.tv_recording_total = Utils.findRequiredViewAsType(source, R.id.tv_recording_total, "field 'tv_recording_total'", TextView.class);
    target.line_chart_week = Utils.findRequiredViewAsType(source, R.id.line_chart_week, "field 'line_chart_week'", LineChart.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", CommonTabLayout.class);
    target.tl_tab2 = Utils.findRequiredViewAsType(source, R.id.tl_tab2, "field 'tl_tab2'", CommonTabLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.rv_study_recording_book = Utils.findRequiredViewAsType(source, R.id.rv_study_recording_book, "field 'rv_study_recording_book'", RecyclerView.class);
    target.rv_study_recording_course = Utils.findRequiredViewAsType(source, R.id.rv_study_recording_course, "field 'rv_study_recording_course'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_study_more, "field 'll_study_more' and method 'onViewClicked'");
    target.ll_study_more = Utils.castView(view, R.id.ll_study_more, "field 'll_study_more'", LinearLayout.class);
    llStudyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tv_study_more = Utils.findRequiredViewAsType(source, R.id.tv_study_more, "field 'tv_study_more'", TextView.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", FixedHeadScrollView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_study_name = Utils.findRequiredViewAsType(source, R.id.tv_study_name, "field 'tv_study_name'", TextView.class);
    target.tv_study_time = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tv_study_time'", TextView.class);
    target.ll_study_title = Utils.findRequiredViewAsType(source, R.id.ll_study_title, "field 'll_study_title'", RelativeLayout.class);
    target.tv_study_name2 = Utils.findRequiredViewAsType(source, R.id.tv_study_name2, "field 'tv_study_name2'", TextView.class);
    target.tv_study_time2 = Utils.findRequiredViewAsType(source, R.id.tv_study_time2, "field 'tv_study_time2'", TextView.class);
    target.ll_study_title2 = Utils.findRequiredViewAsType(source, R.id.ll_study_title2, "field 'll_study_title2'", RelativeLayout.class);
    // rl_back has no field on target, only a click listener. It is kept here solely so unbind can
    // clear that listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields still be cleared after this.target is nulled.
    // Nulling before any clearing makes a repeated unbind throw instead of running the clearing a
    // second time.
    StudyRecordingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the view tree. Any activity code that reads these fields
    // after unbind sees null.
    target.tv_title = null;
    target.rl_to_share = null;
    target.rl_share_red_envelope = null;
    target.iv_back = null;
    target.iv_back_down = null;
    target.tv_recording_week_duration = null;
    target.tv_recording_continuous_time = null;
    target.tv_recording_book = null;
    target.tv_recording_end = null;
    target.tv_recording_ebook = null;
    target.tv_recording_ebook_end = null;
    target.tv_recording_total = null;
    target.line_chart_week = null;
    target.tl_tab = null;
    target.tl_tab2 = null;
    target.layout2 = null;
    target.rv_study_recording_book = null;
    target.rv_study_recording_course = null;
    target.ll_study_more = null;
    target.layout = null;
    target.tv_study_more = null;
    target.sl_content = null;
    target.ll_no_data = null;
    target.refreshLayout = null;
    target.ll_no_network = null;
    target.tv_study_name = null;
    target.tv_study_time = null;
    target.ll_study_title = null;
    target.tv_study_name2 = null;
    target.tv_study_time2 = null;
    target.ll_study_title2 = null;

    // Each anonymous listener holds the activity, so detaching the listeners breaks the
    // view-to-activity reference chain. The listener fields are then nulled as well.
    rlToShareView.setOnClickListener(null);
    rlToShareView = null;
    rlShareRedEnvelopeView.setOnClickListener(null);
    rlShareRedEnvelopeView = null;
    llStudyMoreView.setOnClickListener(null);
    llStudyMoreView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
