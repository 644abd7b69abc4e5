/*
 * Looks up each of CoReadLiveFragment's view fields in the given root view and routes taps on the
 * no-network layout to onViewClicked. unbind clears those fields and detaches the click listener.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;

public class CoReadLiveFragment_ViewBinding implements Unbinder {
    private CoReadLiveFragment target;

    /**
     * Kept so unbind can remove the click listener it attached.
     */
    private View viewLlNoNetwork;

    public CoReadLiveFragment_ViewBinding(final CoReadLiveFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlv_co_read_live = Utils.findRequiredViewAsType(source, R.id.rlv_co_read_live, "field 'rlv_co_read_live'", RecyclerView.class);
        // Looked up as a plain View first because it serves both as the field and as the click
        // source.
        View view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
        target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
        viewLlNoNetwork = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, before they
        // reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ll_no_find = Utils.findRequiredViewAsType(source, R.id.ll_no_find, "field 'll_no_find'", LinearLayout.class);
        target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
        target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", CommonTabLayout.class);
        target.tv_no_find = Utils.findRequiredViewAsType(source, R.id.tv_no_find, "field 'tv_no_find'", TextView.class);
    }

    @Override
    public void unbind() {
        CoReadLiveFragment target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rlv_co_read_live = null;
        target.ll_no_network = null;
        target.ll_no_find = null;
        target.sl_content = null;
        target.tl_tab = null;
        target.tv_no_find = null;

        // Detaching the listener stops later clicks from calling into the fragment.
        viewLlNoNetwork.setOnClickListener(null);
        viewLlNoNetwork = null;
    }
}
