/*
 * Shows a mixed list of area modules, choosing each row's layout and holder from the entry's zone
 * type. Types 2, 9, 10, 14 and 15 get their own layouts and holders. Every other type, including
 * 999 for a null entry, uses the default area layout and AreaBookHolder. While bound, an
 * AreaBookHolder whose entry has a non-empty change value is kept in bookHolders, so
 * updateCollegeCourse can push new content to the on-screen module with a matching moduleID
 * without rebinding the list. pageTye and mTabId come only from updateData, so rows bound before
 * that call get null and 0.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.R;
import com.elnora.read.adapter.holder.AreaAllBookHolder;
import com.elnora.read.adapter.holder.AreaBookHolder;
import com.elnora.read.adapter.holder.AreaBookThemeViewHolder;
import com.elnora.read.adapter.holder.AreaPressViewHolder;
import com.elnora.read.adapter.holder.BaseHolder;
import com.elnora.read.adapter.holder.FindBannerViewHolder;
import com.elnora.read.adapter.holder.FindRankViewHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.utils.BaseUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommonAreaAdapter extends RecyclerView.Adapter<BaseHolder> {

    private Context context;
    private List<LTypeMcwBook> typeMcwBooks;
    /**
     * Entries are added only in onBindViewHolder, and are removed when their holder is rebound or recycled.
     */
    private List<AreaBookHolder> bookHolders=new ArrayList<>();
    private String pageTye;
    private int mTabId;
    private String enterPage;
    public CommonAreaAdapter(Context context, List<LTypeMcwBook> typeMcwBooks,String enterPage) {
        this.context = context;
        this.typeMcwBooks = typeMcwBooks;
        this.enterPage=enterPage;
    }

    /**
     * Keeps the caller's list reference rather than copying it. notifyDataSetChanged rebinds every
     * visible row, which re-registers tracked holders with the new tab id.
     */
    public void updateData(List<LTypeMcwBook> typeMcwBooks, String pageTye,int mTabId) {
        this.typeMcwBooks = typeMcwBooks;
        this.pageTye = pageTye;
        this.mTabId=mTabId;
        this.notifyDataSetChanged();
    }

    /**
     * Updates only the first tracked holder whose moduleID equals syntheticalId, then stops. If
     * that module is not currently bound, for example scrolled off and recycled, the update is
     * dropped.
     */
    public void updateCollegeCourse(int syntheticalId,List<CardCommon>sortContents){
        if(bookHolders!=null&&bookHolders.size()>0){
            Iterator<AreaBookHolder> iterator=bookHolders.iterator();
            while(iterator.hasNext()){
                AreaBookHolder holder=iterator.next();
                if(holder.moduleID==syntheticalId){
                    holder.updateCollegeCourse(sortContents);
                    break;
                }
            }
        }
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // This chain and the holder chain below must list the same view types in step, or a holder
        // would receive a layout it does not expect.
        if (viewType == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_rank, parent, false);
        } else if (viewType == 9) {
            view = LayoutInflater.from(context).inflate(R.layout.item_find_banner, parent, false);
        } else if (viewType == 10) {
            // This layout is inflated with a null root, so its root layout params are not resolved
            // against the RecyclerView as the other layouts' are.
            view = LayoutInflater.from(context).inflate(R.layout.item_all_recyclerview, null, false);
        } else if(viewType==14){
            view=LayoutInflater.from(context).inflate(R.layout.item_area_press,parent,false);
        } else if(viewType==15){
            view=LayoutInflater.from(context).inflate(R.layout.item_area_book_theme,parent,false);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.item_area_recyclerview, parent, false);
        }

        if (viewType == 2) {
            return new FindRankViewHolder(view);
        } else if (viewType == 9) {
            return new FindBannerViewHolder(view);
        } else if (viewType == 10) {
            return new AreaAllBookHolder(view);
        }else if(viewType==14){
            return new AreaPressViewHolder(view);
        }else if(viewType==15){
            return new AreaBookThemeViewHolder(view);
        }else {
            return new AreaBookHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Entries may be null. Such a row reports view type 999, gets an AreaBookHolder, and
        // receives a null book here.
        LTypeMcwBook book=typeMcwBooks.get(position);
        // A holder reused for another position must not stay registered under its previous module.
        bookHolders.remove(holder);
        // Banner rows get a fixed "1" in place of pageTye, and rank rows get no page type at all.
        if(holder instanceof FindBannerViewHolder){
            holder.refreshData(context, book, position,"1",enterPage);
        }else if(holder instanceof FindRankViewHolder){
            holder.refreshData(context, book, position,enterPage);
        }else {
            holder.refreshData(context,book,position,pageTye,enterPage);
        }
        // Only AreaBookHolders with a non-null book and a non-empty change value are tracked, and
        // only they receive mTabId.
        if (holder instanceof AreaBookHolder&&book!=null&&!BaseUtil.isEmpty(book.getChange())){
            AreaBookHolder bookHolder=(AreaBookHolder)holder;
            bookHolder.setTabId(mTabId);
            bookHolders.add(bookHolder);
        }
    }

    @Override
    public void onViewRecycled(BaseHolder holder) {
        super.onViewRecycled(holder);
        bookHolders.remove(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to 999, which no branch in onCreateViewHolder matches, so it falls to
        // the default AreaBookHolder.
        if(typeMcwBooks.get(position)==null){
            return 999;
        }
        return typeMcwBooks.get(position).getZoneType();
    }

    @Override
    public int getItemCount() {
        return typeMcwBooks.size();
    }
}
