/*
 * Binds each string of a banner's data list to a single text row inflated from item_vertical_text.
 * mType, fixed at construction, picks the text color for every row: 0 gives the grey color and any
 * other value the dark one.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.R;
import com.elnora.read.utils.BaseUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class VerticalTextAdapter extends BannerAdapter<String, VerticalTextAdapter.VerticalTextHolder> {
    private Context mContext;
    private int mType;

    public VerticalTextAdapter(Context context, List<String> mDatas, int mType) {
        super(mDatas);
        mContext = context;
        this.mType = mType;
    }

    @Override
    public VerticalTextHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new VerticalTextHolder(BannerUtils.getView(parent, R.layout.item_vertical_text));
    }

    @Override
    public void onBindView(VerticalTextHolder holder, String data, int position, int size) {
        if (mType == 0)
            holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.color_8A8A8A));
        else holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.color_202020));

        // Empty data is set explicitly to an empty string so a reused holder never keeps the
        // previous item's text.
        if (!BaseUtil.isEmpty(data))
            holder.tv_content.setText(data);
        else holder.tv_content.setText("");
    }

    /**
     * Caches the single TextView so each bind only sets color and text.
     */
    static class VerticalTextHolder extends RecyclerView.ViewHolder {

        public TextView tv_content;

        public VerticalTextHolder(View view) {
            super(view);
            this.tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
