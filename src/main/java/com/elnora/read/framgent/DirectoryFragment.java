/*
 * Shows a course's chapter list on a detail screen and keeps it in step with playback and
 * downloads elsewhere in the app. init copies the CourseDetail argument into fields. initView then
 * picks the audio or video list, marks the last-played and downloaded rows, and builds 20-item
 * segments, and initRecyclerView wires the adapter and pull-to-refresh paging. getPlayMenu fetches
 * pages of 20 from the server and merges them into sectionList, the list the adapter shows.
 * EventBus handlers update download states, the playing row and the bottom play bar; the fragment
 * registers in init and unregisters in onDestroy.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnora.read.R;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CoursePartViewHolder;
import com.elnora.read.bean.CourseDetail;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.SectionDialogBean;
import com.elnora.read.db.DownloadMediaDaoUtils;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SectionPopupWindow;
import com.elnora.read.event.DeleteDownloadEvent;
import com.elnora.read.event.PlayPartEvent;
import com.elnora.read.event.PlayStateChangeEvent;
import com.elnora.read.event.VideoCurrentPlayEvent;
import com.elnora.read.event.download.DownloadStateEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Create it through newInstance: init reads the course from the arguments bundle, and
 * Objects.requireNonNull throws if no arguments were set.
 */
public class DirectoryFragment extends BaseFragment {

    @BindView(R.id.iv_course_play)
    ImageView iv_course_play;
    @BindView(R.id.tv_play_hint)
    TextView tv_play_hint;
    @BindView(R.id.tv_play_name)
    TextView tv_play_name;
    @BindView(R.id.tv_anthology)
    TextView tv_anthology;
    @BindView(R.id.iv_ascend_order)
    ImageView iv_ascend_order;
    @BindView(R.id.rlv_media)
    RecyclerView rlv_media;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LoadingDialog loadingDialog;

    /**
     * Id fields are kept as strings because they go straight into request maps and intent extras.
     */
    private String mCourseId;
    private String mReaderId;
    private String mJumpType;
    private String mClubId;
    /**
     * Passed along with mCourseId on every request, event comparison and analytics call, so a
     * course is identified by the pair of them.
     */
    private int mCourseType;
    private String channel;
    /**
     * Page number sent by the next getPlayMenu request; page size is fixed at 20, the same width
     * as one segment.
     */
    private int mPageNo;
    /**
     * Lowest page currently loaded; pull-down refresh steps it down by one until it reaches 1.
     */
    private int headerPageNo;
    /**
     * Highest page currently loaded; load-more steps it up by one before each request.
     */
    private int footPageNo;

    private DownloadMediaDaoUtils daoUtils;
    private ModelRecyclerAdapter adapter;
    private LinearLayoutManager manager;

    private CommonDialog commonDialog;

    private SectionPopupWindow partPopupWindow;

    /**
     * 0 when sectionList holds audio rows, 1 when it holds video rows; this decides which id
     * getter is read and which download query runs.
     */
    private int sectionType;
    /**
     * Handed to the adapter in initRecyclerView. Later loads change it in place with clear/addAll
     * and then call notifyDataSetChanged.
     */
    private List<MediaList> sectionList = new ArrayList<>();
    /**
     * One entry per block of up to 20 chapters, shown by the segment popup; each entry's play flag
     * says whether the current chapter falls inside its block.
     */
    private List<SectionDialogBean> menuCountList = new ArrayList<>();

    private CourseDetail mCourseDetail;
    /**
     * Id of the chapter the bottom play box acts on. Depending on the list type it holds an audio
     * or a video id, kept as a string.
     */
    private String currentSectionId;
    private String sectionName;
    /**
     * Serial number of the last or current chapter, or -1 when the course has never been played.
     * Segment bounds are 1-based, so the code compares serialNumber + 1 against them.
     */
    private int serialNumber;
    /**
     * Set from playback events. While true, a reload marks the matching row as playing instead of
     * as last played.
     */
    private boolean lastIsPlay;
    //是否显示上次播放
    private boolean isShowLastPlay = true;
    /**
     * 0 when the last or current playback is audio, 1 when it is video. It chooses between posting
     * a PlayPartEvent and opening the player screen.
     */
    private int readStatus;
    /**
     * Total chapter count of the course, which can exceed the rows loaded so far; above 20 the
     * list is split into segments.
     */
    private int menuCount;
    /**
     * Number of entries in menuCountList. In reverse order, getPlayMenuToSection uses it to turn a
     * segment index into a page number.
     */
    private int sectionCount;
    private int currentSerialNumber;

