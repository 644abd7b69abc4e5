/*
 * Binds MyCoReadingViewHolder's views to its fields, and wires the group header and book area so
 * taps reach the holder's onViewClicked. The constructor does the lookups and wiring. unbind
 * undoes it exactly once and throws on a second call.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class MyCoReadingViewHolder_ViewBinding implements Unbinder {
    private MyCoReadingViewHolder target;
    /**
     * The two tap targets exist only here, since the holder has no fields for them. This is the
     * only reference unbind can use to detach their listeners.
     */
    private View rlCoreadTopView;
    private View llReadingBookView;

    public MyCoReadingViewHolder_ViewBinding(final MyCoReadingViewHolder target, View source) {
        this.target = target;

        // Missing ids or mismatched view types make these required lookups throw while the holder
        // is being built.
        target.iv_group_cover = Utils.findRequiredViewAsType(source, R.id.iv_group_cover, "field 'iv_group_cover'", ImageView.class);
        target.tv_group_title = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tv_group_title'", TextView.class);
        target.tv_surplus_day = Utils.findRequiredViewAsType(source, R.id.tv_surplus_day, "field 'tv_surplus_day'", TextView.class);
        target.iv_book_cover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'iv_book_cover'", ImageView.class);
        target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
        target.tv_reader_name = Utils.findRequiredViewAsType(source, R.id.tv_reader_name, "field 'tv_reader_name'", TextView.class);
        target.tv_book_date = Utils.findRequiredViewAsType(source, R.id.tv_book_date, "field 'tv_book_date'", TextView.class);
        // The description mentions only the method, because this view is not stored in the holder;
        // it is found without a cast.
        View view = Utils.findRequiredView(source, R.id.rl_coread_top, "method 'onViewClicked'");
        rlCoreadTopView = view;
        // The debouncing listener drops quick repeat taps before they reach onViewClicked. That
        // method has no double-click check of its own.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.ll_reading_book, "method 'onViewClicked'");
        llReadingBookView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyCoReadingViewHolder target = this.target;
        // A second call throws because the target reference is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the seven bound fields are cleared. The two tap targets never had holder fields.
        target.iv_group_cover = null;
        target.tv_group_title = null;
        target.tv_surplus_day = null;
        target.iv_book_cover = null;
        target.tv_course_title = null;
        target.tv_reader_name = null;
        target.tv_book_date = null;

        // Detaching the listeners breaks their hold on target, so views that are still alive do
        // not keep the holder reachable.
        rlCoreadTopView.setOnClickListener(null);
        rlCoreadTopView = null;
        llReadingBookView.setOnClickListener(null);
        llReadingBookView = null;
    }
}
