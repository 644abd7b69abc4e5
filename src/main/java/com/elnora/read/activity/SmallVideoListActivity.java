/*
 * Shows a paged list of short videos and a floating bar that mirrors playback happening elsewhere
 * in the app. init reads the launch "type" extra into mType, which picks the adapter style, the
 * request params and which of three endpoints getData calls. Pull-to-refresh, load-more, retry and
 * the two sort tabs all change pageNo and order and then call getData, which appends each page to
 * smallListBeans and the adapter. The activity stays registered on EventBus from init to
 * onDestroy: it posts "GetPlayView" at the end of init, and a PlayViewEvent then fills the play*
 * fields and the bar. Bar clicks use those fields to post a PlayPartEvent or a "switchPlayState"
 * string, or to open CoursePlayerActivity.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.elnora.read.adapter.holder.SmartVideoListHolder;
import com.elnora.read.bean.McwCourseVo;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.PlayView;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.VideoContent;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.PlayPartEvent;
import com.elnora.read.event.PlayProgressEvent;
import com.elnora.read.event.PlayStateChangeEvent;
import com.elnora.read.event.PlayViewEvent;
import com.elnora.read.event.SynchroComPotEvent;
import com.elnora.read.http.ApiService;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频列表-二级页
 */
public class SmallVideoListActivity extends BaseActivity {
    /**
     * getData checks this layout's state to decide whether to show the loading dialog, and ends
     * its refresh and load-more after every response.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoListView;//视频列表

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_video_count)
    TextView tv_video_count;

    @BindView(R.id.iv_cover)
    ImageView iv_cover;//封面

    @BindView(R.id.tv_marquee_name)
    TextView tv_marquee_name;//课程名称

    @BindView(R.id.tv_progress)
    TextView tv_progress;//进度信息

    @BindView(R.id.iv_play_state)
    ImageView iv_play_state;//播放状态

    @BindView(R.id.tv_play_video)
    TextView tvPlayVideo;//播放量文本

    @BindView(R.id.tv_time_video)
    TextView tvTimeVideo;//时间文本

    @BindView(R.id.ll_video_list_all)
    LinearLayout llVideoListAll;//整体视频列表

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;//无数据的布局

    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;//网络请求失败布局

    @BindView(R.id.tv_tag_name)
    TextView tv_tag_name;//标签名称

    @BindView(R.id.rl_close)
    RelativeLayout rl_close;

    @BindView(R.id.rl_filter)
    RelativeLayout rl_filter;//筛选

    @BindView(R.id.rl_play_content)
    RelativeLayout rl_play_content;//底部播放信息布局

    @BindView(R.id.ll_play_info)
    LinearLayout ll_play_info;

    /**
     * Built in initRecyclerView over smallListBeans and adapterType; getData adds each page to it,
     * and the SynchroComPotEvent handler replaces single rows.
     */
    private ModelRecyclerAdapter adapter;

    /**
     * Mobile-data prompt, kept so networkJudge does not open a second one while one is showing,
     * and so "closeNetDialog" can close it.
     */
    private CommonDialog commonDialog;

    private LoadingDialog loadingDialog;

    /**
     * Starts false; when true, the play-state button posts a PlayPartEvent for the stored ids
     * instead of the "switchPlayState" string.
     */
    private boolean isRecordPlay = false;

    /**
     * Set from PlayViewEvent and cleared on close or logout; the scroll listener hides or shows
     * the bar only while this is true.
     */
    private boolean isFloatVisible = false;//底部播放信息是否显示

    /**
     * Chooses the one-letter courseId prefix in the close-click stat and is sent as "courseType"
     * to the player.
     */
    private int playType;//课程类型

    /**
     * Scroll offset at which the bar was last toggled; the listener compares the running scroll
     * total against it with a 20px dead band.
     */
    private float position = 0;//用于处理滑动位置

    /**
     * Set from mType in init (1 gives "6", 4 gives "8", 2 gives "9", 3 gives "10", anything else
     * "1") and passed to the adapter constructor.
     */
    private String adapterType;//使用adapter类型

    /**
     * Sent as the "order" param; each sort tab returns early when its order is already active.
     */
    private int order = 3;//视频排序：3按播放量，1按添加时间

    /**
     * Starts at 1, goes back to 1 on every reload, and load-more raises it; getData updates the
     * count and shows the empty layout only on page 1.
     */
    private int pageNo = 1;//分页的页数

