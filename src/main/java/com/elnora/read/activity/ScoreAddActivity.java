/*
 * Lets the user rate a course with one to five stars and an optional text comment, then sends both
 * to the server. init reads the course id, course type, entry page and channel from the launching
 * Intent and logs a page-view analytics event. It then wires the star bar and text watcher, and
 * takes a ScoreCommentBean either from the Intent or from validateScore. setView uses that bean to
 * decide whether the stars respond, sets the shared status flag that gates the star listener, and
 * fills a course card whose layout and price labels depend on courseType and the course's free,
 * buy and price fields. Pressing submit runs commentAdd, which on success logs analytics, posts
 * EventBus events for other screens and closes the activity.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.PointsVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ScoreCommentBean;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.AddCmtSynchrEvent;
import com.elnora.read.event.SynchroScoreEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.StarBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The layout comes from getContentViewResId, and ButterKnife binds each field below to a view id
 * in it, so every id must exist in activity_score_add.
 */
public class ScoreAddActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.star_bar_score)
    StarBar star_bar_score;
    @BindView(R.id.bt_score_submit)
    Button bt_score_submit;
    @BindView(R.id.et_score_comment)
    EditText et_score_comment;
    /**
     * Holds 500 minus the current comment length, recomputed on every edit in afterTextChanged.
     */
    @BindView(R.id.tv_remaining_input)
    TextView tv_remaining_input;//剩余可输入字数
    @BindView(R.id.tv_title_score)
    TextView tv_title_score;

    //card
    //ReaderCard
    @BindView(R.id.rl_reader_card)
    RelativeLayout rl_reader_card;
    /**
     * This view and the two reader text views form the card used only when courseType is 2; every
     * other type fills the course card views instead.
     */
    @BindView(R.id.iv_cover_icon)
    ImageView iv_cover_icon;
    @BindView(R.id.tv_reader_name)
    TextView tv_reader_name;
    @BindView(R.id.tv_reader_intro)
    TextView tv_reader_intro;
    //CourseCard
    @BindView(R.id.rl_card_course)
    RelativeLayout rl_card_course;
    /**
     * The course card's outer and content containers are made visible at the end of setView for
     * any type other than 2.
     */
    @BindView(R.id.rl_card_content)
    RelativeLayout rl_card_content;
    @BindView(R.id.ll_course_content)
    LinearLayout ll_course_content;
    //cover
    @BindView(R.id.iv_card_cover)
    ImageView iv_card_cover;
    @BindView(R.id.rl_card_playCount)
    RelativeLayout rl_card_playCount;
    @BindView(R.id.tv_card_playCount)
    TextView tv_card_playCount;
    @BindView(R.id.tv_card_courseType)
    TextView tv_card_courseType;
    //price
    @BindView(R.id.ll_course_price)
    LinearLayout ll_course_price;
    @BindView(R.id.tv_price_hint)
    TextView tv_price_hint;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_price_serialize)
    TextView tv_price_serialize;
    @BindView(R.id.tv_price_discount)
    TextView tv_price_discount;
    //SerializeCard
    @BindView(R.id.tv_course_name_serialize)
    TextView tv_course_name_serialize;
    @BindView(R.id.tv_reader_serialize)
    TextView tv_reader_serialize;
    @BindView(R.id.tv_bookIntro_serialize)
    TextView tv_bookIntro_serialize;
    @BindView(R.id.ll_play_serialize)
    LinearLayout ll_play_serialize;
    @BindView(R.id.tv_play_serialize)
    TextView tv_play_serialize;
    //PlayCard
    @BindView(R.id.rl_coming_soon)
    RelativeLayout rl_coming_soon;

    /**
     * Sent in both requests and both EventBus events; it is null if the Intent had no "courseId"
     * extra.
     */
    private String courseId;
    /**
     * Captured from the trimmed input at submit time and read later by commentAdd.
     */
    private String comment;
    /**
     * Captured from the star bar at submit time. Zero means no stars were given, which stops the
     * score sync event from being posted.
     */
    private float starMark;
    /**
     * Defaults to 0 when the Intent has no "courseType" extra, so such a launch takes the first
     * branch of every type check.
     */
    private int courseType;
    /**
     * Stays false until setView copies the server's permission flag. While it is false the star
     * listener does nothing, so stars alone can neither change the label nor enable submit.
     */
    private boolean status = false;

    /**
     * Comes either from the Intent or from the validateScore response, and setView reads it in
     * both cases.
     */
    private ScoreCommentBean scoreCommentBean;

    /**
     * Added to the page-view event only when non-empty, but always put into the success event and
     * AddCmtSynchrEvent, even when null.
     */
    private String enterPage;//上一个页面名称-获取参数
    private String channel;

    /**
     * Created at the start of init, before validateScore can run, so the request's onStart always
     * finds it.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_score_add;
    }

    /**
     * Order matters here: the analytics event is logged first, then initView configures the star
     * bar and listeners, and only then can setView set marks and labels on that configured bar.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        /*加载弹窗*/
        loadingDialog = new LoadingDialog(this);

        Intent intent = getIntent();
        courseId = intent.getStringExtra("courseId");
        enterPage = intent.getStringExtra("Enterpage");
        channel = intent.getStringExtra("channel");
        courseType = intent.getIntExtra("courseType", 0);
        HashMap<String, String> values = new HashMap<>();
        // The map returned by getCourseId replaces the empty one, so any course keys it adds are
        // kept for the event.
        values = MobclickAgentUtil.getCourseId(values, courseId, courseType, channel);
        if (!BaseUtil.isEmpty(enterPage)) {
            values.put("Enterpage", enterPage);
        }
        MobclickAgentUtil.onEvent(this, "comment_score_page", values);

        initView();

        // When the caller already supplies the bean, setView runs at once and no validation
        // request or loading dialog happens.
        scoreCommentBean = (ScoreCommentBean) intent.getSerializableExtra("scoreComment");
        if (scoreCommentBean != null) {
            setView();
        } else {
            //验证评分状态
            validateScore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so the analytics SDK can measure the time spent on this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        // With integer marks and five stars, the listener receives whole values from 0 to 5. Each
        // of 1 to 5 maps to a label below.
        star_bar_score.setIntegerMark(true);
        star_bar_score.setStarCount(5);
        star_bar_score.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // Changes made while rating is not allowed, including setView's reset to 0, are
                // ignored here.
                if (status) {
                    if (mark == 1) {//非常差
                        tv_title_score.setText("非常差");
                    } else if (mark == 2) {//不推荐
                        tv_title_score.setText("不推荐");
                    } else if (mark == 3) {//一般般
                        tv_title_score.setText("一般般");
                    } else if (mark == 4) {//喜欢
                        tv_title_score.setText("喜欢");
                    } else if (mark == 5) {//非常喜欢
                        tv_title_score.setText("非常喜欢！");
                    }
                    // A mark of 0 while rating is allowed is pushed back to one star, so an
                    // allowed rating can't be cleared. For that call the label and colour are left
                    // as they were.
                    if (mark == 0) {
                        star_bar_score.setStarMark(1);
                    } else {
                        tv_title_score.setTextColor(getResources().getColor(R.color.color_5F9EFF));
                    }
                    // Any star change while allowed enables submit, whatever the comment box
                    // holds.
                    bt_score_submit.setEnabled(true);
                    bt_score_submit.setClickable(true);
                }
            }
        });

        //当前输入内容长度监听
        et_score_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, 37 typed characters show "463".
                tv_remaining_input.setText(String.valueOf(500 - editable.length()));
                // Once the box is emptied, the button follows the star mark: enabled if any star
                // is set, disabled at 0. Any non-empty text enables it regardless of stars.
                if (editable.length() == 0) {//当用户删除所有输入内容时,根据星星变化设置提交按钮状态
                    if (star_bar_score.getStarMark() != 0) {
                        bt_score_submit.setEnabled(true);
                        bt_score_submit.setClickable(true);
                    } else {
                        bt_score_submit.setEnabled(false);
                        bt_score_submit.setClickable(false);
                    }
                } else {
                    bt_score_submit.setEnabled(true);
                    bt_score_submit.setClickable(true);
                }
            }
        });
    }

    //默认按钮可点击：当输入框无内容,星星未点击时。禁用按钮
    @OnClick({R.id.rl_back, R.id.bt_score_submit})
    public void onViewClicked(View view) {
        // A second tap on the same view id within the helper's double-click window is dropped, so
        // one press can't send two comments.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                //返回前关闭键盘
                BaseUtil.showKeyboard(this, false);
                finish();
                break;
            // Whitespace-only input trims to empty. So "   " with zero stars is refused with a
            // toast, while stars alone or text alone is enough to submit.
            case R.id.bt_score_submit:
                //发表评论
                comment = et_score_comment.getText().toString().trim();
                starMark = star_bar_score.getStarMark();
                if (BaseUtil.isEmpty(comment) && starMark == 0) {
                    ToastUtils.showShort("评论不能为空！");
                    return;
                }
                commentAdd();
                break;
        }
    }

    /**
     * 发布评分
     */
    private void commentAdd() {
        // The content may be an empty string when only stars were given. starNum is the float as
        // text, so four stars send "4.0".
        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("courseType", String.valueOf(courseType));
        params.put("content", comment);
        params.put("starNum", String.valueOf(starMark));
        // The API receives the map returned by splitParams, not the raw parameter map.
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance()
                .getApi()
                .scoreAddOneDynamic(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onError(Throwable e) {
                        // No local handling, so the screen stays open and the user can press
                        // submit again.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // The attachment is turned back into JSON and parsed as PointsVo. If
                            // that yields null, points stay 0 and unit stays null, and those
                            // values are passed on in AddCmtSynchrEvent.
                            String data = JsonUtil.createJson(response.getAttachment());
                            PointsVo pointsVo = JsonUtil.getSingleBean(data, PointsVo.class);
                            int points = 0;
                            String unit = null;
                            if (pointsVo != null) {
                                points = pointsVo.getPoints();
                                unit = pointsVo.getUnit();
                            }

                            //友盟统计
                            HashMap<String, String> values = new HashMap<>();
                            String type;
                            // Maps the numeric type to an analytics label, for example 4 gives
                            // "audiobook". Type 2 and any unlisted value send an empty string.
                            if (courseType == 0) {//courseType 课程类型：0精读 1粗读 2 封面 3 微课 4 音频
                                type = "detailed";
                            } else if (courseType == 1) {
                                type = "brief";
                            } else if (courseType == 4) {
                                type = "audiobook";
                            } else if (courseType == 5) {
                                type = "speed";
                            } else if (courseType == 6) {
                                type = "flash";
                            } else if (courseType == 3) {
                                type = "class";
                            } else {
                                type = "";
                            }
                            values.put("Type", type);
                            values.put("comment_type", "score_comment");
                            values.put("Enterpage", enterPage);
                            MobclickAgentUtil.onEvent(ScoreAddActivity.this, "Comment_success", values);


                            // The score sync event is posted only when stars were given. The
                            // comment event below is always posted on success.
                            if (starMark != 0) {
                                EventBus.getDefault().post(new
                                        SynchroScoreEvent(courseType, courseId, starMark));//课程评分同步
                            }
                            EventBus.getDefault().post(new AddCmtSynchrEvent("comment", courseId, courseType, points, unit, enterPage));
                            ToastUtils.showShort("评论成功");
                            // Finishes only on a successful response. A failed one shows the
                            // server message and keeps the typed text for another try.
                            finish();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }));
    }

    //验证评分状态
    private void validateScore() {
        // Sends the same course id and type as commentAdd, without content or stars, to learn
        // whether this user may rate the course.
        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("courseType", String.valueOf(courseType));
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance()
                .getApi()
                .scoreValidateScore(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog shown here is dismissed in onError and after onNext,
                        // whichever branch onNext takes.
                        loadingDialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            //联网请求成功,设置数据
                            String attachment = JsonUtil.createJson(response.getAttachment());
                            // Replaces any earlier bean and rebuilds the screen from the response.
                            scoreCommentBean = JsonUtil.getSingleBean(attachment, ScoreCommentBean.class);
                            setView();
                        } else {
                            // On a refused response setView is not called, so status stays false.
                            // Stars then never enable submit, but typing text still does.
                            ToastUtils.showShort(response.getMessage());
                        }
                        loadingDialog.dismiss();
                    }
                }));

    }

    /**
     * Must run after initView, because it sets marks on the star bar and reads the status that the
     * listener checks.
     */
    private void setView() {
        // Every later star change reads this field, so it must be set before the user can tap a
        // star.
        status = scoreCommentBean.isStatus();
        if (status) {//status:true-可评分  false-不可评分
            star_bar_score.setClickAble(true);
            tv_title_score.setText("点击星星评分");
        } else {
            //设置可不可相应
            String reason = scoreCommentBean.getReason();
            // The server's reason replaces the prompt, and the bar is reset to 0 while the
            // listener ignores changes.
            star_bar_score.setClickAble(false);
            tv_title_score.setText(reason);
            star_bar_score.setStarMark(0);
        }
        // Set for both outcomes, so unselected stars always use this icon.
        star_bar_score.setEmptyStar(R.mipmap.icon_no_score_star);
        CardCommon courseInfo = scoreCommentBean.getCourseInfo();
        // Without course info the card views keep whatever visibility the layout gives them.
        if (courseInfo != null) {
            //初始化卡片样式
            //2、封面卡片类型，直接将封面和文章标题，隐藏作者
            if (courseType == 2) {
                // Type 2 hides the course content block and shows the reader card with the cover,
                // reader name and intro.
                ll_course_content.setVisibility(View.GONE);
                String readerName = courseInfo.getReaderName();//作者昵称
                //cover icon image
                Glide.with(this)
                        .load(courseInfo.getImageUrl())
                        .placeholder(R.mipmap.img_cover_default)
                        .into(iv_cover_icon);
                //reader name
                String jobTitle = courseInfo.getJobTitle();
                if (!BaseUtil.isEmpty(readerName)) {
                    // The header title becomes the reader name only when one is present; otherwise
                    // it keeps the layout's text.
                    tv_title.setText(readerName);
                    if (!BaseUtil.isEmpty(jobTitle)) {
                        // With a job title the line reads as name, full-width colon, title;
                        // otherwise as the name alone.
                        tv_reader_name.setText(readerName + "：" + jobTitle);
                    } else {
                        tv_reader_name.setText(readerName);
                    }
                    tv_reader_name.setVisibility(View.VISIBLE);
                } else {
                    tv_reader_name.setVisibility(View.GONE);
                }
                //reader intro
                tv_reader_intro.setText(courseInfo.getReaderIntro());
                //reader card visible
                rl_reader_card.setVisibility(View.VISIBLE);
            } else {
                //reader card gone
                rl_reader_card.setVisibility(View.GONE);
                //play invisible
                ll_play_serialize.setVisibility(View.INVISIBLE);
                //courseName
                String courseName = courseInfo.getCourseName();
                // Other types use the course name as the header title, and the card's name line
                // repeats it further down.
                tv_title.setText(courseInfo.getCourseName());
                //course icon image
                Glide.with(this)
                        .load(courseInfo.getImageUrl())
                        .placeholder(R.mipmap.img_cover_default)
                        .into(iv_card_cover);
                //course type

                if (courseType == 0) {
                    // Each known type gets its own label. Type 2 never reaches here, and an
                    // unlisted type such as 7 leaves the label unchanged.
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
                }
                //price
                int free = courseInfo.getFree();//0正常 1限时免费 2仅会员购买 3限时会员免费
                // As used below, 0 means purchased; any other value means not purchased.
                int buy = courseInfo.getBuy();//0已购
                double memwberSellingPrice = courseInfo.getMemwberSellingPrice();//会员价
                double sellingPrice = courseInfo.getSellingPrice();//售价
                double originalPrice = courseInfo.getOriginalPrice();//原价
                // Equal to 1 means the user is a member; the other prices are chosen from this.
                int isBuy = courseInfo.getIsBuy();//0 是普通用户  1是会员
                int buyAlone = courseInfo.getBuyAlone();//是否可以单独购买0可 1不可

                // free 0 is normal sale. Prices show only when buyAlone is 0 and the course is not
                // purchased; otherwise only a hint label shows.
                if (free == 0) {//正常状态 0
                    if (buyAlone == 0) {//可以显示价格
                        // Purchased: a grey hint alone, with both price texts hidden.
                        if (buy == 0) {//已购 buy=0
                            tv_price_hint.setText("已购");
                            tv_price_hint.setTextColor(getResources().getColor(R.color.color_929292));
                            tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg25));
                            tv_price_hint.setVisibility(View.VISIBLE);
                            tv_price_serialize.setVisibility(View.GONE);
                            tv_price_discount.setVisibility(View.GONE);
                            ll_price.setVisibility(View.VISIBLE);
                        } else {//未购买且显示价格
                            //显示会员免费听标签，价格，折扣价
                            tv_price_hint.setText("会员免费听");
                            tv_price_hint.setTextColor(getResources().getColor(R.color.color_B06A2B));
                            tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg23));
                            tv_price_hint.setVisibility(View.VISIBLE);

                            //价格，折扣价,若会员，划线原价，sellingPrice，若未开通会员，会员优惠价sellingPrice，划线原价
                            if (isBuy == 1) {//是会员
                                // A member who has not bought sees only the struck-through
                                // original price under the free-listening hint.
                                setVipPrice(originalPrice);
                            } else {
                                // Exact double comparison. 19.9 against 19.9 shows one bold price,
                                // while 9.9 against 19.9 shows a bold 9.9 beside a struck 19.9.
                                if (sellingPrice == originalPrice) {//判断是否有折扣
                                    setSellingPrice(sellingPrice);
                                } else {
                                    setDiscountPrice(sellingPrice, originalPrice);
                                }
                            }
                        }
                    } else {//不可购买就不显示价格
                        // The course can't be bought alone, so only the purchased or member-free
                        // hint shows and both price texts are hidden.
                        if (buy == 0) {//已购 buy=0
                            tv_price_hint.setText("已购");
                            tv_price_hint.setTextColor(getResources().getColor(R.color.color_929292));
                            tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg25));
                        } else {
                            //显示会员免费听标签
                            tv_price_hint.setText("会员免费听");
                            tv_price_hint.setTextColor(getResources().getColor(R.color.color_B06A2B));
                            tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg23));
                        }
                        tv_price_hint.setVisibility(View.VISIBLE);
                        tv_price_serialize.setVisibility(View.GONE);
                        tv_price_discount.setVisibility(View.GONE);
                        ll_price.setVisibility(View.VISIBLE);
                    }
                } else if (free == 1 || free == 3) {//限时免费状态 1
                    // Timed free (1) shows a purchased or free hint and no prices. Timed member
                    // free (3) is handled in the else branch.
                    if (free == 1) {//限时免费 free=1
                        if (buy == 0) {//已购 buy=0
                            tv_price_hint.setText("已购");
                            tv_price_hint.setTextColor(getResources().getColor(R.color.color_929292));
                            tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg25));
                        } else {//限时免费
                            tv_price_hint.setText("免费");
                            tv_price_hint.setTextColor(getResources().getColor(R.color.color_5F9EFF));
                            tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg24));
                        }
                        tv_price_hint.setVisibility(View.VISIBLE);
                        tv_price_serialize.setVisibility(View.GONE);
                        tv_price_discount.setVisibility(View.GONE);
                        ll_price.setVisibility(View.VISIBLE);
                    } else {//限时会员免费free=3
                        // Purchased takes precedence over the timed member-free label.
                        if (buy == 0) {//已购 buy=0
                            tv_price_hint.setText("已购");
                            tv_price_hint.setTextColor(getResources().getColor(R.color.color_929292));
                            tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg25));
                            tv_price_hint.setVisibility(View.VISIBLE);
                            tv_price_serialize.setVisibility(View.GONE);
                            tv_price_discount.setVisibility(View.GONE);
                            ll_price.setVisibility(View.VISIBLE);
                        } else {//限时会员免费
                            /*有原价时显示划线原价，否则不显示价格*/
                            tv_price_hint.setText("限时免费");
                            tv_price_hint.setTextColor(getResources().getColor(R.color.color_5F9EFF));
                            tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg24));
                            tv_price_hint.setVisibility(View.VISIBLE);
                            // An original price of 0 hides both price texts, so only the
                            // timed-free hint remains.
                            if (originalPrice != 0) {
                                setVipPrice(originalPrice);
                            } else {
                                tv_price_serialize.setVisibility(View.GONE);
                                tv_price_discount.setVisibility(View.GONE);
                                ll_price.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else if (free == 2) {//仅会员购买状态 2
                    // Member-only purchase. When purchased it is handled like the other purchased
                    // cases; otherwise the hint depends on the member-price flag.
                    if (buy == 0) {//已购 buy=0
                        tv_price_hint.setText("已购");
                        tv_price_hint.setTextColor(getResources().getColor(R.color.color_929292));
                        tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg25));
                        tv_price_hint.setVisibility(View.VISIBLE);
                        tv_price_serialize.setVisibility(View.GONE);
                        tv_price_discount.setVisibility(View.GONE);
                        ll_price.setVisibility(View.VISIBLE);
                    } else {
                        //仅会员购买，显示会员价标签时同时显示售价，否则若有优惠，显示售价和划线原价，否则只显示售价
                        if (courseInfo.isMemberViewFlag()) {
                            //显示会员价格，隐藏普通优惠，显示普通价格
                            tv_price_hint.setText(getString(R.string.home_vip_money, BaseUtil.stripTrailingZeros(String.valueOf(memwberSellingPrice))));
                            // Shows the member price in the hint. String.valueOf(6.0) yields "6.0"
                            // before stripTrailingZeros formats it. The normal selling price shows
                            // beside it, without a strike.
                            tv_price_hint.setTextColor(getResources().getColor(R.color.color_FFB300));
                            tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg26));
                            tv_price_hint.setVisibility(View.VISIBLE);
                            //价格
                            setSellingPrice(sellingPrice);
                        } else {
                            //是否显示普通购买优惠/对比
                            tv_price_hint.setVisibility(View.GONE);//无会员标签
                            // Without the member-price flag the hint is hidden, and the same equal
                            // or discounted price choice as free 0 applies. Any free value outside
                            // 0 to 3 leaves every price view untouched.
                            if (sellingPrice == originalPrice) {//是否有优惠
                                setSellingPrice(sellingPrice);
                            } else {
                                setDiscountPrice(sellingPrice, originalPrice);
                            }
                        }
                    }
                }

                //course name
                tv_course_name_serialize.setText(courseName);
                //reader name
                String readerName = courseInfo.getReaderName();
                if (!BaseUtil.isEmpty(readerName)) {
                    String jobTitle = courseInfo.getJobTitle();
                    if (!BaseUtil.isEmpty(jobTitle)) {
                        // The string resource formats the reader name and job title together;
                        // without a job title the bare name is used.
                        String string = getString(R.string.main_find_name, readerName, jobTitle);
                        tv_reader_serialize.setText(string);
                    } else {
                        tv_reader_serialize.setText(readerName);
                    }
                    tv_reader_serialize.setVisibility(View.VISIBLE);
                } else {
                    tv_reader_serialize.setVisibility(View.GONE);
                }
                //course intro
                String mcwCourseIntro = courseInfo.getMcwCourseIntro();
                if (!BaseUtil.isEmpty(mcwCourseIntro)) {
                    tv_bookIntro_serialize.setText(mcwCourseIntro);
                    tv_bookIntro_serialize.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the intro's space, so the card height stays
                    // the same when the intro is empty.
                    tv_bookIntro_serialize.setVisibility(View.INVISIBLE);
                }
                //jumpType 1 即将推出：隐藏价格，显示即将推出标识
                if (courseInfo.getJumpType() == 1) {
                    // A course marked coming soon shows the coming-soon badge in place of the
                    // price block, and its play count is not updated.
                    ll_course_price.setVisibility(View.GONE);
                    rl_coming_soon.setVisibility(View.VISIBLE);
                } else {
                    rl_coming_soon.setVisibility(View.GONE);
                    //play count
                    int playCount = courseInfo.getPlayCount();
                    // A count of 0 hides the play-count badge. Other counts are shown through
                    // BaseUtil.convert's formatting.
                    if (playCount != 0) {
                        tv_card_playCount.setText(BaseUtil.convert(playCount));
                        rl_card_playCount.setVisibility(View.VISIBLE);
                    } else {
                        rl_card_playCount.setVisibility(View.GONE);
                    }
                    ll_course_price.setVisibility(View.VISIBLE);
                }

                // Shown last, after every child has been filled. ll_course_content is made visible
                // again because only the type 2 branch hides it.
                rl_card_course.setVisibility(View.VISIBLE);
                rl_card_content.setVisibility(View.VISIBLE);
                ll_course_content.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 有折扣，sellingPrice和discount不相等
     *
     * @param sellingPrice
     * @param discount
     */
    private void setDiscountPrice(double sellingPrice, double discount) {
        //售价
        tv_price_serialize.setText(getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));
        // Colour, weight and strike are all set explicitly, because setVipPrice uses this same
        // view in grey, normal weight and struck through.
        tv_price_serialize.setTextColor(getResources().getColor(R.color.color_5f5f5f));
        tv_price_serialize.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//售价加粗
        // Clearing only the strike bit keeps the view's other paint flags and removes any strike
        // left by setVipPrice.
        tv_price_serialize.setPaintFlags(tv_price_serialize.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));//售价不划线
        tv_price_serialize.setVisibility(View.VISIBLE);
        //普通优惠价格/对比价格
        tv_price_discount.setText(getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(discount))));
        // This second view holds the comparison price, drawn in normal weight and struck through.
        tv_price_discount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//原价不加粗
        // The strike-through flag is added to the paint flags already set.
        tv_price_discount.getPaint().setFlags(tv_price_discount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间加删除线
        tv_price_discount.setVisibility(View.VISIBLE);

        // The price row is made visible whenever any price is set.
        ll_price.setVisibility(View.VISIBLE);
    }

    /**
     * 无折扣，sellingPrice和discount相等
     *
     * @param sellingPrice
     */
    private void setSellingPrice(double sellingPrice) {
        //原价
        tv_price_serialize.setText(getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));
        // Same bold, unstruck styling as the selling price in setDiscountPrice, so a view struck
        // earlier shows plainly again.
        tv_price_serialize.setTextColor(getResources().getColor(R.color.color_5f5f5f));
        tv_price_serialize.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//原价加粗
        tv_price_serialize.setPaintFlags(tv_price_serialize.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));//原价不划线
        tv_price_serialize.setVisibility(View.VISIBLE);
        // With no discount there is nothing to compare, so the second price view is hidden.
        tv_price_discount.setVisibility(View.GONE);//优惠价隐藏
        ll_price.setVisibility(View.VISIBLE);
    }

    /**
     * 显示划线原价
     *
     * @param originalPrice
     */
    private void setVipPrice(double originalPrice) {
        // Reuses the main price view for the original price, styled as a crossed-out reference
        // value.
        tv_price_serialize.setText(getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));
        // The light grey colour, normal weight and strike mark this as a reference price, not the
        // amount to pay.
        tv_price_serialize.setTextColor(getResources().getColor(R.color.color_D4D4D4));
        tv_price_serialize.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//原价不加粗
        // As in setDiscountPrice, this adds the strike-through flag to the view's paint flags.
        tv_price_serialize.getPaint().setFlags(tv_price_serialize.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间加删除线
        tv_price_serialize.setVisibility(View.VISIBLE);
        // Only the single struck price shows; the comparison view stays hidden.
        tv_price_discount.setVisibility(View.GONE);//优惠价隐藏
        ll_price.setVisibility(View.VISIBLE);
    }
}
