/*
 * Binds one answer under a topic (a CommentVo). The row shows an avatar, nickname, time, content
 * with a "more" marker, praise state and count, and reply count. convert copies item values,
 * adapter-wide values (course id, course type, channel, club id) and the topic id from its string
 * argument into fields. The click handler reads these fields later, so each click acts on the most
 * recent bind. The avatar opens a personal page unless identityType is 0. Praise needs a login and
 * posts a TopicAnswerEvent. The content opens the reply list. The "more" view posts an event that
 * carries the row position and answer id.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.read.R;
import com.elnora.read.activity.PersonalPageActivity;
import com.elnora.read.activity.TopicAnswerCmtListActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.event.TopicAnswerEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.LoginRelevantUtils;

import org.greenrobot.eventbus.EventBus;

@RecyclerItemViewId(R.layout.item_dynamic)
public class TopicAnswerHolder extends ModelRecyclerAdapter.ModelViewHolder<CommentVo> {

    /**
     * The position from the last convert is sent in the events so that a subscriber can locate the
     * row.
     */
    private int position;
    /**
     * 0 shows the unpraised icon and allows a praise event. 1 shows the praised icon.
     */
    private int hasSpot;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_praise)
    ImageView iv_praise;
    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num;
    @BindView(R.id.tv_dynamic_limit)
    TextView tv_dynamic_limit;
    @BindView(R.id.tv_dynamic_more)
    TextView tv_dynamic_more;
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    @BindView(R.id.rl_reply_praise)
    RelativeLayout rl_reply_praise;
    @BindView(R.id.v_dynamic_line)
    View v_dynamic_line;
    private CommentVo mItem;
    private Context context;
    /**
     * These values come from convert and are passed to the reply-list screen as extras.
     */
    private String topicId;
    private String answerId;
    private String channel;
    private String courseId;
    private int courseType;
    private String clubId;
    private int identityType;
    public TopicAnswerHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    /**
     * rl_dynamic_content, rl_dynamic_more and ll_praise have no fields; they are bound only for
     * clicks.
     */
    @OnClick({R.id.iv_head, R.id.rl_dynamic_content, R.id.rl_dynamic_more, R.id.ll_praise})
    void onclick(View view) {
        //过滤重复点击
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_head:
                if(identityType==0){//身份类型为0时不响应点击
                    return;
                }
                intent = new Intent(context, PersonalPageActivity.class);
                intent.putExtra("customerId", mItem.getUserId());
                context.startActivity(intent);
                break;
            case R.id.ll_praise:
                // Without a login, the login screen opens and the handler returns, so no praise
                // event is posted.
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(context);
                    return;
                } else {
                    // Taps on an answer already praised do nothing. This holder changes neither
                    // the icon nor the count; it only posts the event.
                    if (hasSpot == 0) {
                        EventBus.getDefault().post(new TopicAnswerEvent("Spot",position,answerId));
                    }
                }
                break;
            case R.id.rl_dynamic_content:
                // The entry page is sent as "topic_homepage" under the key "Enterpage".
                intent = new Intent(context, TopicAnswerCmtListActivity.class);
                intent.putExtra("answerId",answerId);
                intent.putExtra("topicId",topicId);
                intent.putExtra("courseId",String.valueOf(courseId));
                intent.putExtra("courseType",courseType);
                intent.putExtra("channel", channel);
                intent.putExtra("clubId",clubId);
                intent.putExtra("identityType",identityType);
                intent.putExtra("Enterpage","topic_homepage");
                context.startActivity(intent);
                break;
            case R.id.rl_dynamic_more:
                // The "more" view posts an event instead of opening a screen, so the subscriber
                // decides what happens.
                EventBus.getDefault().post(new TopicAnswerEvent("more",position,answerId));
                break;
        }
    }

    @Override
    public void convert(CommentVo item, ModelRecyclerAdapter adapter, Context context, int p, String s) {
        this.context=context;
        this.position=p;
        answerId=String.valueOf(item.getAnswerId());
        // The topic id arrives through the generic string argument of convert.
        topicId=s;
        courseId=adapter.getCourseId();
        courseType=adapter.getCourseType();
        channel=adapter.getChannel();
        clubId=adapter.getClubId();
        identityType=item.getIdentityType();
        mItem=item;
        // The avatar is cropped to a circle by GlideCircleTransform. ic_defult_head is shown while
        // it loads and when loading fails.
        Glide.with(context)
                .load(item.getHeadUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head)
                        .transform(new GlideCircleTransform()))
                .error(R.mipmap.ic_defult_head)
                .into(iv_head);
        //昵称
        String nickname = item.getUserName();
        if (!BaseUtil.isEmpty(nickname)) {
            tv_nickname.setText(nickname);
            tv_nickname.setVisibility(View.VISIBLE);
        } else {
            tv_nickname.setVisibility(View.GONE);
        }

        //发表时间
        String time = item.getCommentTime();
        if (!BaseUtil.isEmpty(time)) {
            tv_time.setText(time);
            tv_time.setVisibility(View.VISIBLE);
        } else {
            tv_time.setVisibility(View.GONE);
        }

        //内容
        String content = item.getCommentContent();
        if (!BaseUtil.isEmpty(content)) {
            tv_dynamic_limit.setText(content);
            tv_dynamic_limit.setVisibility(View.VISIBLE);
            // The line count is known only after layout, so the check runs just before drawing.
            // The listener removes itself, so it runs once per bind. Example: 9 lines show "more",
            // and 8 lines hide it.
            tv_dynamic_limit.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    tv_dynamic_limit.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (tv_dynamic_limit.getLineCount() > 8) {//超过8行
                        tv_dynamic_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_dynamic_more.setVisibility(View.GONE);
                    }
                    // Returning true lets the current frame draw.
                    return true;
                }
            });
        } else {
            // Empty content hides both the text and the "more" marker.
            tv_dynamic_more.setVisibility(View.GONE);
            tv_dynamic_limit.setVisibility(View.GONE);
        }

        //是否点赞
        hasSpot=item.getHasSpot();
        if (hasSpot == 0) {
            Glide.with(context).load(R.mipmap.ic_small_unpraise).into(iv_praise);
            tv_praise_num.setTextColor(context.getResources().getColor(R.color.color_888888));
        } else if (hasSpot == 1) {
            Glide.with(context).load(R.mipmap.ic_small_praise).into(iv_praise);
            tv_praise_num.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
        }
        //点赞数量
        int spotCount=item.getSpotCount();
        // INVISIBLE keeps the count's space, so the praise icon stays in place when the count is
        // 0.
        if(spotCount==0){
            tv_praise_num.setVisibility(View.INVISIBLE);
        }else{
            tv_praise_num.setText(String.valueOf(spotCount));
            tv_praise_num.setVisibility(View.VISIBLE);
        }
        //评论数量
        int replyCount=item.getReplyCount();
        // Example: 3 replies fill comment_hint with "3". No replies show the plain label "评论".
        if (replyCount > 0 ) {
            tv_reply_num.setText(context.getString(R.string.comment_hint, String.valueOf(replyCount)));
        } else {
            tv_reply_num.setText("评论");
        }
        // The praise/reply bar and the divider are made visible again on each bind.
        rl_reply_praise.setVisibility(View.VISIBLE);
        v_dynamic_line.setVisibility(View.VISIBLE);
    }
}
