/*
 * Shows the user's own scores and comments as a paged list, and lets them like, share, open or
 * delete any entry. Pages come from getTotalScore into scoreListBeans, which the adapter also
 * holds, and each pull-to-refresh or load-more moves pageNo before the next request. Taps in the
 * adapter arrive as ScoreCmtEvent; the handler stores the tapped entry in fields that the like,
 * delete and share requests read later. Like and delete post sync events that this screen also
 * subscribes to, and synchroData then patches the shown list. A reward earned by sharing is kept
 * until onResume shows it once.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.ScoreTotalDataAdapter;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.TotalScoreBean;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.dialog.ShareScorePosterPopup;
import com.elnora.read.event.AddCmtSynchrEvent;
import com.elnora.read.event.BookSynchroCmtEvent;
import com.elnora.read.event.CourseSynchroCmtEvent;
import com.elnora.read.event.ReaderSynchroCmtEvent;
import com.elnora.read.event.ScoreCmtEvent;
import com.elnora.read.http.ApiService;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 *
 * 我的评分列表
 *
 * */
public class ScoreTotalListActivity extends BaseActivity {

    @BindView(R.id.rlv_total_score_course)
    RecyclerView rlv_total_score_course;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Created in initRecyclerView; getTotalScore's callbacks call it, so it must exist before the
     * first request is sent.
     */
    private ScoreTotalDataAdapter adapter;
    /**
     * The page asked for by the next getTotalScore call. Load-more raises it, and refresh, retry
     * and new-comment events set it back to 1.
     */
    private int pageNo = 1;
    /**
     * The same list object is handed to the adapter, so clearing or removing here changes what the
     * adapter shows once it is notified.
     */
    private List<CommentVo> scoreListBeans = new ArrayList<>();

    /**
     * Set by the ScoreCmtEvent handler. commentSpot, delMyDynamic, share, shareBook and the poster
     * popup read this entry after that handler has set it.
     */
    private CommentVo totalScoreListBean;//当前点击的评论数据
    private String courseId;//课程id
    private int courseType;//课程类型
    private String ebookId;//名著id
    /**
     * Stored by a ShareUtil callback and read in onResume, which shows the reward popup only while
     * this is above 0 and then resets it to 0.
     */
    private int shareRewardNum = 0;//分享领取的积分数
    private String shareRewardContent;//分享回调提示内容
    private String bookName;//分享名著标题
    /**
     * Worked out only in the share branch of the ScoreCmtEvent handler. It is then sent in
     * analytics and passed to the poster ShareUtil.
     */
    private String commentType;//包含评分和文字评论的评论类型(score_only评分,comment_only纯评论,score_comment评分和文字评论)
    private LoadingDialog loadingDialog;
    private PermissionsUtil permissionsUtil;
    /**
     * Handed to PermissionsUtil and, through it, to the score poster popup.
     */
    String[] permissionArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    @Override
    public void init(Bundle savedInstanceState) {
        // The dialog and permission helper are built before getTotalScore runs, because the
        // request's onStart shows the dialog.
        loadingDialog = new LoadingDialog(this);
        permissionsUtil = new PermissionsUtil(this, permissionArr);
        EventBus eventbus = EventBus.getDefault();
        // EventBus throws when the same subscriber is registered twice, so registration only
        // happens if it has not already been done.
        if (!eventbus.isRegistered(this)) {
            eventbus.register(this);
        }
        initView();
        initRecyclerView();

        // Loads page 1 as soon as the views and adapter are ready.
        getTotalScore();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_score_total;
    }

    private void initView() {
        tv_title.setText("我的评分");
    }

    private void initRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlv_total_score_course.setLayoutManager(linearLayoutManager);

