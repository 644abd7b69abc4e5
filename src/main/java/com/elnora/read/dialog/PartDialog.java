/*
 * Shows a full-screen catalogue of course sections for CoursePlayerActivity, talking to it both
 * directly and through EventBus. The constructor copies the given sections into its own list.
 * showDialog builds the views and adapter, and only after it can updateData, updateMedias and
 * setMenuCount be used, since those fields are assigned there. Pulling down or up asks the
 * Activity for an adjacent page via getPlayMenu. The sort button reverses the list in place and
 * broadcasts the new order, and tapping a section posts a PlayPositionEvent and closes the dialog.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnora.read.R;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.PartDialogViewHolder;
import com.elnora.read.bean.MediaList;
import com.elnora.read.event.PlayOrderEvent;
import com.elnora.read.event.PlayPositionEvent;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class PartDialog {
    private CoursePlayerActivity mActivity;
    private Dialog mDialog;
    private long menuCount;
    private List<MediaList> mediaLists = new ArrayList<>();
    private RecyclerView rlv_media;
    /**
     * mType 1 pages by audio ids and 2 by video ids; the click logger uses audio ids only for 1.
     */
    private int orderBy, mType;//orderBy: 1-升序 0-降序
    /**
     * 1 or 2 means local playback: paging is turned off and the title uses the download-total
     * string.
     */
    private int mLocalPlayType;
    private ModelRecyclerAdapter adapter;
    private TextView tv_part_title;
    private SmartRefreshLayout refreshLayout;

    public PartDialog(Activity activity, int type, List<MediaList> medias, long menuCount, int localPlayType) {
        this.mActivity = (CoursePlayerActivity) activity;
        this.mType = type;
        this.menuCount = menuCount;
        this.orderBy = mActivity.getOrderBy();
        this.mLocalPlayType = localPlayType;
        mediaLists.addAll(medias);

    }

    /**
     * Does nothing before showDialog, because the adapter is null until then. Afterwards the field
     * points at the caller's list itself, so the reverse in the sort handler and the inserts in
     * updateMedias act on that list too.
     */
    public void updateData(List<MediaList> mediaInfoList) {
        if (adapter != null) {
            this.mediaLists = mediaInfoList;
            adapter.update(mediaLists);
        }
    }

    /**
     * Always uses the download-total string whatever mLocalPlayType is, and leaves the menuCount
     * field as it was. It needs showDialog first, which assigns tv_part_title.
     */
    public void setMenuCount(long menuCount) {
        tv_part_title.setText(mActivity.getResources().getString(R.string.play_catalog_download_total, String.valueOf(menuCount)));
    }

    /**
     * With upAll false it only stops both spinners. With upAll true and isAllUpLoad true, a
     * refresh (getType 1) ends normally and a load-more (getType 2) ends with no-more-data, then
     * it returns. Otherwise getType 1 puts the page in front, e.g. [5,6] before [7,8] gives
     * [5,6,7,8], getType 2 appends it, and both spinners finish.
     */
    public void updateMedias(boolean upAll, boolean isAllUpLoad, List<MediaList> medias, int getType) {
        if (upAll) {
            if (isAllUpLoad) {
                if (getType == 1) {//刷新
                    refreshLayout.finishRefresh(true);
                } else if (getType == 2) {//加载更多
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                return;
            } else {
                if (getType == 1) {
                    mediaLists.addAll(0, medias);
                } else if (getType == 2) {
                    mediaLists.addAll(medias);
                }
                adapter.notifyDataSetChanged();
            }
        }
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    public void showDialog() {

        final View partView = View.inflate(mActivity, R.layout.pop_part, null);

        mDialog = new Dialog(mActivity, R.style.dialog);

        refreshLayout = partView.findViewById(R.id.refreshLayout);
        tv_part_title = partView.findViewById(R.id.tv_part_title);
        RelativeLayout rl_sort = partView.findViewById(R.id.rl_sort);
        ImageView iv_sort = partView.findViewById(R.id.iv_sort);
        rlv_media = partView.findViewById(R.id.rlv_media);
        ImageView iv_part_bg = partView.findViewById(R.id.iv_part_bg);
        TextView tv_close = partView.findViewById(R.id.tv_close);

        if (mLocalPlayType == 1 || mLocalPlayType == 2) {
            tv_part_title.setText(mActivity.getResources().getString(R.string.play_catalog_download_total, String.valueOf(menuCount)));
        } else {
            tv_part_title.setText(mActivity.getResources().getString(R.string.play_catalog_total2, String.valueOf(menuCount)));
        }

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });

        iv_part_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });

        if (orderBy == 0) {
            Glide.with(mActivity).load(R.mipmap.ic_descend_order).into(iv_sort);
        } else if (orderBy == 1) {
            Glide.with(mActivity).load(R.mipmap.ic_ascend_order).into(iv_sort);
        }

        rl_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the no-more-data state first, because after reversing a different item is
                // last, so load-more can run again from it.
                refreshLayout.resetNoMoreData();
                //上拉加载更多重置
                if (orderBy == 0) {
                    orderBy = 1;
                    Glide.with(mActivity).load(R.mipmap.ic_ascend_order).into(iv_sort);
                } else if (orderBy == 1) {
                    orderBy = 0;
                    Glide.with(mActivity).load(R.mipmap.ic_descend_order).into(iv_sort);
                }
                // Reversing the loaded items in place switches between the two orders without a
                // reload. The Activity then stores the new orderBy, and subscribers of
                // PlayOrderEvent receive it.
                Collections.reverse(mediaLists);
                adapter.notifyDataSetChanged();
                mActivity.setOrderBy(orderBy);
                EventBus.getDefault().post(new PlayOrderEvent(orderBy));
            }
        });

        initRecyclerView();

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    ImmersionBar.destroy(mActivity, mDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Unlike the other dialogs, this one closes on back and on outside taps, and both routes
        // go through the dismiss listener above.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(partView);
        Objects.requireNonNull(mDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rlv_media.setLayoutManager(layoutManager);

        adapter = new ModelRecyclerAdapter(PartDialogViewHolder.class, mediaLists, String.valueOf(mType));
        rlv_media.setAdapter(adapter);
        rlv_media.setNestedScrollingEnabled(false);
        rlv_media.setHasFixedSize(false);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A section with status 1 is not opened: a toast is shown and the dialog stays
                // open.
                MediaList data = mediaLists.get(position);
                if (data.getStatus() == 1) {
                    ToastUtils.showShort("该内容准备中，即将上线~");
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params = MobclickAgentUtil.getCourseId(params, data.getCourseId(), data.getCourseType(), String.valueOf(data.getSource()));

                // section_ID is the audio id when mType is 1 and the video id for any other type.
                if (mType == 1) {
                    params.put("section_ID", String.valueOf(data.getAudioId()));
                } else {
                    params.put("section_ID", String.valueOf(data.getVideoId()));
                }
                params.put("enterpage", "course_play_page");
                MobclickAgentUtil.onEvent(mActivity, "course_section_click", params);
                // The section is identified by its serial number, not by the adapter position, so
                // the current sort order does not change which section is picked.
                EventBus.getDefault().post(new PlayPositionEvent(mType, data.getSerialNumber()));
                closeDialog();
            }

        });
        // Scrolls to the first item flagged as playing so the current section is visible on open;
        // if no item is flagged, the list stays at the top.
        for (int i = 0; i < mediaLists.size(); i++) {
            if (mediaLists.get(i).getIsPlay()) {
                rlv_media.scrollToPosition(i);
                break;
            }
        }
        // For local playback both gestures are off, so getPlayMenu is never called from this
        // dialog.
        if (mLocalPlayType == 1 || mLocalPlayType == 2) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
        } else {
            // These are static fields of ClassicsHeader, so the new labels apply to every header
            // created afterwards in the app, not just this one.
            ClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以加载";
            ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在加载...";
            ClassicsHeader.REFRESH_HEADER_LOADING = "正在加载...";
            ClassicsHeader.REFRESH_HEADER_RELEASE = "释放立即加载";
            ClassicsHeader.REFRESH_HEADER_FINISH = "加载完成";
            ClassicsHeader.REFRESH_HEADER_FAILED = "加载失败";
            refreshLayout.setEnableScrollContentWhenRefreshed(true);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Pull-down asks for the page before the first loaded item, with first
                    // argument 1. mType 1 sends its audio id with getType 0, mType 2 sends its
                    // video id with getType 1, and any other type sends -1 for both. An empty list
                    // sends no request.
                    if (mediaLists != null && mediaLists.size() > 0) {
                        int id = -1, getType = -1;
                        if (mType == 1) {
                            id = mediaLists.get(0).getAudioId();
                            getType = 0;
                        } else if (mType == 2) {
                            id = mediaLists.get(0).getVideoId();
                            getType = 1;
                        }
                        mActivity.getPlayMenu(1, id, getType);
                    }
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Pull-up works the same way from the last loaded item, with first argument 2.
                    if (mediaLists != null && mediaLists.size() > 0) {
                        int id = -1, getType = -1;
                        if (mType == 1) {
                            id = mediaLists.get(mediaLists.size() - 1).getAudioId();
                            getType = 0;
                        } else if (mType == 2) {
                            id = mediaLists.get(mediaLists.size() - 1).getVideoId();
                            getType = 1;
                        }
                        mActivity.getPlayMenu(2, id, getType);
                    }
                }
            });
        }
    }

    public boolean isShow() {
        return mDialog.isShowing();
    }

    /**
     * Dismisses only while the dialog is showing, then re-applies transparent bars through
     * ImmersionBar.
     */
    public void closeDialog() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
                ImmersionBar.with(mActivity, mDialog)
                        .statusBarColor(R.color.transparent)
                        .navigationBarColor(R.color.transparent)
                        .init();
            }
        }
    }
}