    /**
     * Sent as "tagId" only when mType is 1.
     */
    private String tagId;//标签Id

    /**
     * moduleId and onlyId are sent only when mType is 2 or 3.
     */
    private String moduleId;//模块Id

    private String onlyId;//标识Id

    /**
     * Rows from every loaded page; cleared before page 1 is fetched again and searched by video id
     * when comment or like counts change.
     */
    private List<VideoContent> smallListBeans = new ArrayList<>();

    /**
     * From the "type" extra, 0 when absent; picks adapterType, request params and endpoint.
     */
    private int mType;//使用来源

    /**
     * Latest media from PlayViewEvent; when non-null, its cover and ids are used in preference to
     * the PlayView's course.
     */
    private MediaList media;

    private String cover;//封面
    private String audioName;//音频名称

    /**
     * Copied from PlayViewEvent and forwarded unchanged to the player.
     */
    private int localPlayType;

    /**
     * UM 存储播放信息的 Courseid
     */
    private String playCourseId;//当前课程Id
    /**
     * These ids come from the latest PlayViewEvent and feed both the PlayPartEvent and the player
     * Intent; playChannel is the media source as text.
     */
    private String playAudioId;//音频Id
    private String playClubId;
    private String playReaderId;
    private String playChannel;

    /**
     * Reads the launch extras, builds the list, requests page 1, records the entry stat and
     * finally asks for the current playback view.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        //注册Eventbus
        EventBus eventBus = EventBus.getDefault();
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        // A missing extra gives 0, which falls through to the default branch: adapterType "1" and
        // the plain list endpoint.
        mType = intent.getIntExtra("type", 0);
        if (mType == 1) {
            adapterType = "6";
            tagId = intent.getStringExtra("tagId");
            String tagName = intent.getStringExtra("tagName");
            if (!BaseUtil.isEmpty(tagName)) {
                tv_tag_name.setText(getString(R.string.small_tag_hint, tagName));
                tv_tag_name.setVisibility(View.VISIBLE);
            }
        } else if (mType == 4) {
            // Type 4 starts sorted by added time, so the tab colours are swapped to highlight the
            // time tab.
            adapterType = "8";
            order = 1;
            tvPlayVideo.setTextColor(getResources().getColor(R.color.color_6D7278));
            tvTimeVideo.setTextColor(getResources().getColor(R.color.color_5F9EFF));
        } else if (mType == 2) {
            adapterType = "9";
            moduleId = intent.getStringExtra("moduleId");
            onlyId = intent.getStringExtra("onlyId");
            // Sources 2 and 3 hide the sort filter.
            rl_filter.setVisibility(View.GONE);
        } else if (mType == 3) {
            adapterType = "10";
            moduleId = intent.getStringExtra("moduleId");
            onlyId = intent.getStringExtra("onlyId");
            rl_filter.setVisibility(View.GONE);
        } else {
            adapterType = "1";
        }
        String title = intent.getStringExtra("title");
        if (!BaseUtil.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setText("短视频");
        }
        // The adapter and refresh listeners must exist before getData, because its callbacks use
        // adapter and refreshLayout.
        initRecyclerView();
        getData();
        //友盟统计：
        String enterPage = intent.getStringExtra("enterPage");
        // The entry stat records the "enterPage" extra, or "other" when it is empty.
        HashMap<String, String> params = new HashMap<>();
        if (!BaseUtil.isEmpty(enterPage)) {
            params.put("enterPage", enterPage);
        } else {
            params.put("enterPage", "other");
        }
        MobclickAgentUtil.onEvent(this, "small_video_list", params);
        // The floating bar is filled only once a PlayViewEvent is received; until then it keeps
        // its layout default.
        EventBus.getDefault().post("GetPlayView");
    }

    /**
     * Attaches the adapter and the scroll, refresh and load-more listeners.
     */
    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvVideoListView.setLayoutManager(linearLayoutManager);
        adapter = new ModelRecyclerAdapter<>(SmartVideoListHolder.class,
                smallListBeans, adapterType);
        rvVideoListView.setAdapter(adapter);

        rvVideoListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll in pixels, kept by this listener only.
            int scrollY = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isFloatVisible) {
                    scrollY += dy;
                    float value = scrollY - position;
                    // Example: position 0 and a 25px scroll down give value 25, so the bar hides
                    // and position becomes 25; scrolling 10px back up gives -10, inside the band,
                    // so the bar shows again only after 21px up.
                    if (value > 20 || value < -20) {
                        if (scrollY > position) {
                            if (rl_play_content.getVisibility() == View.VISIBLE) {
                                rl_play_content.setVisibility(View.GONE);
                                // The animation is attached after the visibility change, so the
                                // bar slides out instead of vanishing.
                                rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewBottom());
                            }
                        } else {
                            if (rl_play_content.getVisibility() == View.GONE) {
                                rl_play_content.setVisibility(View.VISIBLE);
                                rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewLocation());
                            }
                        }
                        position = scrollY;
                    }
                }
            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and the adapter notified before the request, so old rows are
                // gone while page 1 loads.
                smallListBeans.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
            }
        });
        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // getData reads pageNo, so it is raised before the call.
                pageNo = pageNo + 1;
                getData();
            }
        });
    }

    /**
     * The play-state button is handled first; every other click passes a double-click check and
     * then the switch.
     */
    @OnClick({R.id.rl_back, R.id.tv_play_video, R.id.tv_time_video, R.id.rl_play_content,
            R.id.ll_no_network, R.id.rl_close, R.id.rl_play_state})
    public void onViewClicked(View view) {
        // This check runs before the double-click guard, so quick repeated taps on play or pause
        // are all sent.
        if (view.getId() == R.id.rl_play_state) {
            if (isRecordPlay) {
                EventBus.getDefault().post(new PlayPartEvent(playClubId, playCourseId, playReaderId, playAudioId, playType));
            } else {
                EventBus.getDefault().post("switchPlayState");
            }
            return;
        }
        // Clicks for which BaseUtil.isDoubleClick returns true, keyed by view id, are dropped.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_no_network:
                // Retry from the network-error layout reloads page 1 with the current order and
                // source.
                smallListBeans.clear();
                pageNo = 1;
                getData();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_play_content://进入播放页面
                toPlayer();
                break;
            case R.id.rl_close://关闭底部播放信息
                rl_play_content.setVisibility(View.GONE);
                rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewBottom());
                // Clearing the flag keeps the scroll listener from showing the bar again.
                isFloatVisible = false;
                // Other subscribers hear this too; the activity also receives it in
                // onMessageEvent(String), which hides the bar again.
                EventBus.getDefault().post("closeFloatPlay");

                //友盟统计点击页面：课程Id前缀按课程类型区分
                HashMap<String, String> params = new HashMap<>();
                // Example: playType 1 and course id 42 record "b42"; types -1 and 5 both use "s";
                // types not listed send the event with no courseId.
                switch (playType) {
                    case -1:
                        params.put("courseId", "s" + playCourseId);
                        break;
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
            case R.id.tv_play_video://按照播放量排序
                // Already sorted by play count, so nothing reloads and no stat is sent.
                if (order == 3){
                    return;
                }
                order = 3;
                tvPlayVideo.setTextColor(getResources().getColor(R.color.color_5F9EFF));
                tvTimeVideo.setTextColor(getResources().getColor(R.color.color_6D7278));
                // Clears the end-of-list flag set by finishLoadMoreWithNoMoreData, so load-more
                // works again under the new order.
                refreshLayout.setNoMoreData(false);
                smallListBeans.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
                HashMap<String, String> playVolumeSequenceParams = new HashMap<>();
                playVolumeSequenceParams.put("Sequence","playVolume");
                MobclickAgentUtil.onEvent(this, "Smallvideolistpage_sequence", playVolumeSequenceParams);
                break;
            case R.id.tv_time_video://按照添加时间排序
                if (order == 1) {
                    return;
                }
                order = 1;
                tvPlayVideo.setTextColor(getResources().getColor(R.color.color_6D7278));
                tvTimeVideo.setTextColor(getResources().getColor(R.color.color_5F9EFF));
                refreshLayout.setNoMoreData(false);
                smallListBeans.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
                HashMap<String, String> addedTimeSequenceParams = new HashMap<>();
                addedTimeSequenceParams.put("Sequence","addedTime");
                MobclickAgentUtil.onEvent(this, "Smallvideolistpage_sequence", addedTimeSequenceParams);
                break;
            default:

                break;
        }
    }

    /**
     * 获取短视频列表数据
     */
    private void getData() {
        // Requests page pageNo, 10 items at a time, in the current order, and applies the result
        // to the count, list and layouts.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pageNo", String.valueOf(pageNo));
        paramsMap.put("pageSize", String.valueOf(10));
        paramsMap.put("order", String.valueOf(order));
        // Only the params for the current source are added; with mType 0 or 4 the request carries
        // just paging and order.
        if (mType == 1) {
            paramsMap.put("tagId", tagId);
        } else if (mType == 2 || mType == 3) {
            paramsMap.put("moduleId", moduleId);
            paramsMap.put("onlyId", onlyId);
        }
        // The raw map goes through ParamsUtil.splitParams, and that result is what gets sent.
        Map<String, String> params = ParamsUtil.splitParams(paramsMap);

        ApiService apiService = HttpMethods.getInstance().getApi();
        // 按来源选择接口：标签、更多、默认列表
        addSubscription((mType == 1 ? apiService.queryVideoByTag(params)
                : mType == 3 ? apiService.queryVideoMore(params) : apiService.queryVideoList(params))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(SmallVideoListActivity.this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog appears only when no refresh or load-more is in progress, so
                        // a pull gesture does not also show the dialog.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // Any response that arrives hides the network-error layout, even one that
                        // is not ok.
                        ll_no_network.setVisibility(View.GONE);
                        if (response.isOk()) {
                            String responseData = JsonUtil.createJson(response.getAttachment());
                            // The total count is read only with the first page, so later pages
                            // leave it as it is.
                            if(pageNo==1){
                                int videoCount = JsonUtil.getIntVal(responseData, "count");
                                tv_video_count.setText(getString(R.string.tiao_hint, String.valueOf(videoCount)));
                            }
                            String listStr = JsonUtil.getStringVal(responseData, "list");
                            List<VideoContent> data = JsonUtil.getBeanList(listStr, VideoContent.class);
                            // An empty first page means no results at all; an empty later page
                            // marks the end of the list.
                            if (data.size() > 0) {
                                smallListBeans.addAll(data);
                                adapter.addAll(data);
                                llVideoListAll.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                                if(pageNo==1) {
                                    // After a reload the list jumps back to the top so the new
                                    // first page is visible.
                                    rvVideoListView.scrollToPosition(0);
                                }
                            } else {
                                if (pageNo == 1) {
                                    llVideoListAll.setVisibility(View.GONE);
                                    llNoData.setVisibility(View.VISIBLE);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                                }
                            }
                        } else {
                            // When the response is not ok, only its message is shown; the list and
                            // layouts stay as they were.
                            ToastUtils.showShort(response.getMessage());
                        }
                        // Both finish calls run after every response, whichever gesture started
                        // it, so neither indicator stays spinning.
                        refreshLayout.finishLoadMore(true);//传入false表示加载失败
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a request failure the list is hidden and the retry layout shown;
                        // tapping it reloads page 1.
                        super.onError(e);
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);//传入false表示加载失败
                        refreshLayout.finishRefresh(true);
                        llVideoListAll.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * 初始化播放页数据
     */
    private void initPlayView() {
        // Fills the floating bar from cover and audioName, then shows it only when isFloatVisible
        // is true.
        Glide.with(this)
                .load(cover)
                .placeholder(R.mipmap.img_cover_default)
                .transform(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_3)))
                .into(iv_cover);//封面

        tv_marquee_name.setText(audioName);
        // A TextView only runs its marquee while selected, so this lets long names scroll.
        tv_marquee_name.setSelected(true);

        if (isFloatVisible) {
            rl_play_content.setVisibility(View.VISIBLE);
        } else {
            rl_play_content.setVisibility(View.GONE);
        }
    }

    /**
     * 处理Eventbus 回传值
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Handles plain string commands posted on EventBus, delivered on the main thread.
        switch (message) {
            case "closeFloatPlay":
                rl_play_content.setVisibility(View.GONE);
                rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewBottom());
                isFloatVisible = false;
                break;
            case "logout":
                rl_play_content.setVisibility(View.GONE);
                isFloatVisible = false;
                break;
            // Reloads from page 1 with the current order and source.
            case "updatePage":
                smallListBeans.clear();
                pageNo = 1;
                getData();
                break;
            case "closeNetDialog":
                // Only a dialog that is showing is closed; both buttons of the mobile-data prompt
                // post this string.
                if (commonDialog != null && commonDialog.isShow()) {
                    commonDialog.closeDialog();
                }
                break;
            case "onWifiTo4G"://当前使用的Wifi 切换到了4G 网络
                // Switching from Wi-Fi to mobile data checks whether the user agreed to play on
                // mobile data.
                networkJudge();
                break;
        }
    }

    /**
     * Updates the first row whose video id matches: type 1 sets only the comment count, type 2
     * sets comment count, like count and isGood, and any other type changes no fields but still
     * replaces the row. If no row matches, nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroComPotEvent event) {
        String eventId = event.getVideoId();
        for (int i = 0; i < smallListBeans.size(); i++) {
            VideoContent content = smallListBeans.get(i);
            // Ids are compared as text, with String.valueOf converting the row's id.
            if (eventId.equals(String.valueOf(content.getVideoid()))) {
                if (event.getUpdateType() == 1) {
                    content.setComCount(event.getCommentNum());
                } else if (event.getUpdateType() == 2) {
                    content.setComCount(event.getComCount());
                    content.setPotCount(event.getPotCount());
                    content.setIsGood(event.getIsGood());
                }
                adapter.replace(i, content);
                break;
            }
        }
    }

    /**
     * Copies the playback state; ids come from media when present, otherwise from the PlayView's
     * McwCourseVo, and if both are null the earlier ids stay.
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
        } else {
            if (playView != null) {
                McwCourseVo mcwCourseVo = playView.getMcwCourseVo();
                cover = mcwCourseVo.getImageUrl();
                playClubId = String.valueOf(mcwCourseVo.getClubId());
                playCourseId = String.valueOf(mcwCourseVo.getCourseId());
                playReaderId = String.valueOf(mcwCourseVo.getReaderId());
                playChannel = String.valueOf(mcwCourseVo.getSource());
            }
        }
        // Example: media with course id "0" updates isFloatVisible, but initPlayView is skipped,
        // so the bar keeps its previous visibility.
        if (!BaseUtil.isEmpty(playCourseId) && !playCourseId.equals("0")) {
            initPlayView();
        }
    }

    /**
     * Shows position and duration, each formatted by TimeFormater.formatMs, through the
     * play_float_duration string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayProgressEvent event) {
        String allDurationStr = TimeFormater.formatMs(event.getDuration());
        String currentPositionStr = TimeFormater.formatMs(event.getVideoPosition());
        tv_progress.setText(getString(R.string.play_float_duration, currentPositionStr, allDurationStr));
    }

    /**
     * While playing, the close button is hidden and left padding added with the ic_noplay icon;
     * when paused, close is shown, padding removed and ic_play used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayStateChangeEvent event) {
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

    /**
     * 网络判断
     */
    private void networkJudge() {
        // 4G播放
        boolean mobile4G = SPUtil.getBoolean("4GPlay", false);
        // Without saved consent under "4GPlay", playback is paused and a prompt opens unless one
        // is already showing.
        if (!mobile4G) {
            EventBus.getDefault().post("pauseMusic");
            if (commonDialog == null || !commonDialog.isShow()) {
                // Confirm saves consent so later network switches skip the prompt, then resumes;
                // both buttons post "closeNetDialog", which closes the dialog in
                // onMessageEvent(String).
                commonDialog = new CommonDialog(this, "流量提示", "检测到当前未处于WiFi环境，为了保护您的流量，是否使用手机流量播放？",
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

    /**
     * Opens CoursePlayerActivity with the ids from the last PlayViewEvent; "playType" is the
     * string "1", separate from the int "courseType".
     */
    private void toPlayer() {
        Intent intent = new Intent(this, CoursePlayerActivity.class);
        intent.putExtra("clubId", playClubId);
        intent.putExtra("courseId", playCourseId);
        intent.putExtra("readerId", playReaderId);
        intent.putExtra("courseType", playType);
        intent.putExtra("playId", playAudioId);
        intent.putExtra("localPlayType", localPlayType);
        intent.putExtra("isVideo", 0);
        intent.putExtra("channel", playChannel);
        intent.putExtra("playType", "1");
        intent.putExtra("Enterpage", "click_floating_window");
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking, paired with onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the Umeng session segment started in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in init, so no events reach this activity's views after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentViewResId() {
        // The layout that holds every view bound above.
        return R.layout.activity_video_list;
    }
}
