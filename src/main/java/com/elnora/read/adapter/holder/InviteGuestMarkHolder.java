/*
 * Shows one explanation entry from an InviteGuestExplainVo, a title and a body text, in a list
 * row. Each text view is filled and shown when BaseUtil.isEmpty reports its string as non-empty,
 * and is set to GONE otherwise. So a row with only a title collapses its explanation line, and a
 * recycled row drops its old text.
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
import com.elnora.read.bean.InviteGuestExplainVo;
import com.elnora.read.utils.BaseUtil;

@RecyclerItemViewId(R.layout.item_invite_guest_explain)
public class InviteGuestMarkHolder extends ModelRecyclerAdapter.ModelViewHolder<InviteGuestExplainVo> {
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_explain) TextView tv_explain;
    public InviteGuestMarkHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(InviteGuestExplainVo item, ModelRecyclerAdapter adapter, Context context, int position, String object) {
        String title = item.getTitle();
        if (!BaseUtil.isEmpty(title)){
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        String explain = item.getExplain();
        if (!BaseUtil.isEmpty(explain)){
            tv_explain.setText(explain);
            tv_explain.setVisibility(View.VISIBLE);
        } else {
            tv_explain.setVisibility(View.GONE);
        }
    }
}
