/*
 * Renders one channel or zone page of the recommend screen inside either CommonAreaActivity or
 * MainActivity. The page has a color-tinted top banner, a five-column icon grid, a list of content
 * modules whose last module can load more pages, and a membership promotion card. init reads the
 * tab id, type and entry source from the arguments, sets up the banner, grid and list, and records
 * the page-entry event. It then loads the page directly in CommonAreaActivity or through an
 * automatic pull-to-refresh in MainActivity; both paths end in getData, whose parsed result
 * setData spreads over the views. Banner page scrolling, list scrolling, visibility changes and
 * EventBus events all feed the shared fields bannerColor, bannerAlpha, isScrollScreen, isRendering
 * and mIsVisibleToUser, which setBannerColor turns into the refresh-header text color and the
 * host's title background.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnora.read.R;
import com.elnora.read.activity.CommonAreaActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.VipActivity;
import com.elnora.read.adapter.CommonAreaAdapter;
import com.elnora.read.adapter.ImageBannerAdapter;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.FindTabClassifyViewHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.ClubHomePage;
import com.elnora.read.bean.ColorInfo;
import com.elnora.read.bean.JumpDataVo;
import com.elnora.read.bean.LMcwBannerVo;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.bean.LmcwCityVo;
import com.elnora.read.bean.LmemberMap;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.VideoContent;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.FristBannerRenderingEvent;
import com.elnora.read.event.SynchroBannerColorEvent;
import com.elnora.read.event.UpdateAreaCourseEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.CommonJumpUtils;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.utils.ViewShowCountUtils;
import com.elnora.read.widget.RecyclerViewHeader;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：推荐页频道共用fragment
 */
public class CommonAreaFragment extends BaseFragment {

    /**
     * ButterKnife fills these fields from the matching view ids in fragment_common_area. setData
     * and the error paths switch their visibility to show either content, the empty view or the
     * no-network view.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.tv_area_vip)
    TextView tv_area_vip;
    @BindView(R.id.rlv_tab_classify)
    RecyclerView rlv_tab_classify;
    @BindView(R.id.rlv_header)
    RecyclerViewHeader rlv_header;
    @BindView(R.id.rlv_recommend)
    RecyclerView rlv_recommend;
    @BindView(R.id.rl_area_vip)
    RelativeLayout rl_area_vip;
    @BindView(R.id.rl_vip_guide)
    RelativeLayout rl_vip_guide;
    @BindView(R.id.img_user_head)
    ImageView img_user_head;
    @BindView(R.id.tv_go_vip)
    TextView tv_go_vip;
    @BindView(R.id.tv_area_name)
    TextView tv_area_name;
    @BindView(R.id.tv_area_content)
    TextView tv_area_content;
    @BindView(R.id.v_line)
    View v_line;
    // 刷新控件头布局
    private ClassicsHeader mClassicsHeader;
    // 频道顶部轮播
    private ImageBannerAdapter bannerAdapter;

    /**
     * Whether this fragment may currently push its banner color to the title bar and refresh
     * header; setBannerColor does nothing while it is false. It is cleared when there is no
     * banner, when the list scrolls past scrollHeight with a banner color set, and when the
     * fragment is hidden. It is set again on scrolling back under the threshold or on becoming
     * visible.
     */
    private boolean isRendering = true;

    // Tab
    private int mTabId;
    /**
     * Last page payload parsed in getData; a null value makes setData show the empty view.
     */
    private ClubHomePage clubHomePage;
    //recyclerView适配器
    private CommonAreaAdapter adapter;
    // 会员信息
    private LmemberMap memberMap;
    /**
     * True while the list is scrolled at least scrollHeight pixels down; setBannerColor then uses
     * the dark header text and the -1 title background whatever bannerColor holds.
     */
    private boolean isScrollScreen = false;
    /**
     * Fraction of the banner tint still shown, from 1 at the top down to 0 at scrollHeight. It
     * stays 0 until the list is first scrolled, so before that setBannerColor uses bannerColor
     * unchanged.
     */
    private float bannerAlpha;
    // 加载框
    private LoadingDialog loadingDialog;

    // 首页是否可见
    private boolean mIsVisibleToUser;

    /**
     * Image URLs wrapped as ColorInfo, with one extra entry at each end beyond the banner's
     * images; handed to ImageBannerAdapter, whose muted colors onPageScrolled reads.
     */
    private List<ColorInfo> colorList = new ArrayList<>();
    /**
     * Number of real banner images, used to map pager positions back to color indexes.
     */
    private int bannerCount;
    /**
     * Current banner tint. The code treats -1 as no tint, which gives dark header text and a -1
     * title background.
     */
    private int bannerColor = -1;
    private List<LMcwBannerVo> lMcwBannerUpVo;
    private List<LTypeMcwBook> lTypeMcwBooks;

    //page
    private int pageNo = 1;
    /**
     * Icon grid items from the last setData; the grid click handler reads this field by position.
     */
    private List<LmcwCityVo> lmcwCityVos = new ArrayList<>();
    private ModelRecyclerAdapter tabClassifAdapter;

