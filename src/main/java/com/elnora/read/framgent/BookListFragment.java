/*
 * Shows a paged list of books for a first-level classification and an optional second-level one,
 * fetched nine at a time from ebookClassifyList. Filter tabs for charge type, read state and sort
 * order exist twice, once as plain views and once as the views suffixed 2. Each selection listener
 * mirrors the choice into both copies, then clears the list and reloads page 1. Results are
 * appended to lTypeVo, which every adapter wraps. Scroll position decides whether the collapsed
 * filter bar shows, and the mode icons switch between a one-column list and a three-column grid.
 */
package com.elnora.read.framgent;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.activity.CourseListActivity;
import com.elnora.read.activity.book.BookClassifyListActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CardCommonHolder;
import com.elnora.read.adapter.holder.GridCourseViewHolder;
import com.elnora.read.bean.BookListVo;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电子书列表
 */
public class BookListFragment extends BaseFragment implements JudgeNestedScrollView.OnScrollChangedListener {

    @BindView(R.id.rl_ben)
    RelativeLayout rl_ben;
    @BindView(R.id.tab_read_state)
    TabLayout tab_read_state;
    @BindView(R.id.tv_filter)
    TextView tv_filter;
    @BindView(R.id.tab_sort)
    TabLayout tab_sort;
    @BindView(R.id.iv_filter_mode)
    ImageView iv_filter_mode;
    @BindView(R.id.rlv_book_list)
    RecyclerView rlv_book_list;
    @BindView(R.id.ll_course_filter2)
    LinearLayout ll_course_filter2;
    @BindView(R.id.tab_charge_type2)
    TabLayout tab_charge_type2;
    @BindView(R.id.tab_read_state2)
    TabLayout tab_read_state2;
    @BindView(R.id.tab_sort2)
    TabLayout tab_sort2;
    @BindView(R.id.iv_filter_mode2)
    ImageView iv_filter_mode2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.tab_charge_type)
    TabLayout tab_charge_type;
    @BindView(R.id.ll_put_away_filter)
    LinearLayout ll_put_away_filter;
    @BindView(R.id.tv_ben)
    TextView tv_ben;
    @BindView(R.id.tv_ben2)
    TextView tv_ben2;
    @BindView(R.id.tab_second_classify2)
    TabLayout tab_second_classify2;
    @BindView(R.id.tab_second_classify)
    TabLayout tab_second_classify;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    /**
     * Created in init and shown at the start of a request only when no other loading indicator is
     * visible.
     */
    public LoadingDialog loadingDialog;

    private ModelRecyclerAdapter adapter;
    /**
     * Tab order follows these arrays, and a tab's position doubles as the numeric filter sent to
     * the server. For example, the third charge tab (position 2) sends free=2, while position 0
     * sends nothing.
     */
    private final String[] chargeTypeArr = {"全部", "免费", "收费"};
    private final String[] readStateArr = {"全部", "已读", "未读"};
    private final String[] sortArr = {"最新上架", "最多阅读"};
    /**
     * The one shared list behind both list and grid adapters; pages are appended to it and it is
     * cleared before page 1 is reloaded.
     */
    private final List<CardCommon> lTypeVo = new ArrayList<>();
    /**
     * One-based; load-more raises it before fetching, and a response that is not ok lowers it
     * again so the same page is retried.
     */
    private int pageNo = 1;
    private String firstId = "0";
    /**
     * The value "0" means no second-level classification, so secondClassifyId is left out of the
     * request.
     */
    private String secondId = "0";
    /**
     * The labels of the current selections; listeners compare a newly selected tab's label with
     * these to ignore repeats of the current choice.
     */
    private String chargeTypeFilter = "全部";
    private String readStateFilter = "全部";
    private String sortFilter = "最新上架";
    private int chargeType = 0;
    private int readState = 0;
    private int sort = 0;
    /**
     * Tells setTabData which filter the position it receives belongs to: 1 for charge type, 2 for
     * read state, 3 for sort.
     */
    private int filterType = 1;
    /**
     * Summary of the active filters built by setFilterText; it is copied into tv_filter during
     * scrolling.
     */
    private String filter = "";
    /**
     * 1 means list layout and 2 means grid layout; it flips only after a switch request gets a
     * non-empty page 1.
     */
    private int filterMode = 1;
    /**
     * Top of the recycler inside its parent, measured after layout. Scroll offsets at or past it
     * show the collapsed filter bar.
     */
    private int scrollTop;

    /**
     * The ids go into the arguments bundle so the framework can restore them when it recreates the
     * fragment; init reads them back.
     */
    public static BookListFragment newInstance(String firstId, String secondId) {
        BookListFragment instance = new BookListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("firstId", firstId);
        arguments.putString("secondId", secondId);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(mActivity);
        if (getArguments() != null) {
            firstId = getArguments().getString("firstId");
            secondId = getArguments().getString("secondId");
        }
        // Tabs are added before their listeners are attached, so the first tab selected
        // automatically by each TabLayout does not trigger a load. getData runs last, once the
        // adapter and load-more listener exist.
        initOtherTab();
        setFilterText();
        initRecyclerView();
        intiRefreshLayout();
        sl_content.setOnScrollChangedListener(this);
        getData(false);
    }

    private void initOtherTab() {
        //付费类型
        for (String tempStr : chargeTypeArr) {
            TabLayout.Tab tab = tab_charge_type.newTab();
            TabLayout.Tab tab2 = tab_charge_type2.newTab();
            tab.setText(tempStr);
            tab2.setText(tempStr);
            tab_charge_type.addTab(tab);
            tab_charge_type2.addTab(tab2);
        }
        //读书状态
        for (String tempStr : readStateArr) {
            TabLayout.Tab tab = tab_read_state.newTab();
            TabLayout.Tab tab2 = tab_read_state2.newTab();
            tab.setText(tempStr);
            tab2.setText(tempStr);
            tab_read_state.addTab(tab);
            tab_read_state2.addTab(tab2);
        }
        //排序方式
        for (String tempStr : sortArr) {
            TabLayout.Tab tab = tab_sort.newTab();
            TabLayout.Tab tab2 = tab_sort2.newTab();
            tab.setText(tempStr);
            tab2.setText(tempStr);
            tab_sort.addTab(tab);
            tab_sort2.addTab(tab2);
        }

        //付费类型
        tab_charge_type.addOnTabSelectedListener(new ChargeTypeSelectListener());
        tab_charge_type2.addOnTabSelectedListener(new ChargeTypeSelectListener());
        //读书状态
        tab_read_state.addOnTabSelectedListener(new ReadStateSelectListener());
        tab_read_state2.addOnTabSelectedListener(new ReadStateSelectListener());
        //排序方式
        tab_sort.addOnTabSelectedListener(new SortSelectListener());
        tab_sort2.addOnTabSelectedListener(new SortSelectListener());
        // The read-state filter rows appear only for a logged-in user; setReadState changes this
        // later.
        if (LoginRelevantUtils.isLogin()) {
            tab_read_state.setVisibility(View.VISIBLE);
            tab_read_state2.setVisibility(View.VISIBLE);
        } else {
            tab_read_state.setVisibility(View.GONE);
            tab_read_state2.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_no_network, R.id.ll_top_filter, R.id.iv_filter_mode, R.id.iv_filter_mode2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Expands the full second set of filters and hides the collapsed bar; the next scroll
            // collapses it again.
            case R.id.ll_top_filter:
                ll_course_filter2.setVisibility(View.VISIBLE);
                ll_put_away_filter.setVisibility(View.GONE);
                break;
            case R.id.iv_filter_mode:
            case R.id.iv_filter_mode2:
                // Reloads page 1 with isSwitch true. The layout switches only when that page comes
                // back non-empty; an empty or failed page leaves the current mode.
                lTypeVo.clear();
                pageNo = 1;
                getData(true);
                break;
            case R.id.ll_no_network:
                // Retry after a network error, keeping the current page number.
                getData(false);
                break;
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rlv_book_list.setLayoutManager(manager);
        // Initial list-mode adapter over lTypeVo; switchMode replaces it with a new adapter on
        // every mode change.
        adapter = new ModelRecyclerAdapter<>(CardCommonHolder.class, lTypeVo, "15");
        rlv_book_list.setAdapter(adapter);
        // Scrolling is left to sl_content, whose scroll events reach onScrollChanged.
        rlv_book_list.setNestedScrollingEnabled(false);
        rlv_book_list.setHasFixedSize(false);
        rlv_book_list.setFocusableInTouchMode(false);
    }

    private void intiRefreshLayout() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the fetch; a response that is not ok rolls it
                // back.
                pageNo++;
                getData(false);
            }
        });
    }

    /**
     * isSwitch marks a reload started from the mode icons, which toggles the layout once the first
     * page arrives.
     */
    private void getData(boolean isSwitch) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(9));
        params.put("firstClassifyId", firstId);
        if (!secondId.equals("0")) {
            params.put("secondClassifyId", secondId);
        }
        // Filters left at position 0 are omitted, so only active filters reach the server. For
        // example, choosing the second sort tab adds order=1.
        if (readState != 0) {
            params.put("readType", String.valueOf(readState));
        }
        if (chargeType != 0) {
            params.put("free", String.valueOf(chargeType));
        }
        if (sort != 0) {
            params.put("order", String.valueOf(sort));
        }
        params = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().ebookClassifyList(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is skipped while the refresh layout is already animating a
                        // load, or while a CourseListActivity or BookClassifyListActivity host
                        // reports its own loading, so two indicators never show at once.
                        boolean isLoading = false;
                        if (mActivity instanceof CourseListActivity) {
                            isLoading = ((CourseListActivity) mActivity).isLoading();
                        } else if (mActivity instanceof BookClassifyListActivity) {
                            isLoading = ((BookClassifyListActivity) mActivity).isLoading();
                        }
                        if (!refreshLayout.getState().isOpening && !isLoading) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            ll_no_network.setVisibility(View.GONE);
                            String responseString = JsonUtil.createJson(responseModel.getAttachment());
                            BookListVo bookListVo = JsonUtil.getSingleBean(responseString, BookListVo.class);
                            List<CardCommon> list = bookListVo.getContentList();
                            // A non-empty page shows the total count in both labels, re-enables
                            // load-more and appends the items.
                            if (list != null && list.size() > 0) {
                                tv_ben.setText("共" + bookListVo.getTotal() + "本");
                                tv_ben2.setText("共" + bookListVo.getTotal() + "本");
                                rl_ben.setVisibility(View.VISIBLE);
                                refreshLayout.setEnableLoadMore(true);
                                ll_no_data.setVisibility(View.GONE);
                                rlv_book_list.setVisibility(View.VISIBLE);
                                lTypeVo.addAll(list);
                                // A switch request flips the mode, for example from 1 to 2, and
                                // switchMode installs a new grid adapter over the filled list, so
                                // no change notification is needed. Every other load only notifies
                                // the current adapter.
                                if (pageNo == 1 && isSwitch) {
                                    if (filterMode == 1) {
                                        filterMode = 2;
                                    } else if (filterMode == 2) {
                                        filterMode = 1;
                                    }
                                    switchMode(filterMode);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                                rlv_book_list.setVisibility(View.VISIBLE);
                            } else {
                                // An empty first page means there are no results at all; an empty
                                // later page only marks the end of paging.
                                if (pageNo == 1) {
                                    rl_ben.setVisibility(View.GONE);
                                    refreshLayout.setEnableLoadMore(false);
                                    rlv_book_list.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            ViewTreeObserver vto = rlv_book_list.getViewTreeObserver();
                            // Adds a layout listener after every response. It keeps re-reading the
                            // recycler's top until a positive value appears and then removes
                            // itself, because before layout the top is still 0.
                            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    if (rlv_book_list != null) {
                                        scrollTop = rlv_book_list.getTop();
                                    }
                                    if (scrollTop > 0) {
                                        vto.removeOnGlobalLayoutListener(this);
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            // The next load-more asks for the same page again, instead of skipping
                            // one.
                            if (pageNo > 1) pageNo--;
                        }
                        // A host of either activity type also closes its own loading indicator.
                        if (mActivity instanceof CourseListActivity) {
                            ((CourseListActivity) mActivity).closeLoading();
                        } else if (mActivity instanceof BookClassifyListActivity) {
                            ((BookClassifyListActivity) mActivity).closeLoading();
                        }
                        loadingDialog.dismiss();
                        // Both calls are made because the request may have been started by
                        // load-more or by a refresh.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (mActivity instanceof CourseListActivity) {
                            ((CourseListActivity) mActivity).closeLoading();
                        } else if (mActivity instanceof BookClassifyListActivity) {
                            ((BookClassifyListActivity) mActivity).closeLoading();
                        }
                        loadingDialog.dismiss();
                        // ButterKnife nulls bound fields when it unbinds, so the views are updated
                        // only while they are still bound.
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore(true);
                            rlv_book_list.setVisibility(View.GONE);
                            rl_ben.setVisibility(View.GONE);
                            ll_no_data.setVisibility(View.GONE);
                            // Replaces every other state with the no-network view; tapping it
                            // calls getData again.
                            ll_no_network.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    /**
     * Rebuilds the layout manager and adapter over the same lTypeVo. Mode 2 uses three grid
     * columns with 10dp of top padding, and mode 1 uses a single column with no padding. It then
     * scrolls to the top and clears the no-more-data state so paging can resume.
     */
    private void switchMode(int filterMode) {
        // Re-applies the login rule to the read-state rows during each switch.
        if (LoginRelevantUtils.isLogin()) {
            tab_read_state.setVisibility(View.VISIBLE);
            tab_read_state2.setVisibility(View.VISIBLE);
        } else {
            tab_read_state.setVisibility(View.GONE);
            tab_read_state2.setVisibility(View.GONE);
        }
        if (filterMode == 2) {
            Glide.with(this).load(R.mipmap.ic_filter_grid).into(iv_filter_mode);
            Glide.with(this).load(R.mipmap.ic_filter_grid).into(iv_filter_mode2);
            GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
            rlv_book_list.setLayoutManager(manager);
            adapter = new ModelRecyclerAdapter<>(GridCourseViewHolder.class, lTypeVo, "10", "filterpage");
            rlv_book_list.setPadding(0, getResources().getDimensionPixelSize(R.dimen.dp_10), 0, 0);
        } else if (filterMode == 1) {
            Glide.with(this).load(R.mipmap.ic_filter_list).into(iv_filter_mode);
            Glide.with(this).load(R.mipmap.ic_filter_list).into(iv_filter_mode2);
            LinearLayoutManager manager = new LinearLayoutManager(mActivity);
            rlv_book_list.setLayoutManager(manager);
            adapter = new ModelRecyclerAdapter<>(CardCommonHolder.class, lTypeVo, "14");
            rlv_book_list.setPadding(0, 0, 0, 0);
        }
        rlv_book_list.setAdapter(adapter);
        sl_content.scrollTo(0, 0);
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The summary text is reset only when it differs, and its view is given weight 1 to take
        // the remaining row width.
        if (!tv_filter.getText().equals(filter)) {
            tv_filter.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            tv_filter.setText(filter);
        }
        // Any scroll collapses the expanded filter set that a tap on the top filter opened.
        if (ll_course_filter2.getVisibility() == View.VISIBLE) {
            ll_course_filter2.setVisibility(View.GONE);
        }
        // For example, with scrollTop 600, a scroll to 650 shows the collapsed bar and a scroll to
        // 500 hides it. Until scrollTop is measured it is 0, so every scroll position shows the
        // bar.
        if (y >= scrollTop) {
            ll_put_away_filter.setVisibility(View.VISIBLE);
        } else {
            ll_put_away_filter.setVisibility(View.GONE);
        }
    }

    /**
     * One instance is attached to each charge-type TabLayout. setTabData stores the new label
     * before the other copy is selected, so the selection echoed by that copy fails the equality
     * check and does not reload again.
     */
    private class ChargeTypeSelectListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            // Tabs were created from chargeTypeArr in array order, so the position indexes it
            // directly.
            String type = chargeTypeArr[position];
            if (!type.equals(chargeTypeFilter)) {
                filterType = 1;
                setTabData(position);
                tab_charge_type.selectTab(tab);
                tab_charge_type2.selectTab(tab);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * Works the same way as the charge-type listener, for the read-state tabs with filterType 2.
     */
    private class ReadStateSelectListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            String type = readStateArr[position];
            if (!type.equals(readStateFilter)) {
                filterType = 2;
                setTabData(position);
                tab_read_state.selectTab(tab);
                tab_read_state2.selectTab(tab);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * Works the same way as the charge-type listener, for the sort tabs with filterType 3.
     */
    private class SortSelectListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            String type = sortArr[position];
            if (!type.equals(sortFilter)) {
                filterType = 3;
                setTabData(position);
                tab_sort.selectTab(tab);
                tab_sort2.selectTab(tab);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * Stores the position and label for the filter named by filterType, rebuilds the summary, then
     * restarts paging from page 1 with an emptied list.
     */
    private void setTabData(int position) {
        if (filterType == 1) {
            chargeType = position;
            chargeTypeFilter = chargeTypeArr[position];
        } else if (filterType == 2) {
            readState = position;
            readStateFilter = readStateArr[position];
        } else if (filterType == 3) {
            sort = position;
            sortFilter = sortArr[position];
        }
        setFilterText();
        if (ll_course_filter2.getVisibility() == View.VISIBLE) {
            // Stopping any fling first keeps it from fighting the smooth scroll back to the top
            // while the expanded filters are open.
            sl_content.fling(0);
            sl_content.smoothScrollTo(0, 0);
        }
        lTypeVo.clear();
        pageNo = 1;
        // Clears a previous end-of-list state so load-more works again for the new filter.
        refreshLayout.setNoMoreData(false);
        getData(false);
    }

    /**
     * Joins the labels of the charge and read-state filters that are not "全部", then always appends
     * the sort label, separated by " • ". For example, charge "收费", read "全部" and sort "最多阅读" give
     * "收费 • 最多阅读"; with all defaults only "最新上架" remains.
     */
    private void setFilterText() {
        if (chargeTypeFilter.equals("全部")) {
            filter = "";
        } else {
            filter = chargeTypeFilter;
        }

        if (!readStateFilter.equals("全部")) {
            if (!BaseUtil.isEmpty(filter)) {
                filter += " • " + readStateFilter;
            } else {
                filter = readStateFilter;
            }
        }

        if (!BaseUtil.isEmpty(filter)) {
            filter += " • " + sortFilter;
        } else {
            filter = sortFilter;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the page to the analytics agent; each onResume call is paired with the onPause
        // call below.
        MobclickAgent.onResume(mActivity);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(mActivity);
    }

    /**
     * Lets the host show or hide the read-state rows after login changes. The null check covers
     * calls made before the views are bound, and both copies change together, judged by the first
     * one's current visibility.
     */
    public void setReadState(boolean isShow) {
        if (tab_read_state != null) {
            if (isShow) {
                if (tab_read_state.getVisibility() != View.VISIBLE) {
                    tab_read_state.setVisibility(View.VISIBLE);
                    tab_read_state2.setVisibility(View.VISIBLE);
                }
            } else {
                if (tab_read_state.getVisibility() != View.GONE) {
                    tab_read_state.setVisibility(View.GONE);
                    tab_read_state2.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        // Layout inflated by BaseFragment.onCreateView; it must contain every view bound above.
        return R.layout.fragment_book_list;
    }
}
