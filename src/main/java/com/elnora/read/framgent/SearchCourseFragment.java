/*
 * Shows paged search results for one keyword and one course type in a pull-to-refresh, load-more
 * list. newInstance stores the keyword and type as arguments, init reads them back and builds the
 * list, and searchPrepare restarts at page one while a load-more gesture advances pageNo; both end
 * in search. search picks one of two endpoints from the course type, and its subscriber appends
 * results to the list shared with the adapter, switches between the list, no-data and no-network
 * views, and stops the refresh, load-more and loading indicators.
 */
package com.elnora.read.framgent;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import com.elnora.read.adapter.holder.CardCommonHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.SearchContentVo;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiService;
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

public class SearchCourseFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_data)
    RecyclerView rlv_data;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    /**
     * Page requested by the next search; reset to 1 by searchPrepare, increased by load-more and
     * stepped back when a later page returns an error response.
     */
    private int pageNo = 1;
    private int courseType;
    private String searchContent;
    private LoadingDialog loadingDialog;
    /**
     * Backing list handed to the adapter; it is cleared and appended in place and followed by
     * notifyDataSetChanged, so it must not be replaced with a new list.
     */
    private List<CardCommon> courseVos = new ArrayList<>();
    private ModelRecyclerAdapter courseClassAdapter;


    /**
     * The "keyword" and "courseType" keys must match the ones init reads back from getArguments.
     */
    public static SearchCourseFragment newInstance(String searchContent, int courseType) {

        Bundle args = new Bundle();
        args.putString("keyword", searchContent);
        args.putInt("courseType", courseType);
        SearchCourseFragment fragment = new SearchCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Created before the arguments check, but without arguments init returns early and neither
        // the margin nor the adapter and refresh listeners are set up.
        loadingDialog = new LoadingDialog(mActivity);
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        searchContent = arguments.getString("keyword");
        courseType = arguments.getInt("courseType");
        initView();
        initRecyclerView();
    }

    private void initView() {
        // Rebuilds the list's layout params as LinearLayout params copied from the current ones,
        // adding only a top margin of dp_3f.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rlv_data.getLayoutParams());
        params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp_3f), 0, 0);
        rlv_data.setLayoutParams(params);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rlv_data.setLayoutManager(layoutManager);
        courseClassAdapter = new ModelRecyclerAdapter(CardCommonHolder.class, courseVos, "1");
        rlv_data.setAdapter(courseClassAdapter);
        // Nested scrolling is switched off and the list is not treated as fixed-size, since each
        // page appended changes its size.
        rlv_data.setNestedScrollingEnabled(false);
        rlv_data.setHasFixedSize(false);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before searching; if the response is not ok, onNext steps
                // it back so the same page is asked for again next time.
                pageNo++;
                search();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh discards what is shown and starts again from page 1.
                searchPrepare();
            }
        });
    }


    @OnClick({R.id.ll_no_network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no_network:
                searchPrepare();
                break;
        }
    }

    /**
     * Runs a new search for the given keyword and then logs a "Search_apply" event whose Type is
     * "book" for course type 30, "class" for 3 and "course" for anything else; for example type 3
     * with keyword "math" logs Type=class, Search_mode=Search_button, key_word=math.
     */
    public void searchPrepare(String searchContent) {
        //获取searchContent，并开始搜索
        this.searchContent = searchContent;
        searchPrepare();
        HashMap<String, String> courseEvent = new HashMap<>(4);
        if (courseType == 30) {
            courseEvent.put("Type", "book");
        } else if (courseType == 3) {
            courseEvent.put("Type", "class");
        } else {
            courseEvent.put("Type", "course");
        }
        courseEvent.put("Search_mode", "Search_button");
        courseEvent.put("key_word", this.searchContent);
        MobclickAgentUtil.onEvent(mActivity, "Search_apply", courseEvent);
    }

    public void searchPrepare() {
        // resetNoMoreData re-enables load-more after an earlier empty page, and the list stays
        // hidden until the first page arrives.
        refreshLayout.resetNoMoreData();
        refreshLayout.setVisibility(View.GONE);
        courseVos.clear();
        pageNo = 1;
        search();
    }

    private void search() {
        Map<String, String> params = new HashMap<>(6);
        params.put("keys", searchContent);
        // Course type 30 goes to the ebook endpoint and sends no courseType; every other type
        // sends it to the common search endpoint.
        if (courseType != 30) {
            params.put("courseType", String.valueOf(courseType));
        }
        params.put("pageNo", String.valueOf(pageNo));
        // Page size is fixed at 10 items per request.
        params.put("pageSize", "10");
        params = ParamsUtil.splitParams(params);
        ApiService apiService = HttpMethods.getInstance().getApi();
        addSubscription(
                (courseType == 30 ? apiService.searchEbook(params) :
                        apiService.searchCommon(params))
                        .compose(DefaultTransformer.create())
                        .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // The modal dialog is shown only when the refresh layout is not
                                // already animating a refresh or load-more, so a first search or a
                                // retry gets it but gestures do not.
                                if (!refreshLayout.getState().isOpening) {
                                    loadingDialog.show();
                                }
                            }

                            @Override
                            public void onNext(ResponseModel responseModel) {
                                ll_no_network.setVisibility(View.GONE);
                                if (responseModel.isOk()) {
                                    // The attachment is converted to a SearchContentVo; ebook
                                    // results come from its list field converted to CardCommon
                                    // items, all other types from its course field.
                                    SearchContentVo searchContentVo = JsonUtil.getSingleBean(JsonUtil.createJson(responseModel.getAttachment()), SearchContentVo.class);
                                    List<CardCommon> temp;
                                    if (courseType == 30) {
                                        temp = JsonUtil.getBeanList(searchContentVo.getList(), CardCommon.class);
                                    } else {
                                        temp = searchContentVo.getCourse();
                                    }
                                    // A non-empty page is appended to what is already shown; only
                                    // page 1 also scrolls the list back to the top.
                                    if (temp != null && temp.size() > 0) {
                                        courseVos.addAll(temp);
                                        courseClassAdapter.notifyDataSetChanged();
                                        ll_no_data.setVisibility(View.GONE);
                                        refreshLayout.setVisibility(View.VISIBLE);
                                        if (pageNo == 1) {
                                            rlv_data.scrollToPosition(0);
                                        }
                                    } else {
                                        // An empty later page marks the end of the results, while
                                        // an empty first page hides the list and shows the no-data
                                        // view instead.
                                        if (pageNo != 1) {
                                            refreshLayout.finishLoadMoreWithNoMoreData();
                                        } else {
                                            refreshLayout.setVisibility(View.GONE);
                                            ll_no_data.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(responseModel.getMessage());
                                    // For a failed response on a later page the counter is rolled
                                    // back, e.g. pageNo 3 becomes 2 so the next load-more requests
                                    // page 3 again; on page 1 the no-network view is shown.
                                    if (pageNo > 1) pageNo--;
                                    else ll_no_network.setVisibility(View.VISIBLE);
                                }
                                // Both finish calls run on every response because either a refresh
                                // or a load-more may be the gesture in progress.
                                refreshLayout.finishLoadMore(true);
                                refreshLayout.finishRefresh(true);
                                loadingDialog.dismiss();
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                loadingDialog.dismiss();
                                refreshLayout.finishLoadMore(true);
                                refreshLayout.finishRefresh(true);
                                refreshLayout.setVisibility(View.GONE);
                                ll_no_data.setVisibility(View.GONE);
                                ll_no_network.setVisibility(View.VISIBLE);
                            }
                        }));
    }


}
