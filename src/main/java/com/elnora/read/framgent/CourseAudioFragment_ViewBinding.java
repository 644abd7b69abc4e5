/*
 * Binds a CourseAudioFragment to the views of its inflated layout. The constructor looks up each
 * required view under the given root, casts it to the type of the matching fragment field and
 * stores it there. It also attaches a debouncing click listener to twenty views, and every one of
 * them forwards to the fragment's single onViewClicked method. References to those clickable views
 * are kept in this object's own fields, because unbind needs them to detach the listeners. unbind
 * clears the fragment's view fields, removes every listener and drops the fragment, so a second
 * call fails.
 */
package com.elnora.read.framgent;

import android.view.View;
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
import com.elnora.read.widget.CustomSeekBar;
import com.elnora.read.widget.StarBar;

public class CourseAudioFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled by unbind, and unbind reads
   * a null here as proof that the bindings were already cleared.
   */
  private CourseAudioFragment target;

  /**
   * Each View field from here down holds a view that was given a click listener, so unbind can
   * remove that listener later. Views that are only assigned to a fragment field have no holder
   * here, since they carry nothing that needs detaching.
   */
  private View llNoNetworkView;

  private View llNoNetwork2View;

  private View ivSwitchView;

  private View llAudioDownloadView;

  private View ivTestImgUrlView;

  private View llMyScoreView;

  private View tvScorePeopleView;

  private View rlNewScoreView;

  private View tvClassPromptView;

  private View ivPlayPreviousView;

  private View ivPlayNextView;

  private View tvCreateTopicView;

  private View llMoreTopicView;

  private View rlTimeCountdownView;

  private View rlSpeedView;

  private View llQuickRetreatView;

  private View llFastForwardView;

  private View rlClassPromptView;

  private View llAudioCatalogView;

  private View tvBottomCreateTopicView;

  /**
   * source is the root searched for every id. Each lookup is required, so if an id is absent from
   * the layout, or a view has the wrong class for its field, Utils throws. The exception message
   * names the field or method taken from the description string, and binding stops at that view.
   */
  public CourseAudioFragment_ViewBinding(final CourseAudioFragment target, View source) {
    this.target = target;

    // Views without a click handler are fetched and cast in one call and need no holder field.
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", CoordinatorLayout.class);
    // A scratch reference reused for every clickable view: each lookup overwrites it, so its value
    // is copied into a holder field before the next lookup.
    View view;
    // The view is fetched untyped first so that one reference can be cast for the fragment field
    // and also receive the listener. The description names both the field and the method, so a
    // failure points to both.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    // A debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor passes the tapped view to the same method, so
        // onViewClicked must tell the sources apart by the view it receives, for example by its
        // id.
        target.onViewClicked(p0);
      }
    });
    // Second clickable view, bound to the same handler; it repeats the fetch, cast, store and
    // listen steps of the previous block.
    view = Utils.findRequiredView(source, R.id.ll_no_network2, "field 'll_no_network2' and method 'onViewClicked'");
    target.ll_no_network2 = Utils.castView(view, R.id.ll_no_network2, "field 'll_no_network2'", LinearLayout.class);
    llNoNetwork2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_audio_top = Utils.findRequiredViewAsType(source, R.id.ll_audio_top, "field 'll_audio_top'", LinearLayout.class);
    target.tv_speed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tv_speed'", TextView.class);
    target.iv_time_countdown = Utils.findRequiredViewAsType(source, R.id.iv_time_countdown, "field 'iv_time_countdown'", ImageView.class);
    target.tv_time_countdown = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown, "field 'tv_time_countdown'", TextView.class);
    // The field name mSeekbar differs from the id seekbar; the description string uses the field
    // name, which is what an error message will show.
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekbar'", CustomSeekBar.class);
    // iv_switch is both stored in the fragment as an ImageView and wired to onViewClicked, so it
    // also needs a holder for unbind.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'iv_switch' and method 'onViewClicked'");
    target.iv_switch = Utils.castView(view, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_audio_download, "field 'll_audio_download' and method 'onViewClicked'");
    target.ll_audio_download = Utils.castView(view, R.id.ll_audio_download, "field 'll_audio_download'", LinearLayout.class);
    llAudioDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_audio_download = Utils.findRequiredViewAsType(source, R.id.iv_audio_download, "field 'iv_audio_download'", ImageView.class);
    // iv_testImgUrl follows the same pattern: cast for the fragment field and listened to through
    // the shared reference.
    view = Utils.findRequiredView(source, R.id.iv_testImgUrl, "field 'iv_testImgUrl' and method 'onViewClicked'");
    target.iv_testImgUrl = Utils.castView(view, R.id.iv_testImgUrl, "field 'iv_testImgUrl'", ImageView.class);
    ivTestImgUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // v_test_line is stored as a plain View, so no cast step is needed.
    target.v_test_line = Utils.findRequiredView(source, R.id.v_test_line, "field 'v_test_line'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_player_recommend = Utils.findRequiredViewAsType(source, R.id.ll_player_recommend, "field 'll_player_recommend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_my_score, "field 'll_my_score' and method 'onViewClicked'");
    target.ll_my_score = Utils.castView(view, R.id.ll_my_score, "field 'll_my_score'", LinearLayout.class);
    llMyScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // star_bar_total and star_bar_score are cast to the app's own StarBar type; a layout that uses
    // another class for these ids fails here.
    target.star_bar_total = Utils.findRequiredViewAsType(source, R.id.star_bar_total, "field 'star_bar_total'", StarBar.class);
    target.tv_score_fraction = Utils.findRequiredViewAsType(source, R.id.tv_score_fraction, "field 'tv_score_fraction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_score_people, "field 'tv_score_people' and method 'onViewClicked'");
    target.tv_score_people = Utils.castView(view, R.id.tv_score_people, "field 'tv_score_people'", TextView.class);
    tvScorePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_score, "field 'rl_new_score' and method 'onViewClicked'");
    target.rl_new_score = Utils.castView(view, R.id.rl_new_score, "field 'rl_new_score'", RelativeLayout.class);
    rlNewScoreView = view;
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
    tvClassPromptView = view;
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
    target.tv_audio_part_name = Utils.findRequiredViewAsType(source, R.id.tv_audio_part_name, "field 'tv_audio_part_name'", TextView.class);
    target.rlv_recommend = Utils.findRequiredViewAsType(source, R.id.rlv_recommend, "field 'rlv_recommend'", RecyclerView.class);
    target.ll_new_comment = Utils.findRequiredViewAsType(source, R.id.ll_new_comment, "field 'll_new_comment'", LinearLayout.class);
    target.tv_new_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_new_comment_count, "field 'tv_new_comment_count'", TextView.class);
    // Previous and next share the one handler, so the fragment decides the direction from which
    // view was tapped.
    view = Utils.findRequiredView(source, R.id.iv_play_previous, "field 'iv_play_previous' and method 'onViewClicked'");
    target.iv_play_previous = Utils.castView(view, R.id.iv_play_previous, "field 'iv_play_previous'", ImageView.class);
    ivPlayPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_next, "field 'iv_play_next' and method 'onViewClicked'");
    target.iv_play_next = Utils.castView(view, R.id.iv_play_next, "field 'iv_play_next'", ImageView.class);
    ivPlayNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_topic_title = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tv_topic_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_topic, "field 'tv_create_topic' and method 'onViewClicked'");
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
    target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", LinearLayout.class);
    target.tv_hot_title = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tv_hot_title'", TextView.class);
    target.rlv_hot_data = Utils.findRequiredViewAsType(source, R.id.rlv_hot_data, "field 'rlv_hot_data'", RecyclerView.class);
    // The field name ablAppBar differs from the id abl_app_bar; the fragment field must be
    // declared as an AppBarLayout or a subtype.
    target.ablAppBar = Utils.findRequiredViewAsType(source, R.id.abl_app_bar, "field 'ablAppBar'", AppBarLayout.class);
    // From here on, views get only a listener and no fragment field: the description names just
    // the method, and the holder field is the only reference this object keeps.
    view = Utils.findRequiredView(source, R.id.rl_time_countdown, "method 'onViewClicked'");
    rlTimeCountdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same listener-only pattern as the previous block; the fragment can reach this view only
    // through the click callback's argument.
    view = Utils.findRequiredView(source, R.id.rl_speed, "method 'onViewClicked'");
    rlSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quick_retreat, "method 'onViewClicked'");
    llQuickRetreatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fast_forward, "method 'onViewClicked'");
    llFastForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_class_prompt, "method 'onViewClicked'");
    rlClassPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_audio_catalog, "method 'onViewClicked'");
    llAudioCatalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last listener-only view. Its holder field is the final reference that unbind must clear.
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
    CourseAudioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so the guard above trips on every later call,
    // including one made from inside this method.
    this.target = null;

    // Nulling each fragment view field removes the fragment's references to the old view tree. Any
    // code in the fragment that runs after this must expect these fields to be null.
    target.cl_content = null;
    target.ll_no_network = null;
    target.ll_no_network2 = null;
    target.ll_audio_top = null;
    target.tv_speed = null;
    target.iv_time_countdown = null;
    target.tv_time_countdown = null;
    target.mSeekbar = null;
    target.iv_switch = null;
    target.iv_cover = null;
    target.ll_audio_download = null;
    target.iv_audio_download = null;
    target.iv_testImgUrl = null;
    // v_test_line and the other fields without listeners are cleared only here; they have no
    // holder field.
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
    target.tv_audio_part_name = null;
    target.rlv_recommend = null;
    target.ll_new_comment = null;
    target.tv_new_comment_count = null;
    target.iv_play_previous = null;
    target.iv_play_next = null;
    target.tv_topic_title = null;
    target.tv_create_topic = null;
    target.rlv_data = null;
    target.ll_bottom_topic = null;
    target.ll_more_topic = null;
    target.tv_topic_total = null;
    target.ll_hot = null;
    target.tv_hot_title = null;
    target.rlv_hot_data = null;
    target.ablAppBar = null;

    // Each listener captures the fragment through target, so clearing it breaks the path from the
    // view back to the fragment. Each holder is nulled after its listener is removed. The fragment
    // field for the same view was already cleared above, so the holder is the only way left to
    // reach it.
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    llNoNetwork2View.setOnClickListener(null);
    llNoNetwork2View = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    llAudioDownloadView.setOnClickListener(null);
    llAudioDownloadView = null;
    ivTestImgUrlView.setOnClickListener(null);
    ivTestImgUrlView = null;
    // The same two steps run for every clickable view. Skipping one would leave a listener that
    // can still call onViewClicked on a fragment whose view fields are now null.
    llMyScoreView.setOnClickListener(null);
    llMyScoreView = null;
    tvScorePeopleView.setOnClickListener(null);
    tvScorePeopleView = null;
    rlNewScoreView.setOnClickListener(null);
    rlNewScoreView = null;
    tvClassPromptView.setOnClickListener(null);
    tvClassPromptView = null;
    ivPlayPreviousView.setOnClickListener(null);
    ivPlayPreviousView = null;
    ivPlayNextView.setOnClickListener(null);
    ivPlayNextView = null;
    tvCreateTopicView.setOnClickListener(null);
    tvCreateTopicView = null;
    llMoreTopicView.setOnClickListener(null);
    llMoreTopicView = null;
    // The views from here on never had a fragment field, so these holders are the only place their
    // listeners can be removed.
    rlTimeCountdownView.setOnClickListener(null);
    rlTimeCountdownView = null;
    rlSpeedView.setOnClickListener(null);
    rlSpeedView = null;
    llQuickRetreatView.setOnClickListener(null);
    llQuickRetreatView = null;
    llFastForwardView.setOnClickListener(null);
    llFastForwardView = null;
    rlClassPromptView.setOnClickListener(null);
    rlClassPromptView = null;
    llAudioCatalogView.setOnClickListener(null);
    llAudioCatalogView = null;
    // This is the last holder. Once it is nulled, this object holds no views and no fragment, and
    // calling unbind again throws.
    tvBottomCreateTopicView.setOnClickListener(null);
    tvBottomCreateTopicView = null;
  }
}
