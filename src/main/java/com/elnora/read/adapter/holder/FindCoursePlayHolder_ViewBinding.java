/*
 * Fills FindCoursePlayHolder's container and nested list fields by looking up their ids in the
 * item view, and fails when a view is missing or has the wrong type. unbind nulls both fields and
 * throws IllegalStateException on a second call, because the first call clears the target
 * reference.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class FindCoursePlayHolder_ViewBinding implements Unbinder {
    private FindCoursePlayHolder target;

    public FindCoursePlayHolder_ViewBinding(FindCoursePlayHolder target, View source) {
        this.target = target;

        target.ll_find_course_play = Utils.findRequiredViewAsType(source, R.id.ll_find_course_play, "field 'll_find_course_play'", LinearLayout.class);
        target.rlv_course_play = Utils.findRequiredViewAsType(source, R.id.rlv_course_play, "field 'rlv_course_play'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FindCoursePlayHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's view fields are null, so refreshData must not run on this holder
        // again.
        target.ll_find_course_play = null;
        target.rlv_course_play = null;
    }
}
