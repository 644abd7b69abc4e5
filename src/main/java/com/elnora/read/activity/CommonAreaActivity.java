/*
 * Hosts one content-area page in a ViewPager and overlays a floating mini-player bar that is kept
 * in step through EventBus. init reads the area id and type from the launching Intent, styles the
 * status bar, builds the single fragment, then posts "GetPlayView". Each PlayViewEvent fills the
 * play* fields and shows or hides the bar. PlayStateChangeEvent and PlayProgressEvent refresh the
 * bar's button and time text, and taps go through onViewClicked to the player, the search page or
 * play-state events. The public setters let other code restyle the title and move or hide the bar;
 * subscribers run on the main thread between the register in init and the unregister in onDestroy.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.PagerAdapter;
import com.elnora.read.bean.McwCourseVo;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.PlayView;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.event.PlayPartEvent;
import com.elnora.read.event.PlayProgressEvent;
import com.elnora.read.event.PlayStateChangeEvent;
import com.elnora.read.event.PlayViewEvent;
import com.elnora.read.framgent.CollegeFragment;
import com.elnora.read.framgent.CommonAreaFragment;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.PlayFloatViewUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.TimeFormater;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonAreaActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv_banner_bg)
    ImageView iv_banner_bg;
    @BindView(R.id.rl_play_content)
    RelativeLayout rl_play_content;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.ll_play_info)
    LinearLayout ll_play_info;
    @BindView(R.id.iv_play_state)
    ImageView iv_play_state;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_marquee_name)
    TextView tv_marquee_name;
    @BindView(R.id.tv_progress)
    TextView tv_progress;

    /**
     * Area id and type from the Intent, both 0 when absent; onlyType picks the fragment class and
     * the search page's enterpage tag.
     */
    private int onlyType;
    private int onlyId;

    /**
     * pageEnterpage is the caller's "enterpage" extra, passed on to the fragment; enterpage is
     * recomputed from onlyType on each search tap.
     */
    private String pageEnterpage, enterpage;
    private boolean isRecordPlay = false;
    /**
     * Copied from each PlayViewEvent and cleared by the close tap or logout; setPlayVisibility
     * does nothing while it is false.
     */
    private boolean isFloatVisible = false;//浮窗是否可见
    /**
     * Kept across onWifiTo4G events so a second dialog is not opened while one is already showing.
     */
    private CommonDialog commonDialog;

    /**
     * Playback details from the last PlayViewEvent; toPlayer and the play-state tap pass them on
     * unchanged.
     */
    private int playType;
    private String playCourseId;
    private String playClubId;
    private String playReaderId;
    private String playChannel;
    private String cover;
    private String audioName;
    private String playAudioId;
    private MediaList media;
    private int localPlayType;
    /**
     * Next SparseArray index for mFragments; it starts at 0, so the one fragment added sits at
     * index 0 and key ends at 1.
     */
    private int key;

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered before the "GetPlayView" post below, so this activity is already subscribed
        // when it sends it; the String subscriber also receives that message and ignores it
        // because no case matches.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        String pushType = intent.getStringExtra("pushType");
        pageEnterpage = intent.getStringExtra("enterpage");
        // A non-empty pushType means the ids arrive as string extras "onlyId" and "type"; a
        // non-numeric value makes parseInt throw NumberFormatException, and an empty one leaves
        // the field at 0.
        if (!BaseUtil.isEmpty(pushType)) {
            String onlyId = intent.getStringExtra("onlyId");
            String onlyType = intent.getStringExtra("type");
            if (!BaseUtil.isEmpty(onlyId)) {
                this.onlyId = Integer.parseInt(onlyId);
            }
            if (!BaseUtil.isEmpty(onlyType)) {
                this.onlyType = Integer.parseInt(onlyType);
            }
        } else {
            // Ordinary launches pass ints under "onlyId" and "onlyType", each defaulting to 0.
            onlyId = intent.getIntExtra("onlyId", 0);
            onlyType = intent.getIntExtra("onlyType", 0);
        }
        initView();
        initViewPage();
        // Posted last, after the views and pager exist, so a PlayViewEvent handled afterwards can
        // fill the float bar.
        EventBus.getDefault().post("GetPlayView");
    }

    private void initView() {
        noImmersionBar();//取消栏空间的带状态栏布局
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)//导航栏图标是深色，不写默认为亮色
                .fitsSystemWindows(false)
                .statusBarColor(R.color.color_ffffff)//状态栏颜色，不写默认透明色
                .navigationBarColor(R.color.color_ffffff)//导航栏颜色，不写默认黑色
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//单独指定软键盘模式
        mImmersionBar.init();
        // With fitsSystemWindows(false) the layout starts under the status bar, so the title gets
        // a top margin of that height and the banner grows by it; for example, a 72px status bar
        // and dp_150 at 450px give a 522px banner.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // The new params are built from the current ones, so only the margin or height changes.
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(rl_title.getLayoutParams());
        titleParams.setMargins(0, statusBarHeight, 0, 0);
        rl_title.setLayoutParams(titleParams);
        RelativeLayout.LayoutParams ivParams = new RelativeLayout.LayoutParams(iv_banner_bg.getLayoutParams());
        ivParams.height = statusBarHeight + getResources().getDimensionPixelSize(R.dimen.dp_150);
        iv_banner_bg.setLayoutParams(ivParams);
    }

    /**
     * 设置内容区背景
     *
     * @param intColor
     */
    public void setTitleBannerBg(int intColor) {
        if (iv_banner_bg.getVisibility() == View.GONE) {
            iv_banner_bg.setVisibility(View.VISIBLE);
        }
        // The same int is used as a hex string for the status bar and directly as the title
        // background and banner tint.
        String color = BaseUtil.toHexEncoding(intColor);
        noImmersionBar();//取消栏空间的带状态栏布局
        // The -1 branch uses a dark status-bar font and tints the back, search and title to 202020
        // with the banner tinted ffffff. Any other color gets light status text and white icons
        // over the colored title, with the banner tinted by that color.
        if (intColor == -1) {
            ImmersionBar.with(this)//必须调用该方法，默认初始化
                    .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                    .navigationBarDarkIcon(true)//导航栏图标是深色，不写默认为亮色
                    .statusBarColor(color)//状态栏颜色，不写默认透明色
                    .navigationBarColor(R.color.color_ffffff)//导航栏颜色，不写默认黑色
                    .keyboardEnable(true)//解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)//单独指定软键盘模式
                    .init();//必须调用方法
            //标题区白色背景
            iv_back.setColorFilter(getResources().getColor(R.color.color_202020));
            iv_search.setColorFilter(getResources().getColor(R.color.color_202020));
            rl_title.setBackgroundColor(intColor);
            tv_title.setTextColor(getResources().getColor(R.color.color_202020));
            iv_banner_bg.setColorFilter(getResources().getColor(R.color.color_ffffff));
        } else {
            ImmersionBar.with(this)//必须调用该方法，默认初始化
                    .statusBarDarkFont(false)//状态栏字体是亮色
                    .navigationBarDarkIcon(true)//导航栏图标是深色，不写默认为亮色
                    .statusBarColor(color)//状态栏颜色，不写默认透明色
                    .navigationBarColor(R.color.color_ffffff)//导航栏颜色，不写默认黑色
                    .keyboardEnable(true)//解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)//单独指定软键盘模式
                    .init();//必须调用方法

            //标题区背景色
            rl_title.setBackgroundColor(intColor);
            tv_title.setTextColor(getResources().getColor(R.color.color_ffffff));
            iv_back.setColorFilter(getResources().getColor(R.color.color_ffffff));
            iv_search.setColorFilter(getResources().getColor(R.color.color_ffffff));
            iv_banner_bg.setColorFilter(intColor);
        }
    }

    private SparseArray<Fragment> mFragments = new SparseArray<>();

    private void initViewPage() {
        rl_search.setVisibility(View.VISIBLE);
        // The adapter gets the same SparseArray that is filled just below, so the fragment put
        // after construction is there when setAdapter runs.
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments);

        // Type 99 opens CollegeFragment with only the id; every other type, including 0, opens
        // CommonAreaFragment with both id and type.
        if (onlyType == 99) {
            mFragments.put(key++, CollegeFragment.newInstance(onlyId, pageEnterpage));
        } else {
            mFragments.put(key++, CommonAreaFragment.newInstance(onlyId, onlyType, pageEnterpage));
        }

        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(1);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_common_area;
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    /**
     * Handles the five click targets wired by the binding class, each of which forwards here
     * through a debouncing listener.
     */
    @OnClick({R.id.rl_back, R.id.rl_play_state, R.id.rl_play_content, R.id.rl_search, R.id.rl_close})
    public void onViewClicked(View view) {
        // The play/pause tap returns before the isDoubleClick check, so quick repeat taps still
        // reach it. It posts a PlayPartEvent with the stored ids when isRecordPlay is set, and the
        // "switchPlayState" string otherwise.
        if (view.getId() == R.id.rl_play_state) {
            if (isRecordPlay) {
                EventBus.getDefault().post(new PlayPartEvent(playClubId, playCourseId, playReaderId, playAudioId, playType));
            } else {
                EventBus.getDefault().post("switchPlayState");
            }
            return;
        }
        // Every other target is dropped when BaseUtil.isDoubleClick reports a repeat for this view
        // id.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_play_content:
                toPlayer();
                break;
            case R.id.rl_search:
                Intent intent = new Intent(CommonAreaActivity.this, SearchActivity.class);
                // Maps onlyType to the search page's source tag; for example, 4 gives
                // "audiobook_area". A type with no case, such as 99, leaves enterpage as it was,
                // which is null on the first search.
                switch (onlyType) {
                    case 0:
                        enterpage = "detailed_area";
                        break;
                    case 1:
                        enterpage = "brief_area";
                        break;
                    case 2:
                        enterpage = "smallVideo_area";
                        break;
                    case 3:
                        enterpage = "class_area";
                        break;
                    case 4:
                        enterpage = "audiobook_area";
                        break;
                    case 5:
                        enterpage = "speed_area";
                        break;
                    case 6:
                        enterpage = "flash_area";
                        break;
                    case 10:
                        enterpage = "membership_area";
                        break;
                    case 11:
                        enterpage = "free_area";
                        break;
                    case 12:
                        enterpage = "pay_area";
                        break;
                    case 30:
                        enterpage = "book_area";
                        break;
                }
                intent.putExtra("enterpage", enterpage);
                startActivity(intent);

                break;
            case R.id.rl_close:
                // Hides the bar with a slide-down animation, clears isFloatVisible and broadcasts
                // "closeFloatPlay"; this activity's own handler then finds the bar already GONE
                // and does nothing.
                rl_play_content.setVisibility(View.GONE);
                rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewBottom());
                isFloatVisible = false;
                EventBus.getDefault().post("closeFloatPlay");
                break;
        }
    }

    /**
     * Opens CoursePlayerActivity with the ids from the last PlayViewEvent; before any event they
     * are null and the int extras are 0. "isVideo" is always 0, and the String "playType" extra is
     * always "1", separate from the int "courseType".
     */
    private void toPlayer() {
        Intent intent = new Intent(CommonAreaActivity.this, CoursePlayerActivity.class);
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
     * "onWifiTo4G" starts the traffic check, "closeNetDialog" closes the dialog if it is showing,
     * "closeFloatPlay" hides a visible bar and "logout" hides it unconditionally; any other string
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        switch (message) {
            case "onWifiTo4G":
                networkJudge();
                break;
            case "closeNetDialog":
                if (commonDialog != null && commonDialog.isShow()) {
                    commonDialog.closeDialog();
                }
                break;
            case "closeFloatPlay":
                if (rl_play_content.getVisibility() == View.VISIBLE) {
                    rl_play_content.setVisibility(View.GONE);
                    isFloatVisible = false;
                }
                break;
            case "logout":
                rl_play_content.setVisibility(View.GONE);
                isFloatVisible = false;
                break;
        }
    }

    /**
     * Formats both millisecond values with TimeFormater.formatMs and fills play_float_duration
     * with the position first, then the duration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayProgressEvent event) {
        String maxTime = TimeFormater.formatMs(event.getDuration());
        String playTime = TimeFormater.formatMs(event.getVideoPosition());
        tv_progress.setText(getString(R.string.play_float_duration, playTime, maxTime));//进度条
    }

    /**
     * While playing, the close button is hidden, the info row gets a dp_15 left inset and
     * ic_noplay shows. When paused, the close button returns, the inset drops to 0 and ic_play
     * shows, so the bar can only be closed while paused.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayStateChangeEvent event) {
        if (event.isPlay()) {//显示播放按钮
            rl_close.setVisibility(View.GONE);
            ll_play_info.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_15), 0, 0, 0);
            Glide.with(this).load(R.mipmap.ic_noplay).into(iv_play_state);
        } else {
            rl_close.setVisibility(View.VISIBLE);
            ll_play_info.setPadding(0, 0, 0, 0);
            Glide.with(this).load(R.mipmap.ic_play).into(iv_play_state);
        }
    }

    /**
     * media wins over playView: a non-null media supplies its ids as given, otherwise playView's
     * course ids are turned into strings. If both are null, the previous ids and cover stay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayViewEvent event) {
        isFloatVisible = event.isFloatVisible();
        playType = event.getPlayType();
        PlayView playView = event.getPlayView();
        media = event.getMedia();
        playAudioId = event.getAudioId();
        audioName = event.getAudioName();
        localPlayType = event.getLocalPlayType();
        if (media != null) {
            cover = media.getImageUrl();
            playClubId = media.getClubId();
            playCourseId = media.getCourseId();
            playReaderId = media.getReaderId();
            playChannel = String.valueOf(media.getSource());
        } else if (playView != null) {//有正在播放的课程
            McwCourseVo currentCourseVo = playView.getMcwCourseVo();
            cover = currentCourseVo.getImageUrl();
            playClubId = String.valueOf(currentCourseVo.getClubId());
            playCourseId = String.valueOf(currentCourseVo.getCourseId());
            playReaderId = String.valueOf(currentCourseVo.getReaderId());
            playChannel = String.valueOf(currentCourseVo.getSource());
        }
        // An empty course id or "0" (the result of String.valueOf on a 0 id) leaves the bar
        // untouched.
        if (!BaseUtil.isEmpty(playCourseId) && !playCourseId.equals("0")) {
            initPlayView();
        }
    }

    /**
     * Loads the cover center-cropped with dp_3 rounded corners and the default image as
     * placeholder; setSelected(true) lets a marquee-ellipsized name scroll. Visibility follows
     * isFloatVisible with no animation.
     */
    private void initPlayView() {
        Glide.with(this).load(cover).placeholder(R.mipmap.img_cover_default).transform(
                new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_3))
        ).into(iv_cover);
        tv_marquee_name.setText(audioName);
        tv_marquee_name.setSelected(true);
        if (isFloatVisible) {
            rl_play_content.setVisibility(View.VISIBLE);
        } else {
            rl_play_content.setVisibility(View.GONE);
        }
    }

    /**
     * @param visible 播放按钮，可见+很少的那个不可见   不可见+常见的那个可见
     */
    public void setPlayVisibility(boolean visible) {
        if (isFloatVisible) {
            if (visible) {
                if (rl_play_content.getVisibility() == View.VISIBLE) {
                    rl_play_content.setVisibility(View.GONE);
                    rl_play_content.setAnimation(PlayFloatViewUtil.alphaToViewBottom());
                }
            } else {
                if (rl_play_content.getVisibility() == View.GONE) {
                    rl_play_content.setVisibility(View.VISIBLE);
                    rl_play_content.setAnimation(PlayFloatViewUtil.alphaToViewLocation());
                }
            }
        }
    }

    /**
     * Both branches pin the bar to the parent's bottom with dp_15 side margins and keep its size;
     * isSmallClass raises it with a dp_75 bottom margin instead of dp_15.
     */
    public void setPlayFloatHeight(boolean isSmallClass) {
        if (isSmallClass) {
            RelativeLayout.LayoutParams playRlParams = new RelativeLayout.LayoutParams(rl_play_content.getLayoutParams());
            playRlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            playRlParams.setMargins(
                    getResources().getDimensionPixelSize(R.dimen.dp_15),
                    0,
                    getResources().getDimensionPixelSize(R.dimen.dp_15),
                    getResources().getDimensionPixelSize(R.dimen.dp_75));
            rl_play_content.setLayoutParams(playRlParams);
        } else {
            RelativeLayout.LayoutParams playRlParams = new RelativeLayout.LayoutParams(rl_play_content.getLayoutParams());
            playRlParams.setMargins(
                    getResources().getDimensionPixelSize(R.dimen.dp_15),
                    0,
                    getResources().getDimensionPixelSize(R.dimen.dp_15),
                    getResources().getDimensionPixelSize(R.dimen.dp_15));
            playRlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rl_play_content.setLayoutParams(playRlParams);
        }
    }

    /**
     * 播放的时候网络判断
     */
    private void networkJudge() {
        boolean is4GPlay = SPUtil.getBoolean("4GPlay", false);
        if (!is4GPlay) {
            EventBus.getDefault().post("pauseMusic");
            if (commonDialog == null || !commonDialog.isShow()) {
                commonDialog = new CommonDialog(CommonAreaActivity.this, "流量提示", "检测到当前未处于WiFi环" +
                        "境，为了保护您的流量，是否使用手机流量播放？", "使用流量播放", "取消",
                        new CommonDialog.OnCallBack() {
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

    @Override
    public void onResume() {
        super.onResume();
        // Reports page resume and pause to MobclickAgent in step with the activity lifecycle.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in init, so no further events reach this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
