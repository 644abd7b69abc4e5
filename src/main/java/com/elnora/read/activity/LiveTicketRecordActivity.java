/*
 * Shows a paged list of ticket usage records. getData asks the server for page pageNo with 10 rows
 * and appends the result to recordingList, which backs the adapter. Pull-to-refresh and the
 * no-network view clear the list and restart at page 1, and load-more advances pageNo before
 * requesting. When a request fails, pageNo steps back. Tapping a row opens EventDetailsActivity
 * with that record's team and activity ids. An empty first page shows a no-data view, and errors
 * other than ApiException show a no-network view.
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
import com.elnora.read.adapter.holder.TicketRecordHolder;
import com.elnora.read.bean.LiveTicketRecordBean;
import com.elnora.read.bean.ResponseModel;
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
 * @Description: 门票使用记录页面
 */
public class LiveTicketRecordActivity extends BaseActivity {
    /**
     * The same list object is given to the adapter and grows across pages. Only a refresh or a
     * retry clears it.
     */
    private final List<LiveTicketRecordBean> recordingList = new ArrayList<>();
    private ModelRecyclerAdapter ticketRecordAdapter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_ticket_record)
    RecyclerView rlv_ticket_record;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    /**
     * Page numbering starts at 1. For example, from page 2 a load-more asks for page 3; if that
     * fails, pageNo drops back to 2, so the next load-more asks for page 3 again.
     */
    private int pageNo = 1;
    private LoadingDialog loadingDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_live_ticket_record;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        MobclickAgentUtil.onEvent(this, "ticketRecord_page");
        initView();
        initRecyclerView();
        getData();
    }

    private void initView() {
        tv_title.setText("门票使用记录");
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv_ticket_record.setLayoutManager(manager);
        ticketRecordAdapter = new ModelRecyclerAdapter(TicketRecordHolder.class, recordingList);
        rlv_ticket_record.setAdapter(ticketRecordAdapter);
        rlv_ticket_record.setNestedScrollingEnabled(false);
        rlv_ticket_record.setHasFixedSize(false);
        ticketRecordAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes recordingList directly, the same list the adapter was built
                // from.
                LiveTicketRecordBean recordData = recordingList.get(position);
                Intent intent = new Intent(LiveTicketRecordActivity.this, EventDetailsActivity.class);
                // Both ids are converted with String.valueOf and sent as string extras.
                intent.putExtra("teamId", String.valueOf(recordData.getTeamId()));
                intent.putExtra("activityId", String.valueOf(recordData.getActivityId()));
                intent.putExtra("enterpage", "ticketRecord_page");
                startActivity(intent);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so getData sends the next page number.
                pageNo++;
                getData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request keeps old rows from staying on screen
                // when the new page 1 is appended.
                recordingList.clear();
                ticketRecordAdapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network, R.id.rl_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // A retry from the no-network view starts over at page 1 on an emptied list.
                recordingList.clear();
                pageNo = 1;
                getData();
                break;
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        // The page size is fixed at 10. The end of the data is detected only by an empty page, not
        // by a short one.
        map.put("pageSize", "10");
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().couponsUsedList(params)
                .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // When the refresh layout is already in an opening state, such as a
                        // user-started refresh or load-more, its own indicator is showing, so the
                        // loading dialog is skipped.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        // Both overlays are hidden first, and the branches below re-show the one
                        // that applies.
                        ll_no_network.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.GONE);
                        if (model.isOk()) {
                            String data = JsonUtil.createJson(model.getAttachment());
                            List<LiveTicketRecordBean> list = JsonUtil.getBeanList(data, LiveTicketRecordBean.class);
                            if (null != list && list.size() > 0) {
                                // This restores the list if an earlier error hid it. For example,
                                // with 25 records, pages 1 to 3 return 10, 10 and 5 rows, and only
                                // the empty page 4 ends paging.
                                refreshLayout.setVisibility(View.VISIBLE);
                                recordingList.addAll(list);
                                ticketRecordAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page means there are no records at all. An empty
                                // later page only marks the footer as having no more data.
                                if (pageNo == 1) {
                                    refreshLayout.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // A response that is not OK rolls back the page that load-more
                            // advanced; page 1 stays at 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtils.showShort(model.getMessage());
                        }
                        loadingDialog.dismiss();
                        // Both animations are finished because this callback cannot tell whether a
                        // refresh or a load-more started the request.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                        loadingDialog.dismiss();
                        // Same rollback as for a response that is not OK, so a later load-more
                        // asks for the failed page again.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // An ApiException leaves the current views as they are. Any other
                        // Throwable swaps the list for the no-network view, which the user can tap
                        // to retry. The null check covers the case where the view field is no
                        // longer set.
                        if (!(e instanceof ApiException) && null != ll_no_network) {
                            ll_no_network.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    /**
     * Umeng page statistics need MobclickAgent.onResume here, paired with onPause below.
     */
    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }
}
