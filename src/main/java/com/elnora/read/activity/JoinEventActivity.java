/*
 * Shows a paged list of co-read groups joined by the given customer, fetched ten at a time from
 * actMyAll and appended to eventList, the list behind the RecyclerView adapter. pageNo is the
 * shared cursor: load-more increments it, while pull-to-refresh, the retry panel and the
 * "logout"/"updatePage" bus messages reset it to 1 and clear the list before reloading. Tapping an
 * item opens either a room or a details screen, depending on the activity's charge type and
 * status. A "joinEvent" ReadLiveEvent carrying a list position selects that row's team and
 * activity, then books or cancels an appointment. Either result is broadcast as an
 * ActivityRelevantEvent of type 5, which this screen also receives to update that row.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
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
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 已参加的共读
 */

public class JoinEventActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_event)
    RecyclerView rlv_event;
    /**
     * Shared by reference with the adapter, so it is changed in place and the adapter is notified
     * rather than the list being replaced.
     */
    private final List<CoReadGroupBean> eventList = new ArrayList<>();
    /**
     * One-based page cursor sent as pageNo; stepped back after a failed page so the next load-more
     * asks for the same page again.
     */
    private int pageNo = 1;
    private ModelRecyclerAdapter adapter;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    /**
     * Hold the row chosen by the last ReadLiveEvent; appoint, actCancelAppoint and the
     * ActivityRelevantEvent handler all read them.
     */
    private String mTeamId, activityId;
    private LoadingDialog loadingDialog;
    /**
     * Read once from the launching intent's "customerId" extra and sent with every page request.
     */
    private String customerId;
    /**
     * Appointment status of the selected row; 0 means not booked.
     */
    private int appointStatus;

    @Override
    public void init(Bundle savedInstanceState) {
        // The guard keeps a repeated init from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        customerId = getIntent().getStringExtra("customerId");
        loadingDialog = new LoadingDialog(this);
        initView();
        initRecyclerView();
        getMyAll();
    }

    private void initView() {
        tv_title.setText("关注的共读直播");
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no_network:
                // Retry starts again from page 1 and clears the list so rows already shown are not
                // appended a second time.
                pageNo = 1;
                eventList.clear();
                getMyAll();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        rlv_event.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ModelRecyclerAdapter<>(FindEventViewHolder.class, eventList, "joinEvent");
        rlv_event.setAdapter(adapter);
        rlv_event.setNestedScrollingEnabled(false);
        rlv_event.setHasFixedSize(false);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes eventList directly, so it relies on the adapter showing rows in
                // list order.
                String teamId = String.valueOf(eventList.get(position).getTeam().getTeamId());
                CoReadActivityVo activity = eventList.get(position).getActivity();
                String activityId = String.valueOf(activity.getActivityId());
                int chargeAttr = activity.getChargeAttr();
                int status = activity.getStatus();
                Intent intent;
                // Free activities (chargeAttr 0) always open details. Paid ones go straight into
                // the room only when status is 1. For example, chargeAttr 1 with status 1 opens
                // RoomActivity, and chargeAttr 1 with status 2 opens EventDetailsActivity.
                if (chargeAttr == 0) {
                    intent = new Intent(JoinEventActivity.this, EventDetailsActivity.class);
                } else {
                    if (status == 1) {
                        intent = new Intent(JoinEventActivity.this, RoomActivity.class);
                    } else {
                        intent = new Intent(JoinEventActivity.this, EventDetailsActivity.class);
                    }
                }
                intent.putExtra("teamId", teamId);
                intent.putExtra("activityId", activityId);
                intent.putExtra("enterpage", "discoverypage_activitylist");
                startActivity(intent);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onNext steps it back if the server
                // reports failure.
                pageNo = pageNo + 1;
                getMyAll();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                // Clearing and notifying before the request removes stale rows while page 1 loads.
                eventList.clear();
                adapter.notifyDataSetChanged();
                getMyAll();
            }
        });
    }

    /**
     * 我参加的用户维度活动列表
     */
    private void getMyAll() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        // Fixed page size of ten rows per request.
        map.put("pageSize", String.valueOf(10));
        map.put("customerId", customerId);
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().actMyAll(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        // Any server response, successful or not, hides the no-network panel
                        // because the request got through.
                        ll_no_network.setVisibility(View.GONE);
                        if (response.isOk()) {
                            String attachment = JsonUtil.createJson(response.getAttachment());
                            String tempMemberStr = JsonUtil.getStringVal(attachment, "list");
                            // The "list" array inside the attachment is parsed into beans and
                            // appended to whatever pages are already shown.
                            List<CoReadGroupBean> coReadBeanList = JsonUtil.getBeanList(tempMemberStr, CoReadGroupBean.class);
                            if (coReadBeanList.size() > 0) {
                                eventList.addAll(coReadBeanList);
                                // Re-enabled on every non-empty page, since an empty first page or
                                // a network error turns load-more off.
                                refreshLayout.setEnableLoadMore(true);//可加载更多
                                adapter.notifyDataSetChanged();
                                rlv_event.setVisibility(View.VISIBLE);
                            } else {
                                // An empty page 1 means nothing has been joined, so the list is
                                // hidden and paging is switched off. An empty later page only
                                // marks the footer as having no more data.
                                if (pageNo == 1) {
                                    rlv_event.setVisibility(View.GONE);
                                    refreshLayout.setEnableLoadMore(false);//不可加载更多
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
                                }
                            }
                        } else {
                            // Rolls back a failed load-more. For example, if loading page 3 fails,
                            // pageNo returns to 2, so the next load-more asks for page 3 again.
                            // The cursor never drops below 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtils.showShort(response.getMessage());
                        }
                        // Both finish calls run whichever gesture started the request, so the
                        // indicator that is running always stops.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error hides the list, shows the retry panel and turns paging
                        // off until a later non-empty page turns it back on.
                        rlv_event.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        refreshLayout.setEnableLoadMore(false);
                        loadingDialog.dismiss();
                    }
                }));
    }

    /**
     * 预约
     */
    private void appoint() {
        // Guests are sent to login and no request is made.
        if (!LoginRelevantUtils.isLogin()) {
            LoginRelevantUtils.skipLogin(this);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("teamId", mTeamId);
        map.put("activityId", activityId);
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().actAppoint(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            String attachment = JsonUtil.createJson(response.getAttachment());
                            String explain = JsonUtil.getStringVal(attachment, "explain");
                            String buttonText = JsonUtil.getStringVal(attachment, "buttonText");
                            String title = JsonUtil.getStringVal(attachment, "title");
                            // The server's new status is forwarded in the event, so subscribers
                            // get the value the server reports.
                            int appointStatus = JsonUtil.getIntVal(attachment, "appointStatus");
                            HashMap<String, String> map = new HashMap<>();
                            map.put("enterPage", "activityCard");
                            // Records the booking in analytics with the "activityCard" entry page.
                            MobclickAgentUtil.onEvent(JoinEventActivity.this, "appointmentactivitiy", map);//预约
                            // Shows the server-supplied title, explanation and button text; both
                            // callbacks are empty, so the dialog only informs.
                            new CommonDialog(JoinEventActivity.this, title, explain, buttonText,
                                    "",
                                    new CommonDialog.OnCallBack() {
                                        @Override
                                        public void confirm() {

                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    }).showDialog();
                            // Type 5 event that updates this screen's row and reaches any other
                            // subscriber.
                            EventBus.getDefault().post(new ActivityRelevantEvent(5, mTeamId, activityId, appointStatus));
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

    /**
     * 取消预约
     */
    private void actCancelAppoint() {
        // Unlike appoint, no login check is made before the request.
        Map<String, String> map = new HashMap<>();
        map.put("teamId", mTeamId);
        map.put("activityId", activityId);
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().actCancelAppoint(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // Cancel sets the status to 0 locally instead of reading it from the
                            // response.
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
                    }
                }));
    }

    /**
     * 通过EventBus将事件分发给指定接收者，声明接收者方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // "logout" and "updatePage" both reload from page 1; any other string is ignored.
        switch (event) {
            case "logout":
            case "updatePage":
                pageNo = 1;
                eventList.clear();
                getMyAll();
                break;
        }
    }

    /**
     * 预约共读直播 ----已参加的
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReadLiveEvent teamRelevantEvent) {
        // Only events tagged "joinEvent" belong to this list, and their position indexes
        // eventList.
        if (teamRelevantEvent.getEvent().equals("joinEvent")) {
            int position = teamRelevantEvent.getPosition();
            CoReadGroupBean coReadGroupBean = eventList.get(position);
            mTeamId = String.valueOf(coReadGroupBean.getTeam().getTeamId());
            CoReadActivityVo activity = coReadGroupBean.getActivity();
            activityId = String.valueOf(activity.getActivityId());//共读ID
            int liveIdentityType = activity.getLiveIdentityType();//直播身份类型
            appointStatus = activity.getAppointStatus();//0：未预约
            // Rows with liveIdentityType 2 are skipped entirely. Otherwise the action toggles:
            // status 0 books, and any other value cancels.
            if (liveIdentityType != 2) {
                if (appointStatus == 0) {//未预约
                    appoint();
                } else {
                    actCancelAppoint();//取消预约
                }
            }
        }
    }

    /**
     * 预约状态变化后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityRelevantEvent activityEvent) {
        //5:预约
        if (activityEvent.getEvent() == 5 && eventList.size() > 0) {
            // Matches on the event's teamId but on this screen's activityId field from the last
            // selection; only the first matching row is changed.
            String teamId = activityEvent.getTeamId();
            for (int i = 0; i < eventList.size(); i++) {
                CoReadGroupBean coReadGroupBean = eventList.get(i);
                CoReadActivityVo activity = coReadGroupBean.getActivity();
                String teamIdStr = String.valueOf(coReadGroupBean.getTeam().getTeamId());//群ID
                String id = String.valueOf(activity.getActivityId());
                if (teamId.equals(teamIdStr) && activityId.equals(id)) {
                    activity.setAppointStatus(activityEvent.getAppointStatus());
                    break;
                }
            }
            // The whole list is redrawn once after the loop, whether or not a row matched.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page analytics resume here and pause in onPause.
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
        // Releases the share API's resources, and unregistering from EventBus pairs with the
        // registration in init.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentViewResId() {
        // Layout inflated for this screen; it must contain every id bound above.
        return R.layout.activity_join_event;
    }
}
