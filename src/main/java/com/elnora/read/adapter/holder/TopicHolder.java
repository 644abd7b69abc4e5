/*
 * Shows a topic row with the first answer's author and text, an answer count and a divider, and
 * sends taps to the topic detail or to an answer's comment list. convert stores the item's ids and
 * the adapter's course context and type in fields, then fills or hides the views depending on
 * whether the topic has answers. onclick reads those fields: type chooses the Enterpage label and,
 * for the answer and row taps, which screen opens. A course status of 3 blocks every tap with a
 * toast. convert must run before the first click.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.read.R;
import com.elnora.read.activity.TopicAnswerCmtListActivity;
import com.elnora.read.activity.TopicDetailActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.TopicVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.ToastUtils;

/**
 * The annotation ties this holder to the item_topic layout for ModelRecyclerAdapter.
 */
@RecyclerItemViewId(R.layout.item_topic)
public class TopicHolder extends ModelRecyclerAdapter.ModelViewHolder<TopicVo> {
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_topic_answer)
    TextView tv_topic_answer;
    @BindView(R.id.iv_user_head)
    ImageView iv_user_head;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_answer_num)
    TextView tv_answer_num;
    @BindView(R.id.v_line)
    View v_line;
    /**
     * customerCount is the number of answers shown in the row. onclick also uses it to decide
     * where a row tap leads.
     */
    private int topicId, answerId, customerCount;
    private int identityType;
    private int courseType;
    private String clubId;
    private String courseId;
    private String channel;
    /**
     * type comes from convert's last argument. The values "1" to "4" select the Enterpage label
     * and the tap routing, and any other value opens nothing on answer and row taps.
     */
    private String type;
    private int courseStatus;  //3:已下架

    private Context context;

    public TopicHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    @OnClick({R.id.tv_topic, R.id.tv_topic_answer, R.id.rl_topic, R.id.ll_answer_num})
    void onclick(View view) {
        // The method returns early when BaseUtil.isDoubleClick reports a repeated click for this
        // view id.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        Intent intent;
        // The label stays "" for type "4" and for unknown types. A switch on a String throws
        // NullPointerException if type is null, so convert must have set it.
        String topicEnterPage = "";
        switch (type) {
            case "1":
                topicEnterPage = "course_details_page";
                break;
            case "2":
                topicEnterPage = "course_play_page";
                break;
            case "3":
                topicEnterPage = "topic_list_page";
                break;
            case "4":
                break;
        }
        // Taps on the title or the answer count always open the topic detail, unless the course
        // status is 3.
        switch (view.getId()) {
            case R.id.tv_topic:
            case R.id.ll_answer_num:
                // A course with status 3 gets only a toast, and no screen is opened.
                if (courseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }
                intent = new Intent(context, TopicDetailActivity.class);
                intent.putExtra("topicId", String.valueOf(topicId));
                intent.putExtra("clubId", clubId);
                intent.putExtra("courseId", courseId);
                intent.putExtra("channel", channel);
                intent.putExtra("courseStatus", courseStatus);
                intent.putExtra("courseType", courseType);
                intent.putExtra("Enterpage", topicEnterPage);
                context.startActivity(intent);
                break;
            case R.id.tv_topic_answer:
            case R.id.rl_topic:
                if (courseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }
                // Type "4" always opens the answer's comment list, with an empty Enterpage.
                if (type.equals("4")) {
                    intent = new Intent(context, TopicAnswerCmtListActivity.class);
                    intent.putExtra("topicId", String.valueOf(topicId));
                    intent.putExtra("answerId", String.valueOf(answerId));
                    intent.putExtra("courseId", String.valueOf(courseId));
                    intent.putExtra("channel", channel);
                    intent.putExtra("courseType", courseType);
                    intent.putExtra("courseStatus", courseStatus);
                    intent.putExtra("clubId", clubId);
                    intent.putExtra("identityType", identityType);
                    intent.putExtra("Enterpage", topicEnterPage);
                    context.startActivity(intent);
                } else if (type.equals("1") || type.equals("2") || type.equals("3")) {
                    // For types "1" to "3", the comment list opens only when at least one answer
                    // exists. For example, customerCount 0 falls back to the topic detail for the
                    // same tap.
                    if (customerCount > 0) {
                        intent = new Intent(context, TopicAnswerCmtListActivity.class);
                        intent.putExtra("topicId", String.valueOf(topicId));
                        intent.putExtra("answerId", String.valueOf(answerId));
                        intent.putExtra("courseId", String.valueOf(courseId));
                        intent.putExtra("channel", channel);
                        intent.putExtra("courseType", courseType);
                        intent.putExtra("courseStatus", courseStatus);
                        intent.putExtra("clubId", clubId);
                        intent.putExtra("identityType", identityType);
                    } else {
                        intent = new Intent(context, TopicDetailActivity.class);
                        intent.putExtra("topicId", String.valueOf(topicId));
                        intent.putExtra("clubId", clubId);
                        intent.putExtra("courseId", courseId);
                        intent.putExtra("courseStatus", courseStatus);
                        intent.putExtra("channel", channel);
                        intent.putExtra("courseType", courseType);
                    }
                    // Enterpage is added after the branch, so whichever Intent was built in it
                    // carries the label.
                    intent.putExtra("Enterpage", topicEnterPage);
                    context.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void convert(TopicVo item, ModelRecyclerAdapter adapter, Context context, int position, String type) {
        this.context = context;
        this.type = type;

        topicId = item.getTopicId();
        answerId = item.getAnswerId();
        identityType = item.getIdentityType();
        // The course context is read from the adapter, so every row in the list shares it. The ids
        // come from each item.
        clubId = adapter.getClubId();
        courseId = adapter.getCourseId();
        courseType = adapter.getCourseType();
        channel = adapter.getChannel();
        courseStatus = adapter.getCourseStatus();
        String title = item.getTopicTitle();
        if (!BaseUtil.isEmpty(title)) {
            String tB = "<font color='#F5A623'>#</font> ";
            tB += title;
            tv_topic.setText(Html.fromHtml(tB));
            tv_topic.setVisibility(View.VISIBLE);
        } else
            tv_topic.setVisibility(View.GONE);
        // The count is stored in a field because onclick needs it later to choose the target
        // screen.
        customerCount = item.getCustomerCount();
        if (customerCount > 0) {
            // The count is passed to the string resource as text. For example, 5 answers fill the
            // format argument with "5".
            tv_answer_num.setText(context.getString(R.string.topic_answer_total, String.valueOf(customerCount)));
            String customerContent = item.getCustomerContent();
            if (!BaseUtil.isEmpty(customerContent)) {
                tv_topic_answer.setText(customerContent);
                tv_topic_answer.setVisibility(View.VISIBLE);
            } else
                tv_topic_answer.setVisibility(View.GONE);
            String customerNick = item.getCustomerNick();
            if (!BaseUtil.isEmpty(customerNick)) {
                tv_user_name.setText(customerNick);
                tv_user_name.setVisibility(View.VISIBLE);
            } else
                tv_user_name.setVisibility(View.GONE);
            // Glide shows the default head while loading and on error, and crops the avatar to a
            // circle with GlideCircleTransform.
            Glide.with(context).load(item.getCustomerHeadUrl()).apply(new RequestOptions().
                    placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform())).error(R.mipmap.ic_defult_head).into(iv_user_head);
            iv_user_head.setVisibility(View.VISIBLE);
        } else {
            // With no answers, all answer details are hidden so that a recycled row does not show
            // a previous topic's author. The count view shows the empty label instead.
            tv_topic_answer.setVisibility(View.GONE);
            iv_user_head.setVisibility(View.GONE);
            tv_user_name.setVisibility(View.GONE);
            tv_answer_num.setText(context.getString(R.string.topic_answer_empty));
        }
        // The divider is hidden on the last row only. For example, with 10 items the row at
        // position 9 has no line.
        if (adapter.getItemCount() - 1 == position)
            v_line.setVisibility(View.GONE);
        else
            v_line.setVisibility(View.VISIBLE);

    }
}
