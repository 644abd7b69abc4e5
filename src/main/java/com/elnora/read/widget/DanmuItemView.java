/*
 * Builds a row of course chips, one per StudyRecommendBean, each showing a type icon and the
 * course name. Tapping a chip opens CourseDetailsActivity for that course and then records a
 * "suggestedContent" analytics event. addData measures the view after adding its children, so its
 * measured size reflects all chips before any layout pass. The remaining fields are playback and
 * position state that callers store and read through the getters and setters; this class itself
 * never reads them.
 */
package com.elnora.read.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnora.read.R;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.bean.StudyRecommendBean;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;
import java.util.List;

/**
 * @name DanmuItemView
 * @description: 弹幕布局
 */
public class DanmuItemView extends LinearLayout {
    /**
     * These three fields are overwritten on every loop pass, so after addData they point only at
     * the last inflated chip.
     */
    private LinearLayout sll_course;
    private ImageView iv_course_type;
    private TextView tv_course_name;

    private Context mContext;

    //用于存储当前的播放相对时间
    private long currentPlayTime;
    //用于存储当前移动的距离
    private float danMuTranslateX;
    //用来标识是否改变了起始时间
    private boolean isStartPosition;
    //用来标识是否已经添加到了视图
    private boolean isAdd;
    //用来存储视图的宽度
    private int layoutWidth;
    /**
     * Kept separate from danMuTranslateX; both are only stored and returned here.
     */
    private float translateX;

    public DanmuItemView(Context context) {
        this(context, null);
    }

    public DanmuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DanmuItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The constructor context is later used for inflation, resources and starting the details
        // activity.
        mContext=context;
    }

    /**
     * 添加数据和视图
     *
     * @param dataList 需添加的数据集合
     */
    public void addData(List<StudyRecommendBean> dataList,int flag) {
        // Each call appends chips without removing existing children, so calling twice shows both
        // lists. An empty list adds nothing but still re-measures.
        for (int i=0;i<dataList.size();i++)
        {
            StudyRecommendBean recommendBean=dataList.get(i);
            // Inflated with a null parent, so the layout's root layout_ attributes are ignored and
            // addView applies this LinearLayout's default params.
            View view=LayoutInflater.from(mContext).inflate(R.layout.danmu_item,null);
            sll_course=view.findViewById(R.id.sll_course);
            iv_course_type=view.findViewById(R.id.iv_course_type);
            tv_course_name=view.findViewById(R.id.tv_course_name);
            sll_course.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap that BaseUtil reports as a double click does nothing: no activity and
                    // no event.
                    if (BaseUtil.isDoubleClick(v.getId()))
                        return;
                    // Reads the bean captured for this chip, not the shared fields, so each chip
                    // opens its own course.
                    int courseType=recommendBean.getCourseType();
                    String courseId=String.valueOf(recommendBean.getCourseId());
                    Intent intent=new Intent(mContext, CourseDetailsActivity.class);
                    intent.putExtra("courseId",courseId);
                    intent.putExtra("courseType",courseType);
                    mContext.startActivity(intent);
                    HashMap<String, String> map = new HashMap<>();
                    // courseID is added only for types 0, 1, 3 and 4; a type-2 course logs the
                    // event without it.
                    if (courseType==0){
                        map.put("courseID",courseId);
                    }else if (courseType==1){
                        map.put("courseID",courseId);
                    }else if (courseType==4){
                        map.put("courseID",courseId);
                    }else if (courseType==3){
                        map.put("courseID",courseId);
                    }
                    // flag 1 gives "learning_list", flag 0 gives "completed_list", and any other
                    // value adds no position key.
                    if (flag ==1){
                        map.put("position","learning_list");
                    }else if (flag==0){
                        map.put("position","completed_list");
                    }
                    MobclickAgentUtil.onEvent(mContext, "suggestedContent", map);
                }
            });
            int courseType=recommendBean.getCourseType();
            // Types other than 0, 1, 3 and 4 get no drawable here, so the icon keeps whatever the
            // layout sets.
            if (courseType==0)
            {
                iv_course_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_danmu_course));
            }
            else if (courseType==1)
            {
                iv_course_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_danmu_sr));
            }
            else if (courseType==4)
            {
                iv_course_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_danmu_sound));
            }
            else if (courseType==3)
            {
                iv_course_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_danmu_class));
            }
            tv_course_name.setText(recommendBean.getCourseName());
            addView(view);
        }
        // Both specs are 0, which is MeasureSpec.UNSPECIFIED, so children take their natural size.
        // getMeasuredWidth then gives the full chip row width.
        measure(0,0);
    }

    public long getCurrentPlayTime() {
        return currentPlayTime;
    }

    /**
     * This and the following setters only store values. They do not move or redraw the view.
     */
    public void setCurrentPlayTime(long currentPlayTime) {
        this.currentPlayTime = currentPlayTime;
    }

    public float getDanMuTranslateX() {
        return danMuTranslateX;
    }

    public void setDanMuTranslateX(float danMuTranslateX) {
        this.danMuTranslateX = danMuTranslateX;
    }

    public float getTranslateX() {
        return translateX;
    }

    public void setTranslateX(float translateX) {
        this.translateX = translateX;
    }

    public boolean isStartPosition() {
        return isStartPosition;
    }

    public void setStartPosition(boolean startPosition) {
        isStartPosition = startPosition;
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public void setLayoutWidth(int layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
