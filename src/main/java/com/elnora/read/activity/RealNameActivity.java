/*
 * Lets a user submit a real name and an ID card number; once the server accepts them, it opens a
 * team activity and moves to the room screen. init reads teamId and activityId from the launching
 * intent, shows the masked login phone number, and adds text watchers that enable the confirm
 * button only while both inputs are non-empty. Pressing confirm calls idCardAuth, and its success
 * calls openActivity. A successful openActivity posts an ActivityRelevantEvent, starts
 * RoomActivity with the same two ids and closes this screen. A non-ok response in either step is
 * shown as a toast, except one error code that opens a dialog instead.
 */
package com.elnora.read.activity;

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

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.CommonTwoDialog;
import com.elnora.read.event.ActivityRelevantEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证界面
 */
public class RealNameActivity extends BaseActivity {
    /**
     * Filled in by RealNameActivity_ViewBinding when it binds, and set back to null by its unbind.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_phoneNum)
    TextView tv_phoneNum;
    @BindView(R.id.ed_real_name)
    EditText ed_real_name;
    @BindView(R.id.ed_id_card)
    EditText ed_id_card;
    @BindView(R.id.bt_confirm)
    Button bt_confirm;

    /**
     * Both come from the launching intent in init and are passed unchanged to openActivity, the
     * event and RoomActivity; getStringExtra returns null for an absent extra.
     */
    private String teamId;
    private String activityId;
    /**
     * Trimmed copies of the two inputs, updated by the text watchers and used only to decide
     * whether bt_confirm is enabled.
     */
    private String realName;
    private String idCard;

    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        teamId = intent.getStringExtra("teamId");
        activityId = intent.getStringExtra("activityId");
        initView();
        initEditText();
    }

    private void initView() {
        tv_title.setText("实名认证");
        String phoneNum = LoginRelevantUtils.getPhoneNum();
        // Only an 11-character number is masked, keeping the first three and last four characters,
        // so 12345678901 becomes 123****8901. Other lengths are shown unchanged, and an empty or
        // null number becomes an empty string.
        if (!BaseUtil.isEmpty(phoneNum)) {
            if (phoneNum.length() == 11) {
                phoneNum = phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, 11);
            }
        } else {
            phoneNum = "";
        }
        tv_phoneNum.setText(phoneNum);
    }


    /**
     * 实名类型信息校验
     */
    private void idCardAuth() {
        // Reads the edit texts again rather than the realName and idCard fields, so the request
        // carries exactly what is on screen at the moment of the click.
        String name = ed_real_name.getText().toString().trim();
        String card = ed_id_card.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        map.put("realname", name);
        map.put("idCard", card);
        // The plain map is passed through ParamsUtil.splitParams, and only its result is sent.
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().idCardAuth(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // openActivity is called only from here, so the activity is opened only
                        // after identity authentication succeeds.
                        if (responseModel.isOk()) {
                            openActivity();
                        } else if (responseModel.getErrCode() == 1005) {
                            String createJson = JsonUtil.createJson(responseModel.getAttachment());
                            String title = JsonUtil.getStringVal(createJson, "title");
                            String explain = JsonUtil.getStringVal(createJson, "explain");
                            new CommonTwoDialog(RealNameActivity.this, title, explain).showDialog();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    private void openActivity() {
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("activityId", activityId);
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().openActivity(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // The event is posted before RoomActivity starts and before this
                            // screen finishes, carrying 1 and the same two ids.
                            EventBus.getDefault().post(new ActivityRelevantEvent(1,teamId,activityId));
                            Intent intent = new Intent(RealNameActivity.this, RoomActivity.class);
                            intent.putExtra("teamId",teamId);
                            intent.putExtra("activityId",activityId);
                            startActivity(intent);
                            // finish removes this screen, so pressing back in RoomActivity does
                            // not return to the form.
                            finish();

                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @OnClick({R.id.rl_back, R.id.tv_go_protocol, R.id.bt_confirm})
    public void onViewClicked(View view) {
        // Returns early when BaseUtil.isDoubleClick reports a repeat for this view id, so a quick
        // double tap on confirm does not send two requests.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_confirm:
                idCardAuth();
                break;
            // Opens the move-in protocol page in WebCommonActivity, passing the address built by
            // Constants.url as the h5_url extra.
            case R.id.tv_go_protocol:
                //打开协议页面
                Intent intent = new Intent(RealNameActivity.this, WebCommonActivity.class);
                intent.putExtra("h5_url", com.elnora.read.app.Constants.url("https://h5.app.example/APP-H5/team/liveMoveIntoProtocol.html"));
                startActivity(intent);
                break;
        }
    }

    private void initEditText() {
        ed_real_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                realName = ed_real_name.getText().toString().trim();
                // Each watcher updates its own field and then checks both fields. The button is
                // enabled as soon as the second input becomes non-empty, whichever field that is,
                // and disabled again when either one is emptied.
                if (!TextUtils.isEmpty(idCard) && !TextUtils.isEmpty(realName)) {
                    bt_confirm.setEnabled(true);
                    bt_confirm.setClickable(true);
                } else {
                    bt_confirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ed_id_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                idCard = ed_id_card.getText().toString().trim();
                if (!TextUtils.isEmpty(idCard) && !TextUtils.isEmpty(realName)) {
                    bt_confirm.setEnabled(true);
                    bt_confirm.setClickable(true);
                } else {
                    bt_confirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        BaseUtil.showKeyboard(this, false);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_real_name;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics agent is told about each resume and pause, and each call follows the
        // matching superclass call.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
