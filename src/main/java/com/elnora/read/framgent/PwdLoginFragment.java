/*
 * Signs a user in with a phone number and password. init reads the entry page, type and channel
 * from the arguments, and reads the phone number from the host when it is a LoginRelevantActivity.
 * Two text watchers keep phoneNum and password in step with the fields and enable the next button
 * only when both are non-empty. Pressing it runs login, which posts the credentials, records a
 * Login_success analytics event with a Type built from type and channel, and passes the parsed
 * result to LoginRelevantUtils. The back and verify-code links clear the password and post
 * LoginSwitchEvent(false) on EventBus.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.read.R;
import com.elnora.read.activity.LoginRelevantActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.UpdatePwdRelevantActivity;
import com.elnora.read.bean.LoginResult;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.event.LoginSwitchEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

@SuppressWarnings("unchecked")
public class PwdLoginFragment extends BaseFragment {

    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_phonenum)
    EditText et_phonenum;

    @BindView(R.id.tv_login_bief)
    TextView tv_login_bief;

    @BindView(R.id.bt_next)
    Button bt_next;
    /**
     * Trimmed field text, refreshed on every keystroke by the watchers; these are the values login
     * sends.
     */
    private String phoneNum;
    private String password;
    /**
     * Null when the host is some other activity; in that case the phone number is neither read
     * from nor written to the host.
     */
    private LoginRelevantActivity activity;

    private String type;
    /**
     * authId and authType are sent with the login request only when authId is non-empty.
     */
    private String authId;
    private String authType;

    private String enterpage;

    private String channel;

    public static PhoneNumFragment newInstance() {
        return new PhoneNumFragment();
    }

    /**
     * Stores the entry page, type and channel under the keys init reads back; type goes under
     * "mType".
     */
    public static PwdLoginFragment newInstance(String Enterpage, String type, String channel) {
        PwdLoginFragment bindPhoneNumFragement = new PwdLoginFragment();
        Bundle args = new Bundle();
        args.putString("enterpage", Enterpage);
        args.putString("mType", type);
        args.putString("channel", channel);
        bindPhoneNumFragement.setArguments(args);
        return bindPhoneNumFragement;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pwd_login;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (mActivity instanceof LoginRelevantActivity) {
            activity = (LoginRelevantActivity) mActivity;
        }
        Bundle bundle = getArguments();
        if (null != bundle) {
            type = bundle.getString("type");
            authId = bundle.getString("authId");
            authType = bundle.getString("authType");
            enterpage = bundle.getString("enterpage");
            // This second read replaces the value taken from the "type" key, so type comes from
            // "mType", the key newInstance writes.
            type = bundle.getString("mType");
            channel = bundle.getString("channel");
        }
        initView();
        initEditText();
    }

    private void initView() {
        // A saved banner text from SPUtil takes precedence; the built-in gift slogan is shown only
        // when none is stored.
        String loginBiefText = SPUtil.getString("loginBiefText", "");
        if (!BaseUtil.isEmpty(loginBiefText))
            tv_login_bief.setText(loginBiefText);
        else
            tv_login_bief.setText("新用户登录领好礼");
        if (activity != null) {
            phoneNum = activity.getPhoneNum();
            // With saving off, the field is filled only from the host's phone number and not from
            // the view's own saved state; an empty host value clears the field.
            et_phonenum.setSaveEnabled(false);
            if (!BaseUtil.isEmpty(phoneNum)) {
                et_phonenum.setText(phoneNum);
            } else {
                et_phonenum.getText().clear();
            }
        }
    }

    private void initEditText() {
        et_phonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit is pushed to the host, so a later getPhoneNum there returns what is
                // typed here.
                phoneNum = et_phonenum.getText().toString().trim();
                if (activity != null) {
                    activity.setPhoneNum(phoneNum);
                }
                // Both values must be non-empty after trimming; for example, a password made only
                // of spaces leaves the button disabled.
                if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(phoneNum)) {
                    bt_next.setEnabled(true);
                    bt_next.setClickable(true);
                } else {
                    bt_next.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                password = et_pwd.getText().toString().trim();
                if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(phoneNum)) {
                    bt_next.setEnabled(true);
                    bt_next.setClickable(true);
                } else {
                    bt_next.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_phonenum.setFocusable(true);
        et_phonenum.setFocusableInTouchMode(true);
        et_phonenum.requestFocus();
        et_phonenum.findFocus();
        BaseUtil.showKeyboard(activity, false);
    }

    @OnClick({R.id.rl_back, R.id.bt_next, R.id.tv_forget_pwd,R.id.tv_verify_login})
    public void onViewClicked(View view) {
        // Double taps are dropped, and the keyboard call runs before the switch, so it happens for
        // every accepted click.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        BaseUtil.showKeyboard(activity, false);
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                Intent intent = new Intent(mActivity, UpdatePwdRelevantActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_back:
            case R.id.tv_verify_login:
                // The password is cleared before the switch event is posted, so it is not left in
                // the field; what the switch does is up to the LoginSwitchEvent subscribers.
                et_pwd.getText().clear();
                EventBus.getDefault().post(new LoginSwitchEvent(false));
                break;
            case R.id.bt_next:
                login();
                break;
        }
    }

    private void login() {
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", phoneNum);
        params.put("passwd", password);
        params.put("loginType", "2");

        if (!BaseUtil.isEmpty(authId)) {
            params.put("authId", authId);
            params.put("authType", authType);
        }

        params = ParamsUtil.splitParams(params);
        Subscription sPd = HttpMethods.getInstance().getApi()
                .login(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The button shows the loading text from subscription start until a reply,
                        // an error or completion restores the login label.
                        bt_next.setText(getString(R.string.login_loading));
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            Map<String, String> map = new HashMap<>();
                            map.put("login_Method", "password");
                            map.put("Enterpage", enterpage);
                            // Type mapping traced: "smallvideo" is sent as is; "outsideSmallvideo"
                            // with channel "7" becomes "outsideSmallvideo-7", and type is then
                            // renamed "smallvideo"; "Class" with channel "7" becomes "Class-7",
                            // but with channel "0" or an empty channel it stays "Class".
                            if (!BaseUtil.isEmpty(type)) {
                                if (type.equals("smallvideo")) {
                                    map.put("Type", type);
                                } else if (type.equals("outsideSmallvideo")) {
                                    if (!BaseUtil.isEmpty(channel))
                                        map.put("Type", type + "-" + channel);
                                    else
                                        map.put("Type", type);
                                    type = "smallvideo";
                                } else if (type.equals("Class")) {//课堂登录
                                    if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                                        map.put("Type", type + "-" + channel);
                                    } else {
                                        map.put("Type", type);
                                    }
                                }
                            }
                            // Any other non-empty type is recorded unchanged; renaming
                            // outsideSmallvideo to smallvideo above also keeps it out of this
                            // branch.
                            if (!BaseUtil.isEmpty(type) && (!type.equals("smallvideo") && !type.equals("outsideSmallvideo") && !type.equals("Class"))) {
                                map.put("Type", type);
                            }
                            MobclickAgentUtil.onEvent(mActivity, "Login_success", map);
                            // The attachment is parsed into a LoginResult and handed, together
                            // with the activity, to LoginRelevantUtils.loginSuccess.
                            LoginResult loginResult = JsonUtil.getSingleBean(JsonUtil.createJson(responseModel.getAttachment()), LoginResult.class);
                            LoginRelevantUtils.loginSuccess(mActivity, loginResult);
                            // The TokenState flag is cleared before MainActivity opens on tab 0,
                            // so this jump happens only once for each time the flag is set.
                            if (SPUtil.getBoolean("TokenState", false)) {
                                SPUtil.saveData("TokenState", false);
                                Intent in = new Intent(mActivity, MainActivity.class);
                                in.putExtra("CurrentTab", 0);
                                startActivity(in);
                            }
                        } else {
                            // On a rejected login the password is wiped and the server's message
                            // is shown, while the phone number stays in its field.
                            et_pwd.getText().clear();
                            ToastUtils.showShort(responseModel.getMessage());
                            bt_next.setText(getString(R.string.login));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The null check covers an error that arrives after the view bindings were
                        // cleared.
                        if (bt_next != null) {
                            bt_next.setText(getString(R.string.login));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Wrapped so that a failure while restoring the label, for example after
                        // the fragment has left its host, is only printed.
                        try {
                            bt_next.setText(getString(R.string.login));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        addSubscription(sPd);
    }
}
