/*
 * Shows a paged list of course cards under rows of filter tabs, optionally locked to one course
 * type or membership option by onlyType, and reloads the list whenever a filter changes. Each
 * filter row exists twice, and the two copies share one listener class that stores the choice in
 * the request fields (type, free, order, study, secondId, thirdId) through setTabData. setTabData
 * resets paging to page 1, clears lTypeVo and calls getData. getData sends the query, appends the
 * returned cards, builds the category tab rows from the first responses, and switches between list
 * and grid layout when asked. Scrolling past the list's top edge shows a collapsed summary bar
 * whose text setFilterText builds from the chosen labels.
 */
package com.elnora.read.framgent;

import android.os.Bundle;
import android.view.View;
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
import com.elnora.read.activity.AreaCourseListActivity;
import com.elnora.read.activity.CourseListActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CardCommonHolder;
import com.elnora.read.adapter.holder.GridCourseViewHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.SortDetailsBean;
import com.elnora.read.bean.TabSecondBean;
import com.elnora.read.bean.TabThirdBean;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类型课程列表（包括专区）
 */
public class CourseListFragment extends BaseFragment implements JudgeNestedScrollView.OnScrollChangedListener {

    /**
     * Each filter row is bound twice: the plain id and the id ending in 2 are two copies of the
     * same row, and every change of tabs, visibility or selection made here is applied to both.
     */
    @BindView(R.id.main_ctl)
    TabLayout mainCtl;
    @BindView(R.id.main_ctl2)
    TabLayout main_ctl2;
    @BindView(R.id.ctl_classify)
    TabLayout ctl_classify;
    @BindView(R.id.ctl_classify2)
    TabLayout ctl_classify2;
    @BindView(R.id.ctl_course)
    TabLayout ctl_course;
    @BindView(R.id.ctl_course2)
    TabLayout ctl_course2;
    @BindView(R.id.ctl_vip)
    TabLayout ctl_vip;
    @BindView(R.id.ctl_vip2)
    TabLayout ctl_vip2;
    @BindView(R.id.ctl_sort)
    TabLayout ctl_sort;
    @BindView(R.id.ctl_sort2)
    TabLayout ctl_sort2;
    @BindView(R.id.ctl_read_unread)
    TabLayout ctl_read_unread;
    @BindView(R.id.ctl_read_unread2)
    TabLayout ctl_read_unread2;
    /**
     * Scroll container holding the filters and the list; this fragment listens to its scroll
     * offset to show or hide the collapsed filter bar.
     */
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.rlv_course_list)
    RecyclerView rlv_course_list;
    /**
     * Supplies the pull-up load-more gesture that advances pageNo, and its header or footer state
     * decides in getData whether the modal loading dialog is needed.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shown after every successful response and hidden when a request fails.
     */
    @BindView(R.id.ll_course_filter)
    LinearLayout ll_course_filter;
    /**
     * Opened by tapping ll_top_filter and closed again by the next scroll change.
     */
    @BindView(R.id.ll_course_filter2)
    LinearLayout ll_course_filter2;
    /**
     * Collapsed filter bar, visible only while the scroll offset is at or past scrollTop.
     */
    @BindView(R.id.ll_put_away_filter)
    LinearLayout ll_put_away_filter;
    @BindView(R.id.tv_filter)
    TextView tv_filter;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    /**
     * Holds the two total-count labels; hidden when the first page is empty or the request fails.
     */
    @BindView(R.id.rl_ben)
    RelativeLayout rl_ben;
    @BindView(R.id.tv_ben)
    TextView tv_ben;
    @BindView(R.id.tv_ben2)
    TextView tv_ben2;
    /**
     * Tapping either icon switches between list and grid; switchMode loads the icon that matches
     * the new mode.
     */
    @BindView(R.id.iv_filter_mode)
    ImageView iv_filter_mode;
    @BindView(R.id.iv_filter_mode2)
    ImageView iv_filter_mode2;

    /**
     * Tab positions index these arrays directly in the listeners and in setTabData, so the order
     * must match the tab order; for example ctl_course tab 2 is "精读", which init selects for
     * courseType "0" and setTabData maps to type "0".
     */
    private final String[] titleCourse = {"全部", "课程", "精读", "简读", "有声书"};
    private final String[] titleVip = {"全部", "免费", "会员免费", "收费"};
    private final String[] titleSort = {"最多播放", "最新上线"};
    private final String[] titleReadUnread = {"全部", "已学", "未学"};
    /**
     * Mirror the top-level and sub-category tab rows index for index, each headed by a synthetic
     * "全部" entry with id 0, so a tab position can be used to look up its id.
     */
    private final List<TabSecondBean> tabSecondList = new ArrayList<>();
    private final List<TabThirdBean> tabThirdList = new ArrayList<>();
    /**
     * Cards gathered over all loaded pages; cleared when a filter or the layout changes, appended
     * in onNext, and handed to every adapter this fragment creates.
     */
    private final List<CardCommon> lTypeVo = new ArrayList<>();
    private ModelRecyclerAdapter adapter;
    /**
     * One-based page number of the most recent request.
     */
    private int pageNo = 1;
    /**
     * Stays 0 until a category tab row has been built from a response, then 1; shared by the
     * top-level and the sub-category blocks in getData.
     */
    private int first = 0;
    private String courseType;
    /**
     * Label of the chosen tab in each row; the listeners compare against these to ignore
     * selections that change nothing, and setFilterText joins them.
     */
    private String vipFilter = "全部";
    private String courseFilter = "全部";
    private String assortTitle = "全部";
    private String classifyTitle = "全部";
    private String sortFilter = "最多播放";
    private String studyFilter = "全部";
    /**
     * Summary text from setFilterText, copied to tv_filter on the next scroll change.
     */
    private String filter = "";
    /**
     * Analytics event id chosen by initView; it stays empty for onlyType values that initView does
     * not handle.
     */
    private String statisticsId = "";
    /**
     * Which row changed last: 1 top-level, 2 course type, 3 membership, 4 sort, 5 sub-category, 6
     * study state. Steers setTabData and the sub-category rebuild in getData.
     */
    private int filterType = 1;
    /**
     * Request values sent unchanged by getData; the defaults are the values setTabData assigns for
     * each row's default tab.
     */
    private String order = "1";
    private String firstId = "0";
    private String secondId = "0";
    private String thirdId = "0";
    private String type = "-1";
    private String study = "0";
    private String free = "-1";
    /**
     * Set by initView only for onlyType 0, 1, 3 to 6 and 10 to 12, otherwise null; passed to the
     * list-mode adapter.
     */
    private String courseEnterPage;
    private int onlyType;
    public LoadingDialog loadingDialog;
    /**
     * Top of the list inside the scroll content, in pixels, measured after layout; onScrollChanged
     * compares the scroll offset with it.
     */
    private int scrollTop;
    /**
     * 1 for the linear list, 2 for the three-column grid.
     */
    private int filterMode = 1;
    /**
     * Tabs whose ids match the preset secondId and thirdId, kept so the delayed runnables can
     * select them after the listeners are attached.
     */
    private TabLayout.Tab tabSelect = null;
    private TabLayout.Tab tabSelect2 = null;
    private TabLayout.Tab tabClassifySelect = null;
    private TabLayout.Tab tabClassifySelect2 = null;

    /**
     * Packs the ids, onlyType and courseType into the arguments that init reads back; the ids are
     * strings because they are compared with String.valueOf of the bean ids.
     */
    public static CourseListFragment newInstance(String firstId, String secondId, String thirdId, int onlyType, String courseType) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("firstId", firstId);
        bundle.putString("secondId", secondId);
        bundle.putString("thirdId", thirdId);
        bundle.putString("courseType", courseType);
        bundle.putInt("onlyType", onlyType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_list;
    }

    /**
     * Order matters here: initView runs before initRecyclerView because it sets courseEnterPage
     * for the adapter, and initOtherTab attaches the listeners before the courseType preset
     * selects a tab, so that selection issues the request.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(mActivity);
        Bundle arguments = getArguments();
        if (arguments != null) {
            firstId = arguments.getString("firstId");
            secondId = arguments.getString("secondId");
            thirdId = arguments.getString("thirdId");
            courseType = arguments.getString("courseType");
            onlyType = arguments.getInt("onlyType");
        }
        initView();
        initOtherTab();
        initRecyclerView();
        intiRefreshLayout();        //设置refreshLayout监听，分页查询时使用
        sl_content.setOnScrollChangedListener(this);
        // Each preset case selects a tab whose listener sees a change and calls setTabData, which
        // makes the first request, so only the default case and an empty courseType call getData
        // here. For example "7" selects membership tab 1 ("免费"), so free is "1" before the first
        // request.
        if (!BaseUtil.isEmpty(courseType)) {
            switch (courseType) {
                case "0":
                    ctl_course.getTabAt(2).select();
                    break;
                case "1":
                    ctl_course.getTabAt(3).select();
                    break;
                case "3":
                    ctl_course.getTabAt(1).select();
                    break;
                case "4":
                    ctl_course.getTabAt(4).select();
                    break;
                case "7":
                    ctl_vip.getTabAt(1).select();
                    break;
                case "9":
                    ctl_sort.getTabAt(1).select();
                    break;
                default:
                    getData(false);
                    break;
            }
        } else {
            getData(false);
        }
    }

    private void initView() {
        // -1 hides the top-level row; 0, 1 and 3 to 6 fix the course type to onlyType and hide
        // that row; 10 to 12 fix the membership filter and hide that row; 99 only shows the
        // top-level row; other values keep the layout defaults.
        switch (onlyType) {
            default:
                break;
            case -1:
                mainCtl.setVisibility(View.GONE);
                main_ctl2.setVisibility(View.GONE);
                statisticsId = "click_all_course_list_filter";
                break;
            case 1:
            case 0:
            case 3:
            case 4:
            case 5:
            case 6:
                mainCtl.setVisibility(View.VISIBLE);
                main_ctl2.setVisibility(View.VISIBLE);
                ctl_course.setVisibility(View.GONE);
                ctl_course2.setVisibility(View.GONE);
                statisticsId = "click_academ_filter_from_content";
                // For example onlyType 4 gives type "4", the same code setTabData assigns for
                // "有声书".
                type = String.valueOf(onlyType);
                if (onlyType == 0) {
                    courseEnterPage = "academy_filter_page_detailed";
                } else if (onlyType == 1) {
                    courseEnterPage = "academy_filter_page_brief";
                } else if (onlyType == 3) {
                    courseEnterPage = "academy_filter_page_class";
                } else if (onlyType == 4) {
                    courseEnterPage = "academy_filter_page_audiobook";
                } else if (onlyType == 5) {
                    courseEnterPage = "academy_filter_page_speed";
                } else if (onlyType == 6) {
                    courseEnterPage = "academy_filter_page_flash";
                }
                break;
            case 99:
                mainCtl.setVisibility(View.VISIBLE);
                main_ctl2.setVisibility(View.VISIBLE);
                break;
            case 10:
            case 11:
            case 12:
                mainCtl.setVisibility(View.VISIBLE);
                main_ctl2.setVisibility(View.VISIBLE);
                ctl_vip.setVisibility(View.GONE);
                ctl_vip2.setVisibility(View.GONE);
                statisticsId = "click_academy_filter_from_pay";
                // 10, 11 and 12 give free "0", "1" and "2", the codes setTabData uses for "会员免费",
                // "免费" and "收费".
                if (onlyType == 10) {
                    free = "0";
                    courseEnterPage = "academy_filter_page_membership";
                } else if (onlyType == 11) {
                    free = "1";
                    courseEnterPage = "academy_filter_page_free";
                } else {
                    free = "2";
                    courseEnterPage = "academy_filter_page_pay";
                }
                break;
        }

    }

    /**
     * Called from getData when the top-level tabs are first built; the tabs are added before the
     * listeners, so adding them starts no request.
     */
    private void initAssortTab() {
        addAssortTabs();
        mainCtl.addOnTabSelectedListener(new AssortOnTabSelectListener());
        main_ctl2.addOnTabSelectedListener(new AssortOnTabSelectListener());
    }

    /**
     * Called from getData each time the sub-category tabs are rebuilt; tabs are added before the
     * listeners here as well.
     */
    private void initClassifyTab() {
        addClassifyTab();
        ctl_classify.addOnTabSelectedListener(new ClassifySelectListener());
        ctl_classify2.addOnTabSelectedListener(new ClassifySelectListener());
    }

    /**
     * Fixed rows that need no server data; the study-state pair starts visible only for a
     * logged-in user, and setReadState can change that later.
     */
    private void initOtherTab() {
        addOtherTab();
        ctl_course.addOnTabSelectedListener(new CourseSelectListener());
        ctl_course2.addOnTabSelectedListener(new CourseSelectListener());
        ctl_vip.addOnTabSelectedListener(new VipSelectListener());
        ctl_vip2.addOnTabSelectedListener(new VipSelectListener());
        ctl_sort.addOnTabSelectedListener(new SortCourseSelectListener());
        ctl_sort2.addOnTabSelectedListener(new SortCourseSelectListener());
        for (String s : titleReadUnread) {
            TabLayout.Tab tab = ctl_read_unread.newTab();
            TabLayout.Tab tab1 = ctl_read_unread2.newTab();
            tab.setText(s);
            tab1.setText(s);
            ctl_read_unread.addTab(tab);
            ctl_read_unread2.addTab(tab1);
        }
        ctl_read_unread.addOnTabSelectedListener(new ReadUnreadSelectListener());
        ctl_read_unread2.addOnTabSelectedListener(new ReadUnreadSelectListener());
        if (LoginRelevantUtils.isLogin()) {
            ctl_read_unread.setVisibility(View.VISIBLE);
            ctl_read_unread2.setVisibility(View.VISIBLE);
        } else {
            ctl_read_unread.setVisibility(View.GONE);
            ctl_read_unread2.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one tab per tabSecondList entry to both layouts and remembers the pair whose id equals
     * secondId, also taking its name as assortTitle for the summary text.
     */
    private void addAssortTabs() {
        for (int i = 0; i < tabSecondList.size(); i++) {
            TabLayout.Tab tab = mainCtl.newTab();
            TabLayout.Tab tab1 = main_ctl2.newTab();
            String tabName = tabSecondList.get(i).getSecondName();
            tab.setText(tabName);
            tab1.setText(tabName);
            mainCtl.addTab(tab);
            main_ctl2.addTab(tab1);
            if (String.valueOf(tabSecondList.get(i).getSecondId()).equals(secondId)) {
                tabSelect = tab;
                tabSelect2 = tab1;
                assortTitle = tabSecondList.get(i).getSecondName();
            }
        }
        // The 100 ms post runs after initAssortTab has attached the listeners; the listener then
        // finds the selected id equal to secondId and returns, so the preset tab is highlighted
        // without a second request.
        mainCtl.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tabSelect != null) {
                    tabSelect.select();
                }
                if (tabSelect2 != null) {
                    tabSelect2.select();
                }
            }
        }, 100);
    }

    /**
     * Same scheme as addAssortTabs for tabThirdList, matching on thirdId and setting
     * classifyTitle.
     */
    private void addClassifyTab() {
        for (int i = 0; i < tabThirdList.size(); i++) {
            TabLayout.Tab tab = ctl_classify.newTab();
            TabLayout.Tab tab1 = ctl_classify2.newTab();
            String tabName = tabThirdList.get(i).getThirdName();
            tab.setText(tabName);
            tab1.setText(tabName);
            ctl_classify.addTab(tab);
            ctl_classify2.addTab(tab1);
            if (String.valueOf(tabThirdList.get(i).getThirdId()).equals(thirdId)) {
                tabClassifySelect = tab;
                tabClassifySelect2 = tab1;
                classifyTitle = tabThirdList.get(i).getThirdName();
            }
        }
        ctl_classify.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tabClassifySelect != null) {
                    tabClassifySelect.select();
                }
                if (tabClassifySelect2 != null) {
                    tabClassifySelect2.select();
                }
            }
        }, 100);
    }

    /**
     * Fills the course type, membership and sort rows from the fixed label arrays; the listeners
     * are attached afterwards by initOtherTab.
     */
    private void addOtherTab() {
        for (String s : titleCourse) {
            TabLayout.Tab tab = ctl_course.newTab();
            TabLayout.Tab tab1 = ctl_course2.newTab();
            tab.setText(s);
            tab1.setText(s);
            ctl_course.addTab(tab);
            ctl_course2.addTab(tab1);
        }
        for (String s : titleVip) {
            TabLayout.Tab tab = ctl_vip.newTab();
            TabLayout.Tab tab1 = ctl_vip2.newTab();
            tab.setText(s);
            tab1.setText(s);
            ctl_vip.addTab(tab);
            ctl_vip2.addTab(tab1);
        }
        for (String s : titleSort) {
            TabLayout.Tab tab = ctl_sort.newTab();
            TabLayout.Tab tab1 = ctl_sort2.newTab();
            tab.setText(s);
            tab1.setText(s);
            ctl_sort.addTab(tab);
            ctl_sort2.addTab(tab1);
        }
    }

    @OnClick({R.id.ll_top_filter, R.id.ll_no_network, R.id.iv_filter_mode, R.id.iv_filter_mode2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the full filter overlay and hides the collapsed bar; the next scroll change
            // closes the overlay again.
            case R.id.ll_top_filter:
                ll_course_filter2.setVisibility(View.VISIBLE);
                ll_put_away_filter.setVisibility(View.GONE);
                break;
            // Retries with the current filters and the current pageNo.
            case R.id.ll_no_network:
                getData(false);
                break;
            // Reloads page 1 with isSwitch true; onNext changes filterMode only when that page
            // returns cards.
            case R.id.iv_filter_mode:
            case R.id.iv_filter_mode2:
                lTypeVo.clear();
                pageNo = 1;
                getData(true);
                break;
        }
    }

    /**
     * Starts in list mode, matching filterMode 1, with the same holder and arguments switchMode(1)
     * uses. Nested scrolling is turned off so the outer NestedScrollView does the scrolling.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rlv_course_list.setLayoutManager(manager);
        adapter = new ModelRecyclerAdapter(CardCommonHolder.class, lTypeVo, "14", courseEnterPage);
        rlv_course_list.setAdapter(adapter);
        rlv_course_list.setNestedScrollingEnabled(false);
        rlv_course_list.setHasFixedSize(false);
        rlv_course_list.setFocusableInTouchMode(false);
    }

    private void intiRefreshLayout() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo advances before the request and is not rolled back on a request error, so a
                // retry from the no-network view asks for the same page.
                pageNo += 1;
                getData(false);
            }
        });
    }

    /**
     * 获取数据 @param isSwitch 切换filter 改变布局方式
     */
    private void getData(final boolean isSwitch) {
        // Builds the query from the current filter fields with a fixed page size of 9; the
        // response is appended to lTypeVo, so callers that start a new query clear it first.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(9));
        map.put("order", order);
        map.put("firstId", firstId);
        map.put("secondId", secondId);
        map.put("thirdId", thirdId);
        map.put("type", type);
        //阅读状态（已学、未学）
        map.put("study", study);
        map.put("free", free);
        map = ParamsUtil.splitParams(map);
        // isSwitch is captured so the response handling knows whether the request came from the
        // layout toggle.
        addSubscription(HttpMethods.getInstance().getApi().queryNewTypeList(map).compose(DefaultTransformer.<ResponseModel>create()).subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
            @Override
            public void onStart() {
                super.onStart();
                // The modal dialog is shown only when the refresh layout is not already animating
                // its own header or footer and the host activity does not report its own loading
                // indicator.
                boolean isLoading = false;
                if (mActivity instanceof CourseListActivity) {
                    isLoading = ((CourseListActivity) mActivity).isLoading();
                } else if (mActivity instanceof AreaCourseListActivity) {
                    isLoading = ((AreaCourseListActivity) mActivity).isLoading();
                }
                if (!refreshLayout.getState().isOpening && !isLoading) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onNext(ResponseModel responseModel) {
                if (responseModel.isOk()) {
                    ll_no_network.setVisibility(View.GONE);
                    String json = JsonUtil.createJson(responseModel.getAttachment());
                    SortDetailsBean courseResp = JsonUtil.getSingleBean(json, SortDetailsBean.class);
                    // A layout toggle keeps the tab rows and the summary text as they are.
                    if (!isSwitch) {
                        if (onlyType != -1) //从分类进入时显示一级分类布局
                            if (first == 0) {
                                // The top-level row is built once; an empty or missing tabSecond
                                // hides it and leaves first at 0, so a later response can still
                                // build it.
                                List<TabSecondBean> second = courseResp.getTabSecond();
                                if (second != null && second.size() > 0) {
                                    TabSecondBean tabSecondAll = new TabSecondBean();
                                    tabSecondAll.setSecondName("全部");
                                    tabSecondAll.setSecondId(0);
                                    tabSecondList.add(tabSecondAll);
                                    tabSecondList.addAll(second);
                                    initAssortTab();    //初始化布局数据
                                    first = 1;
                                    mainCtl.setVisibility(View.VISIBLE);
                                    main_ctl2.setVisibility(View.VISIBLE);
                                } else {
                                    mainCtl.setVisibility(View.GONE);
                                    main_ctl2.setVisibility(View.GONE);
                                }
                            }
                        ll_course_filter.setVisibility(View.VISIBLE);       //显示排序筛选框
                        List<TabThirdBean> third = courseResp.getTabThird();
                        // The sub-category row is used only when onlyType is -1 and the response
                        // lists sub-categories; otherwise it is hidden.
                        if (third != null && third.size() > 0 && onlyType == -1) {
                            ctl_classify.setVisibility(View.VISIBLE);
                            ctl_classify2.setVisibility(View.VISIBLE);
                            // first is shared with the top-level block above, but the two never
                            // both apply: this block needs onlyType -1 and that one excludes it.
                            // After the first build, the sub-category tabs are rebuilt from each
                            // first-page response while filterType is 1. That is the initial value and the
                            // one a top-level change sets, so the list follows the chosen
                            // top-level id.
                            if (first == 0) {
                                // The first build needs no listener cleanup because no listeners
                                // have been attached to these layouts yet.
                                first = 1;
                                tabThirdList.clear();
                                ctl_classify.removeAllTabs();
                                ctl_classify2.removeAllTabs();
                                TabThirdBean tabThirdAll = new TabThirdBean();
                                tabThirdAll.setThirdName("全部");
                                tabThirdAll.setThirdId(0);
                                tabThirdList.add(tabThirdAll);
                                tabThirdList.addAll(third);
                                initClassifyTab();
                            } else if (filterType == 1 && pageNo == 1) {
                                tabThirdList.clear();
                                // Removing the old listeners before initClassifyTab adds new ones
                                // keeps one listener per layout; without this, each rebuild would
                                // add another pair.
                                ctl_classify.clearOnTabSelectedListeners();
                                ctl_classify2.clearOnTabSelectedListeners();
                                ctl_classify.removeAllTabs();
                                ctl_classify2.removeAllTabs();
                                TabThirdBean tabThirdAll = new TabThirdBean();
                                tabThirdAll.setThirdName("全部");
                                tabThirdAll.setThirdId(0);
                                tabThirdList.add(tabThirdAll);
                                tabThirdList.addAll(third);
                                initClassifyTab();  //初始化布局
                            }
                        } else {
                            ctl_classify.setVisibility(View.GONE);
                            ctl_classify2.setVisibility(View.GONE);
                        }
                        // Rebuilds the summary after any tab title may have changed.
                        setFilterText();
                    }
                    List<CardCommon> list = courseResp.getlTypeVo();
                    if (list != null && list.size() > 0) {
                        // For example a count of 37 shows "共37本" on both labels.
                        tv_ben.setText("共" + courseResp.getCount() + "本");
                        tv_ben2.setText("共" + courseResp.getCount() + "本");
                        rl_ben.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadMore(true);
                        ll_no_data.setVisibility(View.GONE);
                        rlv_course_list.setVisibility(View.VISIBLE);
                        lTypeVo.addAll(list);
                        // On the toggle's first page, filterMode 1 becomes 2 and switchMode
                        // installs the grid, or 2 becomes 1 and restores the list; any other page
                        // only notifies the current adapter.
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
                        rlv_course_list.setVisibility(View.VISIBLE);
                    } else {
                        //最初空数据记录布局，分页空数据
                        if (pageNo == 1) {
                            // An empty first page hides the count, turns off load-more and shows
                            // the no-data view; an empty later page leaves the list and marks the
                            // footer as having no more data.
                            rl_ben.setVisibility(View.GONE);
                            refreshLayout.setEnableLoadMore(false);
                            rlv_course_list.setVisibility(View.GONE);
                            ll_no_data.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // Records the list's top as scrollTop once it has been laid out; the listener
                    // stays while the top reads 0 and removes itself once it is positive. Each
                    // successful response adds one such listener.
                    final ViewTreeObserver vto = rlv_course_list.getViewTreeObserver();
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        public void onGlobalLayout() {
                            if (rlv_course_list != null) {
                                scrollTop = rlv_course_list.getTop();
                            }
                            if (scrollTop > 0) {
                                vto.removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(responseModel.getMessage());
                    // A non-ok reply steps back the page that load-more advanced, so the next
                    // pull-up asks for the same page; page 1 is never lowered.
                    if (pageNo > 1) pageNo--;
                }

                // After every reply, both loading indicators are closed and the footer and header
                // animations are ended.
                if (mActivity instanceof CourseListActivity) {
                    ((CourseListActivity) mActivity).closeLoading();
                } else if (mActivity instanceof AreaCourseListActivity) {
                    ((AreaCourseListActivity) mActivity).closeLoading();
                }
                loadingDialog.dismiss();
                refreshLayout.finishLoadMore(true);      //分页加载完成
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mActivity instanceof CourseListActivity) {
                    ((CourseListActivity) mActivity).closeLoading();
                } else if (mActivity instanceof AreaCourseListActivity) {
                    ((AreaCourseListActivity) mActivity).closeLoading();
                }
                loadingDialog.dismiss();
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore(true);        //分页加载失败
                    ll_course_filter.setVisibility(View.GONE);
                    rlv_course_list.setVisibility(View.GONE);
                    rl_ben.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.GONE);
                    ll_no_network.setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    /**
     * Each call creates a new adapter over lTypeVo: mode 2 uses a three-column grid with
     * GridCourseViewHolder and a 10dp top padding, and mode 1 restores the list setup from
     * initRecyclerView. The view then scrolls to the top and load-more is turned back on.
     */
    private void switchMode(int filterMode) {
        if (filterMode == 2) {
            Glide.with(this).load(R.mipmap.ic_filter_grid).into(iv_filter_mode);
            Glide.with(this).load(R.mipmap.ic_filter_grid).into(iv_filter_mode2);
            GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
            rlv_course_list.setLayoutManager(manager);
            adapter = new ModelRecyclerAdapter(GridCourseViewHolder.class, lTypeVo, "1", "filterpage");
            rlv_course_list.setPadding(0, getResources().getDimensionPixelSize(R.dimen.dp_10), 0, 0);
        } else if (filterMode == 1) {
            Glide.with(this).load(R.mipmap.ic_filter_list).into(iv_filter_mode);
            Glide.with(this).load(R.mipmap.ic_filter_list).into(iv_filter_mode2);
            LinearLayoutManager manager = new LinearLayoutManager(mActivity);
            rlv_course_list.setLayoutManager(manager);
            adapter = new ModelRecyclerAdapter(CardCommonHolder.class, lTypeVo, "14", courseEnterPage);
            rlv_course_list.setPadding(0, 0, 0, 0);
        }
        rlv_course_list.setAdapter(adapter);
        sl_content.scrollTo(0, 0);
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int l, int t, int oldl, int oldt) {
        if (!tv_filter.getText().equals(filter)) {
            tv_filter.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tv_filter.setText(filter);
        }
        //隐藏顶部操作栏
        if (ll_course_filter2.getVisibility() == View.VISIBLE) {
            ll_course_filter2.setVisibility(View.GONE);
        }
        if (t >= scrollTop) {
            ll_put_away_filter.setVisibility(View.VISIBLE);
        } else {
            ll_put_away_filter.setVisibility(View.GONE);
        }
    }

    /**
     * position indexes the list or label array of the row named by filterType. Only that row's
     * request field and title change; an analytics event under statisticsId reports academyID and
     * the new value; then paging restarts from page 1.
     */
    private void setTabData(int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("academyID", String.valueOf(firstId));
        if (filterType == 1) {
            secondId = String.valueOf(tabSecondList.get(position).getSecondId());
            assortTitle = tabSecondList.get(position).getSecondName();
            map.put("primary_classification", String.valueOf(secondId));
        } else if (filterType == 2) {
            courseFilter = titleCourse[position];
            switch (courseFilter) {
                case "课程":
                    type = "3";
                    map.put("type", "Class");
                    break;
                case "精读":
                    type = "0";
                    map.put("type", "detailed");
                    break;
                case "简读":
                    type = "1";
                    map.put("type", "Brief");
                    break;
                case "有声书":
                    type = "4";
                    map.put("type", "Audiobook");
                    break;
                case "全部":
                    type = "-1";
                    map.put("type", "all");
                    break;
            }

        } else if (filterType == 3) {
            // free codes: 全部 -1, 会员免费 0, 免费 1, 收费 2.
            vipFilter = titleVip[position];
            switch (vipFilter) {
                case "全部":
                    free = "-1";
                    map.put("whether_free", "all");
                    break;
                case "会员免费":
                    free = "0";
                    map.put("whether_free", "membership");
                    break;
                case "收费":
                    free = "2";
                    map.put("whether_free", "pay");
                    break;
                case "免费":
                    free = "1";
                    map.put("whether_free", "free");
                    break;
            }
        } else if (filterType == 4) {
            sortFilter = titleSort[position];
            // Only the first two cases can match, since titleSort holds just "最多播放" and "最新上线".
            switch (sortFilter) {
                case "最多播放":
                    order = "1";
                    map.put("order_type", "most_play");
                    break;
                case "最新上线":
                    order = "2";
                    map.put("order_type", "newest_update");
                    break;
                case "综合排序":
                    order = "0";
                    map.put("order_type", "default");
                    break;
            }
        } else if (filterType == 5) {
            thirdId = String.valueOf(tabThirdList.get(position).getThirdId());
            classifyTitle = tabThirdList.get(position).getThirdName();
            map.put("secondary_classification_ID", String.valueOf(thirdId));
        } else if (filterType == 6) {
            // study is the tab position itself: 0 for "全部", 1 for "已学", 2 for "未学".
            study = String.valueOf(position);
            studyFilter = titleReadUnread[position];
            switch (studyFilter) {
                case "全部":
                    map.put("learned_or_not", "all");
                    break;
                case "已学":
                    map.put("learned_or_not", "learned");
                    break;
                case "未学":
                    map.put("learned_or_not", "not_learn");
                    break;
            }
        }
        MobclickAgentUtil.onEvent(getActivity(), statisticsId, map);
        setFilterText();//设置筛选文本
        // Only while the overlay is open: stops any fling and scrolls back to the top.
        if (ll_course_filter2.getVisibility() == View.VISIBLE) {
            sl_content.fling(0);
            sl_content.smoothScrollTo(0, 0);
        }
        // Clearing lTypeVo makes the new first page replace the old cards, and
        // setNoMoreData(false) allows pull-up again after an earlier end of data.
        lTypeVo.clear();
        pageNo = 1;
        refreshLayout.setNoMoreData(false); //恢复上拉状态

        getData(false);
    }

    /**
     * Joins the chosen labels with " • ", skipping "全部" and rows that the mode fixes or hides, and
     * always ends with the sort label, so filter is never empty. For example with onlyType -1,
     * course "精读", membership "免费", no login and sort "最多播放", it gives "精读 • 免费 • 最多播放".
     */
    private void setFilterText() {
        if (assortTitle.equals("全部")) {
            filter = "";
        } else {
            filter = assortTitle;
        }
        if (!classifyTitle.equals("全部")) {
            if (!BaseUtil.isEmpty(filter)) {
                filter = filter + " • " + classifyTitle;
            } else {
                filter = classifyTitle;
            }
        }
        // The course type is left out for onlyType 0, 1 and 3 to 6, where initView hides that row.
        if (onlyType != 0 && onlyType != 1 && onlyType != 3 && onlyType != 4 && onlyType != 5 && onlyType != 6 && !courseFilter.equals("全部")) {
            if (!BaseUtil.isEmpty(filter)) {
                filter = filter + " • " + courseFilter;
            } else {
                filter = courseFilter;
            }
        }

        // The membership label is left out for onlyType 10 to 12 and whenever ctl_vip is hidden.
        if (onlyType != 10 && onlyType != 11 && onlyType != 12) {
            if (ctl_vip.getVisibility() == View.VISIBLE) {
                if (!vipFilter.equals("全部")) {
                    if (!BaseUtil.isEmpty(filter)) {
                        filter = filter + " • " + vipFilter;
                    } else {
                        filter = vipFilter;
                    }
                }
            }
        }

        // The study-state label counts only for a logged-in user, matching when initOtherTab shows
        // that row.
        if (LoginRelevantUtils.isLogin()) {
            if (!studyFilter.equals("全部")) {
                if (!BaseUtil.isEmpty(filter)) {
                    filter = filter + " • " + studyFilter;
                } else {
                    filter = studyFilter;
                }
            }
        }
        if (!BaseUtil.isEmpty(filter)) {
            filter = filter + " • " + sortFilter;
        } else {
            filter = sortFilter;
        }
    }

    /**
     * One instance per layout. The guard compares the tab's id with secondId; once setTabData has
     * stored the new id, the matching selection in the other layout finds them equal and returns,
     * so a tap starts one request. The delayed preset selection from addAssortTabs also stops at
     * this guard.
     */
    private class AssortOnTabSelectListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (!String.valueOf(tabSecondList.get(tab.getPosition()).getSecondId()).equals(secondId)) {
                filterType = 1;
                setTabData(tab.getPosition());
                mainCtl.selectTab(tab);
                main_ctl2.selectTab(tab);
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
     * Same guard as the top-level listener, using thirdId and filterType 5.
     */
    private class ClassifySelectListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (!String.valueOf(tabThirdList.get(tab.getPosition()).getThirdId()).equals(thirdId)) {
                filterType = 5;
                setTabData(tab.getPosition());
                ctl_classify.selectTab(tab);
                ctl_classify2.selectTab(tab);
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
     * Guards on the label in courseFilter rather than an id; filterType 2.
     */
    private class CourseSelectListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            if (!titleCourse[position].equals(courseFilter)) {
                filterType = 2;
                setTabData(position);
                ctl_course.selectTab(tab);
                ctl_course2.selectTab(tab);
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
     * Guards on vipFilter; filterType 3, with the codes set in setTabData.
     */
    private class VipSelectListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            if (!titleVip[position].equals(vipFilter)) {
                filterType = 3;
                setTabData(position);
                ctl_vip.selectTab(tab);
                ctl_vip2.selectTab(tab);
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
     * Guards on sortFilter; filterType 4.
     */
    private class SortCourseSelectListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            if (!titleSort[position].equals(sortFilter)) {
                filterType = 4;
                setTabData(position);
                ctl_sort.selectTab(tab);
                ctl_sort2.selectTab(tab);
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
     * Guards on studyFilter; filterType 6.
     */
    private class ReadUnreadSelectListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            if (!titleReadUnread[position].equals(studyFilter)) {
                filterType = 6;
                setTabData(tab.getPosition());
                ctl_read_unread.selectTab(tab);
                ctl_read_unread2.selectTab(tab);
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
     * Reports each resume to MobclickAgent for the host activity, paired with the onPause report
     * below.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(mActivity);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(mActivity);
    }

    /**
     * Shows or hides both study-state rows, for example after the login state changes. It does
     * nothing while ctl_read_unread is null, and it checks only the first copy because both copies
     * are always changed together.
     */
    public void setReadState(boolean isShow) {
        if (ctl_read_unread != null) {
            if (isShow) {
                if (ctl_read_unread.getVisibility() != View.VISIBLE) {
                    ctl_read_unread.setVisibility(View.VISIBLE);
                    ctl_read_unread2.setVisibility(View.VISIBLE);
                }
            } else {
                if (ctl_read_unread.getVisibility() != View.GONE) {
                    ctl_read_unread.setVisibility(View.GONE);
                    ctl_read_unread2.setVisibility(View.GONE);
                }
            }
        }
    }
}
