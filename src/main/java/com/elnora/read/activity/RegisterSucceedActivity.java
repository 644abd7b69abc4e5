/*
 * Shows the screen that follows a successful registration. It reads the rewards from the launching
 * Intent (member days and end time, points, listening seconds) and shows one card per reward above
 * zero. While the user scrolls, it switches the status bar between transparent and solid white.
 * Each click on a bound view sends one analytics event tagged with the clicked position. The close
 * button and the back key both go through toSkip, which may open MainActivity once before
 * finishing.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.HashMap;

import www.linwg.org.lib.LCardView;

/**
 * @describe（注册成功页）
 */
public class RegisterSucceedActivity extends BaseActivity implements JudgeNestedScrollView.OnScrollChangedListener{

    /**
     * Every bound field is set by RegisterSucceedActivity_ViewBinding, which throws if the layout
     * lacks the id, and is nulled again by its unbind.
     */
    @BindView(R.id.tv_vip_num)
    TextView tv_vip_num;

    @BindView(R.id.tv_vip_hint)
    TextView tv_vip_hint;

    @BindView(R.id.card_vip)
    LCardView card_vip;

    @BindView(R.id.card_integral)
    LCardView card_integral;

    @BindView(R.id.tv_integral_num)
    TextView tv_integral_num;

    @BindView(R.id.card_listening_time)
    LCardView card_listening_time;

    @BindView(R.id.tv_listening_time_num)
    TextView tv_listening_time_num;

    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;

    /**
     * Scroll offset in pixels, set from dp_155 in initScrollView; onScrollChanged turns the status
     * bar white only when getScrollY is greater than this.
     */
    private int topHeight;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_register_succeed;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // initScrollView must run before any scroll event so the listener and topHeight are in
        // place; setBar runs after noImmersionBar so its settings are the last ones applied.
        initView();
        initScrollView();
        noImmersionBar();
        setBar();
    }

    /**
     * 设置状态栏
     */
    private void setBar() {
        // The transparent status bar with light icons matches the unscrolled state that
        // onScrollChanged restores at or below topHeight; the stored mImmersionBar only takes
        // effect once init is called.
        mImmersionBar = ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false)
                .navigationBarDarkIcon(true).navigationBarColor(R.color.color_ffffff)
                .keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mImmersionBar.init();
    }

    /**
     * 设置ScrollView
     */
    private void initScrollView() {
        sl_content.setOnScrollChangedListener(this);
        // getDimensionPixelSize returns pixels, the same unit as getScrollY; at a density of 3
        // this gives 465.
        topHeight = getResources().getDimensionPixelSize(R.dimen.dp_155);
    }

    /**
     * View初始化
     */
    private void initView() {
        Intent intent = getIntent();
        // A missing int extra reads as 0 and a missing end time as null, so absent rewards simply
        // hide their cards.
        int memberDays = intent.getIntExtra("memberDays", 0);
        String memberEndTime = intent.getStringExtra("memberEndTime");
        int reardPoints = intent.getIntExtra("reardPoints", 0);
        int rewardDuration = intent.getIntExtra("rewardDuration", 0);
        if (memberDays > 0) {
            tv_vip_num.setText(getString(R.string.register_succeed_vip_hint, String.valueOf(memberDays)));
            // With no end time the VIP card still shows the day count; only the date line is
            // hidden.
            if (!BaseUtil.isEmpty(memberEndTime)) {
                tv_vip_hint.setText(getString(R.string.register_succeed_vip_date_hint, memberEndTime));
                tv_vip_hint.setVisibility(View.VISIBLE);
            } else {
                tv_vip_hint.setVisibility(View.GONE);
            }
            card_vip.setVisibility(View.VISIBLE);
        } else {
            card_vip.setVisibility(View.GONE);
        }
        if (reardPoints > 0) {
            tv_integral_num.setText(getString(R.string.register_succeed_integral_hint, String.valueOf(reardPoints)));
            card_integral.setVisibility(View.VISIBLE);
        } else {
            card_integral.setVisibility(View.GONE);
        }
        if (rewardDuration > 0) {
            // Integer division truncates to whole hours: 5400 gives "1小时". Anything from 1 to
            // 3599 is shown in minutes, rounded up.
            String hour = rewardDuration >= 3600 ? (long) (rewardDuration / 3600) + "小时"
                    : (rewardDuration + 59) / 60 + "分钟";
            // voucher_hint receives the hour or minute text built above, e.g. 90 seconds gives
            // "2分钟".
            tv_listening_time_num.setText(getString(R.string.voucher_hint, hour));
            card_listening_time.setVisibility(View.VISIBLE);
        } else {
            card_listening_time.setVisibility(View.GONE);
        }
        // The scroll content is shown only after every card's visibility has been decided.
        sl_content.setVisibility(View.VISIBLE);
    }

    /**
     * 所有click事件
     *
     * @param view
     */
    @OnClick({R.id.rl_vip, R.id.rl_integral, R.id.tv_finish, R.id.card_listening_time})
    public void onViewClicked(View view) {
        // A click that isDoubleClick flags returns here, before any navigation, so no analytics
        // event is sent for it.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        // Exactly one case fills click_position; the four ids in the switch match the four views
        // bound in @OnClick.
        HashMap<String, String> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.rl_vip:
                // 更多权益
                map.put("click_position", "more_right");
                startActivity(new Intent(this, VipActivity.class));
                break;
            case R.id.rl_integral:
                // 更多
                map.put("click_position", "more_bonus_point");
                startActivity(new Intent(this, IntegralActivity.class));
                break;
            case R.id.tv_finish:
                // 关闭
                map.put("click_position", "close");
                toSkip();
                break;
            case R.id.card_listening_time:
                // 时长账户
                map.put("click_position", "timeaccount");
                Intent intent = new Intent(this, ListeningTimeActivity.class);
                intent.putExtra("enterpage", "register_success_pop_up_page");
                startActivity(intent);
                break;

        }
        // Runs after the navigation call in every case, so even the close path, which calls
        // finish, still logs.
        MobclickAgentUtil.onEvent(this, "register_success_pop_up_page", map);
    }

    /**
     * 点击返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key sends it through toSkip, so back behaves the same as the close
        // button instead of only finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            toSkip();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 点击关闭按钮时
     */
    private void toSkip() {
        // TokenState is reset to false before MainActivity opens on tab 0, so later closes only
        // finish; when the flag is false or absent, the activity just finishes.
        if(SPUtil.getBoolean("TokenState", false)){
            SPUtil.saveData("TokenState",false);
            Intent intent = new Intent(this,MainActivity.class);
            intent.putExtra("CurrentTab", 0);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent onResume and onPause are paired so the page's visible time is tracked.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 滑动时的监听
     *
     * @param nestedScrollView
     * @param x
     * @param y
     * @param oldx
     * @param oldy
     */
    @Override
    public void onScrollChanged(NestedScrollView nestedScrollView, int x, int y, int oldx, int oldy) {
        // Reads getScrollY rather than the y argument and rebuilds the bar on every scroll event;
        // with topHeight 465, a scroll of 466 gives a white bar with dark text, and 465 gives the
        // transparent style from setBar.
        if (nestedScrollView.getScrollY() > topHeight) {
            ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true)
                    .statusBarColor(R.color.color_ffffff)
                    .navigationBarColor(R.color.color_ffffff)
                    .keyboardEnable(true)
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        } else {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false)
                    .navigationBarDarkIcon(true).navigationBarColor(R.color.color_ffffff)
                    .keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        }
    }
}
