/*
 * Shows a list screen of training camp classes, with an optional banner and share entry, filled
 * from one homepage request. init logs an entry event and sets up the title, banner indicator and
 * list adapter, then calls getData. On success getData stores the parsed bean and calls setData,
 * which toggles the share views, builds the banner and appends the classes to trainList, the list
 * the adapter already holds. A share click fetches share content and opens a SharePopup, and
 * ShareUtil's success callback records a reward that onResume shows once and then resets. A failed
 * load swaps the content for a no-network layout, and clicking it repeats getData.
 */
package com.elnora.read.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.BannerTypeAdapter;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.TrainCampClassListHolder;
import com.elnora.read.bean.JumpDataVo;
import com.elnora.read.bean.LMcwBannerVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.TrainCampClassListBean;
import com.elnora.read.bean.TrainCampListBean;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.CommonJumpUtils;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TrainCampListActivity extends BaseActivity {
	@BindView(R.id.rl_to_share)
	RelativeLayout rl_to_share;//到达分享点
	@BindView(R.id.rl_share_red_envelope)
	RelativeLayout rl_share_red_envelope;//分享红包
	@BindView(R.id.ll_share)
	LinearLayout ll_share;//分享布局
	@BindView(R.id.tv_title)
	TextView tv_title;//标题
	@BindView(R.id.banner)
	Banner banner;
	@BindView(R.id.rlv_train_camp)
	RecyclerView rlv_train_camp;
	@BindView(R.id.ll_no_network)
	LinearLayout ll_no_network;//无网络布局
	@BindView(R.id.sl_content)
	JudgeNestedScrollView sl_content;
	/**
	 * Banner items from the latest response. setData replaces this list and the banner click
	 * handler reads it by position, so it has to stay the same list that was handed to
	 * BannerTypeAdapter.
	 */
	private List<LMcwBannerVo> lMcwBannerUpVo = new ArrayList<>();
	/**
	 * Backing list handed to trainCampAdapter. setData adds to this same object and then notifies
	 * the adapter, so the field must not be reassigned.
	 */
	private List<TrainCampClassListBean>trainList = new ArrayList<>();
	private ModelRecyclerAdapter trainCampAdapter;
	private TrainCampListBean trainCampListBean;
	private LoadingDialog loadingDialog;
	/**
	 * Written by the share success callback and read in onResume. A value above zero means a
	 * reward popup is still due.
	 */
	private int shareRewardNum;//分享奖励金币数量
	private String shareRewardContent;//分享奖励描述
	@Override
	public void init(Bundle savedInstanceState) {
		loadingDialog = new LoadingDialog(this);
		// Entry source passed in the intent. When BaseUtil.isEmpty reports it empty, the event
		// records "else" instead.
		String activityPageEvent = getIntent().getStringExtra("enterpage");//页面进入事件
		HashMap<String,String> map = new HashMap<>();
		if (!BaseUtil.isEmpty(activityPageEvent)){
			map.put("Enterpage", activityPageEvent);
		}else {
			map.put("Enterpage", "else");
		}
		MobclickAgentUtil.onEvent(this,"camplistpage",map);
		// Views and the adapter are prepared before getData, because the response callback writes
		// into them.
		initView();
		initBanner();
		initRecyclerView();
		getData();
	}
	//初始化广告轮播
	private void initBanner() {
		banner.setIndicator(new CircleIndicator(this));
	}
	//初始化页面
	private void initView() {
		tv_title.setText("\u76f4\u64ad\u5927\u8bfe");
	}
	/*初始化训练营列表适配器*/
	private void initRecyclerView() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		rlv_train_camp.setLayoutManager(layoutManager);
		// The holder class goes through a raw Class cast to fit the adapter's generic parameter.
		// trainList is passed here and is the list setData later appends to.
		trainCampAdapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) TrainCampClassListHolder.class,trainList,"");
		rlv_train_camp.setAdapter(trainCampAdapter);
	}
	@OnClick({R.id.rl_back, R.id.ll_share,R.id.ll_no_network})
	public void onViewClicked(View view) {
		// A tap is dropped when BaseUtil.isDoubleClick reports a double click for this view id.
		if (BaseUtil.isDoubleClick(view.getId())) return;
		switch (view.getId()) {
			case R.id.rl_back:
				finish();
				break;
				// The share click event is logged right after share() starts its request, not
				// after sharing finishes.
				case R.id.ll_share://分享
					share();
					HashMap<String,String> map = new HashMap<>();
					map.put("Enterpage","camplistpage");
					map.put("Type", "camplistpage");
					MobclickAgentUtil.onEvent(this,"Share_button_click",map);
				break;
				case R.id.ll_no_network://无网重试
					getData();
				break;
		}
	}
	/***
	 * 分享
	 */
	private void share() {
		Map<String,String>params = new HashMap<>();
		// Parameters pass through ParamsUtil.splitParams before the call, the same as in getData.
		params.put("type","91");//分享来源
		Map<String,String>newParams = ParamsUtil.splitParams(params);
		addSubscription(HttpMethods.getInstance().getApi().share(newParams).compose(DefaultTransformer.create())
				.subscribe(new ApiSubscriber<ResponseModel>(this) {
					@Override
					public void onStart() {
						super.onStart();
						// The loading dialog is shown on start and dismissed in both onNext and
						// onError, so every outcome hides it.
						loadingDialog.show();
					}

					@Override
					public void onNext(ResponseModel response) {
						if (response.isOk()){
							// The attachment is turned back into JSON, and three sub-objects are
							// read from it by key: common, small and share.
							String data = JsonUtil.createJson(response.getAttachment());
							ShareVo shareCommon = JsonUtil.getSingleBean(JsonUtil.getStringVal(data,"common"),ShareVo.class);//分享普通文本
							ShareVo smallShare = JsonUtil.getSingleBean(JsonUtil.getStringVal(data,"small"),ShareVo.class);//分享小程序
							ShareExplainVo shareExplain = JsonUtil.getSingleBean(JsonUtil.getStringVal(data, "share"), ShareExplainVo.class);//分享说明
							new SharePopup(TrainCampListActivity.this, new SharePopup.selectCallBack() {
								@Override
								public void select(int shareSource) {
									// ShareUtil gets the source picked in the popup plus both
									// ShareVo payloads. Its success callback stores the reward for
									// onResume to show.
									new ShareUtil(TrainCampListActivity.this,
											"15",
											"camplistpage",
											"camplistpage",
											new ShareUtil.onShareCallBack() {
										@Override
										public void shareCallSuccess(int shareRewardNum, String shareRewardContent) {
											TrainCampListActivity.this.shareRewardNum = shareRewardNum;
											TrainCampListActivity.this.shareRewardContent = shareRewardContent;
										}
									}).openShare(shareSource,shareCommon,smallShare);
								}
							}, false, shareExplain).show();
						}else {
							ToastUtils.showShort(response.getMessage());
						}
						// This runs after both the ok and the non-ok branch.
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
	 *获取数据
	 */
	private void getData() {
		Map<String,String>params = new HashMap<>();
		// The stored invite code is sent only when it is non-empty. Otherwise the request has no
		// inviteCode key at all.
		String inviteCode = SPUtil.getString("InviteCode","");
		if (!BaseUtil.isEmpty(inviteCode)){
			params.put("inviteCode",inviteCode);
		}
		Map<String,String>newParams = ParamsUtil.splitParams(params);
		addSubscription(HttpMethods.getInstance().getApi().trainHomepage(newParams).compose(DefaultTransformer.create())
				.subscribe(new ApiSubscriber<ResponseModel>(this) {
					@Override
					public void onStart() {
						super.onStart();
						loadingDialog.show();
					}

					@Override
					public void onNext(ResponseModel response) {
						if (response.isOk()){
							// Success hides the no-network layout, which matters when this call is
							// a retry started from that layout.
							ll_no_network.setVisibility(View.GONE);
							sl_content.setVisibility(View.VISIBLE);
							String data = JsonUtil.createJson(response.getAttachment());
							trainCampListBean = JsonUtil.getSingleBean(data,TrainCampListBean.class);
							setData();
						}else {
							ToastUtils.showShort(response.getMessage());
						}
						loadingDialog.dismiss();
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						loadingDialog.dismiss();
						// Any error swaps the content for the retry layout. A non-ok response
						// instead keeps the current layout and only shows its message.
						ll_no_network.setVisibility(View.VISIBLE);
						sl_content.setVisibility(View.GONE);
					}
				}));
	}
	/***
	 * 设置分享图标,列表,banner图
	 */
	private void setData() {
		// If isTrainShare is false, the share entry is hidden. Otherwise getShareRedPackage()
		// equal to 1 shows the red-envelope view, and any other value shows the plain share view.
		if (trainCampListBean.isTrainShare()){
			if (trainCampListBean.getShareRedPackage()==1){//显示分享红包
				rl_to_share.setVisibility(View.GONE);
				rl_share_red_envelope.setVisibility(View.VISIBLE);
			}else {
				rl_to_share.setVisibility(View.VISIBLE);
				rl_share_red_envelope.setVisibility(View.GONE);
			}
			ll_share.setVisibility(View.VISIBLE);
		}else {
			ll_share.setVisibility(View.GONE);
		}
		lMcwBannerUpVo = trainCampListBean.getTrainbanner();
		// A null or empty banner list hides the banner rather than building an adapter for it.
		if (null!=lMcwBannerUpVo&&lMcwBannerUpVo.size()>0){
			banner.setVisibility(View.VISIBLE);
			setBanner();
		}else {
			banner.setVisibility(View.GONE);
		}
		List<TrainCampClassListBean>trainCampList = trainCampListBean.getTrainData();//训练营课程列表
		// New classes go after whatever trainList already holds, and then the adapter is told that
		// the whole data set changed.
		trainList.addAll(trainCampList);
		trainCampAdapter.notifyDataSetChanged();
	}
	/**
	 * 广告图
	 */
	private void setBanner() {
		BannerTypeAdapter bannerAdapter = new BannerTypeAdapter(this, lMcwBannerUpVo);
		banner.setAdapter(bannerAdapter);
		bannerAdapter.setOnBannerListener(new OnBannerListener() {
			@Override
			public void OnBannerClick(Object data, int position) {
				// Banner clicks are debounced by the banner's view id. position indexes
				// lMcwBannerUpVo, the same list that BannerTypeAdapter was given.
				if (BaseUtil.isDoubleClick(banner.getId())) return;
				LMcwBannerVo lMcwBannerVo = lMcwBannerUpVo.get(position);
				JumpDataVo jumpDataVo = lMcwBannerVo.getBannerJumpData();
				String bannerId = String.valueOf(lMcwBannerVo.getBannerId());
				CommonJumpUtils.commonJump(TrainCampListActivity.this, jumpDataVo, lMcwBannerVo.getBannerTitle(), lMcwBannerVo.getBannerJumpSrc(), lMcwBannerVo.getBannerType(),
						bannerId, -1, "", "0");
			}
		});
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// A reward stored by the share callback is shown when the screen resumes. It is then reset
		// to zero, so each reward shows its popup only once.
		if (shareRewardNum>0){
			new GetIntegralPopup(this,shareRewardNum,shareRewardContent).showPopup();//获取金币弹框
			shareRewardNum = 0;//重置金币数量
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public int getContentViewResId() {
		return R.layout.activity_train_camp_list;
	}
}
