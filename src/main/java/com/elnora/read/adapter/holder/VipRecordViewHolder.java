/*
 * Binds one activation record row, passing the title, description and date through one helper that
 * hides each empty value.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.ActivationRecordBean;
import com.elnora.read.utils.BaseUtil;

/**
 * 开通记录的一条：名称、说明、日期
 */
@RecyclerItemViewId(R.layout.item_vip_record)
public class VipRecordViewHolder extends ModelRecyclerAdapter.ModelViewHolder<ActivationRecordBean> {
    private final TextView tv_title;
    private final TextView tv_desc;
    private final TextView tv_date;

    public VipRecordViewHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_vip_record_title);
        tv_desc = itemView.findViewById(R.id.tv_vip_record_desc);
        tv_date = itemView.findViewById(R.id.tv_vip_record_date);
    }

    @Override
    public void convert(ActivationRecordBean data, ModelRecyclerAdapter adapter, Context context, int position, String object) {
        setText(tv_title, data.getTitle());
        setText(tv_desc, data.getDesc());
        setText(tv_date, data.getDate());
    }

    /**
     * Non-empty text is set and the view shown; empty or null text only hides the view, so the old
     * text stays but is not seen. Visibility is set on both paths, so a recycled row never keeps a
     * field shown or hidden from its earlier item.
     */
    private static void setText(TextView textView, String text) {
        if (!BaseUtil.isEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
