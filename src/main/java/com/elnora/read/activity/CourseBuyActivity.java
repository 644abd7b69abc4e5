/*
 * Runs the checkout screen for one of three item kinds, picked by the "type" extra: a training
 * camp (1), an e-book (2), or, for any other value, a course further split by courseType. init
 * reads the extras, builds the pay-mode list and calls getCourseData, whose response setData
 * spreads into the price views, pay modes, coupon row and promotion banner. vipPay then keeps the
 * buy button and payable price in step with the chosen pay mode or coupon. Buying goes through
 * coupon redemption, a coin purchase, or a cash purchase handed to the WeChat or Alipay SDK, where
 * cash is confirmed by polling payQuery; each confirmed path ends in toPaySucceed.
 */
package com.elnora.read.activity;

import android.content.Intent;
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
import com.elnora.read.activity.book.BookBuySuccessActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.PayModeViewHolder;
import com.elnora.read.bean.ClassBuyBean;
import com.elnora.read.bean.ClassInfo;
import com.elnora.read.bean.FloatInfo;
import com.elnora.read.bean.PayInfo;
import com.elnora.read.bean.PayResult;
import com.elnora.read.bean.PayType;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TrainBaseInfo;
import com.elnora.read.dialog.BuyLoadingDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.BookBuySuccessEvent;
import com.elnora.read.event.WxPayEvent;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程购买页
 * 训练营购买页
 */
public class CourseBuyActivity extends BaseActivity {

    /**
     * Shown while the buy page loads and while a cash payment is being polled. Each handler that
     * ends one of those waits dismisses it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Created and registered in init. wxPay sends payment requests through it, so init must run
     * before any purchase.
     */
    private IWXAPI mWxApi;
    /**
     * Reset to 1 before the first payQuery and raised before each repeat. Polling stops when a
     * pending answer arrives at 5, so a payment gets at most five queries: 1, 2, 3, 4, 5.
     */
    private int retryCount;//支付查询次数
    /**
     * Payable cash price from the buy page. vipPay shows it for non-coin modes, and
     * courseBuyByCash sends it as "realPrice".
     */
    private String realPrice;
    /**
     * Filled only for camps, from a purchase response, and forwarded to CourseBuySucceedActivity.
     */
    private String trainPayDesc;
    /**
     * Camp list price. It is also the deduction amount shown in the coupon hint when a coupon is
     * chosen.
     */
    private String trainingSellingPrice;
    /**
     * Both coin amounts are parsed from payInfo strings in setData. Comparing them sets state: for
     * example 30 available against 45 needed gives state 1.
     */
    private double availableCoinNum;
    private double needCoinNum;
    /**
     * The unparsed coin price. It is kept so the display and the "realCoinNum" request parameter
     * use the server's exact text rather than a reformatted double.
     */
    private String needCoinNumStr;
    /**
     * 0 when the coin balance covers the price, 1 when it does not. With coinpay selected, state 1
     * turns the buy button into a recharge link to WalletActivity.
     */
    private int state;
    /**
     * Number of camp coupons the server reports. It only matters when no coupon code is
     * preselected.
     */
    private int trainCouponsNum;
    /**
     * When non-empty, the coupon route overrides the pay modes: vipPay shows a price of 0.00 and,
     * for camps, the buy button calls couponsBuyTrainCamp. It is set from the buy page and from
     * the SelectCouponActivity result.
     */
    private String selectCouponCode;//选择的可用优惠券的code
    /**
     * Order id from the cash purchase response. payQuery polls with it, and WxPayEvent is ignored
     * while it is empty.
     */
    private String innerOrder;
    /**
     * Server-supplied buy button text. vipPay restores it whenever the recharge text is not
     * needed.
     */
    private String payButton;
    /**
     * Copied from the float info only when the banner box is enabled. It gates whether tapping
     * rl_class_vip opens VipActivity.
     */
    private boolean jumpBuy;
    /**
     * Camp-only bottom line text. setBottomExplain shows it only when no coupon is selected.
     */
    private String floatLeftExplain;

    /**
     * clubId, readerId and channel are only forwarded to CourseBuySucceedActivity after a course
     * purchase. enterPage also goes into the analytics maps.
     */
    private String clubId;
    private String readerId;
    private String courseId;
    private String enterPage;
    private String channel;

    /**
     * Identifies the camp in every camp request and is passed to SelectCouponActivity.
     */
    private String campId;
    /**
     * Read from SPUtil at init and added to requests only when non-empty. toPaySucceed removes the
     * stored value so it is used for one purchase.
     */
    private String inviteCode;
    //1训练营
    //2电子书
    //其他为课程
    private int type;
    /**
     * Sent as a string to the course endpoints and mapped to an analytics label. Values other than
     * 0, 1, 3, 4, 5 and 6 give an empty label.
     */
    private int courseType;
    /**
     * Identifies the e-book in the type 2 requests and in the success event and screen.
     */
    private String ebookId;
    /**
     * Only forwarded to BookBuySuccessActivity.
     */
    private boolean isContinueRead;
    /**
     * Rebuilt on each checkAutoLink call. setClickableSpan writes the colour span into it.
     */
    private SpannableStringBuilder ssb;

