/*
 * Binds one training-camp order row: the cover loads through Glide with a placeholder, followed by
 * the title, order number and date. The price row is shown only when the adapter's type string is
 * "myTrainCamp". In every other case, including a null type, it is hidden, so a recycled row never
 * keeps a stale price.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.TrainCampBean;
import com.elnora.read.utils.BaseUtil;

@RecyclerItemViewId(R.layout.item_train_camp)
public class TrainCampHolder extends ModelRecyclerAdapter.ModelViewHolder<TrainCampBean> {

    public int position;

    @BindView(R.id.iv_imageUrl)
    ImageView iv_imageUrl;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;

    public TrainCampHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(TrainCampBean t, ModelRecyclerAdapter modelRecyclerAdapter, Context context, int position, final String type) {
        this.position = position;
        Glide.with(context).load(t.getTrainingCampImageUrl()).placeholder(R.mipmap.img_cover_default).into(iv_imageUrl);
        tv_name.setText(t.getTrainingCampTitle());
        tv_order.setText(t.getTrainingCampOrderNo());
        tv_order_time.setText(t.getDate());
        // isEmpty is checked first so that equals is never called on a null type.
        if (!BaseUtil.isEmpty(type) && type.equals("myTrainCamp")) {
            tv_order_price.setText(t.getAmount());
            tv_order_price.setVisibility(View.VISIBLE);
        } else {
            tv_order_price.setVisibility(View.GONE);
        }
    }
}
