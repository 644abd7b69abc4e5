/*
 * Lists the downloads that are still unfinished, read from the local download database, and keeps
 * that list in step with download and playback events on the default EventBus. Init registers with
 * the bus and loads the records into mediaLists and the adapter. It then posts "GetPlayView" so
 * that a PlayViewEvent reply can fill the floating player bar. A ClickDownloadEvent either deletes
 * a record or toggles it through the permission check in itemClick, which posts StartDownloadEvent
 * or StopDownloadEvent. Progress and state events replace or drop rows matched by type and audio
 * or video id, and stopMedia filters out progress for a record the user just stopped.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.DownloadRecordViewHolder;
import com.elnora.read.bean.McwCourseVo;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.PlayView;
import com.elnora.read.db.DownloadMediaDaoUtils;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.ClickDownloadEvent;
import com.elnora.read.event.DeleteDownloadEvent;
import com.elnora.read.event.PlayPartEvent;
import com.elnora.read.event.PlayProgressEvent;
import com.elnora.read.event.PlayStateChangeEvent;
import com.elnora.read.event.PlayViewEvent;
import com.elnora.read.event.StartDownloadEvent;
import com.elnora.read.event.StopDownloadEvent;
import com.elnora.read.event.download.DownloadProgressEvent;
import com.elnora.read.event.download.DownloadStateEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.NetWatchdog;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.PlayFloatViewUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.Storage;
import com.elnora.read.utils.TimeFormater;
import com.elnora.read.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadingActivity extends BaseActivity {
    private static String TAG = "DownloadingActivity";
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.rlv_record)
    RecyclerView rlv_record;
    @BindView(R.id.rl_play_content)
    RelativeLayout rl_play_content;
    @BindView(R.id.ll_play_info)
    LinearLayout ll_play_info;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_marquee_name)
    TextView tv_marquee_name;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.iv_play_state)
    ImageView iv_play_state;
    @BindView(R.id.iv_all_handle)
    ImageView iv_all_handle;
    @BindView(R.id.tv_all_handle)
    TextView tv_all_handle;
    @BindView(R.id.ll_all_handle)
    LinearLayout ll_all_handle;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    private boolean isRecordPlay = false;
    /**
     * Set from each PlayViewEvent and cleared when the bar is closed. The scroll listener only
     * hides or shows the bar while this is true, and initPlayView uses it to pick the bar's
     * visibility.
     */
    private boolean isFloatVisible = false;
    /**
     * True only while a DownloadStateEvent is applied through updateState. DownloadProgressEvent
     * skips its own update whenever this is set.
     */
    private boolean isUpdateState;

    /**
     * The play fields below are copied from the latest PlayViewEvent. toPlayer forwards them to
     * CoursePlayerActivity, and the close click uses them for analytics.
     */
    private String playClubId;
    private String playCourseId;
    private String playReaderId;
    private String playAudioId;
    private String playChannel;
    private int playType;
    private MediaList media;
    private DownloadMediaDaoUtils daoUtils;
    private ModelRecyclerAdapter adapter;
    /**
     * Starts as the empty list handed to the adapter, then updateData replaces the reference with
     * the query result. Later handlers edit this list and push it to the adapter with update or
     * replace.
     */
    private List<MediaList> mediaLists = new ArrayList<>();
    private String cover;
    private String audioName;
    private int localPlayType;
    /**
     * Scroll offset at which the floating bar was last hidden or shown, compared against the
     * running offset in the scroll listener.
     */
    private float position;
    private CommonDialog commonDialog;
    private LoadingDialog loading;
    /**
     * The record the user last asked to stop. Progress events for it are dropped until the same
     * record is started again in itemClick.
     */
    private MediaList stopMedia;
    /**
     * -1 until a record is loaded, which makes the all-handle button do nothing. 1 makes it post
     * "AllDownloadStart" and 2 makes it post "AllDownloadStop".
     */
    private int downloadState = -1;
    public PermissionsUtil permissionsUtil;
    String[] permissionArr = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Views and the adapter are built before updateData fills them. Registration happens before
     * "GetPlayView" is posted, so a PlayViewEvent sent in reply can reach this activity.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String enterPageStr = getIntent().getStringExtra("enterPage");
        // The analytics event is only sent when the caller passed an enterPage extra.
        if (!BaseUtil.isEmpty(enterPageStr)) {
            HashMap params = new HashMap();
            params.put("enterPage", enterPageStr);
            MobclickAgentUtil.onEvent(this, "Studypage_downloading", params);
        }
        daoUtils = new DownloadMediaDaoUtils(this);
        loading = new LoadingDialog(this);
        permissionsUtil = new PermissionsUtil(this, permissionArr);
        initView();
        initRecyclerView();
        updateData();
        EventBus.getDefault().post("GetPlayView");
    }

    private void initView() {
        tv_title.setText(R.string.downloading_title);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv_record.setLayoutManager(manager);
        rlv_record.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.color_EEEEEE)));
        // The raw Class cast lets the holder class fit the adapter's generic ModelViewHolder
        // parameter. The adapter starts on the still-empty mediaLists.
        adapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) DownloadRecordViewHolder.class, mediaLists);
        rlv_record.setAdapter(adapter);
        rlv_record.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of dy since the listener was attached. It only grows while the bar is
            // visible, so it is not the list's absolute scroll offset.
            int mmRvScrollY = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isFloatVisible) {
                    mmRvScrollY += dy;
                    float value = mmRvScrollY - position;
                    // A dead zone of 20 pixels around the last toggle point stops the bar from
                    // flickering on small moves. Example: position 0, dy of 15 then 10 gives 25,
                    // so value is 25, the bar hides and position becomes 25. A dy of -30 then
                    // gives -5 and value -30, so the bar shows again.
                    if (value > 20 || value < -20) {
                        if (mmRvScrollY > position) {//上滑
                            if (rl_play_content.getVisibility() == View.VISIBLE) {//播放浮层不隐藏
                                rl_play_content.setVisibility(View.GONE);
                                rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewBottom());
                            }
                        } else {//下滑
                            if (rl_play_content.getVisibility() == View.GONE) {//播放浮层不显示
                                rl_play_content.setVisibility(View.VISIBLE);
                                rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewLocation());
                            }
                        }
                        // Moving the reference point only after a toggle means the next toggle
                        // needs another 20 pixels of travel from here.
                        position = mmRvScrollY;
                    }
                }
            }
        });
    }

    /**
     * The permission callback is set first, and permissionsCheck then drives it. The download
     * action itself only runs inside agree().
     */
    private void itemClick(MediaList media) {
        permissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
            @Override
            public void agree() {
                Storage.copyEncryptedFile(DownloadingActivity.this);
                MobclickAgentUtil.onEvent(DownloadingActivity.this, "Downloadingpage_listcard");
                // States 2 and 5 start the download; states 1, 4, 7, 8 and 9 stop it. Any other
                // state does nothing.
                switch (media.getState()) {
                    case 2:
                    case 5:
                        boolean isUse4G = SPUtil.getBoolean("4GDownload", false);
                        // The prompt appears only on a mobile-data connection when the user has
                        // not already allowed mobile downloads. Confirming saves that choice, so
                        // later starts skip the dialog.
                        if (NetWatchdog.is4GConnected(DownloadingActivity.this) && !isUse4G) {
                            CommonDialog dialog = new CommonDialog(DownloadingActivity.this, "流量提示", "检测到当前未处于WiFi环境，为了保护您的流量，是否使用手机流量下载？", "使用流量下载", "取消", new CommonDialog.OnCallBack() {
                                @Override
                                public void confirm() {
                                    SPUtil.saveData("4GDownload", true);
                                    loading.show();
                                    // Restarting the record that was stopped clears stopMedia, so
                                    // its progress events are accepted again. Audio (type 1) is
                                    // matched by audio id and video (type 2) by video id.
                                    if (stopMedia != null) {
                                        int type = media.getType();
                                        if (stopMedia.getType() == type) {
                                            if (type == 1) {
                                                if (stopMedia.getAudioId() == media.getAudioId()) {
                                                    stopMedia = null;
                                                }
                                            } else if (type == 2) {
                                                if (stopMedia.getVideoId() == media.getVideoId()) {
                                                    stopMedia = null;
                                                }
                                            }
                                        }
                                    }
                                    EventBus.getDefault().post(new StartDownloadEvent(media));
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                            // Cancel does nothing, so neither the loading dialog nor the start
                            // event happens in that case.
                            dialog.showDialog();
                        } else {
                            // The loading dialog shown here stays up until a "closeDownloadAnim"
                            // string event dismisses it.
                            loading.show();
                            if (stopMedia != null) {
                                int type = media.getType();
                                if (stopMedia.getType() == type) {
                                    if (type == 1) {
                                        if (stopMedia.getAudioId() == media.getAudioId()) {
                                            stopMedia = null;
                                        }
                                    } else if (type == 2) {
                                        if (stopMedia.getVideoId() == media.getVideoId()) {
                                            stopMedia = null;
                                        }
                                    }
                                }
                            }
                            EventBus.getDefault().post(new StartDownloadEvent(media));
                        }
                        break;
                    case 1:
                    case 4:
                    case 7:
                    case 8:
                    case 9:
                        loading.show();
                        // Remembering the stopped record lets the DownloadProgressEvent handler
                        // ignore progress that still arrives for it.
                        stopMedia = media;
                        EventBus.getDefault().post(new StopDownloadEvent(media));
                        break;
                    default:
                        break;
                }
            }
        });
        permissionsUtil.permissionsCheck();
    }

    private void updateData() {
        // Only records still downloading come back from this query. A null or empty result takes
        // the empty-view branch.
        mediaLists = daoUtils.queryLoadingByQueryBuilder();
        if (mediaLists != null && mediaLists.size() > 0) {
            adapter.add(mediaLists);
            ll_no_data.setVisibility(View.GONE);
            // Each pass overwrites downloadState and the all-handle icon and label, so the last
            // record in the list decides them. Example: states [1, 2] end on 2, giving
            // downloadState 1 and the "download all" label with count 2.
            for (MediaList list : mediaLists) {
                switch (list.getState()) {
                    case 1:
                    case 4:
                        downloadState = 2;
                        Glide.with(this)
                                .load(R.mipmap.ic_download_pouse)
                                .into(iv_all_handle);
                        tv_all_handle.setText(getString(R.string.downloading_all_stop, String.valueOf(mediaLists.size())));
                        break;
                    default:
                        downloadState = 1;
                        Glide.with(this)
                                .load(R.mipmap.ic_download_black)
                                .into(iv_all_handle);
                        tv_all_handle.setText(getString(R.string.downloading_all_download, String.valueOf(mediaLists.size())));
                        break;
                }
            }
        } else {
            // Clearing the adapter and showing the empty view also covers a null query result.
            adapter.clear();
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    private void initPlayView() {
        // The cover is center-cropped with rounded corners, and a default image shows while it
        // loads or when cover is null.
        Glide.with(this)
                .load(cover)
                .placeholder(R.mipmap.img_cover_default)
                .transform(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_3)))
                .into(iv_cover);
        tv_marquee_name.setText(audioName);
        // A TextView marquee only scrolls while selected, so the name is marked selected.
        tv_marquee_name.setSelected(true);
        if (isFloatVisible) {
            rl_play_content.setVisibility(View.VISIBLE);
        } else {
            rl_play_content.setVisibility(View.GONE);
        }
    }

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
        // The bar is only refreshed when a real course id is present. A course id of 0 from the
        // course data becomes "0" and skips initPlayView.
        if (!BaseUtil.isEmpty(playCourseId) && !playCourseId.equals("0")) {
            initPlayView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayProgressEvent event) {
        // Both duration and position are formatted from milliseconds into the bar's "played /
        // total" text.
        String duration = TimeFormater.formatMs(event.getDuration());
        String playTime = TimeFormater.formatMs(event.getVideoPosition());
        tv_progress.setText(getString(R.string.play_float_duration, playTime, duration));
    }

    /**
     * 播放状态改变
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayStateChangeEvent event) {
        // While playing, the close button is hidden and the info block gets left padding to fill
        // its space. When paused, the close button returns and the padding is removed.
        if (event.isPlay()) {
            rl_close.setVisibility(View.GONE);
            ll_play_info.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_15), 0, 0, 0);
            Glide.with(this)
                    .load(R.mipmap.ic_noplay)
                    .into(iv_play_state);
        } else {
            rl_close.setVisibility(View.VISIBLE);
            ll_play_info.setPadding(0, 0, 0, 0);
            Glide.with(this)
                    .load(R.mipmap.ic_play)
                    .into(iv_play_state);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClickDownloadEvent clickEvent) {
        int clickType = clickEvent.getType();
        MediaList mediaVo = clickEvent.getMedia();
        if (mediaLists.size() > 0) {
            if (clickType == 1) {
                // The contains check relies on MediaList.equals and drops delete requests for
                // records not shown here.
                if (!mediaLists.contains(mediaVo)) {
                    return;
                }
                for (int i = 0; i < mediaLists.size(); i++) {
                    MediaList list = mediaLists.get(i);
                    int type = mediaVo.getType();
                    if (type == 1) {//音频
                        if (list.getAudioId() == mediaVo.getAudioId()) {
                            // The database row goes first, then the list row. DeleteDownloadEvent
                            // carries the stored record rather than the event's copy.
                            daoUtils.deleteMediaVO(list);
                            // Removing by index is safe only because the loop breaks right after,
                            // so shifted indexes are never read.
                            mediaLists.remove(i);
                            adapter.update(mediaLists);
                            EventBus.getDefault().post(new DeleteDownloadEvent(list));
                            if (mediaLists.size() == 0) {
                                ll_no_data.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                    } else if (type == 2) {//视频
                        if (list.getVideoId() == mediaVo.getVideoId()) {
                            daoUtils.deleteMediaVO(list);
                            mediaLists.remove(i);
                            adapter.update(mediaLists);
                            EventBus.getDefault().post(new DeleteDownloadEvent(list));
                            if (mediaLists.size() == 0) {
                                ll_no_data.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                    }
                }
            } else if (clickType == 2) {
                for (int i = 0; i < mediaLists.size(); i++) {
                    MediaList list = mediaLists.get(i);
                    int type = mediaVo.getType();
                    if (type == 1) {//音频
                        if (list.getAudioId() == mediaVo.getAudioId()) {
                            // The event's own MediaList is passed on, so its state, not the stored
                            // row's, decides start or stop.
                            itemClick(mediaVo);
                            break;
                        }
                    } else if (type == 2) {//视频
                        if (list.getVideoId() == mediaVo.getVideoId()) {
                            itemClick(mediaVo);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadProgressEvent event) {
        MediaList mediaList = event.getMediaList();
        if (!isUpdateState) {
            int type = mediaList.getType();
            boolean isEquals = false;
            if (stopMedia != null && stopMedia.getType() == type) {
                if (type == 1) {
                    if (stopMedia.getAudioId() == mediaList.getAudioId()) {
                        isEquals = true;
                    }
                } else if (type == 2) {
                    if (stopMedia.getVideoId() == mediaList.getVideoId()) {
                        isEquals = true;
                    }
                }
            }
            if (!isEquals) {
                updateState(mediaList);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadStateEvent event) {
        // Cleared once updateState returns, whether or not a matching record is found, so progress
        // updates for other records keep flowing.
        isUpdateState = true;
        MediaList mediaList = event.getMediaList();
        updateState(mediaList);
        isUpdateState = false;
    }

    /**
     * A row is matched only when both type and the type's id agree. An event for a record not in
     * the list changes nothing.
     */
    private void updateState(MediaList mList) {
        if (mediaLists.size() > 0) {
            int type = mList.getType();
            for (int i = 0; i < mediaLists.size(); i++) {
                MediaList list = mediaLists.get(i);
                if (list.getType() == type) {
                    if (type == 1) {//音频
                        if (list.getAudioId() == mList.getAudioId()) {
                            // State 3 removes the row and shows the empty view when the list runs
                            // out. Any other state swaps in the incoming object so the row shows
                            // its latest state.
                            if (mList.getState() == 3) {
                                mediaLists.remove(i);
                                adapter.update(mediaLists);
                                if (mediaLists.size() == 0) {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mediaLists.set(i, mList);
                                adapter.replace(i, mList);
                            }
                            // Resetting here as well as in the state handler leaves the flag false
                            // either way once a match is handled.
                            isUpdateState = false;
                            break;
                        }
                    } else if (type == 2) {//视频
                        if (list.getVideoId() == mList.getVideoId()) {
                            if (mList.getState() == 3) {
                                mediaLists.remove(i);
                                adapter.update(mediaLists);
                                if (mediaLists.size() == 0) {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mediaLists.set(i, mList);
                                adapter.replace(i, mList);
                            }
                            isUpdateState = false;
                            break;
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "logout":
            // Both logout and closeFloatPlay hide the bar, but only closeFloatPlay plays the
            // slide-down animation.
            case "closeFloatPlay":
                rl_play_content.setVisibility(View.GONE);
                if (event.equals("closeFloatPlay")) {
                    rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewBottom());
                }
                isFloatVisible = false;
                break;
            // Closes the prompt opened by networkJudge. Both of that prompt's buttons post this
            // event, so the dialog closes through the bus.
            case "closeNetDialog":
                if (commonDialog != null && commonDialog.isShow()) {
                    commonDialog.closeDialog();
                }
                break;
            // Dismisses the loading dialog shown by itemClick or by the all-handle button.
            case "closeDownloadAnim":
                loading.dismiss();
                break;
            case "onWifiTo4G":
                networkJudge();
                break;
        }
    }

    /**
     * Runs only when the user has not allowed playback on mobile data. Playback is paused first,
     * then a prompt opens unless one is already showing. Confirming saves the choice, resumes with
     * "playMusic" and closes the prompt.
     */
    private void networkJudge() {
        if (!SPUtil.getBoolean("4GPlay", false)) {
            EventBus.getDefault().post("pauseMusic");
            if (commonDialog == null || !commonDialog.isShow()) {
                commonDialog = new CommonDialog(this, "流量提示", "检测到当前未处于WiFi环境，为了保护您的流量，是否使用手机流量播放？", "使用流量播放", "取消", new CommonDialog.OnCallBack() {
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

    @OnClick({R.id.rl_back, R.id.rl_play_state, R.id.ll_all_handle, R.id.rl_close, R.id.rl_play_content})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_play_state) {
            if (isRecordPlay) {
                EventBus.getDefault().post(new PlayPartEvent(playClubId, playCourseId, playReaderId, playAudioId, playType));
            } else {
                EventBus.getDefault().post("switchPlayState");
            }
            return;
        }
        if (BaseUtil.isDoubleClick(view.getId())) {//防止快速点击
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_all_handle:
                // -1 means updateData found no records, so the button does nothing and no loading
                // dialog appears.
                if (downloadState == -1) {
                    return;
                }
                loading.show();
                if (downloadState == 1) {
                    EventBus.getDefault().post("AllDownloadStart");
                } else if (downloadState == 2) {
                    EventBus.getDefault().post("AllDownloadStop");
                }
                break;
            case R.id.rl_play_content:
                toPlayer();
                break;
            case R.id.rl_close:
                rl_play_content.setVisibility(View.GONE);
                rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewBottom());
                isFloatVisible = false;
                // This activity also receives "closeFloatPlay" through its own string handler,
                // which hides the bar again and clears isFloatVisible.
                EventBus.getDefault().post("closeFloatPlay");
                HashMap map = new HashMap();
                // The analytics course id is the course id with a prefix chosen by playType. Types
                // without a case, such as 2, send an empty map.
                switch (playType) {
                    case -1:
                        map.put("courseId", "s" + playCourseId);
                        break;
                    case 0:
                        map.put("courseId", "d" + playCourseId);
                        break;
                    case 1:
                        map.put("courseId", "b" + playCourseId);
                        break;
                    case 3:
                        map.put("courseId", "c" + playCourseId);
                        break;
                    case 4:
                        map.put("courseId", "a" + playCourseId);
                        break;
                    case 5:
                        map.put("courseId", "s" + playCourseId);
                        break;
                    case 6:
                        map.put("courseId", "f" + playCourseId);
                        break;
                }
                MobclickAgentUtil.onEvent(DownloadingActivity.this, "Floatingplayer_close_click", map);
                break;
            default:
                break;
        }
    }

    /**
     * The int playType is sent as "courseType". The "playType" extra is always the string "1", and
     * "isVideo" is always 0.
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
        // Each resume also calls the permission helper's retryRequest.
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
        // Unregistering stops the bus from holding and calling into the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_downloading;
    }
}
