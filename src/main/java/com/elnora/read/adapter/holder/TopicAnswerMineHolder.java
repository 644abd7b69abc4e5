/*
 * Shows one of the user's own topic answers as a list row and opens related screens when parts of
 * the row are tapped. convert copies ids and course data from the TopicVo into fields and fills
 * the topic title, answer text, course name and date, hiding any of them that is empty. onclick
 * later reads those fields to build an Intent for the topic detail, the answer's comment list or
 * the course details. For that reason convert must run before any tap is handled.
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
import com.elnora.read.activity.TopicAnswerCmtListActivity;
import com.elnora.read.activity.TopicDetailActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.TopicVo;
import com.elnora.read.utils.BaseUtil;

/**
 * The annotation ties this holder to the item_topic_answer_mine layout for ModelRecyclerAdapter.
 */
@RecyclerItemViewId(R.layout.item_topic_answer_mine)
public class TopicAnswerMineHolder extends ModelRecyclerAdapter.ModelViewHolder<TopicVo> {
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_topic_answer)
    TextView tv_topic_answer;
    @BindView(R.id.tv_topic_date)
    TextView tv_topic_date;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    /**
     * These values are copied from the bound item in convert so that onclick can put them into
     * Intents without keeping the item itself.
     */
    private int topicId, answerId;
    private int identityType;
    private String clubId;
    private String courseId;
    private String channel;
    private int coursePublishType;

    /**
     * This is set in each convert call. onclick uses it to start activities, so it is null until
     * the row has been bound.
     */
    private Context context;

    public TopicAnswerMineHolder(View converView) {
        super(converView);
        // This call fills the @BindView fields and wires the @OnClick targets through
        // TopicAnswerMineHolder_ViewBinding.
        ButterKnife.bind(this, converView);
    }

    @OnClick({R.id.tv_topic, R.id.tv_topic_answer, R.id.tv_course_name})
    void onclick(View view) {
        // The method returns early when BaseUtil.isDoubleClick reports a repeated click for this
        // view id, which prevents opening the same screen twice.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_topic:
                // The intent variable is declared in the first case and reused by the later cases,
                // since all cases share the switch scope. Each case passes "my_topic_page" as
                // Enterpage.
                Intent intent = new Intent(context, TopicDetailActivity.class);
                intent.putExtra("topicId", String.valueOf(topicId));
                intent.putExtra("clubId", clubId);
                intent.putExtra("courseId", courseId);
                intent.putExtra("channel", channel);
                intent.putExtra("courseType", coursePublishType);
                intent.putExtra("Enterpage", "my_topic_page");
                context.startActivity(intent);
                break;
            case R.id.tv_topic_answer:
                intent = new Intent(context, TopicAnswerCmtListActivity.class);
                intent.putExtra("topicId", String.valueOf(topicId));
                intent.putExtra("answerId", String.valueOf(answerId));
                // courseId is already a String here, so String.valueOf returns it as it is.
                intent.putExtra("courseId", String.valueOf(courseId));
                intent.putExtra("channel", channel);
                intent.putExtra("courseType", coursePublishType);
                intent.putExtra("clubId", clubId);
                intent.putExtra("identityType", identityType);
                intent.putExtra("Enterpage", "my_topic_page");
                context.startActivity(intent);
                break;
            case R.id.tv_course_name:
                intent = new Intent(context, CourseDetailsActivity.class);
                intent.putExtra("clubId", clubId);
                intent.putExtra("courseId", courseId);
                intent.putExtra("courseType", coursePublishType);
                intent.putExtra("Enterpage", "my_topic_page");
                context.startActivity(intent);
                break;
        }
    }

    @Override
    public void convert(TopicVo item, ModelRecyclerAdapter adapter, Context context, int position, String type) {
        this.context = context;

        topicId = item.getTopicId();
        answerId = item.getAnswerId();
        identityType = item.getIdentityType();
        // The id is turned into text so that every Intent carries it as a String extra. For
        // example, a club id of 12 becomes "12".
        clubId = String.valueOf(item.getClubId());
        courseId = String.valueOf(item.getCourseId());
        coursePublishType = item.getCourseType();
        channel = String.valueOf(item.getSource());
        String title = item.getTitle();
        if (!BaseUtil.isEmpty(title)) {
            // The title gets an orange "#" prefix through an HTML font tag. For example, the title
            // "Reading" becomes "<font color='#F5A623'>#</font> Reading", which Html.fromHtml
            // turns into styled text.
            String tB = "<font color='#F5A623'>#</font> ";
            tB += title;
            tv_topic.setText(Html.fromHtml(tB));
            tv_topic.setVisibility(View.VISIBLE);
        } else
            tv_topic.setVisibility(View.GONE);
        String content = item.getContent();
        if (!BaseUtil.isEmpty(content)) {
            // The answer text is shown as plain text. The course name and the date below go
            // through Html.fromHtml, so any markup in them is rendered.
            tv_topic_answer.setText(content);
            tv_topic_answer.setVisibility(View.VISIBLE);
        } else
            tv_topic_answer.setVisibility(View.GONE);
        String courseName = item.getCourseName();
        if (!BaseUtil.isEmpty(courseName)) {
            tv_course_name.setText(Html.fromHtml(courseName));
            tv_course_name.setVisibility(View.VISIBLE);
        } else
            tv_course_name.setVisibility(View.GONE);
        String createTime = item.getCreateTime();
        if (!BaseUtil.isEmpty(createTime)) {
            tv_topic_date.setText(Html.fromHtml(createTime));
            tv_topic_date.setVisibility(View.VISIBLE);
        } else
            tv_topic_date.setVisibility(View.GONE);

    }
}
