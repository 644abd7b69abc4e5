/*
 * Shows an author's profile and a paged list of their works, and lets the user share the author
 * page. init sets up the list and the scroll-driven title fade, then getData requests page 1. Each
 * later page is requested when the user pulls up to load more, and its works are appended to
 * eBookList, which the adapter displays. share() fetches share content, opens a platform picker
 * and stores any reward reported by the share callback. onResume then shows that reward once.
 */
package com.elnora.read.activity.book;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.elnora.read.bean.EBookAuthorDetails;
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
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthorDetailsActivity extends BaseActivity implements JudgeNestedScrollView.OnScrollChangedListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tv_author_name)
    TextView tv_author_name;
    @BindView(R.id.tv_author_desc)
    TextView tv_author_desc;
    @BindView(R.id.v_line)
    View v_line;
    @BindView(R.id.tv_author_title)
    TextView tv_author_title;
    @BindView(R.id.rlv_ebook_book)
    RecyclerView rlv_ebook_book;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.rl_to_share)
    RelativeLayout rl_to_share;

    private ModelRecyclerAdapter adapter;
    private LoadingDialog loadingDialog;
    private String authorId;
    /**
     * Current page, starting at 1. onLoadMore raises it before each request, and a non-OK response
     * lowers it again so the next attempt asks for the same page.
     */
    private int pageNo = 1;
    /**
     * Passed to the adapter, which renders from this same list, so changes must be followed by
     * notifyDataSetChanged.
     */
    private List<CardCommon> eBookList = new ArrayList<>();
    private EBookAuthorDetails authorDetails;
    private String authorName;
    /**
     * Scroll distance in pixels over which the title bar text fades in, set in initScrollView.
     */
    private float headerHeight;
    /**
     * Reward reported by a successful share. A value above zero makes onResume show the reward
     * popup and reset it to 0.
     */
    private int shareRewardNum = 0;
    private String shareRewardContent;

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        // The author id is sent unchanged in both the detail and share requests.
        authorId = getIntent().getStringExtra("authorId");
        rl_to_share.setVisibility(View.VISIBLE);
        initRecyclerView();
      // 初始化滚动视图
        initScrollView();
       // 加载数据
        getData();
        MobclickAgentUtil.onEvent(this, "bookAuthorDetailPage");
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_ebook_book.setLayoutManager(layoutManager);
        // The adapter gets eBookList itself, so appending to that list in getData is what adds
        // rows.
        adapter = new ModelRecyclerAdapter<>(CardCommonHolder.class, eBookList, "18");
        rlv_ebook_book.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo += 1;
                getData();
            }
        });
    }

    protected void initScrollView() {
        // The fade distance is the dp_40 dimension converted to whole pixels.
        headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_40);
        sl_content.setOnScrollChangedListener(this);
        // The title starts fully transparent, so the author name in the bar only shows once the
        // content is scrolled.
        tv_title.setTextColor(Color.argb(0, 4, 4, 4));
    }

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int left, int top, int oldLeft, int oldTop) {
        //header显示的动画效果，alpha当前透明度[0,1]
        float offsetY = scrollView.getScrollY();
        // The ratio of scroll to fade distance is clamped so alpha stays within [0,1]. With
        // headerHeight 120, scroll 60 gives 1 - 0.5 = 0.5, and the cast gives a text alpha of 127.
        // Scroll 200 makes (120-200)/120 negative, which clamps to 0, so alpha is 1 and the text
        // alpha is 255.
        float alpha = 1 - Math.max((headerHeight - offsetY) / headerHeight, 0);
        int mTitleBarAlpha = (int) (alpha * 255);
        tv_title.setTextColor(Color.argb(mTitleBarAlpha, 68, 68, 68));
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network, R.id.rl_to_share})
    public void onViewClicked(View view) {
        // Rapid repeated taps on the same view are ignored, so a double tap can't start two loads
        // or two shares.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // Retrying after a network error rebuilds the list from page 1, so old rows are
                // dropped first.
                eBookList.clear();
                pageNo = 1;
                getData();
                break;
            case R.id.rl_to_share:
                share();
                HashMap<String, String> valueMap = new HashMap<>();
                valueMap.put("Enterpage", "authorDetailPage");
                valueMap.put("Type", "authorDetailPage");
                MobclickAgentUtil.onEvent(this, "Share_button_click", valueMap);
                break;
        }
    }

    private void getData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("authorId", authorId);
        paramsMap.put("pageNo", String.valueOf(pageNo));
        // Ten works per page. A later page that returns none is treated as the end of the list.
        paramsMap.put("pageSize", "10");
        Map<String, String> params = ParamsUtil.splitParams(paramsMap);
        addSubscription(HttpMethods.getInstance().getApi().authorDetail(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog is skipped while the refresh layout is already in a
                        // refresh or load-more state, so paging requests show only the layout's
                        // own footer.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        // Only an OK response hides the no-network view.
                        if (model.isOk()) {
                            ll_no_network.setVisibility(View.GONE);
                            // The attachment is turned back into JSON text and then parsed as
                            // EBookAuthorDetails.
                            String content = JsonUtil.createJson(model.getAttachment());
                            authorDetails = JsonUtil.getSingleBean(content, EBookAuthorDetails.class);
                            List<CardCommon> eBookCommons = authorDetails.getWorksList();
                            //处理基本信息
                            if (pageNo == 1) {
                                setData();
                            }
                            if (eBookCommons != null && eBookCommons.size() > 0) {
                                eBookList.addAll(eBookCommons);
                                adapter.notifyDataSetChanged();
                                v_line.setVisibility(View.VISIBLE);
                                tv_author_title.setVisibility(View.VISIBLE);
                                rlv_ebook_book.setVisibility(View.VISIBLE);
                            } else {
                                // An empty first page means the author has no works, so the list
                                // section is hidden and the no-data view is shown. An empty later
                                // page just marks the end of loading.
                                if (pageNo == 1) {
                                    v_line.setVisibility(View.GONE);
                                    tv_author_title.setVisibility(View.GONE);
                                    rlv_ebook_book.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            // The content is shown again after any OK response, which undoes the
                            // hiding done by onError.
                            sl_content.setVisibility(View.VISIBLE);
                        } else {
                            if (pageNo > 1) {
                                // This undoes the increment made by onLoadMore, so the failed page
                                // is requested again. Page 1 is never lowered.
                                pageNo -= 1;
                            }
                            ToastUtils.showShort(model.getMessage());
                        }
                        // Both the load-more and refresh indicators are finished whatever the
                        // outcome, so the layout never stays stuck loading.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a request failure the content is replaced by the no-network view.
                        // Tapping that view restarts from page 1.
                        sl_content.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMore(false);
                        loadingDialog.dismiss();
                    }
                }));
    }

    public void share() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type", "104");
        paramsMap.put("id", authorId);
        // authorName is set by setData, so it stays null until a first page has loaded
        // successfully.
        paramsMap.put("authorName", authorName);
        Map<String, String> params = ParamsUtil.splitParams(paramsMap);
        addSubscription(HttpMethods.getInstance().getApi().share(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            String content = JsonUtil.createJson(model.getAttachment());
                            // The attachment holds two objects: "common" becomes the ShareVo that
                            // is shared, and "share" becomes the ShareExplainVo shown in the
                            // popup.
                            String shareS = JsonUtil.getStringVal(content, "common");
                            ShareVo shareVo = JsonUtil.getSingleBean(shareS, ShareVo.class);
                            String shareExplainS = JsonUtil.getStringVal(content, "share");
                            ShareExplainVo shareExplainVo = JsonUtil.getSingleBean(shareExplainS, ShareExplainVo.class);
                            SharePopup sharePopup = new SharePopup(AuthorDetailsActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int selectPlatform) {
                                    new ShareUtil(AuthorDetailsActivity.this, "104", "authorDetailPage", "authorDetailPage", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int shareRewardNum, String shareRewardContent) {
                                            // The reward is only stored here. It is shown in
                                            // onResume when the user comes back from the share
                                            // target.
                                            AuthorDetailsActivity.this.shareRewardNum = shareRewardNum;
                                            AuthorDetailsActivity.this.shareRewardContent = shareRewardContent;
                                        }
                                    }).openShare(selectPlatform, shareVo, null);
                                }
                            }, false, shareExplainVo);
                            sharePopup.show();
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    private void setData() {
        // The name is kept in a field because share() sends it as a request parameter.
        authorName = authorDetails.getAuthorName();
        //作者姓名
        tv_author_name.setText(authorName);
        //标题栏
        tv_title.setText(authorName);
        //作者简介
        String authorIntro = authorDetails.getAuthorIntro();
        // An empty intro hides the description view rather than leaving a blank line.
        if (!BaseUtil.isEmpty(authorIntro)) {
            tv_author_desc.setText(authorIntro);
            tv_author_desc.setVisibility(View.VISIBLE);
        } else {
            tv_author_desc.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (shareRewardNum > 0) {
            GetIntegralPopup popup = new GetIntegralPopup(this, shareRewardNum, shareRewardContent);
            popup.showPopup();
            // Resetting to 0 keeps the reward popup from appearing again on later resumes.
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
        // The share library's resources for this activity are released before the activity is torn
        // down.
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the share platforms are forwarded to the share library so it can finish the
        // share and run its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_author_details;
    }
}
