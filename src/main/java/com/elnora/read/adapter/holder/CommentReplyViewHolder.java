/*
 * Renders one comment or reply row in a list and turns taps on it into events posted on the
 * default EventBus. convert stores the row's data, position, context and a screen type string in
 * fields, then fills in the avatar, like icon and count, nickname, time and text. The click
 * handlers later read those fields, so convert must run before any tap is handled. A tap sets the
 * click string, and switchType maps the pair of screen type and click to a CmtEvent name such as
 * courseComDetailReply, leaving the reply, like or dig work to subscribers. Avatar taps open
 * PersonalPageActivity instead.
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
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.PersonalPageActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.event.CmtEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;

import org.greenrobot.eventbus.EventBus;

@RecyclerItemViewId(R.layout.item_comment)
public class CommentReplyViewHolder extends ModelRecyclerAdapter.ModelViewHolder<CommentVo> {


    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_praise)
    ImageView iv_praise;
    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_comment)
    TextView tv_comment;

    private Context context;
    /**
     * Copied from getHasSpot in convert; 0 lets a logged-in praise tap post a Spot event, while
     * any other value makes that tap do nothing.
     */
    private int hasSpot;
    /**
     * Set by the tap handlers to comment, praise or longComment just before switchType reads it;
     * it is never reset, so it holds the most recent tap kind.
     */
    private String click;//点击动作
    /**
     * Screen type from convert; switchType posts only for smallComDetail, courseComDetail,
     * answerComDetail and dynamicDetail, so with any other value taps on the comment post nothing.
     */
    private String type;
    /**
     * Adapter position from the latest convert, carried in every CmtEvent so subscribers can find
     * the row.
     */
    public int position;
    private CommentVo item;

    public CommentReplyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A long press on the comment area or its text posts the Dig event for the current screen
     * type, e.g. courseComDetailDig, and logs an analytics event.
     */
    @OnLongClick({R.id.ll_comment_details, R.id.tv_comment})
    void onLongClick(View v) {
        // Presses that BaseUtil.isDoubleClick flags as repeats for this view id are dropped before
        // any event is posted.
        if (BaseUtil.isDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_comment_details:
            case R.id.tv_comment:
                click = "longComment";
                switchType();
                MobclickAgentUtil.onEvent(context, "Commentlistpage_press");
                break;

        }
    }


    /**
     * Short taps: the avatar opens the profile, the comment area posts the Reply event, and the
     * praise area posts the Spot event only for a logged-in user on an unpraised row.
     */
    @OnClick({R.id.ll_comment_details, R.id.tv_comment, R.id.ll_praise, R.id.iv_head})
    void onclick(View v) {
        if (BaseUtil.isDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_head:
                goPersonalPage();
                break;
            case R.id.ll_comment_details:
            case R.id.tv_comment:
                click = "comment";
                switchType();
                MobclickAgentUtil.onEvent(context, "Commentlistpage_click");
                break;
            case R.id.ll_praise:
                click = "praise";
                String courseId = String.valueOf(item.getCourseId());
                // Logged-out users are sent to login instead; the two extra strings name the
                // source page and a content kind chosen from type and, for course comments,
                // courseType.
                if (!LoginRelevantUtils.isLogin()) {
                    switch (type) {
                        case "smallComDetail":
                            LoginRelevantUtils.skipLogin(context, "comentdetailpage", "smallvideo");
                            break;
                        case "courseComDetail":
                            // Example: a logged-out tap on a course comment with courseType 4
                            // calls skipLogin with Audiobook; courseType 2 or any unlisted value
                            // falls to the plain skipLogin.
                            int courseType = item.getCourseType();
                            if (courseType == 0) {
                                LoginRelevantUtils.skipLogin(context, "comentdetailpage", "Detailed");
                            } else if (courseType == 1) {
                                LoginRelevantUtils.skipLogin(context, "comentdetailpage", "Brief");
                            } else if (courseType == 4) {
                                LoginRelevantUtils.skipLogin(context, "comentdetailpage", "Audiobook");
                            } else if (courseType == 5) {
                                LoginRelevantUtils.skipLogin(context, "comentdetailpage", "Speed");
                            }else if (courseType == 6) {
                                LoginRelevantUtils.skipLogin(context, "comentdetailpage", "Flash");
                            } else if (courseType == 3) {
                                LoginRelevantUtils.skipLogin(context, "comentdetailpage", "Class");
                            } else {
                                LoginRelevantUtils.skipLogin(context);
                            }
                            break;
                        default:
                            LoginRelevantUtils.skipLogin(context);
                            break;
                    }
                    // Returning here means a logged-out tap posts no event and logs no analytics.
                    return;
                }
                // An already praised row ignores the tap, so this view only ever adds a like.
                if (hasSpot == 0) {
                    switchType();
                    MobclickAgentUtil.onEvent(context, "Comment_likebutton");
                }
                break;
        }
    }

    /**
     * 查看个人主页
     */
    private void goPersonalPage() {
        // For course and answer comments, a row whose identityType is 0 opens no profile; other
        // screen types open it whatever the identityType.
        if (type.equals("courseComDetail") || type.equals("answerComDetail")) {
            if (item.getIdentityType() == 0) {
                return;
            }
        }
        String enterpage;
        // enterpage tells PersonalPageActivity where the user came from: commentdetailpage for
        // course comments, other for every other type.
        switch (type) {
            case "courseComDetail":
                enterpage = "commentdetailpage";
                break;
            default:
                enterpage = "other";
                break;
        }
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("customerId", item.getUserId());
        intent.putExtra("enterpage", enterpage);
        context.startActivity(intent);
    }

    /**
     * Maps click to a code (comment 2 for reply, praise 0 for spot, longComment 1 for dig), then
     * posts a CmtEvent named from type plus that action, also carrying type, position and item.
     */
    private void switchType() {
        int case_next = -1;

        switch (type) {
            case "smallComDetail":
                switch (click) {
                    case "comment":
                        case_next = 2;//回复
                        break;
                    case "praise":
                        case_next = 0;//赞
                        break;
                    case "longComment":
                        case_next = 1;//顶
                        break;
                }
                switch (case_next) {
                    case 1://顶
                        EventBus.getDefault().post(new CmtEvent("smallComDetailDig", type, position, item));
                        break;
                    case 2:
                        EventBus.getDefault().post(new CmtEvent("smallComDetailReply", type, position, item));
                        break;
                    case 0://赞
                        EventBus.getDefault().post(new CmtEvent("smallComDetailSpot", type, position, item));
                        break;
                }
                break;
            case "courseComDetail":
                switch (click) {
                    case "comment":
                        case_next = 2;//回复
                        break;
                    case "praise":
                        case_next = 0;//赞
                        break;
                    case "longComment":
                        case_next = 1;//顶
                        break;
                }
                switch (case_next) {
                    case 1://顶
                        EventBus.getDefault().post(new CmtEvent("courseComDetailDig", type, position, item));
                        break;
                    case 2:
                        EventBus.getDefault().post(new CmtEvent("courseComDetailReply", type, position, item));
                        break;
                    case 0://赞
                        EventBus.getDefault().post(new CmtEvent("courseComDetailSpot", type, position, item));
                        break;
                }
                break;
            case "answerComDetail":
                switch (click) {
                    case "comment":
                        case_next = 2;//回复
                        break;
                    case "praise":
                        case_next = 0;//赞
                        break;
                    case "longComment":
                        case_next = 1;//顶
                        break;
                }
                switch (case_next) {
                    case 1://顶
                        EventBus.getDefault().post(new CmtEvent("answerComDetailDig", type, position, item));
                        break;
                    case 2:
                        EventBus.getDefault().post(new CmtEvent("answerComDetailReply", type, position, item));
                        break;
                    case 0://赞
                        EventBus.getDefault().post(new CmtEvent("answerComDetailSpot", type, position, item));
                        break;
                }
                break;
            // dynamicDetail uses dynamicReply-based names instead of the type string:
            // dynamicReplyDig, dynamicReply and dynamicReplySpot.
            case "dynamicDetail":
                switch (click) {
                    case "comment":
                        case_next = 2;//回复
                        break;
                    case "praise":
                        case_next = 0;//赞
                        break;
                    case "longComment":
                        case_next = 1;//顶
                        break;
                }
                switch (case_next) {
                    case 1://顶
                        EventBus.getDefault().post(new CmtEvent("dynamicReplyDig", type, position, item));
                        break;
                    case 2:
                        EventBus.getDefault().post(new CmtEvent("dynamicReply", type, position, item));
                        break;
                    case 0://赞
                        EventBus.getDefault().post(new CmtEvent("dynamicReplySpot", type, position, item));
                        break;
                }
                break;
        }

    }

    /**
     * Runs on each bind; since holders are reused across rows, every field is overwritten here so
     * later taps act on the row now shown.
     */
    @Override
    public void convert(CommentVo reply, ModelRecyclerAdapter adapter, Context context, int positon, String type) {
        this.position = positon;
        this.context = context;
        this.type = type;
        this.item = reply;

        /**头像*/
        Glide.with(context).load(reply.getHeadUrl()).placeholder(R.mipmap.ic_defult_head)
                .transform(new GlideCircleTransform()).into(iv_head);
        //是否点赞
        hasSpot = reply.getHasSpot();
        // Values other than 0 and 1 leave the icon and count colour as they were.
        if (hasSpot == 0) {
            Glide.with(context).load(R.mipmap.ic_small_unpraise).into(iv_praise);
            tv_praise_num.setTextColor(context.getResources().getColor(R.color.color_7C8694));
        } else if (hasSpot == 1) {
            Glide.with(context).load(R.mipmap.ic_small_praise).into(iv_praise);
            tv_praise_num.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
        }

        /**点赞数*/
        int spotCount = reply.getSpotCount();
        // A count of 0 hides the number rather than showing 0; a count of 12 shows 12.
        if (spotCount == 0) {
            tv_praise_num.setVisibility(View.GONE);
        } else {
            tv_praise_num.setText(String.valueOf(spotCount));
            tv_praise_num.setVisibility(View.VISIBLE);
        }
        /**昵称 */
        tv_nickname.setText(reply.getUserName());

        /**评论时间*/
        tv_time.setText(reply.getCommentTime());

        String commentContent = reply.getCommentContent();
        String replyName = reply.getOriginalUserName();
        // When the comment answers someone, the text is built as HTML with a grey reply label,
        // then the bold original user name and a full-width colon, then the content, and parsed by
        // Html.fromHtml.
        if (!BaseUtil.isEmpty(replyName)) {
            String comment = "<font color='#A7A7A7'>" + "回复" + "</font>" + " <strong>" + replyName + "：" + "</strong>" + commentContent;
            tv_comment.setText(Html.fromHtml(comment));
        } else {
            // Without an original user name the content is shown as plain text, with no HTML
            // parsing.
            tv_comment.setText(commentContent);
        }


    }
}
