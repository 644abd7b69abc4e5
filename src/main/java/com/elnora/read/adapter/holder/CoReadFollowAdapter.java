/*
 * A single RecyclerView adapter serves four co-reading lists, and the mode is set by whichever
 * update method ran last. Each update method stores its list, sets mType and calls
 * notifyDataSetChanged. getItemViewType returns mType for every position, so all rows at a given
 * time share one layout. Modes 0 and 2 use reading rows fed by readingList and findGroupList.
 * Modes 1 and 3 use activity rows that share eventList. Binding goes through the refreshData
 * overloads of BaseHolder.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.R;
import com.elnora.read.bean.CoReadGroupBean;

import java.util.ArrayList;
import java.util.List;

public class CoReadFollowAdapter extends RecyclerView.Adapter<BaseHolder> {
    private Context context;

    private int mType; //标记（每个fragment一次性加载此adapter，加一个type判断）

    private List<CoReadGroupBean> readingList = new ArrayList<>(); //我的共读中
    private List<CoReadGroupBean> eventList = new ArrayList<>(); //我的活动
    private List<CoReadGroupBean> findGroupList = new ArrayList<>(); //发现-共读小组列表
    private String enterPage = "";// 来源页面

    public CoReadFollowAdapter(Context context) {
        this.context = context;
    }

    /**
     * The update methods store the caller's list reference itself, so later changes to that list
     * appear on the next bind or count.
     */
    public void upReading(List<CoReadGroupBean> readingList) {
        mType = 0;
        this.readingList = readingList;
        notifyDataSetChanged();
    }

    public void upEvent(List<CoReadGroupBean> eventList) {
        mType = 1;
        this.eventList = eventList;
        notifyDataSetChanged();
    }

    public void upFindGroup(List<CoReadGroupBean> findGroupBeans) {
        mType = 2;
        this.findGroupList = findGroupBeans;
        notifyDataSetChanged();
    }

    /**
     * This method shares eventList with upEvent, so only mType tells mode 1 from mode 3.
     */
    public void upFindEvent(List<CoReadGroupBean> eventList) {
        mType = 3;
        this.eventList = eventList;
        notifyDataSetChanged();
    }

    /**
     * Both overrides are empty, so attaching or detaching a row does no work.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull BaseHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseHolder holder) {
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Types 0 and 2 inflate the reading layout for MyCoReadingViewHolder. Types 1 and 3 inflate
        // the activities layout for MyActivitiesViewHolder.
        if (viewType == 0 || viewType == 2) {// 我的共读中
            view = LayoutInflater.from(context).inflate(R.layout.item_my_coreading, parent, false);
        } else if (viewType == 1 || viewType == 3) {// 我的活动
            view = LayoutInflater.from(context).inflate(R.layout.item_my_activities, parent, false);
        }

        switch (viewType) {
            case 0:
            case 2:
                return new MyCoReadingViewHolder(view);
            case 1:
            case 3:
                return new MyActivitiesViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // Mode 1 and 3 rows also receive enterPage. Mode 0 and 2 rows do not.
        if (mType == 0) {
            holder.refreshData(context, readingList.get(position), position);
        } else if (mType == 1 || mType == 3) {
            holder.refreshData(context, eventList.get(position), position, enterPage);
        } else if (mType == 2) {
            holder.refreshData(context, findGroupList.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the current mode as its view type. After a mode switch, RecyclerView
        // does not reuse holders pooled under the old type for the new one.
        return mType;
    }

    @Override
    public int getItemCount() {

        // Counts follow the same mapping as binding. Any mType other than 0, 1 or 3, which
        // includes 2, falls through to findGroupList.
        if (mType == 0) {
            return readingList.size();
        } else if (mType == 1 || mType == 3) {
            return eventList.size();
        }
        return findGroupList.size();
    }

    public String getEnterPage() {
        return enterPage;
    }

    /**
     * Only mode 1 and 3 binding reads enterPage, so set it before the update call that triggers
     * binding.
     */
    public void setEnterPage(String enterPage) {
        this.enterPage = enterPage;
    }
}
