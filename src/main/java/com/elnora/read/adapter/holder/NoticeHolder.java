/*
 * Fills a notice row with the notice title and hides the text view when there is no title.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.LNoticeVo;
import com.elnora.read.utils.BaseUtil;

@RecyclerItemViewId(R.layout.item_notice)
public class NoticeHolder extends ModelRecyclerAdapter.ModelViewHolder<LNoticeVo> {
    @BindView(R.id.tv_notice_content)
    TextView tv_notice_content;
    public NoticeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void convert(LNoticeVo noticeVo, ModelRecyclerAdapter adapter, Context mContext, int position, String flag) {
        String noticeContent = noticeVo.getNoticeTitle();
        // A recycled row must have its visibility set in both branches. Otherwise a hidden view
        // would stay hidden for a later notice that does have a title.
        if (!BaseUtil.isEmpty(noticeContent)) {
            tv_notice_content.setText(noticeContent);
            tv_notice_content.setVisibility(View.VISIBLE);
        } else {
            tv_notice_content.setVisibility(View.GONE);
        }
    }
}
