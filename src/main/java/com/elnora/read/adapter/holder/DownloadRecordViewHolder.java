/*
 * Shows one download task row and turns taps into actions. convert stores the MediaList, position
 * and context, chooses the audio or video layout by media type, loads the cover with Glide, and
 * writes the progress text and colour for the download state. A tap on the content posts
 * ClickDownloadEvent with code 2. A tap on the detail area opens CourseDetailsActivity. A long
 * press asks for confirmation and then posts code 1. The handlers read the fields set by convert,
 * so convert must run first.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.MediaList;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.event.ClickDownloadEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import org.greenrobot.eventbus.EventBus;

@RecyclerItemViewId(R.layout.item_downloading)
public class DownloadRecordViewHolder extends ModelRecyclerAdapter.ModelViewHolder<MediaList> {
    @BindView(R.id.rl_audio)
    RelativeLayout rl_audio;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.iv_audio_cover)
    ImageView iv_audio_cover;
    @BindView(R.id.iv_video_cover)
    ImageView iv_video_cover;
    @BindView(R.id.tv_audio_courseType)
    TextView tv_audio_courseType;
    @BindView(R.id.tv_video_courseType)
    TextView tv_video_courseType;
    @BindView(R.id.tv_courseName)
    TextView tv_courseName;
    @BindView(R.id.tv_part_name)
    TextView tv_part_name;
    @BindView(R.id.tv_download_progress)
    TextView tv_download_progress;

    /**
     * media and context are set only in convert. Before the first bind, every click handler would
     * fail on them.
     */
    private MediaList media;
    /**
     * This is the adapter position from the latest convert call.
     */
    public int position;
    private Context context;


    public DownloadRecordViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.ll_detail, R.id.ll_content})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_content:
                // The tap is posted to the default EventBus with the current media. The shown code
                // uses 2 for a tap and 1 for a confirmed delete.
                EventBus.getDefault().post(new ClickDownloadEvent(2, media));
                break;
            // The detail tap logs an analytics event and then opens the course screen with the ids
            // and source as strings.
            case R.id.ll_detail:
                MobclickAgentUtil.onEvent(context, "Downloadingpage_detailbutton");
                Intent intent = new Intent(context, CourseDetailsActivity.class);
                intent.putExtra("clubId", String.valueOf(media.getClubId()));
                intent.putExtra("courseId", String.valueOf(media.getCourseId()));
                intent.putExtra("channel", String.valueOf(media.getSource()));
                intent.putExtra("courseType", media.getCourseType());
                intent.putExtra("Enterpage", "downloadingpage");
                context.startActivity(intent);
                break;
        }
    }

    @OnLongClick(R.id.ll_content)
    void onLongClick(View view) {
        // A repeated long press on the same view id is ignored.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.ll_content) {
            // Confirming posts a delete event with code 1 for this row's media. Cancelling does
            // nothing.
            CommonDialog deleteDialog = new CommonDialog(context, null, "确认删除该下载任务？",
                    "确定", "取消", new CommonDialog.OnCallBack() {
                @Override
                public void confirm() {
                    MobclickAgentUtil.onEvent(context, "Downloadingpage_deletebutton");
                    EventBus.getDefault().post(new ClickDownloadEvent(1, media));
                }

                @Override
                public void cancel() {

                }
            });
            // The event is posted only from confirm, so dismissing the dialog leaves the task
            // untouched.
            deleteDialog.showDialog();
        }
    }

    @Override
    public void convert(MediaList content, ModelRecyclerAdapter adapter, Context context, int positon, String dataItem) {
        media = content;
        position = positon;
        this.context = context;
        // Media type 1 uses the audio layout and type 2 the video layout. Any other value leaves
        // both containers, the cover and the part name as the previous bind left them.
        int mediaType = content.getType();
        int courseType = content.getCourseType();
        if (mediaType == 1) {
            // Course types with no branch, such as 2, keep the label from the previous bind.
            if (courseType == 0) {//原始课程
                tv_audio_courseType.setText(R.string.course_type);
            } else if (courseType == 1) {//极速金融
                tv_audio_courseType.setText(R.string.course_sr_type);
            } else if (courseType == 3) {//课程班
                tv_audio_courseType.setText(R.string.course_class_type);
            } else if (courseType == 4) {//有声书
                tv_audio_courseType.setText(R.string.course_sound_type);
            } else if (courseType == 5) {//改版极速金融
                tv_audio_courseType.setText(R.string.course_speed_type);
            } else if (courseType == 6) {
                tv_audio_courseType.setText(R.string.course_flash_type);
            }
            rl_audio.setVisibility(View.VISIBLE);
            rl_video.setVisibility(View.GONE);
            // The audio cover shows a default image while loading, whereas the video cover uses a
            // plain colour.
            Glide.with(context).load(content.getImageUrl()).placeholder(R.mipmap.img_cover_default).into(iv_audio_cover);
            tv_part_name.setText(content.getAudioName());
        } else if (mediaType == 2) {
            if (courseType == 0) {//原始课程
                tv_video_courseType.setText(R.string.course_type);
            } else if (courseType == 1) {//极速金融
                tv_video_courseType.setText(R.string.course_sr_type);
            } else if (courseType == 3) {//课程班
                tv_video_courseType.setText(R.string.course_class_type);
            } else if (courseType == 4) {//有声书
                tv_video_courseType.setText(R.string.course_sound_type);
            } else if (courseType == 5) {//改版极速金融
                tv_video_courseType.setText(R.string.course_speed_type);
            } else if (courseType == 6) {
                tv_video_courseType.setText(R.string.course_flash_type);
            }
            rl_audio.setVisibility(View.GONE);
            rl_video.setVisibility(View.VISIBLE);
            Glide.with(context).load(content.getVideoCover()).placeholder(R.color.color_F6F6F6).into(iv_video_cover);
            tv_part_name.setText(content.getVideoName());
        }
        // The course name is set whatever the media type.
        tv_courseName.setText(content.getName());
        int downState = content.getState();
        // Both sizes go through byteToFormat2; the progress is cast to long first.
        String totalSize = BaseUtil.byteToFormat2(content.getWealthSize());
        String progress = BaseUtil.byteToFormat2((long) content.getProgress());
        // States 1, 7 and 8 share the in-progress text and the grey colour.
        if (downState == 1 || downState == 7 || downState == 8) {
            //下载中或修改播放地址下载中
            tv_download_progress.setText(context.getString(R.string.downloading_download_progress, progress, totalSize));
            tv_download_progress.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
        } else if (downState == 2) {
            //下载暂停
            tv_download_progress.setText(context.getString(R.string.downloading_stop_progress, progress, totalSize));
            tv_download_progress.setTextColor(context.getResources().getColor(R.color.color_E71B34));
        } else if (downState == 3) {
            //下载完成
            tv_download_progress.setText(context.getString(R.string.downloading_complie));
            tv_download_progress.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
        } else if (downState == 4 || downState == 9) {
            //等待下载，准备下载
            tv_download_progress.setText(context.getString(R.string.downloading_loading, "0", totalSize));
            tv_download_progress.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
        } else if (downState == 5) {
            //下载失败
            tv_download_progress.setText(context.getString(R.string.downloading_error, progress, totalSize));
            tv_download_progress.setTextColor(context.getResources().getColor(R.color.color_E71B34));
        } else if (downState == 6) {
            //文件下载中
            int fileDownPro = content.getFileProgress();
            tv_download_progress.setText(context.getString(R.string.downloading_file_progress, fileDownPro + "%"));
            tv_download_progress.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
        }
    }

}