    /**
     * Cleared after the header view is first attached to the list, so attachTo runs once per
     * fragment.
     */
    private boolean isFirst = true;
    /**
     * Accumulated vertical scroll of rlv_recommend in pixels, summed from onScrolled deltas and
     * reset to 0 whenever the list can no longer scroll up.
     */
    private int mmRvScrollY = 0;
    /**
     * Scroll distance in pixels, taken from dp_15, over which the banner tint fades; past it the
     * title bar switches to the scrolled state.
     */
    private float scrollHeight;
    /**
     * False while the list is away from the top; findScrollTo only scrolls when this is false.
     */
    private boolean isScrollTop = true;
    /**
     * Scroll offset at which the host's play control visibility was last changed; offsets within
     * 20 pixels of it are ignored.
     */
    private float mPosition;
    // 定义Handler对象
    private final Handler handler = new Handler();
    /**
     * Page tag built by statistics as type plus page, e.g. brief_channel. It is sent with exposure
     * and click events and passed to the list adapter.
     */
    private String enterpage;
    /**
     * Set to _area inside CommonAreaActivity and _channel inside MainActivity; init sets it before
     * statistics reads it.
     */
    private String page;
    /**
     * Entry source passed in by the caller; statistics falls back to a fixed source when it is
     * empty.
     */
    private String pageEnterpage;
    /**
     * Content type code from the arguments. statistics maps it to a type string, 2 routes paging
     * to the video list, and 30 changes the jump source used for grid and banner clicks.
     */
    private int onlyType;


    /**
     * Stores the three values under the same keys that init reads back, so the fragment gets
     * everything it needs from its arguments.
     */
    public static CommonAreaFragment newInstance(int mTabId, int onlyType, String pageEnterpage) {
        CommonAreaFragment commonAreaFragment = new CommonAreaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mTabId", mTabId);
        bundle.putInt("onlyType", onlyType);
        bundle.putString("pageEnterpage", pageEnterpage);
        commonAreaFragment.setArguments(bundle);
        return commonAreaFragment;
    }

    /**
     * Order matters here. statistics must run before initRecyclerView because the list adapter is
     * built with enterpage. The refresh listener set in initRecyclerView must exist before
     * autoRefresh, so that the refresh reaches getData.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        loadingDialog = new LoadingDialog(mActivity);

        Bundle bundle = getArguments();
        if (bundle != null) {
            pageEnterpage = bundle.getString("pageEnterpage");
            mTabId = bundle.getInt("mTabId");
            onlyType = bundle.getInt("onlyType");
        }

        // The header is cast once and kept, since several paths recolor its text between dark and
        // white.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();

        // The footer gets dark text on a transparent background; the null check covers a layout
        // without a footer.
        ClassicsFooter refreshFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        if (refreshFooter != null) {
            refreshFooter.setPrimaryColors(getResources().getColor(R.color.transparent),
                    getResources().getColor(R.color.color_202020));
        }

        initBanner();
        initTabRecyclerView();

        initScrollView();

        // Inside CommonAreaActivity the page loads at once with the loading dialog. Inside
        // MainActivity it starts an automatic pull-to-refresh whose listener calls getData.
        if (mActivity instanceof CommonAreaActivity) {
            page = "_area";
            //获取页面进入归属
            statistics();
            initRecyclerView();
            getData();
        } else if (mActivity instanceof MainActivity) {
            // Header text starts dark when MainActivity reports no banner color (-1) and white
            // otherwise, matching the title bar before this page's own banner colors arrive.
            if (((MainActivity) mActivity).getBannerColor() == -1) {
                mClassicsHeader.setPrimaryColors(getResources().getColor(R.color.transparent),
                        getResources().getColor(R.color.color_202020));
            } else {
                mClassicsHeader.setPrimaryColors(getResources().getColor(R.color.transparent),
                        getResources().getColor(R.color.color_ffffff));
            }

            page = "_channel";
            //获取页面进入归属
            statistics();
            initRecyclerView();
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Maps onlyType to a type string and records the page-entry event. For example, onlyType 1 in
     * MainActivity gives type brief and enterpage brief_channel. Any onlyType without a case, such
     * as 7, sends an empty type and leaves enterpage as it was.
     */
    private void statistics() {
        HashMap<String, String> map = new HashMap<>();
        String type;
        switch (onlyType) {
            case 0:
                type = "detailed";
                enterpage = type + page;
                break;
            case 1:
                type = "brief";
                enterpage = type + page;
                break;
            case 2:
                type = "smallVideo";
                enterpage = type + page;
                break;
            case 3:
                type = "class";
                enterpage = type + page;
                break;
            case 4:
                type = "audiobook";
                enterpage = type + page;
                break;
            case 5:
                type = "speed";
                enterpage = type + page;
                break;
            case 6:
                type = "flash";
                enterpage = type + page;
                break;
            case 10:
                type = "membership";
                enterpage = type + page;
                break;
            case 11:
                type = "free";
                enterpage = type + page;
                break;
            case 12:
                type = "pay";
                enterpage = type + page;
                break;
            case 30:
                type = "book";
                enterpage = type + page;
                break;
            default:
                type = "";
                break;
        }
        map.put("type", type);
        map.put("channel_or_area", page);
        // An empty entry source falls back to the recommend page button source.
        if(!BaseUtil.isEmpty(pageEnterpage)){
            map.put("enterpage", pageEnterpage);
        }else {
            map.put("enterpage", "recommend_page_check_area_button");
        }
        MobclickAgentUtil.onEvent(mActivity, "channel_area_page",map);
    }

