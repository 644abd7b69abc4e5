/*
 * Fills EverydayHistoryHolder's two view fields by looking up their ids in the item view, and
 * fails if a view is missing or has the wrong type. unbind clears both fields and can run only
 * once.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class EverydayHistoryHolder_ViewBinding implements Unbinder {
    private EverydayHistoryHolder target;

    public EverydayHistoryHolder_ViewBinding(EverydayHistoryHolder target, View source) {
        this.target = target;

        target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
        target.rlv_data = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'rlv_data'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EverydayHistoryHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second unbind hit the null check above and
        // throw.
        this.target = null;

        target.tv_group_name = null;
        target.rlv_data = null;
    }
}
