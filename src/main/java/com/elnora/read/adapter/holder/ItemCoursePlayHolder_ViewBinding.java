/*
 * Binds an ItemCoursePlayHolder by finding its four view fields by id and attaching a
 * DebouncingOnClickListener to rl_content that forwards taps to the holder's onClick. rl_content
 * is not a holder field, so it is kept in rlContentView, and unbind uses it to detach the listener
 * after clearing the fields. unbind can succeed only once.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class ItemCoursePlayHolder_ViewBinding implements Unbinder {
    private ItemCoursePlayHolder target;

    /**
     * Kept only so that unbind can remove the click listener from a view the holder itself does
     * not keep.
     */
    private View rlContentView;

    public ItemCoursePlayHolder_ViewBinding(final ItemCoursePlayHolder target, View source) {
        this.target = target;

        target.tv_part_name = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tv_part_name'", TextView.class);
        target.tv_part_duration = Utils.findRequiredViewAsType(source, R.id.tv_part_duration, "field 'tv_part_duration'", TextView.class);
        target.iv_play_state = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'iv_play_state'", ImageView.class);
        target.iv_play_loading = Utils.findRequiredViewAsType(source, R.id.iv_play_loading,"field 'iv_play_loading'", ImageView.class);
        // The quoted text names the method that needs this view, for the error raised when the id
        // is missing.
        View view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClick'");
        rlContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ItemCoursePlayHolder target = this.target;
        // Throws on a repeated unbind, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_part_name = null;
        target.tv_part_duration = null;
        target.iv_play_state = null;
        target.iv_play_loading = null;

        // Detaching the listener stops later taps from reaching a holder whose view fields are now
        // null.
        rlContentView.setOnClickListener(null);
        rlContentView = null;
    }
}
