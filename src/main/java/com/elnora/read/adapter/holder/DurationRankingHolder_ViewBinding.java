/*
 * Fills the five view fields of DurationRankingHolder from the row view and nulls them again on
 * unbind. This binding registers no listeners, so unbind only clears fields. A second unbind
 * throws IllegalStateException.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class DurationRankingHolder_ViewBinding implements Unbinder {
  private DurationRankingHolder target;

  public DurationRankingHolder_ViewBinding(DurationRankingHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // naming the field in the error message.
    target.ll_course_ranking = Utils.findRequiredViewAsType(source, R.id.ll_course_ranking, "field 'll_course_ranking'", LinearLayout.class);
    target.tv_course_ranking = Utils.findRequiredViewAsType(source, R.id.tv_course_ranking, "field 'tv_course_ranking'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_right_content = Utils.findRequiredViewAsType(source, R.id.tv_right_content, "field 'tv_right_content'", TextView.class);
    target.tv_readerName = Utils.findRequiredViewAsType(source, R.id.tv_readerName, "field 'tv_readerName'", TextView.class);
  }

  @Override
  public void unbind() {
    DurationRankingHolder target = this.target;
    // Checking target first makes a repeated unbind fail at once instead of running with a null
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_course_ranking = null;
    target.tv_course_ranking = null;
    target.iv_head = null;
    target.tv_right_content = null;
    target.tv_readerName = null;
  }
}