    /**
     * 初始化滚动高度
     */
    private void initScrollView() {
        scrollHeight = getResources().getDimensionPixelSize(R.dimen.dp_15);
    }

    /**
     * 点击事件
     *
     * @param view view
     */
    @OnClick({R.id.ll_no_network,
            R.id.rl_area_vip,
            R.id.rl_vip_guide
    })
    public void onViewClicked(View view) {
        // Repeated taps on the same view id are dropped by BaseUtil.isDoubleClick.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.ll_no_network://无网络
                // The no-network view retries the full page load.
                getData();
                break;
            case R.id.rl_area_vip:
            case R.id.rl_vip_guide://会员
                // activeType 1 sends the user to login instead of the VIP page. memberMap is set
                // by setData and may be null, in which case the VIP page is opened.
                if (memberMap != null && memberMap.getActiveType() == 1) {
                    LoginRelevantUtils.skipLogin(mActivity, "homepage");
                } else {
                    Intent intent = new Intent(mActivity, VipActivity.class);
                    intent.putExtra("enterpage", "homepage");
                    mActivity.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 频道获取数据
     */
    private void getData() {
        // Loads the whole page for mTabId. Success hands the parsed payload to setData, and an
        // error swaps in the no-network view. Both paths close the dialog and end any refresh or
        // load-more in progress, so the refresh layout does not stay spinning.
        Map<String, String> map = new HashMap<>();
        //频道 获取首页信息
        map.put("onlyId", String.valueOf(mTabId));

        Map<String, String> params = ParamsUtil.splitParams(map);

        ApiSubscriber<ResponseModel> subscriber = new ApiSubscriber<ResponseModel>(mActivity) {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is only shown when no pull-to-refresh is opening, as on the first
                // load in CommonAreaActivity or a retry from the no-network view, so the refresh
                // header and the dialog do not both show.
                if (!refreshLayout.getState().isOpening)
                    loadingDialog.show();
            }

            @Override
            public void onNext(ResponseModel response) {
                // A response that is not ok leaves the views as they were and only ends the
                // loading states below.
                if (response.isOk()) {
                    ll_no_network.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);

                    String dataStr = JsonUtil.createJson(response.getAttachment());
                    clubHomePage = JsonUtil.getSingleBean(dataStr, ClubHomePage.class);
                    setData();
                }
                loadingDialog.dismiss();
                refreshLayout.finishLoadMore(true);
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                refreshLayout.finishLoadMore(true);
                refreshLayout.finishRefresh(true);
                ll_no_network.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                rl_area_vip.setVisibility(View.GONE);
            }
        };
        addSubscription(
                HttpMethods.getInstance().getApi().tabHomePage(params)
                        .compose(DefaultTransformer.create())
                        .subscribe(subscriber));
    }

