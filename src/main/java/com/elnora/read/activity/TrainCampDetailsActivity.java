/*
 * Shows one training camp's detail page. init registers for EventBus messages, logs an analytics
 * event, sizes the banner and list, then getData requests the camp by id and invite code. An ok
 * reply flows into setData, which fills the banner, price rows, section list and one or two bottom
 * buttons. A failed request swaps the content for a no-network view that retries on tap. Clicks
 * route through onViewClicked to login, purchase, membership, coupon info or sharing; a share
 * reward stored by the share callback is shown once in onResume, and scrolling fades in the title
 * bar and recolors icons past a fixed header height.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.BannerTypeAdapter;
import com.elnora.read.adapter.TrainCampDataAdapter;
import com.elnora.read.bean.LMcwBannerVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.TrainButtonVo;
import com.elnora.read.bean.TrainCampDataVo;
import com.elnora.read.bean.TrainGroupItemVo;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.dialog.SharePosterPopup;
import com.elnora.read.dialog.VideoPlayerDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ScreenUtils;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.elnora.read.widget.NumIndicator;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 训练营详情
 */
public class TrainCampDetailsActivity extends BaseActivity implements JudgeNestedScrollView.OnScrollChangedListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_share_red_envelope)
    ImageView iv_share_red_envelope;
    @BindView(R.id.iv_title_bg)
    ImageView iv_title_bg;
    @BindView(R.id.iv_share_bg)
    ImageView iv_share_bg;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rlv_data)
    RecyclerView rlv_data;
    @BindView(R.id.ll_bottom_content)
    LinearLayout ll_bottom_content;
    @BindView(R.id.ll_voucher)
    LinearLayout ll_voucher;
    @BindView(R.id.ll_invite)
    LinearLayout ll_invite;
    @BindView(R.id.rl_member)
    RelativeLayout rl_member;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;
    @BindView(R.id.tv_invite_price)
    TextView tv_invite_price;
    @BindView(R.id.tv_invite_tag)
    TextView tv_invite_tag;
    @BindView(R.id.tv_member_price)
    TextView tv_member_price;
    @BindView(R.id.tv_member_tag)
    TextView tv_member_tag;
    @BindView(R.id.tv_member_vip)
    TextView tv_member_vip;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;

    /**
     * Shown when each request starts; dismissed on reply or error.
     */
    private LoadingDialog loadingDialog;
    /**
     * Built with the storage permissions below, passed to the poster popup, and asked to retry its
     * request on every resume.
     */
    private PermissionsUtil permissionsUtil;
    /**
     * Created when a video banner item is tapped; onPause and the "videoPause" message pause it
     * while it is showing.
     */
    private VideoPlayerDialog videoPlayerDialog;

    /**
     * Backing list shared with the adapter; setData clears and refills it, then calls updateData.
     */
    private List<TrainGroupItemVo> trainGroupItemVos = new ArrayList<>();
    private TrainCampDataAdapter adapter;

    /**
     * True while the scroll position is past headerHeight, so the icon switch in onScrollChanged
     * runs only when the boundary is crossed, not on every scroll event.
     */
    private boolean isScrollOut;
    /**
     * Pixel size of dp_285, set in initView; onScrollChanged divides by it to get the title alpha.
     */
    private int headerHeight;
    /**
     * Buttons from the last reply: left and right back tv_left and tv_right, member backs
     * rl_member. rightButtonVo is set only when the reply has two or more buttons.
     */
    private TrainButtonVo leftButtonVo, rightButtonVo, memberButtonVo;
    /**
     * All banner items from the reply, indexed by banner position in the click handler.
     */
    private List<LMcwBannerVo> bannerList = new ArrayList<>();
    /**
     * Image urls of banner items without a video, in banner order, used as the preview gallery.
     */
    private List<String> bannerStrList = new ArrayList<>();
    /**
     * Set by the share success callback, shown and reset to 0 in onResume; 0 means no reward is
     * pending.
     */
    private int shareRewardNum = 0;
    private String shareRewardContent;
    /**
     * Storage permissions handed to the permission helper for the poster popup.
     */
    String[] permissionArr = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * campId and enterPage come from intent extras, inviteCode from saved preferences with an
     * empty default, and couponsDescUrl is set only when the camp supports coupons.
     */
    private String campId, inviteCode, enterPage, couponsDescUrl;

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus eventBus = EventBus.getDefault();
        // The isRegistered check avoids registering this subscriber twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        loadingDialog = new LoadingDialog(this);
        permissionsUtil = new PermissionsUtil(this, permissionArr);
        Intent intent = getIntent();
        inviteCode = SPUtil.getString("InviteCode", "");
        campId = intent.getStringExtra("campId");
        enterPage = intent.getStringExtra("enterpage");

        HashMap<String, String> map = new HashMap<>();
        // A missing entry page is logged as "else" so the event always carries the key.
        if (!BaseUtil.isEmpty(enterPage)) {
            map.put("Enterpage", enterPage);
        } else {
            map.put("Enterpage", "else");
        }
        map.put("campID", campId);
        MobclickAgentUtil.onEvent(TrainCampDetailsActivity.this, "campdetailspage", map);

        // The views and adapter must exist before getData, because the reply handler writes to
        // them and to headerHeight.
        initView();
        initRecyclerView();

        getData();
    }

    /**
     * 初始化布局
     */
    protected void initView() {
        // The banner's current params are copied into LinearLayout params and the height set to
        // the screen width, making the banner square; on a 1080 px wide screen the banner is 1080
        // px tall.
        ViewGroup.LayoutParams bannerLayoutParams = banner.getLayoutParams();
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(bannerLayoutParams);
        linearParams.height = ScreenUtils.getScreenWidth(this);
        banner.setLayoutParams(linearParams);

        headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_285);
        sl_content.setOnScrollChangedListener(this);
    }

    /**
     * 初始化列表adapter
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        rlv_data.setLayoutManager(linearLayoutManager);
        adapter = new TrainCampDataAdapter(this, trainGroupItemVos);
        rlv_data.setAdapter(adapter);
        // Nested scrolling is off so the list moves with the outer scroll view; fixed size is off
        // because the section count varies per reply.
        rlv_data.setNestedScrollingEnabled(false);
        rlv_data.setHasFixedSize(false);
    }

    /**
     * Drops any earlier bar setup, then applies a transparent status bar with dark font, dark
     * navigation icons on a white navigation bar, and pan mode for the keyboard; setData calls it
     * on every reply.
     */
    private void setImmersionBar() {
        noImmersionBar();
        mImmersionBar = ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarDarkIcon(true).navigationBarColor(R.color.color_ffffff).keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mImmersionBar.init();
    }

    /**
     * Sends the camp id and invite code through ParamsUtil.splitParams to trainDetail and
     * registers the subscription with addSubscription. It is called from init, the no-network
     * retry tap and the "updatePage" message.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("campId", campId);
        map.put("inviteCode", inviteCode);
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().trainDetail(params).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onNext(ResponseModel responseModel) {
                // The no-network view is hidden only for an ok reply, so a failed first load
                // still offers a way to retry.
                if (responseModel.isOk()) {
                    ll_no_network.setVisibility(View.GONE);
                    // The attachment is serialized back to JSON text and then parsed into the camp
                    // data bean.
                    String attachment = JsonUtil.createJson(responseModel.getAttachment());
                    TrainCampDataVo detailsVo = JsonUtil.getSingleBean(attachment, TrainCampDataVo.class);
                    setData(detailsVo);
                } else {
                    ToastUtils.showShort(responseModel.getMessage());
                }
                // Dismissed on both ok and not-ok replies, so the dialog never stays up after a
                // reply.
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                // Content and bottom bar are hidden and the no-network view shown; tapping that
                // view calls getData again, and a later ok reply makes the content visible again
                // in setData.
                sl_content.setVisibility(View.GONE);
                ll_bottom_content.setVisibility(View.GONE);
                ll_no_network.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * Applies one reply to every part of the page. Each block sets both its shown and hidden
     * states, so a reload fully overwrites the previous reply's layout.
     */
    private void setData(TrainCampDataVo detailsVo) {
        setImmersionBar();
        // The share area appears only when sharing is enabled; a shareRedPackage of 1 swaps the
        // plain share icon for the red envelope icon.
        if (detailsVo.isTrainShare()) {
            if (detailsVo.getShareRedPackage() == 1) {
                iv_share.setVisibility(View.GONE);
                iv_share_red_envelope.setVisibility(View.VISIBLE);
            } else {
                iv_share.setVisibility(View.VISIBLE);
                iv_share_red_envelope.setVisibility(View.GONE);
            }
            rl_share.setVisibility(View.VISIBLE);
        } else {
            rl_share.setVisibility(View.GONE);
        }

        // Rebuilt from scratch on each reply. Video items are skipped, so gallery indexes differ
        // from banner positions: banners [image A, video V, image B] give [A, B].
        bannerStrList.clear();
        bannerList = detailsVo.getLtrainBanner();
        for (LMcwBannerVo vo : bannerList) {
            if (BaseUtil.isEmpty(vo.getVideoUrl())) {
                bannerStrList.add(vo.getBannerSrc());
            }
        }
        BannerTypeAdapter adapter = new BannerTypeAdapter(this, bannerList);
        adapter.setItemClickListener(new BannerTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, int position) {
                LMcwBannerVo bannerVo = bannerList.get(position);
                if (pos == 1) {
                    // The network is checked before the gallery opens; without it only a toast is
                    // shown.
                    if (BaseUtil.isNetworkConnected(TrainCampDetailsActivity.this)) {
                        // Finds the tapped image's url in the gallery list. For the banners above,
                        // tapping B at position 2 matches index 1; with no match the gallery opens
                        // at 0.
                        int index = 0;
                        for (int i = 0; i < bannerStrList.size(); i++) {
                            if (bannerStrList.get(i).equals(bannerVo.getBannerSrc())) {
                                index = i;
                                break;
                            }
                        }
                        ImagePreview.getInstance()
                                .setContext(TrainCampDetailsActivity.this)
                                .setErrorPlaceHolder(R.mipmap.img_no_reader)
                                .setImageList(bannerStrList)
                                .setDownIconResId(R.drawable.shape_button_bg3)
                                .setShowDownButton(true)
                                .setLoadStrategy(ImagePreview.LoadStrategy.Default)
                                .setIndex(index)
                                .start();
                    } else {
                        ToastUtils.showShort(R.string.no_network);
                    }
                } else if (pos == 2) {
                    videoPlayerDialog = new VideoPlayerDialog(TrainCampDetailsActivity.this, bannerVo.getVideoUrl());
                    videoPlayerDialog.showDialog();
                }
            }
        });
        banner.setAdapter(adapter).setIndicator(new NumIndicator(TrainCampDetailsActivity.this)).setIndicatorGravity(2);

        // The coupon url is kept only when coupons are supported; otherwise the voucher row is
        // hidden, so the old url cannot be opened.
        if (detailsVo.getSupportUseCoupons() == 1) {
            ll_voucher.setVisibility(View.VISIBLE);
            couponsDescUrl = detailsVo.getCouponsDescUrl();
        } else {
            ll_voucher.setVisibility(View.GONE);
        }

        String trainingSellingPrice = detailsVo.getTrainingSellingPrice();
        String trainingOriginalPrice = detailsVo.getTrainingOriginalPrice();
        // Prices are parsed only when both are present, because Double.parseDouble throws on null
        // or empty text; otherwise the original price is hidden. The parsed values are used only
        // for the comparison; the raw strings are what get displayed.
        boolean hasPrices = !BaseUtil.isEmpty(trainingSellingPrice) && !BaseUtil.isEmpty(trainingOriginalPrice);
        double sPrice = hasPrices ? Double.parseDouble(trainingSellingPrice) : 0;
        double oPrice = hasPrices ? Double.parseDouble(trainingOriginalPrice) : 0;
        // The raw selling price text is shown as is, even when parsing was skipped.
        tv_price.setText(trainingSellingPrice);
        // Example: selling "99" and original "199" give 99 < 199, so the original shows struck
        // through. Equal prices, or missing text (both 0), hide it.
        if (sPrice < oPrice) {
            tv_original_price.setText(getString(R.string.price_hint, trainingOriginalPrice));
            // The strike flag is OR'd onto the paint's current flags, so repeated replies leave it
            // set and keep the other flags.
            tv_original_price.getPaint().setFlags(tv_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
            tv_original_price.setVisibility(View.VISIBLE);
        } else {
            tv_original_price.setVisibility(View.GONE);
        }

        // The invite row appears only with an invite price; its tag is optional and hidden when
        // empty.
        String traininvitePrice = detailsVo.getTraininvitePrice();
        if (!BaseUtil.isEmpty(traininvitePrice)) {
            tv_invite_price.setText(getString(R.string.train_camp_invite_price, traininvitePrice));
            String trainInviteTag = detailsVo.getTrainInviteTag();
            if (!BaseUtil.isEmpty(trainInviteTag)) {
                tv_invite_tag.setText(trainInviteTag);
                tv_invite_tag.setVisibility(View.VISIBLE);
            } else {
                tv_invite_tag.setVisibility(View.GONE);
            }
            ll_invite.setVisibility(View.VISIBLE);
        } else {
            ll_invite.setVisibility(View.GONE);
        }

        String trainingMemberPrice = detailsVo.getTrainingMemberPrice();
        // The member row appears only with a member price. An empty tag is cleared to "" rather
        // than hidden, and the member button is stored for the rl_member click.
        if (!BaseUtil.isEmpty(trainingMemberPrice)) {
            tv_member_price.setText(getString(R.string.train_camp_member_price, trainingMemberPrice));
            String trainMemberTag = detailsVo.getTrainMemberTag();
            if (!BaseUtil.isEmpty(trainMemberTag)) {
                tv_member_tag.setText(trainMemberTag);
            } else {
                tv_member_tag.setText("");
            }
            memberButtonVo = detailsVo.getMemberButton();
            if (memberButtonVo != null) {
                String desc = memberButtonVo.getDesc();
                if (!BaseUtil.isEmpty(desc)) {
                    tv_member_vip.setText(desc);
                    tv_member_vip.setVisibility(View.VISIBLE);
                } else {
                    tv_member_vip.setVisibility(View.GONE);
                }
            } else {
                tv_member_vip.setVisibility(View.GONE);
            }
            rl_member.setVisibility(View.VISIBLE);
        } else {
            rl_member.setVisibility(View.GONE);
        }

        String trainingCampTitle = detailsVo.getTrainingCampTitle();
        if (!BaseUtil.isEmpty(trainingCampTitle)) {
            tv_title.setText(trainingCampTitle);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        String trainingCampSubtitle = detailsVo.getTrainingCampSubtitle();
        if (!BaseUtil.isEmpty(trainingCampSubtitle)) {
            tv_subtitle.setText(trainingCampSubtitle);
            tv_subtitle.setVisibility(View.VISIBLE);
        } else {
            tv_subtitle.setVisibility(View.GONE);
        }

        // Sections are added in a fixed order (reader, time, shop, guide, buy) with types 1 to 5;
        // a section that is null or has an empty title is left out. A reply with only time and buy
        // gives two items of types 2 and 5.
        trainGroupItemVos.clear();
        TrainGroupItemVo trainReader = detailsVo.getTrainReader();
        if (trainReader != null && !BaseUtil.isEmpty(trainReader.getTitle())) {
            trainReader.setType(1);
            trainGroupItemVos.add(trainReader);
        }
        TrainGroupItemVo trainTime = detailsVo.getTrainTime();
        if (trainTime != null && !BaseUtil.isEmpty(trainTime.getTitle())) {
            trainTime.setType(2);
            trainGroupItemVos.add(trainTime);
        }
        TrainGroupItemVo trainShop = detailsVo.getTrainShop();
        if (trainShop != null && !BaseUtil.isEmpty(trainShop.getTitle())) {
            trainShop.setType(3);
            trainGroupItemVos.add(trainShop);
        }
        TrainGroupItemVo trainGuide = detailsVo.getTrainGuide();
        if (trainGuide != null && !BaseUtil.isEmpty(trainGuide.getTitle())) {
            trainGuide.setType(4);
            trainGroupItemVos.add(trainGuide);
        }
        TrainGroupItemVo buy = detailsVo.getTrainBuy();
        if (buy != null && !BaseUtil.isEmpty(buy.getTitle())) {
            buy.setType(5);
            trainGroupItemVos.add(buy);
        }
        this.adapter.updateData(trainGroupItemVos);

        // Made visible here, which undoes the hiding done in onError after a failed load.
        sl_content.setVisibility(View.VISIBLE);

        // One button fills tv_left with a background chosen by type (0, 4 or other) and hides
        // tv_right. Two or more fill both, ignore the rest and give tv_left a fixed background.
        // None hides the bar.
        List<TrainButtonVo> trainbuton = detailsVo.getTrainbuton();
        if (trainbuton != null && trainbuton.size() > 0) {
            if (trainbuton.size() == 1) {
                leftButtonVo = trainbuton.get(0);
                int type = leftButtonVo.getType();
                if (type == 0) {
                    tv_left.setBackground(getResources().getDrawable(R.drawable.textview_bg30));
                } else if (type == 4) {
                    tv_left.setBackground(getResources().getDrawable(R.drawable.textview_bg31));
                } else {
                    tv_left.setBackground(getResources().getDrawable(R.drawable.textview_bg24));
                }
                tv_left.setText(leftButtonVo.getDesc());
                tv_right.setVisibility(View.GONE);
            } else {
                leftButtonVo = trainbuton.get(0);
                rightButtonVo = trainbuton.get(1);
                tv_left.setText(leftButtonVo.getDesc());
                tv_left.setBackground(getResources().getDrawable(R.drawable.textview_bg24));
                tv_right.setText(rightButtonVo.getDesc());
                tv_right.setVisibility(View.VISIBLE);
            }
            ll_bottom_content.setVisibility(View.VISIBLE);
        } else {
            ll_bottom_content.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_left, R.id.tv_right, R.id.rl_share, R.id.rl_member, R.id.ll_voucher, R.id.ll_no_network})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // isDoubleClick, keyed by view id, drops rapid repeat taps on the same view.
        if (BaseUtil.isDoubleClick(viewId)) {
            return;
        }
        switch (viewId) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_share:
                // The share request is sent and the analytics event is logged at once, before the
                // reply arrives.
                share();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Enterpage", "campdetailspage");
                hashMap.put("Type", "campdetailspage");
                MobclickAgentUtil.onEvent(TrainCampDetailsActivity.this, "Share_button_click", hashMap);
                break;
            case R.id.tv_left:
            case R.id.tv_right:
                // Both bottom buttons share the same handling: type 1 opens login if not logged
                // in, 2 opens the purchase page with type 1, 3 opens the membership page, and
                // other types do nothing.
                int type;
                if (viewId == R.id.tv_left) {
                    type = leftButtonVo.getType();
                } else {
                    type = rightButtonVo.getType();
                }
                if (type == 1) {
                    if (!LoginRelevantUtils.isLogin()) {
                        LoginRelevantUtils.skipLogin(TrainCampDetailsActivity.this, "campdetailspage");
                    }
                } else if (type == 2) {
                    Intent intent = new Intent(this, CourseBuyActivity.class);
                    intent.putExtra("campId", campId);
                    intent.putExtra("enterPage", enterPage);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else if (type == 3) {
                    Intent intent = new Intent(TrainCampDetailsActivity.this, VipActivity.class);
                    intent.putExtra("enterpage", "campdetailspage");
                    startActivity(intent);
                }
                break;
            case R.id.rl_member:
                // Ignored until a reply has provided a member button. Only types 1 and 3 act here.
                if (memberButtonVo == null) {
                    return;
                }
                int buttonType = memberButtonVo.getType();
                if (buttonType == 1) {
                    if (!LoginRelevantUtils.isLogin()) {
                        LoginRelevantUtils.skipLogin(TrainCampDetailsActivity.this, "campdetailspage");
                    }
                } else if (buttonType == 3) {
                    startActivity(new Intent(TrainCampDetailsActivity.this, VipActivity.class));
                }
                break;
            case R.id.ll_voucher:
                HashMap<String, String> map = new HashMap<>();
                map.put("enterpage", "campdetailspage");
                MobclickAgentUtil.onEvent(TrainCampDetailsActivity.this, "coupondescriptionbutton", map);
                // Opens the coupon description url stored by setData in the web page screen.
                Intent intent = new Intent(TrainCampDetailsActivity.this, WebCommonActivity.class);
                intent.putExtra("h5_url", couponsDescUrl);
                startActivity(intent);
                break;
            case R.id.ll_no_network:
                // Retry after a failed load.
                getData();
                break;
        }
    }

    /**
     * 开启分享
     */
    private void share() {
        // Requests share content with type "90" and the camp id. The reply has four JSON sections
        // (poster, common, small, share), each parsed into a bean and captured by the popup
        // callback. Choosing index 5 opens the poster popup; any other index goes to openShare
        // with the common and small data.
        Map<String, String> shareMap = new HashMap<>();
        shareMap.put("type", "90");
        shareMap.put("campId", campId);
        Map<String, String> shareParams = ParamsUtil.splitParams(shareMap);
        addSubscription(HttpMethods.getInstance().getApi().share(shareParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String attachment = JsonUtil.createJson(responseModel.getAttachment());
                            String poster = JsonUtil.getStringVal(attachment, "poster");
                            String common = JsonUtil.getStringVal(attachment, "common");
                            String small = JsonUtil.getStringVal(attachment, "small");
                            String share = JsonUtil.getStringVal(attachment, "share");
                            ShareVo posterShareVo = JsonUtil.getSingleBean(poster, ShareVo.class);
                            ShareVo commonShareVo = JsonUtil.getSingleBean(common, ShareVo.class);
                            ShareVo smallShareVo = JsonUtil.getSingleBean(small, ShareVo.class);
                            ShareExplainVo shareExplainVo = JsonUtil.getSingleBean(share, ShareExplainVo.class);
                            SharePopup shareBottomPopup = new SharePopup(TrainCampDetailsActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int index) {
                                    // A new ShareUtil is built per selection; its success callback
                                    // only stores the reward, which onResume later shows.
                                    ShareUtil shareUtil = new ShareUtil(TrainCampDetailsActivity.this, "90", "campdetailspage", "campdetailspage", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int rewardNum, String rewardContent) {
                                            shareRewardNum = rewardNum;
                                            shareRewardContent = rewardContent;
                                        }
                                    });
                                    if (index == 5) {
                                        showSharePosterPopup(shareUtil, posterShareVo, "90");
                                    } else {
                                        shareUtil.openShare(index, commonShareVo, smallShareVo);
                                    }
                                }
                            }, true, shareExplainVo);
                            shareBottomPopup.show();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        // Dismissed after either branch; onError also dismisses it.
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
     * 显示分享海报弹窗
     */
    private void showSharePosterPopup(ShareUtil shareUtil, ShareVo posterShareVo, String sourceType) {
        // The permission helper is passed so the popup can ask for storage access. The chosen
        // index and the rendered poster bitmap go to sharePoster with the source type.
        SharePosterPopup sharePosterPopup = new SharePosterPopup(TrainCampDetailsActivity.this, posterShareVo, permissionsUtil, new SharePosterPopup.selectCallBack() {
            @Override
            public void select(int index, Bitmap bitmap) {
                shareUtil.sharePoster(index, sourceType, bitmap);
            }
        });
        sharePosterPopup.show();
    }

    @Override
    public void onScrollChanged(NestedScrollView nestedScrollView, int l, int t, int oldl, int oldt) {
        // The view's current scroll offset is read directly rather than the t parameter.
        float scrollY = nestedScrollView.getScrollY();
        // Alpha = 1 - max((h - y) / h, 0). With h = 600: y = 0 gives 0, y = 300 gives 0.5, and y
        // of 600 or more gives 1.
        float titleAlpha = 1f - Math.max((headerHeight - scrollY) / headerHeight, 0f);
        iv_title_bg.setAlpha(titleAlpha);

        // Past the header the icons turn dark and their round backgrounds turn transparent; back
        // under it the white icons and round backgrounds return. The flag makes each switch run
        // once per crossing.
        if (scrollY > headerHeight) {
            if (!isScrollOut) {
                isScrollOut = true;
                iv_back.setColorFilter(getResources().getColor(R.color.color_202020));
                rl_back.setBackgroundColor(getResources().getColor(R.color.transparent));
                iv_share.setColorFilter(getResources().getColor(R.color.color_202020));
                // The red envelope image is swapped too so it matches the dark or light icon
                // state.
                Glide.with(TrainCampDetailsActivity.this).load(R.mipmap.ic_share_red_envelope).into(iv_share_red_envelope);
                iv_share_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        } else {
            if (isScrollOut) {
                isScrollOut = false;
                iv_back.setColorFilter(getResources().getColor(R.color.color_ffffff));
                rl_back.setBackground(getResources().getDrawable(R.drawable.shape_dot14));
                iv_share.setColorFilter(getResources().getColor(R.color.color_ffffff));
                Glide.with(TrainCampDetailsActivity.this).load(R.mipmap.ic_white_share_red_envelope).into(iv_share_red_envelope);
                iv_share_bg.setBackground(getResources().getDrawable(R.drawable.shape_dot14));
            }
        }
    }

    /**
     * 事件订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        // Runs on the main thread. "updatePage" reloads, "videoPause" pauses a showing video,
        // "closeTrainCampDetails" finishes the page, and other messages are ignored.
        switch (msg) {
            case "updatePage":
                getData();
                break;
            case "videoPause":
                if (videoPlayerDialog != null && videoPlayerDialog.isShow()) {
                    videoPlayerDialog.pausePlay();
                }
                break;
            case "closeTrainCampDetails":
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int getContentViewResId() {
        return R.layout.activity_train_camp_details;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Asks for permissions again on each resume.
        if (permissionsUtil != null) {
            permissionsUtil.retryRequest();
        }
        // A pending share reward is shown once, then reset to 0 so the next resume does not repeat
        // it.
        if (shareRewardNum > 0) {
            GetIntegralPopup getIntegralPopup = new GetIntegralPopup(this, shareRewardNum, shareRewardContent);
            getIntegralPopup.showPopup();
            shareRewardNum = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // A showing video is paused whenever the page leaves the foreground.
        if (videoPlayerDialog != null && videoPlayerDialog.isShow()) {
            videoPlayerDialog.pausePlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in init.
        EventBus.getDefault().unregister(this);
    }
}
