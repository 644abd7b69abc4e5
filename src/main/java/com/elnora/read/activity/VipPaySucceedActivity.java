/*
 * Shows the screen after a VIP purchase succeeds. It reads a serialized VipPaySucceedVo and an
 * expiry timestamp from the launching Intent, fills reward cards and gift card sections, and hides
 * each reward card whose count is zero. Clicks open the matching detail screen and log an
 * analytics event, while gift card actions first fetch a customer token and then open a web page.
 * A GiftCardVo posted on EventBus opens a confirm dialog; confirming activates the card over the
 * network and, on success, extends the displayed expiry date and updates that card in the list.
 * Scrolling past a fixed height switches the status bar between transparent and white.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.GiftCardHolder;
import com.elnora.read.bean.GiftCardInfoVo;
import com.elnora.read.bean.GiftCardVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.VipPaySucceedVo;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.elnora.read.widget.RecyclerDividerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.linwg.org.lib.LCardView;

/**
 * Implements the scroll listener so the scroll view can report scrolls to onScrollChanged, which
 * swaps the system bar style.
 */
public class VipPaySucceedActivity extends BaseActivity implements JudgeNestedScrollView.OnScrollChangedListener {

    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.tv_play)
    TextView tv_play;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.card_integral)
    LCardView card_integral;
    @BindView(R.id.tv_integral_num)
    TextView tv_integral_num;
    @BindView(R.id.tv_integral_hint)
    TextView tv_integral_hint;
    @BindView(R.id.card_voucher)
    LCardView card_voucher;
    @BindView(R.id.tv_voucher_num)
    TextView tv_voucher_num;
    @BindView(R.id.tv_voucher_hint)
    TextView tv_voucher_hint;
    @BindView(R.id.card_live_ticket)
    LCardView card_live_ticket;
    @BindView(R.id.tv_live_ticket_num)
    TextView tv_live_ticket_num;
    @BindView(R.id.tv_live_ticket_hint)
    TextView tv_live_ticket_hint;
    @BindView(R.id.card_listening_time)
    LCardView card_listening_time;
    @BindView(R.id.tv_listening_time_num)
    TextView tv_listening_time_num;
    @BindView(R.id.tv_listening_time_hint)
    TextView tv_listening_time_hint;
    @BindView(R.id.tv_explainInfo)
    TextView tv_explainInfo;
    @BindView(R.id.card_share_gift_card)
    LCardView card_share_gift_card;
    @BindView(R.id.iv_gift_card)
    ImageView iv_gift_card;
    @BindView(R.id.tv_gift_card_name)
    TextView tv_gift_card_name;
    @BindView(R.id.tv_share_card_descript)
    TextView tv_share_card_descript;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.tv_card_num)
    TextView tv_card_num;
    @BindView(R.id.tv_use_card)
    TextView tvUseCard;
    @BindView(R.id.rlv_gift_card)
    RecyclerView rlv_gift_card;
    @BindView(R.id.tv_use_card_descript)
    TextView tv_card_descript;
    @BindView(R.id.card_use_gift_card)
    LCardView card_use_gift_card;
    @BindView(R.id.ll_gift_card)
    LinearLayout ll_gift_card;
    @BindView(R.id.ll_order_reward)
    LinearLayout ll_order_reward;
    @BindView(R.id.ll_bottom_content)
    LinearLayout ll_bottom_content;

    /**
     * Prefix text shown before the formatted expiry date; kept so the date line can be rebuilt
     * after a card is activated.
     */
    private String mbrDescript;
    /**
     * Membership expiry in milliseconds, read from the Intent and extended by each successful
     * activation.
     */
    private long buyExpireDate;
    /**
     * Scroll threshold in pixels, loaded in initScrollView and compared in onScrollChanged.
     */
    private int topHeight;
    /**
     * Base URL for the gift card web page, read from shared preferences; a tab query such as
     * "?tab=1" is appended to it.
     */
    private String giftCardUrl;
    /**
     * Backing list shared with the adapter, so entries added in setView appear only after
     * notifyDataSetChanged.
     */
    private List<GiftCardVo> giftCards = new ArrayList<>();
    private ModelRecyclerAdapter adapter;
    private LoadingDialog loadingDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_vip_pay_succeed;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers for onMessageEvent here and unregisters in onDestroy, so gift card events are
        // received only while this screen exists.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(this);
        giftCardUrl = SPUtil.getString("giftCardUrl", "");

        // initRecyclerView must run before setView, because setView adds to giftCards and calls
        // adapter.notifyDataSetChanged; a null adapter would throw.
        initRecyclerView();
        setView();
        initScrollView();
        noImmersionBar();
        setBar();
    }

    private void initScrollView() {
        sl_content.setOnScrollChangedListener(this);
        // Threshold used by onScrollChanged; scroll offsets above it switch to the white bar
        // style.
        topHeight = getResources().getDimensionPixelSize(R.dimen.dp_195);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_gift_card.setLayoutManager(layoutManager);
        // The adapter wraps the same giftCards list object, so additions to the list become
        // visible after a notify call.
        adapter = new ModelRecyclerAdapter<>(GiftCardHolder.class, giftCards, "5");
        // 设置recyclerView的Item分隔线
        RecyclerDividerItem itemDecoration = new RecyclerDividerItem(this,
                DividerItemDecoration.VERTICAL);
        // 代码设置item之间的分隔线
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        rlv_gift_card.addItemDecoration(itemDecoration);
        rlv_gift_card.setAdapter(adapter);
        // Nested scrolling is off so the list moves with the outer scroll view instead of
        // scrolling on its own.
        rlv_gift_card.setNestedScrollingEnabled(false);
        rlv_gift_card.setHasFixedSize(false);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Guard keyed by the item position to drop rapid repeat taps on the same row.
                if (BaseUtil.isDoubleClick(position)) return;
                // Type 1 opens the web page at tab=2 and type 2 at tab=1; any other type does
                // nothing. setView adds only type 2 cards to this list.
                int cardType = giftCards.get(position).getCardType();
                if (cardType == 1)
                    getH5Token("?tab=2");
                else if (cardType == 2)
                    getH5Token("?tab=1");
            }
        });
    }

    private void setView() {
        Intent intent = getIntent();
        // The extra is required: if it is absent, the object is null and the next line throws.
        VipPaySucceedVo vipPaySucceedVo = (VipPaySucceedVo) intent.getSerializableExtra("vipPaySucceedVo");
        mbrDescript = vipPaySucceedVo.getMbrDescript();
        // Defaults to 0 when the extra is missing.
        buyExpireDate = intent.getLongExtra("buyExpireDate", 0);
        tv_date.setText(mbrDescript + DateUtils.getToStringYMD3(buyExpireDate));

        int rewardPoints = vipPaySucceedVo.getRewardPoints();
        String pointsDescript = vipPaySucceedVo.getPointsDescript();
        // Each reward block follows one pattern: the card shows only when the count is positive,
        // and the hint is set either way, cleared to "" when the description is empty.
        if (rewardPoints > 0) {
            tv_integral_num.setText(getString(R.string.integral_hint, String.valueOf(rewardPoints)));
            card_integral.setVisibility(View.VISIBLE);
        } else
            card_integral.setVisibility(View.GONE);
        if (!BaseUtil.isEmpty(pointsDescript))
            tv_integral_hint.setText(pointsDescript);
        else
            tv_integral_hint.setText("");


        int rewardTrainCampCoupons = vipPaySucceedVo.getRewardTrainCampCoupons();
        String trainCampCouponsDescript = vipPaySucceedVo.getTrainCampCouponsDescript();
        if (rewardTrainCampCoupons > 0) {
            tv_voucher_num.setText(getString(R.string.listening_time_hint, String.valueOf(rewardTrainCampCoupons)));
            card_voucher.setVisibility(View.VISIBLE);
        } else
            card_voucher.setVisibility(View.GONE);
        if (!BaseUtil.isEmpty(trainCampCouponsDescript))
            tv_voucher_hint.setText(trainCampCouponsDescript);
        else
            tv_voucher_hint.setText("");


        int rewardTeamReadingCoupons = vipPaySucceedVo.getRewardTeamReadingCoupons();
        String teamReadingCouponsDescript = vipPaySucceedVo.getTeamReadingCouponsDescript();
        if (rewardTeamReadingCoupons > 0) {
            tv_live_ticket_num.setText(getString(R.string.live_ticket_hint, String.valueOf(rewardTeamReadingCoupons)));
            card_live_ticket.setVisibility(View.VISIBLE);
        } else
            card_live_ticket.setVisibility(View.GONE);
        if (!BaseUtil.isEmpty(teamReadingCouponsDescript))
            tv_live_ticket_hint.setText(teamReadingCouponsDescript);
        else
            tv_live_ticket_hint.setText("");

        long rewardDuration = vipPaySucceedVo.getRewardDuration();
        String durationDescript = vipPaySucceedVo.getDurationDescript();
        if (rewardDuration > 0) {
            // The duration is in seconds, and integer division truncates to whole hours: 7200
            // gives "2小时" and 5400 gives "1小时". Values under 3600, such as 1800, give "0小时" while
            // the card is still shown.
            String unit = rewardDuration / (3600) + "小时";
            tv_listening_time_num.setText(getString(R.string.voucher_hint, unit));
            card_listening_time.setVisibility(View.VISIBLE);
        } else
            card_listening_time.setVisibility(View.GONE);
        if (!BaseUtil.isEmpty(durationDescript))
            tv_listening_time_hint.setText(durationDescript);
        else
            tv_listening_time_hint.setText("");

        GiftCardInfoVo giftCardInfo = vipPaySucceedVo.getGiftcardInfo();
        // The gift section appears only when the flag is set, the info object is non-null and its
        // card list is not empty; every other case hides the whole section.
        if (vipPaySucceedVo.isGiftcardBn() && giftCardInfo != null) {
            List<GiftCardVo> cardList = giftCardInfo.getCardList();
            if (cardList != null && cardList.size() > 0) {
                String explainInfo = giftCardInfo.getExplainInfo();
                if (!BaseUtil.isEmpty(explainInfo)) {
                    tv_explainInfo.setText(explainInfo);
                    tv_explainInfo.setVisibility(View.VISIBLE);
                } else
                    tv_explainInfo.setVisibility(View.GONE);
                for (GiftCardVo giftCardVo : cardList) {
                    int cardType = giftCardVo.getCardType();
                    // Each type 1 card overwrites the share card fields, so the last one in the
                    // list wins.
                    if (cardType == 1) {
                        setShareGiftCard(giftCardVo);
                    } else if (cardType == 2) {
                        // Fills the shared description only while the view's text is empty, so it
                        // takes the first type 2 card with a non-empty description.
                        if (BaseUtil.isEmpty(tv_card_descript.getText().toString())) {
                            String cardDescript = giftCardVo.getCardDescript();
                            if (!BaseUtil.isEmpty(cardDescript))
                                tv_card_descript.setText(cardDescript);
                            else
                                tv_card_descript.setText("");
                        }
                        giftCards.add(giftCardVo);
                    }
                }
                // The use-card block needs at least one type 2 card, but ll_gift_card stays
                // visible even when the list holds only other types.
                if (giftCards.size() > 0) {
                    adapter.notifyDataSetChanged();
                    card_use_gift_card.setVisibility(View.VISIBLE);
                } else
                    card_use_gift_card.setVisibility(View.GONE);

                ll_gift_card.setVisibility(View.VISIBLE);
            } else
                ll_gift_card.setVisibility(View.GONE);
        } else
            ll_gift_card.setVisibility(View.GONE);

        // Hides the reward header when all four reward cards and the gift section are gone, so an
        // order with no rewards shows no empty heading.
        if (card_integral.getVisibility() == View.GONE && card_listening_time.getVisibility() == View.GONE &&
                card_voucher.getVisibility() == View.GONE && card_live_ticket.getVisibility() == View.GONE &&
                ll_gift_card.getVisibility() == View.GONE) {
            ll_order_reward.setVisibility(View.GONE);
        } else {
            ll_order_reward.setVisibility(View.VISIBLE);
        }

        ll_bottom_content.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the share card from one type 1 card and makes it visible. The action button appears
     * only when the card supplies button text, and its color and background are applied each time.
     */
    private void setShareGiftCard(GiftCardVo giftCardVo) {
        String cardDescript = giftCardVo.getCardDescript();
        if (!BaseUtil.isEmpty(cardDescript))
            tv_share_card_descript.setText(cardDescript);
        else
            tv_share_card_descript.setText("");

        String cardTitle = giftCardVo.getCardTitle();
        if (!BaseUtil.isEmpty(cardTitle))
            tv_gift_card_name.setText(cardTitle);
        else
            tv_gift_card_name.setText("");

        long effectiveTime = giftCardVo.getEffectiveTime();
        // The effective time is formatted with getToStringYMD2, while the membership date uses
        // getToStringYMD3.
        tv_card_date.setText(getString(R.string.vip_pay_succeed_effective_time_hint, DateUtils.getToStringYMD2(effectiveTime)));
        // Shows the card count as text through a string resource.
        tv_card_num.setText(getString(R.string.vip_pay_succeed_card_num, String.valueOf(giftCardVo.getNums())));

        String buttonText = giftCardVo.getButtonText();
        if (!BaseUtil.isEmpty(buttonText)) {
            tvUseCard.setText(buttonText);
            tvUseCard.setTextColor(getResources().getColor(R.color.color_5F9EFF));
            tvUseCard.setBackground(getResources().getDrawable(R.drawable.shape_button_bg19));
            tvUseCard.setVisibility(View.VISIBLE);
        } else
            tvUseCard.setVisibility(View.GONE);

        card_share_gift_card.setVisibility(View.VISIBLE);
    }

    /**
     * Each click goes through a double-click guard keyed by the view id, runs one navigation
     * branch, and then logs a single analytics event.
     */
    @OnClick({R.id.tv_play, R.id.card_integral, R.id.card_voucher, R.id.card_live_ticket, R.id.card_listening_time,R.id.tv_use_card})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) return;
        HashMap<String, String> hashMap = new HashMap<>();
        String click_position = "";
        switch (view.getId()) {
            case R.id.tv_play:
                click_position = "finishbutton";
                // toMain finishes this activity, but the method keeps running and still logs the
                // event below.
                toMain();
                break;
            case R.id.card_integral:
                click_position = "bonus";
                Intent integralIntent = new Intent(this, IntegralActivity.class);
                integralIntent.putExtra("enterpage", "joinvippage");
                // Each detail screen gets "joinvippage" as its entry source.
                startActivity(integralIntent);
                break;
            case R.id.card_voucher:
                click_position = "coupon";
                Intent voucherIntent = new Intent(this, VoucherActivity.class);
                voucherIntent.putExtra("enterpage", "joinvippage");
                startActivity(voucherIntent);
                break;
            case R.id.card_live_ticket:
                Intent liveTicketIntent = new Intent(this, LiveTicketActivity.class);
                liveTicketIntent.putExtra("enterpage", "joinvippage");
                startActivity(liveTicketIntent);
                break;
            case R.id.card_listening_time:
                click_position = "timeaccount";
                Intent listeningIntent = new Intent(this, ListeningTimeActivity.class);
                listeningIntent.putExtra("enterpage", "joinvippage");
                startActivity(listeningIntent);
                break;
            case R.id.tv_use_card:
                click_position = "giftcard";
                // The button on the share card opens the gift card page at tab=1.
                getH5Token("?tab=1");
                break;
        }

        // Logged for every click that passes the guard, with click_position set by the branch
        // taken.
        hashMap.put("click_position", click_position);
        MobclickAgentUtil.onEvent(VipPaySucceedActivity.this, "joinvip_successpage_click", hashMap);
    }

    /**
     * Runs on the main thread for any GiftCardVo posted while this activity is registered. The
     * dialog shows the card's day count; confirm activates the card and cancel does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GiftCardVo giftCardVo) {
        new CommonDialog(VipPaySucceedActivity.this, null,
                getString(R.string.vip_pay_succeed_use_card, String.valueOf(giftCardVo.getDays())),
                "立即使用", "等等再用", new CommonDialog.OnCallBack() {
            @Override
            public void confirm() {
                activationCodeDirect(giftCardVo);
            }

            @Override
            public void cancel() {
            }
        }).showDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not return to the previous screen; it routes to MainActivity and returns true
        // so the default handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toMain();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens MainActivity with CurrentTab 0 and finishes this screen, so back from main does not
     * return here.
     */
    private void toMain() {
        Intent mIntent = new Intent(this, MainActivity.class);
        mIntent.putExtra("CurrentTab", 0);
        startActivity(mIntent);
        finish();
    }

    /**
     * Requests a customer token without extra parameters. On success, the attachment's string form
     * is passed as h5Token to a web activity at giftCardUrl plus the given query; a non-ok
     * response only shows its message.
     */
    private void getH5Token(String giftCardType) {
        Map<String, String> map = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().customerToken(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            String token = model.getAttachment().toString();
                            Intent intent = new Intent(VipPaySucceedActivity.this, WebCommonActivity.class);
                            intent.putExtra("type", "giftCard");
                            intent.putExtra("h5Token", token);
                            intent.putExtra("h5_url", giftCardUrl + giftCardType);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Leaves error handling to ApiSubscriber.
                        super.onError(e);
                    }
                }));
    }

    /**
     * Activates a gift card by its code. A loading dialog is shown when the request starts and
     * dismissed on both the success and error paths, so it cannot stay on screen.
     */
    private void activationCodeDirect(final GiftCardVo giftCardVo) {
        Map<String, String> map = new HashMap<>();
        map.put("code", giftCardVo.getCode());
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().activationCodeDirect(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            // Long literals keep the product in long arithmetic. For 30 days it is
                            // 30 × 86,400,000 = 2,592,000,000 ms, which is larger than
                            // Integer.MAX_VALUE (2,147,483,647) and would overflow as int.
                            long dayTime = giftCardVo.getDays() * 24L * 60L * 60L * 1000L;
                            buyExpireDate = buyExpireDate + dayTime;
                            // Rebuilds the date line from the stored prefix and the extended
                            // expiry.
                            tv_date.setText(mbrDescript + DateUtils.getToStringYMD3(buyExpireDate));
                            // Marks the card with state 1 and replaces the adapter entry at the
                            // card's own stored position, which must match its index in the list.
                            giftCardVo.setState(1);
                            adapter.replace(giftCardVo.getPosition(), giftCardVo);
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

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Past topHeight, both bars become white with dark icons; at or above it, the transparent
        // status bar with light text returns, matching setBar.
        if (scrollView.getScrollY() > (float) topHeight) {
            ImmersionBar.with(this).statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .statusBarColor(R.color.color_ffffff)
                    .navigationBarColor(R.color.color_ffffff)
                    .keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        } else {
            ImmersionBar.with(this).transparentStatusBar()    //透明状态栏，不写默认透明色
                    .statusBarDarkFont(false)//状态栏字体为亮色
                    .navigationBarDarkIcon(true) //导航栏图标是深色，不写默认为亮色
                    .navigationBarColor(R.color.color_ffffff)
                    .keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        }
    }

    /**
     * Applies the initial transparent style and keeps it in the inherited mImmersionBar field; it
     * is the same as the un-scrolled branch of onScrollChanged.
     */
    private void setBar() {
        mImmersionBar = ImmersionBar.with(this).transparentStatusBar()    //透明状态栏，不写默认透明色
                .statusBarDarkFont(false)//状态栏字体为亮色
                .navigationBarDarkIcon(true) //导航栏图标是深色，不写默认为亮色
                .navigationBarColor(R.color.color_ffffff)
                .keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mImmersionBar.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking needs matching onResume and onPause calls.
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
        // Pairs with the register call in init so the bus no longer delivers events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
