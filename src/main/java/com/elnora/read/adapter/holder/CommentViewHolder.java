/*
 * Fills one list row with a CommentVo (a comment or an answer) and turns taps on that row into
 * EventBus CmtEvent posts. convert saves position, context, type, item and the adapter's ebook id
 * in fields, then sets the row's visibility, star bar, avatar, praise icon and count, text, "more"
 * label, reply label and bottom divider. onclick reads those saved fields later: it sets click to
 * "comment", "longComment" or "praise", and switchType picks an event name from the pair of type
 * and click. So convert must run before any tap is handled, because type, item and context are
 * only assigned there. An avatar tap opens PersonalPageActivity instead, and a praise tap while
 * logged out opens a login screen chosen by type.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
import com.elnora.read.widget.StarBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:评论/答疑
 */
@RecyclerItemViewId(value = R.layout.item_dynamic)
public class CommentViewHolder extends ModelRecyclerAdapter.ModelViewHolder<CommentVo> {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_dynamic_limit)
    TextView tv_dynamic_limit;
    @BindView(R.id.tv_dynamic_more)
    TextView tv_dynamic_more;
    //点赞标记
    @BindView(R.id.iv_praise)
    ImageView iv_praise;
    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num;
    @BindView(R.id.ll_reply)
    LinearLayout ll_reply;
    @BindView(R.id.rl_reply_praise)
    RelativeLayout rl_reply_praise;
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    @BindView(R.id.star_score_list)//评论星级
            StarBar star_score_list;
    @BindView(R.id.v_dynamic_line)
    View v_dynamic_line;
    @BindView(R.id.ll_dynamic_all)
    LinearLayout ll_dynamic_all;
    /**
     * Adapter position from the last convert; it is sent in every CmtEvent so the receiver can
     * find the row.
     */
    public int position;
    /**
     * Copied from item.getHasSpot() in convert. 0 means not yet praised, and only in that state
     * does a praise tap post an event.
     */
    private int hasSpot;
    /**
     * List-context string passed in by the adapter. It selects the event names, the login target,
     * the personal-page rules and whether stars are shown.
     */
    private String type = null;//区别答疑和评论
    /**
     * Which tap is being handled. onclick sets it just before calling switchType, which branches
     * on it.
     */
    private String click;
    private CommentVo item;
    private Context context;
    /**
     * Read from the adapter in convert. Only the "ebookDetailsCom" events carry it.
     */
    private String ebookId;

    public CommentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs for the avatar, the "more" area, the content area and the praise area. All except the
     * avatar depend on the type and item set by convert.
     */
    @OnClick({R.id.rl_dynamic_more, R.id.rl_dynamic_content, R.id.iv_head, R.id.ll_praise})
    public void onclick(View view) {
        // Drops the tap when BaseUtil.isDoubleClick returns true for this view's id.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            // Expanding and opening the content both go through switchType. They differ only in
            // the event name and the analytics key.
            case R.id.rl_dynamic_more://展开
                click = "longComment";
                switchType();
                MobclickAgentUtil.onEvent(context, "Commentlistpage_press");
                break;
            case R.id.rl_dynamic_content://查看评论
                click = "comment";
                switchType();
                MobclickAgentUtil.onEvent(context, "Commentlistpage_click");
                break;
            case R.id.iv_head://点击头像
                goPersonalPage();
                break;
            case R.id.ll_praise://点赞
                //未登录时跳转登录
                click = "praise";
                // When logged out, type picks the two strings passed to skipLogin. Types with no
                // case here, such as "bookComList" or "answerComHot", use the one-argument
                // skipLogin. The return keeps the praise event from being posted.
                if (!LoginRelevantUtils.isLogin()) {
                    switch (type) {
                        case "courseDetailsComHot":
                        case "courseDetailsComNew":
                            LoginRelevantUtils.skipLogin(context, "CourseDetails", "Detailed");
                            break;
                        case "smallVideoHot":
                        case "smallVideoNew":
                            LoginRelevantUtils.skipLogin(context, "smallvideoplaypage", "smallvideo");
                            break;
                        case "smallComHot":
                        case "smallComNew":
                            LoginRelevantUtils.skipLogin(context, "commentlistpage", "smallvideo");
                            break;
                        case "ebookDetailsCom":
                            LoginRelevantUtils.skipLogin(context, "bookDetailPage", "book");
                            break;
                        case "playerComHot":
                        case "playerComNew":
                            LoginRelevantUtils.skipLogin(context, "courseplaypage", "smallvideo");
                            break;
                        default:
                            LoginRelevantUtils.skipLogin(context);
                            break;
                    }
                    return;
                }
                //登录
                if (hasSpot == 0) {
                    switchType();
                    MobclickAgentUtil.onEvent(context, "Comment_likebutton");
                }
                break;

            default:
                break;
        }

    }

    /**
     * Returns without navigating for player, course-detail and answer lists when the author's
     * identityType is 0. Otherwise enterPage stays "other", except for course-detail and player
     * types. The listed book, ebook and small-video cases keep the default, like unlisted types.
     * Example: type "playerComNew" with identityType 1 opens the page with enterpage
     * "courseplaypage".
     */
    private void goPersonalPage() {
        //课程/播放页/答疑评论中 identityType 为 0 的用户不跳转个人主页
        if ((type.equals("playerComHot") || type.equals("playerComNew") ||
                type.equals("courseDetailsComHot") || type.equals("courseDetailsComNew") ||
                type.equals("answerComHot") || type.equals("answerComNew"))
                && item.getIdentityType() == 0) return;
        String enterPage = "other";
        switch (type) {
            case "bookComList":
                break;
            case "courseDetailsComHot":
            case "courseDetailsComNew":
                enterPage = "coursedetailpage";
                break;
            case "playerComHot":
            case "playerComNew":
                enterPage = "courseplaypage";
                break;
            case "ebookDetailsCom"://电子书详情评论
                break;
            case "smallVideoHot":
            case "smallVideoNew":
                break;
        }
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("customerId", item.getUserId());
        intent.putExtra("enterpage", enterPage);
        context.startActivity(intent);
    }

    /**
     * Maps (type, click) to one event name. For example, type "courseDetailsComHot" with click
     * "praise" posts CmtEvent("cDHotComSpot", type, position, item). A type or click with no case
     * posts nothing. Receivers tell the rows apart by the name plus position and item.
     */
    private void switchType() {
        switch (type) {
            case "bookComList"://评论
                switch (click) {
                    case "comment":
                        EventBus.getDefault().post(new CmtEvent("bookComListComGoDetail", type, position, item));
                        break;
                    case "longComment":
                        EventBus.getDefault().post(new CmtEvent("bookComListComLongGoDetail", type, position, item));
                        break;
                    case "praise":
                        EventBus.getDefault().post(new CmtEvent("bookComListComSpot", type, position, item));
                        break;
                }
                break;
            case "courseDetailsComHot"://课程详情评论
                switch (click) {
                    case "comment":
                        EventBus.getDefault().post(new CmtEvent("cDHotComGoDetail", type, position, item));
                        break;
                    case "longComment":
                        EventBus.getDefault().post(new CmtEvent("cDHotComLongGoDetail", type, position, item));
                        break;
                    case "praise":
                        EventBus.getDefault().post(new CmtEvent("cDHotComSpot", type, position, item));
                        break;
                }
                break;
            case "courseDetailsComNew"://课程详情评论
                switch (click) {
                    case "comment":
                        EventBus.getDefault().post(new CmtEvent("cDNewComGoDetail", type, position, item));
                        break;
                    case "longComment":
                        EventBus.getDefault().post(new CmtEvent("cDNewComLongGoDetail", type, position, item));
                        break;
                    case "praise":
                        EventBus.getDefault().post(new CmtEvent("cDNewComSpot", type, position, item));
                        break;
                }
                break;
            case "smallVideoHot"://小视频
                switch (click) {
                    case "comment":
                        EventBus.getDefault().post(new CmtEvent("smallVideoGoDetail", type, position, item));
                        break;
                    case "longComment":
                        EventBus.getDefault().post(new CmtEvent("smallVideoLongGoDetail", type, position, item));
                        break;
                    case "praise":
                        EventBus.getDefault().post(new CmtEvent("smallVideoSpot", type, position, item));
                        break;
                }
                break;
            case "smallVideoNew"://小视频
                switch (click) {
                    case "comment":
                        EventBus.getDefault().post(new CmtEvent("smallVideoNewGoDetail", type, position, item));
                        break;
                    case "longComment":
                        EventBus.getDefault().post(new CmtEvent("smallVideoNewLongGoDetail", type, position, item));
                        break;
                    case "praise":
                        EventBus.getDefault().post(new CmtEvent("smallVideoNewSpot", type, position, item));
                        break;
                }
                break;
            case "smallComHot"://小视频评论
                switch (click) {
                    case "comment":
                        EventBus.getDefault().post(new CmtEvent("smallComHotGoDetail", type, position, item));
                        break;
                    case "longComment":
                        EventBus.getDefault().post(new CmtEvent("smallComHotLongGoDetail", type, position, item));
                        break;
                    case "praise":
                        EventBus.getDefault().post(new CmtEvent("smallHotComSpot", type, position, item));
                        break;
                }
                break;
            case "smallComNew"://小视频评论
                switch (click) {
                    case "comment":
                        EventBus.getDefault().post(new CmtEvent("smallComNewGoDetail", type, position, item));
                        break;
                    case "longComment":
                        EventBus.getDefault().post(new CmtEvent("smallComNewLongGoDetail", type, position, item));
                        break;
                    case "praise":
                        EventBus.getDefault().post(new CmtEvent("smallNewComSpot", type, position, item));
                        break;
                }
                break;
            case "playerComHot"://播放页评论
                switch (click) {
                    case "comment":
                        EventBus.getDefault().post(new CmtEvent("playerHotComGoDetail", type, position, item));
                        break;
                    case "longComment":
                        EventBus.getDefault().post(new CmtEvent("playerHotComLongGoDetail", type, position, item));
                        break;
                    case "praise":
                        EventBus.getDefault().post(new CmtEvent("playerHotComSpot", type, position, item));
                        break;
                }
                break;
            case "playerComNew"://播放页评论
                switch (click) {
                    case "comment":
                        EventBus.getDefault().post(new CmtEvent("playerNewComGoDetail", type, position, item));
                        break;
                    case "longComment":
                        EventBus.getDefault().post(new CmtEvent("playerNewComLongGoDetail", type, position, item));
                        break;
                    case "praise":
                        EventBus.getDefault().post(new CmtEvent("playerNewComSpot", type, position, item));
                        break;
                }
                break;
            case "answerComHot"://答疑
                switch (click) {
                    case "comment":
                        EventBus.getDefault().post(new CmtEvent("answerComHotGoDetail", type, position, item));
                        break;
                    case "longComment":
                        EventBus.getDefault().post(new CmtEvent("answerComHotLongGoDetail", type, position, item));
                        break;
                    case "praise":
                        EventBus.getDefault().post(new CmtEvent("answerHotComSpot", type, position, item));
                        break;
                }
                break;
            case "answerComNew"://答疑
                switch (click) {
                    case "comment":
                        EventBus.getDefault().post(new CmtEvent("answerComNewGoDetail", type, position, item));
                        break;
                    case "longComment":
                        EventBus.getDefault().post(new CmtEvent("answerComNewLongGoDetail", type, position, item));
                        break;
                    case "praise":
                        EventBus.getDefault().post(new CmtEvent("answerNewComSpot", type, position, item));
                        break;
                }
                break;
            // The only branch using the five-argument CmtEvent, which adds ebookId.
            case "ebookDetailsCom"://电子书
                switch (click) {
                    case "comment":
                        EventBus.getDefault().post(new CmtEvent("ebookDetailsComGoDetail", type, position, item, ebookId));
                        break;
                    case "longComment":
                        EventBus.getDefault().post(new CmtEvent("ebookDetailsComLongGoDetail", type, position, item, ebookId));
                        break;
                    case "praise":
                        EventBus.getDefault().post(new CmtEvent("ebookDetailsComSpot", type, position, item, ebookId));
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Views are reused across items, so each branch below sets visibility both ways instead of
     * only hiding. The fields are assigned first, so later taps see this item even when the row
     * ends up hidden.
     */
    @Override
    public void convert(CommentVo item, ModelRecyclerAdapter adapter, Context context, int position, String type) {
        this.position = position;
        this.context = context;
        this.type = type;
        this.item = item;
        ebookId = adapter.getEbookId();
        //课程详情最新评论首条无用户名时不显示
        if (type.equals("courseDetailsComNew") && position == 0 && BaseUtil.isEmpty(item.getUserName())) {
            ll_dynamic_all.setVisibility(View.GONE);
            return;
        } else {
            // Restores visibility on a reused view that an earlier item had hidden.
            ll_dynamic_all.setVisibility(View.VISIBLE);
        }
        //评论星级
        if (type.equals("smallVideoHot") || type.equals("smallVideoNew") || type.equals("smallComHot") || type.equals("smallComNew")) {
            star_score_list.setVisibility(View.GONE);
        } else {
            int myStar = item.getMyStar();
            if (myStar == 0) star_score_list.setVisibility(View.GONE);
            else {
                star_score_list.setStarMark(myStar);
                star_score_list.setVisibility(View.VISIBLE);
            }
        }

        //加载头像
        Glide.with(context).load(item.getHeadUrl()).placeholder(R.mipmap.ic_defult_head)
                .transform(new GlideCircleTransform()).into(iv_head);
        // Only 0 and 1 set the icon and count color: grey unpraised or blue praised.
        hasSpot = item.getHasSpot();
        if (hasSpot == 0) {
            Glide.with(context).load(R.mipmap.ic_small_unpraise).into(iv_praise);
            tv_praise_num.setTextColor(context.getResources().getColor(R.color.color_7C8694));
        } else if (hasSpot == 1) {
            Glide.with(context).load(R.mipmap.ic_small_praise).into(iv_praise);
            tv_praise_num.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
        }
        //评论、回复、点赞区域
        rl_reply_praise.setVisibility(View.VISIBLE);
        //点赞
        int spotCount = item.getSpotCount();
        // A count of 0 hides the number instead of showing "0".
        if (spotCount == 0) tv_praise_num.setVisibility(View.GONE);
        else {
            tv_praise_num.setText(String.valueOf(spotCount));
            tv_praise_num.setVisibility(View.VISIBLE);
        }
        //昵称
        tv_nickname.setText(item.getUserName());
        //时间
        tv_time.setText(item.getCommentTime());
        //评论
        String commentContent = item.getCommentContent();
        if (!BaseUtil.isEmpty(commentContent)) {
            tv_dynamic_limit.setText(commentContent);
            tv_dynamic_limit.setVisibility(View.VISIBLE);
            // The line count is only known after layout, so the check waits for pre-draw. The
            // listener removes itself so it runs once per bind.
            tv_dynamic_limit.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    tv_dynamic_limit.getViewTreeObserver().removeOnPreDrawListener(this);
                    int lineCount = tv_dynamic_limit.getLineCount();
                    // More than 8 lines shows the "more" label: 9 lines shows it, and 8 hides it.
                    // Returning true lets this frame draw.
                    if (lineCount > 8) {
                        tv_dynamic_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_dynamic_more.setVisibility(View.GONE);
                    }
                    return true;
                }
            });
        } else {
            // Empty content hides both the text and the "more" label.
            tv_dynamic_more.setVisibility(View.GONE);
            tv_dynamic_limit.setVisibility(View.GONE);
        }
        //回复
        int replyCount = item.getReplyCount();
        // For replyCount 3, R.string.reply_hint is formatted with "3". A count of 0 or less shows
        // the plain label.
        if (replyCount > 0)
            tv_reply_num.setText(context.getString(R.string.reply_hint, String.valueOf(replyCount)));
        else tv_reply_num.setText("回复");
        // The last row hides its divider; with 10 items, that is position 9.
        if (position == adapter.getItemCount() - 1) v_dynamic_line.setVisibility(View.GONE);
        else v_dynamic_line.setVisibility(View.VISIBLE);
    }
}
