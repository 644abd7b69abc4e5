/*
 * Shows one press's name and its e-book cards page by page, and lets the user share the press.
 * init reads pressId, shows the share button, sets up the RecyclerView over eBookList and requests
 * page 1; each load-more increments pageNo and calls getData, whose response appends to eBookList
 * and sets the title from page 1. Sharing is a separate request whose result opens SharePopup; a
 * reward reported back by ShareUtil is stored and shown as a popup on the next onResume.
 * onActivityResult data is forwarded to UMShareAPI, which is released in onDestroy.
 */
package com.elnora.read.activity.book;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.activity.BaseActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CardCommonHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.EBookPublisherDetails;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PressDetailsActivity extends BaseActivity {
    //  出版社ID
    private String pressId;
    //  分享的出版社名称
    private String pressName;

    @BindView(R.id.tv_title)
    TextView tv_title;

    //  分享按钮
    @BindView(R.id.rl_to_share)
    RelativeLayout rl_to_share;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    @BindView(R.id.rlv_ebook_book)
    RecyclerView rlv_ebook_book;
    /**
     * Built over eBookList, which getData appends to and the retry path clears.
     */
    private ModelRecyclerAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page index; incremented before each load-more request, decremented when the server
     * reports failure and reset to 1 on retry.
     */
    private int pageNo = 1;
    private List<CardCommon> eBookList = new ArrayList<>();

    //  当前出版社信息
    private EBookPublisherDetails publisherDetails;

    private LoadingDialog loadingDialog;

    /**
     * Written by the share callback and read in onResume, which shows the reward popup and sets
     * this back to 0 so it appears once.
     */
    private int shareRewardNum = 0;
    private String shareRewardContent;

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        pressId = intent.getStringExtra("pressId");
        // The share button is made visible when the page opens.
        rl_to_share.setVisibility(View.VISIBLE);


        initRecyclerView();

        getData();

        String enterPage = intent.getStringExtra("enterPage");
        // The page-view event is logged only when the caller passed an enterPage extra.
        if (!BaseUtil.isEmpty(enterPage)) {
            HashMap<String, String> paramsMapCollect = new HashMap<>();
            paramsMapCollect.put("enterPage", enterPage);
            MobclickAgentUtil.onEvent(this, "bookPressDetailPage", paramsMapCollect);
        }

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_ebook_book.setLayoutManager(layoutManager);

        adapter = new ModelRecyclerAdapter<>(CardCommonHolder.class, eBookList, "4");
        rlv_ebook_book.setAdapter(adapter);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number moves forward before the request; the failure branch in onNext
                // moves it back.
                pageNo++;
                getData();
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network, R.id.rl_to_share})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_to_share:
                share();

                //  友盟统计埋点--分享出版社
                HashMap<String, String> paramsMapShare = new HashMap<>();
                // Share analytics use the page name for both the entry page and the share type.
                paramsMapShare.put("Enterpage", "pressDetailPage");
                paramsMapShare.put("Type", "pressDetailPage");
                MobclickAgentUtil.onEvent(this, "Share_button_click", paramsMapShare);
                break;
            //                 返回
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // Retry discards loaded cards and starts over at page 1, so the reload replaces
                // the list instead of appending to it.
                eBookList.clear();
                pageNo = 1;
                getData();
                break;
            default:
        }
    }

    //  获取出版社信息
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("pressId", pressId);
        //  页码
        params.put("pageNo", String.valueOf(pageNo));
        //  每页个数
        params.put("pageSize", "10");
        Map<String, String> paramsMap = ParamsUtil.splitParams(params);

        //  加入订阅
        addSubscription(HttpMethods.getInstance().getApi()
                .pressDetail(paramsMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // While the refresh layout is already opening, as during load-more, its
                        // own indicator is showing, so the dialog is skipped.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        ll_no_network.setVisibility(View.GONE);
                        //  判断请求是否成功
                        if (responseModel.isOk()) {
                            //  将javabean对象转换为json字符串
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            // Overwritten on every page, but only page 1 updates the title and
                            // pressName.
                            publisherDetails = JsonUtil.getSingleBean(json, EBookPublisherDetails.class);

                            // Until page 1 succeeds, pressName stays null and share() sends it as
                            // null.
                            if (pageNo == 1) {
                                setData();
                            }

                            List<CardCommon> ebookList = publisherDetails.getEbookList();
                            // Non-empty pages are appended; an empty page 1 shows the no-data
                            // view, while an empty later page tells the footer there is nothing
                            // more, for example page 3 with no items leaves pageNo at 3 and stops
                            // load-more.
                            if (ebookList != null && ebookList.size() > 0) {
                                eBookList.addAll(ebookList);
                                adapter.notifyDataSetChanged();
                                refreshLayout.setVisibility(View.VISIBLE);
                            } else {
                                if (pageNo == 1) {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            // Reverting lets the next load-more ask for the same page again; page
                            // 1 is never decremented below 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                        loadingDialog.dismiss();
                        // Both indicators are closed after every response so neither stays
                        // spinning.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // A transport error hides the list and shows the no-network panel, whose
                        // tap restarts from page 1.
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    //  分享出版社
    public void share() {
        Map<String, String> params = new HashMap<>();
        //  类型
        params.put("type", "105");
        //  ID
        params.put("id", pressId);
        params.put("pressName", pressName);
        Map<String, String> paramsMap = ParamsUtil.splitParams(params);

        //  加入订阅
        addSubscription(HttpMethods.getInstance().getApi()
                .share(paramsMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {

                        //  判断请求是否成功
                        if (responseModel.isOk()) {
                            //  将javabean对象转换为json字符串
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            // The attachment holds two parts: "common" becomes the ShareVo passed
                            // to openShare, and "share" becomes the ShareExplainVo shown by
                            // SharePopup.
                            ShareVo shareVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(json, "common"), ShareVo.class);
                            ShareExplainVo shareExplainVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(json, "share"), ShareExplainVo.class);
                            // The popup reports the chosen share type, and ShareUtil opens the
                            // share for that type with shareVo.
                            new SharePopup(PressDetailsActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int type) {
                                    new ShareUtil(PressDetailsActivity.this, "105", "pressDetailPage", "pressDetailPage", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int rewardNum, String rewardContent) {
                                            shareRewardNum = rewardNum;
                                            shareRewardContent = rewardContent;
                                        }
                                    }).openShare(type, shareVo, null);
                                }
                            }, false, shareExplainVo).show();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    private void setData() {
        pressName = publisherDetails.getPressName();
        tv_title.setText(publisherDetails.getPressName());
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_press_details;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // A positive reward from the last share is shown once, then cleared.
        if (shareRewardNum > 0) {
            new GetIntegralPopup(this, shareRewardNum, shareRewardContent).showPopup();
            shareRewardNum = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Share resources are released before the base class tears down the activity.
        UMShareAPI.get(this).release();
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so UMShareAPI can complete share flows started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
