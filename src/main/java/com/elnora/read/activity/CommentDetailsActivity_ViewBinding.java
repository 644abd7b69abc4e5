/*
 * Connects a CommentDetailsActivity to its layout. The constructor finds each required view under
 * a root view in a fixed order and fills twenty-two activity fields. It attaches click listeners
 * to ten views, and each of those listeners forwards to the activity's single onViewClicked.
 * unbind clears every field and listener and marks the binding as spent, so it can succeed only
 * once. Any required view that is missing, or that has the wrong type, throws during construction.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.elnora.read.widget.StarBar;

public class CommentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between construction and unbind; a null value here means unbind has
     * already run.
     */
    private CommentDetailsActivity target;

    /**
     * These ten views are kept so unbind can remove their listeners. Three of them (rl_back,
     * rl_dynamic_content, rl_dynamic_more) are reachable only through these fields, because the
     * activity has no field for them.
     */
    private View rlToShareClickView;
    private View rlShareRedEnvelopeClickView;
    private View ivKeyBoardBgClickView;
    private View ivHeadClickView;
    private View tvDynamicClickView;
    private View llDynamicPraiseClickView;
    private View llNoNetworkClickView;
    private View rlBackClickView;
    private View rlDynamicContentClickView;
    private View rlDynamicMoreClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set before this runs.
     */
    public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run top to bottom. If one throws, the fields and listeners set before it stay on the
     * activity, and no binding object is returned that could undo them.
     */
    public CommentDetailsActivity_ViewBinding(final CommentDetailsActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        // When a view is both a field and a click target, it is found once as a plain View and
        // then cast. This way the same object gets the field value and the listener.
        view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'onViewClicked'");
        target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
        rlToShareClickView = view;
        // Each listener forwards the clicked view unchanged, so onViewClicked has to tell the ten
        // sources apart by id. Debouncing drops extra clicks that arrive before the next frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope' and method 'onViewClicked'");
        target.rl_share_red_envelope = Utils.castView(view, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope'", RelativeLayout.class);
        rlShareRedEnvelopeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_keyBoard_bg, "field 'iv_keyBoard_bg' and method 'onViewClicked'");
        target.iv_keyBoard_bg = Utils.castView(view, R.id.iv_keyBoard_bg, "field 'iv_keyBoard_bg'", ImageView.class);
        ivKeyBoardBgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_all_reply = Utils.findRequiredViewAsType(source, R.id.ll_all_reply, "field 'll_all_reply'", LinearLayout.class);
        // SmartRefreshLayout, JudgeNestedScrollView and StarBar are checked like the platform
        // types. A layout element of another class under these ids throws rather than binding.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
        target.rlv_all_reply = Utils.findRequiredViewAsType(source, R.id.rlv_all_reply, "field 'rlv_all_reply'", RecyclerView.class);
        target.tv_reply_count = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'tv_reply_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
        target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
        ivHeadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_dynamic, "field 'tv_dynamic' and method 'onViewClicked'");
        target.tv_dynamic = Utils.castView(view, R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
        tvDynamicClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.star_score_list = Utils.findRequiredViewAsType(source, R.id.star_score_list, "field 'star_score_list'", StarBar.class);
        target.iv_dynamic_praise = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_praise, "field 'iv_dynamic_praise'", ImageView.class);
        target.tv_dynamic_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_praise_num, "field 'tv_dynamic_praise_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_dynamic_praise, "field 'll_dynamic_praise' and method 'onViewClicked'");
        target.ll_dynamic_praise = Utils.castView(view, R.id.ll_dynamic_praise, "field 'll_dynamic_praise'", LinearLayout.class);
        llDynamicPraiseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        // The no-network view is both stored and clickable, so the activity can show or hide it
        // and also react when it is tapped.
        view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
        target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
        llNoNetworkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_no_datas = Utils.findRequiredViewAsType(source, R.id.ll_no_datas, "field 'll_no_datas'", LinearLayout.class);
        // The field name differs from the layout id (et_review_content). The description uses the
        // field name, so a lookup failure names editText rather than the id.
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_review_content, "field 'editText'", EditText.class);
        target.rl_send_comment = Utils.findRequiredViewAsType(source, R.id.rl_send_comment, "field 'rl_send_comment'", RelativeLayout.class);
        // Click-only bindings: the description mentions just the method, because nothing is
        // written to the activity for these three views.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dynamic_content, "method 'onViewClicked'");
        rlDynamicContentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dynamic_more, "method 'onViewClicked'");
        rlDynamicMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommentDetailsActivity target = this.target;
        // Calling unbind again after a successful call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset, so the activity keeps no views from this
        // layout after unbinding.
        target.tv_title = null;
        target.rl_to_share = null;
        target.rl_share_red_envelope = null;
        target.iv_keyBoard_bg = null;
        target.ll_all_reply = null;
        target.refreshLayout = null;
        target.scrollView = null;
        target.rlv_all_reply = null;
        target.tv_reply_count = null;
        target.iv_head = null;
        target.tv_nickname = null;
        target.tv_time = null;
        target.tv_dynamic = null;
        target.star_score_list = null;
        target.iv_dynamic_praise = null;
        target.tv_dynamic_praise_num = null;
        target.ll_dynamic_praise = null;
        target.ll_no_data = null;
        target.ll_no_network = null;
        target.ll_no_datas = null;
        target.editText = null;
        target.rl_send_comment = null;

        // Removing the listeners breaks the link from each view back to the activity, which the
        // anonymous listeners captured through the final target parameter.
        rlToShareClickView.setOnClickListener(null);
        rlToShareClickView = null;
        rlShareRedEnvelopeClickView.setOnClickListener(null);
        rlShareRedEnvelopeClickView = null;
        ivKeyBoardBgClickView.setOnClickListener(null);
        ivKeyBoardBgClickView = null;
        ivHeadClickView.setOnClickListener(null);
        ivHeadClickView = null;
        tvDynamicClickView.setOnClickListener(null);
        tvDynamicClickView = null;
        llDynamicPraiseClickView.setOnClickListener(null);
        llDynamicPraiseClickView = null;
        llNoNetworkClickView.setOnClickListener(null);
        llNoNetworkClickView = null;
        rlBackClickView.setOnClickListener(null);
        rlBackClickView = null;
        rlDynamicContentClickView.setOnClickListener(null);
        rlDynamicContentClickView = null;
        rlDynamicMoreClickView.setOnClickListener(null);
        rlDynamicMoreClickView = null;
    }
}
