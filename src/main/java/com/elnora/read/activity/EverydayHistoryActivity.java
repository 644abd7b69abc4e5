/*
 * Shows a paged list of recommended courses grouped by day, fetched ten at a time from
 * getRecommendCourse and rendered by a ModelRecyclerAdapter that shares the everydayHistoryVos
 * list. init sets the title and the list, then requests page one. Each load-more gesture bumps
 * pageNo and requests again, and getData's subscriber merges the reply into the shared list while
 * switching between the list, no-data and no-network views. pageNo is the only paging state: it is
 * stepped back on failure so the next attempt asks for the same page again, and a tap on the
 * no-network view resets it to 1.
 */
package com.elnora.read.activity;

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
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.EverydayHistoryHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.EverydayHistoryVo;
import com.elnora.read.bean.ResponseModel;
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

public class EverydayHistoryActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_everyday_history)
    RecyclerView rlv_everyday_history;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Day groups shown by the adapter, which is built on this same list; a later page's first
     * group may be merged into the last element here instead of being added.
     */
    private List<EverydayHistoryVo> everydayHistoryVos = new ArrayList<>();
    private ModelRecyclerAdapter adapter;
    /**
     * 1-based number of the page last requested; starting at 1 makes init's first getData load
     * page one.
     */
    private int pageNo = 1;
    private LoadingDialog loadingDialog;

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        initView();
        initRecyclerView();
        getData();
        // The analytics event is sent only when the caller passed a non-empty courseID extra, and
        // it runs after getData has only started the request.
        String courseID = getIntent().getStringExtra("courseID");
        if (!BaseUtil.isEmpty(courseID)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("courseID", courseID);
            MobclickAgentUtil.onEvent(this, "daily_recommend_list", params);
        }
    }

    private void initView() {
        // Falls back to the built-in title string when no title extra is given or it is empty.
        String title = getIntent().getStringExtra("title");
        if (!BaseUtil.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setText(R.string.everyday_history_title);
        }
    }
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv_everyday_history.setLayoutManager(manager);
        adapter = new ModelRecyclerAdapter(EverydayHistoryHolder.class, everydayHistoryVos);
        rlv_everyday_history.setAdapter(adapter);
        rlv_everyday_history.setNestedScrollingEnabled(false);
        rlv_everyday_history.setHasFixedSize(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so getData always fetches the page
                // after the last one loaded.
                pageNo++;
                getData();
            }
        });
    }
    /**
     * Requests page pageNo with a fixed page size of 10; ParamsUtil.splitParams turns the raw map
     * into the request parameters, and the subscription is registered through addSubscription.
     */
    private void getData() {
        Map<String, String> aMap = new HashMap<>();
        aMap.put("pageNo", String.valueOf(pageNo));
        aMap.put("pageSize", String.valueOf(10));
        Map<String, String> params = ParamsUtil.splitParams(aMap);
        addSubscription(HttpMethods.getInstance().getApi().getRecommendCourse(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The blocking loading dialog is shown only when the refresh layout is not
                        // already opening, so a load-more started by the pull gesture relies on
                        // the layout's own footer indicator.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Any reply, even an unsuccessful one, hides the no-data and no-network
                        // views and brings back the list.
                        refreshLayout.setVisibility(View.VISIBLE);
                        ll_no_data.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            String jsonString = JsonUtil.createJson(responseModel.getAttachment());
                            List<EverydayHistoryVo> arrays = JsonUtil.getBeanList(jsonString, EverydayHistoryVo.class);
                            if (arrays != null && arrays.size() > 0) {
                                // Merge across pages: if the first group of a later page has the
                                // same day as the last group already shown, its cards are appended
                                // to that group and the duplicate group is dropped. For example,
                                // if the list ends with day A holding 3 cards and page 2 starts
                                // with day A holding 2 cards, the last group grows to 5 cards and
                                // only page 2's remaining groups are added.
                                if (pageNo != 1) {
                                    EverydayHistoryVo beanArray = arrays.get(0);
                                    String day = beanArray.getDay();
                                    List<CardCommon> data = beanArray.getData();

                                    EverydayHistoryVo history = everydayHistoryVos.get(everydayHistoryVos.size() - 1);
                                    String prevDay = history.getDay();
                                    List<CardCommon> prevDetail = history.getData();
                                    if (day.equals(prevDay)) {
                                        arrays.remove(0);
                                        prevDetail.addAll(data);
                                    }
                                }
                                everydayHistoryVos.addAll(arrays);
                                adapter.update(everydayHistoryVos);
                            } else {
                                // An empty page after the first marks the end of the list and
                                // stops further load-more; an empty first page replaces the list
                                // with the no-data view.
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            // On an unsuccessful reply the page is stepped back so the next
                            // load-more asks for it again; for example, a failed page 3 leaves
                            // pageNo at 2 and the next gesture requests 3. Page 1 is never
                            // decremented.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                        // Closes the load-more footer after every reply, including the
                        // no-more-data case above.
                        refreshLayout.finishLoadMore(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        loadingDialog.dismiss();
                        // Errors roll the page back the same way as an unsuccessful reply.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore(true);
                        }
                        // Only errors other than ApiException replace the list with the no-network
                        // view; the null checks cover the bound views having been set to null by
                        // the time the error arrives.
                        if (!(throwable instanceof ApiException)) {
                            if (refreshLayout != null) {
                                refreshLayout.setVisibility(View.GONE);
                            }
                            if (ll_no_network != null) {
                                ll_no_network.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                })
        );
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_every_day_history;
    }

    @OnClick({
            R.id.rl_back,
            R.id.ll_no_network
    })
    public void onViewClicked(View view) {
        // Taps that BaseUtil.isDoubleClick reports as repeats for the same view id are ignored.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // 返回
            case R.id.rl_back:
                finish();
                break;
            // 断网
            case R.id.ll_no_network:
                // Retrying from the no-network view restarts paging at page 1 and empties the
                // shared list, so the reply is handled as a first page and not merged with old
                // groups.
                pageNo = 1;
                everydayHistoryVos.clear();
                getData();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session calls, paired between onResume and onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
