/*
 * Binds StudyFragment's course-type tab strip (a SlidingTabLayout) and its ShipViewPager into the
 * fragment's fields when constructed, and unbind() sets those fields back to null. unbind() may
 * run only once per binding.
 */
package com.elnora.read.framgent;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elnora.read.R;
import com.elnora.read.widget.ShipViewPager;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  public StudyFragment_ViewBinding(StudyFragment target, View source) {
    this.target = target;

    target.tl_course_type = Utils.findRequiredViewAsType(source, R.id.tl_course_type, "field 'tl_course_type'", SlidingTabLayout.class);
    target.vp_study_record = Utils.findRequiredViewAsType(source, R.id.vp_study_record, "field 'vp_study_record'", ShipViewPager.class);
  }

  @Override
  public void unbind() {
    StudyFragment target = this.target;
    // target is nulled on the first call, so a second unbind() fails here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_course_type = null;
    target.vp_study_record = null;
  }
}
