/*
 * Connects a StudyHistoryChildrenHolder to its row layout. Both card containers are found first
 * and given debouncing click listeners that call the holder's onclick. The remaining required
 * views are then assigned to the holder's fields. unbind clears every field and detaches both
 * listeners, and a binding can be unbound only once.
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

public class StudyHistoryChildrenHolder_ViewBinding implements Unbinder {
    /**
     * Holder under binding; unbind nulls it, so a second call throws.
     */
    private StudyHistoryChildrenHolder target;

    /**
     * Container views kept apart from the holder fields so their listeners can still be removed
     * after the fields are cleared.
     */
    private View rlContentView;
    private View llSmallContentView;

    public StudyHistoryChildrenHolder_ViewBinding(final StudyHistoryChildrenHolder target, View source) {
        this.target = target;

        View view;
        // Looked up untyped and then cast, because the same view serves as the typed field and as
        // the listener owner. A missing id or a wrong type throws IllegalStateException whose
        // message includes the quoted description.
        view = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_content' and method 'onclick'");
        target.rl_content = Utils.castView(view, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        rlContentView = view;
        // Both containers share the holder's onclick, which tells them apart by view id; the
        // debouncing wrapper drops repeat clicks that arrive before it re-enables.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_small_content, "field 'll_small_content' and method 'onclick'");
        target.ll_small_content = Utils.castView(view, R.id.ll_small_content, "field 'll_small_content'", LinearLayout.class);
        llSmallContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // These views are required too, so the layout must contain every one of these ids even
        // though convert hides some of them for each record.
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.iv_play_type = Utils.findRequiredViewAsType(source, R.id.iv_play_type, "field 'iv_play_type'", ImageView.class);
        target.tv_courseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tv_courseName'", TextView.class);
        target.tv_play_name = Utils.findRequiredViewAsType(source, R.id.tv_play_name, "field 'tv_play_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
        target.tv_courseType_serialize = Utils.findRequiredViewAsType(source, R.id.tv_courseType_serialize, "field 'tv_courseType_serialize'", TextView.class);
        target.iv_small_cover = Utils.findRequiredViewAsType(source, R.id.iv_small_cover, "field 'iv_small_cover'", ImageView.class);
        target.iv_small_play_type = Utils.findRequiredViewAsType(source, R.id.iv_small_play_type, "field 'iv_small_play_type'", ImageView.class);
        target.tv_small_name = Utils.findRequiredViewAsType(source, R.id.tv_small_name, "field 'tv_small_name'", TextView.class);
        target.tv_small_time = Utils.findRequiredViewAsType(source, R.id.tv_small_time, "field 'tv_small_time'", TextView.class);
        target.rl_playCount = Utils.findRequiredViewAsType(source, R.id.rl_playCount, "field 'rl_playCount'", RelativeLayout.class);
        target.tv_playCount_serialize = Utils.findRequiredViewAsType(source, R.id.tv_playCount_serialize, "field 'tv_playCount_serialize'", TextView.class);
    }

    @Override
    public void unbind() {
        StudyHistoryChildrenHolder target = this.target;
        // target is cleared before the fields, so a repeated unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_content = null;
        target.ll_small_content = null;
        target.iv_cover = null;
        target.iv_play_type = null;
        target.tv_courseName = null;
        target.tv_play_name = null;
        target.tv_time = null;
        target.ll_detail = null;
        target.tv_courseType_serialize = null;
        target.iv_small_cover = null;
        target.iv_small_play_type = null;
        target.tv_small_name = null;
        target.tv_small_time = null;
        target.rl_playCount = null;
        target.tv_playCount_serialize = null;

        // Removing the listeners drops their references to the holder.
        rlContentView.setOnClickListener(null);
        rlContentView = null;
        llSmallContentView.setOnClickListener(null);
        llSmallContentView = null;
    }
}
