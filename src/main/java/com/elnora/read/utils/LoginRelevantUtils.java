/*
 * Central login and logout helper, built only from static methods and static fields. The session
 * lives in SPUtil under the keys token, uid and phoneNum: isLogin and the getters read it,
 * loginSuccess writes it, and logout removes it along with four local DAO tables. skipLogin and
 * authorization store an entry page, type and channel in static fields that the statistics code
 * reads later, so the last call to set them decides what is reported. Server replies arrive
 * through ApiSubscriber callbacks registered on the calling BaseActivity. Those callbacks call
 * loginSuccess and then route to the next screen.
 */
package com.elnora.read.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elnora.read.R;
import com.elnora.read.activity.BaseActivity;
import com.elnora.read.activity.BindPhoneNumActivity;
import com.elnora.read.activity.LoginGuideActivity;
import com.elnora.read.activity.LoginRelevantActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.RegisterSucceedActivity;
import com.elnora.read.app.BaseApplication;
import com.elnora.read.bean.LoginResult;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.db.AuthInfoDaoUtils;
import com.elnora.read.db.CustomerInfoDaoUtils;
import com.elnora.read.db.PauseRecordDaoUtils;
import com.elnora.read.db.SmallVideoDaoUtils;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginRelevantUtils {
    /**
     * Entry page, type and channel from the most recent skipLogin call, with mEnterpage also set
     * by authorization. They are read by the statistics code after a login completes and keep
     * their values between flows.
     */
    private static String mEnterpage;
    private static String mType;
    private static String mChannel;
    private static boolean clauseState;

    /**
     * Created anew by each authorization call. It is shown and dismissed by the callbacks in
     * authorization and authToken.
     */
    private static LoadingDialog loadingDialog;

    /**
     * 用户是否登录
     *
     * @return
     */
    public static boolean isLogin() {
        // Both token and uid must be non-empty, so a stored token with no uid still counts as
        // logged out.
        return !TextUtils.isEmpty(SPUtil.getString("token", "")) &&
                !TextUtils.isEmpty(SPUtil.getString("uid", ""));
    }

    /**
     * 获取Uid
     *
     * @return
     */
    public static String getUid() {
        // TextUtils.isEmpty also treats null as empty, so a null from SPUtil reaches callers as an
        // empty string.
        String uid = SPUtil.getString("uid", "");
        if (TextUtils.isEmpty(uid)) {
            return "";
        }
        return uid;
    }

    /**
     * 获取登录状态Token
     * @return
     */
    public static String getToken() {
        // Same empty-to-empty-string handling as getUid, so callers never have to check for null.
        String token = SPUtil.getString("token", "");
        if (TextUtils.isEmpty(token)) {
            return "";
        }
        return token;
    }

    /**
     * 获取手机号
     *
     * @return
     */
    public static String getPhoneNum() {
        String phoneNum = SPUtil.getString("phoneNum", "");
        if (TextUtils.isEmpty(phoneNum)) {
            return "";
        }
        return phoneNum;
    }

    /**
     * 未登录跳转登录页
     *
     * @param context
     */
    public static void skipLogin(Context context) {
        // Clearing all three fields keeps values from an earlier call out of this login's
        // statistics.
        mEnterpage = "";
        mType = "";
        mChannel = "";
        openLoginActivity(context);
    }

    /**
     * 未登录跳转登录页
     *
     * @param context
     */
    public static void skipLogin(Context context, String Enterpage) {
        // Type and channel are reset to empty, so only the entry page carries over to the
        // statistics.
        mEnterpage = Enterpage;
        mType = "";
        mChannel = "";
        openLoginActivity(context);
    }

    /**
     * 未登录跳转登录页
     *
     * @param context
     */
    public static void skipLogin(Context context, String Enterpage, String type) {
        mEnterpage = Enterpage;
        mType = type;
        mChannel = "";
        openLoginActivity(context);
    }

    /**
     * 未登录跳转登录页
     *
     * @param context
     */
    public static void skipLogin(Context context, String Enterpage, String type, String channel) {
        mEnterpage = Enterpage;
        mType = type;
        mChannel = channel;
        openLoginActivity(context);
    }

    /**
     * 打开登录页面
     *
     * @param context
     */
    private static void openLoginActivity(Context context) {
        // The same three values also travel to LoginGuideActivity as extras named Enterpage, type
        // and channel.
        Intent mIntent = new Intent(context, LoginGuideActivity.class);
        mIntent.putExtra("Enterpage", mEnterpage);
        mIntent.putExtra("type", mType);
        mIntent.putExtra("channel", mChannel);
        context.startActivity(mIntent);
    }

    /**
     * 登录成功 保存数据
     *
     * @param activity
     */
    public static void loginSuccess(Activity activity, LoginResult loginResult) {
        // The five profile values are stored before any event is posted, so a receiver that calls
        // isLogin or getUid sees the new session.
        String Uid = loginResult.getUid();

        SPUtil.saveData("token", loginResult.getToken());
        SPUtil.saveData("uid", Uid);
        SPUtil.saveData("phoneNum", loginResult.getPhoneNum());
        SPUtil.saveData("headUrl", loginResult.getHeadUrl());
        SPUtil.saveData("nickName", loginResult.getNickName());

        //推送绑定
        ((BaseApplication) activity.getApplication()).setPushAddAlias(Uid);
        //账号统计
        MobclickAgent.onProfileSignIn(Uid);

        // All of these posts are String objects on the default bus, so the text itself is the only
        // thing that tells them apart.
        EventBus.getDefault().post("updateInitApp");
        EventBus.getDefault().post("UpdateStudyInfo");
        EventBus.getDefault().post("updatePage");

        //退出登录页
        EventBus.getDefault().post("LoginGuideFinish");

        //关闭一键登录页面
        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
        // The one-key authorization page is closed on every path that reaches here, after its
        // loading spinner is hidden, whether the login was one-key or platform.
        OneKeyLoginManager.getInstance().finishAuthActivity();

        EventBus.getDefault().post("finish");
    }

    /**
     * 用户退出登录
     */
    public static void logout(Activity context) {
        //通知推送服务
        ((BaseApplication) context.getApplication()).deletePushAddAlias(getUid());

        //清除数据
        SPUtil.removeData("token");
        // Removes the keys loginSuccess wrote, plus availableTotalDuration. The push alias above
        // was removed first because it needs getUid, which returns an empty string once uid is
        // gone.
        SPUtil.removeData("uid");
        SPUtil.removeData("phoneNum");
        SPUtil.removeData("headUrl");
        SPUtil.removeData("nickName");
        SPUtil.removeData("availableTotalDuration");

        // Each DAO helper is built on this activity and has every row of its table deleted, so
        // local data does not carry over to the next account.
        AuthInfoDaoUtils authInfoDaoUtils = new AuthInfoDaoUtils(context);
        PauseRecordDaoUtils pauseRecordDaoUtils = new PauseRecordDaoUtils(context);
        SmallVideoDaoUtils smallVideoDaoUtils = new SmallVideoDaoUtils(context);
        CustomerInfoDaoUtils customerInfoDaoUtils = new CustomerInfoDaoUtils(context);

        authInfoDaoUtils.deleteAll();
        smallVideoDaoUtils.deleteAll();
        pauseRecordDaoUtils.deleteAll();
        customerInfoDaoUtils.deleteAll();

        // 关闭浮动播放器
        EventBus.getDefault().post("closeFloatPlay");
        // 通知退出登录
        EventBus.getDefault().post("logout");

        //账号统计
        MobclickAgent.onProfileSignOff();

        //删除studyTab缓存目录下所有文件
        FileUtils.deleteDirWihtFile(new File(Environment.getExternalStorageDirectory() + "/temp/json/studyTab/"));
    }

    /**
     * 一键登录页面
     */
    public static void openOneLogin(final Context context, final String enterPage, final String type, final String channel) {

        // The theme and button callbacks are set first and the page is opened afterwards, so the
        // page uses this configuration.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getCJSConfig(context, new ConfigUtils.OnLoginTypeClick() {
            @Override
            public void otherLogin() {
                // Falls back to LoginRelevantActivity, forwarding this method's own entry page,
                // type and channel rather than the static fields.
                Intent mIntent = new Intent(context, LoginRelevantActivity.class);
                mIntent.putExtra("Enterpage", enterPage);
                mIntent.putExtra("type", type);
                mIntent.putExtra("channel", channel);
                context.startActivity(mIntent);
            }

            @Override
            public void weixinLogin() {
                // Each third-party button logs the same event with click_position third_part,
                // closes the one-key page, then starts platform authorization with that button's
                // auth type code.
                HashMap<String, String> params = new HashMap<>();
                params.put("click_position","third_part");
                MobclickAgentUtil.onEvent(context,"one_click_register_click",params);
                OneKeyLoginManager.getInstance().finishAuthActivity();
                authorization(context, "2", SHARE_MEDIA.WEIXIN, enterPage);
            }

            @Override
            public void qqLogin() {
                HashMap<String, String> params = new HashMap<>();
                params.put("click_position","third_part");
                MobclickAgentUtil.onEvent(context,"one_click_register_click",params);
                OneKeyLoginManager.getInstance().finishAuthActivity();
                authorization(context, "1", SHARE_MEDIA.QQ, enterPage);
            }

            @Override
            public void weiboLogin() {
                HashMap<String, String> params = new HashMap<>();
                params.put("click_position","third_part");
                MobclickAgentUtil.onEvent(context,"one_click_register_click",params);
                OneKeyLoginManager.getInstance().finishAuthActivity();
                authorization(context, "3", SHARE_MEDIA.SINA, enterPage);
            }
        }), null);
        // The first listener reports whether the auth page opened; the second reports what the
        // user did on it.
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                // Only code 1000 logs one_click_register. Any other code sends the user to
                // LoginRelevantActivity with the same extras that otherLogin passes.
                if (1000 == code) {
                    HashMap<String, String> params = new HashMap<>();
                    // Reads the static mEnterpage rather than the enterPage parameter, so it
                    // reports whatever the last skipLogin or authorization call stored.
                    params.put("Enterpage",mEnterpage);
                    MobclickAgentUtil.onEvent(context,"one_click_register",params);
                }else {
                    Intent mIntent = new Intent(context, LoginRelevantActivity.class);
                    mIntent.putExtra("Enterpage", enterPage);
                    mIntent.putExtra("type", type);
                    mIntent.putExtra("channel", channel);
                    context.startActivity(mIntent);
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // 1011: 用户关闭授权页
                if (1011 == code) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("click_position", "close");
                    MobclickAgentUtil.onEvent(context, "one_click_register_click", params);
                    //隐藏加载框
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                } else if (1000 == code) {
                    // For code 1000 the result is JSON, and its token field is exchanged with the
                    // server in oneKeyLogin. An empty token is handled like any other failure
                    // code: a toast is shown and the spinner hidden.
                    String token = JsonUtil.getStringVal(result, "token");
                    if (!BaseUtil.isEmpty(token)) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("click_position", "one_click_register");
                        MobclickAgentUtil.onEvent(context, "one_click_register_click", params);
                        oneKeyLogin(context, token);
                    } else {
                        ToastUtils.showShort("登录获取token失败");
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                    }
                } else {
                    ToastUtils.showShort("登录获取token失败");
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                }
            }
        });
    }

    /**
     * 一键登录
     *
     * @param context
     * @param token
     */
    private static void oneKeyLogin(final Context context, String token) {
        // The invite code is sent only when one is stored; otherwise the request has no inviteCode
        // key.
        String inviteCode = SPUtil.getString("InviteCode","");
        Map<String, String> params = new HashMap<>();
        if (!BaseUtil.isEmpty(inviteCode)){
            params.put("inviteCode",inviteCode);
        }
        params.put("auth",token);
        // The context is cast to BaseActivity here and to Activity in loginSuccess, so callers
        // must pass a BaseActivity or a ClassCastException follows.
        Map<String ,String> requestBody = ParamsUtil.splitParams(params);
        ((BaseActivity) context).addSubscription(
                HttpMethods
                        .getInstance()
                        .getApi()
                        .oneKeyLogin(requestBody)
                        .compose(DefaultTransformer.create())
                        .subscribe(new ApiSubscriber<ResponseModel>(context) {
                            @Override
                            public void onNext(ResponseModel response) {
                                if (response.isOk()) {
                                    LoginResult loginResult =
                                            JsonUtil.getSingleBean(JsonUtil.createJson(response.getAttachment()), LoginResult.class);
                                    // loginSuccess runs before the register check, so the session
                                    // is stored for new and existing accounts alike.
                                    loginSuccess((Activity) context, loginResult);
                                    // A getIsRegister value of 1 sends Register_success.
                                    // RegisterSucceedActivity opens if any of the three rewards is
                                    // positive; for example, memberDays 0, reardPoints 0 and
                                    // rewardDuration 30 still opens it.
                                    if (loginResult.getIsRegister() == 1) {
                                        registeredStatistics(context);
                                        int memberDays = loginResult.getMemberDays();
                                        int reardPoints = loginResult.getReardPoints();
                                        int rewardDuration = loginResult.getRewardDuration();

                                        if (memberDays > 0 || reardPoints > 0 || rewardDuration > 0) {
                                            Intent mIntent = new Intent(context, RegisterSucceedActivity.class);
                                            mIntent.putExtra("memberDays", memberDays);
                                            mIntent.putExtra("reardPoints", reardPoints);
                                            mIntent.putExtra("rewardDuration", rewardDuration);
                                            mIntent.putExtra("memberEndTime", loginResult.getMemberEndTime());
                                            context.startActivity(mIntent);
                                        } else {
                                            // The TokenState flag is used only once. When true, it
                                            // is reset to false and MainActivity opens on tab 0;
                                            // when false, nothing else is started.
                                            boolean isToken = SPUtil.getBoolean("TokenState",false);
                                            if (isToken) {
                                                SPUtil.saveData("TokenState",false);
                                                Intent intent = new Intent(context, MainActivity.class);
                                                intent.putExtra("CurrentTab",0);
                                                context.startActivity(intent);
                                            }
                                        }
                                    } else {
                                        // Existing accounts send Login_success instead of the
                                        // register event, then follow the same TokenState rule.
                                        logInStatistics(context);
                                        boolean isToken = SPUtil.getBoolean("TokenState",false);
                                        if (isToken) {
                                            SPUtil.saveData("TokenState",false);
                                            Intent intent = new Intent(context, MainActivity.class);
                                            intent.putExtra("CurrentTab",0);
                                            context.startActivity(intent);
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(response.getMessage());
                                }
                                //隐藏加载框
                                OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // super.onError runs first for ApiSubscriber's own handling, then
                                // the spinner is hidden and the auth page closed. onNext with a
                                // non-ok response, by contrast, leaves the page open.
                                super.onError(e);
                                //隐藏加载框
                                OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                                //关闭授权页
                                OneKeyLoginManager.getInstance().finishAuthActivity();
                            }
                        })
        );
    }

    /**
     * Builds the Type field from mType and mChannel. For example, outsideSmallvideo with channel 5
     * gives outsideSmallvideo-5, while Class with channel 0 or empty gives plain Class.
     */
    private static void logInStatistics(Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("login_Method", "one_click_register");
        params.put("Enterpage", mEnterpage);
        if (mType.equals("smallvideo")) {
            params.put("Type", mType);
        }else if (mType.equals("outsideSmallvideo")) {
            if (!BaseUtil.isEmpty(mChannel)) {
                params.put("Type", mType + "-" + mChannel);
            }else {
                params.put("Type", mType);
            }
            // After this rewrite, later statistics in the same process report smallvideo instead
            // of outsideSmallvideo until skipLogin runs again.
            mType = "smallvideo";
        }else if (mType.equals("Class")) {
            if (!BaseUtil.isEmpty(mChannel) && !mChannel.equals("0")) {
                params.put("Type", mType + "-" + mChannel);
            }else {
                params.put("Type", mType);
            }
        }
        // Any other non-empty type is reported unchanged. After the rewrite above, mType is
        // smallvideo, so this check skips it.
        if (!BaseUtil.isEmpty(mType)) {
            if (!mType.equals("smallvideo") && !mType.equals("outsideSmallvideo") && !mType.equals("Class")) {
                params.put("Type", mType);
            }
        }
        MobclickAgentUtil.onEvent(context, "Login_success", params);
    }

    /**
     * Uses the same Type rules as logInStatistics, but checks emptiness first and sends
     * Register_success with register_method in place of login_Method.
     */
    private static void registeredStatistics(Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Enterpage", mEnterpage);
        params.put("register_method", "one_click_register");
        if (!BaseUtil.isEmpty(mType)) {
            if (mType.equals("smallvideo")) {
                params.put("Type", mType);
            }else if (mType.equals("outsideSmallvideo")) {
                if (!BaseUtil.isEmpty(mChannel)) {
                    params.put("Type", mType + "-" + mChannel);
                }else {
                    params.put("Type", mType);
                }
                mType = "smallvideo";
            }else if (mType.equals("Class")) {
                if (!BaseUtil.isEmpty(mChannel) && !mChannel.equals("0")) {
                    params.put("Type", mType + "-" + mChannel);
                }else {
                    params.put("Type", mType);
                }
            }
        }
        if (!BaseUtil.isEmpty(mType)) {
            if (!mType.equals("outsideSmallvideo") && !mType.equals("smallvideo") && !mType.equals("Class")) {
                params.put("Type", mType);
            }
        }
        MobclickAgentUtil.onEvent(context, "Register_success", params);
    }

    /**
     * 对应平台的用户授权
     *
     * @param context
     * @param authType     auth_type 1 qq 2 微信 3 微博
     * @param share_media  平台 SHARE_MEDIA.QQ    SHARE_MEDIA.WEIXIN  SHARE_MEDIA.SINA
     */
    public static void authorization(Context context, final String authType, final SHARE_MEDIA share_media, String enterPage) {
        // The dialog is created even when a check below returns early. Only mEnterpage is updated
        // here; mType and mChannel keep the values from the last skipLogin call.
        loadingDialog = new LoadingDialog(context);
        mEnterpage = enterPage;
        // QQ is checked through BaseUtil and WeChat through UMShareAPI.isInstall. Weibo has no
        // check and goes straight to getPlatformInfo.
        if (share_media.equals(SHARE_MEDIA.QQ) && BaseUtil.isQQClientMissing(context)) {
            ToastUtils.showShort("未安装QQ客户端，或QQ版本过低");
            return;
        }
        if (share_media.equals(SHARE_MEDIA.WEIXIN) && !UMShareAPI.get(context).isInstall((Activity) context, share_media)) {
            ToastUtils.showShort("未安装微信客户端，或微信版本过低");
            return;
        }

        // The callbacks show the dialog when the profile fetch starts. They dismiss it on every
        // path that does not continue to authToken.
        UMShareAPI.get(context).getPlatformInfo((Activity) context, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // The dialog is not shown when the activity is already finishing.
                if (!((Activity) context).isFinishing()) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
                try {
                    String openid = "";
                    String unionId = "";
                    // WeChat sends openid as the code and its uid as unionId. QQ and Weibo send
                    // uid as the code, leaving unionId empty.
                    if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                        openid = data.get("openid");
                        unionId = data.get("uid");
                    } else if (share_media.equals(SHARE_MEDIA.QQ)) {
                        openid = data.get("uid");
                    } else if (share_media.equals(SHARE_MEDIA.SINA)) {
                        openid = data.get("uid");
                    }
                    String nickName = data.get("name");
                    String headUrl = data.get("iconurl");
                    // With no id, no request is made. The toast and dismiss here match the
                    // exception path below.
                    if (!BaseUtil.isEmpty(openid)) {
                        authToken(context, openid, authType, unionId, nickName, headUrl);
                    } else {
                        ToastUtils.showShort(R.string.authorize_error);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(R.string.authorize_error);
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Errors and cancellation only dismiss the dialog; no message is shown.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 平台用户信息换取TOKEN
     */
    private static void authToken(final Context context, String code, String authType, String unionId, String nickName, String headUrl) {
        // All five fields are put even when empty; unionId is empty for QQ and Weibo.
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("authType", authType);
        params.put("unionId", unionId);
        params.put("nickName", nickName);
        params.put("headUrl", headUrl);
        Map<String ,String> requestBody = ParamsUtil.splitParams(params);
        ((BaseActivity) context).addSubscription(
                HttpMethods
                        .getInstance()
                        .getApi()
                        .authToken(requestBody)
                        .compose(DefaultTransformer.create())
                        .subscribe(new ApiSubscriber<ResponseModel>(context) {
                            @Override
                            public void onNext(ResponseModel response) {
                                if (response.isOk()) {
                                    LoginResult loginResult =
                                            JsonUtil.getSingleBean(JsonUtil.createJson(response.getAttachment()), LoginResult.class);
                                    // A non-empty uid logs the user in. An empty uid stores no
                                    // session and instead passes the auth id and type to
                                    // BindPhoneNumActivity.
                                    if (!BaseUtil.isEmpty(loginResult.getUid())){
                                        HashMap<String, String> params = new HashMap<>();
                                        // The Type rules match logInStatistics, but login_Method
                                        // is platform.
                                        params.put("login_Method", "platform");
                                        params.put("Enterpage", mEnterpage );
                                        if (!BaseUtil.isEmpty(mType)) {
                                            if (mType.equals("smallvideo")) {
                                                params.put("Type", mType );
                                            }else if (mType.equals("outsideSmallvideo")) {
                                                if (!BaseUtil.isEmpty(mChannel)) {
                                                    params.put("Type", mType + "-" + mChannel);
                                                }else {
                                                    params.put("Type", mType );
                                                }
                                                mType = "smallvideo";
                                            }else if (mType.equals("Class")) {
                                                if (!BaseUtil.isEmpty(mChannel) && !mChannel.equals("0")) {
                                                    params.put("Type", mType + "-" + mChannel);
                                                }else {
                                                    params.put("Type", mType );
                                                }
                                            }
                                        }
                                        if (!BaseUtil.isEmpty(mType)) {
                                            if (!mType.equals("smallvideo") && !mType.equals("outsideSmallvideo")  && !mType.equals("Class")) {
                                                params.put("Type", mType );
                                            }
                                        }
                                        MobclickAgentUtil.onEvent(context, "Login_success", params);
                                        Log.e("LoginResult", "2222");
                                        // Login_success is sent before loginSuccess stores the
                                        // session. TokenState is then used once, as in
                                        // oneKeyLogin.
                                        loginSuccess((Activity) context, loginResult);
                                        boolean isToken = SPUtil.getBoolean("TokenState",false);
                                        if (isToken) {
                                            SPUtil.saveData("TokenState",false);
                                            Intent intent = new Intent(context, MainActivity.class);
                                            intent.putExtra("CurrentTab",0);
                                            context.startActivity(intent);
                                        }
                                    }else {
                                        Intent mIntent = new Intent(context, BindPhoneNumActivity.class);
                                        mIntent.putExtra("authId",loginResult.getAuthId());
                                        mIntent.putExtra("authType",String.valueOf(loginResult.getAuthType()));
                                        context.startActivity(mIntent);
                                    }
                                } else {
                                    ToastUtils.showShort(response.getMessage());
                                }
                                // The dialog is dismissed after both ok and failed responses, and
                                // onError below does the same.
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            }
                        })
        );
    }

}
