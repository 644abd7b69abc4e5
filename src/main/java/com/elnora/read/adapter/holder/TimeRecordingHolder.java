/*
 * Shows one time-record entry: a day label, an in/out description, and a signed duration.
 * BaseUtil.getListeningTime formats the duration, and the in/out type picks the sign.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.TimeRecordingBean;
import com.elnora.read.utils.BaseUtil;

@RecyclerItemViewId(R.layout.item_time_recording)
public class TimeRecordingHolder extends ModelRecyclerAdapter.ModelViewHolder<TimeRecordingBean> {
    @BindView(R.id.tv_recording_date)
    TextView tv_recording_date;
    @BindView(R.id.tv_recording_time)
    TextView tv_recording_time;
    @BindView(R.id.tv_recording_desc)
    TextView tv_recording_desc;

    public TimeRecordingHolder(View converView) {
        super(converView);
    }


    @Override
    public void convert(TimeRecordingBean data, ModelRecyclerAdapter adapter, Context context, int position, String other) {
        tv_recording_date.setText(data.getDayExplain());
        long durationSecond=data.getDurationSecond();
        String desc=data.getInOutTypeExplain();
        tv_recording_desc.setText(desc);
        int inOut=data.getInOutType();
        String time= BaseUtil.getListeningTime(durationSecond);
        // inOut 1 gets a minus sign, and any other value gets a plus. Example: formatted time T
        // with inOut 1 shows "-T"; with 0 or 2 it shows "+T".
        if(inOut==1){
            tv_recording_time.setText("-"+time);
        }else{
            tv_recording_time.setText("+"+time);
        }
    }

}
