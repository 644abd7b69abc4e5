/*
 * Shows one wallet detail record in a recycler row: the views are found once when the holder is
 * built, and each convert call copies the record's amount, type name, formatted date and remark
 * text into them and remembers the row position.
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
import com.elnora.read.bean.WalletDetailsVo;
import com.elnora.read.utils.DateUtils;

@RecyclerItemViewId(R.layout.item_account_detail)
public class AccountDetailHolder extends ModelRecyclerAdapter.ModelViewHolder<WalletDetailsVo> {
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_hint_info)
    TextView tv_hint_info;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    public int position;

    public AccountDetailHolder(View itemView) {
        super(itemView);
        // Binding here fills the four annotated TextView fields, so convert can set text on them
        // without any further view lookups.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(final WalletDetailsVo data, ModelRecyclerAdapter adapter,
                        Context context, int positon, String type) {
        this.position = positon;
        String inOrOut = data.getAmount();
        tv_money.setText(inOrOut);
        tv_hint_info.setText(data.getTypeName());
        tv_data.setText(DateUtils.getToStringYMDHM(data.getDate()));
        tv_remark.setText(data.getReson());
    }
}
