/*
 * Shows the comment section of one course: it loads all comment sections once, then pages in
 * newest comments, and keeps the lists matched to likes, edits and deletions made here or on other
 * screens. init reads the launch arguments, registers on EventBus and calls getData, whose
 * response fills mCourseDetail, the score row and the adapter. The load-more listener then drives
 * getNewCommentList, which sends the hot comment ids gathered by setRecyclerViewData. Clicks on
 * comments arrive as CmtEvent, handled only while the fragment is resumed. Like, edit and delete
 * results come back as CourseSynchroCmtEvent, which updateComment applies to hotComments,
 * newComments and the adapter together.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.elnora.read.R;
import com.elnora.read.activity.CommentDetailsActivity;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.OpinionActivity;
import com.elnora.read.activity.ScoreAddActivity;
import com.elnora.read.activity.ScoreCourseListActivity;
import com.elnora.read.adapter.DiscussAdapter;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.CourseDetail;
import com.elnora.read.bean.DiscussBean;
import com.elnora.read.bean.NewCommentVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ScoreCommentBean;
import com.elnora.read.bean.TopicVo;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.DynamicMenuPopup;
import com.elnora.read.event.CmtEvent;
import com.elnora.read.event.CourseSynchroCmtEvent;
import com.elnora.read.event.SynchroAnswerEvent;
import com.elnora.read.event.SynchroScoreEvent;
import com.elnora.read.event.SynchroTopicEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.RecyclerViewHeader;
import com.elnora.read.widget.StarBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Must be hosted by CourseDetailsActivity: init casts getActivity() to that type, so any other
 * host throws ClassCastException.
 */
public class DiscussFragment extends BaseFragment {
    private String mCourseId;
    /**
     * Sent as a string with every request, and compared with the course type of each incoming
     * event so that events for other courses are ignored.
     */
    private int mCourseType;
    private String mClubId;
    private String mChannel;
    private CourseDetailsActivity activity;
    private CommentVo commentVo;
    /**
     * A value of 3 blocks the score row with a toast before any request is made; the value is also
     * passed to the adapter.
     */
    private int mCourseStatus;
    @BindView(R.id.tv_score_title)
    TextView tv_score_title;
    @BindView(R.id.star_bar_score)
    StarBar star_bar_score;
    @BindView(R.id.rl_new_score)
    RelativeLayout rl_new_score;
    @BindView(R.id.rlv_comment_all)
    RecyclerView rlv_comment_all;
    @BindView(R.id.rlv_header)
    RecyclerViewHeader rlv_header;
    /**
     * Sections of the detail response. Each has a tag: 13 marks the hot section and 6 the newest
     * section.
     */
    private List<DiscussBean> discussBeans;
    private CourseDetail mCourseDetail;
    private DiscussAdapter discussAdapter;
    /**
     * Final, so the same list object is handed to the adapter in setNewComment. Pages are appended
     * to it, and only upCommentData clears it.
     */
    private final List<CommentVo> newComments = new ArrayList<>();
    /**
     * Replaced by the hot section's own list object, so later removals and sets act on the list
     * held by that DiscussBean.
     */
    private List<CommentVo> hotComments = new ArrayList<>();
    /**
     * Null until a SynchroTopicEvent arrives, so answer-deletion events before that point change
     * nothing.
     */
    private List<TopicVo> topics;
    /**
     * 1-based page number for commentNewestList. It is raised before each load-more request and
     * lowered again if the request fails.
     */
    private int pageNo = 1;
    /**
     * Dynamic ids of the hot comments, sent as a JSON array with each newest-page request; for
     * example, ids 12 and 40 go out as "[12,40]".
     */
    private final List<Integer> hotIds = new ArrayList<>();
    private int commentId;
    /**
     * 0 means the author comment, 1 a hot comment and 2 a newest comment, matching the CmtEvent
     * cases and the type used in updateComment.
     */
    private int commentType;
    /**
     * 0 means the user has not scored this course; validateScore uses it to choose the score list
     * or the score form.
     */
    private int myStar;
    /**
     * True only between onResume and onPause; the CmtEvent handler checks it so that clicks posted
     * while another screen is in front are ignored.
     */
    private boolean isFront = false;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Stores each value under the key that init reads back. The int values go in boxed through
     * putSerializable and are read back with getInt.
     */
    public static DiscussFragment newInstance(String courseId, int courseType, String clubId, String channel, int courseStatus) {
        DiscussFragment discussFragment = new DiscussFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mCourseId", courseId);
        bundle.putSerializable("mCourseType", courseType);
        bundle.putSerializable("mClubId", clubId);
        bundle.putSerializable("mChannel", channel);
        bundle.putSerializable("courseStatus", courseStatus);
        discussFragment.setArguments(bundle);
        return discussFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.discuss_fragment_layout;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        activity = (CourseDetailsActivity) getActivity();
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when this instance is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle arguments = getArguments();
        // With no arguments, the ids stay null and the type and status stay 0; the first request
        // would then send those values.
        if (arguments != null) {
            mCourseId = arguments.getString("mCourseId");
            mCourseType = arguments.getInt("mCourseType");
            mClubId = arguments.getString("mClubId");
            mChannel = arguments.getString("mChannel");
            mCourseStatus = arguments.getInt("courseStatus");
        }

        getData();
    }

