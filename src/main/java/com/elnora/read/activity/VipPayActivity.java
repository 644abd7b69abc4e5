/*
 * Runs the VIP purchase page: it loads the purchase page data for one VIP model, shows its prices,
 * privileges and payment modes, and places the order with coins, WeChat Pay or Alipay. init reads
 * the intent extras and calls getData; setData fills the fields that vipPay, the click handler and
 * the order code read later (buyBn, payType, state, presentCoin, payMoney, availableCoinNum).
 * coinBuyBookClub creates the order. Coin and deduction orders go straight to the success page.
 * WeChat and Alipay orders keep innerOrder, start the payment, and then poll payQuery until the
 * server reports a final status. EventBus events from other pages trigger a reload, and a WeChat
 * result event starts the polling.
 */
package com.elnora.read.activity;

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
import com.elnora.read.bean.ActExtendsInfo;
import com.elnora.read.bean.MbrCouponsModelVO;
import com.elnora.read.bean.PayResult;
import com.elnora.read.bean.PayType;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.VipBuyPage;
import com.elnora.read.bean.VipNoticeBean;
import com.elnora.read.bean.VipPaySucceedVo;
import com.elnora.read.dialog.BuyLoadingDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.WxPayEvent;
import com.elnora.read.http.ApiException;
import com.elnora.read.http.ApiService;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LogUtil;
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
 * Vip支付界面
 * enterpage: String  用于区分进入购买页面的页面
 * id：进入页面入口的模板ID
 * courseType:当前模板类型
 * channel：当前模板属于的专栏ID
 * modelId：当前VIP购买权限指定ID
 * deductionBuy：是否抵扣;
 */
public class VipPayActivity extends BaseActivity {

    /**
     * Value of Message.what that aliPay's worker thread posts to mHandler; handleMessage ignores
     * any other value.
     */
    private static final int SDK_PAY_FLAG = 1;  //支付宝支付

