/*
 * Renders one training-camp category as a title and a nested vertical list of its camps, with each
 * row drawn by TrainCampListHolder. convert stores the context and the camp list, which the
 * row-click listener reads at click time. Tapping a row opens TrainCampDetailsActivity for that
 * camp.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.activity.TrainCampDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.TrainCampClassListBean;
import com.elnora.read.bean.TrainCampDataVo;

import java.util.List;

@RecyclerItemViewId(R.layout.item_train_camp_class_list)
public class TrainCampClassListHolder extends ModelRecyclerAdapter.ModelViewHolder<TrainCampClassListBean> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_train_camp_class)
    RecyclerView rlv_train_camp_class;

    private Context mContext;
    /**
     * Replaced on every convert, so a click's position indexes the list from the most recent bind.
     */
    private List<TrainCampDataVo> trainList;

    public TrainCampClassListHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The nested list is set up only when the class has at least one camp; a null or empty list
     * clears it.
     */
    @Override
    public void convert(TrainCampClassListBean data, ModelRecyclerAdapter modelAdapter, Context mContext, int position, String eventtype) {
        this.mContext = mContext;
        tv_title.setText(data.getTrainingCampClassifyName());
        trainList = data.getTrainList();
        if (trainList != null && trainList.size() > 0) {
            initRecyclerView();
        } else {
            // Clearing the adapter stops a recycled row from still showing the previous category's
            // camps.
            rlv_train_camp_class.setAdapter(null);
        }

    }

    private void initRecyclerView() {
        // Every bind that has camps creates a new layout manager and adapter, which replace any
        // set earlier on this nested view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rlv_train_camp_class.setLayoutManager(layoutManager);
        ModelRecyclerAdapter modelAdapter = new ModelRecyclerAdapter(TrainCampListHolder.class, trainList, "");
        rlv_train_camp_class.setAdapter(modelAdapter);
        modelAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, TrainCampDetailsActivity.class);
                // The camp id is sent as a String, and "camplistpage" tells the details screen
                // where it was opened from.
                intent.putExtra("campId", String.valueOf(trainList.get(position).getTrainingCampId()));
                intent.putExtra("enterpage", "camplistpage");
                mContext.startActivity(intent);
            }
        });

    }
}
