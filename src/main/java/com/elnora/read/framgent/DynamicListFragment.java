/*
 * Keeps its own list of CommentVo items and changes it only when the hosting page calls in. One
 * adapter wraps that list and is built lazily, so calls that come before the view exists still
 * work. Every method that changes the item count ends in updateNoData, which shows the empty view
 * only after noData() has been called and while the list is empty.
 */
package com.elnora.read.framgent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.TeamDynamicHolder;
import com.elnora.read.bean.CommentVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态列表（小组详情 "teamDetails"、个人主页 "personalPage"），嵌在页面底部，数据由页面加载后交给本页。
 * 页面可能在本页视图建好之前就给数据，所以列表和适配器在创建时就准备好。
 */
public class DynamicListFragment extends BaseFragment {
    /**
     * Passed to the adapter when it is built. The append methods change this list and then only
     * notify, and updateNoData reads its size, so the adapter has to display this same list.
     */
    private final List<CommentVo> dynamics = new ArrayList<>();
    private ModelRecyclerAdapter<CommentVo> adapter;
    private View ll_no_data;
    /**
     * Set by noData() and cleared by any append, even an empty one: calling noData() and then
     * addAll(emptyList) hides the empty view while nothing is listed.
     */
    private boolean noData;

    public static DynamicListFragment newInstance(String type) {
        return newInstance(null, type);
    }

    public static DynamicListFragment newInstance(String customerId, String type) {
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle args = new Bundle();
        args.putString("customerId", customerId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dynamic_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rlv_dynamic = view.findViewById(R.id.rlv_dynamic_list);
        ll_no_data = view.findViewById(R.id.ll_dynamic_no_data);
        rlv_dynamic.setLayoutManager(new LinearLayoutManager(mActivity));
        // The list sits inside the page's own scrolling, so it must not scroll by itself; its size
        // is not fixed because appends change its height.
        rlv_dynamic.setNestedScrollingEnabled(false);
        rlv_dynamic.setHasFixedSize(false);
        rlv_dynamic.setAdapter(getAdapter());
        updateNoData();
    }

    public ModelRecyclerAdapter<CommentVo> getAdapter() {
        // Built on first use by whichever of onViewCreated or a data method runs first; with no
        // arguments the type is null and no customerId is set.
        if (adapter == null) {
            Bundle args = getArguments();
            String type = args != null ? args.getString("type") : null;
            adapter = new ModelRecyclerAdapter<>(TeamDynamicHolder.class, dynamics, type);
            if (args != null) {
                adapter.setCustomerId(args.getString("customerId"));
            }
        }
        return adapter;
    }

    private void updateNoData() {
        // Null before onViewCreated, so earlier calls only record state, and onViewCreated brings
        // the view in line afterwards.
        if (ll_no_data != null) {
            ll_no_data.setVisibility(noData && dynamics.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 追加一页动态
     */
    public void addAll(List<CommentVo> list) {
        dynamics.addAll(list);
        noData = false;
        getAdapter().notifyDataSetChanged();
        updateNoData();
    }

    /**
     * 小组详情首页数据：替换全部动态，teamType 供条目判断成员权限
     */
    public void addAll(List<CommentVo> list, int teamType) {
        // Set before the swap so that the full rebind inside addAll already sees the new team
        // type.
        getAdapter().setTeamType(teamType);
        dynamics.clear();
        addAll(list);
    }

    /**
     * 追加一页动态，只刷新新增的条目
     */
    public void notifyItemRangeInserted(List<CommentVo> list) {
        // The old size is the first new position: with 10 items and 5 new ones, rows 10 to 14 are
        // reported as inserted.
        int start = dynamics.size();
        dynamics.addAll(list);
        noData = false;
        getAdapter().notifyItemRangeInserted(start, list.size());
        updateNoData();
    }

    public void replace(int position, CommentVo commentVo) {
        getAdapter().replace(position, commentVo);
    }

    public void remove(int position) {
        getAdapter().remove(position);
        updateNoData();
    }

    public void clear() {
        getAdapter().clear();
        updateNoData();
    }

    public void noData() {
        noData = true;
        updateNoData();
    }
}
