/*
 * Fills one list row with a user's comment record (CommentVo) and turns taps on that row into
 * events, analytics or screen changes. The row shows either an ebook card or a course card, and
 * below it the star rating, time, praise state, praise count and comment text. refreshData writes
 * every view and also stores the record, context, hasSpot, starNum and content in fields.
 * onViewClicked reads those fields later to post ScoreCmtEvent messages on EventBus, log share
 * analytics or start a details activity, so a row must be bound before it can handle a tap. The
 * three private price helpers share tv_price_serialize, tv_price_discount and ll_price, and each
 * one restyles them from scratch because rows are reused.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.adapter.ScoreTotalDataAdapter;
import com.elnora.read.bean.AuthorList;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.event.ScoreCmtEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.widget.StarBar;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@RecyclerItemViewId(R.layout.item_total_course_score)
public class TotalCourseScoreHolder extends BaseHolder<CommentVo> {

    /**
     * Forced visible at the end of every refreshData call, after all of its children are filled.
     */
    @BindView(R.id.rl_card_content)
    RelativeLayout rl_card_content; //评论区内容

    /**
     * Shared by both card kinds: ebooks load getBookHeaderUrl() into it and courses load
     * getImageUrl().
     */
    @BindView(R.id.iv_card_cover)
    ImageView iv_card_cover; //评论区 课程内容专辑封面、飞签封面

    @BindView(R.id.star_score_list)
    StarBar star_score_list; //评论区 星级

    @BindView(R.id.tv_card_courseType)
    TextView tv_card_courseType; //评论区 课程类型

    @BindView(R.id.tv_score_time)
    TextView tv_score_time; //评论区 评论时间

    @BindView(R.id.iv_praise)
    ImageView iv_praise; //评论区 点赞

    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num; //评论区 点赞数量

    @BindView(R.id.tv_comment)
    TextView tv_comment; //评论区 评论文本

    /**
     * Divider under the row, hidden only for the adapter's last position.
     */
    @BindView(R.id.v_line)
    View v_line;

    @BindView(R.id.rl_card_course)
    RelativeLayout rl_card_course; //课程内容

    @BindView(R.id.tv_course_name_serialize)
    TextView tv_course_name_serialize; //专辑课程卡片 课程名称

    @BindView(R.id.tv_reader_serialize)
    TextView tv_reader_serialize; //专辑课程卡片 主播姓名Tag

    @BindView(R.id.tv_bookIntro_serialize)
    TextView tv_bookIntro_serialize; //专辑课程 课程简介

    /**
     * Shown only for non-preview courses whose play count is nonzero; a preview course leaves it
     * as the last bind set it.
     */
    @BindView(R.id.rl_card_playCount)
    RelativeLayout rl_card_playCount;
    @BindView(R.id.tv_card_playCount)
    TextView tv_card_playCount;

    @BindView(R.id.ll_price)
    LinearLayout ll_price; //专辑课程卡片 课程价格根布局

    @BindView(R.id.tv_price_hint)
    TextView tv_price_hint; //专辑课程卡片 课程价格Tag

    @BindView(R.id.tv_price_serialize)
    TextView tv_price_serialize; //专辑课程卡片 课程价格

    @BindView(R.id.tv_price_discount)
    TextView tv_price_discount; //专辑课程卡片 优惠价格

    /**
     * ll_course_price and rl_coming_soon are shown one at a time, chosen by getJumpType().
     */
    @BindView(R.id.ll_course_price)
    LinearLayout ll_course_price; //课程 是否预览 -> 否显示价格

    @BindView(R.id.rl_coming_soon)
    RelativeLayout rl_coming_soon; //课程 是否预览 -> 是显示 敬请期待


    @BindView(R.id.ll_card_ebook)
    LinearLayout ll_card_ebook; //电子书内容

    @BindView(R.id.tv_card_ebook_name)
    TextView tv_card_ebook_name; //电子书标题

    @BindView(R.id.tv_card_ebook_author_name)
    TextView tv_card_ebook_author_name; //电子书作者昵称

    @BindView(R.id.tv_card_ebook_desc)
    TextView tv_card_ebook_desc; //电子书简介

    /**
     * Bound as a field, but its tap is handled through the ll_share case in onViewClicked.
     */
    @BindView(R.id.ll_share)
    LinearLayout ll_share; //评论区 分享


    /**
     * Stored by refreshData and read by the click handler and the price helpers, which have no
     * context of their own.
     */
    private Context context;
    /**
     * Only 0 and 1 change the praise icon; any other value keeps the icon and colour from the
     * previous bind. The praise tap reads this field.
     */
    private int hasSpot; //是否点赞 1：是，0：否
    /**
     * Cached so the share analytics can tell rated, text-only and rated-with-text comments apart.
     */
    private int starNum; //星级 0：无星
    private String content; //评论文本 空：无
    /**
     * The record carried by every ScoreCmtEvent and read for the details intent extras.
     */
    private CommentVo scoreListBean;

    public TotalCourseScoreHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * Works top to bottom: type label, then ebook card or course card with price and preview
     * state, then rating, time, praise, text and divider. Every branch sets both visible and
     * hidden states, so a reused row keeps nothing from its last record.
     */
    @Override
    public void refreshData(final Context context, ScoreTotalDataAdapter adapter, CommentVo t, int position) {
        scoreListBean = t;
        this.context = context;


        //课程类型
        int courseType = t.getCourseType();
        // Types 2, any value above 6 other than 30, and negatives set an empty label, so a reused
        // row drops its old text.
        if (courseType == 0) {
            tv_card_courseType.setText(R.string.course_type);
        } else if (courseType == 1) {
            tv_card_courseType.setText(R.string.course_sr_type);
        } else if (courseType == 3) {
            tv_card_courseType.setText(R.string.course_class_type);
        } else if (courseType == 4) {
            tv_card_courseType.setText(R.string.course_sound_type);
        } else if (courseType == 5) {
            tv_card_courseType.setText(R.string.course_speed_type);
        } else if (courseType == 6) {
            tv_card_courseType.setText(R.string.course_flash_type);
        } else if (courseType == 30) {
            tv_card_courseType.setText(R.string.course_ebook);
        } else {
            tv_card_courseType.setText("");
        }

        //课程内容信息
        if (courseType == 30) { //电子书

            // Both card kinds load into iv_card_cover, so the URL source here must match the card
            // kind being shown.
            Glide.with(context).load(t.getBookHeaderUrl()).placeholder(R.mipmap.img_cover_default).into(iv_card_cover);

            tv_card_ebook_name.setText(t.getBookName());

            List<AuthorList> authorList = t.getAuthorList();
            // Joins author names with "、". For example, ["A","B","C"] gives "A、B、C" because the
            // separator is skipped at i == size - 1. A single author is used alone, and a null or
            // empty list hides the view.
            if (authorList != null && authorList.size() > 0) {
                StringBuilder text = new StringBuilder();
                List<AuthorList> authors = authorList;
                AuthorList author;
                int size = authors.size();
                if (size == 1) {
                    author = authors.get(0);
                    text = new StringBuilder(author.getAuthorName());
                } else {
                    for (int i = 0; i < size; i++) {
                        author = authors.get(i);
                        String authorName = author.getAuthorName();
                        if (i == size - 1) {
                            text.append(authorName);
                        } else {
                            text.append(authorName);
                            text.append("、");
                        }
                    }
                }
                // Passing the StringBuilder works because TextView.setText takes any CharSequence.
                tv_card_ebook_author_name.setText(text);
                tv_card_ebook_author_name.setVisibility(View.VISIBLE);
            } else {
                tv_card_ebook_author_name.setVisibility(View.GONE);
            }

            // BaseUtil.isEmpty decides whether the description is shown at all; an empty intro
            // hides it.
            String intro = t.getIntro();
            if (!BaseUtil.isEmpty(intro)) {
                tv_card_ebook_desc.setText(intro);
                tv_card_ebook_desc.setVisibility(View.VISIBLE);
            } else {
                tv_card_ebook_desc.setVisibility(View.GONE);
            }

            // The course card is hidden here because the same row may have shown a course the last
            // time it was bound.
            rl_card_course.setVisibility(View.GONE);
            ll_card_ebook.setVisibility(View.VISIBLE);
        } else { //课程

            // Courses take their cover from getImageUrl(), not the book header URL used for
            // ebooks.
            Glide.with(context).load(t.getImageUrl()).placeholder(R.mipmap.img_cover_default).into(iv_card_cover);

            tv_course_name_serialize.setText(t.getCourseName());

            // With both a name and a job title, the main_find_name format string joins them; with
            // only a name, the name is shown alone; with no name, the tag is hidden.
            String readerName = t.getReaderName();
            if (!BaseUtil.isEmpty(readerName)) {
                String jobTitle = t.getJobTitle();
                if (!BaseUtil.isEmpty(jobTitle)) {
                    String format = context.getString(R.string.main_find_name, readerName, jobTitle);
                    tv_reader_serialize.setText(format);
                } else {
                    tv_reader_serialize.setText(readerName);
                }
                tv_reader_serialize.setVisibility(View.VISIBLE);
            } else {
                tv_reader_serialize.setVisibility(View.GONE);
            }

            // Uses INVISIBLE, not GONE, so a missing course intro still keeps its space in the
            // card.
            String intro = t.getMcwCourseIntro();
            if (!BaseUtil.isEmpty(intro)) {
                tv_bookIntro_serialize.setText(intro);
                tv_bookIntro_serialize.setVisibility(View.VISIBLE);
            } else {
                tv_bookIntro_serialize.setVisibility(View.INVISIBLE);
            }

            //0 会员免费 1 免费 2 收费 3 限时免费
            int free = t.getFree(); //是否免费
            // isBuy == 0 is the case shown as "已购" in every branch below. isVip comes from
            // getIsBuy() and is compared with 1.
            int isBuy = t.getBuy(); //是否购买
            double vipPrice = t.getMemwberSellingPrice(); //会员价格 元
            double sellingPrice = t.getSellingPrice(); //售价
            double orgnise_price = t.getOriginalPrice(); //原价
            int isVip = t.getIsBuy();
            int isBuyAlone = t.getBuyAlone();
            // Member-free course. When isBuyAlone is 0, a purchased course shows only the
            // purchased tag. Otherwise the row shows the member-free tag plus a price: members see
            // the original price struck through, and others see the selling price, or the selling
            // price with the original struck through when the two differ.
            if (free == 0) {
                if (isBuyAlone == 0) {
                    if (isBuy == 0) {
                        tv_price_hint.setText("已购");
                        tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
                        tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
                        tv_price_hint.setVisibility(View.VISIBLE);

                        tv_price_serialize.setVisibility(View.GONE);
                        tv_price_discount.setVisibility(View.GONE);
                        ll_price.setVisibility(View.VISIBLE);
                    } else {
                        tv_price_hint.setText("会员免费听");
                        tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_B06A2B));
                        tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg23));
                        tv_price_hint.setVisibility(View.VISIBLE);

                        if (isVip == 1) { //是否是会员
                            setVipPrice(orgnise_price);
                        } else {
                            // Compares the doubles exactly, so 9.9 against 9.9 shows one price
                            // while 9.9 against 19.9 goes to setDiscountPrice.
                            if (sellingPrice == orgnise_price) {
                                setSellingPrice(sellingPrice);
                            } else {
                                setDiscountPrice(sellingPrice, orgnise_price);
                            }
                        }
                    }
                } else {
                    if (isBuy == 0) {
                        tv_price_hint.setText("已购");
                        tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
                        tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
                    } else {
                        tv_price_hint.setText("会员免费听");
                        tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_B06A2B));
                        tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg23));
                    }
                    tv_price_hint.setVisibility(View.VISIBLE);

                    tv_price_serialize.setVisibility(View.GONE);
                    tv_price_discount.setVisibility(View.GONE);
                    ll_price.setVisibility(View.VISIBLE);
                }
            } else if (free == 1 || free == 3) {
                if (free == 1) {
                    if (isBuy == 0) {
                        tv_price_hint.setText("已购");
                        tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
                        tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
                    } else {
                        tv_price_hint.setText("免费");
                        tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
                        tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg24));
                    }
                    tv_price_hint.setVisibility(View.VISIBLE);

                    tv_price_serialize.setVisibility(View.GONE);
                    tv_price_discount.setVisibility(View.GONE);
                    ll_price.setVisibility(View.VISIBLE);
                } else {
                    if (isBuy == 0) { //是否购买
                        tv_price_hint.setText("已购");
                        tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
                        tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
                        tv_price_hint.setVisibility(View.VISIBLE);

                        tv_price_serialize.setVisibility(View.GONE);
                        tv_price_discount.setVisibility(View.GONE);
                        ll_price.setVisibility(View.VISIBLE);
                    } else {
                        tv_price_hint.setText("限时免费");
                        tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
                        tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg24));
                        tv_price_hint.setVisibility(View.VISIBLE);

                        // A nonzero original price is drawn grey and struck through by
                        // setVipPrice. A zero original price leaves only the limited-free tag.
                        if (orgnise_price != 0) {
                            setVipPrice(orgnise_price);
                        } else {
                            tv_price_serialize.setVisibility(View.GONE);
                            tv_price_discount.setVisibility(View.GONE);
                            ll_price.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else if (free == 2) {
                if (isBuy == 0) {
                    tv_price_hint.setText("已购");
                    tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
                    tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
                    tv_price_hint.setVisibility(View.VISIBLE);

                    tv_price_serialize.setVisibility(View.GONE);
                    tv_price_discount.setVisibility(View.GONE);
                    ll_price.setVisibility(View.VISIBLE);
                } else {
                    // With the member view flag, the tag shows the member price through the
                    // home_vip_money format next to the plain selling price. Without it, the tag
                    // is hidden and the row shows the selling price alone, or the selling price
                    // with the original struck through.
                    boolean memberViewFlag = t.isMemberViewFlag();
                    if (memberViewFlag) { //是否是会员
                        tv_price_hint.setText(context.getString(R.string.home_vip_money, BaseUtil.stripTrailingZeros(String.valueOf(vipPrice))));
                        tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_FFB300));
                        tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg26));
                        tv_price_hint.setVisibility(View.VISIBLE);

                        setSellingPrice(sellingPrice);
                    } else {
                        tv_price_hint.setVisibility(View.GONE);
                        if (sellingPrice == orgnise_price) {
                            setSellingPrice(sellingPrice);
                        } else {
                            setDiscountPrice(sellingPrice, orgnise_price);
                        }
                    }
                }
            }
            //课程是否预览 1-预览
            if (t.getJumpType() == 1) {
                ll_course_price.setVisibility(View.GONE);
                rl_coming_soon.setVisibility(View.VISIBLE);
            } else {
                rl_coming_soon.setVisibility(View.GONE);

                // BaseUtil.convert formats the count, and a count of 0 hides the play-count block.
                int playCount = t.getPlayCount();
                if (playCount != 0) {
                    tv_card_playCount.setText(BaseUtil.convert(playCount));
                    rl_card_playCount.setVisibility(View.VISIBLE);
                } else {
                    rl_card_playCount.setVisibility(View.GONE);
                }

                ll_course_price.setVisibility(View.VISIBLE);
            }

            // Shows the course card and hides the ebook card, the reverse of the ebook branch.
            rl_card_course.setVisibility(View.VISIBLE);
            ll_card_ebook.setVisibility(View.GONE);
        }


        //课程内容评论区
        starNum = t.getStarNum();
        // A star count of 0 means no rating, so the bar is hidden instead of drawing empty stars.
        if (starNum != 0) {
            star_score_list.setStarMark(starNum);
            star_score_list.setVisibility(View.VISIBLE);
        } else {
            star_score_list.setVisibility(View.GONE);
        }

        // getCreateTime() is turned into year-month-day hour-minute text by DateUtils.
        tv_score_time.setText(DateUtils.getToStringYMDHM(t.getCreateTime()));

        // The praise icon is loaded through Glide like the covers, so it goes through the same
        // request as the images.
        hasSpot = t.getHasSpot();
        if (hasSpot == 0) {
            Glide.with(context).load(R.mipmap.ic_small_unpraise).into(iv_praise);
            tv_praise_num.setTextColor(context.getResources().getColor(R.color.color_888888));
        } else if (hasSpot == 1) {
            Glide.with(context).load(R.mipmap.ic_small_praise).into(iv_praise);
            tv_praise_num.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
        }

        // A praise count of 0 hides the number and leaves only the icon.
        int spotCount = t.getSpotCount();
        if (spotCount != 0) {
            tv_praise_num.setText(String.valueOf(spotCount));
            tv_praise_num.setVisibility(View.VISIBLE);
        } else {
            tv_praise_num.setVisibility(View.GONE);
        }

        // Stored in the field so the share analytics can check whether text exists.
        content = t.getContent();
        if (!BaseUtil.isEmpty(content)) {
            tv_comment.setText(content);
            tv_comment.setVisibility(View.VISIBLE);
        } else {
            tv_comment.setVisibility(View.GONE);
        }

        // The last position has no divider. For example, with getItemCount() of 5, only position 4
        // hides v_line.
        if (adapter.getItemCount() - 1 == position) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }

        // Set last, so the comment area is visible after every bind.
        rl_card_content.setVisibility(View.VISIBLE);
    }

    /**
     * Besides ll_share, these ids have no bound field, but ButterKnife still finds them in the row
     * to attach the listener.
     */
    @OnClick({R.id.ll_score_comment, R.id.ll_praise, R.id.ll_delete, R.id.ll_share, R.id.rl_score_course})
    public void onViewClicked(View view) {
        int id = view.getId();

        // When BaseUtil.isDoubleClick reports a repeat for this id, the tap is dropped before any
        // event or navigation.
        if (BaseUtil.isDoubleClick(id)) {
            return;
        }

        switch (id) {
            case R.id.ll_score_comment:
                // Posts the record with an action string; the EventBus subscriber chooses what
                // each string does.
                EventBus.getDefault().post(new ScoreCmtEvent("totalScoreListToDetail", scoreListBean));
                break;
            case R.id.ll_praise:
                //点赞
                //0未点赞 1点赞
                if (hasSpot == 0) {
                    EventBus.getDefault().post(new ScoreCmtEvent("totalScoreListPraise", scoreListBean));
                }
                break;
            case R.id.ll_delete:
                EventBus.getDefault().post(new ScoreCmtEvent("totalScoreListDelete", scoreListBean));
                break;
            case R.id.ll_share:

                // Analytics properties for the share tap: where it came from, a type, a course id
                // and the kind of comment.
                HashMap<String, String> tactic = new HashMap<>();
                tactic.put("Enterpage", "my_comment_list_page"); //分享位置

                // A nonzero source is added to both values. For example, courseId 123 and source 2
                // give Type "comment-2" and CourseID "123-2", while source "0" gives "comment" and
                // "123".
                String parameterValue = String.valueOf(scoreListBean.getCourseId());
                String referrer = String.valueOf(scoreListBean.getSource());
                if (BaseUtil.isEmpty(referrer) || referrer.equals("0")) {
                    tactic.put("Type", "comment");
                    tactic.put("CourseID", parameterValue);
                } else {
                    tactic.put("Type", "comment" + "-" + referrer);
                    tactic.put("CourseID", parameterValue + "-" + referrer);
                }

                // Uses the starNum and content cached by the last bind. A comment with neither a
                // rating nor text still falls into comment_only.
                if (starNum != 0 && !BaseUtil.isEmpty(content)) {
                    tactic.put("user_comment_type", "score_comment"); //评星+文本
                } else if (starNum != 0) {
                    tactic.put("user_comment_type", "score_only"); //仅仅评星
                } else {
                    tactic.put("user_comment_type", "comment_only"); //仅文本
                }

                // The analytics call runs before the share event is posted.
                MobclickAgentUtil.onEvent(context, "Share_button_click", tactic);


                //分享
                EventBus.getDefault().post(new ScoreCmtEvent("totalScoreListShare", scoreListBean));
                break;
            case R.id.rl_score_course:
                //课程类型
                int courseType = scoreListBean.getCourseType();
                if (courseType == 30) { //电子书详情
                    Intent ebookDetails = new Intent(context, BookDetailsActivity.class);
                    // The ebook id is passed as a String, so the receiving activity must read a
                    // String extra.
                    ebookDetails.putExtra("ebookId", String.valueOf(scoreListBean.getEbookId()));
                    context.startActivity(ebookDetails);
                } else {
                    Intent intent = new Intent(context, CourseDetailsActivity.class);
                    intent.putExtra("clubId", String.valueOf(scoreListBean.getClubId()));
                    intent.putExtra("courseId", String.valueOf(scoreListBean.getCourseId()));
                    intent.putExtra("channel", String.valueOf(scoreListBean.getSource()));
                    intent.putExtra("jumpType", String.valueOf(scoreListBean.getJumpType()));
                    // courseType is put as an int while the other ids are Strings, so the course
                    // details screen must read each with the matching type.
                    intent.putExtra("courseType", scoreListBean.getCourseType());
                    intent.putExtra("Enterpage", "my_comment_list_page");
                    context.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 会员免费、收费并且有优惠时设置价格
     * 正常价格 + 优惠价
     *
     * @param sellingPrice 现价
     * @param original     原价
     */
    private void setDiscountPrice(double sellingPrice, double original) {
        //现价
        tv_price_serialize.setText(
                context.getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));
        // Dark grey bold text for the current price.
        tv_price_serialize.setTextColor(
                context.getResources().getColor(R.color.color_5f5f5f));
        tv_price_serialize.setTypeface(Typeface.defaultFromStyle(
                Typeface.BOLD));
        // Clears the strike-through bit that setVipPrice may have left on this reused view in an
        // earlier bind.
        tv_price_serialize.setPaintFlags(
                tv_price_serialize.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_serialize.setVisibility(View.VISIBLE);

        //原价
        tv_price_discount.setText(
                context.getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(original))));
        // The original price uses normal weight, so only the current price stands out as bold.
        tv_price_discount.setTypeface(Typeface.defaultFromStyle(
                Typeface.NORMAL));
        // Adds strike-through to the existing paint flags.
        tv_price_discount.setPaintFlags(
                tv_price_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_discount.setVisibility(View.VISIBLE);

        // ll_price is shown here as well, since no caller shows it before calling this method.
        ll_price.setVisibility(View.VISIBLE);
    }

    /**
     * 收费、并且没有优惠时设置价格
     * 只有正常价格
     *
     * @param sellingPrice 现价
     */
    private void setSellingPrice(double sellingPrice) {
        // The same format and styling as the current price in setDiscountPrice, but here it is the
        // only price shown.
        tv_price_serialize.setText(
                context.getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));
        tv_price_serialize.setTextColor(
                context.getResources().getColor(R.color.color_5f5f5f));
        tv_price_serialize.setTypeface(Typeface.defaultFromStyle(
                Typeface.BOLD));
        // Clears a strike-through left by setVipPrice on this reused view.
        tv_price_serialize.setPaintFlags(
                tv_price_serialize.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_serialize.setVisibility(View.VISIBLE);

        // Hides the second price text so a discount from a previous bind does not stay on screen.
        tv_price_discount.setVisibility(View.GONE);

        ll_price.setVisibility(View.VISIBLE);
    }

    /**
     * 限时免费设置价格
     * 只有原价
     *
     * @param original 原价
     */
    private void setVipPrice(double original) {
        // Puts the original price in the main price text instead of the discount text, so the row
        // shows a single, struck-through price.
        tv_price_serialize.setText(
                context.getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(original))));
        // Light grey normal text, unlike the dark bold used for a payable price.
        tv_price_serialize.setTextColor(
                context.getResources().getColor(R.color.color_D4D4D4));
        tv_price_serialize.setTypeface(
                Typeface.defaultFromStyle(Typeface.NORMAL));
        // Adds strike-through to the existing paint flags. setDiscountPrice and setSellingPrice
        // clear this bit again when they reuse the view.
        tv_price_serialize.setPaintFlags(
                tv_price_serialize.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_serialize.setVisibility(View.VISIBLE);

        // Hides the second price text because only the original price is shown in this state.
        tv_price_discount.setVisibility(View.GONE);

        ll_price.setVisibility(View.VISIBLE);
    }
}
