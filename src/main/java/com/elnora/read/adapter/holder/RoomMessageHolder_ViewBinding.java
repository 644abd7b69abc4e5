/*
 * Assigns RoomMessageHolder's six bound views when ButterKnife.bind runs in the holder's
 * constructor, and forwards clicks on the detail button to the holder's onclick. unbind reverses
 * both steps: it nulls the fields and removes the listener. Calling unbind a second time throws,
 * because the first call clears the target reference.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.elnora.read.R;

public class RoomMessageHolder_ViewBinding implements Unbinder {
    private RoomMessageHolder target;

    /**
     * Remembers the clickable view so unbind can remove its listener even after the holder's field
     * has been nulled.
     */
    private View handDetailView;

    public RoomMessageHolder_ViewBinding(final RoomMessageHolder target, View source) {
        this.target = target;

        target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        target.tv_warn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tv_warn'", TextView.class);
        target.ll_hand_msg = Utils.findRequiredViewAsType(source, R.id.ll_hand_msg, "field 'll_hand_msg'", LinearLayout.class);
        target.tv_hand_msg = Utils.findRequiredViewAsType(source, R.id.tv_hand_msg, "field 'tv_hand_msg'", TextView.class);
        View view;
        // Looked up as a plain View because it backs both a field and the click method; castView
        // then checks that it is a ShapeTextView.
        view = Utils.findRequiredView(source, R.id.tv_hand_detail, "field 'tv_hand_detail' and method 'onclick'");
        target.tv_hand_detail = Utils.castView(view, R.id.tv_hand_detail, "field 'tv_hand_detail'", ShapeTextView.class);
        handDetailView = view;
        // Clicks pass through ButterKnife's debouncing listener and then through the holder's own
        // double-click check, so rapid taps are filtered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RoomMessageHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_message = null;
        target.tv_message = null;
        target.tv_warn = null;
        target.ll_hand_msg = null;
        target.tv_hand_msg = null;
        target.tv_hand_detail = null;

        handDetailView.setOnClickListener(null);
        handDetailView = null;
    }
}
