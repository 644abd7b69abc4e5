/*
 * Assigns RecommendViewHolder's single bound field, the inner RecyclerView, when ButterKnife.bind
 * runs in the holder's constructor, and clears it again on unbind.
 */
package com.elnora.read.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class RecommendViewHolder_ViewBinding implements Unbinder {
    private RecommendViewHolder target;

    public RecommendViewHolder_ViewBinding(RecommendViewHolder target, View source) {
        this.target = target;

        target.rlv_course_mark = Utils.findRequiredViewAsType(source, R.id.rlv_course_mark, "field 'rlv_course_mark'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecommendViewHolder target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_course_mark = null;
    }
}
