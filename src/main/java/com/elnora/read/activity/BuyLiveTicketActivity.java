/*
 * Shows a checkout page for either a ticket package (type 0) or a live activity (type 1): it loads
 * the item's price, benefit list and payment methods from the server and lets the user pay with
 * coins, WeChat Pay or Alipay. init registers for EventBus and the WeChat API, logs an analytics
 * event, builds the payment-method list and calls getData, whose response feeds setData to fill
 * the views and preselect a method. Tapping the pay button runs checks in onViewClicked and then
 * calls either courseBuyByCoin or coinBuyBookClub. The cash path hands the order to the WeChat or
 * Alipay SDK, then polls payQuery until the server confirms. Each success path ends in
 * toPaySucceed, and the fields payType, state, presentCoin, vipPaySucceedVo, attachment and
 * innerOrder carry data between these steps.
 */
package com.elnora.read.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.PayModeViewHolder;
import com.elnora.read.adapter.holder.VipNoticeViewHolder;
import com.elnora.read.bean.PayResult;
import com.elnora.read.bean.PayType;
import com.elnora.read.bean.ReadPlanBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.VipBuyPage;
import com.elnora.read.bean.VipNoticeBean;
import com.elnora.read.bean.VipPaySucceedVo;
import com.elnora.read.dialog.BuyLoadingDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.BuyLiveTicketEvent;
import com.elnora.read.event.WxPayEvent;
import com.elnora.read.http.ApiException;
import com.elnora.read.http.ApiService;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LogUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购买直播门票
 */
public class BuyLiveTicketActivity extends BaseActivity {

