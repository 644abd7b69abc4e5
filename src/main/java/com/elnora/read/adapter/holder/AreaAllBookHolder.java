/*
 * Renders a section row with an optional title and a nested vertical list whose content depends on
 * the item's course type. Type 2 items list their videos with SmartVideoListHolder under a top
 * margin. All other types list their content cards with CardCommonHolder and restore the list's
 * layout params from when the holder was built. Each bind creates a new layout manager and
 * adapter, and a null or empty source list hides the nested list.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.utils.BaseUtil;

import java.util.List;

@RecyclerItemViewId(R.layout.item_all_recyclerview)
public class AreaAllBookHolder extends BaseHolder<LTypeMcwBook> {

    @BindView(R.id.tv_all_data_title)
    TextView tv_all_data_title;
    @BindView(R.id.rlv_all_data)
    RecyclerView rlv_all_data;
    @BindView(R.id.ll_all_data)
    LinearLayout ll_all_data;
    private View mItemView;
    /**
     * The nested list's original params, kept so that a non-video bind can undo the margin a video
     * bind set when this holder is reused.
     */
    private ViewGroup.LayoutParams mDefaultListParams;

    public AreaAllBookHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
        mItemView = converView;
        mDefaultListParams = rlv_all_data.getLayoutParams();
    }

    @Override
    public void refreshData(Context context, LTypeMcwBook data, int position, String clickPostion, String pageId) {

        // Stores the row position on the item and tags the row view with the item, so the bound
        // item can be read back from the view.
        data.setExposurePosition(position);
        mItemView.setTag(data);
        String title = data.getTitle();
        // An empty title hides the header entirely rather than leaving a blank text line.
        if (!BaseUtil.isEmpty(title)) {
            tv_all_data_title.setText(title);
            tv_all_data_title.setVisibility(View.VISIBLE);
        } else {
            tv_all_data_title.setVisibility(View.GONE);
        }
        if (data.getCourseType() == 2) {
            List videoAllList = data.getVideoAllList();
            if (videoAllList != null && videoAllList.size() > 0) {
                // Copies the current params and adds a top margin of the dp_15 dimension, so the
                // list no longer holds the stored default object.
                LinearLayout.LayoutParams mLinearLayoutParams = new LinearLayout.LayoutParams(rlv_all_data.getLayoutParams());
                mLinearLayoutParams.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.dp_15), 0, 0);
                rlv_all_data.setLayoutParams(mLinearLayoutParams);
                final LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                rlv_all_data.setLayoutManager(mLayoutManager);
                final ModelRecyclerAdapter mContentAdapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) SmartVideoListHolder.class, videoAllList, "2");
                rlv_all_data.setAdapter(mContentAdapter);
                rlv_all_data.setNestedScrollingEnabled(false);
                rlv_all_data.setHasFixedSize(false);
                rlv_all_data.setVisibility(View.VISIBLE);
            } else {
                rlv_all_data.setVisibility(View.GONE);
            }
        } else {
            // Compares by reference: after a video bind the params are a different object, so the
            // captured defaults are put back; otherwise nothing changes.
            if (rlv_all_data.getLayoutParams() != mDefaultListParams) {
                rlv_all_data.setLayoutParams(mDefaultListParams);
            }
            List content = data.getContent();
            if (content != null && content.size() > 0) {
                final LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                rlv_all_data.setLayoutManager(mLayoutManager);
                // Content cards are bound with type "21" and the click position
                // "module_all_course", while videos use type "2" and set no click position.
                final ModelRecyclerAdapter mContentAdapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) CardCommonHolder.class, content, "21");
                mContentAdapter.setClickPosition("module_all_course");
                rlv_all_data.setAdapter(mContentAdapter);
                rlv_all_data.setNestedScrollingEnabled(false);
                rlv_all_data.setHasFixedSize(false);
                rlv_all_data.setVisibility(View.VISIBLE);
            } else {
                rlv_all_data.setVisibility(View.GONE);
            }
        }
    }
}
