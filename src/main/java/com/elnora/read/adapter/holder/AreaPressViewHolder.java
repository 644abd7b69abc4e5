/*
 * Shows a press area: an optional title header above a three-column grid of press items, built by
 * ModelRecyclerAdapter with PressGridViewHolder rows. When the item carries no press content, the
 * whole section is hidden. Each bind installs a new layout manager and a new adapter on the inner
 * list, while the spacing decoration is attached only once per holder.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.utils.BaseUtil;

import java.util.List;

@RecyclerItemViewId(R.layout.item_area_press)
public class AreaPressViewHolder extends BaseHolder<LTypeMcwBook> {

    @BindView(R.id.ll_area_course)
    LinearLayout ll_area_course;
    @BindView(R.id.rl_area_type)
    RelativeLayout rl_area_type;
    @BindView(R.id.tv_type_area_name)
    TextView tv_type_area_name;
    @BindView(R.id.rlv_area_course)
    RecyclerView rlv_area_course;
    /**
     * Besides holding the current adapter, its null state marks a holder that has never been bound
     * with content, which gates the one-time decoration.
     */
    private ModelRecyclerAdapter adapter;

    public AreaPressViewHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    @Override
    public void refreshData(final Context context, LTypeMcwBook mcwBook, int itemNumber, String pageType, String url) {

        List pressContent = mcwBook.getPressContent();
        if (pressContent != null && pressContent.size() > 0) {
            String title = mcwBook.getTitle();
            if (!BaseUtil.isEmpty(title)) {
                tv_type_area_name.setText(title);
                rl_area_type.setVisibility(View.VISIBLE);
            } else {
                rl_area_type.setVisibility(View.GONE);
            }

            // A new three-column manager is set on every bind, replacing the previous one.
            GridLayoutManager ya_manager = new GridLayoutManager(context, 3);
            rlv_area_course.setLayoutManager(ya_manager);
            // The spacing decoration is added only once, on the first bind
            if (adapter == null) {
                rlv_area_course.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                        // Each cell gets dp_4 on its left and right, so neighbouring cells are
                        // twice that apart and the outer cells sit one dp_4 from the edges.
                        int paddingValue = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
                        rect.left = rect.right = paddingValue;
                    }
                });
            }
            adapter = new ModelRecyclerAdapter(PressGridViewHolder.class, pressContent);
            rlv_area_course.setAdapter(adapter);
            // Nested scrolling is turned off so the inner grid does not scroll on its own inside
            // the outer list.
            rlv_area_course.setNestedScrollingEnabled(false);
            rlv_area_course.setHasFixedSize(false);
            rlv_area_course.setVisibility(View.VISIBLE);
            ll_area_course.setVisibility(View.VISIBLE);
        } else {
            ll_area_course.setVisibility(View.GONE);
        }
    }

}
