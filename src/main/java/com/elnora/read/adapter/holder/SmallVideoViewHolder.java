/*
 * Builds the horizontal small video strip of a course detail page: refreshData sizes each card
 * from the screen width so three fit across, clears the container and inflates one card per
 * VideoContent through initItemSmart. initItemSmart sets the cover, name, type badge, play count
 * and duration, the click target and the card margins. It reads smallList and mContext, so
 * refreshData must set both before the loop.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.SmallVideoPlayActivity;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CourseLTypeBean;
import com.elnora.read.bean.VideoContent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideRoundTransform;
import com.elnora.read.utils.ScreenUtils;
import com.elnora.read.utils.TimeFormater;

import java.util.List;

/**
 * 课程详情中的小视频横向列表
 */
@RecyclerItemViewId(R.layout.item_course_general)
public class SmallVideoViewHolder extends BaseHolder<CourseLTypeBean> {

    @BindView(R.id.tv_course_details_title)
    TextView tv_course_details_title;

    @BindView(R.id.ll_course_details_general)
    LinearLayout ll_course_details_general;

    private Context mContext;
    private List<VideoContent> smallList;

    public SmallVideoViewHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    /**
     * Replaces the children of ll_course_details_general with one inflated view per video; smallList
     * must not be null.
     */
    @Override
    public void refreshData(Context context, CourseLTypeBean item, int position, String from) {
        this.mContext = context;
        this.smallList = item.getSmallContent();

        //dp_20 * 2  dp_30间隔
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // Total horizontal space not given to cards: dp_20 on each outer side plus dp_30 for the
        // gaps; each pixel size is truncated to int before it is added.
        int distance = (int) context.getResources().getDimension(R.dimen.dp_20) * 2 + (int) context.getResources().getDimension(R.dimen.dp_30);
        int size = 3;
        // For example, with a 1080 px screen, dp_20 of 60 px and dp_30 of 90 px, distance is 210
        // and each card is (1080 - 210) / 3 = 290 px wide.
        int imgWidth = (screenWidth - distance) / size;

        double scale = 1.78;
        double blockHeight = imgWidth / scale;
        // Height follows a 1.78 width-to-height ratio and is truncated: 290 / 1.78 ≈ 162.9 gives
        // 162 px.
        int imgHeight = (int) blockHeight;

        // Old cards are removed first so a rebind does not append to the previous item's cards.
        ll_course_details_general.removeAllViews();
        for (int i = 0; i < smallList.size(); i++) {
            initItemSmart(i, imgWidth, imgHeight);
        }

        tv_course_details_title.setText(item.getTitle());
    }

    private void initItemSmart(int position, int imgWidth, int imgHeight) {
        VideoContent course = smallList.get(position);

        final View view = View.inflate(mContext, R.layout.item_video_sort, null);

        RelativeLayout rl_video = view.findViewById(R.id.rl_video);
        ImageView iv_video_img = view.findViewById(R.id.iv_video_img);
        ImageView iv_small = view.findViewById(R.id.iv_small);
        TextView tv_video_name = view.findViewById(R.id.tv_video_name);
        TextView tv_video_duration = view.findViewById(R.id.tv_video_duration); // 时间
        TextView tv_video_volume = view.findViewById(R.id.tv_video_volume); // 阅读量

        Glide.with(mContext).load(course.getVideoCover())
                .placeholder(R.drawable.shape_bg009)
                .transform(new GlideRoundTransform(mContext,5))
                .into(iv_video_img);

        tv_video_name.setText(course.getVideoName());

        int videoType = course.getVideoType();
        // Type 0 shows the video badge and type 1 the audio badge; any other type leaves iv_small
        // as the inflated layout defines it.
        if (videoType == 0) {
            iv_small.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.mipmap.icon_small_video).into(iv_small);
        } else if (course.getVideoType() == 1) {
            iv_small.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.mipmap.icon_small_audio).into(iv_small);
        }
        tv_video_volume.setText(BaseUtil.convert(course.getPlayCount()));

        long assetsDuration = course.getAssetsDuration();
        // Seconds to milliseconds in long arithmetic, so large values can't overflow; for example, 90
        // becomes 90000 for formatMs.
        long duration = assetsDuration * 1000;
        tv_video_duration.setText(TimeFormater.formatMs(duration));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 0 opens SmallVideoPlayActivity, with the id as a string and
                // coursedetailspage as the entry page; taps on other types do nothing.
                if (videoType == 0) {
                    // 小视频 播放详情
                    Intent intent = new Intent(mContext, SmallVideoPlayActivity.class);
                    intent.putExtra("videoId", String.valueOf(course.getVideoid()));
                    intent.putExtra("Enterpage", "coursedetailspage");
                    mContext.startActivity(intent);
                }
            }
        });

        // The cover block gets the computed size; the card itself wraps its content.
        RelativeLayout.LayoutParams videoLayoutParams = new RelativeLayout.LayoutParams(imgWidth, imgHeight);
        rl_video.setLayoutParams(videoLayoutParams);

        int semanticBodyMargin = (int) mContext.getResources().getDimension(R.dimen.dp_15);

        int stickyNavLayoutMargin = (int) mContext.getResources().getDimension(R.dimen.dp_20);

        LinearLayout.LayoutParams cardLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // First card: dp_20 before and dp_15 after; last card: dp_20 after only; the rest: dp_15
        // after. With a single video the first-card branch wins, so it ends with dp_15 rather than
        // dp_20.
        if (position == 0) {
            cardLayoutParams.setMargins(stickyNavLayoutMargin, 0, semanticBodyMargin, 0);
        } else if (position == smallList.size() - 1) {
            cardLayoutParams.setMargins(0, 0, stickyNavLayoutMargin, 0);
        } else {
            cardLayoutParams.setMargins(0, 0, semanticBodyMargin, 0);// (前，上，后，下)
        }

        view.setLayoutParams(cardLayoutParams);

        ll_course_details_general.addView(view);
    }

}
