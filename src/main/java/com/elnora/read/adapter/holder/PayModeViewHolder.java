/*
 * Shows one payment option from a PayType: an icon loaded by Glide, a name, a checkbox that
 * mirrors the option's selected flag and, for the coin option only, the available coin balance.
 * convert also records the row's adapter position in the public position field.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.PayType;

/**
 * des:支付方式
 */
@RecyclerItemViewId(R.layout.item_pay_mode)
public class PayModeViewHolder extends ModelRecyclerAdapter.ModelViewHolder<PayType> {

    @BindView(R.id.cb_select)
    CheckBox cb_select;
    @BindView(R.id.iv_pay_icon)
    ImageView iv_pay_icon;
    @BindView(R.id.tv_pay_name)
    TextView tv_pay_name;
    @BindView(R.id.tv_vip_balance)
    TextView tv_vip_balance;
    public int position;

    public PayModeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(PayType data, ModelRecyclerAdapter adapter, Context context, int point, String object) {
        position = point;
        // getPayType must be non-null here. Only the exact value coinpay shows the balance. Every
        // other type hides it, so a recycled row drops a stale balance.
        if (data.getPayType().equals("coinpay")) {
            tv_vip_balance.setVisibility(View.VISIBLE);
            tv_vip_balance.setText(context.getString(R.string.vip_balance, data.getAvailableCoinNum()));
        } else {
            tv_vip_balance.setVisibility(View.GONE);
        }
        cb_select.setChecked(data.isSelector());
        tv_pay_name.setText(data.getName());
        Glide.with(context).load(data.getPicUrl()).into(iv_pay_icon);
    }
}
