/*
 * Shows finished audio downloads, read from the local database, as an expandable list grouped by
 * course id and course type. It also lets the host DownloadRecordActivity run an edit mode for
 * ticking items to delete. init registers on EventBus, builds the adapter and its listeners, then
 * loads the rows and groups them through listFilterAdd. Download events append rows through the
 * same grouping, and play-view events record the playing course, type and audio id so the matching
 * row is flagged. Selection state lives on the group and item beans themselves, while deleteNum
 * and mIsAllSelect are mirrored to the activity. Playback starts CoursePlayerActivity from a
 * callback given to the activity's permission check.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.elnora.read.R;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.activity.DownloadRecordActivity;
import com.elnora.read.adapter.DownloadRecordAdapter;
import com.elnora.read.bean.DownMediaList;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.PlayView;
import com.elnora.read.db.DownloadMediaDaoUtils;
import com.elnora.read.event.PlayViewEvent;
import com.elnora.read.event.download.DownloadStateEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.PermissionsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadAudioFragment extends BaseFragment {
    private static String TAG = "DownloadAudioFragment";

    /**
     * Package-private so the generated binder can assign it once the layout is inflated.
     */
    @BindView(R.id.elv_download_record)
    ExpandableListView elv_download_record;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    /**
     * Set by a cast in init, which throws if the fragment is placed in any activity other than
     * DownloadRecordActivity.
     */
    private DownloadRecordActivity activity;
    private DownloadMediaDaoUtils daoUtils;
    /**
     * Holds one entry per course id and course type pair. The adapter displays this list, so
     * changes show only after updateData or notifyDataSetChanged.
     */
    private final List<DownMediaList> mediaLists = new ArrayList<>();
    private DownloadRecordAdapter adapter;
    /**
     * Together with playAudioId and playCourseId, identifies the audio now playing as reported by
     * the last PlayViewEvent.
     */
    private int playType;
    private String playAudioId;
    private String playCourseId;
    /**
     * Number of items currently ticked for deletion, reported to the activity on every change.
     */
    private int deleteNum;
    /**
     * State of the select-all toggle; it is cleared whenever any item is unticked.
     */
    private boolean mIsAllSelect;
    public static DownloadAudioFragment newInstance() {
        return new DownloadAudioFragment();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so this check guards against
        // init running again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        activity = (DownloadRecordActivity) mActivity;
        daoUtils = new DownloadMediaDaoUtils(mActivity);
        // The adapter must exist before getData runs, because getData calls updateData on it.
        initExpandableView();
        getData();
        // Posts a plain string on the default bus after the list is built; any PlayViewEvent
        // received afterwards re-marks rows in place.
        EventBus.getDefault().post("GetPlayView");
    }

    private void initExpandableView() {
        adapter = new DownloadRecordAdapter(mActivity, mediaLists, 1);
        elv_download_record.setAdapter(adapter);
        // Removes the default expand arrow. Groups are expanded in code and never collapse on tap,
        // because the group click handler consumes the event.
        elv_download_record.setGroupIndicator(null);
        elv_download_record.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true still consumes the click, so a quick repeat neither toggles the
                // group nor plays.
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return true;
                }
                // Tapping a group plays its first item (child 0) and leaves edit mode.
                player(groupPosition, 0);
                activity.exitEdit();
                return true;
            }
        });
        adapter.setOnItemPlayListener(new DownloadRecordAdapter.OnItemPlayListener() {
            @Override
            public void onItemClick(View view, int groupPosition, int childPosition) {
                DownMediaList downMediaList = mediaLists.get(groupPosition);
                MediaList mediaList = downMediaList.getMediaLists().get(childPosition);
                // In edit mode a tap toggles the item's tick instead of playing it.
                if (mediaList.getIsEditing()) {
                    boolean isChecked = !mediaList.isChecked();
                    mediaList.setIsChecked(isChecked);
                    // The group is ticked only when every one of its items is ticked.
                    boolean allSelectedState = dealOneParentAllChildIsChecked(groupPosition);
                    downMediaList.setChecked(allSelectedState);
                    if (isChecked) {
                        deleteNum += 1;
                        activity.setDeleteNum(deleteNum);
                        // Only ticking can complete a full selection, so the all-selected check is
                        // made just here; unticking always clears select-all.
                        if (isAllSelect()) {
                            mIsAllSelect = true;
                            activity.setupChecked(true);
                        }
                    } else {
                        deleteNum -= 1;
                        activity.setDeleteNum(deleteNum);
                        mIsAllSelect = false;
                        activity.setupChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Outside edit mode a tap records an analytics event tagged Tab=audio, then
                    // plays the item.
                    if (BaseUtil.isDoubleClick(view.getId())) {
                        return;
                    }
                    HashMap<String, String> stringStringHashMap = new HashMap<>();
                    stringStringHashMap.put("Tab", "audio");
                    MobclickAgentUtil.onEvent(mActivity, "Downloadedpage_listcard", stringStringHashMap);
                    player(groupPosition, childPosition);
                }
            }
        });
        adapter.setOnCheckHasListener(new DownloadRecordAdapter.OnCheckHasListener() {
            @Override
            public void onCheckHas(boolean isHasGoods) {
                // Shows either the list or the empty view, depending on whether the adapter
                // reports any remaining rows.
                activity.setupViewsShow(isHasGoods);
                if (isHasGoods) {
                    elv_download_record.setVisibility(View.VISIBLE);
                    ll_no_data.setVisibility(View.GONE);
                } else {
                    elv_download_record.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Returns true when every item in the group is ticked. An empty group also returns true,
     * because the loop never runs.
     */
    public boolean dealOneParentAllChildIsChecked(int groupPosition) {
        boolean result = true;
        DownMediaList downMediaList = mediaLists.get(groupPosition);
        List<MediaList> mediaListList = downMediaList.getMediaLists();
        for (MediaList mediacl : mediaListList) {
            if (!mediacl.isChecked()) {
                result = false;
                break;
            }
        }
        return result;
    }


    /**
     * 播放
     */
    private void player(final int groupPosition, final int childPosition) {
        // The callback is stored on the activity's PermissionsUtil before permissionsCheck is
        // called. The item is looked up by its captured positions only when agree runs, so it is
        // resolved against mediaLists as it is at that moment.
        activity.permissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
            @Override
            public void agree() {
                MediaList mediaList = mediaLists.get(groupPosition).getMediaLists().get(childPosition);
                Intent intent = new Intent(mActivity, CoursePlayerActivity.class);
                intent.putExtra("clubId", String.valueOf(mediaList.getClubId()));
                //当前正在播放的课程
                intent.putExtra("courseId", String.valueOf(mediaList.getCourseId()));
                intent.putExtra("readerId", String.valueOf(mediaList.getReaderId()));
                intent.putExtra("courseType", mediaList.getCourseType());
                intent.putExtra("playId", String.valueOf(mediaList.getAudioId()));
                //来源频道
                intent.putExtra("channel", String.valueOf(mediaList.getSource()));
                //序号排序
                intent.putExtra("serialNumber", mediaList.getSerialNumber());
                // The extras from here on are the same for every launch from this screen,
                // whichever item was chosen.
                intent.putExtra("localPlayType", 1);
                intent.putExtra("playType", "1");
                //0表示音频 1表示视频
                intent.putExtra("isVideo", 0);
                //播放List顺序
                intent.putExtra("orderBy", 0);
                intent.putExtra("Enterpage", "downloadedpage");
                startActivity(intent);
            }
        });
        activity.permissionsUtil.permissionsCheck();
    }

    private void getData() {
        // Rebuilds from scratch. The local list from the database shadows the field, so
        // this.mediaLists refers to the grouped list.
        this.mediaLists.clear();
        List<MediaList> mediaLists = daoUtils.queryAudioCompletion();
        // A null or empty query shows the empty view and leaves the grouped list empty.
        if (mediaLists != null && mediaLists.size() > 0) {
            activity.goneNoData();
            for (MediaList mediaList : mediaLists) {
                listFilterAdd(mediaList);
            }
            adapter.updateData(this.mediaLists);
            // Every group is expanded after updateData so all downloaded items are visible at
            // once.
            for (int i = 0; i < this.mediaLists.size(); i++) {
                elv_download_record.expandGroup(i);
            }
        } else {
            ll_no_data.setVisibility(View.VISIBLE);
            elv_download_record.setVisibility(View.GONE);
        }

    }


    /**
     * Adds one item to the group with the same course id and course type, creating that group if
     * none exists. For example, items from course A, type 1, with serial numbers 3 then 1 end up
     * in one group ordered 1, 3. That group's size is the sum of their wealth sizes.
     */
    private void listFilterAdd(MediaList mediaList) {
        if (mediaLists.size() > 0) {
            String courseID = mediaList.getCourseId();
            int courseType = mediaList.getCourseType();
            String audioId = String.valueOf(mediaList.getAudioId());
            //记录播放的音频
            if (!BaseUtil.isEmpty(playCourseId)) {
                boolean isPlay = playCourseId.equals(courseID) && playType == courseType && playAudioId.equals(audioId);
                mediaList.setIsPlay(isPlay);
            }
            boolean isExist = false;
            for (DownMediaList downMediaList : mediaLists) {
                String tempCourseID = downMediaList.getCourseId();
                int tempCourseType = downMediaList.getCourseType();
                // Course id and type together identify a group, and groups are created only when
                // no match is found, so at most one group can match.
                if (courseID.equals(tempCourseID) && courseType == tempCourseType) {
                    isExist = true;
                    downMediaList.setSize(downMediaList.getSize() + mediaList.getWealthSize());
                    List<MediaList> mediaListList = downMediaList.getMediaLists();
                    // Each added item starts unticked and out of edit mode, whatever state the
                    // bean arrived with.
                    mediaList.setIsEditing(false);
                    mediaList.setChecked(false);
                    mediaListList.add(mediaList);
                    //排序
                    Collections.sort(mediaListList, new Comparator<MediaList>() {
                        @Override
                        public int compare(MediaList mediaList, MediaList t1) {
                            return mediaList.getSerialNumber() - t1.getSerialNumber();
                        }
                    });
                    break;
                }
            }
            if (!isExist) {
                List<MediaList> mediaListList = new ArrayList<>();
                mediaList.setIsEditing(false);
                mediaList.setChecked(false);
                mediaListList.add(mediaList);
                DownMediaList downMediaList = new DownMediaList();
                downMediaList.setCourseId(mediaList.getCourseId());
                downMediaList.setCourseType(mediaList.getCourseType());
                downMediaList.setChecked(false);
                downMediaList.setMediaLists(mediaListList);
                downMediaList.setSize(mediaList.getWealthSize());
                mediaLists.add(downMediaList);
            }
        } else {
            //记录播放的音频
            if (!BaseUtil.isEmpty(playCourseId)) {
                boolean isPlay = playCourseId.equals(mediaList.getCourseId()) && playType == mediaList.getCourseType() && playAudioId.equals(String.valueOf(mediaList.getAudioId()));
                mediaList.setIsPlay(isPlay);
            }
            List<MediaList> mediaListList = new ArrayList<>();
            mediaList.setIsEditing(false);
            mediaList.setChecked(false);
            mediaListList.add(mediaList);
            DownMediaList downMediaList = new DownMediaList();
            downMediaList.setCourseId(mediaList.getCourseId());
            downMediaList.setCourseType(mediaList.getCourseType());
            downMediaList.setChecked(false);
            downMediaList.setMediaLists(mediaListList);
            downMediaList.setSize(mediaList.getWealthSize());
            mediaLists.add(downMediaList);
        }
    }

    /**
     * Returns true only when every group and every item is ticked. The outer loop keeps running
     * after an unticked item is found, but the result stays false. An empty list gives true.
     */
    public boolean isAllSelect() {
        boolean isSelectAll = true;
        for (DownMediaList downMediaList : mediaLists) {
            if (!downMediaList.isChecked()) {
                isSelectAll = false;
                break;
            }
            List<MediaList> mediaListList = downMediaList.getMediaLists();
            for (MediaList mediaList : mediaListList) {
                if (!mediaList.getIsChecked()) {
                    isSelectAll = false;
                    break;
                }
            }
        }
        return isSelectAll;
    }

    /**
     * Flips select-all and applies it to the groups and their items. For example, groups of 2 and
     * 3 items toggled on give deleteNum 5, and toggled off give 0. Groups whose tick already
     * equals the new state are skipped, children included.
     */
    public void setupCheckedAll() {
        mIsAllSelect = !mIsAllSelect;
        activity.setupChecked(mIsAllSelect);
        deleteNum = 0;
        for (DownMediaList downMediaList : mediaLists) {
            List<MediaList> mediaListList = downMediaList.getMediaLists();
            if (mIsAllSelect) {
                deleteNum += mediaListList.size();
            }
            if (downMediaList.isChecked() != mIsAllSelect) {
                downMediaList.setChecked(mIsAllSelect);
                for (MediaList mediaList : mediaListList) {
                    if (mediaList.isChecked() != mIsAllSelect) {
                        mediaList.setChecked(mIsAllSelect);
                    }
                }

            }
        }
        activity.setDeleteNum(deleteNum);
        adapter.notifyDataSetChanged();
    }

    /**
     * Entering edit mode resets the count and select-all. The null checks allow a call before init
     * has set the activity and adapter.
     */
    public void showEditView() {
        deleteNum = 0;
        mIsAllSelect = false;
        if (activity != null) {
            activity.setDeleteNum(0);
            activity.setupChecked(false);
        }
        if (adapter != null) {
            adapter.setupEditingAll(true);
        }
    }

    public void closeEditView() {
        if (adapter != null) {
            adapter.setupEditingAll(false);
        }
    }

    /**
     * Deleting the ticked rows is left to the adapter.
     */
    public void removeView() {
        if (adapter != null) {
            adapter.removeGoods();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadStateEvent downloadStateEvent) {
        MediaList mediaList = downloadStateEvent.getMediaList();
        int type = mediaList.getType();
        int state = mediaList.getState();
        // Only events with type 1 and state 3 are handled. The item is then added to the groups
        // without reloading from the database, and every group is re-expanded.
        if (type == 1 && state == 3) {
            activity.updateState();
            activity.showEditView();
            activity.goneNoData();
            ll_no_data.setVisibility(View.GONE);
            elv_download_record.setVisibility(View.VISIBLE);
            listFilterAdd(mediaList);
            adapter.updateData(mediaLists);
            for (int i = 0; i < mediaLists.size(); i++) {
                elv_download_record.expandGroup(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayViewEvent playViewEvent) {
        playType = playViewEvent.getPlayType();
        PlayView playView = playViewEvent.getPlayView();
        MediaList media = playViewEvent.getMedia();
        playAudioId = playViewEvent.getAudioId();
        // The course id comes from the media bean when present, otherwise from the play view. With
        // neither, the previous id is kept.
        if (media != null) {
            playCourseId = media.getCourseId();
        } else if (playView != null) {
            playCourseId = String.valueOf(playView.getMcwCourseVo().getCourseId());
        }
        if (mediaLists.size() > 0) {
            for (DownMediaList downMediaList : mediaLists) {
                List<MediaList> mediaListList = downMediaList.getMediaLists();
                for (MediaList mediaList : mediaListList) {
                    // Items in a group whose course id or type differs from the playing one are
                    // cleared. Within the matching group, only the item with the playing audio id
                    // is flagged.
                    if (playCourseId == null || !playCourseId.equals(downMediaList.getCourseId()) || playType != downMediaList.getCourseType()) {
                        mediaList.setIsPlay(false);
                        continue;
                    }
                    String audioId = String.valueOf(mediaList.getAudioId());
                    boolean isPlay = playAudioId.equals(audioId);
                    mediaList.setIsPlay(isPlay);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain elv_download_record and ll_no_data, because the binder looks
        // both of them up.
        return R.layout.fragment_media_download;
    }
}
