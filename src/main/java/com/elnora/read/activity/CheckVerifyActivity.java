/*
 * Runs a six-digit SMS verification screen. On start it requests a code; a grid keypad then fills
 * six boxes. When the sixth box is filled, the code is sent to register, to log in or to a plain
 * check, chosen by the smsType extra. The keypad listener moves currentIndex, the watcher on the
 * last box builds verifyCode, and each failure path clears the boxes and resets both. A 60-second
 * TimeCount, started after a successful send, keeps the resend button disabled; a successful login
 * or register records analytics, stores areaCode, posts "BindPhoneFinish" and closes the screen.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.KeyBoardAdapter;
import com.elnora.read.bean.LoginResult;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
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
import com.elnora.read.widget.VirtualKeyboardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CheckVerifyActivity extends BaseActivity {

    @BindView(R.id.tv_pass1)
    TextView tv_pass1;
    @BindView(R.id.tv_pass2)
    TextView tv_pass2;
    @BindView(R.id.tv_pass3)
    TextView tv_pass3;
    @BindView(R.id.tv_pass4)
    TextView tv_pass4;
    @BindView(R.id.tv_pass5)
    TextView tv_pass5;
    @BindView(R.id.tv_pass6)
    TextView tv_pass6;
    @BindView(R.id.tv_verify_hint)
    TextView tv_verify_hint;
    @BindView(R.id.tv_verify)
    TextView tv_verify;
    @BindView(R.id.virtualKeyboardView)
    VirtualKeyboardView virtualKeyboardView;
    /**
     * Twelve keypad entries, one per grid cell, each holding its label under the key "name"; built
     * by initValueList.
     */
    private ArrayList<Map<String, String>> valueList;
    private GridView gridView;
    /**
     * The six code boxes in display order; built in initView and indexed by currentIndex.
     */
    private TextView[] tvList;
    /**
     * Index of the last filled box, from -1 (nothing typed) to 5 (all six filled); the next digit
     * goes into currentIndex + 1.
     */
    private int currentIndex = -1;
    
    /**
     * Empty while typing; it is set to the full six-digit code only when the sixth box receives a
     * digit, and reset to empty on backspace or on any failed attempt.
     */
    private String verifyCode = "";
    /**
     * Selects the flow once six digits are in: "1" registers, "2" logs in, and any other value
     * runs smsCheck; it is also sent as "type" with the send and check requests.
     */
    private String smsType;
    private String phoneNumber;
    private String authType;
    private String authId;
    private String type;
    private String inviteCode;
    private LoadingDialog loadingDialog;
    private String areaCode;
    /**
     * Resend countdown; created in init and cancelled and cleared in onDestroy.
     */
    private TimeCount time;
    @Override
    public void init(Bundle savedInstanceState) {
        // Created first so the request callbacks below can show and dismiss it.
        loadingDialog = new LoadingDialog(this);
        gridView = virtualKeyboardView.getGridView();
        Intent intent = getIntent();
        smsType = intent.getStringExtra("smsType");
        phoneNumber = intent.getStringExtra("phoneNum");
        authId = intent.getStringExtra("authId");
        authType = intent.getStringExtra("authType");
        type = intent.getStringExtra("type");
        // channel and enterpage are read here but declared further down; they only feed the
        // analytics Type and Enterpage values.
        channel = intent.getStringExtra("channel");
        areaCode = intent.getStringExtra("areaCode");
        enterpage = intent.getStringExtra("Enterpage");
        MobclickAgentUtil.onEvent(this,"verification_code_page");
        // The order matters: setupView needs valueList for the adapter, and finishInput needs
        // tvList, which initView builds.
        initValueList();
        initView();
        setupView();
        finishInput();
        // 60 000 ms with one tick per 1 000 ms. It is created before smsSend because that
        // request's success callback calls time.start().
        time = new TimeCount(60 * 1000, 1000);
        smsSend();
    }

    /**
     * 初始化键盘上的数据
     */
    private void initValueList() {
        valueList = new ArrayList<Map<String, String>>();
        // i runs 1 to 12, so grid position p holds entry i = p + 1: positions 0-8 are "1"-"9",
        // position 9 is blank, position 10 is "0" and position 11 is blank, the backspace cell
        // that setupView tests for.
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<String, String>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));

            } else {
                map.put("name", "");
            }
            valueList.add(map);
        }
    }

    private void initView() {
        tvList = new TextView[]{
                tv_pass1, tv_pass2, tv_pass3, tv_pass4, tv_pass5, tv_pass6
        };
        // The hint is only filled when an area code is known; a bare code gets a "+" prefix, so
        // "86" is shown as "+86", while "+86" is shown as is.
        if (!BaseUtil.isEmpty(areaCode)) {
            if (!areaCode.contains("+")) {
                tv_verify_hint.setText(getString(R.string.login_send, "+" + areaCode, phoneNumber));
            }else {
                tv_verify_hint.setText(getString(R.string.login_send, areaCode, phoneNumber));
            }
        }
    }

    /**
     * 调用键盘，并监听键盘的点击事件
     */
    private void setupView() {
        KeyBoardAdapter keyBoardAdapter = new KeyBoardAdapter(this, valueList);
        gridView.setAdapter(keyBoardAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0-8 and 10 are digit keys; the blank cell at position 9 falls to the
                // else branch and, not being 11, does nothing.
                if (position < 11 && position != 9) {   //点击0~9按钮
                    // The bound lets currentIndex be -1 through 4, so the pre-increment writes
                    // only to boxes 0 through 5.
                    if (currentIndex >= -1 && currentIndex < 5) {      //判断输入位置————要小心数组越界
                        // Writing into box 5 fires the watcher from finishInput synchronously,
                        // which builds verifyCode before the length check on the next line runs.
                        tvList[++currentIndex].setText(valueList.get(position).get("name"));
                        // Reached with length 6 only on the sixth digit: with "12345" in boxes
                        // 0-4, pressing 6 fills box 5, the watcher makes "123456", and the request
                        // for smsType is sent.
                        if (verifyCode.length() == 6) {
                            if (smsType.equals("1")) {
                                register();
                            } else if (smsType.equals("2")) {
                                login();
                            }else {
                                smsCheck();
                            }
                        }
                    }
                } else {
                    if (position == 11) {      //点击退格键
                        // Same as currentIndex >= 0: there is a filled box to clear. At -1 the
                        // press is ignored.
                        if (currentIndex - 1 >= -1) { //判断是否删除完毕————要小心数组越界
                            // Clearing box 5 fires the watcher with empty text, which appends
                            // nothing.
                            tvList[currentIndex].setText("");
                            currentIndex--;
                            // Reset so the next sixth digit rebuilds the code from scratch: after
                            // "123456", backspace then 7 gives "123457" rather than an appended
                            // string.
                            verifyCode = "";
                        }
                    }
                }

            }
        });


    }

    // 监听是否输入完毕
    public void finishInput() {
        // Only the last box is watched, because it is the only one whose filling completes the
        // code.
        tvList[5].addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length 1 means a digit was just written; clearing gives length 0 and is skipped.
                // The loop appends all six boxes in order to the current verifyCode, which every
                // other path has reset to empty first.
                if (s.toString().length() == 1) {
                    for (int i = 0; i < 6; i++) {
                        verifyCode = verifyCode + tvList[i].getText().toString().trim();
                    }
                }
            }
        });
    }

    private void smsSend() {
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", phoneNumber);
        if (!BaseUtil.isEmpty(areaCode)) {
            // The server gets the area code without a plus sign: "+86" is sent as "86".
            map.put("areaNum", areaCode.replace("+", ""));
        }
        map.put("type", smsType);
        // All request methods pass their parameters through ParamsUtil.splitParams before the API
        // call.
        Map<String, String> splitMaps = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().smsSend(splitMaps)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // The attachment is read as a boolean. The countdown starts only when the
                        // server reports ok and true.
                        if (responseModel.isOk() && Boolean.parseBoolean(responseModel.getAttachment())) {
                            ToastUtils.showShort(R.string.login_get_verifi_success);
                            // The countdown starts only after a confirmed send; a rejected send
                            // shows the server message and leaves the resend button enabled.
                            time.start();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );

    }


    private void smsCheck() {
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", phoneNumber);
        // Sends the six-digit code assembled by the watcher on the last box.
        map.put("smsCode", verifyCode);
        if (!BaseUtil.isEmpty(areaCode)) {
            map.put("areaNum", areaCode.replace("+", ""));
        }
        map.put("type", smsType);
        Map<String, String> splitMaps = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().smsCheck(splitMaps)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog is shown when the request starts, and onNext and
                        // onError each dismiss it.
                        loadingDialog.show();
                    }
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        loadingDialog.dismiss();
                        if (responseModel.isOk()) {
                            // The attachment is parsed as JSON, and its checkSms flag decides
                            // whether the code was accepted.
                            boolean checkSms = JsonUtil.getBooleanVal(JsonUtil.createJson(responseModel.getAttachment()),"checkSms");
                            if (checkSms) {
                                switch (smsType) {
                                    case "1":
                                        EventBus.getDefault().post("finish");
                                        break;
                                    case "3":
                                        // For smsType "3" the password-update step is signalled
                                        // with the area code, then this screen closes with the
                                        // enter and exit animations.
                                        EventBus.getDefault().post(new LoginSwitchEvent("updatePwd",areaCode,true));
                                        loadingDialog.dismiss();
                                        finish();
                                        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                                        break;
                                    // Any other accepted type leaves the screen open.
                                    default:
                                        break;
                                }
                            } else {
                                ToastUtils.showShort(R.string.login_verifi_errer);
                                // Clears all six boxes. Each pass decrements currentIndex, so a
                                // full entry at index 5 returns to -1 after the six passes.
                                for (TextView textView : tvList) {
                                    textView.setText("");
                                    currentIndex--;
                                    verifyCode = "";
                                }
                            }

                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            for (TextView textView : tvList) {
                                textView.setText("");
                                currentIndex--;
                                verifyCode = "";
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // Shows a network-error dialog with retry and cancel. Retry resends with
                        // the verifyCode still held, because this path does not clear it; cancel
                        // clears the boxes as on a rejected code.
                        new CommonDialog(CheckVerifyActivity.this, "网络异常", "登录失败，请重试",
                                "重试", "取消",new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                smsCheck();
                            }

                            @Override
                            public void cancel() {
                                for (TextView textView : tvList) {
                                    textView.setText("");
                                    currentIndex--;
                                    verifyCode = "";
                                }
                            }
                        }).showDialog();
                    }
                })
        );
    }
    
    private String channel;
    private String enterpage;
    /**
     * Logs in with the phone number and the code. loginType is fixed at "1", and authId and
     * authType are sent together only when an authId extra was passed in.
     */
    private void login() {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNum", phoneNumber);
        map.put("smsCode", verifyCode);
        map.put("loginType","1");
        if (!BaseUtil.isEmpty(areaCode)) {
            map.put("areaNum", areaCode.replace("+", ""));
        }
        if (!BaseUtil.isEmpty(authId)) {
            map.put("authId", authId);
            map.put("authType",authType);
        }
        Map<String, String> splitMaps = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().login(splitMaps)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        loadingDialog.dismiss();
                        if (responseModel.isOk()) {
                            // 将用户数据转换为LoginResult格式
                            LoginResult loginResult = JsonUtil.getSingleBean(JsonUtil.createJson(responseModel.getAttachment()), LoginResult.class);
                            Map<String, String> eventMap = new HashMap<>();
                            eventMap.put("login_Method", "code");
                            eventMap.put("Enterpage", enterpage);
                            // Builds the analytics Type from type and channel. "outsideSmallvideo"
                            // with channel "5" gives "outsideSmallvideo-5"; "Class" with channel
                            // "0" or none gives "Class", and with "3" gives "Class-3".
                            if (!BaseUtil.isEmpty(type)) {
                                if (type.equals("smallvideo")) {
                                    eventMap.put("Type", type);
                                }else if (type.equals("outsideSmallvideo")) {
                                    if (!BaseUtil.isEmpty(channel)) {
                                        eventMap.put("Type",type+"-"+channel);
                                    }else {
                                        eventMap.put("Type", type);
                                    }
                                    // The type field itself is rewritten, so the check below skips
                                    // it and a retry in the same screen reports "smallvideo".
                                    type = "smallvideo";
                                }else if (type.equals("Class")) {
                                    if (BaseUtil.isEmpty(channel) || channel.equals("0")) {
                                        eventMap.put("Type", type);
                                    }else {
                                        eventMap.put("Type",type+"-"+channel);
                                    }
                                }
                            }
                            // Any other non-empty type, such as "book", is reported as it is.
                            if (!BaseUtil.isEmpty(type)) {
                                if (!type.equals("smallvideo") && !type.equals("Class")) {
                                    eventMap.put("Type", type);
                                }
                            }
                            
                            MobclickAgentUtil.onEvent(CheckVerifyActivity.this,"Login_success",eventMap);
                            // The area code is saved after each successful login.
                            SPUtil.saveData("areaCode", areaCode);
                            EventBus.getDefault().post("BindPhoneFinish");
                            LoginRelevantUtils.loginSuccess(CheckVerifyActivity.this, loginResult);
                            // When the TokenState flag is set, it is cleared and MainActivity is
                            // opened on tab 0 before this screen finishes.
                            if (SPUtil.getBoolean("TokenState",false)) {
                                SPUtil.saveData("TokenState", false);
                                Intent MainIntent = new Intent(CheckVerifyActivity.this, MainActivity.class);
                                MainIntent.putExtra("CurrentTab", 0);
                                startActivity(MainIntent);
                            }
                            finish();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            for (TextView textView : tvList) {
                                textView.setText("");
                                currentIndex--;
                                verifyCode = "";
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        new CommonDialog(CheckVerifyActivity.this, "网络异常", "登录失败，请重试",
                                "重试", "取消",new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                // Retries the same login with the current verifyCode and
                                // parameters.
                                login();
                            }

                            @Override
                            public void cancel() {
                                for (TextView textView : tvList) {
                                    textView.setText("");
                                    currentIndex--;
                                    verifyCode = "";
                                }
                            }
                        }).showDialog();
                    }
                })
        );
    }

    /**
     * Works like login but without loginType, and adds the invite code read in onResume when it is
     * not empty.
     */
    private void register(){
        Map<String, String> map = new HashMap<>();
        map.put("phoneNum", phoneNumber);
        if (!BaseUtil.isEmpty(areaCode)) {
            map.put("areaNum", areaCode.replace("+", ""));
        }
        map.put("smsCode", verifyCode);
        if (!BaseUtil.isEmpty(authId)) {
            map.put("authId", authId);
            map.put("authType",authType);
        }
        if (!BaseUtil.isEmpty(inviteCode)) {
            map.put("inviteCode",inviteCode);
        }
        Map<String, String> splitMaps = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().register(splitMaps)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        loadingDialog.dismiss();
                        if (responseModel.isOk()) {
                            LoginResult loginResult = JsonUtil.getSingleBean(JsonUtil.createJson(responseModel.getAttachment()), LoginResult.class);
                            Map<String, String> eventMap = new HashMap<>();
                            // Same Type rules as in login, logged under "Register_success" with
                            // register_method "code".
                            eventMap.put("Enterpage", enterpage);
                            eventMap.put("register_method", "code");
                            if (!BaseUtil.isEmpty(type)) {
                                if (type.equals("smallvideo")) {
                                    eventMap.put("Type", type);
                                }else if (type.equals("outsideSmallvideo")) {
                                    if (!BaseUtil.isEmpty(channel)) {
                                        eventMap.put("Type",type+"-"+channel);
                                    }else {
                                        eventMap.put("Type", type);
                                    }
                                    type = "smallvideo";
                                }else if (type.equals("Class")) {
                                    if (BaseUtil.isEmpty(channel) || channel.equals("0")) {
                                        eventMap.put("Type", type);
                                    }else {
                                        eventMap.put("Type",type+"-"+channel);
                                    }
                                }
                            }
                            if (!BaseUtil.isEmpty(type)) {
                                // Only types outside the three handled above are reported here;
                                // "outsideSmallvideo" has already been rewritten to "smallvideo".
                                if (!type.equals("outsideSmallvideo") && !type.equals("smallvideo") && !type.equals("Class")) {
                                    eventMap.put("Type", type);
                                }
                            }
                            MobclickAgentUtil.onEvent(CheckVerifyActivity.this, "Register_success",eventMap);
                            SPUtil.saveData("areaCode", areaCode);
                            EventBus.getDefault().post("BindPhoneFinish");
                            if (!BaseUtil.isEmpty(inviteCode)) {
                                // The stored invite code is removed once a registration has used
                                // it.
                                SPUtil.removeData("InviteCode");
                            }
                            LoginRelevantUtils.loginSuccess(CheckVerifyActivity.this, loginResult);
                            int memberDays = loginResult.getMemberDays();
                            int reardPoints = loginResult.getReardPoints();
                            int rewardDuration = loginResult.getRewardDuration();
                            // The reward screen only opens when some reward is positive.
                            // memberDays 7 with zero points and duration opens
                            // RegisterSucceedActivity; all three at 0 or below take the same exit
                            // as login.
                            if (memberDays <= 0 && reardPoints <= 0 && rewardDuration <= 0) {
                                if (SPUtil.getBoolean("TokenState", false)) {
                                    SPUtil.saveData("TokenState", false);
                                    Intent MainIntent = new Intent(CheckVerifyActivity.this, MainActivity.class);
                                    MainIntent.putExtra("CurrentTab", 0);
                                    startActivity(MainIntent);
                                }
                                finish();
                            } else {
                                Intent intent = new Intent(CheckVerifyActivity.this, RegisterSucceedActivity.class);
                                intent.putExtra("memberDays", memberDays);
                                intent.putExtra("reardPoints", reardPoints);
                                intent.putExtra("rewardDuration", rewardDuration);
                                intent.putExtra("memberEndTime", loginResult.getMemberEndTime());
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            for (TextView textView : tvList) {
                                textView.setText("");
                                currentIndex--;
                                verifyCode = "";
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        new CommonDialog(CheckVerifyActivity.this, "网络异常", "登录失败，请重试",
                                "重试", "取消",new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                register();
                            }

                            @Override
                            public void cancel() {
                                for (TextView textView : tvList) {
                                    textView.setText("");
                                    currentIndex--;
                                    verifyCode = "";
                                }
                            }
                        }).showDialog();
                    }
                })
        );
    }

    @OnClick({R.id.rl_back, R.id.tv_verify})
    public void onViewClicked(View view) {
        // When BaseUtil.isDoubleClick reports a repeat for this view id, the click is dropped.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_verify:
                // Requests a new code. The countdown keeps this button disabled while it runs.
                smsSend();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching views after the screen is gone; the null
        // check covers a timer that was already cleared.
        if (time != null) {
            time.cancel();
            time = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Read on every resume so register uses the latest stored invite code; the default ""
        // makes register leave it out.
        inviteCode = SPUtil.getString("InviteCode","");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        private TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left by integer division: 59 500 ms remaining is shown as 59.
            tv_verify.setEnabled(false);
            tv_verify.setText(getString(R.string.login_get_verifi_time, "" + (millisUntilFinished / 1000)));
            tv_verify.setTextColor(getResources().getColor(R.color.color_BBBBBB));
        }

        @Override
        public void onFinish() {
            tv_verify.setText(R.string.login_get_verifi_again);
            tv_verify.setTextColor(getResources().getColor(R.color.color_5F9EFF));
            tv_verify.setEnabled(true);
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_check_verify;
    }

}
