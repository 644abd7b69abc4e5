/*
 * Binds the views of a SmallSummaryFragment layout to that fragment's fields and routes clicks on
 * six of them to the fragment. The constructor looks up each required id under the given root
 * view, casts it to the field's widget type and stores it on the fragment. The six clickable views
 * get a debouncing listener that calls target.onViewClicked, and they are also kept in this
 * object's own fields. unbind later clears the fragment's fields, detaches those six listeners and
 * marks the binding as used up.
 */
package com.elnora.read.framgent;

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

public class SmallSummaryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets it to null, and a null value is what makes a second
   * unbind call throw.
   */
  private SmallSummaryFragment target;

  /**
   * This field and the five like it below keep the raw clickable views so unbind can remove their
   * listeners after the fragment's own fields have been nulled.
   */
  private View rlLeaderView;

  private View tvVideoTitleView;

  private View tvVideoTitle2View;

  private View ivUnfoldPutAwayView;

  private View rlCardContentView;

  private View llPlaySerializeView;

  /**
   * Each Utils lookup throws if the id is missing from source or the view has another type, so a
   * layout that does not match fails here at once; the quoted text names the field and method for
   * that error message.
   */
  public SmallSummaryFragment_ViewBinding(final SmallSummaryFragment target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.tv_nick_desc = Utils.findRequiredViewAsType(source, R.id.tv_nick_desc, "field 'tv_nick_desc'", TextView.class);
    // Clickable views take two steps, a find and then a cast, because the same View is needed both
    // as a typed fragment field and as the object that holds the listener.
    View rlLeaderView = Utils.findRequiredView(source, R.id.rl_leader, "field 'rl_leader' and method 'onViewClicked'");
    target.rl_leader = Utils.castView(rlLeaderView, R.id.rl_leader, "field 'rl_leader'", RelativeLayout.class);
    this.rlLeaderView = rlLeaderView;
    // All six listeners call the same target.onViewClicked(View), so that method has to tell the
    // clicks apart by the view passed in; the debouncing base class drops rapid repeat clicks
    // before doClick runs.
    rlLeaderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvVideoTitleView = Utils.findRequiredView(source, R.id.tv_video_title, "field 'tv_video_title' and method 'onViewClicked'");
    target.tv_video_title = Utils.castView(tvVideoTitleView, R.id.tv_video_title, "field 'tv_video_title'", TextView.class);
    this.tvVideoTitleView = tvVideoTitleView;
    tvVideoTitleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvVideoTitle2View = Utils.findRequiredView(source, R.id.tv_video_title2, "field 'tv_video_title2' and method 'onViewClicked'");
    target.tv_video_title2 = Utils.castView(tvVideoTitle2View, R.id.tv_video_title2, "field 'tv_video_title2'", TextView.class);
    this.tvVideoTitle2View = tvVideoTitle2View;
    tvVideoTitle2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept in this
    // object.
    target.rtv_video_intro = Utils.findRequiredViewAsType(source, R.id.rtv_video_intro, "field 'rtv_video_intro'", TextView.class);
    View ivUnfoldPutAwayView = Utils.findRequiredView(source, R.id.iv_unfold_put_away, "field 'iv_unfold_put_away' and method 'onViewClicked'");
    target.iv_unfold_put_away = Utils.castView(ivUnfoldPutAwayView, R.id.iv_unfold_put_away, "field 'iv_unfold_put_away'", ImageView.class);
    this.ivUnfoldPutAwayView = ivUnfoldPutAwayView;
    ivUnfoldPutAwayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The quoted name is the Java field (tvPlayVolume), not the resource id (tv_play_volume), so a
    // lookup error points to the field.
    target.tvPlayVolume = Utils.findRequiredViewAsType(source, R.id.tv_play_volume, "field 'tvPlayVolume'", TextView.class);
    target.tv_small_video_time = Utils.findRequiredViewAsType(source, R.id.tv_small_video_time, "field 'tv_small_video_time'", TextView.class);
    target.ll_label = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'll_label'", LinearLayout.class);
    target.ll_video_course = Utils.findRequiredViewAsType(source, R.id.ll_video_course, "field 'll_video_course'", LinearLayout.class);
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.rvVideoListView = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoListView'", RecyclerView.class);
    target.ll_small_video = Utils.findRequiredViewAsType(source, R.id.ll_small_video, "field 'll_small_video'", LinearLayout.class);
    View rlCardContentView = Utils.findRequiredView(source, R.id.rl_card_content, "field 'rl_card_content' and method 'onViewClicked'");
    target.rl_card_content = Utils.castView(rlCardContentView, R.id.rl_card_content, "field 'rl_card_content'", RelativeLayout.class);
    this.rlCardContentView = rlCardContentView;
    rlCardContentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_card_course = Utils.findRequiredViewAsType(source, R.id.rl_card_course, "field 'rl_card_course'", RelativeLayout.class);
    target.iv_card_cover = Utils.findRequiredViewAsType(source, R.id.iv_card_cover, "field 'iv_card_cover'", ImageView.class);
    target.tv_card_courseType = Utils.findRequiredViewAsType(source, R.id.tv_card_courseType, "field 'tv_card_courseType'", TextView.class);
    target.rl_card_playCount = Utils.findRequiredViewAsType(source, R.id.rl_card_playCount, "field 'rl_card_playCount'", RelativeLayout.class);
    target.tv_card_playCount = Utils.findRequiredViewAsType(source, R.id.tv_card_playCount, "field 'tv_card_playCount'", TextView.class);
    target.tv_course_name_serialize = Utils.findRequiredViewAsType(source, R.id.tv_course_name_serialize, "field 'tv_course_name_serialize'", TextView.class);
    target.tv_reader_serialize = Utils.findRequiredViewAsType(source, R.id.tv_reader_serialize, "field 'tv_reader_serialize'", TextView.class);
    target.tv_bookIntro_serialize = Utils.findRequiredViewAsType(source, R.id.tv_bookIntro_serialize, "field 'tv_bookIntro_serialize'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.tv_price_hint = Utils.findRequiredViewAsType(source, R.id.tv_price_hint, "field 'tv_price_hint'", TextView.class);
    target.tv_price_serialize = Utils.findRequiredViewAsType(source, R.id.tv_price_serialize, "field 'tv_price_serialize'", TextView.class);
    target.tv_price_discount = Utils.findRequiredViewAsType(source, R.id.tv_price_discount, "field 'tv_price_discount'", TextView.class);
    // This is the last of the six views with a listener; the listed order does not affect the
    // result, because each lookup is independent.
    View llPlaySerializeView = Utils.findRequiredView(source, R.id.ll_play_serialize, "field 'll_play_serialize' and method 'onViewClicked'");
    target.ll_play_serialize = Utils.castView(llPlaySerializeView, R.id.ll_play_serialize, "field 'll_play_serialize'", LinearLayout.class);
    this.llPlaySerializeView = llPlaySerializeView;
    llPlaySerializeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_course_price = Utils.findRequiredViewAsType(source, R.id.ll_course_price, "field 'll_course_price'", LinearLayout.class);
    target.rl_coming_soon = Utils.findRequiredViewAsType(source, R.id.rl_coming_soon, "field 'rl_coming_soon'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SmallSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_nick_name = null;
    target.tv_nick_desc = null;
    target.rl_leader = null;
    target.tv_video_title = null;
    target.tv_video_title2 = null;
    target.rtv_video_intro = null;
    target.iv_unfold_put_away = null;
    target.tvPlayVolume = null;
    target.tv_small_video_time = null;
    target.ll_label = null;
    target.ll_video_course = null;
    target.tv_course_title = null;
    target.rvVideoListView = null;
    target.ll_small_video = null;
    target.rl_card_content = null;
    target.rl_card_course = null;
    target.iv_card_cover = null;
    target.tv_card_courseType = null;
    target.rl_card_playCount = null;
    target.tv_card_playCount = null;
    target.tv_course_name_serialize = null;
    target.tv_reader_serialize = null;
    target.tv_bookIntro_serialize = null;
    target.ll_price = null;
    target.tv_price_hint = null;
    target.tv_price_serialize = null;
    target.tv_price_discount = null;
    target.ll_play_serialize = null;
    target.ll_course_price = null;
    target.rl_coming_soon = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the fragment through the captured target.
    rlLeaderView.setOnClickListener(null);
    rlLeaderView = null;
    tvVideoTitleView.setOnClickListener(null);
    tvVideoTitleView = null;
    tvVideoTitle2View.setOnClickListener(null);
    tvVideoTitle2View = null;
    ivUnfoldPutAwayView.setOnClickListener(null);
    ivUnfoldPutAwayView = null;
    rlCardContentView.setOnClickListener(null);
    rlCardContentView = null;
    llPlaySerializeView.setOnClickListener(null);
    llPlaySerializeView = null;
  }
}
