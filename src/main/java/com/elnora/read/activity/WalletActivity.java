/*
 * Runs the coin recharge screen: it loads a page of coin packages and payment methods from the
 * server, shows the current coin balance, creates an order for the chosen pair and hands it to the
 * WeChat or Alipay SDK, then polls the server until the order is confirmed. getData fills
 * payMoneys and payModes and pre-selects the recommended entries, which sets the shared fields
 * modelId, buyTp and payType that list taps later overwrite. The confirm button runs validate,
 * then buyMember, then wxPay or aliPay, with innerOrder kept for the later queries. An Alipay
 * result comes back through mHandler and a WeChat result through a WxPayEvent on EventBus. Both
 * start payQuery after three seconds, and payQuery re-polls with retryCount as its counter.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.PayModeViewHolder;
import com.elnora.read.adapter.holder.PayMoneyViewHolder;
import com.elnora.read.bean.BuyTpPageResp;
import com.elnora.read.bean.PayResult;
import com.elnora.read.bean.PayType;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TpPayModel;
import com.elnora.read.dialog.BuyLoadingDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.WxPayEvent;
import com.elnora.read.http.ApiException;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LogUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：充值币
 */
public class WalletActivity extends BaseActivity {
    /**
     * Tag for messages carrying an Alipay result from the worker thread in aliPay to mHandler; it
     * is the only message type mHandler acts on.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The same id registers the WeChat API in init and becomes the appId of every PayReq built in
     * wxPay, so the two uses stay consistent.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Shown by getData's onError for failures that are not ApiException; tapping it calls getData
     * again.
     */
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    /**
     * Kept INVISIBLE until a page load succeeds, so an empty grid never shows under the loading
     * dialog.
     */
    @BindView(R.id.sl_content)
    ScrollView sl_content;
    @BindView(R.id.rl_detail)
    RelativeLayout rl_detail;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_pay_money)
    RecyclerView rlv_pay_money;
    @BindView(R.id.rlv_pay_mode)
    RecyclerView rlv_pay_mode;
    @BindView(R.id.tv_wallet_explain)
    TextView tv_wallet_explain;
    @BindView(R.id.tv_coinNum)
    TextView tv_coinNum;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    /**
     * Both adapters wrap the payMoneys and payModes lists themselves, so the code changes those
     * lists in place and calls notifyDataSetChanged rather than handing over new lists.
     */
    private ModelRecyclerAdapter payMoneyAdapter;
    private ModelRecyclerAdapter payModeAdapter;
    private LoadingDialog loadingDialog;
    private IWXAPI mWxApi;
    private List<PayType> payModes = new ArrayList<>();
    private List<TpPayModel> payMoneys = new ArrayList<>();
    /**
     * Index of the package tapped last; -1 until the first tap, and getData's recommended
     * pre-selection does not update it.
     */
    private int currentNum = -1;
    private String payType;//支付方式：wechatpay 或 alipay
    private String modelId;//模板id
    private String tpNum;//书币
    /**
     * Sum of the selected package's recharge and extra coins, sent as buyCoin; for example, 600
     * recharge plus 60 extra gives 660.
     */
    private int buyTp;//购买书币数
    private SpannableStringBuilder ssb;
    private BuyTpPageResp resp;
    /**
     * Set from the buyMember response and sent by every payQuery call; onMessageEvent ignores
     * WeChat results while it is empty.
     */
    private String innerOrder;//内部订单号
    /**
     * Number of the current status query: set to 1 before the first query and raised by one before
     * each retry, and polling stops at 5.
     */
    private int retryCount;

    /**
     * Order matters here: EventBus is registered before any payment so a WxPayEvent can reach this
     * screen, the WeChat API is registered before wxPay can use it, and initView creates both
     * adapters before getData's callback notifies them.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(this);
        String enterPage = getIntent().getStringExtra("enterPage");
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mWxApi.registerApp(WX_APP_ID);
        initView();
        getData();
        // The entry-page analytics event is sent only when the caller supplied a non-empty
        // enterPage extra.
        if (!BaseUtil.isEmpty(enterPage)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("enterPage", enterPage);
            MobclickAgentUtil.onEvent(this, "recharge_page", map);
        }
    }

    private void initView() {
        // The loading dialog shown here is dismissed by getData's success or error callback.
        loadingDialog.show();
        if (resp == null) sl_content.setVisibility(View.INVISIBLE);
        tv_title.setText(R.string.wallet_title);
        rl_detail.setVisibility(View.VISIBLE);
        tv_detail.setText("明细");
        // Replaces the layout's explanation text with a copy carrying clickable spans;
        // LinkMovementMethod is what lets a ClickableSpan receive taps in a TextView.
        CharSequence sequence = checkAutoLink(tv_wallet_explain.getText().toString());
        tv_wallet_explain.setText(sequence);
        tv_wallet_explain.setMovementMethod(LinkMovementMethod.getInstance());
        initPayMoneyRlV();
        initPayModeRlV();
    }

    /**
     * 检测可自动设置的链接
     *
     * @param text 源文本
     */
    private CharSequence checkAutoLink(String text) {
        // Stored in the ssb field because setClickableSpan applies its colour span to this same
        // builder.
        ssb = new SpannableStringBuilder(text);
        // Compiled as a regex but holds only literal text, so each exact occurrence of the phrase
        // gets spans from the loop below.
        String regexBook = "意见反馈";

        Pattern pattern = Pattern.compile(regexBook);
        Matcher matcher = pattern.matcher(ssb);

        while (matcher.find()) {
            setClickableSpan(ssb, matcher);
        }

        return ssb;
    }


    /**
     * 设置文字点击监听
     *
     * @param clickableHtmlBuilder 待设置的文本
     * @param matcher              文字命中的正则
     */
    private void setClickableSpan(final SpannableStringBuilder clickableHtmlBuilder, final Matcher matcher) {
        // The spans cover exactly the matched characters, from start inclusive to end exclusive.
        int start = matcher.start();
        int end = matcher.end();


        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Logged-out users go to login instead of the opinion screen, and the tap does
                // nothing else.
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(WalletActivity.this);
                    return;
                }
                Intent intent = new Intent(WalletActivity.this, OpinionActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only underlining is set, without calling super, so the link colour comes from
                // the ForegroundColorSpan added below.
                ds.setUnderlineText(true);
            }
        };

        /**
         * 设置链接的前景色样式
         */
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_5F9EFF));
        // The colour span does not grow over text inserted at its edges; the click span's
        // INCLUSIVE end flag lets it extend over text inserted right after the match.
        ssb.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickableHtmlBuilder.setSpan(myClickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

    }

    private void initPayMoneyRlV() {
        // Three packages per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        payMoneyAdapter = new ModelRecyclerAdapter<>(PayMoneyViewHolder.class, payMoneys);
        rlv_pay_money.setLayoutManager(manager);
        rlv_pay_money.setAdapter(payMoneyAdapter);
        rlv_pay_money.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets 8dp on all four sides, so neighbouring items sit 16dp apart and
                // edge items sit 8dp from the list border.
                int verticalSpace = getResources().getDimensionPixelSize(R.dimen.dp_8);
                int horizontalSpace = getResources().getDimensionPixelSize(R.dimen.dp_8);
                outRect.top = verticalSpace;
                outRect.bottom = verticalSpace;
                outRect.right = horizontalSpace;
                outRect.left = horizontalSpace;
            }
        });
        payMoneyAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // All packages are cleared first so only one stays selected; tapping the selected
                // one again keeps it selected, because every branch below selects the tapped item.
                for (TpPayModel payModel : payMoneys) {
                    payModel.setSelector(false);
                }
                TpPayModel tpPayModel = payMoneys.get(position);
                if (currentNum == -1) {
                    tpPayModel.setSelector(true);
                    currentNum = position;
                } else {
                    if (currentNum == position) {
                        tpPayModel.setSelector(true);
                        currentNum = position;
                    } else {
                        tpPayModel.setSelector(true);
                        currentNum = position;
                    }
                }
                // The tapped package replaces any recommended pre-selection as the values
                // buyMember will send.
                buyTp = tpPayModel.getRechargeBookcoin() + tpPayModel.getExtraBookcoin();
                modelId = String.valueOf(tpPayModel.getModelId());
                payMoneyAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initPayModeRlV() {
        // Payment methods are shown as a vertical list split by 1px dividers.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv_pay_mode.setLayoutManager(manager);
        rlv_pay_mode.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.color_EEEEEE)));
        payModeAdapter = new ModelRecyclerAdapter<>(PayModeViewHolder.class, payModes);
        rlv_pay_mode.setAdapter(payModeAdapter);
        payModeAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // One pass selects the tapped method, clears the rest and copies its code into the
                // activity field; WalletActivity.this is needed because the loop variable shadows
                // the payType field.
                for (int i = 0; i < payModes.size(); i++) {
                    PayType payType = payModes.get(i);
                    if (i == position) {
                        payType.setSelector(true);
                        WalletActivity.this.payType = payType.getPayType();
                    } else {
                        payType.setSelector(false);
                    }
                }
                payModeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 充值页面
     */
    private void getData() {
        Map<String, String> map = null;
        map = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().buyCoinPage(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel data) {
                        if (data.isOk()) {
                            String attachment = JsonUtil.createJson(data.getAttachment());
                            // The attachment object is written back to JSON and parsed into
                            // BuyTpPageResp, which supplies the balance and both option lists.
                            resp = JsonUtil.getSingleBean(attachment, BuyTpPageResp.class);
                            ll_no_network.setVisibility(View.GONE);
                            tpNum = resp.getAvailableCoinNum();
                            tv_coinNum.setText(String.valueOf(tpNum));
                            // Clearing before refilling keeps repeated loads, from a retry tap or
                            // after a confirmed payment, from duplicating entries.
                            payMoneys.clear();
                            for (TpPayModel model : resp.getCoinPayModelList()) {
                                // A package flagged recommend == 1 is pre-selected and sets buyTp
                                // and modelId. If several are flagged, the last one sets the
                                // values; if none is flagged, modelId keeps its earlier value.
                                if (model.getRecommend() == 1) {
                                    model.setSelector(true);
                                    buyTp = model.getRechargeBookcoin() + model.getExtraBookcoin();
                                    modelId = String.valueOf(model.getModelId());
                                } else {
                                    model.setSelector(false);
                                }
                                payMoneys.add(model);
                            }
                            payModes.clear();
                            // Payment methods follow the same rule: the recommended one sets
                            // payType, and later flagged entries override earlier ones.
                            for (PayType model : resp.getPayMap()) {
                                if (model.getRecommend() == 1) {
                                    model.setSelector(true);
                                    payType = model.getPayType();
                                } else {
                                    model.setSelector(false);
                                }
                                payModes.add(model);
                            }
                            payMoneyAdapter.notifyDataSetChanged();
                            payModeAdapter.notifyDataSetChanged();
                            sl_content.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showShort(data.getMessage());
                        }
                        // The loading dialog closes whether the server accepted the request or
                        // returned an error message.
                        loadingDialog.dismiss();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // An ApiException leaves the content as it is; any other failure shows the
                        // no-network view so the user can tap it to reload.
                        if (!(e instanceof ApiException)) {
                            if (ll_no_network != null)
                                ll_no_network.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network, R.id.tv_confirm, R.id.rl_detail})
    public void onViewClicked(View view) {
        // Repeated taps on the same view are dropped, which keeps a fast double tap on confirm
        // from creating two orders.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                getData();
                break;
            case R.id.tv_confirm:
                validate();
                break;
            case R.id.rl_detail:
                Intent intent = new Intent(this, WalletDetailsActivity.class);
                intent.putExtra("enterPage", "recharge_page");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void validate() {
        // Both a package and a payment method must be chosen before anything is sent or logged.
        if (BaseUtil.isEmpty(modelId)) {
            ToastUtils.showShort("请选择支付模板");
            return;
        }
        if (BaseUtil.isEmpty(payType)) {
            ToastUtils.showShort("请选择支付方式");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("recharge_amount", modelId);
        map.put("Payment", payType);
        MobclickAgentUtil.onEvent(this, "click_recharge_button", map);

        // The matching client app must be installed before an order is created. A payType other
        // than these two skips the check and still reaches buyMember.
        if (payType.equals("wechatpay")) {
            if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                ToastUtils.showShort("未安装微信客户端，或微信版本过低");
                return;
            }
        } else if (payType.equals("alipay")) {
            if (!BaseUtil.checkAliPayInstalled(this)) {
                ToastUtils.showShort("未安装支付宝客户端，或支付宝版本过低");
                return;
            }
        }
        buyMember();
    }

    /**
     * 购买支付书币
     */
    private void buyMember() {
        // Sends the selected package id, payment code and coin total; on success it stores
        // innerOrder and launches the matching SDK.
        Map<String, String> map = new HashMap<>();
        map.put("modelId", modelId);
        map.put("payType", payType);
        map.put("buyCoin", String.valueOf(buyTp));
        Map<String, String> signedMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().buyMember(signedMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel data) {
                        if (data.isOk()) {
                            String attachment = JsonUtil.createJson(data.getAttachment());
                            innerOrder = JsonUtil.getStringVal(attachment, "innerOrder");
                            LogUtil.e("innerOrder", innerOrder);
                            // The whole attachment goes to wxPay, which reads the signed request
                            // fields from it.
                            if (payType.equals("wechatpay")) {
                                wxPay(attachment);
                            } else if (payType.equals("alipay")) {
                                String orderString = JsonUtil.getStringVal(attachment, "orderString");
                                // An empty orderString launches no Alipay flow, but the analytics
                                // event below is still sent.
                                if (!BaseUtil.isEmpty(orderString)) {
                                    aliPay(orderString);
                                }
                            }
                            // This event is logged once the order is created, before any payment
                            // result is known.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("recharge_amount", modelId);
                            map.put("Payment", payType);
                            MobclickAgentUtil.onEvent(WalletActivity.this, "recharge_success", map);
                        } else {
                            ToastUtils.showShort(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }

    /**
     * 微信支付
     */
    private void wxPay(String jsonStr) {
        // Each PayReq field is read from a key of the order attachment. sendReq hands the request
        // to the WeChat client, and this screen learns of success only through onMessageEvent.
        PayReq req = new PayReq();
        req.appId = WX_APP_ID;
        req.partnerId = JsonUtil.getStringVal(jsonStr, "partnerid");
        req.prepayId = JsonUtil.getStringVal(jsonStr, "prepayid");
        req.nonceStr = JsonUtil.getStringVal(jsonStr, "noncestr");
        req.timeStamp = JsonUtil.getStringVal(jsonStr, "timestamp");
        req.packageValue = JsonUtil.getStringVal(jsonStr, "package");
        req.sign = JsonUtil.getStringVal(jsonStr, "sign");
        mWxApi.sendReq(req);
    }

    /**
     * Created on the main thread, so handleMessage runs there and may touch dialogs and views
     * while receiving results from the Alipay worker thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map that payV2 returned in aliPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    LogUtil.e("VipPay", "payresult:" + payResult.toString());
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        loadingDialog.show();
                        // The first status query runs three seconds later with retryCount set to
                        // 1; payQuery then handles the retries.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                retryCount = 1;
                                payQuery();
                            }
                        }, 3000);

                    } else if (TextUtils.equals(resultStatus, "6001")) {//支付取消
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        LogUtil.e("VipPay", "错误码：" + resultStatus);
                        // Any status other than success or cancel shows a failure toast, while a
                        // cancelled payment is ignored without any message.
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付业务
     */
    private void aliPay(final String orderInfo) {
        // The SDK result map is wrapped in a SDK_PAY_FLAG message and posted to mHandler, which
        // moves handling back to the main thread.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(WalletActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page timing is paired: onResume starts it here and onPause ends it.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Runs on the main thread so it can show the dialog. It acts only on a successful event and
     * only after buyMember has stored an order number here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxPayEvent payEvent) {
        if (!BaseUtil.isEmpty(innerOrder) && (payEvent != null && payEvent.isSuccess())) {
            loadingDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This starts the same three-second, five-query polling used for Alipay.
                    retryCount = 1;
                    payQuery();
                }
            }, 3000);
        }
    }

    /**
     * 查询支付结果
     */
    private void payQuery() {
        // Polls the order by innerOrder. With retryCount starting at 1 and each pending result
        // raising it after three seconds, queries run about 3, 6, 9, 12 and 15 seconds after the
        // payment result, plus network time. The query with retryCount 5 is the last one.
        LogUtil.e("innerOrder2", innerOrder);
        Map<String, String> map = new HashMap<>();
        map.put("innerOrder", innerOrder);
        Map<String, String> signedMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().payQuery(signedMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel data) {
                        if (data.isOk()) {
                            String attachment = JsonUtil.createJson(data.getAttachment());
                            String bizStatus = JsonUtil.getStringVal(attachment, "bizStatus");//订单状态：0未知，1已支付
                            String bizMsg = JsonUtil.getStringVal(attachment, "bizMsg");
                            if (bizStatus.equals("0")) {
                                if (retryCount < 5){
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            retryCount += 1;
                                            payQuery();
                                        }
                                    }, 3000);
                                    // Returning skips the dismiss at the end, so the loading
                                    // dialog stays up during polling.
                                    return;
                                }else {
                                    loadingDialog.dismiss();
                                    // After the fifth pending result the loading dialog gives way
                                    // to BuyLoadingDialog, and confirming it closes this screen.
                                    new BuyLoadingDialog(WalletActivity.this, new BuyLoadingDialog.BuyLoadingCallBack() {
                                        @Override
                                        public void confirm() {
                                            finish();
                                        }
                                    }).showDialog();
                                    return;
                                }
                            } else if (bizStatus.equals("1")) {
                                ToastUtils.showShort("支付成功");
                                // Posts two string events for other subscribers. getData then
                                // reloads the balance and its callback closes the loading dialog,
                                // which is why this branch returns without dismissing.
                                EventBus.getDefault().post("rechargeSucceed");
                                EventBus.getDefault().post("updatePage");
                                getData();
                                return;
                            } else {//支付失败
                                // Any status other than pending or paid shows the server's bizMsg.
                                ToastUtils.showShort(bizMsg);
                            }
                        } else {
                            ToastUtils.showShort(data.getMessage());
                        }
                        // Reached only for a failed order status or a response that is not ok,
                        // both of which end polling.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so this destroyed screen no longer receives
        // WxPayEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentViewResId() {
        // Layout that the BindView fields above are looked up in.
        return R.layout.activity_wallet;
    }
}
