/*
 * Binds one notice entry: the title appears only when it is non-empty, and the content is always
 * set.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.VipNoticeBean;
import com.elnora.read.utils.BaseUtil;

/**
 * 会员/购票须知的一条：标题与说明
 */
@RecyclerItemViewId(R.layout.item_vip_notice)
public class VipNoticeViewHolder extends ModelRecyclerAdapter.ModelViewHolder<VipNoticeBean> {
    private final TextView tv_title;
    private final TextView tv_content;

    public VipNoticeViewHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_vip_notice_title);
        tv_content = itemView.findViewById(R.id.tv_vip_notice_content);
    }

    @Override
    public void convert(VipNoticeBean data, ModelRecyclerAdapter adapter, Context context, int position, String object) {
        String title = data.getTitle();
        if (!BaseUtil.isEmpty(title)) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than empty text frees the title's space, so an untitled entry starts
            // with its content.
            tv_title.setVisibility(View.GONE);
        }
        // Set on every bind, so a recycled row never shows the content of its earlier entry.
        tv_content.setText(data.getContent());
    }
}
