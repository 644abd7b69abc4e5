/*
 * Shows one course's detail page: it takes the course id, club id and course type from a VIEW link
 * or launch extras, requests the full detail, and builds the header, price rows, bottom buttons
 * and tab pages from that response. The request's success callback runs initView, initFragment and
 * setCourseInfo in that order, and most click handlers assume courseDetails is set by then.
 * Collect, appointment and share actions call the API, store results in fields such as
 * collectState, appointment and shareType, and post EventBus events. Subscribed handlers keep the
 * collect icon, comment count and data-usage dialog in step with other screens, and onResume shows
 * any pending points popup.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.PlayerPagerAdapter;
import com.elnora.read.bean.CourseDetail;
import com.elnora.read.bean.CourseLabelBean;
import com.elnora.read.bean.ListButtonBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.dialog.SharePosterPopup;
import com.elnora.read.dialog.SubscribeHintDialog;
import com.elnora.read.event.AddCmtSynchrEvent;
import com.elnora.read.event.CollectNumEvent;
import com.elnora.read.event.SynchroSubscribeCourseEvent;
import com.elnora.read.framgent.DirectoryFragment;
import com.elnora.read.framgent.DiscussFragment;
import com.elnora.read.framgent.RecommendFragment;
import com.elnora.read.framgent.SummaryFragment;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ScreenUtils;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.StarBar;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static android.graphics.Paint.STRIKE_THRU_TEXT_FLAG;
import static com.elnora.read.utils.BaseUtil.convert;
import static com.elnora.read.utils.BaseUtil.isDoubleClick;
import static com.elnora.read.utils.BaseUtil.isEmpty;

public class CourseDetailsActivity extends BaseActivity {
    /**
     * The collapsing header. Its vertical position drives the icon tint, the title background
     * alpha and the status-bar font color, through the listener that initView installs.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab strip bound to viewPager in initFragment. Its title view at index 2 is the comment tab,
     * which deleteComment and the AddCmtSynchrEvent handler rewrite with the current count.
     */
    @BindView(R.id.tl_tab)
    SlidingScaleTabLayout tl_tab;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    /**
     * Compact header with cover, type label, play count, labels and the first price row.
     * setCourseInfo shows it only when the course has no top image and hides it in the big-image
     * layout.
     */
    @BindView(R.id.rl_course)
    RelativeLayout rl_course;
    @BindView(R.id.rl_course_top)
    RelativeLayout rl_course_top;
    @BindView(R.id.rl_playCount)
    RelativeLayout rl_playCount;
    @BindView(R.id.tv_courseType_serialize)
    TextView tv_courseType_serialize;
    @BindView(R.id.tv_playCount_serialize)
    TextView tv_playCount_serialize;
    @BindView(R.id.tv_score_fraction)
    TextView tv_score_fraction;
    @BindView(R.id.tv_courseName)
    TextView tv_courseName;
    @BindView(R.id.tv_bookIntro)
    TextView tv_bookIntro;
    @BindView(R.id.iv_imageUrl)
    ImageView iv_imageUrl;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    /**
     * Title-bar background whose alpha follows the header scroll: 0 at rest, rising to 1 once the
     * header has moved headerHeight pixels.
     */
    @BindView(R.id.iv_title_bg)
    ImageView iv_title_bg;
    /**
     * In the big-image layout this holds the top image. Otherwise it gets a background color
     * picked from the cover's palette, or a translucent fallback color.
     */
    @BindView(R.id.iv_cover_bg)
    ImageView iv_cover_bg;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_share_bg)
    ImageView iv_share_bg;
    /**
     * Shown in place of iv_share when the course reports a share red package. The scroll listener
     * swaps it between a dark and a white variant.
     */
    @BindView(R.id.iv_share_red_envelope)
    ImageView iv_share_red_envelope;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.iv_collect_bg)
    ImageView iv_collect_bg;
    @BindView(R.id.iv_play_num_bg)
    ImageView iv_play_num_bg;
    @BindView(R.id.iv_top_play_num)
    ImageView iv_top_play_num;
    @BindView(R.id.star_bar_score)
    StarBar star_bar_score;
    /**
     * ll_content, ll_no_network and ll_no_data switch the page between its loaded, retry and empty
     * states in getData.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_play_button)
    LinearLayout ll_play_button;//播放按钮区域
    @BindView(R.id.ll_score)
    LinearLayout ll_score;//评分
    @BindView(R.id.ll_listening_time)
    LinearLayout ll_listening_time;//试听时长提示
    @BindView(R.id.ll_classification)
    LinearLayout ll_classification;//标签
    @BindView(R.id.iv_listening_time)
    ImageView iv_listening_time;//试听时长icon
    @BindView(R.id.tv_listening_time)
    TextView tv_listening_time;//试听时长提示
    @BindView(R.id.tv_lift_button)
    TextView tv_lift_button;//左侧按钮

    /**
     * Title and brief of the big-image layout. The compact layout uses tv_courseName and
     * tv_bookIntro instead.
     */
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;//标题
    @BindView(R.id.tv_course_brief)
    TextView tv_course_brief;//简介提示
    /**
     * First price row, filled by setPrice for the compact header over the cover color.
     */
    @BindView(R.id.tv_price_original)
    TextView tv_price_original;//原价
    @BindView(R.id.tv_price_discount)
    TextView tv_price_discount;//现价
    @BindView(R.id.tv_vip_price)
    TextView tv_vip_price;//会员价|付费类型


    /**
     * Second price row, filled only by setPrice2 for the big-image layout with gray text.
     */
    @BindView(R.id.tv_price_original2)
    TextView tv_price_original2;//原价
    @BindView(R.id.tv_price_discount2)
    TextView tv_price_discount2;//现价
    @BindView(R.id.tv_vip_price2)
    TextView tv_vip_price2;//会员价|付费类型


    @BindView(R.id.tv_time_free)
    TextView tv_time_free;//限时免费剩余时间
    @BindView(R.id.tv_time_free2)
    TextView tv_time_free2;//限时免费剩余时间


    @BindView(R.id.tv_right_button)
    TextView tv_right_button;//右侧按钮
    /**
     * Listened count in the top bar, capped at 999+ by setCourseInfo.
     */
    @BindView(R.id.tv_top_play_num)
    TextView tv_top_play_num;//听过

    @BindView(R.id.view_line)
    View view_line;

    @BindView(R.id.ll_course_title)
    LinearLayout ll_course_title;
    @BindView(R.id.ll_course_price)
    LinearLayout ll_course_price;

    /**
     * Hidden until a detail response arrives; setCourseInfo makes it visible.
     */
    @BindView(R.id.rl_collect)//收藏按钮
            RelativeLayout rl_collect;

    @BindView(R.id.rl_top_play_num)//听过
            RelativeLayout rl_top_play_num;

    /**
     * Single bottom button used in appointment mode (jumpType "1"). Its text and background show
     * whether the course is already appointed.
     */
    @BindView(R.id.ll_bottom_play)//底部预约
            LinearLayout ll_bottom_play;

   @BindView(R.id.tv_bottom_play)//底部预约文字
           TextView tv_bottom_play;

    /**
     * Row holding the left and right server-defined buttons. setCourseInfo hides it first, then
     * the button loop shows it again if any visible button is listed.
     */
    @BindView(R.id.ll_bottom_btn)
    LinearLayout ll_bottom_btn;

    @BindView(R.id.hsv_classification)   // 课程详情顶部节目标签
    HorizontalScrollView hsv_classification;

    /**
     * Read from the response in setCourseInfo and replaced by a successful collect call, by a
     * successful appointment (set to 0), and by CollectNumEvent from other screens. The scroll
     * listener reads it to keep a collected icon red.
     */
    private int collectState;//收藏状态   0：已收藏   1：未收藏
    /**
     * Set to true only in the paid branch (free == 2) of setPrice and setPrice2, false for member,
     * free and limited-free courses, and left unchanged for a bought course. Tapping a VIP price
     * opens the membership dialog only while it is true.
     */
    private boolean isVipDialog;//是否显示会员提示弹窗
    /**
     * Read only when the listening-time tip is tapped; value 1 opens durationFloatUrl in a web
     * page.
     */
    private int durationFloatUrlType;//时长浮窗类型 1：有H5


    /**
     * Pages for the ViewPager, cleared and rebuilt in initFragment on each successful detail load.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Last selected tab. It survives reloads, so initFragment reopens the same tab after a retry
     * or an updatePage event.
     */
    private int currentTab;
    /**
     * Kept so upDataSection can forward a chapter to it. It is created only in normal mode, when
     * jumpType is not "1".
     */
    private DirectoryFragment directoryFragment;
    /**
     * Created only in normal mode, and refreshed by the comment event handler when a comment is
     * added to this course.
     */
    private DiscussFragment discussFragment;
    /**
     * Pixel size of the dp_30 dimension, used as the scroll distance over which the title
     * background fades in.
     */
    private int headerHeight;
    /**
     * Absolute header offset in pixels from the last scroll callback. Above 30 the icons use the
     * dark tint; collect also reads it to choose the tint of the uncollected icon.
     */
    private float top;
    /**
     * Kept so initView can remove the previous listener before adding a new one. Without that,
     * every reload would stack another scroll listener.
     */
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    /**
     * Data-usage warning dialog. Kept so a repeated onWifiTo4G event does not open a second one
     * while it shows, and so closeNetDialog can close it.
     */
    private CommonDialog commonDialog;
    /**
     * True when the course has a top image. At rest the scroll listener then restores the round
     * dark backgrounds behind the top icons.
     */
    private boolean isBigImage;
    /**
     * Starts from the link or launch extras and is sent to analytics and fragments. setCourseInfo
     * later replaces it with the source value from the response.
     */
    private String channel = "";
    /**
     * Set from the response in setCourseInfo and passed to the player and purchase pages.
     */
    private String readerId;
    private String clubId;
    /**
     * Field read from the link or extras and sent with every detail request. A link without
     * courseType gives -1; setCourseInfo does not overwrite this field.
     */
    private int courseType;//节目类型 0：精讲  1：讲书  3：课程  4：有声电子书  5 讲书二倍速   6：Flash闪读

    /**
     * appointmentCourse sends the opposite of this value as the requested new state and stores
     * whatever the server returns.
     */
    private int appointment;// 是否预约  0：未预约 1：已预约
    /**
     * Value 3 blocks sharing and collecting with a toast; uncollecting stays possible.
     */
    private int courseStatus;//课程状态   1：未开课 2:已开课 3:已下架

    /**
     * English name for courseType, set in initView for analytics, login redirects and sharing. It
     * stays null for any type value outside the listed ones.
     */
    private String srcCourseType;
    /**
     * Share-type code sent to the share API. setCourseInfo picks it from courseType, using one set
     * of codes in appointment mode and another in normal mode; an unlisted type leaves it
     * unchanged.
     */
    private String shareType;
    /**
     * These launch extras are only reported to analytics, in initView and the player intent.
     */
    private String enterpage;
    private String homeModule;
    private String homeEnterPage;
    private String rankForm;
    private String rankType;
    private List<CourseLabelBean> listMcwClassifyFirst;//一级标签列表
    private List<CourseLabelBean> listMcwClassifySecond;//二级标签列表
    private List<CourseLabelBean> listMcwClassify;//三级标签列表
    /**
     * Parsed response of the last successful detail request, null until then. Handlers such as the
     * VIP-price click read it directly, so they rely on the page having loaded.
     */
    private CourseDetail courseDetails;
    private LoadingDialog loadingDialog;
    /**
     * Built with the two storage permissions below and handed to the poster popup. onResume
     * retries any pending request it holds.
     */
    private PermissionsUtil permissionsUtil;
    /**
     * When equal to "1" the page is in appointment mode: only the summary tab, the single bottom
     * appointment button, and the appointment set of share codes.
     */
    private String jumpType;
    /**
     * Side assignment of the server button list: the left button takes type 2 or 3 and
     * onViewClicked dispatches on it.
     */
    private int leftType;//左侧按钮
    /**
     * The right button takes type 4 or 6 from the server button list; onViewClicked dispatches on
     * it.
     */
    private int rightType;//右侧按钮
    private String courseId;//节目ID
    private String courseName;//节目名称
    /**
     * Count shown in the comment tab title. It starts from the response in initFragment and moves
     * by one on each delete or added comment.
     */
    private int cmtCount;//评论数
    /**
     * onResume turns 1 into 0 once the firstComment flag is stored, so the comment style of the
     * popup appears for the first comment only.
     */
    private int mType;//积分获取弹窗回调类型    0：分享    1：评论
    private String shareRewardContent;//积分单位
    /**
     * Points earned by the last share or comment. onResume shows the reward popup when it is above
     * 0 and then resets it to 0, so each reward shows once.
     */
    private int shareRewardNum;//积分数量
    private String integralTitle;//积分获取弹窗标题
    private String durationFloatUrl;//时长浮窗h5

    /**
     * Banner id from the launcher, reported only in the page-view analytics event.
     */
    private String BannerID;
    private String enter_function;  // 首页的入口功能

    /**
     * Storage permissions that permissionsUtil requests for the poster popup.
     */
    String[] permissionArr = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};


    @Override
    public int getContentViewResId() {
        return R.layout.activity_course_details;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Created before getData, whose onStart callback shows it.
        loadingDialog = new LoadingDialog(this);
        permissionsUtil = new PermissionsUtil(this, permissionArr);
        final Intent intent = getIntent();
        final String action = intent.getAction();
        final Uri data = intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            clubId = data.getQueryParameter("clubId");
            courseId = data.getQueryParameter("courseId");
            String type = data.getQueryParameter("courseType");
            // Integer.parseInt throws on a non-numeric value; an absent or empty parameter gives
            // -1 instead.
            if (!isEmpty(type)) {
                courseType = Integer.parseInt(type);
            } else {
                courseType = -1;
            }
            // The link's source extra becomes the channel until the response supplies its own
            // value.
            channel = intent.getStringExtra("source");
        } else {
            clubId = intent.getStringExtra("clubId");
            courseId = intent.getStringExtra("courseId");
            // Push launches send courseType as a string; if it is empty the field keeps its
            // default 0.
            if (!isEmpty(intent.getStringExtra("pushType"))) {
                String type = intent.getStringExtra("courseType");
                if (!isEmpty(type)) {
                    courseType = Integer.parseInt(type);
                }
            } else {
                // Ordinary launches send courseType as an int extra, defaulting to 0.
                courseType = intent.getIntExtra("courseType", 0);
            }
            channel = intent.getStringExtra("channel");
        }
        // These extras are read the same way for every launch type.
        jumpType = intent.getStringExtra("jumpType");
        enterpage = intent.getStringExtra("Enterpage");
        homeModule = intent.getStringExtra("homeModule");
        homeEnterPage = intent.getStringExtra("homeEnterPage");

        rankType = intent.getStringExtra("rankType");
        rankForm = intent.getStringExtra("rankForm");
        BannerID = intent.getStringExtra("BannerID");
        enter_function = intent.getStringExtra("enter_function");
        // headerHeight must be known before the first scroll callback, which arrives after
        // initView installs the listener.
        initScrollView();
        getData();
        // Broadcasts GetPlayView to other subscribers; this activity's own String handler receives
        // it too and ignores it.
        EventBus.getDefault().post("GetPlayView");
    }

    /**
     * Caches the dp_30 dimension in pixels as the fade distance. If it resolves to 90 px, the
     * title background becomes fully opaque once the header has moved 90 px.
     */
    private void initScrollView() {
        headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_30);
    }


    /**
     * Runs after each successful load: derives srcCourseType, sends the page-view event when
     * Enterpage was passed, and reinstalls the header scroll listener.
     */
    private void initView() {
        //0：精讲  1：讲书  3：课程  4：有声电子书  5 讲书二倍速   6：Flash闪读
        if (courseType == 0) {
            srcCourseType = "Detailed";
        } else if (courseType == 1 || courseType == 4 || courseType == 5 || courseType == 6) {
            if (courseType == 1) {
                srcCourseType = "Brief";
            } else if (courseType == 4) {
                srcCourseType = "Audiobook";
            } else if (courseType == 5) {
                srcCourseType = "Speed";
            } else {
                srcCourseType = "Flash";
            }
        } else if (courseType == 3) {
            srcCourseType = "Class";
        }
        //Enterpage,homepage_enterpage,homepage_module,BannerID
        if (!isEmpty(enterpage)) {
            HashMap<String, String> values = MobclickAgentUtil.getCourseId(new HashMap<>(), courseId, courseType, channel);
            values.put("Enterpage", enterpage);
            if (!isEmpty(homeEnterPage)) {
                values.put("homepage_enterpage", homeEnterPage);
            }
            if (!isEmpty(homeModule)) {
                values.put("homepage_module", homeModule);
            }
            if (!isEmpty(srcCourseType)) {
                values.put("course_type", srcCourseType);
            }
            // Reads the loaded detail, so initView has to run after courseDetails is set. free ==
            // 3 adds no pay_type key.
            int free = courseDetails.getFree(); //免费类型   0:会员畅听   1：免费   2：付费   3：限时免费
            if (free == 0) {
                values.put("pay_type", "membership");
            } else if (free == 1) {
                values.put("pay_type", "free");
            } else if (free == 2) {
                values.put("pay_type", "pay");
            }
            if (!isEmpty(BannerID)) {
                values.put("BannerID", BannerID);
            }
            // rank_range is "year" only for rankType "1"; any other non-empty value reports
            // "month".
            if (!isEmpty(rankType)) {
                values.put("rankType", srcCourseType);
                if (rankType.equals("1")) {
                    values.put("rank_range", "year");
                } else {      //0月 1年
                    values.put("rank_range", "month");
                }
            }
            if (!isEmpty(rankForm)) {
                values.put("rankForm", rankForm);
            }
            if (!isEmpty(enter_function)){
                values.put("enter_function", enter_function);
            }
            MobclickAgentUtil.onEvent(CourseDetailsActivity.this, "Coursedetailspage", values);
        }
        // Removing the old listener first keeps exactly one listener after reloads; on the first
        // load the field is still null.
        app_bar_layout.removeOnOffsetChangedListener(offsetChangedListener);
        offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The update is skipped when isExistActivity reports the activity as gone.
                if (!isExistActivity(CourseDetailsActivity.this)) {
                    return;
                }
                // The header's y is 0 at rest and negative as it collapses. For y = -45.6 the int
                // cast gives -45 and the absolute value makes top 45.
                float headerLayoutY = appBarLayout.getY();
                int y = (int) headerLayoutY;
                BigInteger bigInteger = new BigInteger(String.valueOf(y));
                bigInteger = bigInteger.abs(); // 取绝对值,例如 将-30取成30
                top = bigInteger.floatValue();
                // Past 30 px the icons switch to dark tint on transparent backgrounds; at 30 or
                // less they return to white, with round dark backgrounds only in the big-image
                // layout.
                if (top > 30) {
                    //滑动到头部
                    rl_back.setBackgroundColor(getResources().getColor(R.color.transparent));
                    iv_share_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
                    iv_collect_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
                    iv_play_num_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
                    iv_back.setColorFilter(getResources().getColor(R.color.color_202020));
                    iv_share.setColorFilter(getResources().getColor(R.color.color_202020));
                    Glide.with(CourseDetailsActivity.this).load(R.mipmap.ic_share_red_envelope).into(iv_share_red_envelope);
                    // The listened icon is tinted only while visible; appointment mode hides it.
                    if (rl_top_play_num.getVisibility() == View.VISIBLE) {
                        iv_top_play_num.setColorFilter(getResources().getColor(R.color.color_202020));
                    }
                    // A collected course (state 0) keeps its red tint in both scroll halves, so
                    // only the uncollected icon flips between dark and white.
                    if (collectState == 0) {
                        iv_collect.setColorFilter(getResources().getColor(R.color.color_FF4946));
                    } else {
                        iv_collect.setColorFilter(getResources().getColor(R.color.color_202020));
                    }
                } else {
                    //滑动到尾部
                    if (isBigImage) {
                        rl_back.setBackground(getResources().getDrawable(R.drawable.shape_dot14));
                        iv_share_bg.setBackground(getResources().getDrawable(R.drawable.shape_dot14));
                        iv_collect_bg.setBackground(getResources().getDrawable(R.drawable.shape_dot14));
                        iv_play_num_bg.setBackground(getResources().getDrawable(R.drawable.shape_dot14));
                    } else {
                        rl_back.setBackgroundColor(getResources().getColor(R.color.transparent));
                        iv_share_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
                        iv_collect_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
                        iv_play_num_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
                    }
                    iv_back.setColorFilter(getResources().getColor(R.color.color_ffffff));
                    iv_share.setColorFilter(getResources().getColor(R.color.color_ffffff));
                    Glide.with(CourseDetailsActivity.this).load(R.mipmap.ic_white_share_red_envelope).into(iv_share_red_envelope);

                    if (rl_top_play_num.getVisibility() == View.VISIBLE) {
                        iv_top_play_num.setColorFilter(getResources().getColor(R.color.color_ffffff));
                    }
                    if (collectState == 0) {
                        iv_collect.setColorFilter(getResources().getColor(R.color.color_FF4946));
                    } else {
                        iv_collect.setColorFilter(getResources().getColor(R.color.color_ffffff));
                    }
                }
                // Fade fraction: with headerHeight 90 and top 45, (90 - 45) / 90 = 0.5, so alpha
                // is 0.5. At top 0 alpha is 0; at top 90 or more the max clamps the term to 0 and
                // alpha becomes 1.
                float percent = 1.0f - Math.max((headerHeight - top) / headerHeight, 0.0f);
                iv_title_bg.setAlpha(percent);
                // Only a fully opaque title bar gets dark status-bar text; any partial fade keeps
                // light text over the cover. The bar is restyled on every scroll callback.
                if (percent == 1.0f) {
                    ImmersionBar.with(CourseDetailsActivity.this).transparentStatusBar().statusBarDarkFont(true).navigationBarDarkIcon(true)
                            .navigationBarColor(R.color.color_ffffff).keyboardEnable(true)
                            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
                } else {
                    ImmersionBar.with(CourseDetailsActivity.this).transparentStatusBar().statusBarDarkFont(false).navigationBarDarkIcon(true)
                            .navigationBarColor(R.color.color_ffffff).keyboardEnable(true)
                            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
                }

            }

        };
        app_bar_layout.addOnOffsetChangedListener(offsetChangedListener);
    }

    /**
     * Status-bar style for a header at rest: transparent with light text and dark navigation icons
     * on a white navigation bar. The builder is kept in mImmersionBar and applied.
     */
    private void setBar() {
        mImmersionBar = ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).navigationBarDarkIcon(true)
                .navigationBarColor(R.color.color_ffffff).keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mImmersionBar.init();
    }

    /**
     * Builds the tab titles and pages from courseDetails. Normal mode gets four tabs, directory
     * and summary in an order set by detailTag, then comments and recommendations; appointment
     * mode (jumpType "1") gets only the summary and hides the strip.
     */
    private void initFragment() {
        // Cleared first because a retry or updatePage reload rebuilds every page.
        mFragments.clear();
        String[] mTitles;
        if (isEmpty(jumpType) || !jumpType.equals("1")) {
            int menuUpCount = courseDetails.getMenuUpCount();
            String directory;
            // Titles show counts only when positive: 12 menu items give 目录(12), while 0 gives
            // plain 目录.
            if (menuUpCount > 0) {
                directory = "目录(" + menuUpCount + ")";
            } else {
                directory = "目录";
            }
            // cmtCount is reset from the response here, so later increments and decrements start
            // from the server count.
            cmtCount = courseDetails.getCmtCount();
            String commentCount;
            if (cmtCount > 0) {
                commentCount = "评论(" + cmtCount + ")";
            } else {
                commentCount = "评论";
            }
            directoryFragment = DirectoryFragment.newInstance(courseDetails);
            SummaryFragment summaryFragment = SummaryFragment.newInstance(courseDetails);
            discussFragment = DiscussFragment.newInstance(courseId, courseType, clubId, channel, courseDetails.getCourseStatus());
            RecommendFragment recommendFragment = RecommendFragment.newInstance(courseId, courseType);
            // detailTag 0 puts the directory first; any other value puts the summary first. The
            // tab-select analytics below mirrors this order.
            if (courseDetails.getDetailTag() == 0) {
                mTitles = new String[]{directory, "简介", commentCount, "更多推荐"};
                mFragments.add(directoryFragment);
                mFragments.add(summaryFragment);
            } else {
                mTitles = new String[]{"简介", directory, commentCount, "更多推荐"};
                mFragments.add(summaryFragment);
                mFragments.add(directoryFragment);
            }
            mFragments.add(discussFragment);
            mFragments.add(recommendFragment);
            tl_tab.setVisibility(View.VISIBLE);
        } else {
            mTitles = new String[]{"简介"};
            tl_tab.setVisibility(View.GONE);
            SummaryFragment summaryFragment = SummaryFragment.newInstance(courseDetails);
            mFragments.add(summaryFragment);
        }
        // A limit of 4 keeps all four pages alive, so switching tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(4);
        PlayerPagerAdapter adapter =
                new PlayerPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        // The titles array and mFragments are built together, so they match in length and order.
        tl_tab.setViewPager(viewPager, mTitles);
        tl_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps the position to an analytics tab name using the same detailTag order as the
                // pages; positions beyond 3 add no tab key.
                HashMap<String, String> values = MobclickAgentUtil.getCourseId(new HashMap<>(), courseId, courseType, channel);
                if (courseDetails.getDetailTag() == 0) {   //0:显示 目录在前版    1:显示 简介在前版
                    if (position == 0) {
                        values.put("tab", "catalog");
                    } else if (position == 1) {
                        values.put("tab", "introduction");
                    } else if (position == 2) {
                        values.put("tab", "discuss");
                    } else if (position == 3) {
                        values.put("tab", "suggest");
                    }
                } else {
                    if (position == 0) {
                        values.put("tab", "introduction");
                    } else if (position == 1) {
                        values.put("tab", "catalog");
                    } else if (position == 2) {
                        values.put("tab", "discuss");
                    } else if (position == 3) {
                        values.put("tab", "suggest");
                    }
                }
                MobclickAgentUtil.onEvent(CourseDetailsActivity.this, "click_tab_coursedetailspage", values);
                // Remembered so a reload restores the selected tab.
                currentTab = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Reapplies the remembered tab after the adapter has been replaced.
        tl_tab.setCurrentTab(currentTab);
    }

    /**
     * Called when a comment is removed: decrements the count in the comment tab title (index 2),
     * so 5 becomes 评论(4). At 0 the title stays plain; a count of 1 decrements to 评论(0).
     */
    public void deleteComment() {
        TextView trends_indexDot = tl_tab.getTitleView(2);
        if (cmtCount > 0) {
            --cmtCount;
            trends_indexDot.setText("评论(" + cmtCount + ")");
        } else {
            trends_indexDot.setText("评论");
        }
    }

    /**
     * Forwards a chapter number to the directory page, which exists only in normal mode.
     */
    public void upDataSection(int chapter) {
        directoryFragment.getPlayMenuToSection(chapter);
    }

    /**
     * One handler for all bound click targets. isDoubleClick on the view id drops rapid repeat
     * taps before any branch runs.
     */
    @OnClick({R.id.ll_no_network,R.id.ll_bottom_play, R.id.tv_lift_button,R.id.rl_share, R.id.rl_top_play_num, R.id.ll_listening_time, R.id.rl_collect, R.id.rl_back,
            R.id.tv_right_button, R.id.tv_vip_price, R.id.tv_vip_price2})
    public void onViewClicked(View view) {
        if (isDoubleClick(view.getId()))
            return;
        switch (view.getId()) {
            // Opens the listening-time ranking for this course, titled with the course name from
            // the response.
            case R.id.rl_top_play_num:
                Intent intentDurationRanking = new Intent(this, DurationRankingActivity.class);
                intentDurationRanking.putExtra("title", courseName);
                intentDurationRanking.putExtra("courseId", courseId);
                intentDurationRanking.putExtra("courseType", courseType);
                intentDurationRanking.putExtra("enterpage", "course_detail_page");
                startActivity(intentDurationRanking);
                break;
            // Both price rows open the same membership dialog, but only while setPrice or
            // setPrice2 has marked the course as paid.
            case R.id.tv_vip_price:
            case R.id.tv_vip_price2:
                //0:会员畅听   1：免费   2：付费   3：限时免费
                if (isVipDialog) {
                    new CommonDialog(this, courseDetails.getMemberTitle(), courseDetails.getMemberContent(),
                            "开通会员", "关闭", new CommonDialog.OnCallBack() {
                        @Override
                        public void confirm() {
                            Intent intent = new Intent(CourseDetailsActivity.this, VipActivity.class);
                            intent.putExtra("enterpage", "coursedetailpage");
                            intent.putExtra("id", courseId);
                            intent.putExtra("courseType", courseType);
                            intent.putExtra("channel", channel);
                            startActivity(intent);
                        }

                        @Override
                        public void cancel() {
                        }
                    }).showDialog();
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            // The tap is logged every time; the web page opens only when the float type is 1.
            case R.id.ll_listening_time://时长提示
                //enterpage,timedescriptionbutton
                HashMap<String, String> values = new HashMap<>();
                values.put("enterpage", "coursedetailpage");
                MobclickAgentUtil.onEvent(CourseDetailsActivity.this, "timedescriptionbutton", values);
                if (durationFloatUrlType == 1) {
                    Intent intentTimeIntro = new Intent(this, WebCommonActivity.class);
                    intentTimeIntro.putExtra("h5_url", durationFloatUrl);
                    startActivity(intentTimeIntro);
                }
                break;
            // Delisted content (status 3) cannot be shared. share() only starts the request; the
            // popup appears when the response arrives, after the analytics event below has been
            // sent.
            case R.id.rl_share://分享
                if (courseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }
                share();
                HashMap<String, String> shareValues = MobclickAgentUtil.getCourseId(new HashMap<>(), courseId, courseType, channel);
                shareValues.put("Enterpage", "coursedetailpage");
                MobclickAgentUtil.onEvent(CourseDetailsActivity.this, "Share_button_click", shareValues);
                break;
            // Login is required first. State 0 (collected) sends status 1 to cancel, and state 1
            // sends status 0 to collect; only collecting is blocked for delisted content.
            // collectState changes only when the server confirms.
            case R.id.rl_collect://收藏
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(this, "coursedetailpage", srcCourseType, channel);
                    return;
                }
                if (collectState == 0) {
                    collect(1, courseType);

                    HashMap<String, String> collectValues = new HashMap<>();
                    String courseTypeName = "";
                    // Lower-case analytics name for the course type; other types send an empty
                    // string.
                    if (courseType == 0) {   //0：精讲
                        courseTypeName = "detailed";
                    } else if (courseType == 1) {//1：讲书
                        courseTypeName = "brief";
                    } else if (courseType == 4) {//4：有声电子书
                        courseTypeName = "audiobook";
                    } else if (courseType == 5) {//5 讲书二倍速
                        courseTypeName = "speed";
                    } else if (courseType == 6) {//6：Flash闪读
                        courseTypeName = "flash";
                    } else if (courseType == 3) {//3课程
                        courseTypeName = "class";
                    }
                    collectValues.put("Type", courseTypeName);
                    collectValues.put("trigger_page", "courseplaypage");
                    collectValues.put("collection_or_cancel_collection", "cancel_collection");
                    MobclickAgentUtil.onEvent(CourseDetailsActivity.this, "collect_button_click", collectValues);

                } else if (collectState == 1) {      //收藏状态   0：已收藏   1：未收藏
                    if (courseStatus == 3) {   //1：未开课 2:已开课 3:已下架
                        ToastUtils.showShort("该内容已下架，无法操作");
                        return;
                    }
                    collect(0, courseType);

                    HashMap<String, String> collectValues = new HashMap<>();
                    String courseTypeName = "";
                    if (courseType == 0) {   //0：精讲
                        courseTypeName = "detailed";
                    } else if (courseType == 1) {//1：讲书
                        courseTypeName = "brief";
                    } else if (courseType == 4) {//4：有声电子书
                        courseTypeName = "audiobook";
                    } else if (courseType == 5) {//5 讲书二倍速
                        courseTypeName = "speed";
                    } else if (courseType == 6) {//6：Flash闪读
                        courseTypeName = "flash";
                    } else if (courseType == 3) {//3课程
                        courseTypeName = "class";
                    }
                    collectValues.put("Type", courseTypeName);
                    collectValues.put("trigger_page", "coursedetailpage");
                    collectValues.put("collection_or_cancel_collection", "collection");
                    MobclickAgentUtil.onEvent(CourseDetailsActivity.this, "collect_button_click", collectValues);
                }
                break;
            // The no-network view doubles as a retry button and repeats the detail request.
            case R.id.ll_no_network:
                getData();
                break;
            case R.id.tv_right_button://右侧按钮
                //4：开通会员   6：试听
                if (rightType == 4) {
                    if (!LoginRelevantUtils.isLogin()) {
                        LoginRelevantUtils.skipLogin(this, "coursedetailpage", srcCourseType);
                        return;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    HashMap<String, String> vipButtonValues = MobclickAgentUtil.getCourseId(map, courseId, courseType, channel);
                    MobclickAgentUtil.onEvent(CourseDetailsActivity.this, "Coursedetailspage_vipbutton", vipButtonValues);

                    Intent vipIntent = new Intent(this, VipActivity.class);
                    vipIntent.putExtra("enterpage", "coursedetailpage");
                    vipIntent.putExtra("id", courseId);
                    vipIntent.putExtra("courseType", courseType);
                    vipIntent.putExtra("channel", channel);
                    startActivity(vipIntent);
                } else if (rightType == 6) {
                    HashMap<String, String> playButtonValues = new HashMap<>();
                    playButtonValues.put("CourseID", courseId);
                    MobclickAgentUtil.onEvent(CourseDetailsActivity.this, "Coursedetailspage_playbutton", playButtonValues);

                    Intent coursePlayerIntent = new Intent(this, CoursePlayerActivity.class);
                    coursePlayerIntent.putExtra("clubId", clubId);
                    coursePlayerIntent.putExtra("courseId", courseId);
                    coursePlayerIntent.putExtra("readerId", readerId);
                    coursePlayerIntent.putExtra("channel", channel);
                    coursePlayerIntent.putExtra("Enterpage", enterpage);
                    coursePlayerIntent.putExtra("courseType", courseType);
                    coursePlayerIntent.putExtra("coursedetailspage_transform", "play_button");   //Enterpage coursedetailspage_transform
                    startActivity(coursePlayerIntent);
                }
                break;
            case R.id.tv_lift_button://左侧按钮
                //2：跳转登录页面   3：购买
                if (leftType == 2) {
                    LoginRelevantUtils.skipLogin(this, "coursedetailpage", srcCourseType);
                } else if (leftType == 3) {
                    if (!LoginRelevantUtils.isLogin()) {
                        LoginRelevantUtils.skipLogin(this, "coursedetailpage", srcCourseType);
                        return;
                    }
                    Intent courseBuyIntent = new Intent(this, CourseBuyActivity.class);
                    courseBuyIntent.putExtra("courseId", courseId);
                    courseBuyIntent.putExtra("clubId", clubId);
                    courseBuyIntent.putExtra("readerId", readerId);
                    courseBuyIntent.putExtra("courseType", courseType);
                    courseBuyIntent.putExtra("channel", channel);
                    courseBuyIntent.putExtra("enterPage", "coursedetailpage");
                    startActivity(courseBuyIntent);
                }
                break;

            case R.id.ll_bottom_play://底部预约
                // In appointment mode the bottom button toggles the appointment after login;
                // otherwise it opens the player.
                if (!isEmpty(jumpType) && jumpType.equals("1")) {
                    if (!LoginRelevantUtils.isLogin()) {
                        LoginRelevantUtils.skipLogin(this, "coursedetailpage", srcCourseType, channel);
                        return;
                    }
                    appointmentCourse();
                } else {
                    HashMap<String, String> playButtonValues = new HashMap<>();
                    playButtonValues.put("CourseID", courseId);
                    MobclickAgentUtil.onEvent(CourseDetailsActivity.this, "Coursedetailspage_playbutton", playButtonValues);
                    Intent coursePlayerIntent = new Intent(this, CoursePlayerActivity.class);
                    coursePlayerIntent.putExtra("clubId", clubId);
                    coursePlayerIntent.putExtra("courseId", courseId);
                    coursePlayerIntent.putExtra("readerId", readerId);
                    coursePlayerIntent.putExtra("channel", channel);
                    coursePlayerIntent.putExtra("Enterpage", enterpage);
                    coursePlayerIntent.putExtra("courseType", courseType);
                    coursePlayerIntent.putExtra("coursedetailspage_transform", "play_button");   //Enterpage coursedetailspage_transform
                    startActivity(coursePlayerIntent);


                }
                break;

        }
    }

    /**
     * Requests the opposite of the current appointment state: append 1 when not appointed, 0 when
     * appointed. The append value returned by the server becomes the new state, drives the button
     * look and is broadcast.
     */
    private void appointmentCourse() {
        Map<String, String> params = new HashMap<>();
        if (appointment == 0) {      //appointment    是否预约  0：未预约 1：已预约
            params.put("append", "1");
        } else {
            params.put("append", "0");
        }
        params.put("courseId", courseId);
        params.put("courseType", String.valueOf(courseType));
        // Every request of this page passes its parameter map through ParamsUtil.splitParams
        // before the API call.
        Map<String, String> stringStringMap = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().appointmentCourse(stringStringMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            // The returned append value, not the requested one, decides which
                            // branch runs and what is stored.
                            int jsonObject = JsonUtil.getIntVal(json, "append"); //  订阅状态   0：未订阅    1：订阅状态
                            if (jsonObject == 1) {
                                // The hint dialog shows on the first successful appointment; the
                                // stored flag then stays false.
                                boolean isFrist = SPUtil.getBoolean("isFristAppointmentCourse", true);
                                if (isFrist) {
                                    SPUtil.saveData("isFristAppointmentCourse", false);
                                    new SubscribeHintDialog(CourseDetailsActivity.this).showDialog();
                                }

                                HashMap<String, String> appointmentMap = new HashMap<>();
                                HashMap<String, String> values = MobclickAgentUtil.getCourseId(appointmentMap, String.valueOf(courseId), courseType, channel);
                                values.put("enterpage", "coursedetailspage");
                                MobclickAgentUtil.onEvent(CourseDetailsActivity.this, "appointment_successful", values);

                                // The same map is reused, so the click event carries the course
                                // and enterpage fields plus result 0; a cancelled appointment
                                // reports result 1.
                                values.put("result", "0");
                                MobclickAgentUtil.onEvent(CourseDetailsActivity.this, "appointment_button_click", values);
                            } else {
                                HashMap<String, String> appointmentMap = new HashMap<>();
                                HashMap<String, String> values = MobclickAgentUtil.getCourseId(appointmentMap, String.valueOf(courseId), courseType, channel);
                                values.put("enterpage", "coursedetailspage");
                                values.put("result", "1");
                                MobclickAgentUtil.onEvent(CourseDetailsActivity.this, "appointment_button_click", values);
                            }
                            appointment = jsonObject;  // 是否预约  0：未预约 1：已预约
                            if (jsonObject == 0) {
                                tv_bottom_play.setText("预约当前内容");
                                tv_bottom_play.setTextColor(getResources().getColor(R.color.color_ffffff));
                                ll_bottom_play.setBackground(getResources().getDrawable(R.drawable.shape_button_bg16));
                            } else {
                                // Appointing also marks the course collected locally and shows the
                                // red collected icon; cancelling leaves the collect state as it
                                // was.
                                collectState = 0;   //收藏状态   0：已收藏   1：未收藏
                                tv_bottom_play.setText("已预约该内容");
                                tv_bottom_play.setTextColor(getResources().getColor(R.color.color_888888));
                                ll_bottom_play.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                                Glide.with(CourseDetailsActivity.this).load(R.mipmap.ic_play_have_collect).into(iv_collect);
                                iv_collect.setColorFilter(getResources().getColor(R.color.color_FF4946));
                            }

                            // Integer.parseInt needs a numeric courseId. The event tells other
                            // screens the new appointment state.
                            EventBus.getDefault().post(new SynchroSubscribeCourseEvent(Integer.parseInt(courseId), courseType, jsonObject));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                }));

    }

    /**
     * type is the requested collect status, 0 collect or 1 cancel. On success it becomes
     * collectState, the icon and tint update, and a CollectNumEvent carries the server count to
     * other screens. The event's enter page "CourseDetails" lets this activity's own subscriber
     * skip it.
     */
    private void collect(int type, int collectedCourseType) {
        Map<String, String> params = new HashMap<>();
        params.put("dataId", courseId);      //数据Id
        params.put("type", String.valueOf(collectedCourseType)); //节目类型
        params.put("status", String.valueOf(type));        //收藏状态 0：收藏 1：取消收藏
        Map<String, String> stringStringMap = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi()
                .insertCollectionOrUpdate(stringStringMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            collectState = type;
                            if (type == 0) {
                                Glide.with(CourseDetailsActivity.this).load(R.mipmap.ic_play_have_collect).into(iv_collect);
                                iv_collect.setColorFilter(getResources().getColor(R.color.color_FF4946));
                                // The first successful collect shows a dialog pointing to the
                                // collection list; later ones show a toast. Confirming stores
                                // FristCollectHint and opens MainActivity with CurrentTab 3.
                                boolean isFrist = SPUtil.getBoolean("FristCollect", true);
                                if (isFrist) {
                                    SPUtil.saveData("FristCollect", false);
                                    new CommonDialog(CourseDetailsActivity.this, "收藏成功！", "你可以在“我的-收藏”中查看", "去看看", "确定", new CommonDialog.OnCallBack() {
                                        @Override
                                        public void confirm() {
                                            SPUtil.saveData("FristCollectHint", true);
                                            Intent intent = new Intent(CourseDetailsActivity.this, MainActivity.class);
                                            intent.putExtra("CurrentTab", 3);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    }).showDialog();
                                } else {
                                    ToastUtils.showShort("收藏成功");
                                }
                            } else if (type == 1) {
                                Glide.with(CourseDetailsActivity.this).load(R.mipmap.ic_collect).into(iv_collect);
                                // The uncollected icon takes the tint of the current scroll half:
                                // dark past 30 px, white otherwise.
                                if (top > 30) {
                                    iv_collect.setColorFilter(getResources().getColor(R.color.color_202020));
                                } else {
                                    iv_collect.setColorFilter(getResources().getColor(R.color.color_ffffff));
                                }
                                ToastUtils.showShort("已取消收藏");
                            }
                            // count comes from the response attachment and is forwarded unchanged
                            // with the new state.
                            String timestamp = JsonUtil.createJson(responseModel.getAttachment());
                            int count = JsonUtil.getIntVal(timestamp, "count");
                            EventBus.getDefault().post(new CollectNumEvent(count, collectedCourseType, "CourseDetails", collectState, courseId));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                }));
    }

    /**
     * Loads the full detail. An empty or "0" courseId stops with a toast before any request. On
     * success the content shows and the three setup methods run; error code 999 shows the empty
     * view; a request error shows the retry view.
     */
    private void getData() {
        if (isEmpty(courseId) || courseId.equals("0")) {
            ToastUtils.showShort("讲书文件异常");
            loadingDialog.dismiss();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId);           //课程id
        params.put("clubId", clubId);
        params.put("courseType", String.valueOf(courseType)); //课程类型
        // jumpType is sent only when present.
        if (!isEmpty(jumpType)) {
            params.put("jumpType", jumpType);       //  是否需要预约   1：需要预约
        }
        Map<String, String> stringStringMap = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().courseAllDetail(stringStringMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Any response, failed or not, hides the retry view.
                        ll_no_network.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            ll_content.setVisibility(View.VISIBLE);
                            rl_top.setVisibility(View.VISIBLE);
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            courseDetails = JsonUtil.getSingleBean(json, CourseDetail.class);
                            // Order matters: initView reads courseDetails.getFree, initFragment
                            // builds pages from courseDetails, and setCourseInfo sets the channel,
                            // readerId and collect state that later handlers use.
                            initView();
                            initFragment();
                            setCourseInfo();
                        } else {
                            // Error code 999 shows the empty-data view; other error codes only
                            // toast the message.
                            if (responseModel.getErrCode() == 999) {
                                ll_no_data.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.showShort(responseModel.getMessage());
                            }
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // Changes views only when ll_content is non-null. The error state hides
                        // content and header and tints the icons dark for the plain background.
                        if (ll_content != null) {
                            ll_content.setVisibility(View.GONE);
                            rl_top.setVisibility(View.GONE);
                            Glide.with(CourseDetailsActivity.this).load(R.mipmap.ic_back).into(iv_back);
                            iv_share.setColorFilter(getResources().getColor(R.color.color_202020));
                            iv_collect.setColorFilter(getResources().getColor(R.color.color_202020));
                            ll_no_network.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    /**
     * Fills the header, price rows and bottom controls from courseDetails. With a top image the
     * big layout and setPrice2 are used; without one the compact header with cover, palette color,
     * labels and setPrice. Appointment mode or normal mode then sets share codes and buttons.
     */
    private void setCourseInfo() {
        // The status bar is reset and restyled with light text, matching a header at rest.
        noImmersionBar();
        setBar();
        // From here on channel and readerId come from the server and go into player, purchase and
        // share intents.
        channel = String.valueOf(courseDetails.getSource());
        readerId = String.valueOf(courseDetails.getReaderId());
        courseStatus = courseDetails.getCourseStatus();     //1：未开课 2:已开课 3:已下架
        // Share red package 1 swaps the share icon for the white red-envelope image; other values
        // show the white share icon.
        if (courseDetails.getShareRedPackage() == 1) {  //1：显示
            Glide.with(this).load(R.mipmap.ic_white_share_red_envelope).into(iv_share_red_envelope); //展示
            iv_share.setVisibility(View.GONE);
            iv_share_red_envelope.setVisibility(View.VISIBLE);
        } else {
            iv_share.setColorFilter(getResources().getColor(R.color.color_ffffff));//隐藏
            iv_share.setVisibility(View.VISIBLE);
            iv_share_red_envelope.setVisibility(View.GONE);
        }
        rl_collect.setVisibility(View.VISIBLE);
        // Only 0 and 1 set an icon; another value leaves the previous image.
        collectState = courseDetails.getCollect();    //收藏状态   0：已收藏   1：未收藏
        if (collectState == 0) {
            Glide.with(this).load(R.mipmap.ic_play_have_collect).into(iv_collect);
        } else if (collectState == 1) {
            Glide.with(this).load(R.mipmap.ic_collect).into(iv_collect);
        }
        String intro = courseDetails.getIntro();       //简介
        courseName = courseDetails.getCourseName(); //课程名称
        String topImageUrl = courseDetails.getTopImageUrl();  //顶部背景图片链接
        if (!isEmpty(topImageUrl)) {
            isBigImage = true;
            rl_back.setBackground(getResources().getDrawable(R.drawable.shape_dot14));
            iv_share_bg.setBackground(getResources().getDrawable(R.drawable.shape_dot14));
            iv_collect_bg.setBackground(getResources().getDrawable(R.drawable.shape_dot14));
            iv_play_num_bg.setBackground(getResources().getDrawable(R.drawable.shape_dot14));

            iv_share_bg.setVisibility(View.VISIBLE);
            Glide.with(this).load(topImageUrl).error(R.color.color_ffffff).into(iv_cover_bg);

            // The big layout is sized from screen width: header height width / 1.25 and course
            // block width / 1.63, so 1080 px gives 864 and 662 px.
            int screenWidth = ScreenUtils.getScreenWidth(this);
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(screenWidth, (int) (screenWidth / 1.25));
            rl_top.setLayoutParams(layoutParams);

            int courseTopWidth = ScreenUtils.getScreenWidth(this);
            LinearLayout.LayoutParams courseTopLayoutParams =
                    new LinearLayout.LayoutParams(courseTopWidth, (int) (screenWidth / 1.63));
            rl_course_top.setLayoutParams(courseTopLayoutParams);
            tv_course_name.setText(courseName);
            if (!isEmpty(intro)) {
                tv_course_brief.setText(intro);
                tv_course_brief.setVisibility(View.VISIBLE);
            } else {
                tv_course_brief.setVisibility(View.GONE);
            }

            setPrice2();

            ll_course_title.setVisibility(View.VISIBLE);
            ll_course_price.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            rl_course.setVisibility(View.GONE);
        } else {
            isBigImage = false;
            rl_back.setBackgroundColor(getResources().getColor(R.color.transparent));
            iv_share_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
            iv_collect_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
            iv_play_num_bg.setBackgroundColor(getResources().getColor(R.color.transparent));

            String headerUrl = courseDetails.getImageUrl();    //封面
            // The cover is loaded twice: as a bitmap to pick a background color and as a drawable
            // for the cover view.
            Glide.with(this).asBitmap().load(headerUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The muted swatch's RGB colors the background. With no muted swatch, an RGB
                    // equal to -1, or a failed load, the fixed translucent color is used instead.
                    Palette palette = Palette.from(resource).generate();
                    if (palette.getMutedSwatch() != null) {
                        int mutedDarkColor = palette.getMutedSwatch().getRgb();
                        if (mutedDarkColor != -1) {
                            iv_cover_bg.setBackgroundColor(mutedDarkColor);
                        } else {
                            iv_cover_bg.setBackgroundColor(getResources().
                                    getColor(R.color.color_4D000000));
                        }
                    } else {
                        iv_cover_bg.setBackgroundColor(getResources().
                                getColor(R.color.color_4D000000));
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    iv_cover_bg.setBackgroundColor(getResources().getColor(R.color.color_4D000000));
                }
            });
            Glide.with(this).load(headerUrl).placeholder(R.mipmap.img_cover_default).into(iv_imageUrl);   //封面

            // This local courseType comes from the response and shadows the field only for the
            // type label; the share-code choice further down reads the field.
            int courseType = courseDetails.getCourseType();   //节目类型
            if (courseType == 0) {
                tv_courseType_serialize.setText(R.string.course_type);
            } else if (courseType == 3) {
                tv_courseType_serialize.setText(R.string.course_class_type);
            } else if (courseType == 1 || courseType == 4 || courseType == 5 || courseType == 6) {
                if (courseType == 1) {
                    tv_courseType_serialize.setText(R.string.course_sr_type);
                } else if (courseType == 4) {
                    tv_courseType_serialize.setText(R.string.course_sound_type);
                } else if (courseType == 5) {
                    tv_courseType_serialize.setText(R.string.course_speed_type);
                } else if (courseType == 6) {
                    tv_courseType_serialize.setText(R.string.course_flash_type);
                }
            }
            int playCount = courseDetails.getPlayCount();      //播放次数
            // A play count of 0 hides the row; other values are formatted through convert.
            if (playCount != 0) {
                tv_playCount_serialize.setText(convert(playCount));
                rl_playCount.setVisibility(View.VISIBLE);
            } else {
                rl_playCount.setVisibility(View.GONE);
            }

            tv_courseName.setText(courseName);  //课程名称
            if (!isEmpty(intro)) {
                tv_bookIntro.setText(intro);   //简介
                tv_bookIntro.setVisibility(View.VISIBLE);
            } else {
                tv_bookIntro.setVisibility(View.GONE);
            }

            listMcwClassifyFirst = courseDetails.getListMcwClassifyFirst();  //一级标签列表
            // Labels show only when the first-level list is non-empty; setLabel then adds second-
            // and third-level labels too.
            if (listMcwClassifyFirst != null && listMcwClassifyFirst.size() > 0) {
                setLabel();
                hsv_classification.setVisibility(View.VISIBLE);
            } else {
                hsv_classification.setVisibility(View.GONE);
            }

            setPrice();

            // 获取课程详情顶部的布局大小并通过课程标签列表修改布局
            RelativeLayout.LayoutParams rl_top_params = new RelativeLayout.LayoutParams(rl_top.getLayoutParams());
            LinearLayout.LayoutParams rl_course_top_params = new LinearLayout.LayoutParams(rl_course_top.getLayoutParams());
            if (listMcwClassifyFirst != null && listMcwClassifyFirst.size() > 0) {
                rl_top_params.height = getResources().getDimensionPixelSize(R.dimen.dp_265);
                rl_course_top_params.height = getResources().getDimensionPixelSize(R.dimen.dp_195);
            } else {
                rl_top_params.height = getResources().getDimensionPixelSize(R.dimen.dp_225);
                rl_course_top_params.height = getResources().getDimensionPixelSize(R.dimen.dp_165);
            }
            rl_top.setLayoutParams(rl_top_params);
            rl_course_top.setLayoutParams(rl_course_top_params);
            ll_course_title.setVisibility(View.GONE);
            ll_course_price.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            rl_course.setVisibility(View.VISIBLE);
        }
        // Appointment mode: hides the listened count and the button area, picks the appointment
        // share codes, and shows the single bottom button styled by the stored appointment state.
        if (!isEmpty(jumpType) && jumpType.equals("1")) {
            rl_top_play_num.setVisibility(View.GONE);    //听过

            //0：精讲  1：讲书  3：课程  4：有声电子书  5 讲书二倍速   6：Flash闪读
            if (courseType == 0) {
                shareType = "10";
            } else if (courseType == 1) {
                shareType = "11";
            } else if (courseType == 3) {
                shareType = "26";
            } else if (courseType == 4) {
                shareType = "45";
            } else if (courseType == 5) {
                shareType = "47";
            } else if (courseType == 6) {
                shareType = "49";
            }
            ll_play_button.setVisibility(View.GONE);

            appointment = courseDetails.getAppointment();   // 是否预约  0：未预约 1：已预约

            if (appointment == 0) {
                tv_bottom_play.setText("预约当前内容");
                tv_bottom_play.setTextColor(getResources().getColor(R.color.color_ffffff));
                ll_bottom_play.setBackground(getResources().getDrawable(R.drawable.shape_button_bg16));
            } else {
                tv_bottom_play.setText("已预约该内容");
                tv_bottom_play.setTextColor(getResources().getColor(R.color.color_888888));
                ll_bottom_play.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
            }
            ll_bottom_play.setVisibility(View.VISIBLE);

        } else {
            // Listened counts over 999 show 999+, so 1500 shows 999+; 0 or less leaves the
            // previous text, yet the view is still shown.
            int peopsNums = courseDetails.getPeopsNums();
            if (peopsNums > 0) {    //听过
                if (peopsNums > 999) {
                    tv_top_play_num.setText("999+");
                } else {
                    tv_top_play_num.setText(String.valueOf(peopsNums));
                }
            }
            rl_top_play_num.setVisibility(View.VISIBLE);    //听过

            //0：精讲  1：讲书  3：课程  4：有声电子书  5 讲书二倍速   6：Flash闪读
            if (courseType == 0) {
                shareType = "1";
            } else if (courseType == 1) {
                shareType = "9";
            } else if (courseType == 3) {
                shareType = "25";
            } else if (courseType == 4) {
                shareType = "44";
            } else if (courseType == 5) {
                shareType = "46";
            } else if (courseType == 6) {
                shareType = "48";
            }
            // score decides visibility and the label text; the star bar uses courseScore, which
            // Float.parseFloat needs to be numeric whenever score is non-empty.
            String score = courseDetails.getScore();   //评分
            if (!isEmpty(score)) {
                String courseScore = courseDetails.getCourseScore();   //课程评分
                float floatScore = Float.parseFloat(courseScore);
                star_bar_score.setStarMark(floatScore);
                tv_score_fraction.setText(getResources().getString(R.string.course_details_score_hint, score));
                ll_score.setVisibility(View.VISIBLE);
            } else {
                ll_score.setVisibility(View.GONE);
            }
            int durationCharge = courseDetails.getDurationCharge();  //试听总时长是否收费 0：否    1：是
            String durationFloatExplain = courseDetails.getDurationFloatExplain();  //时长浮窗说明
            // The listening-time tip shows only for paid courses (free 2) with durationCharge 1;
            // the link icon shows only for float type 1.
            if (courseDetails.getFree() == 2 && durationCharge == 1) {
                ll_listening_time.setVisibility(View.VISIBLE);
                tv_listening_time.setText(durationFloatExplain);
                durationFloatUrlType = courseDetails.getDurationFloatUrlType();   //时长浮窗类型 1：有H5
                if (durationFloatUrlType == 1) {
                    iv_listening_time.setVisibility(View.VISIBLE);
                } else {
                    iv_listening_time.setVisibility(View.GONE);
                }
                durationFloatUrl = courseDetails.getDurationFloatUrl();   //时长浮窗H5
            } else {
                ll_listening_time.setVisibility(View.GONE);
            }
            // All button views start hidden; the loop then shows only what the server lists.
            ll_play_button.setVisibility(View.GONE);

            tv_lift_button.setVisibility(View.GONE);
            tv_right_button.setVisibility(View.GONE);
            ll_bottom_btn.setVisibility(View.GONE);

            // Entries are handled in order. Each one sets leftType or rightType and styles one
            // button, so a later entry for the same side overwrites an earlier one. Types 1 and 5
            // hide the whole area, but a later visible entry shows it again.
            List<ListButtonBean> listButton = courseDetails.getListButton();//按钮列表
            if (listButton.size() > 0) {
                for (int i = 0; i < listButton.size(); i++) {
                    ListButtonBean listButtonBean = listButton.get(i);
                    String text = listButtonBean.getText();    //按钮文案
                    int type = listButtonBean.getType();       //1、5：隐藏按钮   2：跳转登录页面   3：购买   4：开通会员   6：试听
                    switch (type) {
                        case 1:
                        case 5:
                            ll_bottom_btn.setVisibility(View.GONE);
                            ll_play_button.setVisibility(View.GONE);

                            break;

                        case 2:    //左侧 登录

                            leftType = 2;
                            // Html.fromHtml renders markup contained in the server text.
                            tv_lift_button.setText(Html.fromHtml(text));
                            tv_lift_button.setTextColor(getResources().getColor(R.color.color_8B572A));
                            tv_lift_button.setBackground(getResources().getDrawable(R.drawable.shape_bg023));
                            ll_bottom_btn.setVisibility(View.VISIBLE);
                            ll_play_button.setVisibility(View.VISIBLE);
                            tv_lift_button.setVisibility(View.VISIBLE);

                            // Weight 1 with an end margin; a trial entry later sets the left
                            // button to weight 2.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                            params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dp_15));
                            tv_lift_button.setLayoutParams(params);

                            break;

                        case 3:    //左侧 购买
                            leftType = 3;
                            tv_lift_button.setText(Html.fromHtml(text));
                            tv_lift_button.setTextColor(getResources().getColor(R.color.color_ffffff));
                            tv_lift_button.setBackground(getResources().getDrawable(R.drawable.shape_button_bg1));
                            ll_bottom_btn.setVisibility(View.VISIBLE);
                            ll_play_button.setVisibility(View.VISIBLE);
                            tv_lift_button.setVisibility(View.VISIBLE);

                            LinearLayout.LayoutParams buyButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                            buyButtonParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dp_15));
                            tv_lift_button.setLayoutParams(buyButtonParams);

                            break;

                        case 4:      //右侧 开通会员
                            rightType = 4;
                            tv_right_button.setText(Html.fromHtml(text));
                            tv_right_button.setTextColor(getResources().getColor(R.color.color_8B572A));
                            tv_right_button.setBackground(getResources().getDrawable(R.drawable.shape_bg062));
                            ll_bottom_btn.setVisibility(View.VISIBLE);
                            ll_play_button.setVisibility(View.VISIBLE);
                            tv_right_button.setVisibility(View.VISIBLE);

                            LinearLayout.LayoutParams vipButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                            vipButtonParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dp_15));
                            tv_right_button.setLayoutParams(vipButtonParams);

                            break;

                        case 6:      //试听   右侧播放


                            rightType = 6;
                            tv_right_button.setText(Html.fromHtml(text));
                            tv_right_button.setTextColor(getResources().getColor(R.color.color_ffffff));
                            tv_right_button.setBackground(getResources().getDrawable(R.drawable.shape_bg071));
                            ll_bottom_btn.setVisibility(View.VISIBLE);
                            ll_play_button.setVisibility(View.VISIBLE);
                            tv_right_button.setVisibility(View.VISIBLE);


                            LinearLayout.LayoutParams trialButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                            trialButtonParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dp_15));
                            tv_right_button.setLayoutParams(trialButtonParams);


                            // With a trial button the left one gets weight 2 against the right's
                            // 1, taking two thirds of the row when both show. A left entry after
                            // the trial entry replaces this with weight 1.
                            LinearLayout.LayoutParams leftButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 2.0f);
                            leftButtonParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dp_15));
                            tv_lift_button.setLayoutParams(leftButtonParams);



                            break;
                    }
                }
            }
        }
    }

    /**
     * 设置标签名称
     */
    private void setLabel() {
        // Clearing first keeps labels from doubling on reload. Chips are added as all first-level
        // labels, then second-level, then third-level.
        ll_classification.removeAllViews();
        for (int i = 0; i < listMcwClassifyFirst.size(); i++) {
            initLabel(i, 0);
        }
        listMcwClassifySecond = courseDetails.getListMcwClassifySecond();
        if (listMcwClassifySecond != null && listMcwClassifySecond.size() > 0) {
            for (int i = 0; i < listMcwClassifySecond.size(); i++) {
                initLabel(i, 1);
            }
        }
        listMcwClassify = courseDetails.getListMcwClassify();
        if (listMcwClassify != null && listMcwClassify.size() > 0) {
            for (int i = 0; i < listMcwClassify.size(); i++) {
                initLabel(i, 2);
            }
        }
    }

    /**
     * 添加一个标签
     */
    private void initLabel(int position, int type) {
        // Inflates one chip for the item at position in the list picked by type: 0 first, 1
        // second, 2 third level. Tapping a first-level chip opens the classify page; deeper levels
        // open the course list with ids down to their level.
        View labelView = View.inflate(this, R.layout.item_course_label, null);
        TextView tv_name = labelView.findViewById(R.id.tv_name);
        LinearLayout ll_label = labelView.findViewById(R.id.ll_label);
        if (type == 0) {
            tv_name.setText(listMcwClassifyFirst.get(position).getFirstClassifyName());
        } else if (type == 1) {
            tv_name.setText(listMcwClassifySecond.get(position).getSecondClassifyName());
        } else if (type == 2) {
            tv_name.setText(listMcwClassify.get(position).getThirdClassifyName());
        }

        ll_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgentUtil.onEvent(CourseDetailsActivity.this, "coursedetailspage_classificationbutton");
                if (type == 0) {
                    CourseLabelBean labelBean = listMcwClassifyFirst.get(position);
                    Intent intent = new Intent(CourseDetailsActivity.this, CourseClassifyActivity.class);
                    intent.putExtra("firstId", labelBean.getFirstId());
                    intent.putExtra("enterpage", "Coursedetailspage");
                    startActivity(intent);
                } else if (type == 1) {
                    CourseLabelBean labelBean = listMcwClassifySecond.get(position);
                    Intent intent = new Intent(CourseDetailsActivity.this, CourseListActivity.class);
                    intent.putExtra("title", labelBean.getFirstClassifyName());
                    intent.putExtra("firstId", String.valueOf(labelBean.getFirstId()));
                    intent.putExtra("secondId", String.valueOf(labelBean.getSecondId()));
                    startActivity(intent);
                } else if (type == 2) {
                    CourseLabelBean labelBean = listMcwClassify.get(position);
                    Intent intent = new Intent(CourseDetailsActivity.this, CourseListActivity.class);
                    intent.putExtra("title", labelBean.getFirstClassifyName());
                    intent.putExtra("firstId", String.valueOf(labelBean.getFirstId()));
                    intent.putExtra("secondId", String.valueOf(labelBean.getSecondId()));
                    intent.putExtra("thirdId", String.valueOf(labelBean.getThirdId()));
                    startActivity(intent);
                }
            }
        });
        // Only the very first first-level chip gets the larger start margin, so the row starts
        // indented and later chips are spaced by their right margin.
        int marginRg = getResources().getDimensionPixelSize(R.dimen.dp_12);
        int marginLf = getResources().getDimensionPixelSize(R.dimen.dp_21);
        int marginB = getResources().getDimensionPixelSize(R.dimen.dp_16);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (type == 0 && position == 0) {
            params.setMargins(marginLf, 0, marginRg, marginB);
        } else {
            params.setMargins(0, 0, marginRg, marginB);
        }
        labelView.setLayoutParams(params);
        ll_classification.addView(labelView);
    }


    /**
     * 收藏同步广播
     *
     * @param event 类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectNumEvent event) {
        // The event type uses its own numbering, mapped here from courseType (courseType 3 becomes
        // 4). Unlisted types stay at -1.
        int courseTypeChange = -1; //节目类型对应的收藏类型
        if (courseType == 0) {
            courseTypeChange = 0;
        } else if (courseType == 1) {
            courseTypeChange = 1;
        } else if (courseType == 4) {
            courseTypeChange = 14;
        } else if (courseType == 5) {
            courseTypeChange = 15;
        } else if (courseType == 6) {
            courseTypeChange = 16;
        } else if (courseType == 3) {
            courseTypeChange = 4;
        }
        // Events from this page ("CourseDetails") are skipped because collect already updated the
        // view. Only the icon image changes; the tint stays as last set.
        if (event.getType() == courseTypeChange && !event.getEnterPage().equals("CourseDetails") && event.getCourseId().equals(courseId)) {
            collectState = event.getCollectState();
            if (collectState == 0) {
                Glide.with(CourseDetailsActivity.this).load(R.mipmap.ic_play_have_collect).into(iv_collect);
            } else if (collectState == 1) {
                Glide.with(CourseDetailsActivity.this).load(R.mipmap.ic_collect).into(iv_collect);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // closeNetDialog closes the data-usage dialog, onWifiTo4G may show it, and updatePage
        // reloads the whole page. Other strings, including this page's own GetPlayView, are
        // ignored.
        switch (event) {
            case "closeNetDialog":
                if (commonDialog != null && commonDialog.isShow()) {
                    commonDialog.closeDialog();
                }
                break;
            case "onWifiTo4G":
                networkJudge();
                break;
            case "updatePage":
                getData();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCmtSynchrEvent event) {
        // Applies only to comments on this course's id and type: refreshes the comment page, bumps
        // the count in tab index 2, and prepares the reward popup for onResume. Points are taken
        // only when the comment came from this page.
        if (event.getEvent().equals("comment")) {
            String eventCourseId = event.getCourseId();
            int eventCourseType = event.getCourseType();
            if (courseId.equals(eventCourseId) && eventCourseType == courseType) {
                String enterPage = event.getEnterPage();
                if (!isEmpty(enterPage) && enterPage.equals("coursedetailpage")) {
                    shareRewardNum = event.getPoints();
                    shareRewardContent = event.getUnit();
                }
                // mType 1 marks the popup as comment-triggered; onResume shows it only if
                // shareRewardNum is positive.
                integralTitle = "发布成功";
                mType = 1;
                discussFragment.upCommentData();
                ++cmtCount;
                TextView trends_indexDot = tl_tab.getTitleView(2);
                trends_indexDot.setText("评论(" + cmtCount + ")");
            }
        }
    }

    /**
     * 网络判断
     */
    private void networkJudge() {
        // Unless mobile-data playback was allowed (4GPlay), pauses playback and shows one
        // data-usage dialog. Confirm stores the permission and resumes playback; both buttons
        // close the dialog through the closeNetDialog event.
        boolean support4GNetwork = SPUtil.getBoolean("4GPlay", false); //4g播放
        if (!support4GNetwork) {
            EventBus.getDefault().post("pauseMusic");
            if (commonDialog == null || !commonDialog.isShow()) {
                commonDialog = new CommonDialog(this, "流量提示",
                        "检测到当前未处于WiFi环境，为了保护您的流量，是否使用手机流量播放？",
                        "使用流量播放", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        SPUtil.saveData("4GPlay", true);
                        EventBus.getDefault().post("playMusic");
                        EventBus.getDefault().post("closeNetDialog");
                    }

                    @Override
                    public void cancel() {
                        EventBus.getDefault().post("closeNetDialog");
                    }
                });
                commonDialog.showDialog();
            }
        }
    }

    private void share() {
        // Requests share content for shareType, clubId and courseId. The response holds poster,
        // common, small and share sections; the popup's type 5 opens the poster popup, and any
        // other type shares through ShareUtil with the common and small data.
        Map<String, String> params = new HashMap<>();
        params.put("type", shareType);     //  分享类型
        params.put("clubId", clubId);      //俱乐部Id
        params.put("courseId", courseId);   //课程ID
        Map<String, String> stringStringMap = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().share(stringStringMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            String poster = JsonUtil.getStringVal(json, "poster");
                            final ShareVo shareVoPoster = JsonUtil.getSingleBean(poster, ShareVo.class);
                            String common = JsonUtil.getStringVal(json, "common");
                            final ShareVo shareVoCommon = JsonUtil.getSingleBean(common, ShareVo.class);
                            String small = JsonUtil.getStringVal(json, "small");
                            final ShareVo shareVoSmall = JsonUtil.getSingleBean(small, ShareVo.class);
                            String share = JsonUtil.getStringVal(json, "share");
                            ShareExplainVo shareExplainVo = JsonUtil.getSingleBean(share, ShareExplainVo.class);
                            SharePopup sharePopup = new SharePopup(CourseDetailsActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int type) {
                                    ShareUtil shareUtil = new ShareUtil(CourseDetailsActivity.this, shareType, srcCourseType, "coursedetailpage", courseId, "", channel, new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int points, String unit) {
                                            shareRewardNum = points;
                                            shareRewardContent = unit;
                                            integralTitle = "分享成功";
                                            mType = 0;
                                        }
                                    });
                                    if (type == 5) {
                                        showSharePosterPopup(shareUtil, shareVoPoster);
                                    } else {
                                        shareUtil.openShare(type, shareVoCommon, shareVoSmall);
                                    }
                                }
                            }, true, shareExplainVo);
                            sharePopup.show();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                }));
    }

    /**
     * 展示分享海报弹窗
     *
     * @param shareUtil 分享
     * @param shareVo   分享对象
     */
    private void showSharePosterPopup(ShareUtil shareUtil, ShareVo shareVo) {
        // The chosen channel and the rendered poster bitmap go to ShareUtil.sharePoster with the
        // current shareType; permissionsUtil handles the storage permissions.
        SharePosterPopup sharePosterPopup = new SharePosterPopup(this, shareVo, courseId, permissionsUtil, new SharePosterPopup.selectCallBack() {
            @Override
            public void select(int type, Bitmap bitmap) {
                shareUtil.sharePoster(type, shareType, bitmap);
            }
        });
        sharePosterPopup.show();
    }

    /**
     * Price row for the big-image layout, using gray text. A bought course (buy 0) shows only 已购.
     * Otherwise free picks the branch: 0 member listening, 1 free, 3 limited-time free, 2 paid.
     */
    private void setPrice2() {
        int free = courseDetails.getFree(); //0：会员畅听   1：免费   2：付费   3：限时免费
        double memwberSellingPrice = courseDetails.getMemwberSellingPrice();  //会员售价
        double sellingPrice = courseDetails.getSellingPrice();         //实际销售价格：付费（折扣价 手输价）  限时免费（原始价格）
        double originalPrice = courseDetails.getOriginalPrice();       //原始价格：付费（原始价格） 限时免费（划线价）
        int memberType = courseDetails.getMemberType();                //课程会员状态    0：普通会员  1：特殊会员
        int isbuy = courseDetails.getIsbuy();                          //是否购买过
        int isClassifybuy = courseDetails.getIsClassifybuy();          //是否全分类购买过

        int buy = courseDetails.getBuy();                        //是否已购买   0：已购买
        int buyAlone = courseDetails.getBuyAlone();                        //单课程购买
        // The remaining-time text starts hidden and shows only in the limited-free branch with a
        // non-empty desc.
        tv_time_free2.setVisibility(View.GONE);
        if (buy == 0) {  //已购买
            tv_vip_price2.setText("已购");
            tv_price_original2.setVisibility(View.GONE);
            tv_price_discount2.setVisibility(View.GONE);
            tv_vip_price2.setVisibility(View.VISIBLE);
        } else {
            switch (free) {
                case 0: //0：会员畅听   1：免费   2：付费   3：限时免费
                    isVipDialog = false;
                    // buyAlone 0 shows prices; any other value shows only 会员免费听. Within it, isbuy
                    // 1 strikes the original price; otherwise the original is plain when it equals
                    // the selling price, or struck with the selling price beside it.
                    if (buyAlone == 0) {
                        if (isbuy == 1) {
                            tv_price_original2.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));
                            tv_price_original2.setTextColor(getResources().getColor(R.color.color_CC929292));
                            // Strike-through is added to the other flags. The branches that remove
                            // it mask out only that one bit and keep the other flags.
                            tv_price_original2.setPaintFlags(tv_price_original2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tv_vip_price2.setText("会员免费听");
                            tv_price_original2.setVisibility(View.VISIBLE);
                            tv_price_discount2.setVisibility(View.GONE);
                            tv_vip_price2.setVisibility(View.VISIBLE);
                        } else {
                            if (sellingPrice == originalPrice) {
                                tv_price_original2.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));
                                tv_price_original2.setTextColor(getResources().getColor(R.color.color_929292));
                                tv_price_original2.setPaintFlags(tv_price_original2.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));
                                tv_vip_price2.setText("会员免费听");
                                tv_price_original2.setVisibility(View.VISIBLE);
                                tv_vip_price2.setVisibility(View.VISIBLE);
                                tv_price_discount2.setVisibility(View.GONE);
                            } else {
                                tv_price_original2.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));
                                tv_price_original2.setTextColor(getResources().getColor(R.color.color_CC929292));
                                tv_price_original2.setPaintFlags(tv_price_original2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                tv_price_discount2.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));
                                tv_vip_price2.setText("会员免费听");
                                tv_price_original2.setVisibility(View.VISIBLE);
                                tv_price_discount2.setVisibility(View.VISIBLE);
                                tv_vip_price2.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        tv_vip_price2.setText("会员免费听");
                        tv_price_original2.setVisibility(View.GONE);
                        tv_price_discount2.setVisibility(View.GONE);
                        tv_vip_price2.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:     //免费
                case 3:     //限时免费
                    isVipDialog = false;
                    if (free == 1) {     //免费
                        // Free courses show a struck original price only when it is above 0.
                        if (originalPrice > 0.00) {
                            tv_price_original2.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));
                            tv_price_original2.setTextColor(getResources().getColor(R.color.color_CC929292));
                            tv_price_original2.setPaintFlags(tv_price_original2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tv_price_original2.setVisibility(View.VISIBLE);
                        } else {
                            tv_price_original2.setVisibility(View.GONE);
                        }
                        tv_price_discount2.setVisibility(View.GONE);
                        tv_vip_price2.setText("免费");
                        tv_vip_price2.setVisibility(View.VISIBLE);
                    } else {    //限时免费
                        // The remaining-time text gets a dp_13 start margin when the struck price
                        // precedes it, and none when that price is hidden.
                        if (originalPrice > 0.00) {
                            tv_price_original2.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));
                            tv_price_original2.setTextColor(getResources().getColor(R.color.color_CC929292));
                            tv_price_original2.setPaintFlags(tv_price_original2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tv_price_original2.setVisibility(View.VISIBLE);

                            // Copies the current params so only the margins change.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tv_time_free2.getLayoutParams());
                            layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp_13), 0, 0, 0);
                            tv_time_free2.setLayoutParams(layoutParams);

                        } else {
                            tv_price_original2.setVisibility(View.GONE);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tv_time_free2.getLayoutParams());
                            layoutParams.setMargins(0, 0, 0, 0);
                            tv_time_free2.setLayoutParams(layoutParams);
                        }
                        String desc = courseDetails.getDesc();     //限时免费剩余时间
                        if (!isEmpty(desc)) {
                            tv_time_free2.setText(desc);
                            tv_time_free2.setVisibility(View.VISIBLE);
                        }
                        tv_price_discount2.setVisibility(View.GONE);
                        tv_vip_price2.setVisibility(View.GONE);
                    }
                    break;
                case 2:     //付费
                    isVipDialog = true;
                    // Equal prices: with memberViewFlag the member price shows beside the
                    // original, struck only for memberType 1; without the flag only the plain
                    // original shows.
                    if (sellingPrice == originalPrice) {
                        if (courseDetails.isMemberViewFlag()) {   //是否显示会员价    true：显示会员价     false：原价
                            tv_price_original2.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));    //原价
                            if (memberType == 1) {   //课程会员状态    0：普通会员  1：特殊会员
                                tv_price_original2.setTextColor(getResources().getColor(R.color.color_CC929292));
                                tv_price_original2.setPaintFlags(tv_price_original2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                tv_price_original2.setTextColor(getResources().getColor(R.color.color_929292));
                                tv_price_original2.setPaintFlags(tv_price_original2.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));
                            }
                            tv_vip_price2.setText(getString(R.string.vip_money_hint2, BaseUtil.stripTrailingZeros(String.valueOf(memwberSellingPrice))));
                            tv_price_original2.setVisibility(View.VISIBLE);
                            tv_vip_price2.setVisibility(View.VISIBLE);
                            tv_price_discount2.setVisibility(View.GONE);
                        } else {
                            tv_price_original2.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));    //原价
                            tv_price_original2.setTextColor(getResources().getColor(R.color.color_929292));
                            tv_price_original2.setPaintFlags(tv_price_original2.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));
                            tv_price_original2.setVisibility(View.VISIBLE);
                            tv_vip_price2.setVisibility(View.GONE);
                            tv_price_discount2.setVisibility(View.GONE);
                        }
                    } else {
                        if (courseDetails.isMemberViewFlag()) {   //是否显示会员价    true：显示会员价     false：原价
                            // Special members and whole-category buyers see the selling price
                            // struck in the original slot plus the member price; others see struck
                            // original, selling and member prices.
                            if (memberType == 1 || isClassifybuy == 1) {
                                tv_price_original2.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));    //现价
                                tv_price_original2.setTextColor(getResources().getColor(R.color.color_CC929292));
                                tv_price_original2.setPaintFlags(tv_price_original2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                tv_vip_price2.setText(getString(R.string.vip_money_hint2, BaseUtil.stripTrailingZeros(String.valueOf(memwberSellingPrice))));
                                tv_price_original2.setVisibility(View.VISIBLE);
                                tv_price_discount2.setVisibility(View.GONE);
                                tv_vip_price2.setVisibility(View.VISIBLE);
                            } else {
                                tv_price_original2.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));    //原价
                                tv_price_original2.setTextColor(getResources().getColor(R.color.color_CC929292));
                                tv_price_original2.setPaintFlags(tv_price_original2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                tv_vip_price2.setText(getString(R.string.vip_money_hint2, BaseUtil.stripTrailingZeros(String.valueOf(memwberSellingPrice))));
                                tv_price_discount2.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));   //现价
                                tv_price_original2.setVisibility(View.VISIBLE);
                                tv_vip_price2.setVisibility(View.VISIBLE);
                                tv_price_discount2.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Without memberViewFlag only the struck original and the selling
                            // price show.
                            tv_price_original2.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));    //原价
                            tv_price_original2.setTextColor(getResources().getColor(R.color.color_CC929292));
                            tv_price_original2.setPaintFlags(tv_price_original2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tv_price_discount2.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));   //现价
                            tv_price_original2.setVisibility(View.VISIBLE);
                            tv_price_discount2.setVisibility(View.VISIBLE);
                            tv_vip_price2.setVisibility(View.GONE);
                        }
                    }
                    break;
            }

        }
    }

    /**
     * Same decision tree and visibility as setPrice2 for the compact header, filling the first
     * price row; struck prices use color_99FFFFFF and plain ones color_ffffff. A change to the
     * pricing rules has to be made in both methods.
     */
    private void setPrice() {
        int free = courseDetails.getFree(); //0：会员畅听   1：免费   2：付费   3：限时免费
        double memwberSellingPrice = courseDetails.getMemwberSellingPrice();  //会员售价
        double sellingPrice = courseDetails.getSellingPrice();         //实际销售价格：付费（折扣价 手输价）  限时免费（原始价格）
        double originalPrice = courseDetails.getOriginalPrice();       //原始价格：付费（原始价格） 限时免费（划线价）
        int memberType = courseDetails.getMemberType();                //课程会员状态    0：普通会员  1：特殊会员
        int isbuy = courseDetails.getIsbuy();                          //是否购买过
        int isClassifybuy = courseDetails.getIsClassifybuy();          //是否全分类购买过

        int buy = courseDetails.getBuy();                        //是否已购买   0：已购买
        int buyAlone = courseDetails.getBuyAlone();                        //单课程购买
        // The remaining-time text starts hidden and shows only in the limited-free branch with a
        // non-empty desc.
        tv_time_free.setVisibility(View.GONE);
        if (buy == 0) {  //已购买
            tv_vip_price.setText("已购");
            tv_price_original.setVisibility(View.GONE);
            tv_price_discount.setVisibility(View.GONE);
            tv_vip_price.setVisibility(View.VISIBLE);
        } else {
            switch (free) {
                case 0: //0：会员畅听   1：免费   2：付费   3：限时免费
                    isVipDialog = false;
                    // buyAlone 0 shows prices; any other value shows only 会员免费听.
                    if (buyAlone == 0) {
                        if (isbuy == 1) {
                            tv_price_original.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));
                            tv_price_original.setTextColor(getResources().getColor(R.color.color_99FFFFFF));
                            tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tv_vip_price.setText("会员免费听");
                            tv_price_original.setVisibility(View.VISIBLE);
                            tv_price_discount.setVisibility(View.GONE);
                            tv_vip_price.setVisibility(View.VISIBLE);
                        } else {
                            if (sellingPrice == originalPrice) {
                                tv_price_original.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));
                                tv_price_original.setTextColor(getResources().getColor(R.color.color_ffffff));
                                tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));
                                tv_vip_price.setText("会员免费听");
                                tv_price_original.setVisibility(View.VISIBLE);
                                tv_vip_price.setVisibility(View.VISIBLE);
                                tv_price_discount.setVisibility(View.GONE);
                            } else {
                                tv_price_original.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));
                                tv_price_original.setTextColor(getResources().getColor(R.color.color_99FFFFFF));
                                tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                tv_price_discount.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));
                                tv_vip_price.setText("会员免费听");
                                tv_price_original.setVisibility(View.VISIBLE);
                                tv_price_discount.setVisibility(View.VISIBLE);
                                tv_vip_price.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        tv_vip_price.setText("会员免费听");
                        tv_price_original.setVisibility(View.GONE);
                        tv_price_discount.setVisibility(View.GONE);
                        tv_vip_price.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:     //免费
                case 3:     //限时免费
                    isVipDialog = false;
                    if (free == 1) {     //免费
                        if (originalPrice > 0.00) {
                            tv_price_original.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));
                            tv_price_original.setTextColor(getResources().getColor(R.color.color_99FFFFFF));
                            tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tv_price_original.setVisibility(View.VISIBLE);
                        } else {
                            tv_price_original.setVisibility(View.GONE);
                        }
                        tv_price_discount.setVisibility(View.GONE);
                        tv_vip_price.setText("免费");
                        tv_vip_price.setVisibility(View.VISIBLE);
                    } else {    //限时免费
                        // The remaining-time margin depends on whether the struck original price
                        // precedes it: dp_13 when shown, none when hidden.
                        if (originalPrice > 0.00) {
                            tv_price_original.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));
                            tv_price_original.setTextColor(getResources().getColor(R.color.color_99FFFFFF));
                            tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tv_price_original.setVisibility(View.VISIBLE);

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tv_time_free.getLayoutParams());
                            layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp_13), 0, 0, 0);
                            tv_time_free.setLayoutParams(layoutParams);

                        } else {
                            tv_price_original.setVisibility(View.GONE);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tv_time_free.getLayoutParams());
                            layoutParams.setMargins(0, 0, 0, 0);
                            tv_time_free.setLayoutParams(layoutParams);
                        }
                        String desc = courseDetails.getDesc();     //限时免费剩余时间
                        if (!isEmpty(desc)) {
                            tv_time_free.setText(desc);
                            tv_time_free.setVisibility(View.VISIBLE);
                        }
                        tv_price_discount.setVisibility(View.GONE);
                        tv_vip_price.setVisibility(View.GONE);
                    }
                    break;
                case 2:     //付费
                    isVipDialog = true;
                    // Paid with equal prices: memberViewFlag adds the member price, and the
                    // original is struck only for memberType 1.
                    if (sellingPrice == originalPrice) {
                        if (courseDetails.isMemberViewFlag()) {   //是否显示会员价    true：显示会员价     false：原价
                            tv_price_original.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));    //原价
                            if (memberType == 1) {   //课程会员状态    0：普通会员  1：特殊会员
                                tv_price_original.setTextColor(getResources().getColor(R.color.color_99FFFFFF));
                                tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                tv_price_original.setTextColor(getResources().getColor(R.color.color_ffffff));
                                tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));
                            }
                            tv_vip_price.setText(getString(R.string.vip_money_hint2, BaseUtil.stripTrailingZeros(String.valueOf(memwberSellingPrice))));
                            tv_price_original.setVisibility(View.VISIBLE);
                            tv_vip_price.setVisibility(View.VISIBLE);
                            tv_price_discount.setVisibility(View.GONE);
                        } else {
                            tv_price_original.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));    //原价
                            tv_price_original.setTextColor(getResources().getColor(R.color.color_ffffff));
                            tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));
                            tv_price_original.setVisibility(View.VISIBLE);
                            tv_vip_price.setVisibility(View.GONE);
                            tv_price_discount.setVisibility(View.GONE);
                        }
                    } else {
                        if (courseDetails.isMemberViewFlag()) {   //是否显示会员价    true：显示会员价     false：原价
                            // Special members and whole-category buyers see the selling price in
                            // the original slot, struck, next to the member price.
                            if (memberType == 1 || isClassifybuy == 1) {
                                tv_price_original.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));    //现价
                                tv_price_original.setTextColor(getResources().getColor(R.color.color_99FFFFFF));
                                tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                tv_vip_price.setText(getString(R.string.vip_money_hint2, BaseUtil.stripTrailingZeros(String.valueOf(memwberSellingPrice))));
                                tv_price_original.setVisibility(View.VISIBLE);
                                tv_price_discount.setVisibility(View.GONE);
                                tv_vip_price.setVisibility(View.VISIBLE);
                            } else {
                                tv_price_original.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));    //原价
                                tv_price_original.setTextColor(getResources().getColor(R.color.color_99FFFFFF));
                                tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                tv_vip_price.setText(getString(R.string.vip_money_hint2, BaseUtil.stripTrailingZeros(String.valueOf(memwberSellingPrice))));
                                tv_price_discount.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));   //现价
                                tv_price_original.setVisibility(View.VISIBLE);
                                tv_vip_price.setVisibility(View.VISIBLE);
                                tv_price_discount.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tv_price_original.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));    //原价
                            tv_price_original.setTextColor(getResources().getColor(R.color.color_99FFFFFF));
                            tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tv_price_discount.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));   //现价
                            tv_price_original.setVisibility(View.VISIBLE);
                            tv_price_discount.setVisibility(View.VISIBLE);
                            tv_vip_price.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (permissionsUtil != null) {
            permissionsUtil.retryRequest();
        }
        // First comment: firstComment 0 is saved as 1 and the popup keeps type 1. Next comment:
        // firstComment is 1, so mType becomes 0.
        if (mType == 1) {
            int firstComment = SPUtil.getInt("firstComment", 0);
            if (firstComment == 0) {
                SPUtil.saveData("firstComment", 1);
            } else {
                mType = 0;
            }
        }
        // Resetting to 0 keeps the popup from showing again on the next resume.
        if (shareRewardNum > 0) {
            new GetIntegralPopup(this, shareRewardNum, shareRewardContent, integralTitle, mType).showPopup();
            shareRewardNum = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume so analytics sees the page as paused.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
