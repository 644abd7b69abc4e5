/*
 * Binds one membership-category row: the category name, a remaining-days line built from two day
 * counts, and a unit-price line built from the deduction ratio, each through a string resource.
 * The constructor does not call ButterKnife.bind itself; the three view fields are filled by
 * VipDeductHolder_ViewBinding.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.ClassifyMemberModelVo;

@RecyclerItemViewId(R.layout.item_vip_deduct)
public class VipDeductHolder extends ModelRecyclerAdapter.ModelViewHolder<ClassifyMemberModelVo> {

    @BindView(R.id.tv_vip_name)
    TextView tv_vip_name;
    @BindView(R.id.tv_vip_surplus)
    TextView tv_vip_surplus;
    @BindView(R.id.tv_vip_unit_price)
    TextView tv_vip_unit_price;

    public VipDeductHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(ClassifyMemberModelVo classifyMemberModelVo, ModelRecyclerAdapter modelRecyclerAdapter, Context mContext, int position, String type) {
        tv_vip_name.setText(classifyMemberModelVo.getClassifyName());
        // Both day counts are turned into strings before being passed as the format arguments.
        tv_vip_surplus.setText(mContext.getString(R.string.vip_deduct_surplus,String.valueOf(classifyMemberModelVo.getMemberDays()),String.valueOf(classifyMemberModelVo.getPayMemberDays())));
        tv_vip_unit_price.setText(mContext.getString(R.string.vip_deduct_unit_price,classifyMemberModelVo.getDeductionRatio()));
    }
}