    /**
     * 0 is sequential and 1 is reverse order. It is sent with every page request and passed to the
     * player.
     */
    private int orderBy;
    /**
     * buy == 1 together with courseStatus == 3 blocks the play box with an off-shelf toast.
     */
    private int buy;
    private int courseStatus;

    public static DirectoryFragment newInstance(CourseDetail courseDetail) {
        DirectoryFragment fragment = new DirectoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mCourseDetail",courseDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(mActivity);
        // The cast assumes the bundle value is a CourseDetail. A null value stops setup before the
        // EventBus registration, so none of the handlers below are ever subscribed.
        mCourseDetail = (CourseDetail) Objects.requireNonNull(getArguments()).getSerializable("mCourseDetail");
        if (mCourseDetail == null)
            return;
        EventBus eventBus = EventBus.getDefault();
        // EventBus throws if the same subscriber registers twice, so the check guards against init
        // running again on the same instance.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        daoUtils = new DownloadMediaDaoUtils(mActivity);
        mCourseId = String.valueOf(mCourseDetail.getCourseId());
        mReaderId = String.valueOf(mCourseDetail.getReaderId());
        mJumpType = String.valueOf(mCourseDetail.getJumpType());
        mClubId = String.valueOf(mCourseDetail.getClubId());
        mCourseType = mCourseDetail.getCourseType();
        channel = String.valueOf(mCourseDetail.getSource());
        serialNumber = mCourseDetail.getReaderSerialNumber();
        menuCount = mCourseDetail.getMenuCount();
        readStatus = mCourseDetail.getReadStatus();
        orderBy = mCourseDetail.getOrders();
        courseStatus = mCourseDetail.getCourseStatus();
        buy = mCourseDetail.getBuy();
        // Order matters: initView fills sectionList and the segment list before initRecyclerView
        // hands sectionList to the adapter.
        initView();
        initRecyclerView();
        //通知页面底部播放控件
        EventBus.getDefault().post("GetPlayView");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.directory_fragment_layout;
    }

