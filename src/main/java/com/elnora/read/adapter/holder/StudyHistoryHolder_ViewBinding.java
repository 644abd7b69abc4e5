/*
 * Connects StudyHistoryHolder to its header text view and inner RecyclerView, throwing if either
 * id is missing, and clears both fields on unbind.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class StudyHistoryHolder_ViewBinding implements Unbinder {
    private StudyHistoryHolder target;

    public StudyHistoryHolder_ViewBinding(StudyHistoryHolder target, View source) {
        this.target = target;

        target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
        target.rlv_data = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'rlv_data'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StudyHistoryHolder target = this.target;
        // A second unbind throws here because target is nulled on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_group_name = null;
        target.rlv_data = null;
    }
}
