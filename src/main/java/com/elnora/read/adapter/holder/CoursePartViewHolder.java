/*
 * Binds one audio or video episode row of a course. convert picks the name from the type string,
 * then splits on status. An episode that is not ready shows a greyed name, a "准备中" duration and
 * its number, and hides the detail row. A ready episode styles the name and number from its
 * playing, last-played and checked flags. It then fills the update time, download marker, audition
 * badge, duration and play count.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.MediaList;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.TimeFormater;

@RecyclerItemViewId(R.layout.item_course_part)
public class CoursePartViewHolder extends ModelRecyclerAdapter.ModelViewHolder<MediaList> {
    @BindView(R.id.tv_number)
    TextView tv_number;

    @BindView(R.id.iv_play_flag)
    ImageView iv_play_flag;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_play_num)
    TextView tv_play_num;

    @BindView(R.id.ll_audition)
    LinearLayout ll_audition;

    @BindView(R.id.ll_play)
    LinearLayout ll_play;

    @BindView(R.id.tv_download_state)
    TextView tv_download_state;

    @BindView(R.id.tv_duration)
    TextView tv_duration;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;


    //更新位置
    public int position;


    public CoursePartViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(MediaList item, ModelRecyclerAdapter adapter, Context context, int positon, String type) {
        this.position = positon;
       String name;
        // type must not be null, because equals is called on it; "0" selects the audio name, "1"
        // the video name, and any other value leaves the name empty.
        if (type.equals("0")) {
            //音频
            name = item.getAudioName();
        } else if (type.equals("1")) {
            name = item.getVideoName();
        } else {
            name = "";
        }

        int status = item.getStatus();

        // Any nonzero status is treated as not yet available; only status 0 fills the full row.
        if (status != 0) {
            //未录播
            if (!BaseUtil.isEmpty(name)) {
                tv_name.setText(name);
            } else {
                tv_name.setText("");
            }

            tv_name.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
            tv_duration.setText("准备中");
            // Serial numbers are shown one higher, so an episode with serial number 0 is labelled
            // "1".
            tv_number.setText(String.valueOf(item.getSerialNumber()+1));
            tv_number.setVisibility(View.VISIBLE);
            iv_play_flag.setVisibility(View.GONE);
            ll_content.setVisibility(View.GONE);

        } else {
            // The episode now playing swaps its number for the play icon and is highlighted, but
            // it does not show ll_play.
            if (item.getIsPlay()) {
                tv_number.setVisibility(View.GONE);
                iv_play_flag.setVisibility(View.VISIBLE);
                ll_play.setVisibility(View.GONE);

                tv_name.setSelected(true);
                tv_name.setTextColor(context.getResources().getColor(R.color.color_3087FF));
            } else {
                tv_number.setText(String.valueOf(item.getSerialNumber()+1));
                //显示标识
                tv_number.setVisibility(View.VISIBLE);
                iv_play_flag.setVisibility(View.GONE);
                // The last played episode is highlighted and shows ll_play; otherwise the checked
                // flag alone decides between the highlight colour and the normal colour.
                if (item.getIsLastTimePlay()) {
                    tv_name.setSelected(true);
                    tv_name.setTextColor(context.getResources().getColor(R.color.color_3087FF));
                    ll_play.setVisibility(View.VISIBLE);
                } else {

                    ll_play.setVisibility(View.GONE);
                    if (item.isChecked()) {
                        tv_name.setSelected(true);
                        tv_name.setTextColor(context.getResources().getColor(R.color.color_3087FF));
                    } else {
                        tv_name.setSelected(false);
                        tv_name.setTextColor(context.getResources().getColor(R.color.color_202020));
                    }

                }
            }



            //name
            if (!BaseUtil.isEmpty(name)) {
                tv_name.setText(name);
            } else {
                tv_name.setText("");
            }

            tv_time.setText(item.getUpdateTime());

            // Only state 3 shows the download-state label.
            if (item.getState()==3) {
                tv_download_state.setVisibility(View.VISIBLE);
            } else {
                tv_download_state.setVisibility(View.GONE);
            }

            //默认是不试听
            int sttyle = item.getTrySatus();
            // Try status 0 hides the audition badge and 1 shows it.
            if (sttyle == 0) {
                ll_audition.setVisibility(View.GONE);
            } else if (sttyle == 1) {
                ll_audition.setVisibility(View.VISIBLE);
            }


            // formatMs takes milliseconds, so the stored duration is multiplied by 1000; for
            // example, 90 becomes 90000 before formatting.
            tv_duration.setText(TimeFormater.formatMs(item.getWealthDuration() * 1000));

            int playCount = item.getPlayCount();
            // A zero play count hides the label; otherwise the count passes through
            // BaseUtil.convert into the playcount_hint string.
            if (playCount != 0) {
                tv_play_num.setText(context.getString(R.string.playcount_hint, BaseUtil.convert(playCount)));
                tv_play_num.setVisibility(View.VISIBLE);
            } else {
                tv_play_num.setVisibility(View.GONE);
            }
            ll_content.setVisibility(View.VISIBLE);
        }



    }
}
