/*
 * Renders one playable part of a course and turns a tap on it into a play request. convert copies
 * the course-wide ids from the adapter and the part data from MediaList into fields. It then sets
 * the highlight colour, the play-state icon, the name and the duration, and resets the loading
 * spinner. onClick, which is attached to rl_content by the binding class, uses those fields. It
 * swaps the state icon for a rotating loading icon when the part is not playing, posts a
 * PlayPartEvent on the default EventBus, and logs three analytics events. The spinner stays until
 * the next convert clears it.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.MediaList;
import com.elnora.read.event.PlayPartEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.TimeFormater;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@RecyclerItemViewId(R.layout.item_course_play_part)
public class ItemCoursePlayHolder extends ModelRecyclerAdapter.ModelViewHolder<MediaList> {

    @BindView(R.id.tv_part_name) TextView tv_part_name;
    @BindView(R.id.tv_part_duration) TextView tv_part_duration;
    @BindView(R.id.iv_play_state) ImageView iv_play_state;
    @BindView(R.id.iv_play_loading) ImageView iv_play_loading;
    private String clubId;
    private String courseId;
    private String readerId;
    private String audioId;
    private int serialNumber;
    private int courseType;
    private String source; //作品来源
    /**
     * Copied from the item in convert; onClick shows the loading spinner only when this is false.
     */
    private boolean isPlay;
    /**
     * The tag passed to convert, sent as "enterpage" in the analytics events.
     */
    private String enterPage;
    /**
     * Set in convert; onClick uses it to load the animation and to log events, so a click before
     * the first bind would have no context.
     */
    private Context context;
    @OnClick(R.id.rl_content)
    void onClick(View view){
        // Returns without doing anything when BaseUtil.isDoubleClick reports true for this view
        // id.
        if (BaseUtil.isDoubleClick(view.getId())){
            return;
        }
        if (view.getId() == R.id.rl_content){
            // The state icon is GONE only while the spinner from an earlier tap is showing, so
            // further taps are ignored until the next convert restores the icon.
            if (iv_play_state.getVisibility() == View.GONE){
                return;
            }
            if (!isPlay){
                iv_play_state.setVisibility(View.GONE);
                iv_play_loading.setVisibility(View.VISIBLE);
                Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
                if (loadAnimation != null){
                    iv_play_loading.startAnimation(loadAnimation);
                } else {
                    iv_play_loading.setAnimation(null);
                    iv_play_loading.startAnimation(null);
                }
            }
            // The event carries the ids captured by the last convert; whatever handles
            // PlayPartEvent decides what to play.
            EventBus.getDefault().post(new PlayPartEvent(clubId,courseId,readerId,audioId,serialNumber,courseType));

            HashMap<String, String> data = new HashMap<>();
            data.put("click_position","promotion_course_module");
            MobclickAgentUtil.onEvent(context,"homepage_module_click",data);

            HashMap<String, String> courseClickData = new HashMap<>();
            // The course id gets a "c" prefix, so a course id of "12" is logged as "c12".
            courseClickData.put("courseID","c" + courseId);
            courseClickData.put("type","Class");
            courseClickData.put("enterpage",enterPage);
            courseClickData.put("click_course_section_ID",audioId);
            MobclickAgentUtil.onEvent(context,"promotion_course_click",courseClickData);

            HashMap<String, String> sectionData = new HashMap<>();
            // The map that MobclickAgentUtil.getCourseId returns is extended with the section id
            // and the enter page before it is logged.
            HashMap<String, String> sectionClickData = MobclickAgentUtil.getCourseId(sectionData, courseId, courseType, source);
            sectionClickData.put("section_ID",audioId);
            sectionClickData.put("enterpage",enterPage);
            MobclickAgentUtil.onEvent(context,"course_section_click",sectionClickData);
        }
    }

    public ItemCoursePlayHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    @Override
    public void convert(MediaList item, ModelRecyclerAdapter adapter, final Context context, int position, String tag) {
        this.context = context;
        this.enterPage = tag;
        // These values come from the adapter, not from the item, so every row of one adapter
        // shares them.
        clubId = adapter.getClubId();
        courseId = adapter.getCourseId();
        readerId = adapter.getReaderId();
        courseType = adapter.getCourseType();
        audioId = String.valueOf(item.getAudioId());
        serialNumber = item.getSerialNumber();
        source = String.valueOf(item.getSource());
        // The checked part's name is coloured 5F9EFF and every other part's name 3C3C3C, set on
        // each bind so recycled rows lose the highlight.
        if (item.isChecked()){
            //当前播放
            tv_part_name.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
        } else {
            tv_part_name.setTextColor(context.getResources().getColor(R.color.color_3C3C3C));
        }
        isPlay = item.getIsPlay();
        if (isPlay){
            //当前播放时是开始图标
            Glide.with(context).load(R.mipmap.ic_play_part_start).into(iv_play_state);
        } else {
            Glide.with(context).load(R.mipmap.ic_play_part_stop).into(iv_play_state);
        }
        // Undoes the loading state that onClick may have left on this recycled view: it stops the
        // rotation, hides the spinner and shows the state icon again.
        iv_play_loading.clearAnimation();
        iv_play_loading.setVisibility(View.GONE);
        iv_play_state.setVisibility(View.VISIBLE);
        String name = item.getAudioName();
        if (!BaseUtil.isEmpty(name)){
            tv_part_name.setText(name);
            tv_part_name.setVisibility(View.VISIBLE);
        }else{
            tv_part_name.setVisibility(View.GONE);
        }
        // The duration is multiplied by 1000 before formatting, so a value of 90 is passed to
        // formatMs2 as 90000.
        tv_part_duration.setText(TimeFormater.formatMs2(item.getWealthDuration() * 1000));
    }
}
