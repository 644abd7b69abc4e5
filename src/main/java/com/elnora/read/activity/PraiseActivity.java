/*
 * Shows a paginated list of praise messages fetched through queryGood, and opens a detail screen
 * chosen by message type when a row is tapped. init registers with EventBus, creates the loading
 * dialog, sets the title, and builds the list and its load-more listener before the first fetch,
 * because the request callbacks use the dialog, the adapter and the refresh layout. Each page of
 * ten rows is appended to praiseVos and shown through the adapter. Tapping a row records its
 * course, comment and answer ids in fields, and the EventBus handlers use those ids to mark rows
 * deleted when another screen reports a deletion.
 */
package com.elnora.read.activity;

import android.content.Intent;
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
import com.elnora.read.adapter.holder.MessageViewHolder;
import com.elnora.read.bean.ArrayMessage;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.AnswerSynchroCmtEvent;
import com.elnora.read.event.CourseSynchroCmtEvent;
import com.elnora.read.event.SmallSynchroCmtEvent;
import com.elnora.read.event.SynchroAnswerEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赞过我的页面
 */
public class PraiseActivity extends BaseActivity {

    @BindView(R.id.rlv_praise)
    RecyclerView rlv_praise;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    /**
     * Page index starting at 1. Load-more increments it before fetching, and a failed later page
     * steps it back.
     */
    private int pageNo = 1;

    /**
     * Rows from all loaded pages, in the order they arrived. The adapter is built from this list
     * and notified after each append, and the event handlers edit rows in place by index.
     */
    private List<ArrayMessage> praiseVos = new ArrayList<>();
    private ModelRecyclerAdapter adapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The fields from commentId through answerId describe the row most recently opened. The item
     * click handler writes them, and the EventBus handlers read them to decide whether an event
     * concerns that row. answerId is written only for types 32, 29 and 30 and otherwise keeps its
     * previous value.
     */
    private String commentId;
    private String courseId;
    private int courseType;
    private LoadingDialog loadingDialog;
    private String answerId;

