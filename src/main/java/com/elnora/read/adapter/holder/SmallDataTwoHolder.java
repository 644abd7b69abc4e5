/*
 * Shows a home-page module of short videos: refreshData hides the whole block when the item has no
 * videos, otherwise sets the title and optional more link and rebuilds a two-column grid of the
 * videos through ModelRecyclerAdapter with FindSmallTwoViewHolder rows. The context, title and
 * module id saved during refreshData are what the more link's click handler sends to
 * SmallVideoListActivity, so a click relies on a prior bind. The adapter field also marks whether
 * the grid's spacing decoration has been added yet.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.read.R;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.SmallVideoListActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.bean.VideoContent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 小视频列表 item
 */
@RecyclerItemViewId(R.layout.item_recyclerview_media)
public class SmallDataTwoHolder extends BaseHolder<LTypeMcwBook> {
    @BindView(R.id.ll_reader_content)
    LinearLayout ll_reader_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.rlv_data)
    RecyclerView rlv_data;

    private ModelRecyclerAdapter adapter;

    private Context context;
    private final View mItemView;
    private List<VideoContent> videoContents;
    private String moduleId;
    private String title;

    public SmallDataTwoHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
        mItemView = converView;
    }

    @Override
    public void refreshData(Context context, LTypeMcwBook item, int position, String from) {
        this.context = context;
        // The exposure position and the tag are set before the empty check, so even a hidden
        // module carries its item and position.
        item.setExposurePosition(position);
        mItemView.setTag(item);
        videoContents = item.getVideoContent();
        // For a null or empty video list, both the header and the grid are hidden, and title, more
        // link and grid are left as they were.
        if (videoContents == null || videoContents.size() <= 0) {
            ll_reader_content.setVisibility(View.GONE);
            rlv_data.setVisibility(View.GONE);
            return;
        }
        title = item.getTitle();
        tv_title.setText(title);
        String more = item.getMore();
        // The more link appears only when the item supplies non-empty text for it.
        if (BaseUtil.isEmpty(more)) {
            ll_more.setVisibility(View.GONE);
        } else {
            tv_more.setText(more);
            ll_more.setVisibility(View.VISIBLE);
        }
        moduleId = String.valueOf(item.getModuleID());
        addItemData();

        ll_reader_content.setVisibility(View.VISIBLE);
        rlv_data.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.ll_more})
    public void onclick(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.ll_more) {
            Intent intent = new Intent(context, SmallVideoListActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("type", 2);
            intent.putExtra("moduleId", moduleId);
            intent.putExtra("enterPage", "homepage");
            context.startActivity(intent);
            // Only when hosted by MainActivity is the recommend page told that the small video
            // list page was opened.
            if (context instanceof MainActivity) {
                ((MainActivity) context).recommendPage("smallvideolistpage");
            }
            HashMap<String, String> mmap = new HashMap<>();
            mmap.put("homepage_enterpage", "recommend_page");
            mmap.put("module_type", "smallvideo_module");
            MobclickAgentUtil.onEvent(context, "homepage_module_click", mmap);
        }
    }


    /**
     * Called only from refreshData after videoContents is known to be non-empty; layout params are
     * copied from the grid's current ones so only the side margins change.
     */
    private void addItemData() {
        // 列表左右边距
        LinearLayout.LayoutParams dataListParams = new LinearLayout.LayoutParams(rlv_data.getLayoutParams());
        //设置 LinearLayout.LayoutParams 的 setMargins 来设置左边距和右边距
        dataListParams.setMargins(context.getResources().getDimensionPixelSize(R.dimen.dp_10_5), 0, context.getResources().getDimensionPixelSize(R.dimen.dp_10_5), 0);
        rlv_data.setLayoutParams(dataListParams);

        // The holder is reused across binds, so the decoration is added only before the first
        // adapter exists; adding it on every bind would stack offsets and widen the gaps each
        // time.
        if (adapter == null) {
            rlv_data.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Each cell gets dp_15 below it and dp_4_5 on both sides, so two neighbouring
                    // cells are 2 × dp_4_5 apart.
                    int bottom = (int) context.getResources().getDimension(R.dimen.dp_15);
                    int left = (int) context.getResources().getDimension(R.dimen.dp_4_5);
                    outRect.bottom = bottom;
                    outRect.right = left;
                    outRect.left = left;
                }
            });
        }
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 2);
        rlv_data.setLayoutManager(linearLayoutManager);
        // A new adapter is built on every bind with the current videoContents and the homePage
        // tag, replacing the previous one.
        adapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) FindSmallTwoViewHolder.class,
                videoContents, "homePage");
        rlv_data.setAdapter(adapter);
        rlv_data.setNestedScrollingEnabled(false);
        rlv_data.setHasFixedSize(false);
    }


}
