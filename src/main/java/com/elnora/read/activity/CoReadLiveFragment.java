/*
 * Shows a paged, two-tab list of live-reading activity cards (upcoming lives and replays), fetched
 * from the discover endpoint ten at a time for the current tab type. Three fields hold the shared
 * state: pageNo, the findEvent list and mTabType. Tab selection, pull-to-refresh, the retry tap
 * and some EventBus messages all reset to page 1, clear the list and call getActDiscover, while
 * load-more only advances pageNo and appends. Other EventBus messages remove or update cards in
 * place. A card's appointment event starts an appoint or cancel request, and its result is posted
 * back through EventBus to update that card's status.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.FindEventViewHolder;
import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.CoReadGroupBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.ActivityRelevantEvent;
import com.elnora.read.event.ReadLiveEvent;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.framgent.BaseFragment;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens to its own scroll view, to show or hide the host's play control, and to its own tab
 * layout. init casts getActivity() to MainActivity, so it can only be hosted there.
 */
public class CoReadLiveFragment extends BaseFragment implements JudgeNestedScrollView.OnScrollChangedListener, OnTabSelectListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_co_read_live)
    RecyclerView rlv_co_read_live;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_find)
    LinearLayout ll_no_find;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.tl_tab)
    CommonTabLayout tl_tab;
    @BindView(R.id.tv_no_find)
    TextView tv_no_find;

    /**
     * One-based page index sent to the server. Load-more raises it, and a failed response steps it
     * back so the same page is requested again next time.
     */
    private int pageNo = 1;
    /**
     * Order matters: index 0 maps to mTabType 1 and index 1 to mTabType 2 in onTabSelect.
     */
    String[] mTitles = {"直播预告", "直播回放"};
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Cards currently shown. The list is handed to the adapter when it is created, and every full
     * reload clears it before the first page is appended.
     */
    private final List<CoReadGroupBean> findEvent = new ArrayList<>();
    private ModelRecyclerAdapter adapter;
    private LoadingDialog mLoadingDialog;
    private MainActivity mActivity;
    /**
     * Scroll offset at the last play-control toggle. It only moves once the scroll has travelled
     * more than 20 pixels from it.
     */
    private int mPosition;
    /**
     * Tab index 0 or 1, kept in step with mTabType by setTabPosition and onTabSelect.
     */
    private int tabPosition;
    private int mTabType = 1;//直播类型 1：直播预告 2：直播回放

    public static CoReadLiveFragment newInstance() {
        return new CoReadLiveFragment();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mActivity = (MainActivity) getActivity();
        mLoadingDialog = new LoadingDialog(mActivity);
        // Views and adapter are set up before the first fetch because the response callbacks use
        // the adapter, refreshLayout and the placeholders.
        initScrollView();
        initTab();
        initRecyclerView();
        getActDiscover();
    }

    private void initScrollView() {
        sl_content.setOnScrollChangedListener(this);
    }

    @OnClick({R.id.ll_no_network})
    public void onViewClicked(View view) {
        // Drops a rapid second tap so that two overlapping fetches cannot both append page 1.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.ll_no_network) {
            // Retry restarts from page 1 with an empty list and shows the loading dialog, which
            // the response callbacks dismiss.
            pageNo = 1;
            findEvent.clear();
            mLoadingDialog.show();
            getActDiscover();
        }
    }

    private void initTab() {
        addTabs();
        tl_tab.setTabData(mTabEntities);
        tl_tab.setCurrentTab(tabPosition);
        tl_tab.setOnTabSelectListener(this);
    }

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

    private void initRecyclerView() {
        rlv_co_read_live.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new ModelRecyclerAdapter<>(FindEventViewHolder.class, findEvent, "findEvent");
        rlv_co_read_live.setAdapter(adapter);
        // Nested scrolling is off so the outer JudgeNestedScrollView scrolls the whole page, and
        // that is what drives onScrollChanged.
        rlv_co_read_live.setNestedScrollingEnabled(false);
        rlv_co_read_live.setHasFixedSize(false);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores clicks while the list is empty, for example right after a reload has
                // cleared it.
                if (findEvent.size() == 0) {
                    return;
                }
                String teamId = String.valueOf(findEvent.get(position).getTeam().getTeamId());
                CoReadActivityVo discoverActivity = findEvent.get(position).getActivity();
                String activityId = String.valueOf(discoverActivity.getActivityId());
                int chargeAttr = discoverActivity.getChargeAttr();
                int status = discoverActivity.getStatus();
                Intent intent;
                // Routing by fields: chargeAttr 0 opens details; chargeAttr 1 with status 1 opens
                // RoomActivity; chargeAttr 1 with status 3 opens details.
                if (chargeAttr == 0) {//免费活动，跳到活动详情
                    intent = new Intent(mActivity, EventDetailsActivity.class);
                } else { //付费活动，直接跳到直播页
                    if (status == 1) {//直播中
                        intent = new Intent(mActivity, RoomActivity.class);
                    } else {
                        intent = new Intent(mActivity, EventDetailsActivity.class);
                    }
                }
                // Both ids travel as strings built with String.valueOf.
                intent.putExtra("teamId", teamId);
                intent.putExtra("activityId", activityId);
                intent.putExtra("enterpage", "discoverypage_activitylist");
                mActivity.startActivity(intent);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this page's response is not ok, onNext lowers pageNo again.
                pageNo += 1;
                getActDiscover();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                // The list is cleared and the adapter notified at once, so old cards disappear
                // before the new response arrives.
                findEvent.clear();
                adapter.notifyDataSetChanged();
                getActDiscover();
            }
        });
    }

    //查找页面
    private void getActDiscover() {
        // An analytics event labelled by tab is logged on every fetch. Any other mTabType logs
        // nothing but still sends the request.
        if (mTabType == 1) {//直播预告
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "liveList");
            MobclickAgentUtil.onEvent(mActivity, "groupPage_liveListType", map);
        } else if (mTabType == 2) {//直播回放
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "playBackList");
            MobclickAgentUtil.onEvent(mActivity, "groupPage_liveListType", map);
        }
        // The request carries pageNo, tabType and a fixed pageSize of 10. ParamsUtil.splitParams
        // builds the map that is actually sent.
        Map<String, String> param = new HashMap<>();
        param.put("pageNo", String.valueOf(pageNo));
        param.put("tabType", String.valueOf(mTabType));
        param.put("pageSize", String.valueOf(10));
        Map<String, String> params = ParamsUtil.splitParams(param);
        addSubscription(HttpMethods.getInstance().getApi()
                .actDiscover(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onNext(ResponseModel response) {
                        // Both placeholders are hidden first, and the branches below show the one
                        // that applies.
                        ll_no_network.setVisibility(View.GONE);
                        ll_no_find.setVisibility(View.GONE);
                        if (response.isOk()) {
                            String json = JsonUtil.createJson(response.getAttachment());
                            String list = JsonUtil.getStringVal(json, "list");
                            List<CoReadGroupBean> group = JsonUtil.getBeanList(list, CoReadGroupBean.class);
                            int size = group.size();
                            // A non-empty page is appended and re-enables load-more, which may
                            // have been turned off by an earlier empty first page or an error.
                            if (size > 0) {
                                findEvent.addAll(group);
                                adapter.notifyDataSetChanged();
                                refreshLayout.setEnableLoadMore(true);
                                rlv_co_read_live.setVisibility(View.VISIBLE);
                            } else {
                                // An empty page 1 shows the tab-specific empty message. An empty
                                // later page, for example page 3 after two full pages, keeps the
                                // existing cards and marks the footer as having no more data.
                                if (pageNo == 1) {//第一页就没有数据
                                    if (mTabType == 1) {
                                        tv_no_find.setText("当前没有直播预告");
                                    } else if (mTabType == 2) {
                                        tv_no_find.setText("当前没有直播回放");
                                    }
                                    ll_no_find.setVisibility(View.VISIBLE);
                                    rlv_co_read_live.setVisibility(View.GONE);
                                    refreshLayout.setEnableLoadMore(false);
                                } else {//已加载全部
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            // Undoes the load-more increment but never goes below page 1.
                            if (pageNo > 1) pageNo--;
                        }
                        // Runs after every response, ok or not, so the dialog and both refresh
                        // indicators always end.
                        mLoadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base handler runs first. After that, the UI is left alone if the
                        // host activity is finishing.
                        if (mActivity.isFinishing()) {
                            return;
                        }
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        // Load-more stays off until a later successful non-empty page turns it
                        // back on.
                        refreshLayout.setEnableLoadMore(false);
                        mLoadingDialog.dismiss();
                        ll_no_find.setVisibility(View.GONE);
                        rlv_co_read_live.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    //付费活动-预约
    private void appoint() {
        Map<String, String> param = new HashMap<>();
        param.put("teamId", mTeamId);
        param.put("activityId", activityId);
        Map<String, String> params = ParamsUtil.splitParams(param);
        addSubscription(HttpMethods.getInstance().getApi()
                .actAppoint(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            String json = JsonUtil.createJson(response.getAttachment());
                            String explain = JsonUtil.getStringVal(json, "explain");
                            String buttonText = JsonUtil.getStringVal(json, "buttonText");
                            String title = JsonUtil.getStringVal(json, "title");
                            // The server's new appointStatus is taken from the reply instead of
                            // being assumed.
                            int appointStatus = JsonUtil.getIntVal(json, "appointStatus");
                            HashMap<String, String> map = new HashMap<>();
                            map.put("enterPage", "activityCard");
                            MobclickAgentUtil.onEvent(mActivity, "appointmentactivitiy", map);
                            // The dialog shows server-supplied title, explain and button text.
                            // Both callbacks are empty, so closing it has no other effect.
                            CommonDialog openToUserDialog = new CommonDialog(mActivity, title, explain, buttonText, "", new CommonDialog.OnCallBack() {
                                @Override
                                public void cancel() {

                                }

                                @Override
                                public void confirm() {

                                }
                            });
                            openToUserDialog.showDialog();
                            // Event 5 reaches this fragment's own ActivityRelevantEvent handler,
                            // and any other subscribers, which then set the matching card's
                            // appointStatus.
                            EventBus.getDefault().post(new ActivityRelevantEvent(5, mTeamId, activityId, appointStatus));
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        sl_content.setVisibility(View.VISIBLE);
                    }
                }));
    }

    //取消预约
    private void actCancelAppoint() {
        Map<String, String> param = new HashMap<>();
        param.put("teamId", mTeamId);
        param.put("activityId", activityId);
        Map<String, String> params = ParamsUtil.splitParams(param);
        addSubscription(HttpMethods.getInstance().getApi()
                .actCancelAppoint(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // The status is set to 0 locally because the cancel reply is not read
                            // for a status.
                            appointStatus = 0;
                            ToastUtils.showShort("取消成功");
                            EventBus.getDefault().post(new ActivityRelevantEvent(5, mTeamId, activityId, appointStatus));
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        sl_content.setVisibility(View.VISIBLE);
                    }
                }));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_co_read_live;
    }

    public void scrollTop() {
        // The views may not be bound yet, so the call becomes a no-op instead of throwing.
        if (sl_content != null) {
            sl_content.scrollTo(0, 0);
        }
    }

    /**
     * Can be called before the views exist. In that case it only records the type and index, and
     * initTab later selects tabPosition. A type other than 1 or 2 still sets mTabType but leaves
     * tabPosition as it was.
     */
    public void setTabPosition(int type) {
        mTabType = type;
        if (type == 1) {//直播预告
            tabPosition = 0;
        } else if (type == 2) {//直播回放
            tabPosition = 1;
        }
        if (tl_tab != null) {
            // Once the tabs exist, this goes through onTabSelect, so the list reloads for the new
            // tab.
            onTabSelect(tabPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Only "updatePage" and "logout" trigger a reload from page 1. Any other string is
        // ignored.
        switch (event) {
            case "updatePage":
            case "logout":
                pageNo = 1;
                findEvent.clear();
                getActDiscover();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamRelevantEvent teamRelevantEvent) {
        String teamId = teamRelevantEvent.getTeamId();
        int event = teamRelevantEvent.getEvent();
        // Event 4 with a non-empty team id reloads everything. Any other event walks the list, and
        // only event 2 actually removes cards.
        if (event == 4) {//如果需要实时更新
            if (!BaseUtil.isEmpty(teamId)) {
                pageNo = 1;
                findEvent.clear();
                getActDiscover();
            }
        } else {
            if (findEvent.size() > 0) {
                for (int j = 0; j < findEvent.size(); j++) {
                    String modelTeamId = String.valueOf(findEvent.get(j).getTeam().getTeamId());
                    if (teamId.equals(modelTeamId)) {
                        if (event == 2) {
                            // Removes every card of that team. The index is stepped back after
                            // each removal so the card that shifted into slot j is checked too.
                            // For [A, A, B] and team A, both A cards go and B stays.
                            findEvent.remove(j);
                            j -= 1;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Target of the pending appoint or cancel request, copied from the tapped card by the
     * ReadLiveEvent handler.
     */
    private String mTeamId;
    private String activityId;
    /**
     * Current appointment state of that card. 0 means not yet booked, so the next tap books it.
     */
    private int appointStatus;

    /**
     * 页面相关
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReadLiveEvent teamRelevantEvent) {
        String event = teamRelevantEvent.getEvent();
        if (event.equals("findEvent")) {
            int position = teamRelevantEvent.getPosition();
            CoReadGroupBean findEventBean = findEvent.get(position);
            mTeamId = String.valueOf(findEventBean.getTeam().getTeamId());
            CoReadActivityVo eventListBean = findEventBean.getActivity();
            activityId = String.valueOf(eventListBean.getActivityId());
            int liveIdentityType = eventListBean.getLiveIdentityType();
            appointStatus = eventListBean.getAppointStatus();
            if (liveIdentityType != 2) {
                if (appointStatus == 0) {//未预约,则预约
                    appoint();
                } else {//预约了，则取消预约
                    actCancelAppoint();
                }
            }
        }
    }

    //活动相关
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityRelevantEvent activityEvent) {
        String teamId = activityEvent.getTeamId();
        String activityId = activityEvent.getActivityId();
        int event = activityEvent.getEvent();
        // Events 0 and 1 are ignored. Only the first card matching both team and activity is
        // changed: event 2 removes it and event 5 copies in the new appointStatus.
        if (event != 0 && event != 1 && findEvent.size() > 0) {
            for (int j = 0; j < findEvent.size(); j++) {
                CoReadGroupBean teamModel = findEvent.get(j);
                CoReadActivityVo findActivity = teamModel.getActivity();
                String modelTeamId = String.valueOf(teamModel.getTeam().getTeamId());
                String modelActivityId = String.valueOf(findActivity.getActivityId());
                if (teamId.equals(modelTeamId)) {
                    if (activityId.equals(modelActivityId)) {
                        if (event == 2) {//删除
                            findEvent.remove(j);
                            break;
                        } else if (event == 5) {//预约
                            findActivity.setAppointStatus(activityEvent.getAppointStatus());
                            break;
                        }
                    }
                }
            }
            // Notifies even when no card matched, which simply redraws the list unchanged.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScrollChanged(NestedScrollView nestedScrollView, int l, int t, int oldl, int oldt) {
        // Toggles only on moves larger than 20 pixels from the last toggle point. With mPosition
        // 100, t = 125 gives a delta of 25, so it calls setPlayVisibility(true) and stores 125; a
        // later t = 110 gives -15 and changes nothing.
        float scrollDelta = t - mPosition;
        if ((scrollDelta > 20) || (scrollDelta < -20)) {
            mActivity.setPlayVisibility(t > mPosition);
            mPosition = t;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so a destroyed fragment no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTabSelect(int position) {
        tabPosition = position;
        pageNo = 1;
        findEvent.clear();
        // Clears the no-more-data state left over from the other tab, so load-more works again.
        refreshLayout.setNoMoreData(false);
        if (position == 0) {//直播预告
            mTabType = 1;
            getActDiscover();
        } else if (position == 1) {//直播回放
            mTabType = 2;
            getActDiscover();
        }
        // Keeps the tab strip in step when the call comes from setTabPosition rather than from a
        // tap.
        tl_tab.setCurrentTab(position);
    }

    /**
     * Tapping the tab that is already selected does not reload.
     */
    @Override
    public void onTabReselect(int position) {

    }
}
