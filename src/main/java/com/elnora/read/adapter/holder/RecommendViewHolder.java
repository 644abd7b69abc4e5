/*
 * Renders a course page's editor recommendation block as a nested vertical list, with one
 * CourseMarkHolder row per entry of the bean's editor content. Every refreshData call installs a
 * fresh layout manager and adapter, so the inner list always reflects the current bean.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CourseLTypeBean;

import java.util.List;

@RecyclerItemViewId(R.layout.item_course_recommend)
public class RecommendViewHolder extends BaseHolder<CourseLTypeBean> {
    @BindView(R.id.rlv_course_mark)
    RecyclerView rlv_course_mark;
    public RecommendViewHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    @Override
    public void refreshData(final Context context, CourseLTypeBean typeBean, int position,String courseType) {
        List editorContent = typeBean.getEditorContent();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rlv_course_mark.setLayoutManager(layoutManager);
        // This two-argument constructor passes no type string; the double cast through raw Class
        // satisfies the adapter's generic holder type.
        ModelRecyclerAdapter bookShopAdapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) CourseMarkHolder.class, editorContent);
        rlv_course_mark.setAdapter(bookShopAdapter);
        // Nested scrolling is off so the outer page scrolls as one; fixed size is off because the
        // number of entries varies.
        rlv_course_mark.setNestedScrollingEnabled(false);
        rlv_course_mark.setHasFixedSize(false);
    }
}