    @OnClick({R.id.ll_course_play,R.id.tv_anthology,R.id.iv_ascend_order})
    public void onViewClicked(View view){
        // The play box is handled in its own switch and returns early, so it skips the
        // double-click guard that the other two buttons go through.
        switch (view.getId()){
            case R.id.ll_course_play:
                //当购买了课程且课程状态为下架时不用跳转到播放页面
                if (buy == 1 && courseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }
                HashMap<String, String> playCourseId = new HashMap<>();
                playCourseId = MobclickAgentUtil.getCourseId(playCourseId,mCourseId,mCourseType,channel);
                MobclickAgentUtil.onEvent(mActivity,"click_playing_box",playCourseId);
                // For audio, the play request is posted on the bus for whatever handles
                // PlayPartEvent. A course that was never played (-1) first scrolls the list to its
                // top row.
                if (readStatus == 0) {//通知播放当前章节
                    if (serialNumber == -1){
                        rlv_media.scrollToPosition(0);
                    }
                    String clubId = String.valueOf(mCourseDetail.getClubId());
                    String readerId = String.valueOf(mCourseDetail.getReaderId());
                    PlayPartEvent event = new PlayPartEvent(clubId,mCourseId,readerId,currentSectionId,currentSerialNumber,mCourseType);
                    event.setOrderBy(orderBy);
                    EventBus.getDefault().post(event);
                }else {//跳转到播放页面
                    // Video playback, or any other readStatus, opens the player screen with
                    // playType "2" and isVideo fixed at 1.
                    Intent intent = new Intent(mActivity, CoursePlayerActivity.class);
                    intent.putExtra("clubId", mClubId);
                    intent.putExtra("courseId", mCourseId);
                    intent.putExtra("readerId", mReaderId);
                    intent.putExtra("courseType", mCourseType);
                    intent.putExtra("playId", currentSectionId);
                    intent.putExtra("isVideo",1);
                    intent.putExtra("playType","2");
                    intent.putExtra("orderBy",orderBy);
                    intent.putExtra("Enterpage", "coursedetailspage");
                    intent.putExtra("coursedetailspage_transform", "course_catalogue");
                    startActivity(intent);
                }
                return;
        }

        if (BaseUtil.isDoubleClick(view.getId())){
            return;
        }
        switch (view.getId()){
            case R.id.tv_anthology:
                //章节列表分段
                int firstItemPosition = manager.findFirstVisibleItemPosition();
                // Indexes sectionList by adapter position, which assumes row positions match the
                // list indexes one to one.
                int fItemSerialNumber = sectionList.get(firstItemPosition).getSerialNumber();
                int playSerialNumber = fItemSerialNumber + 1;
                for (int i = 0; i < sectionCount; i++) {
                    SectionDialogBean bean = menuCountList.get(i);
                    bean.setSelected(rangeInDefined(playSerialNumber, bean.getStartPos(), bean.getEndPos()));
                }
                HashMap<String, String> playCourseIds = new HashMap<>();
                playCourseIds = MobclickAgentUtil.getCourseId(playCourseIds, mCourseId, mCourseType, channel);
                MobclickAgentUtil.onEvent(mActivity, "click_section_range_button", playCourseIds);
                partPopupWindow = new SectionPopupWindow(mActivity, menuCountList);
                partPopupWindow.showPopup();
                break;
            case R.id.iv_ascend_order:
                HashMap<String, String> orderCourseId = new HashMap<>();
                orderCourseId = MobclickAgentUtil.getCourseId(orderCourseId, mCourseId, mCourseType, channel);
                MobclickAgentUtil.onEvent(mActivity, "click_sort_section_button", orderCourseId);
                // Clears any "no more data" state left by earlier paging, because the reordered
                // list restarts from page 1.
                refreshLayout.resetNoMoreData();
                // Toggles the order and swaps the icon: orderBy 0 becomes 1 with the ascend icon,
                // and 1 becomes 0 with the descend icon. getPlayMenu(0) then reloads page 1 in the
                // new order.
                if (orderBy == 0) {//顺序
                    orderBy = 1;
                    Glide.with(mActivity).load(R.mipmap.ic_ascend_order).into(iv_ascend_order);
                } else if (orderBy == 1) {//逆序
                    orderBy = 0;
                    Glide.with(mActivity).load(R.mipmap.ic_descend_order).into(iv_ascend_order);
                }
                getPlayMenu(0);
                break;
        }
    }

