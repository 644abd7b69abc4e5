/*
 * Shows short videos matching a keyword in a paged, pull-to-refresh list and keeps that list in
 * step with EventBus messages. searchPrepare resets paging and the list, and search fetches one
 * page; its callbacks append results and switch among the list, the empty panel and the retry
 * panel. Pull-to-refresh and the retry panel restart from page one, while load-more raises pageNo
 * and calls search. The fragment subscribes to EventBus in init and unsubscribes in onDestroy.
 * String events reload the first page, and SynchroComPotEvent updates one listed video's counts in
 * place.
 */
package com.elnora.read.framgent;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.SmartVideoListHolder;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.SearchSmallListBean;
import com.elnora.read.bean.VideoContent;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.SynchroComPotEvent;
import com.elnora.read.http.ApiException;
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

public class SearchSmallVideoFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_search_more)
    RecyclerView rlv_search_more;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    private ModelRecyclerAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Keyword sent as "keys". It is also passed to the adapter through setHotSearch when the list
     * is set up.
     */
    private String searchCotent;
    /**
     * One-based page to request next. A rejected or failed later page is rolled back so that
     * load-more retries it.
     */
    private int pageNo = 1;
    private List<VideoContent> smallListBeans = new ArrayList<>();

    public static SearchSmallVideoFragment newInstance(String searchContent) {
        SearchSmallVideoFragment searchSmallVideoFragment = new SearchSmallVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", searchContent);
        searchSmallVideoFragment.setArguments(bundle);
        return searchSmallVideoFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_small_video;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Without arguments init stops before registering with EventBus or setting up the list.
        Bundle bundle = getArguments();
        if (null == bundle) {
            return;
        }
        EventBus eventBus = EventBus.getDefault();
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        searchCotent = bundle.getString("keyword");
        loadingDialog = new LoadingDialog(mActivity);
        initRecyclerView();
    }


    @OnClick({R.id.ll_no_network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no_network:
                searchPrepare();
                break;
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rlv_search_more.setLayoutManager(layoutManager);
        adapter = new ModelRecyclerAdapter<>(SmartVideoListHolder.class, smallListBeans, "3");
        rlv_search_more.setAdapter(adapter);
        adapter.setHotSearch(searchCotent);
        rlv_search_more.setNestedScrollingEnabled(false);
        rlv_search_more.setHasFixedSize(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                search();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                searchPrepare();
            }
        });
    }

    /**
     * 搜索之前的准备
     */
    public void searchPrepare(String searchCotent) {
        // The keyword is set before searchPrepare because search reads it. The analytics event,
        // typed "smallVideo", is logged after the search has been started.
        this.searchCotent = searchCotent;
        searchPrepare();
        HashMap<String, String> map = new HashMap<>();
        map.put("Type", "smallVideo");
        map.put("Search_mode", "Search_button");
        map.put("key_word", this.searchCotent);
        MobclickAgentUtil.onEvent(mActivity, "Search_apply", map);
    }

    public void searchPrepare() {
        // Resetting the no-more-data flag lets load-more run again for the new search. The list
        // stays hidden until a non-empty first page arrives.
        refreshLayout.resetNoMoreData();
        refreshLayout.setVisibility(View.GONE);
        smallListBeans.clear();
        pageNo = 1;
        search();
    }

    private void search() {
        Map<String, String> params = new HashMap<>();
        params.put("keys", searchCotent);
        params.put("pageNo", String.valueOf(pageNo));
        // Pages hold 10 items, and the end is found only by an empty page: 14 matches give 10 on
        // page 1 and 4 on page 2, and the empty page 3 closes paging.
        params.put("pageSize", String.valueOf(10));
        Map<String, String> splitParams = ParamsUtil.splitParams(params);

        addSubscription(HttpMethods.getInstance()
                .getApi()
                .getSearchVideo(splitParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog appears only when the refresh layout is not already opening
                        // its header or footer, so gestures keep their own indicator.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        ll_no_network.setVisibility(View.GONE);
                        if (response.isOk()) {
                            String jsonInfo = JsonUtil.createJson(response.getAttachment());
                            SearchSmallListBean searchContentVo = JsonUtil.getSingleBean(jsonInfo, SearchSmallListBean.class);
                            List<VideoContent> lectures = searchContentVo.getCourse();
                            if (null != lectures && lectures.size() > 0) {
                                smallListBeans.addAll(lectures);
                                adapter.notifyDataSetChanged();
                                refreshLayout.setVisibility(View.VISIBLE);
                                ll_no_data.setVisibility(View.GONE);
                                // Only a first page scrolls to the top, so appended pages leave
                                // the scroll position alone.
                                if (pageNo == 1) {
                                    rlv_search_more.scrollToPosition(0);
                                }
                            } else {
                                // An empty first page shows the no-data panel while the list stays
                                // hidden from searchPrepare. An empty later page marks the footer
                                // as having no more data.
                                if (pageNo == 1) {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            // A rejected later page lowers pageNo, say from 3 to 2, so the next
                            // load-more asks for page 3 again. A rejected first page shows the
                            // retry panel.
                            if (pageNo > 1) pageNo--;
                            else ll_no_network.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // As with a rejected response, a failed later page is rolled back so it is
                        // fetched again on the next load-more.
                        if (pageNo > 1) pageNo--;
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        // Errors of type ApiException keep the current views when results are
                        // listed. Any other throwable, or any error with no results listed, hides
                        // the list and shows the retry panel.
                        if (!(e instanceof ApiException) || smallListBeans.isEmpty()) {
                            if (null != refreshLayout) {
                                refreshLayout.setVisibility(View.GONE);
                                ll_no_network.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }));
    }

    /**
     * Runs on the main thread because it can restart the search and touch views. "logout" and
     * "updatePage" share one branch, which reloads from page one only when results are listed, so
     * an empty list triggers no request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "logout":
            case "updatePage":
                if (null != smallListBeans && smallListBeans.size() > 0) {
                    searchPrepare();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Finds the first listed video whose id, as a string, equals the event's id (for example 42
     * matches "42"), updates it and stops. Type 1 copies the comment number into the comment
     * count, and type 2 copies the comment count, pot count and isGood. Any other type changes no
     * field but still hands the item back to the adapter's replace at the same index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroComPotEvent event) {
        String videoId = event.getVideoId();
        for (int i = 0; i < smallListBeans.size(); i++) {
            VideoContent videoContent = smallListBeans.get(i);
            if (videoId.equals(String.valueOf(videoContent.getVideoid()))) {
                int updateType = event.getUpdateType();
                if (updateType == 1) {
                    videoContent.setComCount(event.getCommentNum());
                } else if (updateType == 2) {
                    videoContent.setComCount(event.getComCount());
                    videoContent.setPotCount(event.getPotCount());
                    videoContent.setIsGood(event.getIsGood());
                }
                adapter.replace(i, videoContent);
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to the Umeng analytics agent with the host activity.
        MobclickAgent.onResume(mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the subscription taken in init, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
