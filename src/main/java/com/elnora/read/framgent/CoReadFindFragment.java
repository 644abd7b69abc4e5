/*
 * Drives a discovery page with a banner strip above two tabs: one lists reading groups and one
 * lists live reading sessions. Both tabs are fetched ten rows per page into one shared adapter.
 * Tab selection, pull-to-refresh, load-more and several EventBus messages reset or advance the
 * shared pageNo and the two backing lists, then call the fetch method for the tab that
 * mTabPosition names. Each fetch callback switches between the list, the empty-state panel and the
 * no-network panel, then closes the refresh and load-more spinners. The banner request also
 * measures where the list block sits, so scrolling past it shows a pinned copy of the tabs.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnora.read.R;
import com.elnora.read.activity.CreateTeamActivity;
import com.elnora.read.adapter.ImageBannerAdapter;
import com.elnora.read.adapter.holder.CoReadFollowAdapter;
import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.CoReadGroupBean;
import com.elnora.read.bean.JumpDataVo;
import com.elnora.read.bean.LMcwBannerVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.ActivityRelevantEvent;
import com.elnora.read.event.AttentionGroupEvent;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.CommonJumpUtils;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives scroll changes from its own scroll view and tab taps from both tab strips, so one set
 * of handlers keeps the inline and pinned strips in step.
 */
