/*
 * Base RecyclerView holder for typed rows. Its refreshData overloads all have empty bodies, and
 * subclasses override the ones their adapters call; an overload that is not overridden does
 * nothing when called.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.adapter.BookFindAdapter;
import com.elnora.read.adapter.CollegeTopAdapter;
import com.elnora.read.adapter.CourseDetailsAdapter;
import com.elnora.read.adapter.DiscussAdapter;
import com.elnora.read.adapter.ScoreTotalDataAdapter;

public class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View converView) {
        super(converView);
    }

    /**
     * Description：刷新数据
     *
     * @param data 数据信息
     */
    public void refreshData(Context context, T data, int itemNumber) {
    }

    /**
     * The overloads differ by whether a page type, a url or the calling adapter instance is
     * passed. A subclass must override the exact signature its adapter calls, since calling any
     * other overload silently does nothing.
     */
    public void refreshData(Context context, T data, int itemNumber, String pageType) {
    }

    public void refreshData(Context context, T data, int itemNumber, String pageType, String url) {
    }

    public void refreshData(Context context, BookFindAdapter bookFindAdapter, T data, int itemNumber, String pageType) {
    }

    public void refreshData(Context context, CollegeTopAdapter collegeTopAdapter, T data, int itemNumber, String pageType) {
    }

    public void refreshData(Context context, DiscussAdapter discussAdapter, T data, int itemNumber) {
    }

    public void refreshData(Context context, ScoreTotalDataAdapter scorePrepayAdapter, T data, int itemNumber) {
    }

    public void refreshData(Context context, CourseDetailsAdapter checkboxAdapterDecorator, T data, int itemNumber) {
    }
}
