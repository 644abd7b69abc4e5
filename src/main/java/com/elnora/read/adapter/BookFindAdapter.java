/*
 * Feeds a RecyclerView list in which each LTypeMcwBook's getType value picks the row layout and
 * holder class. After binding, the adapter keeps references to some holders: course-play holders,
 * BookHolders for types 4 and 35, and the most recent read-live holder. Outside callers can then
 * push play state, college course pages and appointment status straight to rows on screen without
 * rebinding. The play-state fields are stored as well, so rows bound later start from the latest
 * state. updateData swaps in the whole list and state, empties the holder lists and rebinds every
 * row, which fills them again.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.R;
import com.elnora.read.adapter.holder.BaseHolder;
import com.elnora.read.adapter.holder.BookHolder;
import com.elnora.read.adapter.holder.FindBannerUserViewHolder;
import com.elnora.read.adapter.holder.FindBannerViewHolder;
import com.elnora.read.adapter.holder.FindCoursePlayHolder;
import com.elnora.read.adapter.holder.FindEverydayCourseViewHolder;
import com.elnora.read.adapter.holder.FindNewSubscribeHolder;
import com.elnora.read.adapter.holder.FindRankViewHolder;
import com.elnora.read.adapter.holder.FindReadLiveHolder;
import com.elnora.read.adapter.holder.LecturerHolder;
import com.elnora.read.adapter.holder.SmallDataTwoHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.utils.BaseUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 发现
 */

