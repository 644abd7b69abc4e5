/*
 * Shows a paged list of coin account records. init sends an optional analytics event, sets up the
 * list and requests the first page, and each load-more gesture raises pageNo and requests the next
 * one. Every successful page is appended to walletDetailsVos, which backs the adapter. An empty
 * result either ends paging or, on the first page, swaps the list for an empty-state view.
 * Failures roll pageNo back through failLoadMore so the same page is requested again, and the back
 * button is the only click handled.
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
import com.elnora.read.adapter.holder.AccountDetailHolder;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.WalletDetailsVo;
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

public class WalletDetailsActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_record)
    RecyclerView rlv_record;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    private ModelRecyclerAdapter adapter;
    /**
     * The page number starts at 1. Load-more increments it before each request, a failed load-more
     * steps it back, and nothing resets it.
     */
    private int pageNo = 1;

    private List<WalletDetailsVo> walletDetailsVos = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tv_title.setText(R.string.account_detail_title);
        String enterPage = getIntent().getStringExtra("enterPage");
        // The event is sent only when the caller passed a non-empty enterPage extra, with that
        // value as its only parameter.
        if (!BaseUtil.isEmpty(enterPage)){
            HashMap<String, String> map = new HashMap<>();
            map.put("enterPage", enterPage);
            MobclickAgentUtil.onEvent(this, "recharge_details_page", map);
        }
        // initRecyclerView must run before getData, because the response handler uses the adapter
        // it creates.
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlv_record.setLayoutManager(linearLayoutManager);
        // The adapter is given walletDetailsVos, and onNext appends to this same list instance
        // before calling notifyDataSetChanged.
        adapter = new ModelRecyclerAdapter<WalletDetailsVo>(AccountDetailHolder.class, walletDetailsVos);
        rlv_record.setAdapter(adapter);
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is raised before the request so that getData asks for the next page;
                // failLoadMore undoes this if the request fails.
                pageNo++;
                getData();
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        // Page size is fixed at 10. With 25 records, pages 1 and 2 add 10 each, page 3 adds 5 and
        // still finishes load-more as successful, and page 4 returns no rows and marks that there
        // is no more data.
        map.put("pageSize", String.valueOf(10));
        Map<String, String> paramsMap = ParamsUtil.splitParams(map);

        addSubscription(HttpMethods.getInstance().getApi().coinDetail(paramsMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()){
                            Object attachment = responseModel.getAttachment();
                            // The attachment is serialized back to JSON so an empty array can be
                            // recognised as the text "[]" before parsing into beans.
                            String json = JsonUtil.createJson(attachment);
                            if (BaseUtil.isEmpty(json) || json.equals("[]")){
                                //没有更多了
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                }
                                return;
                            }
                            List<WalletDetailsVo> list = JsonUtil.getBeanList(json, WalletDetailsVo.class);
                            // A null or empty parse result takes the same path as an empty JSON
                            // array.
                            if (list != null && list.size() > 0){
                                ll_no_data.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                walletDetailsVos.addAll(list);
                                adapter.notifyDataSetChanged();
                                refreshLayout.finishLoadMore(true);
                            }else{//没有更多了
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                }
                            }
                        }else{
                            // A response that is not OK shows its message and ends a pending
                            // load-more. The list and the page views are left as they are.
                            ToastUtils.showShort(responseModel.getMessage());
                            failLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ApiSubscriber handles the error; a pending load-more is ended here.
                        super.onError(e);
                        failLoadMore();
                    }
                }));
    }

    private void failLoadMore() {
        // The first page is never stepped back, so a failure while pageNo is 1 changes nothing. A
        // failed request for page 3 returns pageNo to 2, and the next load-more asks for page 3
        // again.
        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
    }

    @OnClick({ R.id.rl_back})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id are ignored, as decided by BaseUtil.isDoubleClick.
        if (BaseUtil.isDoubleClick(view.getId())){
            return;
        }
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause are paired in the matching lifecycle callbacks, so
        // session statistics cover the time this screen is in the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
