/*
 * Shows one reader's profile page, identified by the "readerId" intent extra: on start it
 * registers for EventBus events, sets up the collapsing header, and requests the reader's data. A
 * successful response fills the header, the score row and an optional banner, then builds a tabbed
 * pager of ReaderDetailsFragment pages. A scroll listener on the app bar switches icon colours and
 * fades the title bar in as the header collapses. Clicks start the share flow, score checks,
 * banner jumps or a reload, and EventBus events keep the score row and the short-video tab in step
 * with other screens.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.PlayerPagerAdapter;
import com.elnora.read.bean.LMcwBannerVo;
import com.elnora.read.bean.QueryReaderVo;
import com.elnora.read.bean.ReaderDetailList;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ScoreCommentBean;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.VideoContent;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.event.ScoreCmtEmptyEvent;
import com.elnora.read.event.SynchroComPotEvent;
import com.elnora.read.event.SynchroScoreEvent;
import com.elnora.read.framgent.ReaderDetailsFragment;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.CommonJumpUtils;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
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

/**
 * 讲师详情
 */
public class ReaderDetailsActivity extends BaseActivity {
    @BindView(R.id.abl_app_bar)
    AppBarLayout app_bar_layout;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_title_bg)
    ImageView iv_title_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.iv_share)
    ImageView iv_share;

    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.rl_new_score)
    RelativeLayout rl_new_score;
    @BindView(R.id.tv_score_title)
    TextView tv_score_title;
    @BindView(R.id.star_bar_score)
    StarBar star_bar_score;
    @BindView(R.id.rl_reader_img)
    RelativeLayout rl_reader_img;
    @BindView(R.id.iv_reader_img)
    ImageView iv_reader_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_jobTitle)
    TextView tv_jobTitle;
    @BindView(R.id.iv_reader_banner)
    ImageView iv_reader_banner;
    @BindView(R.id.tl_tab)
    SlidingTabLayout tl_tab;
    @BindView(R.id.vp_reader_data)
    ViewPager vp_reader_data;

    @BindView(R.id.cl_content)
    CoordinatorLayout cl_content;
    @BindView(R.id.ll_tab_content)
    LinearLayout ll_tab_content;
    /**
     * Shown in getData's onStart and dismissed in both onNext and onError, so it never stays up
     * after a request ends.
     */
    private LoadingDialog loadingDialog;
    /**
     * Taken from the intent; sent with every request and compared with the course id carried by
     * score events.
     */
    private String readerId;
    /**
     * Only when non-empty does getData send the page-entry analytics event.
     */
    private String enterPage;
    /**
     * Kept in the same order as mFragments, so titles.get(i) labels page i; initFragment clears
     * and rebuilds both together.
     */
    private final ArrayList<String> titles = new ArrayList<>();
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Set by the share callback and read in onResume, which shows the reward popup and resets it
     * to 0 so the popup appears once per reward.
     */
    private int shareRewardNum = 0;
    private String shareRewardContent;
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque; set in
     * initScrollView.
     */
    private float headerHeight;

    /**
     * Null until the first successful response; setReeaderData and initFragment read it without a
     * null check, so they run only after it is set.
     */
    private QueryReaderVo readerVo;
    /**
     * The first banner of the response; set at the same time the banner image is loaded and made
     * visible, and read by the banner click.
     */
    private LMcwBannerVo bannerVo;
    /**
     * 0 means the user has not scored this reader; it decides both the score label and which
     * screen validateScore opens.
     */
    private int myStar;

    /**
     * Non-null only when the response had short videos and that tab was created;
     * SynchroComPotEvent updates are dropped otherwise.
     */
    private ReaderDetailsFragment smallFragment;

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered before any request so no event is missed; onDestroy unregisters.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        readerId = intent.getStringExtra("readerId");
        enterPage = intent.getStringExtra("Enterpage");
        initView();
        // The listener is installed before data loads, so headerHeight is already set when the
        // first offset callback arrives.
        initScrollView();
        getData();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_reader_details;
    }

    private void initView() {
        //状态栏透明和间距处理
        noImmersionBar();
        // Dark status-bar text while the page is still empty; setReeaderData switches to light
        // text once the header image is shown.
        setBar(true);
        rl_share.setVisibility(View.VISIBLE);
    }

    /**
     * 沉浸式状态栏
     *
     * @param dark :状态栏字体是否为深色
     */
    private void setBar(boolean dark) {
        // A new ImmersionBar configuration is built and applied on each call, and the scroll
        // listener calls this on every offset change.
        mImmersionBar = ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(dark)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.color_ffffff)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mImmersionBar.init();
    }

    private void initScrollView() {
        int statusHeight = ImmersionBar.getStatusBarHeight(this);
        // Collapsible height minus the status bar, e.g. with dp_215 resolving to 645 px and a 75
        // px status bar, headerHeight is 570.
        headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_215) - statusHeight;
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offset callbacks can still arrive while the activity is going away; touching
                // views or Glide then is skipped.
                if (!isExistActivity(ReaderDetailsActivity.this))
                    return;
                int y = (int) appBarLayout.getY();
                // v is the absolute distance in pixels the app bar has moved up, e.g. getY() of
                // -120 gives v = 120.
                float v = new BigInteger(String.valueOf(y)).abs().floatValue();
                // Past 30 px the header image is mostly scrolled away, so dark status text, a dark
                // share tint and the dark back arrow are used; at 30 or less the white versions
                // sit over the image.
                if (v > 30) {
                    setBar(true);
                    iv_share.setColorFilter(getResources().getColor(R.color.color_202020));
                    Glide.with(ReaderDetailsActivity.this).load(R.mipmap.ic_back).into(iv_back);
                } else {
                    setBar(false);
                    iv_share.setColorFilter(getResources().getColor(R.color.color_ffffff));
                    Glide.with(ReaderDetailsActivity.this).load(R.mipmap.ic_white_back).into(iv_back);
                }
                // Alpha = 1 - max((h - v) / h, 0); with h = 570: v = 0 gives 0, v = 285 gives 0.5,
                // and any v of 570 or more clamps to 1.
                float mIsOpaque = 1 - Math.max((headerHeight - v) / headerHeight, 0.0f);
                iv_title_bg.setAlpha(mIsOpaque);
                // The same alpha drives the title text, e.g. 0.5 * 255 = 127.5 truncates to an
                // alpha of 127 on grey 0x444444.
                tv_title.setTextColor(Color.argb((int) (mIsOpaque * 255), 0x44, 0x44, 0x44));
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initFragment() {
        // Clearing first lets a reload from the "updatePage" event rebuild the tabs without
        // duplicating pages.
        mFragments.clear();
        titles.clear();
        // Tabs are added in a fixed order (short videos, then the list built with type 1, then
        // type 2, then the intro), each only when its list is non-empty.
        List<VideoContent> smallVideoList = readerVo.getSmallVideoList();
        if (smallVideoList != null && smallVideoList.size() > 0) {
            smallFragment = ReaderDetailsFragment.newSmallInstance(
                    readerId, readerVo.getSmallVideoCount(), smallVideoList);
            mFragments.add(smallFragment);
            titles.add("短视频");
        }
        List<ReaderDetailList> courseOnePage = readerVo.getCourseOnePage();
        if (courseOnePage != null && courseOnePage.size() > 0) {
            ReaderDetailsFragment fragment = ReaderDetailsFragment.newCourseInstance(1, readerId, courseOnePage);
            mFragments.add(fragment);
            titles.add("讲书");
        }
        List<ReaderDetailList> curriculumOnePage = readerVo.getCurriculumOnePage();
        if (curriculumOnePage != null && curriculumOnePage.size() > 0) {
            ReaderDetailsFragment fragment = ReaderDetailsFragment.newCourseInstance(2, readerId, curriculumOnePage);
            mFragments.add(fragment);
            titles.add("课程");
        }
        String intro = readerVo.getIntro();
        // With no content tabs the intro tab is always added, even when the intro is empty, so the
        // pager is never empty; the tab area is then hidden if there is nothing to introduce.
        if (mFragments.size() == 0) {
            ReaderDetailsFragment fragment = ReaderDetailsFragment.newInstance(intro);
            mFragments.add(fragment);
            titles.add("简介");
            //简介排除分割线，有介绍才显示，无不显示
            if (!BaseUtil.isEmpty(intro)) {
                ll_tab_content.setVisibility(View.VISIBLE);
            } else {
                ll_tab_content.setVisibility(View.GONE);
            }
        } else {
            // With content tabs present, the intro tab is appended only if there is intro text,
            // and the tab area is always shown.
            if (!BaseUtil.isEmpty(intro)) {
                ReaderDetailsFragment fragment = ReaderDetailsFragment.newInstance(intro);
                mFragments.add(fragment);
                titles.add("简介");
            }
            ll_tab_content.setVisibility(View.VISIBLE);
        }
        PlayerPagerAdapter mAdapter = new PlayerPagerAdapter(getSupportFragmentManager(), mFragments);
        vp_reader_data.setAdapter(mAdapter);
        tl_tab.setViewPager(vp_reader_data, titles.toArray(new String[0]));
        // The limit equals the page count so every tab stays alive while swiping, e.g. four tabs
        // keep all four fragments loaded.
        vp_reader_data.setOffscreenPageLimit(mFragments.size());
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // Only the first page of 10 items is requested; the lists it returns become the initial
        // data of each fragment.
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("readerId", readerId);
        // The processed map replaces the raw one, so the request sends whatever splitParams
        // returns.
        params = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().queryReader(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel o) {
                        // Any response, even one with an error status, proves the network works,
                        // so the retry view is hidden first.
                        ll_no_network.setVisibility(View.GONE);
                        if (o.isOk()) {
                            String json = JsonUtil.createJson(o.getAttachment());
                            readerVo = JsonUtil.getSingleBean(json, QueryReaderVo.class);
                            if (!BaseUtil.isEmpty(enterPage)) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("Enterpage", enterPage);
                                // Type 0 reports the reader under one analytics key and every
                                // other type under the second key.
                                if (readerVo.getType() == 0) {//解读者
                                    map.put("decode_reader_ID", readerId);
                                } else {//主讲人
                                    map.put("lead_reader_ID", readerId);
                                }
                                MobclickAgentUtil.onEvent(ReaderDetailsActivity.this, "Lecturerpage", map);
                            }
                            setReeaderData();
                        } else {
                            ToastUtils.showShort(o.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        ll_no_network.setVisibility(View.VISIBLE);
                        // Only the dark back arrow is set here, so the back button still shows
                        // when no header image has loaded; tapping ll_no_network calls getData
                        // again.
                        Glide.with(ReaderDetailsActivity.this).load(R.mipmap.ic_back).into(iv_back);
                    }
                }));
    }

    private void setReeaderData() {
        String imagePath = readerVo.getImagePath();
        if (!BaseUtil.isEmpty(imagePath)) {
            Glide.with(ReaderDetailsActivity.this).load(imagePath).into(iv_reader_img);
        }
        // The header image is now visible, so the bar is reset to the unscrolled look (light text,
        // white icons), matching the scroll listener's state at offset 0.
        setBar(false);
        iv_share.setColorFilter(getResources().getColor(R.color.color_ffffff));
        Glide.with(ReaderDetailsActivity.this).load(R.mipmap.ic_white_back).into(iv_back);
        rl_reader_img.setVisibility(View.VISIBLE);

        String name = readerVo.getName();
        tv_name.setText(name);
        tv_title.setText(name);
        tv_jobTitle.setText(readerVo.getJobTitle());

        // The score row appears only when the server allows scoring; myStar 0 shows the prompt
        // label, any other value shows the stars.
        if (readerVo.isScoreflag()) {//需要判断是否需要评分
            myStar = readerVo.getMyStar();
            if (myStar == 0) {
                //我还没有评分，显示点击评分
                tv_score_title.setText("点击评分");
            } else {
                tv_score_title.setText("我的评分");
                star_bar_score.setStarMark(myStar);
            }
            rl_new_score.setVisibility(View.VISIBLE);
        } else {
            rl_new_score.setVisibility(View.GONE);
        }
        //获取讲书人下的banner
        List<LMcwBannerVo> bannerList = readerVo.getBannerList();
        // Only the first banner is used even when more are returned.
        if (bannerList != null && bannerList.size() > 0) {
            //当前默认只添加一个banner
            bannerVo = bannerList.get(0);
            Glide.with(this).load(bannerVo.getBannerSrc())
                    .placeholder(R.drawable.shape_bg010)
                    .error(R.drawable.shape_bg010)
                    .into(iv_reader_banner);
            iv_reader_banner.setVisibility(View.VISIBLE);
        }
        // Tabs are built before the content container becomes visible, so the page appears with
        // its pager already filled.
        initFragment();
        cl_content.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.rl_back, R.id.rl_new_score, R.id.rl_share, R.id.iv_reader_banner, R.id.ll_no_network})
    public void onViewClicked(View view) {
        // Repeated taps on the same view in quick succession are ignored, so one tap starts only
        // one request or screen.
        if (BaseUtil.isDoubleClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_share:
                HashMap<String, String> share = new HashMap<>();
                share.put("Enterpage", "lecturerPage");
                MobclickAgentUtil.onEvent(ReaderDetailsActivity.this, "Share_button_click", share);
                readerShare();
                break;
            case R.id.rl_new_score:
                // Scoring needs a logged-in user; otherwise the login screen opens with this page
                // as its source.
                if (LoginRelevantUtils.isLogin()) {
                    validateScore();
                } else {
                    LoginRelevantUtils.skipLogin(ReaderDetailsActivity.this, "lecturerpage", "lecture");
                }
                break;
            case R.id.iv_reader_banner:
                // Jump details come from bannerVo, which setReeaderData fills when a banner
                // exists.
                CommonJumpUtils.commonJump(ReaderDetailsActivity.this,
                        bannerVo.getBannerJumpData(), bannerVo.getBannerTitle(), bannerVo.getBannerJumpSrc(),
                        bannerVo.getBannerType(), "", -1, "", "");
                HashMap<String, String> map = new HashMap<>();
                map.put("lectureID", readerId);
                MobclickAgentUtil.onEvent(ReaderDetailsActivity.this, "lecturerPage_Banner", map);
                break;
            case R.id.ll_no_network:
                getData();
                break;
            default:
                break;
        }
    }

    /**
     * 评分验证接口
     */
    private void validateScore() {
        Map<String, String> params = new HashMap<>();
        params.put("courseId", readerId);
        // Score requests use the reader id as courseId with courseType 2, the same pair the score
        // events below are matched against.
        params.put("courseType", "2");//courseType 2讲书人
        params = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().scoreValidateScore(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(ReaderDetailsActivity.this) {
                    @Override
                    public void onNext(ResponseModel o) {
                        if (o.isOk()) {
                            String json = JsonUtil.createJson(o.getAttachment());
                            ScoreCommentBean scoreCommentBean = JsonUtil.getSingleBean(json, ScoreCommentBean.class);
                            boolean b = scoreCommentBean.isStatus();//true 可以评分 false 不可以评分
                            String reason = scoreCommentBean.getReason();//不可评分时的提示
                            // An existing score takes priority: the user goes to the score list
                            // whatever the server's status, and only an unscored user reaches the
                            // add-score page (status true) or the dialog with the server's reason
                            // (status false).
                            if (myStar != 0) {
                                //跳转查看列表
                                Intent intent = new Intent(ReaderDetailsActivity.this, ScoreCourseListActivity.class);
                                intent.putExtra("courseId", readerId);
                                intent.putExtra("courseType", 2);//讲师
                                intent.putExtra("Enterpage", "lecturerpage");
                                startActivity(intent);
                            } else if (b) {
                                //跳转评分界面
                                Intent intent = new Intent(ReaderDetailsActivity.this, ScoreAddActivity.class);
                                intent.putExtra("courseId", readerId);
                                intent.putExtra("courseType", 2);//讲师
                                intent.putExtra("scoreComment", scoreCommentBean);//评分信息
                                intent.putExtra("Enterpage", "lecturerpage");
                                startActivity(intent);
                            } else {
                                //需要弹提示类
                                new CommonDialog(ReaderDetailsActivity.this, null, reason, "确定", "", null).showDialog();
                            }
                        } else {
                            ToastUtils.showShort(o.getMessage());
                        }
                    }
                }));
    }

    /**
     * 获取分享信息
     */
    private void readerShare() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "99");
        map.put("readerId", readerId);
        map = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().share(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel o) {
                        if (o.isOk()) {
                            String attachment = JsonUtil.createJson(o.getAttachment());
                            // The attachment holds three parts, "common", "small" and "share",
                            // parsed separately; the first two go to openShare and the third
                            // configures the popup.
                            ShareVo common = JsonUtil.getSingleBean(JsonUtil.getStringVal(attachment, "common"),
                                    ShareVo.class);
                            ShareVo small = JsonUtil.getSingleBean(JsonUtil.getStringVal(attachment, "small"),
                                    ShareVo.class);
                            ShareExplainVo explain = JsonUtil.getSingleBean(JsonUtil.getStringVal(attachment, "share"),
                                    ShareExplainVo.class);
                            SharePopup sharePopup = new SharePopup(ReaderDetailsActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int usefulId) {
                                    new ShareUtil(ReaderDetailsActivity.this, "99", "", "lecturerPage", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int rewardNum, String msg) {
                                            shareRewardNum = rewardNum;
                                            shareRewardContent = msg;
                                        }
                                    }).openShare(usefulId, common, small);
                                }
                            }, false, explain);
                            sharePopup.show();
                        } else {
                            ToastUtils.showShort(o.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String messageEvent) {
        // A refresh selects the first tab before reloading, because initFragment then replaces the
        // adapter and the tab set may change.
        if (messageEvent.equals("updatePage")) {//刷新页面数据
            tl_tab.setCurrentTab(0);
            getData();
        }
    }

    //--------------------------------------------------------评分部分处理  start------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroScoreEvent scoreEvent) {
        // Only events with courseType 2 and this reader's id update the row; the star value is
        // narrowed to int before being shown.
        if (scoreEvent.getCourseType() == 2) {
            if (readerId.equals(scoreEvent.getCourseId())) {
                myStar = (int) scoreEvent.getStar();
                tv_score_title.setText("我的评分");
                star_bar_score.setStarMark(myStar);
            }
        }
    }

    /**
     * 评论清空后，重置评分的状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreCmtEmptyEvent scoreCmtEmptyEvent) {
        // After the user's score comment is cleared, myStar returns to 0, so the label asks for a
        // score again and the next tap goes to the add-score path.
        if (scoreCmtEmptyEvent.getCourseId().equals(readerId)) {
            if (scoreCmtEmptyEvent.getCourseType() == 2) {
                myStar = 0;
                tv_score_title.setText("点击评分");
                star_bar_score.setStarMark(myStar);
            }
        }
    }
    //--------------------------------------------------------评分部分处理  end------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroComPotEvent comPotEvent) {
        // Without a short-video tab there is no list to update, so the event is ignored.
        if (smallFragment == null)
            return;
        smallFragment.updateSmallItem(comPotEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // A reward earned while sharing is shown once on return and then cleared.
        if (shareRewardNum > 0) {
            GetIntegralPopup popup = new GetIntegralPopup(this, shareRewardNum, shareRewardContent);
            popup.showPopup();
            shareRewardNum = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API and drops the EventBus registration made in init, so no events
        // reach a destroyed activity.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //分享回调必须转发给 UMShareAPI
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
