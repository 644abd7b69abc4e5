/*
 * Shows channel tabs in a three-column grid, where the user can reorder them with a long-press
 * drag or tap one to open it. The tab list arrives once, through a sticky ChannelDataEvent of type
 * 1 that is read and then removed during init. The grid is built only if that event was present.
 * When the screen pauses, the adapter's current list and the tapped position are posted back as a
 * type 2 event, and page visits and resume/pause are reported to analytics.
 */
package com.elnora.read.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.RecyAdapter;
import com.elnora.read.bean.LTabVo;
import com.elnora.read.event.ChannelDataEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.widget.OnRecyclerItemClickListener;
import com.elnora.read.widget.RecyItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChannelManageActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_channel)
    RecyclerView rlv_channel;
    RecyAdapter mRecyAdapter;
    List<LTabVo> mLTabVos = new ArrayList<>();
    //选择需要跳转的频道位置：0-默认频道
    private int selectPosition = -1;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_channel_manage;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
        ChannelDataEvent stickyEvent = EventBus.getDefault().getStickyEvent(ChannelDataEvent.class);
        if (stickyEvent != null) {
            // Removing the sticky event keeps the next opening of this screen from reading the
            // same list again.
            EventBus.getDefault().removeStickyEvent(stickyEvent);
            // Any other event type leaves the list empty and mRecyAdapter null, so onPause posts
            // nothing.
            if (stickyEvent.getEventType() == 1) {//接收频道分类数据
                mLTabVos.addAll(stickyEvent.getlTabVos());
                initRecyclerView();
            }
        }
        MobclickAgentUtil.onEvent(this, "channel_sort_page");
    }

    private void initView() {
        Glide.with(this).load(R.mipmap.ic_dialog_close).into(iv_back);
        tv_title.setText("频道管理");
    }

    /**
     * 频道列表初始化
     */
    private void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rlv_channel.setLayoutManager(manager);
        mRecyAdapter = new RecyAdapter(this, mLTabVos, true);
        rlv_channel.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each cell gets 15dp below it and 7.5dp on each side, so two neighbouring cells
                // sit 7.5 + 7.5 = 15dp apart, the same as the vertical gap.
                int bottom = getResources().getDimensionPixelSize(R.dimen.dp_15);
                int space = getResources().getDimensionPixelSize(R.dimen.dp_7_5);
                outRect.bottom = bottom;
                outRect.right = space;
                outRect.left = space;
            }
        });
        rlv_channel.setHasFixedSize(true);
        RecyItemTouchHelperCallback callback = new RecyItemTouchHelperCallback(mRecyAdapter, false, true);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rlv_channel);
        rlv_channel.addOnItemTouchListener(new OnRecyclerItemClickListener(rlv_channel) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // finish() then leads to onPause, which sends this position together with the
                // reordered list.
                selectPosition = viewHolder.getLayoutPosition();
                finish();
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder viewHolder) {
                //默认频道禁用拖拽
                if (viewHolder.getLayoutPosition() != 0)
                    itemTouchHelper.startDrag(viewHolder);
            }
        });
        rlv_channel.setAdapter(mRecyAdapter);
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        // A repeated tap on the same view is dropped by this check before any handling.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // The null check skips posting when no type 1 data arrived and the grid was never built.
        if (mRecyAdapter != null)
            EventBus.getDefault().post(new ChannelDataEvent(2, mRecyAdapter.getDataList(), selectPosition));
    }
}
