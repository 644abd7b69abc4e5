/*
 * Lets the user set a new password for the phone number and area code given in the fragment's
 * arguments. Two text watchers keep trimmed copies of both inputs and enable the next button only
 * while both are non-empty. A click on next checks the length and character rules and that both
 * inputs match, then sends the change request. After a successful change, a user who is not logged
 * in is logged in with the new password; a logged-in user just gets the "UpdatePwdFinish" event.
 * password and confirmPassword are shared by the watchers, the click handler and both requests.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.read.R;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.bean.LoginResult;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.event.LoginSwitchEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UpdatePwdFragment extends BaseFragment {
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_pwd2)
    EditText et_pwd2;
    @BindView(R.id.bt_next)
    Button bt_next;

    /**
     * Read only from arguments in init; newInstance sets no arguments, so the caller must set them
     * or both stay null.
     */
    private String phoneNum;
    /**
     * Trimmed text of each input, updated on every change, so leading and trailing spaces never
     * reach the request.
     */
    private String password;
    private String confirmPassword;
    private String areaCode;

    public static UpdatePwdFragment newInstance() {
        return new UpdatePwdFragment();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            phoneNum = bundle.getString("phoneNum");
            areaCode = bundle.getString("areaCode");
        }
        initEditText();
    }

    private void initEditText() {
        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher updates only its own cached value and reads the other's cache; text
                // of only spaces trims to empty and disables the button.
                password = et_pwd.getText().toString().trim();
                if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)) {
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

        et_pwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                confirmPassword = et_pwd2.getText().toString().trim();
                if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)) {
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

        // Puts focus on the first password field when the screen opens.
        et_pwd.setFocusable(true);
        et_pwd.setFocusableInTouchMode(true);
        et_pwd.requestFocus();
        et_pwd.findFocus();
        BaseUtil.showKeyboard(mActivity, false);
    }

    @OnClick({R.id.bt_next, R.id.rl_back})
    public void onViewClicked(View view) {
        // Drops the click when BaseUtil.isDoubleClick reports true for this view's id.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        BaseUtil.showKeyboard(mActivity, false);
        switch (view.getId()) {
            case R.id.bt_next:
                // The allowed length is 8 to 16 inclusive, so a 7-character input is rejected
                // before the BaseUtil.isLetterDigit check is reached.
                if (password.length() < 8 || password.length() > 16 || !BaseUtil.isLetterDigit(password)) {
                    ToastUtils.showShort(R.string.update_pwd__error_hint);
                    return;
                }

                // Both values were trimmed, so inputs that differ only in outer spaces count as
                // equal.
                if (!password.equals(confirmPassword)) {
                    ToastUtils.showShort(R.string.update_pwd__error_hint2);
                    return;
                }

                passwordChange();
                break;
            case R.id.rl_back:
                // Clearing the inputs fires the watchers, which empties the cached values and
                // disables the button.
                et_pwd.getText().clear();
                et_pwd2.getText().clear();
                // A logged-in user gets the string event "UpdatePwdFinish"; otherwise a
                // LoginSwitchEvent(false) is posted.
                if (LoginRelevantUtils.isLogin()) {
                    EventBus.getDefault().post("UpdatePwdFinish");
                } else {
                    EventBus.getDefault().post(new LoginSwitchEvent(false));
                }
                break;
            default:
                break;
        }
    }

    private void passwordChange() {
        Map<String, String> params = new HashMap<>();
        params.put("password", password);
        params.put("mobileNo", phoneNum);
        if (!BaseUtil.isEmpty(areaCode)) {
            // The plus sign is stripped from the area code, so "+44" is sent as "44"; an empty
            // area code is left out entirely.
            params.put("areaNum", areaCode.replace("+", ""));
        }
        // The request uses the map returned by splitParams, not the map built above.
        params = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().passwordChange(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The button shows a loading label while the request runs; each failure
                        // path puts the finish label back.
                        bt_next.setText(getString(R.string.login_check_loading));
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // After a successful change, a user who is not logged in is logged in with
                        // the same phone number and the new password.
                        if (response.isOk()) {
                            ToastUtils.showShort(R.string.login_update_password_success);
                            if (LoginRelevantUtils.isLogin()) {
                                EventBus.getDefault().post("UpdatePwdFinish");
                            } else {
                                login();
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            bt_next.setText(getString(R.string.update_pwd_finish));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view may already be unbound when the error arrives, hence the null
                        // check.
                        if (bt_next != null) {
                            bt_next.setText(getString(R.string.update_pwd_finish));
                        }
                    }
                }));
    }

    /**
     * Uses different keys from passwordChange (phoneNum and passwd instead of mobileNo and
     * password) and sends loginType "2".
     */
    private void login() {
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", phoneNum);
        params.put("passwd", password);
        if (!BaseUtil.isEmpty(areaCode)) {
            params.put("areaNum", areaCode.replace("+", ""));
        }
        params.put("loginType", "2");
        params = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().login(params)
                .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(mActivity) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        bt_next.setText(getString(R.string.login_loading));
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // The attachment is turned into JSON and parsed into a LoginResult.
                            // The finish event is posted before LoginRelevantUtils.loginSuccess
                            // stores the login.
                            LoginResult loginResult = JsonUtil.getSingleBean(JsonUtil.createJson(response.getAttachment()), LoginResult.class);
                            EventBus.getDefault().post("UpdatePwdFinish");
                            //登录成功后的相关动作
                            LoginRelevantUtils.loginSuccess(mActivity, loginResult);
                            // When the saved TokenState flag is set, it is reset and MainActivity
                            // is opened on tab 0.
                            if (SPUtil.getBoolean("TokenState", false)) {
                                //重置Token状态
                                SPUtil.saveData("TokenState", false);
                                Intent intent = new Intent(mActivity, MainActivity.class);
                                intent.putExtra("CurrentTab", 0);
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            bt_next.setText(getString(R.string.update_pwd_finish));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // The label is also restored when the stream completes, whatever onNext
                        // did.
                        super.onCompleted();
                        bt_next.setText(getString(R.string.update_pwd_finish));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (bt_next != null) {
                            bt_next.setText(getString(R.string.update_pwd_finish));
                        }
                    }
                }));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_update_pwd;
    }
}
