/*
 * Lets the user pick episodes of one course, audio or video, and queue them as download tasks.
 * init reads the launch parameters, splits the course into sections of 20 when it has more than 20
 * items, and fetches one page with queryMenu. Each item with status 0 is merged with any stored
 * download record before it is shown. Taps build downloadList and selectWealthSize; the download
 * button checks the network, the 50-task limit, storage permission and mobile-data consent, then
 * stores the picks with state 8 and posts them on EventBus. EventBus subscribers, registered in
 * init and unregistered in onDestroy, update rows and section highlights.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.DownloadViewHolder;
import com.elnora.read.bean.DownloadParamsVo;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.SectionDialogBean;
import com.elnora.read.db.DownloadMediaDaoUtils;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SectionPopupWindow;
import com.elnora.read.event.DeleteDownloadEvent;
import com.elnora.read.event.PlayStateChangeEvent;
import com.elnora.read.event.VideoCurrentPlayEvent;
import com.elnora.read.event.download.DownloadStateEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.NetWatchdog;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.Storage;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadActivity extends BaseActivity {
    @BindView(R.id.rl_title_download)
    RelativeLayout rl_title_download;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_layout_section)
    LinearLayout ll_layout_section;
    @BindView(R.id.tv_part_section)
    TextView tv_part_section;
    @BindView(R.id.tv_part_count)
    TextView tv_part_count;
    @BindView(R.id.rlv_part)
    RecyclerView rlv_part;
    @BindView(R.id.tv_select_size)
    TextView tv_select_size;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.iv_all_select)
    ImageView iv_all_select;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    /**
     * Built in init with the storage permissions below. Its callback is replaced on each download
     * click, and the download goes on only from that callback's agree().
     */
    public PermissionsUtil permissionsUtil;
    String[] permissionArr = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, };

    private String mCourseId;
    private int mCourseType;
    /**
     * Sum of getWealthSize over downloadList. It is kept in step on every add and remove, reset to
     * 0 when the selection empties, and shown through BaseUtil.byteToFormat.
     */
    private long selectWealthSize;
    /**
     * Zero-based serial number of the current item, default 0. It gets +1 before it is compared
     * with the 1-based section ranges.
     */
    private int mSerialNumber;
    /**
     * Stays 0 when the params type is neither 1 nor 2. It is sent to the server and passed to the
     * adapter as a string.
     */
    private int audioOrVideo;   // 0、音频 1、视频
    private LoadingDialog loadingDialog;
    private ModelRecyclerAdapter adapter;
    /**
     * Rows of the loaded page. This same list instance is handed to the adapter, so every change
     * here must be followed by a notify or replace.
     */
    private List<MediaList> mediaLists = new ArrayList<>();
    /**
     * Selected rows. Only rows with state 0 can enter it, and it is always a subset of mediaLists.
     */
    private List<MediaList> downloadList = new ArrayList<>();
    /**
     * Scratch list used by downloadPrepare: filled, posted, matched against mediaLists, then
     * cleared.
     */
    private List<MediaList> addDownloadList = new ArrayList<>();
    /**
     * Built once in setView. It stays empty when there are 20 items or fewer, and onNext then
     * never indexes it.
     */
    private List<SectionDialogBean> sectionList = new ArrayList<>();
    private SectionPopupWindow partPopupWindow;
    private DownloadMediaDaoUtils daoUtils;
    /**
     * Total item count from the params. Above 20 the screen switches to sectioned, page-by-page
     * loading.
     */
    private int menuUpCount;
    /**
     * 1-based page sent as pageNo; mPageNo - 1 is also the index of the matching entry in
     * sectionList.
     */
    private int mPageNo = 1;
    /**
     * Set on each download click and read again in downloadPrepare to work out how many picks
     * still fit under 50.
     */
    private long loadingCount;
    private DownloadParamsVo downloadParamsVo;

    @Override
    public void init(Bundle savedInstanceState) {
        // The guard skips a second register call; EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        daoUtils = new DownloadMediaDaoUtils(this);
        loadingDialog = new LoadingDialog(this);
        permissionsUtil = new PermissionsUtil(this, permissionArr);
        MobclickAgentUtil.onEvent(this, "batchDownload_page");

        Intent intent = getIntent();
        mSerialNumber = intent.getIntExtra("serialNumber", 0);
        // No null check follows, so the launching Intent must carry a DownloadParamsVo under
        // "downloadParams" or the next line fails.
        downloadParamsVo = (DownloadParamsVo) intent.getSerializableExtra("downloadParams");
        mCourseId = downloadParamsVo.getCourseId();
        mCourseType = downloadParamsVo.getCourseType();

        int type = downloadParamsVo.getType();
        //  下载类型 1、音频 2、视频
        if (type == 1) {
            audioOrVideo = 0; //0.音乐  1.点播
        } else if (type == 2) {
            audioOrVideo = 1;
        }

        menuUpCount = downloadParamsVo.getMenuUpCount();

        // Order matters: audioOrVideo must be set before the adapter is built, and setView must
        // run before getPlayMenu because it sets mPageNo and fills the sectionList that onNext
        // reads.
        initRecyclerView();
        setView();
        getPlayMenu();
    }

    /**
     * RecyclerView控件设置
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv_part.setLayoutManager(manager);
        adapter = new ModelRecyclerAdapter<>(DownloadViewHolder.class, mediaLists, audioOrVideo + "");
        rlv_part.setAdapter(adapter);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Rows whose state is not 0 ignore taps.
                MediaList mediaList = mediaLists.get(position);
                int state = mediaList.getState();
                if (state != 0) {
                    return;
                }

                boolean isDownLoadSelect = mediaList.getIsDownLoadSelect();
                if (isDownLoadSelect) {
                    mediaList.setIsDownLoadSelect(false);
                    // Deselecting takes the row's size off the total and clears the select-all
                    // mark, because at least one selectable row is now unpicked.
                    selectWealthSize = selectWealthSize - mediaList.getWealthSize();
                    downloadList.remove(mediaList);
                    setAllSelectState(false);
                } else {
                    mediaList.setIsDownLoadSelect(true);
                    selectWealthSize = selectWealthSize + mediaList.getWealthSize();
                    downloadList.add(mediaList);

                    // Counts rows with state 0. Select-all is marked only when the selection
                    // covers all of them; for example 5 selectable rows with 5 picked gives true.
                    int unSelectCount = 0;
                    for (MediaList list : mediaLists) {
                        if (list.getState() == 0) {
                            unSelectCount++;
                        }
                    }
                    setAllSelectState(unSelectCount == downloadList.size());
                }

                // Redraws just this row, then refreshes the count, size and button state.
                adapter.replace(position, mediaList);
                setSelectSize();
            }
        });
    }

    /**
     * 界面布局
     */
    private void setView() {
        tv_title.setText(R.string.download_title);
        rl_title_download.setVisibility(View.VISIBLE);
        tv_part_count.setText(getString(R.string.download_total_num, String.valueOf(menuUpCount)));

        // Sections are 20 items long, the same as the pageSize in getPlayMenu, so each section
        // maps to exactly one server page.
        if (menuUpCount > 20) {
            ll_layout_section.setVisibility(View.VISIBLE);

            // page is the 1-based end of the open range and startPage its start.
            int page = 20;
            int startPage = 1;
            // With 45 items: i=20 adds 1-20, i=40 adds 21-40, and the last index 44 adds 41-45.
            // With 41 items, i=40 adds 21-40 and then, being the last index, also adds 41-41.
            for (int i = 0; i < menuUpCount; i++) {
                if (i == page) {
                    SectionDialogBean bean = new SectionDialogBean();
                    bean.setStartPos(startPage);
                    bean.setEndPos(page);

                    //如果当前正在使用的正好来自这个分类，就要把Play改为true，高亮显示
                    boolean isPlay = rangeInDefined(mSerialNumber + 1, startPage, page);
                    if (isPlay) {
                        bean.setSelected(true);
                        // sectionList.size() + 1 is this bean's 1-based position, so the first
                        // fetch loads the page that holds the current item.
                        mPageNo = sectionList.size() + 1;
                    }
                    bean.setPlay(isPlay);
                    sectionList.add(bean);

                    page += 20;
                    startPage = i + 1;
                }
                // Closes the last, possibly short, range at menuUpCount.
                if (i == menuUpCount - 1) {
                    SectionDialogBean bean = new SectionDialogBean();
                    bean.setStartPos(startPage);
                    bean.setEndPos(menuUpCount);

                    boolean isPlay = rangeInDefined(mSerialNumber + 1, startPage, menuUpCount);
                    if (isPlay) {
                        bean.setSelected(true);
                        mPageNo = sectionList.size() + 1;
                    }
                    bean.setPlay(isPlay);
                    sectionList.add(bean);
                }
            }
        } else {
            // Without sections mPageNo stays 1 and a single request fills the whole list.
            ll_layout_section.setVisibility(View.GONE);
        }
    }

    /**
     * Inclusive range test: true only when min <= current <= max. For 21 in 21-40, max(21,21)=21
     * and min(21,40)=21, so true. For 20, max gives 21 and min gives 20, so false.
     */
    public boolean rangeInDefined(int current, int min, int max) {
        return Math.max(min, current) == Math.min(current, max);
    }

    /**
     * 查询课程目录
     */
    public void getPlayMenu() {
        Map<String, String> params = new HashMap<>();
        params.put("courseId", mCourseId);
        params.put("jumpType", "0");
        params.put("pageNo", String.valueOf(mPageNo));
        params.put("pageSize", "20");
        params.put("courseType", String.valueOf(mCourseType));
        params.put("orderBy", "0");
        params.put("audioOrVideo", String.valueOf(audioOrVideo));
        // The map sent is whatever ParamsUtil.splitParams returns, not the map built above.
        params = ParamsUtil.splitParams(params);

        addSubscription(HttpMethods.getInstance().getApi().queryMenu(params)
                .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
                    public void onStart() {
                        super.onStart();
                        // The dialog shown here is dismissed at the end of onNext on both branches
                        // and in onError.
                        loadingDialog.show();
                    }

                    public void onNext(ResponseModel model) {
                        ll_no_network.setVisibility(View.GONE);
                        if (model.isOk()) {
                            // A section switch replaces the page: the old rows, selection and
                            // total are dropped before the new items are added.
                            if (menuUpCount > 20) {
                                mediaLists.clear();
                                downloadList.clear();
                                selectWealthSize = 0;
                                setAllSelectState(false);
                                setSelectSize();
                                tv_select_size.setVisibility(View.GONE);

                                // Requires sectionList to have at least mPageNo entries, which
                                // setView guarantees when menuUpCount > 20.
                                SectionDialogBean bean = sectionList.get(mPageNo - 1);
                                bean.setSelected(true);
                                int startPos = bean.getStartPos();
                                int endPos = bean.getEndPos();
                                // A one-item range such as 41-41 is shown as just "41".
                                if (startPos == endPos) {
                                    tv_part_section.setText(String.valueOf(startPos));
                                } else {
                                    tv_part_section.setText(getString(R.string.section_text,
                                            String.valueOf(startPos), String.valueOf(endPos)));
                                }
                                // Passes the digit count of the range end, for example 45 gives 2.
                                adapter.setNumLength(String.valueOf(endPos).length());
                            }

                            String beanListJson = JsonUtil.createJson(model.getAttachment());
                            List<MediaList> list = JsonUtil.getBeanList(beanListJson, MediaList.class);
                            int unSelectCount = 0;
                            for (MediaList mediaList : list) {
                                // Items whose status is not 0 are dropped and never shown.
                                if (mediaList.getStatus() == 0) {
                                    MediaList info = null;
                                    if (audioOrVideo == 0) {
                                        // The stored record is looked up by course, course type
                                        // and the audio or video id, depending on audioOrVideo.
                                        info = daoUtils.queryAudioByQueryBuilder(mCourseId, mCourseType, mediaList.getAudioId());
                                    } else if (audioOrVideo == 1) {
                                        info = daoUtils.queryVideoByQueryBuilder(mCourseId, mCourseType, mediaList.getVideoId());
                                    }
                                    if (info != null) {
                                        int state = info.getState();
                                        // A stored state 3 brings over the save path, progress,
                                        // vid, format and quality. Any other stored state copies
                                        // only the state.
                                        if (state == 3) {
                                            mediaList.setSavePath(info.getSavePath());
                                            mediaList.setState(state);
                                            mediaList.setProgress(info.getProgress());
                                            mediaList.setVid(info.getVid());
                                            mediaList.setFormat(info.getFormat());
                                            mediaList.setQuality(info.getQuality());
                                        } else {
                                            mediaList.setState(state);
                                        }
                                    }

                                    if (mediaList.getState() == 0) {
                                        unSelectCount++;
                                    }
                                    // Copies course-level fields onto each row so that
                                    // insertMediaVO stores them and the event handlers can match
                                    // rows by courseId, courseType and type.
                                    mediaList.setCourseId(mCourseId);
                                    mediaList.setClubId(downloadParamsVo.getClubId());
                                    mediaList.setReaderId(String.valueOf(downloadParamsVo.getReaderId()));
                                    mediaList.setJobTitle(downloadParamsVo.getJobTitle());
                                    mediaList.setImageUrl(downloadParamsVo.getImageUrl());
                                    mediaList.setName(downloadParamsVo.getName());
                                    mediaList.setSource(downloadParamsVo.getSource());
                                    mediaList.setCourseType(mCourseType);
                                    mediaList.setReaderName(downloadParamsVo.getReaderName());
                                    mediaList.setWenDo(downloadParamsVo.getWenDo());
                                    mediaList.setReaderType(downloadParamsVo.getReaderType());
                                    mediaList.setType(downloadParamsVo.getType());
                                    mediaLists.add(mediaList);
                                }
                            }
                            adapter.notifyDataSetChanged();

                            // Select-all is enabled with an unchecked icon while any row can still
                            // be picked. Otherwise it is disabled and shows the loading icon.
                            if (unSelectCount != 0) {
                                isAllSelectClick = true;
                                Glide.with(DownloadActivity.this).load(R.mipmap.ic_checkbox_unselect)
                                        .into(iv_all_select);
                            } else {
                                isAllSelectClick = false;
                                Glide.with(DownloadActivity.this).load(R.mipmap.ic_download_loading)
                                        .into(iv_all_select);
                            }
                            rlv_part.setVisibility(View.VISIBLE);

                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    public void onError(Throwable e) {
                        super.onError(e);
                        // A finishing activity skips the UI updates.
                        if (DownloadActivity.this.isFinishing()) return;

                        loadingDialog.dismiss();
                        // Shows the retry view; tapping it calls getPlayMenu again with the same
                        // page.
                        ll_no_network.setVisibility(View.VISIBLE);
                        rlv_part.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * Gates the select-all button. It is false when no row with state 0 remains on the page.
     */
    private boolean isAllSelectClick;
    /**
     * 根据Id分别的调用方法
     */
    @OnClick({R.id.rl_back, R.id.tv_download, R.id.ll_no_network, R.id.ll_all_select,
            R.id.ll_part_section, R.id.rl_title_download})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id are dropped through BaseUtil.isDoubleClick.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.rl_back: // 返回键
                finish();
                break;
            case R.id.rl_title_download: // 下载记录
                Intent intent = new Intent(this, DownloadRecordActivity.class);
                // The record screen opens on tab 0 for audio and 1 for video.
                if (audioOrVideo == 0) {
                    intent.putExtra("TabPosition", 0);
                } else if (audioOrVideo == 1) {
                    intent.putExtra("TabPosition", 1);
                }
                intent.putExtra("enterPage", "batchDownload");
                startActivity(intent);
                break;
            case R.id.ll_no_network: // 缺省时刷新页面
                getPlayMenu();
                break;
            case R.id.ll_part_section: // 显示章节列表
                // A new popup is made on each tap over the shared sectionList. It is kept in the
                // field so playback events can refresh it while it is shown.
                partPopupWindow = new SectionPopupWindow(this, sectionList);
                partPopupWindow.showPopup();
                break;
            case R.id.ll_all_select: //全选
                if (!isAllSelectClick) {
                    return;
                }

                // Rebuilds the selection from scratch. If select-all was on, every selectable row
                // is unpicked and the list stays empty; otherwise every selectable row is picked
                // and its size summed, and the flag is then flipped.
                selectWealthSize = 0;
                downloadList.clear();
                for (int i = 0; i < mediaLists.size(); i++) {
                    MediaList mediaList = mediaLists.get(i);
                    if (mediaList.getState() != 0) {
                        continue;
                    }
                    if (isAllSelect) {
                        mediaList.setIsDownLoadSelect(false);
                    } else {
                        mediaList.setIsDownLoadSelect(true);
                        selectWealthSize += mediaList.getWealthSize();
                        downloadList.add(mediaList);
                    }
                }
                adapter.notifyDataSetChanged();
                setAllSelectState(!isAllSelect);
                setSelectSize();
                break;
            case R.id.tv_download: // 下载
                // Being offline stops the download before any permission prompt.
                if (NetWatchdog.hasNoNet(this)) {
                    ToastUtils.showShort(getString(R.string.no_network));
                    return;
                }
                //已加入下载数量
                loadingCount = daoUtils.queryTotalLoadingTask();
                if (loadingCount > 50) {
                    ToastUtils.showShort("已达到同时下载任务数量上限");
                    return;
                }

                permissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() {
                        // Storage.copyEncryptedFile runs on every granted attempt, before any task
                        // is created.
                        Storage.copyEncryptedFile(DownloadActivity.this);

                        // The "4GDownload" preference remembers consent; after one confirm the
                        // mobile-data prompt is not shown again.
                        boolean isUseTraffic = SPUtil.getBoolean("4GDownload", false);
                        if (NetWatchdog.is4GConnected(DownloadActivity.this) && !isUseTraffic) {
                            new CommonDialog(DownloadActivity.this, "流量提示",
                                    "检测到当前未处于WiFi环境，为了保护您的流量，是否使用手机流量下载？",
                                    "使用流量下载", "取消", new CommonDialog.OnCallBack() {

                                @Override
                                public void confirm() {
                                    SPUtil.saveData("4GDownload", true);
                                    downloadPrepare();
                                }

                                @Override
                                public void cancel() {
                                }
                            }).showDialog();
                        } else {
                            downloadPrepare();
                        }
                    }
                });
                permissionsUtil.permissionsCheck();
                break;
            default:
                break;
        }
    }

    /**
     * 下载准备
     */
    private void downloadPrepare() {
        //同时下载任务最大数为50，已经加入下载的任务数和即将加入下载的任务数之和小于等于50
        // 可以加入下载，否则弹出提示：已达到同时下载任务数量上限
        if (downloadList.size() + loadingCount <= 50) {
            // Each pick is marked state 8, stored through insertMediaVO and collected for the
            // event.
            for (MediaList mediaList : downloadList) {
                mediaList.setState(8);
                daoUtils.insertMediaVO(mediaList);
                addDownloadList.add(mediaList);
            }
            downloadList.clear();
            setSelectSize();
            ToastUtils.showShort("已创建下载任务");

        } else {
            // Only the free slots are filled. With 45 tasks stored and 10 picked, 55 > 50, so
            // joinSize is 5 and the first five picks are queued while the other five stay
            // selected.
            int joinSize = (int)(50 - loadingCount);
            for (int i = 0; i < joinSize; i++) {
                // Always takes index 0, because each pass removes the row it just queued.
                MediaList mediaList = downloadList.get(0);
                mediaList.setState(8);
                daoUtils.insertMediaVO(mediaList);
                addDownloadList.add(mediaList);
                downloadList.remove(mediaList);
            }
            setSelectSize();
            ToastUtils.showShort("已达到同时下载任务数量上限");
        }

        EventBus.getDefault().post(addDownloadList);

        // 重构界面的数据
        int unSelectCount = 0;
        // Marks the page rows that match the queued items as state 8, comparing audio ids for type
        // 1 and video ids for type 2, and counts the rows still selectable.
        for (MediaList list_1 : mediaLists) {
            for (MediaList list_2 : addDownloadList) {
                int type = list_1.getType();

                if (type == 1) { //音频
                    if (list_1.getAudioId() == list_2.getAudioId()) {
                        list_1.setState(8);
                    }
                } else if (type == 2) { //视频
                    if (list_1.getVideoId() == list_2.getVideoId()) {
                        list_1.setState(8);
                    }
                }
            }

            if (list_1.getState() == 0) {
                unSelectCount++;
            }
        }

        // When nothing is left to pick, select-all is disabled. Otherwise it is checked only if
        // the leftover picks cover every selectable row.
        if (unSelectCount == 0) {
            isAllSelectClick = false;
            Glide.with(this).load(R.mipmap.ic_download_loading).into(iv_all_select);
        } else {
            setAllSelectState(unSelectCount == downloadList.size());
        }

        // Cleared so the next call starts from an empty list.
        addDownloadList.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置选中大小和大小
     */
    private void setSelectSize() {
        // With picks, it shows the count in blue plus the formatted total and enables the button.
        // With none, it also resets selectWealthSize to 0 and greys the button.
        int size = downloadList.size();
        if (size > 0) {
            String str = "已选<font color=\'#5D9DFF\'>" + size + "</font> 个,合计" + BaseUtil.byteToFormat(selectWealthSize);
            tv_select_size.setText(Html.fromHtml(str));
            tv_select_size.setVisibility(View.VISIBLE);
            tv_download.setEnabled(true);
            tv_download.setTextColor(getResources().getColor(R.color.color_5D9DFF));
        } else {
            selectWealthSize = 0;
            tv_select_size.setVisibility(View.GONE);
            tv_download.setEnabled(false);
            tv_download.setTextColor(getResources().getColor(R.color.color_BBBBBB));
        }
    }

    /**
     * 设置全选状态
     */
    private boolean isAllSelect;
    /**
     * Records the select-all flag and swaps its icon only; it changes no rows, so callers must
     * update the rows and downloadList themselves.
     */
    private void setAllSelectState(boolean isSelect) {
        isAllSelect = isSelect;
        if (isSelect) {
            Glide.with(this).load(R.mipmap.ic_checkbox_select).into(iv_all_select);
        } else {
            Glide.with(this).load(R.mipmap.ic_checkbox_unselect).into(iv_all_select);
        }
    }

    /**
     * Takes a zero-based section index, for example 2 gives page 3, rows 41-60. It refetches only
     * when the page differs from the one loaded.
     */
    public void updateSection(int sectionIndex) {
        int pageNo = sectionIndex + 1;
        if (mPageNo != pageNo) {
            mPageNo = pageNo;
            getPlayMenu();
        }
    }

    /**
     * Replaces the matching row with the event's own object, so the row shows that object's state
     * and progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadStateEvent event) {
        // Events that arrive before any page has loaded are ignored.
        if (mediaLists.size() == 0)
            return;

        MediaList mediaList = event.getMediaList();
        String courseId = mediaList.getCourseId();
        int courseType = mediaList.getCourseType();
        // Events for another course or course type are ignored; mCourseId must not be null here.
        if (!mCourseId.equals(courseId) || mCourseType != courseType) {
            return;
        }

        // Events whose state is 7 are ignored.
        if (mediaList.getState() == 7) {
            return;
        }

        // The row is matched by audio id for type 1 and by video id for type 2. Only the first
        // match is replaced, and other types match nothing.
        int type = mediaList.getType();
        if (type == 1) { //音频
            int audioId = mediaList.getAudioId();
            for (int i = 0; i < mediaLists.size(); i++) {
                if (mediaLists.get(i).getAudioId() == audioId) {
                    mediaLists.set(i, mediaList);
                    adapter.replace(i, mediaList);
                    break;
                }
            }
        } else if (type == 2) { //视频
            int videoId = mediaList.getVideoId();
            for (int i = 0; i < mediaLists.size(); i++) {
                if (mediaLists.get(i).getVideoId() == videoId) {
                    mediaLists.set(i, mediaList);
                    adapter.replace(i, mediaList);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteDownloadEvent event) {
        if (mediaLists.size() == 0)
            return;

        MediaList mediaList = event.getMedia();
        String courseId = mediaList.getCourseId();
        int courseType = mediaList.getCourseType();
        if (!mCourseId.equals(courseId) || mCourseType != courseType) {
            return;
        }

        int type = mediaList.getType();
        if (type == 1) { //音频
            int audioId = mediaList.getAudioId();
            for (int i = 0; i < mediaLists.size(); i++) {
                if (mediaLists.get(i).getAudioId() == audioId) {
                    mediaList.setVid(null);
                    mediaList.setFormat(null);
                    mediaList.setQuality(null);
                    mediaList.setProgress(0.0);
                    mediaList.setState(0);
                    mediaList.setIsDownLoadSelect(false);
                    // A row is selectable again, so select-all is enabled but left unchecked.
                    isAllSelectClick = true;
                    setAllSelectState(false);
                    mediaLists.set(i, mediaList);
                    adapter.replace(i, mediaList);
                    break;
                }
            }
        } else if (type == 2) { //视频
            int videoId = mediaList.getVideoId();
            for (int i = 0; i < mediaLists.size(); i++) {
                if (mediaLists.get(i).getVideoId() == videoId) {
                    mediaList.setVid(null);
                    mediaList.setFormat(null);
                    mediaList.setQuality(null);
                    mediaList.setProgress(0.0);
                    mediaList.setState(0);
                    mediaList.setState(0);
                    mediaList.setIsDownLoadSelect(false);
                    isAllSelectClick = true;
                    setAllSelectState(false);
                    mediaLists.set(i, mediaList);
                    adapter.replace(i, mediaList);
                    break;
                }
            }
        }
    }

    /**
     * Recomputes which section holds the playing item, using its zero-based serial number + 1, but
     * only while the section popup is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayStateChangeEvent event) {
        int courseType = event.getCourseType();
        String courseId = event.getCourseId();
        if (mCourseType != courseType || !courseId.equals(mCourseId)) {
            return;
        }
        int index = event.getSerialNumber() + 1;
        // While the popup is closed the play flags keep their last values.
        if (partPopupWindow == null || !partPopupWindow.isShow()) {
            return;
        }
        //如果当前正在使用的正好来自这个分类，就要把Play改为true，高亮显示
        for (SectionDialogBean bean : sectionList) {
            boolean isPlay = rangeInDefined(index, bean.getStartPos(), bean.getEndPos());
            bean.setPlay(isPlay);
        }
        partPopupWindow.updateData(sectionList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoCurrentPlayEvent event) {
        int courseType = event.getCourseType();
        String courseId = event.getCourseId();
        if (mCourseType != courseType || !courseId.equals(mCourseId)) {
            return;
        }
        int index = event.getSerialNumber() + 1;
        if (partPopupWindow == null || !partPopupWindow.isShow()) {
            return;
        }
        //如果当前正在使用的正好来自这个分类，就要把Play改为true，高亮显示
        for (SectionDialogBean bean : sectionList) {
            boolean isPlay = rangeInDefined(index, bean.getStartPos(), bean.getEndPos());
            bean.setPlay(isPlay);
        }
        partPopupWindow.updateData(sectionList);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (permissionsUtil != null) {
            permissionsUtil.retryRequest();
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
        // Pairs with the register call in init so the bus stops delivering to this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_download;
    }
}
