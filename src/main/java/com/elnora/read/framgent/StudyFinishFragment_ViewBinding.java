/*
 * Binds the tab strip and the pager of a StudyFinishFragment to its fields by resource id, and
 * clears them again on unbind.
 */
package com.elnora.read.framgent;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elnora.read.R;
import com.elnora.read.widget.ShipViewPager;

public class StudyFinishFragment_ViewBinding implements Unbinder {
  private StudyFinishFragment target;

  public StudyFinishFragment_ViewBinding(StudyFinishFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or has another type, so a layout that does not match fails
    // when binding is created.
    target.tl_course_type = Utils.findRequiredViewAsType(source, R.id.tl_course_type, "field 'tl_course_type'", SlidingTabLayout.class);
    target.vp_study_finish_record = Utils.findRequiredViewAsType(source, R.id.vp_study_finish_record, "field 'vp_study_finish_record'", ShipViewPager.class);
  }

  @Override
  public void unbind() {
    StudyFinishFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_course_type = null;
    target.vp_study_finish_record = null;
  }
}
