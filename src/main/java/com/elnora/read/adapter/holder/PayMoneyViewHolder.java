/*
 * Renders one recharge amount option from a TpPayModel: the coin count, the formatted price and a
 * highlight that depends on whether the option is selected. convert stores the bound position in
 * the public position field. It redraws colors and selection state on every call, so reused rows
 * never keep an old highlight.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.TpPayModel;

/**
 * des:充值金额
 */
@RecyclerItemViewId(R.layout.item_pay_money)
public class PayMoneyViewHolder extends ModelRecyclerAdapter.ModelViewHolder<TpPayModel> {

    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_num_hint)
    TextView tv_num_hint;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    public int position;

    public PayMoneyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(TpPayModel data, ModelRecyclerAdapter adapter, Context context, int point, String object) {
        position = point;
        // Selected rows turn all three texts color_5F9EFF and mark ll_money selected. Unselected
        // rows restore color_333333 and clear the selected state, so both branches touch the same
        // four views.
        if (data.isSelector()) {//选中
            tv_money.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
            tv_num.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
            tv_num_hint.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
            ll_money.setSelected(true);
        } else {
            tv_money.setTextColor(context.getResources().getColor(R.color.color_333333));
            tv_num.setTextColor(context.getResources().getColor(R.color.color_333333));
            tv_num_hint.setTextColor(context.getResources().getColor(R.color.color_333333));
            ll_money.setSelected(false);
        }
        int rechargeBookcoin = data.getRechargeBookcoin();
        // The count is shown as a plain integer, so 600 becomes "600".
        tv_num.setText(String.valueOf(rechargeBookcoin));

        String rechargePrice = data.getRechargePrice();
        tv_money.setText(context.getString(R.string.wallet_money_hint, rechargePrice));

    }
}