    @Override
    public void init(Bundle savedInstanceState) {
        // This registration is matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // The dialog must exist before getData runs, because the request's onStart may show it
        // straight away.
        loadingDialog = new LoadingDialog(this);
        initView();
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv_praise.setLayoutManager(manager);
        adapter = new ModelRecyclerAdapter<>(MessageViewHolder.class, praiseVos);
        rlv_praise.setAdapter(adapter);
        // Each tap goes through three steps: repeated taps are ignored, a deleted row only shows a
        // toast, and any other row has its ids recorded before the screen for its message type is
        // opened.
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (BaseUtil.isDoubleClick(-1)) return;
                ArrayMessage vo = praiseVos.get(position);
                String type = vo.getMessageType();
                // A delStatus of "1" marks a row whose target is gone, either as received or as
                // set by the event handlers below. Such rows show a toast and leave the recorded
                // ids unchanged.
                if (vo.getDelStatus().equals("1")) {
                    if (type.equals("32")) {//答案删除后
                        ToastUtils.showShort("该答案已被删除");
                        return;
                    } else {
                        ToastUtils.showShort("该评论已被删除");
                        return;
                    }
                }
                // The ids are stored before the switch, so they are updated for every type that is
                // not deleted, including types that open no screen.
                commentId = String.valueOf(vo.getDynamicId());
                courseId = String.valueOf(vo.getCourseId());
                courseType = vo.getCourseType();
                // Message types are compared as strings, and a type not listed here opens nothing.
                // Types 5 and 6 open a small video comment, with the row's course id passed as the
                // video id.
                switch (type) {
                    case "5":
                    case "6":
                        Intent intent = new Intent(PraiseActivity.this, SmallVideoCmtDetailsActivity.class);
                        intent.putExtra("videoId", courseId);
                        intent.putExtra("dynamicId", String.valueOf(vo.getDynamicId()));
                        intent.putExtra("Enterpage", "message_center_like_list_page");
                        startActivity(intent);
                        break;
                    // Type 32 opens the comment list of a topic answer, passing the topic, answer,
                    // club and source ids that screen needs.
                    case "32":
                        answerId = String.valueOf(vo.getAnswerId());
                        Intent topicAnswerCmtListIntent = new Intent(PraiseActivity.this, TopicAnswerCmtListActivity.class);
                        topicAnswerCmtListIntent.putExtra("topicId", String.valueOf(vo.getTopicId()));
                        topicAnswerCmtListIntent.putExtra("answerId", answerId);
                        topicAnswerCmtListIntent.putExtra("courseId", courseId);
                        topicAnswerCmtListIntent.putExtra("clubId", String.valueOf(vo.getClubId()));
                        topicAnswerCmtListIntent.putExtra("channel", String.valueOf(vo.getSource()));
                        topicAnswerCmtListIntent.putExtra("courseType", courseType);
                        topicAnswerCmtListIntent.putExtra("identityType", vo.getIdentityType());
                        topicAnswerCmtListIntent.putExtra("Enterpage", "message_center_interact_list_page");
                        startActivity(topicAnswerCmtListIntent);
                        break;
                    case "29":
                    case "30":
                        answerId = String.valueOf(vo.getAnswerId());
                        Intent topicAnswerCmtDetailIntent = new Intent(PraiseActivity.this, TopicAnswerCmtDetailActivity.class);
                        topicAnswerCmtDetailIntent.putExtra("dynamicId", String.valueOf(commentId));
                        topicAnswerCmtDetailIntent.putExtra("courseId", courseId);
                        topicAnswerCmtDetailIntent.putExtra("channel", String.valueOf(vo.getSource()));
                        topicAnswerCmtDetailIntent.putExtra("courseType", courseType);
                        topicAnswerCmtDetailIntent.putExtra("topicId", String.valueOf(vo.getTopicId()));
                        topicAnswerCmtDetailIntent.putExtra("answerId", answerId);
                        startActivity(topicAnswerCmtDetailIntent);
                        break;
                    // Ebook comment types 53 and 54 pass the ebook id instead of a course id, and
                    // they ignore the row's own courseType.
                    case "54":
                    case "53":
                        Intent ebookCommentDetailsIntent = new Intent(PraiseActivity.this, CommentDetailsActivity.class);
                        ebookCommentDetailsIntent.putExtra("courseType", 30);//电子书的courseType取30
                        ebookCommentDetailsIntent.putExtra("dynamicId", String.valueOf(vo.getDynamicId()));
                        ebookCommentDetailsIntent.putExtra("ebookId", String.valueOf(vo.getEbookId()));
                        startActivity(ebookCommentDetailsIntent);
                        break;
                    case "48":
                    case "47":
                        Intent coReadDynamicIntent = new Intent(PraiseActivity.this, CoReadDynamicActivity.class);
                        coReadDynamicIntent.putExtra("dynamicId", String.valueOf(vo.getDynamicId()));
                        coReadDynamicIntent.putExtra("enterpage", "message_center_interact_list_page");
                        startActivity(coReadDynamicIntent);
                        break;
                    // All remaining comment types share the generic comment detail screen and pass
                    // the row's own courseType.
                    case "2":
                    case "3":
                    case "9":
                    case "10":
                    case "35":
                    case "36":
                    case "39":
                    case "40":
                    case "43":
                    case "44":
                    case "17":
                    case "18":
                        Intent commentDetailsIntent = new Intent(PraiseActivity.this, CommentDetailsActivity.class);
                        commentDetailsIntent.putExtra("courseId", courseId);
                        commentDetailsIntent.putExtra("clubId", String.valueOf(vo.getClubId()));
                        commentDetailsIntent.putExtra("dynamicId", String.valueOf(vo.getDynamicId()));
                        commentDetailsIntent.putExtra("channel", String.valueOf(vo.getSource()));
                        commentDetailsIntent.putExtra("courseType", courseType);
                        commentDetailsIntent.putExtra("Enterpage", "message_center_like_list_page");
                        startActivity(commentDetailsIntent);
                        break;
                }
            }
        });
        // Load-more moves to the next page before fetching; onError moves it back. For example,
        // after a failed load of page 3, pageNo is 2 again, and the next pull retries page 3.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                getData();
            }
        });
    }

    private void initView() {
        tv_title.setText(R.string.praise_title);
    }

    /**
     * Requests ten rows for the current pageNo. The results are appended and never replace earlier
     * pages, so pageNo should advance by exactly one for each page loaded.
     */
    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("pageNo", String.valueOf(pageNo));
        param.put("pageSize", String.valueOf(10));
        Map<String, String> params = ParamsUtil.splitParams(param);
        addSubscription(HttpMethods.getInstance().getApi().queryGood(params).compose(DefaultTransformer.create()).
                subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog appears only when the refresh layout is not already opening
                        // its own indicator. The first load therefore shows the dialog, while a
                        // load-more relies on the layout's footer.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // The attachment is serialized back to JSON and parsed as a list of
                            // ArrayMessage. A null or empty list means the page has no rows.
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            List<ArrayMessage> model = JsonUtil.getBeanList(json, ArrayMessage.class);
                            if (model != null && model.size() > 0) {
                                praiseVos.addAll(model);
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty later page ends pagination. An empty first page means
                                // there is nothing at all, so the empty-state view replaces the
                                // list.
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A response that is not ok only shows its message, and the rows
                            // already loaded stay as they were.
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        // The dialog and the load-more footer are closed after every response,
                        // whatever its content.
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only later pages are rolled back; a failed first page leaves pageNo at
                        // 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                    }
                }));
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) return;
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CourseSynchroCmtEvent event) {
        // Course comment events apply only when their course type matches the row last opened, and
        // deleteComment then also checks the course id.
        if (courseType == event.getCourseType()) {
            deleteComment(event.getCourseId(), event.getCommentVo(), event.getEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SmallSynchroCmtEvent event) {
        // Small video events are not filtered by type. The video id is compared against the stored
        // courseId, which holds the video id when a type 5 or 6 row was opened.
        deleteComment(event.getVideoId(), event.getCommentVo(), event.getEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AnswerSynchroCmtEvent event) {
        // Answer comment events are matched by answer id. The stored courseId is passed in, so the
        // course check inside deleteComment compares that field with itself.
        if (answerId != null && answerId.equals(event.getAnswerId())) {
            deleteComment(courseId, event.getCommentVo(), event.getEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroAnswerEvent event) {
        // Only a delAnswer event for the answer last opened is handled. Unlike deleteComment, the
        // loop does not stop at the first hit: every type 32 row for that answer is marked deleted
        // and redrawn, so tapping any of them then shows the deleted-answer toast.
        if (event.getEvent().equals("delAnswer") &&
                answerId != null && answerId.equals(event.getAnswerId()) && praiseVos.size() > 0) {
            for (int i = 0; i < praiseVos.size(); i++) {
                ArrayMessage message = praiseVos.get(i);
                String id = String.valueOf(message.getAnswerId());
                String messageType = message.getMessageType();
                if (id.equals(event.getAnswerId()) && messageType.equals("32")) {
                    message.setDelStatus("1");
                    adapter.replace(i, message);
                }
            }
        }
    }

    /**
     * The courseId parameter shadows the field, which is why the field is read through
     * PraiseActivity.this. Video ids from the other events are compared against the same field;
     * answer events are matched by answer id before calling this.
     */
    private void deleteComment(String courseId, CommentVo commentVo, String e) {
        // Only deleteComment events that carry a comment are acted on; any other event name is
        // ignored.
        if (e.equals("deleteComment") &&
                PraiseActivity.this.courseId.equals(courseId) && commentVo != null) {
            int dynamicId = commentVo.getDynamicId();
            if (praiseVos.size() > 0) {
                for (int i = 0; i < praiseVos.size(); i++) {
                    ArrayMessage message = praiseVos.get(i);
                    // Rows are matched by dynamic id, and the method returns after the first
                    // match. If two rows share dynamic id 7, for example, only the earlier one is
                    // marked deleted.
                    if (dynamicId == message.getDynamicId()) {
                        message.setDelStatus("1");
                        adapter.replace(i, message);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);  //页面加载的时候
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);  //页面关闭的时候
        // Hands result code 0, which is Activity.RESULT_CANCELED, together with an empty Intent to
        // the caller each time the screen pauses.
        setResult(0, new Intent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, the bus would keep a reference to this finished activity and keep
        // calling its handlers.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_praise;
    }

}
