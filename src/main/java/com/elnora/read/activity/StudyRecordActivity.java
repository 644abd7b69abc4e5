/*
 * Shows the user's study records as a paged list grouped by study date, with pull-to-refresh and
 * load-more, and a floating mini player bar driven by EventBus events. init registers for events
 * and posts "GetPlayView" so that a PlayViewEvent can fill the play* fields and the bar. Each
 * onResume calls refreshData, which resets pageNo to 1, clears the shared list and calls
 * getStudyRecordData. pageNo is shared by every request path: load-more increments it before the
 * request, and the failure paths step it back. Scrolling hides or shows the bar, and an
 * "onWifiTo4G" message can raise a mobile-data consent dialog.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.StudyHistoryHolder;
import com.elnora.read.bean.McwCourseVo;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.PlayView;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.StudyRecordBean;
import com.elnora.read.bean.StudyRecordInfo;
import com.elnora.read.bean.StudyRecordVo;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.PlayPartEvent;
import com.elnora.read.event.PlayProgressEvent;
import com.elnora.read.event.PlayStateChangeEvent;
import com.elnora.read.event.PlayViewEvent;
import com.elnora.read.http.ApiException;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PlayFloatViewUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.TimeFormater;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学习记录
 */
public class StudyRecordActivity extends BaseActivity implements JudgeNestedScrollView.OnScrollChangedListener {

