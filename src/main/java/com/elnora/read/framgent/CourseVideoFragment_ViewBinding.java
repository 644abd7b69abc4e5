/*
 * Binds a course video fragment's layout to that fragment. The constructor looks up each view by
 * resource id inside a given root view, checks its type and stores it in a field of the fragment.
 * It also hooks fourteen of those views to the fragment's single onViewClicked handler through
 * debouncing listeners. The clickable views are kept in fields of this object so that unbind can
 * later detach their listeners. Construction must come first, and unbind may run only once; it
 * clears every stored view reference on the fragment and on this object, and a second call throws.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.AliyunVodPlayerView;
import com.elnora.read.widget.StarBar;

/**
 * An instance lives from the moment the fragment's views are bound until unbind; its only state is
 * the fragment and the fourteen click views, which it holds only so unbind can reach them again.
 */
public class CourseVideoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here is the signal that unbinding has
   * already happened.
   */
  private CourseVideoFragment target;

  /**
   * Each ...ClickView field holds the same view object that was given a click listener, so unbind
   * can remove listeners without looking views up again. This includes rl_class_prompt and
   * tv_bottom_create_topic, which have no matching field on the fragment.
   */
  private View llNoNetworkClickView;

  private View llNoNetwork2ClickView;

  private View llDownloadClickView;

  private View llPlayCatalogClickView;

  private View ivTestImgUrlClickView;

  private View llMyScoreClickView;

  private View tvScorePeopleClickView;

  private View rlNewScoreClickView;

  private View tvClassPromptClickView;

  private View llCurrentPlayClickView;

  private View tvCreateTopicClickView;

  private View llMoreTopicClickView;

  private View rlClassPromptClickView;

  private View tvBottomCreateTopicClickView;

  /**
   * Any id that is absent from source, or whose view is not of the expected class, makes the Utils
   * call throw IllegalStateException. The quoted description, such as "field 'cl_content'", names
   * the failing binding in that message. Since every lookup is required, a layout missing one of
   * these ids cannot be bound at all. The target parameter is final because the anonymous
   * listeners capture it directly.
   */
  public CourseVideoFragment_ViewBinding(final CourseVideoFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw found view so that one object can be cast
    // into the fragment field, remembered for unbind and given a listener.
    View view;
    // findRequiredViewAsType combines the lookup and the checked cast in one step; it is used for
    // views that only need a field.
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", CoordinatorLayout.class);
    target.ll_video_content = Utils.findRequiredViewAsType(source, R.id.ll_video_content, "field 'll_video_content'", LinearLayout.class);
    // For views that are both fields and click targets, the view is found once untyped and then
    // cast, so the listener and the field share one instance.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkClickView = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled, so a double tap on a view reaches onViewClicked once. Every listener here forwards
    // the clicked view, and that view is the only thing that tells the fourteen sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_network2, "field 'll_no_network2' and method 'onViewClicked'");
    target.ll_no_network2 = Utils.castView(view, R.id.ll_no_network2, "field 'll_no_network2'", LinearLayout.class);
    llNoNetwork2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and id differ here: R.id.video_view fills mAliyunVodPlayerView. Likewise,
    // fl_video_bottom_content fills flBottomContent and abl_app_bar fills ablAppBar.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.rl_catalog_content = Utils.findRequiredViewAsType(source, R.id.rl_catalog_content, "field 'rl_catalog_content'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_download, "field 'll_download' and method 'onViewClicked'");
    target.ll_download = Utils.castView(view, R.id.ll_download, "field 'll_download'", LinearLayout.class);
    llDownloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_play_catalog, "field 'll_play_catalog' and method 'onViewClicked'");
    target.ll_play_catalog = Utils.castView(view, R.id.ll_play_catalog, "field 'll_play_catalog'", LinearLayout.class);
    llPlayCatalogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_testImgUrl, "field 'iv_testImgUrl' and method 'onViewClicked'");
    target.iv_testImgUrl = Utils.castView(view, R.id.iv_testImgUrl, "field 'iv_testImgUrl'", ImageView.class);
    ivTestImgUrlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.v_test_line = Utils.findRequiredView(source, R.id.v_test_line, "field 'v_test_line'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_player_recommend = Utils.findRequiredViewAsType(source, R.id.ll_player_recommend, "field 'll_player_recommend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_my_score, "field 'll_my_score' and method 'onViewClicked'");
    target.ll_my_score = Utils.castView(view, R.id.ll_my_score, "field 'll_my_score'", LinearLayout.class);
    llMyScoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.star_bar_total = Utils.findRequiredViewAsType(source, R.id.star_bar_total, "field 'star_bar_total'", StarBar.class);
    target.tv_score_fraction = Utils.findRequiredViewAsType(source, R.id.tv_score_fraction, "field 'tv_score_fraction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_score_people, "field 'tv_score_people' and method 'onViewClicked'");
    target.tv_score_people = Utils.castView(view, R.id.tv_score_people, "field 'tv_score_people'", TextView.class);
    tvScorePeopleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_score, "field 'rl_new_score' and method 'onViewClicked'");
    target.rl_new_score = Utils.castView(view, R.id.rl_new_score, "field 'rl_new_score'", RelativeLayout.class);
    rlNewScoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_score_title = Utils.findRequiredViewAsType(source, R.id.tv_score_title, "field 'tv_score_title'", TextView.class);
    target.star_bar_score = Utils.findRequiredViewAsType(source, R.id.star_bar_score, "field 'star_bar_score'", StarBar.class);
    target.iv_class_prompt = Utils.findRequiredViewAsType(source, R.id.iv_class_prompt, "field 'iv_class_prompt'", ImageView.class);
    target.tv_class_prompt_name = Utils.findRequiredViewAsType(source, R.id.tv_class_prompt_name, "field 'tv_class_prompt_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_class_prompt, "field 'tv_class_prompt' and method 'onViewClicked'");
    target.tv_class_prompt = Utils.castView(view, R.id.tv_class_prompt, "field 'tv_class_prompt'", TextView.class);
    tvClassPromptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_course_info = Utils.findRequiredViewAsType(source, R.id.ll_course_info, "field 'll_course_info'", LinearLayout.class);
    target.ll_buy_play_num = Utils.findRequiredViewAsType(source, R.id.ll_buy_play_num, "field 'll_buy_play_num'", LinearLayout.class);
    target.tv_buy_play_num = Utils.findRequiredViewAsType(source, R.id.tv_buy_play_num, "field 'tv_buy_play_num'", TextView.class);
    target.tv_buy_play_num_unit = Utils.findRequiredViewAsType(source, R.id.tv_buy_play_num_unit, "field 'tv_buy_play_num_unit'", TextView.class);
    target.tv_buy_play_num_hint = Utils.findRequiredViewAsType(source, R.id.tv_buy_play_num_hint, "field 'tv_buy_play_num_hint'", TextView.class);
    target.tv_catalog_total = Utils.findRequiredViewAsType(source, R.id.tv_catalog_total, "field 'tv_catalog_total'", TextView.class);
    target.tv_marquee_name = Utils.findRequiredViewAsType(source, R.id.tv_marquee_name, "field 'tv_marquee_name'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_current_play, "field 'll_current_play' and method 'onViewClicked'");
    target.ll_current_play = Utils.castView(view, R.id.ll_current_play, "field 'll_current_play'", LinearLayout.class);
    llCurrentPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_play_label = Utils.findRequiredViewAsType(source, R.id.ll_play_label, "field 'll_play_label'", LinearLayout.class);
    target.ll_audition = Utils.findRequiredViewAsType(source, R.id.ll_audition, "field 'll_audition'", LinearLayout.class);
    target.tv_download_state = Utils.findRequiredViewAsType(source, R.id.tv_download_state, "field 'tv_download_state'", TextView.class);
    target.rlv_recommend = Utils.findRequiredViewAsType(source, R.id.rlv_recommend, "field 'rlv_recommend'", RecyclerView.class);
    target.ll_new_comment = Utils.findRequiredViewAsType(source, R.id.ll_new_comment, "field 'll_new_comment'", LinearLayout.class);
    target.tv_new_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_new_comment_count, "field 'tv_new_comment_count'", TextView.class);
    target.tv_topic_title = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tv_topic_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_topic, "field 'tv_create_topic' and method 'onViewClicked'");
    target.tv_create_topic = Utils.castView(view, R.id.tv_create_topic, "field 'tv_create_topic'", TextView.class);
    tvCreateTopicClickView = view;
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
    llMoreTopicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_topic_total = Utils.findRequiredViewAsType(source, R.id.tv_topic_total, "field 'tv_topic_total'", TextView.class);
    target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", LinearLayout.class);
    target.tv_hot_title = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tv_hot_title'", TextView.class);
    target.rlv_hot_data = Utils.findRequiredViewAsType(source, R.id.rlv_hot_data, "field 'rlv_hot_data'", RecyclerView.class);
    target.flBottomContent = Utils.findRequiredViewAsType(source, R.id.fl_video_bottom_content, "field 'flBottomContent'", FrameLayout.class);
    target.ablAppBar = Utils.findRequiredViewAsType(source, R.id.abl_app_bar, "field 'ablAppBar'", AppBarLayout.class);
    // This view and tv_bottom_create_topic are bound only for clicks. The fragment gets no field
    // for them, which is why the description string mentions only the method.
    view = Utils.findRequiredView(source, R.id.rl_class_prompt, "method 'onViewClicked'");
    rlClassPromptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_create_topic, "method 'onViewClicked'");
    tvBottomCreateTopicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called once, after the constructor; it detaches the fragment from all its bound views
   * so they can be released together with the layout.
   */
  @Override
  public void unbind() {
    CourseVideoFragment target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other reset so the guard above trips on every later call, even if a step
    // below fails.
    this.target = null;

    // Each fragment field filled in the constructor is reset to null, so fragment code that runs
    // after unbind sees null rather than a view from a discarded layout.
    target.cl_content = null;
    target.ll_video_content = null;
    target.ll_no_network = null;
    target.ll_no_network2 = null;
    target.mAliyunVodPlayerView = null;
    target.rl_catalog_content = null;
    target.ll_download = null;
    target.iv_download = null;
    target.ll_play_catalog = null;
    target.iv_testImgUrl = null;
    target.v_test_line = null;
    target.refreshLayout = null;
    target.ll_player_recommend = null;
    target.ll_my_score = null;
    target.star_bar_total = null;
    target.tv_score_fraction = null;
    target.tv_score_people = null;
    target.rl_new_score = null;
    target.tv_score_title = null;
    target.star_bar_score = null;
    target.iv_class_prompt = null;
    target.tv_class_prompt_name = null;
    target.tv_class_prompt = null;
    target.ll_course_info = null;
    target.ll_buy_play_num = null;
    target.tv_buy_play_num = null;
    target.tv_buy_play_num_unit = null;
    target.tv_buy_play_num_hint = null;
    target.tv_catalog_total = null;
    target.tv_marquee_name = null;
    target.tv_duration = null;
    target.ll_current_play = null;
    target.ll_play_label = null;
    target.ll_audition = null;
    target.tv_download_state = null;
    target.rlv_recommend = null;
    target.ll_new_comment = null;
    target.tv_new_comment_count = null;
    target.tv_topic_title = null;
    target.tv_create_topic = null;
    target.rlv_data = null;
    target.ll_bottom_topic = null;
    target.ll_more_topic = null;
    target.tv_topic_total = null;
    target.ll_hot = null;
    target.tv_hot_title = null;
    target.rlv_hot_data = null;
    target.flBottomContent = null;
    target.ablAppBar = null;

    // The listeners captured the constructor's target parameter, not this.target, so clearing
    // this.target alone would still let clicks reach onViewClicked. Removing each listener cuts
    // that link before the view reference is dropped. These fields are non-null here because the
    // constructor's required lookups either set all of them or threw.
    llNoNetworkClickView.setOnClickListener(null);
    llNoNetworkClickView = null;
    llNoNetwork2ClickView.setOnClickListener(null);
    llNoNetwork2ClickView = null;
    llDownloadClickView.setOnClickListener(null);
    llDownloadClickView = null;
    llPlayCatalogClickView.setOnClickListener(null);
    llPlayCatalogClickView = null;
    ivTestImgUrlClickView.setOnClickListener(null);
    ivTestImgUrlClickView = null;
    llMyScoreClickView.setOnClickListener(null);
    llMyScoreClickView = null;
    tvScorePeopleClickView.setOnClickListener(null);
    tvScorePeopleClickView = null;
    rlNewScoreClickView.setOnClickListener(null);
    rlNewScoreClickView = null;
    tvClassPromptClickView.setOnClickListener(null);
    tvClassPromptClickView = null;
    llCurrentPlayClickView.setOnClickListener(null);
    llCurrentPlayClickView = null;
    tvCreateTopicClickView.setOnClickListener(null);
    tvCreateTopicClickView = null;
    llMoreTopicClickView.setOnClickListener(null);
    llMoreTopicClickView = null;
    rlClassPromptClickView.setOnClickListener(null);
    rlClassPromptClickView = null;
    tvBottomCreateTopicClickView.setOnClickListener(null);
    tvBottomCreateTopicClickView = null;
  }
}
