/*
 * Shows search results for lecturers matching a keyword in a paged, pull-to-refresh list. The
 * keyword comes from the fragment arguments or from a later call to searchPrepare(String).
 * searchPrepare resets paging and the list, and search requests one page; its callbacks append
 * results and switch among the list, the empty panel and the retry panel. Pull-to-refresh and taps
 * on the retry panel go through searchPrepare, while load-more raises pageNo and calls search
 * directly, so pageNo and readerVos are the state all of these paths share.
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
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.SearchReaderViewHolder;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.SearchContentVo;
import com.elnora.read.bean.SearchReaderVo;
import com.elnora.read.dialog.LoadingDialog;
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

public class SearchLeaderFragment extends BaseFragment {
    private String searchCotent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_search_more)
    RecyclerView rlv_search_more;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    private ModelRecyclerAdapter readerAdapter;
    private LoadingDialog loadingDialog;

    /**
     * Items shown by readerAdapter. Each page's results are appended here before the adapter is
     * notified, and searchPrepare clears the list before a new first page.
     */
    private List<SearchReaderVo> readerVos = new ArrayList<>();

    /**
     * One-based page to request next. Load-more raises it before the request, and a rejected later
     * page lowers it again.
     */
    private int pageNo = 1;

    /**
     * Stores the keyword under "keyword", the key init reads back, so it travels with the
     * fragment's arguments.
     */
    public static SearchLeaderFragment newInstance(String searchCotent) {
        SearchLeaderFragment searchMoreFragment = new SearchLeaderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", searchCotent);
        searchMoreFragment.setArguments(bundle);
        return searchMoreFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_leader;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(mActivity);
        Bundle bundle = getArguments();
        // Without arguments init stops here, leaving the keyword unset and the list without its
        // layout manager, adapter and listeners.
        if (null == bundle) {
            return;
        }
        searchCotent = bundle.getString("keyword");
        initRecyclerView();
    }

    /**
     * Tapping the retry panel reruns the search from page one with the current keyword.
     */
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
        readerAdapter = new ModelRecyclerAdapter<>(SearchReaderViewHolder.class, readerVos);
        rlv_search_more.setAdapter(readerAdapter);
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
        // The keyword must be set before searchPrepare, because search reads it for the request.
        // The analytics event, typed "lecturer", is logged after the search has been started.
        this.searchCotent = searchCotent;
        searchPrepare();
        HashMap<String, String> map = new HashMap<>();
        map.put("Type", "lecturer");
        map.put("Search_mode", "Search_button");
        map.put("key_word", this.searchCotent);
        MobclickAgentUtil.onEvent(mActivity, "Search_apply", map);
    }

    public void searchPrepare() {
        // Resetting the no-more-data flag lets load-more work again after an earlier search
        // reached its last page. The list stays hidden until a non-empty page arrives.
        refreshLayout.resetNoMoreData();
        refreshLayout.setVisibility(View.GONE);
        readerVos.clear();
        pageNo = 1;
        search();
    }

    private void search() {
        Map<String, String> params = new HashMap<>();
        params.put("keys", searchCotent);
        params.put("pageNo", String.valueOf(pageNo));
        // The end is found only when a page comes back empty: with 25 matches, page 1 has 20, page
        // 2 has 5, and page 3 is empty and ends paging.
        params.put("pageSize", "20");
        Map<String, String> splitParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance()
                .getApi()
                .searchReader(splitParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is shown only when the refresh layout is not already opening
                        // its own header or footer, so a pull or load-more gesture doesn't get
                        // both indicators.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        ll_no_network.setVisibility(View.GONE);
                        if (response.isOk()) {
                            // The attachment is turned back into JSON and parsed as
                            // SearchContentVo, whose reader list holds this page.
                            String json = JsonUtil.createJson(response.getAttachment());
                            SearchContentVo bean = JsonUtil.getSingleBean(json, SearchContentVo.class);
                            List<SearchReaderVo> list = bean.getReader();
                            if (null != list && list.size() > 0) {
                                readerVos.addAll(list);
                                readerAdapter.notifyDataSetChanged();
                                refreshLayout.setVisibility(View.VISIBLE);
                                ll_no_data.setVisibility(View.GONE);
                                // Only a first page scrolls to the top, so a new search doesn't
                                // open at the old offset, while appended pages keep the reader's
                                // position.
                                if (pageNo == 1) {
                                    rlv_search_more.scrollToPosition(0);
                                }
                            } else {
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            // A rejected later page rolls pageNo back, for example from 3 to 2, so
                            // the next load-more asks for page 3 again. A rejected first page
                            // shows the retry panel instead.
                            if (pageNo > 1) pageNo--;
                            else ll_no_network.setVisibility(View.VISIBLE);
                        }
                        // Both finish calls run because this callback serves refresh, load-more
                        // and button searches alike, and any one of them may be in progress.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error hides the list and shows the retry panel, whatever page was
                        // requested, after both indicators and the dialog are stopped.
                        super.onError(e);
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                        loadingDialog.dismiss();
                    }
                }));
    }
}
