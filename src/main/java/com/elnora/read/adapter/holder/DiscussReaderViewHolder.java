/*
 * Shows the author's comment, taken as the first entry of the bean's author comment list. It
 * displays the avatar, star rating, nickname and time, the content with a "more" marker when it
 * runs past eight lines, and the praise and reply counts. refreshData copies the course type,
 * channel and course id from the DiscussAdapter, along with the comment, into fields.
 * setAuthorComment then derives the praise state from that comment, and onViewClicked reads all of
 * these fields, so a bind must come first. Taps open the author's personal page, post CmtEvent
 * messages on the default EventBus for the comment detail or a praise, or open a menu with delete
 * and report actions. Praise and report require login.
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
import com.elnora.read.R;
import com.elnora.read.activity.OpinionActivity;
import com.elnora.read.activity.PersonalPageActivity;
import com.elnora.read.adapter.DiscussAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.DiscussBean;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.DynamicMenuPopup;
import com.elnora.read.event.CmtEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.widget.StarBar;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 点评
 */
@RecyclerItemViewId(R.layout.item_discuss_reader)
public class DiscussReaderViewHolder extends BaseHolder<DiscussBean> {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_dynamic_limit)
    TextView tv_dynamic_limit;
    @BindView(R.id.star_score_list)
    StarBar star_score_list;
    @BindView(R.id.tv_dynamic_more)
    TextView tv_dynamic_more;
    @BindView(R.id.ll_lecturer)
    LinearLayout ll_lecturer;
    @BindView(R.id.tv_lecturer_title)
    TextView tv_lecturer_title;
    @BindView(R.id.iv_praise)
    ImageView iv_praise;
    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num;
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    @BindView(R.id.rl_reply_praise)
    RelativeLayout rl_reply_praise;
    @BindView(R.id.ll_reply)
    LinearLayout ll_reply;

    /**
     * The comment on display; set in refreshData and read by every click branch.
     */
    private CommentVo authorCommentVo;
    private Context mContext;
    private int hasSpot;//0---未点，1-----已点
    /**
     * Dynamic id of the displayed comment, sent as the report target.
     */
    private int authorCommentId;
    private String mChannel;
    private int mCourseType;
    private String mCourseId;

    public DiscussReaderViewHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    @OnClick({R.id.rl_dynamic_content, R.id.rl_dynamic_more, R.id.ll_praise, R.id.iv_head})
    public void onViewClicked(View v) {
        // Repeat taps on the same view id are dropped before any branch runs.
        if (BaseUtil.isDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_head:
                Intent intent = new Intent(mContext, PersonalPageActivity.class);
                intent.putExtra("customerId", authorCommentVo.getUserId());
                mContext.startActivity(intent);
                break;
            case R.id.rl_dynamic_content:
                // The tap is handed to whatever EventBus subscriber takes CmtEvent, with the
                // author comment attached.
                EventBus.getDefault().post(new CmtEvent("cDAuthorGoDetail", "cDAuthorGoDetail", 0, authorCommentVo));
                break;
            case R.id.rl_dynamic_more:
                // The menu receives the author's user id, the comment text and the team identity
                // type.
                new DynamicMenuPopup(mContext, authorCommentVo.getUserId(), authorCommentVo.getCommentContent(), authorCommentVo.getSelfTeamIdentityType()).showPopup(new DynamicMenuPopup.OnCallBack() {
                    @Override
                    public void delete() {
                        CommonDialog commonDialog = new CommonDialog(mContext, null, "确认删除该读后感？", "确定", "取消", new CommonDialog.OnCallBack() {

                            @Override
                            public void confirm() {

                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        commonDialog.showDialog();
                    }

                    @Override
                    public void report() {
                        // Without a login the user is sent to the login screen, and the report
                        // page does not open.
                        if (!LoginRelevantUtils.isLogin()) {
                            LoginRelevantUtils.skipLogin(mContext);
                            return;
                        }
                        // The report page receives the dynamic id as a string, the course id, the
                        // course type, and type 3.
                        Intent intent = new Intent(mContext, OpinionActivity.class);
                        intent.putExtra("dynamicId", String.valueOf(authorCommentId));
                        intent.putExtra("courseId", mCourseId);
                        intent.putExtra("courseType", mCourseType);
                        intent.putExtra("type", 3);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case R.id.ll_praise:
                // A logged-out tap goes to login with the course type turned into a label; for
                // example, type 4 becomes "Audiobook", and an unlisted type such as 2 sends an
                // empty string.
                if (!LoginRelevantUtils.isLogin()) {
                    String courseType = "";
                    if (mCourseType == 0) {
                        courseType = "Detailed";//课程类型
                    } else if (mCourseType == 1) {
                        courseType = "Brief";//课程类型
                    } else if (mCourseType == 4) {
                        courseType = "Audiobook";//课程类型
                    } else if (mCourseType == 5) {
                        courseType = "Speed";//课程类型
                    } else if (mCourseType == 6) {
                        courseType = "Flash";//课程类型
                    } else if (mCourseType == 3) {
                        courseType = "Class";//课程类型
                    }

                    LoginRelevantUtils.skipLogin(mContext, "coursedetailpage", courseType, mChannel);
                    return;
                }

                // Only an unpraised comment posts the praise event; a tap on one already praised
                // does nothing.
                if (hasSpot == 0) {
                    EventBus.getDefault().post(new CmtEvent("cDAuthorComSpot", "cDAuthorComSpot", 0, authorCommentVo));
                }
                break;
        }
    }

    @Override
    public void refreshData(Context context, DiscussAdapter adapter, DiscussBean discussBean, int position) {
        mContext = context;
        // The course details are copied from the adapter on every bind because the click handlers
        // need them later.
        mCourseType = adapter.getCourseType();//课程类型
        mChannel = adapter.getChannel();//流量渠道
        mCourseId = adapter.getCourseId();

        ll_lecturer.setVisibility(View.VISIBLE);
        List<CommentVo> abstracts = discussBean.getAuthorCmtList();
        // Reads index 0, so the author list must be non-null and non-empty or this line throws.
        authorCommentVo = abstracts.get(0);

        String title = discussBean.getTitle();
        if (!BaseUtil.isEmpty(title)) {
            tv_lecturer_title.setText(title);
        } else {
            tv_lecturer_title.setText("");
        }
        // Called only after authorCommentVo is set, since it reads that field.
        setAuthorComment();

        Glide.with(mContext).load(authorCommentVo.getHeadUrl()).placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform()).into(iv_head);
        int myStar = authorCommentVo.getMyStar();
        // A star value of 0 hides the rating bar; any other value is passed to setStarMark.
        if (myStar == 0) {
            star_score_list.setVisibility(View.GONE);
        } else {
            star_score_list.setStarMark(myStar);
            star_score_list.setVisibility(View.VISIBLE);
        }
        tv_nickname.setText(authorCommentVo.getUserName());
        tv_time.setText(authorCommentVo.getCommentTime());

        String commentContent = authorCommentVo.getCommentContent();
        if (!BaseUtil.isEmpty(commentContent)) {
            tv_dynamic_limit.setText(commentContent);
            tv_dynamic_limit.setVisibility(View.VISIBLE);
            // The line count is known only after layout, so a pre-draw listener checks it. The
            // listener removes itself first so it runs once per bind, then shows "more" past eight
            // lines; 9 lines shows it and 8 hides it.
            tv_dynamic_limit.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    tv_dynamic_limit.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (tv_dynamic_limit.getLineCount() > 8) {
                        tv_dynamic_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_dynamic_more.setVisibility(View.GONE);
                    }
                    // Returning true lets the current frame draw as usual.
                    return true;
                }
            });
        } else {
            tv_dynamic_more.setVisibility(View.GONE);
            tv_dynamic_limit.setVisibility(View.GONE);
        }
    }

    /**
     * 设置作者点评
     */
    public void setAuthorComment() {
        if (authorCommentVo != null) {
            hasSpot = authorCommentVo.getHasSpot();
            authorCommentId = authorCommentVo.getDynamicId();
            // hasSpot 0 gives the unpraised icon with color_888888 text, and 1 gives the praised
            // icon with color_5F9EFF. Any other value keeps the icon and color from the previous
            // bind.
            if (hasSpot == 0) {
                Glide.with(mContext).load(R.mipmap.ic_small_unpraise).into(iv_praise);
                tv_praise_num.setTextColor(mContext.getResources().getColor(R.color.color_888888));
            } else if (hasSpot == 1) {
                Glide.with(mContext).load(R.mipmap.ic_small_praise).into(iv_praise);
                tv_praise_num.setTextColor(mContext.getResources().getColor(R.color.color_5F9EFF));
            }

            int spotCount = authorCommentVo.getSpotCount();
            // A count of zero or less hides the number instead of showing 0.
            if (spotCount > 0) {
                tv_praise_num.setText(String.valueOf(spotCount));
                tv_praise_num.setVisibility(View.VISIBLE);
            } else {
                tv_praise_num.setVisibility(View.GONE);
            }

            int replyCount = authorCommentVo.getReplyCount();
            // With replies, for example 3, the count fills R.string.reply_hint; otherwise the
            // fixed label "回复" is shown.
            if (replyCount > 0) {
                tv_reply_num.setText(mContext.getString(R.string.reply_hint, String.valueOf(replyCount)));
            } else {
                tv_reply_num.setText("回复");
            }
            rl_reply_praise.setVisibility(View.VISIBLE);
        }
    }
}
