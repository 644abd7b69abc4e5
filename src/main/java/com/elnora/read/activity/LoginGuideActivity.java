/*
 * Shows a login prompt screen with a banner image, a terms checkbox, and buttons for
 * SHARE_MEDIA.WEIXIN authorization, phone or one-key login, the two policy pages and a back
 * action. init reads the Enterpage, type and channel extras, logs the page view and loads the
 * banner. onViewClicked uses clauseState, which the checkbox row toggles, to gate both login
 * routes. skip is shared by the back row and the hardware back key, and either sends the user to
 * MainActivity or just closes the screen. The activity registers with EventBus in init and
 * unregisters in onDestroy, closes itself when the string "LoginGuideFinish" is posted, and
 * forwards activity results to UMShareAPI.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elnora.read.R;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  登录引导页
 */
public class LoginGuideActivity extends BaseActivity {
    /**
     * These extras are read in init and passed on to the login flows. Before a login starts,
     * enterpage is overwritten with "first_start" when isFirstInstall is true.
     */
    private String enterpage,type,channel;
    @BindView(R.id.iv_login_guide)
    ImageView iv_login_guide;
    @BindView(R.id.iv_agree)
    ImageView iv_agree;
    /**
     * Records whether the terms checkbox is ticked. It starts false in every new instance, so both
     * login buttons stay blocked until the user taps the agree row.
     */
    private boolean clauseState;
    /**
     * Comes from the FirstInstall extra and defaults to false when the extra is absent. When true,
     * either login click replaces enterpage with "first_start".
     */
    private boolean isFirstInstall;
    @Override
    public int getContentViewResId() {
        return R.layout.activity_login_guide;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The activity is registered here and unregistered in onDestroy, so onMessageEvent
        // receives posts only while this instance exists.
        EventBus.getDefault().register(this);
        noImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)       //状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true) //导航栏图标是深色，不写默认为亮色
                .fitsSystemWindows(false)
                .transparentStatusBar()  //透明状态栏
                .navigationBarColor(R.color.color_ffffff)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();

        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra. Such nulls are stored as they are and
        // forwarded, including into the analytics map below.
        enterpage = intent.getStringExtra("Enterpage");
        type = intent.getStringExtra("type");
        channel = intent.getStringExtra("channel");
        HashMap<String, String> map = new HashMap<>();
        map.put("Enterpage", enterpage);
        MobclickAgentUtil.onEvent(this, "registration_login_guide_page",map);

        isFirstInstall = intent.getBooleanExtra("FirstInstall", false);


