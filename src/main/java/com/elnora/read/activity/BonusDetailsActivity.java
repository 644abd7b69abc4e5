/*
 * Shows the details of a single wallet record. The intent extras pick the record, and getData
 * sends them to queryWalletDetail. The onNext callback turns the response attachment into a
 * BonusDetailsVo and fills one of several layouts, chosen by the record type the server returns:
 * income, withdrawal, exchange or activity income. The back button and the hardware back key both
 * close the screen through skip. onResume and onPause report to MobclickAgent, and onDestroy and
 * onActivityResult pass lifecycle events on to UMShareAPI.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.bean.BonusDetailsVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The view fields are bound from R.layout.activity_bonus_details, and each must exist there
 * because the binding looks them up as required views. Sections become visible only inside
 * getData's callback, by record type. rl_inviter and rl_orderNo are the only views this class
 * explicitly sets to GONE.
 */
public class BonusDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_detail_name)
    TextView tv_detail_name;
    @BindView(R.id.ll_income)
    LinearLayout ll_income;
    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;
    @BindView(R.id.ll_exchange)
    LinearLayout ll_exchange;
    @BindView(R.id.tv_red_num)
    TextView tv_red_num;
    @BindView(R.id.tv_coin)
    TextView tv_coin;
    @BindView(R.id.tv_exchange_type)
    TextView tv_exchange_type;
    @BindView(R.id.tv_red_money)
    TextView tv_red_money;
    @BindView(R.id.tv_add_coin)
    TextView tv_add_coin;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_withdraw_money)
    TextView tv_withdraw_money;
    @BindView(R.id.iv_send)
    ImageView iv_send;
    @BindView(R.id.tv_withdraw_date)
    TextView tv_withdraw_date;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_handle)
    TextView tv_handle;
    @BindView(R.id.iv_handle)
    ImageView iv_handle;
    @BindView(R.id.tv_handle_time)
    TextView tv_handle_time;
    @BindView(R.id.iv_success)
    ImageView iv_success;
    @BindView(R.id.tv_success)
    TextView tv_success;
    @BindView(R.id.tv_sendtime)
    TextView tv_sendtime;
    @BindView(R.id.tv_wxAccount)
    TextView tv_wxAccount;
    @BindView(R.id.rl_orderNo)
    RelativeLayout rl_orderNo;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;
    @BindView(R.id.tv_income_money)
    TextView tv_income_money;
    @BindView(R.id.tv_activty_name)
    TextView tv_activty_name;
    @BindView(R.id.rl_inviter)
    RelativeLayout rl_inviter;
    @BindView(R.id.tv_inviter)
    TextView tv_inviter;
    @BindView(R.id.tv_buy_content)
    TextView tv_buy_content;
    @BindView(R.id.tv_income_data)
    TextView tv_income_data;
    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.tv_buy_content_hint)
    TextView tv_buy_content_hint;
    @BindView(R.id.rl_exchange_top)
    RelativeLayout rl_exchange_top;

    /**
     * Both values come from the launching intent and are sent as request parameters;
     * getStringExtra gives null when an extra is absent. This String type is not the value the
     * response callback branches on.
     */
    private String type;
    private String walletId;

    /**
     * The extras must be read before getData runs, because the request is built from the fields
     * they fill.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        walletId = intent.getStringExtra("walletId");
        initView();
        getData();
    }

    private void initView() {
        tv_title.setText(R.string.cash_bonus_record_details);
    }

    /**
     * Puts walletId and type into a map and lets ParamsUtil.splitParams produce the final query
     * map. It then subscribes to queryWalletDetail through DefaultTransformer and registers the
     * subscription with the base class's addSubscription.
     */
    private void getData(){
        Map<String, String> cashParamsMap = new HashMap<>();
        cashParamsMap.put("walletId", walletId);
        cashParamsMap.put("type", type);
        Map<String, String> walletDetailMap = ParamsUtil.splitParams(cashParamsMap);
        addSubscription(HttpMethods.getInstance().getApi().queryWalletDetail(walletDetailMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(BonusDetailsActivity.this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // On a response that is not ok, the server message is shown as a toast and
                        // no section is made visible.
                        if (responseModel.isOk()) {
                            // The attachment is serialized back to JSON and parsed into
                            // BonusDetailsVo, so the bean's properties must match the attachment's
                            // keys.
                            String adJson = JsonUtil.createJson(responseModel.getAttachment());
                            BonusDetailsVo detailsVo = JsonUtil.getSingleBean(adJson, BonusDetailsVo.class);
                            tv_detail_name.setText(detailsVo.getTitle());
                            // This local int shadows the String field type, so the branches follow
                            // the type in the server's reply, not the one from the intent. Values
                            // other than 1, 2, 4 and 10 leave only the title filled.
                            int type = detailsVo.getType();
                            // One amount string is built here and reused by every branch,
                            // including both sides of an exchange.
                            String money = BaseUtil.stripTrailingZeros(String.valueOf(detailsVo.getMoney()));
                            if (type == 1) {//收入
                                tv_income_money.setVisibility(View.VISIBLE);
                                ll_income.setVisibility(View.VISIBLE);
                                tv_income_money.setText(money);
                                tv_activty_name.setText(detailsVo.getIncomeOrg());//活动名称
                                String phone = detailsVo.getApplyer();
                                //脱敏电话
                                if(phone.length()==11){
                                    phone = phone.substring(0,3)+"****"+phone.substring(7,11);
                                }
                                tv_inviter.setText(phone);//邀请人
                                tv_buy_content.setText(detailsVo.getBuyContent());//购买内容
                                tv_buy_content_hint.setText("购买内容");
                                tv_income_data.setText(detailsVo.getDate());//创建时间
                                // The inviter row is shown for plain income but hidden for type
                                // 10, which otherwise fills the same views.
                                rl_inviter.setVisibility(View.VISIBLE);
                            } else if (type == 2) {//提现
                                iv_state.setVisibility(View.VISIBLE);
                                ll_withdraw.setVisibility(View.VISIBLE);
                                tv_withdraw_money.setVisibility(View.VISIBLE);
                                tv_withdraw_money.setText(money);
                                // Status drives the three-step progress display. Status 1 marks
                                // the last step in color_E71B34 with the server's error message.
                                // Status 0 and 2 grey only the first two steps. Status 3 greys all
                                // three and shows the send time. Any other status leaves the step
                                // views and the status image unchanged.
                                int status = detailsVo.getStatus();
                                if (status == 1) {
                                    iv_send.setBackground(getResources().getDrawable(R.drawable.shape_dot2));
                                    tv_send.setTextColor(getResources().getColor(R.color.color_888888));
                                    tv_withdraw_date.setTextColor(getResources().getColor(R.color.color_888888));
                                    tv_withdraw_date.setText(detailsVo.getDate());//创建时间
                                    iv_handle.setBackground(getResources().getDrawable(R.drawable.shape_dot2));
                                    tv_handle.setTextColor(getResources().getColor(R.color.color_888888));
                                    tv_handle_time.setTextColor(getResources().getColor(R.color.color_888888));
                                    iv_success.setBackground(getResources().getDrawable(R.drawable.shape_dot2));
                                    tv_success.setText("提现失败");//提现状态
                                    tv_success.setTextColor(getResources().getColor(R.color.color_E71B34));
                                    tv_sendtime.setTextColor(getResources().getColor(R.color.color_E71B34));
                                    tv_sendtime.setText(detailsVo.getErrorMessage());//拒绝提现原因
                                    Glide.with(BonusDetailsActivity.this).load(R.mipmap.ic_withdraw_fail).into(iv_state);
                                }else if(status == 2 || status == 0){
                                    iv_send.setBackground(getResources().getDrawable(R.drawable.shape_dot2));
                                    tv_send.setTextColor(getResources().getColor(R.color.color_888888));
                                    tv_withdraw_date.setTextColor(getResources().getColor(R.color.color_888888));
                                    tv_withdraw_date.setText(detailsVo.getDate());//创建时间
                                    iv_handle.setBackground(getResources().getDrawable(R.drawable.shape_dot2));
                                    tv_handle.setTextColor(getResources().getColor(R.color.color_888888));
                                    tv_handle_time.setTextColor(getResources().getColor(R.color.color_888888));
                                    Glide.with(BonusDetailsActivity.this).load(R.mipmap.ic_withdraw_handle).into(iv_state);
                                }else if(status == 3){
                                    iv_send.setBackground(getResources().getDrawable(R.drawable.shape_dot2));
                                    tv_send.setTextColor(getResources().getColor(R.color.color_888888));
                                    tv_withdraw_date.setTextColor(getResources().getColor(R.color.color_888888));
                                    tv_withdraw_date.setText(detailsVo.getDate());//创建时间
                                    iv_handle.setBackground(getResources().getDrawable(R.drawable.shape_dot2));
                                    tv_handle.setTextColor(getResources().getColor(R.color.color_888888));
                                    tv_handle_time.setTextColor(getResources().getColor(R.color.color_888888));
                                    iv_success.setBackground(getResources().getDrawable(R.drawable.shape_dot2));
                                    tv_success.setText("打款成功");//提现状态
                                    tv_success.setTextColor(getResources().getColor(R.color.color_888888));
                                    tv_sendtime.setTextColor(getResources().getColor(R.color.color_888888));
                                    tv_sendtime.setText(detailsVo.getSendtime());//转账时间
                                    Glide.with(BonusDetailsActivity.this).load(R.mipmap.ic_withdraw_success).into(iv_state);
                                }
                                // The account and order number are filled for every status; the
                                // order row is hidden when BaseUtil.isEmpty reports the number as
                                // empty.
                                tv_wxAccount.setText(detailsVo.getWxAccount());//提现账号
                                if(!BaseUtil.isEmpty(detailsVo.getOrderNo())){
                                    tv_orderNo.setText(detailsVo.getOrderNo());
                                    rl_orderNo.setVisibility(View.VISIBLE);
                                }else {
                                    rl_orderNo.setVisibility(View.GONE);
                                }
                            } else if (type == 4) {//兑换
                                rl_exchange_top.setVisibility(View.VISIBLE);
                                ll_exchange.setVisibility(View.VISIBLE);
                                tv_red_num.setText(money);
                                tv_coin.setText(money);
                                // Only coinType 1 sets a label; other values keep whatever text
                                // the layout defines.
                                int coinType = detailsVo.getCoinType();//金币兑换类型 1:手动兑换
                                if(coinType == 1){
                                    tv_exchange_type.setText("手动兑换");
                                }
                                // Both sides show the same figure, so an amount string of 5 gives
                                // -5 on the red side and +5 on the coin side.
                                tv_red_money.setText("-"+money);
                                tv_add_coin.setText("+"+money);
                                tv_data.setText(detailsVo.getDate());
                            } else if (type == 10) {//活动收入
                                tv_income_money.setVisibility(View.VISIBLE);
                                ll_income.setVisibility(View.VISIBLE);
                                tv_income_money.setText(money);
                                tv_activty_name.setText(detailsVo.getIncomeOrg());//活动名称
                                String phone = detailsVo.getApplyer();
                                //脱敏电话
                                if(phone.length()==11){
                                    phone = phone.substring(0,3)+"****"+phone.substring(7,11);
                                }
                                tv_inviter.setText(phone);//邀请人
                                tv_buy_content.setText(detailsVo.getBuyContent());//购买内容
                                tv_buy_content_hint.setText("孵化队长信息");
                                tv_income_data.setText(detailsVo.getDate());//创建时间
                                rl_inviter.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    // Errors are left to ApiSubscriber's own handling; no view is changed here.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        // BaseUtil.isDoubleClick, keyed by the view id, drops repeated taps in addition to the
        // binding's debounce.
        if (BaseUtil.isDoubleClick(view.getId())) {//防止重复点击
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                skip();
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_bonus_details;
    }

    /**
     * 重写返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int action = event.getAction();
        // Only the ACTION_DOWN of the back key is consumed, returning true so the default back
        // handling does not run as well. Every other key event goes to the superclass.
        if (action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            skip();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both back paths end here; it only finishes the activity and sets no result.
     */
    private void skip() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The paired MobclickAgent onResume and onPause calls bracket the time this screen is in
        // the foreground for analytics.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        //友盟分享
        UMShareAPI.get(this).release();
        // The UMShareAPI instance tied to this activity is released before the base class runs its
        // own teardown.
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI after super, so share flows started from this
        // activity get their callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
