/*
 * Shows the user's own ratings and reviews for one course as a paged pull-to-refresh list, ten per
 * page, and lets them delete or share an entry or add another review. init reads the course id,
 * type and channel from the launching Intent, logs a page-view analytics event and loads page 1
 * through getOneDynamic. The refresh, load-more and no-network handlers call getOneDynamic again
 * after adjusting pageNo. Row actions arrive as ScoreCmtEvent on the event bus: delete asks for
 * confirmation and calls delMyDynamic, whose success posts a sync event that this activity also
 * receives and uses to drop the row, while share fetches a poster and opens a poster popup. Reward
 * points from a share or from a newly published review are kept in fields and shown as a popup on
 * the next onResume.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.MyScoreListHolder;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.ShareScorePosterPopup;
import com.elnora.read.event.AddCmtSynchrEvent;
import com.elnora.read.event.CourseSynchroCmtEvent;
import com.elnora.read.event.ReaderSynchroCmtEvent;
import com.elnora.read.event.ScoreCmtEmptyEvent;
import com.elnora.read.event.ScoreCmtEvent;
import com.elnora.read.http.ApiException;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 我的评分（课程）
 */
public class ScoreCourseListActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rlv_score_list)
    RecyclerView rlv_score_list;

    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_more_comment)
    TextView tv_more_comment;

    /**
     * Created in initRecyclerView with the holder class, scoreList and channel; it is refreshed
     * with notifyDataSetChanged after every change to scoreList.
     */
    private ModelRecyclerAdapter adapter;

    /**
     * The code changes this list in place (addAll, clear, remove) and then notifies the adapter it
     * was given to, so the same list object is kept for the activity's lifetime.
     */
    private List<CommentVo> scoreList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * 1-based page number sent with each list request. Load-more increments it before requesting,
     * and a failed request rolls it back by one (never below 1), so the next load-more asks for
     * the same page again.
     */
    private int pageNo = 1;
    private String courseId, channel;
    private int courseType;
    /**
     * Row targeted by the most recent ScoreCmtEvent. The delete dialog callback, the share request
     * and the poster popup all read it later, so a newer event arriving first changes which row
     * they act on.
     */
    private CommentVo myScoreListBean;
    private String commentType; //分享时点评类型：score_only-仅评分，score_comment-评分+点评，comment_only-仅点评
    /**
     * Reward points waiting to be shown. Set by a share success or by an AddCmtSynchrEvent, and
     * reset to 0 in onResume once the reward popup has been shown.
     */
    private int shareRewardNum = 0;
    private String shareRewardContent;
    private String integralTitle;
    /**
     * 0 marks a share reward and 1 a reward for publishing a review. onResume keeps 1 only for the
     * first review recorded in SPUtil and otherwise turns it into 0 before passing it to the
     * popup.
     */
    private int mType;
    /**
     * Page the published review came from. onResume shows the reward popup only when this equals
     * "score_record_page", and forces it to that value whenever mType is not 1.
     */
    private String eventEnterPage;
    private PermissionsUtil permissionsUtil;

    /**
     * Order matters here: initRecyclerView creates the adapter that the first getOneDynamic
     * response notifies, so it has to run before the initial load.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        // permissionArr is declared at the bottom of the class, but field initializers run at
        // construction, before init, so the array is already filled here.
        permissionsUtil = new PermissionsUtil(this, permissionArr);
        EventBus eventBus = EventBus.getDefault();
        // The guard avoids registering twice, which the event bus rejects with an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        Intent intent = getIntent();
        courseId = intent.getStringExtra("courseId");
        String enterParam = intent.getStringExtra("Enterpage");
        channel = intent.getStringExtra("channel");
        courseType = intent.getIntExtra("courseType", 0);
        // Analytics parameters are built from course id, type and channel, and "Enterpage" is
        // added only when the caller supplied a non-empty value.
        HashMap<String, String> params = MobclickAgentUtil.getCourseId(new HashMap<>(), courseId, courseType, channel);
        if (!BaseUtil.isEmpty(enterParam)) params.put("Enterpage", enterParam);
        MobclickAgentUtil.onEvent(ScoreCourseListActivity.this, "score_record_page", params);
        initView();
        initRecyclerView();
        getOneDynamic();
    }

    /**
     * Load-more moves to the next page and appends its rows. Pull-to-refresh empties the list and
     * restarts at page 1, so fresh results do not land behind stale rows.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_score_list.setLayoutManager(layoutManager);
        adapter = new ModelRecyclerAdapter(MyScoreListHolder.class, scoreList, channel);
        rlv_score_list.setAdapter(adapter);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo += 1;
                getOneDynamic();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The list is cleared and the adapter notified before the request, so the page-1
                // response does not duplicate rows already shown.
                scoreList.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                getOneDynamic();
            }
        });
    }

    private void initView() {
        tv_title.setText("我的评分");
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_score_course;
    }

    /**
     * A quick repeated click on the same view is ignored through BaseUtil.isDoubleClick.
     */
    @OnClick({R.id.rl_back,R.id.tv_more_comment, R.id.ll_no_network})
    public void onViewClicked(View view) {
        if (!BaseUtil.isDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.rl_back: //返回
                    finish();
                    break;
                case R.id.tv_more_comment: //更多点评
                    // Adding a review needs a login. Otherwise the login flow opens with this
                    // screen's source tags.
                    if (LoginRelevantUtils.isLogin()) {
                        Intent intent = new Intent(this, ScoreAddActivity.class);
                        intent.putExtra("courseId", courseId);
                        intent.putExtra("channel", channel);
                        intent.putExtra("courseType", courseType);
                        intent.putExtra("Enterpage", "score_record_page");
                        startActivity(intent);
                    } else {
                        LoginRelevantUtils.skipLogin(this, "commentlistpage", "Detailed");
                    }
                    break;
                // Retry from the no-network view: starts again at page 1 with an empty list.
                case R.id.ll_no_network: //无网络加载
                    pageNo = 1;
                    scoreList.clear();
                    getOneDynamic();
                    break;
            }
        }
    }

    /**
     * Requests page pageNo, ten rows at a time, of this course's entries for the current
     * courseType. Parameters pass through ParamsUtil.splitParams, and the subscription is
     * registered with addSubscription.
     */
    private void getOneDynamic() {
        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("courseType", String.valueOf(courseType));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "10");
        Map<String, String> map = ParamsUtil.splitParams(params);

        addSubscription(HttpMethods.getInstance().getApi().scoreMyDynamic(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The blocking loading dialog appears only when the refresh layout is not
                        // in an opening state, so a pull or load-more gesture shows its own
                        // indicator instead; the first load and retry show the dialog.
                        if (!refreshLayout.getState().isOpening)
                            loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Any delivered response first clears the no-network and empty views and
                        // shows the add-review button, before the result is checked.
                        ll_no_network.setVisibility(View.GONE);
                        tv_more_comment.setVisibility(View.VISIBLE);
                        ll_no_data.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            String payLoad = JsonUtil.createJson(responseModel.getAttachment());
                            List<CommentVo> cmtList = JsonUtil.getBeanList(payLoad, CommentVo.class);
                            // A non-empty page is appended. An empty page 1 means there are no
                            // entries and the empty view replaces the list. An empty later page
                            // marks the end. Example: 25 entries give pages of 10, 10 and 5; page
                            // 4 comes back empty and load-more stops.
                            if (cmtList.size() > 0) {
                                refreshLayout.setVisibility(View.VISIBLE);
                                scoreList.addAll(cmtList);
                                adapter.notifyDataSetChanged();
                            } else {
                                if (pageNo == 1) {
                                    refreshLayout.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            // On a server-side failure the page number steps back, so the page
                            // that failed is requested again next time; page 1 stays at 1.
                            if (pageNo > 1) pageNo -= 1;
                        }
                        // The dialog and both refresh indicators are closed on every onNext path,
                        // success or not.
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // Same page rollback as the server-failure branch in onNext.
                        if (pageNo > 1) pageNo -= 1;
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                        // Errors that are not ApiException are treated as network failures. They
                        // swap the list for the no-network view, whose click retries from page 1,
                        // and they hide the add-review button.
                        if (!(e instanceof ApiException)) { // 网络异常
                            if (ll_no_network != null) {
                                ll_no_network.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                                refreshLayout.finishRefresh(true);
                                refreshLayout.finishLoadMore(true);
                                tv_more_comment.setVisibility(View.GONE);
                            }
                        }
                    }
                }));
    }

    /**
     * 点评列表监听：删除、分享
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreCmtEvent event) {
        // The row is stored before branching because the dialog callback and the asynchronous
        // share path read myScoreListBean later. Event names other than the two handled are
        // ignored.
        String msgType = event.getEvent();
        myScoreListBean = event.getMyScoreListBean();
        switch (msgType) {
            case "myScoreListDelete":
                // Deletion runs only after the user confirms; cancel does nothing.
                CommonDialog dialog = new CommonDialog(this, null, "确定删除该点评吗？", "确认", "取消",
                        new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                delMyDynamic();
                            }

                            @Override
                            public void cancel() { }
                        });
                dialog.showDialog();
                break;
            case "myScoreListShare":
                Map<String, String> params = new HashMap<>();
                params.put("Enterpage", "score_record_page");
                int starNum = myScoreListBean.getStarNum();
                // Zero stars gives comment_only, even if the content is empty. Stars with empty
                // content give score_only, and both give score_comment. Example: starNum 4 with
                // content "" becomes score_only.
                if (starNum == 0 || BaseUtil.isEmpty(myScoreListBean.getContent())) {
                    if (starNum == 0) {
                        commentType = "comment_only";
                    } else {
                        commentType = "score_only";
                    }
                } else {
                    commentType = "score_comment";
                }
                params.put("user_comment_type", commentType);
                // This local numeric id hides the String field of the same name. Analytics uses it
                // with a prefix per courseType, for example type 1 and id 42 give "b42". Type 3
                // also appends the row's source, for example "c42-7" with Type "comment-7".
                long courseId = myScoreListBean.getCourseId();
                // Each listed courseType passes its own type code to share(). Any other type, such
                // as 2, sends no share request but still logs the click event below.
                if (courseType == 0) {
                    share("18");
                    params.put("Type", "comment");
                    params.put("courseID", "d" + courseId);
                } else if (courseType == 1) {
                    share("19");
                    params.put("Type", "comment");
                    params.put("courseID", "b" + courseId);
                } else if (courseType == 3) {
                    share("29");
                    int channel = myScoreListBean.getSource();
                    params.put("Type", "comment-" + channel);
                    params.put("courseID", "c" + courseId + "-" + channel);
                } else if (courseType == 4) {
                    share("52");
                    params.put("Type", "comment");
                    params.put("courseID", "a" + courseId);
                } else if (courseType == 5) {
                    share("53");
                    params.put("courseID", "sp" + courseId);
                    params.put("type", "Speed");
                } else if (courseType == 6) {
                    share("54");
                    params.put("courseID", "f" + courseId);
                    params.put("type", "Flash");
                }
                MobclickAgentUtil.onEvent(this, "Share_button_click", params);
                break;
        }
    }

    //删除动态
    private void delMyDynamic() {
        // Deletes the row held in myScoreListBean on the server, sending its cmtId as dynamicId
        // together with the current courseType.
        Map<String, String> params = new HashMap<>();
        params.put("dynamicId", String.valueOf(myScoreListBean.getCmtId()));
        params.put("courseType", String.valueOf(courseType));
        Map<String, String> map = ParamsUtil.splitParams(params);

        addSubscription(HttpMethods.getInstance().getApi().scoreDelMyDynamic(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // On success an analytics event is logged first. Its id fields depend on
                        // courseType; type 2 reports the reader id as lectureID and "0" as
                        // courseID.
                        if (responseModel.isOk()) {
                            HashMap<String, String> dataMap = new HashMap<>();
                            dataMap.put("trigger_page", "score_record_page");
                            if (courseType == 0) {
                                dataMap.put("lectureID", "0");
                                dataMap.put("courseID", "d" + myScoreListBean.getCourseId());
                                dataMap.put("type", "Detailed");
                            } else if (courseType == 1) {
                                dataMap.put("lectureID", "0");
                                dataMap.put("courseID", "b" + myScoreListBean.getCourseId());
                                dataMap.put("type", "Brief");
                            } else if (courseType == 2) {
                                dataMap.put("lectureID", String.valueOf(myScoreListBean.getReaderId()));
                                dataMap.put("courseID", "0");
                                dataMap.put("type", "lecture");
                            } else if (courseType == 3) {
                                dataMap.put("lectureID", "0");
                                long courseId = myScoreListBean.getCourseId();
                                // The intent's channel is appended to the id and type only when it
                                // is set and not "0".
                                if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                                    dataMap.put("courseID", "c" + courseId + "-" + channel);
                                    dataMap.put("Type", "Class-" + channel);
                                } else {
                                    dataMap.put("courseID", "c" + courseId);
                                    dataMap.put("Type", "Class");
                                }
                            } else if (courseType == 4) {
                                dataMap.put("lectureID", "0");
                                dataMap.put("courseID", "a" + myScoreListBean.getCourseId());
                                dataMap.put("type", "Audiobook");
                            } else if (courseType == 5) {
                                dataMap.put("lectureID", "0");
                                dataMap.put("courseID", "sp" + courseId);
                                dataMap.put("type", "Speed");
                            } else if (courseType == 6) {
                                dataMap.put("lectureID", "0");
                                dataMap.put("courseID", "f" + courseId);
                                dataMap.put("type", "Flash");
                            }
                            MobclickAgentUtil.onEvent(ScoreCourseListActivity.this, "delete_comment", dataMap);

                            // 同步删除结果
                            myScoreListBean.setDynamicId(myScoreListBean.getCmtId());
                            // The preceding setDynamicId copies cmtId into dynamicId so that
                            // synchroData, which compares an event's dynamicId against each row's
                            // cmtId, can find this row. Course types post CourseSynchroCmtEvent
                            // carrying this screen's course id and type, so this activity's own
                            // subscriber receives it and removes the row; type 2 posts
                            // ReaderSynchroCmtEvent instead. The list here changes only through
                            // that round trip.
                            if (courseType == 0 || courseType == 1 || courseType == 3 || courseType == 4 || courseType == 5 || courseType == 6) {
                                EventBus.getDefault().post(new CourseSynchroCmtEvent("deleteComment", courseId, courseType, myScoreListBean, 1));
                            } else if (courseType == 2) {
                                EventBus.getDefault().post(new ReaderSynchroCmtEvent("deleteComment", myScoreListBean));
                            }
                            ToastUtils.showShort("已删除成功");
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

    /**
     * 分享
     */
    private void share(final String paramType) {
        // Requests share data for the type code and this course. The "poster" object in the
        // response is parsed into a ShareVo, and when it is missing a toast is shown instead of
        // the popup.
        Map<String, String> params = new HashMap<>();
        params.put("type", paramType);
        params.put("courseId", courseId);
        Map<String, String> map = ParamsUtil.splitParams(params);

        addSubscription(HttpMethods.getInstance().getApi().share(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String payLoad = JsonUtil.createJson(responseModel.getAttachment());
                            String poster = JsonUtil.getStringVal(payLoad, "poster");
                            ShareVo shareVo = JsonUtil.getSingleBean(poster, ShareVo.class);
                            if (shareVo == null) {
                                ToastUtils.showShort("海报图片走丢了...");
                            } else {
                                // The share id uses a prefix per courseType on the String course
                                // id field; any other type leaves it empty.
                                String shareId = "";
                                if (courseType == 0) shareId = "d" + courseId;
                                else if (courseType == 1) shareId = "b" + courseId;
                                else if (courseType == 4) shareId = "a" + courseId;
                                else if (courseType == 5) shareId = "sp" + courseId;
                                else if (courseType == 6) shareId = "f" + courseId;
                                else if (courseType == 3) shareId = "c" + courseId;

                                // 分享公共
                                ShareUtil shareUtil = new ShareUtil(ScoreCourseListActivity.this, paramType, "comment", "my_comment_list_page", shareId, commentType,
                                        new ShareUtil.onShareCallBack() {
                                            @Override
                                            public void shareCallSuccess(int rewardNum, String getTaskUnit) {
                                                // A completed share stores its reward with mType 0.
                                                // The next onResume then sets eventEnterPage to
                                                // "score_record_page" and shows the popup if the
                                                // reward is above 0.
                                                shareRewardNum = rewardNum;
                                                shareRewardContent = getTaskUnit;
                                                integralTitle = "分享成功";
                                                mType = 0;
                                            }
                                        });
                                showSharePosterPopup(shareUtil, shareVo, paramType);
                            }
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

    private void showSharePosterPopup(ShareUtil shareUtil, ShareVo shareVo, final String paramType) {
        // The popup receives the row's content, share date and star count together with
        // permissionsUtil. Its callback hands the chosen target and the rendered bitmap to
        // ShareUtil.sharePoster with the same type code that fetched the poster.
        ShareScorePosterPopup popup = new ShareScorePosterPopup(this, shareVo, courseId, myScoreListBean.getContent(),
                myScoreListBean.getShareDate(), myScoreListBean.getStarNum(), permissionsUtil, new ShareScorePosterPopup.selectCallBack() {
            @Override
            public void select(int type, Bitmap shareBitmap) {
                shareUtil.sharePoster(type, paramType, shareBitmap);
            }
        });
        popup.show();
    }
/*-------------------------------------------我的评分-同步添加评论start-------------------------------------------*/
    /**
     * 同步:【课程】
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CourseSynchroCmtEvent event) {
        // Events for another course or course type are ignored. Matching ones are applied with
        // source type 0, which is forwarded to ScoreCmtEmptyEvent if the list empties.
        String currentCourseId = event.getCourseId();
        int currentCourseType = event.getCourseType();
        if (courseId.equals(currentCourseId) && courseType == currentCourseType) {
            CommentVo commentVo = event.getCommentVo();
            synchroData(event.getEvent(), commentVo, 0);
        }
    }

    /**
     * 同步:【阅读】
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReaderSynchroCmtEvent event) {
        // Reader events carry no course id, so they are applied without a filter and with source
        // type 2. synchroData still touches only a row whose cmtId matches.
        CommentVo commentVo = event.getCommentVo();
        synchroData(event.getEvent(), commentVo, 2);
    }

    /**
     * 同步-添加评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCmtSynchrEvent event) {
        // A "comment" event for this course means a new review was published. Its reward is stored
        // with mType 1 and the list reloads from page 1, and the popup itself waits for onResume.
        String msgType = event.getEvent();
        if (msgType.equals("comment")) {
            String currentCourseId = event.getCourseId();
            int currentCourseType = event.getCourseType();
            if (courseId.equals(currentCourseId) && courseType == currentCourseType) { // 刷新
                eventEnterPage = event.getEnterPage();
                shareRewardNum = event.getPoints();
                shareRewardContent = event.getUnit();
                integralTitle = "发布成功";
                mType = 1;
                pageNo = 1;
                scoreList.clear();
                getOneDynamic();
            }
        }
    }

    /**
     * Finds the first row whose cmtId equals the event's dynamicId and, for "deleteComment",
     * removes it. Other event names stop at the match without changing anything. Because the loop
     * breaks right after a removal, no row is skipped by the index shift.
     */
    private void synchroData(String event, CommentVo commentVo, int type) {
        int dynamicId = commentVo.getDynamicId();
        if (scoreList.size() > 0) {
            for (int i = 0; i < scoreList.size(); i++) {
                int cmtId = scoreList.get(i).getCmtId();
                if (dynamicId == cmtId) {
                    if (event.equals("deleteComment")) {  //删除评论
                        scoreList.remove(i);
                        adapter.notifyDataSetChanged();
                        // When the last row goes, the list gives way to the empty view and
                        // ScoreCmtEmptyEvent is posted with the course id and the source type;
                        // otherwise the empty view is kept hidden.
                        if (scoreList.size() == 0) {
                            refreshLayout.setVisibility(View.GONE);
                            ll_no_data.setVisibility(View.VISIBLE);
                            EventBus.getDefault().post(new ScoreCmtEmptyEvent(courseId, type));
                        } else {
                            ll_no_data.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
            }
        }
    }
/*-------------------------------------------我的评分-同步添加评论end-------------------------------------------*/

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // permissionsUtil.retryRequest is called on every resume, including the return from a
        // system permission screen.
        if (permissionsUtil != null) {
            permissionsUtil.retryRequest();
        }

        // Trace: on the first published review SPUtil's firstComment is 0, so it is saved as 1 and
        // mType stays 1. On later reviews it is already 1, so mType drops to 0. Without a review,
        // eventEnterPage is forced to "score_record_page", so a pending share reward always
        // qualifies.
        if (mType == 1) {
            int firstComment = SPUtil.getInt("firstComment", 0);
            if (firstComment == 0) { //首次评论
                SPUtil.saveData("firstComment", 1);
            } else {
                mType = 0;
            }
        } else {
            eventEnterPage = "score_record_page";
        }
        if (!BaseUtil.isEmpty(eventEnterPage)) {
            if (eventEnterPage.equals("score_record_page")) {
                // Resetting shareRewardNum to 0 makes each reward show its popup only once.
                if (shareRewardNum > 0) {
                    GetIntegralPopup dialog = new GetIntegralPopup(ScoreCourseListActivity.this, shareRewardNum, shareRewardContent, integralTitle, mType);
                    dialog.showPopup();
                    shareRewardNum = 0;
                }
            }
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
        // Releases the share API for this activity and unregisters from the event bus, which was
        // registered in init.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to the share API so share flows started from the poster
        // popup receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //声明定义
    String[] permissionArr = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

}
