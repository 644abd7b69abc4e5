/*
 * Binds the views of a new-course card layout onto a NewCourseViewHolder and forwards clicks on
 * two of them to its onclick method. The constructor looks up each view under the given source
 * view, casts it to its widget type and stores it in a field of the holder. The card content area
 * and the play area also get click listeners, and their views are kept here. unbind reverses this
 * by nulling the holder's fields and detaching those two listeners. It may run only once.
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

public class NewCourseViewHolder_ViewBinding implements Unbinder {
  private NewCourseViewHolder target;

  /**
   * Kept so that unbind can still reach the card view to remove its click listener after target's
   * field has been cleared.
   */
  private View rlCardContentView;

  /**
   * Kept for the same reason as rlCardContentView, for the play view's listener.
   */
  private View llPlaySerializeView;

  public NewCourseViewHolder_ViewBinding(final NewCourseViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source. The description string names both
    // the field and the click method, so that failure points at both bindings.
    view = Utils.findRequiredView(source, R.id.rl_card_content, "field 'rl_card_content' and method 'onclick'");
    target.rl_card_content = Utils.castView(view, R.id.rl_card_content, "field 'rl_card_content'", RelativeLayout.class);
    rlCardContentView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. These views take no
    // listener, so no reference to them is kept here.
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
    view = Utils.findRequiredView(source, R.id.ll_play_serialize, "field 'll_play_serialize' and method 'onclick'");
    target.ll_play_serialize = Utils.castView(view, R.id.ll_play_serialize, "field 'll_play_serialize'", LinearLayout.class);
    llPlaySerializeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.ll_bottom_content = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'll_bottom_content'", LinearLayout.class);
    target.tv_recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    target.ll_label = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'll_label'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewCourseViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.ll_play_serialize = null;
    target.ll_bottom_content = null;
    target.tv_recommend = null;
    target.ll_label = null;

    // The saved view references are used here because the holder's field for this view was nulled
    // above. Removing the listener stops later clicks from reaching the released holder.
    rlCardContentView.setOnClickListener(null);
    rlCardContentView = null;
    llPlaySerializeView.setOnClickListener(null);
    llPlaySerializeView = null;
  }
}
