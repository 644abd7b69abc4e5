/*
 * Shows a paged list of redemption records fetched from the trainExchangeList endpoint, ten per
 * page, inside a pull-to-refresh list. init builds the adapter over the shared trainCampList and
 * then calls getData for the page in pageNo. Refresh, load-more and the no-network retry each
 * adjust pageNo and call getData again. Each response either appends records and notifies the
 * adapter, or switches to the empty or no-network layout, and a failed request steps pageNo back
 * so the same page is asked for next time.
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
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.TrainCampHolder;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TrainCampBean;
import com.elnora.read.dialog.LoadingDialog;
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

/**
 * 兑换记录
 */
public class VoucherRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_voucher_record)
    RecyclerView rlv_voucher_record;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * Backing list shared with the adapter, so adapter positions index straight into it; it is
     * cleared before every page-1 reload and appended to on each non-empty page.
     */
    private List<TrainCampBean> trainCampList = new ArrayList<>();

    private ModelRecyclerAdapter voucherRecordAdapter;

    /**
     * One-based page index sent as pageNo; incremented before a load-more request and reset to 1
     * on refresh or retry.
     */
    private int pageNo = 1;

    private LoadingDialog loadingDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_voucher_record;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Must exist before getData runs, because the request's onStart may show it.
        loadingDialog = new LoadingDialog(this);
        MobclickAgentUtil.onEvent(this, "couponrecordpage");
        initView();
        initRecyclerView();
        getData();
    }

    private void initView() {
        tv_title.setText("兑换记录");
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_voucher_record.setLayoutManager(layoutManager);

        voucherRecordAdapter = new ModelRecyclerAdapter<>(TrainCampHolder.class, trainCampList, "voucher");
        rlv_voucher_record.setAdapter(voucherRecordAdapter);
        rlv_voucher_record.setNestedScrollingEnabled(false);
        rlv_voucher_record.setHasFixedSize(false);

        voucherRecordAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position maps directly onto trainCampList, the list the adapter renders;
                // records that do not allow the jump simply ignore the tap.
                TrainCampBean trainCampBean = trainCampList.get(position);
                if (trainCampBean.isJump()) {//跳去训练营详情
                    Intent intent = new Intent(VoucherRecordActivity.this, TrainCampDetailsActivity.class);
                    intent.putExtra("campId", String.valueOf(trainCampBean.getTrainingCampId()));
                    startActivity(intent);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; if the request fails, onNext or
                // onError steps pageNo back.
                pageNo += 1;
                getData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying first removes stale rows at once; page 1 is then fetched
                // and appended in onNext.
                trainCampList.clear();
                voucherRecordAdapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
            }
        });
    }

    @OnClick({R.id.ll_no_network, R.id.rl_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // Same reset as pull-to-refresh, used to retry after the no-network layout has
                // replaced the list.
                trainCampList.clear();
                voucherRecordAdapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
                break;
        }
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        // Page size is fixed at 10, so pageNo 3 asks for records 21 to 30.
        params.put("pageSize", "10");
        Map<String, String> map = ParamsUtil.splitParams(params);

        addSubscription(HttpMethods.getInstance().getApi().trainExchangeList(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // isOpening is true only while the header or footer is open, so the
                        // initial load and the no-network retry are the requests that get the
                        // dialog.
                        RefreshState state = refreshLayout.getState();//下拉刷新或加载更多时不显示加载框
                        if (!state.isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        ll_no_network.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.GONE);
                        if (model.isOk()) {
                            // Records are read from the trainingCamp field of the response
                            // attachment JSON.
                            String stringVal = JsonUtil.getStringVal(JsonUtil.createJson(model.getAttachment()), "trainingCamp");
                            List<TrainCampBean> list = JsonUtil.getBeanList(stringVal, TrainCampBean.class);
                            // A non-empty page is appended. An empty page 1 means there are no
                            // records at all, while an empty later page means the list has ended.
                            if (list.size() > 0) {
                                refreshLayout.setVisibility(View.VISIBLE);
                                trainCampList.addAll(list);
                                voucherRecordAdapter.notifyDataSetChanged();
                            } else {
                                // For example, an empty first response shows the no-data layout,
                                // while an empty page 3 locks the footer with no more data.
                                if (pageNo == 1) {
                                    refreshLayout.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(model.getMessage());
                            // Undoing the increment means the next load-more asks for the same
                            // page again; page 1 is never decremented.
                            if (pageNo > 1) pageNo--;
                        }
                        loadingDialog.dismiss();
                        // Both finish calls run whichever gesture started the request, so the
                        // header or footer never stays stuck open.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                        loadingDialog.dismiss();
                        // Same rollback as a failed response in onNext, so a failed load-more does
                        // not skip a page.
                        if (pageNo > 1) pageNo--;
                        // An ApiException gets only the handling in super.onError, while any other
                        // throwable swaps the list for the no-network layout, which reloads page 1
                        // when tapped.
                        if (!(e instanceof ApiException)) {
                            if (ll_no_network != null) {
                                ll_no_network.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                })
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//统计时长，必须和onPause配对使用
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
