/*
 * Connects PlayerGroupHolder's annotated fields and its click handler to views in the row layout,
 * and later releases them. The constructor finds each required view by id, casts it to the field's
 * type and assigns it on the target. For ll_author_comment and rl_author, it also installs a
 * DebouncingOnClickListener that forwards to the holder's onclick, and keeps those views so unbind
 * can detach them. unbind nulls every bound field, removes both listeners, and may run only once.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class PlayerGroupHolder_ViewBinding implements Unbinder {
  private PlayerGroupHolder target;

  /**
   * Views that received click listeners, kept only so unbind can remove them.
   */
  private View view7f090371;

  private View view7f0905be;

  public PlayerGroupHolder_ViewBinding(final PlayerGroupHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source; the quoted text names the field in that
    // error.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_data_num = Utils.findRequiredViewAsType(source, R.id.tv_data_num, "field 'tv_data_num'", TextView.class);
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.hs_course_details_general = Utils.findRequiredViewAsType(source, R.id.hs_course_details_general, "field 'hs_course_details_general'", HorizontalScrollView.class);
    target.ll_course_details_general = Utils.findRequiredViewAsType(source, R.id.ll_course_details_general, "field 'll_course_details_general'", LinearLayout.class);
    target.ll_author = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'll_author'", LinearLayout.class);
    target.iv_author_head = Utils.findRequiredViewAsType(source, R.id.iv_author_head, "field 'iv_author_head'", ImageView.class);
    target.tv_reader_name = Utils.findRequiredViewAsType(source, R.id.tv_reader_name, "field 'tv_reader_name'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    // ll_author_comment is both a bound field and a click target, so the view is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.ll_author_comment, "field 'll_author_comment' and method 'onclick'");
    target.ll_author_comment = Utils.castView(view, R.id.ll_author_comment, "field 'll_author_comment'", LinearLayout.class);
    view7f090371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_authorSay = Utils.findRequiredViewAsType(source, R.id.tv_authorSay, "field 'tv_authorSay'", TextView.class);
    target.tv_author_date = Utils.findRequiredViewAsType(source, R.id.tv_author_date, "field 'tv_author_date'", TextView.class);
    // rl_author has no field on the holder; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.rl_author, "method 'onclick'");
    view7f0905be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayerGroupHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.tv_title = null;
    target.tv_data_num = null;
    target.v_line = null;
    target.hs_course_details_general = null;
    target.ll_course_details_general = null;
    target.ll_author = null;
    target.iv_author_head = null;
    target.tv_reader_name = null;
    target.tv_intro = null;
    target.ll_author_comment = null;
    target.tv_authorSay = null;
    target.tv_author_date = null;

    // Removing the listeners stops these views from forwarding clicks to the holder after
    // unbinding.
    view7f090371.setOnClickListener(null);
    view7f090371 = null;
    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
  }
}
