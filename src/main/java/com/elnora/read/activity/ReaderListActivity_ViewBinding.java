/*
 * Connects ReaderListActivity to the views of its layout. The constructor looks up each required
 * view by id and stores it in the matching activity field. It also sends clicks on five views to
 * the activity's single onViewClicked method, and unbind undoes all of this. This object keeps its
 * own reference to each of the five clickable views: rl_back and rl_play_state have no field on
 * the activity, and unbind needs all five to remove their listeners. unbind may run only once per
 * instance, because a second call throws IllegalStateException.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;

public class ReaderListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ReaderListActivity target;

    /**
     * Kept only so unbind can detach the click listener; it refers to the same view object as the
     * activity's rl_play_content field.
     */
    private View rlPlayContentView;
    private View rlCloseView;

    private View llNoNetworkView;
    private View rlBackView;
    private View rlPlayStateView;

    public ReaderListActivity_ViewBinding(ReaderListActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public ReaderListActivity_ViewBinding(final ReaderListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field if the id is missing
        // or the view has another type, so a layout change fails at bind time rather than as a
        // later null.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rlv_record = Utils.findRequiredViewAsType(source, R.id.rlv_record, "field 'rlv_record'", RecyclerView.class);
        target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
        View view;
        // A view that is both a field and a click target is looked up once as a plain View. It is
        // then cast for the activity field and kept untyped here for listener removal.
        view = Utils.findRequiredView(source, R.id.rl_play_content, "field 'rl_play_content' and method 'onViewClicked'");
        target.rl_play_content = Utils.castView(view, R.id.rl_play_content, "field 'rl_play_content'", RelativeLayout.class);
        rlPlayContentView = view;
        // Every listener forwards to the same onViewClicked, which must tell the views apart by
        // their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'onViewClicked'");
        target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
        rlCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_play_info = Utils.findRequiredViewAsType(source, R.id.ll_play_info, "field 'll_play_info'", LinearLayout.class);
        target.iv_play_state = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'iv_play_state'", ImageView.class);
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.tv_marquee_name = Utils.findRequiredViewAsType(source, R.id.tv_marquee_name, "field 'tv_marquee_name'", TextView.class);
        target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
        target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
        llNoNetworkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_back is only a click target, so nothing is assigned on the activity and this object's
        // field is the only stored reference to it.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_play_state, "method 'onViewClicked'");
        rlPlayStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and setting this.target to null before any cleanup makes a
        // repeated unbind call fail at the check below.
        ReaderListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title = null;
        target.rlv_record = null;
        target.sl_content = null;
        target.rl_play_content = null;
        target.rl_close = null;
        target.ll_play_info = null;
        target.iv_play_state = null;
        target.iv_cover = null;
        target.tv_marquee_name = null;
        target.tv_progress = null;
        target.ll_no_network = null;

        // Removing each listener drops the anonymous class that holds target, so a view that
        // outlives the activity does not keep it reachable.
        rlPlayContentView.setOnClickListener(null);
        rlPlayContentView = null;
        rlCloseView.setOnClickListener(null);
        rlCloseView = null;

        llNoNetworkView.setOnClickListener(null);
        llNoNetworkView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rlPlayStateView.setOnClickListener(null);
        rlPlayStateView = null;
    }
}
