/*
 * Shows the list of topics under one theme, whose id and title come from the launching intent.
 * init sets up the list, then getThemeList requests the topics. The response switches between the
 * list, an empty view and a no-network view that retries on tap, and picks which of two share
 * buttons to show. Either share button shows the loading dialog and calls share, which opens a
 * share popup. A reward reported by ShareUtil is kept in two fields and shown by onResume when the
 * page comes back, and item taps open ThemeDetailActivity.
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
 * 主题列表
 */
public class ThemeTopicListActivity extends BaseActivity {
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
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * Built in initRecyclerView over the initially empty themeListVos; getThemeList later passes
     * the server list to it through add.
     */
    private ModelRecyclerAdapter allThemeAdapter; //全部主题
    /**
     * Starts empty. onNext in getThemeList replaces it with the server list, and the item click
     * handler reads positions from whichever list it holds at that moment.
     */
    private List<ThemeItemVo> themeListVos = new ArrayList<>();
    private String themeId; //主题id
    private LoadingDialog loadingDialog;
    /**
     * Set by the ShareUtil success callback and read in onResume; a value above 0 means a reward
     * popup is still owed, and onResume sets it back to 0 after showing it.
     */
    private int shareRewardNum = 0; //分享奖励
    private String shareRewardContent; //红包详情

    @Override
    public int getContentViewResId() {
        return R.layout.activity_theme_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Created before any request so that getThemeList's onStart and the share clicks can show
        // it.
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        // Read once here and then used as the list request key, as the courseId for sharing and as
        // the analytics id; getStringExtra gives null if the extra is absent.
        themeId = intent.getStringExtra("themeId");
        String title = intent.getStringExtra("title");
        tv_title.setText(title);

        // The adapter must exist before getThemeList runs, since the response handler hands the
        // loaded list to it.
        initRecyclerView();
        getThemeList();
        //友盟统计
        HashMap<String, String> params = new HashMap<>();
        params.put("special_subject_ID", themeId);
        MobclickAgentUtil.onEvent(this, "theme_special_subject_page", params);
    }

