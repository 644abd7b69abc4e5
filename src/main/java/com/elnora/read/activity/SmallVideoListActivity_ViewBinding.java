/*
 * Looks up the views of a SmallVideoListActivity layout, stores them in the activity's fields, and
 * sends taps on seven of them to the activity's single onViewClicked method. The two-argument
 * constructor does all the lookup and listener wiring at once and keeps each clickable view in a
 * private field of its own. unbind reverses both steps and may run only once per binding object.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;

public class SmallVideoListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private SmallVideoListActivity target;

  /**
   * Kept so unbind can detach the click listener from the tv_play_video view; each private View
   * field below does the same for one clickable view.
   */
  private View view7f0909e9;

  private View view7f090ac5;

  private View view7f090642;

  private View view7f0905e4;

  private View view7f090438;

  private View view7f0905bf;

  private View view7f090643;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups below throw.
   */
  public SmallVideoListActivity_ViewBinding(SmallVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is not found under source, and the quoted text names
   * the field or method in that error; a view of the wrong class fails at the cast instead.
   */
  public SmallVideoListActivity_ViewBinding(final SmallVideoListActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_tag_name = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tv_tag_name'", TextView.class);
    target.tv_video_count = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'tv_video_count'", TextView.class);
    // The plain lookup comes first so one View object can be cast into the activity field, kept
    // for unbind and given its listener.
    View view = Utils.findRequiredView(source, R.id.tv_play_video, "field 'tvPlayVideo' and method 'onViewClicked'");
    target.tvPlayVideo = Utils.castView(view, R.id.tv_play_video, "field 'tvPlayVideo'", TextView.class);
    view7f0909e9 = view;
    // DebouncingOnClickListener collapses a rapid repeat tap, so a quick double tap does not run
    // the handler twice; the tapped view is passed on so onViewClicked can tell which control
    // fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_video, "field 'tvTimeVideo' and method 'onViewClicked'");
    target.tvTimeVideo = Utils.castView(view, R.id.tv_time_video, "field 'tvTimeVideo'", TextView.class);
    view7f090ac5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_filter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rl_filter'", RelativeLayout.class);
    target.rvVideoListView = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoListView'", RecyclerView.class);
    target.llVideoListAll = Utils.findRequiredViewAsType(source, R.id.ll_video_list_all, "field 'llVideoListAll'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_play_content, "field 'rl_play_content' and method 'onViewClicked'");
    target.rl_play_content = Utils.castView(view, R.id.rl_play_content, "field 'rl_play_content'", RelativeLayout.class);
    view7f090642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'onViewClicked'");
    target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    view7f0905e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_play_info = Utils.findRequiredViewAsType(source, R.id.ll_play_info, "field 'll_play_info'", LinearLayout.class);
    target.iv_play_state = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'iv_play_state'", ImageView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_marquee_name = Utils.findRequiredViewAsType(source, R.id.tv_marquee_name, "field 'tv_marquee_name'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view7f090438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back control is bound for its click only: it gets no activity field, so this private
    // field is the only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the back control, click handling only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_play_state, "method 'onViewClicked'");
    view7f090643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmallVideoListActivity target = this.target;
    // A second unbind fails here before touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the null check above trips on any later call.
    this.target = null;

    target.tv_title = null;
    target.refreshLayout = null;
    target.tv_tag_name = null;
    target.tv_video_count = null;
    target.tvPlayVideo = null;
    target.tvTimeVideo = null;
    target.rl_filter = null;
    target.rvVideoListView = null;
    target.llVideoListAll = null;
    target.llNoData = null;
    target.rl_play_content = null;
    target.rl_close = null;
    target.ll_play_info = null;
    target.iv_play_state = null;
    target.iv_cover = null;
    target.tv_marquee_name = null;
    target.tv_progress = null;
    target.ll_no_network = null;

    // Each anonymous listener captures the activity, so a listener left on a view would keep the
    // activity reachable; removing it and then nulling the field releases both.
    view7f0909e9.setOnClickListener(null);
    view7f0909e9 = null;
    view7f090ac5.setOnClickListener(null);
    view7f090ac5 = null;
    view7f090642.setOnClickListener(null);
    view7f090642 = null;
    view7f0905e4.setOnClickListener(null);
    view7f0905e4 = null;
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
    view7f090643.setOnClickListener(null);
    view7f090643 = null;
  }
}
