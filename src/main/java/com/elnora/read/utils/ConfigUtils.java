/*
 * Builds the one-tap login screen for the ShanYan SDK. getCJSConfig loads the drawables, inflates
 * a hidden full-screen loading view and a custom row of other login entries, hooks that row to the
 * caller's OnLoginTypeClick, and returns the finished ShanYanUIConfig. The callback passes through
 * the static onLoginTypeClick field for one call only: it is set, read by otherLogin, then
 * cleared, while the click listeners keep their own captured reference. The privacy checkbox
 * starts from a stored preference.
 */
package com.elnora.read.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.elnora.read.R;

public class ConfigUtils {

    /**
     * Hand-off slot between getCJSConfig and otherLogin. It is non-null only while getCJSConfig
     * runs.
     */
    private static OnLoginTypeClick onLoginTypeClick;

    /**
     * loginTypeClick must be non-null. The listeners call it without a check, so a null would
     * throw when a login entry is tapped.
     */
    public static ShanYanUIConfig getCJSConfig(final Context context, OnLoginTypeClick loginTypeClick) {
        onLoginTypeClick = loginTypeClick;
        Drawable draLogin = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_bt);
        Drawable draAuth = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_no_bg);
        Drawable draLogo = context.getResources().getDrawable(R.mipmap.img_logo);
        Drawable draBg = context.getResources().getDrawable(R.mipmap.img_one_login_bg);
        Drawable draBack = context.getResources().getDrawable(R.mipmap.ic_back);
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.shanyan_demo_dialog_layout, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(params);
        // The loading view starts hidden and reaches the SDK through setLoadingView.
        relativeLayout.setVisibility(View.GONE);
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.shanyan_demo_other_login_item, null);
        RelativeLayout.LayoutParams otherLoginParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The custom row sits 278 dp from the top with a 70 dp bottom margin, both converted to
        // pixels for this device, and is centred horizontally.
        otherLoginParams.setMargins(0, BaseUtil.dp2px(context, 278), 0, BaseUtil.dp2px(context, 70));
        otherLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.setLayoutParams(otherLoginParams);
        // otherLogin reads the static field, so it must run before the field is nulled on the next
        // line. Clearing afterwards drops the static reference while the listeners still hold the
        // callback.
        otherLogin(layout);
        onLoginTypeClick = null;
        String clauseState = "ClauseState";
        // Reads the saved agreement state, false when never stored, and presets the privacy
        // checkbox with it; the checkbox itself is hidden. The Y offsets rise in the order logo
        // 27, number 142, slogan 172, login button 213, so moving one can make elements overlap.
        // The button is 60 narrower than the screen width BaseUtil reports.
        boolean clause = SPUtil.getBoolean(clauseState, false);
        return new ShanYanUIConfig.Builder()
                /*状态栏与导航栏*/
                .setStatusBarHidden(false)
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("")
                .setNavReturnBtnWidth(20)
                .setNavReturnBtnHeight(20)
                .setNavReturnBtnOffsetX(10)
                .setNavReturnImgPath(draBack)
                /*页面背景图*/
                .setAuthBGImgPath(draAuth)
                /*logo配置*/
                .setLogoImgPath(draLogo)
                .setLogoHidden(false)
                .setLogoWidth(100)
                .setLogoHeight(100)
                .setLogoOffsetY(27)
                /*号码栏配置*/
                .setNumberColor(Color.parseColor("#202020"))
                .setNumberSize(20)
                .setNumberBold(true)
                .setNumFieldOffsetY(142)
                /*slogan配置*/
                .setSloganTextColor(Color.parseColor("#888888"))
                .setSloganTextSize(12)
                .setSloganHidden(false)
                .setSloganOffsetY(172)
                .setDialogDimAmount(0)
                .setFullScreen(false)
                /*自定义登录按钮属性*/
                .setLogBtnText("一键登录")
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                .setLogBtnImgPath(draLogin)
                .setLogBtnTextSize(16)
                .setLogBtnImgPath(draBg)
                .setLogBtnHeight(50)
                .setLogBtnOffsetY(213)
                .setLogBtnWidth(BaseUtil.getScreenWidth(context, true) - 60)
                /*隐私栏属性设置*/
                .setAppPrivacyOne("示例应用服务协议", com.elnora.read.app.Constants.url("https://h5.app.example/APP-H5/serviceUsageProtocol.html"))
                .setAppPrivacyTwo("隐私条款", com.elnora.read.app.Constants.url("https://h5.app.example/APP-H5/privacyPolicies.html"))
                .setAppPrivacyColor(Color.parseColor("#888888"), Color.parseColor("#5F9EFF"))
                .setPrivacyText("", "及", "、", "、", "")
                .setPrivacyOffsetBottomY(30)
                .setPrivacyOffsetGravityLeft(false)
                .setPrivacyTextSize(12)
                .setPrivacyOffsetX(24)
                .setPrivacyGravityHorizontalCenter(true)
                .setPrivacySmhHidden(true)
                /*复选框*/
                .setPrivacyState(clause)
                .setCheckBoxHidden(true)
                /*闪验slogan隐藏*/
                .setShanYanSloganHidden(true)
                .setLoadingView(relativeLayout)
                .addCustomView(layout, false, false, null)
                .build();
    }

    /**
     * Hooks each of the four entries in the custom row to the callback. It reads the static field,
     * so it depends on getCJSConfig having set it first.
     */
    private static void otherLogin(RelativeLayout layout) {
        LinearLayout llWechat = layout.findViewById(R.id.ll_wechat);
        LinearLayout llQQ = layout.findViewById(R.id.ll_qq);
        LinearLayout llSina = layout.findViewById(R.id.ll_sina);
        TextView tvOtherLogin = layout.findViewById(R.id.tv_other_login);
        // Copying the field into a final local lets the anonymous listeners keep using the
        // callback after the field is nulled.
        final OnLoginTypeClick click = onLoginTypeClick;
        tvOtherLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.otherLogin();
            }
        });
        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.weixinLogin();
            }
        });
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.qqLogin();
            }
        });
        llSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.weiboLogin();
            }
        });
    }

    /**
     * Receives taps from the custom row: otherLogin for the text link, and weixinLogin, qqLogin
     * and weiboLogin for the WeChat, QQ and Sina entries.
     */
    public interface OnLoginTypeClick {

        void otherLogin();

        void weiboLogin();

        void qqLogin();

        void weixinLogin();

    }
}
