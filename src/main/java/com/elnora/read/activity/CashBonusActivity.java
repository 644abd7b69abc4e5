/*
 * Shows the wallet summary from queryWallet: the withdrawable balance, the total commission and
 * the amount already withdrawn. The content area stays hidden until a successful response fills it
 * in. Buttons open the record list, the exchange screen (with the balance and coin amount) and the
 * withdraw screen. The activity is registered on EventBus from init until onDestroy, and the
 * string event "updateCashBonus" reloads the summary.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.bean.CashBonusVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashBonusActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_bonus_balance)
    TextView tv_bonus_balance;
    @BindView(R.id.tv_add_up_bonus_num)
    TextView tv_add_up_bonus_num;
    @BindView(R.id.tv_add_up_withdraw_num)
    TextView tv_add_up_withdraw_num;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.rl_detail)
    RelativeLayout rl_detail;

    /**
     * Text of the last loaded values; withdrawalAmount is also passed on to ExchangeActivity.
     */
    private String totalCommission;
    private String withdrawalAmount;

    /**
     * Set only by a successful load; the exchange click reads the coin amount from it.
     */
    private CashBonusVo cashBonusVo;

    @Override
    public void init(Bundle savedInstanceState) {
        // Registration here is matched by the unregister in onDestroy, so events reach this screen
        // only while it exists.
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.cash_bonus_title);
        rl_detail.setVisibility(View.VISIBLE);
        getData();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_cash_bonus;
    }

    /**
     * @Description: 获取数据
     */
    private void getData() {
        Map<String, String> params = null;
        params = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().queryWallet(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Hiding the content on each request means a non-OK response or an error
                        // leaves no blank or stale figures on screen.
                        ll_content.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            ll_content.setVisibility(View.VISIBLE);
                            String json = JsonUtil.createJson(model.getAttachment());
                            cashBonusVo = JsonUtil.getSingleBean(json, CashBonusVo.class);
                            // Values are turned into text with String.valueOf and no formatting,
                            // so the screen shows exactly what the bean holds.
                            withdrawalAmount = String.valueOf(cashBonusVo.getWithdrawalAmount());
                            tv_bonus_balance.setText(withdrawalAmount);
                            totalCommission = String.valueOf(cashBonusVo.getTotalCommission());
                            // The number fills the placeholder in the string resource
                            // add_up_bonus; the withdrawn total uses add_up_withdraw the same way.
                            tv_add_up_bonus_num.setText(getString(R.string.add_up_bonus, totalCommission));
                            tv_add_up_withdraw_num.setText(getString(R.string.add_up_withdraw, String.valueOf(cashBonusVo.getAlreadyWithdrawalAmount())));
                        } else {
                            // The content stays hidden, since it is made visible only on the OK
                            // path.
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left to ApiSubscriber; the content hidden in onStart
                        // stays hidden.
                        super.onError(e);

                    }
                }));
    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.rl_exchange, R.id.rl_withdraw})
    public void onViewClicked(View view) {
        // A repeated tap on the same view id, as judged by isDoubleClick, is ignored, so one tap
        // opens only one screen.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                Intent intent = new Intent(this, BonusRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_exchange:
                Intent exchangeIntent = new Intent(this, ExchangeActivity.class);
                exchangeIntent.putExtra("withdrawalAmount", withdrawalAmount);
                // Sent as a string, like the withdrawalAmount extra above.
                exchangeIntent.putExtra("coinAmount", String.valueOf(cashBonusVo.getCoinAmount()));
                startActivity(exchangeIntent);
                break;
            case R.id.rl_withdraw:
                Intent intentWithdraw = new Intent(this, WithdrawActivity.class);
                startActivity(intentWithdraw);
                break;
            default:
                break;
        }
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        // Every String posted on the bus arrives here; only "updateCashBonus" triggers a reload.
        if (msg.equals("updateCashBonus")) {
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered last so that no reload can be set off on a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
