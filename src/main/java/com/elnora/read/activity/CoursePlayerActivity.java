/*
 * Runs the course player screen. It reads course, reader and play identifiers from a launch
 * intent, a deep link or a PlayPartEvent, asks the server for the combined play view in playView,
 * and builds up to three pager tabs (manuscript, audio, video) whose fragments it then feeds with
 * play data, menus and comments. The fragments read shared state back through public getters and
 * setters, such as the current tab, serial number, read time, local downloaded media and the
 * listening-duration balance. Comment, collect, applause and share actions, and the trial-ended
 * purchase dialogs, are driven from here through network calls. Their responses update local
 * counters and post EventBus events, which other screens and this activity's own subscribers
 * consume. The duration clock, its hint bubble and its countdown popup are recomputed from the
 * balance and from the player state that the fragments report.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.Settings;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.bumptech.glide.Glide;
import com.cpiz.android.bubbleview.BubbleTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.PlayerPagerAdapter;
import com.elnora.read.app.BaseApplication;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.CourseDetail;
import com.elnora.read.bean.CourseLnavVo;
import com.elnora.read.bean.DiscussBean;
import com.elnora.read.bean.DurationFloatVo;
import com.elnora.read.bean.GoodsEntity;
import com.elnora.read.bean.ListButtonBean;
import com.elnora.read.bean.McwCourseVo;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.NewCommentVo;
import com.elnora.read.bean.PlayView;
import com.elnora.read.bean.PlayVo;
import com.elnora.read.bean.PointsVo;
import com.elnora.read.bean.ReaderVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.TopicVo;
import com.elnora.read.db.DownloadMediaDaoUtils;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.CourseBuyHintDialog;
import com.elnora.read.dialog.DurationCountDownPopup;
import com.elnora.read.dialog.DurationPlayPopup;
import com.elnora.read.dialog.DynamicMenuPopup;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.PermissionSettingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.dialog.SharePosterPopup;
import com.elnora.read.event.AddCmtSynchrEvent;
import com.elnora.read.event.CmtEvent;
import com.elnora.read.event.CollectNumEvent;
import com.elnora.read.event.CourseSynchroCmtEvent;
import com.elnora.read.event.OrientationEvent;
import com.elnora.read.event.PlayPartEvent;
import com.elnora.read.event.SynchroAnswerEvent;
import com.elnora.read.event.SynchroTopicEvent;
import com.elnora.read.framgent.CourseAudioFragment;
import com.elnora.read.framgent.CourseManuscriptFragment;
import com.elnora.read.framgent.CourseVideoFragment;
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
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.Storage;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.GoodView;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subscribes to EventBus from init until onDestroy. Its onMessageEvent overloads react to
 * page-refresh strings, collect counts, comment, answer and topic sync events, so changes made on
 * other screens flow back into this page's counters and fragments.
 */
public class CoursePlayerActivity extends BaseActivity {

    private static final String TAG = "CoursePlayerActivity";

