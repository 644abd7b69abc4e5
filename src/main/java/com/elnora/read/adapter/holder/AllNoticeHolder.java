/*
 * Shows a notice row: its one text view receives the notice title on every convert call, and the
 * annotated field is filled by the matching generated binding class.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.LNoticeVo;

@RecyclerItemViewId(R.layout.item_all_notice)
public class AllNoticeHolder extends
        ModelRecyclerAdapter.ModelViewHolder<LNoticeVo> {

    @BindView(R.id.tv_notice_content)
    TextView tv_notice_content;

    public AllNoticeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(LNoticeVo data, ModelRecyclerAdapter adapter, Context context, int positon,
                        String type) {
        // Only the title is read from the notice; no other field of it reaches the row.
        tv_notice_content.setText(data.getNoticeTitle());
    }
}
