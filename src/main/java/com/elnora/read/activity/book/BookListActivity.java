/*
 * Shows a paged list of ebooks and lets the user share it, in one of two modes picked from the
 * launching intent. init reads the intent extras, sets up the RecyclerView over the shared
 * eBookList, and loads page 1. getData loads one page, and each load-more gesture raises pageNo
 * and calls it again, appending the new rows. share fetches share data and opens a popup whose
 * ShareUtil callback stores a reward. onResume shows that reward once.
 */
package com.elnora.read.activity.book;

import android.content.Intent;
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
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.activity.BaseActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CardCommonHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.EBookListVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.http.ApiService;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明:书籍列表页
 */

public class BookListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_ebook_book)
    RecyclerView rlv_ebook_book;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    /**
     * Share button; init makes it visible only in mode "1".
     */
    @BindView(R.id.rl_to_share)
    RelativeLayout rl_to_share;

    private ModelRecyclerAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * The page number is 1-based. Load-more raises it before fetching, and a refused response
     * lowers it again so the same page is asked for next time.
     */
    private int pageNo = 1;
    private String onlyId;
    /**
     * Mode flag. "1" selects the new-ebook endpoint, the share button and newCourseList. Any other
     * value uses the recommend endpoint and themeRecommendList, and only "2" also sends moduleId
     * as modelId.
     */
    private String type;
    private String moduleId;
    private EBookListVo eBookListVo;
    /**
     * Rows from every loaded page, in order. The adapter holds this same list, so rows are added
     * to it in place and then the adapter is notified.
     */
    private List<CardCommon> eBookList = new ArrayList<>();
    /**
     * Set by the share callback and read in onResume. Zero means there is no reward to show.
     */
    private int shareRewardNum = 0;
    private String shareRewardContent;

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        onlyId = intent.getStringExtra("onlyId");
        moduleId = intent.getStringExtra("moduleId");
        type = intent.getStringExtra("type");
        String pushType = intent.getStringExtra("pushType");
        // Any non-empty pushType forces mode "1". Otherwise the "type" extra must be present,
        // because type.equals is called on it below.
        if (!BaseUtil.isEmpty(pushType)) {
            type = "1";
        }
        if (type.equals("1")) {
            rl_to_share.setVisibility(View.VISIBLE);
        }
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv_ebook_book.setLayoutManager(manager);
        // The holder layout variant passed to the adapter follows the same mode flag.
        String itemType = type.equals("1")?"11":"22";
        adapter = new ModelRecyclerAdapter<>(CardCommonHolder.class, eBookList, itemType);
        rlv_ebook_book.setAdapter(adapter);
        // Each load-more gesture fetches the next page. The footer animation is ended in onNext
        // through finishLoadMore.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                getData();
            }
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_book_list;
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network,R.id.rl_to_share})
    public void onViewClicked(View view) {
        // Returns early when BaseUtil.isDoubleClick reports true for this view id, so a quick
        // double tap does not fire twice.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // The retry starts over. It clears the rows and resets paging so page 1 is not
                // appended after rows that are already shown.
                eBookList.clear();
                pageNo = 1;
                getData();
                break;
            case R.id.rl_to_share:
               share();
                break;
        }
    }

    //获取列表数据
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("onlyId", onlyId);
        if(type.equals("2")){
            map.put("modelId",moduleId);
        }
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", "10");
        Map<String, String> paramsMap = ParamsUtil.splitParams(map);
        ApiService apiService = HttpMethods.getInstance().getApi();
        // Both endpoints share one subscriber. They differ only in which list field of EBookListVo
        // is read in onNext.
        addSubscription((type.equals("1") ? apiService.newEbookList(paramsMap) : apiService.recommendEbookList(paramsMap))
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog is shown only when the refresh layout is not already
                        // running its own header or footer animation, such as during load-more.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // A transport error hides the list and shows the no-network panel. Tapping
                        // that panel reloads from page 1.
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        ll_no_network.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            String data = JsonUtil.createJson(responseModel.getAttachment());
                            eBookListVo = JsonUtil.getSingleBean(data, EBookListVo.class);
                            // The title comes from the first page only, so later pages do not
                            // reset it.
                            if (pageNo == 1) {
                                //初次加载时设置标题
                                setData();
                            }
                            // This local shadows the field, so the append below names the field as
                            // BookListActivity.this.eBookList.
                            List<CardCommon> eBookList;
                            if (type.equals("1")) {
                                eBookList = eBookListVo.getNewCourseList();
                            } else {
                                eBookList = eBookListVo.getThemeRecommendList();
                            }
                            if (eBookList != null && eBookList.size() > 0) {
                                BookListActivity.this.eBookList.addAll(eBookList);
                                adapter.notifyDataSetChanged();
                                refreshLayout.setVisibility(View.VISIBLE);
                            } else {
                                // An empty first page hides the list entirely. An empty later page
                                // keeps the rows and marks the footer as having no more data.
                                if (pageNo == 1) {
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            // Example: load-more moves pageNo from 2 to 3, and the server refuses
                            // the request. pageNo goes back to 2, so the next gesture asks for
                            // page 3 again.
                            if (pageNo > 1) pageNo--;
                        }
                        loadingDialog.dismiss();
                        // Both the load-more and refresh states are finished, whichever one is
                        // running.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }
                }));
    }
    //获取分享途径
    public void share() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "103");
        map.put("onlyId",onlyId);
        Map<String, String> paramsMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().share(paramsMap)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String data = JsonUtil.createJson(responseModel.getAttachment());
                            // The attachment holds two JSON sections. "common" becomes the ShareVo
                            // that is passed to openShare, and "share" becomes the explanation
                            // shown by the popup.
                            String common = JsonUtil.getStringVal(data, "common");
                            final ShareVo shareVo = JsonUtil.getSingleBean(common, ShareVo.class);
                            String share = JsonUtil.getStringVal(data, "share");
                            ShareExplainVo shareExplainVo = JsonUtil.getSingleBean(share, ShareExplainVo.class);
                            SharePopup ppw = new SharePopup(BookListActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int num) {
                                    // The channel the user picks in the popup arrives as num and
                                    // is passed straight to openShare with the fetched ShareVo.
                                    new ShareUtil(BookListActivity.this, "102", "", "", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int currentInteger, String shareRewardContent) {
                                            // The reward is only recorded here. It is shown in
                                            // onResume after the user comes back from the share
                                            // target.
                                            shareRewardNum = currentInteger;
                                            BookListActivity.this.shareRewardContent = shareRewardContent;
                                        }
                                    }).openShare(num, shareVo, null);
                                }
                            }, false, shareExplainVo);
                            ppw.show();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                }));
    }
    private void setData() {
        tv_title.setText(eBookListVo.getTitle());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Example: a share returns currentInteger 5. On resume the popup shows 5 with its content,
        // and the value is reset to 0 so the popup does not appear again on a later resume.
        if(shareRewardNum>0){
            GetIntegralPopup popup = new GetIntegralPopup(this, shareRewardNum, shareRewardContent);
            popup.showPopup();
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
        // The Umeng share instance is released before the activity is torn down.
        UMShareAPI.get(this).release();
        super.onDestroy();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to UMShareAPI so the share SDK receives the outcome of the
        // activity it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
