/*
 * Fills one row of a part list for audio or video media. The row shows a play marker or part
 * number, a scrolling name, the duration or a preparing state, and optional download and audition
 * labels. The type argument picks the audio name for "1" and the video name for "2". A status of 1
 * shows the preparing state. Otherwise the row shows the duration, its colours depend on whether
 * the part is playing, and the label container is shown only when one of its two labels is
 * visible.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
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

@RecyclerItemViewId(R.layout.item_play_part)
public class PartDialogViewHolder extends ModelRecyclerAdapter.ModelViewHolder<MediaList> {
    @BindView(R.id.tv_play_flag)
    TextView tv_play_flag;
    @BindView(R.id.iv_play_flag)
    ImageView iv_play_flag;
    @BindView(R.id.tv_marquee_name)
    TextView tv_marquee_name;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_download_state)
    TextView tv_download_state;
    @BindView(R.id.ll_play_label)
    LinearLayout ll_play_label;
    @BindView(R.id.ll_audition)
    LinearLayout ll_audition;
    /**
     * Set on each convert to the adapter position of the model currently shown.
     */
    public int position;
    public PartDialogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void convert(MediaList model, ModelRecyclerAdapter adapter, Context mContext, int position, String type) {
        this.position=position;
        // A playing part shows the icon. Any other part shows its number, which is one-based:
        // serial number 0 shows "1".
        if (model.getIsPlay()){
            tv_play_flag.setVisibility(View.GONE);
            iv_play_flag.setVisibility(View.VISIBLE);
        }else {
            tv_play_flag.setText(String.valueOf(model.getSerialNumber()+1));
            tv_play_flag.setVisibility(View.VISIBLE);
            iv_play_flag.setVisibility(View.GONE);
        }
        String courseName="";
        // Any type other than "1" or "2" leaves the name empty, and the name view is then cleared
        // below.
        if (type.equals("1")){
            courseName=model.getAudioName();
        }else if (type.equals("2")){
            courseName=model.getVideoName();
        }
        //设置滚动文本
        tv_marquee_name.setSelected(true);
        // Status 1 shows fixed text in place of the duration, greys out the name and hides the
        // whole label container.
        if (model.getStatus()==1){
            if (!BaseUtil.isEmpty(courseName)){
                tv_marquee_name.setText(courseName);
                tv_marquee_name.setEllipsize(TextUtils.TruncateAt.END);
                //  设置字体颜色
                tv_marquee_name.setTextColor(mContext.getResources().getColor(R.color.color_BBBBBB));
            }else {
                tv_marquee_name.setText("");
            }
            tv_duration.setText("准备中");
            tv_duration.setTextColor(mContext.getResources().getColor(R.color.color_BBBBBB));
            ll_play_label.setVisibility(View.GONE);
        }else {
            if (!BaseUtil.isEmpty(courseName)) {
                tv_marquee_name.setText(courseName);
                // Only the playing part gets marquee scrolling and the highlight colour. Other
                // parts are truncated with an ellipsis at the end.
                if (model.getIsPlay()) {
                    tv_marquee_name.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    //  设置字体颜色
                    tv_marquee_name.setTextColor(mContext.getResources().getColor(R.color.color_3087FF));
                } else {
                    tv_marquee_name.setEllipsize(TextUtils.TruncateAt.END);
                    //  设置字体颜色
                    tv_marquee_name.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
                }
            } else {
                tv_marquee_name.setText("");
            }
            // State 3 shows the download label. Every other state hides it.
            if (model.getState()==3){
                tv_download_state.setVisibility(View.VISIBLE);
            }else {
                tv_download_state.setVisibility(View.GONE);
            }
            int trySatus=model.getTrySatus();
            // Only 0 and 1 change the audition label. Any other value leaves its visibility as it
            // was on this recycled view.
            if (trySatus == 0) {
                //  不能试看
                ll_audition.setVisibility(View.GONE);
            } else if (trySatus == 1) {
                ll_audition.setVisibility(View.VISIBLE);
            }
            // The container is hidden only when both labels are gone. For example, state 3 with
            // trySatus 0 still shows it for the download label.
            if (tv_download_state.getVisibility()==View.GONE&&ll_audition.getVisibility()==View.GONE){
                ll_play_label.setVisibility(View.GONE);
            }else {
                ll_play_label.setVisibility(View.VISIBLE);
            }
            //获取时长
            long duration=model.getWealthDuration()*1000;
            // The duration is multiplied by 1000 before formatting, so 90 becomes 90000.
            tv_duration.setText(TimeFormater.formatMs(duration));
            tv_duration.setTextColor(mContext.getResources().getColor(R.color.color_929292));
        }
    }
}
