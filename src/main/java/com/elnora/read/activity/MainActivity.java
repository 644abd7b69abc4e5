/*
 * Hosts the app's four bottom tabs and a floating mini-player bar, and routes app-wide events
 * between them. init registers on EventBus, reads the starting tab and any startup jump from the
 * Intent, and adds every fragment to fl_content, showing only the current one. It then checks for
 * updates, shows at most one home dialog, restores the mini-player from the saved last-play
 * record, resets unfinished downloads and copies fonts on a worker thread. The mini-player fields
 * are filled either from that record or from PlayViewEvent; its clicks post events back to the
 * player. String events on EventBus drive login, VIP, network and close changes, and the
 * permission flow always ends in initialization, whether or not access was granted.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.app.BaseApplication;
import com.elnora.read.bean.AppStartVO;
import com.elnora.read.bean.FirstPicMapVo;
import com.elnora.read.bean.HomeSignInVo;
import com.elnora.read.bean.JumpDataVo;
import com.elnora.read.bean.LastPlayVo;
import com.elnora.read.bean.McwCourseVo;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.PlayView;
import com.elnora.read.db.DownloadMediaDaoUtils;
import com.elnora.read.db.FirstPicDaoUtils;
import com.elnora.read.db.HomeSignInDaoUtils;
import com.elnora.read.db.LastPlayDaoUtils;
import com.elnora.read.db.ProjectionScreenDaoUtils;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.HomeDialog;
import com.elnora.read.dialog.PermissionSettingDialog;
import com.elnora.read.dialog.SignInDialog;
import com.elnora.read.dialog.VipExpireDialog;
import com.elnora.read.event.ILelinkPlayerEvent;
import com.elnora.read.event.ILelinkServiceEvent;
import com.elnora.read.event.PlayPartEvent;
import com.elnora.read.event.PlayProgressEvent;
import com.elnora.read.event.PlayStateChangeEvent;
import com.elnora.read.event.PlayViewEvent;
import com.elnora.read.event.SynchroBannerColorEvent;
import com.elnora.read.framgent.CoReadFragment;
import com.elnora.read.framgent.HomeFragment;
import com.elnora.read.framgent.MineFragment;
import com.elnora.read.framgent.StudyTabFragment;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.CommonJumpUtils;
import com.elnora.read.utils.DataGenerator;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.PlayFloatViewUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.Storage;
import com.elnora.read.utils.TimeFormater;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.utils.UpdateVersionUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
public class MainActivity extends BaseActivity implements OnTabSelectListener {

    /**
     * Tab indices 0 to 3 are used as indices into mFragmensts, so the tab order from
     * DataGenerator.addTabs must match the fragment order.
     */
    @BindView(R.id.bottom_tab_layout)
    public CommonTabLayout mTabLayout;
    @BindView(R.id.ll_main_bottom)
    public LinearLayout ll_main_bottom;//Tab

    /**
     * Built by DataGenerator.getFragments in initView. The code casts index 0 to HomeFragment, 1
     * to StudyTabFragment, 2 to CoReadFragment and 3 to MineFragment, so a different order would
     * throw ClassCastException.
     */
    private Fragment[] mFragmensts;
    /**
     * Besides tracking the visible fragment, the banner-color handler reads it, and the study tab
     * restores it when login is missing.
     */
    private int currentPosition;//当前tab位置
    /**
     * Time of the last back press that showed the exit hint; 0 at start, so the first press always
     * shows the hint.
     */
    private long mExitTime;
    /**
     * True when the bar was filled by setFloatWindow from the saved record; the play button then
     * posts PlayPartEvent to start playback. A PlayViewEvent sets it false, after which the button
     * posts "switchPlayState" instead.
     */
    private boolean isRecordPlay = false;//是否从记录中获取播放
    private RxPermissions permissions;

    //悬浮窗参数
    public boolean isFloatVisible = false;//tab不为课程页不可见，课程页显示全局播放状态，否则展示上次停留播放记录
    private int playType;//播放类型
    private String playAudioId, audioName, cover;//播放音频id/名字/封面
    private int serialNumber;//期号
    private MediaList media;//媒体资源
    private String playClubId, playCourseId, playReaderId, playChannel;//播放社群id/课程id/朗读内容id/渠道
    private int localPlayType;//本地播放类型
    /**
     * Resume position in milliseconds, passed in PlayPartEvent. Only setFloatWindow assigns it;
     * PlayProgressEvent changes the progress text only.
     */
    private long videoPosition;//播放位置进度

    private HomeSignInDaoUtils homeSignInDaoUtils;//签到数据
    private FirstPicDaoUtils firstPicDaoUtils;//首图数据
    private ProjectionScreenDaoUtils projectionScreenDaoUtils;//投屏数据
    private DownloadMediaDaoUtils downloadDaoUtils;//下载媒体数据
    private CommonDialog commonDialog;
    /**
     * -1 means no banner color has been applied; the banner handler uses dark status-bar text for
     * -1 and light text for any other color.
     */
    private int mBannerColor = -1;
    /**
     * isFirst lets recommendPage log only once per activity instance. isStatistics false makes the
     * next onRestart log one page view and then set it true.
     */
    private boolean isFirst, isStatistics;//推荐页面路径/外部唤起页面是否埋点
    /**
     * Set when the all-files settings dialog is shown, so onResume knows to continue the
     * permission flow once the user comes back from system settings.
     */
    private boolean isRShowSettingDialog = false;//是否显示权限弹窗
    private PermissionSettingDialog rSettingDialog;
    /**
     * Static reference read inside the permission dialog's callback; onDestroy clears it only if
     * it still points to this activity.
     */
    private static MainActivity instance;
    /**
     * Both storage permissions are requested together and must all be granted for
     * isPermissionsGranted to return true.
     */
    private final String[] permissionArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @BindView(R.id.rl_play_content)
    RelativeLayout rl_play_content;//播放控制
    @BindView(R.id.iv_cover)
    ImageView iv_cover;//封面
    @BindView(R.id.iv_play_state)
    ImageView iv_play_state;//播放状态
    @BindView(R.id.iv_play_loading)
    ImageView iv_play_loading;//加载状态
    @BindView(R.id.tv_marquee_name)
    TextView tv_marquee_name;//名字
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;//关闭
    @BindView(R.id.tv_progress)
    TextView tv_progress;//进度
    @BindView(R.id.ll_play_info)
    LinearLayout ll_play_info;//播放信息

    /**
     * The body is empty and super is not called, so no default view or fragment state is written
     * to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * 权限申请
     */
    private void requestPermissions() {
        // On API 30 and above without all-files access, the system settings route is used;
        // otherwise an explanatory dialog precedes the runtime request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            showRPermissionSetDialog();//安卓11文件权限提示
        } else {
            try {
                // Assigned before the dialog because the subscription callback below uses instance
                // to copy the encrypted file.
                instance = this;
                new AlertDialog.Builder(this)
                        .setTitle("开启文件权限").setCancelable(false)
                        .setIcon(R.mipmap.ic_launcher).setMessage("为了存储和读取必要的首页离线数据，提升您的访问体验，我们将请求获取文件权限。")
                        .setNeutralButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // requestEachCombined emits one combined result, granted only when
                                // every permission in permissionArr is granted. initialization
                                // runs either way, so SDK setup never waits on a grant; only the
                                // file copy needs one.
                                permissions.requestEachCombined(permissionArr)
                                        .subscribe(permission -> {
                                            if (permission.granted) {//请求权限成功
                                                Storage.copyEncryptedFile(instance);
                                            }
                                            initialization();//初始化数据
                                        });
                            }
                        }).create().show();
            } catch (Exception e) {
                // If building or showing the dialog throws, initialization still runs, so the app
                // is not left uninitialised.
                initialization();//初始化数据
            }
        }
    }

    //安卓30以上需要独特申请存储方式
    private void showRPermissionSetDialog() {
        // Must be set before the dialog so onResume can finish the flow after the user returns
        // from settings.
        isRShowSettingDialog = true;
        rSettingDialog = new PermissionSettingDialog(this, getString(R.string.permission_open_description), new PermissionSettingDialog.permissionSettingCallBack() {
            @Override
            public void doGrantClick() {
                // Opens the system all-files access screen for this package. onActivityResult does
                // not act on code 1024; the return is detected in onResume through
                // Environment.isExternalStorageManager.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + MainActivity.this.getPackageName()));
                startActivityForResult(intent, 1024);
            }

            @Override
            public void exitClick() {
                // Declining still initialises the SDK, matching the denied path of the runtime
                // request.
                initialization();//初始化数据
            }
        });
        rSettingDialog.showDialog();
    }

    /**
     * 判断是否有权限
     */
    private boolean isPermissionsGranted() {
        // The permissions field is created here, so this method has to run before
        // requestPermissions or onResume use it; permissionsCheck keeps that order.
        permissions = new RxPermissions(this);
        try {
            for (String perArr : permissionArr) {
                // Returns false at the first permission not yet granted.
                if (!permissions.isGranted(perArr)) {
                    return false;
                }
            }
        } catch (Exception e) {
            // Any exception from the check is treated as not granted, which sends the caller to
            // requestPermissions.
            return false;
        }
        return true;
    }

    /**
     * Entry point of the permission flow. When everything is already granted it copies the
     * encrypted file and initialises at once, with no dialog.
     */
    public void permissionsCheck() {
        if (isPermissionsGranted()) {
            Storage.copyEncryptedFile(this);
            initialization();//初始化数据
        } else {
            requestPermissions();
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Push intents carry the tab as the string extra "tabPosition", parsed with parseInt, so a
        // non-numeric value throws NumberFormatException. Other intents use the int extra
        // "CurrentTab", defaulting to 0.
        if (!BaseUtil.isEmpty(intent.getStringExtra("pushType"))) {//推送
            currentPosition = Integer.parseInt(intent.getStringExtra("tabPosition"));
        } else {
            currentPosition = intent.getIntExtra("CurrentTab", 0);
        }
        // -1 leaves the current tab untouched.
        if (currentPosition != -1) {
            // setTabSelect runs onTabSelect, so tab 1 still asks for login before the
            // fragment-specific calls below.
            setTabSelect(currentPosition);
            if (currentPosition == 1) {//学习
                ((StudyTabFragment) mFragmensts[1]).scrollToTop();//学习Tab选中回顶部
            } else if (currentPosition == 2) {//共读
                // Passed to the co-read fragment to choose its live list type; 0 when the extra is
                // absent.
                int tabType = intent.getIntExtra("tabType", 0);
                ((CoReadFragment) mFragmensts[2]).setLivePosition(tabType);//切换共读直播类型
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The DAO helpers are created first because showHomeDialog, setFloatWindow, the download
        // reset and initLelinkPlayListener all use them.
        firstPicDaoUtils = new FirstPicDaoUtils(this);
        homeSignInDaoUtils = new HomeSignInDaoUtils(this);
        projectionScreenDaoUtils = new ProjectionScreenDaoUtils(this);
        downloadDaoUtils = new DownloadMediaDaoUtils(this);
        EventBus mEventBus = EventBus.getDefault();
        // The registration check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!mEventBus.isRegistered(this)) mEventBus.register(this);

        AppStartVO appStartVO = null;
        Intent intent = getIntent();
        if (intent != null) {
            // Set when launched from the startup page; null for other launches, which take the
            // else branch below.
            appStartVO = (AppStartVO) intent.getSerializableExtra("appStart");
            if (!BaseUtil.isEmpty(intent.getStringExtra("pushType"))) {//推送
                currentPosition = Integer.parseInt(intent.getStringExtra("tabPosition"));
            } else {
                currentPosition = intent.getIntExtra("CurrentTab", 0);
            }
        }
        // Must run before the fragment loop, since it builds mFragmensts and the tab data.
        initView();
        initLelinkPlayListener();//投屏监听
        mTabLayout.setCurrentTab(currentPosition);
        //添加fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // All fragments are added once and then only shown or hidden, so switching tabs never
        // recreates them. onTabSelect relies on this because it only calls show and hide.
        for (int i = 0; i < mFragmensts.length; i++) {
            Fragment fragment = mFragmensts[i];
            ft.add(R.id.fl_content, fragment);
            if (i == currentPosition) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        // commit is asynchronous; the transaction runs on a later main-thread pass.
        ft.commit();

        //版本更新
        new UpdateVersionUtil(this).checkUpUpdate();
        if (appStartVO != null) {
            JumpDataVo jumpDataVo = appStartVO.getStartJumpData();
            int mJumpType = appStartVO.getStartType();
            // A start type of -1 returns from init, which also skips the home dialog, the floating
            // window, the download reset and the font copy below.
            if (mJumpType == -1) return;
            // Leaves page-view logging to onRestart, which fires once when the user comes back
            // from the jump target.
            isStatistics = false;
            // Opens the screen described by the startup jump data, tagged with the source
            // "Startup_page".
            CommonJumpUtils.commonJump(this, jumpDataVo, "", appStartVO.getStartJumpSrc(), mJumpType, "", -1, "Startup_page", "0");
        } else {
            // Logs the page view here instead, so onRestart does not log it again.
            isStatistics = true;//外部唤起页面埋点
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("PV", "1");
            MobclickAgentUtil.onEvent(this, "recommend_page_back_path", hashMap);
            // Defaults to true when the key is missing. It is saved as false before the login
            // guide opens, so the guide appears only on the first launch.
            boolean isInstall = SPUtil.getBoolean("FirstInstall", true);//首次安装
            if (isInstall) {
                SPUtil.saveData("FirstInstall", false);
                Intent loginIntent = new Intent(this, LoginGuideActivity.class);
                loginIntent.putExtra("Enterpage", "first_start");
                startActivity(loginIntent);
            }
        }
        //首页弹窗(会员/签到/首图)
        showHomeDialog();
        //刷新阅读记录
        EventBus.getDefault().post("uploadReadRecord");
        //悬浮窗
        setFloatWindow();

        //未完成的下载置为状态2
        List<MediaList> mediaLists = downloadDaoUtils.queryTotalLoading();
        // Each download still loading at launch is set to state 2 and saved back through the DAO.
        for (MediaList mediaList : mediaLists) {
            mediaList.setState(2);
            downloadDaoUtils.updateMediaVO(mediaList);
        }

        //拷贝字体
        copyBooks();
    }

    //拷贝字体到手机本地
    private void copyFonts(String font) {
        // Fonts go into the app's internal files directory; an existing file is not copied again.
        File fontFile = new File(getFilesDir(), font);
        if (fontFile.exists()) return;
        try (InputStream input = getAssets().open(font);
             FileOutputStream output = new FileOutputStream(fontFile)) {
            // Copies in 1 KB chunks until read returns -1 at the end of the asset.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = input.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Deletes a partly written file so the exists check does not skip it on the next
            // launch and the copy is retried.
            fontFile.delete();
        }
    }

    private void copyBooks() {
        // Runs the asset copies on a new thread to keep file I/O off the main thread; the two
        // fonts are copied one after the other.
        new Thread() {
            @Override
            public void run() {
                copyFonts("hksv.ttf");
                copyFonts("wryh.ttf");
            }
        }.start();
    }

    /**
     * 推荐页面
     *
     * @param next_page 下一个页面
     */
    public void recommendPage(String next_page) {
        // Only the first call per activity logs, so only the first tab visited after launch is
        // recorded as next_page.
        if (!isFirst) {
            isFirst = true;
            HashMap<String, String> backPathMap = new HashMap<>();
            backPathMap.put("next_page", next_page);
            MobclickAgentUtil.onEvent(MainActivity.this, "recommend_page_back_path", backPathMap);
        }
    }


    /**
     * 初始化视图
     */
    public void initView() {
        noImmersionBar();
        // White status and navigation bars with dark icons, and pan mode so the keyboard shifts
        // the window instead of resizing it.
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.color_ffffff)
                .navigationBarColor(R.color.color_ffffff)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mImmersionBar.init();

        //添加Fragment和Tab
        mFragmensts = DataGenerator.getFragments();
        // Tab data and listener are set here; selecting a tab then calls onTabSelect and
        // reselecting calls onTabReselect.
        mTabLayout.setTabData(DataGenerator.addTabs(this));
        mTabLayout.setOnTabSelectListener(this);
    }

    /**
     * 初始化播放显示视图
     */
    private void initPlayView() {
        // Loads the cover with a default placeholder, center-cropped and then rounded to 3dp
        // corners.
        Glide.with(this).load(cover)
                .placeholder(R.mipmap.img_cover_default)
                .transform(new CenterCrop(),
                        new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_3)))
                .into(iv_cover);
        tv_marquee_name.setText(audioName);
        // A marquee TextView only scrolls while selected, so this starts the name scrolling.
        tv_marquee_name.setSelected(true);
        // The bar shows only when isFloatVisible is true at refresh time; otherwise it is hidden.
        if (isFloatVisible) rl_play_content.setVisibility(View.VISIBLE);
        else rl_play_content.setVisibility(View.GONE);
    }

    //不同页面设置播放div可视
    public void setPlayVisibility(boolean isHide) {
        // Does nothing while the floating player is off. Visibility changes only on an actual
        // transition, so repeated calls do not replay the slide animation.
        if (isFloatVisible) {
            if (isHide) {//隐藏
                if (rl_play_content.getVisibility() == View.VISIBLE) {
                    rl_play_content.setVisibility(View.GONE);
                    rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewBottom());
                }
            } else {
                if (rl_play_content.getVisibility() == View.GONE) {
                    rl_play_content.setVisibility(View.VISIBLE);
                    rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewLocation());
                }
            }
        }
    }

    @OnClick(value = {R.id.rl_play_content, R.id.rl_close, R.id.rl_play_state})
    public void onViewClicked(View view) {
        // The play button is handled apart from the other two views, so rapid play and pause taps
        // skip the double-click guard unless the bar came from the saved record.
        if (view.getId() == R.id.rl_play_state) {
            // The button is hidden while the loading spinner shows; taps during loading are
            // ignored.
            if (iv_play_state.getVisibility() == View.GONE) return;
            if (isRecordPlay) {//记录播放
                // In record-play mode a repeated tap is dropped, so the part is not requested
                // twice.
                if (BaseUtil.isDoubleClick(view.getId())) return;
                //加载中旋转动画
                iv_play_state.setVisibility(View.GONE);
                iv_play_loading.setVisibility(View.VISIBLE);
                Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
                // loadAnimation normally throws rather than returning null; the else branch just
                // clears any animation.
                if (mAnimation != null) {
                    iv_play_loading.startAnimation(mAnimation);
                } else {
                    iv_play_loading.setAnimation(null);
                    iv_play_loading.startAnimation(null);
                }
                // Asks the player to start the saved part at the stored position, using the ids
                // and type read by setFloatWindow.
                EventBus.getDefault().post(new PlayPartEvent(playClubId, playCourseId, playReaderId, playAudioId, serialNumber, playType, videoPosition));
            } else {
                // Playback is already live, so the player is only told to toggle play and pause.
                EventBus.getDefault().post("switchPlayState");
            }
        } else {
            // Opening the player and closing the bar share the double-click guard.
            if (BaseUtil.isDoubleClick(view.getId())) return;
            switch (view.getId()) {
                case R.id.rl_play_content:
                    toPlayer();
                    break;
                case R.id.rl_close://关闭
                    // Hides the bar with a slide-down animation and stops playback through
                    // "closeFloatPlay".
                    rl_play_content.setVisibility(View.GONE);
                    rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewBottom());
                    isFloatVisible = false;
                    EventBus.getDefault().post("closeFloatPlay");//关闭播放
                    HashMap<String, String> closeMap = new HashMap<>();
                    // The course id gets a one-letter prefix by play type, for example playType 1
                    // with course "123" gives "b123". Types 5 and -1 share "s"; any other type
                    // adds no key, so the event is sent with an empty map.
                    switch (playType) {
                        case 0:
                            closeMap.put("courseId", "d" + playCourseId);
                            break;
                        case 1:
                            closeMap.put("courseId", "b" + playCourseId);
                            break;
                        case 5:
                        case -1:
                            closeMap.put("courseId", "s" + playCourseId);
                            break;
                        case 4:
                            closeMap.put("courseId", "a" + playCourseId);
                            break;
                        case 3:
                            closeMap.put("courseId", "c" + playCourseId);
                            break;
                        case 6:
                            closeMap.put("courseId", "f" + playCourseId);
                            break;
                    }
                    MobclickAgentUtil.onEvent(this, "Floatingplayer_close_click", closeMap);
                    break;
            }
        }
    }

    /**
     * 播放器
     */
    private void toPlayer() {
        // Opens the player with the current floating-bar fields; isVideo 0 and playType "1" are
        // fixed values for entry from the bar.
        Intent intent = new Intent(this, CoursePlayerActivity.class);
        intent.putExtra("clubId", playClubId);
        intent.putExtra("courseId", playCourseId);
        intent.putExtra("readerId", playReaderId);
        intent.putExtra("courseType", playType);
        intent.putExtra("playId", playAudioId);
        intent.putExtra("localPlayType", localPlayType);
        intent.putExtra("channel", playChannel);
        intent.putExtra("isVideo", 0);
        intent.putExtra("playType", "1");
        intent.putExtra("Enterpage", "click_floating_window");
        startActivity(intent);
    }

    /**
     * 设置悬浮云窗
     */
    public void setFloatWindow() {
        // The last-play record is always read from row id 1.
        LastPlayDaoUtils lastPlayDaoUtils = new LastPlayDaoUtils(this);
        LastPlayVo lastPlayVo = lastPlayDaoUtils.queryLastPlayVOById(1L);
        if (lastPlayVo != null) {
            String courseId = lastPlayVo.getCourseId();
            // An empty course id or "0" means there is no usable record; the bar then stays hidden
            // and isRecordPlay stays false.
            if (!BaseUtil.isEmpty(courseId) && !courseId.equals("0")) {
                isRecordPlay = true;
                isFloatVisible = true;
                playType = lastPlayVo.getPlayType();
                playAudioId = lastPlayVo.getAudioId();
                audioName = lastPlayVo.getAudioName();
                serialNumber = lastPlayVo.getSerialNumber();
                cover = lastPlayVo.getImageUrl();
                playClubId = lastPlayVo.getClubId();
                playCourseId = courseId;
                playReaderId = lastPlayVo.getReaderId();
                localPlayType = lastPlayVo.getLocalPlayType();
                // parseInt throws if the stored audio id is null or not numeric.
                media = downloadDaoUtils.queryAudioByQueryBuilder(playCourseId, playType, Integer.parseInt(playAudioId));
                initPlayView();
                // Duration and position are milliseconds formatted by TimeFormater and joined by
                // the play_float_duration string resource as current then total.
                String duration = TimeFormater.formatMs(lastPlayVo.getDuration());
                videoPosition = lastPlayVo.getVideoPosition();
                String currentDuration = TimeFormater.formatMs(videoPosition);
                tv_progress.setText(getString(R.string.play_float_duration, currentDuration, duration));
            }
        }
    }

    /**
     * 悬浮云窗回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayViewEvent bean) {
        // Event data replaces any record-based state; with isRecordPlay false the play button only
        // toggles.
        isRecordPlay = false;
        isFloatVisible = bean.isFloatVisible();
        playType = bean.getPlayType();
        PlayView playView = bean.getPlayView();
        media = bean.getMedia();//其他页面传入
        playAudioId = bean.getAudioId();
        audioName = bean.getAudioName();
        localPlayType = bean.getLocalPlayType();
        // Media data takes priority over playView. If both are null, cover, ids and channel keep
        // their earlier values.
        if (media != null) {
            cover = media.getImageUrl();
            playClubId = media.getClubId();
            playCourseId = media.getCourseId();
            playReaderId = media.getReaderId();
            playChannel = String.valueOf(media.getSource());
        } else if (playView != null) {
            // Expects playView to hold a course object; a null one would throw here.
            McwCourseVo mcwCourseVo = playView.getMcwCourseVo();
            cover = mcwCourseVo.getImageUrl();
            playClubId = String.valueOf(mcwCourseVo.getClubId());
            playCourseId = String.valueOf(mcwCourseVo.getCourseId());
            playReaderId = String.valueOf(mcwCourseVo.getReaderId());
            playChannel = String.valueOf(mcwCourseVo.getSource());
        }
        // The view refreshes only for a valid course id; otherwise the fields change but the bar
        // keeps showing the old content.
        if (!BaseUtil.isEmpty(playCourseId) && !playCourseId.equals("0")) {//课程id有效时刷新
            initPlayView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayProgressEvent bean) {
        // Updates only the progress text; videoPosition and the saved record are unchanged.
        String duration = TimeFormater.formatMs(bean.getDuration());
        long mVideoPosition = bean.getVideoPosition();
        String currentDuration = TimeFormater.formatMs(mVideoPosition);
        tv_progress.setText(getString(R.string.play_float_duration, currentDuration, duration));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayStateChangeEvent bean) {
        boolean isPlay = bean.isPlay();
        setPlayState(isPlay);
    }

    private void setPlayState(boolean isPlay) {
        // Also ends a record-play loading spinner, since the player reports state once playback
        // starts.
        iv_play_loading.clearAnimation();
        iv_play_loading.setVisibility(View.GONE);
        // While playing, the close button is hidden and the info gets a 15dp left inset; when
        // paused the close button returns and the inset is removed.
        if (isPlay) {
            rl_close.setVisibility(View.GONE);
            ll_play_info.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_15), 0, 0, 0);
            Glide.with(MainActivity.this).load(R.mipmap.ic_noplay).into(iv_play_state);
        } else {
            rl_close.setVisibility(View.VISIBLE);
            ll_play_info.setPadding(0, 0, 0, 0);
            Glide.with(MainActivity.this).load(R.mipmap.ic_play).into(iv_play_state);
        }
        // The button is shown last, after the spinner is hidden, so exactly one of the two is
        // visible.
        iv_play_state.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroBannerColorEvent bannerColorEvent) {
        // Applied only while the home tab is current; on other tabs the event is ignored and
        // mBannerColor keeps its last value.
        int color = bannerColorEvent.getBannerColor();
        if (currentPosition == 0) {
            String colorHex = BaseUtil.toHexEncoding(color);
            // -1 keeps dark status-bar text; any real banner color switches to light text for
            // contrast.
            if (color == -1) {
                mImmersionBar = ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .navigationBarDarkIcon(true)
                        .fitsSystemWindows(false)
                        .statusBarColor(colorHex)
                        .navigationBarColor(R.color.color_ffffff)
                        .keyboardEnable(true)
                        .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            } else {
                mImmersionBar = ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .navigationBarDarkIcon(true)
                        .fitsSystemWindows(false)
                        .statusBarColor(colorHex)
                        .navigationBarColor(R.color.color_ffffff)
                        .keyboardEnable(true)
                        .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
            mImmersionBar.init();
            // Stored only after the bar is applied, so getBannerColor reports the color actually
            // in use.
            mBannerColor = color;
        }
    }

    /**
     * Returns -1 until a banner color has been applied on the home tab.
     */
    public int getBannerColor() {
        return mBannerColor;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String bus) {
        // Plain-string events shared across the app; unknown strings are ignored.
        switch (bus) {
            case "updatePage"://刷新页面
                // After login the fourth tab's title changes to the logged-in label; "logout" sets
                // it back.
                if (LoginRelevantUtils.isLogin())
                    mTabLayout.getTitleView(3).setText(R.string.tab_mine);
                break;
            case "vipPaySucceed"://vip支付成功
            case "vipOpenSucceed"://vip开通成功
            case "redeemSucceed"://vip开通成功兑换码
                // Clearing the member title stops showHomeDialog from showing the VIP expiry
                // dialog again after the user has paid.
                FirstPicMapVo firstPicMapVo = firstPicDaoUtils.queryFirstPic();
                if (firstPicMapVo != null) {
                    firstPicMapVo.setTitleMemeber("");
                    firstPicDaoUtils.updateFirstPicVO(firstPicMapVo);
                }
                break;
            case "onWifiTo4G"://切换到4G
                // Called when the network switches from Wi-Fi to mobile data.
                networkJudge();
                break;
            case "closeNetDialog"://关闭弹窗
                // The dialog closes through this event, posted by its own buttons.
                if (commonDialog.isShow()) commonDialog.closeDialog();
                break;
            case "logout"://关闭悬浮窗
                // Logout hides the bar without animation and marks it off, so setPlayVisibility
                // cannot show it again.
                rl_play_content.setVisibility(View.GONE);
                isFloatVisible = false;
                mTabLayout.getTitleView(3).setText(R.string.tab_no_login);
                break;
            case "closeFloatPlay":
                // Only an already visible bar is hidden; isFloatVisible stays unchanged otherwise.
                if (rl_play_content.getVisibility() == View.VISIBLE) {
                    rl_play_content.setVisibility(View.GONE);
                    isFloatVisible = false;
                }
                break;
        }
    }

    //网络判断
    private void networkJudge() {
        // "4GPlay" defaults to false. Once the user agrees it is saved as true, and later network
        // switches neither pause playback nor ask again.
        boolean config_4g = SPUtil.getBoolean("4GPlay", false);
        if (!config_4g) {
            EventBus.getDefault().post("pauseMusic");//关闭播放
            // A new dialog is made only when none is showing, so repeated switches do not stack
            // dialogs.
            if (commonDialog == null || !commonDialog.isShow()) {
                commonDialog = new CommonDialog(this, "流量提示", "检测到当前未处于WiFi环境，为了保护您的流量，是否使用手机流量播放？", "使用流量播放", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        SPUtil.saveData("4GPlay", true);
                        EventBus.getDefault().post("playMusic");//继续播放
                        // Both buttons close the dialog by posting "closeNetDialog", which the
                        // string handler above picks up.
                        EventBus.getDefault().post("closeNetDialog");//关闭流量弹框
                    }

                    @Override
                    public void cancel() {
                        EventBus.getDefault().post("closeNetDialog");//关闭流量弹框
                    }
                });
                commonDialog.showDialog();
            }
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Each branch sets currentPosition and shows exactly one fragment while hiding the other
        // three.
        if (position == 0) {//首页
            currentPosition = 0;
            getSupportFragmentManager().beginTransaction().show(mFragmensts[0])
                    .hide(mFragmensts[1]).hide(mFragmensts[2]).hide(mFragmensts[3]).commit();
            // Runs again every time the home tab is chosen; the markers checked inside
            // showHomeDialog limit how often each dialog appears.
            showHomeDialog();
        } else if (position == 1) {//学习
            // The study tab requires login. Without it the login screen opens and the indicator is
            // moved back to the previous tab, since the tab layout has already moved it.
            if (LoginRelevantUtils.isLogin()) {
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .navigationBarDarkIcon(true)
                        .fitsSystemWindows(false)
                        .transparentStatusBar()
                        .navigationBarColor(R.color.color_ffffff)
                        .keyboardEnable(true)
                        .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                        .init();
                currentPosition = 1;
                getSupportFragmentManager().beginTransaction().show(mFragmensts[1])
                        .hide(mFragmensts[0]).hide(mFragmensts[2]).hide(mFragmensts[3]).commit();
            } else {
                LoginRelevantUtils.skipLogin(this, "studypage");
                if (mTabLayout != null) mTabLayout.setCurrentTab(currentPosition);
            }
            // Logged on every study-tab tap, whether or not the user is logged in.
            MobclickAgentUtil.onEvent(this, "study_page");
            recommendPage("study_tab");
        } else if (position == 2) {//共读
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .fitsSystemWindows(false)
                    .statusBarColor(R.color.color_ffffff)
                    .navigationBarColor(R.color.color_ffffff)
                    .keyboardEnable(true)
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    .init();
            currentPosition = 2;
            getSupportFragmentManager().beginTransaction().show(mFragmensts[2])
                    .hide(mFragmensts[0]).hide(mFragmensts[1]).hide(mFragmensts[3]).commit();
        } else if (position == 3) {//个人
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .fitsSystemWindows(false)
                    .transparentStatusBar()
                    .navigationBarColor(R.color.color_ffffff)
                    .keyboardEnable(true)
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    .init();
            currentPosition = 3;
            getSupportFragmentManager().beginTransaction().show(mFragmensts[3])
                    .hide(mFragmensts[0]).hide(mFragmensts[1]).hide(mFragmensts[2]).commit();
            //推荐页面路径
            recommendPage("mine_tab");
        }
    }

    @Override
    public void onTabReselect(int position) {
        // A second tap on the selected tab scrolls that tab's fragment back to the top.
        mTopTime(position);//tab重选回顶部
    }

    //退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // getRepeatCount 0 takes only the first event of a held back key, so holding the key does
        // not count as a double press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 双击退出
     */
    public void exit() {
        // Two presses within 2000 ms exit. For example a press at 10000 ms stores the time and
        // shows the hint; a press at 11500 ms (gap 1500) exits, while one at 12500 ms (gap 2500)
        // only shows the hint again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {//间隔时间2秒
            mExitTime = System.currentTimeMillis();
            ToastUtils.showShort(R.string.exit_hint);
        } else {
            // Stops playback, the notification and the floating bar through events before killAll
            // ends the app.
            EventBus.getDefault().post("pauseMusic");//关闭播放
            EventBus.getDefault().post("closeNotify");//关闭通知栏
            EventBus.getDefault().post("closeFloatPlay");
            killAll();
        }
    }

    /**
     * tab重选
     */
    public void mTopTime(int position) {
        // Only the home and mine tabs add a "tab" value; tabs 1 and 2 send the event with an empty
        // map.
        HashMap<String, String> map = new HashMap<>();
        if (position == 0) {//首页
            map.put("tab", "homepage");
            ((HomeFragment) mFragmensts[0]).homeScrollTo();
        } else if (position == 1) {//学习
            ((StudyTabFragment) mFragmensts[1]).scrollToTop();
        } else if (position == 2) {//共读
            ((CoReadFragment) mFragmensts[2]).coReadScrollTo();
        } else if (position == 3) {//个人
            map.put("tab", "mine");
            ((MineFragment) mFragmensts[3]).mineScrollTo();
        }
        MobclickAgentUtil.onEvent(this, "Bottombar_doubleclick", map);
    }

    /**
     * Changes only the co-read fragment's inner tab; the bottom tab and currentPosition stay as
     * they are.
     */
    public void setCurrentPosition(int tabPosition) {
        ((CoReadFragment) mFragmensts[2]).setTabPosition(tabPosition);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 友盟统计
        MobclickAgent.onResume(this);

        // Runs once after the user comes back from the all-files settings screen with access
        // granted. If access is still missing, the flag and dialog stay until a later resume finds
        // it granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager() && isRShowSettingDialog) {//安卓30以上读写权限
            isRShowSettingDialog = false;
            if (rSettingDialog != null && rSettingDialog.isShow()) rSettingDialog.closeDialog();
            // Uses the RxPermissions object created in isPermissionsGranted, then requests the
            // runtime permissions and initialises as in requestPermissions.
            permissions.requestEachCombined(permissionArr)
                    .subscribe(permission -> {
                        if (permission.granted) {//请求权限成功
                            Storage.copyEncryptedFile(this);
                        }
                        initialization();//初始化数据
                    });
        }
    }

    /**
     * 初始化数据
     */
    private void initialization() {
        BaseApplication baseApplication = (BaseApplication) getApplication();
        // Initialises the app-level SDKs; every path of the permission flow ends here.
        baseApplication.initSDK();//SDK初始化
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清除投屏数据库数据
        projectionScreenDaoUtils.deleteAll();
        //umeng
        UMShareAPI.get(this).release();
        // Unregistered here to match the registration in init.
        EventBus.getDefault().unregister(this);
        if (rSettingDialog != null && rSettingDialog.isShow()) rSettingDialog.closeDialog();
        // Compared first so a later instance's reference is not cleared.
        if (instance == this) instance = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, including request 1024, to the share API.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Moves the indicator and calls onTabSelect directly, so fragment visibility, status bar and
     * login check follow the new tab.
     */
    public void setTabSelect(int position) {
        mTabLayout.setCurrentTab(position);
        onTabSelect(position);
    }

    public String getPlayCourseId() {
        return playCourseId;
    }

    public void setPlayCourseId(String playCourseId) {
        this.playCourseId = playCourseId;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    /**
     * Empty override; super is not called, so base-class focus handling does not run here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    //全局监听
    private void initLelinkPlayListener() {
        //监听设备连接
        IConnectListener mConnectListener = new IConnectListener() {
            @Override
            public void onConnect(LelinkServiceInfo lelinkServiceInfo, int extra) {
                Log.e("LelinkSourceSDK", "连接成功");
                EventBus.getDefault().post(new ILelinkServiceEvent("onConnect", lelinkServiceInfo));
            }

            @Override
            public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int what, int extra) {
                // what 212000 posts a disconnect event and clears stored casting data; 212010 is
                // only logged; other codes are ignored.
                if (what == 212000) {
                    Log.e("LelinkSourceSDK", "连接断开");
                    EventBus.getDefault().post(new ILelinkServiceEvent("onDisconnect"));
                    projectionScreenDaoUtils.deleteAll();
                } else if (what == 212010) {
                    Log.e("LelinkSourceSDK", "连接失败");
                }
            }
        };
        //监听播放状态
        ILelinkPlayerListener mPlayerListener = new ILelinkPlayerListener() {
            @Override
            public void onStart() {   //开始播放回调
                EventBus.getDefault().post(new ILelinkPlayerEvent("onStart"));
            }

            @Override
            public void onPause() {   //暂停播放回调
                EventBus.getDefault().post(new ILelinkPlayerEvent("onPause"));
            }

            @Override
            public void onCompletion() { //播放完成回调
                EventBus.getDefault().post(new ILelinkPlayerEvent("onCompletion"));
            }

            @Override
            public void onStop() {      //停止播放回调
                // Saves the stop in preferences before posting, so code that reads
                // "LelinkPlayerIsStop" later can see it.
                SPUtil.saveData("LelinkPlayerIsStop", true);
                EventBus.getDefault().post(new ILelinkPlayerEvent("onStop"));
            }

            @Override
            public void onError(int what, int extra) {    //错误回调
                EventBus.getDefault().post(new ILelinkPlayerEvent("onError"));
            }

            @Override
            public void onInfo(int what, int extra) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onSeekComplete(int seekTimeMsec) {
            }

            @Override
            public void onPositionUpdate(long duration, long position) {  //播放进度更新回调
                // Forwards duration and position unchanged in the event.
                EventBus.getDefault().post(new ILelinkPlayerEvent("onPositionUpdate", duration, position));
            }

            @Override
            public void onInfo(int what, String msg) {
            }

            @Override
            public void onVolumeChanged(float percent) {
            }
        };
        // LelinkSourceSDK is a singleton, so these calls replace any listeners set earlier.
        LelinkSourceSDK.getInstance().setConnectListener(mConnectListener);
        LelinkSourceSDK.getInstance().setPlayListener(mPlayerListener);
        List<LelinkServiceInfo> serviceInfo = LelinkSourceSDK.getInstance().getConnectInfos();
        // When no device is connected at startup, stored casting records are cleared as stale.
        if (serviceInfo == null || serviceInfo.size() == 0) projectionScreenDaoUtils.deleteAll();//清除投屏数据库数据
    }

    /**
     * 首页弹窗
     */
    private void showHomeDialog() {
        // At most one dialog is shown per call: VIP expiry first, then daily sign-in, then the
        // home picture, each checked only when the ones before it do not apply.
        FirstPicMapVo firstPicMapVo = firstPicDaoUtils.queryFirstPic();
        HomeSignInVo homeSignInVo = homeSignInDaoUtils.queryHomeSignIn();
        if (firstPicMapVo != null && !BaseUtil.isEmpty(firstPicMapVo.getTitleMemeber())) {
            VipExpireDialog vipExpireDialog = new VipExpireDialog(this, firstPicMapVo);
            vipExpireDialog.showDialog();
            // The member title is cleared after showing, so the expiry dialog appears once for
            // each title saved.
            firstPicMapVo.setTitleMemeber("");
            firstPicDaoUtils.updateFirstPicVO(firstPicMapVo);
        } else if (LoginRelevantUtils.isLogin() && homeSignInVo != null && homeSignInVo.getSignStatus() != 0) {//签到
            // "homeSignIn" holds the date of the last sign-in dialog, so the dialog shows at most
            // once per day; an empty value means it was never shown.
            String signInDate = SPUtil.getString("homeSignIn", "");
            if (BaseUtil.isEmpty(signInDate)) {
                SignInDialog signInDialog = new SignInDialog(this, homeSignInVo);
                signInDialog.showDialog();
                SPUtil.saveData("homeSignIn", DateUtils.getCurrentYMD());
            } else {
                if (!signInDate.equals(DateUtils.getCurrentYMD())) {
                    SignInDialog signInDialog = new SignInDialog(this, homeSignInVo);
                    signInDialog.showDialog();
                    SPUtil.saveData("homeSignIn", DateUtils.getCurrentYMD());
                }
            }
        } else if (firstPicMapVo != null) {//首图弹窗
            // "homePop" holds the id of the last picture shown, so each picture pops up once and
            // only while its status is 1.
            String homePop = SPUtil.getString("homePop", "");
            String currentPop = String.valueOf(firstPicMapVo.getId());
            if (!homePop.equals(currentPop) && firstPicMapVo.getStatus() == 1) {
                HashMap<String, String> pictureMap = new HashMap<>();
                pictureMap.put("pictureID_show", currentPop);
                MobclickAgentUtil.onEvent(MainActivity.this, "homepage_popup", pictureMap);
                // The id is saved before the dialog opens, so dismissing or leaving the screen
                // does not show the same picture again.
                SPUtil.saveData("homePop", currentPop);
                HomeDialog homeDialog = new HomeDialog(this, firstPicMapVo);
                homeDialog.showDialog();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Logs one page view on the first restart after a startup jump, then sets the flag so
        // later restarts do not log.
        if (!isStatistics) {
            isStatistics = true;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("PV", "1");
            MobclickAgentUtil.onEvent(this, "recommend_page_back_path", hashMap);
        }
    }

}
