/*
 * Binds the views of a course-score list item to the fields of a TotalCourseScoreHolder and sends
 * taps on five of those views to its onViewClicked method. The constructor looks up every view by
 * id under the item root, casts each one to its field's type, and attaches a click listener where
 * one is needed. It keeps its own references to the clickable views so that unbind can detach
 * their listeners later. unbind reverses all of this and works only once per instance.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.StarBar;

public class TotalCourseScoreHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes this the flag showing whether the bindings are still
   * live.
   */
  private TotalCourseScoreHolder target;

  /**
   * This and the other four View fields are held only so that unbind can remove their listeners.
   * Of the five views, only ll_share is also copied into a field on the target.
   */
  private View llShareView;

  private View rlScoreCourseView;

  private View llScoreCommentView;

  private View llDeleteView;

  private View llPraiseView;

  /**
   * source is the item's root view, and every lookup searches under it. Field views are bound
   * first and click views after, but no lookup depends on another.
   */
  public TotalCourseScoreHolder_ViewBinding(final TotalCourseScoreHolder target, View source) {
    this.target = target;

    View view;
    // When the id is missing, or the view has another type, the lookup throws an exception, and
    // the quoted text names the field in that message.
    target.rl_card_content = Utils.findRequiredViewAsType(source, R.id.rl_card_content, "field 'rl_card_content'", RelativeLayout.class);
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
    target.ll_course_price = Utils.findRequiredViewAsType(source, R.id.ll_course_price, "field 'll_course_price'", LinearLayout.class);
    target.rl_coming_soon = Utils.findRequiredViewAsType(source, R.id.rl_coming_soon, "field 'rl_coming_soon'", RelativeLayout.class);
    target.ll_card_ebook = Utils.findRequiredViewAsType(source, R.id.ll_card_ebook, "field 'll_card_ebook'", LinearLayout.class);
    target.tv_card_ebook_name = Utils.findRequiredViewAsType(source, R.id.tv_card_ebook_name, "field 'tv_card_ebook_name'", TextView.class);
    target.tv_card_ebook_author_name = Utils.findRequiredViewAsType(source, R.id.tv_card_ebook_author_name, "field 'tv_card_ebook_author_name'", TextView.class);
    target.tv_card_ebook_desc = Utils.findRequiredViewAsType(source, R.id.tv_card_ebook_desc, "field 'tv_card_ebook_desc'", TextView.class);
    target.star_score_list = Utils.findRequiredViewAsType(source, R.id.star_score_list, "field 'star_score_list'", StarBar.class);
    target.tv_score_time = Utils.findRequiredViewAsType(source, R.id.tv_score_time, "field 'tv_score_time'", TextView.class);
    target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    // ll_share is both a field and a click source. It is looked up once as a plain View and then
    // cast, so the field and the listener share one view instance.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onViewClicked'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    llShareView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then calls doClick
    // for the click it keeps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method and pass the tapped view, so the view's id tells
        // the holder which of them was pressed.
        target.onViewClicked(p0);
      }
    });
    // v_line needs no particular widget type, so it is bound as a plain View with no cast.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    // The description names only the method, because no target field receives rl_score_course.
    view = Utils.findRequiredView(source, R.id.rl_score_course, "method 'onViewClicked'");
    rlScoreCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_score_comment, "method 'onViewClicked'");
    llScoreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "method 'onViewClicked'");
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_praise, "method 'onViewClicked'");
    llPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TotalCourseScoreHolder target = this.target;
    // Calling unbind a second time fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a repeat call fails at once instead of
    // half-clearing.
    this.target = null;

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
    target.ll_course_price = null;
    target.rl_coming_soon = null;
    target.ll_card_ebook = null;
    target.tv_card_ebook_name = null;
    target.tv_card_ebook_author_name = null;
    target.tv_card_ebook_desc = null;
    target.star_score_list = null;
    target.tv_score_time = null;
    target.iv_praise = null;
    target.tv_praise_num = null;
    target.tv_comment = null;
    target.ll_share = null;
    target.v_line = null;

    // Removing each listener drops the anonymous class, which captured target, so a view that
    // outlives the holder no longer keeps it reachable.
    llShareView.setOnClickListener(null);
    llShareView = null;
    rlScoreCourseView.setOnClickListener(null);
    rlScoreCourseView = null;
    llScoreCommentView.setOnClickListener(null);
    llScoreCommentView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    llPraiseView.setOnClickListener(null);
    llPraiseView = null;
  }
}