    private void initView() {
        List<MediaList> audioList = mCourseDetail.getAudioList();
        List<MediaList> videoList = mCourseDetail.getVideoList();
        // An empty or null audio list means the course is video, so the video rows are used as
        // sectionList.
        if (audioList == null || audioList.size() <= 0) {//视频
            sectionList = videoList;
            sectionType = 1;
        } else {//音频
            sectionList = audioList;
            sectionType = 0;
        }
        // With no rows, setup stops here. menuCountList stays empty and sectionCount stays 0, so
        // setPlayView later skips the segment update.
        if (sectionList.size() == 0)
            return;
        // The segment button only appears when there are more than 20 chapters, matching the page
        // size.
        if (menuCount > 20) {
            tv_anthology.setVisibility(View.VISIBLE);
        } else {
            tv_anthology.setVisibility(View.GONE);
        }
        // The icon shows the order a click would switch to: descend while sequential, ascend while
        // reversed.
        if (orderBy == 0) {//顺序
            Glide.with(mActivity).load(R.mipmap.ic_descend_order).into(iv_ascend_order);
        } else if (orderBy == 1) {//逆序
            Glide.with(mActivity).load(R.mipmap.ic_ascend_order).into(iv_ascend_order);
        }
        // The initial rows came with the course detail as one page, so both paging bounds start at
        // that page number.
        headerPageNo = footPageNo = mCourseDetail.getPageNo();
        //serialNumber等于-1说明该课程是第一次学习，否则为上次播放的课程序号
        if (serialNumber != -1) {//存在已播放过的课程
            // Finds the row whose serial number equals the last-played one and takes its name and
            // id. The source is the audio list when readStatus is 0 and the video list otherwise,
            // read at the same index i.
            for (int i = 0; i < sectionList.size(); i++) {
                MediaList section = sectionList.get(i);
                int position = section.getSerialNumber();
                if (serialNumber == position) {//找到上次播放的课程
                    // readStatus, not sectionType, picks the source list here, so a course whose
                    // last playback was video reads videoList even while the rows come from
                    // audioList.
                    if (readStatus == 0) {
                        if (audioList != null && audioList.size() > 0) {
                            MediaList data = audioList.get(i);
                            currentSectionId = String.valueOf(data.getAudioId());
                            sectionName = data.getAudioName();
                        }
                    } else {
                        if (videoList != null && videoList.size() > 0) {
                            MediaList data = videoList.get(i);
                            currentSectionId = String.valueOf(data.getVideoId());
                            sectionName = data.getVideoName();
                        }
                    }
                    section.setIsLastTimePlay(true);
                } else {
                    section.setIsLastTimePlay(false);
                    section.setChecked(false);
                }
                // No row counts as playing on a fresh screen; playback events set isPlay later
                // through setPlayView.
                section.setIsPlay(false);
                boolean isDownload;
                // The local download table decides each row's state; 3 is the downloaded state,
                // the same value the download-complete handler sets.
                if (sectionType == 0) {
                    isDownload = daoUtils.queryAudioIsDownload(mCourseId,mCourseType, section.getAudioId());
                }else {
                    isDownload = daoUtils.queryVideoIsDownload(mCourseId,mCourseType, section.getVideoId());
                }
                if (isDownload){
                    section.setState(3);
                }
            }
            tv_play_hint.setText("上次播放：");
            tv_play_name.setText(sectionName);
            tv_play_name.setVisibility(View.VISIBLE);
            // Selecting the TextView is what lets a marquee-style label scroll a long name.
            tv_play_name.setSelected(true);
        } else {//不存在已播放过的课程，直接播放第一个课程
            for (int i = 0; i < sectionList.size(); i++) {
                MediaList section = sectionList.get(i);
                boolean isDownload;
                if (sectionType == 0) {
                    isDownload = daoUtils.queryAudioIsDownload(mCourseId,mCourseType, section.getAudioId());
                }else {
                    isDownload = daoUtils.queryVideoIsDownload(mCourseId,mCourseType, section.getVideoId());
                }
                if (isDownload){
                    section.setState(3);
                }
            }
            tv_play_hint.setText("开始播放");
            tv_play_name.setVisibility(View.GONE);
            // Never played: the play box targets the first loaded row. In reverse order that is
            // the last chapter.
            MediaList section = sectionList.get(0);
            currentSerialNumber = section.getSerialNumber();
            if (sectionType == 0) {
                currentSectionId = String.valueOf(section.getAudioId());
            } else {
                currentSectionId = String.valueOf(section.getVideoId());
            }
        }
        initSection();
    }

    private void initSection() {
        // Cuts menuCount chapters into blocks of 20. Example with 45: at i == 20 the block 1–20 is
        // added and start moves to 21, at i == 40 the block 21–40 is added, and at i == 44 the
        // tail block 41–45 is added. With 21, i == 20 is both the full-block and last step, giving
        // 1–20 and 21–21.
        if (menuCount > 20) {//需要分段
            int start = 1;
            int end = 20;
            for (int i = 0; i < menuCount; i++) {
                boolean isFull = i == end;
                if (isFull) {
                    SectionDialogBean bean = new SectionDialogBean();
                    bean.setStartPos(start);
                    bean.setEndPos(end);
                    // serialNumber is 0-based against these 1-based bounds, hence the + 1.
                    bean.setPlay(rangeInDefined(serialNumber + 1, start, end));
                    menuCountList.add(bean);
                    end += 20;
                    start = i + 1;
                }
                if (i == menuCount - 1) {
                    SectionDialogBean bean = new SectionDialogBean();
                    // The play flag is tested against the rounded-up end before endPos is trimmed
                    // to menuCount. This makes no difference, because serial numbers stay below
                    // menuCount.
                    bean.setPlay(rangeInDefined(serialNumber + 1, start, end));
                    bean.setStartPos(start);
                    bean.setEndPos(menuCount);
                    menuCountList.add(bean);
                }
            }
            sectionCount = menuCountList.size();
        } else {//不需要分段
            // 20 or fewer chapters form one block 1–menuCount. It is marked playing whenever some
            // chapter was played before.
            sectionCount = 1;
            SectionDialogBean bean = new SectionDialogBean();
            bean.setStartPos(1);
            bean.setEndPos(menuCount);
            if (serialNumber != -1){
                bean.setPlay(true);
            }
            menuCountList.add(bean);
        }
    }

