/*
 * Binds one reader detail section into a list row: an optional heading and, below it, a nested
 * vertical list of cards built from the section's data. refreshData runs on every bind. Each call
 * resets the visibility of both parts and installs a new layout manager and adapter on the inner
 * list, rather than reusing those left from the row's previous content.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.ReaderDetailList;
import com.elnora.read.utils.BaseUtil;

import java.util.List;

@RecyclerItemViewId(R.layout.item_reader_recyclerview)
public class ReaderBookHolder extends BaseHolder<ReaderDetailList> {

    /**
     * Inner list that hosts one CardCommonHolder row per data entry.
     */
    @BindView(R.id.item_recyclerview)
    RecyclerView item_recyclerview;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_course_content)
    LinearLayout ll_course_content;
    public ReaderBookHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    @Override
    public void refreshData(final Context context, ReaderDetailList typeMcwBook, int position,String courseType) {
        String title = typeMcwBook.getTitle();
        // An empty title hides the heading completely, so a recycled row never shows the previous
        // section's text.
        if(!BaseUtil.isEmpty(title)){
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        }else{
            tv_title.setVisibility(View.GONE);
        }

        List data = typeMcwBook.getData();
        if(data!=null && data.size()>0){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            item_recyclerview.setLayoutManager(linearLayoutManager);
            // The double cast through raw Class lets CardCommonHolder be passed where the
            // adapter's generic holder type is expected; the "12" string is handed to the rows as
            // their type argument.
            ModelRecyclerAdapter bookShopAdapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) CardCommonHolder.class, data,"12");
            item_recyclerview.setAdapter(bookShopAdapter);
            // Nested scrolling is off so the outer list does all the scrolling; fixed size is off
            // because the inner height depends on how many entries the section has.
            item_recyclerview.setNestedScrollingEnabled(false);
            item_recyclerview.setHasFixedSize(false);
            ll_course_content.setVisibility(View.VISIBLE);
        }else{
            // Null or empty data hides the whole content block instead of leaving an empty inner
            // list.
            ll_course_content.setVisibility(View.GONE);
        }
    }

}
