/*
 * Shows a list of courses, each with audio entries, inside one list row, and tracks which audio is
 * selected and playing. refreshData builds a new CoursePlayHolder adapter from the book's class
 * content on every bind, or hides the container when there is none. updateClassContent and
 * updateClassPlayState change the MediaList flags inside mcwCourseVos and then refresh that
 * adapter, so they rely on refreshData having set both fields. Course and audio ids are compared
 * as the text made by String.valueOf.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.bean.McwCourseVo;
import com.elnora.read.bean.MediaList;

import java.util.List;

@RecyclerItemViewId(R.layout.item_find_course_play)
public class FindCoursePlayHolder extends BaseHolder<LTypeMcwBook> {
    @BindView(R.id.rlv_course_play)
    RecyclerView rlv_course_play;
    @BindView(R.id.ll_find_course_play)
    LinearLayout ll_find_course_play;


    private ModelRecyclerAdapter adapter;
    private View mItemView;
    private Context context;
    private List<McwCourseVo> mcwCourseVos;

    /**
     * Finds the first audio whose id matches, inside a course whose id and type both match, marks
     * it checked with the given play state, refreshes and returns; no other entry is touched. With
     * no match nothing changes and no refresh happens. Example: courseId "12", type 1, audio "7",
     * isPlay false leaves audio 7 of course 12 checked and paused.
     */
    public void updateClassPlayState(String courseId, int courseType, String audoId,boolean isPlay) {
        //课程列表数据
        if(mcwCourseVos == null || mcwCourseVos.size() <=0){
            return;
        }else{
            for(McwCourseVo classContent:mcwCourseVos){
                List<MediaList>  audioList= classContent.getAudioList();

                // Ids match only as exact decimal text, e.g. a course id of 12 matches "12" but
                // not "012".
                if(String.valueOf(classContent.getCourseId()).equals(courseId) && classContent.getCourseType() == courseType){
                    for(MediaList mediaList:audioList){
                        String mediaId = String.valueOf(mediaList.getAudioId());
                        if(mediaId.equals(audoId)){
                            mediaList.setIsChecked(true);
                            mediaList.setIsPlay(isPlay);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }
        }
    }

    //设置内容被选中
    public void updateClassContent(String courseId, int courseType, String audoId) {

        //课程列表数据
        if(mcwCourseVos == null || mcwCourseVos.size() <=0){
            return;
        }else{
            for(McwCourseVo classContent:mcwCourseVos){
                List<MediaList>  audioList= classContent.getAudioList();
                //更新页面数据 标识当前选择的内容
                if(String.valueOf(classContent.getCourseId()).equals(courseId) && classContent.getCourseType() == courseType){
                    for(MediaList mediaList:audioList){
                        String mediaId = String.valueOf(mediaList.getAudioId());
                        if(mediaId.equals(audoId)){
                            mediaList.setIsChecked(true);
                            mediaList.setIsPlay(true);
                        }else{
                            mediaList.setIsChecked(false);
                            mediaList.setIsPlay(false);
                        }
                    }
                }else{
                    for(MediaList mediaList:audioList){
                        mediaList.setIsChecked(false);
                        mediaList.setIsPlay(false);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }

    }

    public FindCoursePlayHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
        mItemView = converView;
    }

    @Override
    public void refreshData(Context context, LTypeMcwBook mcwBook, int position, String module) {
        this.context = context;
        mcwBook.setExposurePosition(position);
        mItemView.setTag(mcwBook);
        // Kept so the update methods edit the same objects the nested adapter displays.
        mcwCourseVos = mcwBook.getClassContent();
        if(mcwCourseVos == null || mcwCourseVos.size() <=0){
            ll_find_course_play.setVisibility(View.GONE);
        }else{
            //音频适配器
            LinearLayoutManager manager = new LinearLayoutManager(context);
            rlv_course_play.setLayoutManager(manager);
            // A new nested adapter is created on every bind; selection and play flags live in the
            // MediaList objects, so they carry over to the new adapter.
            adapter = new ModelRecyclerAdapter<>(CoursePlayHolder.class, mcwCourseVos, module);
            rlv_course_play.setAdapter(adapter);
            // With nested scrolling off, the inner list does not scroll by itself inside the outer
            // list.
            rlv_course_play.setNestedScrollingEnabled(false);
            rlv_course_play.setHasFixedSize(false);
            ll_find_course_play.setVisibility(View.VISIBLE);


        }


    }
}
