/*
 * Binds one reader row in the nested reader list: circular avatar, name, job title and a bottom
 * gap. Tapping the row opens ReaderDetailsActivity for that reader. convert stores the item and
 * context in fields that onclick reads, so a click only works after the row has been bound.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.ReaderDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.TrainSingleVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;

@RecyclerItemViewId(R.layout.item_train_camp_reader)
public class TrainCampReaderViewHolder extends ModelRecyclerAdapter.ModelViewHolder<TrainSingleVo> {

    public Context mContext;
    private TrainSingleVo mItem;

    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_readerName)
    TextView tv_readerName;
    @BindView(R.id.tv_readerTitle)
    TextView tv_readerTitle;

    public TrainCampReaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(TrainSingleVo t, ModelRecyclerAdapter modelRecyclerAdapter, Context context, int position, String type) {
        this.mItem = t;
        this.mContext = context;
        Glide.with(context).load(t.getTrainingReaderImage()).placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform()).into(iv_head);
        tv_readerName.setText(t.getTrainingReaderName());
        String trainingReaderJobTitle = t.getTrainingReaderJobTitle();
        if (!BaseUtil.isEmpty(trainingReaderJobTitle)) {
            tv_readerTitle.setText(trainingReaderJobTitle);
        } else {
            // Setting empty text keeps a recycled row from showing the previous reader's title.
            tv_readerTitle.setText("");
        }
        // The new params copy the current ones, and only the bottom margin changes. With 3 items,
        // positions 0 and 1 get a dp_8 gap and position 2 gets none, so no gap follows the last
        // row.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rl_content.getLayoutParams());
        if (position == modelRecyclerAdapter.getItemCount() - 1) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.dp_8));
        }
        rl_content.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.rl_content})
    public void onclick(View view) {
        // Repeated taps on the same view id are ignored, so the details screen is not opened
        // twice.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.rl_content) {
            Intent intent = new Intent(mContext, ReaderDetailsActivity.class);
            // The reader id is sent as a string under the "readerId" key, and a fixed value goes
            // under "Enterpage".
            intent.putExtra("readerId", String.valueOf(mItem.getTrainingReaderId()));
            intent.putExtra("Enterpage", "campdetailspage");
            mContext.startActivity(intent);
        }
    }
}
