/*
 * Lists a group's co-reading live sessions under tabs. When the server flags the viewer as a
 * manager, it also lets them create, edit, delete, start and share sessions. init registers on
 * EventBus, wires two RecyclerViews over one shared list and calls getData. The first successful
 * response sets the title, picks the visible list, and chooses between live/preview/replay tabs or
 * only preview/replay. Tab switches, pull-to-refresh and load-more all funnel into getData through
 * the activityStatus and pageNo fields. Row actions arrive as EditActEvent or ReadLiveEvent, and
 * network results are posted back as ActivityRelevantEvent, which this same screen receives to
 * refetch or patch rows.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.EventManageHolder;
import com.elnora.read.adapter.holder.FindEventViewHolder;
import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.CoReadGroupBean;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.EditEventPopup;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.ShareActivityPosterPopup;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.event.ActivityRelevantEvent;
import com.elnora.read.event.EditActEvent;
import com.elnora.read.event.ReadLiveEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 群活动管理
 */
public class EventManageActivity extends BaseActivity implements OnTabSelectListener {
    /**
     * Manager list, bound to the EventManageHolder adapter; shown only when the response has
     * followStatus 1 and identityType 2.
     */
    @BindView(R.id.rlv_event)
    RecyclerView rlv_event;
    /**
     * Non-manager list, bound to the FindEventViewHolder adapter; exactly one of the two lists is
     * visible after each successful response.
     */
    @BindView(R.id.rlv_ordinary_event)
    RecyclerView rlv_ordinary_event;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tl_tab)
    CommonTabLayout tl_tab;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_follow)
    LinearLayout ll_no_follow;
    @BindView(R.id.tv_no_follow)
    TextView tv_no_follow;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_create_event)
    TextView tv_create_event;
    /**
     * Both adapters render the same eventDetailList, so clearing or appending it affects whichever
     * list is visible.
     */
    private ModelRecyclerAdapter adapter, ordinaryAdapter;
    /**
     * teamId comes from the launching intent and is used for listing and management calls; mTeamId
     * and activityId are set from a tapped row for appointment calls.
     */
    private String mTeamId, teamId, activityId;
    /**
     * Empty until the first successful response fills it with two or three titles.
     */
    String[] mTitles = {};
    /**
     * pageNo is the 1-based page requested with a fixed size of 10; followStatus and identityType
     * are read from each list response.
     */
    private int pageNo = 1, followStatus, identityType, appointStatus;
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final List<CoReadGroupBean> eventDetailList = new ArrayList<>();
    /**
     * Values used here: 1 live, 0 preview, 4 replay; onTabSelect maps tab positions onto these.
     */
    private int activityStatus = 1;//默认进来选中正在直播活动
    /**
     * isOngoingLive selects the three-tab layout; isFirst makes the next successful response
     * rebuild the tabs; isResume gates EditActEvent handling.
     */
    private boolean isOngoingLive = true, isFirst = true, isResume;
    private LoadingDialog loadingDialog;
    private EditEventPopup editEventPopup;
    private int idCardAuthStatus;
    /**
     * Filled only by a share EditActEvent and read later by the poster popup.
     */
    private final List<LeaderBean> shareMemberList = new ArrayList<>();
    private PermissionsUtil permissionsUtil;
    String[] permissionArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * team and coReadActivityVo are stored by the share event so showSharePosterPopup can read
     * them after the async share request.
     */
    private TeamBean team;
    private CoReadActivityVo coReadActivityVo;
    /**
     * shareRewardNum is set by the share callback and consumed on the next onResume, which shows
     * the reward popup once and then zeroes it.
     */
    private int teamType, shareRewardNum;
    private String shareRewardContent;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_event_manage;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Dialogs and PermissionsUtil are built before the first getData so its onStart can show
        // loadingDialog.
        loadingDialog = new LoadingDialog(this);
        editEventPopup = new EditEventPopup(this);
        permissionsUtil = new PermissionsUtil(this, permissionArr);
        EventBus eventBus = EventBus.getDefault();
        // EventBus rejects a second registration of the same subscriber, so the check keeps init
        // repeatable; onDestroy undoes it.
        if (!eventBus.isRegistered(this)) eventBus.register(this);
        teamId = getIntent().getStringExtra("teamId");
        initRecyclerView();
        // The first call uses the defaults pageNo 1 and activityStatus 1, so the screen first asks
        // for sessions that are live now.
        getData();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_event.setLayoutManager(layoutManager);
        // The adapter is given the current status as a string ("1" at start); getData updates it
        // via setObject so rows match the selected tab.
        adapter = new ModelRecyclerAdapter<>(EventManageHolder.class, eventDetailList, String.valueOf(activityStatus));
        rlv_event.setAdapter(adapter);
        rlv_event.setNestedScrollingEnabled(false);
        rlv_event.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(this);
        rlv_ordinary_event.setLayoutManager(layoutManager);
        // The "eventManage" tag is the same name onMessageEvent(ReadLiveEvent) filters on.
        ordinaryAdapter = new ModelRecyclerAdapter<>(FindEventViewHolder.class, eventDetailList, "eventManage");
        rlv_ordinary_event.setAdapter(ordinaryAdapter);
        rlv_ordinary_event.setNestedScrollingEnabled(false);
        rlv_ordinary_event.setHasFixedSize(false);
        ordinaryAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // These locals shadow the fields and take the team and activity of the tapped row,
                // not the screen's intent values.
                String teamId = String.valueOf(eventDetailList.get(position).getTeam().getTeamId()),
                        activityId = String.valueOf(eventDetailList.get(position).getActivity().getActivityId());
                CoReadActivityVo activity = eventDetailList.get(position).getActivity();
                int chargeAttr = activity.getChargeAttr(), status = activity.getStatus();
                Intent intent;
                // Example: a free session (chargeAttr 0) always opens details; a paid one with
                // status 1 opens RoomActivity directly; any other paid status opens details.
                if (chargeAttr == 0) {//免费专区
                    intent = new Intent(EventManageActivity.this, EventDetailsActivity.class);
                } else{//付费专区
                  if(status==1){
                      intent = new Intent(EventManageActivity.this, RoomActivity.class);
                  }else{
                      intent = new Intent(EventManageActivity.this, EventDetailsActivity.class);
                  }
                }
                intent.putExtra("teamId", teamId);
                intent.putExtra("activityId", activityId);
                intent.putExtra("enterpage", "groupactivitypage");
                startActivity(intent);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; a non-ok response steps it back in
                // getData so the same page is retried.
                pageNo++;
                getData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, which makes getData replace the list instead of
                // appending.
                pageNo = 1;
                getData();
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network, R.id.tv_create_event})
    public void onViewClicked(View view) {
        // Ignores a repeated click on the same view id, per BaseUtil.isDoubleClick.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.rl_back:
                //返回
                finish();
                break;
            case R.id.ll_no_network:
                //无网络布局点击重新获取数据
                pageNo = 1;
                getData();
                break;
            case R.id.tv_create_event:
                //创建活动
                actCreateCheck();
                break;
        }
    }

    /**
     * Called only from getData once titles are chosen; it adds entities to mTabEntities, which the
     * caller clears first, then selects tab 0.
     */
    private void initTab() {
        addTabs();
        tl_tab.setTabData(mTabEntities);
        tl_tab.setCurrentTab(0);
        tl_tab.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        // With three tabs, positions 0, 1, 2 map to status 1, 0, 4. With only two tabs, the same
        // positions shift, so position 1 means replay (4), not preview.
        if (isOngoingLive) {
            if (position == 0) {
                //正在直播
                activityStatus = 1;
            } else if (position == 1) {
                //直播预告
                activityStatus = 0;
            } else if (position == 2) {
                //直播回放
                activityStatus = 4;
            }
        } else {
            if (position == 0) {
                //直播预告
                activityStatus = 0;
            } else if (position == 1) {
                //直播回放
                activityStatus = 4;
            }
        }
        // The previous tab may have hit its last page, so the no-more-data footer is cleared
        // before page 1 of the new tab loads.
        refreshLayout.resetNoMoreData();
        pageNo = 1;
        getData();
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Each entity captures its own title and has no icons (0 for both states).
     */
    private void addTabs() {
        for (String mTitle : mTitles) {
            mTabEntities.add(new CustomTabEntity() {
                public String getTabTitle() {
                    return mTitle;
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

    /**
     * 创建活动校验
     */
    private void actCreateCheck() {
        // Asks the server whether a session may be created for this team; only an ok reply opens
        // CreateEventActivity, otherwise the server message is toasted.
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().actCreateCheck(map)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel jsonBean) {
                        if (jsonBean.isOk()) {
                            Intent intent = new Intent(EventManageActivity.this, CreateEventActivity.class);
                            intent.putExtra("teamId", teamId);
                            // Marks that creation was launched from this screen; a later
                            // "finishEventManage" string event closes this screen.
                            intent.putExtra("isEventManage", true);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(jsonBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    //获取数据
    private void getData() {
        // Request for one page of sessions in the current status; pageNo and activityStatus must
        // already be set by the caller.
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        params.put("activityStatus", String.valueOf(activityStatus));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "10");
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().statusInTeam(map)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Skipped when the refresh layout is already in an opening state, so a
                        // pull or load-more gesture doesn't also show the blocking dialog.
                        if (!refreshLayout.getState().isOpening)
                            loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Both placeholder layouts are hidden first; the branches below re-show
                        // one only for an empty first page or an error.
                        ll_no_network.setVisibility(View.GONE);
                        ll_no_follow.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            // The attachment is converted to a JSON string and read by key; the
                            // role flags, identity status and team type come with every page, not
                            // only the first.
                            String eventDetailInfo = JsonUtil.createJson(responseModel.getAttachment());
                            idCardAuthStatus = JsonUtil.getIntVal(eventDetailInfo, "idcardAuthStatus");
                            followStatus = JsonUtil.getIntVal(eventDetailInfo, "followStatus");
                            identityType = JsonUtil.getIntVal(eventDetailInfo, "identityType");
                            teamType = JsonUtil.getIntVal(eventDetailInfo, "teamType");
                            String list = JsonUtil.getStringVal(eventDetailInfo, "list");
                            List<CoReadGroupBean> eventDetailArrayList = JsonUtil.getBeanList(list, CoReadGroupBean.class);
                            // The role test picks the title, the visible list and the create
                            // button on every response, so a changed role is reflected after any
                            // reload.
                            if (followStatus == 1 && identityType == 2) {
                                tv_title.setText("共读直播管理");
                                view.setVisibility(View.VISIBLE);
                                rlv_event.setVisibility(View.VISIBLE);
                                rlv_ordinary_event.setVisibility(View.GONE);
                                tv_create_event.setVisibility(View.VISIBLE);
                            } else {
                                tv_title.setText("共读直播列表");
                                view.setVisibility(View.GONE);
                                rlv_event.setVisibility(View.GONE);
                                tv_create_event.setVisibility(View.GONE);
                                rlv_ordinary_event.setVisibility(View.VISIBLE);
                            }
                            if (eventDetailArrayList.size() > 0) {
                                // Page 1 replaces the rows and later pages append; e.g. 10 rows on
                                // page 1 plus 4 on page 2 give 14 rows.
                                if (pageNo == 1) {
                                    if (activityStatus == 1) {
                                        // A non-empty live page confirms live sessions exist, so
                                        // the three-tab layout is used when tabs are rebuilt.
                                        isOngoingLive = true;
                                    }
                                    eventDetailList.clear();
                                }
                                eventDetailList.addAll(eventDetailArrayList);
                                if (followStatus == 1 && identityType == 2) {
                                    // The manager adapter gets the current status so its rows
                                    // render for this tab before the refresh.
                                    adapter.setObject(String.valueOf(activityStatus));
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ordinaryAdapter.notifyDataSetChanged();
                                }
                                // Load-more is re-enabled here because an empty first page or an
                                // error turns it off.
                                refreshLayout.setEnableLoadMore(true);
                                refreshLayout.setVisibility(View.VISIBLE);
                            } else {
                                if (pageNo == 1) {
                                    // An empty first live page switches the screen to preview
                                    // without user action and fetches again; this response still
                                    // goes on to build the tabs.
                                    if (activityStatus == 1) {//正在直播的活动中没数据
                                        activityStatus = 0;
                                        isOngoingLive = false;
                                        isFirst = true;
                                        getData();
                                    } else {//未开始直播的活动中及直播回放列表页无数据
                                        // Empty first page on preview or replay: the list is
                                        // hidden behind the empty-state text and load-more is
                                        // disabled.
                                        tv_no_follow.setText("没有共读直播记录～");
                                        refreshLayout.setVisibility(View.GONE);
                                        ll_no_follow.setVisibility(View.VISIBLE);
                                        refreshLayout.setEnableLoadMore(false);
                                    }
                                } else {
                                    // An empty later page marks the end of the list; tab switches
                                    // reset this flag.
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            // Tabs are built from the first response, and rebuilt whenever the live
                            // list falls back to preview. If the live list
                            // came back empty, the fallback above has already cleared
                            // isOngoingLive. So this builds the two-tab set while the second
                            // request is still running, and that response skips this block because
                            // isFirst is now false.
                            if (isFirst) {
                                isFirst = false;
                                mTabEntities.clear();
                                if (isOngoingLive) {//有直播活动的时候展示正在直播、直播预告、回放的tab页
                                    if (teamType == 0) {
                                        mTitles = new String[]{"正在直播", "直播预告", "直播回放"};
                                    } else {
                                        mTitles = new String[]{"正在直播", "直播预告", "已结束"};
                                    }
                                } else {//否则展示预告、回放的tab页
                                    if (teamType == 0) {
                                        mTitles = new String[]{"直播预告", "直播回放"};
                                    } else {
                                        mTitles = new String[]{"直播预告", "已结束"};
                                    }
                                }
                                initTab();
                            }
                        } else {
                            if (pageNo > 1) {
                                // Undoes the load-more increment, e.g. a failed page 3 leaves
                                // pageNo at 2 so the next load-more asks for page 3 again.
                                pageNo--;
                            }
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        // Both the refresh and load-more animations are finished on every path,
                        // since this code does not track which one started the request.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        // On a network error the list and empty-state views are hidden and the
                        // no-network layout is shown; tapping it reloads from page 1.
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_follow.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * 编辑类型 0: 删除, 1: 编辑, 2: 开始直播, 3: 分享
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EditActEvent event) {
        // Events are ignored unless this screen is resumed, so only the foreground screen reacts
        // to row actions.
        if (!isResume) return;
        final int type = event.getEditType();
        final String activityId = event.getActivityId();
        if (type == 0) {
            // Type 0 deletes only after confirmation; deleteActivity then posts event 3, which
            // triggers a reload on the preview tab.
            CommonDialog commonDialog = new CommonDialog(this, null, "确定删除该直播？", "确定", "取消", new CommonDialog.OnCallBack() {
                @Override
                public void confirm() {
                    deleteActivity(activityId);
                }

                @Override
                public void cancel() {

                }
            });
            commonDialog.showDialog();
        } else if (type == 1) {
            showEditEventDialog(event);
        } else if (type == 2) {
            // Start only acts on the preview and live tabs: preview asks the server to open the
            // session, live enters the room directly, and replay does nothing.
            if (activityStatus == 0) {
                HashMap<String, String> map = new HashMap<>();
                map.put("buttonposition", "setgroupactivitypage");
                MobclickAgentUtil.onEvent(this, "startactivitylive_button", map);
                // Sessions are opened only when idCardAuthStatus, read by the last getData, equals
                // 1; otherwise the user is sent to RealNameActivity with the same ids.
                if (idCardAuthStatus == 1) {//1：已认证
                    openActivity(activityId);
                } else {
                    Intent intent = new Intent(this, RealNameActivity.class);
                    intent.putExtra("teamId", teamId);
                    intent.putExtra("activityId", activityId);
                    startActivity(intent);
                }
            } else if (activityStatus == 1) {
                startLive(activityId);
            }
        } else if (type == 3) {
            // The team, activity and member list are saved before the async share request because
            // the poster popup reads these fields later.
            team = event.getTeam();
            coReadActivityVo = event.getActivityVo();
            shareMemberList.clear();
            shareMemberList.addAll(event.getShareMemberList());
            share(coReadActivityVo.getActivityId());
            HashMap<String, String> map = new HashMap<>();
            map.put("Enterpage", "groupactivitypage");//直播入口
            MobclickAgentUtil.onEvent(this, "Share_button_click", map);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityRelevantEvent activityEvent) {
        String teamId = activityEvent.getTeamId(), activityId = activityEvent.getActivityId();
        int event = activityEvent.getEvent();
        // Events 0 and 3 reload only while the preview tab is selected; on other tabs the list is
        // left as is.
        if (event == 0 || event == 3) {
            if (activityStatus == 0) {
                pageNo = 1;
                getData();
            }
        } else if (event == 1) {
            //开始直播
            pageNo = 1;
            // Event 1, which openActivity posts itself, forces a tab rebuild and jumps to the live
            // status so the started session appears under a live tab.
            isFirst = true;
            activityStatus = 1;
            getData();
        } else if (event == 2) {
            finish();
        } else if (event == 4) {
            // Event 4 reloads page 1 of whichever tab is current.
            pageNo = 1;
            getData();
        } else {
            //预约/取消预约
            if (eventDetailList.size() > 0) {
                // Any other event code, such as the 5 posted after appoint or cancel, patches the
                // appointment state of the first row whose team and activity ids match as strings,
                // without a network reload.
                for (int i = 0; i < eventDetailList.size(); i++) {
                    CoReadGroupBean eventDetailBean = eventDetailList.get(i);
                    CoReadActivityVo CoReadActivityVo = eventDetailBean.getActivity();
                    if (teamId.equals(String.valueOf(eventDetailBean.getTeam().getTeamId())) && activityId.equals(String.valueOf(CoReadActivityVo.getActivityId()))) {
                        CoReadActivityVo.setAppointStatus(activityEvent.getAppointStatus());
                        break;
                    }
                }
                // Only the non-manager adapter is notified, as that is the list in which
                // appointments are made.
                ordinaryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String eventName) {
        // Posted as a plain string; any other string event is ignored here.
        if (eventName.equals("finishEventManage")) {
            finish();//创建活动成功后finish掉此页面
        }
    }

    //普通共读活动进去
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReadLiveEvent teamRelevantEvent) {
        String event = teamRelevantEvent.getEvent();
        if (event.equals("eventManage")) {
            int position = teamRelevantEvent.getPosition();
            // The event's position indexes the shared eventDetailList directly, so it must refer
            // to the list as currently loaded.
            CoReadGroupBean eventDetailBean = eventDetailList.get(position);
            // These fields are stored because appoint and actCancelAppoint read mTeamId and
            // activityId instead of taking parameters.
            mTeamId = String.valueOf(eventDetailBean.getTeam().getTeamId());
            CoReadActivityVo CoReadActivityVo = eventDetailBean.getActivity();
            activityId = String.valueOf(CoReadActivityVo.getActivityId());
            int liveIdentityType = CoReadActivityVo.getLiveIdentityType();
            appointStatus = CoReadActivityVo.getAppointStatus();
            // A liveIdentityType of 2 skips the toggle; otherwise appointStatus 0 books the
            // session and any other value cancels the booking.
            if (liveIdentityType != 2) {
                //预约
                if (appointStatus == 0) {
                    appoint();
                } else {
                    actCancelAppoint();
                }
            }
        }
    }

    /**
     * Books the session in mTeamId/activityId; set those fields before calling.
     */
    private void appoint() {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        params.put("activityId", activityId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().actAppoint(map)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel jsonBean) {
                        if (jsonBean.isOk()) {
                            String eventDetailInfo = JsonUtil.createJson(jsonBean.getAttachment());
                            // The dialog's title, text and button label all come from the server
                            // reply, with an empty second button label.
                            String explain = JsonUtil.getStringVal(eventDetailInfo, "explain"), buttonText = JsonUtil.getStringVal(eventDetailInfo, "buttonText"), title = JsonUtil.getStringVal(eventDetailInfo, "title");
                            int appointStatus = JsonUtil.getIntVal(eventDetailInfo, "appointStatus");
                            HashMap<String, String> map = new HashMap<>();
                            map.put("enterPage", "activityCard");//直播入口
                            MobclickAgentUtil.onEvent(EventManageActivity.this, "appointmentactivitiy", map);
                            //弹窗提示
                            CommonDialog commonDialog = new CommonDialog(EventManageActivity.this, title, explain, buttonText, "", new CommonDialog.OnCallBack() {
                                @Override
                                public void cancel() {
                                }

                                @Override
                                public void confirm() {
                                }
                            });
                            commonDialog.showDialog();
                            // Posts event 5 with the server's new appointStatus; this screen
                            // receives it and patches the matching row.
                            EventBus.getDefault().post(new ActivityRelevantEvent(5, mTeamId, activityId, appointStatus));

                        } else {
                            ToastUtils.showShort(jsonBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }


    /**
     * 取消预约活动
     */
    private void actCancelAppoint() {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        params.put("activityId", activityId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().actCancelAppoint(map)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel jsonBean) {
                        if (jsonBean.isOk()) {
                            // Cancel sets the status to 0 locally instead of reading it from the
                            // reply, then posts event 5 so the row is patched.
                            appointStatus = 0;
                            ToastUtils.showShort("取消成功");
                            EventBus.getDefault().post(new ActivityRelevantEvent(5, mTeamId, activityId, appointStatus));

                        } else {
                            ToastUtils.showShort(jsonBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * 开始直播
     */
    private void openActivity(final String activityId) {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        params.put("activityId", activityId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().openActivity(map)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel jsonBean) {
                        if (jsonBean.isOk()) {
                            // The room is entered first, then event 1 is posted so this screen
                            // reloads on the live tab.
                            startLive(activityId);
                            EventBus.getDefault().post(new ActivityRelevantEvent(1, teamId, activityId));
                        } else {
                            ToastUtils.showShort(jsonBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Opens the room for the screen's teamId and the given activity, tagged with this page as the
     * entry point.
     */
    private void startLive(String activityId) {
        Intent intent = new Intent(this, RoomActivity.class);
        intent.putExtra("teamId", teamId);
        intent.putExtra("activityId", String.valueOf(activityId));
        intent.putExtra("enterpage", "groupactivitypage");
        startActivity(intent);
    }

    //删除直播
    private void deleteActivity(final String activityId) {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        params.put("activityId", activityId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().deleteActivity(map)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel jsonBean) {
                        if (jsonBean.isOk()) {
                            EventBus.getDefault().post(new ActivityRelevantEvent(3, teamId, activityId));
                        } else {
                            ToastUtils.showShort(jsonBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * 分享邀请嘉宾
     */
    private void share(int activityId) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");//邀请嘉宾
        params.put("teamId", teamId);
        params.put("activityId", String.valueOf(activityId));
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().coReadShare(map)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel jsonBean) {
                        if (jsonBean.isOk()) {
                            String shareVoNet = JsonUtil.createJson(jsonBean.getAttachment());
                            String commonShareJson = JsonUtil.getStringVal(shareVoNet, "common"), smallShareJson = JsonUtil.getStringVal(shareVoNet, "small");
                            final ShareVo commonShareVo = JsonUtil.getSingleBean(commonShareJson, ShareVo.class), smallShareVo = JsonUtil.getSingleBean(smallShareJson, ShareVo.class);
                            //自己是群主且不在回放列表
                            boolean isLeader = followStatus == 1 && identityType == 2 && activityStatus != 4;
                            final SharePopup sharePopup = new SharePopup(EventManageActivity.this, new SharePopup.CallBack() {
                                @Override
                                public void select(int type) {
                                    ShareUtil shareUtil = new ShareUtil(EventManageActivity.this);
                                    // The reward from a completed share is only stored here;
                                    // onResume shows it.
                                    shareUtil.setLiveShare("1", "coRead", "groupactivitypage", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int rewardNum, String content) {
                                            shareRewardNum = rewardNum;
                                            shareRewardContent = content;
                                        }
                                    });
                                    //分享海报
                                    if (type == 5) {
                                        showSharePosterPopup(shareUtil, commonShareVo);
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("platform", "picture");
                                        map.put("sharetype", "groupactivitypage");//分享入口
                                        MobclickAgentUtil.onEvent(EventManageActivity.this, "gruopshare", map);
                                    } else {
                                        shareUtil.openShare(type, commonShareVo, smallShareVo);
                                    }
                                }

                                @Override
                                public void inviteGuest() {
                                    Intent intent = new Intent(EventManageActivity.this, InviteGuestActivity.class);
                                    intent.putExtra("teamId", teamId);
                                    // Captures the int parameter of share, so the invite targets
                                    // the session being shared.
                                    intent.putExtra("activityId", String.valueOf(activityId));
                                    intent.putExtra("type", "2");
                                    intent.putExtra("enterpage", "setgroupactivitypage");
                                    startActivity(intent);
                                }
                            }, true, isLeader, 1);
                            sharePopup.show();
                        } else {
                            ToastUtils.showShort(jsonBean.getMessage());
                        }
                        // The loading dialog shown in onStart is closed on both ok and non-ok
                        // replies, and in onError.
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
     * Depends on team and coReadActivityVo set by the share event; the setters are called before
     * initView so the poster uses them.
     */
    private void showSharePosterPopup(ShareUtil shareUtil, ShareVo shareVo) {
        ShareActivityPosterPopup shareActivityPosterPopup = new ShareActivityPosterPopup(this, shareVo, permissionsUtil, new ShareActivityPosterPopup.selectCallBack() {
            @Override
            public void select(int position, Bitmap bitmap) {
                // Forwards the chosen position and rendered bitmap to ShareUtil with share type
                // "1".
                shareUtil.sharePoster(position, "1", bitmap);

            }
        });
        shareActivityPosterPopup.setTeamCover(team.getTeamCover());
        shareActivityPosterPopup.setTeamTitle(team.getTeamTitle());
        shareActivityPosterPopup.setActivityTitle(coReadActivityVo.getActivityTitle());
        shareActivityPosterPopup.setStartTime(coReadActivityVo.getStartTime());
        shareActivityPosterPopup.setBookList(coReadActivityVo.getBookList());
        shareActivityPosterPopup.setMemberList(shareMemberList);
        shareActivityPosterPopup.initView();
        shareActivityPosterPopup.show();
    }

    /**
     * 编辑活动弹窗
     */
    private void showEditEventDialog(EditActEvent event) {
        // The popup receives the current tab status; each callback reuses this bean and the
        // screen's teamId.
        CoReadActivityVo eventBean = event.getActivityVo();
        editEventPopup.showPopup(activityStatus, new EditEventPopup.OnCallBack() {
            @Override
            public void editInfoClick() {
                HashMap<String, String> map = new HashMap<>();
                map.put("buttonposition", "setgroupactivitypage");
                MobclickAgentUtil.onEvent(EventManageActivity.this, "editactivityinformation_button", map);
                Intent intent = new Intent(EventManageActivity.this, CreateEventActivity.class);
                intent.putExtra("teamId", teamId);
                intent.putExtra("activityStatus", activityStatus);
                // Passes the whole session bean and the tab status so CreateEventActivity can edit
                // instead of create.
                intent.putExtra("eventBean", eventBean);
                startActivity(intent);
            }

            @Override
            public void editBookClick() {
                HashMap<String, String> map = new HashMap<>();
                map.put("buttonposition", "setgroupactivitypagebutton");
                MobclickAgentUtil.onEvent(EventManageActivity.this, "editactivitybook_button", map);
                Intent intent = new Intent(EventManageActivity.this, EditEventBookActivity.class);
                intent.putExtra("teamId", teamId);
                intent.putExtra("activityId", String.valueOf(eventBean.getActivityId()));
                startActivity(intent);
            }

            @Override
            public void editGuestClick() {
                // Guest editing is skipped on the live tab (status 1).
                if (activityStatus != 1) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("buttonposition", "setgroupactivitypagebutton");
                    MobclickAgentUtil.onEvent(EventManageActivity.this, "editactivityguest_button", map);
                    Intent intent = new Intent(EventManageActivity.this, EditEventGuestActivity.class);
                    intent.putExtra("teamId", teamId);
                    intent.putExtra("activityId", String.valueOf(eventBean.getActivityId()));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the screen as eligible for EditActEvent handling until onPause clears it.
        isResume = true;
        MobclickAgent.onResume(this);
        if (permissionsUtil != null)
            permissionsUtil.retryRequest();
        // A reward stored by the share callback is shown once here and then cleared, so later
        // resumes don't repeat it.
        if (shareRewardNum > 0) {
            GetIntegralPopup getIntegralPopup = new GetIntegralPopup(this, shareRewardNum, shareRewardContent);
            getIntegralPopup.showPopup();
            shareRewardNum = 0;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in init so the bus stops delivering events to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share SDK, which needs them to complete share
        // flows started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
