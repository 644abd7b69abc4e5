/*
 * Wires a ScoreAddActivity to its layout for Butter Knife. The constructor looks up every required
 * view under a root view, stores each one in a field of the activity, and attaches click listeners
 * to the submit button and the back area. Both listeners call the activity's onViewClicked with
 * the clicked view. The binding keeps the activity and the two clickable views until unbind, which
 * may be called only once. After unbind, the activity's view fields are null and the listeners are
 * detached.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.StarBar;

public class ScoreAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills in. It is set to null on unbind, which is how a
   * second unbind is detected.
   */
  private ScoreAddActivity target;

  /**
   * Kept only so unbind can remove the submit button's listener. The activity's own
   * bt_score_submit field is cleared separately.
   */
  private View btScoreSubmitView;

  /**
   * The back area has no field on the activity, so this reference is the only handle unbind has
   * for detaching its listener.
   */
  private View rlBackView;

  /**
   * Binds against the window's decor view, so every id below must exist somewhere in the
   * activity's content. The window must already have its content set when this runs.
   */
  public ScoreAddActivity_ViewBinding(ScoreAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view has the wrong class, so a
   * layout change that drops or retypes a view fails here at bind time.
   */
  public ScoreAddActivity_ViewBinding(final ScoreAddActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.star_bar_score = Utils.findRequiredViewAsType(source, R.id.star_bar_score, "field 'star_bar_score'", StarBar.class);
    target.et_score_comment = Utils.findRequiredViewAsType(source, R.id.et_score_comment, "field 'et_score_comment'", EditText.class);
    target.tv_title_score = Utils.findRequiredViewAsType(source, R.id.tv_title_score, "field 'tv_title_score'", TextView.class);
    target.tv_remaining_input = Utils.findRequiredViewAsType(source, R.id.tv_remaining_input, "field 'tv_remaining_input'", TextView.class);
    // Looked up once and then cast, because the same view serves as both a field and a click
    // source.
    View view = Utils.findRequiredView(source, R.id.bt_score_submit, "field 'bt_score_submit' and method 'onViewClicked'");
    target.bt_score_submit = Utils.castView(view, R.id.bt_score_submit, "field 'bt_score_submit'", Button.class);
    btScoreSubmitView = view;
    // The anonymous listener captures target. That is why unbind must clear it, or the view keeps
    // the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The submit button and the back area both land in this one method, which receives the
        // clicked view.
        target.onViewClicked(p0);
      }
    });
    // The card and course views from here down are only stored. No listeners are attached to them.
    target.rl_reader_card = Utils.findRequiredViewAsType(source, R.id.rl_reader_card, "field 'rl_reader_card'", RelativeLayout.class);
    target.iv_cover_icon = Utils.findRequiredViewAsType(source, R.id.iv_cover_icon, "field 'iv_cover_icon'", ImageView.class);
    target.tv_reader_name = Utils.findRequiredViewAsType(source, R.id.tv_reader_name, "field 'tv_reader_name'", TextView.class);
    target.tv_reader_intro = Utils.findRequiredViewAsType(source, R.id.tv_reader_intro, "field 'tv_reader_intro'", TextView.class);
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
    target.ll_play_serialize = Utils.findRequiredViewAsType(source, R.id.ll_play_serialize, "field 'll_play_serialize'", LinearLayout.class);
    target.tv_play_serialize = Utils.findRequiredViewAsType(source, R.id.tv_play_serialize, "field 'tv_play_serialize'", TextView.class);
    target.ll_course_price = Utils.findRequiredViewAsType(source, R.id.ll_course_price, "field 'll_course_price'", LinearLayout.class);
    target.rl_coming_soon = Utils.findRequiredViewAsType(source, R.id.rl_coming_soon, "field 'rl_coming_soon'", RelativeLayout.class);
    target.ll_course_content = Utils.findRequiredViewAsType(source, R.id.ll_course_content, "field 'll_course_content'", LinearLayout.class);
    // Only a listener is attached here, so the activity has no field to assign for this view.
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
    ScoreAddActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding is already marked as unbound when
    // the fields below are nulled.
    this.target = null;

    target.tv_title = null;
    target.star_bar_score = null;
    target.et_score_comment = null;
    target.tv_title_score = null;
    target.tv_remaining_input = null;
    target.bt_score_submit = null;
    target.rl_reader_card = null;
    target.iv_cover_icon = null;
    target.tv_reader_name = null;
    target.tv_reader_intro = null;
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
    target.tv_play_serialize = null;
    target.ll_course_price = null;
    target.rl_coming_soon = null;
    target.ll_course_content = null;

    // Detaching both listeners drops the captured activity reference from the views, which may
    // outlive the activity.
    btScoreSubmitView.setOnClickListener(null);
    btScoreSubmitView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
