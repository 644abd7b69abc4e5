/*
 * Wires a course-details screen to its inflated layout. Each view is looked up by resource id in a
 * source view, cast to the declared widget type and stored in a field of the activity; eleven of
 * those views also get a click listener that forwards to the activity's single onViewClicked
 * method. The constructor must run once the layout is in place, and unbind reverses the work.
 * unbind may run only once, because it clears the stored activity and then fails on any later
 * call.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.elnora.read.R;
import com.elnora.read.widget.StarBar;

/**
 * Holds the activity whose fields are filled plus a private reference to every view that was given
 * a listener, so unbind can later detach exactly those listeners.
 */
public class CourseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null means the bindings are already gone,
     * which is the signal unbind checks before doing any work.
     */
    private CourseDetailsActivity target;

    /**
     * Kept only so unbind can call setOnClickListener(null) on each clickable view; the activity's
     * own fields are cleared first and cannot be relied on for that.
     */
    private View rlBackView;
    private View rlCollectView;
    private View rlTopPlayNumView;
    private View llNoNetworkView;
    private View tvVipPriceView;
    private View llBottomPlayView;
    private View tvLiftButtonView;
    private View tvRightButtonView;
    private View llListeningTimeView;
    private View tvVipPrice2View;
    private View rlShareView;

    /**
     * Searches the whole window's decor view, so it only succeeds once the activity's content view
     * has been set; called earlier, the first required lookup finds nothing and throws.
     */
    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The activity is final so the anonymous listeners below can capture it; each listener holds
     * the activity directly, not through this.target, which is why unbind must remove the
     * listeners rather than only clearing the field.
     */
    public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
        this.target = target;

        // Every findRequired call throws if the id is missing from source, and the quoted text
        // names the field in that error; if the layout lacked iv_title_bg, binding would stop here
        // and no later field would be filled.
        target.iv_title_bg = Utils.findRequiredViewAsType(source, R.id.iv_title_bg, "field 'iv_title_bg'", ImageView.class);
        // Reused for each clickable view: the raw view is fetched once, cast for the field, saved
        // for unbind and given a listener, so a single lookup serves all three uses.
        View view;
        // The description names both the field and the method because this one view feeds both; if
        // rl_back is absent, the exception text reads "field 'rl_back' and method
        // 'onViewClicked'".
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
        // castView throws when the found view is not a RelativeLayout, so a layout change to
        // another widget type fails at bind time instead of at first use.
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        rlBackView = view;
        // Butter Knife's debouncing listener drops a further click that arrives in the short
        // window right after one it has already handled, so a fast double tap reaches the activity
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls this same method with itself as the argument, so the
                // handler has only that view to tell the eleven sources apart.
                target.onViewClicked(p0);
            }
        });
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.iv_share_bg = Utils.findRequiredViewAsType(source, R.id.iv_share_bg, "field 'iv_share_bg'", ImageView.class);
        target.iv_share_red_envelope = Utils.findRequiredViewAsType(source, R.id.iv_share_red_envelope, "field 'iv_share_red_envelope'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rl_collect' and method 'onViewClicked'");
        target.rl_collect = Utils.castView(view, R.id.rl_collect, "field 'rl_collect'", RelativeLayout.class);
        rlCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
        target.iv_collect_bg = Utils.findRequiredViewAsType(source, R.id.iv_collect_bg, "field 'iv_collect_bg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_top_play_num, "field 'rl_top_play_num' and method 'onViewClicked'");
        target.rl_top_play_num = Utils.castView(view, R.id.rl_top_play_num, "field 'rl_top_play_num'", RelativeLayout.class);
        rlTopPlayNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_top_play_num = Utils.findRequiredViewAsType(source, R.id.iv_top_play_num, "field 'iv_top_play_num'", ImageView.class);
        target.tv_top_play_num = Utils.findRequiredViewAsType(source, R.id.tv_top_play_num, "field 'tv_top_play_num'", TextView.class);
        target.iv_play_num_bg = Utils.findRequiredViewAsType(source, R.id.iv_play_num_bg, "field 'iv_play_num_bg'", ImageView.class);
        // Tab strip from a third-party tab library, bound by type like any platform view; the type
        // check still happens here, at bind time.
        target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", SlidingScaleTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
        target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
        llNoNetworkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.iv_cover_bg = Utils.findRequiredViewAsType(source, R.id.iv_cover_bg, "field 'iv_cover_bg'", ImageView.class);
        target.rl_course_top = Utils.findRequiredViewAsType(source, R.id.rl_course_top, "field 'rl_course_top'", RelativeLayout.class);
        target.ll_course_title = Utils.findRequiredViewAsType(source, R.id.ll_course_title, "field 'll_course_title'", LinearLayout.class);
        // Bound with no cast, so any view class at this id is accepted and the field is typed as a
        // plain View.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.ll_course_price = Utils.findRequiredViewAsType(source, R.id.ll_course_price, "field 'll_course_price'", LinearLayout.class);
        target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
        target.tv_course_brief = Utils.findRequiredViewAsType(source, R.id.tv_course_brief, "field 'tv_course_brief'", TextView.class);
        target.rl_course = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'rl_course'", RelativeLayout.class);
        target.iv_imageUrl = Utils.findRequiredViewAsType(source, R.id.iv_imageUrl, "field 'iv_imageUrl'", ImageView.class);
        target.tv_courseType_serialize = Utils.findRequiredViewAsType(source, R.id.tv_courseType_serialize, "field 'tv_courseType_serialize'", TextView.class);
        target.tv_courseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tv_courseName'", TextView.class);
        target.tv_bookIntro = Utils.findRequiredViewAsType(source, R.id.tv_bookIntro, "field 'tv_bookIntro'", TextView.class);
        target.star_bar_score = Utils.findRequiredViewAsType(source, R.id.star_bar_score, "field 'star_bar_score'", StarBar.class);
        target.tv_score_fraction = Utils.findRequiredViewAsType(source, R.id.tv_score_fraction, "field 'tv_score_fraction'", TextView.class);
        target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", LinearLayout.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        target.tv_price_original = Utils.findRequiredViewAsType(source, R.id.tv_price_original, "field 'tv_price_original'", TextView.class);
        target.tv_price_discount = Utils.findRequiredViewAsType(source, R.id.tv_price_discount, "field 'tv_price_discount'", TextView.class);
        // A TextView used as a tap target; it is stored both in the activity field and in
        // tvVipPriceView, because unbind clears the former before it detaches the listener.
        view = Utils.findRequiredView(source, R.id.tv_vip_price, "field 'tv_vip_price' and method 'onViewClicked'");
        target.tv_vip_price = Utils.castView(view, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
        tvVipPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_time_free = Utils.findRequiredViewAsType(source, R.id.tv_time_free, "field 'tv_time_free'", TextView.class);
        target.rl_playCount = Utils.findRequiredViewAsType(source, R.id.rl_playCount, "field 'rl_playCount'", RelativeLayout.class);
        target.tv_playCount_serialize = Utils.findRequiredViewAsType(source, R.id.tv_playCount_serialize, "field 'tv_playCount_serialize'", TextView.class);
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_bottom_play, "field 'll_bottom_play' and method 'onViewClicked'");
        target.ll_bottom_play = Utils.castView(view, R.id.ll_bottom_play, "field 'll_bottom_play'", LinearLayout.class);
        llBottomPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_bottom_play = Utils.findRequiredViewAsType(source, R.id.tv_bottom_play, "field 'tv_bottom_play'", TextView.class);
        target.ll_bottom_btn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'll_bottom_btn'", LinearLayout.class);
        target.ll_play_button = Utils.findRequiredViewAsType(source, R.id.ll_play_button, "field 'll_play_button'", LinearLayout.class);
        // The id, field and description all spell "lift" and must stay identical; renaming one
        // without the others breaks either compilation or the lookup.
        view = Utils.findRequiredView(source, R.id.tv_lift_button, "field 'tv_lift_button' and method 'onViewClicked'");
        target.tv_lift_button = Utils.castView(view, R.id.tv_lift_button, "field 'tv_lift_button'", TextView.class);
        tvLiftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_button, "field 'tv_right_button' and method 'onViewClicked'");
        target.tv_right_button = Utils.castView(view, R.id.tv_right_button, "field 'tv_right_button'", TextView.class);
        tvRightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.hsv_classification = Utils.findRequiredViewAsType(source, R.id.hsv_classification, "field 'hsv_classification'", HorizontalScrollView.class);
        target.ll_classification = Utils.findRequiredViewAsType(source, R.id.ll_classification, "field 'll_classification'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_listening_time, "field 'll_listening_time' and method 'onViewClicked'");
        target.ll_listening_time = Utils.castView(view, R.id.ll_listening_time, "field 'll_listening_time'", LinearLayout.class);
        llListeningTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_listening_time = Utils.findRequiredViewAsType(source, R.id.tv_listening_time, "field 'tv_listening_time'", TextView.class);
        target.iv_listening_time = Utils.findRequiredViewAsType(source, R.id.iv_listening_time, "field 'iv_listening_time'", ImageView.class);
        // Second price row mirroring the first, with its own id and its own listener; both rows
        // forward to the same handler.
        view = Utils.findRequiredView(source, R.id.tv_vip_price2, "field 'tv_vip_price2' and method 'onViewClicked'");
        target.tv_vip_price2 = Utils.castView(view, R.id.tv_vip_price2, "field 'tv_vip_price2'", TextView.class);
        tvVipPrice2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_price_discount2 = Utils.findRequiredViewAsType(source, R.id.tv_price_discount2, "field 'tv_price_discount2'", TextView.class);
        target.tv_price_original2 = Utils.findRequiredViewAsType(source, R.id.tv_price_original2, "field 'tv_price_original2'", TextView.class);
        target.tv_time_free2 = Utils.findRequiredViewAsType(source, R.id.tv_time_free2, "field 'tv_time_free2'", TextView.class);
        // Only a listener is attached here, with no activity field, so rlShareView is the sole
        // reference and the error text names only the method.
        view = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
        rlShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called at most once per binding; a second call throws instead of silently doing
     * nothing.
     */
    @Override
    public void unbind() {
        CourseDetailsActivity target = this.target;
        // Reading the field into a local and then nulling it makes any later call hit this check,
        // which is what turns a repeat unbind into an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field drops the activity's references to its views; any use of
        // these fields after unbind meets null.
        target.iv_title_bg = null;
        target.rl_back = null;
        target.iv_back = null;
        target.iv_share = null;
        target.iv_share_bg = null;
        target.iv_share_red_envelope = null;
        target.rl_collect = null;
        target.iv_collect = null;
        target.iv_collect_bg = null;
        target.rl_top_play_num = null;
        target.iv_top_play_num = null;
        target.tv_top_play_num = null;
        target.iv_play_num_bg = null;
        target.tl_tab = null;
        target.viewPager = null;
        target.ll_no_network = null;
        target.ll_no_data = null;
        target.ll_content = null;
        target.iv_cover_bg = null;
        target.rl_course_top = null;
        target.ll_course_title = null;
        target.view_line = null;
        target.ll_course_price = null;
        target.tv_course_name = null;
        target.tv_course_brief = null;
        target.rl_course = null;
        target.iv_imageUrl = null;
        target.tv_courseType_serialize = null;
        target.tv_courseName = null;
        target.tv_bookIntro = null;
        target.star_bar_score = null;
        target.tv_score_fraction = null;
        target.ll_score = null;
        target.rl_top = null;
        target.tv_price_original = null;
        target.tv_price_discount = null;
        target.tv_vip_price = null;
        target.tv_time_free = null;
        target.rl_playCount = null;
        target.tv_playCount_serialize = null;
        target.app_bar_layout = null;
        target.ll_bottom_play = null;
        target.tv_bottom_play = null;
        target.ll_bottom_btn = null;
        target.ll_play_button = null;
        target.tv_lift_button = null;
        target.tv_right_button = null;
        target.hsv_classification = null;
        target.ll_classification = null;
        target.ll_listening_time = null;
        target.tv_listening_time = null;
        target.iv_listening_time = null;
        target.tv_vip_price2 = null;
        target.tv_price_discount2 = null;
        target.tv_price_original2 = null;
        target.tv_time_free2 = null;

        // Removing each listener breaks the link from a view back to the activity, since the
        // listeners captured the activity directly; each saved reference is then cleared as well.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rlCollectView.setOnClickListener(null);
        rlCollectView = null;
        rlTopPlayNumView.setOnClickListener(null);
        rlTopPlayNumView = null;
        llNoNetworkView.setOnClickListener(null);
        llNoNetworkView = null;
        tvVipPriceView.setOnClickListener(null);
        tvVipPriceView = null;
        llBottomPlayView.setOnClickListener(null);
        llBottomPlayView = null;
        tvLiftButtonView.setOnClickListener(null);
        tvLiftButtonView = null;
        tvRightButtonView.setOnClickListener(null);
        tvRightButtonView = null;
        llListeningTimeView.setOnClickListener(null);
        llListeningTimeView = null;
        tvVipPrice2View.setOnClickListener(null);
        tvVipPrice2View = null;
        // rl_share gets the same teardown as the others even though it never had an activity
        // field; its listener is reachable only through this saved reference.
        rlShareView.setOnClickListener(null);
        rlShareView = null;
    }
}
