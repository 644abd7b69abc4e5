/*
 * Looks up the sign-in screen's views in a given root view, stores them in the matching fields of
 * the SignInActivity, and wires click handling. Every clickable view goes through the same
 * debounced listener pattern and calls target.onViewClicked with the clicked view. The
 * view10eb-style fields keep each clickable view, because some of them, such as ll_integral, have
 * no field on the activity. The constructor must run after the layout exists, since each lookup
 * fails if its id is missing. unbind undoes everything and may be called only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;

/**
 * The binding holds a strong reference to its activity until unbind, so the activity cannot be
 * collected while this object lives and is still bound.
 */
public class SignInActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind; a null value is how unbind detects that
     * it was already called.
     */
    private SignInActivity target;

    /**
     * Each clickable view is kept here so unbind can detach its listener. view1446 is the only
     * reference to the ll_integral view, because the activity has no field for it.
     */
    private View view10eb;
    private View view1446;
    private View view14ff;
    private View view1456;
    private View view145c;
    private View view109c;
    private View view160a;

    /**
     * Uses the window's decor view as the search root. It must therefore be called after the
     * activity's content view is set, or the first required lookup throws.
     */
    public SignInActivity_ViewBinding(SignInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The root may be any view that contains all the ids below. Lookups run in order and stop at
     * the first missing or mistyped view, so fields bound before that point stay assigned.
     */
    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
        // another class, and puts the quoted description in the message.
        target.tv_sign_text = Utils.findRequiredViewAsType(source, R.id.tv_sign_text, "field 'tv_sign_text'", TextView.class);
        target.tv_sign_hint = Utils.findRequiredViewAsType(source, R.id.tv_sign_hint, "field 'tv_sign_hint'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_title_sign = Utils.findRequiredViewAsType(source, R.id.tv_title_sign, "field 'tv_title_sign'", TextView.class);
        target.tv_context_sign = Utils.findRequiredViewAsType(source, R.id.tv_context_sign, "field 'tv_context_sign'", TextView.class);
        target.tv_available_points = Utils.findRequiredViewAsType(source, R.id.tv_available_points, "field 'tv_available_points'", TextView.class);
        target.tv_sign_day = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'tv_sign_day'", TextView.class);
        target.tv_sign_date = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'tv_sign_date'", TextView.class);
        target.tv_sign_week = Utils.findRequiredViewAsType(source, R.id.tv_sign_week, "field 'tv_sign_week'", TextView.class);
        // Clickable fields use a two-step form: find the view untyped, cast it separately, and
        // keep the untyped reference for unbind. The description names both the field and the
        // method, so a failure message points to both.
        view = Utils.findRequiredView(source, R.id.iv_sign_img, "field 'iv_sign_img' and method 'onViewClicked'");
        target.iv_sign_img = Utils.castView(view, R.id.iv_sign_img, "field 'iv_sign_img'", ImageView.class);
        view10eb = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the re-enable step
        // posted after the previous accepted click has run. Because its enabled flag is shared by
        // all such listeners, a fast second tap on any bound view is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler receives the view itself, so one method serves every clickable view
                // on this screen.
                target.onViewClicked(p0);
            }
        });
        target.iv_title_bg = Utils.findRequiredViewAsType(source, R.id.iv_title_bg, "field 'iv_title_bg'", ImageView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
        // The Switch gets a click listener, not a check-change listener, so only a user tap
        // reaches onViewClicked; setChecked calls made in code do not.
        view = Utils.findRequiredView(source, R.id.s_message, "field 's_message' and method 'onViewClicked'");
        target.s_message = Utils.castView(view, R.id.s_message, "field 's_message'", Switch.class);
        view14ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        view1456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onViewClicked'");
        target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
        view145c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope' and method 'onViewClicked'");
        target.rl_share_red_envelope = Utils.castView(view, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope'", RelativeLayout.class);
        view109c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The day-slot views come in parallel sets: six RelativeLayouts, six ImageViews and six
        // integral TextViews, plus seven day labels, of which tv_seven_day has no matching row or
        // icon bound here. Four and five are bound out of numeric order, which has no effect.
        target.rl_one_day = Utils.findRequiredViewAsType(source, R.id.rl_one_day, "field 'rl_one_day'", RelativeLayout.class);
        target.rl_two_day = Utils.findRequiredViewAsType(source, R.id.rl_two_day, "field 'rl_two_day'", RelativeLayout.class);
        target.rl_three_day = Utils.findRequiredViewAsType(source, R.id.rl_three_day, "field 'rl_three_day'", RelativeLayout.class);
        target.rl_five_day = Utils.findRequiredViewAsType(source, R.id.rl_five_day, "field 'rl_five_day'", RelativeLayout.class);
        target.rl_four_day = Utils.findRequiredViewAsType(source, R.id.rl_four_day, "field 'rl_four_day'", RelativeLayout.class);
        target.rl_six_day = Utils.findRequiredViewAsType(source, R.id.rl_six_day, "field 'rl_six_day'", RelativeLayout.class);
        target.iv_one_day = Utils.findRequiredViewAsType(source, R.id.iv_one_day, "field 'iv_one_day'", ImageView.class);
        target.iv_two_day = Utils.findRequiredViewAsType(source, R.id.iv_two_day, "field 'iv_two_day'", ImageView.class);
        target.iv_three_day = Utils.findRequiredViewAsType(source, R.id.iv_three_day, "field 'iv_three_day'", ImageView.class);
        target.iv_five_day = Utils.findRequiredViewAsType(source, R.id.iv_five_day, "field 'iv_five_day'", ImageView.class);
        target.iv_four_day = Utils.findRequiredViewAsType(source, R.id.iv_four_day, "field 'iv_four_day'", ImageView.class);
        target.iv_six_day = Utils.findRequiredViewAsType(source, R.id.iv_six_day, "field 'iv_six_day'", ImageView.class);
        target.tv_one_day_integral = Utils.findRequiredViewAsType(source, R.id.tv_one_day_integral, "field 'tv_one_day_integral'", TextView.class);
        target.tv_two_day_integral = Utils.findRequiredViewAsType(source, R.id.tv_two_day_integral, "field 'tv_two_day_integral'", TextView.class);
        target.tv_three_day_integral = Utils.findRequiredViewAsType(source, R.id.tv_three_day_integral, "field 'tv_three_day_integral'", TextView.class);
        target.tv_five_day_integral = Utils.findRequiredViewAsType(source, R.id.tv_five_day_integral, "field 'tv_five_day_integral'", TextView.class);
        target.tv_four_day_integral = Utils.findRequiredViewAsType(source, R.id.tv_four_day_integral, "field 'tv_four_day_integral'", TextView.class);
        target.tv_six_day_integral = Utils.findRequiredViewAsType(source, R.id.tv_six_day_integral, "field 'tv_six_day_integral'", TextView.class);
        target.tv_one_day = Utils.findRequiredViewAsType(source, R.id.tv_one_day, "field 'tv_one_day'", TextView.class);
        target.tv_two_day = Utils.findRequiredViewAsType(source, R.id.tv_two_day, "field 'tv_two_day'", TextView.class);
        target.tv_three_day = Utils.findRequiredViewAsType(source, R.id.tv_three_day, "field 'tv_three_day'", TextView.class);
        target.tv_four_day = Utils.findRequiredViewAsType(source, R.id.tv_four_day, "field 'tv_four_day'", TextView.class);
        target.tv_five_day = Utils.findRequiredViewAsType(source, R.id.tv_five_day, "field 'tv_five_day'", TextView.class);
        target.tv_six_day = Utils.findRequiredViewAsType(source, R.id.tv_six_day, "field 'tv_six_day'", TextView.class);
        target.tv_seven_day = Utils.findRequiredViewAsType(source, R.id.tv_seven_day, "field 'tv_seven_day'", TextView.class);
        // ll_no_network is both stored on the activity and clickable, so taps on it reach the
        // shared handler.
        view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
        target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
        view160a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the click is bound for ll_integral; its description names just the method because
        // no field receives it.
        view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onViewClicked'");
        view1446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before clearing the field, so the null assignments below still reach
        // the activity after this.target is set to null.
        SignInActivity target = this.target;
        // A second call fails here, before the view10eb-style fields, which are already null,
        // would be dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the view tree be collected even if the activity
        // object outlives it.
        target.tv_sign_text = null;
        target.tv_sign_hint = null;
        target.tv_title = null;
        target.tv_title_sign = null;
        target.tv_context_sign = null;
        target.tv_available_points = null;
        target.tv_sign_day = null;
        target.tv_sign_date = null;
        target.tv_sign_week = null;
        target.iv_sign_img = null;
        target.iv_title_bg = null;
        target.iv_back = null;
        target.sl_content = null;
        target.s_message = null;
        target.ll_date = null;
        target.rl_back = null;
        target.rl_share = null;
        target.rl_share_red_envelope = null;
        target.rl_one_day = null;
        target.rl_two_day = null;
        target.rl_three_day = null;
        target.rl_five_day = null;
        target.rl_four_day = null;
        target.rl_six_day = null;
        target.iv_one_day = null;
        target.iv_two_day = null;
        target.iv_three_day = null;
        target.iv_five_day = null;
        target.iv_four_day = null;
        target.iv_six_day = null;
        target.tv_one_day_integral = null;
        target.tv_two_day_integral = null;
        target.tv_three_day_integral = null;
        target.tv_five_day_integral = null;
        target.tv_four_day_integral = null;
        target.tv_six_day_integral = null;
        target.tv_one_day = null;
        target.tv_two_day = null;
        target.tv_three_day = null;
        target.tv_four_day = null;
        target.tv_five_day = null;
        target.tv_six_day = null;
        target.tv_seven_day = null;
        target.ll_no_network = null;

        // Each anonymous listener captures the final target parameter. Clearing the listeners
        // removes that path from the views back to the activity, and nulling the fields releases
        // the views from this binding.
        view10eb.setOnClickListener(null);
        view10eb = null;
        view14ff.setOnClickListener(null);
        view14ff = null;
        view1456.setOnClickListener(null);
        view1456 = null;
        view145c.setOnClickListener(null);
        view145c = null;
        view109c.setOnClickListener(null);
        view109c = null;
        view160a.setOnClickListener(null);
        view160a = null;
        view1446.setOnClickListener(null);
        view1446 = null;
    }
}
