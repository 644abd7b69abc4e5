/*
 * Binds CoursePlayerActivity's layout views to its fields and routes taps on twelve views to the
 * activity's single onViewClicked handler. The constructor looks up each view by id under a root
 * view, casts it to the field's type, and gives each clickable view a DebouncingOnClickListener
 * that forwards the tapped view. Clickable views are also held in private fields here so their
 * listeners can be removed later. unbind reverses all of it: it clears every activity field set
 * here, detaches every listener and drops its own references, and it may run only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cpiz.android.bubbleview.BubbleTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.elnora.read.R;

/**
 * Implemented as an Unbinder so the binding can be stored and released through that interface.
 */
public class CoursePlayerActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which also marks the bindings as cleared.
     */
    private CoursePlayerActivity target;

    /**
     * Each of these twelve fields holds a view that got a click listener, so unbind can detach it;
     * display-only views are not kept here.
     */
    private View rlDurationTimeView;
    private View rlShareView;
    private View rlShareRedEnvelopeView;
    private View bbDurationHintView;
    private View llNoNetworkView;
    private View llCommentView;
    private View rlVipView;
    private View tvToVipView;
    private View ivKeyboardBgView;
    private View rlBackView;
    private View llCollectView;
    private View llPraiseView;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * window.
     */
    public CoursePlayerActivity_ViewBinding(CoursePlayerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing under source, and the quoted text names the field or
     * method so the error says which binding needed the view.
     */
    public CoursePlayerActivity_ViewBinding(final CoursePlayerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step; a view of another class fails with
        // that description in the error.
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_duration_time_dial = Utils.findRequiredViewAsType(source, R.id.iv_duration_time_dial, "field 'iv_duration_time_dial'", ImageView.class);
        target.iv_duration_time_hand = Utils.findRequiredViewAsType(source, R.id.iv_duration_time_hand, "field 'iv_duration_time_hand'", ImageView.class);
        // Reused for each clickable view: it is found untyped first so the same instance can be
        // cast for the field, stored for unbind and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_duration_time, "field 'rl_duration_time' and method 'onViewClicked'");
        target.rl_duration_time = Utils.castView(view, R.id.rl_duration_time, "field 'rl_duration_time'", RelativeLayout.class);
        rlDurationTimeView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // and its flag is shared by all such listeners, so a fast double tap on any of these views
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same handler with the tapped view, so the
                // activity tells them apart by id.
                target.onViewClicked(p0);
            }
        });
        // The tab strip, share icon and other views found with findRequiredViewAsType get a field
        // but no listener.
        target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", SlidingTabLayout.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onViewClicked'");
        target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
        rlShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_share_red_envelope = Utils.findRequiredViewAsType(source, R.id.iv_share_red_envelope, "field 'iv_share_red_envelope'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope' and method 'onViewClicked'");
        target.rl_share_red_envelope = Utils.castView(view, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope'", RelativeLayout.class);
        rlShareRedEnvelopeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bb_duration_hint, "field 'bb_duration_hint' and method 'onViewClicked'");
        // bb_duration_hint is cast to BubbleTextView, a library view, and also takes taps.
        target.bb_duration_hint = Utils.castView(view, R.id.bb_duration_hint, "field 'bb_duration_hint'", BubbleTextView.class);
        bbDurationHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The no-network panel is both a field and a click target, so the activity can show it and
        // react to a tap on it.
        view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
        target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
        llNoNetworkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views bound from here to viewPager are display-only: each gets a field and no
        // listener.
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.iv_bottom_collect = Utils.findRequiredViewAsType(source, R.id.iv_bottom_collect, "field 'iv_bottom_collect'", ImageView.class);
        target.tv_collect_num = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tv_collect_num'", TextView.class);
        target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_comment, "field 'll_comment' and method 'onViewClicked'");
        target.ll_comment = Utils.castView(view, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        llCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
        target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // rl_vip and tv_to_vip are both click targets, while tv_vip_hint and iv_vip_play_flag
        // between them are display-only.
        view = Utils.findRequiredView(source, R.id.rl_vip, "field 'rl_vip' and method 'onViewClicked'");
        target.rl_vip = Utils.castView(view, R.id.rl_vip, "field 'rl_vip'", RelativeLayout.class);
        rlVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_vip_hint = Utils.findRequiredViewAsType(source, R.id.tv_vip_hint, "field 'tv_vip_hint'", TextView.class);
        target.iv_vip_play_flag = Utils.findRequiredViewAsType(source, R.id.iv_vip_play_flag, "field 'iv_vip_play_flag'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_to_vip, "field 'tv_to_vip' and method 'onViewClicked'");
        target.tv_to_vip = Utils.castView(view, R.id.tv_to_vip, "field 'tv_to_vip'", TextView.class);
        tvToVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The keyboard panel and the review text box are bound as fields only; the background
        // image behind them takes taps.
        target.i_view_keyboard = Utils.findRequiredViewAsType(source, R.id.i_view_keyboard, "field 'i_view_keyboard'", LinearLayout.class);
        target.et_review_content = Utils.findRequiredViewAsType(source, R.id.et_review_content, "field 'et_review_content'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_keyboard_bg, "field 'iv_keyboard_bg' and method 'onViewClicked'");
        target.iv_keyboard_bg = Utils.castView(view, R.id.iv_keyboard_bg, "field 'iv_keyboard_bg'", ImageView.class);
        ivKeyboardBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_back, ll_collect and ll_praise get only a listener; the activity has no field for
        // them, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
        llCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_praise, "method 'onViewClicked'");
        llPraiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the bindings: first clears target so a second call fails, then nulls each activity
     * field and removes each stored listener.
     */
    @Override
    public void unbind() {
        CoursePlayerActivity target = this.target;
        // A second call throws IllegalStateException instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets all 27 activity fields set in the constructor; any binding added there needs a
        // matching reset here.
        target.rl_title = null;
        target.iv_back = null;
        target.iv_duration_time_dial = null;
        target.iv_duration_time_hand = null;
        target.rl_duration_time = null;
        target.tl_tab = null;
        target.iv_share = null;
        target.rl_share = null;
        target.iv_share_red_envelope = null;
        target.rl_share_red_envelope = null;
        target.bb_duration_hint = null;
        target.ll_no_network = null;
        target.ll_no_data = null;
        target.iv_bottom_collect = null;
        target.tv_collect_num = null;
        target.tv_comment_num = null;
        target.ll_comment = null;
        target.iv_praise = null;
        target.tv_praise_num = null;
        target.viewPager = null;
        target.rl_vip = null;
        target.tv_vip_hint = null;
        target.iv_vip_play_flag = null;
        target.tv_to_vip = null;
        target.i_view_keyboard = null;
        target.et_review_content = null;
        target.iv_keyboard_bg = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the activity through the captured target.
        rlDurationTimeView.setOnClickListener(null);
        rlDurationTimeView = null;
        rlShareView.setOnClickListener(null);
        rlShareView = null;
        rlShareRedEnvelopeView.setOnClickListener(null);
        rlShareRedEnvelopeView = null;
        bbDurationHintView.setOnClickListener(null);
        bbDurationHintView = null;
        llNoNetworkView.setOnClickListener(null);
        llNoNetworkView = null;
        llCommentView.setOnClickListener(null);
        llCommentView = null;
        rlVipView.setOnClickListener(null);
        rlVipView = null;
        tvToVipView.setOnClickListener(null);
        tvToVipView = null;
        ivKeyboardBgView.setOnClickListener(null);
        ivKeyboardBgView = null;
        // The three listener-only views are cleared the same way even though the activity has no
        // fields for them.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        llCollectView.setOnClickListener(null);
        llCollectView = null;
        llPraiseView.setOnClickListener(null);
        llPraiseView = null;
    }
}
