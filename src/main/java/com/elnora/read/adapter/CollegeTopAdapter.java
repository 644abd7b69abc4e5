/*
 * Feeds the college home list, where each LTypeMcwBook's getType value (1, 2, 3, 4 or 6) picks a
 * navigation, notice, course-play, banner or rank row. Bound course-play holders are collected so
 * that play-state changes from outside reach rows on screen. The latest state is stored so that
 * rows bound later start from it. updateData replaces the list and state, empties the collected
 * holders and rebinds every row.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.R;
import com.elnora.read.adapter.holder.BaseHolder;
import com.elnora.read.adapter.holder.CollegeNavigationHolder;
import com.elnora.read.adapter.holder.CollegeNoticeHolder;
import com.elnora.read.adapter.holder.FindBannerViewHolder;
import com.elnora.read.adapter.holder.FindCoursePlayHolder;
import com.elnora.read.adapter.holder.FindRankViewHolder;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.utils.BaseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 大学首页
 */

public class CollegeTopAdapter extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    private String enterPage;
    /**
     * Gets an entry on each course-play bind and is emptied only by updateData, so a holder bound
     * again is listed again and updated once per entry.
     */
    private List<FindCoursePlayHolder> classContentViews = new ArrayList<>();
    private boolean mIsPlay;
    private String playCourseId;
    private int playCourseType;
    private String playAudioId;
    private List<LTypeMcwBook> collegeTopBeans;
    /**
     * Used only through isFirst and setFirst; binding never reads it.
     */
    private boolean isFirst;

    public CollegeTopAdapter(Context context, List<LTypeMcwBook> collegeTopBeans,String enterPage) {
        this.context = context;
        this.collegeTopBeans = collegeTopBeans;
        this.enterPage = enterPage;
    }

    /**
     * The holder list is emptied before the rebind, which fills it again from the new data.
     */
    public void updateData(List<LTypeMcwBook> collegeTopBeans, String enterPage,String playCourseId, int playCourseType, String playAudioId, boolean isPlay) {
        this.collegeTopBeans = collegeTopBeans;
        this.enterPage = enterPage;
        this.playCourseId = playCourseId;
        this.playCourseType = playCourseType;
        this.playAudioId = playAudioId;
        this.mIsPlay = isPlay;
        classContentViews.clear();
        notifyDataSetChanged();

    }


    /**
     * mIsPlay is left as it was; only updateClassPlayState and updateData change it.
     */
    public void updateClassContent(String playCourseId, int playCourseType, String playAudioId) {
        this.playCourseId = playCourseId;
        this.playCourseType = playCourseType;
        this.playAudioId = playAudioId;
        if (classContentViews != null && classContentViews.size() > 0) {
            for (FindCoursePlayHolder holder : classContentViews) {
                holder.updateClassContent(playCourseId, playCourseType, playAudioId);
            }
        }
    }

    public void updateClassPlayState(String playCourseId, int playCourseType, String playAudioId, boolean isPlay) {
        this.playCourseId = playCourseId;
        this.playCourseType = playCourseType;
        this.playAudioId = playAudioId;
        this.mIsPlay = isPlay;
        if (classContentViews != null && classContentViews.size() > 0) {
            for (FindCoursePlayHolder holder : classContentViews) {
                holder.updateClassPlayState(playCourseId, playCourseType, playAudioId, isPlay);
            }
        }
    }


    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 1, 2, 3, 4 and 6 are handled, so the data must hold no other type. For any
        // other value the view stays null and the second chain returns null.
        View view = null;
        // view types are the values of LTypeMcwBook.getType()
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_college_navigation, parent, false);
        } else if (viewType == 2) {
            view =  LayoutInflater.from(context).inflate(R.layout.item_college_notice,parent,false);
        } else if (viewType == 3) {
            view =  LayoutInflater.from(context).inflate(R.layout.item_find_course_play,parent,false);
        } else if (viewType == 4) {
            view =  LayoutInflater.from(context).inflate(R.layout.item_find_banner,parent,false);
        } else if (viewType == 6) {
            view =  LayoutInflater.from(context).inflate(R.layout.item_recyclerview_rank,parent,false);
        }

        if (viewType == 1) {
            return new CollegeNavigationHolder(view);
        } else if (viewType == 2) {
            return new CollegeNoticeHolder(view);
        } else if (viewType == 3) {
            return new FindCoursePlayHolder(view);
        } else if (viewType == 4) {
            return new FindBannerViewHolder(view);
        } else if (viewType == 6) {
            return new FindRankViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, final int position) {

        final LTypeMcwBook book = collegeTopBeans.get(position);
        // Banner rows here are given "2", while BookFindAdapter passes "1". The notice holder is
        // the only one also given this adapter.
        if (holder instanceof FindBannerViewHolder) {
            holder.refreshData(context,book, position, "2",enterPage);
        } else if (holder instanceof CollegeNoticeHolder) {
            holder.refreshData(context,this,book, position,enterPage);
        }
        else {
            holder.refreshData(context,book, position,enterPage);
        }

        if (holder instanceof FindCoursePlayHolder) {
            FindCoursePlayHolder coursePlayHolder = (FindCoursePlayHolder) holder;
            // The holder is tracked before the empty check, so it still gets later play updates
            // when nothing is playing at bind time.
            classContentViews.add((FindCoursePlayHolder) holder);
            if (BaseUtil.isEmpty(playCourseId)) {
                return;
            }
            coursePlayHolder.updateClassPlayState(playCourseId, playCourseType, playAudioId, mIsPlay);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The item's type is the view type, so it must match a branch in onCreateViewHolder.
        return collegeTopBeans.get(position).getType();
    }


    @Override
    public int getItemCount() {
        return collegeTopBeans.size();
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

}