        setView();
    }

    private void setView() {
        // The empty default means a missing "loginGuide" preference takes the else branch and
        // shows the bundled image.
        String loginGuide = SPUtil.getString("loginGuide","");
        if (!BaseUtil.isEmpty(loginGuide)){
            // The bundled image is the error fallback, so a stored image address that fails to
            // load still shows the default banner.
            Glide.with(LoginGuideActivity.this).load(loginGuide).error(R.mipmap.img_login_guide).into(iv_login_guide);
        }else {
            Glide.with(LoginGuideActivity.this).load(R.mipmap.img_login_guide).into(iv_login_guide);
        }
    }

    @OnClick({R.id.rl_back,R.id.tv_login,R.id.ll_agree,R.id.tv_privacyPolicies,R.id.tv_serviceUsageProtocol,R.id.bt_weixin_login})
    public void onViewClicked(View view) {
        // The agree row is handled before the double-click check, so its taps are never filtered
        // by isDoubleClick. Each tap flips clauseState and swaps the checkbox icon to match.
        if (view.getId() == R.id.ll_agree){
            if (clauseState) {
                clauseState = false;
                Glide.with(this).load(R.mipmap.ic_checkbox_unselect).into(iv_agree);
            } else {
                clauseState = true;
                Glide.with(this).load(R.mipmap.ic_checkbox_select).into(iv_agree);
            }
            return;
        }

        // Every other button goes through BaseUtil.isDoubleClick, keyed by view id, and the click
        // is dropped when it returns true.
        if (BaseUtil.isDoubleClick(view.getId())){
            return;
        }

        switch (view.getId()){
            case R.id.bt_weixin_login:
                // Login stays blocked until the terms are ticked. The toast asks the user to read
                // and tick the agreements below.
                if (!clauseState){
                    ToastUtils.showShort("请阅读并勾选下方协议");
                    return;
                }
                if (isFirstInstall){
                    enterpage = "first_start";
                }
                // Each tap sends two analytics events: a plain one, and a shared page-click event
                // whose click_position names the button used.
                MobclickAgentUtil.onEvent(this, "wechat_login");

                HashMap<String, String> map = new HashMap<>();
                map.put("click_position", "wechat_login");
                MobclickAgentUtil.onEvent(this, "click_registration_login_guide_page", map);


                // Starts authorization for SHARE_MEDIA.WEIXIN with code "2", the same code
                // LoginRelevantActivity uses for that platform.
                LoginRelevantUtils.authorization(this, "2", SHARE_MEDIA.WEIXIN,enterpage);
                break;

            case R.id.rl_back:
                skip();
                break;

            case R.id.tv_login:
                if (!clauseState){
                    ToastUtils.showShort("请阅读并勾选下方协议");
                    return;
                }
                if (isFirstInstall){
                    enterpage = "first_start";
                }

                HashMap<String, String> oneClickRegisterMap = new HashMap<>();
                oneClickRegisterMap.put("click_position", "one_click_register_button");
                MobclickAgentUtil.onEvent(this, "click_registration_login_guide_page", oneClickRegisterMap);

                // One-key login runs only when the stored flags "oneKey" and "openOneLogin" are
                // both true, and each defaults to false. Otherwise LoginRelevantActivity opens
                // with the three extras this screen received, with enterpage possibly replaced.
                if (SPUtil.getBoolean("oneKey",false) && SPUtil.getBoolean("openOneLogin",false)){
                    LoginRelevantUtils.openOneLogin(this,enterpage,type,channel);
                }else {
                    Intent intent = new Intent(this, LoginRelevantActivity.class);
                    intent.putExtra("Enterpage",enterpage);
                    intent.putExtra("type",type);
                    intent.putExtra("channel",channel);
                    startActivity(intent);
                }

                break;

            case R.id.tv_serviceUsageProtocol:
                // Both policy links open WebCommonActivity with a type tag and the page address
                // built by Constants.url. Neither link needs the checkbox to be ticked.
                Intent intent = new Intent(LoginGuideActivity.this, WebCommonActivity.class);
                intent.putExtra("type", "serviceUsageProtocol");
                intent.putExtra("h5_url", com.elnora.read.app.Constants.url("https://h5.app.example/APP-H5/serviceUsageProtocol.html"));
                startActivity(intent);
                break;

            case R.id.tv_privacyPolicies:
                Intent privacyPoliciesIntent = new Intent(LoginGuideActivity.this, WebCommonActivity.class);
                privacyPoliciesIntent.putExtra("type", "privacyPolicies");
                privacyPoliciesIntent.putExtra("h5_url", com.elnora.read.app.Constants.url("https://h5.app.example/APP-H5/privacyPolicies.html"));
                startActivity(privacyPoliciesIntent);
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key is taken over. skip always returns true, so the
        // event is consumed and the default back handling never runs.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            return skip();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With the stored "TokenState" flag true, the flag is cleared first and MainActivity opens on
     * tab 0, with no enter-app analytics logged. Otherwise the screen closes and two enter-app
     * events are logged.
     */
    private boolean skip() {
        if (SPUtil.getBoolean("TokenState", false)) {
            SPUtil.saveData("TokenState", false);
            Intent intent = new Intent(LoginGuideActivity.this, MainActivity.class);
            intent.putExtra("CurrentTab", 0);
            startActivity(intent);
            finish();
            return true;
        }
        finish();
        MobclickAgentUtil.onEvent(this, "click_enter_app");

        HashMap<String, String> map = new HashMap<>();
        map.put("click_position", "click_enter_app");
        MobclickAgentUtil.onEvent(this, "click_registration_login_guide_page", map);

        return true;
    }

    /**
     * Runs on the main thread for any posted String, and only "LoginGuideFinish" closes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if ("LoginGuideFinish".equals(event)) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause below, so Umeng sees when this page is shown and
        // hidden.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance for this activity, then unregisters from EventBus to
        // match the registration in init.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI, which handles results for the social
        // authorization this screen starts.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