    /**
     * Called from each detail response with the current discussBeans. The adapter also receives
     * the course context it needs for its own item actions.
     */
    private void initRecyclerView() {
        rlv_comment_all.setLayoutManager(new LinearLayoutManager(mActivity));
        discussAdapter = new DiscussAdapter(mActivity, discussBeans);
        discussAdapter.setClubId(mClubId);
        discussAdapter.setChannel(mChannel);
        discussAdapter.setCourseId(mCourseId);
        discussAdapter.setCourseType(mCourseType);
        discussAdapter.setCourseStatus(mCourseStatus);
        rlv_comment_all.setAdapter(discussAdapter);
    }

    @OnClick({ R.id.rl_new_score})
    public void onViewClicked(View view) {
        // A second tap on the same view in quick succession is dropped, so repeated score requests
        // are not started.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.rl_new_score:
                if (mCourseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }
                validateScore();
                break;
        }
    }


    /**
     * Runs one request. On success it parses the attachment into mCourseDetail and then calls
     * setInfo before setRecyclerViewData; a failed response shows the server message. onError only
     * defers to ApiSubscriber.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("courseId", mCourseId);
        map.put("courseType", String.valueOf(mCourseType));
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().courseAllDetailComment(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // The attachment is serialized back to JSON text and then parsed as a
                            // CourseDetail.
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            mCourseDetail = JsonUtil.getSingleBean(json, CourseDetail.class);
                            setInfo();
                            setRecyclerViewData();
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
     * Builds the adapter from the sections, collects hot comment ids, seeds newComments from the
     * newest section, then attaches the header and enables paging.
     */
    private void setRecyclerViewData() {
        discussBeans = mCourseDetail.getlComment();
        initRecyclerView();
        hotIds.clear();
        // With no sections, the header is not attached and no load-more listener is set, so paging
        // never starts.
        if (discussBeans != null && discussBeans.size() > 0) {
            for (int i = 0; i < discussBeans.size(); i++) {
                DiscussBean discussBean = discussBeans.get(i);
                //热门评论
                if (discussBean.getTag() == 13) {
                    // The hot section's list becomes hotComments, and its ids are collected for
                    // the dynamicIdList parameter of later page requests.
                    hotComments = discussBean.getHotCmtList();
                    for (CommentVo hotCommentVo : hotComments) {
                        hotIds.add(hotCommentVo.getDynamicId());
                    }
                }
                //最新评论
                if (discussBean.getTag() == 6) {
                    List<CommentVo> latestCmtList = discussBean.getLatestCmtList();
                    // An empty newest section still adds one blank CommentVo to newComments, so
                    // that list is not empty.
                    if (latestCmtList.size() == 0) {
                        CommentVo commentVo = new CommentVo();
                        newComments.add(commentVo);
                    } else {
                        newComments.addAll(latestCmtList);
                    }
                }
            }
            rlv_header.attachTo(rlv_comment_all);
            // Brings the header above the list after a 500 ms delay; the null check covers the
            // view being gone by the time the delay ends.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (rlv_header != null) rlv_header.bringToFront();
                }
            }, 500);
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // pageNo is raised before the request, so the first load-more asks for page 2;
                    // page 1 came with the detail response.
                    pageNo++;
                    getNewCommentList();
                }
            });
        }
    }

    /**
     * isSaySocre decides whether the score row is shown. Inside it, myStar 0 shows the prompt
     * title and no stars, while myStar 4, for example, shows the score title and sets 4 on the
     * star bar.
     */
    private void setInfo() {
        if (mCourseDetail.isSaySocre()) {
            rl_new_score.setVisibility(View.VISIBLE);
            myStar = mCourseDetail.getMyStar();
            if (myStar == 0) {
                tv_score_title.setText("点击评分");
            } else {
                tv_score_title.setText("我的评分");
                star_bar_score.setStarMark(myStar);
            }
        } else {
            rl_new_score.setVisibility(View.GONE);
        }
    }

    /**
     * Requests one page of newest comments for pageNo. Results are appended to newComments, and on
     * any outcome the load-more spinner is ended.
     */
    public void getNewCommentList() {
        Map<String, String> map = new HashMap<>();
        map.put("courseId", mCourseId);
        if (hotIds.size() > 0) {
            // The parameter is left out when there are no hot ids; otherwise the ids are sent as a
            // JSON array string.
            map.put("dynamicIdList", JSON.toJSONString(hotIds, SerializerFeature.DisableCircularReferenceDetect));
        }
        map.put("pageNo", String.valueOf(pageNo));
        // Page size is fixed at 10 items.
        map.put("pageSize", String.valueOf(10));
        map.put("courseType", String.valueOf(mCourseType));

        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().commentNewestList(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            NewCommentVo info = JsonUtil.getSingleBean(json, NewCommentVo.class);
                            int newCount = info.getNewCount();
                            List<CommentVo> list = info.getList();
                            if (list != null && list.size() > 0) {
                                // New items go at the end of the shared list, and the adapter gets
                                // the whole list together with the server's newCount.
                                newComments.addAll(list);
                                discussAdapter.setNewComment(newCount, newComments);
                            } else {
                                // An empty later page ends paging for good. An empty page 1, as
                                // after upCommentData, leaves load-more enabled.
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                                }
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            // Rolls back the page number so the next load-more asks for the same
                            // page again; for example, a failed page 3 sets pageNo to 2, and the
                            // next swipe requests 3 again.
                            if (pageNo > 1) pageNo--;
                        }
                        // Called on every response path to stop the spinner, including right after
                        // finishLoadMoreWithNoMoreData.
                        refreshLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (pageNo > 1) pageNo--;
                        refreshLayout.finishLoadMore(true);
                    }
                }));
    }

    /**
     * Does nothing until the detail has loaded. It then asks the server whether this user may
     * score the course and acts on the reply.
     */
    private void validateScore() {
        //数据没有获取到不点击
        if (mCourseDetail == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseId", String.valueOf(mCourseId));
        map.put("courseType", String.valueOf(mCourseType));
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().scoreValidateScore(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            ScoreCommentBean info = JsonUtil.getSingleBean(json, ScoreCommentBean.class);
                            boolean status = info.isStatus();
                            String reason = info.getReason();
                            //已评分则进入评分列表
                            if (myStar != 0) {
                                // The local myStar decides this branch before the server status is
                                // read, so a user who has already scored always goes to the score
                                // list.
                                Intent intent = new Intent(activity, ScoreCourseListActivity.class);
                                intent.putExtra("courseId", mCourseId);
                                intent.putExtra("courseType", mCourseType);
                                intent.putExtra("Enterpage", "coursedetailpage");
                                startActivity(intent);
                            } else if (status) {
                                // The parsed ScoreCommentBean is passed on to the score form as an
                                // extra.
                                Intent intent = new Intent(activity, ScoreAddActivity.class);
                                intent.putExtra("courseId", mCourseId);
                                intent.putExtra("courseType", mCourseType);
                                intent.putExtra("scoreComment", info);
                                intent.putExtra("Enterpage", "coursedetailpage");
                                startActivity(intent);
                            } else {
                                // When scoring is not allowed, the server's reason is shown in a
                                // dialog with one confirm button.
                                CommonDialog commonDialog = new CommonDialog(mActivity, null, reason, "确定", "", null);
                                commonDialog.showDialog();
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
    /**
     * Resets paging to page 1, empties the newest list, re-enables load-more after an earlier
     * no-more-data state, and fetches page 1 again; hotIds are kept.
     */
    public void upCommentData() {
        pageNo = 1;
        newComments.clear();
        refreshLayout.setNoMoreData(false);
        getNewCommentList();
    }
    /**
     * Applies a score made on another screen for this same course. The cast to int drops any
     * fraction, and because myStar is no longer 0, the next tap opens the score list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroScoreEvent synchroScoreEvent) {
        if (mCourseType == synchroScoreEvent.getCourseType() && synchroScoreEvent.getCourseId().equals(mCourseId)) {
            myStar = (int) synchroScoreEvent.getStar();
            tv_score_title.setText("我的评分");
            star_bar_score.setStarMark(myStar);
        }
    }

    /**
     * Only "delAnswer" events count. The first topic with a positive customer count whose answer
     * id, as a string, equals the deleted id gets its count set to 0. The adapter then replaces
     * the topic at that same index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroAnswerEvent synchroAnswerEvent) {
        String deleteAnswerId = synchroAnswerEvent.getAnswerId();
        if (!"delAnswer".equals(synchroAnswerEvent.getEvent())) return;
        if (topics != null && topics.size() > 0) {
            for (int i = 0; i < topics.size(); i++) {
                TopicVo topicVo = topics.get(i);
                if (topicVo.getCustomerCount() > 0) {
                    String answerId = String.valueOf(topicVo.getAnswerId());
                    if (answerId.equals(deleteAnswerId)) {
                        topicVo.setCustomerCount(0);
                        discussAdapter.topicReplace(i, topicVo);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Replaces the topic list only when both the course type and the course id match this
     * fragment's course.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroTopicEvent synchroTopicEvent) {
        int courseType = synchroTopicEvent.getCourseType();
        if (mCourseType == courseType) {
            String courseId = synchroTopicEvent.getCourseId();
            if (mCourseId.equals(courseId)) {
                topics = synchroTopicEvent.getTopicVos();
                discussAdapter.updateTopicData(topics);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CmtEvent cmtEvent) {
        // Clicks from this fragment's adapter are only handled while it is in front; otherwise
        // commentVo and commentId keep their earlier values.
        if (!isFront) return;
        String event = cmtEvent.getEvent();
        // commentVo and commentId are kept in fields because commentDel and the popup's report
        // callback read them later, after their requests or clicks complete. The next CmtEvent
        // overwrites them; commentSpot keeps its own copies for its response.
        commentVo = cmtEvent.getCommentVo();
        commentId = commentVo.getDynamicId();
        switch (event) {
            // commentType is set before commentSpot because commentSpot takes a copy of it for the
            // event it posts on success.
            case "cDAuthorComSpot"://给作者评点赞
                commentType = 0;
                commentSpot();
                break;
            case "cDHotComSpot"://给热门评论点赞
                commentType = 1;
                commentSpot();
                break;
            case "cDNewComSpot"://给最新评论点赞
                commentType = 2;
                commentSpot();
                break;
            // skipCommentDetail reads commentId and commentType from the fields set just above.
            case "cDAuthorGoDetail"://作者评论跳到详情
                commentType = 0;
                skipCommentDetail();
                break;
            case "cDHotComGoDetail"://热门评论跳到详情
                commentType = 1;
                skipCommentDetail();
                break;
            case "cDNewComGoDetail"://最新评论跳到详情
                commentType = 2;
                skipCommentDetail();
                break;
            case "cDHotComLongGoDetail"://热门评论长按弹出菜单
                // The popup receives the comment's user id and content. Delete sets commentType at
                // click time, and report first sends users who are not logged in to the login
                // screen, then opens the report page with type 3.
                new DynamicMenuPopup(mActivity, commentVo.getUserId(), commentVo.getCommentContent(), true).showPopup(new DynamicMenuPopup.OnCallBack() {
                    @Override
                    public void delete() {
                        commentType = 1;
                        commentDel();
                    }

                    @Override
                    public void report() {
                        if (!LoginRelevantUtils.isLogin()) {
                            LoginRelevantUtils.skipLogin(activity);
                        } else {
                            Intent intent = new Intent(activity, OpinionActivity.class);
                            intent.putExtra("dynamicId", String.valueOf(commentId));
                            intent.putExtra("courseId", mCourseId);
                            intent.putExtra("courseType", mCourseType);
                            intent.putExtra("type", 3);
                            startActivity(intent);
                        }
                    }
                });
                break;
            case "cDNewComLongGoDetail"://最新评论长按弹出菜单
                // Same menu as for hot comments, except that delete marks the comment as a newest
                // one (type 2).
                new DynamicMenuPopup(mActivity, commentVo.getUserId(), commentVo.getCommentContent(), true).showPopup(new DynamicMenuPopup.OnCallBack() {
                    @Override
                    public void delete() {
                        commentType = 2;
                        commentDel();
                    }

                    @Override
                    public void report() {
                        if (!LoginRelevantUtils.isLogin()) {
                            LoginRelevantUtils.skipLogin(activity);
                        } else {
                            Intent intent = new Intent(activity, OpinionActivity.class);
                            intent.putExtra("dynamicId", String.valueOf(commentId));
                            intent.putExtra("courseId", mCourseId);
                            intent.putExtra("courseType", mCourseType);
                            intent.putExtra("type", 3);
                            startActivity(intent);
                        }
                    }
                });

                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CourseSynchroCmtEvent courseSynchroCmtEvent) {
        String courseId = courseSynchroCmtEvent.getCourseId();
        int courseType = courseSynchroCmtEvent.getCourseType();
        //同一内容条件下
        if (mCourseId.equals(courseId) && mCourseType == courseType) {
            int type = courseSynchroCmtEvent.getType();
            String event = courseSynchroCmtEvent.getEvent();
            CommentVo commentVo = courseSynchroCmtEvent.getCommentVo();
            if (event.equals("deleteComment")) {
                // A deletion is first passed to the host activity, and then removed from this
                // fragment's own lists.
                activity.deleteComment();
            }
            updateComment(type, event, commentVo);
        }
    }

    /**
     * Works by event first, then by type. A deletion removes the first entry with the same
     * dynamicId. An update replaces that entry, and for type 0 the adapter refreshes its author
     * comment. Other event names change nothing.
     */
    public void updateComment(int type, String event, CommentVo commentVo) {
        int dynamicId = commentVo.getDynamicId();
        if (event.equals("deleteComment")) {
            if (type == 1) {
                if (hotComments != null && hotComments.size() > 0) {
                    for (int i = 0; i < hotComments.size(); i++) {
                        if (dynamicId == hotComments.get(i).getDynamicId()) {
                            if (discussAdapter != null) {
                                // Both removals use index i, found before either one runs. Neither
                                // happens without an adapter, so the lists and adapter stay the
                                // same length.
                                discussAdapter.hotRemove(i);
                                hotComments.remove(i);
                            }
                            break;
                        }
                    }
                }
            } else if (type == 2) {
                if (newComments.size() > 0) {
                    for (int i = 0; i < newComments.size(); i++) {
                        if (dynamicId == newComments.get(i).getDynamicId()) {
                            if (discussAdapter != null) {
                                discussAdapter.newRemove(i);
                                newComments.remove(i);
                            }
                            break;
                        }
                    }
                }
            }
        } else if (event.equals("updateCourseCmt") || event.equals("updateCourseCmtReply")) {
            if (type == 1) {
                for (int i = 0; i < hotComments.size(); i++) {
                    if (dynamicId == hotComments.get(i).getDynamicId()) {
                        // A hot update replaces the entry in the list and then gives the adapter
                        // the whole hot list again.
                        hotComments.set(i, commentVo);
                        if (discussAdapter != null) {
                            discussAdapter.addHotData(hotComments);
                        }
                        break;
                    }
                }
            } else if (type == 2) {
                if (newComments.size() > 0) {
                    for (int i = 0; i < newComments.size(); i++) {
                        if (dynamicId == newComments.get(i).getDynamicId()) {
                            if (discussAdapter != null) {
                                // The adapter and newComments both take the changed newest comment.
                                discussAdapter.newReplace(i, commentVo);
                                newComments.set(i, commentVo);
                            }
                            break;
                        }
                    }
                }
            } else if (type == 0) {
                if (discussAdapter != null) discussAdapter.setAuthorComment();
            }
        }
    }

    /**
     * Posts a like for the comment in commentId. On success it raises the copied comment's like
     * count by one (7 becomes 8, for example), marks it liked, and broadcasts it. This fragment's
     * own CourseSynchroCmtEvent handler then passes it to updateComment.
     */
    private void commentSpot() {
        //点赞成功后同步评论
        Map<String, String> params = new HashMap<>();
        params.put("clubId", mClubId);
        params.put("courseId", mCourseId);
        params.put("dynamicId", String.valueOf(commentId));
        params.put("courseType", String.valueOf(mCourseType));
        params = ParamsUtil.splitParams(params);
        // Copies are taken so that a CmtEvent arriving before the response does not change which
        // comment and type are updated.
        final CommentVo spotVo = commentVo;
        final int spotType = commentType;
        addSubscription(HttpMethods.getInstance().getApi().spotCourse(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            spotVo.setSpotCount(spotVo.getSpotCount() + 1);
                            spotVo.setHasSpot(1);
                            EventBus.getDefault().post(new CourseSynchroCmtEvent("updateCourseCmt", mCourseId, mCourseType, spotVo, spotType));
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
     * The channel extra comes from mCourseDetail.getSource(), not from mChannel, so this needs the
     * detail response to have arrived.
     */
    private void skipCommentDetail() {
        Intent intent = new Intent(mActivity, CommentDetailsActivity.class);
        intent.putExtra("courseId", mCourseId);
        intent.putExtra("clubId", mClubId);
        intent.putExtra("dynamicId", String.valueOf(commentId));
        intent.putExtra("cmtType", commentType);
        intent.putExtra("channel", mCourseDetail.getSource());
        intent.putExtra("courseType", mCourseType);
        intent.putExtra("Enterpage", "CourseDetails");
        startActivity(intent);
    }

    /**
     * Deletes the comment in commentId on the server. On success it broadcasts a deleteComment
     * event, which this fragment also receives and uses to update the activity and remove the
     * comment from its lists.
     */
    private void commentDel() {
        Map<String, String> params = new HashMap<>();
        params.put("dynamicId", String.valueOf(commentId));
        params.put("courseType", String.valueOf(mCourseType));
        params = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().scoreDelMyDynamic(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            EventBus.getDefault().post(new CourseSynchroCmtEvent("deleteComment", mCourseId, mCourseType, commentVo, commentType));
                            ToastUtils.showShort("已成功删除");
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

    @Override
    public void onResume() {
        super.onResume();
        // Turns on CmtEvent handling while the fragment is in front.
        isFront = true;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Turns off CmtEvent handling; the other event handlers keep running while paused.
        isFront = false;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no further events reach this fragment once it is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