    /**
     * Hidden when the buy page fails to load and made visible at the end of setData.
     */
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    /**
     * Shown on load failure. Tapping it calls getCourseData again.
     */
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_class_image)
    ImageView iv_class_image;
    @BindView(R.id.tv_class_name)
    TextView tv_class_name;
    /**
     * Shows the list price. tv_class_buy_price shows what will actually be charged.
     */
    @BindView(R.id.tv_class_price)
            TextView tv_class_price;
    @BindView(R.id.ll_class_description)
    LinearLayout ll_class_description;
    @BindView(R.id.tv_class_description)
    TextView tv_class_description;
    @BindView(R.id.tv_class_buy)
    TextView tv_class_buy;
    /**
     * Bottom discount line. Its text comes from the float info or from floatLeftExplain.
     */
    @BindView(R.id.tv_class_buy_discount)
    TextView tv_class_buy_discount;
    @BindView(R.id.tv_class_buy_price)
    TextView tv_class_buy_price;
    @BindView(R.id.tv_class_prompt)
    TextView tv_class_prompt;
    @BindView(R.id.tv_class_discount)
    TextView tv_class_discount;
    /**
     * Promotion banner. It is visible only when the float info enables it with jumpBuy set.
     */
    @BindView(R.id.rl_class_vip)
    RelativeLayout rl_class_vip;
    /**
     * Coupon row. setData shows it for camps and hides it for courses.
     */
    @BindView(R.id.rl_exchange_coupon)
    RelativeLayout rl_exchange_coupon;
    @BindView(R.id.tv_exchange_coupon_num)
    TextView tv_exchange_coupon_num;
    @BindView(R.id.tv_exchange_coupon_hint)
    TextView tv_exchange_coupon_hint;

    /**
     * Pay-mode list. The tapped row becomes the only selected mode.
     */
    @BindView(R.id.rlv_pay_mode)
    RecyclerView rlv_pay_mode;
    /**
     * Adapter over PayModeViewHolder rows. setData feeds it the server's list through add.
     */
    private ModelRecyclerAdapter classPayModeAdapter;
    /**
     * setData replaces this reference with the server's pay map. The click listener reads the
     * field, so it always walks the current list.
     */
    private List<PayType> payModes=new ArrayList<>();
    /**
     * Holds "coinpay", "wechatpay" or "alipay" as compared below. It stays null until setData or a
     * tap selects a mode, and the buy click refuses to proceed while it is empty.
     */
    private String payType;
    /**
     * Tags messages posted from the Alipay worker thread so mHandler can tell them apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created with the activity on the main thread, so it runs on the main looper. That lets the
     * Alipay result, produced on a background thread, update dialogs and toasts.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtil.e("VipPay", "payresult:" + payResult.toString());
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // The status string decides the branch: success starts polling, cancel is
                    // silent, and anything else shows a failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the dialog stays up while polling. The first query waits 2 s
                        // and repeats wait 3 s, so four pending answers add 12 s before the fifth
                        // and final query.
                        loadingDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                retryCount=1;
                                payQuery();
                            }
                        }, 2000);//延迟2秒后执行这里的代码
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        //取消支付时不提示
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        LogUtil.e("VipPay", "错误码：" + resultStatus);
                        // Reached for any status other than the two compared above, including an
                        // unexpected or null status.
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
            }
        }
    };

    @Override
    public int getContentViewResId() {
        // Layout holding every @BindView view below. The binding is done outside this class,
        // before init runs.
        return R.layout.activity_buy_class;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy. This is needed to receive WxPayEvent and
        // the String events handled below.
        EventBus.getDefault().register(this);
        loadingDialog=new LoadingDialog(this);
        // The app id is registered with the WeChat SDK before any PayReq is sent. wxPay puts the
        // same id in each request.
        mWxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        mWxApi.registerApp("WX_APP_ID_PLACEHOLDER");
        // Missing string extras come back null, and missing int extras default to 0. That means a
        // bare intent is treated as a course with courseType 0.
        Intent intent = getIntent();
        clubId=intent.getStringExtra("clubId");
        readerId=intent.getStringExtra("readerId");
        courseId=intent.getStringExtra("courseId");
        enterPage=intent.getStringExtra("enterPage");
        channel=intent.getStringExtra("channel");

        campId=intent.getStringExtra("campId");
        type=intent.getIntExtra("type",0);
        courseType = intent.getIntExtra("courseType", 0);
        ebookId = intent.getStringExtra("ebookId");
        isContinueRead=intent.getBooleanExtra("isContinueRead",false);
        inviteCode= SPUtil.getString("InviteCode","");
        // Views and the adapter must exist before getCourseData, because its response handler
        // writes straight into them.
        initView();
        initPayModeRlV();
        getCourseData();

        // Page-view analytics. The courseType to label mapping here is repeated in onViewClicked
        // and toPaySucceed, so a new courseType needs all three updated.
        HashMap<String,String> map=new HashMap<>();
        if(type==1){
            map.put("campID",campId);
            MobclickAgentUtil.onEvent(this,"buy_camp_page",map);
        }else if (type==2){
            HashMap<String,String> hashMap=new HashMap<>();
            hashMap.put("type","book");
            hashMap.put("enterPage",enterPage);
            MobclickAgentUtil.onEvent(this,"course_purchase_page",hashMap);
        }else{
            HashMap<String,String> hashMap=new HashMap<>();
            String classType="";
            // For example, courseType 2 matches no branch, and the event is sent with type "".
            if (courseType == 0) {
                classType="detailed";
            } else if (courseType == 1) {
               classType="brief";
            } else if (courseType==4){
                classType="audiobook";
            }else if (courseType == 5) {
                classType="speed";
            }else if (courseType == 6) {
                classType="flash";
            }else if (courseType==3){
                classType="class";
            }
            hashMap.put("type",classType);
            hashMap.put("enterPage",enterPage);
            MobclickAgentUtil.onEvent(this,"course_purchase_page",hashMap);
        }
    }

    private void initView(){
        // The title is fixed for all three item types.
        tv_title.setText("订单支付");
    }

    private void initPayModeRlV() {
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(this);
        rlv_pay_mode.setLayoutManager(linearLayoutManager);
       // Thin vertical dividers in colour color_EEEEEE separate the pay-mode rows.
       RecycleViewDivider dividerItemDecoration=new RecycleViewDivider(this,LinearLayoutManager.VERTICAL,1,getResources().getColor(R.color.color_EEEEEE));
        rlv_pay_mode.addItemDecoration(dividerItemDecoration);

        // The adapter starts on the initial empty list. Rows appear only after setData adds the
        // server's modes.
        classPayModeAdapter=new ModelRecyclerAdapter(PayModeViewHolder.class,payModes);
        rlv_pay_mode.setAdapter(classPayModeAdapter);
        classPayModeAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single selection: only the tapped row is flagged, and its payType is stored.
                // Tapping position 1 of [coinpay, wechatpay] leaves payType "wechatpay".
                for (int i=0;i<payModes.size();i++){
                    PayType payType = payModes.get(i);
                    if(i==position){
                        CourseBuyActivity.this.payType=payType.getPayType();
                        payType.setSelector(true);
                    }else{
                        payType.setSelector(false);
                    }
                }
                classPayModeAdapter.notifyDataSetChanged();
                // Recomputes the button text, background and price for the newly chosen mode.
                vipPay(); //文案显示
            }
        });
    }

    //根据支付方式改变按钮文案和价格
    private void vipPay(){
        // Precedence is coupon first, then coinpay, then any cash mode. A selected coupon
        // therefore hides whatever pay mode is chosen.
        if (!BaseUtil.isEmpty(selectCouponCode)) {
            tv_class_buy.setText(payButton);
            // The coupon branch shows 0.00 and leaves the button background as it was.
            tv_class_buy_price.setText(getString(R.string.wallet_money_hint,"0.00"));
        }else if("coinpay".equals(payType)){
            // Equal amounts count as enough. For example, 45 available against 45 needed gives
            // state 0 and the normal buy text.
            if(availableCoinNum>=needCoinNum){
                state=0;
                tv_class_buy.setText(payButton);
                tv_class_buy.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg054));
            }else{
                state=1;
                tv_class_buy.setText(R.string.vip_recharge_hint);
                tv_class_buy.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_button_bg11));
            }
            // Coin mode shows the raw coin string in the same price format as cash.
            tv_class_buy_price.setText(getString(R.string.wallet_money_hint,needCoinNumStr));
        }else{
            tv_class_buy.setText(payButton);
            tv_class_buy.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg054));
            // Cash modes always use the normal button look and the server's real price.
            tv_class_buy_price.setText(getString(R.string.wallet_money_hint,realPrice));
        }
    }

    /**
     *  课程buyPage查询
     */
    private void getCourseData() {
        // The id parameters depend on type in the same way as in the cash and coin purchase calls.
        Map<String, String> params = new HashMap<>();
        if (type == 1) {
            params.put("campId", campId);
        } else if (type == 2) {
            params.put("ebookId", ebookId);
        } else {
            params.put("courseType", String.valueOf(courseType));
            params.put("courseId", courseId);
        }

        // The invite code is sent only when stored, so the server can price the page with it.
        if (!BaseUtil.isEmpty(inviteCode)) {
            params.put("inviteCode", inviteCode);
        }
        // The API receives the map returned by ParamsUtil.splitParams, not params itself. The same
        // is true in every request below.
        Map<String, String> map = ParamsUtil.splitParams(params);

        ApiService clubService = HttpMethods.getInstance().getApi();
        // One of three buy-page endpoints is chosen by type. The subscription is handed to
        // addSubscription, whose handling is defined in BaseActivity.
        addSubscription((type == 1 ? clubService.trainBuyPage(map)
                : type == 2 ? clubService.ebookBuyPage(map) : clubService.CourseBuyPage(map))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart shows the dialog, and onNext and onError each dismiss it, so it
                        // closes on both outcomes.
                        loadingDialog.show();
                    }
                    @Override
                    public void onNext(ResponseModel response) {
                        // Any answer, even a failed one, hides the no-network view that an earlier
                        // error may have shown.
                        ll_no_network.setVisibility(View.GONE);
                        if (response.isOk()) {
                            String json = JsonUtil.createJson(response.getAttachment());
                            // Stored in the field before setData, which reads everything from it.
                            classBuyBean = JsonUtil.getSingleBean(json, ClassBuyBean.class);
                            setData();
                        } else{
                            // On a server error setData is skipped, so rl_content is not made
                            // visible by this path.
                            ToastUtils.showShort(response.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // A network failure swaps the content for the retry view. Tapping that
                        // view runs this method again.
                        rl_content.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }
    /**
     * The latest buy page. It is replaced on every reload, including the one triggered by
     * "rechargeSucceed".
     */
    private ClassBuyBean classBuyBean;
    /**
     * Reads type-specific base info and pay info, then the shared pay-mode, float and visibility
     * setup. It ends by revealing rl_content.
     */
    private void setData() {
        PayInfo payInfo=null;
        if (type == 1) {
            TrainBaseInfo trainBaseInfo = classBuyBean.getTrainBaseInfo();
            if (trainBaseInfo != null) {
                RelativeLayout.LayoutParams layoutParams;
                if (type == 1) {
                    // Camps get a 70 by 70 image with a left margin, in place of the layout's
                    // default size.
                    layoutParams = new RelativeLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dp_70), getResources().getDimensionPixelSize(R.dimen.dp_70));
                } else {
                    layoutParams = new RelativeLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dp_43), getResources().getDimensionPixelSize(R.dimen.dp_60));
                }
                layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp_20), 0, 0, 0);
                iv_class_image.setLayoutParams(layoutParams);
                Glide.with(this).load(trainBaseInfo.getTrainingCampImageUrl()).into(iv_class_image);
                tv_class_name.setText(trainBaseInfo.getTrainingCampTitle());
                trainingSellingPrice=trainBaseInfo.getTrainingSellingPrice();
                tv_class_price.setText(getString(R.string.wallet_money_hint,trainingSellingPrice));
                realPrice=trainBaseInfo.getTrainRealPrice();
            }
            // The server may preselect a coupon code. setCouponData and vipPay then treat the camp
            // as coupon-paid.
            trainCouponsNum=classBuyBean.getTrainCouponsNum();
            selectCouponCode=classBuyBean.getCode();
            setCouponData();
            rl_exchange_coupon.setVisibility(View.VISIBLE);
            // The camp pay info comes from getTrainPlayInfo, unlike the other two types.
            payInfo= classBuyBean.getTrainPlayInfo();
        } else if(type == 2) {
            // E-books read their base, pay and float data from the ebook-specific getters.
            ClassInfo ebookBuyPageBase = classBuyBean.getEbookBuyPageBase();
            if (ebookBuyPageBase != null) {
                Glide.with(this).load(ebookBuyPageBase.getBookHeaderUrl()).into(iv_class_image);
                tv_class_name.setText(ebookBuyPageBase.getBookName());
                tv_class_price.setText(getString(R.string.wallet_money_hint, ebookBuyPageBase.getSellingPrice()));
                realPrice=ebookBuyPageBase.getRealPrice();
            }
            payInfo= classBuyBean.getEbookBuyPagePay();
        }else{
            ClassInfo classInfo = classBuyBean.getBaseInfo();
            if (classInfo != null) {
                Glide.with(this).load(classInfo.getImageUrl()).into(iv_class_image);
                tv_class_name.setText(classInfo.getCourseName());
                tv_class_price.setText(getString(R.string.wallet_money_hint, classInfo.getSellPrice()));
                realPrice=classInfo.getRealPrice();
            }
            // Courses never use coupons, so the coupon row is hidden.
            rl_exchange_coupon.setVisibility(View.GONE);
            payInfo= classBuyBean.getPayInfo();
        }

        if (payInfo != null) {
            String content = payInfo.getContent();
             if (!BaseUtil.isEmpty(content)) {
                 // Wraps the fixed feedback and phone phrases in clickable spans.
                 CharSequence charSequence = checkAutoLink(content);
                 //点击超链接时的高亮色设为透明
                 tv_class_description.setHighlightColor(getResources().getColor(android.R.color.transparent));
                 tv_class_description.setText(charSequence);
                 // Without LinkMovementMethod the ClickableSpans would not receive taps.
                 tv_class_description.setMovementMethod(LinkMovementMethod.getInstance());
                 ll_class_description.setVisibility(View.VISIBLE);
             } else {
                 ll_class_description.setVisibility(View.GONE);
             }
            // The server's button text replaces whatever vipPay showed before.
            payButton=payInfo.getPayButton();
            tv_class_buy.setText(payButton);
                // Both coin amounts are parsed even when coinpay is not offered, because vipPay
                // and the selection below compare them.
                availableCoinNum = Double.parseDouble(payInfo.getAvailableCoinNum());
                needCoinNum = Double.parseDouble(payInfo.getNeedCoinNum());
                needCoinNumStr=payInfo.getNeedCoinNum();
            // The field now points at the server's list, which is what the click listener
            // iterates.
            payModes =payInfo.getPayMap();
            // Selection rule: with any coin balance above 0, coinpay is selected whatever the
            // recommend flags say. Otherwise each mode with recommend 1 is selected, and payType
            // keeps the last one. For example, with 0 coins and [coinpay rec 0, alipay rec 1],
            // alipay is chosen.
            if(payModes!=null&&payModes.size()>0){
                for (PayType payMode : payModes) {
                    String payType = payMode.getPayType();
                    if(payType.equals("coinpay")){
                        // Only the coinpay row carries the balance, for its own display.
                        payMode.setAvailableCoinNum(payInfo.getAvailableCoinNum());
                    }
                    if(availableCoinNum>0) {
                        if(payType.equals("coinpay")){
                            this.payType=payType;
                            if(availableCoinNum>=needCoinNum){
                                state=0;
                            }else{
                                state=1;
                            }
                            payMode.setSelector(true);
                        }else{
                            payMode.setSelector(false);
                        }
                    }else{
                        if (payMode.getRecommend()==1){
                            this.payType=payType;
                            if(payType.equals("coinpay")){
                                if(availableCoinNum>=needCoinNum){
                                    state=0;
                                }else{
                                    state=1;
                                }
                            }
                            payMode.setSelector(true);
                        }else{
                            payMode.setSelector(false);
                        }
                    }
                }
                // vipPay runs after selection so the button and price match the preselected mode
                // before the rows are shown.
                vipPay();
                classPayModeAdapter.add(payModes);
            }
        }
        // E-books use their own float object, and camps and courses share getFloatInfo.
        FloatInfo floatInfo = null;
        if (type == 2) {
            floatInfo = classBuyBean.getEbookBuyPageFloat();
        } else {
            floatInfo = classBuyBean.getFloatInfo();
        }
        if (floatInfo != null) {
            // Camps put the FloatDown texts in the banner and route FloatLeftExplain to the bottom
            // line through setBottomExplain. That line stays hidden while a coupon is selected.
            if(type==1){
                if (floatInfo.isFloatBoxBn()) {
                    jumpBuy=floatInfo.isJumpBuy();
                    if (jumpBuy) {
                        tv_class_prompt.setText(floatInfo.getFloatDownLeftExplain());
                        tv_class_discount.setText(floatInfo.getFloatDownRightExplain());
                        rl_class_vip.setVisibility(View.VISIBLE);
                    } else {
                        rl_class_vip.setVisibility(View.GONE);
                    }
                } else {
                    rl_class_vip.setVisibility(View.GONE);
                }
                floatLeftExplain=floatInfo.getFloatLeftExplain();
                setBottomExplain();
            }else {
                // For other types, a banner without jumpBuy becomes a bottom line joining the left
                // and right texts, for example "A" + "B" shows "AB".
                if (floatInfo.isFloatBoxBn()) {
                    jumpBuy=floatInfo.isJumpBuy();
                    if(jumpBuy){
                        tv_class_prompt.setText(floatInfo.getFloatLeftExplain());
                        tv_class_discount.setText(floatInfo.getFloatRightExplain());
                        rl_class_vip.setVisibility(View.VISIBLE);
                    }else{
                        tv_class_buy_discount.setText(floatInfo.getFloatLeftExplain()
                                + floatInfo.getFloatRightExplain());
                        tv_class_buy_discount.setVisibility(View.VISIBLE);
                        rl_class_vip.setVisibility(View.GONE);
                    }
                } else {
                    rl_class_vip.setVisibility(View.GONE);
                }
            }
        } else {
            rl_class_vip.setVisibility(View.GONE);
            tv_class_buy_discount.setVisibility(View.GONE);
        }
        // Content is shown only after a successful parse and fill.
        rl_content.setVisibility(View.VISIBLE);
    }

    /**
     * The coupon route hides the bottom explanation. Otherwise it shows floatLeftExplain when that
     * is non-empty.
     */
    private void setBottomExplain(){
        if(!BaseUtil.isEmpty(selectCouponCode)){
            tv_class_buy_discount.setVisibility(View.GONE);
        }else{
            if(!BaseUtil.isEmpty(floatLeftExplain)){
                tv_class_buy_discount.setText(floatLeftExplain);
                tv_class_buy_discount.setVisibility(View.VISIBLE);
            }else{
                tv_class_buy_discount.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Three states: a selected coupon shows the deduction in color_FF5040, a positive count shows
     * how many coupons are usable, and zero shows "暂无可用".
     */
    private void setCouponData(){
        if (!BaseUtil.isEmpty(selectCouponCode)) {
            tv_exchange_coupon_hint.setText(getString(R.string.coupons_deduction,trainingSellingPrice));
            tv_exchange_coupon_hint.setTextColor(getResources().getColor(R.color.color_FF5040));
            tv_exchange_coupon_hint.setVisibility(View.VISIBLE);
            tv_exchange_coupon_num.setVisibility(View.GONE);
        }else{
           // For example, trainCouponsNum 3 with no code fills coupons_use_num with "3" and hides
           // the hint.
           if(trainCouponsNum>0){
               tv_exchange_coupon_num.setText(getString(R.string.coupons_use_num,String.valueOf(trainCouponsNum)));
               tv_exchange_coupon_num.setVisibility(View.VISIBLE);
               tv_exchange_coupon_hint.setVisibility(View.GONE);
            }else{
               tv_exchange_coupon_hint.setText("暂无可用");
               tv_exchange_coupon_hint.setTextColor(getResources().getColor(R.color.color_5B5B5B));
               tv_exchange_coupon_hint.setVisibility(View.VISIBLE);
               tv_exchange_coupon_num.setVisibility(View.GONE);
           }
        }
    }

    /**
     * Matches two fixed literal phrases in the server text and turns every occurrence into a
     * styled link. It returns the same builder that it stores in ssb.
     */
    private CharSequence checkAutoLink(String html) {
        ssb = new SpannableStringBuilder(html);
        //正则表达式
        Pattern pattern_web = Pattern.compile("意见反馈");
        Pattern pattern_tel= Pattern.compile("（010）12345678");

        //创建Matcher
        Matcher matcher_web = pattern_web.matcher(ssb);
        Matcher matcher_tel = pattern_tel.matcher(ssb);
        // Every occurrence of each phrase gets its own span. The feedback phrase is handled before
        // the phone phrase.
        while (matcher_web.find()) {
            setClickableSpan(ssb,matcher_web);

        }while (matcher_tel.find()){
            setClickableSpan(ssb,matcher_tel);
        }
        return ssb;
    }
    //每一个超链接都是不同的span样式
    private void setClickableSpan(final SpannableStringBuilder clickableHtmlBuilder, final Matcher matcher) {
        // Copied before the span is built, so the span covers exactly the matched range.
        final int start = matcher.start();
        final int end = matcher.end();
        // The pattern text tells which phrase was tapped. It must stay identical to the literal
        // compiled in checkAutoLink.
        final String text=matcher.pattern().toString();
        ClickableSpan clickableSpan=new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (text.equals("（010）12345678")) {
                    // The phone phrase passes its own text to BaseUtil.callPhone.
                    BaseUtil.callPhone(CourseBuyActivity.this, text);
                } else {
                    // Feedback needs a signed-in user, so a signed-out tap goes to login instead.
                    if (!LoginRelevantUtils.isLogin()) {
                        LoginRelevantUtils.skipLogin(CourseBuyActivity.this);
                    }else{
                        Intent intent=new Intent(CourseBuyActivity.this, OpinionActivity.class);
                        intent.putExtra("Enterpage","vippurchasepage");
                        startActivity(intent);
                    }
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) { //设置超链接文本样式
                // The super call is skipped, so ClickableSpan's default link colour is not
                // applied. The colour comes from the separate ForegroundColorSpan.
                ds.setUnderlineText(true);
            }
        };
        //设置超链接文字颜色
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_5F9EFF)),start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour span goes into the ssb field, while the click span goes into the parameter.
        // Both are the same builder when called from checkAutoLink.
        clickableHtmlBuilder.setSpan(clickableSpan, start, end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    @OnClick({R.id.rl_exchange_coupon, R.id.rl_back,R.id.ll_no_network,R.id.tv_class_buy, R.id.rl_class_vip})
    public void onViewClicked(View view) {
        // Repeated taps on the same view are dropped. This keeps a double tap from starting two
        // purchases.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // Retries loading the buy page after a network failure.
                getCourseData();
                break;
            case R.id.tv_class_buy:
                // The coupon route applies only to camps. A course with a stale code still goes
                // through the pay-mode checks.
                if (type == 1&&!BaseUtil.isEmpty(selectCouponCode)) {
                    couponsBuyTrainCamp();//选择可用优惠券购买训练营
                }else {
                    if (BaseUtil.isEmpty(payType)) {
                        ToastUtils.showShort("请选择支付方式");
                       return;
                    }
                    // With too few coins, the buy button leads to WalletActivity. A later
                    // "rechargeSucceed" event reloads this page with the new balance.
                    if(payType.equals("coinpay")&&state==1){
                        Intent intent=new Intent(this, WalletActivity.class);
                        if (type == 1) {
                            intent.putExtra("enterPage","buy_camp_page");
                        }else {
                            intent.putExtra("enterPage","buy_course_page");
                        }
                        startActivity(intent);
                        return;
                    }
                    // Each cash SDK's app must be installed before an order is created on the
                    // server.
                    if(payType.equals("wechatpay")){
                        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showShort("未安装微信客户端，或微信版本过低");
                            return;
                        } 
                    }else{
                        if(payType.equals("alipay")){
                            if(!BaseUtil.checkAliPayInstalled(this)){
                                ToastUtils.showShort("未安装支付宝客户端，或支付宝版本过低");
                                return;
                            }
                        }
                    }
                    // Purchase-button analytics is sent before the order request, so it counts
                    // taps that later fail.
                    HashMap<String,String> map=new HashMap<>();
                    if(type==1){
                        if(!BaseUtil.isEmpty(enterPage)) {
                            map.put("Enterpage", enterPage);
                        }else{
                            map.put("Enterpage","else");
                        }
                        map.put("Payment",payType);
                        map.put("campID",campId);
                        MobclickAgentUtil.onEvent(this,"buycamppage_purchasebutton",map);
                    }else if(type==2){
                        HashMap<String,String> hashMap=new HashMap<>();
                        hashMap.put("type","book");
                        hashMap.put("enterPage",enterPage);
                        MobclickAgentUtil.onEvent(this,"click_purchase_button",hashMap);
                    }else{
                        HashMap<String,String> hashMap=new HashMap<>();
                        String classType="";
                        if (courseType == 0) {
                            classType="detailed";
                        } else if (courseType == 1) {
                            classType="brief";
                        } else if (courseType==4){
                            classType="audiobook";
                        }else if (courseType == 5) {
                            classType="speed";
                        }else if (courseType == 6) {
                            classType="flash";
                        }else if (courseType==3){
                            classType="class";
                        }
                        hashMap.put("type",classType);
                        hashMap.put("enterPage",enterPage);
                        MobclickAgentUtil.onEvent(this,"click_purchase_button",hashMap);
                    }

                    // Only the three known modes start a request. Any other payType stops after
                    // the analytics event.
                    if(payType.equals("coinpay")){
                        courseBuyByCoin();
                    }else{
                        if(payType.equals("wechatpay")||payType.equals("alipay")){
                            courseBuyByCash();
                        }
                    }
                }
                break;
            case R.id.rl_class_vip:
                // The banner only navigates when the float info set jumpBuy.
                if(jumpBuy) {
                    Intent intent = new Intent(CourseBuyActivity.this, VipActivity.class);
                    intent.putExtra("enterpage", "course_purchase_page");
                    startActivity(intent);
                }
                break;
            case R.id.rl_exchange_coupon:
                // The current code is sent along. The chosen code comes back through
                // onActivityResult with REQUEST_SELECT.
                Intent intent = new Intent(CourseBuyActivity.this, SelectCouponActivity.class);
                intent.putExtra("selectCouponCode", selectCouponCode);
                intent.putExtra("campId", campId);
                startActivityForResult(intent, REQUEST_SELECT);
                break;
        }
    }


    //课程购买—现金
    private void courseBuyByCash() {
        // Same id parameters as getCourseData, plus the chosen cash mode and the displayed real
        // price.
        Map<String,String> params=new HashMap<>();
        if (type == 1) {
            params.put("campId", campId);
        } else if (type == 2) {
            params.put("ebookId", ebookId);
        } else {
            params.put("courseType",String.valueOf(courseType));
            params.put("courseId",courseId);
        }
        params.put("payType",payType);
        params.put("realPrice",realPrice);
        if(!BaseUtil.isEmpty(inviteCode)) {
            params.put("inviteCode", inviteCode);
        }
        Map<String, String> map = ParamsUtil.splitParams(params);

        ApiService clubService = HttpMethods.getInstance().getApi();
        addSubscription((type == 1 ? clubService.trainBuyByCash(map)
                : type == 2 ? clubService.ebookBuyByCash(map) : clubService.CourseBuyByCash(map))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            String json = JsonUtil.createJson(response.getAttachment());
                            // innerOrder is stored before the SDK is started, because payQuery and
                            // the WxPayEvent check read it once the SDK reports back.
                            innerOrder = JsonUtil.getStringVal(json,"innerOrder");
                            if(type==1){
                                trainPayDesc=JsonUtil.getStringVal(json,"trainPayDesc");
                            }
                            // Hands the whole response JSON to the SDK step that matches payType.
                            buyByCash(json);
                        }else{
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));
    }

    /**
     * 课程支付现金
     *
     */
    private void buyByCash(String json) {
        // WeChat reads its fields straight from the JSON. Alipay needs only the "orderString"
        // value.
        if (payType.equals("wechatpay")) {
            wxPay(json);
        } else if (payType.equals("alipay")) {
            String orderString = JsonUtil.getStringVal(json,"orderString");
            aliPay(orderString);
        }
    }

    //训练营兑换码兑换
    private void couponsBuyTrainCamp() {
        // Redeems the selected coupon for the camp. Success follows the same path as a coin
        // purchase.
        Map<String, String> params = new HashMap<>();
        params.put("campId", campId);
        params.put("code", selectCouponCode);
        Map<String, String> map = ParamsUtil.splitParams(params);

        ApiService clubService = HttpMethods.getInstance().getApi();
        addSubscription(clubService.couponsBuyTrainCamp(map).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            if (type == 1) {
                                String json = JsonUtil.createJson(response.getAttachment());
                                trainPayDesc = JsonUtil.getStringVal(json, "trainPayDesc");
                            }
                            // buyByCoin proceeds because selectCouponCode is non-empty.
                            buyByCoin();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));
    }

    //课程购买—币
    private void courseBuyByCoin() {
        Map<String, String> params = new HashMap<>();
        if (type == 1) {
            params.put("campId", campId);
        } else if (type == 2) {
            params.put("ebookId", ebookId);
        } else {
            params.put("courseType",String.valueOf(courseType));
            params.put("courseId",courseId);
        }
        // The raw coin string is sent, so the charged amount matches what vipPay displayed.
        params.put("realCoinNum", needCoinNumStr);
        params.put("payType",payType);
        if (!BaseUtil.isEmpty(inviteCode)) {
            params.put("inviteCode", inviteCode);
        }
        Map<String, String> map = ParamsUtil.splitParams(params);

        ApiService clubService = HttpMethods.getInstance().getApi();
        addSubscription((type == 1 ? clubService.trainBuyByCoin(map)
                : type == 2 ? clubService.ebookBuyByCoin(map) : clubService.CourseBuyByCoin(map))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            if (type == 1) {
                                String json = JsonUtil.createJson(response.getAttachment());
                                trainPayDesc = JsonUtil.getStringVal(json, "trainPayDesc");
                            }
                            // Completes only while payType is still "coinpay", as checked in
                            // buyByCoin.
                            buyByCoin();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));
    }

    //币支付或优惠券兑换成功后的处理
    private void buyByCoin() {
        // Shared success step for coins and coupons. Either condition is enough to finish the
        // purchase.
        if("coinpay".equals(payType)||!BaseUtil.isEmpty(selectCouponCode)) {
            toPaySucceed();
        }
    }

    /**
     * Asks the server for the order state. bizStatus "0" means pending and schedules a retry, "1"
     * completes the purchase, and anything else shows bizMsg.
     */
    private void payQuery() {
        Map<String, String> signMap = new HashMap<>();
        signMap.put("innerOrder", innerOrder);
        Map<String, String> params = ParamsUtil.splitParams(signMap);
        addSubscription(HttpMethods.getInstance().getApi().payQuery(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            String json = JsonUtil.createJson(response.getAttachment());
                            String bizStatus = JsonUtil.getStringVal(json, "bizStatus");
                            String bizMsg = JsonUtil.getStringVal(json, "bizMsg");
                            if (bizStatus.equals("0")) {
                                // Each pending answer below 5 waits 3 s before the next query. At
                                // 5 the polling stops.
                                if (retryCount < 5) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            retryCount++;
                                            payQuery();
                                        }
                                    }, 3000);//延迟3秒后执行这里的代码
                                } else {
                                    // After five pending answers the user gets BuyLoadingDialog.
                                    // Its confirm button closes this screen.
                                    loadingDialog.dismiss();
                                    new BuyLoadingDialog(CourseBuyActivity.this, new BuyLoadingDialog.BuyLoadingCallBack() {
                                        @Override
                                        public void confirm() {
                                            finish();
                                        }
                                    }).showDialog();
                                }
                                // Returning here skips the dismiss below, so the loading dialog
                                // stays up between retries.
                                return;
                            } else if (bizStatus.equals("1")) {
                                toPaySucceed();
                            } else {
                                ToastUtils.showShort(bizMsg);
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                        // Reached on success, on an unknown status and on a server error.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));
    }
    //微信支付
    private void wxPay(String json) {
        // Builds the WeChat request from the server's signed fields. The outcome arrives later as
        // a WxPayEvent.
        PayReq payReq = new PayReq();
        payReq.appId = "WX_APP_ID_PLACEHOLDER";
        payReq.partnerId = JsonUtil.getStringVal(json, "partnerid");//商户ID
        payReq.prepayId = JsonUtil.getStringVal(json, "prepayid");//预支付交易会话ID
        payReq.nonceStr = JsonUtil.getStringVal(json, "noncestr");//随机字符串
        payReq.timeStamp = JsonUtil.getStringVal(json, "timestamp");//时间戳
        payReq.packageValue = JsonUtil.getStringVal(json, "package");
        payReq.sign = JsonUtil.getStringVal(json, "sign");
        mWxApi.sendReq(payReq);
    }

    //支付宝支付
    private void aliPay(final String orderString) {
        // payV2 blocks, so it runs on a new thread. Its result map goes back to the main thread
        // through mHandler with SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CourseBuyActivity.this);
                Map<String, String> result = alipay.payV2(orderString, true);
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

    /**
     * Starts polling only when a cash order exists here and the WeChat event reports success. The
     * delays are the same as for Alipay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxPayEvent event) {
        if (!BaseUtil.isEmpty(innerOrder)&&event!=null&&event.isSuccess()) {
            loadingDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    retryCount = 1;
                    payQuery();
                }
            },2000);//延迟2秒后执行这里的代码
        }
    }
    /**
     * "vipPaySucceed" and "redeemSucceed" close this screen. "rechargeSucceed" reloads the buy
     * page so the coin balance, state and button reflect the recharge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("vipPaySucceed")||event.equals("redeemSucceed")) {
            finish();
        }else if (event.equals("rechargeSucceed")){
            getCourseData();
        }
    }

    /**
     * Final step of every successful purchase: it clears the invite code, notifies other screens,
     * opens the matching success screen and finishes.
     */
    private void toPaySucceed(){
        if(!BaseUtil.isEmpty(inviteCode)) {
            SPUtil.removeData("InviteCode");
        }
        // E-books post a BookBuySuccessEvent with their id. Camps and courses post the string
        // "updatePage".
        if(type==2){
            EventBus.getDefault().post(new BookBuySuccessEvent(ebookId));
        }else{
            EventBus.getDefault().post("updatePage");
        }

        Intent intent;
        if (type == 2) {
            // E-books go to their own success screen and log the success event there.
            intent=new Intent(CourseBuyActivity.this, BookBuySuccessActivity.class);
            intent.putExtra("ebookId", ebookId);
            intent.putExtra("isContinueRead",isContinueRead);
            startActivity(intent);
            HashMap<String,String> map=new HashMap<>();
            map.put("type", "book");
            map.put("enterPage",enterPage);
            MobclickAgentUtil.onEvent(this,"course_purchase_success",map);
        }else {
            intent = new Intent(CourseBuyActivity.this, CourseBuySucceedActivity.class);
            if(type==1) {
                // Camps also post "closeTrainCampDetails" and pass their pay description to the
                // success screen.
                EventBus.getDefault().post("closeTrainCampDetails");
                intent.putExtra("campId", campId);
                intent.putExtra("trainPayDesc",trainPayDesc);
            }else {
                intent.putExtra("courseId",courseId);
                intent.putExtra("clubId",clubId);
                intent.putExtra("readerId",readerId);
                intent.putExtra("channel",channel);
                intent.putExtra("courseType",courseType);
                HashMap<String,String> map=new HashMap<>();
                String classType="";
                if (courseType == 0) {
                    classType="detailed";
                } else if (courseType == 1) {
                    classType="brief";
                } else if (courseType==4){
                    classType="audiobook";
                }else if (courseType == 5) {
                    classType="speed";
                }else if (courseType == 6) {
                    classType="flash";
                }else if (courseType==3){
                    classType="class";
                }
                map.put("type",classType);
                map.put("enterPage",enterPage);
                MobclickAgentUtil.onEvent(this,"course_purchase_success",map);
            }
            // CourseBuySucceedActivity receives the type, so it can tell a camp from a course.
            intent.putExtra("type",type);
            startActivity(intent);
        }
        // This screen closes after the success screen is started.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page analytics follow the activity's resume and pause.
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
        // Matches the register call in init.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Request code for SelectCouponActivity, checked in onActivityResult.
     */
    public static final int REQUEST_SELECT = 100;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only an OK result from the coupon picker is handled. The returned "code" replaces the
        // current coupon, which may switch the page between coupon and pay-mode pricing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT) {
            selectCouponCode = intent.getStringExtra("code");
            // Refreshes the coupon row, then the bottom line, then the button and price. All three
            // read the new selectCouponCode.
            setCouponData();
            setBottomExplain();
            vipPay();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }


}