    /**
     * 主题
     */
    private void initRecyclerView() {
        LinearLayoutManager allThemeManager = new LinearLayoutManager(this);
        rlv_all_theme.setLayoutManager(allThemeManager);
        allThemeAdapter = new ModelRecyclerAdapter<>(ThemeHolder.class, themeListVos);
        rlv_all_theme.setAdapter(allThemeAdapter);
        allThemeAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ThemeItemVo themeListVo = themeListVos.get(position);
                Intent intent = new Intent(ThemeTopicListActivity.this, ThemeDetailActivity.class);
                // The tapped item's theme id is converted with String.valueOf and passed under the
                // same "themeId" key this page itself reads.
                intent.putExtra("themeId", String.valueOf(themeListVo.getThemeId()));
                startActivity(intent);
            }
        });

        // With nested scrolling off, the list leaves scrolling to its parent layout; no fixed size
        // lets it re-measure as its contents change.
        rlv_all_theme.setNestedScrollingEnabled(false);
        rlv_all_theme.setHasFixedSize(false);
    }

    /*********************************************************************************************
     **  获取主题列表
     *********************************************************************************************/
    private void getThemeList() {
        Map<String, String> params = new HashMap<>();
        params.put("themeId", themeId);
        // ParamsUtil.splitParams turns the raw map into the map the API call takes; share does the
        // same before its request.
        Map<String, String> requestParams = ParamsUtil.splitParams(params);

        // The loading dialog is shown in onStart and dismissed in both onNext and onError, so each
        // path must keep its dismiss or the dialog stays up.
        addSubscription(HttpMethods.getInstance().getApi().queryThemeTopic(requestParams)
            .compose(DefaultTransformer.create())
            .subscribe(new ApiSubscriber<ResponseModel>(this) {
                @Override
                public void onStart() {
                    super.onStart();
                    loadingDialog.show();
                }

                @Override
                public void onNext(ResponseModel responseModel) {
                    // Any response means the server was reached, so a no-network view left by an
                    // earlier failed attempt is hidden before the body is checked.
                    ll_no_network.setVisibility(View.GONE);
                    rlv_all_theme.setVisibility(View.VISIBLE);
                    if (responseModel.isOk()) {
                        String json = JsonUtil.createJson(responseModel.getAttachment());

                        ThemeListVo themeListVo = JsonUtil.getSingleBean(json, ThemeListVo.class);
                        // If the attachment does not parse to a ThemeListVo, neither the list nor
                        // the empty view changes.
                        if (themeListVo != null) {
                            // A flag of 1 shows the red-envelope share button and any other value
                            // the plain one; both go to the same share case in onViewClicked, so
                            // only the look differs.
                            if(themeListVo.getShareRedPackage() == 1){
                                rl_share_red_envelope.setVisibility(View.VISIBLE);
                                rl_to_share.setVisibility(View.GONE);
                            }else {
                                rl_share_red_envelope.setVisibility(View.GONE);
                                rl_to_share.setVisibility(View.VISIBLE);
                            }
                            themeListVos = themeListVo.getThemeListPageVOS();
                            // A null or empty list shows ll_no_data in place of the RecyclerView.
                            if (themeListVos == null || themeListVos.size() <= 0) {
                                rlv_all_theme.setVisibility(View.GONE);
                                ll_no_data.setVisibility(View.VISIBLE);
                            } else {
                                ll_no_data.setVisibility(View.GONE);
                                rlv_all_theme.setVisibility(View.VISIBLE);
                                allThemeAdapter.add(themeListVos);
                            }
                        }
                    } else {
                        // On a non-OK result only the server message is shown; the views keep the
                        // visibility set above.
                        ToastUtils.showShort(responseModel.getMessage());
                    }
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    loadingDialog.dismiss();
                    // Failure shows ll_no_network, which is bound as a click target; tapping it
                    // calls getThemeList again.
                    ll_no_network.setVisibility(View.VISIBLE);
                    rlv_all_theme.setVisibility(View.GONE);
                }
            }));
    }

    /**
     * 分享
     */
    private void share() {
        Map<String, String> params = new HashMap<>();
        // Sends type "34" with the theme id as courseId; ShareUtil below is given the same type
        // string.
        params.put("type", "34");
        params.put("courseId", themeId);
        Map<String, String> requestParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().share(requestParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            // The attachment holds three objects under the keys common, small and
                            // share; the first two go to openShare and the third to SharePopup.
                            final ShareVo common = JsonUtil.getSingleBean(JsonUtil.getStringVal(json, "common"), ShareVo.class);
                            final ShareVo small = JsonUtil.getSingleBean(JsonUtil.getStringVal(json, "small"), ShareVo.class);
                            ShareExplainVo shareExplainVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(json, "share"), ShareExplainVo.class);

                            new SharePopup(ThemeTopicListActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int channel) {
                                    // Each channel choice builds a new ShareUtil whose success
                                    // callback only stores the reward; onResume shows it once this
                                    // page is in front again.
                                    new ShareUtil(ThemeTopicListActivity.this, "34", "theme", "theme_list_page", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int num, String content) {
                                            shareRewardNum = num;
                                            shareRewardContent = content;
                                        }

                                    }).openShare(channel, common, small);
                                }
                            },false,shareExplainVo).show();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        // Dismisses the dialog that onViewClicked showed before calling share,
                        // since this subscriber has no onStart of its own.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadingDialog.dismiss();
                    }
                }));
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network, R.id.rl_to_share,R.id.rl_share_red_envelope})
    public void onViewClicked(View view) {
        // Repeat taps on the same view, as judged by BaseUtil.isDoubleClick, are dropped before
        // any branch runs.
        if (BaseUtil.isDoubleClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_to_share:
            case R.id.rl_share_red_envelope:
                // Shown here rather than in share's subscriber, which dismisses it on success or
                // on error.
                loadingDialog.show();
                share();
                HashMap<String, String> params = new HashMap<>();
                params.put("Enterpage", "theme_list_page");
                params.put("Type", "theme");
                // CourseID is sent as "0" in this event, while the share request itself carries
                // the theme id.
                params.put("CourseID", "0");
                MobclickAgentUtil.onEvent(this, "Share_button_click", params);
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
        // Checked on every resume, so a reward stored while another screen was in front appears
        // when this page returns; resetting to 0 keeps it from showing twice.
        if (shareRewardNum > 0) {
            new GetIntegralPopup(ThemeTopicListActivity.this, shareRewardNum,shareRewardContent).showPopup();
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
        // Passes results on to UMShareAPI so share flows that pass through another activity can
        // report back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
