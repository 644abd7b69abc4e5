/*
 * Lets the user exchange part of the bonus balance, passed in as the withdrawalAmount extra,
 * through the redPacket API, and shows the coin and bonus balances before and after. init reads
 * both balances from the intent and displays them. The confirm button runs redeem, which checks
 * the entered whole-number amount against the bonus balance before sending it. On success the
 * reply's red and coin values replace the stored balances and labels, and the string
 * "updateCashBonus" is posted on the default EventBus.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ExchangeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_coin_balance)
    TextView tv_coin_balance;
    @BindView(R.id.tv_bonus_balance)
    TextView tv_bonus_balance;
    @BindView(R.id.et_exchange_num)
    EditText et_exchange_num;
    @BindView(R.id.bt_comfirm)
    Button bt_comfirm;
    /**
     * Both balances start as the caller passed them, are refreshed after a successful exchange,
     * and are parsed only when exchanging.
     */
    private String coin;
    private String withdrawalAmount;
    private LoadingDialog loadingDialog;

    @Override
    public void init(Bundle savedInstanceState) {
        tv_title.setText(R.string.exchange_title);
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        coin = intent.getStringExtra("coinAmount");
        withdrawalAmount = intent.getStringExtra("withdrawalAmount");
        initView();
    }

    private void initView() {
        // The raw extra strings are put into the format resources as they are, without parsing.
        tv_coin_balance.setText(getString(R.string.exchange_coin_balance, coin));
        tv_bonus_balance.setText(getString(R.string.exchange_bonus_balance, withdrawalAmount));
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_exchange;
    }

    @OnClick({
            R.id.rl_back,
            R.id.bt_comfirm,
            R.id.tv_all_exchange
    })
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // 返回
            case R.id.rl_back:
                finish();
                break;
            // 确认 兑换
            case R.id.bt_comfirm:
                redeem();
                break;
            // Only a balance string exactly equal to "0" is refused here; any other value is
            // copied into the input and checked later by redeem on confirm.
            case R.id.tv_all_exchange:
                if (withdrawalAmount.equals("0")) {
                    ToastUtils.showShort("金额不足");
                } else {
                    et_exchange_num.setText(withdrawalAmount);
                    et_exchange_num.requestFocus();
                }
                break;
        }
    }

    /**
     * 兑换
     */
    private void redeem() {
        String exchangeNum = et_exchange_num.getText().toString().trim();
        // An empty input and an empty balance both count as 0, so an empty field fails the
        // greater-than-zero check. Example: balance "50" and input "80" give amount 50 < inputNum
        // 80, so the insufficient-balance toast is shown and nothing is sent.
        int inputNum = BaseUtil.isEmpty(exchangeNum) ? 0 : Integer.parseInt(exchangeNum);
        int amount = BaseUtil.isEmpty(withdrawalAmount) ? 0 : Integer.parseInt(withdrawalAmount);
        if (inputNum <= 0) {
            ToastUtils.showShort("兑换金额必须大于0");
            return;
        } else if (amount < inputNum) {
            ToastUtils.showShort("红包余额不足");
            return;
        }
        Map<String, String> aMap = new HashMap<>();
        // The trimmed text is sent, not the parsed number.
        aMap.put("amount", exchangeNum);
        Map<String, String> params = ParamsUtil.splitParams(aMap);

        addSubscription(HttpMethods.getInstance().getApi().redPacket(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // The dialog is closed before the result is checked, so it closes on
                        // success and on failure alike.
                        loadingDialog.dismiss();
                        if (responseModel.isOk()) {
                            // On success the input is cleared and the returned red and coin
                            // integers become the stored balances, so a later all-exchange tap or
                            // confirm works with the updated bonus.
                            et_exchange_num.getText().clear();
                            String jsonString = JsonUtil.createJson(responseModel.getAttachment());
                            int bonusBalance = JsonUtil.getIntVal(jsonString, "red");
                            int coinBalance = JsonUtil.getIntVal(jsonString, "coin");
                            withdrawalAmount = String.valueOf(bonusBalance);
                            coin = String.valueOf(coinBalance);
                            tv_coin_balance.setText(getString(R.string.exchange_coin_balance, String.valueOf(coinBalance)));
                            tv_bonus_balance.setText(getString(R.string.exchange_bonus_balance, String.valueOf(bonusBalance)));
                            ToastUtils.showShort("兑换成功");
                            // Posted only after a successful exchange, to subscribers of String
                            // events on the default bus.
                            EventBus.getDefault().post("updateCashBonus");
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Besides the base class's error handling, an error here only closes the
                        // dialog; balances and input stay as they were.
                        loadingDialog.dismiss();
                    }
                })
        );

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
