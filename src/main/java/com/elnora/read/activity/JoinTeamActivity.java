/*
 * Shows a paged list of teams for the customer id passed in the intent, fetched ten at a time from
 * teamMyAll into teamList, which the recycler adapter renders directly. Pull-to-refresh, the
 * no-network panel and the "updatePage"/"logout" string events reset to page 1 and clear the list
 * before reloading, while load-more advances the page and appends. A JoinGroupEvent from a row
 * either follows the team at once or asks before quitting. A successful request posts a
 * TeamRelevantEvent, which this same activity receives to flip the follow status of matching rows.
 */
package com.elnora.read.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.elnora.read.adapter.holder.JoinTeamHolder;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.JoinGroupEvent;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.JsonUtil;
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
 * 加入共读吧
 */

public class JoinTeamActivity extends BaseActivity {

    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_team)
    RecyclerView rlv_team;
    private ModelRecyclerAdapter adapter;
    /**
     * Backing list handed to the adapter in initRecyclerView; it is final so the adapter always
     * sees the same instance, and loads append to it while resets clear it in place.
     */
    private final List<TeamBean> teamList = new ArrayList<>();
    /**
     * One-based page index read by getMyAll when it builds the request; load-more raises it before
     * the call and a server-side failure lowers it again.
     */
    private int pageNo = 1;
    private String customerId;
    private LoadingDialog loadingDialog;

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus eventBus = EventBus.getDefault();
        // Checking first avoids registering the same subscriber twice, which EventBus rejects with
        // an exception.
        if(!eventBus.isRegistered(this)){
            eventBus.register(this);
        }
        customerId = getIntent().getStringExtra("customerId");
        loadingDialog = new LoadingDialog(this);
        initView();
        initRecyclerView();
        getMyAll();
    }

    private void initView() {
        tv_title.setText("关注的共读吧");
    }

    @OnClick({R.id.ll_no_network, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // Retrying from the error panel restarts at page 1 and empties the list, so the
                // reloaded first page is not appended after rows already shown.
                pageNo = 1;
                teamList.clear();
                getMyAll();
                break;
        }
    }

    private void initRecyclerView() {
        rlv_team.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ModelRecyclerAdapter<>(JoinTeamHolder.class, teamList);
        rlv_team.setAdapter(adapter);
        rlv_team.setNestedScrollingEnabled(false);
        rlv_team.setHasFixedSize(true);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so after page 1 has loaded this asks
                // for pageNo=2.
                pageNo += 1;
                getMyAll();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                teamList.clear();
                // The adapter is notified right after clearing so the recycler does not keep
                // showing rows that are gone while the new first page is in flight.
                adapter.notifyDataSetChanged();
                getMyAll();
            }
        });
    }

    /**
     * Sends pageNo, a fixed pageSize of 10 and customerId through ParamsUtil.splitParams, and
     * registers the subscription with addSubscription. Every outcome of onNext and onError ends by
     * stopping both refresh animations and dismissing the loading dialog.
     */
    private void getMyAll() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(10));
        map.put("customerId", customerId);
        Map<String, String> hashMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi()
                .teamMyAll(hashMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(JoinTeamActivity.this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        ll_no_network.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            // The attachment is turned back into JSON so its "list" field can be
                            // parsed into TeamBean objects.
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            String list = JsonUtil.getStringVal(json, "list");
                            List<TeamBean> beanList = JsonUtil.getBeanList(list, TeamBean.class);
                            // A non-empty page is appended and re-enables load-more. An empty
                            // first page means there are no teams, so the list is hidden and
                            // load-more is disabled. An empty later page only marks the footer as
                            // having no more data.
                            if (beanList.size() > 0) {
                                teamList.addAll(beanList);
                                refreshLayout.setEnableLoadMore(true);
                                adapter.notifyDataSetChanged();
                                rlv_team.setVisibility(View.VISIBLE);
                            } else {
                                if (pageNo == 1) {
                                    rlv_team.setVisibility(View.GONE);
                                    refreshLayout.setEnableLoadMore(false);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            // A failed page is not counted: if loading page 3 fails, pageNo goes
                            // back to 2, so the next load-more asks for page 3 again; page 1 never
                            // drops below 1.
                            if (pageNo > 1) pageNo--;
                        }
                        // Both finish calls run because the same request may have been started by
                        // either a refresh or a load-more gesture.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error hides the list, shows the retry panel and turns off
                        // load-more until a reload succeeds.
                        super.onError(e);
                        rlv_team.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        refreshLayout.setEnableLoadMore(false);
                        loadingDialog.dismiss();
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // "updatePage" and "logout" both reload from page 1; any other string is ignored.
        switch (event) {
            case "updatePage":
            case "logout":
                pageNo = 1;
                teamList.clear();
                adapter.notifyDataSetChanged();
                getMyAll();
                break;
        }
    }

    /**
     * Event 0 sets selfFollowStatus to 1 and event 1 sets it to 0, matching the values posted by
     * followTeam and quitTeam. Other values leave the status unchanged. The id is compared against
     * the string form of each bean's teamId, and every matching row is updated. The adapter is
     * refreshed once after the loop, and not at all when the list is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamRelevantEvent teamRelevantEvent) {
        String teamId = teamRelevantEvent.getTeamId();
        int event = teamRelevantEvent.getEvent();
        if (teamList.size() > 0) {
            for (int i = 0; i < teamList.size(); i++) {
                TeamBean bean = teamList.get(i);
                if (teamId.equals(String.valueOf(bean.getTeamId()))) {
                    if (event == 0) {
                        bean.setSelfFollowStatus(1);
                    } else if (event == 1) {
                        bean.setSelfFollowStatus(0);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JoinGroupEvent event) {
        String teamId = event.getTeamId();
        int followStatus = event.getFollowStatus();
        // A followStatus of 0 follows at once; any other value opens a confirmation dialog, and
        // only its confirm button calls quitTeam.
        if (followStatus == 0) {
            followTeam(teamId);
        } else {
            CommonDialog dialog = new CommonDialog(this, null, "确认退出该共读吧？", "确定", "取消", new CommonDialog.OnCallBack() {
                @Override
                public void confirm() {
                    quitTeam(teamId);
                }

                @Override
                public void cancel() {
                }
            });
            dialog.showDialog();
        }
    }

    /**
     * On success this posts TeamRelevantEvent(0, teamId) instead of editing teamList directly, so
     * this activity and any other registered subscriber update through onMessageEvent. On failure
     * it only shows the server message, and the list is left unchanged.
     */
    private void followTeam(String teamId) {
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        Map<String, String> hashMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi()
                .followTeam(hashMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(JoinTeamActivity.this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            EventBus.getDefault().post(new TeamRelevantEvent(0,teamId));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                }));
    }

    /**
     * Mirrors followTeam, but posts TeamRelevantEvent(1, teamId) so that matching rows go back to
     * a status of 0.
     */
    private void quitTeam(String teamId) {
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        Map<String, String> hashMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi()
                .quitTeam(hashMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(JoinTeamActivity.this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            EventBus.getDefault().post(new TeamRelevantEvent(1,teamId));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);    // 友盟统计
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);    //  友盟统计
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        EventBus eventBus = EventBus.getDefault();
        // This is paired with the registration in init, so the destroyed activity stops receiving
        // list and follow events.
        eventBus.unregister(this);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_join_team;
    }
}
