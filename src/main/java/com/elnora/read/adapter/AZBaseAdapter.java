/*
 * Gives subclasses the item count and sort-letter lookups over an AreaCode list, which is held by
 * reference rather than copied. Subclasses create and bind the view holders.
 */
package com.elnora.read.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.bean.AreaCode;

import java.util.List;

/**
 * 字母索引列表的基础适配器：数据按首字母排好序，getSortLettersFirstPosition 找到某个字母的第一项，
 * getSortLetters 给分组标题用。
 */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<AreaCode> mDataList;

    public AZBaseAdapter(List<AreaCode> dataList) {
        mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * 某一项的分组字母
     */
    public String getSortLetters(int position) {
        // Out-of-range positions and a null list return null instead of throwing.
        if (mDataList == null || position < 0 || position >= mDataList.size()) {
            return null;
        }
        return mDataList.get(position).getmSortLetters();
    }

    /**
     * @return 第一个分组字母为 letter 的位置，没有返回 -1
     */
    public int getSortLettersFirstPosition(String letter) {
        if (mDataList == null || letter == null) {
            return -1;
        }
        // A linear scan using case-sensitive equals: with letters [A, A, B], "B" returns 2 and "b"
        // returns -1.
        for (int i = 0; i < mDataList.size(); i++) {
            if (letter.equals(mDataList.get(i).getmSortLetters())) {
                return i;
            }
        }
        return -1;
    }
}
