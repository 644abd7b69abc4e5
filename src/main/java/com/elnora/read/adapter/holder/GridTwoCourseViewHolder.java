/*
 * Fills one grid card of a course list from a CardCommon: the cover image, a course-type label,
 * the play count, the name, the release date and the reader name. convert stores the position,
 * context and item, then setItemView writes every view from the stored item, and only after that
 * is the content container made visible. Each optional view is set to GONE when its value is empty
 * or zero and set VISIBLE otherwise, so a recycled holder does not keep showing an earlier item's
 * data.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;

@RecyclerItemViewId(R.layout.item_grid_two_course)
public class GridTwoCourseViewHolder extends ModelRecyclerAdapter.ModelViewHolder<CardCommon> {
    @BindView(R.id.ll_content) LinearLayout ll_content;
    @BindView(R.id.rl_cover) RelativeLayout rl_cover;
    @BindView(R.id.iv_imageUrl) ImageView iv_imageUrl;
    @BindView(R.id.tv_course_name) TextView tv_course_name;
    @BindView(R.id.tv_course_reader) TextView tv_course_reader;
    @BindView(R.id.tv_courseType_serialize) TextView tv_courseType_serialize;
    @BindView(R.id.rl_playCount) RelativeLayout rl_playCount;
    @BindView(R.id.tv_playCount_serialize) TextView tv_playCount_serialize;
    @BindView(R.id.tv_course_data) TextView tv_course_data;
    private CardCommon item;
    private Context mContext;
    public int position;
    public GridTwoCourseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Gives mContext a value before the first convert; convert then replaces it with the
        // context the adapter passes in.
        mContext = itemView.getContext();
    }

    @Override
    public void convert(CardCommon course, ModelRecyclerAdapter adapter, Context context, int position, String tag) {
        // Public, so outside code can read which adapter position this holder was last bound to.
        this.position = position;
        mContext = context;
        item = course;
        // setItemView reads item and mContext, so both must be assigned before this call.
        setItemView();
        ll_content.setVisibility(View.VISIBLE);
    }

    private void setItemView(){
        // The cover shows img_cover_default until Glide has loaded the item's image URL.
        Glide.with(mContext).load(item.getImageUrl()).placeholder(R.mipmap.img_cover_default).into(iv_imageUrl);
        int courseType = item.getCourseType();
        // Maps the type code to a label: 0 is course_type, 1 is course_sr_type, 4 is
        // course_sound_type, 5 is course_speed_type, 6 is course_flash_type and 3 is
        // course_class_type. For example, a type of 2 reaches the last else branch.
        if (courseType == 0){
            tv_courseType_serialize.setText(R.string.course_type);
        }else if (courseType == 6
                || courseType == 1
                || courseType == 4
                || courseType == 5){
            if (courseType == 1){
                tv_courseType_serialize.setText(R.string.course_sr_type);
            }else if (courseType == 4){
                tv_courseType_serialize.setText(R.string.course_sound_type);
            }else if (courseType == 5){
                tv_courseType_serialize.setText(R.string.course_speed_type);
            }else{
                // Within this group only 6 can reach this branch.
                tv_courseType_serialize.setText(R.string.course_flash_type);
            }
        }else if (courseType == 3){
            tv_courseType_serialize.setText(R.string.course_class_type);
        }else{
            // An unknown type clears the text rather than hiding the view, and the line below
            // keeps the label VISIBLE even when it is empty.
            tv_courseType_serialize.setText("");
        }
        tv_courseType_serialize.setVisibility(View.VISIBLE);

        int playCount = item.getPlayCount();
        // A zero count hides the whole rl_playCount container, not just its text.
        if (playCount != 0){
            tv_playCount_serialize.setText(BaseUtil.convert(playCount));
            rl_playCount.setVisibility(View.VISIBLE);
        } else {
            rl_playCount.setVisibility(View.GONE);
        }
        String courseName = item.getCourseName();
        if (!BaseUtil.isEmpty(courseName)){
            tv_course_name.setText(courseName);
            tv_course_name.setVisibility(View.VISIBLE);
        }else{
            tv_course_name.setVisibility(View.GONE);
        }
        long upTime = item.getUpTime();
        // A zero timestamp counts as having no date; otherwise the date from
        // DateUtils.getToStringYMD3 is shown with a fixed suffix appended.
        if (upTime !=0){
            tv_course_data.setText(DateUtils.getToStringYMD3(upTime)+"上新");
            tv_course_data.setVisibility(View.VISIBLE);
        }else{
            tv_course_data.setVisibility(View.GONE);
        }
        String readerName = item.getReaderName();
        if (!BaseUtil.isEmpty(readerName)){
            tv_course_reader.setText(readerName);
            tv_course_reader.setVisibility(View.VISIBLE);
        }else {
            tv_course_reader.setVisibility(View.GONE);
        }
    }
}
