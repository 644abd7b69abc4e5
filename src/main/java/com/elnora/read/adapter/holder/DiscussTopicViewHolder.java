/*
 * Binds the topic section of a course discussion list and launches the topic screens. refreshData
 * copies the course fields from the DiscussAdapter, sets the title, and passes the topic list to
 * setTopicData. setTopicData either builds a nested ModelRecyclerAdapter of TopicHolder rows or
 * appends to the existing one, then sets which parts are visible. The click handler reads the
 * fields stored by refreshData, so a bind must happen before any click; otherwise mContext is
 * still null.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.read.R;
import com.elnora.read.activity.TopicAddActivity;
import com.elnora.read.activity.TopicListActivity;
import com.elnora.read.adapter.DiscussAdapter;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.DiscussBean;
import com.elnora.read.bean.TopicVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ToastUtils;

import java.util.List;

@RecyclerItemViewId(R.layout.item_discuss_topic)
public class DiscussTopicViewHolder extends BaseHolder<DiscussBean> {
    @BindView(R.id.tv_topic_title)
    TextView tv_topic_title;
    @BindView(R.id.tv_create_topic)
    TextView tv_create_topic;
    @BindView(R.id.rlv_data)
    RecyclerView rlv_data;

    @BindView(R.id.ll_bottom_topic)
    LinearLayout ll_bottom_topic;
    @BindView(R.id.ll_more_topic)
    LinearLayout ll_more_topic;


    /**
     * Built on each non-empty bind and kept afterwards; data passed with add true goes through add
     * on this same adapter.
     */
    private ModelRecyclerAdapter topicAdapter;
    private Context mContext;
    /**
     * This is the count shown in tv_topic_total. It is reset from the bean on each bind and grows
     * by one for each setTopicData call with add true.
     */
    private int topicTotalSize;
    /**
     * mCourseType and the four fields below are overwritten on every bind, because a recycled
     * holder can show a different course. The click handler and the nested adapter both read them.
     */
    private int mCourseType;
    private String mChannel;
    private String mCourseId;
    private String mClubId;
    private int mCourseStatus;
    @BindView(R.id.tv_topic_total)
    TextView tv_topic_total;

    public DiscussTopicViewHolder(View converView) {
        super(converView);
        // Binding in the constructor fills the view fields and click listeners before refreshData
        // or any click can touch them.
        ButterKnife.bind(this, converView);
    }

    @OnClick({R.id.tv_create_topic, R.id.ll_more_topic, R.id.tv_bottom_create_topic})
    public void onViewClicked(View view) {
        // The handler returns early when BaseUtil.isDoubleClick flags a repeat for this view id.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_create_topic:
            case R.id.tv_bottom_create_topic:
                // Only the two create buttons require login; the more bar skips this check.
                if (!LoginRelevantUtils.isLogin()) {
                    String page = "";
                    // The page label follows the course type. For example, type 4 gives
                    // "Audiobook", while a type with no match, such as 2, leaves the label empty.
                    if (mCourseType == 0)
                        page = "Detailed";
                    else if (mCourseType == 1)
                        page = "Brief";
                    else if (mCourseType == 4)
                        page = "Audiobook";
                    else if (mCourseType == 5)
                        page = "Speed";
                    else if (mCourseType == 6)
                        page = "Flash";
                    else if (mCourseType == 3)
                        page = "Class";
                    LoginRelevantUtils.skipLogin(mContext, "coursedetailpage", page, mChannel);
                    return;
                }
                // When the course status is 3, a toast is shown and no screen is started. The more
                // bar checks the same status.
                if (mCourseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }
                // Opening the add screen requires the user to be logged in and the status to be
                // anything other than 3.
                Intent addTopic = new Intent(mContext, TopicAddActivity.class);
                addTopic.putExtra("clubId", mClubId);
                addTopic.putExtra("courseId", mCourseId);
                addTopic.putExtra("channel", mChannel);
                addTopic.putExtra("enterpage", "coursedetailspage");
                addTopic.putExtra("courseType",mCourseType);
                mContext.startActivity(addTopic);
                break;
            case R.id.ll_more_topic:
                if (mCourseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }
                // Unlike the add screen, the list screen also receives courseStatus.
                Intent topic = new Intent(mContext, TopicListActivity.class);
                topic.putExtra("clubId", mClubId);
                topic.putExtra("courseId", mCourseId);
                topic.putExtra("courseType", mCourseType);
                topic.putExtra("courseStatus", mCourseStatus);
                topic.putExtra("Enterpage", "course_play_page");
                mContext.startActivity(topic);
                break;
        }
    }

    @Override
    public void refreshData(Context context, DiscussAdapter mAdapter, DiscussBean discussBean, int position) {
        // All course fields come from the outer adapter, not from the bean.
        mContext = context;
        mCourseType = mAdapter.getCourseType();
        mCourseStatus = mAdapter.getCourseStatus();
        mChannel = mAdapter.getChannel();
        mCourseId = mAdapter.getCourseId();
        mClubId = mAdapter.getClubId();
        String resultTopicTitle = discussBean.getTitle();
        if (!BaseUtil.isEmpty(resultTopicTitle)) {
            tv_topic_title.setText(resultTopicTitle);
        } else {
            // The title is cleared explicitly so that a recycled holder does not keep the previous
            // item's title.
            tv_topic_title.setText("");
        }
        topicTotalSize = discussBean.getTopicSize();
        List<TopicVo> topicVoList = discussBean.getTopicContent();
        // Passing add false makes every bind build a new nested adapter instead of appending to
        // the old one.
        setTopicData(topicVoList, false);

    }

    /**
     * A non-empty list shows the topics, count, more bar and bottom bar, and hides the top create
     * button. A null or empty list shows the create button and hides the more bar, the bottom bar
     * and the list.
     */
    public void setTopicData(List<TopicVo> topicVoList, boolean add) {
        if (topicVoList != null && topicVoList.size() > 0) {
            // The course fields are set only when the adapter is created below; calls with add true
            // pass the list to add and do not refresh them.
            if (topicAdapter != null && add) {
                //adapter不为空，直接添加数据
                topicAdapter.add(topicVoList);
            } else {
                // This branch runs on the first non-empty list or on any call with add false. It
                // replaces the previous nested adapter entirely.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                rlv_data.setLayoutManager(linearLayoutManager);
                topicAdapter = new ModelRecyclerAdapter<TopicVo>(TopicHolder.class, topicVoList, "1");
                topicAdapter.setCourseType(mCourseType);
                topicAdapter.setClubId(mClubId);
                topicAdapter.setCourseId(mCourseId);
                topicAdapter.setChannel(mChannel);
                topicAdapter.setCourseStatus(mCourseStatus);
                rlv_data.setAdapter(topicAdapter);
                // Turning off nested scrolling keeps the inner list from scrolling by itself
                // inside the outer list.
                rlv_data.setNestedScrollingEnabled(false);
                rlv_data.setHasFixedSize(false);
            }
            if (add) {
                // The count grows by one per call, whatever the list size. For example, a total of
                // 5 plus an add call carrying 2 topics shows 6.
                topicTotalSize++;
            }
            // The count is formatted into the topic_total string as text.
            tv_topic_total.setText(mContext.getString(R.string.topic_total, String.valueOf(topicTotalSize)));
            ll_more_topic.setVisibility(View.VISIBLE);
            tv_create_topic.setVisibility(View.GONE);
            ll_bottom_topic.setVisibility(View.VISIBLE);
            rlv_data.setVisibility(View.VISIBLE);
        } else {
            // An empty list leaves topicAdapter and tv_topic_total unchanged; only visibility is
            // switched.
            tv_create_topic.setVisibility(View.VISIBLE);
            ll_more_topic.setVisibility(View.GONE);
            ll_bottom_topic.setVisibility(View.GONE);
            rlv_data.setVisibility(View.GONE);
        }

    }

    /**
     * The position refers to the nested topic list. Before the first non-empty bind there is no
     * adapter, and the call does nothing.
     */
    public void replace(int positon, TopicVo trending) {
        if (topicAdapter != null) {
            topicAdapter.replace(positon, trending);
        }
    }
}
