/*
 * Lists finished video downloads grouped by course in an ExpandableListView, and lets the user
 * check items for deletion in edit mode. At init, getData reads completed video records from the
 * DAO, and listFilterAdd folds each one into a group keyed by course id and course type.
 * Download-state events add newly finished items the same way. The adapter is given the same
 * mediaLists that these methods fill. deleteNum and mIsAllSelect are pushed to the host
 * DownloadRecordActivity through setDeleteNum and setupChecked. A tap outside edit mode opens the
 * player once the host's permission check calls back.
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
import com.elnora.read.db.DownloadMediaDaoUtils;
import com.elnora.read.event.download.DownloadStateEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.PermissionsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已完成Fragment
 */

public class DownloadVideoFragment extends BaseFragment {
    @BindView(R.id.elv_download_record)
    ExpandableListView elv_download_record;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * Built in initExpandableView over the same mediaLists list, so init must run before any
     * method that touches it.
     */
    private DownloadRecordAdapter adapter;

    private DownloadMediaDaoUtils daoUtils;
    /**
     * Cast from mActivity in init, so hosting this fragment in any other activity throws
     * ClassCastException there.
     */
    private DownloadRecordActivity activity;

    private boolean mIsAllSelect = false;//用于记录是否全选,false表示未全选,true表示全选
    /**
     * Number of checked child items shown by the host. It is reset to 0 by showEditView, moved by
     * one per item tap and recomputed by setupCheckedAll.
     */
    private int deleteNum = 0;

    /**
     * One entry per distinct course id and course type pair. The list is final and is only cleared
     * or appended to, so the adapter and this fragment keep seeing the same object.
     */
    private final List<DownMediaList> mediaLists = new ArrayList<>();

    public static DownloadVideoFragment newInstance() {
        return new DownloadVideoFragment();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated init from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        activity = (DownloadRecordActivity) mActivity;
        daoUtils = new DownloadMediaDaoUtils(mActivity);
        initExpandableView();
        // getData must follow initExpandableView because it calls adapter.updateData and
        // expandGroup.
        getData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_media_download;
    }


