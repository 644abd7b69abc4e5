/*
 * Fills FindTabClassifyViewHolder's icon and title fields from the item view and clears them on
 * unbind; no clicks are wired.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class FindTabClassifyViewHolder_ViewBinding implements Unbinder {
    private FindTabClassifyViewHolder target;

    public FindTabClassifyViewHolder_ViewBinding(FindTabClassifyViewHolder target, View source) {
        this.target = target;

        target.iv_tab = Utils.findRequiredViewAsType(source, R.id.iv_tab, "field 'iv_tab'", ImageView.class);
        target.tv_tab_name = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tv_tab_name'", TextView.class);
    }

    @Override
    public void unbind() {
        FindTabClassifyViewHolder target = this.target;
        // Calling unbind twice throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_tab = null;
        target.tv_tab_name = null;
    }
}