    /**
     * Fills each section from clubHomePage and hides any section whose data is null or empty; each
     * shown section also logs an exposure event tagged with enterpage. It also starts paging for
     * the last module, updates the membership card and the host title, and sets the divider.
     */
    private void setData() {
        //无数据
        if (clubHomePage == null) {
            ll_no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            rl_area_vip.setVisibility(View.GONE);
            return;
        }

        //banner数据
        lMcwBannerUpVo = clubHomePage.getLbanner();
        if (lMcwBannerUpVo != null && lMcwBannerUpVo.size() > 0) {
            //设置banner数据
            setBanner();
            banner.setVisibility(View.VISIBLE);

            HashMap<String, String> moduleExposureMap = new HashMap<>();
            moduleExposureMap.put("homepage_enterpage",enterpage);
            moduleExposureMap.put("module_type", "top_banner");
            MobclickAgentUtil.onEvent(mActivity, "homepage_exposure_module",moduleExposureMap);
        } else {
            // With no banner, rendering stops. If the page is visible, the header and title are
            // reset to the untinted state right away, since without banner pages there are no
            // page-scroll callbacks to set a color.
            banner.setVisibility(View.GONE);

            isRendering = false;
            if (mIsVisibleToUser) {
                mClassicsHeader.setPrimaryColors(getResources().getColor(R.color.transparent),
                        getResources().getColor(R.color.color_202020));
                if (mActivity instanceof CommonAreaActivity) {
                    CommonAreaActivity commonAreaActivity = (CommonAreaActivity) getActivity();
                    if (commonAreaActivity != null) {
                        commonAreaActivity.setTitleBannerBg(-1);
                    }
                } else {
                    EventBus.getDefault().post(new SynchroBannerColorEvent(-1));
                }
            }
        }

        //TAB类型数据
        lmcwCityVos = clubHomePage.getLico();
        if (lmcwCityVos != null && lmcwCityVos.size() > 0) {
            // Grid items go to the adapter created in initTabRecyclerView.
            tabClassifAdapter.add(lmcwCityVos);
            rlv_tab_classify.setVisibility(View.VISIBLE);

            HashMap<String, String> moduleExposureMap = new HashMap<>();
            moduleExposureMap.put("homepage_enterpage",enterpage);
            moduleExposureMap.put("module_type", "navigation_bar_click");
            MobclickAgentUtil.onEvent(mActivity, "homepage_exposure_module",moduleExposureMap);
        } else {
            rlv_tab_classify.setVisibility(View.GONE);
        }

        //列表数据
        lTypeMcwBooks = clubHomePage.getModuleList();
        if (lTypeMcwBooks != null && lTypeMcwBooks.size() > 0) {

            // The adapter gets 1 when hosted in CommonAreaActivity and 0 otherwise.
            String isCommonArea = mActivity instanceof CommonAreaActivity ? "1" : "0";
            adapter.updateData(lTypeMcwBooks, isCommonArea, mTabId);

            // When the last module has zone type 10, its list is paged: load-more is re-enabled,
            // the page counter goes back to 1 and the first page is fetched. That page is appended
            // to the last module by getSmallData for onlyType 2 or by getCourseData otherwise.
            if (lTypeMcwBooks.get(lTypeMcwBooks.size() - 1).getZoneType() == 10) {
                refreshLayout.resetNoMoreData();
                refreshLayout.setEnableLoadMore(true);

                pageNo = 1;
                if(onlyType == 2){
                    getSmallData();
                }else{
                    getCourseData();
                }
            }

            // rlv_header is attached to the list only on the first non-empty load; later refreshes
            // reuse that attachment.
            if (isFirst) {
                rlv_header.attachTo(rlv_recommend);
                isFirst = false;
            }
            rlv_recommend.setVisibility(View.VISIBLE);
            new ViewShowCountUtils().recordViewShowCount(mActivity, rlv_recommend, enterpage,onlyType);
        } else {
            rlv_recommend.setVisibility(View.GONE);
        }

        //会员数据
        memberMap = clubHomePage.getMemberMap();
        // The membership card needs both a memberMap and a non-empty button text. A logged-in user
        // sees the saved avatar and nickname, others see the default avatar and a not-logged-in
        // label.
        if (memberMap != null && !BaseUtil.isEmpty(memberMap.getButtonText())) {
            if (LoginRelevantUtils.isLogin()) {
                String headUrl = SPUtil.getString("headUrl", "");
                String nickName = SPUtil.getString("nickName", "");
                Glide.with(this).load(headUrl)
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head)
                                .transform(new GlideCircleTransform()))
                        .error(R.mipmap.ic_defult_head)
                        .into(img_user_head);
                tv_area_name.setText(nickName);
            } else {
                Glide.with(this).load(R.mipmap.ic_defult_head).into(img_user_head);
                tv_area_name.setText("未登录");
            }
            tv_area_content.setText(memberMap.getMemberDesc());
            tv_go_vip.setText(memberMap.getButtonText());
            rl_vip_guide.setVisibility(View.VISIBLE);