        adapter = new ScoreTotalDataAdapter(this, scoreListBeans);
        rlv_total_score_course.setAdapter(adapter);
        // Nested scrolling is turned off so the RecyclerView does not take scroll gestures away
        // from the refresh layout around it.
        rlv_total_score_course.setNestedScrollingEnabled(false);
        rlv_total_score_course.setHasFixedSize(false);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page. onNext appends its rows to the existing list, and on a
                // failed response it steps pageNo back, so the next load-more asks for the same
                // page again.
                pageNo++;
                getTotalScore();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Old rows are cleared and the adapter is told before page 1 is fetched, so the
                // list is empty until the new rows arrive and they are not added after stale ones.
                scoreListBeans.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                getTotalScore();
            }
        });

    }

    /***
     *
     * 获取我全部评分数据
     *
     * */
    private void getTotalScore() {
        // Sends pageNo with a fixed page size of 10 and a fixed courseType value. The map returned
        // by ParamsUtil.splitParams replaces the original and is what the API receives.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "10");
        params.put("courseType", "99");

        params = ParamsUtil.splitParams(params);

        addSubscription(HttpMethods.getInstance().getApi().scoreMyScore(params)
                .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // A pull gesture already shows the refresh layout's own indicator, so the
                        // loading dialog appears only for requests started without one, such as
                        // the first load or a retry tap.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // Both status views are hidden first, so a no-network or no-data view left
                        // from an earlier call goes away once a response arrives.
                        ll_no_network.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.GONE);

                        if (response.isOk()) {
                            String scoreJson = JsonUtil.createJson(response.getAttachment());
                            // The attachment is turned back into JSON and parsed as
                            // TotalScoreBean. Its score list holds only the rows of the requested
                            // page.
                            TotalScoreBean totalScoreBean = JsonUtil.getSingleBean(scoreJson, TotalScoreBean.class);
                            List<CommentVo> scoreListBeans_ = totalScoreBean.getScoreList();

                            if (scoreListBeans_ != null && scoreListBeans_.size() > 0) {
                                refreshLayout.setVisibility(View.VISIBLE);
                                // New rows are appended rather than swapped in, because with
                                // paging the list builds up across pages until a refresh clears
                                // it.
                                scoreListBeans.addAll(scoreListBeans_);
                                adapter.updateData(scoreListBeans);
                            } else {
                                // An empty page means different things by page number. On page 1
                                // the user has no entries, so the no-data view replaces the list.
                                // On a later page it only marks the end, for example page 3 coming
                                // back empty after pages 1 and 2 had rows.
                                if (pageNo != 1) {//非第一页加载更多返回为空时，不显示EmptyView效果
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            // Undoes the raise from load-more, so that after a failure on page 2
                            // the counter is back at 1 and the next load-more asks for page 2
                            // again.
                            if (pageNo > 1) pageNo--;
                        }
                        loadingDialog.dismiss();

                        // Both finish calls are made because the request may have been started by
                        // either gesture, or by neither, and whichever indicator is running must
                        // stop.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);

                        // Any transport error hides the list and shows the no-network view,
                        // whatever page was being loaded. Tapping that view reloads from page 1.
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));

    }


    @OnClick({R.id.rl_back, R.id.ll_no_network})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id are dropped by BaseUtil.isDoubleClick, so one burst of
        // taps cannot start several requests.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // The retry starts again from page 1 with an emptied list, so the rows of the
                // reload are not appended to earlier ones.
                scoreListBeans.clear();
                pageNo = 1;
                getTotalScore();
                break;
        }
    }


    /**
     * 接收显示“点赞、分享、删除” 接口回调事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreCmtEvent scoreCmtEvent) {

        String event = scoreCmtEvent.getEvent();
        // The tapped entry and its course id, course type and ebook id are stored in fields before
        // the switch, because every action method below reads them instead of taking parameters.
        totalScoreListBean = scoreCmtEvent.getMyScoreListBean();
        courseId = String.valueOf(totalScoreListBean.getCourseId());
        courseType = totalScoreListBean.getCourseType();//0.《父亲的爱》(精讲) 1.《父亲的爱》(简讲) 2.无分类名著实时讲  3.知识描述课程 30表示名著重点

        ebookId = String.valueOf(totalScoreListBean.getEbookId());
        switch (event) {
            case "totalScoreListPraise":
                commentSpot();
                break;
            case "totalScoreListShare":
                HashMap<String, String> map = new HashMap<>();
                map.put("Enterpage", "score_record_page");
                map.put("Type", "comment");
                map.put("CourseID", String.valueOf(totalScoreListBean.getCourseId()));

                int starNum = totalScoreListBean.getStarNum();
                // commentType comes from the star count and the text. For example, 4 stars with
                // text gives score_comment, 4 stars with empty text gives score_only, and 0 stars
                // gives comment_only whatever the text holds.
                if (starNum != 0 && !BaseUtil.isEmpty(totalScoreListBean.getContent())) {//有评分数据且content不为空
                    commentType = "score_comment";
                } else {
                    if (starNum != 0) {// 评分数据不为空，且content内容为空
                        commentType = "score_only";
                    } else {//评分数据为空时，文字评论时有内容
                        commentType = "comment_only";
                    }
                }
                map.put("user_comment_type", commentType);
                MobclickAgentUtil.onEvent(this, "Share_button_click", map);

                // Each course type picks the share type string sent to the share API. Type 30
                // shares the book through shareBook instead, and any other type, such as 2, starts
                // no share after the analytics event.
                if (courseType == 0) {
                    share("18");
                } else if (courseType == 1) {
                    share("19");
                } else if (courseType == 3) {//宣讲课
                    share("29");
                } else if (courseType == 4) {//听书海报分享
                    share("52");
                } else if (courseType == 5) {//名著速讲
                    share("53");
                } else if (courseType == 6) {//名著闪读
                    share("54");
                } else if (courseType == 30) {//名著海报分享
                    bookName = totalScoreListBean.getBookName();
                    shareBook();
                }
                break;
            case "totalScoreListToDetail":
                // Book comments, type 30, open the detail screen by ebook id. Every other type
                // passes course id, club id, channel and course type instead, and the comment id
                // goes along as dynamicId in both cases.
                if (courseType == 30) {//跳转评论详情
                    Intent history = new Intent(this, CommentDetailsActivity.class);
                    history.putExtra("ebookId", String.valueOf(totalScoreListBean.getEbookId()));
                    history.putExtra("courseType", 30);
                    history.putExtra("dynamicId", String.valueOf(totalScoreListBean.getCmtId()));
                    startActivity(history);
                } else {
                    Intent intent = new Intent(this, CommentDetailsActivity.class);
                    intent.putExtra("courseId", String.valueOf(totalScoreListBean.getCourseId()));
                    intent.putExtra("clubId", String.valueOf(totalScoreListBean.getClubId()));
                    intent.putExtra("dynamicId", String.valueOf(totalScoreListBean.getCmtId()));
                    intent.putExtra("courseType", courseType);
                    intent.putExtra("channel", String.valueOf(totalScoreListBean.getSource()));
                    intent.putExtra("Enterpage", "score_record_page");
                    startActivity(intent);
                }
                break;
            case "totalScoreListDelete":
                // Deleting needs confirmation. Only the confirm button calls delMyDynamic, and
                // cancel just closes the dialog.
                CommonDialog dialog = new CommonDialog(this,
                        null,
                        "确定删除该点评吗？",
                        "确认",
                        "取消",
                        new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                delMyDynamic();
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                dialog.showDialog();
                break;

            default:
                break;
        }
    }

    /**
     * 精华点赞接口
     */
    private void commentSpot() {
        Map<String, String> map = new HashMap<>();
        // The entry, type and ids are copied into final locals before the request, so a later tap
        // that overwrites the fields cannot change which entry the callback updates or which event
        // it posts.
        final CommentVo spotBean = totalScoreListBean;
        final int spotType = courseType;
        final String spotCourseId = courseId;
        final String spotEbookId = ebookId;

        // Book comments are identified by ebook id. Course comments need club id, course id and
        // course type, and both send the comment id as dynamicId.
        if (courseType == 30) {
            map.put("ebookId", ebookId);
        } else {
            map.put("clubId", String.valueOf(totalScoreListBean.getClubId()));
            map.put("courseId", courseId);
            map.put("courseType", String.valueOf(courseType));
        }
        map.put("dynamicId", String.valueOf(totalScoreListBean.getCmtId()));
        map = ParamsUtil.splitParams(map);

        ApiService api = HttpMethods.getInstance().getApi();
        // Type 30 goes to the book like endpoint and all other types to the course one.
        addSubscription((courseType == 30 ? api.ebookCommentSpot(map) : api.spotCourse(map))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // On success the stored entry's like count goes up by one and it is
                            // marked as liked. The posted event comes back to this screen's own
                            // subscribers, and synchroData then copies these values into the
                            // matching row.
                            spotBean.setSpotCount(spotBean.getSpotCount() + 1);
                            spotBean.setHasSpot(1);
                            if (spotType == 30) {
                                EventBus.getDefault().post(new BookSynchroCmtEvent("SpotComment", spotEbookId, spotBean));
                            } else {
                                EventBus.getDefault().post(new CourseSynchroCmtEvent("updateCourseCmt", spotCourseId, spotType, spotBean));
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));

    }

    /**
     * 删除自己的评论
     */
    private void delMyDynamic() {
        Map<String, String> map = new HashMap<>();
        // This local reads the type straight from the stored entry and hides the field of the same
        // name, so both the request and the callback use the entry's own type.
        int courseType = totalScoreListBean.getCourseType();
        if (courseType == 30) {
            map.put("ebookId", String.valueOf(totalScoreListBean.getEbookId()));
        } else {
            map.put("courseType", String.valueOf(courseType));
        }
        map.put("dynamicId", String.valueOf(totalScoreListBean.getCmtId()));
        map = ParamsUtil.splitParams(map);

        ApiService api = HttpMethods.getInstance().getApi();
        addSubscription((courseType == 30 ? api.ebookCommentDel(map) : api.scoreDelMyDynamic(map))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("trigger_page", "my_comment_list_page");
                            params.put("cmtId", String.valueOf(totalScoreListBean.getCmtId()));
                            // Analytics ids get a prefix letter per type. For example, type 0 with
                            // course 12 sends d12 and type 1 sends b12. Type 2 sends the reader id
                            // as lectureID and 0 as the course id.
                            if (courseType == 0) {//精讲
                                params.put("lectureID", "0");
                                params.put("courseID", "d" + totalScoreListBean.getCourseId());
                                params.put("type", "Detailed");
                            } else if (courseType == 1) {//简讲
                                params.put("lectureID", "0");
                                params.put("courseID", "b" + totalScoreListBean.getCourseId());
                                params.put("type", "Brief");
                            } else if (courseType == 2) {//无分类名著实时讲
                                params.put("lectureID", String.valueOf(totalScoreListBean.getReaderId()));
                                params.put("courseID", "0");//讲稿里评论courseId取0
                                params.put("type", "lecture");
                            } else if (courseType == 3) {//宣讲课
                                params.put("lectureID", "0");

                                long courseId = totalScoreListBean.getCourseId();

                                //获取标签类型
                                String channel = String.valueOf(totalScoreListBean.getSource());
                                if (BaseUtil.isEmpty(channel) || channel.equals("0")) {
                                    params.put("courseID", "c" + courseId);
                                    params.put("Type", "Class");
                                } else {
                                    params.put("courseID", "c" + courseId + "-" + channel);
                                    params.put("Type", "Class-" + channel);
                                }

                            } else if (courseType == 4) {//听书
                                params.put("lectureID", "0");
                                params.put("courseID", "a" + totalScoreListBean.getCourseId());
                                params.put("type", "Audiobook");
                            } else if (courseType == 5) {//名著速讲
                                params.put("lectureID", "0");
                                params.put("courseID", "sp" + totalScoreListBean.getCourseId());
                                params.put("type", "Speed");
                            } else if (courseType == 6) {//名著闪读
                                params.put("lectureID", "0");
                                params.put("courseID", "f" + totalScoreListBean.getCourseId());
                                params.put("type", "Flash");
                            }
                            MobclickAgentUtil.onEvent(ScoreTotalListActivity.this, "delete_comment", params);//友盟统计

                            // The event type follows the course type: book comments post
                            // BookSynchroCmtEvent, types 0, 1 and 3 to 6 post
                            // CourseSynchroCmtEvent, and type 2 posts ReaderSynchroCmtEvent. Each
                            // comes back to this screen, and synchroData removes the row.
                            if (courseType == 30) {
                                EventBus.getDefault().post(new BookSynchroCmtEvent("DeleteComment", String.valueOf(totalScoreListBean.getEbookId()), totalScoreListBean));
                            } else if (courseType == 0 || courseType == 1 || courseType == 3 || courseType == 4 || courseType == 5 || courseType == 6) {
                                EventBus.getDefault().post(new CourseSynchroCmtEvent("deleteComment", String.valueOf(totalScoreListBean.getCourseId()), courseType, totalScoreListBean));
                            } else if (courseType == 2) {
                                EventBus.getDefault().post(new ReaderSynchroCmtEvent("deleteComment", totalScoreListBean));
                            }
                            ToastUtils.showShort("已删除成功");
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }


    /**
     * 分享宣传图
     */
    private void share(String paramType) {
        // Asks the share API for a poster for the given type and course. The response's poster
        // object is parsed into ShareVo, and a missing poster only shows a toast.
        Map<String, String> map = new HashMap<>();
        map.put("type", paramType);
        map.put("courseId", String.valueOf(totalScoreListBean.getCourseId()));
        map = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().share(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            String attachment = JsonUtil.createJson(response.getAttachment());
                            String poster = JsonUtil.getStringVal(attachment, "poster");
                            ShareVo shareVo = JsonUtil.getSingleBean(poster, ShareVo.class);
                            if (shareVo == null) {
                                ToastUtils.showShort("海报图片走丢了...");
                            } else {
                                // Maps the course type to the label given to ShareUtil. Types with
                                // no entry here, such as 2, keep an empty label.
                                String courseTypeStr = "";
                                if (courseType == 0) {//0.《父亲的爱》(精讲) 1.《父亲的爱》(简讲) 2.无分类名著实时讲 3.知识描述课程
                                    courseTypeStr = "Detailed";
                                } else if (courseType == 1) {
                                    courseTypeStr = "Brief";
                                } else if (courseType == 4) {//名著听书海报分享
                                    courseTypeStr = "Audiobook";
                                } else if (courseType == 5) {//名著速讲
                                    courseTypeStr = "Speed";
                                } else if (courseType == 6) {//名著闪读
                                    courseTypeStr = "Flash";
                                } else if (courseType == 3) {//宣讲
                                    courseTypeStr = "Class";
                                }
                                // The callback only stores the reward. The popup for it is shown
                                // in onResume, once the user is back on this screen after sharing.
                                ShareUtil shareUtil = new ShareUtil(ScoreTotalListActivity.this, paramType, courseTypeStr, "score_record_page", String.valueOf(totalScoreListBean.getCourseId()), commentType, new ShareUtil.onShareCallBack() {
                                    @Override
                                    public void shareCallSuccess(int rewardNum, String rewardContent) {
                                        shareRewardNum = rewardNum;
                                        shareRewardContent = rewardContent;
                                    }
                                });
                                showSharePosterPopup(shareUtil, shareVo, paramType);
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

    /**
     * 分享海报图
     */
    private void showSharePosterPopup(ShareUtil shareUtil, ShareVo shareVo, String finalShareType) {
        // The poster popup gets the entry's content, share date and star count to draw the score
        // poster, along with the storage permission helper. When the user picks a target, the
        // rendered bitmap goes to ShareUtil with the same share type that fetched the poster.
        new ShareScorePosterPopup(this, shareVo, String.valueOf(totalScoreListBean.getCourseId()), totalScoreListBean.getContent(), totalScoreListBean.getShareDate(), totalScoreListBean.getStarNum(),
                permissionsUtil, new ShareScorePosterPopup.selectCallBack() {
            @Override
            public void select(int sharePosition, Bitmap posterBitmap) {
                shareUtil.sharePoster(sharePosition, finalShareType, posterBitmap);
            }
        }).show();
    }

    /**
     * 名著海报分享
     */
    public void shareBook() {
        // Book sharing sends the ebook id and name stored from the tapped entry. The response
        // holds a common object with the share content and a share object that the popup shows.
        Map<String, String> map = new HashMap<>();
        map.put("type", "102");
        map.put("id", ebookId);
        map.put("ebookName", bookName);
        map = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().share(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            String attachment = JsonUtil.createJson(response.getAttachment());

                            String commonStr = JsonUtil.getStringVal(attachment, "common");
                            ShareVo commonShareVo = JsonUtil.getSingleBean(commonStr, ShareVo.class);

                            String shareStr = JsonUtil.getStringVal(attachment, "share");
                            ShareExplainVo shareVo = JsonUtil.getSingleBean(shareStr, ShareExplainVo.class);

                            new SharePopup(ScoreTotalListActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int sharePosition) {
                                    // A new ShareUtil is built for each chosen target. Its
                                    // callback stores the reward just as the poster share does, so
                                    // onResume shows it.
                                    ShareUtil shareUtil = new ShareUtil(ScoreTotalListActivity.this, "102", "", "", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int rewardNum, String rewardContent) {
                                            shareRewardNum = rewardNum;
                                            shareRewardContent = rewardContent;
                                        }
                                    });
                                    shareUtil.openShare(sharePosition, commonShareVo, null);
                                }
                            }, false, shareVo).show();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

    /************************************************************ 同步评论 ******************************************************************/
    /**
     * 接收初次点评、点赞、删除 课程、名著评论 接口回调事件
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookSynchroCmtEvent commentEvent) {
        // Only events for the book of the last tapped entry are applied. Events for other books
        // are ignored.
        String ebookId = commentEvent.getEbookId();
        if (this.ebookId.equals(ebookId)) {//是当前名著内评论
            CommentVo commentVo = commentEvent.getCommentVo();
            synchroData(commentEvent.getEvent(), commentVo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CourseSynchroCmtEvent commentEvent) {
        String eventCourseId = commentEvent.getCourseId();
        int eventCourseType = commentEvent.getCourseType();
        // An event must match both the course id and the course type of the last tapped entry,
        // because the same id can occur under different course types.
        if (courseId.equals(eventCourseId)) {//是当前点导读内评论
            if (courseType == eventCourseType) {
                CommentVo commentVo = commentEvent.getCommentVo();
                synchroData(commentEvent.getEvent(), commentVo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReaderSynchroCmtEvent commentEvent) {
        // Reader events are not filtered by id. synchroData still changes only the row whose
        // comment id matches.
        CommentVo commentVo = commentEvent.getCommentVo();
        synchroData(commentEvent.getEvent(), commentVo);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCmtSynchrEvent commentEvent) {
        String event = commentEvent.getEvent();
        // A new comment was added, so the list is reloaded from page 1 to pick it up in the
        // server's order.
        if (event.equals("comment")) {
            pageNo = 1;
            scoreListBeans.clear();
            getTotalScore();
        }
    }


    private void synchroData(String event, CommentVo commentVo) {
        // The event's dynamicId is matched against each row's cmtId. Only the first match is
        // changed, and the loop returns right after it.
        int dynamicId = commentVo.getDynamicId();
        if (scoreListBeans.size() > 0) {
            for (int i = 0; i < scoreListBeans.size(); i++) {
                CommentVo singleBean = scoreListBeans.get(i);
                if (dynamicId == singleBean.getCmtId()) {
                    // Both spellings of the delete event are accepted, because the book and course
                    // events use different cases.
                    if (event.equals("deleteComment") || event.equals("DeleteComment")) {
                        scoreListBeans.remove(i);
                        adapter.notifyDataSetChanged();

                        //判断评分当前页的全部评分数据都删除完时，显示无内容界面
                        if (scoreListBeans.size() == 0) {
                            refreshLayout.setVisibility(View.GONE);
                            ll_no_data.setVisibility(View.VISIBLE);
                        }
                    } else if (event.equals("updateCourseCmt") || event.equals("SpotComment")) {//点赞更改对应数据
                        // Only the like flag and count are copied into the shown row, so the rest
                        // of its data stays as loaded.
                        singleBean.setHasSpot(commentVo.getHasSpot());
                        singleBean.setSpotCount(commentVo.getSpotCount());
                        scoreListBeans.set(i, singleBean);
                        adapter.updateData(scoreListBeans);
                    }
                    return;
                }
            }
        }

    }

    /********************************************************* 生命周期 *********************************************************/
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Gives the permission helper built in init a chance to act again each time the screen
        // comes back to the front.
        if (permissionsUtil != null) {
            permissionsUtil.retryRequest();
        }
        // A reward stored by a share callback is shown once and then reset to 0, so it does not
        // show again on the next resume.
        if (shareRewardNum > 0) {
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
        super.onDestroy();
        // Releases the share SDK's hold on this activity and unregisters from EventBus, so no sync
        // events reach it after it is destroyed.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from activities opened by the share SDK are passed back to it, so it can finish
        // the share and run its callbacks.
        super.onActivityResult(requestCode, resultCode, data);
        //回调处理
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
