/*
 * Shows a paged list of notices. init reads moudelId, enterPage and sourceType from the launching
 * Intent, logs an analytics event, sets up the RecyclerView and pull-to-refresh, then asks for
 * page 1. getData picks the home-page or the all-notice endpoint by source_type. Its subscriber
 * appends each page to noticeList, which feeds the adapter, and switches between the list, the
 * empty view and the no-network view. pageNo is shared state: refresh resets it to 1, load-more
 * raises it, and a failed request may lower it again.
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
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.AllNoticeHolder;
import com.elnora.read.bean.JumpDataVo;
import com.elnora.read.bean.LNoticeVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiException;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.CommonJumpUtils;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.elnora.read.widget.RecyclerDividerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 *
 * 全部公告列表
 *
 */
public class AllNoticeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_college_notice)
    RecyclerView rlv_college_notice;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    /**
     * Shown only for loads not started by a pull gesture; every path of the subscriber dismisses
     * it.
     */
    private LoadingDialog loadingDialog;
    private List<LNoticeVo> noticeList = new ArrayList<>();
    private ModelRecyclerAdapter adapter;
    private int pageNo = 1;//当前页码
    private String moudelId;//通知模块id 类型分类详情的时候传
    private String enterpage;//页面来源
    private int source_type;//1.消息列表详情调当前接口 ，0 首页 学院公告

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_all_notice;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Built before getData runs, because the subscriber's onStart may show it at once.
        loadingDialog = new LoadingDialog(this);
        Intent intetnt = getIntent();
        moudelId = intetnt.getStringExtra("moudelId");
        enterpage = intetnt.getStringExtra("enterPage");
        // Defaults to 0 when the extra is absent, which selects the home-page endpoint in getData.
        source_type = intetnt.getIntExtra("sourceType", 0);

        HashMap<String, String> event = new HashMap<>();
        event.put("enterpage", enterpage);
        MobclickAgentUtil.onEvent(AllNoticeActivity.this, "notice_list_page", event);
        initView();
        initRecyclerView();
        getData();
    }

    private void initView() {
        tv_title.setText("全部公告");
    }

    @OnClick({R.id.rl_back,R.id.ll_no_network})
    public void onViewClicked(View view) {
        // When BaseUtil.isDoubleClick reports a repeat click on this view id, the tap is dropped,
        // so one retry tap cannot start two requests.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // Retries with pageNo unchanged; a network failure does not lower pageNo, so the
                // page that failed is requested again.
                getData();
                break;
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this);
        rlv_college_notice.setLayoutManager(linearlayoutmanager);
        // noticeList is passed to the adapter; getData adds to noticeList and then notifies the
        // adapter.
        adapter = new ModelRecyclerAdapter<LNoticeVo>(AllNoticeHolder.class, noticeList, "4");
        rlv_college_notice.setAdapter(adapter);
        RecyclerDividerItem divider = new RecyclerDividerItem(this, LinearLayoutManager.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider));
        rlv_college_notice.addItemDecoration(divider);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes noticeList directly, so the list must stay in the order the
                // adapter shows.
                LNoticeVo notice = noticeList.get(position);
                JumpDataVo jumpDataVo = notice.getNoticeJumpData();
                HashMap<String, String> event = new HashMap<>();
                event.put("noticeid", String.valueOf(notice.getNoticeId()));
                MobclickAgentUtil.onEvent(AllNoticeActivity.this, "notice_list_click", event);
                // Navigation is handed to CommonJumpUtils with the notice's jump data, jump
                // source, type and id.
                CommonJumpUtils.commonJump(AllNoticeActivity.this, jumpDataVo, "", notice.getNoticeJumpSrc(), notice.getNoticeType(), String.valueOf(notice.getNoticeId()), 2,"homepage","Detailed");
            }
        });
        /*刷新加载*/
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Old items are cleared before page 1 is fetched so the new page does not append
                // to them. The adapter is told at once so it does not keep the old count.
                noticeList.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request is sent; a server rejection or ApiException lowers it
                // again so the same page can be asked for next time.
                pageNo++;
                getData();
            }
        });
    }

    private void getData() {
        // Example: a third page opened from the message list sends pageNo=3, pageSize=10 and
        // moudelId; a home-page list sends no moudelId.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "10");
        if (source_type == 1) {//1.消息列表详情进入当前页面
            params.put("moudelId", String.valueOf(moudelId));
        }
        Map<String, String> map = ParamsUtil.splitParams(params);
        Observable<ResponseModel> observable;
        switch (source_type) {
            case 0:
                observable = HttpMethods.getInstance().getApi().queryHomePageNotic(map);
                break;
            case 1:
                observable = HttpMethods.getInstance().getApi().queryAllNotic(map);
                break;
            // Any other source_type sends no request at all.
            default:
                return;
        }
        addSubscription(observable.compose(DefaultTransformer.<ResponseModel>create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // isOpening is true while a pull-to-refresh or load-more is running, so those
                // loads use the layout's own indicator and only the first load and retries show
                // the dialog.
                if (!refreshLayout.getState().isOpening) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onNext(ResponseModel response) {
                // Any response means the server was reached, so the no-network view is hidden
                // whether or not the result is ok.
                ll_no_network.setVisibility(View.GONE);
                if (response.isOk()) {
                    String noticeJson = JsonUtil.createJson(response.getAttachment());
                    List<LNoticeVo> noticeVos = JsonUtil.getBeanList(noticeJson, LNoticeVo.class);
                    refreshLayout.setVisibility(View.VISIBLE);
                    if (noticeVos != null && noticeVos.size() > 0) {
                        ll_no_data.setVisibility(View.GONE);
                        noticeList.addAll(noticeVos);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page after the first means there is no more data; an empty
                        // first page swaps the list for the empty view.
                        if (pageNo != 1) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.setVisibility(View.GONE);
                            ll_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    String msg = response.getMessage();
                    if (!BaseUtil.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                    // Example: load-more raised pageNo from 2 to 3 and the server refused it;
                    // pageNo returns to 2, so the next pull asks for page 3 again.
                    if (pageNo > 1) pageNo--;
                }
                loadingDialog.dismiss();
                // Both indicators are ended because the subscriber does not track which gesture
                // started the load.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                loadingDialog.dismiss();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                }
                // Any failure other than ApiException hides the list and shows the no-network
                // view, whose tap calls getData again; an ApiException only lowers pageNo.
                if (!(t instanceof ApiException)) {
                    if (refreshLayout != null) {
                        refreshLayout.setVisibility(View.GONE);
                        refreshLayout.finishRefresh(true);
                    }
                    if (ll_no_network != null) {
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                } else if (pageNo > 1) {
                    pageNo--;
                }
            }
        }));
    }
}