            HashMap<String, String> moduleExposureMap = new HashMap<>();
            moduleExposureMap.put("homepage_enterpage",enterpage);
            moduleExposureMap.put("module_type", "membership_promotion_card");
            MobclickAgentUtil.onEvent(mActivity, "homepage_exposure_module",moduleExposureMap);
        } else {
            rl_vip_guide.setVisibility(View.GONE);
        }

        // Only CommonAreaActivity gets the zone title and the bottom VIP button; its play float
        // height is set to match whether that button is shown.
        if (mActivity instanceof CommonAreaActivity) {
            CommonAreaActivity commonAreaActivity = (CommonAreaActivity) getActivity();
            String buttonName = clubHomePage.getButtonDesc();
            if (commonAreaActivity != null) {
                commonAreaActivity.setTitle(clubHomePage.getZoneTitle());
                if (!BaseUtil.isEmpty(buttonName)) {
                    tv_area_vip.setText(buttonName);
                    rl_area_vip.setVisibility(View.VISIBLE);
                    commonAreaActivity.setPlayFloatHeight(true);
                } else {
                    rl_area_vip.setVisibility(View.GONE);
                    commonAreaActivity.setPlayFloatHeight(false);
                }
            }
        } else {
            rl_area_vip.setVisibility(View.GONE);
        }
        // The divider is hidden only when both the icon grid and the membership card are hidden.
        if (rlv_tab_classify.getVisibility() == View.GONE && rl_vip_guide.getVisibility() == View.GONE) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }
        // 延时
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                if(rlv_header != null){
                    rlv_header.bringToFront();
                }
            }
        }, 500);
    }

    //视频列表
    private void getSmallData() {
        // Fetches one page of 10 videos with order 3 for pageNo and appends them to the video list
        // of the last module from setData. An empty list on page 1 turns load-more off, and on a
        // later page marks no more data. A failed response or error steps pageNo back by one, so
        // the next load-more asks for the same page: failing page 3 sets pageNo to 2, and the next
        // load-more requests 3 again.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(10));
        map.put("order", "3");

        Map<String, String> params = ParamsUtil.splitParams(map);

        ApiSubscriber<ResponseModel> subscriber =  new ApiSubscriber<ResponseModel>(mActivity) {
            @Override
            public void onNext(ResponseModel response) {
                if (response.isOk()) {
                    String dataStr = JsonUtil.createJson(response.getAttachment());
                    if (!BaseUtil.isEmpty(dataStr)) {
                        String videoStr = JsonUtil.getStringVal(dataStr, "list");
                        List<VideoContent> videoContentList = JsonUtil.getBeanList(videoStr, VideoContent.class);

                        //视频
                        if (videoContentList != null && videoContentList.size() > 0) {
                            // The target is the last module, the same one setData checked for zone
                            // type 10; the whole adapter is then refreshed because the new items
                            // sit inside that module.
                            LTypeMcwBook videos = lTypeMcwBooks.get(lTypeMcwBooks.size() - 1);
                            List<VideoContent> videoAllList = videos.getVideoAllList();
                            if (videoAllList != null) {
                                videoAllList.addAll(videoContentList);
                                videos.setVideoAllList(videoAllList);
                            } else {
                                videos.setVideoAllList(videoContentList);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            if (pageNo == 1) {
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        // An empty payload ends paging on later pages, but on page 1 it shows the
                        // server message instead.
                        if (pageNo != 1) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                } else {
                    if(pageNo > 1)  pageNo = pageNo - 1;
                }
                refreshLayout.finishLoadMore(true);
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.finishLoadMore(true);
                refreshLayout.finishRefresh(true);
                if(pageNo > 1)  pageNo = pageNo - 1;
            }
        };

        addSubscription(
                HttpMethods.getInstance().getApi().queryVideoList(params)
                        .compose(DefaultTransformer.create())
                        .subscribe(subscriber));
    }

    //课程列表
    private void getCourseData() {
        // Same paging flow as getSmallData, but for 10 course cards of tab mTabId, appended to the
        // content of the last module.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(10));
        map.put("onlyId", String.valueOf(mTabId));

        Map<String, String> params = ParamsUtil.splitParams(map);

        ApiSubscriber<ResponseModel> subscriber = new ApiSubscriber<ResponseModel>(mActivity) {
            @Override
            public void onNext(ResponseModel response) {
                if (response.isOk()) {
                    String dataStr = JsonUtil.createJson(response.getAttachment());
                    if (!BaseUtil.isEmpty(dataStr)) {
                        List<CardCommon> cardCommons = JsonUtil.getBeanList(dataStr, CardCommon.class);
                        if (cardCommons != null && cardCommons.size() > 0) {
                            LTypeMcwBook kecheng = lTypeMcwBooks.get(lTypeMcwBooks.size() - 1);
                            List<CardCommon> content = kecheng.getContent();
                            if (content != null) {
                                content.addAll(cardCommons);
                                kecheng.setContent(content);
                            } else {
                                kecheng.setContent(cardCommons);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            if (pageNo == 1) {
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        if (pageNo != 1) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else  {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                } else {
                    if(pageNo > 1)  pageNo = pageNo - 1;
                }
                refreshLayout.finishLoadMore(true);
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.finishLoadMore(true);
                refreshLayout.finishRefresh(true);
                if(pageNo > 1)  pageNo = pageNo - 1;
            }
        };

        addSubscription(
                HttpMethods.getInstance().getApi().tabAllList(params)
                        .compose(DefaultTransformer.create())
                        .subscribe(subscriber));
    }

    /**
     * 初始化RecyclerView控件并设置滚动及刷新监听
     */
    private void initRecyclerView() {

        // The list adapter is built before any data arrives, with the module list still null; it
        // gets its modules later through updateData in setData.
        rlv_recommend.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new CommonAreaAdapter(mActivity, lTypeMcwBooks,enterpage);
        rlv_recommend.setAdapter(adapter);

        rlv_recommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The accumulated offset restarts from 0 whenever the list is back at the top.
                if (rlv_recommend.canScrollVertically(-1)) {
                    isScrollTop = false;
                    mmRvScrollY += dy;
                } else {
                    isScrollTop = true;
                    mmRvScrollY = 0;
                }

                // Example with scrollHeight 45 px: at mmRvScrollY 15, bannerAlpha is (45 - 15) /
                // 45 = 0.67 and the tint is still applied. From 45 on the page counts as scrolled,
                // and the first time with a banner color set, the header turns dark, the title
                // goes to -1 and rendering stops until the list is back under the threshold.
                if (mmRvScrollY >= scrollHeight) {
                    isScrollScreen = true;
                    if (isRendering && bannerColor != -1) {
                        mClassicsHeader.setPrimaryColors(getResources().getColor(R.color.transparent),
                                getResources().getColor(R.color.color_202020));
                        if (mActivity instanceof CommonAreaActivity) {
                            CommonAreaActivity commonAreaActivity = (CommonAreaActivity) getActivity();
                            if (commonAreaActivity != null) {
                                commonAreaActivity.setTitleBannerBg(-1);
                            }
                        } else {
                            EventBus.getDefault().post(new SynchroBannerColorEvent(-1));
                        }
                        isRendering = false;
                    }
                } else {
                    isScrollScreen = false;
                    if (!isRendering) {
                        isRendering = true;
                    }
                    bannerAlpha = Math.max((scrollHeight - mmRvScrollY) / scrollHeight, 0);
                    setBannerColor();
                }

                // The host's play control changes only after the offset moves more than 20 pixels
                // from the last switch point. From mPosition 0, scrolling to 25 calls
                // setPlayVisibility(true) and stores 25; scrolling back to 3 (offset -22) calls it
                // with false.
                if (mActivity instanceof CommonAreaActivity) {
                    CommonAreaActivity commonAreaActivity = (CommonAreaActivity) getActivity();
                    if (commonAreaActivity != null) {
                        float offset = mmRvScrollY - mPosition;
                        if (offset > 20 || offset < -20) {
                            commonAreaActivity.setPlayVisibility(mmRvScrollY > mPosition);
                            mPosition = mmRvScrollY;
                        }
                    }
                } else if (mActivity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    if (mainActivity != null) {
                        float offset = mmRvScrollY - mPosition;
                        if (offset > 20 || offset < -20) {
                            mainActivity.setPlayVisibility(mmRvScrollY > mPosition);
                            mPosition = mmRvScrollY;
                        }
                    }
                }
            }
        });

        // Pull-to-refresh reloads the whole page through getData.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    /**
     * 初始化TAB RecyclerView控件并设置点击事件
     */
    private void initTabRecyclerView() {
        // Five icons per row, each with a dp_15 bottom gap; nested scrolling is off so the grid
        // does not scroll on its own inside the page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 5);
        tabClassifAdapter = new ModelRecyclerAdapter(FindTabClassifyViewHolder.class, lmcwCityVos);
        rlv_tab_classify.setLayoutManager(gridLayoutManager);
        rlv_tab_classify.setAdapter(tabClassifAdapter);
        rlv_tab_classify.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.dp_15);
            }
        });
        rlv_tab_classify.setNestedScrollingEnabled(false);
        rlv_tab_classify.setHasFixedSize(false);
        // Clicks jump through CommonJumpUtils with the item's jump data: onlyType 30 uses source 4
        // and book_area, other types use -1 and homepage. Two events follow, carrying the button
        // id and the 1-based position, so the third icon is sent as Position 3.
        tabClassifAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (BaseUtil.isDoubleClick(-1)) return;
                LmcwCityVo lmcwCityVo = lmcwCityVos.get(position);
                JumpDataVo jumpData = lmcwCityVo.getIcoJumpData();
                if (onlyType == 30) {
                    CommonJumpUtils.commonJump(mActivity, jumpData, lmcwCityVo.getIcoTitle(),
                            lmcwCityVo.getIcoJumpSrc(), lmcwCityVo.getIcoType(),
                            "", 4, "book_area", "Detailed");
                } else {
                    CommonJumpUtils.commonJump(mActivity, jumpData, lmcwCityVo.getIcoTitle(),
                            lmcwCityVo.getIcoJumpSrc(), lmcwCityVo.getIcoType(),
                            "", -1, "homepage", "Detailed");
                }

                HashMap<String, String> map = new HashMap<>();
                map.put("ButtonID", String.valueOf(lmcwCityVo.getSecButtonId()));
                map.put("trigger_page", enterpage);
                map.put("Position", String.valueOf(position + 1));
                MobclickAgentUtil.onEvent(mActivity, "navigation_bar_click",map);

                HashMap<String, String> moduleClickMap = new HashMap<>();
                moduleClickMap.put("homepage_enterpage",enterpage);
                moduleClickMap.put("module_type", "navigation_bar_click");
                MobclickAgentUtil.onEvent(mActivity, "homepage_module_click",moduleClickMap);
            }
        });

        // Load-more advances pageNo before fetching; the fetchers step it back on failure.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo = pageNo + 1;
                if(onlyType == 2){
                    getSmallData();
                }else{
                    getCourseData();
                }
            }
        });
    }

    // 设置banner数据
    private void setBanner() {
        // Precondition: lMcwBannerUpVo is non-empty, which setData checks before calling, since
        // the padding below reads the first and last images.
        List<String> imageList = new ArrayList<>();
        for (LMcwBannerVo lMcwBannerVo : lMcwBannerUpVo) {
            imageList.add(lMcwBannerVo.getBannerSrc());
        }

        bannerCount = imageList.size();
        colorList.clear();
        // colorList gets bannerCount + 2 entries, with the last image first and the first image
        // last: images A, B, C give C, A, B, C, A.
        for (int i = 0; i <= bannerCount + 1; i++) {
            ColorInfo colorInfo = new ColorInfo();
            if (i == 0) {
                colorInfo.setImgUrl(imageList.get(bannerCount - 1));
            } else if (i == bannerCount + 1) {
                colorInfo.setImgUrl(imageList.get(0));
            } else {
                colorInfo.setImgUrl(imageList.get(i - 1));
            }
            colorList.add(colorInfo);
        }

        bannerAdapter = new ImageBannerAdapter(mActivity, imageList, mTabId, colorList, 8);
        banner.setAdapter(bannerAdapter);
        // 设置轮播点击事件
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (BaseUtil.isDoubleClick(banner.getId())) return;
                LMcwBannerVo lMcwBannerVo = lMcwBannerUpVo.get(position);
                JumpDataVo jumpData = lMcwBannerVo.getBannerJumpData();
                if (onlyType == 30) {
                    CommonJumpUtils.commonJump(mActivity, jumpData, lMcwBannerVo.getBannerTitle(),
                            lMcwBannerVo.getBannerJumpSrc(), lMcwBannerVo.getBannerType(),
                            String.valueOf(lMcwBannerVo.getBannerId()), 1, "book_area", "Detailed");
                } else {
                    CommonJumpUtils.commonJump(mActivity, jumpData, lMcwBannerVo.getBannerTitle(),
                            lMcwBannerVo.getBannerJumpSrc(), lMcwBannerVo.getBannerType(),
                            String.valueOf(lMcwBannerVo.getBannerId()), 1, "homepage", "Detailed");
                }

                HashMap<String, String> map = new HashMap<>();
                map.put("bannerId", String.valueOf(lMcwBannerVo.getBannerId()));
                map.put("enterpage", enterpage);
                map.put("banner_position", "top_banner");
                map.put("banner_order", String.valueOf(position));
                MobclickAgentUtil.onEvent(mActivity, "homepage_banner",map);

                HashMap<String, String> moduleClickMap = new HashMap<>();
                moduleClickMap.put("homepage_enterpage",enterpage);
                moduleClickMap.put("module_type", "top_banner");
                MobclickAgentUtil.onEvent(mActivity, "homepage_module_click",moduleClickMap);
            }
        });
        banner.setDatas(imageList);
    }


    /**
     * Sets the dot indicator and a page listener that blends the banner tint as pages slide.
     */
    private void initBanner() {
        banner.setIndicator(new CircleIndicator(mActivity));

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The callback is ignored for offsets above 1 and when the adapter's tab id
                // differs from this fragment's mTabId.
                if (positionOffset > 1) {
                    return;
                }

                if (bannerAdapter.getTabId() != mTabId) {
                    return;
                }

                // 轮播真正的position
                if (position == 0) position = bannerCount;
                position = position > bannerCount ? 1 : position;
                position = (position + 1) % bannerCount;

                int formerColor = bannerAdapter.getMutedColor(position);
                int latterColor = bannerAdapter.getMutedColor(position + 1);

                // The tint is mixed from the two neighbouring muted colors by the scroll offset;
                // at offset 0.25 it is three quarters the former color and one quarter the latter.
                int blendColorInt = ColorUtils.blendARGB(
                        formerColor,
                        latterColor,
                        positionOffset
                );

                // A new tint is stored and applied only when it changed and the refresh layout is
                // not finishing a refresh.
                if (bannerColor != blendColorInt) {
                    if (!refreshLayout.getState().isFinishing) {
                        bannerColor = blendColorInt;
                        setBannerColor();
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 事件
     *
     * @param event String
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Logout and page-update broadcasts both reload the page through an automatic refresh.
        switch (event) {
            case "logout":
                //退出登录
                refreshLayout.autoRefresh();
                break;
            case "updatePage":
                //更新页面
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * 事件
     *
     * @param event UpdateAreaCourseEvent对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateAreaCourseEvent event) {
        // Only events for this tab are handled. Page type 0 is acted on only inside MainActivity
        // and 1 only inside CommonAreaActivity, so only the host named by the event reacts.
        int tabId = event.getTabId();
        if (mTabId == tabId) {
            String pageTye = event.getPageTye();
            if(pageTye.equals("0")){
                if (mActivity instanceof MainActivity) {
                    updateAreaStatistics();
                    updateCollegeCourse(event.getOnlyId(), event.getModuleId(), event.getNums());
                }
            }else if(pageTye.equals("1")){
                if (mActivity instanceof CommonAreaActivity) {
                    updateAreaStatistics();
                    updateCollegeCourse(event.getOnlyId(), event.getModuleId(), event.getNums());
                }
            }


        }
    }

    /**
     * 点击切专区事件统计
     */
    private void updateAreaStatistics() {
        HashMap<String, String> map = new HashMap<>();
        map.put("trigger_page",enterpage);
        MobclickAgentUtil.onEvent(mActivity, "change_button_click",map);
    }

    /**
     * 专区内课程点击切换
     */
    private void updateCollegeCourse(final int onlyId, final int moduleId, int nums) {
        // Requests a new set of courses for module moduleId, sent under the key moudleId with
        // source 1. On success the cards go to the adapter's updateCollegeCourse for that module;
        // a failed response shows the server message.
        Map<String, String> map = new HashMap<>();
        map.put("onlyId", String.valueOf(onlyId));
        map.put("moudleId", String.valueOf(moduleId));
        map.put("nums", String.valueOf(nums));
        map.put("source", "1");

        Map<String, String> params = ParamsUtil.splitParams(map);

        ApiSubscriber<ResponseModel> subscriber =  new ApiSubscriber<ResponseModel>(mActivity) {
            @Override
            public void onNext(ResponseModel response) {
                if (response.isOk()) {
                    String dataStr = JsonUtil.createJson(response.getAttachment());
                    List<CardCommon> cardCommons = JsonUtil.getBeanList(dataStr, CardCommon.class);
                    adapter.updateCollegeCourse(moduleId, cardCommons);
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        };

        addSubscription(
                HttpMethods.getInstance().getApi().changeFree(params)
                        .compose(DefaultTransformer.create())
                        .subscribe(subscriber));
    }

    /**
     * 事件
     *
     * @param event FristBannerRenderingEvent对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FristBannerRenderingEvent event) {
        // The first banner color for this tab is stored even while rendering is off, so it is
        // ready the next time setBannerColor runs; it is applied at once only while rendering.
        if (event.getTabId() == mTabId) {
            bannerColor = event.getBannerColor();
            if (isRendering) {
                setBannerColor();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before the views exist, hence the banner and activity checks. With a
        // visible banner, becoming visible resumes rendering and reapplies the tint, and hiding
        // stops it. Without a banner, the header text goes dark and the title is reset to -1; in
        // MainActivity that reset is posted only when the page becomes visible.
        super.setUserVisibleHint(isVisibleToUser);

        mIsVisibleToUser = isVisibleToUser;
        if (banner != null && banner.getVisibility() == View.VISIBLE) {
            if (isVisibleToUser) {
                isRendering = true;
                setBannerColor();
            } else {
                isRendering = false;
            }
        } else {
            if (mActivity == null) return;

            if (refreshLayout != null) {
                mClassicsHeader.setPrimaryColors(getResources().getColor(R.color.transparent),
                        getResources().getColor(R.color.color_202020));
            }

            if (mActivity instanceof CommonAreaActivity) {
                CommonAreaActivity commonAreaActivity = (CommonAreaActivity) getActivity();
                if (commonAreaActivity != null) {
                    commonAreaActivity.setTitleBannerBg(-1);
                }
            } else if (isVisibleToUser) {
                EventBus.getDefault().post(new SynchroBannerColorEvent(-1));
            }
        }
    }
    /**
     * 回到顶部
     */
    public void findScrollTo() {
        if (rlv_recommend == null) return;
        // Only scrolls when away from the top. The alpha is recomputed from the offset at the time
        // of the call, and onScrolled keeps updating it while the smooth scroll runs.
        if (!isScrollTop) {
            rlv_recommend.smoothScrollToPosition(0);
            bannerAlpha = Math.max((scrollHeight - mmRvScrollY) / scrollHeight, 0);
            setBannerColor();
        }
    }

    //设置标题栏及刷新头颜色
    private void setBannerColor() {

        // Nothing changes unless this page is both rendering and visible, so a hidden page cannot
        // overwrite the title color set by the shown one.
        if (!isRendering || !mIsVisibleToUser) {
            return;
        }

        // Header text is dark when scrolled past scrollHeight or when there is no tint, and white
        // over a tinted banner.
        if (isScrollScreen) {
            if (refreshLayout != null) {
                mClassicsHeader.setPrimaryColors(getResources().getColor(R.color.transparent),
                        getResources().getColor(R.color.color_202020));
            }
        } else {
            if (bannerColor == -1) {
                if (refreshLayout != null) {
                    mClassicsHeader.setPrimaryColors(getResources().getColor(R.color.transparent),
                            getResources().getColor(R.color.color_202020));
                }
            } else {
                if (refreshLayout != null) {
                    mClassicsHeader.setPrimaryColors(getResources().getColor(R.color.transparent),
                            getResources().getColor(R.color.color_ffffff));
                }
            }
        }

        // The title background is -1 in the same two cases. Otherwise it is bannerColor with
        // bannerAlpha applied by BaseUtil.getColorWithAlpha, or bannerColor unchanged when
        // bannerAlpha is 0, its value before the first scroll. CommonAreaActivity is set directly;
        // other hosts get a posted SynchroBannerColorEvent.
        if (isScrollScreen || bannerColor == -1) {
            if (mActivity instanceof CommonAreaActivity) {
                CommonAreaActivity commonAreaActivity = (CommonAreaActivity) getActivity();
                if (commonAreaActivity != null) {
                    commonAreaActivity.setTitleBannerBg(-1);
                }
            } else {
                EventBus.getDefault().post(new SynchroBannerColorEvent(-1));
            }
        } else {
            int titleBannerBg = bannerAlpha != 0 ?
                    BaseUtil.getColorWithAlpha(bannerAlpha, bannerColor) :
                    bannerColor;
            if (mActivity instanceof CommonAreaActivity) {
                CommonAreaActivity commonAreaActivity = (CommonAreaActivity) getActivity();
                if (commonAreaActivity != null) {
                    commonAreaActivity.setTitleBannerBg(titleBannerBg);
                }
            } else {
                EventBus.getDefault().post(new SynchroBannerColorEvent(titleBannerBg));
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_common_area;
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus before the base teardown, pairing with the register in init.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