    /**
     * 初始化ExpandableListView
     */
    private void initExpandableView() {
        adapter = new DownloadRecordAdapter(mActivity, mediaLists, 2);
        elv_download_record.setAdapter(adapter);
        elv_download_record.setGroupIndicator(null);
        // Returning true consumes the click, so a group header never collapses or expands and only
        // starts playback.
        elv_download_record.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return true;
                }
                // A group tap plays the first child (index 0) of that group and then leaves edit
                // mode in the host.
                player(groupPosition, 0);
                activity.exitEdit();
                return true;
            }
        });
        adapter.setOnItemPlayListener(new DownloadRecordAdapter.OnItemPlayListener() {
            @Override
            public void onItemClick(View view, int groupPosition, int childPosition) {
                DownMediaList mediaList = mediaLists.get(groupPosition);
                MediaList media = mediaList.getMediaLists().get(childPosition);
                // In edit mode a tap only toggles the item's check and nothing is played.
                if (media.getIsEditing()) {
                    boolean isChecked = !media.isChecked();
                    media.setIsChecked(isChecked);
                    // The group flag follows its children, so checking the last unchecked child of
                    // a group also marks the group.
                    boolean isAllChecked = dealOneParentAllChildIsChecked(groupPosition);
                    mediaList.setChecked(isAllChecked);
                    // Checking can complete the full selection, for example the third of three
                    // items makes deleteNum 3 and isAllSelect true. Unchecking always clears the
                    // select-all state.
                    if (isChecked) {
                        deleteNum++;
                        activity.setDeleteNum(deleteNum);
                        if (isAllSelect()) {
                            mIsAllSelect = true;
                            activity.setupChecked(true);
                        }
                    } else {
                        deleteNum--;
                        activity.setDeleteNum(deleteNum);
                        mIsAllSelect = false;
                        activity.setupChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // The double-tap guard applies only to playback, so quick toggles in edit mode
                    // are all counted.
                    if (BaseUtil.isDoubleClick(view.getId())) return;
                    Map<String, String> eventParams = new HashMap<>();
                    eventParams.put("Tab", "video");
                    MobclickAgentUtil.onEvent(mActivity, "Downloadedpage_listcard", eventParams);
                    player(groupPosition, childPosition);
                }
            }
        });
        adapter.setOnCheckHasListener(new DownloadRecordAdapter.OnCheckHasListener() {
            @Override
            public void onCheckHas(boolean isHasGoods) {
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
     * 处理某一个父标题下，其的子标题Check全勾选状态
     */
    public boolean dealOneParentAllChildIsChecked(int groupPosition) {
        // Stops at the first unchecked child. A group whose children are checked, unchecked gives
        // false, and an empty child list gives true because the loop never runs.
        boolean isAllChecked = true;
        DownMediaList mediaList = mediaLists.get(groupPosition);
        List<MediaList> goodsLists = mediaList.getMediaLists();
        for (MediaList childMedia : goodsLists) {
            if (!childMedia.isChecked()) {
                isAllChecked = false;
                break;
            }
        }
        return isAllChecked;
    }

    /**
     * Registers the launch as the host's permission callback and then starts the check, so the
     * player opens only when agree is called.
     */
    private void player(int groupPosition, int childPosition) {
        activity.permissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
            @Override
            public void agree() {
                // The item is looked up when agree runs, using the positions captured at tap time
                // against mediaLists as it is then.
                MediaList media = mediaLists.get(groupPosition).getMediaLists().get(childPosition);
                Intent intent = new Intent(mActivity, CoursePlayerActivity.class);
                intent.putExtra("clubId", String.valueOf(media.getClubId()));
                intent.putExtra("courseId", String.valueOf(media.getCourseId()));
                intent.putExtra("readerId", String.valueOf(media.getReaderId()));
                intent.putExtra("courseType", media.getCourseType());
                intent.putExtra("playId", String.valueOf(media.getVideoId()));
                intent.putExtra("channel", String.valueOf(media.getSource()));
                intent.putExtra("serialNumber", media.getSerialNumber());
                intent.putExtra("playType", "2");
                intent.putExtra("isVideo", 1);
                intent.putExtra("localPlayType", 2);
                intent.putExtra("orderBy", 0);
                intent.putExtra("Enterpage", "downloadedpage");
                startActivity(intent);
            }
        });
        activity.permissionsUtil.permissionsCheck();
    }

    /**
     * Rebuilds the groups from scratch: clear, query completed videos, then group each record in
     * query order.
     */
    private void getData() {
        mediaLists.clear();
        List<MediaList> mediaItems = daoUtils.queryVideoCompletion();
        // A null or empty query result shows the no-data view and hides the list.
        if (mediaItems != null && mediaItems.size() > 0) {
            activity.goneNoData();
            for (MediaList mediaItem : mediaItems) {
                listFilterAdd(mediaItem);
            }
            adapter.updateData(mediaLists);
            // Every group is expanded after the adapter update, so all children are visible
            // without a tap.
            for (int i = 0; i < mediaLists.size(); i++) {
                elv_download_record.expandGroup(i);
            }
        } else {
            ll_no_data.setVisibility(View.VISIBLE);
            elv_download_record.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one record to the group with an equal course id and the same course type, or starts a
     * new group. The item's editing and checked flags are reset first. The group size accumulates
     * getWealthSize. Children are kept in ascending serial number, so serials 3 then 1 of one
     * course end up as 1, 3.
     */
    private void listFilterAdd(MediaList allNetCourse) {
        if (mediaLists.size() > 0) {
            boolean hasAdd = false;
            String courseId = allNetCourse.getCourseId();
            int courseType = allNetCourse.getCourseType();
            for (DownMediaList mediaList : mediaLists) {
                String groupCourseId = mediaList.getCourseId();
                int groupCourseType = mediaList.getCourseType();
                if (courseId.equals(groupCourseId) && courseType == groupCourseType) {
                    hasAdd = true;
                    mediaList.setSize(mediaList.getSize() + allNetCourse.getWealthSize());
                    // This local name shadows the field and refers to the matched group's child
                    // list.
                    List<MediaList> mediaLists = mediaList.getMediaLists();
                    allNetCourse.setIsEditing(false);
                    allNetCourse.setChecked(false);
                    mediaLists.add(allNetCourse);
                    // The list is re-sorted after every insert, which keeps the order independent
                    // of the query order.
                    Collections.sort(mediaLists, new Comparator<MediaList>() {
                        @Override
                        public int compare(MediaList mediaList, MediaList t1) {
                            return mediaList.getSerialNumber() - t1.getSerialNumber();
                        }
                    });
                    break;
                }
            }
            if (!hasAdd) {
                List<MediaList> mediaLists = new ArrayList<>();
                allNetCourse.setIsEditing(false);
                allNetCourse.setChecked(false);
                mediaLists.add(allNetCourse);
                DownMediaList mediaList = new DownMediaList();
                mediaList.setCourseId(allNetCourse.getCourseId());
                mediaList.setCourseType(allNetCourse.getCourseType());
                mediaList.setChecked(false);
                mediaList.setMediaLists(mediaLists);
                mediaList.setSize(allNetCourse.getWealthSize());
                // this. is needed because the local mediaLists shadows the field.
                this.mediaLists.add(mediaList);
            }
        } else {
            // With no groups yet, the first record always starts a new group, built the same way
            // as in the no-match branch.
            List<MediaList> mediaLists = new ArrayList<>();
            allNetCourse.setIsEditing(false);
            allNetCourse.setChecked(false);
            mediaLists.add(allNetCourse);
            DownMediaList mediaList = new DownMediaList();
            mediaList.setCourseId(allNetCourse.getCourseId());
            mediaList.setCourseType(allNetCourse.getCourseType());
            mediaList.setChecked(false);
            mediaList.setMediaLists(mediaLists);
            mediaList.setSize(allNetCourse.getWealthSize());
            this.mediaLists.add(mediaList);
        }
    }

    /**
     * Gives false if any group flag or any child is unchecked. It gives true otherwise, including
     * when there are no groups.
     */
    public boolean isAllSelect() {
        boolean allChecked = true;
        for (DownMediaList mediaList : mediaLists) {
            if (!mediaList.isChecked()) {
                allChecked = false;
                break;
            }
            List<MediaList> goodsLists = mediaList.getMediaLists();
            for (MediaList media : goodsLists) {
                if (!media.getIsChecked()) {
                    allChecked = false;
                    break;
                }
            }
        }
        return allChecked;
    }

    /**
     * Toggles select-all and applies it to every group. Selecting sets deleteNum to the total
     * child count, for example groups of 2 and 3 give 5. Clearing leaves it at 0. Children are
     * only rewritten in groups whose own flag differs from the new state.
     */
    public void setupCheckedAll() {
        mIsAllSelect = !mIsAllSelect;
        activity.setupChecked(mIsAllSelect);
        boolean allChecked = mIsAllSelect;
        deleteNum = 0;
        for (DownMediaList mediaList : mediaLists) {
            List<MediaList> goodsLists = mediaList.getMediaLists();
            if (mIsAllSelect) {
                deleteNum += goodsLists.size();
            }
            if (mediaList.isChecked() != mIsAllSelect) {
                mediaList.setChecked(mIsAllSelect);
                for (MediaList media : goodsLists) {
                    if (media.isChecked() != allChecked) {
                        media.setChecked(mIsAllSelect);
                    }
                }
            }
        }
        activity.setDeleteNum(deleteNum);
        adapter.notifyDataSetChanged();
    }

    /**
     * Entering edit mode always starts with nothing checked and a zero count in the host. The null
     * check covers calls that arrive before init has built the adapter.
     */
    public void showEditView() {
        deleteNum = 0;
        mIsAllSelect = false;
        activity.setDeleteNum(0);
        activity.setupChecked(false);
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
     * Removal is handed to adapter.removeGoods. deleteNum and mIsAllSelect are left as they are
     * here.
     */
    public void removeView() {
        if (adapter != null) {
            adapter.removeGoods();
        }
    }

    /**
     * Only events whose media has type 2 and state 3 are handled, and others are ignored. A
     * handled item is merged through listFilterAdd, so it joins an existing course group when one
     * matches. The list view is forced visible and every group is expanded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadStateEvent event) {
        //收到事件改变显示内容
        MediaList mediaList = event.getMediaList();
        if (mediaList.getType() == 2 && mediaList.getState() == 3) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so the destroyed fragment stops receiving events.
        EventBus.getDefault().unregister(this);
    }
}
