/*
 * Connects a CoReadPlanActivity to its layout. The constructor looks up each required view under a
 * root view and stores twelve of them in the activity's fields. It also gives five views click
 * listeners that all forward to the activity's single onViewClicked. unbind reverses this: it
 * clears the fields, detaches the listeners and drops its own references. The binding must be
 * built after the activity's content is in place, and unbind may run only once per binding.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class CoReadPlanActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and checks it to detect a
     * second call.
     */
    private CoReadPlanActivity target;

    /**
     * Each clickable view is kept so unbind can detach its listener, even the three (rl_back,
     * tv_save_plan, ll_modify_book_time) that the activity has no field for.
     */
    private View rlDetailClickView;
    private View llPlanAddBookClickView;
    private View rlBackClickView;
    private View tvSavePlanClickView;
    private View llModifyBookTimeClickView;

    /**
     * Searches the window's decor view, so the activity's content view must already be set, or
     * every required lookup fails and throws.
     */
    public CoReadPlanActivity_ViewBinding(CoReadPlanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CoReadPlanActivity_ViewBinding(final CoReadPlanActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        View view;
        // The description names both the field and the method, so the exception thrown for a
        // missing view says what needed it.
        view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rl_detail' and method 'onViewClicked'");
        target.rl_detail = Utils.castView(view, R.id.rl_detail, "field 'rl_detail'", RelativeLayout.class);
        rlDetailClickView = view;
        // All five listeners call the same onViewClicked, so that method must branch on p0's id.
        // ButterKnife's debouncing listener drops further clicks that arrive before the next frame
        // is posted.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_plan_desc = Utils.findRequiredViewAsType(source, R.id.tv_plan_desc, "field 'tv_plan_desc'", TextView.class);
        target.et_plan_day = Utils.findRequiredViewAsType(source, R.id.et_plan_day, "field 'et_plan_day'", EditText.class);
        target.ll_being_book = Utils.findRequiredViewAsType(source, R.id.ll_being_book, "field 'll_being_book'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_plan_add_book, "field 'll_plan_add_book' and method 'onViewClicked'");
        target.ll_plan_add_book = Utils.castView(view, R.id.ll_plan_add_book, "field 'll_plan_add_book'", LinearLayout.class);
        llPlanAddBookClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlv_co_reading_plan = Utils.findRequiredViewAsType(source, R.id.rlv_co_reading_plan, "field 'rlv_co_reading_plan'", RecyclerView.class);
        target.tv_book_name = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
        target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
        target.tv_time_start_end = Utils.findRequiredViewAsType(source, R.id.tv_time_start_end, "field 'tv_time_start_end'", TextView.class);
        target.iv_book_cover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'iv_book_cover'", ImageView.class);
        // Bound only for its click; the activity holds no field for this view, so only the local
        // reference below can reach it at unbind.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_plan, "method 'onViewClicked'");
        tvSavePlanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_modify_book_time, "method 'onViewClicked'");
        llModifyBookTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CoReadPlanActivity target = this.target;
        // A second unbind throws here rather than silently running again, since target is cleared
        // on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_detail = null;
        target.rl_detail = null;
        target.tv_plan_desc = null;
        target.et_plan_day = null;
        target.ll_being_book = null;
        target.ll_plan_add_book = null;
        target.rlv_co_reading_plan = null;
        target.tv_book_name = null;
        target.tv_author = null;
        target.tv_time_start_end = null;
        target.iv_book_cover = null;

        // The anonymous listeners capture the activity through the final target parameter, so
        // removing them lets the views stop holding onto it.
        rlDetailClickView.setOnClickListener(null);
        rlDetailClickView = null;
        llPlanAddBookClickView.setOnClickListener(null);
        llPlanAddBookClickView = null;
        rlBackClickView.setOnClickListener(null);
        rlBackClickView = null;
        tvSavePlanClickView.setOnClickListener(null);
        tvSavePlanClickView = null;
        llModifyBookTimeClickView.setOnClickListener(null);
        llModifyBookTimeClickView = null;
    }
}
