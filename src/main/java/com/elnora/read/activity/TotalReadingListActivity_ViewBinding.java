/*
 * Connects the activity's fields and click handling to its layout. The constructor looks up each
 * required view by id in the source view and assigns it to the matching activity field. It also
 * attaches debouncing click listeners to four ids, and each listener forwards to onViewClicked.
 * The single-argument constructor uses the activity window's decor view as the source. unbind
 * reverses all of this by nulling the fields and detaching the listeners, and it may run only
 * once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;

public class TotalReadingListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private TotalReadingListActivity target;

    /**
     * Each view that got a click listener is kept here so unbind can detach it.
     */
    private View viewLlNoNetwork;
    private View viewRlBack;
    private View viewRlDetail;
    private View viewICoReadingPlan;

    public TotalReadingListActivity_ViewBinding(TotalReadingListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TotalReadingListActivity_ViewBinding(final TotalReadingListActivity target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type raises an error, and the quoted text names
        // the field in that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_co_reading_plan = Utils.findRequiredViewAsType(source, R.id.ll_co_reading_plan, "field 'll_co_reading_plan'", LinearLayout.class);
        target.ll_all_co_reading_plan = Utils.findRequiredViewAsType(source, R.id.ll_all_co_reading_plan, "field 'll_all_co_reading_plan'", LinearLayout.class);
        target.rlv_co_reading_plan = Utils.findRequiredViewAsType(source, R.id.rlv_co_reading_plan, "field 'rlv_co_reading_plan'", RecyclerView.class);
        target.tv_plan_days = Utils.findRequiredViewAsType(source, R.id.tv_plan_days, "field 'tv_plan_days'", TextView.class);
        target.iv_book_cover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'iv_book_cover'", ImageView.class);
        target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
        target.tv_reader_name = Utils.findRequiredViewAsType(source, R.id.tv_reader_name, "field 'tv_reader_name'", TextView.class);
        target.tv_book_date = Utils.findRequiredViewAsType(source, R.id.tv_book_date, "field 'tv_book_date'", TextView.class);
        target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
        View view;
        // ll_no_network is both a field and a click target, so it is found once as a plain View
        // and then cast for the field.
        view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
        target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
        viewLlNoNetwork = view;
        // The debouncing listener drops a click that arrives before an earlier click has finished
        // being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back, detail and header-card ids get only a click listener and no field.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
        viewRlDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.i_co_reading_plan, "method 'onViewClicked'");
        viewICoReadingPlan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TotalReadingListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_detail = null;
        target.refreshLayout = null;
        target.ll_co_reading_plan = null;
        target.ll_all_co_reading_plan = null;
        target.rlv_co_reading_plan = null;
        target.tv_plan_days = null;
        target.iv_book_cover = null;
        target.tv_course_title = null;
        target.tv_reader_name = null;
        target.tv_book_date = null;
        target.tv_all_count = null;
        target.ll_no_network = null;

        // Detaching listeners removes the references from these views back to the activity held by
        // the anonymous listeners.
        viewLlNoNetwork.setOnClickListener(null);
        viewLlNoNetwork = null;
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewRlDetail.setOnClickListener(null);
        viewRlDetail = null;
        viewICoReadingPlan.setOnClickListener(null);
        viewICoReadingPlan = null;
    }
}
