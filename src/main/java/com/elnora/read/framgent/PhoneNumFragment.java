/*
 * Collects a phone number and area code for one of three flows picked by the "type" argument. It
 * asks the server whether the number is registered and opens the verification screen with an SMS
 * type chosen from that answer. init reads the arguments, lays out the views for the type and adds
 * a text watcher that enables bt_next once the number has a valid length; the number is prefilled
 * from the host LoginRelevantActivity. The area code arrives as an AreaCode EventBus event after
 * AreaCodeActivity is opened, and the fragment stays registered from init until onDestroy. Back
 * and password-login clicks are handed on as EventBus posts.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.read.R;
import com.elnora.read.activity.AreaCodeActivity;
import com.elnora.read.activity.CheckVerifyActivity;
import com.elnora.read.activity.LoginRelevantActivity;
import com.elnora.read.activity.UpdatePwdRelevantActivity;
import com.elnora.read.bean.AreaCode;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.event.LoginSwitchEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneNumFragment extends BaseFragment {

    @BindView(R.id.tv_login_bief)
    TextView tv_login_bief;
    @BindView(R.id.bt_next)
    Button bt_next;
    @BindView(R.id.et_phonenum)
    EditText et_phonenum;
    @BindView(R.id.tv_login_title)
    TextView tv_login_title;
    @BindView(R.id.tv_update_hint)
    TextView tv_update_hint;
    @BindView(R.id.tv_pwd_login)
    TextView tv_pwd_login;
    @BindView(R.id.tv_area_code)
    TextView tv_area_code;
    @BindView(R.id.tv_area)
    TextView tv_area;

    /**
     * Flow selector from the arguments, 1, 2 or 3, or 0 when no arguments are given; any other
     * value leaves the inflated layout untouched and makes check send no smsType.
     */
    private int type;
    private String phoneNum;
    /**
     * Area code with its leading "+". It is refreshed from tv_area_code by the text watcher and
     * the password-login click, or set by an AreaCode event, and check reads it as it stands.
     */
    private String areaCode;
    private String authId;
    private String authType;
    /**
     * Host activity when it is a LoginRelevantActivity, otherwise null, in which case no number is
     * prefilled or handed back.
     */
    private LoginRelevantActivity activity;

    private String enterpage;
    private String mType;
    private String channel;


    public static PhoneNumFragment newInstance() {
        return new PhoneNumFragment();
    }
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_edit_phone;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (mActivity instanceof LoginRelevantActivity) {
            activity = (LoginRelevantActivity) mActivity;
        }
        EventBus eventBus = EventBus.getDefault();
        // EventBus throws if the same subscriber registers twice, so a repeated init must not
        // register again.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // Without arguments every field keeps its default, so type is 0 and the strings stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            authId = bundle.getString("authId");
            authType = bundle.getString("authType");
            enterpage=bundle.getString("enterpage");
            mType=bundle.getString("mType");
            channel=bundle.getString("channel");

        }
        initView();
        initEditText();
    }


    private void initView() {
        // Only types 1, 2 and 3 change the views, and the password-login link is shown only for
        // type 1.
        if (type == 1) {
            tv_login_title.setText(R.string.login_title);
            // A non-empty text stored through SPUtil takes precedence; the literal is used when it
            // is missing or empty.
            String loginBiefText = SPUtil.getString("loginBiefText", "");
            if (!BaseUtil.isEmpty(loginBiefText)) {
                tv_login_bief.setText(loginBiefText);
            } else {
                tv_login_bief.setText("新用户登录领好礼");
            }
            tv_login_bief.setVisibility(View.VISIBLE);
            tv_update_hint.setVisibility(View.INVISIBLE);
            tv_pwd_login.setVisibility(View.VISIBLE);
            bt_next.setText(R.string.login_next);
        } else if (type == 2) {
            tv_login_title.setText(R.string.update_pwd_edit_phone_hint);
            tv_login_bief.setVisibility(View.GONE);
            tv_update_hint.setVisibility(View.VISIBLE);
            tv_update_hint.setText(R.string.update_pwd_edit_phone_title);
            tv_pwd_login.setVisibility(View.GONE);
            bt_next.setText(R.string.update_pwd_get_verifi);
        } else if (type == 3) {
            tv_login_title.setText(R.string.login_title);
            tv_login_bief.setVisibility(View.GONE);
            tv_update_hint.setVisibility(View.VISIBLE);
            tv_update_hint.setText(R.string.login_bind_phone);
            tv_pwd_login.setVisibility(View.GONE);
            bt_next.setText(R.string.login_next);
        }
    }

    private void initEditText() {
        et_phonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With "+86" only an 11-character number enables bt_next. Any other area code
                // accepts any non-empty input. Empty input disables the button.
                String num = et_phonenum.getText().toString().trim();
                // Re-reading the shown code keeps areaCode in step with tv_area_code, and this is
                // how areaCode is first set when the number is prefilled below.
                areaCode=tv_area_code.getText().toString().trim();
                if (!TextUtils.isEmpty(num)) {
                    if(areaCode.equals("+86")){
                        if (num.length() == 11) {
                            bt_next.setEnabled(true);
                            bt_next.setClickable(true);
                        } else {
                            bt_next.setEnabled(false);
                        }
                    }else{
                        bt_next.setEnabled(true);
                    }

                } else {
                    bt_next.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The listener is added before the text is set so that the prefilled number runs through
        // onTextChanged, which both enables bt_next and sets areaCode.
        if (activity != null) {
            phoneNum = activity.getPhoneNum();
            // With saved state off, the number from the activity, not one restored by the view, is
            // what appears after recreation.
            et_phonenum.setSaveEnabled(false);
            if (!BaseUtil.isEmpty(phoneNum)) {
                et_phonenum.setText(phoneNum);
            } else {
                et_phonenum.getText().clear();
            }
        }
    }

    @OnClick({R.id.bt_next, R.id.tv_pwd_login, R.id.rl_back,R.id.rl_area_code})
    public void onViewClicked(View view) {
        // A repeated click on the same view is dropped here, on top of the debouncing done by the
        // binding's listeners.
        if(BaseUtil.isDoubleClick(view.getId()))return;
        switch (view.getId()) {
            case R.id.bt_next:
                check();
                break;
            case R.id.tv_pwd_login:
                // The typed number is handed to the activity so the password screen can reuse it,
                // and then the switch is requested through LoginSwitchEvent.
                String phone=et_phonenum.getText().toString().trim();
                if (activity!=null){
                    activity.setPhoneNum(phone);
                }
                areaCode=tv_area_code.getText().toString().trim();
                EventBus.getDefault().post(new LoginSwitchEvent("Password", true));
                break;
            case R.id.rl_back:
                // The posted string depends on the flow, so its listener can tell which flow is
                // ending.
                if (type == 2) {
                    EventBus.getDefault().post("UpdatePwdFinish");
                } else if (type == 3) {
                    EventBus.getDefault().post("BindPhoneFinish");
                } else {
                    EventBus.getDefault().post("finish");
                }
                break;
            case R.id.rl_area_code:
                // The chosen code comes back as an AreaCode event handled by onMessageEvent, not
                // as an activity result.
                startActivity(new Intent(mActivity, AreaCodeActivity.class));
                break;
        }
    }

    private void check() {
        phoneNum = et_phonenum.getText().toString().trim();
        // Only "+86" numbers get a length check here; with other codes the number goes to the
        // server at any length.
        if(areaCode.equals("+86")){
            if (phoneNum.length() < 11) {
                ToastUtils.showShort(R.string.login_phone_errer);
                return;
            }
        }

        Map<String, String>dataMap=new HashMap<>();
        dataMap.put("mobileNo",phoneNum);
        // The server gets the code without the plus, so "+86" is sent as areaNum "86".
        dataMap.put("areaNum",areaCode.replace("+",""));
        Map<String,String> params = ParamsUtil.splitParams(dataMap);
        addSubscription(HttpMethods.getInstance().getApi().mobileCheck(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The button shows the loading string while the request runs, and the
                        // normal text comes back on completion, on error and on a not-ok response.
                        bt_next.setText(getString(R.string.login_check_loading));
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        bt_next.setText(getString(R.string.login_next));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // bt_next can already be null when an error arrives after the views were
                        // unbound, since unbind clears the field.
                        if (bt_next != null) {
                            bt_next.setText(getString(R.string.login_next));
                        }
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // notMobileNo decides the SMS type. A value of 1 gives "2" with type 1
                            // or 3 and "3" with type 2. A value of 0 gives "1" with type 1 or 3,
                            // while with type 2 it stops with a toast and never opens the next
                            // screen. Any other value opens it with no smsType.
                            int notMobileNo = JsonUtil.getIntVal(JsonUtil.createJson(responseModel.getAttachment()), "notMobileNo");
                            Intent intent = new Intent(mActivity, CheckVerifyActivity.class);
                            intent.putExtra("phoneNum", phoneNum);
                            intent.putExtra("areaCode",areaCode);
                            intent.putExtra("authId",authId);
                            intent.putExtra("authType",authType);
                            // The three entry extras travel together, only when enterpage is
                            // non-empty; the key becomes "Enterpage" and mType is sent under
                            // "type".
                            if(!BaseUtil.isEmpty(enterpage)){
                                intent.putExtra("Enterpage",enterpage);
                                intent.putExtra("type",mType);
                                intent.putExtra("channel",channel);
                            }

                            if (notMobileNo == 1) {//存在
                                if (type == 1||type==3) {
                                    intent.putExtra("smsType","2");
                                } else if (type == 2) {
                                    // This cast expects the update flow to be hosted by
                                    // UpdatePwdRelevantActivity, which receives the number before
                                    // the verification screen opens.
                                    final UpdatePwdRelevantActivity relevantActivity = (UpdatePwdRelevantActivity) mActivity;
                                    relevantActivity.setPhoneNum(phoneNum);
                                    intent.putExtra("smsType","3");
                                }
                            } else if (notMobileNo == 0) {//不存在
                                if (type == 1||type==3) {
                                    intent.putExtra("smsType","1");
                                } else if (type == 2) {
                                    ToastUtils.showShort(R.string.login_user_unregister);
                                    return;
                                }
                            }

                            startActivity(intent);
                            mActivity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);

                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            bt_next.setText(getString(R.string.login_next));
                        }
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AreaCode event) {
        // Leading zeros are stripped before the plus is added, so a national code of "0086"
        // becomes "+86".
        areaCode = "+" + event.getNationalCode().replaceFirst("^0*", "");
        if(areaCode.equals("+86")){
            // For +86 input is capped at 11 characters, the length the watcher and check expect;
            // other codes get Integer.MAX_VALUE, which is effectively no cap.
            et_phonenum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }else{
            et_phonenum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE)});
        }
        tv_area_code.setText(areaCode);
        tv_area.setText(event.getChineseCountry());

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering ends the subscription started in init, so no AreaCode event reaches a
        // destroyed fragment.
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
