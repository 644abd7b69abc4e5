/*
 * Shows a paged list of purchase records, either e-books (type 1) or courses (any other type),
 * chosen by the argument that newInstance stores. init reads the type, wires the list and the
 * refresh layout, and fetches page 1. Pull-to-refresh and the no-network view both empty the list
 * and restart at page 1, while load-more advances pageNo and appends the next page. Each response
 * updates courseVos, which is the same list the adapter draws, and tells the hosting
 * CourseBuyRecordActivity whether this tab is empty.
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
import com.elnora.read.activity.CourseBuyRecordActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CardCommonHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.CourseBuyBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiService;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyRecordFragment extends BaseFragment {

    @BindView(R.id.rlv_order_list)
    RecyclerView rlv_order_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    private LoadingDialog loadingDialog; //加载进度对话框
    private ModelRecyclerAdapter adapter;
    /**
     * One-based page index: it is raised before a load-more request and stepped back when the
     * server rejects that page.
     */
    private int pageNo = 1;
    /**
     * The adapter holds this exact list, so it is changed in place and then notified, never
     * reassigned.
     */
    private List<CardCommon> courseVos = new ArrayList<>();
    private CourseBuyRecordActivity recordActivity;
    /**
     * 1 selects the e-book endpoint and getList; every other value selects the course endpoint and
     * getClassList.
     */
    private int type;

    public static BuyRecordFragment newInstance(int type) {
        BuyRecordFragment courseFragment = new BuyRecordFragment();
        Bundle bundle= new Bundle();
        bundle.putInt("type",type);
        courseFragment.setArguments(bundle);
        return courseFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_buy_record;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The cast requires the host to be a CourseBuyRecordActivity; any other host throws here.
        recordActivity =  (CourseBuyRecordActivity)mActivity;
        loadingDialog = new LoadingDialog(mActivity);
        Bundle arguments = getArguments();
        // Without arguments, type stays 0 and the fragment runs in course mode.
        if (arguments!=null){
            type = arguments.getInt("type");
        }
        initRecyclerView();
        getData();

    }

    @OnClick({R.id.ll_no_network})
    public void onViewClicked(View view) {
        // Drops the click when BaseUtil reports a repeat for this view id.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_no_network:
                // Retrying after a network error restarts at page 1, emptying the list first so
                // the fetched page replaces the old rows instead of appending to them.
                courseVos.clear();
                pageNo = 1;
                getData();
                break;
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayou = new LinearLayoutManager(mActivity);
        rlv_order_list.setLayoutManager(linearLayou);
        adapter = new ModelRecyclerAdapter(CardCommonHolder.class, courseVos,"8");
        rlv_order_list.setAdapter(adapter);
        rlv_order_list.setNestedScrollingEnabled(false);
        rlv_order_list.setHasFixedSize(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The request uses the new page number, so a rejected response must undo this
                // increment (see onNext).
                pageNo += 1;
                getData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The adapter is notified right after clearing so it does not keep drawing rows
                // that are no longer in the list while the fetch runs.
                courseVos.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
            }
        });
    }

    /**
     * 获取购买记录（电子书或课程）
     */
    private void getData() {
        Map<String,String> params = new HashMap<>();
        params.put("pageNo",pageNo+"");
        // Page size is fixed at 10 and both values are sent as strings.
        params.put("pageSize","10");
        Map<String, String> map = ParamsUtil.splitParams(params);
        ApiService api = HttpMethods.getInstance().getApi();
        // The type picks which endpoint builds the request; both share the same response handling
        // below.
        addSubscription((type==1 ? api.ebookBuyList(map) : api.classBuyList(map))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog appears only when the refresh layout is not already showing
                        // its own header or footer, so a swipe does not get two loading
                        // indicators.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // Both empty-state views are hidden first, so only the branch taken below
                        // decides what is shown.
                        ll_no_network.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.GONE);
                        if (response.isOk()) {
                            String json = JsonUtil.createJson(response.getAttachment());
                            CourseBuyBean courseBuyBean = JsonUtil.getSingleBean(json, CourseBuyBean.class);
                            List<CardCommon> list;
                            if (type==1){
                                list =  courseBuyBean.getList();
                            }else {
                                list = courseBuyBean.getClassList();
                            }
                            // A non-empty page is appended, and the host is told that this tab has
                            // data.
                            if (list != null && list.size() > 0) {
                                if (type==1){
                                    recordActivity.setNoDataBook(false);
                                }else {
                                    recordActivity.setNoDataCourse(false);
                                }
                                refreshLayout.setVisibility(View.VISIBLE);
                                courseVos.addAll(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty later page means the end of the list, so load-more is
                                // turned off. An empty first page means there are no records at
                                // all, so the list is swapped for the no-data view.
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    if (type==1){
                                        recordActivity.setNoDataBook(true);
                                    }else {
                                        recordActivity.setNoDataCourse(true);
                                    }
                                    refreshLayout.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // Example: load-more raises pageNo from 2 to 3, the server rejects it,
                            // and pageNo drops back to 2, so the next load-more asks for page 3
                            // again. Page 1 is never decremented.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtils.showShort(response.getMessage());
                        }
                        // Both finish calls run whatever triggered the request, because the
                        // handler does not track whether it was a refresh or a load-more.
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        // On a transport error the list is hidden and the clickable no-network
                        // view is shown, which lets the user retry from page 1.
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

}
