/*
 * Connects a GridTwoCourseViewHolder to its item view. The constructor finds each required view by
 * id and stores it in the holder field of the same name, and unbind clears those fields again. The
 * holder reference kept here acts as a once-only guard, so unbind can succeed only once per
 * binding.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class GridTwoCourseViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private GridTwoCourseViewHolder target;

    public GridTwoCourseViewHolder_ViewBinding(GridTwoCourseViewHolder target, View source) {
        this.target = target;

        // Each lookup checks that the id exists and that the view has the expected class; the
        // quoted text names the field in the error raised if the check fails.
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.rl_cover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rl_cover'", RelativeLayout.class);
        target.iv_imageUrl = Utils.findRequiredViewAsType(source, R.id.iv_imageUrl, "field 'iv_imageUrl'", ImageView.class);
        target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
        target.tv_course_reader = Utils.findRequiredViewAsType(source, R.id.tv_course_reader, "field 'tv_course_reader'", TextView.class);
        target.tv_courseType_serialize = Utils.findRequiredViewAsType(source, R.id.tv_courseType_serialize, "field 'tv_courseType_serialize'", TextView.class);
        target.rl_playCount = Utils.findRequiredViewAsType(source, R.id.rl_playCount, "field 'rl_playCount'", RelativeLayout.class);
        target.tv_playCount_serialize = Utils.findRequiredViewAsType(source, R.id.tv_playCount_serialize, "field 'tv_playCount_serialize'", TextView.class);
        target.tv_course_data = Utils.findRequiredViewAsType(source, R.id.tv_course_data, "field 'tv_course_data'", TextView.class);
    }

    @Override
    public void unbind() {
        GridTwoCourseViewHolder target = this.target;
        // A second unbind call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the holder's references into the item layout, so no field
        // may be used after unbind.
        target.ll_content = null;
        target.rl_cover = null;
        target.iv_imageUrl = null;
        target.tv_course_name = null;
        target.tv_course_reader = null;
        target.tv_courseType_serialize = null;
        target.rl_playCount = null;
        target.tv_playCount_serialize = null;
        target.tv_course_data = null;
    }
}