    /**
     * Shown in place of the content when loading fails with an error other than ApiException;
     * tapping it calls getData again.
     */
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    /**
     * Hidden by the network-error path and made visible only once setData has a page to show.
     */
    @BindView(R.id.rl_vip_content)
    RelativeLayout rl_vip_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_model)
    ImageView iv_model;
    /**
     * Read-plan row, shown only for activities whose page carries tips; tapping it opens planUrl
     * in a web page.
     */
    @BindView(R.id.rl_read_plan)
    RelativeLayout rl_read_plan;
    @BindView(R.id.tv_read_plan)
    TextView tv_read_plan;
    @BindView(R.id.tv_model_name)
    TextView tv_model_name;
    /**
     * Shows the formatted couponsPrice and is hidden when that price string is empty.
     */
    @BindView(R.id.tv_model_price)
    TextView tv_model_price;
    /**
     * Set to the same formatted price as tv_model_price.
     */
    @BindView(R.id.tv_present_price)
    TextView tv_present_price;
    // 会员权益
    @BindView(R.id.rlv_vip_notice)
    RecyclerView rlv_vip_notice;
    @BindView(R.id.rlv_pay_mode) //支付方式
            RecyclerView rlv_pay_mode;
    /**
     * Pay button; vipPay switches its text and background between the normal pay label and the
     * recharge hint.
     */
    @BindView(R.id.tv_vip_pay)
    TextView tv_vip_pay;

    /**
     * Created once in initPayModeRlV; setData passes the server list to it with add.
     */
    private ModelRecyclerAdapter payModeAdapter;   //支付方式适配器
    /**
     * Replaced by the server list in setData; the click listener reads this field at click time,
     * so it walks whichever list setData stored last.
     */
    private List<PayType> payModes = new ArrayList<>(); //支付方式集合

    /**
     * Replaced by the page's content list in setData before initVipNotice builds an adapter over
     * it.
     */
    private List<VipNoticeBean> vipNoticeList = new ArrayList<>();

    /**
     * Taken as String.valueOf(buyPage.getModelId()); when it is empty, the pay button shows
     * vip_pay2 and a tap stops with a toast.
     */
    private String modelId; //商品id
    /**
     * Compared against "coinpay", "wechatpay" and "alipay"; set either by the preselection in
     * setData or by a tap in the payment list.
     */
    private String payType; //支付方式
    private VipBuyPage buyPage;  //购买商品bean
    /**
     * Also picks the request endpoints, the image, price and name fields read in setData, and the
     * analytics event logged in init.
     */
    private int type;      //0:门票包；1:活动
    private String activityId;   //活动id
    private String inviteCode;   //邀请码
    /**
     * Derived from availableCoinNum >= presentCoin; when it is 1 and coinpay is chosen, the pay
     * button opens the wallet instead of buying.
     */
    private int state;  //币够不够 0充足；1不够
    /**
     * Shared dialog, shown while the page loads, while a cash order is created and while payment
     * is being polled.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds the latest server attachment: first the order data for a cash payment, then the
     * polling result, and finally the extra passed to the success page.
     */
    private VipPaySucceedVo vipPaySucceedVo;

    private double availableCoinNum;   //可用成长币个数
    /**
     * Item price parsed from couponsPrice, or 0 when that string is empty.
     */
    private double presentCoin;
    private String planUrl;              //读书计划的地址
    private String enterpage;

    /**
     * Raw JSON of the cash-order response, kept so wxPay can read its "package" value directly.
     */
    private String attachment;
    /**
     * Created and registered in init; wxPay sends the payment request through it.
     */
    private IWXAPI mWxApi;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_buy_live_ticket;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered before any request so that string events such as "rechargeSucceed" reach this
        // page; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        enterpage = intent.getStringExtra("enterpage");
        activityId = intent.getStringExtra("activityId");

        // Read again in onResume and removed from storage after a successful purchase, so only a
        // pending invite code is sent with requests.
        inviteCode = SPUtil.getString("InviteCode", "");
        // Ticket packages log their entry page. Activities map the "status" extra as 0 to
        // notStarted, 1 to live and 4 to end; any other value logs an empty map.
        if (type == 0) {
            Map<String, String> map = new HashMap<>();
            map.put("enterPage", enterpage);
            MobclickAgentUtil.onEvent(BuyLiveTicketActivity.this, "buyTicketPackage_page", map);
        } else {
            int status = intent.getIntExtra("status", 0);
            Map<String, String> livePurchaseMap = new HashMap<>();
            if (status == 0) {
                livePurchaseMap.put("liveStates", "notStarted");
            } else if (status == 1) {
                livePurchaseMap.put("liveStates", "live");
            } else if (status == 4) {
                livePurchaseMap.put("liveStates", "end");
            }
            MobclickAgentUtil.onEvent(BuyLiveTicketActivity.this, "livePurchase_page", livePurchaseMap);

        }
        // The payment adapter is built here, before getData, because setData later adds the
        // server's methods to it.
        initView();
        initPayModeRlV();
        getData();
    }

    /**
     * view
     */
    private void initView() {
        tv_title.setText("订单支付");
    }

    /**
     * Builds a new adapter over the current vipNoticeList on each call, so a reload swaps in a
     * fresh adapter rather than appending to the old one.
     */
    private void initVipNotice() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rlv_vip_notice.setLayoutManager(mLayoutManager);
        final ModelRecyclerAdapter mRecyclerAdapter =
                new ModelRecyclerAdapter(VipNoticeViewHolder.class,
                        vipNoticeList, "1");
        rlv_vip_notice.setAdapter(mRecyclerAdapter);
        // With nested scrolling off, the list does not scroll by itself and sizes to its content.
        rlv_vip_notice.setNestedScrollingEnabled(false);
        rlv_vip_notice.setHasFixedSize(false);
    }

    /**
     * 获取购买商品数据
     */
    private void getData() {
        // activityId is sent only for activities and inviteCode only when non-empty;
        // ParamsUtil.splitParams turns these into the request map.
        Map<String, String> params = new HashMap<>();
        if (type == 1) {
            params.put("activityId", activityId);
        }
        if (!BaseUtil.isEmpty(inviteCode)) {
            params.put("inviteCode", inviteCode);    //邀请码
        }
        Map<String, String> map = ParamsUtil.splitParams(params);
        ApiService service = HttpMethods.getInstance().getApi();
        // activityBuyPayPage serves activities and couponsBuyPayPage serves ticket packages; the
        // same type switch appears in both purchase requests.
        addSubscription((type == 1 ? service.activityBuyPayPage(map) : service.couponsBuyPayPage(map))
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(BuyLiveTicketActivity.this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        // On success the attachment is re-serialised to JSON, parsed into
                        // VipBuyPage and rendered by setData; a non-OK reply closes the page and
                        // shows the server message.
                        if (model.isOk()) {
                            ll_no_network.setVisibility(View.GONE);
                            String javaBean = JsonUtil.createJson(model.getAttachment());
                            buyPage = JsonUtil.getSingleBean(javaBean, VipBuyPage.class);
                            setData();
                        } else {
                            BuyLiveTicketActivity.this.finish();
                            ToastUtils.showShort(model.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // Server errors (ApiException) leave the content as it is; other failures
                        // swap it for the retry view. The null check skips this when the view is
                        // not bound.
                        if (!(e instanceof ApiException) && ll_no_network != null) {
                            ll_no_network.setVisibility(View.VISIBLE);
                            rl_vip_content.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    /**
     * 判断支付方式
     */
    private void vipPay() {
        // Only coinpay with too few coins shows the recharge hint. For example, 5 coins against a
        // price of 8 sets state to 1; 8 against 8 sets state to 0, and every other method shows
        // the normal pay label.
        if ("coinpay".equals(payType)) {
            if (availableCoinNum >= presentCoin) {
                state = 0;
                tv_vip_pay.setText(getString(R.string.vip_pay));
                tv_vip_pay.setBackground(getResources().getDrawable(R.drawable.shape_bg054));
            } else {
                state = 1;
                tv_vip_pay.setText(R.string.vip_recharge_hint);
                tv_vip_pay.setBackground(getResources().getDrawable(R.drawable.shape_button_bg11));
            }
        } else {
            tv_vip_pay.setText(getString(R.string.vip_pay));
            tv_vip_pay.setBackground(getResources().getDrawable(R.drawable.shape_bg054));
        }
    }

    /**
     * 支付方式
     */
    private void initPayModeRlV() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rlv_pay_mode.setLayoutManager(mLayoutManager);
        rlv_pay_mode.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1,
                getResources().getColor(R.color.color_EEEEEE)));
        payModeAdapter =
                new ModelRecyclerAdapter(PayModeViewHolder.class, payModes);
        rlv_pay_mode.setAdapter(payModeAdapter);
        payModeAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Marks only the tapped item as selected and clears all the others. It then stores
                // that item's payType and logs it before refreshing the list and the button.
                for (int i = 0; i < payModes.size(); i++) {
                    PayType payMode = payModes.get(i);
                    if (i == position) {
                        payType = payMode.getPayType();
                        payMode.setSelector(true);
                        Map<String, String> map = new HashMap<>();
                        map.put("payment", payType);
                        MobclickAgentUtil.onEvent(BuyLiveTicketActivity.this, "Vippurchasepage_paymenttype", map);
                    } else {
                        payMode.setSelector(false);
                    }
                }
                payModeAdapter.notifyDataSetChanged();
                vipPay();
            }
        });
        rlv_pay_mode.setNestedScrollingEnabled(false);
        rlv_pay_mode.setHasFixedSize(false);
    }

    private void setData() {
        if (buyPage != null) {
            modelId = String.valueOf(buyPage.getModelId());
            // The balance comes from the server as a string and is compared numerically with
            // presentCoin below.
            availableCoinNum = Double.parseDouble(buyPage.getAvailableCoinNum());
            String couponsPrice = "0";
            // Activities use imageUrl, presentPrice, title and tips; ticket packages use imgUrl,
            // couponsPrice and couponsName.
            if (this.type == 1) {
                Glide.with(this).load(buyPage.getImageUrl()).into(iv_model);
                couponsPrice = buyPage.getPresentPrice();
                ReadPlanBean tips = buyPage.getTips();
                tv_model_name.setText(buyPage.getTitle());
                if (tips != null) {
                    planUrl = tips.getUrl();
                    tv_read_plan.setText(tips.getTitle());
                    rl_read_plan.setVisibility(View.VISIBLE);
                } else {
                    rl_read_plan.setVisibility(View.GONE);
                }
            } else {
                Glide.with(this).load(buyPage.getImgUrl()).into(iv_model);
                couponsPrice = buyPage.getCouponsPrice();
                tv_model_name.setText(buyPage.getCouponsName());
            }
            // An empty price gives presentCoin 0, so any balance counts as enough.
            presentCoin = BaseUtil.isEmpty(couponsPrice) ? 0 : Double.parseDouble(couponsPrice);
            if (!BaseUtil.isEmpty(couponsPrice)) {
                tv_model_price.setText(getResources().getString(R.string.home_vip_money_hint, couponsPrice));
                tv_present_price.setText(getResources().getString(R.string.home_vip_money_hint, couponsPrice));
                tv_model_price.setVisibility(View.VISIBLE);
            } else {
                tv_model_price.setVisibility(View.GONE);
            }

            vipNoticeList = buyPage.getContent();
            if (vipNoticeList != null && vipNoticeList.size() > 0) {
                initVipNotice();
            }
            // Preselection: with a positive balance, coinpay is selected and all other methods are
            // cleared. For example, a balance of 3 against a price of 10 selects coinpay with
            // state 1, so the button shows the recharge hint. With a zero balance, the method with
            // recommend == 1 is selected and logged. If none is recommended, payType keeps its
            // previous value.
            payModes = buyPage.getPayMap();
            if (payModes != null && payModes.size() > 0) {
                for (PayType payMode : payModes) {
                    String payKey = payMode.getPayType();
                    if (payKey.equals("coinpay")) {
                        // Only the coinpay entry receives the balance string from the page.
                        payMode.setAvailableCoinNum(buyPage.getAvailableCoinNum());
                    }
                    if (availableCoinNum > 0) {
                        if (payKey.equals("coinpay")) {
                            payType = payKey;
                            if (availableCoinNum >= presentCoin) {
                                state = 0;
                            } else {
                                state = 1;
                            }
                            payMode.setSelector(true);
                        } else {
                            payMode.setSelector(false);
                        }
                    } else {
                        if (payMode.getRecommend() == 1) {
                            payType = payKey;
                            if (payKey.equals("coinpay")) {
                                if (availableCoinNum >= presentCoin) {
                                    state = 0;
                                } else {
                                    state = 1;
                                }
                            }
                            payMode.setSelector(true);
                            Map<String, String> map = new HashMap<>();
                            map.put("payment", payType);
                            MobclickAgentUtil.onEvent(BuyLiveTicketActivity.this, "Vippurchasepage_paymenttype", map);
                        } else {
                            payMode.setSelector(false);
                        }
                    }
                }
                payModeAdapter.add(payModes);
            }
            // Without a model id, vipPay is skipped and the button shows the vip_pay2 text.
            if (BaseUtil.isEmpty(modelId)) {
                tv_vip_pay.setText(R.string.vip_pay2);
            } else {
                vipPay();
            }
            rl_vip_content.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_read_plan, R.id.ll_no_network, R.id.tv_vip_pay})
    public void onViewClicked(View view) {
        // A repeat tap on the same view id that BaseUtil.isDoubleClick flags is dropped.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_no_network:
                getData();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_read_plan:
                Intent intent = new Intent(this, WebCommonActivity.class);
                intent.putExtra("h5_url", planUrl);
                intent.putExtra("type", "readPlanDetail");
                intent.putExtra("enterpage", "livePurchase_page");
                startActivity(intent);
                break;
            // The checks run in order: login, model id, chosen method, coin sufficiency
            // (redirecting to the wallet) and an installed WeChat or Alipay client. Only then is a
            // purchase request made.
            case R.id.tv_vip_pay:
                if (!LoginRelevantUtils.isLogin()) {
                    //跳登录
                    LoginRelevantUtils.skipLogin(BuyLiveTicketActivity.this);
                    return;
                }
                if (BaseUtil.isEmpty(modelId)) {
                    ToastUtils.showShort("请选择支付模板");
                    return;
                }
                if (BaseUtil.isEmpty(payType)) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }
                if (payType.equals("coinpay") && state == 1) {
                    Intent walletIntent = new Intent(this, WalletActivity.class);
                    walletIntent.putExtra("enterPage", "vip_buy_page");
                    startActivity(walletIntent);
                    return;
                }
                if (payType.equals("wechatpay")) {
                    boolean isweixin = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
                    if (!isweixin) {
                        ToastUtils.showShort("未安装微信客户端，或微信版本过低");
                        return;
                    }
                } else if (payType.equals("alipay")) {
                    boolean alipayinstalled = BaseUtil.checkAliPayInstalled(BuyLiveTicketActivity.this);
                    if (!alipayinstalled) {
                        ToastUtils.showShort("未安装支付宝客户端，或支付宝版本过低");
                        return;
                    }
                }
                // Only these three payType values start a request; any other value ends the tap
                // without action.
                if (payType.equals("coinpay")) {
                    courseBuyByCoin();
                } else if (payType.equals("wechatpay") || payType.equals("alipay")) {
                    coinBuyBookClub();
                }
                break;
        }
    }

    /**
     * 微信或支付宝购买
     */
    private void coinBuyBookClub() {
        // Sends the model id and method, plus activityId for activities and inviteCode when
        // present; buyActivityByCash or buyCouponsByCash is chosen by type.
        Map<String, String> params = new HashMap<>();
        params.put("modelId", String.valueOf(modelId));
        params.put("payType", payType);
        if (type == 1) {
            params.put("activityId", activityId);
        }
        if (!BaseUtil.isEmpty(inviteCode)) {
            params.put("inviteCode", inviteCode);    //邀请码
        }
        Map<String, String> map = ParamsUtil.splitParams(params);
        ApiService service = HttpMethods.getInstance().getApi();
        addSubscription((type == 1 ? service.buyActivityByCash(map) : service.buyCouponsByCash(map))
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(BuyLiveTicketActivity.this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            // The raw JSON is kept in attachment for wxPay, and innerOrder is
                            // stored so that payQuery and the WeChat result handler can find this
                            // order.
                            attachment = JsonUtil.createJson(model.getAttachment());
                            vipPaySucceedVo = JsonUtil.getSingleBean(attachment,
                                    VipPaySucceedVo.class);
                            if (payType.equals("coinpay")) {
                                if (!BaseUtil.isEmpty(inviteCode)) {
                                    SPUtil.removeData("InviteCode");
                                }
                                toPaySucceed();
                            } else {
                                innerOrder = vipPaySucceedVo.getInnerOrder();
                                if (payType.equals("wechatpay")) {
                                    wxPay();
                                } else if (payType.equals("alipay")) {
                                    aliPay();
                                }
                            }
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                        // Dismissed once the SDK has been launched; the polling step shows it
                        // again when a successful payment result arrives.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));
    }

    /**
     * 成长币购买
     */
    private void courseBuyByCoin() {
        // Unlike the other requests, this one shows no loading dialog; buyActivityByCoin or
        // buyCouponsByCoin is chosen by type.
        Map<String, String> params = new HashMap<>();
        params.put("modelId", modelId);
        params.put("payType", payType);
        if (type == 1) {
            params.put("activityId", activityId);
        }
        if (!BaseUtil.isEmpty(inviteCode)) {
            params.put("inviteCode", inviteCode);    //邀请码
        }
        Map<String, String> map = ParamsUtil.splitParams(params);
        ApiService service = HttpMethods.getInstance().getApi();
        addSubscription((type == 1 ? service.buyActivityByCoin(map) : service.buyCouponsByCoin(map))
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(BuyLiveTicketActivity.this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            String javaBean = JsonUtil.createJson(model.getAttachment());
                            vipPaySucceedVo = JsonUtil.getSingleBean(javaBean, VipPaySucceedVo.class);
                            buyByCoin();
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Clears the stored invite code so it is not sent with later purchases, then opens the success
     * page; it acts only while payType is still coinpay.
     */
    private void buyByCoin() {
        if (payType.equals("coinpay")) {
            if (!BaseUtil.isEmpty(inviteCode)) {
                SPUtil.removeData("InviteCode");
            }
            toPaySucceed();
        }
    }

    /**
     * 跳转支付成功
     */
    private void toPaySucceed() {
        // The success page receives the type, the result bean and the entry page; activities also
        // get unlockMethod "purchase".
        Intent intent = new Intent(this, TicketSucceedActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("ticketSucceed", vipPaySucceedVo);
        intent.putExtra("enterpage", enterpage);
        // Activities post event 0 with the team id from the result; ticket packages post event 1
        // with an empty team id, which onMessageEvent(BuyLiveTicketEvent) uses to close open
        // activity checkouts.
        if (type == 1) {
            String teamId = String.valueOf(vipPaySucceedVo.getTeamId());
            intent.putExtra("unlockMethod", "purchase");
            EventBus.getDefault().post(new BuyLiveTicketEvent(0, teamId, activityId));
        } else {
            EventBus.getDefault().post(new BuyLiveTicketEvent(1, "", activityId));
        }
        // This page finishes after starting the success page, so Back does not return to the
        // checkout.
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the page directly and consumes the key.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void wxPay() {
        // Every field comes from the cash-order response except packageValue, which is read from
        // the raw attachment under "package". Completion is handled when a WxPayEvent arrives.
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = vipPaySucceedVo.getPartnerid();
        request.prepayId = vipPaySucceedVo.getPrepayid();
        request.nonceStr = vipPaySucceedVo.getNoncestr();
        request.timeStamp = vipPaySucceedVo.getTimestamp();
        request.packageValue = JsonUtil.getStringVal(attachment, "package");
        request.sign = vipPaySucceedVo.getSign();
        mWxApi.sendReq(request);
    }

    /**
     * Tags the Alipay result message sent from the payment thread in aliPay.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map returned by payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtil.e("VipPay", "payresult:" + payResult.toString());
                    payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        loadingDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                retryCount = 1;
                                payQuery();
                            }
                        }, 2000);
                    } else {
                        // 6001 时不提示
                        if (TextUtils.equals(resultStatus, "6001")) {
                        } else {
                            LogUtil.e("VipPay", "错误码：" + resultStatus);
                            ToastUtils.showShort("支付失败");
                        }
                    }
                }
                break;
            }
        }
    };

    private void aliPay() {
        // payV2 blocks until the Alipay flow returns, so it runs on a new thread and hands the
        // result to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(BuyLiveTicketActivity.this);
                Map<String, String> result = alipay.payV2(vipPaySucceedVo.getOrderString(), true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String eventType) {//如果收到事件，则执行下面的方法
        // Each of these four events reloads the page. For example, after a wallet recharge the new
        // balance reaches setData, which recomputes state and the button.
        switch (eventType) {
            case "updatePage"://刷新页面
            case "rechargeSucceed":     //充值成功
            case "redeemSucceed":     //兑换成功
            case "logout":            //退出登录
                getData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxPayEvent event) {//如果收到事件，则执行下面的方法
        // WeChat results are ignored unless this page created an order; failed results do nothing,
        // and a success starts the same 2-second-delayed polling as Alipay.
        if (BaseUtil.isEmpty(innerOrder)) return;
        if (event != null) {
            if (event.isSuccess()) {
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        retryCount = 1;
                        payQuery();
                    }
                }, 2000);
            }
        }
    }

    /**
     * Polling counter: it is set to 1 before the first query and increased before each retry, and
     * a retry happens only while it is below 5. The pending path therefore makes at most 5
     * queries, roughly 2 s + 4 × 3 s = 14 s plus network time, before giving up.
     */
    private int retryCount;

    /**
     * 查询订单支付状态
     */
    private void payQuery() {
        Map<String, String> params = new HashMap<>();
        // innerOrder comes from the cash-order response stored in coinBuyBookClub.
        params.put("innerOrder", innerOrder);    //订单号
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().payQuery(map)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(BuyLiveTicketActivity.this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            String javaBean = JsonUtil.createJson(model.getAttachment());
                            vipPaySucceedVo = JsonUtil.getSingleBean(javaBean, VipPaySucceedVo.class);
                            String bizStatus = vipPaySucceedVo.getBizStatus();
                            String bizMsg = vipPaySucceedVo.getBizMsg();
                            // bizStatus "0" means still pending and schedules a retry, "1"
                            // completes the purchase, and any other value shows bizMsg.
                            if (bizStatus.equals("0")) {
                                if (retryCount < 5) {
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            retryCount = retryCount + 1;
                                            payQuery();
                                        }
                                    }, 3000);
                                    return;
                                } else {
                                    // This dismiss acts on the shared field; the local
                                    // BuyLoadingDialog declared next shadows that name, and its
                                    // confirm button closes the page.
                                    loadingDialog.dismiss();
                                    BuyLoadingDialog loadingDialog = new BuyLoadingDialog(BuyLiveTicketActivity.this, new BuyLoadingDialog.BuyLoadingCallBack() {
                                        @Override
                                        public void confirm() {
                                            BuyLiveTicketActivity.this.finish();
                                        }
                                    });
                                    loadingDialog.showDialog();
                                    return;
                                }
                            } else if (bizStatus.equals("1")) {
                                // The returns in the pending and success branches skip the final
                                // dismiss, so the dialog stays up between retries and is closed
                                // explicitly in the success branch.
                                if (!BaseUtil.isEmpty(inviteCode)) {
                                    SPUtil.removeData("InviteCode");
                                }
                                loadingDialog.dismiss();
                                toPaySucceed();
                                return;
                            } else {
                                ToastUtils.showShort(bizMsg);
                            }
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BuyLiveTicketEvent event) {//如果收到事件，则执行下面的方法
        // Event 1 is posted by toPaySucceed after a ticket-package purchase; an activity checkout
        // (type 1) closes on it, while ticket-package pages ignore it.
        if (event.getEvent() == 1) {
            if (type == 1) {
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Re-read on each resume, so an invite code set or cleared while this page was in the
        // background applies to the next request.
        inviteCode = SPUtil.getString("InviteCode", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so a destroyed page no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set only when a cash order is created; payQuery sends it, and the WxPayEvent handler does
     * nothing while it is empty.
     */
    private String innerOrder;
}
