/*
 * Binds one withdrawal-amount option into a recycler row. The constructor looks up the four child
 * views once per row, and convert runs on each bind to restyle that row from the model's selector
 * flag and fill in the amount.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.WithdrawMoneyModel;
import com.elnora.read.utils.BaseUtil;

/**
 * 提现金额选项，选中项高亮
 */
@RecyclerItemViewId(R.layout.item_pay_money)
public class WithdrawMoneyViewHolder extends ModelRecyclerAdapter.ModelViewHolder<WithdrawMoneyModel> {
    /**
     * The view references are final and found only in the constructor, so convert never calls
     * findViewById again when a row is recycled.
     */
    private final TextView tv_num;
    private final TextView tv_money;
    private final TextView tv_num_hint;
    private final LinearLayout ll_money;

    public WithdrawMoneyViewHolder(View itemView) {
        super(itemView);
        tv_num = itemView.findViewById(R.id.tv_num);
        tv_money = itemView.findViewById(R.id.tv_money);
        tv_num_hint = itemView.findViewById(R.id.tv_num_hint);
        ll_money = itemView.findViewById(R.id.ll_money);
    }

    @Override
    public void convert(WithdrawMoneyModel data, ModelRecyclerAdapter adapter, Context context, int position, String object) {
        // The text color and the container's selected state both come from isSelector(). Both
        // branches set a color, so a recycled row never keeps the highlight of the item it showed
        // before. getColor here is the Resources form that takes no theme.
        int color = context.getResources().getColor(data.isSelector() ? R.color.color_5F9EFF : R.color.color_333333);
        tv_num.setTextColor(color);
        tv_money.setTextColor(color);
        ll_money.setSelected(data.isSelector());
        // The amount goes through String.valueOf and then BaseUtil.stripTrailingZeros before it is
        // shown. The unit text on the next line is fixed and is reset on every bind.
        tv_num.setText(BaseUtil.stripTrailingZeros(String.valueOf(data.getMoney())));
        tv_money.setText("元");
        // The hint view is hidden on every bind, so no path in this holder shows it.
        tv_num_hint.setVisibility(View.GONE);
    }
}
