/*
 * Shows one theme's detail page. It reads a themeId from a deep-link query or an intent extra,
 * requests the theme from the server, and fills the banner, title, collapsible introduction,
 * module list and the collect and share buttons from the returned ThemeDetailVo. init sets up the
 * views and then calls getData, whose success path runs setData; setData also measures topHeight,
 * which onScrollChanged uses to show the toolbar title once the theme name scrolls out of view. A
 * collect tap sends the opposite state and posts the new count on EventBus. A share tap fetches
 * the share content and opens a popup; any reward it earns is shown in the next onResume.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.ImageBannerAdapter;
import com.elnora.read.adapter.ThemeDetailAdapter;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.ThemeBannerVoList;
import com.elnora.read.bean.ThemeDetailVo;
import com.elnora.read.bean.ThemeModuleVos;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.event.CollectNumEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ScreenUtils;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.ExpandableTextView4List;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the scroll listener so that sl_content can report its scroll position to
 * onScrollChanged, which toggles the toolbar title.
 */
public class ThemeDetailActivity extends BaseActivity implements JudgeNestedScrollView.OnScrollChangedListener{
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_theme_detail)
    LinearLayout ll_theme_detail;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_theme_name)
    TextView tv_theme_name;
    @BindView(R.id.tv_theme_collect)
    TextView tv_theme_collect;
    @BindView(R.id.tv_theme_explain)
    ExpandableTextView4List tv_theme_explain;
    @BindView(R.id.tv_theme_explain2)
    TextView tv_theme_explain2;
    @BindView(R.id.rl_to_share)
    RelativeLayout rl_to_share;
    @BindView(R.id.rl_share_red_envelope)
    RelativeLayout rl_share_red_envelope;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.rlv_data)
    RecyclerView rlv_data;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * setData replaces this with the server's list, which may be null; setBanner is only called
     * after a null and size check.
     */
    private List<ThemeBannerVoList> themeBanner=new ArrayList<>();
    /**
     * The adapter is built with this initial empty list; setData later reassigns the field and
     * hands the new list to the adapter through updateData.
     */
    private List<ThemeModuleVos> themeModuleVos=new ArrayList<>();
    private ThemeDetailAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Comes from the "type" extra, defaulting to 1, and reaches the adapter as a string in
     * updateData.
     */
    private int mType;
    /**
     * Sent as "themeId" to the detail request, as "courseId" to the share request and as "dataId"
     * to the collect request. It stays null if neither the deep link nor the extra supplies it.
     */
    private String themeId;
    /**
     * Stays null when the attachment does not parse, and setData then shows the no-data view.
     */
    private ThemeDetailVo detailVo;
    private int collectState;//0：已收藏，1：未收藏
    /**
     * Pixel scroll offset at which the title appears. It is 0 until the first layout after
     * setData, so before that any positive scroll shows the title.
     */
    private float topHeight;
    /**
     * Consumed and reset to 0 in onResume, so each reward is shown at most once.
     */
    private int shareRewardNum=0;//分享完获得的奖励数量,有值说明曾经领取的奖励没有弹出，刷新页面弹出
    private String shareRewardContent;//分享完获得的奖励内容

    @Override
    public int getContentViewResId() {
        return R.layout.activity_theme_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers only when not already registered, because EventBus rejects a second
        // registration of the same subscriber.
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Created before getData, because the request's onStart shows this dialog.
        loadingDialog=new LoadingDialog(this);
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        // The query parameter is used only when the action is ACTION_VIEW and data is present;
        // otherwise the "themeId" extra is read.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {//判断是scheme启动还是intent启动
            themeId = data.getQueryParameter("themeId"); //获取传递的参数
        } else {
            themeId = intent.getStringExtra("themeId");
        }
        mType = intent.getIntExtra("type", 1);
        String enterPage = intent.getStringExtra("enterPage");
        // "themeID" is always put, even when null, while "EnterPage" is added only when the extra
        // is non-empty.
        HashMap<String ,String> map=new HashMap<>();
        map.put("themeID",themeId);
        if (!BaseUtil.isEmpty(enterPage)){
            map.put("EnterPage",enterPage);
        }
        MobclickAgentUtil.onEvent(this,"theme_details_page",map);
        // The views, banner and adapter must be set up before getData, because its callbacks write
        // to all of them.
        initView();
        initBanner();
        initRecyclerView();
        getData();
    }

    private void initView() {
        sl_content.setOnScrollChangedListener(this);
        tv_title.setVisibility(View.GONE);
    }

    private void initBanner() {
        int screenWidth = ScreenUtils.getScreenWidth(this);
        banner.setIndicator(new CircleIndicator(this));
        // Height is the screen width divided by 2.78, truncated. For example, a 1080 px wide
        // screen gives 1080 / 2.78 = 388.49, so the banner is 388 px tall.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth/2.78));
        linearParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_5);
        linearParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_5);
        banner.setLayoutParams(linearParams);
    }
    /**
     * Collects each bannerSrc in list order. A new adapter is built on every call, so a refresh
     * replaces the previous images rather than adding to them.
     */
    private void setBanner() {
        List<String> list = new ArrayList<>();
        for (ThemeBannerVoList themeBannerVo : themeBanner) {
            list.add(themeBannerVo.getBannerSrc());
        }
        ImageBannerAdapter bannerAdapter = new ImageBannerAdapter(this,list);
        banner.setAdapter(bannerAdapter);
        banner.setDatas(list);
    }
    private void initRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ThemeDetailActivity.this, LinearLayoutManager.VERTICAL, false);
        rlv_data.setLayoutManager(layoutManager);
        adapter = new ThemeDetailAdapter(ThemeDetailActivity.this,themeModuleVos);
        rlv_data.setAdapter(adapter);
        // The list's own nested scrolling is off, so the outer JudgeNestedScrollView drives all
        // scrolling and its listener sees the movement. Fixed size is off because updateData
        // changes how many rows the list has.
        rlv_data.setNestedScrollingEnabled(false);
        rlv_data.setHasFixedSize(false);

        // A pull-to-refresh reruns getData. In that case the refresh header is already opening, so
        // onStart skips the loading dialog.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    /**
     * Fetches the theme detail. Only a response with isOk true is parsed into detailVo and
     * rendered; any other response only shows the server's message.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("themeId", themeId);
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().themeDetail(params).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(ThemeDetailActivity.this) {
            @Override
            public void onStart() {
                super.onStart();
                // isOpening is true while the refresh header is active. The dialog therefore
                // appears only for the first load, a retry tap on the no-network view, or an
                // "updatePage" event.
                if (!refreshLayout.getState().isOpening) {
                    loadingDialog.show();
                }
            }
            @Override
            public void onNext(ResponseModel model) {
                // Both placeholders are hidden before the result is checked. On a non-ok response
                // the content already on screen stays as it was.
                ll_no_data.setVisibility(View.GONE);
                ll_no_network.setVisibility(View.GONE);
                if (model.isOk()) {
                    String strJson = JsonUtil.createJson(model.getAttachment());
                    detailVo=JsonUtil.getSingleBean(strJson,ThemeDetailVo.class);
                    setData();
                } else {
                    ToastUtils.showShort(model.getMessage());
                }
                // The dialog is dismissed and the refresh is finished on both branches, so neither
                // is left spinning.
                loadingDialog.dismiss();
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                // Only the no-network view is shown; the visibility of sl_content is left
                // unchanged. Tapping this view reruns getData.
                ll_no_network.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh(true);
            }
        }));
    }

    private void setData() {
        if (detailVo!=null){
            tv_theme_collect.setVisibility(View.VISIBLE);
            // Only 0 and 1 are styled. Any other value leaves the button's text and colours as
            // they already were.
            collectState=detailVo.getCollect();
            if (collectState==0){
                tv_theme_collect.setText("已收藏");
                tv_theme_collect.setTextColor(getResources().getColor(R.color.color_5f5f5f));
                tv_theme_collect.setBackground(getResources().getDrawable(R.drawable.shape_button_bg2));
            }else if (collectState==1){
                tv_theme_collect.setText("收藏书单");
                tv_theme_collect.setTextColor(getResources().getColor(R.color.color_ffffff));
                tv_theme_collect.setBackground(getResources().getDrawable(R.drawable.shape_button_bg1));
            }
            // When the value is 1, the red-envelope entry replaces the plain share button. Both
            // entries lead to share() in onViewClicked.
            if (detailVo.getShareRedPackage()==1){
                rl_share_red_envelope.setVisibility(View.VISIBLE);
                rl_to_share.setVisibility(View.GONE);
            }else {
                rl_share_red_envelope.setVisibility(View.GONE);
                rl_to_share.setVisibility(View.VISIBLE);
            }
            themeBanner=detailVo.getThemeBannerVoList();
            if (themeBanner!=null&&themeBanner.size()>0){
                setBanner();
                banner.setVisibility(View.VISIBLE);
            }else {
                banner.setVisibility(View.GONE);
            }
            String themeTitle = detailVo.getThemeTitle();
            // tv_title gets the same title for the collapsed header. When the title is empty,
            // tv_title keeps whatever text it had before.
            if (!BaseUtil.isEmpty(themeTitle)){
                tv_theme_name.setText(themeTitle);
                tv_title.setText(themeTitle);
                tv_theme_name.setVisibility(View.VISIBLE);
            }else {
                tv_theme_name.setVisibility(View.GONE);
            }
            String themeIntroduction = detailVo.getThemeIntroduction();
            // The introduction is first shown in the plain TextView so that its lines can be
            // measured. The one-shot pre-draw listener removes itself, and if the text takes more
            // than 3 lines it swaps in the expandable view. Returning false cancels that frame, so
            // the long plain text is not drawn before the swap happens.
            if (!BaseUtil.isEmpty(themeIntroduction)){
                tv_theme_explain.setVisibility(View.GONE);
                tv_theme_explain2.setVisibility(View.VISIBLE);
                ViewTreeObserver explainObserver = tv_theme_explain2.getViewTreeObserver();
                explainObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        tv_theme_explain2.getViewTreeObserver().removeOnPreDrawListener(this);
                        int lineCount = tv_theme_explain2.getLineCount();
                        if (lineCount>3){
                            tv_theme_explain2.setVisibility(View.GONE);
                            tv_theme_explain.setText(themeIntroduction,false);
                            tv_theme_explain.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                });

                // The text is set after the listener is registered, so the listener measures the
                // line count of this text on the next pre-draw.
                tv_theme_explain2.setText(themeIntroduction);


            }else {
                tv_theme_explain.setVisibility(View.GONE);
                tv_theme_explain2.setVisibility(View.GONE);
            }
            // The adapter is updated only when the list is non-empty. A null or empty list hides
            // the RecyclerView and leaves the adapter's old rows in place.
            themeModuleVos=detailVo.getThemeModuleVos();
            if (themeModuleVos!=null&&themeModuleVos.size()>0){
                adapter.updateData(themeModuleVos,String.valueOf(mType));
                rlv_data.setVisibility(View.VISIBLE);
            }else {
                rlv_data.setVisibility(View.GONE);
            }
            // After layout, topHeight is set to the top of ll_theme_detail plus the name's height.
            // For example, a top of 400 and a height of 60 make the title appear once scrollY
            // passes 460. If the name is GONE its height is 0. The listener removes itself, so
            // each setData measures once.
            ViewTreeObserver detailObserver = ll_theme_detail.getViewTreeObserver();
            detailObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    topHeight = ll_theme_detail.getTop() + tv_theme_name.getHeight();
                    detailObserver.removeOnGlobalLayoutListener(this);
                }
            });
            sl_content.setVisibility(View.VISIBLE);
        }else {
            // A null detailVo hides the content and shows the no-data view.
            sl_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests share content with type "15". The attachment holds three JSON strings: "common" and
     * "small" become the ShareVo objects passed to openShare, and "share" becomes the
     * ShareExplainVo shown in the popup. The loading dialog is shown by onViewClicked and
     * dismissed here on every outcome.
     */
    private void share() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "15");
        map.put("courseId", themeId);
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().share(params).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(ThemeDetailActivity.this) {
            @Override
            public void onNext(ResponseModel model) {
                if (model.isOk()) {
                    String strJson = JsonUtil.createJson(model.getAttachment());
                    String common = JsonUtil.getStringVal(strJson, "common");
                    String small = JsonUtil.getStringVal(strJson, "small");
                    String share = JsonUtil.getStringVal(strJson, "share");
                    ShareVo shareVo = JsonUtil.getSingleBean(common, ShareVo.class);
                    ShareVo shareVoSmall = JsonUtil.getSingleBean(small, ShareVo.class);
                    ShareExplainVo shareExplainVo = JsonUtil.getSingleBean(share, ShareExplainVo.class);
                    SharePopup popup = new SharePopup(ThemeDetailActivity.this, new SharePopup.selectCallBack() {
                        @Override
                        public void select(int type) {
                            // The success callback only stores the reward. It is shown later in
                            // onResume, after the user returns from the share target.
                            ShareUtil shareUtil=new ShareUtil(ThemeDetailActivity.this, "15", "theme", "theme_details_page", new ShareUtil.onShareCallBack() {

                                @Override
                                public void shareCallSuccess(int rewardNum, String rewardContent) {
                                    shareRewardNum=rewardNum;
                                    shareRewardContent=rewardContent;
                                }
                            });
                            shareUtil.openShare(type,shareVo,shareVoSmall);
                        }
                    }, false, shareExplainVo);
                    popup.show();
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
     * Reads getScrollY from the container rather than the t argument, and compares it against the
     * float topHeight. Visibility is changed only when it actually differs, so repeated scroll
     * events do not set it again.
     */
    @Override
    public void onScrollChanged(NestedScrollView container, int l, int t, int oldl, int oldt) {
        int scrollY = container.getScrollY();
        if (scrollY>topHeight){
            if (tv_title.getVisibility()==View.GONE){
                tv_title.setVisibility(View.VISIBLE);
            }
        }else {
            if (tv_title.getVisibility()==View.VISIBLE){
                tv_title.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network, R.id.rl_to_share, R.id.rl_share_red_envelope, R.id.tv_theme_collect, R.id.tv_theme_explain})
    public void onViewClicked(View view) {
        // Returns early whenever BaseUtil.isDoubleClick reports true for this view id.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.ll_no_network:
                getData();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_to_share:
            case R.id.rl_share_red_envelope:
                // The dialog is shown before the request starts; share's onNext and onError
                // dismiss it.
                loadingDialog.show();
                share();
                HashMap<String, String> shareMap=new HashMap<>();
                shareMap.put("Enterpage","theme_details_page");
                shareMap.put("Type","theme");
                shareMap.put("CourseID","0");
                MobclickAgentUtil.onEvent(this,"Share_button_click",shareMap);
                break;
            case R.id.tv_theme_collect:
                // Collecting requires a login. Without one the user is sent to log in and
                // collectState is left unchanged.
                if (!LoginRelevantUtils.isLogin()){
                    LoginRelevantUtils.skipLogin(this);
                    return;
                }
                // Sends the opposite state: 0 (collected) sends 1, and 1 sends 0. collectState
                // changes only after the server accepts the request, in collect's onNext. The
                // analytics value logged matches the intended action.
                if (collectState==0){
                    collect(1);
                    HashMap<String, String> collectMap=new HashMap<>();
                    collectMap.put("type","theme");
                    collectMap.put("trigger_page","theme_details_page");
                    collectMap.put("collection_or_cancel_collection","cancel_collection");
                    MobclickAgentUtil.onEvent(this,"collect_button_click",collectMap);
                }else if (collectState==1){
                    collect(0);
                    HashMap<String, String> collectMap=new HashMap<>();
                    collectMap.put("type","theme");
                    collectMap.put("trigger_page","theme_details_page");
                    collectMap.put("collection_or_cancel_collection","collection");
                    MobclickAgentUtil.onEvent(this,"collect_button_click",collectMap);
                }
                break;
            case R.id.tv_theme_explain:
                //判断简介是否已经展开
                if (tv_theme_explain2.getVisibility()!=View.VISIBLE){
                    // Tapping the collapsed view swaps in the plain full-text view. Only a later
                    // setData returns to the collapsed state.
                    tv_theme_explain2.setVisibility(View.VISIBLE);
                    tv_theme_explain.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Sends "status" = state with type "20" for this theme. On success it stores state as
     * collectState, restyles the button to match, and posts a CollectNumEvent carrying the "count"
     * from the attachment and the fixed value 2.
     */
    private void collect(int state) {
        Map<String, String> map = new HashMap<>();
        map.put("dataId", themeId);
        map.put("type", "20");
        map.put("status", String.valueOf(state));
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().insertCollectionOrUpdate(params).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(ThemeDetailActivity.this) {
            @Override
            public void onNext(ResponseModel model) {
                if (model.isOk()) {
                    collectState=state;
                    if (collectState==0){
                        tv_theme_collect.setText("已收藏");
                        tv_theme_collect.setTextColor(getResources().getColor(R.color.color_5f5f5f));
                        tv_theme_collect.setBackground(getResources().getDrawable(R.drawable.shape_button_bg2));
                        // The "FristCollect" flag defaults to true and is cleared before the
                        // dialog opens, so this dialog appears only on the first successful
                        // collect. Later collects show a toast instead.
                        if (SPUtil.getBoolean("FristCollect",true)){
                            SPUtil.saveData("FristCollect",false);
                            new CommonDialog(ThemeDetailActivity.this, "收藏成功！", "你可以在“我的-收藏”中查看", "去看看","确定", new CommonDialog.OnCallBack() {
                                @Override
                                public void confirm() {
                                    //点击去看看
                                    SPUtil.saveData("FristCollectHint",true);
                                    // "Go see" sets "FristCollectHint" and opens MainActivity with
                                    // "CurrentTab" 3. The cancel button does nothing.
                                    Intent intent=new Intent(ThemeDetailActivity.this,MainActivity.class);
                                    intent.putExtra("CurrentTab",3);
                                    startActivity(intent);
                                }

                                @Override
                                public void cancel() {

                                }
                            }).showDialog();
                        }else {
                            ToastUtils.showShort("收藏成功");
                        }
                    }else if (collectState==1){
                        tv_theme_collect.setText("收藏书单");
                        tv_theme_collect.setTextColor(getResources().getColor(R.color.color_ffffff));
                        tv_theme_collect.setBackground(getResources().getDrawable(R.drawable.shape_button_bg1));
                        ToastUtils.showShort("已取消收藏");
                    }
                    // The count event is posted after both collecting and cancelling, so listeners
                    // stay in step either way.
                    String strJson = JsonUtil.createJson(model.getAttachment());
                    int collect_count = JsonUtil.getIntVal(strJson, "count");
                    EventBus.getDefault().post(new CollectNumEvent(collect_count,2));
                } else {
                    ToastUtils.showShort(model.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure, only the base handling runs; the button and collectState keep their
                // previous values.
                super.onError(e);
            }
        }));
    }

    /**
     * Receives String events on the main thread. Only "updatePage" triggers a reload; any other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "updatePage":
                getData();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (shareRewardNum>0){//弹出获得积分的弹窗
            // The popup appears only when a share reward was stored. Resetting the count to 0
            // keeps it from reappearing on later resumes.
            new GetIntegralPopup(this,shareRewardNum,shareRewardContent).showPopup();
            shareRewardNum=0;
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
        // Releases UMShareAPI and undoes the EventBus registration made in init.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI, so share flows launched through it receive
        // their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
