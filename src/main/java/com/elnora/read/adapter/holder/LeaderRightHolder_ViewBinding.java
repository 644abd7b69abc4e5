/*
 * Connects the row views of LeaderRightHolder to its fields and later releases them. The
 * constructor looks up each view by id inside source and stores it on the target. unbind clears
 * every field again and can succeed only once per binding.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class LeaderRightHolder_ViewBinding implements Unbinder {
  private LeaderRightHolder target;

  public LeaderRightHolder_ViewBinding(LeaderRightHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type. v_line below uses findRequiredView because its field is a plain View.
    target.ll_book_ranking = Utils.findRequiredViewAsType(source, R.id.ll_book_ranking, "field 'll_book_ranking'", LinearLayout.class);
    target.tv_book_ranking = Utils.findRequiredViewAsType(source, R.id.tv_book_ranking, "field 'tv_book_ranking'", TextView.class);
    target.iv_imageUrl_serialize = Utils.findRequiredViewAsType(source, R.id.iv_imageUrl_serialize, "field 'iv_imageUrl_serialize'", ImageView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_course_reader = Utils.findRequiredViewAsType(source, R.id.tv_course_reader, "field 'tv_course_reader'", TextView.class);
    target.tv_course_playCount = Utils.findRequiredViewAsType(source, R.id.tv_course_playCount, "field 'tv_course_playCount'", TextView.class);
    target.ll_course_playCount = Utils.findRequiredViewAsType(source, R.id.ll_course_playCount, "field 'll_course_playCount'", LinearLayout.class);
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  public void unbind() {
    LeaderRightHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_book_ranking = null;
    target.tv_book_ranking = null;
    target.iv_imageUrl_serialize = null;
    target.tv_course_name = null;
    target.tv_course_reader = null;
    target.tv_course_playCount = null;
    target.ll_course_playCount = null;
    target.v_line = null;
  }
}
