/*
 * Shows a list of themes loaded from the server and lets the user open one or share the list. init
 * creates the loading dialog, sets up the recycler view and requests the list. A successful
 * response sets the title, picks which of two share buttons to show and fills the adapter. A
 * failed request swaps the list for a no-network view, and clicking that view retries. Sharing
 * fetches share data, opens a popup and stores any reward from the share callback, which onResume
 * turns into a one-time reward popup.
 */
package com.elnora.read.activity;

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

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.ThemeHolder;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.ThemeItemVo;
import com.elnora.read.bean.ThemeListVo;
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

/**
 * 专题列表
 */

public class ThemeListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_to_share)
    RelativeLayout rl_to_share;
    @BindView(R.id.rl_share_red_envelope)
    RelativeLayout rl_share_red_envelope;
    @BindView(R.id.rlv_all_theme)
    RecyclerView rlv_all_theme;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    /**
     * The item-click lookup reads from this field by position; it starts as the list given to the
     * adapter and is replaced by the server's list on each successful load.
     */
    private List<ThemeItemVo> themeListVos = new ArrayList<>();
    private ModelRecyclerAdapter allThemeAdapter;
    /**
     * Shared by the list request and the share request; each path that ends a request dismisses
     * it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Reward from the last completed share, where zero means there is nothing to show; the share
     * callback sets it, and onResume reads it and resets it.
     */
    private int shareRewardNum = 0;
    private String shareRewardContent;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_theme_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The dialog must exist before getThemeList runs, because that request's onStart shows it.
        loadingDialog = new LoadingDialog(ThemeListActivity.this);
        initRecyclerView();
        getThemeList();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlv_all_theme.setLayoutManager(linearLayoutManager);
        allThemeAdapter = new ModelRecyclerAdapter(ThemeHolder.class, themeListVos);
        rlv_all_theme.setAdapter(allThemeAdapter);
        allThemeAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the clicked theme from the field, so the click opens whatever the field
                // holds at that index.
                ThemeItemVo themeItemVo = themeListVos.get(position);
                Intent intent = new Intent(ThemeListActivity.this, ThemeDetailActivity.class);
                // The theme id travels as a string, and enterPage tells the detail screen which
                // page opened it.
                intent.putExtra("themeId", String.valueOf(themeItemVo.getThemeId()));
                intent.putExtra("enterPage", "theme_list_page");
                startActivity(intent);
            }
        });
        rlv_all_theme.setNestedScrollingEnabled(false);
        rlv_all_theme.setHasFixedSize(false);
    }

    //获取专题列表
    private void getThemeList() {
        Map<String, String> params = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().themeList(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(ThemeListActivity.this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs before the request goes out, so the dialog covers the whole
                        // load.
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Any response, even one that is not ok, means the request got through, so
                        // the no-network view is hidden and the list is shown.
                        ll_no_network.setVisibility(View.GONE);
                        rlv_all_theme.setVisibility(View.VISIBLE);
                        if (responseModel.isOk()) {
                            ThemeListVo themeListVo = JsonUtil.getSingleBean(JsonUtil.createJson(responseModel.getAttachment()), ThemeListVo.class);
                            String listTitle = themeListVo.getListTitle();
                            // An empty title from the server falls back to the string resource.
                            if (!BaseUtil.isEmpty(listTitle)) {
                                tv_title.setText(listTitle);
                            } else {
                                tv_title.setText(R.string.theme_list_title);
                            }
                            // Only the value 1 shows the red-envelope button; any other value
                            // shows the plain share button, and both buttons lead to the same
                            // share flow.
                            if (themeListVo.getShareRedPackage() == 1) {
                                rl_share_red_envelope.setVisibility(View.VISIBLE);
                                rl_to_share.setVisibility(View.GONE);
                            } else {
                                rl_share_red_envelope.setVisibility(View.GONE);
                                rl_to_share.setVisibility(View.VISIBLE);
                            }
                            themeListVos = themeListVo.getThemeListPageVOS();
                            // A null or empty list leaves the adapter untouched.
                            if (themeListVos != null && themeListVos.size() > 0) {
                                allThemeAdapter.add(themeListVos);
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base handling, the list is hidden and the no-network view is
                        // shown; clicking that view calls getThemeList again.
                        super.onError(e);
                        loadingDialog.dismiss();
                        ll_no_network.setVisibility(View.VISIBLE);
                        rlv_all_theme.setVisibility(View.GONE);
                    }
                }));
    }

    //分享
    private void share() {
        Map<String, String> params = new HashMap<>();
        // Type "16" is also passed to ShareUtil below, so the two values must stay the same.
        params.put("type", "16");
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().share(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(ThemeListActivity.this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String result = JsonUtil.createJson(responseModel.getAttachment());
                            // The attachment holds three JSON parts: "common" and "small" share
                            // contents, and "share", the explanation shown in the popup.
                            String commonShare = JsonUtil.getStringVal(result, "common");
                            String smallShare = JsonUtil.getStringVal(result, "small");
                            String shareExplain = JsonUtil.getStringVal(result, "share");
                            ShareVo commonShareVo = JsonUtil.getSingleBean(commonShare, ShareVo.class);
                            ShareVo smallShareVo = JsonUtil.getSingleBean(smallShare, ShareVo.class);
                            ShareExplainVo shareExplainVo = JsonUtil.getSingleBean(shareExplain, ShareExplainVo.class);
                            // The popup reports which share target the user picked, and a new
                            // ShareUtil is made for each pick.
                            new SharePopup(ThemeListActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int shareWhereId) {
                                    ShareUtil shareUtil = new ShareUtil(ThemeListActivity.this, "16", "theme", "theme_list_page", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int rewardNum, String rewardContent) {
                                            // The reward is only stored here; it is shown in
                                            // onResume once the user returns from the share
                                            // target.
                                            shareRewardNum = rewardNum;
                                            shareRewardContent = rewardContent;
                                        }
                                    });
                                    shareUtil.openShare(shareWhereId, commonShareVo, smallShareVo);
                                }
                            }, false, shareExplainVo).show();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        // This dismisses the dialog that onViewClicked showed before calling
                        // share; onError does the same.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));
    }

    @OnClick({R.id.rl_back, R.id.rl_to_share, R.id.rl_share_red_envelope, R.id.ll_no_network})
    public void onViewClicked(View view) {
        // A repeated click on the same id, as judged by BaseUtil.isDoubleClick, is dropped before
        // any action runs.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_to_share:
            case R.id.rl_share_red_envelope:
                // The dialog is shown before the request because share's callbacks only dismiss
                // it.
                loadingDialog.show();
                share();
                Map<String, String> map = new HashMap<>();
                map.put("Enterpage", "theme_list_page");
                map.put("Type", "theme");
                map.put("CourseID", "0");
                MobclickAgentUtil.onEvent(this, "Share_button_click", map);
                break;
            case R.id.ll_no_network:
                getThemeList();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // A reward recorded by the share callback is shown here, and resetting it to zero keeps
        // the popup from appearing again on the next resume.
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
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the screens the share SDK opens are forwarded to it, so that it can
        // complete the share and report back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
