/*
 * Shows one day's group of study records. A header shows the date, or '今天' (today) when it equals
 * the current date, above a nested RecyclerView of StudyHistoryChildrenHolder rows. The nested
 * adapter is created on the first bind of this holder and refreshed with update on later binds, so
 * a recycled group reuses it.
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
import com.elnora.read.bean.StudyRecordInfo;
import com.elnora.read.bean.StudyRecordVo;
import com.elnora.read.utils.DateUtils;

import java.util.List;

@RecyclerItemViewId(R.layout.item_study_record_group)
public class StudyHistoryHolder extends ModelRecyclerAdapter.ModelViewHolder<StudyRecordVo> {

    @BindView(R.id.tv_group_name)
    TextView tv_group_name;
    @BindView(R.id.rlv_data)
    RecyclerView rlv_data;
    private List<StudyRecordInfo> recordInfos;
    /**
     * Inner adapter, created once in addItemData; it is separate from convert's adapter parameter,
     * which belongs to the outer list and is not stored.
     */
    private ModelRecyclerAdapter adapter;
    private Context context;

    public StudyHistoryHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    @Override
    public void convert(StudyRecordVo item, ModelRecyclerAdapter adapter, Context context, int positon, String recordType) {
        this.context = context;
        String studyDate = item.getStudyDate();
        String time = DateUtils.getCurrentYMD();
        // This is a string comparison, so studyDate must use the same format as
        // DateUtils.getCurrentYMD to be labelled today.
        if (time.equals(studyDate)) {
            tv_group_name.setText("今天");
        } else {
            tv_group_name.setText(studyDate);
        }
        recordInfos = item.getStudyRecordInfo();
        // A null or empty list hides the inner list and leaves its adapter unchanged.
        if (recordInfos != null && recordInfos.size() > 0) {
            rlv_data.setVisibility(View.VISIBLE);
            addItemData();
        } else {
            rlv_data.setVisibility(View.GONE);
        }

    }

    private void addItemData() {
        if (adapter != null) {
            adapter.update(recordInfos);
        } else {
            // First bind: vertical layout, nested scrolling off so the outer list scrolls as one,
            // and no fixed size because the row count varies from group to group.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rlv_data.setLayoutManager(layoutManager);
            adapter = new ModelRecyclerAdapter<>(StudyHistoryChildrenHolder.class, recordInfos);
            rlv_data.setAdapter(adapter);
            rlv_data.setNestedScrollingEnabled(false);
            rlv_data.setHasFixedSize(false);
        }
    }
}
