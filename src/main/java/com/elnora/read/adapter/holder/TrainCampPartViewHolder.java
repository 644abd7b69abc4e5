/*
 * Binds one course-session row in the nested session list: serial number, optional section title,
 * a flag label chosen by section type, a description, and a divider line that is hidden on the
 * last row. Every view is set in both branches of its condition, so a recycled row carries nothing
 * over.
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
import com.elnora.read.bean.TrainSingleVo;
import com.elnora.read.utils.BaseUtil;

@RecyclerItemViewId(R.layout.item_train_camp_part)
public class TrainCampPartViewHolder extends ModelRecyclerAdapter.ModelViewHolder<TrainSingleVo> {

    public int position;

    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.tv_course_flag)
    TextView tv_course_flag;
    @BindView(R.id.tv_explain)
    TextView tv_explain;
    @BindView(R.id.v_line)
    View v_line;

    public TrainCampPartViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(TrainSingleVo t, ModelRecyclerAdapter modelRecyclerAdapter, Context context, int position, String type) {
        this.position = position;
        tv_number.setText(String.valueOf(t.getSerialNumber()));
        String sectionTitle = t.getSectionTitle();
        if (!BaseUtil.isEmpty(sectionTitle)) {
            tv_course_name.setText(sectionTitle);
            tv_course_name.setVisibility(View.VISIBLE);
        } else {
            tv_course_name.setVisibility(View.GONE);
        }
        int sectionType = t.getSectionType();
        // Section type 0 and 1 each get a fixed label; any other value hides the flag.
        if (sectionType == 0) {
            tv_course_flag.setText("直播");
            tv_course_flag.setVisibility(View.VISIBLE);
        } else if (sectionType == 1) {
            tv_course_flag.setText("线下");
            tv_course_flag.setVisibility(View.VISIBLE);
        } else {
            tv_course_flag.setVisibility(View.GONE);
        }
        String sectiondesc = t.getSectiondesc();
        if (!BaseUtil.isEmpty(sectiondesc)) {
            tv_explain.setText(sectiondesc);
        } else {
            // Setting empty text rather than skipping the call keeps the previous row's
            // description from showing.
            tv_explain.setText("");
        }
        // With 4 items, only position 3 equals getItemCount() - 1, so it loses the divider while
        // positions 0 to 2 keep it.
        if (position == modelRecyclerAdapter.getItemCount() - 1) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }
    }
}
