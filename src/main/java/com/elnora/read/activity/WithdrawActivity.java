/*
 * Shows a withdrawal screen: it loads the withdrawable balance, the paid and pending amounts and a
 * list of preset amounts from applyViewApp, then lets the user pick one amount in a three-column
 * grid. Confirming either submits applyWithdrawalViewApp with the chosen amount or, while no
 * WeChat account is linked, first runs WeChat authorization through UMShareAPI and sends the
 * result to bindingAuth. The fields money, withdrawalAmount and isbind carry state between the
 * load, the grid tap handler, the bind flow and the submit. A submit can only pass its checks
 * after getData has filled them.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.WithdrawMoneyViewHolder;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.WithdrawMoneyModel;
import com.elnora.read.bean.WithdrawViewVo;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.WithdrawRuleDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现画面
 */
public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_detail)
    RelativeLayout rl_detail;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_bonus_balance)
    TextView tv_bonus_balance;
    @BindView(R.id.tv_withdraw_finish_money)
    TextView tv_withdraw_finish_money;
    @BindView(R.id.tv_handle_money)
    TextView tv_handle_money;
    @BindView(R.id.rl_unbind_wechat)
    RelativeLayout rl_unbind_wechat;
    @BindView(R.id.rl_bind_wechat)
    RelativeLayout rl_bind_wechat;
    @BindView(R.id.tv_wechat_name)
    TextView tv_wechat_name;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.rlv_money)
    RecyclerView rlv_money;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;


    /**
     * One dialog instance is reused by every request on this screen, and each request's callbacks
     * show and dismiss it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Binding flag from the server, where 0 means no linked WeChat account and 1 means linked.
     * bindingAuth also sets it to 1 after a successful bind, and tv_confirm uses it to choose
     * between the bind prompt and a direct submit.
     */
    private int isbind;
    private ModelRecyclerAdapter payMoneyAdapter;
    /**
     * Backing list of the amount grid. The adapter holds this same list, so it is cleared and
     * refilled in place rather than replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<WithdrawMoneyModel> payMoneys = new ArrayList<>();
    /**
     * Withdrawable balance from the last successful load; withdraw() rejects any selected amount
     * above it.
     */
    private double withdrawalAmount;
    /**
     * Currently selected amount, set either from the server's preselected value or by a grid tap.
     * A value of 0 is treated as nothing selected.
     */
    private double money;
    private WithdrawViewVo withdrawViewVo;
    /**
     * openid through headUrl are filled by the authorization callback and then read by
     * bindingAuth, which runs only after they are set.
     */
    private String openid;
    private String unionId;
    private String nickName;
    private String headUrl;
    /**
     * Analytics label, either "UnboundweChat" or "BindweChat", sent with the rule-dialog event. It
     * stays null until a load or a bind sets it.
     */
    private String bindingStatus;
    @Override
    public int getContentViewResId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Created before getData because the load's onStart shows it straight away.
        loadingDialog = new LoadingDialog(this);
        MobclickAgentUtil.onEvent(this, "study_fund_page");
        initView();
        getData();
    }

    private void initView() {
        //标题可由启动方传入
        String titleName = getIntent().getStringExtra("title");
        if (!BaseUtil.isEmpty(titleName)) {
            tv_title.setText(titleName);
        } else {
            tv_title.setText(R.string.withdraw_title);
        }
        // The header's detail area is made visible and labelled with the rule text. Tapping it
        // opens BonusRecordActivity through onViewClicked.
        rl_detail.setVisibility(View.VISIBLE);
        tv_detail.setText(R.string.withdraw_rule);
        initPayMoneyRlV();
    }


    /**
     * 初始化金额列表
     */
    private void initPayMoneyRlV() {
        // Three columns, so the amounts fill rows of three.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        payMoneyAdapter = new ModelRecyclerAdapter<>(WithdrawMoneyViewHolder.class, payMoneys);
        rlv_money.setLayoutManager(mLayoutManager);
        rlv_money.setAdapter(payMoneyAdapter);
        // Every item gets dp_10 on all four sides, so two neighbouring items end up 2 × dp_10
        // apart while the grid edges get a single dp_10.
        rlv_money.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                //设置grid item 间距
                int veticalSpacing = getResources().getDimensionPixelSize(R.dimen.dp_10);
                int horizontalSpacing = getResources().getDimensionPixelSize(R.dimen.dp_10);
                outRect.top = veticalSpacing;
                outRect.bottom = veticalSpacing;
                outRect.right = horizontalSpacing;
                outRect.left = horizontalSpacing;
            }
        });
        payMoneyAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Keeps one item selected. For example, tapping position 1 in a list of three
                // clears items 0 and 2, marks item 1 and copies its amount into money.
                for (int i = 0; i < payMoneys.size(); i++) {
                    WithdrawMoneyModel model = payMoneys.get(i);
                    if (position == i) {
                        money = model.getMoney();
                        model.setSelector(true);
                    } else {
                        model.setSelector(false);
                    }

                }
                // Refreshes the whole list because the previously selected cell may be at any
                // position.
                payMoneyAdapter.notifyDataSetChanged();

            }
        });
    }

    private void getData() {
        /**
         *  提现申请-页面查看 applyViewApp
         */
        Map<String, String> params = ParamsUtil.splitParams(null);
        // splitParams(null) is passed no page-specific values, so the request carries only what
        // that helper adds.
        addSubscription(HttpMethods.getInstance().getApi().applyViewApp(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Any delivered response, ok or not, hides the no-network view; only an ok
                        // response reveals the content.
                        ll_no_network.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            // The attachment is serialized back to JSON and parsed into
                            // WithdrawViewVo so that its typed getters can be used.
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            withdrawViewVo = JsonUtil.getSingleBean(json, WithdrawViewVo.class);
                            withdrawalAmount = withdrawViewVo.getWithdrawalAmount();
                            String withdrawalAmountStr = BaseUtil.stripTrailingZeros(String.valueOf(withdrawalAmount));
                            tv_bonus_balance.setText(withdrawalAmountStr);
                            tv_withdraw_finish_money.setText(getString(R.string.withdraw_arrival_account, String.valueOf(withdrawViewVo.getAlreadyWithdrawalAmount())));
                            tv_handle_money.setText(getString(R.string.withdraw_processing, String.valueOf(withdrawViewVo.getFreezeMoney())));
                            // Values other than 0 or 1 leave both bind layouts and bindingStatus
                            // as they were.
                            isbind = withdrawViewVo.getIsbind();
                            if (isbind == 0) {
                                bindingStatus="UnboundweChat";
                                rl_unbind_wechat.setVisibility(View.VISIBLE);
                                rl_bind_wechat.setVisibility(View.GONE);
                            } else if (isbind == 1) {
                                bindingStatus="BindweChat";
                                rl_bind_wechat.setVisibility(View.VISIBLE);
                                rl_unbind_wechat.setVisibility(View.GONE);
                                tv_wechat_name.setText(withdrawViewVo.getNickName());
                            }
                            payMoneys.clear();
                            // The preselected amount is matched against each list entry by exact
                            // double equality. For example, lmoneys [1.0, 5.0, 10.0] with
                            // getPostion() 5.0 marks the second cell and sets money to 5.0. When
                            // nothing matches, no cell is marked and money keeps its earlier
                            // value.
                            double selectorMoney = withdrawViewVo.getPostion();
                            List<Double> lmoneys = withdrawViewVo.getLmoneys();
                            if (lmoneys!=null && lmoneys.size()>0){
                                for (double d : lmoneys) {
                                    WithdrawMoneyModel model = new WithdrawMoneyModel();
                                    model.setMoney(d);
                                    if (selectorMoney == d) {
                                        money = d;
                                        model.setSelector(true);
                                    }
                                    payMoneys.add(model);
                                }
                                payMoneyAdapter.notifyDataSetChanged();
                            }
                            sl_content.setVisibility(View.VISIBLE);


                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        // Dismissed after both outcomes of a delivered response; on failure,
                        // onError dismisses it instead.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadingDialog.dismiss();
                        // A failed request swaps the content for ll_no_network, whose tap calls
                        // getData again.
                        sl_content.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    @OnClick({ R.id.rl_back, R.id.rl_detail,R.id.tv_confirm, R.id.tv_bind, R.id.ll_withdraw_rule,R.id.ll_no_network})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id are dropped here, in addition to the debouncing done
        // by the click binding.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                //点击返回
                finish();
                break;
            case R.id.rl_detail:
                //提现明细
                MobclickAgentUtil.onEvent(this, "Cashpage_detailsbutton");
                startActivity(new Intent(this, BonusRecordActivity.class));
                break;
            // Without a linked account the user is first asked to bind. Binding from that dialog
            // does not submit, so the user taps confirm again afterwards; an account that is
            // already linked submits straight away.
            case R.id.tv_confirm:
                if (isbind == 0) {
                    /**
                     * 绑定微信弹窗
                     */
                    new CommonDialog(this, "提现说明", "提现通过微信企业红包发放，必须绑定微信号，并在提现后留意企业红包记录", "去绑定", "放弃提现", new CommonDialog.OnCallBack() {
                        @Override
                        public void confirm() {
                            //第一次绑定微信
                            MobclickAgentUtil.onEvent(WithdrawActivity.this, "Cashpage_wechatpopup_binding");
                            authorization();
                        }

                        @Override
                        public void cancel() {
                            MobclickAgentUtil.onEvent(WithdrawActivity.this, "Cashpage_wechatpopup_cancel");
                        }
                    }).showDialog();
                } else {
                    //已经绑定过微信 直接申请提现
                    withdraw();
                }
                break;
            case R.id.tv_bind:
                //绑定微信
                MobclickAgentUtil.onEvent(this, "Cashpage_bindingwechatbutton");
                authorization();
                break;
            case R.id.ll_no_network:
                getData();
                break;
            case R.id.ll_withdraw_rule:
                //查看提现规则
                HashMap<String,String> map=new HashMap<>();
                // bindingStatus is still null if the rule dialog is opened before any load or bind
                // has set it.
                map.put("Bindingstatus",bindingStatus);
                MobclickAgentUtil.onEvent(this, "Cashpage_ruledescription",map);
                new WithdrawRuleDialog(this).showDialog();
                break;
        }
    }

    /**
     * 提交申请 applyWithdrawalViewApp
     */
    private void withdraw() {
        // Both checks run before any request is sent. money 0 means no cell was chosen, and an
        // amount above the balance is refused; for example, a balance of 8.5 with 10 selected
        // shows the shortage toast and sends nothing.
        if (money==0){
            ToastUtils.showShort("请选择提现金额");
            return;
        } else if (money>withdrawalAmount) {
            ToastUtils.showShort("提现金额不足");
            return;
        }
        //点击申请按钮
        HashMap<String,String> map=new HashMap<>();
        // String.valueOf(money), such as "5.0" for 5, goes through stripTrailingZeros. The same
        // result is used for the analytics value and for the "money" request parameter.
        map.put("Amount",BaseUtil.stripTrailingZeros(String.valueOf(money)));
        MobclickAgentUtil.onEvent(this, "Cashpage_Applicationbutton",map);
        Map<String, String> params = new HashMap<>();
        params.put("money", BaseUtil.stripTrailingZeros(String.valueOf(money)));
        Map<String, String> param = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().applyWithdrawalViewApp(param)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Dismissed first, so it is gone before the next screen starts or the
                        // error toast appears.
                        loadingDialog.dismiss();
                        if (responseModel.isOk()) {
                            //关闭进入账户成功画面
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            // walletId from the response is passed to BonusDetailsActivity as a
                            // string extra, together with type "2".
                            int walletId = JsonUtil.getIntVal(json, "walletId");
                            // Posts the plain string "updateCashBonus" on the default EventBus for
                            // any subscriber, then opens the details screen and finishes this one.
                            EventBus.getDefault().post("updateCashBonus");
                            Intent intent=new Intent(WithdrawActivity.this,BonusDetailsActivity.class);
                            intent.putExtra("walletId",String.valueOf(walletId));
                            intent.putExtra("type","2");
                            startActivity(intent);
                            finish();
                         } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadingDialog.dismiss();
                    }
                }));
    }

    //授权
    private void authorization() {
        // Authorization only starts when the WeChat client is installed; otherwise a toast is
        // shown and nothing else happens.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showShort("未安装微信客户端，或微信版本过低");
            return;
        }
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Shown here rather than in onStart, so it covers only the bind request; every
                // other outcome below dismisses it.
                loadingDialog.show();
                // Reads the keys "openid", "uid", "name" and "iconurl" from the platform info map;
                // a missing key gives null.
                openid = data.get("openid");
                unionId = data.get("uid");
                nickName = data.get("name");
                headUrl = data.get("iconurl");
                // Only a non-empty openid moves on to binding; otherwise the authorization is
                // reported as failed.
                if (!BaseUtil.isEmpty(openid)) {
                    /**
                     * 绑定微信提现
                     */
                    bindingAuth();
                } else {
                    ToastUtils.showShort(R.string.authorize_error);
                    if (loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if (loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if (loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends the stored authorization values with authType "2". On success it switches the screen
     * to the bound state locally, setting isbind to 1 and showing nickName, without reloading from
     * the server.
     */
    private void bindingAuth() {

        Map<String, String> params = new HashMap<>();
        params.put("authId", openid);
        params.put("authType", "2");
        params.put("unionId", unionId);
        params.put("nickName", nickName);
        params.put("headUrl", headUrl);
        Map<String, String> param = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().bindingAuth(param)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // This request has no onStart that shows the dialog, because the
                        // authorization callback already showed it; isShowing guards each dismiss.
                        if (loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }

                        if (responseModel.isOk()) {
                            //切换为已绑定状态
                            isbind = 1;
                            rl_unbind_wechat.setVisibility(View.GONE);
                            rl_bind_wechat.setVisibility(View.VISIBLE);
                            tv_wechat_name.setText(nickName);
                            bindingStatus="BindweChat";
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }

                    }
                }));
    }



    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause are paired per screen so the analytics library can
        // track how long this screen is visible.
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
        // Releases the UMShareAPI state tied to this activity once the activity is destroyed.
        UMShareAPI.get(this).release();
    }


}
