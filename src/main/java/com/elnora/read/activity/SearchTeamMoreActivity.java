/*
 * Shows paged search results for reading groups that match a keyword passed in the launching
 * intent, and keeps those results in step with join and quit actions. init registers with
 * EventBus, builds the list and then calls search, which requests one page of ten rows and appends
 * it to rightList, the list handed to the adapter. Pull-to-refresh, load-more and the no-network
 * view each reset or advance pageNo before calling search again. Join and quit requests arrive as
 * AttentionGroupEvent and go to followTeam or quitTeam, whose success is posted back as
 * TeamRelevantEvent and updates the matching rows in place.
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
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.TeamSquareRightHolder;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TeamSquareRightBean;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.AttentionGroupEvent;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.JsonUtil;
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
 * 搜索更多共读吧
 */
public class SearchTeamMoreActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_search_more)
    RecyclerView rlv_search_more;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_search_team)
    TextView tv_search_team;

    /**
     * Keyword from the "searchContent" extra; it is sent as the "keys" parameter on every page
     * request and shown in the header text.
     */
    private String searchCotent;//搜索的内容

    /**
     * Rows handed to the adapter; the code changes this list and then calls notifyDataSetChanged,
     * so each new page is appended here rather than passed in as a new list.
     */
    private List<TeamSquareRightBean> rightList = new ArrayList<>();
    private ModelRecyclerAdapter rightAdapter;
    /**
     * Page to request next, counted from 1; raised before each load-more, reset to 1 on refresh,
     * retry and reload events, and stepped back when a later page fails.
     */
    private int pageNo = 1;
    private LoadingDialog loadingDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_search_team_more;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //注册eventBus
        EventBus eventBus = EventBus.getDefault();
        // The isRegistered check keeps EventBus from throwing on a second registration of the same
        // subscriber.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        loadingDialog = new LoadingDialog(this);
        //获取搜索的内容
        Intent intent = getIntent();
        searchCotent = intent.getStringExtra("searchContent");
        initView();
        initRecyclerView();
        //拉去数据
        search();
    }

    private void initView() {
        tv_title.setText("相关共读吧");
        tv_search_team.setText(getString(R.string.search_content_hint, searchCotent));
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_search_more.setLayoutManager(layoutManager);
        //绑定适配器
        rightAdapter = new ModelRecyclerAdapter(TeamSquareRightHolder.class, rightList, "searchTeamMore");
        rlv_search_more.setAdapter(rightAdapter);
        rightAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes rightList directly, so the list and the adapter must stay in
                // the same order.
                TeamSquareRightBean teamSquareRightBean = rightList.get(position);
                int teamId = teamSquareRightBean.getTeamId();
                //前往共读吧详情
                Intent intent = new Intent(SearchTeamMoreActivity.this, GroupDetailsActivity.class);
                // The id is sent as a string, together with enterpage "search", for
                // GroupDetailsActivity.
                intent.putExtra("teamId", String.valueOf(teamId));
                intent.putExtra("enterpage", "search");
                startActivity(intent);
            }
        });
        rlv_search_more.setNestedScrollingEnabled(false);
        rlv_search_more.setHasFixedSize(false);
        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before requesting it; if the server reports a failure,
                // onNext steps pageNo back so the next pull retries the same page.
                pageNo++;
                search();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the list and restarts from page 1, so the first response
                // replaces the old rows instead of adding to them.
                rightList.clear();
                rightAdapter.notifyDataSetChanged();
                pageNo = 1;
                search();
            }
        });
    }

    private void search() {
        Map<String, String> params = new HashMap<>();
        params.put("keys", searchCotent);
        params.put("pageNo", String.valueOf(pageNo));
        // Each request asks for a fixed page of 10 rows.
        params.put("pageSize", "10");

        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().searchTeamMore(map)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // While the pull header or the load-more footer is open, the layout
                        // already shows its own indicator, so the loading dialog appears only for
                        // loads it does not cover, such as the first search and retries.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        ll_no_network.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        if (responseModel.isOk()) {
                            String data = responseModel.getAttachment();
                            data = JsonUtil.createJson(data);
                            List<TeamSquareRightBean> list = JsonUtil.getBeanList(data, TeamSquareRightBean.class);
                            // A non-empty page is appended. An empty page after page 1 means the
                            // results have ended, so load-more switches to its no-more-data state;
                            // an empty first page hides the list and shows the empty view.
                            if (list != null && list.size() > 0) {
                                rightList.addAll(list);
                                rightAdapter.notifyDataSetChanged();
                            } else {
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            // Undoes the increment made by load-more so the failed page is
                            // requested again: a failure on page 3 sets pageNo to 2, and the next
                            // pull raises it back to 3. Page 1 is never lowered.
                            if (pageNo > 1) pageNo--;
                        }
                        loadingDialog.dismiss();
                        // Both finish calls run on every response, so whichever of refresh or
                        // load-more started this request stops its animation.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        // Any transport error swaps the list for the no-network view; tapping that
                        // view restarts from page 1.
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // A retry from the no-network view starts again at page 1 with an empty list.
                rightList.clear();
                pageNo = 1;
                search();
                break;
        }
    }

    //关注该共读吧
    private void followTeam(final String teamId) {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().followTeam(map)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            EventBus eventBus = EventBus.getDefault();
                            // Event 0 reaches this activity's own
                            // onMessageEvent(TeamRelevantEvent), which marks the row as followed
                            // and adds one to its member count; other subscribers receive it as
                            // well.
                            eventBus.post(new TeamRelevantEvent(0, teamId));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                }));
    }

    //退出该共读吧
    private void quitTeam(final String teamId) {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().quitTeam(map)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            EventBus eventBus = EventBus.getDefault();
                            // Event 1 marks the row as not followed and takes one from its member
                            // count.
                            eventBus.post(new TeamRelevantEvent(1, teamId));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            // Both strings fall through to the same reset: page 1, an empty list and a fresh
            // search.
            case "logout"://退出
            case "updatePage"://重置数据
                pageNo = 1;
                rightList.clear();
                rightAdapter.notifyDataSetChanged();
                search();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionGroupEvent event) {
        String enterPage = event.getEnterPage();
        // equals is called on enterPage, so the event must carry a non-null page tag.
        if (enterPage.equals("searchTeamMore")) {//只有本页面才进行处理
            final String teamId = event.getTeamId();
            int followStatus = event.getFollowStatus();
            HashMap<String, String> map = new HashMap<>();
            map.put("enterpage", "search");
            // followStatus 0 means not yet joined, so the tap joins at once; any other value asks
            // for confirmation and calls quitTeam only on confirm. The quit analytics event is
            // logged before the dialog, whether or not the user confirms.
            if (followStatus == 0) {//加入该共读吧
                MobclickAgentUtil.onEvent(this, "joingroup", map);
                followTeam(teamId);
            } else {//退出该共读吧
                MobclickAgentUtil.onEvent(this, "quitgroup", map);
                new CommonDialog(this, null, "确认退出该共读吧？", "确定", "取消", new CommonDialog.OnCallBack() {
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
    }

    /**
     * 共读吧相关
     *
     * @param teamRelevantEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamRelevantEvent teamRelevantEvent) {
        String teamId = teamRelevantEvent.getTeamId();
        int event = teamRelevantEvent.getEvent();
        // Event 3 is ignored entirely.
        if (event == 3) {//不处理
            return;
        }
        if (rightList.size() > 0) {
            for (int i = 0; i < rightList.size(); i++) {
                TeamSquareRightBean model = rightList.get(i);
                String id = String.valueOf(model.getTeamId());
                // Every row whose id matches is changed, not only the first, because the loop
                // keeps going after a match except for event 4.
                if (teamId.equals(id)) {
                    // Event 4 reloads from page 1 and returns at once; the rows come back through
                    // search.
                    if (event == 4) {//重新加载
                        pageNo = 1;
                        rightList.clear();
                        search();
                        return;
                    } else if (event == 0) {//关注成功
                        model.setFollowStatus(1);
                        model.setMemberCount(model.getMemberCount() + 1);
                    } else if (event == 1) {//退出成功
                        model.setFollowStatus(0);
                        model.setMemberCount(model.getMemberCount() - 1);
                    } else if (event == 2) {//移除该共读吧
                        // After removal the next row shifts into index i, so i-- makes the loop
                        // check that index again: removing index 2 of 5 moves the old index 3 to
                        // 2, and 2 is checked once more.
                        rightList.remove(i);
                        i--;
                    }
                }
            }
            // One adapter refresh after the loop covers every change; nothing is refreshed when
            // the list was empty.
            rightAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle to the Umeng analytics SDK for page and session timing.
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
        //注销eventBus
        EventBus eventBus = EventBus.getDefault();
        // Matches the registration in init so that no further events reach the destroyed activity.
        eventBus.unregister(this);
    }
}
