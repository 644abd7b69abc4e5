/*
 * Lists topics in two tabs, loading them ten at a time from one of two API calls and appending
 * each page to a shared list shown in a RecyclerView. init() finds the views, sets up
 * load-more-only paging, builds text-only tabs and then calls onTabSelect(0). Every tab switch and
 * every no-network retry goes through that same method: it clears the list, installs an adapter
 * with the tab's row holder, resets paging to page 1 and requests it. getTopicList() captures the
 * tab and page at request time. Its callbacks use them to drop responses for a tab no longer shown
 * and to roll back pageNo after a failed load-more.
 */
package com.elnora.read.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.TopicAnswerMineHolder;
import com.elnora.read.adapter.holder.TopicMineHolder;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TopicVo;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiException;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 我的话题：标签 0 为我参与回答的话题（v/topic/my），标签 1 为我发起的话题（v/topic/mySend），分页加载
 */
public class TopicMineListActivity extends BaseActivity implements OnTabSelectListener {
    private static final String[] TAB_TITLES = {"我的回答", "我发起的"};

    private CommonTabLayout tl_tab;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rlv_topic;
    private LinearLayout ll_no_data;
    private LinearLayout ll_no_network;

    private LoadingDialog loadingDialog;
    /**
     * Single backing list shared by whichever adapter is installed. It is cleared, not replaced,
     * on each tab switch, so the new adapter sees the same instance.
     */
    private final List<TopicVo> topics = new ArrayList<>();
    private ModelRecyclerAdapter<TopicVo> adapter;
    /**
     * Tab whose data is currently shown. Request callbacks compare it with the tab captured when
     * their request was made.
     */
    private int tabPosition;
    /**
     * Next page to request, counting from 1. Load-more increments it before fetching, and a failed
     * load-more decrements it again.
     */
    private int pageNo = 1;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_topic_mine_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        ((TextView) findViewById(R.id.tv_title)).setText("我的话题");
        tl_tab = findViewById(R.id.tl_tab);
        refreshLayout = findViewById(R.id.refreshLayout);
        rlv_topic = findViewById(R.id.rlv_topic);
        ll_no_data = findViewById(R.id.ll_no_data);
        ll_no_network = findViewById(R.id.ll_no_network);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        // The retry view reloads the current tab from page 1 through onTabSelect.
        // BaseUtil.isDoubleClick filters rapid repeats keyed by the view id.
        ll_no_network.setOnClickListener(v -> {
            if (!BaseUtil.isDoubleClick(v.getId())) {
                onTabSelect(tabPosition);
            }
        });

        rlv_topic.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is off and only the load-more footer is used. Each load-more trigger
        // advances pageNo before fetching.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refresh -> {
            pageNo++;
            getTopicList();
        });

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (final String title : TAB_TITLES) {
            // Tabs carry titles only, since both icon resources are returned as 0.
            tabEntities.add(new CustomTabEntity() {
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
        tl_tab.setTabData(tabEntities);
        tl_tab.setOnTabSelectListener(this);
        // Loads page 1 of the first tab through the same entry point that later tab switches use.
        onTabSelect(0);

        HashMap<String, String> map = new HashMap<>();
        // The extra "Enterpage" is forwarded as enter_page only when it is non-empty. Otherwise
        // the event is sent with an empty map.
        String enterPage = getIntent().getStringExtra("Enterpage");
        if (!BaseUtil.isEmpty(enterPage)) {
            map.put("enter_page", enterPage);
        }
        MobclickAgentUtil.onEvent(this, "my_topic_page", map);
    }

    @Override
    public void onTabSelect(int position) {
        tabPosition = position;
        // Keeps the tab indicator in step when this method is called from init() or the retry view
        // rather than by a tap on the tab layout.
        tl_tab.setCurrentTab(position);
        topics.clear();
        // 两个标签的条目样式不同，换一个适配器
        adapter = new ModelRecyclerAdapter<>(position == 0 ? TopicAnswerMineHolder.class : TopicMineHolder.class, topics);
        rlv_topic.setAdapter(adapter);
        // Clears a no-more-data state left by a tab that had reached its last page, so load-more
        // works again.
        refreshLayout.setNoMoreData(false);
        pageNo = 1;
        getTopicList();
    }

    /**
     * Reselecting the current tab does nothing and triggers no reload.
     */
    @Override
    public void onTabReselect(int position) {
    }

    private void getTopicList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNo));
        // The end of data is detected only from an empty page, not a short one. With 25 topics,
        // pages 1 and 2 return 10 each, page 3 returns 5, and only page 4, which is empty, stops
        // load-more.
        params.put("pageSize", "10");
        // The map is replaced by what ParamsUtil.splitParams returns, and that result is what
        // either API call receives.
        params = ParamsUtil.splitParams(params);
        // Snapshots are taken now because tabPosition and pageNo may change before the response
        // arrives.
        final int requestTab = tabPosition;
        final int requestPage = pageNo;
        Observable<ResponseModel> request = requestTab == 0
                ? HttpMethods.getInstance().getApi().getMineTopicList(params)
                : HttpMethods.getInstance().getApi().myTopic(params);
        addSubscription(request.compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog is shown only when the refresh layout is not already
                        // in an opening state such as a running load-more. That keeps the dialog
                        // from stacking on the footer's own progress.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // The dialog and footer are finished before the stale-tab check, so
                        // neither stays up for a response that is then discarded.
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        // 请求返回前已切换标签的，丢弃结果
                        if (requestTab != tabPosition) {
                            return;
                        }
                        ll_no_network.setVisibility(View.GONE);
                        if (response.isOk()) {
                            List<TopicVo> list = JsonUtil.getBeanList(JsonUtil.createJson(response.getAttachment()), TopicVo.class);
                            // A non-empty page is appended. An empty page after the first marks
                            // the end of data, while an empty first page just leaves the list
                            // empty.
                            if (list != null && list.size() > 0) {
                                topics.addAll(list);
                                adapter.notifyDataSetChanged();
                            } else if (pageNo != 1) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // The empty state is judged on the whole accumulated list, so an empty
                            // later page keeps earlier rows visible.
                            boolean empty = topics.isEmpty();
                            ll_no_data.setVisibility(empty ? View.VISIBLE : View.GONE);
                            refreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
                        } else {
                            // Undoes the load-more increment. If page 3 fails, pageNo returns to 2
                            // and the next load-more asks for 3 again; page 1 is never rolled
                            // back.
                            if (pageNo == requestPage && pageNo > 1) pageNo--;
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same rollback, also guarded by tab, because a tab switch in the meantime
                        // has already reset pageNo to 1.
                        if (requestTab == tabPosition && pageNo == requestPage && pageNo > 1) pageNo--;
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        // Errors other than ApiException hide the list and empty views and show
                        // the no-network view, whose click reloads page 1 of the current tab. An
                        // ApiException leaves the current views in place.
                        if (!(e instanceof ApiException)) {
                            refreshLayout.setVisibility(View.GONE);
                            ll_no_data.setVisibility(View.GONE);
                            ll_no_network.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below, so the analytics library sees when this screen
        // is shown and hidden.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