    /**
     * Static handle used by the runtime-permission callback in requestPermissions. It is assigned
     * just before the asynchronous request and cleared in onDestroy only when it still refers to
     * the activity being destroyed.
     */
    private static CoursePlayerActivity instance;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rl_duration_time)
    RelativeLayout rl_duration_time;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.rl_share_red_envelope)
    RelativeLayout rl_share_red_envelope;
    @BindView(R.id.rl_vip)
    RelativeLayout rl_vip;
    @BindView(R.id.i_view_keyboard)
    LinearLayout i_view_keyboard;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_praise)
    ImageView iv_praise;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_share_red_envelope)
    ImageView iv_share_red_envelope;
    @BindView(R.id.iv_bottom_collect)
    ImageView iv_bottom_collect;
    @BindView(R.id.iv_duration_time_dial)
    ImageView iv_duration_time_dial;
    @BindView(R.id.iv_duration_time_hand)
    ImageView iv_duration_time_hand;
    @BindView(R.id.iv_vip_play_flag)
    ImageView iv_vip_play_flag;
    @BindView(R.id.iv_keyboard_bg)
    ImageView iv_keyboard_bg;
    @BindView(R.id.bb_duration_hint)
    BubbleTextView bb_duration_hint;
    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num;
    @BindView(R.id.tv_collect_num)
    TextView tv_collect_num;
    @BindView(R.id.tv_to_vip)
    TextView tv_to_vip;
    @BindView(R.id.tv_vip_hint)
    TextView tv_vip_hint;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.et_review_content)
    EditText et_review_content;
    @BindView(R.id.tl_tab)
    SlidingTabLayout tl_tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private PlayerPagerAdapter pagerAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private PlayView playView;
    private McwCourseVo mcwCourseVo;
    private PlayVo playVo;
    private DurationFloatVo durationFloatVo;
    /**
     * topColor holds the current title background and audioTopColor the colour last reported for
     * the audio tab. Both start at -1, the value setBg treats as the dark-icon scheme. star is the
     * user's own applause count, and spotCount is the total shown beside the applause icon.
     */
    private int tipsType, star, spotCount, collectState, collectCount, topColor = -1, audioTopColor = -1;
    private CommentVo commentVo;

    private final List<GoodsEntity> goodsList = new ArrayList<>();
    private GoodsEntity goodsEntity;
    private CourseAudioFragment audioFragment;
    private CourseVideoFragment videoFragment;
    private CourseManuscriptFragment manuscriptFragment;
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] titleArr;
    /**
     * The same two storage permissions are checked through RxPermissions and handed to
     * PermissionsUtil and the poster popup.
     */
    String[] permissionArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private SharePopup sharePopup;
    /**
     * tabType 0, 1 and 2 select the manuscript, audio and video pages, as set in onPageSelected.
     * isAudio and isVideo are 1 when the matching tab exists. localPlayType 1 or 2 forces an
     * audio-only or video-only layout for a downloaded file.
     */
    private int isAudio, isVideo, tabType = 1, localPlayType, isBuy, memberType, buyAlone, buy, free, durationNeed, durationCharge;
    /**
     * isUpdateData switches the next playView response from rebuilding the tabs to refreshing the
     * existing fragments in place. isNetWork records whether the last play request reached the
     * server and gates the bottom comment bar.
     */
    private boolean isManuscript, isUpdateData = false, isNetWork = true, isShowDurationReadHint;
    public boolean isForeground = false;
    private DurationCountDownPopup countDownPopup;
    private String tipsButton, playType;
    private final List<Integer> hotIds = new ArrayList<>();
    private List<TopicVo> topics = new ArrayList<>();
    private Animation rotate;
    private RxPermissions permissions;
    private GoodView goodView;
    private SharePosterPopup posterPopup;
    public PermissionsUtil permissionsUtil;
    /**
     * mIsVertical is false while the video plays in landscape. mIsTryRatio comes from
     * setPlayerState and stops the duration clock even when the player state is 3.
     */
    private boolean mIsVertical = true, mIsTryRatio;
    private MediaList media;
    private DownloadMediaDaoUtils daoUtils;
    private DurationPlayPopup durationPlayPopup;
    private PermissionSettingDialog rSettingDialog;
    private CommonDialog auditionDialog;
    /**
     * shareRewardNum is a pending points reward that is shown as a popup and then reset to 0.
     * mPlayerState is reported by the fragments, and only the value 3 is tested by the duration
     * logic.
     */
    private int shareRewardNum = 0, redPackage, mPlayerState = 0;
    private String shareRewardContent, integralTitle, BannerID, coursedetailspage_transform,
            transform, homeEnterPage, homeModule, srcCourseType, eventEnterPage, rankRange;
    /**
     * Duration balances are copied from DurationFloatVo in setView. availableTotalDuration is
     * later overwritten by durationThawOpt and setAvailableTotalDuration, and it is zeroed by
     * initDuration.
     */
    private long availableTotalDuration, freezeTotalDuration;
    /**
     * serialNumber comes from the launch intent and is pushed into playVo on the first load only,
     * while mSerialNumber tracks the item currently reported by playVo or the fragments. For
     * misVideo, orderBy and serialNumber, -1 means "not supplied" and leaves the matching request
     * parameter out.
     */
    private int mSerialNumber, serialNumber, readTime, mType, commentType, commentId, commentCount, orderBy, misVideo = -1;
    private String mClubId, mCourseId, mReaderId, mPlayId, enterpage;
    private String channel;
    private CourseBuyHintDialog courseBuyHintDialog;
    private int courseType, courseStatus;
    /**
     * pageNo is the page of the latest-comment list most recently requested by getNewCommentList.
     * It resets to 1 on a fresh load.
     */
    private int pageNo = 1, freezeDays;
    private LoadingDialog loadingDialog;
    private int lastType;
    private boolean isRShowSettingDialog = false;


    /**
     * Called from initView. When both storage permissions are already held it copies the encrypted
     * key file and initialises the SDK at once; otherwise it goes through the request flow, which
     * ends in initialization either way.
     */
    public void permissionsCheck() {
        if (isPermissionsGranted()) {
            Storage.copyEncryptedFile(this);
            initialization();
        } else {
            requestPermissions();
        }
    }

    private boolean isPermissionsGranted() {  //检测项目所需权限是否都被授予
        // The RxPermissions instance is created here and reused by requestPermissions, which is
        // only reached after this check has run. An exception thrown while checking is treated the
        // same as a permission that has not been granted.
        permissions = new RxPermissions(this);
        try {
            for (String permission : permissionArr) {
                if (!permissions.isGranted(permission)) {
                    return false;
                }
            }
            return true;
        } catch (Exception ignored) {

        }
        return false;
    }

    private void requestPermissions() {  //获取所需权限
        // On Android 11 and later without all-files access, no runtime request is made. A settings
        // dialog is shown instead, and its result comes back through onActivityResult with request
        // code 1024.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            showRPermissionSetDialog();
        } else {
            try {
                instance = this;
                // requestEachCombined emits one combined result for the whole array.
                // initialization runs for both outcomes, and only the key-file copy waits for a
                // grant. If subscribing throws, the SDK is still initialised so the page does not
                // stall.
                permissions.requestEachCombined(permissionArr).subscribe(permission -> {
                    if (permission.granted) {
                        Storage.copyEncryptedFile(CoursePlayerActivity.instance); // 权限开启，获取到秘钥
                    }

                    initialization();
                });
            } catch (Exception exception) {
                initialization();
            }
        }
    }

    /**
     * Marks the dialog as shown and offers either the system all-files-access settings screen or
     * an exit that initialises the SDK without copying the key file.
     */
    private void showRPermissionSetDialog() {
        isRShowSettingDialog = true;
        rSettingDialog = new PermissionSettingDialog(this, getString(R.string.permission_open_description), new PermissionSettingDialog.permissionSettingCallBack() {

            @Override
            public void doGrantClick() {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // Request code 1024 must match the check in onActivityResult, which closes this
                // dialog and finishes setup once access is granted.
                startActivityForResult(intent, 1024);
            }

            @Override
            public void exitClick() {
                initialization();
            }
        });
        rSettingDialog.showDialog();
    }

    /**
     * Delegates SDK start-up to the application object. It is reached on every permission outcome,
     * including refusal, so SDK start does not depend on storage access.
     */
    private void initialization() {
        ((BaseApplication) getApplication()).initSDK();
    }

    /**
     * The empty body never calls super, so the framework writes no view or fragment state into
     * outState for this activity.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {

    }

    //页面显示处理
    @Override
    public int getContentViewResId() {
        return R.layout.activity_course_player;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registration comes first so that events posted while the first play request is in
        // flight, such as "updatePage", are delivered. onDestroy unregisters.
        EventBus.getDefault().register(this);

        loadingDialog = new LoadingDialog(this);  //进度条
        daoUtils = new DownloadMediaDaoUtils(this);  //下载
        permissionsUtil = new PermissionsUtil(this, permissionArr);
        // The base bar setup is dropped and replaced with this activity's own ImmersionBar
        // configuration, using dark status-bar text for the initial white title.
        noImmersionBar();
        setDarkFont(true);  //辅助类ImmersionBar，沉浸状态栏
        //跳转传参
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        // For a VIEW intent with a URI, such as a web or push deep link, the ids come from query
        // parameters. A missing courseType becomes -1, and the channel is read from the "source"
        // extra rather than "channel".
        if ("android.intent.action.VIEW".equals(action) && data != null) {
            mClubId = data.getQueryParameter("clubId");
            mCourseId = data.getQueryParameter("courseId");
            mReaderId = data.getQueryParameter("readerId");
            String courseTypeText = data.getQueryParameter("courseType");
            if (!BaseUtil.isEmpty(courseTypeText)) {
                courseType = Integer.parseInt(courseTypeText);
            } else {
                courseType = -1;
            }
            channel = intent.getStringExtra("source");
        } else {
            mClubId = intent.getStringExtra("clubId");
            mCourseId = intent.getStringExtra("courseId");
            mReaderId = intent.getStringExtra("readerId");
            // For an in-app launch, a pushType extra means courseType arrives as a string extra
            // and is kept unchanged when empty. Otherwise it is read as an int extra with default
            // 0.
            String pushType = intent.getStringExtra("pushType");
            if (!BaseUtil.isEmpty(pushType)) {
                String courseTypeText = intent.getStringExtra("courseType");
                if (!BaseUtil.isEmpty(courseTypeText)) {
                    courseType = Integer.parseInt(courseTypeText);
                }
            } else {
                courseType = intent.getIntExtra("courseType", 0);
            }
            channel = intent.getStringExtra("channel");
        }
        mPlayId = intent.getStringExtra("playId");
        misVideo = intent.getIntExtra("isVideo", -1);
        playType = intent.getStringExtra("playType");  //跳转类型，判定播放器显示音频还是视频界面
        serialNumber = intent.getIntExtra("serialNumber", -1);  //选择跳转的文章的ID
        orderBy = intent.getIntExtra("orderBy", -1);  //输出列表降序还是升序
        homeModule = intent.getStringExtra("homeModule");
        homeEnterPage = intent.getStringExtra("homeEnterPage");
        rankRange = intent.getStringExtra("rankRange");
        BannerID = intent.getStringExtra("BannerID");
        // When a playId is given, the download database is searched for that item. playType "1"
        // searches audio and "2" searches video, and any other value leaves media null.
        if (!BaseUtil.isEmpty(mPlayId)) {
            MediaList media = null;
            if (playType.equals("1")) {
                media = daoUtils.queryAudioByQueryBuilder(mCourseId, courseType, Integer.parseInt(mPlayId));
            } else if (playType.equals("2")) {
                media = daoUtils.queryVideoByQueryBuilder(mCourseId, courseType, Integer.parseInt(mPlayId));
            }
            // A downloaded record with a save path is kept for offline playback only if it carries
            // a real course id. A record whose course id is empty or "0" is deleted from the
            // database instead of being used.
            if (media != null && !BaseUtil.isEmpty(media.getSavePath())) {
                String courseId = media.getCourseId();
                if (!BaseUtil.isEmpty(courseId) && !courseId.equals("0")) {
                    this.media = media;
                } else {
                    daoUtils.deleteMediaVO(media);
                }
            }
        }
        transform = intent.getStringExtra("transform");
        coursedetailspage_transform = intent.getStringExtra("coursedetailspage_transform");
        enterpage = intent.getStringExtra("Enterpage");
        localPlayType = intent.getIntExtra("localPlayType", 0);
        // initView must run before playView because it starts the permission flow and creates the
        // rotate animation that updateDurationView uses later.
        initView();
        playView();
    }

    /**
     * Handles a relaunch of an existing instance with the same parsing as init. The difference is
     * that a pushType launch with an empty string courseType falls back to the int extra. initView
     * is not called again, so listeners and the key check are not duplicated.
     */
    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        Uri data = intent.getData();
        if ("android.intent.action.VIEW".equals(action) && data != null) {
            mClubId = data.getQueryParameter("clubId");
            mCourseId = data.getQueryParameter("courseId");
            mReaderId = data.getQueryParameter("readerId");
            String courseTypeText = data.getQueryParameter("courseType");
            if (!BaseUtil.isEmpty(courseTypeText)) {
                courseType = Integer.parseInt(courseTypeText);
            } else {
                courseType = -1;
            }
            channel = intent.getStringExtra("source");
        } else {
            mClubId = intent.getStringExtra("clubId");
            mCourseId = intent.getStringExtra("courseId");
            mReaderId = intent.getStringExtra("readerId");
            String pushType = intent.getStringExtra("pushType");
            if (!BaseUtil.isEmpty(pushType)) {
                String courseTypeText = intent.getStringExtra("courseType");
                if (!BaseUtil.isEmpty(courseTypeText)) {
                    courseType = Integer.parseInt(courseTypeText);
                } else {
                    courseType = intent.getIntExtra("courseType", 0);
                }
            } else {
                courseType = intent.getIntExtra("courseType", 0);
            }
            channel = intent.getStringExtra("channel");
        }
        homeModule = intent.getStringExtra("homeModule");
        homeEnterPage = intent.getStringExtra("homeEnterPage");
        rankRange = intent.getStringExtra("rankRange");
        BannerID = intent.getStringExtra("BannerID");
        transform = intent.getStringExtra("transform");
        coursedetailspage_transform = intent.getStringExtra("coursedetailspage_transform");
        enterpage = intent.getStringExtra("Enterpage");
        mPlayId = intent.getStringExtra("playId");
        misVideo = intent.getIntExtra("isVideo", -1);
        serialNumber = intent.getIntExtra("serialNumber", -1);
        playType = intent.getStringExtra("playType");
        orderBy = intent.getIntExtra("orderBy", -1);
        if (!BaseUtil.isEmpty(mPlayId)) {
            MediaList media = null;
            if (playType.equals("1")) {
                media = daoUtils.queryAudioByQueryBuilder(mCourseId, courseType, Integer.parseInt(mPlayId));
            } else if (playType.equals("2")) {
                media = daoUtils.queryVideoByQueryBuilder(mCourseId, courseType, Integer.parseInt(mPlayId));
            }
            if (media != null && !BaseUtil.isEmpty(media.getSavePath())) {
                String courseId = media.getCourseId();
                if (!BaseUtil.isEmpty(courseId) && !courseId.equals("0")) {
                    this.media = media;
                } else {
                    daoUtils.deleteMediaVO(media);
                }
            }
        }
        localPlayType = intent.getIntExtra("localPlayType", 0);
        // The previous course's balance and duration hint are cleared before reloading, so the
        // clock does not keep animating for the old course while the request runs.
        initDuration();
        playView();
    }

    /**
     * Rebuilds the bar setup each time with visible bars, a transparent status bar and dark
     * navigation icons. The keyboard handling uses pan mode so the bottom comment field stays
     * above the soft keyboard. setBg passes false when the title gets a coloured background.
     */
    private void setDarkFont(boolean darkFont) {
        mImmersionBar = ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .transparentStatusBar()
                .statusBarDarkFont(darkFont)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.color_ffffff)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);  //解决软键盘与底部输入框冲突问题
        mImmersionBar.init();
    }

    /**
     * Switches the page to another part named by a PlayPartEvent. Every launch-specific extra is
     * reset to empty, -1 or 0, and the local media is dropped, so analytics keys, offline playback
     * and the intent serial number from the earlier launch do not apply to the new part.
     */
    public void update(@NonNull PlayPartEvent playEvent) {
        mClubId = playEvent.getClubId();
        mCourseId = playEvent.getCourseId();
        mReaderId = playEvent.getReaderId();
        courseType = playEvent.getType();
        mPlayId = playEvent.getAudioId();
        orderBy = playEvent.getOrderBy();
        channel = "";
        misVideo = -1;
        mSerialNumber = -1;
        serialNumber = -1;
        playType = "";
        media = null;
        homeModule = "";
        homeEnterPage = "";
        rankRange = "";
        BannerID = "";
        transform = "";
        coursedetailspage_transform = "";
        enterpage = "";
        localPlayType = 0;
        playView();
    }

    /**
     * Rebuilds the pager from the current flags. Fragments are created once and reused, and they
     * are added in the fixed order manuscript, audio, video. titleArr is built to the same order,
     * and the offscreen limit equals the page count so every page stays alive.
     */
    private void initTab() {
        tl_tab.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        mFragments.clear();
        if (isManuscript) {
            if (manuscriptFragment == null) {
                manuscriptFragment = CourseManuscriptFragment.newInstance();
            }
            mFragments.add(manuscriptFragment);
        }
        if (isAudio == 1) {
            if (audioFragment == null) {
                audioFragment = CourseAudioFragment.newInstance();
            }
            mFragments.add(audioFragment);
        }
        if (isVideo == 1) {
            if (videoFragment == null) {
                videoFragment = CourseVideoFragment.newInstance();
            }
            mFragments.add(videoFragment);
        }
        // Example: manuscript present, isAudio 0 and isVideo 1 gives the titles manuscript and
        // video with an offscreen limit of 2. With a single page the tab strip is hidden because
        // there is nothing to switch.
        if (isManuscript && isAudio == 1 && isVideo == 1) {
            titleArr = new String[]{"讲稿", "音频", "视频"};
            viewPager.setOffscreenPageLimit(3);
        } else if (isManuscript) {
            if (isAudio == 1) {
                if (isVideo == 0) {
                    titleArr = new String[]{"讲稿", "音频"};
                    viewPager.setOffscreenPageLimit(2);
                }
            } else {
                if (isVideo == 1) {
                    titleArr = new String[]{"讲稿", "视频"};
                    viewPager.setOffscreenPageLimit(2);
                } else {
                    titleArr = new String[]{"讲稿"};
                    viewPager.setOffscreenPageLimit(1);
                    tl_tab.setVisibility(View.GONE);
                }
            }
        } else {
            if (isAudio == 1 && isVideo == 1) {
                titleArr = new String[]{"音频", "视频"};
                viewPager.setOffscreenPageLimit(2);
            } else {
                if (isAudio == 1) {
                    if (isVideo == 0) {
                        titleArr = new String[]{"音频"};
                        viewPager.setOffscreenPageLimit(1);
                        tl_tab.setVisibility(View.GONE);
                    }
                } else {
                    if (isVideo == 1) {
                        titleArr = new String[]{"视频"};
                        viewPager.setOffscreenPageLimit(1);
                        tl_tab.setVisibility(View.GONE);
                    }
                }
            }
        }
        // The adapter is created once and afterwards only receives the new fragment list, so a
        // rebuild keeps the same adapter bound to the ViewPager.
        if (pagerAdapter != null) {
            pagerAdapter.updateData(mFragments);
        } else {
            pagerAdapter = new PlayerPagerAdapter(getSupportFragmentManager(), mFragments);
            viewPager.setAdapter(pagerAdapter);
        }
        // Applies title colours, the VIP bar, the input bar and the orientation event for the tab
        // chosen before this call, before any page-change callback fires.
        pageSelectHandle();
        // The page listener from the previous call of initTab is replaced.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tl_tab.setCurrentTab(i);
                // The tab is resolved from the page title rather than the index, because indexes
                // shift when a tab is missing. Example: with only audio and video, index 0 is
                // audio and yields tabType 1.
                String title = titleArr[i];
                switch (title) {
                    case "讲稿":
                        tabType = 0;
                        break;
                    case "音频":
                        tabType = 1;
                        break;
                    case "视频":
                        tabType = 2;
                        break;
                }
                HashMap<String, String> selectHashMap = new HashMap<>();
                if (tabType == 0) {
                    selectHashMap.put("Tab", "draft");
                } else if (tabType == 1) {
                    selectHashMap.put("Tab", "audio");
                } else if (tabType == 2) {
                    selectHashMap.put("Tab", "video");
                }
                MobclickAgentUtil.onEvent(CoursePlayerActivity.this, "Courseplaypage_tab", selectHashMap);
                pageSelectHandle();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Selects the page for the requested tab. Only audio and video are searched, so for
        // tabType 0 the strip keeps its default first page, which is the manuscript when one
        // exists.
        if (viewPager != null && titleArr.length > 0) {
            tl_tab.setViewPager(viewPager, titleArr);
            for (int i = 0; i < titleArr.length; i++) {
                String title = titleArr[i];
                if (tabType == 1 && title.equals("音频")) {
                    tl_tab.setCurrentTab(i);
                    break;
                } else if (tabType == 2 && title.equals("视频")) {
                    tl_tab.setCurrentTab(i);
                    break;
                }
            }
        }
    }

    /**
     * Sets up the parts of the screen that do not depend on course data. It starts the permission
     * check, loads the clock-hand rotation with a linear interpolator so it spins at constant
     * speed, and wires the comment field.
     */
    private void initView() {
        permissionsCheck();  //权限获取校验
        rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_anim2);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotate.setInterpolator(interpolator);
        goodView = new GoodView(this);
        // The comment field is capped at 500 characters.
        et_review_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        et_review_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // courseStatus 3 blocks commenting, just as it blocks sharing and applause
                // elsewhere in this activity.
                if (courseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                } else {
                    // Done, Send and a hardware Enter key-down all submit. Guests are sent to
                    // login, and blank text, after trimming, is rejected with a toast. The
                    // listener returns true in every case, so the field never receives default
                    // editor handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE ||
                            actionId == EditorInfo.IME_ACTION_SEND ||
                            (event != null &&
                                    KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                                    KeyEvent.ACTION_DOWN == event.getAction())) {
                        if (LoginRelevantUtils.isLogin()) {
                            String content = et_review_content.getText().toString().trim();
                            if (BaseUtil.isEmpty(content)) {
                                ToastUtils.showShort("评论不能为空！");
                            } else {
                                commentAdd(content);
                            }
                        } else {
                            LoginRelevantUtils.skipLogin(CoursePlayerActivity.this, "courseplaypage", srcCourseType);
                        }
                    }
                }
                return true;
            }
        });

        //解决输入框软键盘不确定性问题！
        et_review_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (et_review_content == null) {
                    return;
                }
                Rect rect = new Rect();
                et_review_content.getWindowVisibleDisplayFrame(rect);
                // Keyboard detection works by comparing the root view height with the bottom of
                // the visible frame. Example: a root of 2340 px and a visible bottom of 1400 px
                // give 940 > 200, so the keyboard is taken as open and the tap-to-dismiss overlay
                // is shown.
                int heightDiff = et_review_content.getRootView().getHeight() - rect.bottom;
                if (heightDiff > 200) {
                    if (iv_keyboard_bg.getVisibility() != View.VISIBLE) {
                        iv_keyboard_bg.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (iv_keyboard_bg.getVisibility() != View.GONE) {
                        iv_keyboard_bg.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * The VIP bar appears only when the server sends button text. tipsType 3 swaps in a different
     * flag image, and onViewClicked uses the same tipsType to choose the tap action.
     */
    private void setVipHint() {
        if (mcwCourseVo != null) {
            tipsButton = mcwCourseVo.getTipsButton();
            if (!BaseUtil.isEmpty(tipsButton)) {
                tipsType = mcwCourseVo.getTipsType();
                if (tipsType == 3) {
                    Glide.with(this).load(R.mipmap.ic_time_free_flag).into(iv_vip_play_flag);
                } else {
                    Glide.with(this).load(R.mipmap.ic_vip_play_flag).into(iv_vip_play_flag);
                }
                tv_to_vip.setText(tipsButton);
                tv_vip_hint.setText(mcwCourseVo.getTips());
                rl_vip.setVisibility(View.VISIBLE);
            } else {
                rl_vip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies the course, play and duration sections of the play response into fields and updates
     * the header widgets from them. It must run before initTab or the fragment refresh, because
     * isAudio, isVideo and isManuscript are set here.
     */
    private void setView() {
        ll_no_network.setVisibility(View.GONE);
        //宣传菜单和tab栏的显示
        if (mcwCourseVo != null) {
            // Maps courseType to the label passed to login and share screens. Any other courseType
            // keeps the previous label.
            if (courseType == 0) {
                srcCourseType = "Detailed";
            } else if (courseType == 1) {
                srcCourseType = "Brief";
            } else if (courseType == 4) {
                srcCourseType = "Audiobook";
            } else if (courseType == 5) {
                srcCourseType = "Speed";
            } else if (courseType == 6) {
                srcCourseType = "Flash";
            } else if (courseType == 3) {
                srcCourseType = "Class";
            }
            channel = String.valueOf(mcwCourseVo.getSource());
            orderBy = mcwCourseVo.getOrders();
            // The play-page analytics event is sent only when an entry page was supplied, and each
            // optional source key is added only when it is non-empty.
            if (!BaseUtil.isEmpty(enterpage)) {
                HashMap<String, String> playHashMap = new HashMap<>();
                playHashMap = MobclickAgentUtil.getCourseId(playHashMap, mCourseId, courseType, channel);
                playHashMap.put("Enterpage", enterpage);
                if (!BaseUtil.isEmpty(transform)) {
                    playHashMap.put("homepage_transform", transform);
                }
                if (!BaseUtil.isEmpty(coursedetailspage_transform)) {
                    playHashMap.put("coursedetailspage_transform", coursedetailspage_transform);
                }
                if (!BaseUtil.isEmpty(homeEnterPage)) {
                    playHashMap.put("homepage_enterpage", homeEnterPage);
                }
                if (!BaseUtil.isEmpty(homeModule)) {
                    playHashMap.put("homepage_module", homeModule);
                }
                if (!BaseUtil.isEmpty(rankRange)) {
                    playHashMap.put("rank_range", rankRange);
                }
                if (!BaseUtil.isEmpty(BannerID)) {
                    playHashMap.put("BannerID", BannerID);
                }
                MobclickAgentUtil.onEvent(this, "Courseplaypage", playHashMap);
            }
            //分享红包提示
            redPackage = mcwCourseVo.getShareRedPackage();
            if (redPackage == 1) {
                rl_share.setVisibility(View.GONE);
                rl_share_red_envelope.setVisibility(View.VISIBLE);
            } else {
                rl_share.setVisibility(View.VISIBLE);
                rl_share_red_envelope.setVisibility(View.GONE);
            }
            //收藏
            collectState = mcwCourseVo.getCollect();
            collectCount = mcwCourseVo.getCollectCount();
            setCollectState();
            //顶部会员提示
            setVipHint();
            //鼓掌
            star = mcwCourseVo.getStar();
            if (star > 0) {
                Glide.with(this).load(R.mipmap.ic_small_good).into(iv_praise);
                tv_praise_num.setTextColor(getResources().getColor(R.color.color_5F9EFF));
            } else {
                Glide.with(this).load(R.mipmap.ic_small_no_good).into(iv_praise);
                tv_praise_num.setTextColor(getResources().getColor(R.color.color_121212));
            }
            spotCount = mcwCourseVo.getSpotCount();
            if (spotCount == 0) {
                tv_praise_num.setText(getString(R.string.text_applaud));
            } else {
                tv_praise_num.setText(BaseUtil.convert(spotCount));
            }
            // A local download overrides the server flags. Example: localPlayType 2 gives isAudio
            // 0 and isVideo 1, so only the video tab is built.
            if (localPlayType == 1) {
                isAudio = 1;
                isVideo = 0;
            } else if (localPlayType == 2) {
                isAudio = 0;
                isVideo = 1;
            } else {
                isAudio = mcwCourseVo.getIsAudio();
                isVideo = mcwCourseVo.getIsVideo();
            }
            //讲稿
            isManuscript = !BaseUtil.isEmpty(mcwCourseVo.getWenDo());
            //视听试听
            free = mcwCourseVo.getFree();
            //单独购买
            buyAlone = mcwCourseVo.getBuyAlone();
            //会员购买
            buy = mcwCourseVo.getBuy();
            //键盘懵层
            if (mIsVertical && tabType != 0) {
                i_view_keyboard.setVisibility(View.VISIBLE);
            }
        }
        //播放信息
        if (playVo != null) {
            isBuy = playVo.getIsBuy();
            memberType = playVo.getMemberType();
            mSerialNumber = playVo.getSerialNumber();
            // readTime arrives in seconds and is stored in milliseconds. Example: 90 becomes
            // 90000.
            readTime = playVo.getReadTime() * 1000;
        }
        //听书时长处理
        if (durationFloatVo != null) {
            durationNeed = durationFloatVo.getDurationNeed();
            availableTotalDuration = durationFloatVo.getAvailableTotalDuration();
            freezeTotalDuration = durationFloatVo.getFreezeTotalDuration();
            freezeDays = durationFloatVo.getFreezeDays();
            durationCharge = durationFloatVo.getDurationCharge();
        }

        iv_duration_time_hand.clearAnimation();
        // On the first open, tracked by a stored flag, a hint bubble counts down for five seconds.
        // The flag is saved as false before the hint is shown, so it appears only once. Later
        // opens go straight to the normal duration bubble.
        if (SPUtil.getBoolean("DurationReadHint", true)) {
            SPUtil.saveData("DurationReadHint", false);
            isShowDurationReadHint = true;
            bb_duration_hint.setFillColor(getResources().getColor(R.color.color_80000000));
            bb_duration_hint.setVisibility(View.VISIBLE);
            countDownTimer.start();
        } else {
            isShowDurationReadHint = false;
            setDurationBubble();
        }
    }

    /**
     * Called when the video player changes orientation, and acts only on the video tab. Portrait
     * restores the title, VIP bar, duration bubble and input bar. Landscape hides them along with
     * the system bars and closes the keyboard.
     */
    public void setVideoMode(boolean isVertical) {
        mIsVertical = isVertical;
        if (tabType == 2) {
            if (isVertical) {
                rl_title.setVisibility(View.VISIBLE);
                setDurationBubble();
                if (!BaseUtil.isEmpty(tipsButton)) {
                    rl_vip.setVisibility(View.VISIBLE);
                }
                if (isNetWork) {
                    i_view_keyboard.setVisibility(View.VISIBLE);
                } else {
                    i_view_keyboard.setVisibility(View.GONE);
                }
                setDarkFont(true);
            } else {
                rl_title.setVisibility(View.GONE);
                bb_duration_hint.setVisibility(View.GONE);
                rl_vip.setVisibility(View.GONE);
                i_view_keyboard.setVisibility(View.GONE);
                mImmersionBar = ImmersionBar.with(this)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .fitsSystemWindows(false);
                mImmersionBar.init();
                BaseUtil.showKeyboard(this, false);
            }
        }
    }

    /**
     * Fragments read the parsed play response here. It is null after an offline fallback in
     * playView.onError.
     */
    public PlayView getPlayView() {
        return playView;
    }

    /**
     * Downloaded media found from the launch intent. It becomes null after onPause, after update,
     * and after a refresh response.
     */
    public MediaList getMedia() {
        return media;
    }

    public int getTabPosition() {
        return tabType;
    }

    /**
     * Applies per-tab chrome. The audio tab uses the colour stored by setAudioBg, while video and
     * manuscript use white. Leaving the video tab pauses the video. The OrientationEvent carries
     * true for audio and manuscript and false for video.
     */
    private void pageSelectHandle() {
        if (tabType == 1) {
            setBg(audioTopColor);
            if (!BaseUtil.isEmpty(tipsButton)) {
                rl_vip.setVisibility(View.VISIBLE);
            }
            if (isNetWork) {
                i_view_keyboard.setVisibility(View.VISIBLE);
            } else {
                i_view_keyboard.setVisibility(View.GONE);
            }
            pauseVideo();
            EventBus.getDefault().post(new OrientationEvent(true));
        } else if (tabType == 2) {
            setBg(getResources().getColor(R.color.color_ffffff));
            if (!BaseUtil.isEmpty(tipsButton)) {
                rl_vip.setVisibility(View.VISIBLE);
            }
            if (isNetWork) {
                i_view_keyboard.setVisibility(View.VISIBLE);
            } else {
                i_view_keyboard.setVisibility(View.GONE);
            }
            EventBus.getDefault().post(new OrientationEvent(false));
        } else if (tabType == 0) {
            setBg(getResources().getColor(R.color.color_ffffff));
            rl_vip.setVisibility(View.GONE);
            i_view_keyboard.setVisibility(View.GONE);
            pauseVideo();
            EventBus.getDefault().post(new OrientationEvent(true));
        }
    }

    /**
     * Used by the no-network retry. Clearing isUpdateData makes the next response rebuild the tabs
     * instead of refreshing fragments that may not exist yet.
     */
    public void updateData() {
        isUpdateData = false;
        playView();
    }

    //播放页面展示
    public void playView() {
        // A missing or "0" course id cannot be loaded, so the page closes with a toast instead of
        // sending a request.
        if (BaseUtil.isEmpty(mCourseId) || mCourseId.equals("0")) {
            ToastUtils.showShort("讲书文件异常");
            finish();
        } else {
            Map<String, String> map = new HashMap<>();
            if (!BaseUtil.isEmpty(mPlayId)) {
                map.put("playId", mPlayId);
            }
            // orderBy is translated for the server: 0 sends orders "2" and 1 sends orders "1". A
            // value of -1 omits the key.
            if (orderBy != -1) {
                if (orderBy == 0) {
                    map.put("orders", "2");
                } else if (orderBy == 1) {
                    map.put("orders", "1");
                }
            }
            if (misVideo != -1) {
                map.put("isVideo", String.valueOf(misVideo));
            }
            map.put("courseType", String.valueOf(courseType));
            map.put("clubId", mClubId);
            map.put("courseId", mCourseId);
            map.put("readerId", mReaderId);
            // The remaining balance cached in preferences is sent only when positive. This local
            // variable hides the field of the same name.
            long availableTotalDuration = SPUtil.getLong("availableTotalDuration", 0);
            if (availableTotalDuration > 0) {
                map.put("surplusDuration", String.valueOf(availableTotalDuration));
            }
            Map<String, String> splitParams = ParamsUtil.splitParams(map);
            addSubscription(HttpMethods.getInstance()
                    .getApi().playAllView(splitParams)
                    .compose(DefaultTransformer.create())
                    .subscribe(new ApiSubscriber<ResponseModel>(this, false) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            loadingDialog.show();
                        }

                        @Override
                        public void onNext(ResponseModel model) {
                            // Responses that arrive after the activity has gone are ignored, so no
                            // views or fragments are touched then.
                            if (isExistActivity(CoursePlayerActivity.this)) {
                                String json;
                                if (model.isOk()) {
                                    isNetWork = true;
                                    json = JsonUtil.createJson(model.getAttachment());
                                    playView = JsonUtil.getSingleBean(json, PlayView.class);
                                    if (playView != null) {
                                        mcwCourseVo = playView.getMcwCourseVo();
                                        playVo = playView.getPlayVo();
                                        durationFloatVo = playView.getDurationFloatVo();
                                        // courseStatus is read before setView, because the click
                                        // handlers check it to block actions on withdrawn content.
                                        courseStatus = mcwCourseVo.getCourseStatus();
                                        setView();
                                        hotIds.clear();
                                        // Navigation entries are filled in by tag. Tag 1 receives
                                        // a ReaderVo built from the course and reader fields, tag
                                        // 3 the book list, and tag 8 the tag recommendations.
                                        // Other tags are left as received.
                                        for (CourseLnavVo courseLnavVo : playView.getLnav()) {
                                            int tag = courseLnavVo.getTag();
                                            switch (tag) {
                                                case 1:
                                                    // 作者导航
                                                    ReaderVo readerVo = new ReaderVo();
                                                    readerVo.setClubId(mClubId);
                                                    readerVo.setCourseId(mCourseId);
                                                    readerVo.setCourseType(courseType);
                                                    readerVo.setReaderId(mcwCourseVo.getReaderId());
                                                    readerVo.setImageUrl(mcwCourseVo.getHeadUrl());
                                                    readerVo.setReaderName(mcwCourseVo.getReaderName());
                                                    readerVo.setJobTitle(mcwCourseVo.getJobTitle());
                                                    readerVo.setAuthorSay(mcwCourseVo.getAuthorSay());
                                                    readerVo.setAuthorDate(mcwCourseVo.getAuthorDate());
                                                    readerVo.setAuthorDynamicId(mcwCourseVo.getAuthorDynamicId());
                                                    courseLnavVo.setReaderVo(readerVo);
                                                    break;
                                                case 3:
                                                    // 书架
                                                    if (mcwCourseVo != null) {
                                                        courseLnavVo.setBookList(mcwCourseVo.getBookList());
                                                    }
                                                    break;
                                                case 8:
                                                    // 标签
                                                    courseLnavVo.setTagRecommend(playView.getTagRecommend());
                                                    break;
                                            }
                                        }
                                        // On a first load the tab comes from playType ("1" audio,
                                        // "2" video) and the intent's serial number overrides
                                        // playVo's. Without a playType, readStatus 0 picks audio
                                        // and 1 picks video.
                                        if (!isUpdateData) {
                                            if (!BaseUtil.isEmpty(playType)) {
                                                if (playType.equals("1")) { //1音频 2视频
                                                    tabType = 1;
                                                } else if (playType.equals("2")) {
                                                    tabType = 2;
                                                }
                                                if (serialNumber != -1) {
                                                    playVo.setSerialNumber(serialNumber);
                                                }
                                            } else {
                                                int readStatus = playVo.getReadStatus();
                                                if (readStatus == 0) {
                                                    tabType = 1;
                                                } else if (readStatus == 1) {
                                                    tabType = 2;
                                                }
                                            }
                                        }
                                        // Refresh path for "updatePage". Existing fragments are
                                        // updated in place instead of rebuilt, and media is
                                        // dropped so getMedia no longer returns the earlier
                                        // download.
                                        if (isUpdateData) {
                                            media = null;
                                            isUpdateData = false;
                                            //刷新tab下数据
                                            if (manuscriptFragment != null) {
                                                if (isManuscript) {
                                                    manuscriptFragment.updateView(playView);
                                                }
                                            }
                                            if (audioFragment != null) {
                                                if (isAudio == 1) {
                                                    audioFragment.updateView(playView, tabType == 1);
                                                }
                                            }
                                            if (videoFragment != null) {
                                                if (isVideo == 1) {
                                                    videoFragment.updateView(playView, tabType == 2 ? true : false);
                                                }
                                            }
                                        } else {
                                            initTab();
                                        }
                                    }
                                    // Comments are loaded after every successful response, even
                                    // when the body could not be parsed into a PlayView.
                                    getCommentData();
                                } else if (model.getErrCode() == 999) {
                                    EventBus.getDefault().post("clearPlay");
                                    setAudioBg(-1);
                                    rl_share.setVisibility(View.GONE);
                                    rl_share_red_envelope.setVisibility(View.GONE);
                                    rl_duration_time.setVisibility(View.GONE);
                                    tl_tab.setVisibility(View.GONE);
                                    rl_vip.setVisibility(View.GONE);
                                    viewPager.setVisibility(View.GONE);
                                    ll_no_network.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtils.showShort(model.getMessage());
                                    finish();
                                }
                                // The loading dialog is dismissed for all three response outcomes.
                                loadingDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (isExistActivity(CoursePlayerActivity.this)) {
                                loadingDialog.dismiss();
                                // Connection and unknown-host failures try offline playback. Any
                                // other failure, and a network failure without usable media, show
                                // the no-network view, whose tap retries through updateData.
                                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                                    isNetWork = false;
                                    // Only a downloaded record in state 3, on a first load, builds
                                    // tabs offline. Its type fixes audio (1) or video (2), the
                                    // order resets to 0, and the manuscript tab appears if the
                                    // record carries manuscript text.
                                    if (media != null && media.getState() == 3) {
                                        if (!isUpdateData) {
                                            int type = media.getType();
                                            if (type == 1) {
                                                localPlayType = 1;
                                                tabType = 1;
                                                isAudio = 1;
                                                isVideo = 0;
                                            } else if (type == 2) {
                                                localPlayType = 2;
                                                tabType = 2;
                                                isAudio = 0;
                                                isVideo = 1;
                                            }
                                            orderBy = 0;
                                            rl_vip.setVisibility(View.GONE);
                                            isManuscript = !BaseUtil.isEmpty(media.getWenDo());
                                            playView = null;
                                            initTab();
                                        }
                                    } else {
                                        // Hiding the pager and tabs leaves only the title and the
                                        // retry view.
                                        i_view_keyboard.setVisibility(View.GONE);
                                        tl_tab.setVisibility(View.GONE);
                                        rl_vip.setVisibility(View.GONE);
                                        viewPager.setVisibility(View.GONE);
                                        ll_no_network.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    i_view_keyboard.setVisibility(View.GONE);
                                    tl_tab.setVisibility(View.GONE);
                                    rl_vip.setVisibility(View.GONE);
                                    viewPager.setVisibility(View.GONE);
                                    ll_no_network.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }));
        }
    }

    //拉取评论内容 --一级评论列表（按热度）
    private void getCommentData() {
        // Loads the first-level comment overview. The response is a list of groups split by tag:
        // 12 carries topics, 13 hot comments and 6 the first page of latest comments. Only
        // fragments whose tab exists receive updates.
        Map<String, String> map = new HashMap<>();
        map.put("courseId", mCourseId);
        map.put("courseType", String.valueOf(courseType));
        Map<String, String> splitParams = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance()
                .getApi().courseAllDetailComment(splitParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            String json = JsonUtil.createJson(model.getAttachment());
                            CourseDetail courseDetail = JsonUtil.getSingleBean(json, CourseDetail.class);
                            List<DiscussBean> discussBeans = courseDetail.getlComment();
                            commentCount = courseDetail.getCmtCount();
                            setCommentNum();
                            ll_comment.setVisibility(View.VISIBLE);
                            // The hot-comment area is reset before the groups are applied, so a
                            // group missing from this response leaves that area empty instead of
                            // stale.
                            if (audioFragment != null && isAudio == 1) {
                                audioFragment.initHotComment();
                            }
                            if (videoFragment != null && isVideo == 1) {
                                videoFragment.initHotComment();
                            }
                            // hotIds is rebuilt from the hot group. getNewCommentList later sends
                            // these ids so the server can keep hot comments out of the paged
                            // latest list.
                            if (discussBeans != null && discussBeans.size() > 0) {
                                hotIds.clear();
                                for (int i = 0; i < discussBeans.size(); i++) {
                                    DiscussBean discussBean = discussBeans.get(i);
                                    if (discussBean.getTag() == 12) {
                                        topics = discussBean.getTopicContent();
                                        //话题
                                        if (audioFragment != null && isAudio == 1) {
                                            audioFragment.initTopic(discussBean);
                                        }
                                        //话题
                                        if (videoFragment != null && isVideo == 1) {
                                            videoFragment.initTopic(discussBean);
                                        }
                                    }
                                    if (discussBean.getTag() == 13) {
                                        List<CommentVo> hotComment = discussBean.getHotCmtList();
                                        if (hotComment != null && hotComment.size() > 0) {
                                            hotIds.clear();
                                            for (CommentVo vo : hotComment) {
                                                hotIds.add(vo.getDynamicId());
                                            }
                                        }
                                        if (audioFragment != null && isAudio == 1) {
                                            audioFragment.updateHotComment(discussBean);
                                        }
                                        if (videoFragment != null && isVideo == 1) {
                                            videoFragment.updateHotComment(discussBean);
                                        }
                                    }
                                    // The latest group is delivered as page 1 with no jump.
                                    // getLatestCount is passed through as the group index.
                                    if (discussBean.getTag() == 6) {
                                        List<CommentVo> newComment = discussBean.getLatestCmtList();
                                        int groupIndex = discussBean.getLatestCount();
                                        if (audioFragment != null && isAudio == 1) {
                                            audioFragment.updateNewComment(1, newComment, groupIndex, false);
                                        }
                                        if (videoFragment != null && isVideo == 1) {
                                            videoFragment.updateNewComment(1, newComment, groupIndex, false);
                                        }
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    //获取播放目录
    public void getPlayMenu(int getType, int playId, int type) {
        // getType 1 and 3 send upStatus 2; every other getType sends 0. Example: getType 3 with
        // playId 7 and type 1 sends upStatus "2", playId "7" and type "1", along with the stored
        // orderBy.
        int upStatus = 0;
        if (getType == 1 || getType == 3) {
            upStatus = 2;
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseId", mCourseId);
        map.put("courseType", String.valueOf(courseType));
        map.put("jumpType", "0");
        map.put("orderBy", String.valueOf(orderBy));
        map.put("upStatus", String.valueOf(upStatus));
        map.put("type", String.valueOf(type));
        map.put("playId", String.valueOf(playId));
        Map<String, String> splitParams = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi()
                .queryPlayMenuOrdersService(splitParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            if (!BaseUtil.isEmpty(json)) {
                                String audio = JsonUtil.getStringVal(json, "audio");
                                String video = JsonUtil.getStringVal(json, "video");
                                List<MediaList> audioList = JsonUtil.getBeanList(audio, MediaList.class);
                                List<MediaList> videoList = JsonUtil.getBeanList(video, MediaList.class);
                                // Both fragments receive the menu whenever they exist, whatever
                                // isAudio or isVideo say. A list with items is passed as (true,
                                // false, list), a missing or empty list as (true, true, null), and
                                // a failed request as (false, true, null).
                                if (audioFragment != null) {
                                    if (audioList != null && audioList.size() > 0) {
                                        audioFragment.updateMedias(true, false, audioList, getType);
                                    } else {
                                        audioFragment.updateMedias(true, true, null, getType);
                                    }
                                }
                                if (videoFragment != null) {
                                    if (videoList != null && videoList.size() > 0) {
                                        videoFragment.updateMedias(true, false, videoList, getType);
                                    } else {
                                        videoFragment.updateMedias(true, true, null, getType);
                                    }
                                }
                            } else {
                                if (audioFragment != null) {
                                    audioFragment.updateMedias(true, true, null, getType);
                                }
                                if (videoFragment != null) {
                                    videoFragment.updateMedias(true, true, null, getType);
                                }
                            }
                        } else {
                            if (audioFragment != null) {
                                audioFragment.updateMedias(false, true, null, getType);
                            }
                            if (videoFragment != null) {
                                videoFragment.updateMedias(false, true, null, getType);
                            }
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (audioFragment != null) {
                            audioFragment.updateMedias(false, true, null, getType);
                        }
                        if (videoFragment != null) {
                            videoFragment.updateMedias(false, true, null, getType);
                        }
                    }
                }));
    }

    //评论分页数据拉取
    public void getNewCommentList(boolean type, boolean jumpToLastPage) {
        // type true requests the next page and false restarts at page 1. The page size is fixed at
        // 10.
        if (type) {
            pageNo++;
        } else {
            pageNo = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseId", mCourseId);
        // Example: hot ids 11 and 12 are sent as the JSON array [11,12] under dynamicIdList.
        if (hotIds.size() > 0) {
            String discussList = JSON.toJSONString(hotIds, SerializerFeature.DisableCircularReferenceDetect);
            map.put("dynamicIdList", discussList);
        }
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(10));
        map.put("courseType", String.valueOf(courseType));
        Map<String, String> splitParams = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi()
                .commentNewestList(splitParams).
                        compose(DefaultTransformer.create()).
                        subscribe(new ApiSubscriber<ResponseModel>(this) {

                            @Override
                            public void onNext(ResponseModel responseModel) {
                                if (responseModel.isOk()) {
                                    String json = JsonUtil.createJson(responseModel.getAttachment());
                                    NewCommentVo newCommentVo = JsonUtil.getSingleBean(json, NewCommentVo.class);
                                    // Only the first page refreshes the total comment count shown
                                    // on the bottom bar.
                                    if (pageNo == 1) {
                                        commentCount = newCommentVo.getCount();
                                        setCommentNum();
                                        ll_comment.setVisibility(View.VISIBLE);
                                    }
                                    List<CommentVo> newComment = newCommentVo.getList();
                                    int groupIndex = newCommentVo.getNewCount();
                                    if (audioFragment != null && isAudio == 1) {
                                        audioFragment.updateNewComment(pageNo, newComment, groupIndex, jumpToLastPage);
                                    }
                                    if (videoFragment != null && isVideo == 1) {
                                        videoFragment.updateNewComment(pageNo, newComment, groupIndex, jumpToLastPage);
                                    }
                                } else {
                                    ToastUtils.showShort(responseModel.getMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // On failure the page increment is rolled back, so the next
                                // load-more asks for the same page again.
                                if (type) {
                                    pageNo--;
                                }
                                if (audioFragment != null && isAudio == 1) {
                                    audioFragment.finishLoadMore();
                                }
                                if (videoFragment != null && isVideo == 1) {
                                    videoFragment.finishLoadMore();
                                }
                            }
                        }));
    }

    //添加评论
    private void commentAdd(String content) {
        // Posts a new top-level comment. On success it shows any points reward, bumps the local
        // count, clears the field and posts an AddCmtSynchrEvent. This activity receives that
        // event too and reloads the latest list, jumping to its last page.
        Map<String, String> map = new HashMap<>();
        map.put("courseId", mCourseId);
        map.put("courseType", String.valueOf(courseType));
        map.put("content", content);
        Map<String, String> splitParams = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi()
                .scoreAddOneDynamic(splitParams)
                .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // The keyboard is closed whatever the outcome.
                        BaseUtil.showKeyboard(CoursePlayerActivity.this, false);
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            PointsVo pointsVo = JsonUtil.getSingleBean(json, PointsVo.class);
                            if (pointsVo != null) {
                                shareRewardNum = pointsVo.getPoints();
                                shareRewardContent = pointsVo.getUnit();
                            }
                            // A stored flag marks the user's first comment. mType 1 is passed to
                            // the reward popup for that first comment and 0 afterwards.
                            int isFirstComment = SPUtil.getInt("firstComment", 0);
                            if (isFirstComment == 0) {
                                SPUtil.saveData("firstComment", 1);
                                mType = 1;
                            } else {
                                mType = 0;
                            }
                            if (shareRewardNum > 0) {
                                new GetIntegralPopup(CoursePlayerActivity.this, shareRewardNum, shareRewardContent, "发布成功", mType).showPopup();
                                shareRewardNum = 0;
                            }
                            //评论加1
                            commentCount = commentCount + 1;
                            setCommentNum();
                            et_review_content.getText().clear();
                            // Other screens showing this course use this event to add the comment.
                            // This activity's own subscriber reloads the latest list from page 1.
                            EventBus.getDefault().post(new AddCmtSynchrEvent("comment", mCourseId, courseType));
                            ToastUtils.showShort("评论成功");
                            HashMap<String, String> conmentHashMap = new HashMap<>();
                            String type = "";
                            if (courseType == 0) {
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
                            }
                            conmentHashMap.put("Type", type);
                            conmentHashMap.put("comment_type", "comment_only");
                            conmentHashMap.put("Enterpage", "courseplaypage");
                            MobclickAgentUtil.onEvent(CoursePlayerActivity.this, "Comment_success", conmentHashMap);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    private void pauseVideo() {
        if (isVideo == 1) {
            if (videoFragment != null) {
                videoFragment.pauseMusic();
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_share, R.id.rl_share_red_envelope, R.id.ll_comment, R.id.ll_collect,
            R.id.ll_praise, R.id.tv_to_vip, R.id.ll_no_network, R.id.rl_vip, R.id.iv_keyboard_bg,
            R.id.rl_duration_time, R.id.bb_duration_hint})
    public void onViewClicked(View view) {
        // Applause is handled before the double-click filter, so quick repeated taps each count.
        // It is counted locally and sent to the server in one batch from onPause.
        if (view.getId() == R.id.ll_praise) {
            if (!LoginRelevantUtils.isLogin()) {
                if (tabType == 1) {
                    LoginRelevantUtils.skipLogin(this, "courseplaypage", srcCourseType, channel);
                } else if (tabType == 2) {
                    LoginRelevantUtils.skipLogin(this, "courseplaypage", srcCourseType, channel);
                } else if (tabType == 0) {
                    LoginRelevantUtils.skipLogin(this, "courseplaypage", srcCourseType, channel);
                }
            } else {
                if (courseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                } else {
                    // Each user may applaud a course at most 50 times. Example: with star at 49,
                    // one tap makes it 50 and the next tap only shows the limit toast.
                    if (star >= 50) {
                        ToastUtils.showShort("最多可鼓掌50次");
                        return;
                    }

                    goodView.setText("+1");
                    goodView.show(iv_praise);

                    star++;
                    spotCount++;
                    HashMap<String, String> praiseHashMap = new HashMap<>();
                    praiseHashMap = MobclickAgentUtil.getCourseId(praiseHashMap, mCourseId, courseType, channel);
                    if (tabType == 0) {
                        praiseHashMap.put("Enterpage", "courseplaypage-draft");
                    } else if (tabType == 1) {
                        praiseHashMap.put("Enterpage", "courseplaypage-audio");
                    } else if (tabType == 2) {
                        praiseHashMap.put("Enterpage", "courseplaypage-video");
                    }
                    MobclickAgentUtil.onEvent(this, "Applaudbutton", praiseHashMap);
                    Glide.with(this).load(R.mipmap.ic_small_good).into(iv_praise);
                    tv_praise_num.setText(BaseUtil.convert(spotCount));
                    tv_praise_num.setTextColor(getResources().getColor(R.color.color_5F9EFF));
                    // goodsEntity holds the running total for this course and not per-tap deltas.
                    // Example: three taps from star 2 leave nums at 5.
                    if (goodsEntity != null) {
                        goodsEntity.setNums(star);
                    } else {
                        goodsEntity = new GoodsEntity(Long.parseLong(mCourseId), star);
                    }
                }
            }
        } else if (!BaseUtil.isDoubleClick(view.getId())) {
            // Every other view goes through the double-click filter before its action runs.
            switch (view.getId()) {
                case R.id.ll_no_network:
                    updateData();
                    break;
                case R.id.iv_keyboard_bg:
                    BaseUtil.showKeyboard(this, false);
                    break;
                case R.id.bb_duration_hint:
                    // Tapping the first-run hint ends its countdown early. onFinish is called by
                    // hand, because cancel alone would not switch the bubble to its normal text.
                    if (isShowDurationReadHint) {
                        if (countDownTimer != null) {
                            countDownTimer.onFinish();
                            countDownTimer.cancel();
                        }
                    }
                    break;
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.ll_collect:
                    BaseUtil.showKeyboard(this, false);
                    if (!LoginRelevantUtils.isLogin()) {
                        if (tabType == 1) {
                            LoginRelevantUtils.skipLogin(CoursePlayerActivity.this, "courseplaypage", srcCourseType, channel);
                        } else if (tabType == 2) {
                            LoginRelevantUtils.skipLogin(CoursePlayerActivity.this, "courseplaypage", srcCourseType, channel);
                        } else if (tabType == 0) {
                            LoginRelevantUtils.skipLogin(CoursePlayerActivity.this, "courseplaypage", srcCourseType, channel);
                        }
                    } else if (collectState == 0) {
                        // setCollectState draws state 0 as collected, so a tap in state 0 sends
                        // status 1 and a tap in state 1 sends status 0.
                        collect(1, courseType);
                        HashMap<String, String> collectHashMap = new HashMap<>();
                        String type = "";
                        if (courseType == 0) {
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
                        }
                        collectHashMap.put("Type", type);
                        collectHashMap.put("trigger_page", "courseplaypage");
                        collectHashMap.put("collection_or_cancel_collection", "cancel_collection");
                        MobclickAgentUtil.onEvent(this, "collect_button_click", collectHashMap);
                    } else if (collectState == 1) {
                        if (courseStatus == 3) {
                            ToastUtils.showShort("该内容已下架，无法操作");
                            return;
                        }
                        collect(0, courseType);
                        HashMap<String, String> cancelCollectHashMap = new HashMap<>();
                        String type = "";
                        if (courseType == 0) {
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
                        }
                        cancelCollectHashMap.put("Type", type);
                        cancelCollectHashMap.put("trigger_page", "courseplaypage");
                        cancelCollectHashMap.put("collection_or_cancel_collection", "collection");
                        MobclickAgentUtil.onEvent(this, "collect_button_click", cancelCollectHashMap);
                    }
                    break;
                case R.id.ll_comment:
                    if (tabType == 1) {
                        if (audioFragment != null) {
                            audioFragment.scrollToNewComment();
                        }
                    } else if (tabType == 2) {
                        if (videoFragment != null) {
                            videoFragment.scrollToNewComment();
                        }
                    }
                    break;
                case R.id.rl_share:
                case R.id.rl_share_red_envelope:
                    BaseUtil.showKeyboard(this, false);
                    if (courseStatus == 3) {
                        ToastUtils.showShort("该内容已下架，无法操作");
                    } else {
                        share();
                        HashMap<String, String> shareHashMap = new HashMap<>();
                        shareHashMap = MobclickAgentUtil.getCourseId(shareHashMap, mCourseId, courseType, channel);
                        shareHashMap.put("Enterpage", "courseplaypage");
                        MobclickAgentUtil.onEvent(this, "Share_button_click", shareHashMap);
                    }
                    break;
                case R.id.rl_duration_time:
                    String switchState;
                    // The analytics switch value reflects the stored bubble preference and
                    // defaults to "open".
                    if (SPUtil.getBoolean("durationBubbleHint", true)) {
                        switchState = "open";
                    } else {
                        switchState = "close";
                    }
                    // Guests go to login. Logged-in users get the countdown popup, and the
                    // analytics event is sent only when updateCountDownPopup returns a non-empty
                    // status.
                    if (!LoginRelevantUtils.isLogin()) {
                        LoginRelevantUtils.skipLogin(this);
                        HashMap<String, String> durationHashMap = new HashMap<>();
                        durationHashMap.put("status", "guest");
                        durationHashMap.put("switch", switchState);
                        MobclickAgentUtil.onEvent(this, "courseplaypage_timebutton", durationHashMap);
                    } else {
                        String status = updateCountDownPopup(true);
                        if (!BaseUtil.isEmpty(status)) {
                            HashMap<String, String> durationHashMap = new HashMap<>();
                            durationHashMap.put("status", status);
                            durationHashMap.put("switch", switchState);
                            MobclickAgentUtil.onEvent(this, "courseplaypage_timebutton", durationHashMap);
                        }
                    }
                    break;
                case R.id.rl_vip:
                case R.id.tv_to_vip:
                    // tipsType selects the VIP bar action: 0 sends guests to login, 1 opens
                    // sharing, 2 opens the membership page, and 3 opens a content list. For
                    // logged-in users tipsType 0 does nothing.
                    if (tipsType == 0) {
                        if (!LoginRelevantUtils.isLogin()) {
                            if (tabType == 1) {
                                LoginRelevantUtils.skipLogin(this, "courseplaypage", srcCourseType, channel);
                            } else if (tabType == 2) {
                                LoginRelevantUtils.skipLogin(this, "courseplaypage", srcCourseType, channel);
                            } else if (tabType == 0) {
                                LoginRelevantUtils.skipLogin(this, "courseplaypage", srcCourseType, channel);
                            }
                            HashMap<String, String> showHashMap = new HashMap<>();
                            if (tabType == 1) {
                                showHashMap.put("Tab", "audio");
                            } else if (tabType == 2) {
                                showHashMap.put("Tab", "video");
                            } else if (tabType == 0) {
                                showHashMap.put("Tab", "draft");
                            }
                            showHashMap.put("CourseID", "b" + mCourseId);
                            MobclickAgentUtil.onEvent(this, "Courseplaypage_logintipbar", showHashMap);
                        }
                    } else if (tipsType == 1) {
                        BaseUtil.showKeyboard(this, false);
                        if (courseStatus == 3) {
                            ToastUtils.showShort("该内容已下架，无法操作");
                        } else {
                            share();
                        }
                    } else if (tipsType == 2) {
                        Intent vipActivity = new Intent(this, VipActivity.class);
                        vipActivity.putExtra("enterpage", "courseplaypage_navigation_bar");
                        vipActivity.putExtra("courseType", courseType);
                        vipActivity.putExtra("channel", channel);
                        startActivity(vipActivity);
                    } else if (tipsType == 3) {
                        Intent intent = new Intent(this, CommonContentListActivity.class);
                        intent.putExtra("modelType", 1);
                        intent.putExtra("enterpage", "course_play_page");
                        startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * Chooses the duration popup variant and returns an analytics status. With isShow true it
     * opens a new popup; otherwise it only updates a popup already showing. Status stays empty for
     * types 6 and 7.
     */
    private String updateCountDownPopup(boolean isShow) {
        String status = "";
        int popupType;
        // Example: free 2, buy 1, durationCharge 1, a balance of 120, mPlayerState 3 and no trial
        // ratio give "consuming" and type 1. The same values with a balance of 0 and a frozen
        // balance above 0 give type 5.
        if (free == 2 && buy == 1) {
            if (durationCharge == 1) {
                if (availableTotalDuration > 0) {
                    if (mPlayerState == 3) {
                        if (mIsTryRatio) {
                            popupType = 7;
                        } else {
                            status = "consuming";
                            popupType = 1;
                        }
                    } else {
                        status = "notconsuming";
                        popupType = 2;
                    }
                } else {
                    if (freezeTotalDuration > 0) {
                        status = "emptytimeaccount";
                        popupType = 5;
                    } else {
                        status = "emptytimeaccount";
                        popupType = 4;
                    }
                }
            } else {
                status = "unsupported";
                popupType = 3;
            }
        } else {
            popupType = 6;
        }
        if (isShow) {
            countDownPopup = new DurationCountDownPopup(this, popupType, availableTotalDuration, freezeTotalDuration);
            countDownPopup.showPopup(new DurationCountDownPopup.OnCallBack() {
                @Override
                public void durationBubble() {
                    setDurationBubble();
                }
            });
        } else {
            if (countDownPopup != null && countDownPopup.isShow()) {
                countDownPopup.updateCountDown(popupType, availableTotalDuration);
            }
        }
        return status;
    }

    /**
     * "updatePage" is the only string handled. It closes open dialogs and reloads in refresh mode,
     * so the tabs stay in place while the fragments receive new data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "updatePage":
                closeDialog();
                isUpdateData = true;
                playView();
                break;
        }

    }

    /**
     * The collectState parameter is the status being sent and replaces the field only after
     * success. The count is adjusted by one locally, and the first successful collect shows a
     * dialog instead of a toast.
     */
    private void collect(int collectState, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("dataId", mCourseId);
        map.put("type", String.valueOf(type));
        map.put("status", String.valueOf(collectState));
        Map<String, String> splitParams = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi()
                .insertCollectionOrUpdate(splitParams)
                .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            CoursePlayerActivity.this.collectState = collectState;
                            if (collectState == 0) {
                                collectCount++;
                                setCollectState();
                                // The first-collect flag is cleared before the dialog is shown, so
                                // the dialog appears once. Its confirm stores a hint flag and
                                // opens the main screen on tab 3.
                                boolean isFristCollect = SPUtil.getBoolean("FristCollect", true);
                                if (isFristCollect) {
                                    SPUtil.saveData("FristCollect", false);
                                    CommonDialog.OnCallBack onCallBack = new CommonDialog.OnCallBack() {
                                        @Override
                                        public void confirm() {
                                            SPUtil.saveData("FristCollectHint", true);
                                            Intent firstCollectIntent = new Intent(CoursePlayerActivity.this, MainActivity.class);
                                            firstCollectIntent.putExtra("CurrentTab", 3);
                                            startActivity(firstCollectIntent);
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    };
                                    new CommonDialog(CoursePlayerActivity.this, "收藏成功！", "你可以在“我的-收藏”中查看", "去看看", "确定", onCallBack).showDialog();
                                } else {
                                    ToastUtils.showShort("收藏成功");
                                }
                            } else if (collectState == 1) {
                                collectCount--;
                                setCollectState();
                                ToastUtils.showShort("已取消收藏");
                            }

                            // The broadcast carries the server's count and the enter page
                            // "Player". This activity's own subscriber ignores events marked
                            // "Player", so the local count is not changed twice.
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            int count = JsonUtil.getIntVal(json, "count");
                            //发送更新总量
                            EventBus.getDefault().post(new CollectNumEvent(count, type, "Player", CoursePlayerActivity.this.collectState, mCourseId));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Keeps collect state in step when another screen collects this course. courseType is mapped
     * to that screen's type code (example: 3 becomes 4, 4 becomes 14), and the local count moves
     * by one in the direction of the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectNumEvent collectNumEvent) {
        int type = 0;
        if (courseType == 0) {
            type = 0;
        } else if (courseType == 1) {
            type = 1;  //精简版
        } else if (courseType == 3) {
            type = 4;  //拆书
        } else if (courseType == 4) {
            type = 14;  //有声书
        } else if (courseType == 5) {
            type = 15;  //极速版
        } else if (courseType == 6) {
            type = 16;  //快闪版
        }
        if (collectNumEvent.getType() == type) {
            if (!collectNumEvent.getEnterPage().equals("Player")) {
                if (collectNumEvent.getCourseId().equals(mCourseId)) {
                    int collectType = collectNumEvent.getCollectState();
                    this.collectState = collectType;
                    if (collectType == 0) {
                        collectCount++;
                    } else if (collectType == 1) {
                        collectCount--;
                    }
                    setCollectState();
                }
            }
        }
    }

    /**
     * Sends the accumulated applause as a JSON array under "goods". Called from onPause only for a
     * logged-in user with a pending entry.
     */
    private void courseGood() {
        goodsList.add(goodsEntity);
        Map<String, String> map = new HashMap<>();
        if (goodsList.size() > 0) {
            String goods = JSON.toJSONString(goodsList, SerializerFeature.DisableCircularReferenceDetect);
            map.put("goods", goods);
        }
        map.put("courseType", String.valueOf(courseType));
        Map<String, String> splitParams = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi()
                .courseGood(splitParams)
                .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            HashMap<String, String> applaudHashmap = new HashMap<>();
                            switch (courseType) {
                                case 0:
                                    applaudHashmap.put("CourseID", "d" + mCourseId);
                                    break;
                                case 1:
                                    applaudHashmap.put("CourseID", "b" + mCourseId);
                                    break;
                                case 4:
                                    applaudHashmap.put("CourseID", "a" + mCourseId);
                                    break;
                                case 5:
                                    applaudHashmap.put("CourseID", "s" + mCourseId);
                                    break;
                                case 6:
                                    applaudHashmap.put("CourseID", "f" + mCourseId);
                                    break;
                                case 3:
                                    applaudHashmap.put("CourseID", "c" + mCourseId);
                                    break;
                                default:
                                    break;
                            }
                            MobclickAgentUtil.onEvent(CoursePlayerActivity.this, "Courseplaypage_applaudbutton", applaudHashmap);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }

                        // The pending entry and list are cleared on every response and on error,
                        // so the next pause never resends this batch.
                        goodsEntity = null;
                        goodsList.clear();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        goodsEntity = null;
                        goodsList.clear();
                    }
                }));
    }

    /**
     * Each courseType is mapped to the share type code the server expects. Any other type sends an
     * empty string.
     */
    private void share() {
        Map<String, String> map = new HashMap<>();
        String paramType = "";
        switch (courseType) {
            case 0:
                paramType = "1";
                break;
            case 1:
                paramType = "9";
                break;
            case 4:
                paramType = "44";
                break;
            case 5:
                paramType = "46";
                break;
            case 6:
                paramType = "48";
                break;
            case 3:
                paramType = "25";
                break;
        }
        map.put("type", paramType);
        map.put("clubId", mClubId);
        map.put("courseId", mCourseId);
        // The effectively final copy lets the popup and share callbacks, which run later, use the
        // same type code.
        String finalParamType = paramType;
        Map<String, String> splitParams = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi()
                .share(splitParams)
                .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            String poster = JsonUtil.getStringVal(json, "poster");
                            ShareVo posterShareVo = JsonUtil.getSingleBean(poster, ShareVo.class);
                            String shareCommon = JsonUtil.getStringVal(json, "common");
                            ShareVo commonShareVo = JsonUtil.getSingleBean(shareCommon, ShareVo.class);
                            String shareSmall = JsonUtil.getStringVal(json, "small");
                            ShareVo smallShareVo = JsonUtil.getSingleBean(shareSmall, ShareVo.class);
                            String str = JsonUtil.getStringVal(json, "share");
                            ShareExplainVo shareExplainVo = JsonUtil.getSingleBean(str, ShareExplainVo.class);
                            // The popup offers common, mini-program and poster shares, and type 5
                            // opens the poster flow. A successful share only stores the reward,
                            // which onResume shows once the user comes back from the sharing app.
                            sharePopup = new SharePopup(CoursePlayerActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int type) {
                                    ShareUtil shareUtil = new ShareUtil(CoursePlayerActivity.this, finalParamType, srcCourseType, "courseplaypage", mCourseId, "", channel, new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int points, String unit) {
                                            shareRewardNum = points;
                                            shareRewardContent = unit;
                                            mType = 0;
                                            integralTitle = "分享成功";
                                        }
                                    });
                                    if (type == 5) {
                                        showSharePosterPopup(shareUtil, posterShareVo, finalParamType);
                                    } else {
                                        shareUtil.openShare(type, commonShareVo, smallShareVo);
                                    }
                                }
                            }, true, shareExplainVo);
                            sharePopup.show();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * The poster popup renders the bitmap and hands it, with the chosen channel and type code, to
     * the same ShareUtil, so the reward callback is shared.
     */
    private void showSharePosterPopup(ShareUtil shareUtil, ShareVo posterShareVo, String paramType) {
        posterPopup = new SharePosterPopup(this, posterShareVo, mCourseId, permissionsUtil, new SharePosterPopup.selectCallBack() {
            @Override
            public void select(int type, Bitmap bitmap) {
                shareUtil.sharePoster(type, paramType, bitmap);
            }
        });
        posterPopup.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the video tab, back first returns the player to portrait when the video fragment is
        // attached. Volume keys go to the video player only on that tab. super.onKeyDown is still
        // called for every key except a back press that leaves landscape.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (tabType == 2) {
                    if (videoFragment != null && videoFragment.getActivity() != null && isVideo == 1) {
                        // The orientation is captured before switchPortrait is called, so the
                        // decision to consume the back press uses the state at the moment of the
                        // key press.
                        boolean isLandscape = !mIsVertical;
                        videoFragment.switchPortrait();
                        if (isLandscape) {
                            return true;
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (tabType == 2) {
                    if (videoFragment != null && videoFragment.getActivity() != null && isVideo == 1) {
                        videoFragment.setCostingVolume(keyCode);
                    }
                    break;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rotation is forwarded to the video fragment only while the video tab is showing and a video
     * tab exists.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (tabType == 2) {
            if (videoFragment != null && isVideo == 1) {
                videoFragment.configurationChanged();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Retries any permission request the PermissionsUtil left pending, for example after the
        // user returns from the settings screen.
        if (permissionsUtil != null) {
            permissionsUtil.retryRequest();
        }
        isForeground = true;
        if (tabType == 2) {
            if (videoFragment != null && isVideo == 1) {
                videoFragment.resume();
            }
        }
        MobclickAgent.onResume(this);
        // When the first-comment flag has already been saved, mType drops back to 0, so the reward
        // popup below shows the normal variant.
        if (mType == 1) {
            int isFirstComment = SPUtil.getInt("firstComment", 0);
            if (isFirstComment == 0) {
                SPUtil.saveData("firstComment", 1);
            } else {
                mType = 0;
            }
        }

        // A reward stored by a share callback or the comment sync event is shown once on return
        // and then cleared.
        if (shareRewardNum > 0) {
            new GetIntegralPopup(CoursePlayerActivity.this, shareRewardNum, shareRewardContent, integralTitle, mType).showPopup();
            shareRewardNum = 0;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
        // Applause counted while the page was visible is sent when the page leaves the foreground.
        // Guests never accumulate any, because the click handler sends them to login.
        if (LoginRelevantUtils.isLogin()) {
            if (goodsEntity != null) {
                courseGood();
            }
        }
        // The launch download is dropped, so fragments that read getMedia after a pause do not
        // reopen the local file.
        media = null;
        MobclickAgent.onPause(this);
    }

    /**
     * Drives the five-second first-run hint, ticking each second. Math.round turns, for example,
     * 4987 ms into "5" for the bubble text.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            String duration = String.valueOf(Math.round(millisUntilFinished / 1000.0));
            bb_duration_hint.setText(getString(R.string.play_duration_read_Hint_hint, duration));
        }

        @Override
        public void onFinish() {
            isShowDurationReadHint = false;
            setDurationBubble();
        }
    };

    /**
     * Cancels the hint timer, closes every dialog and popup, releases the share API and posts
     * "closeLoading" before unregistering. Posting before unregistering lets other subscribers
     * react while this one still exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeDialog();
        UMShareAPI.get(this).release();
        EventBus.getDefault().post("closeLoading");
        EventBus.getDefault().unregister(this);
        // The static handle is cleared only when it still refers to this instance, so a newer
        // activity that took it over keeps it.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Share results are forwarded to the share API first. The 1024 branch runs only when all-files
     * access was actually granted, and then it finishes the setup that the settings dialog
     * deferred.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1024 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            if (rSettingDialog != null) rSettingDialog.closeDialog();
            Storage.copyEncryptedFile(this);
            initialization();
        }
    }

    /**
     * Shown when a trial ends. Button texts are collected from winButton by type: 0 login, 1 buy,
     * 2 description. The dialog is then chosen by login state and by the free, isBuy, buyAlone,
     * buy and durationCharge values set in setView.
     */
    public void showAuditionDialog() {
        if (isFinishing()) {
            return;
        }
        BaseUtil.showKeyboard(this, false);
        String loginButton = "";
        String buyButton = "";
        String buyDesc = "";
        List<ListButtonBean> winButton = mcwCourseVo.getWinButton();
        int size = winButton.size();
        for (int i = 0; i < size; i++) {
            ListButtonBean listButtonBean = winButton.get(i);
            int type = listButtonBean.getWinButtonType();
            String name = listButtonBean.getWinButtonText();
            if (type == 0) {
                loginButton = name;
            } else if (type == 1) {
                buyButton = name;
            } else if (type == 2) {
                buyDesc = name;
            }
        }
        // Logged-in paths: free 0 and not bought leads to the buy-or-VIP dialog when buyAlone is 0
        // and buy is 1, and to the VIP-only dialog when buyAlone is 1. free 2 with buy 1 leads to
        // the duration popup when durationCharge is 1, and to the buy-course dialog otherwise.
        if (LoginRelevantUtils.isLogin()) {
            if (free == 0) {
                if (isBuy == 0) {
                    if (buyAlone == 0) {
                        if (buy == 1) {
                            closeDialog();
                            // A new dialog is not created while one of the same kind is still
                            // showing, so repeated trial-end calls do not stack dialogs.
                            if (courseBuyHintDialog == null || !courseBuyHintDialog.isShow()) {
                                courseBuyHintDialog = new CourseBuyHintDialog(this, "试听已结束", mcwCourseVo.getWinTitle(), buyDesc, buyButton, new CourseBuyHintDialog.OnCallBack() {
                                    @Override
                                    public void goVip() {
                                        Intent vipIntent = new Intent(CoursePlayerActivity.this, VipActivity.class);
                                        vipIntent.putExtra("enterpage", "courseplaypage");
                                        vipIntent.putExtra("id", mCourseId);
                                        vipIntent.putExtra("courseType", courseType);
                                        vipIntent.putExtra("channel", channel);
                                        startActivity(vipIntent);
                                        HashMap<String, String> playHashMap = new HashMap<>();
                                        playHashMap = MobclickAgentUtil.getCourseId(playHashMap, mCourseId, courseType, channel);
                                        playHashMap.put("click_position", "go_buy_membership");
                                        playHashMap.put("tips_type_new", "go_buy_course_membership");
                                        MobclickAgentUtil.onEvent(CoursePlayerActivity.this, "preview_course_tips_click", playHashMap);
                                    }

                                    @Override
                                    public void goBuy() {
                                        if (tabType == 2) {
                                            if (videoFragment != null && videoFragment.getActivity() != null && isVideo == 1) {
                                                videoFragment.switchPortrait();
                                            }
                                        }
                                        Intent intent = new Intent(CoursePlayerActivity.this, CourseBuyActivity.class);
                                        intent.putExtra("courseId", mCourseId);
                                        intent.putExtra("clubId", mClubId);
                                        intent.putExtra("readerId", mReaderId);
                                        intent.putExtra("courseType", courseType);
                                        intent.putExtra("channel", channel);
                                        intent.putExtra("enterPage", "courseplaypage");
                                        startActivity(intent);
                                        HashMap<String, String> playHashMap = new HashMap<>();
                                        playHashMap = MobclickAgentUtil.getCourseId(playHashMap, mCourseId, courseType, channel);
                                        playHashMap.put("click_position", "go_buy_course");
                                        playHashMap.put("tips_type_new", "go_buy_course_membership");
                                        MobclickAgentUtil.onEvent(CoursePlayerActivity.this, "preview_course_tips_click", playHashMap);
                                    }

                                    @Override
                                    public void cancel() {
                                        // On cancel in landscape video, the hidden-bar fullscreen
                                        // setup is applied again.
                                        if (!mIsVertical) {
                                            mImmersionBar = ImmersionBar.with(CoursePlayerActivity.this)
                                                    .hideBar(BarHide.FLAG_HIDE_BAR)
                                                    .fitsSystemWindows(false);
                                            mImmersionBar.init();
                                        }
                                        HashMap<String, String> playHashMap = new HashMap<>();
                                        playHashMap = MobclickAgentUtil.getCourseId(playHashMap, mCourseId, courseType, channel);
                                        playHashMap.put("click_position", "cancel");
                                        playHashMap.put("tips_type_new", "go_buy_course_membership");
                                        MobclickAgentUtil.onEvent(CoursePlayerActivity.this, "preview_course_tips_click", playHashMap);
                                    }
                                });
                                courseBuyHintDialog.showDialog();
                                HashMap<String, String> playHashMap = new HashMap<>();
                                playHashMap = MobclickAgentUtil.getCourseId(playHashMap, mCourseId, courseType, channel);
                                playHashMap.put("tips_type", "go_buy_course_membership");
                                MobclickAgentUtil.onEvent(this, "preview_course_tips", playHashMap);
                            }
                        }
                    } else if (buyAlone == 1) {
                        // closeDialog first dismisses any other dialog or popup, so only the
                        // trial-ended dialog stays on screen.
                        closeDialog();
                        if (auditionDialog == null || !auditionDialog.isShow()) {
                            auditionDialog = new CommonDialog(this, "试听已结束", mcwCourseVo.getWinTitle(), buyDesc, "以后再说", new CommonDialog.OnCallBack() {
                                @Override
                                public void confirm() {
                                    Intent vipIntent = new Intent(CoursePlayerActivity.this, VipActivity.class);
                                    vipIntent.putExtra("enterpage", "courseplaypage");
                                    vipIntent.putExtra("id", mCourseId);
                                    vipIntent.putExtra("courseType", courseType);
                                    vipIntent.putExtra("channel", channel);
                                    startActivity(vipIntent);
                                    HashMap<String, String> playHashMap = new HashMap<>();
                                    playHashMap = MobclickAgentUtil.getCourseId(playHashMap, mCourseId, courseType, channel);
                                    playHashMap.put("click_position", "go_buy_membership");
                                    playHashMap.put("tips_type_new", "go_buy_membership");
                                    MobclickAgentUtil.onEvent(CoursePlayerActivity.this, "preview_course_tips_click", playHashMap);
                                }

                                @Override
                                public void cancel() {
                                    if (!mIsVertical) {
                                        mImmersionBar = ImmersionBar.with(CoursePlayerActivity.this)
                                                .hideBar(BarHide.FLAG_HIDE_BAR)
                                                .fitsSystemWindows(false);
                                        mImmersionBar.init();
                                    }
                                    HashMap<String, String> playHashMap = new HashMap<>();
                                    playHashMap = MobclickAgentUtil.getCourseId(playHashMap, mCourseId, courseType, channel);
                                    playHashMap.put("click_position", "cancel");
                                    playHashMap.put("tips_type_new", "go_buy_membership");
                                    MobclickAgentUtil.onEvent(CoursePlayerActivity.this, "preview_course_tips_click", playHashMap);
                                }
                            });
                            auditionDialog.showDialog();
                            HashMap<String, String> playHashMap = new HashMap<>();
                            playHashMap = MobclickAgentUtil.getCourseId(playHashMap, mCourseId, courseType, channel);
                            playHashMap.put("tips_type", "go_buy_membership");
                            MobclickAgentUtil.onEvent(this, "preview_course_tips", playHashMap);
                        }
                    }
                }
            } else if (free == 2) {
                if (buy == 1) {
                    if (durationCharge == 1) {
                        showDurationHintDialog();
                    } else {
                        closeDialog();
                        if (auditionDialog == null || !auditionDialog.isShow()) {
                            auditionDialog = new CommonDialog(this, "试听已结束", mcwCourseVo.getWinTitle(), buyButton, "以后再说", new CommonDialog.OnCallBack() {
                                @Override
                                public void confirm() {
                                    if (tabType == 2) {
                                        if (videoFragment != null && videoFragment.getActivity() != null && isVideo == 1) {
                                            videoFragment.switchPortrait();
                                        }
                                    }
                                    Intent intent = new Intent(CoursePlayerActivity.this, CourseBuyActivity.class);
                                    intent.putExtra("courseId", mCourseId);
                                    intent.putExtra("clubId", mClubId);
                                    intent.putExtra("readerId", mReaderId);
                                    intent.putExtra("courseType", courseType);
                                    intent.putExtra("channel", channel);
                                    intent.putExtra("enterPage", "courseplaypage");
                                    startActivity(intent);
                                    HashMap<String, String> playHashMap = new HashMap<>();
                                    playHashMap = MobclickAgentUtil.getCourseId(playHashMap, mCourseId, courseType, channel);
                                    playHashMap.put("click_position", "go_buy_course");
                                    playHashMap.put("tips_type_new", "go_buy_course");
                                    MobclickAgentUtil.onEvent(CoursePlayerActivity.this, "preview_course_tips_click", playHashMap);
                                }

                                @Override
                                public void cancel() {
                                    if (!mIsVertical) {
                                        mImmersionBar = ImmersionBar.with(CoursePlayerActivity.this)
                                                .hideBar(BarHide.FLAG_HIDE_BAR)
                                                .fitsSystemWindows(false);
                                        mImmersionBar.init();
                                    }
                                    HashMap<String, String> playHashMap = new HashMap<>();
                                    playHashMap = MobclickAgentUtil.getCourseId(playHashMap, mCourseId, courseType, channel);
                                    playHashMap.put("click_position", "cancel");
                                    playHashMap.put("tips_type_new", "go_buy_course");
                                    MobclickAgentUtil.onEvent(CoursePlayerActivity.this, "preview_course_tips_click", playHashMap);
                                }
                            });
                            auditionDialog.showDialog();
                        }
                        // In this branch the impression event is sent even when an existing dialog
                        // was reused.
                        HashMap<String, String> playHashMap = new HashMap<>();
                        playHashMap = MobclickAgentUtil.getCourseId(playHashMap, mCourseId, courseType, channel);
                        playHashMap.put("tips_type", "go_buy_course");
                        MobclickAgentUtil.onEvent(this, "preview_course_tips", playHashMap);
                    }
                }
            }
        } else {
            // Guests get a login prompt whatever the course's price flags.
            closeDialog();
            if (auditionDialog == null || !auditionDialog.isShow()) {
                auditionDialog = new CommonDialog(this, "试听已结束", mcwCourseVo.getWinTitle(), loginButton, "以后再说", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        LoginRelevantUtils.skipLogin(CoursePlayerActivity.this, "courseplaypage", srcCourseType);
                        HashMap<String, String> playHashMap = new HashMap<>();
                        playHashMap = MobclickAgentUtil.getCourseId(playHashMap, mCourseId, courseType, channel);
                        playHashMap.put("click_position", "go_login");
                        playHashMap.put("tips_type_new", "go_login");
                        MobclickAgentUtil.onEvent(CoursePlayerActivity.this, "preview_course_tips_click", playHashMap);
                    }

                    @Override
                    public void cancel() {
                        if (!mIsVertical) {
                            mImmersionBar = ImmersionBar.with(CoursePlayerActivity.this)
                                    .hideBar(BarHide.FLAG_HIDE_BAR)
                                    .fitsSystemWindows(false);
                            mImmersionBar.init();
                        }
                        HashMap<String, String> playHashMap = new HashMap<>();
                        playHashMap = MobclickAgentUtil.getCourseId(playHashMap, mCourseId, courseType, channel);
                        playHashMap.put("click_position", "cancel");
                        playHashMap.put("tips_type_new", "go_login");
                        MobclickAgentUtil.onEvent(CoursePlayerActivity.this, "preview_course_tips_click", playHashMap);
                    }
                });
                auditionDialog.showDialog();
                HashMap<String, String> playHashMap = new HashMap<>();
                playHashMap = MobclickAgentUtil.getCourseId(playHashMap, mCourseId, courseType, channel);
                playHashMap.put("tips_type", "go_login");
                MobclickAgentUtil.onEvent(this, "preview_course_tips", playHashMap);
            }
        }
    }

    /**
     * Chooses the duration popup variant by member type and frozen balance. Example: memberType 1
     * with a frozen balance of 0 gives 3, and a non-member with frozen time gives 2. The popup can
     * lead to buying, unfreezing or the membership page.
     */
    public void showDurationHintDialog() {
        BaseUtil.showKeyboard(this, false);
        closeDialog();
        int popupType;
        if (memberType == 1) {
            if (freezeTotalDuration > 0) {
                popupType = 4;
            } else {
                popupType = 3;
            }
        } else {
            if (freezeTotalDuration > 0) {
                popupType = 2;
            } else {
                popupType = 1;
            }
        }
        durationPlayPopup = new DurationPlayPopup(this, popupType, freezeDays);
        durationPlayPopup.showPopup(new DurationPlayPopup.OnCallBack() {
            @Override
            public void goBuy() {
                Intent intent = new Intent(CoursePlayerActivity.this, CourseBuyActivity.class);
                intent.putExtra("courseId", mCourseId);
                intent.putExtra("clubId", mClubId);
                intent.putExtra("readerId", mReaderId);
                intent.putExtra("courseType", courseType);
                intent.putExtra("channel", channel);
                intent.putExtra("enterPage", "courseplaypage");
                startActivity(intent);
            }

            @Override
            public void recoveryDuration() {
                durationThawOpt();
            }

            @Override
            public void goVip() {
                Intent intent = new Intent(CoursePlayerActivity.this, VipActivity.class);
                intent.putExtra("enterpage", "courseplaypage_timepopups");
                intent.putExtra("id", mCourseId);
                intent.putExtra("courseType", courseType);
                intent.putExtra("channel", channel);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends a request with no parameters to restore frozen listening time. The new balance in the
     * response is pushed to both fragments before the button and bubble are redrawn.
     */
    private void durationThawOpt() {
        Map<String, String> map = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi()
                .durationThawOpt(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            String json = JsonUtil.createJson(model.getAttachment());
                            availableTotalDuration = JsonUtil.getLongVal(json, "availableTotalDuration");
                            if (videoFragment != null) {
                                videoFragment.setAvailableTotalDuration(availableTotalDuration);
                            }
                            if (audioFragment != null) {
                                audioFragment.setAvailableTotalDuration(availableTotalDuration);
                            }
                            setDurationButton();
                            setDurationBubble();
                            ToastUtils.showShort("声旅时长已恢复");
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));
    }

    /**
     * Closes every dialog and popup this activity or its fragments may be showing. It is used
     * before a new dialog opens, on "updatePage", and in onDestroy.
     */
    public void closeDialog() {
        if (audioFragment != null) {
            audioFragment.closeDialog();
        }
        if (videoFragment != null) {
            videoFragment.closeDialog();
        }
        if (sharePopup != null) {
            sharePopup.closeDialog();
        }
        if (posterPopup != null) {
            posterPopup.closeDialog();
        }
        if (countDownPopup != null) {
            countDownPopup.closePopup();
        }
        if (durationPlayPopup != null) {
            durationPlayPopup.colsePopup();
        }
        if (courseBuyHintDialog != null) {
            courseBuyHintDialog.closeDialog();
        }
        if (auditionDialog != null) {
            auditionDialog.closeDialog();
        }
    }

    //评论点赞 、删除、举报等状态处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CmtEvent commentEvent) {
        // The comment and its id are stored in fields, and the spot, delete, report and detail
        // paths read them later. Any pending delete response therefore applies to the comment from
        // the most recent event; commentSpot keeps its own copies for its response. commentType 2
        // marks latest-list comments and 1 marks hot ones.
        String event = commentEvent.getEvent();
        commentVo = commentEvent.getCommentVo();
        commentId = commentVo.getDynamicId();
        // The event strings come in pairs for latest and hot comments, and only commentType
        // differs between the two sides.
        switch (event) {
            case "playerNewComGoDetail":  //点击跳转详情
                commentType = 2;
                skipCommentDetail();
                break;
            case "playerNewComSpot":   //鼓掌
                commentType = 2;
                commentSpot();
                break;
            case "playerNewComLongGoDetail":  //长按 -删除、举报弹窗
                new DynamicMenuPopup(this, commentVo.getUserId(), commentVo.getCommentContent(), true).showPopup(new DynamicMenuPopup.OnCallBack() {
                    @Override
                    public void report() {
                        if (!LoginRelevantUtils.isLogin()) {
                            LoginRelevantUtils.skipLogin(CoursePlayerActivity.this);
                        } else {
                            Intent intent = new Intent(CoursePlayerActivity.this, OpinionActivity.class);
                            intent.putExtra("dynamicId", String.valueOf(commentId));
                            intent.putExtra("courseId", mCourseId);
                            intent.putExtra("courseType", courseType);
                            intent.putExtra("type", 3);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void delete() {
                        commentType = 2;
                        commentDel();
                    }
                });
                break;
            case "playerHotComGoDetail":  //热门跳转详情
                commentType = 1;
                skipCommentDetail();
                break;
            case "playerHotComSpot":
                commentType = 1;
                commentSpot();
                break;
            case "playerHotComLongGoDetail":
                new DynamicMenuPopup(this, commentVo.getUserId(), commentVo.getCommentContent(), true).showPopup(new DynamicMenuPopup.OnCallBack() {
                    @Override
                    public void report() {
                        if (!LoginRelevantUtils.isLogin()) {
                            LoginRelevantUtils.skipLogin(CoursePlayerActivity.this);
                        } else {
                            Intent intent = new Intent(CoursePlayerActivity.this, OpinionActivity.class);
                            intent.putExtra("dynamicId", String.valueOf(commentId));
                            intent.putExtra("courseId", mCourseId);
                            intent.putExtra("courseType", courseType);
                            intent.putExtra("type", 3);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void delete() {
                        commentType = 1;
                        commentDel();
                    }
                });
                break;
        }
    }

    private void commentSpot() {
        Map<String, String> map = new HashMap<>();
        map.put("clubId", mClubId);
        map.put("courseId", mCourseId);
        map.put("dynamicId", String.valueOf(commentId));
        map.put("courseType", String.valueOf(courseType));
        Map<String, String> splitParams = ParamsUtil.splitParams(map);
        final CommentVo spotVo = commentVo;
        final int spotType = commentType;
        addSubscription(HttpMethods.getInstance().getApi()
                .spotCourse(splitParams)
                .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // On success the same CommentVo object gains one applause and is flagged,
                        // and the sync event lets every listening screen, this one included,
                        // redraw that comment.
                        if (responseModel.isOk()) {
                            spotVo.setSpotCount(spotVo.getSpotCount() + 1);
                            spotVo.setHasSpot(1);
                            //同步评论状态
                            EventBus.getDefault().post(new CourseSynchroCmtEvent("updateCourseCmt", mCourseId, courseType, spotVo, spotType));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    private void commentDel() {
        Map<String, String> map = new HashMap<>();
        map.put("dynamicId", String.valueOf(commentId));
        map.put("courseType", String.valueOf(courseType));
        Map<String, String> splitParams = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi()
                .scoreDelMyDynamic(splitParams)
                .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // The delete sync event reaches this activity's own subscriber too, which
                        // lowers the bottom-bar count by one.
                        if (responseModel.isOk()) {
                            //同步评论状态
                            EventBus.getDefault().post(new CourseSynchroCmtEvent("deleteComment", mCourseId, courseType, commentVo, commentType));
                            ToastUtils.showShort("已成功删除");
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Opens the comment detail page with the stored comment id and the commentType of the list it
     * came from.
     */
    private void skipCommentDetail() {
        Intent intent = new Intent(this, CommentDetailsActivity.class);
        intent.putExtra("courseId", mCourseId);
        intent.putExtra("clubId", mClubId);
        intent.putExtra("dynamicId", String.valueOf(commentId));
        intent.putExtra("cmtType", commentType);
        intent.putExtra("channel", channel);
        intent.putExtra("courseType", courseType);
        intent.putExtra("Enterpage", "courseplaypage");
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull CourseSynchroCmtEvent commentEvent) {
        String courseId = commentEvent.getCourseId();
        int courseType = commentEvent.getCourseType();
        // Events for another course or course type are ignored. Matching events are forwarded to
        // both fragments whenever they exist.
        if (mCourseId.equals(courseId) && this.courseType == courseType) {
            int type = commentEvent.getType();
            String event = commentEvent.getEvent();
            CommentVo vo = commentEvent.getCommentVo();
            if (event.equals("deleteComment")) {  //评论删除
                commentCount--;
                setCommentNum();
            }
            if (audioFragment != null) {
                audioFragment.updateComment(type, event, vo);
            }
            if (videoFragment != null) {
                videoFragment.updateComment(type, event, vo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull SynchroAnswerEvent answerEvent) {
        String answerId = answerEvent.getAnswerId();
        String event = answerEvent.getEvent();
        if ("delAnswer".equals(event)) {
            if (topics != null && topics.size() > 0) {
                // Only the first topic whose answer matches and whose customer count is above 0 is
                // cleared. Its index is passed so the fragments can redraw just that row.
                for (int i = 0; i < topics.size(); i++) {
                    TopicVo topicVo = topics.get(i);
                    if (topicVo.getCustomerCount() > 0) {
                        if (String.valueOf(topicVo.getAnswerId()).equals(answerId)) {
                            topicVo.setCustomerCount(0);
                            if (audioFragment != null) {
                                audioFragment.updateAnswer(i, topicVo);
                            }
                            if (videoFragment != null) {
                                videoFragment.updateAnswer(i, topicVo);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the stored topics with the list from the event, so a later answer-deletion event
     * searches the updated list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull SynchroTopicEvent synchroTopicEvent) {
        int courseType = synchroTopicEvent.getCourseType();
        if (this.courseType == courseType) {
            String courseId = synchroTopicEvent.getCourseId();
            if (mCourseId.equals(courseId)) {
                topics = synchroTopicEvent.getTopicVos();
                if (audioFragment != null) {
                    audioFragment.updateTopic(topics, true);
                }
                if (videoFragment != null) {
                    videoFragment.updateTopic(topics, true);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull AddCmtSynchrEvent addCmtSynchrEvent) {
        String event = addCmtSynchrEvent.getEvent();
        if (event.equals("comment")) {
            int courseType = addCmtSynchrEvent.getCourseType();
            if (this.courseType == courseType) {
                String courseId = addCmtSynchrEvent.getCourseId();
                if (mCourseId.equals(courseId)) {
                    // Only comments posted from this page carry a reward into shareRewardNum;
                    // onResume later shows it. The latest list is then reloaded from page 1,
                    // asking the fragments to jump to its last page.
                    eventEnterPage = addCmtSynchrEvent.getEnterPage();
                    if (!BaseUtil.isEmpty(eventEnterPage)) {
                        if (eventEnterPage.equals("courseplaypage")) {
                            shareRewardNum = addCmtSynchrEvent.getPoints();
                            shareRewardContent = addCmtSynchrEvent.getUnit();
                        }
                    }
                    integralTitle = "发布成功";
                    mType = 1;
                    getNewCommentList(false, true);
                }
            }
        }
    }

    public String getChannel() {
        return channel;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * A positive count is shown through BaseUtil.convert; zero or less shows the plain label.
     */
    private void setCommentNum() {
        if (commentCount > 0) {
            tv_comment_num.setText(BaseUtil.convert(commentCount));
        } else {
            tv_comment_num.setText("评论");
        }
    }

    /**
     * State 0 is drawn as collected in red and state 1 as not collected in black. A count of zero
     * or less shows the plain label.
     */
    private void setCollectState() {
        if (collectState == 0) {
            Glide.with(this).load(R.mipmap.ic_play_have_collect).into(iv_bottom_collect);
            iv_bottom_collect.setColorFilter(getResources().getColor(R.color.color_FF4946));
        } else if (collectState == 1) {
            Glide.with(this).load(R.mipmap.ic_collect).into(iv_bottom_collect);
            iv_bottom_collect.setColorFilter(getResources().getColor(R.color.color_000000));
        }
        if (collectCount > 0) {
            tv_collect_num.setText(BaseUtil.convert(collectCount));
        } else {
            tv_collect_num.setText("收藏");
        }
    }

    /**
     * The colour is stored even when another tab is showing, so pageSelectHandle can reapply it
     * when the audio tab is selected again.
     */
    public void setAudioBg(int audioBg) {
        audioTopColor = audioBg;
        if (tabType == 1) {
            setBg(audioBg);
        }
    }

    /**
     * topColor is set before setDurationButton runs, because that method picks black or white
     * icons from it.
     */
    public void setBg(int backColor) {
        topColor = backColor;
        setDurationButton();
        // -1 is the int value of opaque white, so it gets dark status-bar text and black icons.
        // Any other colour switches to white icons and a white tab scheme.
        if (backColor == -1) {
            setDarkFont(true);
            iv_back.setColorFilter(getResources().getColor(R.color.color_000000));
            if (redPackage == 1) {
                Glide.with(this).load(R.mipmap.ic_share_red_envelope).into(iv_share_red_envelope);
            } else {
                iv_share.setColorFilter(getResources().getColor(R.color.color_000000));
            }
            tl_tab.setTextSelectColor(getResources().getColor(R.color.color_202020));
            tl_tab.setTextUnselectColor(getResources().getColor(R.color.color_929292));
        } else {
            setDarkFont(false);
            iv_back.setColorFilter(getResources().getColor(R.color.color_ffffff));
            if (redPackage == 1) {
                Glide.with(this).load(R.mipmap.ic_white_share_red_envelope).into(iv_share_red_envelope);
            } else {
                iv_share.setColorFilter(getResources().getColor(R.color.color_ffffff));
            }
            tl_tab.setTextSelectColor(getResources().getColor(R.color.color_ffffff));
            tl_tab.setTextUnselectColor(getResources().getColor(R.color.color_80ffffff));
        }
        rl_title.setBackgroundColor(backColor);
    }

    /**
     * Does nothing while the first-run hint is counting down. Otherwise the bubble is shown only
     * in portrait with the preference on, and only when duration charging applies and a balance
     * remains.
     */
    private void setDurationBubble() {
        if (!isShowDurationReadHint) {
            boolean durationBubbleHint = SPUtil.getBoolean("durationBubbleHint", true);
            if (durationBubbleHint && mIsVertical) {
                // Example: a balance of 300 with mPlayerState 3 and no trial ratio shows the
                // in-progress text. Any other player state, or a trial ratio, shows the paused
                // text.
                if (durationCharge == 1 && durationNeed == 1 && availableTotalDuration > 0) {
                    if (mPlayerState == 3) {
                        if (mIsTryRatio) {
                            bb_duration_hint.setText("已暂停“耳朵旅行计划”");
                        } else {
                            bb_duration_hint.setText("“耳朵旅行计划”进行中");
                        }
                    } else {
                        bb_duration_hint.setText("已暂停“耳朵旅行计划”");
                    }
                    bb_duration_hint.setFillColor(getResources().getColor(R.color.color_FF5040));
                    bb_duration_hint.setVisibility(View.VISIBLE);
                } else {
                    bb_duration_hint.setVisibility(View.GONE);
                }
            } else {
                bb_duration_hint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called when the balance runs out. The balance and the duration visuals are reset before the
     * duration popup opens.
     */
    public void durationEnd() {
        initDuration();
        BaseUtil.showKeyboard(this, false);
        showDurationHintDialog();
    }

    private void initDuration() {
        availableTotalDuration = 0;
        bb_duration_hint.setVisibility(View.GONE);
        iv_duration_time_hand.clearAnimation();
    }

    /**
     * Tints the clock icon. It is grey unless a logged-in user has an active duration balance on a
     * course that charges duration; otherwise it follows the title scheme, black on white and
     * white on colour.
     */
    private void setDurationButton() {
        boolean isVisibility;
        if (LoginRelevantUtils.isLogin()) {
            // Example: logged in with free 2, buy 1, durationCharge 1 and a balance of 0 gives
            // true and a grey clock. The same values with a balance of 60 give false.
            isVisibility = !(free == 2 && buy == 1 && durationCharge == 1 && availableTotalDuration != 0);
        } else {
            isVisibility = false;
        }
        if (isVisibility) {
            iv_duration_time_dial.setColorFilter(getResources().getColor(R.color.color_929292));
            iv_duration_time_hand.setColorFilter(getResources().getColor(R.color.color_929292));
        } else {
            if (topColor == -1) {
                iv_duration_time_dial.setColorFilter(getResources().getColor(R.color.color_000000));
                iv_duration_time_hand.setColorFilter(getResources().getColor(R.color.color_000000));
            } else {
                iv_duration_time_dial.setColorFilter(getResources().getColor(R.color.color_ffffff));
                iv_duration_time_hand.setColorFilter(getResources().getColor(R.color.color_ffffff));
            }
        }
    }

    /**
     * The update runs only on a change, because startAnimation would restart the rotation on every
     * repeated report.
     */
    public void setPlayerState(int playerState, boolean isTryRatio) {
        if (mPlayerState != playerState || mIsTryRatio != isTryRatio) {
            mPlayerState = playerState;
            mIsTryRatio = isTryRatio;
            updateDurationView();
        }
    }

    /**
     * The null check covers calls made before the views are bound.
     */
    public void updateDurationView() {
        if (iv_duration_time_hand == null) {
            return;
        }
        // The hand spins only while charged duration is being consumed: charging on, duration
        // needed, a balance left, player state 3 and no trial ratio.
        if (durationCharge == 1 && durationNeed == 1 && availableTotalDuration > 0 && mPlayerState == 3) {
            if (mIsTryRatio) {
                iv_duration_time_hand.clearAnimation();
            } else {
                iv_duration_time_hand.startAnimation(rotate);
            }
        } else {
            iv_duration_time_hand.clearAnimation();
        }
        setDurationBubble();
        updateCountDownPopup(false);
    }

    public long getAvailableTotalDuration() {
        return availableTotalDuration;
    }

    public void setAvailableTotalDuration(long availableTotalDuration) {
        this.availableTotalDuration = availableTotalDuration;
    }

    /**
     * Called by the fragments as playback moves. lastType is stored alongside for getLastType.
     */
    public void setSerialNumber(int serialNumber, int lastType) {
        this.mSerialNumber = serialNumber;
        this.lastType = lastType;
    }

    public int getSerialNumber() {
        return mSerialNumber;
    }

    /**
     * Milliseconds, as converted in setView, unless a fragment has stored another value through
     * setReadTime.
     */
    public int getReadTime() {
        return readTime;
    }

    public int getLastType() {
        return lastType;
    }

    public void setReadTime(int readTime) {
        this.readTime = readTime;
    }

    /**
     * 0 unless the launch intent asked for local playback, or the offline fallback in playView set
     * 1 or 2.
     */
    public int getLocalPlayType() {
        return localPlayType;
    }

}
