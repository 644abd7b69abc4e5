/*
 * Connects a SmartVideoListHolder to the views of its item layout. The constructor looks up each
 * required view by id, stores it in the holder's fields, and sends clicks on the rl_small_content
 * container to the holder's onViewClicked. unbind reverses this by clearing the fields and the
 * listener, and it may run only once per binding.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class SmartVideoListHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private SmartVideoListHolder target;

    /**
     * Kept apart from the holder field so unbind can still remove the click listener after
     * target.rl_small_content has been nulled.
     */
    private View rlSmallContentView;

    public SmartVideoListHolder_ViewBinding(final SmartVideoListHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // or the view has another type, so the layout must contain every one of these ids.
        target.itemVideoImg = Utils.findRequiredViewAsType(source, R.id.item_video_img, "field 'itemVideoImg'", ImageView.class);
        target.iv_video_img_shadow = Utils.findRequiredViewAsType(source, R.id.iv_video_img_shadow, "field 'iv_video_img_shadow'", ImageView.class);
        target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
        target.tvVideoPlay = Utils.findRequiredViewAsType(source, R.id.tv_video_play, "field 'tvVideoPlay'", TextView.class);
        target.tvVideoComment = Utils.findRequiredViewAsType(source, R.id.tv_video_comment, "field 'tvVideoComment'", TextView.class);
        target.ll_video_comment = Utils.findRequiredViewAsType(source, R.id.ll_video_comment, "field 'll_video_comment'", LinearLayout.class);
        target.ivVideoGood = Utils.findRequiredViewAsType(source, R.id.iv_video_good, "field 'ivVideoGood'", ImageView.class);
        target.tvVideoLike = Utils.findRequiredViewAsType(source, R.id.tv_video_like, "field 'tvVideoLike'", TextView.class);
        target.ll_video_like = Utils.findRequiredViewAsType(source, R.id.ll_video_like, "field 'll_video_like'", LinearLayout.class);
        target.tv_video_time = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tv_video_time'", TextView.class);
        View view;
        // Found as a plain View first because the same view serves both as the typed field and as
        // the listener owner kept in rlSmallContentView.
        view = Utils.findRequiredView(source, R.id.rl_small_content, "field 'rl_small_content' and method 'onViewClicked'");
        target.rl_small_content = Utils.castView(view, R.id.rl_small_content, "field 'rl_small_content'", RelativeLayout.class);
        rlSmallContentView = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables, then
        // forwards the clicked view to the holder's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SmartVideoListHolder target = this.target;
        // target is cleared before the fields, so any second unbind fails at this check instead of
        // touching views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemVideoImg = null;
        target.iv_video_img_shadow = null;
        target.tvVideoName = null;
        target.tvVideoPlay = null;
        target.tvVideoComment = null;
        target.ll_video_comment = null;
        target.ivVideoGood = null;
        target.tvVideoLike = null;
        target.ll_video_like = null;
        target.tv_video_time = null;
        target.rl_small_content = null;

        // Detaching the listener drops the anonymous class's reference to the holder.
        rlSmallContentView.setOnClickListener(null);
        rlSmallContentView = null;
    }
}
