/*
 * Shows a ranking board as swipeable tabs: the activity fetches the first page of rankings, builds
 * one RankingListFragment per returned tab, and opens the tab whose list id came in with the
 * intent. It also drives a floating mini player, and its state is fed only by EventBus events
 * (PlayViewEvent, PlayProgressEvent, PlayStateChangeEvent and plain String commands). The share
 * button asks the server for share content for the tab now on screen and opens a share popup.
 * Analytics events are sent when the tabs are built, on share and when the player is closed. Any
 * points awarded by sharing are held until the next onResume.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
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
import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.PagerAdapter;
import com.elnora.read.bean.McwCourseVo;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.PlayView;
import com.elnora.read.bean.RankingBean;
import com.elnora.read.bean.RankingTab;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.event.PlayPartEvent;
import com.elnora.read.event.PlayProgressEvent;
import com.elnora.read.event.PlayStateChangeEvent;
import com.elnora.read.event.PlayViewEvent;
import com.elnora.read.framgent.RankingListFragment;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PlayFloatViewUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.TimeFormater;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankingListActivity extends BaseActivity {
    @BindView(R.id.tab_leader_board)
    SlidingTabLayout tab_leader_board;
    @BindView(R.id.vp_leader_board)
    ViewPager vpLeaderBoard;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rl_to_share)
    RelativeLayout rl_to_share;
    /**
     * Each network request shows this dialog from onStart and dismisses it on a result or an
     * error.
     */
    public LoadingDialog loadingDialog;
    @BindView(R.id.iv_play_state)
    ImageView iv_play_state;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.rl_play_content)
    RelativeLayout rl_play_content;
    @BindView(R.id.ll_play_info)
    LinearLayout ll_play_info;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_marquee_name)
    TextView tv_marquee_name;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    /**
     * Passed unchanged to every fragment that addFragment creates.
     */
    private String enterpage;
    /**
     * Read from the "rankType" extra, with 0 as the default. It is sent as the request "type", and
     * it maps to the analytics range: 0 gives "month" and any other value gives "year".
     */
    private int rankRange;
    private RankingBean rankingBean;
    private boolean isRecordPlay = false;
    private boolean isFloatVisible = false;//是否显示悬浮播放器
    private String cover;
    private String playClubId;
    private String playCourseId;
    private String playReaderId;
    private String playChannel;
    private String playAudioId;
    private String audioName;
    private int tabPosition;
    private List<String> lTabVoStr = new ArrayList<>();
    /**
     * Replaced in init by the intent extra. It picks the tab opened first, and later it tracks the
     * selected page.
     */
    private String mBlendListId="0";
    /**
     * Only the fragment whose tab matches mBlendListId receives this value; every other tab gets
     * "0".
     */
    private String blendListConfigId="0";
    /**
     * Fragments are keyed by the running counter key, so their keys follow the server's tab order.
     */
    private SparseArray<Fragment> mFragments;
    private CommonDialog commonDialog;
    private int key;
    private MediaList media;
    private int localPlayType;
    /**
     * paramType (68 to 71) and rankCourseType are both derived from the current fragment's
     * listDimension, in addFragment and in share.
     */
    private String paramType;
    private String rankCourseType;
    /**
     * Set only by statistics(), so it holds no value until share has been pressed.
     */
    private String rankForm;
    private String rank_range;

    /**
     * Written by the share callback and read in onResume, where a positive value shows the points
     * popup once.
     */
    private int shareRewardNum = 0;//分享的积分数量
    private String shareRewardContent;
    @Override
    public int getContentViewResId() {
        return R.layout.activity_ranking_list;
    }

    /**
     * EventBus registration comes before the "GetPlayView" post so that events answered on the
     * main thread can reach this activity's subscribers. The activity's own String subscriber also
     * receives "GetPlayView", but no case handles it.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        mBlendListId = intent.getStringExtra("blendListId");
        blendListConfigId = intent.getStringExtra("blendListConfigId");
        enterpage = intent.getStringExtra("enterpage");
        rankRange = intent.getIntExtra("rankType",0);
        mFragments = new SparseArray<>();
        initView();
        getData();
        EventBus.getDefault().post("GetPlayView");
    }

    private void initView(){
        tv_title.setText("早晚读书TOP榜");
        rl_to_share.setVisibility(View.VISIBLE);
    }

    /**
     * Requests page 1 with 10 rows for the list and config ids and the range type. The params go
     * through ParamsUtil.splitParams before they are sent.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("blendListId", mBlendListId);
        map.put("blendListConfigId", blendListConfigId);
        map.put("pageNo", "1");
        map.put("type", String.valueOf(rankRange));
        map.put("pageSize", "10");

        Map<String, String> daysParams = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().queryOrder(daysParams)
                .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onNext(ResponseModel response) {
                // Any response, good or bad, hides the no-network layout and shows the pager and
                // the tabs again. Only an ok response builds the fragments.
                ll_no_network.setVisibility(View.GONE);
                vpLeaderBoard.setVisibility(View.VISIBLE);
                tab_leader_board.setVisibility(View.VISIBLE);
                if (response.isOk()) {
                    String attachment = JsonUtil.createJson(response.getAttachment());
                    rankingBean  =  JsonUtil.getSingleBean(attachment, RankingBean.class);
                    addFragment();
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                // On a failure the pager is swapped for the no-network layout, and tapping that
                // layout calls getData again.
                vpLeaderBoard.setVisibility(View.GONE);
                tab_leader_board.setVisibility(View.GONE);
                ll_no_network.setVisibility(View.VISIBLE);
            }
        }));
    }

    //添加fragment
    private void addFragment(){
        // Walks the server's tabs in order and adds one title and one fragment per tab. For
        // example, with tab ids 11, 12 and 13 and mBlendListId "12", tabPosition becomes 1. The
        // fragment at key 1 gets the real config id, the range and the already fetched
        // rankingBean, while the other two get "0", 0 and null.
        List<RankingTab> tabVos = rankingBean.getTabList();
        if(tabVos!=null&&tabVos.size()>0){
            for(int i=0;i<tabVos.size();i++){
                RankingTab lTabVo = tabVos.get(i);
                String blendListIdIn = String.valueOf(lTabVo.getBlendListId());
                lTabVoStr.add(lTabVo.getTabName());
                if(blendListIdIn.equals(mBlendListId)){
                    tabPosition = i;
                    mFragments.put(key ++, RankingListFragment.newInstance(blendListIdIn,blendListConfigId,rankRange,rankingBean,enterpage));
                }else{
                    mFragments.put(key ++, RankingListFragment.newInstance(blendListIdIn,"0",0, null,enterpage));
                }
            }
        }
        String[] strings = lTabVoStr.toArray(new String[0]);
        // With no tabs there is no fragment to show, and the tab bar refuses an empty title list.
        if (strings.length == 0) {
            return;
        }
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments);
        vpLeaderBoard.setAdapter(pagerAdapter);
        // The offscreen limit equals the tab count, so every page stays alive and share() can read
        // fields from whichever fragment is current.
        vpLeaderBoard.setOffscreenPageLimit(lTabVoStr.size());
        tab_leader_board.setViewPager(vpLeaderBoard,strings);
        // Selects the tab that matched the intent's list id, or tab 0 when none matched.
        tab_leader_board.setCurrentTab(tabPosition);
        vpLeaderBoard.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps tabPosition and mBlendListId in step with the visible page, so share() reads
            // the fragment the user is looking at.
            @Override
            public void onPageSelected(int position) {
                tabPosition = position;
                mBlendListId = String.valueOf(rankingBean.getTabList().get(position).getBlendListId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Only tab positions 0, 1 and 2 get a Boardtype. For any other position the event is sent
        // with an empty map.
        HashMap<String, String> leaderboardProps = new HashMap<>();
        if(tabPosition==0){
            leaderboardProps.put("Boardtype", "7D");
        } else if(tabPosition==1){
            leaderboardProps.put("Boardtype", "30D");
        } else if(tabPosition==2){
            leaderboardProps.put("Boardtype", "all");
        }
        MobclickAgentUtil.onEvent(RankingListActivity.this, "Courseleaderboardpage", leaderboardProps);
        // Reads listDimension from the fragment just created for the selected tab: 5 gives
        // 68/Detailed, 6 gives 69/Brief, 7 gives 70/Class, and anything else gives 71/Audiobook.
        RankingListFragment rankingListFragment= (RankingListFragment) mFragments.get(tabPosition);
        if(rankingListFragment.listDimension == 5){
            paramType = "68";
            rankCourseType = "Detailed";
        } else if (rankingListFragment.listDimension == 6) {
            paramType = "69";
            rankCourseType = "Brief";
        } else if (rankingListFragment.listDimension == 7) {
            paramType = "70";
            rankCourseType = "Class";
        }else{
            paramType = "71";
            rankCourseType = "Audiobook";
        }
        HashMap<String, String> rankListProps = new HashMap<>();
        rankListProps.put("Enterpage", "rank_list_page");
        rankListProps.put("rankForm", rankForm);
        rankListProps.put("rankType", rankCourseType);
        if(rankRange==0){
            rank_range = "month";
        }else{
            rank_range = "year";
        }
        rankListProps.put("rank_range", rank_range);
        MobclickAgentUtil.onEvent(RankingListActivity.this, "rank_list_page", rankListProps);
        // onNext dismisses the dialog again after this method returns, which also covers the early
        // return when there are no tabs.
        loadingDialog.dismiss();
    }

    /**
     * Loads the cover with a default placeholder, a centre crop and 3dp rounded corners. The title
     * must be selected for the marquee to scroll.
     */
    private void initPlayView() {
        Glide.with(RankingListActivity.this).load(cover)
                .placeholder(R.mipmap.img_cover_default)
                .transform(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_3)))
                .into(iv_cover);
        tv_marquee_name.setText(audioName);
        tv_marquee_name.setSelected(true);//文字走马灯
        if (isFloatVisible) {
            rl_play_content.setVisibility(View.VISIBLE);
        } else {
            rl_play_content.setVisibility(View.GONE);
        }
    }

    //设置是否显示播放器
    public void setPlayVisibility(boolean isVisible) {
        if (isFloatVisible) {
            if (isVisible) {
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

    @OnClick({R.id.rl_back, R.id.rl_close, R.id.rl_play_content, R.id.rl_play_state,R.id.ll_no_network,R.id.rl_to_share})
    public void onViewClicked(View view) {
        // The play/pause button is handled before the double-click guard, so fast repeated taps
        // still reach the player.
        if (view.getId() == R.id.rl_play_state) {
            // Depending on isRecordPlay, the tap either asks for a specific part to be played
            // through PlayPartEvent or simply toggles the current playback.
            if (isRecordPlay) {
                EventBus.getDefault().post(new PlayPartEvent(playClubId, playCourseId, playReaderId, playAudioId, playType));
            } else {
                EventBus.getDefault().post("switchPlayState");
            }
            return;
        }
        // The remaining buttons ignore a second tap that BaseUtil.isDoubleClick reports for the
        // same view id.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.rl_to_share:
                share();
                break;
            case R.id.ll_no_network://网络连接失败
                getData();
                break;
            case R.id.rl_play_content://进入播放页面
                toPlayer();
                break;
            //关闭播放器
            case R.id.rl_close: {
                // Hides the player, clears isFloatVisible and broadcasts "closeFloatPlay". It then
                // sends a close event whose courseId has a letter prefix that depends on playType.
                rl_play_content.setVisibility(View.GONE);
                rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewBottom());
                isFloatVisible = false;
                EventBus.getDefault().post("closeFloatPlay");
                HashMap<String, String> map = new HashMap<>();

                // The prefix comes from playType: -1 and 5 give "s", 0 gives "d", 3 gives "c", 6
                // gives "f", 4 gives "a" and 1 gives "b". For example, playType 3 with course "42"
                // gives "c42". Any other type sends the event without a courseId.
                switch (playType) {
                    case -1:
                    case 5:
                        map.put("courseId", "s" + playCourseId);
                        break;
                    case 0:
                        map.put("courseId", "d" + playCourseId);
                        break;
                    case 3:
                        map.put("courseId", "c" + playCourseId);
                        break;
                    case 6:
                        map.put("courseId", "f" + playCourseId);
                        break;
                    case 4:
                        map.put("courseId", "a" + playCourseId);
                        break;
                    case 1:
                        map.put("courseId", "b" + playCourseId);
                        break;
                }

                MobclickAgentUtil.onEvent(RankingListActivity.this, "Floatingplayer_close_click", map);
                break;
            }
        }
    }

    /**
     * Opens the full player with the ids stored from the last PlayViewEvent. isVideo 0 marks the
     * item as audio, and Enterpage records that the floating window was the entry point.
     */
    private void toPlayer() {
        Intent intent = new Intent(this, CoursePlayerActivity.class);
        intent.putExtra("clubId", playClubId);
        intent.putExtra("courseId", playCourseId);
        intent.putExtra("readerId", playReaderId);
        intent.putExtra("courseType", playType);
        intent.putExtra("playId", playAudioId);
        intent.putExtra("localPlayType", localPlayType);
        intent.putExtra("isVideo", 0);//是否为视频 1：视频 0：音频
        intent.putExtra("channel", playChannel);
        intent.putExtra("playType", "1");
        intent.putExtra("Enterpage", "click_floating_window");
        startActivity(intent);
    }

    /**
     * 播放器相关参数
     */
    private int playType;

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
        } else if (playView != null) {
            McwCourseVo mcwCourseVo = playView.getMcwCourseVo();
            cover = mcwCourseVo.getImageUrl();
            playClubId = String.valueOf(mcwCourseVo.getClubId());
            playCourseId = String.valueOf(mcwCourseVo.getCourseId());
            playReaderId = String.valueOf(mcwCourseVo.getReaderId());
            playChannel = String.valueOf(mcwCourseVo.getSource());
        }

        // An empty course id or "0" means there is nothing to show, so the player view is left
        // untouched.
        if (BaseUtil.isEmpty(playCourseId) || playCourseId.equals("0")) {
            return;
        }
        initPlayView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayProgressEvent event) {
        String formatDuration = TimeFormater.formatMs(event.getDuration());
        String formatProgress = TimeFormater.formatMs(event.getVideoPosition());
        tv_progress.setText(getString(R.string.play_float_duration, formatProgress, formatDuration));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayStateChangeEvent event) {
        // While playing, the close button is hidden and the info row gets a 15dp left padding in
        // its place. The icon shows ic_noplay during playback and ic_play when paused.
        if (event.isPlay()) {
            rl_close.setVisibility(View.GONE);
            ll_play_info.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_15), 0, 0, 0);
            Glide.with(this).load(R.mipmap.ic_noplay).into(iv_play_state);
        } else {
            rl_close.setVisibility(View.VISIBLE);
            ll_play_info.setPadding(0, 0, 0, 0);
            Glide.with(this).load(R.mipmap.ic_play).into(iv_play_state);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch(event){
            case "onWifiTo4G"://监听网络发生变化
                networkJudge();
                break;
            case "closeFloatPlay"://关闭播放器
                // Closing only changes state when the player is visible, so a close broadcast sent
                // by this activity's own close button does nothing more.
                if (rl_play_content.getVisibility() == View.VISIBLE) {
                    rl_play_content.setVisibility(View.GONE);
                    isFloatVisible = false;
                }
                break;
            case "closeNetDialog"://关闭流量对话框
                if (commonDialog != null && commonDialog.isShow()) {
                    commonDialog.closeDialog();
                }
                break;
            case "logout"://退出登录
                rl_play_content.setVisibility(View.GONE);
                isFloatVisible = false;
                break;
        }
    }

    /**
     * Runs only while the "4GPlay" preference is false. It pauses playback and shows at most one
     * traffic dialog at a time.
     */
    private void networkJudge(){
        if (!SPUtil.getBoolean("4GPlay", false)) {
            EventBus.getDefault().post("pauseMusic");
            if (commonDialog == null || !commonDialog.isShow()) {
                commonDialog = new CommonDialog(this, "流量提示", "检测到当前未处于WiFi环境，为了保护您的流量，是否使用手机流量播放？", "使用流量播放", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        // Saving the preference means later network changes skip the dialog. Both
                        // buttons close the dialog by broadcasting "closeNetDialog", which this
                        // activity's String subscriber handles.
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


    /**
     * Reads the list ids, dimension and range from the current fragment rather than from the
     * activity. The local blendListConfigId and rankRange hide the fields of the same names.
     */
    private void share() {
        RankingListFragment rankingListFragment= (RankingListFragment) mFragments.get(tabPosition);
        if (rankingListFragment == null) {
            return;
        }
        int listDimension = rankingListFragment.listDimension;
        int blendListConfigId = rankingListFragment.mBlendListConfigId;
        String blendListId = rankingListFragment.mBlendListId;
        int rankRange =  rankingListFragment.rankRange;
        // statistics has to run first because it sets rankForm, which is read by the analytics map
        // below and by ShareUtil.
        statistics(rankingListFragment);
        if(listDimension == 5){
            paramType = "68";
            rankCourseType = "Detailed";
        } else if (listDimension == 6) {
            paramType = "69";
            rankCourseType = "Brief";
        } else if (listDimension == 7) {
            paramType = "70";
            rankCourseType = "Class";
        }else{
            paramType = "71";
            rankCourseType = "Audiobook";
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("Enterpage", "rank_list_page");
        map.put("rankForm", rankForm);
        map.put("rankType", rankCourseType);
        if(rankRange==0){
            rank_range = "month";
        }else{
            rank_range = "year";
        }
        map.put("rank_range", rank_range);
        MobclickAgentUtil.onEvent(RankingListActivity.this, "Share_button_click", map);
        Map<String, String> params = new HashMap<>();
        params.put("blendListId", blendListId);
        params.put("blendListConfigId", String.valueOf(blendListConfigId));
        params.put("type", paramType);
        params.put("rankRange", String.valueOf(rankRange));
        Map<String, String> shareParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().share(shareParams)
                .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onNext(ResponseModel response) {
                if (response.isOk()) {
                    String attachment = JsonUtil.createJson(response.getAttachment());
                    // The attachment holds three sections: "common" and "small" are share
                    // payloads, and "share" describes the share explanation shown in the popup.
                    ShareVo commonShareVo =  JsonUtil.getSingleBean(JsonUtil.getStringVal(attachment,"common"), ShareVo.class);
                    ShareVo smallShareVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(attachment,"small"), ShareVo.class);
                    ShareExplainVo shareExplainVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(attachment,"share"), ShareExplainVo.class);

                    SharePopup sharePopup = new SharePopup(RankingListActivity.this, new SharePopup.selectCallBack() {
                        @Override
                        public void select(int shareType) {
                            // Each share type chosen in the popup starts a ShareUtil with the
                            // tab's analytics values. Its success callback only stores the reward,
                            // and the popup for it appears in onResume.
                            new ShareUtil(RankingListActivity.this, paramType,"rank_list","rank_list_page",rankForm, rankCourseType,rankRange,new ShareUtil.onShareCallBack() {
                                @Override
                                public void shareCallSuccess(int shareRewardNum, String shareRewardContent) {
                                    RankingListActivity.this.shareRewardNum = shareRewardNum;
                                    RankingListActivity.this.shareRewardContent = shareRewardContent;
                                }
                            }).openShare(shareType, commonShareVo,smallShareVo);
                        }
                    }, false, shareExplainVo);
                    sharePopup.show();
                }else{
                    ToastUtils.showShort(response.getMessage());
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
     * Derives the analytics rankForm from the fragment's type and typeId. An empty type or an
     * unknown type gives "all", type "2" with typeId "9" gives "academy_9", and an unmatched
     * typeId under type "0" or "1" leaves the previous rankForm in place.
     */
    private void statistics(RankingListFragment rankingListFragment){
        String type = rankingListFragment.type;
        String typeId = rankingListFragment.typeId;
        if(BaseUtil.isEmpty(type)){
            rankForm = "all";
        }else{
            switch (type){
                case "0":
                    switch (typeId){
                        case "0":
                            rankForm = "Detailed";
                            break;
                        case "1":
                            rankForm = "Brief";
                            break;
                        case "3":
                            rankForm = "Class";
                            break;
                        case "4":
                            rankForm = "Audiobook";
                            break;
                        case "5":
                            rankForm = "speed";
                            break;
                        case "6":
                            rankForm = "flash";
                            break;
                    }
                    break;
                case "1":
                    switch(typeId){
                        case "0":
                            rankForm = "membership";
                            break;
                        case "1":
                            rankForm = "free";
                            break;
                        case "2":
                            rankForm = "pay";
                            break;
                    }
                    break;
                case "2":
                    rankForm = "academy_" + typeId;
                    break;
                default:
                    rankForm = "all";
            }
        }
    }

    /**
     * Passes activity results on to the share library so it can finish third-party share flows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Resetting the count to zero after showing the popup stops it from appearing again on
        // later resumes.
        if (shareRewardNum > 0) {
            new GetIntegralPopup(this, shareRewardNum, shareRewardContent).showPopup();
            shareRewardNum = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }
}
