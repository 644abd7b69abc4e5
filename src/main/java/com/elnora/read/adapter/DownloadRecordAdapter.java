/*
 * Feeds an ExpandableListView of downloaded media. Each DownMediaList is a group shown as a course
 * header, and its MediaList entries are children drawn as audio or video rows depending on the
 * type passed to the constructor. The list is held by reference, so setupEditingAll and
 * removeGoods change the caller's objects in place before calling notifyDataSetChanged. Deleting
 * checked entries removes the file on disk and the database record through DownloadMediaDaoUtils,
 * and posts a DeleteDownloadEvent for each. Both listeners are called without a null check, so
 * they must be set before rows are tapped or removeGoods runs.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.bean.DownMediaList;
import com.elnora.read.bean.MediaList;
import com.elnora.read.db.DownloadMediaDaoUtils;
import com.elnora.read.event.DeleteDownloadEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.TimeFormater;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownloadRecordAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Chooses the child layout: 1 gives audio rows and 2 gives video rows. Any other value makes
     * getChildView return the convertView it was given, unchanged.
     */
    private int type;

    /**
     * Every getter indexes this directly, so it must be non-null and every group must have a
     * non-null child list.
     */
    private List<DownMediaList> mediaLists;

    private OnItemPlayListener onItemPlayListener;

    private DownloadMediaDaoUtils daoUtils;

    private OnCheckHasListener onCheckHasListener;

    public DownloadRecordAdapter(Context context, List<DownMediaList> mediaLists, int type) {
        this.context = context;
        this.mediaLists = mediaLists;
        this.type = type;
        daoUtils = new DownloadMediaDaoUtils(context);
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the reference rather than a copy, so later edits to the passed list appear on the
     * next notify.
     */
    public void updateData(List<DownMediaList> mediaLists) {
        this.mediaLists = mediaLists;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mediaLists.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mediaLists.get(groupPosition).getMediaLists().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mediaLists.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mediaLists.get(groupPosition).getMediaLists().get(childPosition);
    }

    /**
     * Ids are only positions, and hasStableIds returns false, so they carry no identity across
     * data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;
        // A recycled header carries the holder stored in its tag below, so the view lookups run
        // once per header view.
        if (convertView != null) {
            viewHolder = (GroupViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_download_record_group, parent, false);
            viewHolder = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        DownMediaList downMediaList = mediaLists.get(groupPosition);

        // The group's size field is passed to BaseUtil.byteToFormat for display.
        viewHolder.tv_size.setText(BaseUtil.byteToFormat(downMediaList.getSize()));

        // Cover, type, title and author all come from the first child, so a group with no children
        // throws here.
        MediaList mediaList = downMediaList.getMediaLists().get(0);

        Glide.with(context).load(mediaList.getImageUrl())
                .placeholder(R.mipmap.img_cover_default)
                .into(viewHolder.iv_cover);

        // Course type picks the label: 0, 1, 3, 4, 5 and 6 each have their own string. Any other
        // value sets no text, so a recycled header keeps whatever label it showed last.
        int type = mediaList.getCourseType();
        if (type == 0) {
            viewHolder.tv_courseType_serialize.setText(R.string.course_type);
        } else if (type == 1 || type == 4 || type == 5|| type == 6) {
            if (type == 1) {
                viewHolder.tv_courseType_serialize.setText(R.string.course_sr_type);
            }else if (type==4){
                viewHolder.tv_courseType_serialize.setText(R.string.course_sound_type);
            }else if (type==5){
                viewHolder.tv_courseType_serialize.setText(R.string.course_speed_type);
            }else {
                // Reached only for type 6, since the enclosing branch admits just 1, 4, 5 and 6.
                viewHolder.tv_courseType_serialize.setText(R.string.course_flash_type);
            }
        } else if (type == 3) {
            viewHolder.tv_courseType_serialize.setText(R.string.course_class_type);
        }

        viewHolder.tv_courseName.setText(mediaList.getName());
        // Reader type 0 shows the author line, with the reader name wrapped in strong tags inside
        // the main_find_name format and rendered through Html.fromHtml. Every other type hides the
        // line.
        if (mediaList.getReaderType() == 0) {
            String content = context.getString(R.string.main_find_name, "<strong>" + mediaList.getReaderName() + "</strong>", mediaList.getJobTitle());
            viewHolder.tv_author.setText(Html.fromHtml(content));
            viewHolder.tv_author.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_author.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * For types 1 and 2, a fresh row and holder are inflated on every call and convertView is
     * ignored, so nothing carries over from a recycled row.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        MediaList mediaList = mediaLists.get(groupPosition).getMediaLists().get(childPosition);
        switch (type) {
            case 1:
                convertView = inflater.inflate(R.layout.item_download_audio_child, parent, false);
                AudioChildViewHolder audioViewHolder = new AudioChildViewHolder(convertView);

                // The duration is treated as seconds and scaled to milliseconds for formatMs; for
                // example, 95 becomes 95000.
                audioViewHolder.tv_duration.setText(TimeFormater.formatMs(mediaList.getWealthDuration() * 1000));
                audioViewHolder.tv_part_name.setText(mediaList.getAudioName());

                // Only audio rows mark the entry that is playing, using one color for it and
                // another for the rest.
                if (mediaList.getIsPlay()) {
                    audioViewHolder.tv_duration.setTextColor(context.getResources().getColor(R.color.color_5D9DFF));
                    audioViewHolder.tv_part_name.setTextColor(context.getResources().getColor(R.color.color_5D9DFF));
                } else {
                    audioViewHolder.tv_duration.setTextColor(context.getResources().getColor(R.color.color_5B5B5B));
                    audioViewHolder.tv_part_name.setTextColor(context.getResources().getColor(R.color.color_5B5B5B));
                }

                // The checkbox shows only in edit mode, but its checked state is always copied
                // from the model.
                if (mediaList.getIsEditing()) {
                    audioViewHolder.cb_select.setVisibility(View.VISIBLE);
                } else {
                    audioViewHolder.cb_select.setVisibility(View.GONE);
                }

                audioViewHolder.cb_select.setChecked(mediaList.isChecked());

                // Group and child positions are captured when the row is bound and reported to
                // onItemPlayListener on a tap of the play area.
                audioViewHolder.ll_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemPlayListener.onItemClick(v, groupPosition, childPosition);
                    }
                });
                break;
            case 2:
                convertView = inflater.inflate(R.layout.item_download_video_child, parent, false);
                VideoChildViewHolder videoViewHolder = new VideoChildViewHolder(convertView);

                // The video cover loads through Glide with a plain color placeholder; video rows
                // get no playing highlight.
                Glide.with(context).load(mediaList.getVideoCover())
                        .placeholder(R.color.color_F6F6F6)
                        .into(videoViewHolder.iv_video_cover);

                videoViewHolder.tv_duration.setText(TimeFormater.formatMs(mediaList.getWealthDuration() * 1000));
                videoViewHolder.tv_part_name.setText(mediaList.getVideoName());
                videoViewHolder.tv_size.setText(BaseUtil.byteToFormat(mediaList.getWealthSize()));

                if (mediaList.getIsEditing()) {
                    videoViewHolder.cb_select.setVisibility(View.VISIBLE);
                } else {
                    videoViewHolder.cb_select.setVisibility(View.GONE);
                }

                videoViewHolder.cb_select.setChecked(mediaList.isChecked());

                videoViewHolder.ll_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemPlayListener.onItemClick(v, groupPosition, childPosition);
                    }
                });
                break;
        }

        return convertView;

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Sets edit mode on every child. Entering edit mode also unchecks every group and child so
     * that each selection starts empty, while leaving edit mode keeps the checked flags.
     */
    public void setupEditingAll(boolean isEditingAll) {
        for (DownMediaList downMediaList : mediaLists) {
            if (isEditingAll) {
                downMediaList.setChecked(false);
            }
            for (MediaList mediaList : downMediaList.getMediaLists()) {
                mediaList.setIsEditing(isEditingAll);
                if (isEditingAll) {
                    mediaList.setChecked(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Walks groups and children from the end, so each remove(i) or remove(j) shifts only indices
     * already visited. Every checked child, in any group, is deleted and the group's size is
     * lowered. A checked group is then removed from the list as a whole; an unchecked group stays
     * even if no children are left.
     */
    public void removeGoods() {

        for (int i = mediaLists.size() - 1; i >= 0; i--) {
            DownMediaList downMediaList = mediaLists.get(i);
            List<MediaList> refuel_goods_list = downMediaList.getMediaLists();
            if (downMediaList.isChecked()) {
                for (int j = refuel_goods_list.size() - 1; j >= 0; j--) {
                    MediaList goodsInfoList = refuel_goods_list.get(j);
                    if (goodsInfoList.isChecked()) {
                        String path = goodsInfoList.getSavePath();
                        if (!BaseUtil.isEmpty(path)) {
                            File file = new File(path);
                            // The file is deleted only if it exists, and delete's result is
                            // ignored, so the database record and event follow either way.
                            if (file.exists())
                                file.delete();
                        }

                        daoUtils.deleteMediaVO(goodsInfoList);
                        EventBus.getDefault().post(new DeleteDownloadEvent(goodsInfoList));

                        refuel_goods_list.remove(j);
                        // The amount subtracted is the entry's progress, cast to long and passed
                        // through BaseUtil.formatSizelong.
                        downMediaList.setSize(downMediaList.getSize() - BaseUtil.formatSizelong((long) goodsInfoList.getProgress()));
                    }
                }
                mediaLists.remove(i);
            } else {
                for (int j = refuel_goods_list.size() - 1; j >= 0; j--) {
                    MediaList goodsInfoList = refuel_goods_list.get(j);
                    if (goodsInfoList.isChecked()) {
                        String path = goodsInfoList.getSavePath();
                        if (!BaseUtil.isEmpty(path)) {
                            File file = new File(path);
                            if (file.exists())
                                file.delete();
                        }

                        daoUtils.deleteMediaVO(goodsInfoList);
                        EventBus.getDefault().post(new DeleteDownloadEvent(goodsInfoList));

                        refuel_goods_list.remove(j);
                        downMediaList.setSize(downMediaList.getSize() - BaseUtil.formatSizelong((long) goodsInfoList.getProgress()));
                    }
                }
            }
        }

        // Reports whether any group remains after the removals.
        onCheckHasListener.onCheckHas(mediaLists != null && mediaLists.size() > 0);

        notifyDataSetChanged();
    }

    static class AudioChildViewHolder {
        @BindView(R.id.tv_duration)
        TextView tv_duration;
        @BindView(R.id.tv_part_name)
        TextView tv_part_name;
        @BindView(R.id.cb_select)
        CheckBox cb_select;
        @BindView(R.id.ll_play)
        LinearLayout ll_play;

        AudioChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class VideoChildViewHolder {
        @BindView(R.id.tv_duration)
        TextView tv_duration;
        @BindView(R.id.tv_part_name)
        TextView tv_part_name;
        @BindView(R.id.iv_video_cover)
        ImageView iv_video_cover;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.cb_select)
        CheckBox cb_select;
        @BindView(R.id.ll_play)
        LinearLayout ll_play;

        VideoChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class GroupViewHolder {
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_courseType_serialize)
        TextView tv_courseType_serialize;
        @BindView(R.id.tv_courseName)
        TextView tv_courseName;
        @BindView(R.id.tv_author)
        TextView tv_author;
        @BindView(R.id.tv_size)
        TextView tv_size;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnCheckHasListener(OnCheckHasListener onCheckHasListener) {
        this.onCheckHasListener = onCheckHasListener;
    }

    /**
     * removeGoods passes true here when at least one group remains.
     */
    public interface OnCheckHasListener {
        void onCheckHas(boolean isHas);
    }

    /**
     * The positions are the ones captured when the row was last bound.
     */
    public interface OnItemPlayListener {
        void onItemClick(View view, int groupPosition, int childPositon);
    }

    public void setOnItemPlayListener(OnItemPlayListener onItemPlayListener) {
        this.onItemPlayListener = onItemPlayListener;
    }
}