    /**
     * Header action relabelled "开通记录" in initView; tapping it opens VipRecordActivity.
     */
    @BindView(R.id.rl_detail)
    RelativeLayout rl_detail;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_present_price)
    TextView tv_present_price;//vip实际价格
    @BindView(R.id.tv_vip_pay)
    TextView tv_vip_pay; //vip支付
    @BindView(R.id.rl_redemption_code)
    RelativeLayout rl_redemption_code;//vip兑换码
    @BindView(R.id.rlv_vip_notice)
    RecyclerView rlv_vip_notice;  //vip特权说明
    @BindView(R.id.rlv_pay_mode)
    RecyclerView rlv_pay_mode;
    /**
     * Shown only when getData fails with a non-ApiException error; tapping it calls getData again.
     */
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    /**
     * Main content, made visible by setData once page data has arrived and hidden together with
     * the no-network view on error.
     */
    @BindView(R.id.rl_vip_content)
    RelativeLayout rl_vip_content;
    @BindView(R.id.iv_model)
    ImageView iv_model;//vip--模板图片
    @BindView(R.id.tv_model_name)
    TextView tv_model_name;//模板名字
    @BindView(R.id.tv_model_price)
    TextView tv_model_price;//vip原价
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_vip_price)
    TextView tv_vip_price;//vip抵扣价格

    /**
     * Created once in initPayModeRlV; setData feeds it the server's payment modes through add, and
     * the item click listener refreshes it after changing selections.
     */
    private ModelRecyclerAdapter payModeAdapter;
    /**
     * Replaced by the server list in setData; the click listener walks this field by index to set
     * one selected entry and clear the rest.
     */
    private List<PayType> payModes=new ArrayList<>();
    private List<VipNoticeBean> vipNoticeList =new ArrayList<>();

    /**
     * Holds the selected mode's server string, compared as "coinpay", "wechatpay" or "alipay"; it
     * is empty until setData or a click selects a mode, and the pay button refuses to proceed
     * while empty.
     */
    private String payType;  //支付方式
    /**
     * Copied from the page data; when false the button is disabled, and vipPay keeps the disabled
     * background instead of restyling it.
     */
    private boolean buyBn;   //是否可以购买

    /**
     * Raw JSON of the last order response; wxPay reads the "package" field directly from it, so it
     * must be set by coinBuyBookClub before wxPay runs.
     */
    private  String attachment;

    private String modelId;//购买权限指定ID
    /**
     * Last page data parsed in getData; setData returns early when it is null.
     */
    private VipBuyPage buyPage;
    /**
     * First holds the order response, then is overwritten by each payQuery result; toPaySucceed
     * sends whichever is current to the success page.
     */
    private VipPaySucceedVo vipPaySucceedVo;
    /**
     * Model type from the page data, mapped in the analytics events as 1 to "Year" and 2 or 3 to
     * "month"; other values add no viptype.
     */
    private int modelType;

    /**
     * Number of the payQuery attempt in progress; reset to 1 before the first query of each
     * polling round.
     */
    private int retryCount;
    /**
     * innerOrder is set only for WeChat and Alipay orders; it is the payQuery key and gates the
     * WeChat result handler. deductionBuy switches on deduction mode only when it equals "1".
     */
    private String id, innerOrder, deductionBuy, enterpage;
    private int courseType;
    private String channel;
    /**
     * Read from shared preferences in init and again in each onResume, so a code saved on another
     * page is sent with the next request; removed after a confirmed coin or polled purchase.
     */
    private String inviteCode;  //邀请码

    private int state;//0:余额足够 1:余额不足，去充值
    /**
     * Deduction price from the page data; used instead of presentCoin by getPayCoin only in
     * deduction mode.
     */
    private String payMoney;//支付金额
    /**
     * When present with getActBn true, its button text replaces the normal pay/recharge text, and
     * vipPay is skipped.
     */
    private ActExtendsInfo extendsInfo;//活动扩展信息

    private IWXAPI mWxApi;

    /**
     * Parsed from the model's present price, or 0 when that string is empty; the coin balance
     * check uses it outside deduction mode.
     */
    private double presentCoin;//现价
    /**
     * Coin balance parsed from the page data; a value above 0 makes setData preselect coin
     * payment.
     */
    private double availableCoinNum;  //当前账户拥有金额
    /**
     * One dialog shared by page loading, ordering and polling; polling keeps it shown between
     * attempts and dismisses it only on a final outcome.
     */
    private LoadingDialog loadingDialog;


    @Override
    public int getContentViewResId() {
        return R.layout.activity_vip_pay;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registration makes both onMessageEvent overloads receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        modelId = intent.getStringExtra("modelId");
        deductionBuy = intent.getStringExtra("deductionBuy");
        enterpage = intent.getStringExtra("enterpage");
        id = intent.getStringExtra("id");
        channel = intent.getStringExtra("channel");
        courseType = intent.getIntExtra("courseType", 0);
        // Logs a page-view event. The four course entry pages send course details built from id,
        // courseType and channel, and any other entry page sends courseID and Type as "0". Nothing
        // is logged when enterpage is empty.
        if (!BaseUtil.isEmpty(enterpage)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("enterpage", enterpage);
            map.put("Vipmodule", String.valueOf(modelId));
            switch (enterpage) {
                case "coursedetailpage":
                case "courseplaypage_navigation_bar":
                case "courseplaypage":
                case "membership_is_login_preview_tips":
                    MobclickAgentUtil.onEvent(this, "vip_buy_page", MobclickAgentUtil.getCourseId(map, id, courseType, channel));
                    break;
                default:
                    map.put("courseID", "0");
                    map.put("Type", "0");
                    MobclickAgentUtil.onEvent(this, "vip_buy_page", map);
                    break;
            }
        }
        //处理邀请码
        inviteCode = SPUtil.getString("InviteCode", "");
        // initView and initPayModeRlV must run before getData, because setData adds items to
        // payModeAdapter and changes the views they set up.
        initView();
        initPayModeRlV();
        getData(); //获取购买vip页面数据
    }

    private void initView() {
        tv_title.setText(R.string.vip_title);
        tv_detail.setText("开通记录");
        tv_detail.setTextColor(getResources().getColor(R.color.color_333333));
        rl_detail.setVisibility(View.VISIBLE);
    }

    /**
     * Called from setData only when the privilege list is non-empty; it builds a new adapter over
     * the list just assigned to vipNoticeList, so each reload binds fresh data.
     */
    private void initVipNotice() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlv_vip_notice.setLayoutManager(linearLayoutManager);
        ModelRecyclerAdapter adapter = new ModelRecyclerAdapter<>(VipNoticeViewHolder.class, vipNoticeList, "0");
        rlv_vip_notice.setAdapter(adapter);
        rlv_vip_notice.setNestedScrollingEnabled(false);
        rlv_vip_notice.setHasFixedSize(false);
    }

    /**
     * Requests the purchase page for modelId, adding inviteCode when one is saved and deductionBuy
     * only when it is "1". It is re-run by the no-network view and by redeem or recharge events,
     * and each run overwrites buyPage and the values setData derives from it.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        if (!BaseUtil.isEmpty(inviteCode)) {
            map.put("inviteCode", inviteCode);
        }
        if (!BaseUtil.isEmpty(deductionBuy)&&deductionBuy.equals("1")) {
            map.put("deductionBuy", deductionBuy);
        }
        map.put("modelId", modelId);
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().buyClubMbrPayPage(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        // On success the attachment is serialised to JSON and parsed into a
                        // VipBuyPage; a failed response only shows its message, leaving the
                        // previous data on screen.
                        if (model.isOk()) {
                            ll_no_network.setVisibility(View.GONE);
                            String json= JsonUtil.createJson(model.getAttachment());
                            buyPage = JsonUtil.getSingleBean(json, VipBuyPage.class);
                            setData();
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // Only errors other than ApiException swap the content for the no-network
                        // view; the null check covers a callback that arrives when the bound view
                        // is null.
                        if (!(e instanceof ApiException)) {
                            if (null != ll_no_network) {
                                ll_no_network.setVisibility(View.VISIBLE);
                                rl_vip_content.setVisibility(View.GONE);
                            }
                        }
                    }
                }));
    }

    /**
     * vip支付条件判断
     */
    private void vipPay() {
        if ("coinpay".equals(payType)) {
            if (!BaseUtil.isEmpty(deductionBuy)&&deductionBuy.equals("1")){
                double payCoin = getPayCoin();
                if (availableCoinNum >= payCoin) {
                    state = 0;
                    tv_vip_pay.setText(getString(R.string.vip_pay));
                    if(buyBn){
                        tv_vip_pay.setBackground(getResources().getDrawable(R.drawable.shape_bg054));
                    }
                } else {
                    state=1;
                    tv_vip_pay.setText(R.string.vip_recharge_hint);
                    if(buyBn){
                        tv_vip_pay.setBackground(getResources().getDrawable(R.drawable.shape_button_bg11));
                    }
                }
            }else {
                if (availableCoinNum >= presentCoin) {
                    state = 0;
                    tv_vip_pay.setText(getString(R.string.vip_pay));
                    if(buyBn){
                        tv_vip_pay.setBackground(getResources().getDrawable(R.drawable.shape_bg054));
                    }
                } else {
                    state=1;
                    tv_vip_pay.setText(R.string.vip_recharge_hint);
                    if(buyBn){
                        tv_vip_pay.setBackground(getResources().getDrawable(R.drawable.shape_button_bg11));
                    }
                }
            }
        } else {
            tv_vip_pay.setText(getString(R.string.vip_pay));
            if(buyBn){
                tv_vip_pay.setBackground(getResources().getDrawable(R.drawable.shape_bg054));
            }
        }
    }

    /**
     * Returns payMoney as a double only in deduction mode with a non-empty payMoney; otherwise
     * presentCoin. Example: deductionBuy "1" and payMoney "150" returns 150.0 even if presentCoin
     * is 198.
     */
    private double getPayCoin() {
        if (!BaseUtil.isEmpty(deductionBuy) && deductionBuy.equals("1") && !BaseUtil.isEmpty(payMoney)) {
            return Double.parseDouble(payMoney);
        }
        return presentCoin;
    }

    private void initPayModeRlV() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlv_pay_mode.setLayoutManager(linearLayoutManager);
        rlv_pay_mode.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.color_EEEEEE)));
        payModeAdapter = new ModelRecyclerAdapter<>(PayModeViewHolder.class, payModes);
        rlv_pay_mode.setAdapter(payModeAdapter);
        // The clicked position arrives as viewType and is matched against the list index, so
        // exactly one entry at that index is selected and an analytics event records the chosen
        // payment type.
        payModeAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int viewType) {
                for (int i = 0; i < payModes.size(); i++) {
                    PayType courseVO = payModes.get(i);
                    if (i == viewType) {
                        payType = courseVO.getPayType();
                        courseVO.setSelector(true);
                        HashMap<String,String> map=new HashMap<>();
                        map.put("payment",payType);
                        MobclickAgentUtil.onEvent(VipPayActivity.this,"Vippurchasepage_paymenttype",map);
                    } else {
                        courseVO.setSelector(false);
                    }
                }
                payModeAdapter.notifyDataSetChanged();
                //活动开启时使用活动按钮文字
                if (extendsInfo != null && extendsInfo.getActBn()) {
                    tv_vip_pay.setText(extendsInfo.getPayButtonText());
                }else {
                    vipPay();
                }
            }
        });
        rlv_pay_mode.setNestedScrollingEnabled(false);
        rlv_pay_mode.setHasFixedSize(false);
    }

    /**
     * Pushes the page data into the views and fields in a set order. Button enablement and the
     * coin balance come first. Prices, presentCoin, payMoney and extendsInfo follow, because
     * vipPay and the mode preselection depend on them. The privilege list comes next, then the
     * payment modes. Button text is set last, and then the content is revealed.
     */
    private void setData() {
        if (null == buyPage) {
            return;
        }
        buyBn = buyPage.isBuyBn();  //支付按钮是否可用
        if (buyBn) {
            tv_vip_pay.setEnabled(true);
        } else {
            tv_vip_pay.setEnabled(false);
            tv_vip_pay.setBackground(getResources().getDrawable(R.drawable.shape_button_bg5));
        }
        //抵扣专用
        String deductionMoney = buyPage.getDeductionMoney();
        if (!BaseUtil.isEmpty(deductionMoney)) {
            tv_vip_price.setText(getString(R.string.vip_deduct_price2, deductionMoney));
            tv_vip_price.setVisibility(View.VISIBLE);
        } else {
            tv_vip_price.setVisibility(View.GONE);
        }
        // Parsed before the payment modes are processed, because a positive balance decides which
        // mode is preselected.
        availableCoinNum = Double.parseDouble(buyPage.getAvailableCoinNum());//剩余金额

        MbrCouponsModelVO couponsModelVO = buyPage.getClubMemberModel();
        if (couponsModelVO != null) {
            String presentPrice = couponsModelVO.getPresentPrice();
            presentCoin = BaseUtil.isEmpty(presentPrice) ? 0 : Double.parseDouble(presentPrice);
            extendsInfo = couponsModelVO.getActExtendsInfo();//设置活动扩展信息
            modelType = couponsModelVO.getType();
            Glide.with(this).load(couponsModelVO.getVipImageUrl()).placeholder(R.color.color_F6F6F6).into(iv_model);
            String concessionName = couponsModelVO.getConcessionName();
            if (!BaseUtil.isEmpty(concessionName)) {
                tv_model_name.setText(concessionName);
                tv_model_name.setVisibility(View.VISIBLE);
            } else {
                tv_model_name.setVisibility(View.GONE);
            }
            //处理抵扣原价与现价
            if (!BaseUtil.isEmpty(deductionBuy)&&deductionBuy.equals("1")) {
                payMoney = buyPage.getPayMoney();//支付金额
                if (!BaseUtil.isEmpty(payMoney)) {
                    tv_model_price.setText(getResources().getString(R.string.home_vip_money_hint, presentPrice));
                    tv_present_price.setText(getResources().getString(R.string.home_vip_money_hint, payMoney));
                    tv_model_price.setVisibility(View.VISIBLE);
                } else {
                    tv_model_price.setVisibility(View.GONE);
                }
            } else {
                if (!BaseUtil.isEmpty(presentPrice)) {
                    tv_model_price.setText(getResources().getString(R.string.home_vip_money_hint, presentPrice));
                    tv_present_price.setText(getResources().getString(R.string.home_vip_money_hint, presentPrice));
                    tv_model_price.setVisibility(View.VISIBLE);
                } else {
                    tv_model_price.setVisibility(View.GONE);
                }
            }
        }
        //vip内容特权说明
        vipNoticeList = buyPage.getContent();
        if (null != vipNoticeList && vipNoticeList.size() > 0) {
            initVipNotice();
        }
        //支付方式
        payModes = buyPage.getPayMap();
        // With a positive balance, coinpay is preselected and every other mode is cleared. With
        // zero or a negative balance, the mode marked recommend 1 is preselected and its choice is
        // logged. The coinpay entry also receives the balance string for display.
        if (null != payModes && payModes.size() > 0) {
            for (PayType amapPayVO : payModes) {
                String payType = amapPayVO.getPayType();
                if (payType.equals("coinpay")) {
                    amapPayVO.setAvailableCoinNum(buyPage.getAvailableCoinNum());
                }
                if (availableCoinNum > 0) {
                    if (payType.equals("coinpay")) {
                        this.payType = payType;//记录用户支付方式类型
                        // This first state is measured against payMoney in deduction mode, else presentCoin.
                        // vipPay() later recomputes it against payMoney when the activity is off.
                        if (availableCoinNum >= getPayCoin()) {
                            state = 0;
                        } else {
                            state = 1;
                        }
                        amapPayVO.setSelector(true);
                    } else {
                        amapPayVO.setSelector(false);
                    }
                } else {
                    // In this branch the coin check uses presentCoin directly, even in deduction
                    // mode.
                    if (amapPayVO.getRecommend() == 1) {
                        this.payType = payType;//记录用户支付方式类型
                        if (payType.equals("coinpay")) {
                            if (availableCoinNum >= presentCoin) {
                                state = 0;
                            } else {
                                state = 1;
                            }
                        }
                        amapPayVO.setSelector(true);
                        HashMap<String,String> map=new HashMap<>();
                        map.put("payment",this.payType);
                        MobclickAgentUtil.onEvent(VipPayActivity.this,"Vippurchasepage_paymenttype",map);
                    } else {
                        amapPayVO.setSelector(false);
                    }
                }
            }
            // Hands the new list to the adapter; the list replaced payModes above, so the click
            // listener reads the same entries that are shown.
            payModeAdapter.add(payModes);
        }
        //按钮显示处理
        if (BaseUtil.isEmpty(modelId)) {
            tv_vip_pay.setText(R.string.vip_pay2);
        } else {
            //活动开启时使用活动按钮文字
            if (extendsInfo == null || !extendsInfo.getActBn()) {
                vipPay();
            } else {
                tv_vip_pay.setText(extendsInfo.getPayButtonText());
                rl_vip_content.setVisibility(View.VISIBLE);
                return;
            }
        }
        rl_vip_content.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network, R.id.rl_detail, R.id.tv_vip_pay, R.id.rl_redemption_code})
    public void onViewClicked(View view) {
        // Ignores a repeat tap on the same view that BaseUtil treats as too fast, which also
        // prevents duplicate orders.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;//防止快速点击
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                getData();
                break;
            case R.id.rl_detail:  //开通记录
                startActivity(new Intent(this,VipRecordActivity.class));//跳转到vip开通记录页面
                break;
            case R.id.rl_redemption_code:
                Intent intent=new Intent(this,RedeemCodeActivity.class);
                intent.putExtra("enterPage", "vip_buy_page");
                startActivity(intent);
                break;
            // Checks run in order: model, payment mode, coin balance (state 1 opens the wallet
            // instead of paying), analytics, then whether the WeChat or Alipay client is
            // installed. Only when every check passes is coinBuyBookClub called.
            case R.id.tv_vip_pay:
                if (BaseUtil.isEmpty(modelId)) {
                    ToastUtils.showShort("请选择支付模板");
                    return;
                }
                if (BaseUtil.isEmpty(payType)) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }
                if (payType.equals("coinpay") && state == 1) {
                    Intent walletIntent=new Intent(VipPayActivity.this,WalletActivity.class);
                    walletIntent.putExtra("enterPage", "vip_buy_page");
                    startActivity(walletIntent);
                    return;
                }
                //购买vip提交事件埋点
                HashMap<String, String> map = new HashMap<>();
                map.put("Vipmodule", String.valueOf(modelId));
                map.put("payment_method", payType);
                if (!BaseUtil.isEmpty(enterpage)) {
                    map.put("Enterpage", enterpage);
                    switch (enterpage) {
                        case "coursedetailpage":
                        case "courseplaypage_navigation_bar":
                        case "courseplaypage":
                        case "membership_is_login_preview_tips":
                            // getCourseId receives an empty string rather than null when no id was
                            // passed.
                            if (BaseUtil.isEmpty(id)) {
                                id = "";
                            }
                            MobclickAgentUtil.onEvent(this, "click_payment_button", MobclickAgentUtil.getCourseId(map, id, courseType, channel));
                            break;
                        default:
                            map.put("courseID", "0");
                            map.put("Type", "0");
                            MobclickAgentUtil.onEvent(this, "click_payment_button", map);
                            break;
                    }
                }
                if (payType.equals("wechatpay")) {
                    boolean isVaild = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
                    if (!isVaild) {
                        ToastUtils.showShort("未安装微信客户端，或微信版本过低");
                        return;
                    }
                } else if (payType.equals("alipay")) {
                    boolean isAlipayValid = BaseUtil.checkAliPayInstalled(this);
                    if (!isAlipayValid) {
                        ToastUtils.showShort("未安装支付宝客户端，或支付宝版本过低");
                        return;
                    }
                }
                coinBuyBookClub();//立即购买vip
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key handling finishes the activity directly on key down and consumes the event.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Builds the WeChat pay request from the order response. The package value comes from the raw
     * attachment JSON and the other fields from vipPaySucceedVo. The result arrives later as a
     * WxPayEvent.
     */
    private void wxPay() {
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = vipPaySucceedVo.getPartnerid();
        request.prepayId = vipPaySucceedVo.getPrepayid();
        request.nonceStr = vipPaySucceedVo.getNoncestr();
        request.timeStamp = vipPaySucceedVo.getTimestamp();
        request.packageValue = JsonUtil.getStringVal(attachment,"package");
        request.sign = vipPaySucceedVo.getSign();
        mWxApi.sendReq(request);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * is sent back to the main thread through mHandler.
     */
    private void aliPay() {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VipPayActivity.this);
                Map<String, String> result = alipay.payV2(vipPaySucceedVo.getOrderString(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with no explicit Looper, so it is bound to the thread that builds the activity.
     * Alipay results are therefore handled on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtil.e("VipPay", "payresult:" + payResult.toString());
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Status "9000" shows the loader and starts polling after 2000 ms. Status
                    // "6001" ends silently. Any other status is logged and reported as a failure.
                    if (TextUtils.equals(resultStatus, "9000")) {//支付成功，轮询查询订单状态
                        loadingDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                retryCount=1;
                                payQuery();
                            }
                        }, 2000);
                    } else if (!TextUtils.equals(resultStatus, "6001")) {
                        LogUtil.e("VipPay", "错误码：" + resultStatus);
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
     * Creates the order with modelId, payType and any invite code. It uses deductionBuyBookClub
     * when deductionBuy is "1", else coinBuyBookClub.
     */
    private void coinBuyBookClub() {
        Map<String, String> map = new HashMap<>();
        map.put("modelId", String.valueOf(modelId));
        map.put("payType", payType);
        if (!BaseUtil.isEmpty(inviteCode)) {
            map.put("inviteCode", inviteCode);
        }
        Map<String, String> params = ParamsUtil.splitParams(map);
        ApiService apiService=HttpMethods.getInstance().getApi();
        addSubscription((BaseUtil.isEmpty(deductionBuy)||!deductionBuy.equals("1")
                ? apiService.coinBuyBookClub(params)
                : apiService.deductionBuyBookClub(params)).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        // The response decides the next step: deductionPay 1 means the purchase
                        // already succeeded; coinpay also finishes here; WeChat or Alipay keep
                        // innerOrder and hand off to the payment app, with success confirmed later
                        // by payQuery.
                        if (model.isOk()) {
                            attachment = JsonUtil.createJson(model.getAttachment());
                            vipPaySucceedVo = JsonUtil.getSingleBean(attachment, VipPaySucceedVo.class);
                            int deductionPay = vipPaySucceedVo.getDeductionPay();
                            if (deductionPay == 1) {//抵扣购买
                                // Both strings go to other EventBus subscribers; this activity's
                                // own String handler reacts to neither.
                                EventBus.getDefault().post("vipPaySucceed");
                                EventBus.getDefault().post("updatePage");
                                toPaySucceed();
                            } else {
                                if (payType.equals("coinpay")) {
                                    if (!BaseUtil.isEmpty(inviteCode)) {
                                        SPUtil.removeData("InviteCode");//购买成功后清除邀请码
                                    }
                                    EventBus.getDefault().post("vipPaySucceed");
                                    EventBus.getDefault().post("updatePage");
                                    HashMap<String, String> map = new HashMap<>();
                                    if (modelType == 1) {
                                        map.put("viptype", "Year");
                                    } else if (modelType == 3) {
                                        map.put("viptype", "month");
                                    } else if (modelType == 2) {
                                        map.put("viptype", "month");
                                    }
                                    // The logged money is presentCoin even in deduction mode.
                                    map.put("money", presentCoin + "");
                                    map.put("Purchasetype", payType);
                                    if (!BaseUtil.isEmpty(inviteCode)) {
                                        map.put("Invitationoffer", "true");
                                    } else {
                                        map.put("Invitationoffer", "false");
                                    }
                                    if (!BaseUtil.isEmpty(enterpage)) {
                                        map.put("enterpage", enterpage);
                                        // Analytics detail depends on the entry page. The start
                                        // page adds pictureID, the course and player pages add
                                        // course details, and the message page adds messageID. Any
                                        // other page puts id under "ID", even when id is null.
                                        switch (enterpage) {
                                            case "startpage":
                                                if (!BaseUtil.isEmpty(id)) {
                                                    map.put("pictureID", id);
                                                }
                                                MobclickAgentUtil.onEvent(VipPayActivity.this, "Joinvip", map);
                                                break;
                                            case "coursedraft":
                                            case "Coursedetailspage":
                                            case "audioplayer":
                                            case "videoplayer":
                                                HashMap<String, String> courseID = MobclickAgentUtil.getCourseId(map, id, courseType, channel);
                                                MobclickAgentUtil.onEvent(VipPayActivity.this, "Joinvip", courseID);
                                                break;
                                            case "message":
                                                if (!BaseUtil.isEmpty(id)) {
                                                    map.put("messageID", id);
                                                }
                                                MobclickAgentUtil.onEvent(VipPayActivity.this, "Joinvip", map);
                                                break;
                                            default:
                                                map.put("ID", id);
                                                MobclickAgentUtil.onEvent(VipPayActivity.this, "Joinvip", map);
                                                break;
                                        }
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

    /**
     * Opens the success page with the current vipPaySucceedVo and its end time, then finishes this
     * page so that back navigation skips it.
     */
    private void toPaySucceed() {
        Intent intent = new Intent(this, VipPaySucceedActivity.class);
        intent.putExtra("vipPaySucceedVo", vipPaySucceedVo);
        intent.putExtra("buyExpireDate", vipPaySucceedVo.getEndTime());
        startActivity(intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // A redemption or wallet top-up can change the balance and the purchase rights, so the
        // page is reloaded. That recomputes state, and a user sent to recharge can then pay.
        if (event.equals("redeemSucceed")||event.equals("rechargeSucceed")) {
            getData();//重新获取支付页面数据
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Re-reading here picks up an invite code saved while another page was on top.
        inviteCode = SPUtil.getString("InviteCode", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Sent on every pause, including when the wallet or records page covers this one.
        MobclickAgentUtil.onEvent(this, "Vippurchasepage_leave");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxPayEvent event) {
        // Acts only after this activity created a WeChat or Alipay order (innerOrder set) and the
        // event reports success. It then polls after 2000 ms, as the Alipay path does.
        if(!BaseUtil.isEmpty(innerOrder)&&event!=null&&event.isSuccess()){
            loadingDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    retryCount=1;
                    payQuery();
                }
            }, 2000);

        }
    }

    /**
     * Polls the order status by innerOrder. bizStatus "0" means pending: while retryCount is below
     * 5 it retries after 3000 ms with the dialog still shown. Trace: attempts 1 to 5 run at about
     * 2, 5, 8, 11 and 14 seconds, and a fifth "0" shows BuyLoadingDialog, whose confirm finishes
     * the page. "1" completes the purchase; any other value shows bizMsg.
     */
    private void payQuery(){
        Map<String,String> map=new HashMap<>();
        map.put("innerOrder",innerOrder);
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().payQuery(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if(model.isOk()){
                            String json= JsonUtil.createJson(model.getAttachment());
                            vipPaySucceedVo = JsonUtil.getSingleBean(json, VipPaySucceedVo.class);
                            String bizStatus = vipPaySucceedVo.getBizStatus();
                            String bizMsg = vipPaySucceedVo.getBizMsg();
                            if(bizStatus.equals("0")){
                                if (retryCount<5) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            retryCount++;
                                            payQuery();
                                        }
                                    }, 3000);
                                    return;
                                }else {
                                    loadingDialog.dismiss();
                                    new BuyLoadingDialog(VipPayActivity.this, new BuyLoadingDialog.BuyLoadingCallBack() {
                                        @Override
                                        public void confirm() {
                                            finish();
                                        }
                                    }).showDialog();
                                    return;
                                }
                            }else if(bizStatus.equals("1")){
                                if (!BaseUtil.isEmpty(inviteCode)) {
                                    SPUtil.removeData("InviteCode");//购买成功后清除邀请码
                                }
                                // Analytics is logged after toPaySucceed has called finish; the
                                // rest of this callback still runs and records the purchase.
                                EventBus.getDefault().post("updatePage");
                                EventBus.getDefault().post("vipPaySucceed");
                                loadingDialog.dismiss();
                                toPaySucceed();
                                HashMap<String, String> map = new HashMap<>();
                                if (modelType == 1) {
                                    map.put("viptype", "Year");
                                } else if (modelType == 3) {
                                    map.put("viptype", "month");
                                } else if (modelType == 2) {
                                    map.put("viptype", "month");
                                }
                                map.put("money", presentCoin + "");
                                map.put("Purchasetype", payType);
                                if (!BaseUtil.isEmpty(inviteCode)) {
                                    map.put("Invitationoffer", "true");
                                } else {
                                    map.put("Invitationoffer","false");
                                }
                                if (!BaseUtil.isEmpty(enterpage)) {
                                    map.put("enterpage", enterpage);
                                    // Unlike the order path, every entry page except message and
                                    // startpage files id under "ID", and only when id is
                                    // non-empty.
                                    if(!BaseUtil.isEmpty(id)){
                                        if(enterpage.equals("message")){
                                            map.put("messageID", id);
                                        }else if(enterpage.equals("startpage")){
                                            map.put("pictureID", id);
                                        }else {
                                            map.put("ID", id);
                                        }
                                    }
                                }
                                MobclickAgentUtil.onEvent(VipPayActivity.this, "Joinvip", map);
                                return;
                            }else {
                                ToastUtils.showShort(bizMsg);
                            }
                        }else {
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
}