public class CoReadFindFragment extends BaseFragment implements JudgeNestedScrollView.OnScrollChangedListener, OnTabSelectListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rlv_find)
    RecyclerView rlv_find;

    /**
     * Reports every scroll change to onScrollChanged, which compares the vertical offset with the
     * measured top of rl_find.
     */
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;

    /**
     * Inline tab strip inside the scrolling content; tl_tab_top is its copy in ll_find_top, and
     * every selection is applied to both.
     */
    @BindView(R.id.tl_tab)
    CommonTabLayout tl_tab;

    @BindView(R.id.tl_tab_top)
    CommonTabLayout tl_tab_top;

    @BindView(R.id.ll_banner)
    LinearLayout ll_banner;

    @BindView(R.id.iv_no_find)
    ImageView iv_no_find;

    @BindView(R.id.tv_no_find)
    TextView tv_no_find;

    @BindView(R.id.tv_go_find)
    TextView tv_go_find;

    @BindView(R.id.ll_no_find)
    LinearLayout ll_no_find;

    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    @BindView(R.id.banner)
    Banner banner;

    /**
     * Block holding the tabs and the list; its top offset, stored in top, marks the scroll
     * position at which the pinned tabs appear.
     */
    @BindView(R.id.rl_find)
    RelativeLayout rl_find;

    @BindView(R.id.ll_find_top)
    LinearLayout ll_find_top;

    /**
     * Shown only by the no-network retry, but every fetch callback dismisses it, so it must exist
     * before the first request.
     */
    private LoadingDialog loadingDialog;

    /**
     * Top offset of rl_find in pixels, written by the layout listener in getBanner; while it is 0
     * the pinned tab strip stays hidden at any scroll position.
     */
    private int top;
    /**
     * Selected tab: 0 is the group list and 1 is the live list; refresh, load-more and the event
     * handlers branch on it, and the group callback checks it to drop replies that arrive after a
     * tab switch.
     */
    private int mTabPosition;

    /**
     * Order fixes the tab indexes: position 0 is the group list and position 1 the live list; its
     * length also bounds the bolding loop in goTabPosition.
     */
    String[] mTitles = {"发现共读吧", "发现共读直播"};

    /**
     * Filled once by addTabs and handed to both tab strips, so their positions match.
     */
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Banners from the last successful banner reply; the click handler indexes it by banner
     * position, so it must stay in the same order as the image list given to the banner.
     */
    private List<LMcwBannerVo> lMcwBannerUpVo;
    /**
     * Every page loaded so far for the group tab, appended in page order; the whole list is passed
     * to the adapter after each change.
     */
    private final List<CoReadGroupBean> findGroupList = new ArrayList<>();
    /**
     * Same accumulation as findGroupList, but for the live tab.
     */
    private final List<CoReadGroupBean> findEvent = new ArrayList<>();
    /**
     * One-based page number shared by both tabs; load-more raises it before fetching, a server
     * error rolls it back, and every reset path sets it to 1 and clears the lists.
     */
    private int pageNo = 1;
    private CoReadFollowAdapter adapter;

    public static CoReadFindFragment newInstance() {
        return new CoReadFindFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coread_find_layout;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The isRegistered check keeps a second init call from registering the same subscriber
        // twice, which EventBus rejects with an exception.
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)){
            eventBus.register(this);
        }
        // Created before any request goes out, because the fetch callbacks call dismiss on it
        // without a null check.
        loadingDialog = new LoadingDialog(mActivity);
        initScrollView();
        initRecyclerView();
        initBanner();
        initTab();
        // The banner request runs alongside the first list request; it is also what measures top
        // for the pinned tabs.
        getBanner();
        // Must follow initTab, because onTabSelect reads title views that exist only after
        // setTabData; it loads page 1 of the group tab and bolds its title.
        onTabSelect(0);
    }

    protected void initScrollView() {
        sl_content.setOnScrollChangedListener(this);
    }

    @OnClick({R.id.ll_no_network, R.id.tv_go_find})
    public void onViewClicked(View v) {
        // Repeated taps on the same view id within the debounce window are dropped.
        if(BaseUtil.isDoubleClick(v.getId())){
            return;
        }
        switch(v.getId()) {
            // Retry from the no-network panel reloads the banner and restarts the current tab at
            // page 1, because onTabSelect resets pageNo and both lists.
            case R.id.ll_no_network:
                loadingDialog.show();
                getBanner();
                onTabSelect(mTabPosition);
                break;
            case R.id.tv_go_find:
                // Group creation needs a logged-in user; otherwise the login screen opens with a
                // source tag.
                if(LoginRelevantUtils.isLogin()){
                    teamCreateCheck();
                }else{
                    LoginRelevantUtils.skipLogin(mActivity, "grouppage");
                }

                break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        rlv_find.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new CoReadFollowAdapter(mActivity);
        rlv_find.setAdapter(adapter);
        // Disabled so the list scrolls together with the surrounding scroll view instead of
        // scrolling on its own.
        rlv_find.setNestedScrollingEnabled(false);
        rlv_find.setHasFixedSize(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request; if the server answers with an
                // error the callback lowers it again, so the next pull asks for the same page.
                pageNo ++;
                if(mTabPosition == 0){
                    getTeamDiscover();
                }else if(mTabPosition == 1){
                    getActDiscover();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads the banner as well, so a changed banner count also re-measures
                // top.
                getBanner();
                pageNo = 1;
                if(mTabPosition == 0){
                    findGroupList.clear();
                    getTeamDiscover();
                }else if(mTabPosition == 1){
                    findEvent.clear();
                    getActDiscover();
                }
                // Notifies the adapter right after the backing list is cleared, before the
                // asynchronous fetch returns.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Asks the server whether the user may create a group; an ok reply opens CreateTeamActivity,
     * any other reply shows the server message as a toast.
     */
    private void teamCreateCheck() {
        Map<String, String> paramsMap = null;
        paramsMap = ParamsUtil.splitParams(paramsMap);
        addSubscription(HttpMethods.getInstance().getApi()
                .teamCreateCheck(paramsMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity){
                    @Override
                    public void onNext(ResponseModel response) {
                        if(response.isOk()){
                            Intent intent_create = new Intent(mActivity, CreateTeamActivity.class);
                            mActivity.startActivity(intent_create);
                        }else {
                            ToastUtils.showShort(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /*获取广告位*/
    private void getBanner() {
        Map<String, String> paramsMap = null;
        paramsMap = ParamsUtil.splitParams(paramsMap);
        addSubscription(HttpMethods.getInstance().getApi()
                .discoverBanner(paramsMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity, false){
                    @Override
                    public void onNext(ResponseModel response) {
                        if(response.isOk()){
                            // The attachment is turned back into JSON and its list field is parsed
                            // into banner beans.
                            String json = JsonUtil.createJson(response.getAttachment());
                            String bannerList = JsonUtil.getStringVal(json, "list");
                            lMcwBannerUpVo = JsonUtil.getBeanList(bannerList, LMcwBannerVo.class);
                            // An empty list hides the banner strip; either way the height above
                            // rl_find can change, so top is measured again below.
                            if (lMcwBannerUpVo.size() > 0) {
                                setBanner();
                                ll_banner.setVisibility(View.VISIBLE);
                            } else {
                                ll_banner.setVisibility(View.GONE);
                            }
                            // Reads rl_find's top after each layout pass and keeps listening while
                            // it is 0, since 0 means the block is not laid out yet; it unregisters
                            // once a positive value is seen. For example, a layout that places
                            // rl_find at 480 px stores top = 480 and removes the listener.
                            ViewTreeObserver vto = rl_find.getViewTreeObserver();
                            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // A null view means the views were unbound before layout ran,
                                    // so the listener just removes itself.
                                    if(null != rl_find){
                                        top = rl_find.getTop();
                                        if(top > 0){
                                            vto.removeOnGlobalLayoutListener(this);
                                        }
                                    }else{
                                        vto.removeOnGlobalLayoutListener(this);
                                    }
                                }
                            });
                        }else {
                            ToastUtils.showShort(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the banner strip is hidden; the null check covers a callback
                        // arriving after the views were unbound.
                        if(null != ll_banner){
                            ll_banner.setVisibility(View.GONE);
                        }

                    }
                }));
    }

    /**
     * Fetches page pageNo of the group list, ten rows per page, and applies the reply only while
     * the group tab is still selected.
     */
    private void getTeamDiscover() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(10));
        Map<String, String> paramsMap = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi()
                .teamDiscover(paramsMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity, false){
                    @Override
                    public void onNext(ResponseModel response) {
                        // A reply that arrives after the user switched to the live tab is dropped,
                        // so group rows never land in that tab's list.
                        if(mTabPosition != 0){
                            return;
                        }
                        // Both overlays are hidden first; the branches below show again only the
                        // one that applies.
                        ll_no_network.setVisibility(View.GONE);
                        ll_no_find.setVisibility(View.GONE);
                        if(response.isOk()){
                            String json = JsonUtil.createJson(response.getAttachment());
                            String discoverList = JsonUtil.getStringVal(json, "list");
                            List<CoReadGroupBean> mGroupList = JsonUtil.getBeanList(discoverList, CoReadGroupBean.class);
                            // A non-empty page is appended to the rows already loaded, load-more
                            // is enabled again and the adapter gets the whole accumulated list.
                            if(mGroupList.size() > 0){
                                findGroupList.addAll(mGroupList);
                                refreshLayout.setEnableLoadMore(true);
                                adapter.upFindGroup(findGroupList);
                                rlv_find.setVisibility(View.VISIBLE);
                            }else {
                                // An empty first page means there are no groups at all, so the
                                // empty state with its create button replaces the list. An empty
                                // later page means the end was reached: with 23 groups, pages 1 to
                                // 3 return 10, 10 and 3 rows, and page 4 comes back empty and sets
                                // no-more-data.
                                if(pageNo == 1){
                                    Glide.with(mActivity).load(R.mipmap.ic_no_read).into(iv_no_find);
                                    tv_no_find.setText("还没有共读吧，快去创建一个吧～");
                                    tv_go_find.setVisibility(View.VISIBLE);
                                    ll_no_find.setVisibility(View.VISIBLE);
                                    rlv_find.setVisibility(View.GONE);
                                    refreshLayout.setEnableLoadMore(false);
                                }else{
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }else {
                            // Rolls the page back so a later load-more asks for the same page
                            // again; page 1 is never lowered below 1.
                            if(pageNo > 1){
                                pageNo--;
                            }
                            ToastUtils.showShort(response.getMessage());
                        }
                        // Closes both spinners on every success-path branch, because either a
                        // refresh or a load-more may have started this request.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // dismiss runs before the null check, so the dialog is closed even when
                        // the views are already unbound.
                        loadingDialog.dismiss();
                        // A failed request shows the no-network panel, whose tap retries, and
                        // disables load-more so no further pages are requested from a failed
                        // state.
                        if(null != refreshLayout){
                            refreshLayout.finishLoadMore(true);
                            refreshLayout.finishRefresh(true);
                            refreshLayout.setEnableLoadMore(false);
                            ll_no_find.setVisibility(View.GONE);
                            rlv_find.setVisibility(View.GONE);
                            ll_no_network.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    /**
     * Fetches page pageNo of the live list with the same paging, overlay and spinner handling as
     * the group fetch, writing into findEvent.
     */
    private void getActDiscover() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(10));
        Map<String, String> paramsMap = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi()
                .actDiscover(paramsMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity){
                    @Override
                    public void onNext(ResponseModel response) {
                        ll_no_network.setVisibility(View.GONE);
                        ll_no_find.setVisibility(View.GONE);
                        if(response.isOk()){

                            String json = JsonUtil.createJson(response.getAttachment());
                            String list = JsonUtil.getStringVal(json, "list");
                            List<CoReadGroupBean> findList = JsonUtil.getBeanList(list, CoReadGroupBean.class);
                            if(findList.size() > 0){
                                // Appends the page and gives the adapter the whole live list,
                                // tagged with a page name through setEnterPage.
                                findEvent.addAll(findList);
                                refreshLayout.setEnableLoadMore(true);
                                adapter.upFindEvent(findEvent);
                                adapter.setEnterPage("minepage_mineactivilist");
                                rlv_find.setVisibility(View.VISIBLE);
                            }else {
                                // An empty first page shows the empty state with the create button
                                // hidden; an empty later page marks the end of the list.
                                if(pageNo == 1){
                                    Glide.with(mActivity).load(R.mipmap.ic_no_team).into(iv_no_find);
                                    tv_no_find.setText("当前没有共读直播，等会再来看看吧～");
                                    tv_go_find.setVisibility(View.GONE);
                                    ll_no_find.setVisibility(View.VISIBLE);
                                    rlv_find.setVisibility(View.GONE);
                                    refreshLayout.setEnableLoadMore(false);
                                }else{
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }else {
                            // Same rollback as in the group fetch, so the failed page is requested
                            // again on the next load-more.
                            if(pageNo > 1){
                                pageNo--;
                            }
                            ToastUtils.showShort(response.getMessage());
                        }
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failure handling matches the group fetch: spinners closed, load-more
                        // disabled, no-network panel shown and the list hidden.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        refreshLayout.setEnableLoadMore(false);
                        ll_no_find.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                        rlv_find.setVisibility(View.GONE);
                        loadingDialog.dismiss();
                    }
                }));
    }

    /**
     * Builds the image list in the same order as lMcwBannerUpVo, so the position passed to a click
     * selects the matching banner bean.
     */
    private void setBanner() {
        List<String> bannerImages = new ArrayList<>();
        for (LMcwBannerVo bEntity : lMcwBannerUpVo) {
            bannerImages.add(bEntity.getBannerSrc());
        }
        ImageBannerAdapter bannerAdapter = new ImageBannerAdapter(mActivity, bannerImages);
        banner.setAdapter(bannerAdapter);
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Debounces on the banner's own view id, so a quick second tap is ignored.
                if(BaseUtil.isDoubleClick(banner.getId())){
                    return;
                }
                LMcwBannerVo pEntity = lMcwBannerUpVo.get(position);
                JumpDataVo jumpData = pEntity.getBannerJumpData();
                String id = String.valueOf(pEntity.getBannerId());
                // The analytics event is recorded before the jump, so it is logged even if the
                // jump does nothing.
                MobclickAgentUtil.onEvent(mActivity, "grouppage_discoverypage_banner");
                // Hands the banner's jump data, title, target and type, plus its id converted to a
                // string, to the shared jump helper.
                CommonJumpUtils.commonJump(mActivity, jumpData, pEntity.getBannerTitle(), pEntity.getBannerJumpSrc(), pEntity.getBannerType(),
                        id, -1, "", "0");
            }
        });
        banner.setDatas(bannerImages);
    }

    /**
     * Both strips get the same entities and report to this fragment, so a tap on either one goes
     * through onTabSelect.
     */
    private void initTab() {
        addTabs();
        //tablayout
        tl_tab.setTabData(mTabEntities);
        tl_tab_top.setTabData(mTabEntities);

        tl_tab.setOnTabSelectListener(this);
        tl_tab_top.setOnTabSelectListener(this);
    }

    /**
     * Public way to switch tabs: it performs the same reset as onTabSelect, bolding only the
     * chosen title in both strips by looping over mTitles, then loads page 1.
     */
    public void goTabPosition(int position) {
        mTabPosition = position;
        // Clears the end-of-list state left by the previous tab, so load-more works again on the
        // new one.
        refreshLayout.setNoMoreData(false);
        for (int i = 0; i < mTitles.length; i++) {
            tl_tab.getTitleView(i).getPaint().setFakeBoldText(i == position);
            tl_tab_top.getTitleView(i).getPaint().setFakeBoldText(i == position);
        }
        tl_tab.setCurrentTab(position);
        tl_tab_top.setCurrentTab(position);
        // Both lists are cleared and the page reset before the fetch, so the new tab starts from
        // an empty list at page 1.
        findGroupList.clear();
        findEvent.clear();
        pageNo = 1;
        if (position == 0) {
            getTeamDiscover();
        } else if (position == 1) {
            getActDiscover();
        }
    }

    /**
     * Adds one entity per title in mTitles order; each entity captures its title and returns 0 for
     * both icon ids.
     */
    private void addTabs() {
        for (final String title : mTitles) {
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
    }

    private void initBanner() {
        // Adds a circle indicator under the banner images.
        banner.setIndicator(new CircleIndicator(mActivity));
    }

    /**
     * Called by either strip on a tap, and directly by init and the retry handler; it resets
     * paging and both lists, bolds the selected title in both strips, fetches page 1 and moves
     * both strips to the position so they agree.
     */
    @Override
    public void onTabSelect(int position) {
        mTabPosition = position;
        pageNo = 1;
        findGroupList.clear();
        findEvent.clear();
        // Clears the end-of-list footer state left by an earlier load, so paging can resume for
        // the chosen tab.
        refreshLayout.setNoMoreData(false);
        if(position == 0){
            tl_tab.getTitleView(0).getPaint().setFakeBoldText(true);
            tl_tab_top.getTitleView(0).getPaint().setFakeBoldText(true);

            tl_tab.getTitleView(1).getPaint().setFakeBoldText(false);
            tl_tab_top.getTitleView(1).getPaint().setFakeBoldText(false);
            getTeamDiscover();
        }else if(position == 1){
            tl_tab.getTitleView(1).getPaint().setFakeBoldText(true);
            tl_tab.getTitleView(0).getPaint().setFakeBoldText(false);

            tl_tab_top.getTitleView(1).getPaint().setFakeBoldText(true);
            tl_tab_top.getTitleView(0).getPaint().setFakeBoldText(false);
            getActDiscover();
        }
        tl_tab.setCurrentTab(position);
        tl_tab_top.setCurrentTab(position);
    }

    /**
     * Tapping the current tab again does nothing; only pull-to-refresh or scrollTop reload it.
     */
    @Override
    public void onTabReselect(int position) {

    }

    /**
     * The strings logout and updatePage reload the current tab from page 1 without reloading the
     * banner; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "logout":
            case "updatePage":
                pageNo = 1;
                if(mTabPosition == 0){
                    findGroupList.clear();
                    getTeamDiscover();
                }else if(mTabPosition == 1){
                    findEvent.clear();
                    getActDiscover();
                }

                break;
        }
    }

    /**
     * A follow status of 0 joins the group right away; any other value asks for confirmation
     * before quitting. Both paths log an analytics event tagged with this list's page name, and
     * the quit event is logged when the dialog opens, even if the user cancels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionGroupEvent event) {
        final String teamId = event.getTeamId();
        int followStatus = event.getFollowStatus();

        HashMap<String, String> statisticsMap = new HashMap<>();
        statisticsMap.put("enterpage", "discoverypage_grouplist");
        if(followStatus == 0){
            MobclickAgentUtil.onEvent(mActivity, "joingroup", statisticsMap);
            followTeam(teamId);
        }else{
            MobclickAgentUtil.onEvent(mActivity, "quitgroup", statisticsMap);
            new CommonDialog(mActivity, null, "确认退出该共读吧？", "确定", "取消", new CommonDialog.OnCallBack() {
                @Override
                public void confirm() {
                    quitTeam(teamId);
                }
                @Override
                public void cancel() {

                }
            }).showDialog();
        }
    }

    /**
     * Handles team change codes: 3 is ignored, and 4 with a non-empty team id reloads the current
     * tab from page 1. On the group tab, 0 marks matching rows as followed, 1 marks them as not
     * followed and 2 removes them. On the live tab, 0 and 1 are ignored and 2 removes matching
     * rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamRelevantEvent teamRelevantEvent) {
        String teamId = teamRelevantEvent.getTeamId();
        int event = teamRelevantEvent.getEvent();

        if(event == 3){
            return;
        }
        if(mTabPosition == 0){
            if (event == 4) {
                if (!BaseUtil.isEmpty(teamId)) {
                    pageNo = 1;
                    findGroupList.clear();
                    getTeamDiscover();
                }
            }else{
                // teamId must be non-null from here on, because equals is called on it for each
                // row.
                if (findGroupList.size() > 0) {
                    for (int i = 0; i < findGroupList.size(); i++) {
                        TeamBean teamBean = findGroupList.get(i).getTeam();
                        String teamB_Id = String.valueOf(teamBean.getTeamId());
                        if (teamId.equals(teamB_Id)) {
                            if (event == 0) {
                                //关注
                                teamBean.setFollowStatus(1);
                            } else if (event == 1) {
                                //取消关注
                                teamBean.setFollowStatus(0);
                            }else if(event == 2){
                                findGroupList.remove(i);
                                // After a removal the next row shifts into index i, so i is
                                // lowered to check it too: with matches at 2 and 3, removing 2
                                // moves the old 3 to index 2, which the loop then visits.
                                i--;
                            }
                        }


                    }
                    // The adapter is updated once, after all rows have been changed or removed.
                    adapter.upFindGroup(findGroupList);
                }
            }
        }else if(mTabPosition == 1){
            if (event == 0 || event == 1) {

            } else {
                if (event == 4) {
                    if (!BaseUtil.isEmpty(teamId)) {
                        pageNo = 1;
                        findEvent.clear();
                        getActDiscover();
                    }
                }else{
                    if (findEvent.size() > 0) {
                        for (int i = 0; i < findEvent.size(); i++) {
                            TeamBean teamBean = findEvent.get(i).getTeam();
                            String teamB_Id = String.valueOf(teamBean.getTeamId());
                            if (teamId.equals(teamB_Id)) {
                                if (event == 2) {
                                    findEvent.remove(i);
                                    i--;
                                }
                            }
                        }
                        // Same single adapter update after the removals on the live list.
                        adapter.upFindEvent(findEvent);
                    }
                }
            }
        }
    }

    /**
     * Applies only while the live tab is shown: codes 0 and 1 are ignored, code 2 removes the
     * first row whose team id and activity id both match, and the loop stops at that first match
     * for any other code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityRelevantEvent activityEvent) {
        String teamId = activityEvent.getTeamId();
        String activityId = activityEvent.getActivityId();
        int event = activityEvent.getEvent();
        if(mTabPosition == 1){
            if (event == 0 || event == 1) {

            } else {
                if (findEvent.size() > 0) {
                    for (int i = 0; i < findEvent.size(); i++) {
                        CoReadGroupBean coReadEntity = findEvent.get(i);
                        CoReadActivityVo actBean = coReadEntity.getActivity();
                        TeamBean teamBean = coReadEntity.getTeam();
                        String team_id = String.valueOf(teamBean.getTeamId());
                        // Both teamId and activityId must be non-null, because equals is called on
                        // each of them.
                        if (teamId.equals(team_id) && activityId.equals(String.valueOf(actBean.getActivityId()))) {
                            if (event == 2) {
                                findEvent.remove(i);
                            }
                            break;
                        }
                    }
                    adapter.upFindEvent(findEvent);
                }
            }
        }
    }

    /**
     * On success it posts TeamRelevantEvent code 0, which this fragment's own handler turns into
     * followStatus 1 on the matching rows; any other subscriber gets the same event.
     */
    private void followTeam(final String teamId) {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        Map<String, String> paramsMap = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi()
                .followTeam(paramsMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity){
                    @Override
                    public void onNext(ResponseModel response) {
                        if(response.isOk()){
                            EventBus.getDefault().post(new TeamRelevantEvent(0, teamId));
                        }else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }));
    }

    /**
     * On success it posts code 1, which the handler turns into followStatus 0 on the matching
     * group rows.
     */
    private void quitTeam(final String teamId) {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        Map<String, String> paramsMap = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi()
                .quitTeam(paramsMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity){
                    @Override
                    public void onNext(ResponseModel response) {
                        if(response.isOk()){
                            EventBus.getDefault().post(new TeamRelevantEvent(1, teamId));
                        }else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }));
    }

    /**
     * Shows the pinned strip once the scroll offset reaches the measured top of the list block.
     * With top = 480, y = 479 keeps it hidden and y = 480 shows it; while top is 0 it stays
     * hidden.
     */
    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {

        if(y >= top && top !=0){
            ll_find_top.setVisibility(View.VISIBLE);
        }else{
            ll_find_top.setVisibility(View.GONE);
        }

    }

    /*
    *回到顶部
    * */
    public void scrollTop() {
        // Null checks let callers use this when the views are not bound; the scroll returns to
        // offset 0, which hides the pinned strip again.
        if(null != sl_content){
            sl_content.fling(0);
            sl_content.smoothScrollTo(0, 0);
        }
        if(null != refreshLayout){
            // autoRefresh triggers the refresh listener, which reloads the banner and the current
            // tab from page 1.
            refreshLayout.autoRefresh();
        }

    }
}
