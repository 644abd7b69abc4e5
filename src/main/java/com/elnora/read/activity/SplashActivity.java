/*
 * Runs the app's start screen. On first launch it shows a terms dialog, and only after consent
 * does it start the third-party SDKs, fetch the start configuration and cache the home page. The
 * start-configuration response is unpacked into shared preferences and several local tables. A
 * once-a-second countdown on the main-thread handler then shows the seconds left and opens
 * MainActivity at zero. The skip button, a tap on the start image, a network error or any
 * exception while unpacking also lead to MainActivity, and each of these paths removes the pending
 * countdown before starting it.
 */
package com.elnora.read.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.app.BaseApplication;
import com.elnora.read.bean.AppStartVO;
import com.elnora.read.bean.FirstPicMapVo;
import com.elnora.read.bean.GiftCardMapVo;
import com.elnora.read.bean.HeartVO;
import com.elnora.read.bean.HomeSignInVo;
import com.elnora.read.bean.InitAppVO;
import com.elnora.read.bean.InviteActMap;
import com.elnora.read.bean.MemberDescVo;
import com.elnora.read.bean.MemberMapVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.db.FirstPicDaoUtils;
import com.elnora.read.db.HomeSignInDaoUtils;
import com.elnora.read.db.InviteDaoUtils;
import com.elnora.read.db.MemberDescDaoUtils;
import com.elnora.read.dialog.ClauseDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The countdown state (showTime, isAutoSkip, handler, runnable) is shared between the network
 * callback that starts the countdown and the click and lifecycle methods that stop it.
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.start_skip)
    FrameLayout start_skip;
    @BindView(R.id.iv_welcome)
    ImageView iv_welcome;
    @BindView(R.id.start_skip_count_down)
    TextView mCountDownTextView;
    /**
     * Remaining countdown in milliseconds. It is 3000 unless loadStartImg replaces it with the
     * server value, and each tick lowers it by 1000.
     */
    private int showTime = 3000;
    /**
     * Both click paths set this to false. While it is false, a tick that reaches zero reposts
     * itself instead of calling toMain.
     */
    private boolean isAutoSkip = true;
    /**
     * Start-screen data from the init response. It stays null until that request succeeds, and
     * taps on the image are ignored while it is null.
     */
    private AppStartVO appStartVO;
    private FirstPicDaoUtils firstPicDaoUtils;
    private HomeSignInDaoUtils homeSignInDaoUtils;
    private ClauseDialog clauseDialog;
    private InviteDaoUtils inviteDaoUtils;
    private MemberDescDaoUtils memberDescDaoUtils;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A splash opened into a task that already holds other activities closes at once instead
        // of running the start flow again.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        noImmersionBar();
        setBar();
        // The DAO helpers must exist before clauseCheck, because consent can lead straight to
        // initApp, whose callback writes through them.
        firstPicDaoUtils = new FirstPicDaoUtils(this);
        homeSignInDaoUtils = new HomeSignInDaoUtils(this);
        inviteDaoUtils = new InviteDaoUtils(this);
        memberDescDaoUtils = new MemberDescDaoUtils(this);
        clauseCheck();
        // Registration with the WeChat SDK runs whether or not the user has consented.
        regToWx();
    }

    private void setBar() {
        // Hides the status bar for the full-screen start image. The settings are kept in
        // mImmersionBar and take effect only when init is called.
        mImmersionBar = ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .barColor(R.color.color_ffffff)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mImmersionBar.init();
    }


    private void getHomeData() {
        // Runs alongside initApp and caches the response attachment as JSON under interimHomePage;
        // a non-ok response only shows its message.
        Map<String, String> params = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().clubHomePage(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            SPUtil.saveData("interimHomePage", JsonUtil.createJson(response.getAttachment()));
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                })
        );
    }

    /**
     * 初始化启动接口
     */
    private void initApp() {
        // The response drives the countdown: loadStartImg sets showTime before the handler is
        // posted, and a failed request or any failed unpacking step skips the countdown through
        // toMain.
        Map<String, String> params = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance(10000L).getApi().initApp(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        try {
                            if (response.isOk()) {
                                String object = JsonUtil.createJson(response.getAttachment());
                                InitAppVO initAppVO = JsonUtil.getSingleBean(object, InitAppVO.class);
                                // appStartVO must be set before loadStartImg, which reads it.
                                appStartVO = initAppVO.getAppStartMap();
                                loadStartImg();
                                //弹框配置信息
                                if (firstPicDaoUtils.deleteAll()) {
                                    FirstPicMapVo firstPicMapVo = initAppVO.getFirstPicMap();
                                    MemberMapVo memberMapVo = initAppVO.getMemberMap();
                                    // The member texts are copied onto the first-picture record,
                                    // so one stored row carries both.
                                    if (memberMapVo != null && firstPicMapVo != null) {
                                        firstPicMapVo.setButtonText(memberMapVo.getButtonText());
                                        firstPicMapVo.setMemberDesc(memberMapVo.getMemberDesc());
                                        firstPicMapVo.setTitleMemeber(memberMapVo.getTitleMemeber());
                                    }
                                    if (firstPicMapVo != null) {
                                        firstPicDaoUtils.insertFirstPicVO(firstPicMapVo);
                                    }
                                }
                                if (homeSignInDaoUtils.deleteAll()) {
                                    // The sign-in status comes from the top level of the response
                                    // and is stored on the sign-in record before it is inserted.
                                    HomeSignInVo homeSignInVo = initAppVO.getSignVO();
                                    if (homeSignInVo != null) {
                                        homeSignInVo.setSignStatus(initAppVO.getSignStatus());
                                        homeSignInDaoUtils.insertHomeSignInVo(homeSignInVo);
                                    }
                                }
                                // Both gift-card keys are kept only when a non-empty url is
                                // present. A missing map or an empty url removes both, so no card
                                // from an earlier launch survives.
                                GiftCardMapVo giftCardMapVo = initAppVO.getGiftCardMap();
                                if (giftCardMapVo != null) {
                                    String url = giftCardMapVo.getUrl();
                                    if (!BaseUtil.isEmpty(url)) {
                                        SPUtil.saveData("giftCardStatus", giftCardMapVo.getGiftCardStatus());
                                        SPUtil.saveData("giftCardUrl", url);
                                    } else {
                                        SPUtil.removeData("giftCardStatus");
                                        SPUtil.removeData("giftCardUrl");
                                    }
                                } else {
                                    SPUtil.removeData("giftCardStatus");
                                    SPUtil.removeData("giftCardUrl");
                                }
                                String mCardStudys = String.valueOf(initAppVO.getCardStudys());
                                if (!BaseUtil.isEmpty(mCardStudys)) {
                                    SPUtil.saveData("cardStudys", mCardStudys);
                                } else {
                                    SPUtil.removeData("cardStudys");
                                }
                                HeartVO heartVO = initAppVO.getHeartMap();
                                // The timing values arrive in seconds and are stored in
                                // milliseconds, so 30 becomes 30000. Any exception in this block
                                // is caught below.
                                long appCourseTimingSecond = heartVO.getAppCourseTimingSecond();
                                long liveTimingSecond = heartVO.getLiveTimingSecond();
                                long appEbookTimingSecond = heartVO.getAppEbookTimingSecond();
                                SPUtil.saveData("appHeartSecond", appCourseTimingSecond * 1000l);
                                SPUtil.saveData("liveTimingSecond", liveTimingSecond * 1000l);
                                SPUtil.saveData("appEbookTimingSecond", appEbookTimingSecond * 1000l);
                                SPUtil.saveData("redPacket", String.valueOf(initAppVO.getRedPacket()));
                                //邀请有礼
                                InviteActMap actMap = initAppVO.getInviteActMap();
                                if (inviteDaoUtils.deleteAll()) {
                                    if (actMap != null)
                                        inviteDaoUtils.insertInviteVO(actMap);
                                }

                                if (memberDescDaoUtils.deleteAll()) {
                                    // The member descriptions are read from the raw attachment
                                    // JSON rather than from InitAppVO, and only a non-empty list
                                    // is inserted.
                                    String membersVOS = JsonUtil.getStringVal(object, "lMemberDescVo");
                                    List<MemberDescVo> memberDescVos = JsonUtil.getBeanList(membersVOS, MemberDescVo.class);
                                    if (memberDescVos != null && memberDescVos.size() > 0)
                                        memberDescDaoUtils.insertMult(memberDescVos);
                                }
                                //搜索默认热词
                                String lsearchHotWords = initAppVO.getLsearchHotWords();
                                // An empty value or the literal empty JSON array "[]" is saved as
                                // an empty string.
                                if (BaseUtil.isEmpty(lsearchHotWords) || lsearchHotWords.equals("[]")) {
                                    SPUtil.saveData("searchDesc", "");
                                } else {
                                    SPUtil.saveData("searchDesc", lsearchHotWords);
                                }
                                //是否有一键登录   0无  1 有
                                int oneKey = initAppVO.getOneKey();
                                // Only 0 and 1 are mapped. Any other value leaves the previously
                                // saved oneKey flag untouched.
                                if (oneKey == 0)
                                    SPUtil.saveData("oneKey", false);
                                else if (oneKey == 1)
                                    SPUtil.saveData("oneKey", true);
                                //登录页弹框问题
                                String loginGuide = initAppVO.getLoginGuide();
                                // An empty login text is saved as an empty string, so a value from
                                // an earlier launch is overwritten.
                                if (!BaseUtil.isEmpty(loginGuide)) {
                                    SPUtil.saveData("loginGuide", loginGuide);
                                } else {
                                    SPUtil.saveData("loginGuide", "");
                                }
                                String loginText = initAppVO.getLoginText();
                                if (!BaseUtil.isEmpty(loginText)) {
                                    SPUtil.saveData("loginText", loginText);
                                } else {
                                    SPUtil.saveData("loginText", "");
                                }
                                String loginBiefText = initAppVO.getLoginBiefText();
                                if (!BaseUtil.isEmpty(loginBiefText)) {
                                    SPUtil.saveData("loginBiefText", loginBiefText);
                                } else {
                                    SPUtil.saveData("loginBiefText", "");
                                }

                                //下载地址
                                String bookDownloadUrl = initAppVO.getBookDownloadUrl();
                                // Unlike the login texts, an empty download url leaves any earlier
                                // saved url in place.
                                if (!BaseUtil.isEmpty(bookDownloadUrl)) {
                                    SPUtil.saveData("bookDownloadUrl", bookDownloadUrl);
                                }

                            }
                            // This is reached for an ok and a non-ok response alike. When the
                            // server reports an error, the countdown starts with the default 3000
                            // ms.
                            handler.post(runnable);
                        } catch (Exception e) {
                            // Any exception while unpacking skips the countdown and goes straight
                            // to MainActivity.
                            toMain();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the subscriber's base error handling, the splash leaves without a
                        // countdown.
                        super.onError(e);
                        toMain();
                    }
                })
        );
    }

    private void clauseCheck() {
        // Consent is remembered under ClauseState. Initialization, and with it SDK startup and
        // every network call here, runs only once that flag is true.
        if (!SPUtil.getBoolean("ClauseState", false)) {
            clauseDialog = new ClauseDialog(this, false, new ClauseDialog.OnCallBack() {
                @Override
                public void confirm() {
                    SPUtil.saveData("ClauseState", true);
                    initialization();
                }

                @Override
                public void cancel() {
                    // Declining the first dialog shows a second one instead of closing the app.
                    lastClauseCheck();
                }
            });
            clauseDialog.showDialog();
        } else {
            initialization();
        }
    }

    private void lastClauseCheck() {
        // The second dialog is built with true. Declining it calls killAll, so the app cannot
        // continue without consent.
        clauseDialog = new ClauseDialog(this, true, new ClauseDialog.OnCallBack() {
            @Override
            public void confirm() {
                SPUtil.saveData("ClauseState", true);
                initialization();
            }

            @Override
            public void cancel() {
                killAll();
            }
        });
        clauseDialog.showDialog();
    }


    private void loadStartImg() {
        // showTime changes only when a non-empty image source is present. The server gives
        // seconds, so 5 becomes 5000 ms, while -1 is kept unscaled. With -1 the ticks go -1, -1001
        // and so on and never reach zero, so the screen stays until a click.
        if (appStartVO != null) {
            String startSrc = appStartVO.getStartSrc();
            if (!BaseUtil.isEmpty(startSrc)) {
                int currentShowTime = appStartVO.getShowTime();
                showTime = currentShowTime;
                if (showTime != -1) {
                    showTime = showTime * 1000;
                }
                // No image load is started for an activity that is already finishing.
                if (!isFinishing()) {
                    Glide.with(this).load(startSrc)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    // The analytics event with the picture id is sent only once
                                    // the image is actually shown. A failed load changes nothing,
                                    // and the countdown runs on unchanged.
                                    iv_welcome.setImageDrawable(resource);
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("picture_ID", String.valueOf(appStartVO.getAdvId()));
                                    MobclickAgentUtil.onEvent(SplashActivity.this, "Startup_page", params);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                }
                            });
                }
            }
        }
    }

    /**
     * Created during construction on the main thread, so the runnable runs there and may touch
     * views.
     */
    Handler handler = new Handler();

    /**
     * Each tick shows the whole seconds left, reveals the skip button if it is still hidden, then
     * subtracts a second. From 3000 the ticks show 3, 2 and 1. The third tick brings showTime to 0
     * and calls toMain, about two seconds after the first post.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            String format = getString(R.string.splash_time, String.valueOf(showTime / 1000));
            if (mCountDownTextView != null) mCountDownTextView.setText(format);
            if (start_skip != null && start_skip.getVisibility() == View.GONE) {
                start_skip.setVisibility(View.VISIBLE);
            }
            showTime -= 1000;
            if (showTime == 0 && isAutoSkip) {
                toMain();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @OnClick({R.id.start_skip, R.id.iv_welcome})
    public void onViewClicked(View view) {
        // Repeated taps on the same view inside the double-click window are dropped.
        if (BaseUtil.isDoubleClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.start_skip:
                isAutoSkip = false;
                toMain();
                MobclickAgentUtil.onEvent(this, "Startpage_jump_click");
                break;
            case R.id.iv_welcome:
                // Until initApp has produced start data, a tap on the image does nothing.
                if (appStartVO == null) return;
                isAutoSkip = false;
                // Instead of going through toMain, this path removes the countdown itself and
                // passes the start data to MainActivity as the appStart extra.
                handler.removeCallbacks(runnable);
                Intent autoIntent = new Intent(this, MainActivity.class);
                autoIntent.putExtra("appStart", appStartVO);
                startActivity(autoIntent);
                finish();
                HashMap<String, String> params = new HashMap<>();
                params.put("click_picture_ID", String.valueOf(appStartVO.getAdvId()));
                MobclickAgentUtil.onEvent(this, "Startup_page_click", params);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking for analytics is reported only after consent, the same as in onPause.
        boolean ClauseState = SPUtil.getBoolean("ClauseState", false);
        if (ClauseState)
            MobclickAgent.onResume(this);
    }

    private void initialization() {
        // Called only from the consent paths. It starts the SDKs held by BaseApplication, then
        // sends the init and home requests, which run concurrently.
        BaseApplication application = (BaseApplication) getApplication();//启动各种第三方SDK
        application.initSDK();
        initApp();
        getHomeData();
    }

    @Override
    public void onPause() {
        super.onPause();
        boolean ClauseState = SPUtil.getBoolean("ClauseState", false);
        if (ClauseState)
            MobclickAgent.onPause(this);
    }

    private void toMain() {
        // Shared exit for countdown end, skip, network error and parse failure. Removing the
        // callback first stops a pending tick from opening MainActivity a second time.
        handler.removeCallbacks(runnable);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // 将应用的appId注册到微信
        // 建议动态监听微信启动广播进行注册到微信
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A countdown still pending is removed so it cannot open MainActivity after the user left.
        handler.removeCallbacks(runnable);
        // A dialog still on screen is closed so it does not outlive the activity's window.
        if (clauseDialog != null && clauseDialog.isShow()) {
            clauseDialog.closeDialog();
        }
    }
}
