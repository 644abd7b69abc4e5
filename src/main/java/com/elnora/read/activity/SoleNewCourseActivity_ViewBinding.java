/*
 * Connects SoleNewCourseActivity's bound fields to views found in a source view. Clicks on
 * rl_to_share, ll_no_network and rl_back all go to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the activity window's decor view as the source. unbind clears the
 * fields and the listeners and may run only once; a second call throws IllegalStateException.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.AddressListView;

/**
 * 新课独享
 */
public class SoleNewCourseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SoleNewCourseActivity target;
    /**
     * The click-bound views are kept so that unbind can detach their listeners.
     */
    private View rlToShareView;
    private View llNoNetworkView;
    private View rlBackView;

    public SoleNewCourseActivity_ViewBinding(SoleNewCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SoleNewCourseActivity_ViewBinding(final SoleNewCourseActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The description string names both the field and the click method in the exception raised
        // when this required view is missing.
        View view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'onViewClicked'");
        target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
        rlToShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.elv_sole_new = Utils.findRequiredViewAsType(source, R.id.elv_sole_new, "field 'elv_sole_new'", AddressListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
        target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
        llNoNetworkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_back has no field in the activity; it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SoleNewCourseActivity target = this.target;
        // The target is read into a local first because the field is cleared before the views are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rl_to_share = null;
        target.elv_sole_new = null;
        target.refreshLayout = null;
        target.ll_no_data = null;
        target.ll_no_network = null;

        rlToShareView.setOnClickListener(null);
        rlToShareView = null;
        llNoNetworkView.setOnClickListener(null);
        llNoNetworkView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
