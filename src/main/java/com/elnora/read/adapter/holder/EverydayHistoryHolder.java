/*
 * Renders one day group of daily picks as a header label above a nested vertical list of
 * CardCommon cards. convert shows "今天" when the group's day string equals
 * DateUtils.getCurrentYMD(), otherwise it shows the raw day, and it hides the nested list when the
 * day has no cards. The nested adapter is built on the first bind that has cards and reused
 * afterwards through update, so a recycled holder keeps one adapter and one layout manager across
 * binds.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.EverydayHistoryVo;
import com.elnora.read.utils.DateUtils;

import java.util.List;

/**
 * 类描述：每日精华的日期分组
 */
@RecyclerItemViewId(R.layout.item_everyday_group)
public class EverydayHistoryHolder extends ModelRecyclerAdapter.ModelViewHolder<EverydayHistoryVo> {
    @BindView(R.id.tv_group_name)
    TextView tv_group_name;
    @BindView(R.id.rlv_data)
    RecyclerView rlv_data;
    private ModelRecyclerAdapter adapter;

    private Context context;

    /**
     * Cards of the most recently bound day; addItemData reads this field, so convert must set it
     * before calling addItemData.
     */
    private List<CardCommon> sortContents;
    public EverydayHistoryHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    @Override
    public void convert(EverydayHistoryVo everydayHistoryVo, ModelRecyclerAdapter adapter, Context context, int positon, String module) {
        this.context = context;
        String day = everydayHistoryVo.getDay();
        // This is a plain string match, so the day text must use exactly the format getCurrentYMD
        // returns; any other format always shows the raw day.
        if(DateUtils.getCurrentYMD().equals(day)){
            tv_group_name.setText("今天");
        }else{
            tv_group_name.setText(day);
        }
        sortContents = everydayHistoryVo.getData();
        if(sortContents != null  && sortContents.size() > 0){
            rlv_data.setVisibility(View.VISIBLE);
            addItemData();
        }else{
            rlv_data.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the nested adapter only while adapter is still null; later binds hand the new list to
     * the existing adapter and skip the layout setup. Every card in the nested list is bound with
     * module "6".
     */
    private void addItemData() {
        if(adapter != null){
            adapter.update(sortContents);
        }else{
            LinearLayoutManager manager = new LinearLayoutManager(context);
            rlv_data.setLayoutManager(manager);
            adapter = new ModelRecyclerAdapter<>(CardCommonHolder.class, sortContents, "6");
            rlv_data.setAdapter(adapter);
            // With nested scrolling off, the inner list does not scroll by itself inside the outer
            // list.
            rlv_data.setNestedScrollingEnabled(false);
            rlv_data.setHasFixedSize(false);
        }
    }
}
