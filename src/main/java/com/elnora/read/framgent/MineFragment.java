/*
 * Builds the "mine" tab inside MainActivity: a profile header, VIP benefit cards, an invite and
 * cash card, an image banner, and rows of counters that open other screens. init reads cached
 * invite data and saved texts, lays out the fixed parts, then calls setCustomerInfo, which runs
 * again whenever the tab is shown or resumed. When logged in, it recounts finished downloads on
 * disk and fetches the profile, which is cached and drawn by setUearInfo. When logged out, or when
 * a failed request finds no cached profile, setNotLoginState resets each counter. An EventBus
 * string triggers initApp, which refills the cached tables read on the logged-out path.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cpiz.android.bubbleview.BubbleTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.activity.CollectListActivity;
import com.elnora.read.activity.CourseBuyRecordActivity;
import com.elnora.read.activity.DownloadRecordActivity;
import com.elnora.read.activity.HelpActivity;
import com.elnora.read.activity.IntegralActivity;
import com.elnora.read.activity.ListeningTimeActivity;
import com.elnora.read.activity.LiveTicketActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.MyDynamicActivity;
import com.elnora.read.activity.MyOrderActivity;
import com.elnora.read.activity.PersonalPageActivity;
import com.elnora.read.activity.RedeemCodeActivity;
import com.elnora.read.activity.ScoreTotalListActivity;
import com.elnora.read.activity.SettingActivity;
import com.elnora.read.activity.StudyRecordActivity;
import com.elnora.read.activity.StudyRecordingActivity;
import com.elnora.read.activity.TopicMineListActivity;
import com.elnora.read.activity.VipActivity;
import com.elnora.read.activity.VoucherActivity;
import com.elnora.read.activity.WalletActivity;
import com.elnora.read.activity.WebCommonActivity;
import com.elnora.read.activity.WithdrawActivity;
import com.elnora.read.activity.book.BookNoteActivity;
import com.elnora.read.adapter.ImageBannerAdapter;
import com.elnora.read.bean.AuthInfo;
import com.elnora.read.bean.CustomerInfo;
import com.elnora.read.bean.FirstPicMapVo;
import com.elnora.read.bean.HomeSignInVo;
import com.elnora.read.bean.InitAppVO;
import com.elnora.read.bean.InviteActMap;
import com.elnora.read.bean.JumpDataVo;
import com.elnora.read.bean.LMcwBannerVo;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.MemberDescVo;
import com.elnora.read.bean.MemberMapVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.db.AuthInfoDaoUtils;
import com.elnora.read.db.CustomerInfoDaoUtils;
import com.elnora.read.db.DownloadMediaDaoUtils;
import com.elnora.read.db.FirstPicDaoUtils;
import com.elnora.read.db.HomeSignInDaoUtils;
import com.elnora.read.db.InviteDaoUtils;
import com.elnora.read.db.MemberDescDaoUtils;
import com.elnora.read.event.DeleteDownloadEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.CommonJumpUtils;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ScreenUtils;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements JudgeNestedScrollView.OnScrollChangedListener {

	@BindView(R.id.rl_mine_top)
	RelativeLayout rl_mine_top;

	//设置
	@BindView(R.id.ll_setting)
	LinearLayout ll_setting;
	@BindView(R.id.iv_setting)
	ImageView iv_setting;

	//邀请有礼
	@BindView(R.id.rl_mine_share)
	RelativeLayout rl_mine_share;
	@BindView(R.id.tv_mine_share)
	TextView tv_mine_share;
	@BindView(R.id.view_line)
	View view_line;
	//礼品卡
	@BindView(R.id.ll_mine_gift_card)
	LinearLayout ll_mine_gift_card;
	@BindView(R.id.tv_mine_gift_card)
	TextView tv_mine_gift_card;

	//头像

	@BindView(R.id.iv_head)
	ImageView iv_head;
	//新用户标识
	@BindView(R.id.iv_new_user_flag)
	ImageView iv_new_user_flag;

	//昵称
	@BindView(R.id.tv_name)
	TextView tv_name;


	//vip权益banner
	@BindView(R.id.ll_vip_all)
	LinearLayout ll_vip_all;
	@BindView(R.id.hs_vip_all)
	HorizontalScrollView hs_vip_all;
	//通用按vip权益
	@BindView(R.id.rl_universal_vip)
	RelativeLayout rl_universal_vip;
	@BindView(R.id.tv_universal_title)
	TextView tv_universal_title;
	@BindView(R.id.tv_universal_desc)
	TextView tv_universal_desc;
	@BindView(R.id.tv_universal_date)
	TextView tv_universal_date;


	//个人主页
	@BindView(R.id.iv_personal_page)
	ImageView iv_personal_page;
	@BindView(R.id.ll_personal_page)
	LinearLayout ll_personal_page;
	@BindView(R.id.tv_personal_page)
	TextView tv_personal_page;
	//个性签名
	@BindView(R.id.tv_signature)
	TextView tv_signature;
	//分享数量
	@BindView(R.id.ll_share_num)
	LinearLayout ll_share_num;
	@BindView(R.id.tv_share_num)
	TextView tv_share_num;
	//活动hint
	@BindView(R.id.ll_mine_share_hint)
	LinearLayout ll_mine_share_hint;
	@BindView(R.id.tv_mine_share_hint)
	TextView tv_mine_share_hint;
	//红包提现
	@BindView(R.id.rl_cash_bonus)
	RelativeLayout rl_cash_bonus;
	@BindView(R.id.tv_cash_bonus)
	TextView tv_cash_bonus;
	@BindView(R.id.tv_cash_bonus_hint)
	TextView tv_cash_bonus_hint;
	@BindView(R.id.tv_go_cash_bonus)
	TextView tv_go_cash_bonus;
	//琴贝
	@BindView(R.id.tv_bookCoin)
	TextView tv_bookCoin;
	//学习记录
	@BindView(R.id.tv_iv_record_number)
	TextView tv_iv_record_number;
	//班级课程
	@BindView(R.id.tv_buy_course_num)
	TextView tv_buy_course_num;
	//课程收藏
	@BindView(R.id.tv_collect_num)
	TextView tv_collect_num;
	//下载
	@BindView(R.id.tv_download_number)
	TextView tv_download_number;
	//学习管理
	//学习数据
	@BindView(R.id.ll_mine_learn_data)
	LinearLayout ll_mine_learn_data;
	@BindView(R.id.tv_learn_data_hint)
	TextView tv_learn_data_hint;
	//积分
	@BindView(R.id.tv_integral)
	TextView tv_integral;
	//收听时长
	@BindView(R.id.tv_listening_time)
	TextView tv_listening_time;
	//我的课程
	//兑换码
	@BindView(R.id.tv_mine_redeem_Code)
	TextView tv_mine_redeem_Code;
	//优惠券
	@BindView(R.id.tv_voucher)
	TextView tv_voucher;
	//观课券
	@BindView(R.id.tv_live_tickets)
	TextView tv_live_tickets;
	//书友会
	//书评
	@BindView(R.id.tv_score_num)
	TextView tv_score_num;
	//动态
	@BindView(R.id.tv_dynamic_num)
	TextView tv_dynamic_num;
	//话题
	@BindView(R.id.tv_topic_num)
	TextView tv_topic_num;
	//笔记
	@BindView(R.id.tv_note_num)
	TextView tv_note_num;
	@BindView(R.id.bb_collect_hint)
	BubbleTextView bb_collect_hint;

	@BindView(R.id.banner)
	Banner banner;
	@BindView(R.id.mine_card)
	LinearLayout mine_card;
	@BindView(R.id.sl_content)
	JudgeNestedScrollView sl_content;

	/**
	 * mActivity cast once in init, so the fragment must be hosted by MainActivity; onScrollChanged
	 * calls setPlayVisibility on it.
	 */
	private MainActivity activity;
	/**
	 * Latest profile, taken from a network response or from the database cache; when it is null,
	 * setUearInfo draws the logged-out state instead.
	 */
	private CustomerInfo customerInfo;
	/**
	 * First row of the cached invite table, read once in init. When it is null, initView hides
	 * mine_card and the share-count click does nothing.
	 */
	private InviteActMap inviteAct;
	/**
	 * Set first from inviteAct in initView, then overwritten by each profile response; when it is
	 * empty, the invite row click only logs its analytics event.
	 */
	private String unifyInviteUrl;

	/**
	 * Starts false and changes only in onHiddenChanged, so onResume refreshes the page only after
	 * the tab has been shown through a hide/show change at least once.
	 */
	private boolean mIsVisibleToUser = false;
	/**
	 * Scroll y at which the play control was last toggled; onScrollChanged compares each new y
	 * against it.
	 */
	private float position;
	/**
	 * Set only by initVip's single-card branch and kept otherwise, so it stays null until a
	 * one-entry benefit list has been drawn, and it keeps an older value after the list changes
	 * size.
	 */
	private Long cardType;//权益卡类型

	/**
	 * Download records table; updateCompletionCount reads finished items from it and deletes rows
	 * whose files are gone.
	 */
	private DownloadMediaDaoUtils daoUtils;
	private FirstPicDaoUtils firstPicDaoUtils;
	private HomeSignInDaoUtils homeSignInDaoUtils;
	private AuthInfoDaoUtils authInfoDaoUtils;
	private CustomerInfoDaoUtils customerInfoDaoUtils;
	private MemberDescDaoUtils memberDescDaoUtils;

	/**
	 * Replaced by each banner response right before setBanner runs, so click positions index the
	 * same list the image URLs came from.
	 */
	private List<LMcwBannerVo> lMcwBannerUpVo = new ArrayList<>();
	private String slogan;
	private String areaNum;
	/**
	 * Cash text from inviteAct; it fills the cash row and is passed as the title of the withdraw
	 * screen.
	 */
	private String moneyText = "";
	/**
	 * Read from preferences in initView; only the value "1" shows the gift card row and lets
	 * setUearInfo show its description.
	 */
	private String giftCardStatus;
	/**
	 * Saved texts for the logged-out name and signature rows; when either is empty, a fixed
	 * fallback text is used.
	 */
	private String loginText;
	private String loginBiefText;
	/**
	 * Last token returned by getH5Token; null until one request succeeds, and also reused by the
	 * share-count click.
	 */
	private String h5Token;
	/**
	 * VIP benefit list drawn by initVip; it is replaced from the profile response, from the
	 * profile's stored JSON, or from the member table.
	 */
	private List<MemberDescVo> memberDescVos = new ArrayList<>();

	public static MineFragment newInstance() {
		return new MineFragment();
	}

	@Override
	public void init(Bundle savedInstanceState) {
		// The dao helpers and inviteAct must be ready before initView reads inviteAct and
		// setCustomerInfo queries the tables, so this setup comes first. The EventBus registration
		// here is undone in onDestroy.
		activity = (MainActivity) mActivity;
		EventBus.getDefault().register(this);
		daoUtils = new DownloadMediaDaoUtils(mActivity);
		firstPicDaoUtils = new FirstPicDaoUtils(mActivity);
		homeSignInDaoUtils = new HomeSignInDaoUtils(mActivity);
		authInfoDaoUtils = new AuthInfoDaoUtils(mActivity);
		customerInfoDaoUtils = new CustomerInfoDaoUtils(mActivity);
		memberDescDaoUtils = new MemberDescDaoUtils(mActivity);

		InviteDaoUtils inviteDaoUtils = new InviteDaoUtils(mActivity);
		List<InviteActMap> inviteActMaps = inviteDaoUtils.queryAllInvite();
		// Only the first cached invite row is used; a null or empty result leaves inviteAct null.
		if(inviteActMaps != null && inviteActMaps.size() > 0){
			inviteAct = inviteActMaps.get(0);
		}
		loginText = SPUtil.getString("loginText", "");
		loginBiefText = SPUtil.getString("loginBiefText", "");
		
		// Banner size and the scroll listener are set before the first refresh, so the banner
		// request that setCustomerInfo starts fills a banner that is already sized.
		initView();
		initBanner();
		initScrollView();
		// The first refresh runs here directly instead of waiting for onHiddenChanged, because
		// mIsVisibleToUser is still false at this point.
		setCustomerInfo();
		// initApp runs only for a logged-in user here; the "updateInitApp" message can start it
		// again later.
		if (LoginRelevantUtils.isLogin()) {
			initApp();
		}
	}

	/**
	 * Resets the header and every counter row to the logged-out look. It is called from
	 * setCustomerInfo when there is no login and from setUearInfo when no profile is available.
	 */
	private void setNotLoginState() {
		iv_setting.setColorFilter(getResources().getColor(R.color.color_000000));
		//头像
		Glide.with(mActivity).load(R.mipmap.ic_defult_head)
				.transform(new GlideCircleTransform()).into(iv_head);
		//昵称
		if(!BaseUtil.isEmpty(loginText)){
			tv_name.setText(loginText);
		}else{
			tv_name.setText(getString(R.string.mine_login_name));
		}
		tv_name.setTextColor(getResources().getColor(R.color.color_202020));
		//新用户
		iv_new_user_flag.setVisibility(View.VISIBLE);
		// Copies the current name params and adds a dp_7 top margin; setUearInfo sets the margin
		// back to zero, so the two states switch it back and forth.
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(tv_name.getLayoutParams());
		llp.setMargins(0,getResources().getDimensionPixelSize(R.dimen.dp_7),0,0);
		tv_name.setLayoutParams(llp);
		//个人主页
		ll_personal_page.setVisibility(View.GONE);
		//个签
		if(!BaseUtil.isEmpty(loginBiefText)){
			tv_signature.setText(loginBiefText);
		}else{
			tv_signature.setText("新用户登录领好礼");
		}
		tv_signature.setTextColor(getResources().getColor(R.color.color_FE5B5B));
		//vip
		memberDescVos = memberDescDaoUtils.queryAll();
		initVip();
		//活动文字
		if(!BaseUtil.isEmpty(slogan)){
			// A width of wrap_content with weight 1 lets the hint text take the row's spare width.
			tv_mine_share_hint.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			tv_mine_share_hint.setText(slogan);
			ll_mine_share_hint.setVisibility(View.VISIBLE);
		}else{
			ll_mine_share_hint.setVisibility(View.GONE);
		}
		//红包金额等
		tv_cash_bonus_hint.setText(getString(R.string.wallet_money_hint,"0.00"));
		tv_go_cash_bonus.setVisibility(View.GONE);
		//琴贝
		tv_bookCoin.setVisibility(View.GONE);
		//礼品卡
		tv_mine_gift_card.setVisibility(View.GONE);
		//积分
		tv_integral.setVisibility(View.GONE);
		//收听时长
		tv_listening_time.setVisibility(View.GONE);
		//优惠券
		tv_voucher.setVisibility(View.GONE);
		//观课券
		tv_live_tickets.setVisibility(View.GONE);
		//书评
		tv_score_num.setVisibility(View.GONE);
		//动态
		tv_dynamic_num.setVisibility(View.GONE);
		//话题
		tv_topic_num.setVisibility(View.GONE);
		//笔记
		tv_note_num.setVisibility(View.GONE);
		//兑换码
		tv_mine_redeem_Code.setVisibility(View.GONE);
		//学习数据
		tv_learn_data_hint.setVisibility(View.GONE);
		//分享数量
		ll_share_num.setVisibility(View.GONE);
		//学习记录
		tv_iv_record_number.setText("记录");
		//班级课程
		tv_buy_course_num.setText("已购");
		//课程收藏
		tv_collect_num.setText("收藏");
		//下载
		tv_download_number.setText("下载");
	}

	private void initView() {
		// The header's top margin equals the status bar height, which pushes it below the status
		// bar; its bottom margin is dp_18.
		int statusBarHeight = ImmersionBar.getStatusBarHeight(mActivity);
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(rl_mine_top.getLayoutParams());
		rlp.setMargins(0,statusBarHeight,0,getResources().getDimensionPixelSize(R.dimen.dp_18));
		rl_mine_top.setLayoutParams(rlp);

		if(inviteAct != null){
			//邀请有礼
			unifyInviteUrl = inviteAct.getUnifyInviteUrl();

			String actStatus = inviteAct.getActStatus();
			// An actStatus of "0" hides the invite row whatever its title is.
			if(actStatus.equals("0")){
				rl_mine_share.setVisibility(View.GONE);
			}else{
				String title = inviteAct.getTitle();
				if(!BaseUtil.isEmpty(title)){
					tv_mine_share.setText(title);
					// slogan is captured only when a title exists, so a hidden invite row also
					// means no slogan hint in the logged-out state.
					slogan = inviteAct.getSlogan();
					rl_mine_share.setVisibility(View.VISIBLE);
				}else{
					rl_mine_share.setVisibility(View.GONE);
				}
			}
			//红包
			moneyText = inviteAct.getMoneyText();
			// The cash row appears only when the cached invite data carries money text.
			if(!BaseUtil.isEmpty(moneyText)){
				tv_cash_bonus.setText(moneyText);
				rl_cash_bonus.setVisibility(View.VISIBLE);
			}else{
				rl_cash_bonus.setVisibility(View.GONE);
			}

			// mine_card hides when both rows are hidden, and the divider shows only when both are
			// visible. For example, a visible invite row with a hidden cash row leaves the card
			// visible and the line gone.
			if(rl_mine_share.getVisibility() == View.GONE && rl_cash_bonus.getVisibility() == View.GONE){
				mine_card.setVisibility(View.GONE);
			}else{
				mine_card.setVisibility(View.VISIBLE);
				if(rl_mine_share.getVisibility() == View.GONE || rl_cash_bonus.getVisibility() == View.GONE){
					view_line.setVisibility(View.GONE);
				}else{
					view_line.setVisibility(View.VISIBLE);
				}
			}
		}else{
			mine_card.setVisibility(View.GONE);
		}
		//礼品卡
		giftCardStatus = SPUtil.getString("giftCardStatus", "");
		// The gift card entry appears only when the saved status is exactly "1"; an empty or
		// missing value hides it.
		if(!BaseUtil.isEmpty(giftCardStatus) && giftCardStatus.equals("1")){
			ll_mine_gift_card.setVisibility(View.VISIBLE);
		}else{
			ll_mine_gift_card.setVisibility(View.GONE);
		}
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_mine;
	}

	private void initScrollView() {
		// After this, each scroll of sl_content reaches onScrollChanged.
		sl_content.setOnScrollChangedListener(this);
	}

	private void initBanner() {
		int screenWidth = ScreenUtils.getScreenWidth(activity);
		banner.setIndicator(new CircleIndicator(activity));
		// Height keeps a 2.93 width-to-height ratio for the screen width minus dp_24, truncated to
		// int. For example, a 1080 px screen with dp_24 at 72 px gives 1008 / 2.93 ≈ 344.03, so
		// 344 px.
		int bannerHeight = (int) ((screenWidth - getResources().getDimensionPixelSize(R.dimen.dp_24)) / 2.93);
		LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(screenWidth, bannerHeight);
		rlp.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_47);
		banner.setLayoutParams(rlp);
	}

	private void setBanner() {
		List<String> urls = new ArrayList<>();
		// Builds the image URL list in the same order as lMcwBannerUpVo, so index i of the banner
		// matches entry i of the list.
		for (LMcwBannerVo bannerVo : lMcwBannerUpVo) {
			urls.add(bannerVo.getBannerSrc());
		}

		// The adapter also receives 4 and a dp_12 pixel size, passed as they are.
		ImageBannerAdapter bannerAdapter = new ImageBannerAdapter(activity, urls,
				4, getResources().getDimensionPixelSize(R.dimen.dp_12));
		banner.setAdapter(bannerAdapter);
		bannerAdapter.setOnBannerListener(new OnBannerListener() {
			@Override
			public void OnBannerClick(Object data, int position) {
				// Ignores repeated taps on the banner that BaseUtil treats as a double click for
				// this view id.
				if (BaseUtil.isDoubleClick(banner.getId())) {
					return;
				}

				// position comes from the adapter built from the same list, so it indexes
				// lMcwBannerUpVo directly.
				LMcwBannerVo bannerVo = lMcwBannerUpVo.get(position);
				JumpDataVo jumpDataVo = bannerVo.getBannerJumpData();
				String bannerId = String.valueOf(bannerVo.getBannerId());
				// Hands the banner's jump data, title, link and type to the shared jump helper;
				// -1, "minepage" and "0" are passed as they are.
				CommonJumpUtils.commonJump(mActivity, jumpDataVo, bannerVo.getBannerTitle(),
						bannerVo.getBannerJumpSrc(), bannerVo.getBannerType(),
						bannerId, -1, "minepage", "0");

				//友盟运营位点击
				Map<String, String> map = new HashMap<>();
				// Logs the banner click with its id as the only event parameter.
				map.put("BannerID", bannerId);
				MobclickAgentUtil.onEvent(mActivity, "Minepage_banner", map);
			}
		});

		banner.setDatas(urls);
	}

	private void customerInfo(){
		// Common request params, built with no extra params of its own.
		Map<String, String> map = ParamsUtil.splitParams(null);
		addSubscription(HttpMethods
				.getInstance()
				.getApi()
				.customerInfo(map)
				.compose(DefaultTransformer.create())
				.subscribe(new ApiSubscriber<ResponseModel>(activity,false) {
					@Override
					public void onNext(ResponseModel responseModel) {
						if (responseModel.isOk()) {
							String json = JsonUtil.createJson(responseModel.getAttachment());
							// The whole attachment is parsed into CustomerInfo, and the benefit
							// list is read separately from the same JSON.
							customerInfo = JsonUtil.getSingleBean(json, CustomerInfo.class);
							//VIP权益等
							String memeberDescJson = JsonUtil.getStringVal(json, "lMemberDescVo");
							memberDescVos = JsonUtil.getBeanList(memeberDescJson, MemberDescVo.class);
							// Storing the raw benefit JSON on the profile lets the onError path
							// rebuild memberDescVos from the database without a network call.
							customerInfo.setMemberDescVoStr(memeberDescJson);

							//邀请有礼
							unifyInviteUrl = customerInfo.getUnifyInviteUrl();

							// This cached row is what onError later loads by uid when the request
							// fails.
							customerInfoDaoUtils.insert(customerInfo);

							String member = String.valueOf(customerInfo.getMember());
							// Member and sex flags are saved to preferences, with "0" written when
							// either value is empty.
							if(!BaseUtil.isEmpty(member)){
								SPUtil.saveData("member", member);
							}else{
								SPUtil.saveData("member", "0");
							}
							String sex = customerInfo.getSex();
							if(!BaseUtil.isEmpty(sex)){
								SPUtil.saveData("sex", sex);
							}else{
								SPUtil.saveData("sex", "0");
							}
							// The auth table is cleared before being refilled, so an empty or
							// missing authList leaves it empty.
							authInfoDaoUtils.deleteAll();
							//字典信息
							String authStr = JsonUtil.getStringVal(json, "authList");
							List<AuthInfo> authInfoList = JsonUtil.getBeanList(authStr, AuthInfo.class);
							if(authInfoList != null && authInfoList.size() > 0){
								authInfoDaoUtils.insertMult(authInfoList);
							}
							setUearInfo();
						} else {
							// A rejected response shows the server message and leaves the screen
							// as it was.
							ToastUtils.showShort(responseModel.getMessage());
						}
					}
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						// On failure, a logged-in user gets the cached profile for their uid. When
						// no cached row exists, customerInfo becomes null and setUearInfo falls
						// back to setNotLoginState; memberDescVos keeps its old value when no
						// stored JSON exists.
						if(LoginRelevantUtils.isLogin()){
							customerInfo = customerInfoDaoUtils.queryById(Long.parseLong(LoginRelevantUtils.getUid()));
							if(customerInfo != null){
								//会员权益
								String memberDescVoStr = customerInfo.getMemberDescVoStr();
								if(!BaseUtil.isEmpty(memberDescVoStr)){
									memberDescVos = JsonUtil.getBeanList(memberDescVoStr, MemberDescVo.class);
								}
							}
							setUearInfo();
						}
					}
				}));
	}

	private void customerBanner(){
		// Runs on every refresh whether the user is logged in or not.
		Map<String, String> params = ParamsUtil.splitParams(null);
		addSubscription(HttpMethods
				.getInstance()
				.getApi()
				.customerBanner(params)
				.compose(DefaultTransformer.create())
				.subscribe(new ApiSubscriber<ResponseModel>(mActivity,false) {
					@Override
					public void onNext(ResponseModel responseModel) {
						if (responseModel.isOk()) {
							String json = JsonUtil.createJson(responseModel.getAttachment());
							String lmcwBannerVo_str = JsonUtil.getStringVal(json, "lmcwBannerVo");
							lMcwBannerUpVo = JsonUtil.getBeanList(lmcwBannerVo_str, LMcwBannerVo.class);
							// A null or empty banner list hides the banner; otherwise setBanner
							// rebuilds the adapter from the new list.
							if (lMcwBannerUpVo != null && lMcwBannerUpVo.size() > 0) {
								banner.setVisibility(View.VISIBLE);
								setBanner();
							}else{
								banner.setVisibility(View.GONE);
							}
						} else {
							ToastUtils.showShort(responseModel.getMessage());
						}
					}
					@Override
					public void onError(Throwable e) {
						// Network errors leave the banner's visibility and content as they were;
						// error handling is left to the base subscriber.
						super.onError(e);
					}
				}));
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// The host switches tabs with hide/show, which is the only thing that sets this flag;
		// showing the tab logs a page event and refreshes the data.
		mIsVisibleToUser = !hidden;
		if (mIsVisibleToUser) {
			MobclickAgentUtil.onEvent(mActivity, "mine_page");
			setCustomerInfo();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// A resume refreshes the page only while the tab was last shown, so a hidden tab does not
		// send requests.
		if (mIsVisibleToUser) {
			setCustomerInfo();
		}
	}

	private void setCustomerInfo() {
		// The download count is recomputed from local records before the profile request, so it
		// shows without waiting for the network.
		if (LoginRelevantUtils.isLogin()) {
			updateCompletionCount();
			customerInfo();
		} else {
			setNotLoginState();
		}
		customerBanner();
		// A one-shot hint: the stored flag is cleared here, so the bubble shows on the first
		// refresh after the flag was set and is hidden on later refreshes.
		boolean fristCollectHint = SPUtil.getBoolean("FristCollectHint", false);
		if (fristCollectHint) {
			SPUtil.saveData("FristCollectHint", false);
			bb_collect_hint.setVisibility(View.VISIBLE);
		} else {
			bb_collect_hint.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in init, so the destroyed fragment gets no more messages.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
		// A 20 px dead zone: the play control changes only after the content moves more than 20 px
		// from position. For example, position 100 and y 130 give Y = 30, so true is passed and
		// position becomes 130; a later y of 115 gives -15 and is ignored.
		float Y = y - position;
		if (Y > 20 || Y < -20) {
			if (y > position) {
				activity.setPlayVisibility(true);
			} else {
				activity.setPlayVisibility(false);
			}
			position = y;
		}
	}

	@OnClick({R.id.ll_skip_login, R.id.ll_setting, R.id.ll_share_num, R.id.ll_mine_learn_data, R.id.ll_mine_integral,
			R.id.ll_mine_listening_time, R.id.ll_mine_redeem_Code, R.id.ll_mine_voucher, R.id.ll_mine_live_tickets,
			R.id.ll_mine_score, R.id.ll_mine_dynamic, R.id.ll_mine_topic, R.id.ll_mine_note, R.id.tv_signature,
			R.id.rl_cash_bonus, R.id.rl_download, R.id.ll_mine_wallet, R.id.rl_universal_vip, R.id.rl_mine_share,
			R.id.rl_study_record, R.id.ll_mine_order, R.id.ll_buy_course, R.id.rl_study_collect, R.id.ll_mine_gift_card,
			R.id.ll_mine_help})
	public void onViewClicked(View view) {
		// One handler serves every listed view. Repeated taps on the same id are dropped first;
		// most rows then need a login and otherwise open login with "minepage".
		if (BaseUtil.isDoubleClick(view.getId())) {
			return;
		}
		switch (view.getId()) {
			case R.id.ll_share_num://点击邀请跳转地址
				// The share count needs cached invite data with a non-empty redUrl; h5Token passes
				// whatever getH5Token last stored, null if none.
				if(inviteAct == null){
					return;
				}
				String redUrl = inviteAct.getRedUrl();
				if(BaseUtil.isEmpty(redUrl)){
					return;
				}
				Intent inviteShareIntent = new Intent(mActivity, WebCommonActivity.class);
				inviteShareIntent.putExtra("type", "inviteShare");
				inviteShareIntent.putExtra("h5Token", h5Token);
				inviteShareIntent.putExtra("h5_url", redUrl);
				startActivity(inviteShareIntent);
				break;
			case R.id.ll_mine_score://书评列表
				if (LoginRelevantUtils.isLogin()) {
					startActivity(new Intent(mActivity, ScoreTotalListActivity.class));
					MobclickAgentUtil.onEvent(mActivity, "my_comment_list_page");
				} else {
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			case R.id.ll_mine_dynamic://动态入口
				if (LoginRelevantUtils.isLogin()) {
					startActivity(new Intent(mActivity, MyDynamicActivity.class));
				} else {
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			case R.id.ll_mine_topic://话题
				if (LoginRelevantUtils.isLogin()) {
					Intent topicMineListIntent = new Intent(mActivity, TopicMineListActivity.class);
					topicMineListIntent.putExtra("Enterpage", "mine_page");
					startActivity(topicMineListIntent);
				} else {
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			case R.id.ll_mine_gift_card://礼品卡
				if (LoginRelevantUtils.isLogin()) {
					// The gift card page first needs a fresh token, so this only starts
					// getH5Token, which opens the page in its callback with the saved URL.
					String giftCardUrl = SPUtil.getString("giftCardUrl", "");
					getH5Token(giftCardUrl, "giftCard");
					MobclickAgentUtil.onEvent(mActivity, "Minepage_giftcard");
				} else {
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			case R.id.ll_mine_learn_data://学习数据
				if (LoginRelevantUtils.isLogin()) {
					Intent studyRecordingIntent = new Intent(mActivity, StudyRecordingActivity.class);
					studyRecordingIntent.putExtra("enterpage", "minepage");
					startActivity(studyRecordingIntent);
				} else {
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			case R.id.ll_mine_integral://积分
				if (LoginRelevantUtils.isLogin()) {
					Intent integralIntent = new Intent(mActivity, IntegralActivity.class);
					integralIntent.putExtra("enterpage", "minepage");
					startActivity(integralIntent);
				} else {
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			case R.id.ll_mine_listening_time://收听时长
				if (LoginRelevantUtils.isLogin()) {
					Intent listeningTimeIntent = new Intent(mActivity, ListeningTimeActivity.class);
					listeningTimeIntent.putExtra("enterpage", "minepage");
					startActivity(listeningTimeIntent);
				} else {
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			case R.id.ll_mine_redeem_Code:
				if (LoginRelevantUtils.isLogin()) {
					Intent redeemCodeIntent = new Intent(mActivity, RedeemCodeActivity.class);
					redeemCodeIntent.putExtra("enterPage", "mine_page");
					startActivity(redeemCodeIntent);
					MobclickAgentUtil.onEvent(mActivity, "Minepage_code_click");
				} else {
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			case R.id.ll_mine_voucher://优惠券
				if (LoginRelevantUtils.isLogin()) {
					Intent voucherIntent = new Intent(mActivity, VoucherActivity.class);
					voucherIntent.putExtra("enterpage", "minepage");
					startActivity(voucherIntent);
				} else {
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			case R.id.ll_mine_live_tickets://观课券
				if (LoginRelevantUtils.isLogin()) {
					Intent liveTicketIntent = new Intent(mActivity, LiveTicketActivity.class);
					liveTicketIntent.putExtra("enterpage", "minepage");
					startActivity(liveTicketIntent);
				} else {
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			case R.id.ll_mine_note://笔记
				if (LoginRelevantUtils.isLogin()) {
					startActivity(new Intent(mActivity, BookNoteActivity.class));
					Map<String, String> map = new HashMap<>();
					map.put("enterPage","minepage");
					MobclickAgentUtil.onEvent(mActivity, "viewHighlightsButton", map);
				} else {
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			case R.id.rl_universal_vip:
				// Works without a login and passes the Long cardType from initVip; the multi-card
				// items in setVip pass the type as a String instead.
				Intent vipIntent = new Intent(mActivity, VipActivity.class);
				vipIntent.putExtra("enterpage", "minepage");
				vipIntent.putExtra("cardType", cardType);
				startActivity(vipIntent);
				break;
			case R.id.ll_mine_wallet://个人中心钱包
				if (LoginRelevantUtils.isLogin()) {
					Intent walletIntent = new Intent(mActivity, WalletActivity.class);
					walletIntent.putExtra("enterPage", "minepage");
					startActivity(walletIntent);
					MobclickAgentUtil.onEvent(mActivity, "Minepage_mymoney_click");
				} else {
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			case R.id.ll_mine_order://我的订单
				if (LoginRelevantUtils.isLogin()) {
					startActivity(new Intent(mActivity, MyOrderActivity.class));
				} else {
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			// The header and signature share this branch: a logged-in user opens their own
			// personal page by uid, otherwise login opens.
			case R.id.ll_skip_login:
			case R.id.tv_signature:
				if (LoginRelevantUtils.isLogin()) {
					//个人主页
					Intent personalPageIntent = new Intent(mActivity, PersonalPageActivity.class);
					personalPageIntent.putExtra("customerId", LoginRelevantUtils.getUid());
					personalPageIntent.putExtra("enterpage", "minepage");
					startActivity(personalPageIntent);
				} else {
					//用户登录
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			case R.id.ll_setting://设置
				Intent settingIntent = new Intent(mActivity, SettingActivity.class);
				// areaNum comes from the last profile drawn, so it is null before any profile.
				settingIntent.putExtra("areaNum", areaNum);
				startActivity(settingIntent);
				MobclickAgentUtil.onEvent(mActivity, "Minepage_settingbutton_click");
				break;
			case R.id.rl_mine_share://邀请有礼
				MobclickAgentUtil.onEvent(mActivity, "Minepage_invite_click");
				// The analytics event is logged even when no invite link is known and nothing
				// opens.
				if(!BaseUtil.isEmpty(unifyInviteUrl)){
					Intent unifyInviteIntent = new Intent(mActivity, WebCommonActivity.class);
					unifyInviteIntent.putExtra("h5_url", unifyInviteUrl);
					startActivity(unifyInviteIntent);
				}
				break;
			case R.id.ll_mine_help:
				Intent helpIntent = new Intent(mActivity, HelpActivity.class);
				startActivity(helpIntent);
				MobclickAgentUtil.onEvent(mActivity, "Minepage_help_click");
				break;
			case R.id.ll_buy_course://已购课程
				if (LoginRelevantUtils.isLogin()) {
					Intent courseBuyRecordIntent = new Intent(mActivity, CourseBuyRecordActivity.class);
					courseBuyRecordIntent.putExtra("enterPage", "minePage");
					startActivity(courseBuyRecordIntent);
				} else {
					//用户登录
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			case R.id.rl_study_collect://课程收藏
				if (LoginRelevantUtils.isLogin()) {
					Intent collectListIntent = new Intent(mActivity, CollectListActivity.class);
					startActivity(collectListIntent);
				} else {
					//用户登录
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			case R.id.rl_study_record://历史记录
				if (LoginRelevantUtils.isLogin()) {
					Intent studyRecordIntent = new Intent(mActivity, StudyRecordActivity.class);
					startActivity(studyRecordIntent);
					MobclickAgentUtil.onEvent(mActivity, "minepage");
				} else {
					//用户登录
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			case R.id.rl_cash_bonus:
				if (LoginRelevantUtils.isLogin()) {
					MobclickAgentUtil.onEvent(mActivity, "Minepage_cash");
					Intent withdrawIntent = new Intent(mActivity, WithdrawActivity.class);
					// The withdraw screen gets the cash text from the cached invite data as its
					// title.
					withdrawIntent.putExtra("title", moneyText);
					startActivity(withdrawIntent);
				} else {
					//用户登录
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			case R.id.rl_download:
				if (LoginRelevantUtils.isLogin()) {
					Intent downloadRecordIntent = new Intent(mActivity, DownloadRecordActivity.class);
					downloadRecordIntent.putExtra("enterPage", "minepage");
					startActivity(downloadRecordIntent);
				} else {
					//用户登录
					LoginRelevantUtils.skipLogin(mActivity, "minepage");
				}
				break;
			default:
				break;
		}
	}

	//获取H5token后打开网页
	private void getH5Token(String url, String type) {
		// Fetches a web token, stores it in h5Token, and opens WebCommonActivity with that token
		// and the given URL.
		Map<String, String> params = ParamsUtil.splitParams(null);
		addSubscription(HttpMethods.getInstance()
				.getApi()
				.customerToken(params)
				.compose(DefaultTransformer.create())
				.subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
					@Override
					public void onNext(ResponseModel responseModel) {
						if (responseModel.isOk()) {
							// The attachment's toString is used as the token itself, with no JSON
							// parsing.
							h5Token = responseModel.getAttachment().toString();
							Intent intent = new Intent(mActivity, WebCommonActivity.class);
							// The type extra is added only when type is non-empty; the token and
							// URL are always added.
							if(!BaseUtil.isEmpty(type)){
								intent.putExtra("type", type);
							}
							intent.putExtra("h5Token", h5Token);
							intent.putExtra("h5_url", url);
							startActivity(intent);
						} else {
							// A rejected request shows the server message and opens nothing.
							ToastUtils.showShort(responseModel.getMessage());
						}
					}
					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				}));
	}

	public void mineScrollTo() {
		// Returns without action while the scroll view is not bound; otherwise it jumps to the top
		// without animation.
		if (sl_content == null) {
			return;
		}
		sl_content.scrollTo(0, 0);
	}

	/**
	 * @Description Eventbus发布的消息
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(String mString) {
		// Only "updateInitApp" is handled; any other string is ignored.
		switch (mString) {
			case "updateInitApp"://更新app启动数据
				try {
					// With ThreadMode.MAIN, this 300 ms pause runs on the main thread before the
					// request starts.
					Thread.sleep(300);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				initApp();
				break;
		}
	}

	private void initApp() {
		Map<String, String> map = ParamsUtil.splitParams(null);
		// Refreshes three cached tables: the home first-pic entry, the sign-in entry, and the
		// member benefit list.
		addSubscription(HttpMethods.getInstance()
				.getApi()
				.initApp(map)
				.compose(DefaultTransformer.create())
				.subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
					@Override
					public void onNext(ResponseModel responseModel) {
						if (responseModel.isOk()) {
							String json = JsonUtil.createJson(responseModel.getAttachment());
							InitAppVO initAppVO = JsonUtil.getSingleBean(json, InitAppVO.class);
							//首页置顶活动数据
							if(firstPicDaoUtils.deleteAll()){
								FirstPicMapVo firstPicVO = initAppVO.getFirstPicMap();
								MemberMapVo memberMapVo = initAppVO.getMemberMap();
								// When the member map and the first-pic entry are both present,
								// the member button text, description and title are copied onto
								// the first-pic entry before it is stored.
								if(memberMapVo != null && firstPicVO != null){
									firstPicVO.setButtonText(memberMapVo.getButtonText());
									firstPicVO.setMemberDesc(memberMapVo.getMemberDesc());
									firstPicVO.setTitleMemeber(memberMapVo.getTitleMemeber());
								}
								if(firstPicVO != null){
									firstPicDaoUtils.insertFirstPicVO(firstPicVO);
								}
							}
							//签到数据
							if(homeSignInDaoUtils.deleteAll()){
								HomeSignInVo homeSignVO = initAppVO.getSignVO();
								if(homeSignVO != null){
									// The top-level sign status is copied onto the sign-in entry
									// so the stored row carries it.
									homeSignVO.setSignStatus(initAppVO.getSignStatus());
									homeSignInDaoUtils.insertHomeSignInVo(homeSignVO);
								}
							}
							//VIP权益
							if(memberDescDaoUtils.deleteAll()){
								//VIP权益等
								String memeberDescJson = JsonUtil.getStringVal(json, "lMemberDescVo");
								List<MemberDescVo> memberDescVoList = JsonUtil.getBeanList(memeberDescJson, MemberDescVo.class);
								if(memberDescVoList != null && memberDescVoList.size() > 0){
									memberDescDaoUtils.insertMult(memberDescVoList);
								}
							}
						}
					}
				}));
	}

	/**
	 * 拉取数据后更新下载完成数量
	 */
	private void updateCompletionCount() {
		// Finished download records are checked against disk. Records whose file is gone are
		// deleted, and a DeleteDownloadEvent is posted for each so other listeners can drop them.
		// Records with an empty savePath are kept and counted.
		List<MediaList> mediaLists = daoUtils.queryTotalCompletion();
		int removed = 0;
		for (MediaList media : mediaLists) {
			String savePath = media.getSavePath();
			if (!BaseUtil.isEmpty(savePath)) {
				//文件的绝对路径
				File file = new File(savePath);
				if (!file.exists()) {
					daoUtils.deleteMediaVO(media);
					removed++;
					EventBus.getDefault().post(new DeleteDownloadEvent(media));
				}
			}
		}
		// For example, 5 finished records with 2 missing files give 3, shown through
		// study_download_num; zero shows the plain "下载" label.
		int size = mediaLists.size() - removed;
		if (size == 0) {
			tv_download_number.setText("下载");
		} else {
			tv_download_number.setText(getResources().getString(R.string.study_download_num, String.valueOf(size)));
		}
	}

	private void setUearInfo(){
		// A null profile falls back to the logged-out layout; otherwise every row is filled from
		// the profile.
		if(customerInfo != null){
			//区号
			areaNum = customerInfo.getAreaNum();
			//登录后个签改颜色
			tv_signature.setTextColor(getResources().getColor(R.color.color_202020));
			iv_personal_page.setColorFilter(getResources().getColor(R.color.color_202020));
			ll_personal_page.setVisibility(View.VISIBLE);
			//VIP权益
			initVip();

			//学习记录
			int readCount = customerInfo.getReadCount();
			// Counts are capped for display. For example, 150 shows "99+", 42 shows "42", and 0
			// shows the plain "记录" label; the purchased-class and collect counts below follow the
			// same rule.
			if (readCount > 0) {
				if (readCount > 99) {
					tv_iv_record_number.setText(getResources().getString(R.string.study_record_total_num, "99+"));
				} else {
					tv_iv_record_number.setText(getResources().getString(R.string.study_record_total_num, String.valueOf(readCount)));
				}
			} else {
				tv_iv_record_number.setText("记录");
			}
			//班级课程
			int classBuy = customerInfo.getClassBuy();
			if (classBuy > 0) {
				if (classBuy > 99) {
					tv_buy_course_num.setText(getResources().getString(R.string.study_class_buy, "99+"));
				} else {
					tv_buy_course_num.setText(getResources().getString(R.string.study_class_buy, String.valueOf(classBuy)));
				}
			} else {
				tv_buy_course_num.setText("已购");
			}
			int collectCount = customerInfo.getCollectCount();
			if (collectCount > 0) {
				if (collectCount > 99) {
					tv_collect_num.setText(getResources().getString(R.string.study_collect_num, "99+"));
				} else {
					tv_collect_num.setText(getResources().getString(R.string.study_collect_num, String.valueOf(collectCount)));
				}
			} else {
				tv_collect_num.setText("收藏");
			}
			//头像
			String headUrl = customerInfo.getHeadUrl();
			if (!BaseUtil.isEmpty(headUrl)) {
				// A non-empty URL loads with the default head as placeholder and error image and a
				// circle crop; an empty URL loads the default head without the circle transform.
				Glide.with(this).load(headUrl)
						.apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head)
						.transform(new GlideCircleTransform()))
						.error(R.mipmap.ic_defult_head).into(iv_head);
			} else {
				Glide.with(this).load(R.mipmap.ic_defult_head).into(iv_head);
			}
			//昵称
			String nickName = customerInfo.getNickName();
			if (!BaseUtil.isEmpty(nickName)) {
				tv_name.setText(nickName);
			} else {
				tv_name.setText("");
			}
			//邀请数量
			int inviteCustomerNum = customerInfo.getInviteCustomerNum();
			if(inviteCustomerNum > 0){
				ll_share_num.setVisibility(View.VISIBLE);
				// The HTML colours only the number. For example, 3 renders as "已邀请3人" with 3 in
				// blue; zero hides the row.
				String str = "已邀请<font color='#5D9DFF'>" + inviteCustomerNum + "</font>人";
				tv_share_num.setText(Html.fromHtml(str));
			}else{
				ll_share_num.setVisibility(View.GONE);
			}

			//非新用户
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(tv_name.getLayoutParams());
			llp.setMargins(0,0,0,0);
			tv_name.setLayoutParams(llp);
			iv_new_user_flag.setVisibility(View.GONE);

			//个签
			String remarks = customerInfo.getRemarks();
			if (BaseUtil.isEmpty(remarks)) {
				// The signature format gets either the remarks or a default hint string when the
				// remarks are empty.
				tv_signature.setText(getString(R.string.mine_personalized_signature,getString(R.string.mine_default_sign_hint)));
			} else {
				tv_signature.setText(getString(R.string.mine_personalized_signature,remarks));
			}

			//琴贝
			String bookCoin = customerInfo.getBookCoin();
			if(!BaseUtil.isEmpty(bookCoin)){//琴贝存在并且大于0
				// The coin text is parsed as a double only to decide visibility. For example,
				// "0.00" hides the row while "12.5" shows the original text.
				if(Double.parseDouble(bookCoin) > 0){
					tv_bookCoin.setVisibility(View.VISIBLE);
					tv_bookCoin.setText(bookCoin);
				}else{
					tv_bookCoin.setVisibility(View.GONE);
				}
			}else{
				tv_bookCoin.setVisibility(View.GONE);
			}
			//钱包文字等
			String moneyDesc = customerInfo.getMoneyDesc();
			// With moneyDesc, the hint shows it and the go-cash marker appears; without it, the
			// "0.00" hint returns as in the logged-out state.
			if(!BaseUtil.isEmpty(moneyDesc)){
				tv_cash_bonus_hint.setText(moneyDesc);
				tv_go_cash_bonus.setVisibility(View.VISIBLE);
			}else{
				tv_cash_bonus_hint.setText(getString(R.string.wallet_money_hint,"0.00"));
				tv_go_cash_bonus.setVisibility(View.GONE);
			}
			//兑换码
			String codeDesc = customerInfo.getCodeDesc();
			if(!BaseUtil.isEmpty(codeDesc)){
				tv_mine_redeem_Code.setText(codeDesc);
				tv_mine_redeem_Code.setVisibility(View.VISIBLE);
			}else{
				tv_mine_redeem_Code.setVisibility(View.GONE);
			}
			//学习数据
			int studyDay = customerInfo.getStudyDay();
			if(studyDay > 0){
				tv_learn_data_hint.setText(studyDay + "天");
				tv_learn_data_hint.setVisibility(View.VISIBLE);
			}else{
				tv_learn_data_hint.setVisibility(View.GONE);
			}
			//书评条数
			int dyCount = customerInfo.getDyCount();
			if(dyCount > 0){
				tv_score_num.setText(dyCount + "条");
				tv_score_num.setVisibility(View.VISIBLE);
			}else{
				tv_score_num.setVisibility(View.GONE);
			}
			//活动文字
			String inviteDesc = customerInfo.getInviteDesc();
			if(!BaseUtil.isEmpty(inviteDesc)){
				tv_mine_share_hint.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 1));
				tv_mine_share_hint.setText(inviteDesc);
				ll_mine_share_hint.setVisibility(View.VISIBLE);
			}else{
				ll_mine_share_hint.setVisibility(View.GONE);
			}
			//礼品卡
			if(giftCardStatus.equals("1")){
				String griftDesc = customerInfo.getGriftDesc();
				if(!BaseUtil.isEmpty(griftDesc)){
					tv_mine_gift_card.setVisibility(View.VISIBLE);
					tv_mine_gift_card.setText(griftDesc);
				}else{
					tv_mine_gift_card.setVisibility(View.GONE);
				}
			}else{
				tv_mine_gift_card.setVisibility(View.GONE);
			}
			//话题数量
			int topicCount = customerInfo.getTopicCount();
			if(topicCount > 0){
				// Topic counts above 99 show "99+个".
				if (topicCount > 99) {
					tv_topic_num.setText("99+个");
				} else {
					tv_topic_num.setText(topicCount + "个");
				}
				tv_topic_num.setVisibility(View.VISIBLE);
			}else{
				tv_topic_num.setVisibility(View.GONE);
			}
			//团队动态数量
			int teamDicnaicCount = customerInfo.getTeamDicnaicCount();
			if(teamDicnaicCount > 0){
				tv_dynamic_num.setText(teamDicnaicCount + "条");
				tv_dynamic_num.setVisibility(View.VISIBLE);
			}else{
				tv_dynamic_num.setVisibility(View.GONE);
			}
			//积分
			int points = customerInfo.getPoints();
			if(points > 0){
				tv_integral.setText(String.valueOf(points));
				tv_integral.setVisibility(View.VISIBLE);
			}else{
				tv_integral.setVisibility(View.GONE);
			}
			//收听时长
			long durationNum = customerInfo.getDurationNum();
			if(durationNum > 0){
				// The listening duration is formatted by BaseUtil.getListeningTime and shown only
				// when positive.
				tv_listening_time.setText(BaseUtil.getListeningTime(durationNum));
				tv_listening_time.setVisibility(View.VISIBLE);
			}else{
				tv_listening_time.setVisibility(View.GONE);
			}
			//优惠券
			String trainCouponsDesc = customerInfo.getTrainCouponsDesc();
			if(!BaseUtil.isEmpty(trainCouponsDesc)){
				tv_voucher.setText(trainCouponsDesc);
				tv_voucher.setVisibility(View.VISIBLE);
			}else{
				tv_voucher.setVisibility(View.GONE);
			}
			//观课券
			int teamCouponsNum = customerInfo.getTeamCouponsNum();
			if(teamCouponsNum > 0){
				tv_live_tickets.setText(teamCouponsNum + "张");
				tv_live_tickets.setVisibility(View.VISIBLE);
			}else{
				tv_live_tickets.setVisibility(View.GONE);
			}
			//笔记数量
			int noteCount = customerInfo.getNoteCount();
			if (noteCount > 0) {
				// The note count is passed through BaseUtil.convert before "条" is appended.
				tv_note_num.setText(BaseUtil.convert(noteCount) + "条");
				tv_note_num.setVisibility(View.VISIBLE);
			} else {
				tv_note_num.setVisibility(View.GONE);
			}
		}else{
			setNotLoginState();
		}
	}

	//VIP权益
	private void initVip(){
		// Picks one of three layouts: a single benefit card, a horizontal row of cards, or a
		// default promo card when the list is null or empty.
		if(memberDescVos != null && memberDescVos.size() > 0){
			if(memberDescVos.size() == 1){
				MemberDescVo memberDescVo = memberDescVos.get(0);
				// Only this branch records cardType, which the rl_universal_vip click passes on.
				cardType = memberDescVo.getType();
				String title = memberDescVo.getTitle();
				if(!BaseUtil.isEmpty(title)){
					tv_universal_title.setText(title);
				}else{
					tv_universal_title.setText("");
				}
				String memberDesc = memberDescVo.getMemberDesc();
				if(!BaseUtil.isEmpty(memberDesc)){
					tv_universal_desc.setText(memberDesc);
					tv_universal_desc.setVisibility(View.VISIBLE);
				}else{
					tv_universal_desc.setVisibility(View.GONE);
				}
				String expireDate = memberDescVo.getExpireDate();
				if(!BaseUtil.isEmpty(expireDate)){
					tv_universal_date.setText(expireDate);
				}else{
					tv_universal_date.setText("");
				}
				hs_vip_all.setVisibility(View.GONE);
				rl_universal_vip.setVisibility(View.VISIBLE);
			}else{
				// Old items are removed before rebuilding, so repeated refreshes do not stack
				// duplicate cards.
				ll_vip_all.removeAllViews();
				for (int i = 0; i < memberDescVos.size(); i++) {
					setVip(i);
				}
				hs_vip_all.setVisibility(View.VISIBLE);
				rl_universal_vip.setVisibility(View.GONE);
			}
		}else{
			hs_vip_all.setVisibility(View.GONE);
			rl_universal_vip.setVisibility(View.VISIBLE);
			// The default promo uses fixed title and price text and clears the date; cardType
			// keeps whatever it held before.
			tv_universal_title.setText("早晚读书会员");
			tv_universal_desc.setText("五大学院精品内容，低至1.1元/天");
			tv_universal_desc.setVisibility(View.VISIBLE);
			tv_universal_date.setText("");
		}
	}

	//设置vip权益模块
	private void setVip(int position) {
		// Inflates one benefit card for list index position and appends it to ll_vip_all; it is
		// called only by initVip's multi-entry branch.
		MemberDescVo memberDescVo = memberDescVos.get(position);
		View statisticsView = View.inflate(mActivity, R.layout.item_mine_vip, null);
		TextView tv_vip_name = statisticsView.findViewById(R.id.tv_vip_name);
		TextView tv_vip_describe = statisticsView.findViewById(R.id.tv_vip_describe);

		String title = memberDescVo.getTitle();
		if(!BaseUtil.isEmpty(title)){
			tv_vip_name.setText(title);
		}else{
			tv_vip_name.setText("");
		}

		String memberDesc = memberDescVo.getMemberDesc();
		if(!BaseUtil.isEmpty(memberDesc)){
			tv_vip_describe.setText(memberDesc);
		}else{
			tv_vip_describe.setText("");
		}

		statisticsView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(BaseUtil.isDoubleClick(v.getId())){
					return;
				}
				// Each card opens the VIP screen with its own entry's type converted to a String.
				Intent intent = new Intent(mActivity, VipActivity.class);
				intent.putExtra("enterpage", "minepage");
				intent.putExtra("cardType",String.valueOf(memberDescVo.getType()));
				startActivity(intent);
				MobclickAgentUtil.onEvent(mActivity, "Minepage_myvip_click");
			}
		});

		int dp_8 = getResources().getDimensionPixelSize(R.dimen.dp_8);
		int dp_12 = getResources().getDimensionPixelSize(R.dimen.dp_12);
		LinearLayout.LayoutParams llp =
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
		// Only the first card gets a dp_12 left margin and only the last gets a dp_12 right
		// margin; the others get a dp_8 gap. For example, with three cards: index 0 gets left 12
		// and right 8, index 1 gets right 8, and index 2 gets right 12.
		if (position == 0) {
			llp.setMargins(dp_12, 0, dp_8, 0);
		} else if (position == memberDescVos.size() - 1) {
			llp.setMargins(0, 0, dp_12, 0);
		} else {
			llp.setMargins(0, 0, dp_8, 0);
		}
		statisticsView.setLayoutParams(llp);
		ll_vip_all.addView(statisticsView);
	}
}
