/*
 * Binds FindSmallTwoViewHolder's view fields to views in the item view and sends clicks on the
 * content container to the holder's onclick. unbind clears those fields and the saved listener,
 * and it may run only once.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class FindSmallTwoViewHolder_ViewBinding implements Unbinder {
    private FindSmallTwoViewHolder target;

    private View rlContentView;

    public FindSmallTwoViewHolder_ViewBinding(final FindSmallTwoViewHolder target, View source) {
        this.target = target;

        View view;
        // The container is fetched as a plain View and kept in rlContentView so unbind can remove
        // its listener after the holder's field is nulled.
        view = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_content' and method 'onclick'");
        target.rl_content = Utils.castView(view, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        rlContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
        // The holder field iv_reader_img is filled from the iv_video_img id, so a change to either
        // name must update this lookup.
        target.iv_reader_img = Utils.findRequiredViewAsType(source, R.id.iv_video_img, "field 'iv_reader_img'", ImageView.class);
        target.iv_shadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'iv_shadow'", ImageView.class);
        target.tv_video_name = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tv_video_name'", TextView.class);
        target.tv_video_duration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tv_video_duration'", TextView.class);
        target.tv_video_volume = Utils.findRequiredViewAsType(source, R.id.tv_video_volume, "field 'tv_video_volume'", TextView.class);
    }

    @Override
    public void unbind() {
        FindSmallTwoViewHolder target = this.target;
        // target is cleared first, so a second unbind fails on this check instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_content = null;
        target.rl_video = null;
        target.iv_reader_img = null;
        target.iv_shadow = null;
        target.tv_video_name = null;
        target.tv_video_duration = null;
        target.tv_video_volume = null;

        // The listener is removed through the saved reference, since the holder's rl_content is
        // already null here.
        rlContentView.setOnClickListener(null);
        rlContentView = null;
    }
}