    /**
     * True exactly when start <= playSerialNumber <= end. Example: 5 in 1–20 gives max 5 and min
     * 5, so true; 25 in 1–20 gives max 25 and min 20, so false.
     */
    public boolean rangeInDefined(int playSerialNumber, int start, int end) {
        return Math.max(start, playSerialNumber) == Math.min(playSerialNumber, end);
    }

    private void initRecyclerView() {
        manager = new LinearLayoutManager(mActivity);
        rlv_media.setLayoutManager(manager);
        adapter = new ModelRecyclerAdapter(CoursePartViewHolder.class, sectionList, String.valueOf(sectionType));
        rlv_media.setAdapter(adapter);
        // Ends any refresh or load-more animation that may still be running before the listeners
        // are attached.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MediaList mediaList = sectionList.get(position);
                int status = mediaList.getStatus();
                // Status 1 marks a chapter that is not yet available, so the tap only shows a
                // toast.
                if (status == 1) {
                    ToastUtils.showShort("该内容准备中，即将上线~");
                    return;
                }
                String sectionId;
                if (sectionType == 0) {//音频
                    sectionId = String.valueOf(mediaList.getAudioId());
                } else {//视频
                    sectionId = String.valueOf(mediaList.getVideoId());
                }
                HashMap<String, String> playCourseId = new HashMap<>();
                playCourseId = MobclickAgentUtil.getCourseId(playCourseId, mCourseId, mCourseType, channel);
                playCourseId.put("section_ID", sectionId);
                playCourseId.put("enterpage", "course_details_page");
                MobclickAgentUtil.onEvent(mActivity, "course_section_click", playCourseId);
                //跳转到播放页面
                Intent intent = new Intent(mActivity, CoursePlayerActivity.class);
                intent.putExtra("clubId", mClubId);
                intent.putExtra("courseId", mCourseId);
                intent.putExtra("readerId", mReaderId);
                intent.putExtra("playId", sectionId);
                intent.putExtra("sourceType", 1);
                // The last-played row opens in the mode it was last played in (readStatus 0 gives
                // "1", else "2"). Any other row opens according to the list type.
                if (mediaList.getIsLastTimePlay()) {
                    if (readStatus == 0) {
                        intent.putExtra("playType", "1");
                    } else {
                        intent.putExtra("playType", "2");
                    }

                } else {
                    if (sectionType == 0) {//音频
                        intent.putExtra("playType", "1");
                    } else {//视频
                        intent.putExtra("playType", "2");
                    }

                }
                intent.putExtra("isVideo", sectionType);
                intent.putExtra("courseType", mCourseType);
                intent.putExtra("orderBy",orderBy);
                intent.putExtra("Enterpage", "coursedetailspage");
                intent.putExtra("coursedetailspage_transform", "course_catalogue");
                startActivity(intent);
            }
        });

        // Scrolls to the first row flagged as playing, if any. initView clears every isPlay flag
        // on the played path, so this only takes effect when the rows already arrive flagged.
        for (int i = 0; i < sectionList.size(); i++) {
            MediaList mediaList = sectionList.get(i);
            if (mediaList.getIsPlay()) {
                rlv_media.scrollToPosition(i);
                break;
            }
        }

        // These are static fields on ClassicsHeader, so the loading texts are shared by every
        // refresh header in the process, not only this fragment's.
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以加载";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在加载...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在加载...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "释放立即加载";
        ClassicsHeader.REFRESH_HEADER_FINISH = "加载完成";
        ClassicsHeader.REFRESH_HEADER_FAILED = "加载失败";
        refreshLayout.setEnableScrollContentWhenRefreshed(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPlayMenu(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getPlayMenu(2);
            }
        });
    }

    /**
     * flag is the 1-based segment index from the popup. With sequential order it is used as the
     * page directly; in reverse it is mirrored. Example: three segments, segment 1 maps to page 3,
     * which holds chapters 1–20 when listed backwards.
     */
    public void getPlayMenuToSection(int flag) {
        refreshLayout.resetNoMoreData();
        if (orderBy == 0) {//顺序
            mPageNo = flag;
        } else if (orderBy == 1) {//倒序
            mPageNo = sectionCount - flag + 1;
        }
        getPlayMenu(3);
    }

    //flag:0全部刷新 1下拉刷新 2上拉加载更多 3分段播放
    public void getPlayMenu(int flag) {
        // Flag 0 restarts from page 1. Flag 3 keeps the mPageNo that getPlayMenuToSection set just
        // before.
        if (flag == 0) {
            mPageNo = 1;
        } else if (flag == 1) {
            // Refresh loads the page above the first loaded one. Once page 1 is showing it only
            // stops the animation and sends no request.
            if (headerPageNo > 1) {
                headerPageNo = --headerPageNo;
                mPageNo = headerPageNo;
            } else {
                refreshLayout.finishRefresh(true);
                return;
            }
        } else if (flag == 2) {
            // Load-more advances footPageNo before the request, whether or not the request
            // succeeds.
            mPageNo = ++footPageNo;
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseId", mCourseId);
        map.put("jumpType", mJumpType);
        map.put("pageNo", String.valueOf(mPageNo));
        map.put("pageSize", "20");
        map.put("courseType", String.valueOf(mCourseType));
        map.put("orderBy",String.valueOf(orderBy));
        map.put("audioOrVideo",String.valueOf(sectionType));
        // The raw map passes through ParamsUtil.splitParams before it is sent; the request goes to
        // queryMenu.
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().queryMenu(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel entity) {
                        if (entity.isOk()) {
                            String json = JsonUtil.createJson(entity.getAttachment());
                            List<MediaList> data = JsonUtil.getBeanList(json, MediaList.class);
                            // Each returned row gets the same downloaded-state check as the
                            // initial list, so a row's download state does not depend on which
                            // page it came from.
                            if (data != null && data.size() > 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    MediaList section = data.get(i);
                                    // 判断是否已下载
                                    boolean isDownload;
                                    if (sectionType == 0) {
                                        isDownload = daoUtils.queryAudioIsDownload(mCourseId,mCourseType, section.getAudioId());
                                    }else {
                                        isDownload = daoUtils.queryVideoIsDownload(mCourseId,mCourseType, section.getVideoId());
                                    }
                                    if (isDownload){
                                        section.setState(3);
                                    }
                                }
                                // A full reload or a segment jump replaces the list and collapses
                                // both paging bounds onto the loaded page. Refresh prepends and
                                // load-more appends, keeping rows in page order.
                                if (flag == 0 || flag == 3) {
                                    headerPageNo = footPageNo = mPageNo;
                                    sectionList.clear();
                                    sectionList.addAll(data);
                                } else if (flag == 1) {
                                    sectionList.addAll(0, data);
                                } else if (flag == 2) {
                                    sectionList.addAll(data);
                                }
                                // With no play history the play box follows the new first row.
                                // Otherwise the row matching serialNumber is marked playing when
                                // lastIsPlay is true; if not, it is marked last-played or checked,
                                // and every other row is cleared.
                                if (serialNumber == -1) {
                                    if (sectionType == 0) {
                                        currentSectionId = String.valueOf(sectionList.get(0).getAudioId());
                                    } else {
                                        currentSectionId = String.valueOf(sectionList.get(0).getVideoId());
                                    }
                                } else {
                                    for (int i = 0; i < sectionList.size(); i++) {
                                        MediaList list = sectionList.get(i);
                                        int position = list.getSerialNumber();
                                        if (serialNumber == position) {
                                            if (lastIsPlay) {//正在播放
                                                list.setIsPlay(true);
                                            } else {
                                                list.setIsPlay(false);
                                                // isShowLastPlay is false once a playback event for
                                                // this course has arrived. The row is then only
                                                // checked and loses its last-played marker.
                                                if (isShowLastPlay) {//显示上次播放
                                                    list.setIsLastTimePlay(true);
                                                } else {
                                                    list.setIsLastTimePlay(false);
                                                    list.setChecked(true);
                                                }
                                            }
                                        } else {
                                            list.setIsPlay(false);
                                            list.setIsLastTimePlay(false);
                                            list.setChecked(false);
                                        }
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty page only ends paging when loading more. An empty
                                // refresh or reload leaves the list as it was.
                                if (flag == 2) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(entity.getMessage());
                        }
                        // Both animations are finished on every response, including error
                        // responses, so whichever one is running stops.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The null check guards against the response arriving after the view
                        // bindings have been released.
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore(true);
                            refreshLayout.finishRefresh(true);
                        }
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadStateEvent event) {
        MediaList mediaList = event.getMediaList();
        // Events from other courses are ignored. Matching needs both the course id and the course
        // type, as ids may repeat across course types.
        if (mCourseId.equals(mediaList.getCourseId()) && mCourseType == mediaList.getCourseType()) {
            // Type 1 is an audio download and type 2 a video download, and each only updates a
            // list of the same kind. Only the first row with the finished media's id is set to
            // state 3.
            if (mediaList.getType() == 1 && mediaList.getState() == 3 && sectionType == 0) {
                //下载完成，更新状态
                if (sectionList != null && sectionList.size() > 0) {
                    int audioId = mediaList.getAudioId();
                    for (MediaList list : sectionList) {
                        if (audioId == list.getAudioId()) {
                            list.setState(3);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }else if (mediaList.getType() == 2 && mediaList.getState() == 3 && sectionType == 1){
                //下载完成，更新状态
                if (sectionList != null && sectionList.size() > 0) {
                    int videoId = mediaList.getVideoId();
                    for (MediaList list : sectionList) {
                        if (videoId == list.getVideoId()) {
                            list.setState(3);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteDownloadEvent event) {
        MediaList mediaList = event.getMedia();
        if (mCourseId.equals(mediaList.getCourseId()) && mCourseType == mediaList.getCourseType()) {
            // A deleted download returns the matching row to state 0 so it shows as not downloaded
            // again. As with completion, only the first row with that id changes.
            if (mediaList.getType() == 1 && sectionType == 0) {
                //删除缓存，更新状态
                if (sectionList != null && sectionList.size() > 0) {
                    int audioId = mediaList.getAudioId();
                    for (MediaList list : sectionList) {
                        if (audioId == list.getAudioId()) {
                            list.setState(0);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }else if (mediaList.getType() == 2 && sectionType == 1){
                //删除缓存，更新状态
                if (sectionList != null && sectionList.size() > 0) {
                    int videoId = mediaList.getVideoId();
                    for (MediaList list : sectionList) {
                        if (videoId == list.getVideoId()) {
                            list.setState(0);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayStateChangeEvent event) {
        // Audio playback of this course makes the play box target audio (readStatus 0). It stops
        // the last-played display and copies the event's serial number and id into the fields the
        // play box and later reloads use.
        if (mCourseType == event.getCourseType() && mCourseId.equals(event.getCourseId())) {//同一个课程，更新播放状态
            readStatus = 0;
            isShowLastPlay = false;
            lastIsPlay = event.isPlay();
            serialNumber = event.getSerialNumber();
            currentSectionId = event.getAudioId();
            String audioName = event.getAudioName();
            // The label is rewritten only when the name changes, presumably to keep the selected
            // label from restarting its scroll on every state event.
            if (BaseUtil.isEmpty(sectionName) || !sectionName.equals(audioName)) {//播放的内容与上次不一样时才设置播放名称内容
                sectionName = audioName;
                tv_play_name.setText(audioName);
                tv_play_name.setVisibility(View.VISIBLE);
                tv_play_name.setSelected(true);
            }
            setPlayView(lastIsPlay);
        } else {//不同课程，取消正在播放的声音
            // Another course started playing. If this course has a play history, the playing row
            // of this list reverts to last-played and the play box shows the play icon again.
            if (serialNumber != -1) {
                isShowLastPlay = true;
                lastIsPlay = false;
                tv_play_hint.setText("上次播放：");
                Glide.with(this).load(R.mipmap.icon_course_details_play).into(iv_course_play);
                if (sectionList != null && sectionList.size() > 0) {
                    for (MediaList list : sectionList) {
                        if (list.getIsPlay()) {
                            list.setIsPlay(false);
                            list.setIsLastTimePlay(true);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoCurrentPlayEvent event) {
        // Video playback of this course sets readStatus to 1, so the play box then opens the
        // player screen instead of posting a PlayPartEvent.
        if (mCourseType == event.getCourseType() && mCourseId.equals(event.getCourseId())) {//同一个课程
            isShowLastPlay = false;
            lastIsPlay = true;
            readStatus = 1;
            serialNumber = event.getSerialNumber();
            currentSectionId = event.getVideoId();
            String videoName = event.getVideoName();
            if (BaseUtil.isEmpty(sectionName) || !sectionName.equals(videoName)) {//播放的内容与上次不一样时才设置播放名称内容
                sectionName = videoName;
                tv_play_name.setText(videoName);
                tv_play_name.setVisibility(View.VISIBLE);
                tv_play_name.setSelected(true);
            }
            // Always uses the paused branch of setPlayView, so the hint reads the pause text even
            // though lastIsPlay was just set to true.
            setPlayView(false);
        } else {//不同课程，取消正在播放的声音
            if (serialNumber != -1) {
                isShowLastPlay = true;
                lastIsPlay = false;
                tv_play_hint.setText("上次播放：");
                Glide.with(this).load(R.mipmap.icon_course_details_play).into(iv_course_play);
                if (sectionList != null && sectionList.size() > 0) {
                    for (MediaList list : sectionList) {
                        if (list.getIsPlay()) {
                            list.setIsPlay(false);
                            list.setIsLastTimePlay(true);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Both branches flag the row whose serial number equals serialNumber as playing and clear
     * every other row. They differ only in the hint text and the play box icon.
     */
    private void setPlayView(boolean isPlay) {
        //设置底部播放状态和列表播放标记
        if (isPlay) {
            tv_play_hint.setText("正在播放：");
            Glide.with(this).load(R.mipmap.icon_course_details_no_play).into(iv_course_play);
            for (int i = 0; i < sectionList.size(); i++) {
                MediaList section = sectionList.get(i);
                int positon = section.getSerialNumber();
                if (serialNumber == positon) {//正在播放
                    section.setIsPlay(true);
                } else {
                    section.setIsPlay(false);
                    section.setIsLastTimePlay(false);
                    section.setChecked(false);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            tv_play_hint.setText("暂停播放：");
            Glide.with(this).load(R.mipmap.icon_course_details_play).into(iv_course_play);
            if (sectionList != null && sectionList.size() > 0) {
                for (MediaList list : sectionList) {
                    int position = list.getSerialNumber();
                    if (serialNumber == position) {
                        list.setIsPlay(true);
                    } else {
                        list.setIsPlay(false);
                        list.setIsLastTimePlay(false);
                        list.setChecked(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
        // Recomputes which segment holds the current chapter. A popup already on screen is
        // refreshed, so its highlight moves with playback.
        if (menuCountList.size() > 0) {
            for (SectionDialogBean bean : menuCountList) {
                int startPos = bean.getStartPos();
                int endPos = bean.getEndPos();
                bean.setPlay(rangeInDefined(serialNumber + 1, startPos, endPos));
            }
        }
        if (partPopupWindow != null && partPopupWindow.isShow()) {
            partPopupWindow.updateData(menuCountList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String action) {
        // Plain strings on the bus act as commands shared with other screens. Cases not listed
        // here are ignored.
        switch (action) {
            case "showPlayLoading"://播放前显示loading
                loadingDialog.show();
                break;
            case "closePlayLoading"://播放后关闭loading
                loadingDialog.dismiss();
                break;
            case "onWifiTo4G"://从wifi切换到4g
                networkJudge();
                break;
            case "closeNetDialog":
                // The network dialog is closed through this event, which its own buttons post,
                // rather than directly from its callbacks.
                if (commonDialog.isShow()) {
                    commonDialog.closeDialog();
                }
                break;
        }
    }

    private void networkJudge() {
        //未允许使用流量播放时弹出流量提示框
        boolean is4GPlay = SPUtil.getBoolean("4GPlay", false);
        // Once the user allows mobile-data playback, the saved "4GPlay" flag suppresses the prompt
        // for later network switches.
        if (!is4GPlay) {
            // Playback is paused before asking. Confirming saves the choice and posts "playMusic"
            // to resume, while cancelling leaves playback paused.
            EventBus.getDefault().post("pauseMusic");
            // A dialog already on screen is reused, so repeated network switches do not stack
            // prompts.
            if (commonDialog == null || !commonDialog.isShow()) {
                commonDialog = new CommonDialog(mActivity, "流量提示", "检测到当前未处于WiFi环境，为了保护您的流量，是否使用手机流量播放？", "使用流量播放", "取消", new CommonDialog.OnCallBack() {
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
    public void onDestroy() {
        // Undoes the registration from init.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
