/*
 * Shows a paged list of membership activation records fetched from the server, with
 * pull-to-refresh and load-more. init logs an analytics event, sets the title, starts the first
 * request and then attaches the list adapter. getData requests page pageNo with 10 items and
 * appends the results to recordList, which the adapter shares. It then switches between the list,
 * the empty view and the no-network view. Refresh and the no-network retry reset pageNo to 1 and
 * clear the list; load-more increments pageNo before its request, and a failed request undoes that
 * increment.
 */
package com.elnora.read.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.elnora.read.adapter.holder.VipRecordViewHolder;
import com.elnora.read.bean.ActivationRecordBean;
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

public class VipRecordActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_activation_record)
    RecyclerView rlv_activation_record;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * Shown only for requests that the refresh layout's own pull or load gesture did not start.
     */
    private LoadingDialog loadingDialog;
    /**
     * Backing list shared with recordAdapter. getData appends pages to it and the refresh and
     * retry paths clear it, so the adapter must be notified after changes.
     */
    List<ActivationRecordBean> recordList = new ArrayList<>();
    private ModelRecyclerAdapter recordAdapter;

    /**
     * 1-based page number sent to the server. It is advanced before a load-more request and
     * stepped back when that request fails, so the next load-more asks for the same page again.
     */
    private int pageNo = 1;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_vip_record;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        MobclickAgentUtil.onEvent(this, "membership_record_page");
        loadingDialog = new LoadingDialog(this);
        initView();
        // onNext calls recordAdapter.notifyDataSetChanged, so initRecyclerView must have created
        // the adapter before a response is delivered.
        getData();
        initRecyclerView();
    }

    private void initView() {
        tv_title.setText("会员开通记录");
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network})
    public void onViewClicked(View view) {
        // Repeated taps on the same view are dropped, as decided by BaseUtil.isDoubleClick keyed
        // by the view id.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // Retrying from the no-network view restarts at page 1 with an empty list, the
                // same reset a pull to refresh performs.
                pageNo = 1;
                recordList.clear();
                getData();
                break;
        }
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        // The page size is fixed at 10, and an empty page is how the end of the records is
        // recognised in onNext.
        params.put("pageSize", String.valueOf(10));

        Map<String, String> lastParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().memberDetail(lastParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // isOpening is true while a pull refresh or load-more is in progress.
                        // Those gestures show their own indicator, so the dialog appears only for
                        // the first load and for retries.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            ll_no_network.setVisibility(View.GONE);
                            String json = JsonUtil.createJson(response.getAttachment());
                            List<ActivationRecordBean> recordBeans = JsonUtil.getBeanList(json, ActivationRecordBean.class);
                            // A non-empty page is appended to what is already shown, and load-more
                            // stays enabled. Example: pages 1 and 2 of 10 items each leave 20
                            // rows.
                            if (recordBeans.size() > 0) {
                                refreshLayout.setEnableLoadMore(true);
                                ll_no_data.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                recordList.addAll(recordBeans);
                                recordAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page means there are no records at all, so the
                                // empty view replaces the list. An empty later page only marks the
                                // end; for example, an empty page 3 after 20 rows stops further
                                // load-more.
                                if (pageNo == 1) {
                                    refreshLayout.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                    refreshLayout.setEnableLoadMore(false);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            // A non-OK response rolls back the load-more increment; page 1 is
                            // never decremented below 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                        // These calls run after every branch of a delivered response, ending
                        // whichever gesture started the request.
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadingDialog.dismiss();
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore(false);
                            refreshLayout.finishRefresh(false);
                        }
                        // An ApiException leaves the current list visible. Any other throwable
                        // hides the list and shows the no-network view, whose click retries from
                        // page 1.
                        if (!(t instanceof ApiException)) {
                            if (refreshLayout != null) {
                                refreshLayout.setVisibility(View.GONE);
                                refreshLayout.finishRefresh(true);
                            }
                            if (ll_no_network != null) {
                                ll_no_network.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }));
    }

    private void initRecyclerView() {
        //线性布局管理器
        LinearLayoutManager homeMainListManager = new LinearLayoutManager(this);
        rlv_activation_record.setLayoutManager(homeMainListManager);
        recordAdapter = new ModelRecyclerAdapter(VipRecordViewHolder.class, recordList);
        rlv_activation_record.setAdapter(recordAdapter);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onNext or onError step it back if this page
                // fails.
                pageNo++;
                getData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                // Clears the list and notifies the adapter before the request, so stale rows
                // disappear while page 1 loads.
                recordList.clear();
                recordAdapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume, so analytics see when this page is in
        // the foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
