/*
 * Shows one first-level course category in the left-hand list and highlights the row whose bean is
 * marked as selected with an underline image and a blue title.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CourseClassifyBean;

@RecyclerItemViewId(R.layout.item_classify_left)
public class ClassifyLeftHolder extends ModelRecyclerAdapter.ModelViewHolder<CourseClassifyBean> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_line)
    ImageView iv_line;
    @BindView(R.id.rl_classify)
    RelativeLayout rl_classify;

    public ClassifyLeftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(final CourseClassifyBean data, ModelRecyclerAdapter modelRecyclerAdapter, final Context context, int i, String extra) {
        tv_title.setText(data.getFirstClassifyName());
        // Selection is read from the bean on every bind, so moving the highlight means updating
        // isSelect on the beans and rebinding. Both branches set the color and the line
        // visibility, so a recycled row never keeps the state of an earlier row.
        if(data.isSelect()){
            iv_line.setVisibility(View.VISIBLE);
            tv_title.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
        }else {
            iv_line.setVisibility(View.GONE);
            tv_title.setTextColor(context.getResources().getColor(R.color.color_5f5f5f));
        }
    }
}
