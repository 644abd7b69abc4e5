/*
 * Shows the user's masked phone number and, for each of three social platforms, the nickname of a
 * linked account, and lets the user link or unlink those accounts or open the password change and
 * account deletion screens. On init, stored AuthInfo rows fill the per-platform id fields and
 * labels. A tap goes through bindRelevant, which either offers unlinking when an id is held or
 * starts a Umeng authorization whose callback leads to bindingAuth. mAuthType and mAuthId carry
 * the chosen platform from the tap to the server response handlers. EventBus is registered in init
 * and unregistered in onDestroy.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elnora.read.R;
import com.elnora.read.bean.AuthInfo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.db.AuthInfoDaoUtils;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.LoginSwitchEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 帐号安全
 */
public class AccountActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * The three state labels hold the linked nickname for their platform, or the unbound text
     * after a successful unlink.
     */
    @BindView(R.id.tv_sina_state)
    TextView tv_sina_state;
    @BindView(R.id.tv_wechar_state)
    TextView tv_wechar_state;
    @BindView(R.id.tv_qq_state)
    TextView tv_qq_state;
    @BindView(R.id.tv_phonenum)
    TextView tv_phonenum;
    private AuthInfoDaoUtils authInfoDao;
    private LoadingDialog loadingDialog;
    /**
     * Per-platform linked ids; a null or empty value means not linked, and bindRelevant uses this
     * to choose between unlinking and authorizing.
     */
    private String sineAuthId;
    private String wecharAuthId;
    private String qqAuthId;
    /**
     * Platform code and id of the operation in progress, written by bindRelevant and the
     * authorization callback and read later by the response handlers to pick which label and id
     * field to update.
     */
    private String mAuthId;
    private String mAuthType;
    /**
     * Profile values from the latest authorization, sent with the bind request; unionId is empty
     * for QQ and SINA.
     */
    private String nickName;
    private String headUrl;
    private String unionId;
    private String areaNum;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_account;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // areaNum comes from the launching intent and is passed on as areaCode to the verification
        // and password update screens.
        areaNum = getIntent().getStringExtra("areaNum");
        loadingDialog = new LoadingDialog(this);
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.account_title);
        String phoneNum = SPUtil.getString("phoneNum", "");
        // An 11-character number keeps its first three and last four characters, so 12345678901
        // shows as 123****8901; other lengths show unmasked and a missing value shows blank.
        if (!BaseUtil.isEmpty(phoneNum)) {
            if (phoneNum.length() == 11)
                tv_phonenum.setText(phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, 11));
            else
                tv_phonenum.setText(phoneNum);
        } else
            tv_phonenum.setText("");

        authInfoDao = new AuthInfoDaoUtils(this);
        initView();
    }

    private void initView() {
        // Type codes 1, 2 and 3 fill the QQ, wechar and sina fields, the same codes bindRelevant
        // sends; rows with other types are ignored, and if several rows share a type the last one
        // wins.
        List<AuthInfo> authInfoList = authInfoDao.queryAll();
        if (authInfoList != null && authInfoList.size() > 0) {
            for (AuthInfo authInfo : authInfoList) {
                switch (authInfo.getAuthType()) {
                    case 1:
                        qqAuthId = authInfo.getAuthId();
                        tv_qq_state.setText(authInfo.getNickName());
                        break;
                    case 2:
                        wecharAuthId = authInfo.getAuthId();
                        tv_wechar_state.setText(authInfo.getNickName());
                        break;
                    case 3:
                        sineAuthId = authInfo.getAuthId();
                        tv_sina_state.setText(authInfo.getNickName());
                        break;
                }
            }
        }
    }

    @OnClick({R.id.rl_update_pwd, R.id.rl_account_wecher, R.id.rl_account_qq, R.id.rl_account_sina, R.id.tv_account_delete, R.id.rl_back})
    public void onViewClicked(View view) {
        // Repeated taps on the same view are dropped before any action runs.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_update_pwd:
                Intent intent = new Intent(this, CheckVerifyActivity.class);
                // The stored phone number, not the masked label, is what gets forwarded.
                intent.putExtra("phoneNum", SPUtil.getString("phoneNum", ""));
                intent.putExtra("areaCode", areaNum);
                intent.putExtra("smsType", "3");
                startActivity(intent);
                break;
            case R.id.rl_account_wecher:
                bindRelevant("2", wecharAuthId);
                break;
            case R.id.rl_account_qq:
                bindRelevant("1", qqAuthId);
                break;
            case R.id.rl_account_sina:
                bindRelevant("3", sineAuthId);
                break;
            case R.id.tv_account_delete:
                Intent mIntent = new Intent(this, AccountDeleteActivity.class);
                startActivity(mIntent);
                break;
        }
    }

    //绑定关联操作
    private void bindRelevant(String authType, String authId) {
        // Without a login the user is sent to the login screen and TokenState is saved as true;
        // the tapped platform is not remembered.
        if (!LoginRelevantUtils.isLogin()) {
            SPUtil.saveData("TokenState", true);
            LoginRelevantUtils.skipLogin(this);
        } else {
            // Saved before branching so untyingAuth or bindingAuth can read the platform after the
            // dialog or authorization returns.
            mAuthType = authType;
            mAuthId = authId;
            // A non-empty id means the platform is already linked, so the tap offers unlinking
            // instead of authorizing.
            if (!BaseUtil.isEmpty(authId)) {
                showReliveDialog();//已绑定
            } else {
                switch (authType) {
                    case "1":
                        authorization(SHARE_MEDIA.QQ);
                        break;
                    case "2":
                        authorization(SHARE_MEDIA.WEIXIN);
                        break;
                    case "3":
                        authorization(SHARE_MEDIA.SINA);
                        break;
                }
            }
        }
    }

    //确定要解绑的弹框
    private void showReliveDialog() {
        // Only the confirm button acts; cancelling leaves all state unchanged.
        new CommonDialog(this, null, "是否解除绑定？", "解除", "取消", new CommonDialog.OnCallBack() {
            @Override
            public void confirm() {
                untyingAuth();
            }

            @Override
            public void cancel() {

            }
        }).showDialog();
    }

    /**
     * 授权
     *
     * @param shareMedia
     */
    private void authorization(SHARE_MEDIA shareMedia) {
        // QQ and Weixin stop with a toast when no usable client is installed; SINA gets no such
        // check.
        if (shareMedia.equals(SHARE_MEDIA.QQ) && BaseUtil.isQQClientMissing(this)) {
            ToastUtils.showShort("未安装QQ客户端，或QQ版本过低");
            return;
        }

        if (shareMedia.equals(SHARE_MEDIA.WEIXIN) && !UMShareAPI.get(this).isInstall(this, shareMedia)) {
            ToastUtils.showShort("未安装微信客户端，或微信版本过低");
            return;
        }

        UMShareAPI.get(this).getPlatformInfo(this, shareMedia, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The loading dialog opens only once authorization has returned, and is closed by
                // the bind response handlers or right away when no id came back.
                loadingDialog.show();
                //登录成功
                if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                    // For Weixin, openid becomes the authId sent to the server and uid is sent as
                    // unionId.
                    mAuthId = data.get("openid");//Qq与sina唯一标识为uid
                    unionId = data.get("uid");
                } else if (platform.equals(SHARE_MEDIA.QQ)) {
                    mAuthId = data.get("uid");
                    unionId = "";
                } else if (platform.equals(SHARE_MEDIA.SINA)) {
                    mAuthId = data.get("uid");
                    unionId = "";
                }
                nickName = data.get("name");
                headUrl = data.get("iconurl");
                if (!BaseUtil.isEmpty(mAuthId)) {//绑定
                    bindingAuth();
                } else {
                    ToastUtils.showShort(R.string.authorize_error);
                    if (loadingDialog.isShowing())
                        loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
            }
        });
    }

    /**
     * 绑定第三方平台
     */
    private void bindingAuth() {
        // Parameters pass through ParamsUtil.splitParams before the request; nickName and headUrl
        // are null when the platform data lacked those keys.
        Map<String, String> params = new HashMap<>();
        params.put("authType", mAuthType);
        params.put("authId", mAuthId);
        params.put("unionId", unionId);
        params.put("nickName", nickName);
        params.put("headUrl", headUrl);
        Map<String, String> paramsMap = ParamsUtil.splitParams(params);
        // The response handlers read mAuthType when the reply arrives, so the label updated
        // belongs to the platform chosen most recently.
        addSubscription(HttpMethods.getInstance().getApi().bindingAuth(paramsMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        if (responseModel.isOk()) {
                            // Setting the id field as well lets the next tap on this platform
                            // offer unlinking without reloading; a failed response shows the
                            // server message and changes nothing.
                            switch (mAuthType) {
                                case "1":
                                    qqAuthId = mAuthId;
                                    tv_qq_state.setText(nickName);
                                    break;
                                case "2":
                                    wecharAuthId = mAuthId;
                                    tv_wechar_state.setText(nickName);
                                    break;
                                case "3":
                                    sineAuthId = mAuthId;
                                    tv_sina_state.setText(nickName);
                                    break;
                            }
                            ToastUtils.showShort(R.string.setting_bind_success);
                        } else
                            ToastUtils.showShort(responseModel.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError keeps ApiSubscriber's own error handling before the dialog
                        // is closed.
                        super.onError(e);
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                    }
                }));
    }

    //授权结果交给友盟处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, platforms that return through an activity result would never
        // reach the UMAuthListener callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 解绑第三方平台
     */
    private void untyingAuth() {
        // Sends the platform and the held id saved by bindRelevant; no loading dialog is opened
        // for this request, so the dismiss calls only close one already showing.
        Map<String, String> params = new HashMap<>();
        params.put("authType", mAuthType);
        params.put("authId", mAuthId);
        Map<String, String> paramsMap = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().untyingAuth(paramsMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        if (responseModel.isOk()) {
                            // Clearing the id to empty makes the next tap on that platform start a
                            // new authorization.
                            switch (mAuthType) {
                                case "1":
                                    tv_qq_state.setText(R.string.account_unbind);
                                    qqAuthId = "";
                                    break;
                                case "2":
                                    tv_wechar_state.setText(R.string.account_unbind);
                                    wecharAuthId = "";
                                    break;
                                case "3":
                                    tv_sina_state.setText(R.string.account_unbind);
                                    sineAuthId = "";
                                    break;
                            }
                            ToastUtils.showShort(R.string.setting_relive_success);
                        } else
                            ToastUtils.showShort(responseModel.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                    }
                }));
    }

    //跳转更新密码
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSwitchEvent event) {
        // Only the updatePwd event acts, opening the password update screen with the same area
        // code; other values are ignored.
        switch (event.getEvent()) {
            case "updatePwd":
                Intent intent = new Intent(this, UpdatePwdRelevantActivity.class);
                intent.putExtra("areaCode", areaNum);
                startActivity(intent);
                break;
        }
    }

    //退出登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // A logout string closes this screen so account details are not left showing after
        // sign-out.
        switch (event) {
            case "logout":
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent needs matching onResume and onPause calls for each screen.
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
        // Releases UMShareAPI resources held for this activity and undoes the EventBus
        // registration made in init.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }
}