    /**
     * Outer scroll container. Its scroll callbacks drive the floating bar, and it is scrolled back
     * to the top after a first page loads.
     */
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.rlv_study_record)
    RecyclerView rlv_study_record;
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
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    /**
     * Shown only by refreshData(true) and dismissed by both the success and the error path of
     * getStudyRecordData.
     */
    private LoadingDialog loadingDialog;
    /**
     * Mobile-data consent dialog. It is kept so a repeated "onWifiTo4G" does not open a second one
     * while it is showing, and it is closed through the "closeNetDialog" message.
     */
    private CommonDialog commonDialog;

    private ModelRecyclerAdapter adapter;

    /**
     * Backing list handed to the adapter and mutated in place, so each change is followed by
     * notifyDataSetChanged. It holds one entry per study date, because pages that split a day are
     * merged into one entry.
     */
    private List<StudyRecordVo> studyRecordVos = new ArrayList<>();

    /**
     * When true, the play-state button posts a PlayPartEvent for the stored item instead of the
     * "switchPlayState" toggle.
     */
    private boolean isRecordPlay = false;
    /**
     * Whether the floating bar should be shown. It is set from PlayViewEvent and cleared on close
     * or logout, and onScrollChanged does nothing while it is false.
     */
    private boolean isFloatVisible = false;

    /**
     * Identify the current playing item. They are filled from PlayViewEvent and passed on to
     * CoursePlayerActivity by toPlayer or in a PlayPartEvent.
     */
    private String playChannel;
    private String playClubId;
    private String playCourseId;
    private String playReaderId;
    private String playAudioId;
    private String cover;
    private String audioName;
    private int localPlayType;

    /**
     * Selects the analytics courseId prefix when the bar is closed and is sent to the player as
     * courseType.
     */
    private int playType;
    private MediaList media;
    /**
     * Scroll y at which the bar's visibility was last re-evaluated. It moves only when the scroll
     * travels more than 20 px from it.
     */
    private float position;
    /**
     * One-based page index sent as pageNo.
     */
    private int pageNo = 1;
    /**
     * Makes only the first onResume show the loading dialog; later resumes refresh silently.
     */
    private boolean isFirstLoading = true;

    public int getContentViewResId() {
        return R.layout.activity_study_record;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registration comes before the "GetPlayView" post so that the PlayViewEvent sent in
        // answer can reach this activity.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(this);
        initView();
        initScrollView();
        // Asks whichever component tracks playback to post a PlayViewEvent describing the current
        // item.
        EventBus.getDefault().post("GetPlayView");
        MobclickAgentUtil.onEvent(this, "recordPage");
    }

    private void initView() {
        tv_title.setText(R.string.study_record_title);
        initExpandableView();

        // Pull-to-refresh restarts from page 1 with an empty list. Unlike refreshData, it neither
        // calls resetNoMoreData nor shows the loading dialog.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                studyRecordVos.clear();
                adapter.notifyDataSetChanged();
                getStudyRecordData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. onNext and onError decrement it on failure, so
                // the next load-more asks for the same page again.
                pageNo++;
                getStudyRecordData();
            }
        });
    }

    private void initPlayView() {
        Glide.with(this).load(cover)
                .placeholder(R.mipmap.img_cover_default)
                .transform(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_3)))
                .into(iv_cover);

        // 课程名称
        tv_marquee_name.setText(audioName);
        // A marquee TextView scrolls only while selected or focused, so selecting it starts the
        // scrolling course name.
        tv_marquee_name.setSelected(true);

        if (isFloatVisible) {
            rl_play_content.setVisibility(View.VISIBLE);
        } else {
            rl_play_content.setVisibility(View.GONE);
        }
    }

    protected void initScrollView() {
        sl_content.setOnScrollChangedListener(this);
    }

    private void initExpandableView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_study_record.setLayoutManager(layoutManager);
        // The raw Class cast lets StudyHistoryHolder.class pass as the adapter's generic holder
        // class. The adapter holds studyRecordVos itself, so list edits appear after
        // notifyDataSetChanged.
        adapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) StudyHistoryHolder.class, studyRecordVos);
        rlv_study_record.setAdapter(adapter);
        // The RecyclerView sits inside the NestedScrollView, so it hands scrolling to the outer
        // view, which then reports scroll changes for the bar.
        rlv_study_record.setNestedScrollingEnabled(false);
        rlv_study_record.setHasFixedSize(false);
    }

    /**
     * Requests page pageNo with ten records per page, passing the params through
     * ParamsUtil.splitParams. The response is appended to studyRecordVos or switches the screen to
     * the empty or no-network view.
     */
    private void getStudyRecordData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(10));
        params = ParamsUtil.splitParams(params);

        addSubscription(HttpMethods.getInstance().getApi().studyRecord(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel response) {
                        // Every response first restores the list-visible state. The branches below
                        // may then switch to the empty view.
                        refreshLayout.setVisibility(View.VISIBLE);
                        ll_no_data.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.GONE);

                        if (response.isOk()) {
                            // The attachment is serialized back to JSON and then parsed as a
                            // StudyRecordBean.
                            String json = JsonUtil.createJson(response.getAttachment());
                            StudyRecordBean bean = JsonUtil.getSingleBean(json, StudyRecordBean.class);
                            List<StudyRecordVo> data = bean.getResult();
                            if (data != null && data.size() > 0) {
                                // Example: the list ends with day D holding 3 records and the new
                                // page begins with day D holding 2. The 2 records are appended to
                                // the existing D entry and the page's first entry is dropped,
                                // leaving one D group of 5.
                                if (pageNo != 1) {
                                    // 新一页的首日与已有末日相同时，合并到同一天
                                    StudyRecordVo firstVo = data.get(0);
                                    String date = firstVo.getStudyDate();
                                    List<StudyRecordInfo> records = firstVo.getStudyRecordInfo();

                                    // Relies on earlier pages having left at least one entry in
                                    // studyRecordVos.
                                    StudyRecordVo lastVo = studyRecordVos.get(studyRecordVos.size() - 1);
                                    String lastDate = lastVo.getStudyDate();
                                    List<StudyRecordInfo> lastRecords = lastVo.getStudyRecordInfo();

                                    if (date.equals(lastDate)) {
                                        data.remove(0);
                                        lastRecords.addAll((records));
                                    }
                                }
                                studyRecordVos.addAll(data);
                                adapter.notifyDataSetChanged();
                                // Only a first page scrolls back to the top, so load-more keeps
                                // the reader's position.
                                if (pageNo == 1) {
                                    sl_content.scrollTo(0, 0);
                                }
                            } else {
                                // An empty later page marks the end, which stops further
                                // load-more. An empty first page shows the no-data view instead of
                                // the list.
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // Server-reported failure: the page index is stepped back so a retry
                            // re-requests the same page, and the server message is toasted.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtils.showShort(response.getMessage());
                        }
                        // Both finish calls run because either gesture may have started the
                        // request, and each stops its own indicator.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadingDialog.dismiss();
                        if (null != refreshLayout) {
                            refreshLayout.finishRefresh(true);
                            refreshLayout.finishLoadMore(true);
                        }
                        if (!(t instanceof ApiException)) {
                            if (null != refreshLayout) {
                                refreshLayout.setVisibility(View.GONE);
                            }
                            if (null != ll_no_network) {
                                ll_no_network.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }));
    }

    @OnClick({R.id.ll_no_network, R.id.rl_back, R.id.rl_play_state, R.id.rl_play_content, R.id.rl_close})
    public void onViewClicked(View view) {
        // The play-state button bypasses the double-click filter; every other view goes through
        // BaseUtil.isDoubleClick.
        if (view.getId() == R.id.rl_play_state) {
            if (isRecordPlay) {
                EventBus.getDefault().post(new PlayPartEvent(playClubId, playCourseId, playReaderId, playAudioId, playType));
            } else {
                EventBus.getDefault().post("switchPlayState");
            }
        } else if (!BaseUtil.isDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.ll_no_network:
                    refreshData(true);
                    break;
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.rl_play_content:
                    toPlayer();
                    break;
                case R.id.rl_close:
                    // Hides the bar and broadcasts "closeFloatPlay", which this activity also
                    // receives. It then logs an analytics event whose courseId has a letter prefix
                    // chosen by playType. Example: playType 1 with course "42" gives "b42"; types
                    // 2 and other unlisted values add no courseId.
                    rl_play_content.setVisibility(View.GONE);
                    rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewBottom());
                    isFloatVisible = false;
                    EventBus.getDefault().post("closeFloatPlay");

                    HashMap<String, String> params = new HashMap<>();
                    switch (playType) {
                        case 0:
                            params.put("courseId", "d" + playCourseId);
                            break;
                        case 1:
                            params.put("courseId", "b" + playCourseId);
                            break;
                        case 3:
                            params.put("courseId", "c" + playCourseId);
                            break;
                        case 4:
                            params.put("courseId", "a" + playCourseId);
                            break;
                        case -1:
                        case 5:
                            params.put("courseId", "s" + playCourseId);
                            break;
                        case 6:
                            params.put("courseId", "f" + playCourseId);
                            break;
                        default:
                            break;
                    }
                    MobclickAgentUtil.onEvent(this, "Floatingplayer_close_click", params);
                    break;
            }
        }
    }

    /**
     * Opens the full player for the stored item, with fixed extras marking it as audio (isVideo 0)
     * opened from the floating window.
     */
    private void toPlayer() {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayViewEvent event) {
        isFloatVisible = event.isFloatVisible(); //悬浮框是否显示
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

        if (!BaseUtil.isEmpty(playCourseId) && !playCourseId.equals("0")) {
            initPlayView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        switch (msg) {
            case "closeFloatPlay":
            case "logout":
                rl_play_content.setVisibility(View.GONE);
                // Only "closeFloatPlay" animates the bar away; "logout" hides it immediately.
                if (msg.equals("closeFloatPlay")) {
                    rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewBottom());
                }
                isFloatVisible = false;
                break;
            case "onWifiTo4G":
                networkJudge();
                break;
            case "closeNetDialog":
                if (commonDialog != null && commonDialog.isShow()) {
                    commonDialog.closeDialog();
                }
                break;
        }
    }

    //判断网络
    private void networkJudge() {
        // Returns at once once the user has saved "4GPlay" consent. Otherwise it pauses playback
        // and shows the consent dialog unless one is already showing.
        boolean is4GPlay = SPUtil.getBoolean("4GPlay", false);
        if (!is4GPlay) {
            // 暂停播放
            EventBus.getDefault().post("pauseMusic");
            // 弹出弹窗
            if (commonDialog == null || !commonDialog.isShow()) {
                commonDialog = new CommonDialog(this, "流量提示", "检测到当前未处于WiFi环境，为了保护您的流量，是否使用手机流量播放？",
                        "使用流量播放", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        // Saving consent stops later network switches from prompting again.
                        SPUtil.saveData("4GPlay", true);
                        // 开始播放
                        EventBus.getDefault().post("playMusic");
                        // Both buttons close the dialog through the "closeNetDialog" message that
                        // onMessageEvent(String) handles.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayProgressEvent event) {
        String duration = TimeFormater.formatMs(event.getDuration());

        String currentPosition = TimeFormater.formatMs(event.getVideoPosition());
        // Renders current position and total duration, each formatted from milliseconds, into the
        // play_float_duration string.
        tv_progress.setText(getString(R.string.play_float_duration, currentPosition, duration));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayStateChangeEvent event) {
        // While playing, the close button is hidden and the info row gets 15dp of left padding in
        // its place. While paused, the close button shows again and the padding is removed.
        boolean isPlay = event.isPlay();
        if (isPlay) {
            rl_close.setVisibility(View.GONE);
            ll_play_info.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_15), 0, 0, 0);
            Glide.with(this).load(R.mipmap.ic_noplay).into(iv_play_state);
        } else {
            rl_close.setVisibility(View.VISIBLE);
            ll_play_info.setPadding(0, 0, 0, 0);
            Glide.with(this).load(R.mipmap.ic_play).into(iv_play_state);
        }
    }

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Example: with position 100, y 130 gives dY 30, so the bar hides (scrolling down) and
        // position becomes 130. y 110 gives dY 10, which is ignored and leaves position at 100, so
        // small moves add up until they pass 20.
        if (isFloatVisible) {
            float dY = y - position;
            if (dY > 20 || dY < -20) {
                // 上拉
                if (y > position) {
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
                position = y;
            }
        }
    }

    /**
     * Also calls resetNoMoreData, so load-more works again after an earlier last page had disabled
     * it.
     */
    private void refreshData(boolean isShowLoading) {
        if (isShowLoading) {
            loadingDialog.show();
        }
        refreshLayout.resetNoMoreData();
        pageNo = 1;
        studyRecordVos.clear();
        adapter.notifyDataSetChanged();
        getStudyRecordData();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Every resume reloads from page 1, but only the first one shows the loading dialog.
        refreshData(isFirstLoading);
        isFirstLoading = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