public class BookFindAdapter extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    /**
     * Gets an entry on each bind of a course-play row and is emptied only by updateData, not on
     * recycle. A holder bound more than once therefore appears more than once and receives each
     * update once per entry.
     */
    private List<FindCoursePlayHolder> classContentViews = new ArrayList<>();
    /**
     * Only BookHolders bound to items of type 4 or 35 are kept here, until they are rebound or
     * recycled. updateCollegeCourse looks them up by moduleID.
     */
    private List<BookHolder> bookHolders = new ArrayList<>();
    /**
     * The current playback state is kept so that a FindCoursePlayHolder bound later is brought up
     * to date in onBindViewHolder.
     */
    private boolean mIsPlay;
    private String playCourseId;
    private int playCourseType;
    private String playAudioId;
    /**
     * Backs getItemCount and getItemViewType; adapter positions index straight into it.
     */
    private List<LTypeMcwBook> typeMcwBooks;
    private String pageType;
    /**
     * Holds the last holder bound for type 34 and is replaced at each such bind. It stays null
     * until the first bind, and updateFindReadLive does nothing while it is null.
     */
    private FindReadLiveHolder findReadLiveHolder;

    public BookFindAdapter(Context context, List<LTypeMcwBook> typeMcwBooks,String pageType) {
        this.context = context;
        this.typeMcwBooks = typeMcwBooks;
        this.pageType = pageType;
    }

    /**
     * Both holder lists are emptied before notifyDataSetChanged, because the rebind that follows
     * adds the holders again for the new data.
     */
    public void updateData(List<LTypeMcwBook> typeMcwBooks,String pageType, String playCourseId, int playCourseType, String playAudioId, boolean isPlay) {
        this.typeMcwBooks = typeMcwBooks;
        this.pageType = pageType;
        this.playCourseId = playCourseId;
        this.playCourseType = playCourseType;
        this.playAudioId = playAudioId;
        this.mIsPlay = isPlay;
        bookHolders.clear();
        classContentViews.clear();
        notifyDataSetChanged();
    }

    public void updateFindReadLive(String teamId, String activityId, int appointStatus){
        if (findReadLiveHolder!=null){
            findReadLiveHolder.updateAppointStatus(teamId,activityId,appointStatus);
        }
    }

    /**
     * 大学下面请求
     * @param modelId
     * @param pos
     * @param list
     */
    public void updateCollegeCourse(int modelId, int pos, List<CardCommon> list){
        // Only the first tracked holder whose moduleID equals modelId is updated. For example, if
        // two holders carry moduleID 12, only the one bound earlier gets the list.
        if (bookHolders != null && bookHolders.size()>0){
            for (BookHolder holder:bookHolders){
                if (holder.moduleID==modelId){
                    holder.updateCollegeCourse(pos,list);
                    break;
                }
            }
        }
    }

    /**
     * 大学下面请求
     * @param modelId
     * @param pageNo
     * @param pos
     * @param list
     */
    public void updateCollegeCourse(int modelId, int pageNo,int pos, List<CardCommon> list){
        // The signature takes (modelId, pageNo, pos), while the holder call takes (pos, pageNo,
        // list). As above, only the first matching holder is updated.
        if (bookHolders != null && bookHolders.size()>0){
            for (BookHolder holder:bookHolders){
                if (holder.moduleID==modelId){
                    holder.updateCollegeCourse(pos,pageNo,list);
                    break;
                }
            }
        }
    }

    /**
     * mIsPlay is left unchanged here; only updateClassPlayState and updateData set it.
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

    /**
     * Stores the play state so later binds start from it, then pushes it to holders that are
     * already collected.
     */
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
        // The two if-chains map the same type values to a layout and a holder, so they must be
        // kept in step. Types 7 and 11 share a layout and a holder. Any unlisted type, including 4
        // and 35, gets item_recyclerview with a BookHolder.
        View view;
        // view types are the values of LTypeMcwBook.getType()
        if (viewType == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.item_find_course_play, parent, false);
        } else if (viewType == 3) {
            view = LayoutInflater.from(context).inflate(R.layout.item_find_everyday_course, parent, false);
        } else if (viewType == 5) {
            view = LayoutInflater.from(context).inflate(R.layout.item_find_banner, parent, false);
        } else if (viewType == 7 || viewType == 11) {
            view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_media, parent, false);
        } else if (viewType == 10) {
            view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_lecturer, parent, false);
        } else if (viewType == 14) {
            view = LayoutInflater.from(context).inflate(R.layout.item_find_user_banner, parent, false);
        } else if (viewType == 31) {
            view = LayoutInflater.from(context).inflate(R.layout.item_find_new_subscribe, parent, false);
        } else if (viewType == 33) {
            view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_rank, parent, false);
        } else if (viewType == 34) {
            view = LayoutInflater.from(context).inflate(R.layout.item_find_read_live, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview, parent, false);
        }
        if (viewType == 2) {
            return new FindCoursePlayHolder(view);
        } else if (viewType == 3) {
            return new FindEverydayCourseViewHolder(view);
        } else if (viewType == 5) {
            return new FindBannerViewHolder(view);
        } else if (viewType == 7 || viewType == 11) {
            return new SmallDataTwoHolder(view);
        } else if (viewType == 10) {
            return new LecturerHolder(view);
        } else if (viewType == 14) {
            return new FindBannerUserViewHolder(view);
        } else if (viewType == 31) {
            return new FindNewSubscribeHolder(view);
        } else if (viewType == 33) {
            return new FindRankViewHolder(view);
        } else if (viewType == 34) {
            return new FindReadLiveHolder(view);
        } else {
            return new BookHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, final int position) {
        final LTypeMcwBook book = typeMcwBooks.get(position);
        // A reused holder is dropped from bookHolders first, so it is not left tracked under its
        // old item. It is added back below only if the new item's type is 4 or 35.
        bookHolders.remove(holder);
        // Banner rows are given "1", and banner, rank and course-play rows all get
        // "recommend_page" instead of pageType. BookHolder is the only holder that is also given
        // this adapter.
        if (holder instanceof FindBannerViewHolder) {
            holder.refreshData(context,book, position, "1", "recommend_page");
        } else if (holder instanceof FindRankViewHolder || holder instanceof FindCoursePlayHolder) {
            holder.refreshData(context,book, position, "recommend_page");
        } else {
            if (holder instanceof BookHolder){
                holder.refreshData(context,this,book, position,pageType);
            }else {
                holder.refreshData(context,book, position,pageType);
            }
        }

        if (holder instanceof FindCoursePlayHolder) {
            FindCoursePlayHolder coursePlayHolder = (FindCoursePlayHolder) holder;
            // The holder is tracked before the empty check, so it will still receive later play
            // updates when no course is playing at bind time.
            classContentViews.add((FindCoursePlayHolder) holder);
            // With no course id the holder keeps whatever refreshData showed.
            if (BaseUtil.isEmpty(playCourseId)) {
                return;
            }
            coursePlayHolder.updateClassPlayState(playCourseId, playCourseType, playAudioId, mIsPlay);
        }else if (holder instanceof BookHolder){
            if (book.getType()==4 || book.getType()==35) {
                bookHolders.add((BookHolder) holder);
            }
        }
        else if (holder instanceof FindReadLiveHolder) {
            // Only the newest read-live holder is kept; any earlier one stops receiving
            // appointment updates.
            findReadLiveHolder = (FindReadLiveHolder) holder;
        }

    }


    @Override
    public void onViewRecycled(BaseHolder holder) {
        super.onViewRecycled(holder);
        // Recycled BookHolders stop receiving college course updates; course-play holders are not
        // removed here.
        bookHolders.remove(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type value is used directly as the view type and must match one of the
        // branches in onCreateViewHolder.
        return typeMcwBooks.get(position).getType();
    }


    @Override
    public int getItemCount() {
        return typeMcwBooks.size();
    }
}
