/*
 * Shows one of the user's own topics as a recycler row and opens a detail screen when the topic
 * title or course name is tapped. The constructor binds the four text views. convert fills those
 * views from a TopicVo and stores the ids, course type, channel and context in fields. onclick
 * then reads those fields to build its Intent. So convert must have run for the current row before
 * a click is handled, and a recycled holder sends the values of the last row it showed.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.read.R;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.TopicDetailActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.TopicVo;
import com.elnora.read.utils.BaseUtil;

/**
 * 话题adapter
 */

@RecyclerItemViewId(R.layout.item_topic_mine)
public class TopicMineHolder extends ModelRecyclerAdapter.ModelViewHolder<TopicVo> {
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_topic_answer_num)
    TextView tv_topic_answer_num;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.tv_topic_date)
    TextView tv_topic_date;

    /**
     * Set only in convert, and used by onclick to build and start both Intents.
     */
    private Context context;
    private int topicId;
    private String clubId;
    private String courseId;
    private int courseType;
    private String channel;

    public TopicMineHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    @OnClick({R.id.tv_topic, R.id.tv_course_name})
    void onclick(View view) {
        // Returns early when BaseUtil.isDoubleClick reports true for this view id, so no screen is
        // started for that tap.
        if(BaseUtil.isDoubleClick(view.getId())){
            return;
        }
        switch(view.getId()) {
            case R.id.tv_topic:
                Intent intentTopicDetail = new Intent(context, TopicDetailActivity.class);
                // topicId is held as an int but put as a String extra, so 42 is sent as "42" and
                // must be read as a string extra.
                intentTopicDetail.putExtra("topicId", String.valueOf(topicId));
                intentTopicDetail.putExtra("clubId", clubId);
                intentTopicDetail.putExtra("courseId", courseId);
                intentTopicDetail.putExtra("channel", channel);
                // courseType stays an int extra, unlike the ids, which are strings.
                intentTopicDetail.putExtra("courseType", courseType);
                intentTopicDetail.putExtra("Enterpage", "my_topic_page");
                context.startActivity(intentTopicDetail);
                break;
            case R.id.tv_course_name:
                // The course screen gets the club, course and type extras, but not topicId or
                // channel.
                Intent intentCourseDetail = new Intent(context, CourseDetailsActivity.class);
                intentCourseDetail.putExtra("clubId", clubId);
                intentCourseDetail.putExtra("courseId", courseId);
                intentCourseDetail.putExtra("courseType", courseType);
                intentCourseDetail.putExtra("Enterpage", "my_topic_page");
                context.startActivity(intentCourseDetail);
                break;
        }
    }

    @Override
    public void convert(TopicVo model, ModelRecyclerAdapter adapter, Context context, int positon, String is) {
        this.context = context;
        topicId = model.getTopicId();
        // The ids and the source are turned into strings here so that onclick can pass them as
        // String extras without converting again.
        clubId = String.valueOf(model.getClubId());
        courseId = String.valueOf(model.getCourseId());
        courseType = model.getCourseType();
        channel = String.valueOf(model.getSource());
        String title = model.getTitle();
        if (!BaseUtil.isEmpty(title)) {
            // The orange '#' prefix is a font tag, and Html.fromHtml also reads any markup inside
            // the title, so "a<b>b</b>" shows the second b in bold.
            String text = "<font color='#F5A623'>#</font> " + title;
            tv_topic.setText(Html.fromHtml(text));
            tv_topic.setVisibility(View.VISIBLE);
        } else {
            tv_topic.setVisibility(View.GONE);
        }

        int answerNums = model.getAnswerNums();
        // A count of zero or below shows the empty-answer text; a count of 3 is formatted into
        // topic_mine_answer_num as "3".
        if (answerNums > 0) {
            tv_topic_answer_num.setText(context.getString(R.string.topic_mine_answer_num, String.valueOf(answerNums)));
        } else {
            tv_topic_answer_num.setText(context.getResources().getString(R.string.topic_answer_empty));
        }

        String courseName = model.getCourseName();
        // Each view is set back to VISIBLE when it has a value, because a recycled holder may
        // still be GONE from an earlier row with no value.
        if(!BaseUtil.isEmpty(courseName)){
            tv_course_name.setText(Html.fromHtml(courseName));
            tv_course_name.setVisibility(View.VISIBLE);
        } else {
            tv_course_name.setVisibility(View.GONE);
        }
        String createTime = model.getCreateTime();
        if(!BaseUtil.isEmpty(createTime)) {
            tv_topic_date.setText(Html.fromHtml(createTime));
            tv_topic_date.setVisibility(View.VISIBLE);
        } else {
            tv_topic_date.setVisibility(View.GONE);
        }
    }
}
