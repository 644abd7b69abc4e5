/*
 * Renders the home recommendation page from a ClubHomePage payload: a top image carousel, an
 * announcement block, a five-column icon grid and a vertical list of content modules. init reads
 * the payload from the fragment arguments and builds every view and adapter, then setData fills
 * each section from resp. Pull-to-refresh calls getData, which fetches a fresh payload and caches
 * its JSON on external storage; it redraws here, or posts the payload on EventBus when the tab
 * list changed. Carousel paging and list scrolling write the shared fields bannerColor,
 * bannerAlpha, isRendering and isScrollScreen, which setBannerColor turns into a
 * SynchroBannerColorEvent and refresh-header colors. EventBus subscribers re-fetch module cards,
 * track the playing course and run appointment requests, so the fragment registers in init and
 * unregisters in onDestroy.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnora.read.R;
import com.elnora.read.activity.AllNoticeActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.adapter.BookFindAdapter;
import com.elnora.read.adapter.ImageBannerAdapter;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.VerticalTextAdapter;
import com.elnora.read.adapter.holder.FindTabClassifyViewHolder;
import com.elnora.read.adapter.holder.NoticeHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.ClubHomePage;
import com.elnora.read.bean.ColorInfo;
import com.elnora.read.bean.ContentGoodVo;
import com.elnora.read.bean.JumpDataVo;
import com.elnora.read.bean.LMcwBannerVo;
import com.elnora.read.bean.LNoticeVo;
import com.elnora.read.bean.LTabVo;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.bean.LmcwCityVo;
import com.elnora.read.bean.McwCourseVo;
import com.elnora.read.bean.PlayView;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.ActivityRelevantEvent;
import com.elnora.read.event.FristBannerRenderingEvent;
import com.elnora.read.event.HomeLiveEvent;
import com.elnora.read.event.PlayStateChangeEvent;
import com.elnora.read.event.PlayViewEvent;
import com.elnora.read.event.SynchroBannerColorEvent;
import com.elnora.read.event.UpdateCollegeClassEvent;
import com.elnora.read.event.UpdateCollegeCourseEvent;
import com.elnora.read.http.ApiException;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.CommonJumpUtils;
import com.elnora.read.utils.JsonFileUtils;
import com.elnora.read.utils.JsonUtil;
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
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mActivity and addSubscription are inherited from BaseFragment. init casts the host to
 * MainActivity, so attaching this fragment to any other activity throws ClassCastException.
 */
public class FindFragment extends BaseFragment {
    @BindView(R.id.ll_notice)
    LinearLayout ll_notice;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rlv_recommend)
    RecyclerView rlv_recommend;
    @BindView(R.id.rlv_header)
    RecyclerViewHeader rlv_header;
    @BindView(R.id.rlv_tab_classify)
    RecyclerView rlv_tab_classify;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.rl_notice)
    RelativeLayout rl_notice;
    @BindView(R.id.b_notice)
    Banner b_notice;
    @BindView(R.id.rlv_notice)
    RecyclerView rlv_notice;
    @BindView(R.id.ll_item_notice)
    LinearLayout ll_item_notice;
    @BindView(R.id.tv_notice_more)
    TextView tv_notice_more;
    @BindView(R.id.ll_notice_more)
    LinearLayout ll_notice_more;
    @BindView(R.id.v_line)
    View v_line;
    @BindView(R.id.tv_new_notice_title)
    TextView tv_new_notice_title;
    /**
     * Typed host, used for setPlayVisibility when the list scrolls and as the context for the
     * banner adapters.
     */
    private MainActivity activity;
    /**
     * Payload that setData draws from. It is replaced by a successful getData response or by the
     * cached file read in getData's error path.
     */
    private ClubHomePage resp;
    /**
     * Directory for the cached home JSON. getData writes it under the name "clubHomePage" on
     * success and reads it back on failure.
     */
    private final String tempJsonPath = Environment.getExternalStorageDirectory() + "/temp/json/";
    private static final String TAG = FindFragment.class.getSimpleName();
    /**
     * Banner entries for the current payload. Indexes match the positions passed to the banner
     * click and page-selected handlers, and setData never leaves this null.
     */
    private List<LMcwBannerVo> lMcwBannerUpVo = new ArrayList<>();
    private List<LmcwCityVo> lmcwCityVos = new ArrayList<>();
    private List<LTypeMcwBook> typeMcwBooks = new ArrayList<>();
    /**
     * Notices for the current payload; setData can leave this null when the payload has none.
     * noticeClick indexes into it directly.
     */
    private List<LNoticeVo> noticeVos = new ArrayList<>();
    private BookFindAdapter adapter;
    private ModelRecyclerAdapter tabClassifAdapter;
    /**
     * Pixel height (dp_20) over which the header color fades out while scrolling. It is set in
     * initScrollView before the list can scroll.
     */
    private float scrollHeight;
    /**
     * Set only on the instance by newInstance and not stored in the Bundle, so a system-recreated
     * fragment has it null. setData's delayed task checks for that before dismissing.
     */
    public LoadingDialog loadingDialog;
    /**
     * Fraction of the banner color kept in the header: 1 at the top, falling toward 0 as the
     * offset nears scrollHeight.
     */
    private float bannerAlpha;
    /**
     * Mirrors setUserVisibleHint. setBannerColor does nothing while it is false.
     */
    private boolean mIsVisibleToUser = false;
    /**
     * Whether this page may push its banner color to the header. It is cleared while hidden, when
     * there is no banner, or once the list passes scrollHeight, and set again on return.
     */
    private boolean isRendering = true;
    /**
     * True while the list is scrolled at least scrollHeight. setBannerColor then posts the default
     * color instead of the banner color.
     */
    private boolean isScrollScreen = false;
    private final List<ColorInfo> colorList = new ArrayList<>();//banner颜色列表
    /**
     * Current carousel color. -1 marks that no color is known, and setBannerColor then falls back
     * to the default header colors.
     */
    private int bannerColor = -1;
    private ImageBannerAdapter bannerAdapter;
    /**
     * Number of real banner images. The padded colorList holds bannerCount + 2 entries.
     */
    private int bannerCount;
    /**
     * Banner ids already reported as exposed since the last setData, so each banner is reported
     * once per data load.
     */
    private final List<Integer> exposureBanner = new ArrayList<>();
    /**
     * Index of the notice currently shown by the one-line scroller. A tap on rl_notice opens that
     * notice.
     */
    private int verticalTextPosition;
    //列表滚动距离
    private int mmRvScrollY = 0;
    /**
     * True when the list cannot scroll further up. findScrollTo skips scrolling in that case.
     */
    private boolean isScrollTop = true;
    /**
     * Scroll offset at the last play-bar visibility change. Method parameters named position
     * elsewhere in this class shadow it.
     */
    private float position;
    /**
     * Bound to the Looper of the thread that constructs the fragment. It runs setData's delayed
     * header and dialog step.
     */
    private final Handler handler = new Handler();
    /**
     * Last playback state taken from PlayViewEvent and PlayStateChangeEvent. setData passes it to
     * adapter.updateData so a redrawn list keeps the playing item marked.
     */
    private int playCourseType;
    private String playCourseId;
    private String playAudioId;
    private boolean mIsPlay;
    /**
     * Team, activity and status from the latest HomeLiveEvent. appoint and actCancelAppoint send
     * these values.
     */
    private int appointStatus;
    private String mTeamId;
    private String activityId;

    /**
     * Stores the payload under the key "date", which init reads back, so resp must survive Bundle
     * serialization. The dialog is kept only on the instance.
     */
    public static FindFragment newInstance(ClubHomePage resp, LoadingDialog loadingDialog) {
        FindFragment fragment = new FindFragment();
        fragment.loadingDialog = loadingDialog;
        Bundle bundle = new Bundle();
        bundle.putSerializable("date", resp);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_find;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The cast fails for any host that is not MainActivity.
        activity = (MainActivity) mActivity;
        EventBus eventBus = EventBus.getDefault();
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        Bundle arguments = getArguments();
        // Throws NullPointerException if the fragment was created without newInstance.
        Objects.requireNonNull(arguments);
        resp = (ClubHomePage) arguments.getSerializable("date");
        // The order matters: the adapters and scrollHeight must exist before setData, which calls
        // tabClassifAdapter.add and adapter.updateData and can trigger setBannerColor.
        initView();
        initBanner();
        initTabRecyclerView();
        initRecyclerView();
        initScrollView();
        setData();
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The "updateMessage" string posted next also reaches this fragment's own String
                // subscriber. It matches neither case there, so it does not start another refresh.
                getData();
                EventBus.getDefault().post("updateMessage");
            }
        });
    }

    private void initScrollView() {
        // Scroll distance, in pixels, at which the header stops showing the banner color; see the
        // fade example in initRecyclerView.
        scrollHeight = getResources().getDimensionPixelSize(R.dimen.dp_20);
    }

    private void initBanner() {
        banner.setIndicator(new CircleIndicator(activity));
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Offsets above 1 are ignored; normal offsets run from 0 up to 1.
                if (positionOffset > 1.0f) {
                    return;
                }

                // Colors are blended only for the adapter built with tab id -1L in setBanner.
                if (bannerAdapter.getTabId() == -1) {
                    // Maps the loop position to a color index, for example with bannerCount 3:
                    // position 0 becomes 3, and (3 + 1) % 3 = 1, so colors 1 and 2 are blended.
                    // Position 2 gives (2 + 1) % 3 = 0, blending colors 0 and 1. Any position
                    // above bannerCount is treated as 1, giving 2.
                    if (position == 0) {
                        position = bannerCount;
                    }

                    int nextPosition = ((position > bannerCount ? 1 : position) + 1) % bannerCount;
                    int evaluateColor = ColorUtils.blendARGB(
                            bannerAdapter.getMutedColor(nextPosition),
                            bannerAdapter.getMutedColor(nextPosition + 1),
                            positionOffset);

                    // The header is updated only when the blended color changes and the refresh
                    // header is not finishing, so repeated scroll callbacks with the same color do
                    // no work.
                    if (bannerColor != evaluateColor && !refreshLayout.getState().isFinishing) {
                        bannerColor = evaluateColor;
                        setBannerColor();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Guards an empty list. A non-empty list is indexed with the position exactly as
                // the banner reports it.
                if (lMcwBannerUpVo.size() == 0) return;

                LMcwBannerVo lMcwBannerVo = lMcwBannerUpVo.get(position);
                if (lMcwBannerVo != null) {
                    int bannerId = lMcwBannerVo.getBannerId();
                    // Reports exposure once per banner id until setData clears exposureBanner.
                    if (!exposureBanner.contains(bannerId)) {
                        exposureBanner.add(bannerId);
                        Map<String, String> params = new HashMap<>();
                        params.put("homepage_enterpage", "recommend_page");
                        params.put("bannerID", String.valueOf(bannerId));
                        params.put("module_type", "top_banner");
                        MobclickAgentUtil.onEvent(mActivity, "homepage_exposure_course", params);
                    }
                }
            }
        });
    }

    /**
     * Builds the image URL list and a colorList padded at both ends for looping, then installs a
     * new ImageBannerAdapter. The caller must ensure lMcwBannerUpVo is non-empty, which setData
     * checks, because the padding reads the first and last entries.
     */
    private void setBanner() {
        List<String> lMcwBannerList = new ArrayList<>();
        for (LMcwBannerVo bannerVo : lMcwBannerUpVo) {
            lMcwBannerList.add(bannerVo.getBannerSrc());
        }
        bannerCount = lMcwBannerList.size();
        colorList.clear();
        // With bannerCount 3 and images b0, b1, b2, the loop runs i = 0..4 and gives colorList
        // URLs b2, b0, b1, b2, b0: the last image first, then all images, then the first image
        // again.
        for (int i = 0; i <= bannerCount + 1; i++) {
            ColorInfo colorInfo = new ColorInfo();
            if (i == 0) {
                colorInfo.setImgUrl(lMcwBannerList.get(bannerCount - 1));
            } else if (i == bannerCount + 1) {
                colorInfo.setImgUrl(lMcwBannerList.get(0));
            } else {
                colorInfo.setImgUrl(lMcwBannerList.get(i - 1));
            }
            colorList.add(colorInfo);
        }

        // -1L is the tab id that onPageScrolled and FristBannerRenderingEvent check to decide that
        // colors belong to this page.
        bannerAdapter = new ImageBannerAdapter(activity, lMcwBannerList, -1L, colorList, 8.0f);
        banner.setAdapter(bannerAdapter);
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Drops rapid repeat taps, keyed by the banner view id.
                if (BaseUtil.isDoubleClick(banner.getId())) {
                    return;
                }

                // position indexes lMcwBannerUpVo directly, so the banner's reported position must
                // match the order of the data list.
                LMcwBannerVo bannerUpVo = lMcwBannerUpVo.get(position);
                JumpDataVo jumpDataVo = bannerUpVo.getBannerJumpData();
                CommonJumpUtils.commonJump(mActivity, jumpDataVo, bannerUpVo.getBannerTitle(), bannerUpVo.getBannerJumpSrc()
                        , bannerUpVo.getBannerType(), String.valueOf(bannerUpVo.getBannerId()), 1, "homepage", "Detailed");

                Map<String, String> params = new HashMap<>();
                params.put("bannerId", String.valueOf(bannerUpVo.getBannerId()));
                params.put("enterpage", "recommend_page");
                params.put("banner_position", "top_banner");
                params.put("banner_order", String.valueOf(position));
                MobclickAgentUtil.onEvent(mActivity, "homepage_banner", params);

                Map<String, String> moduleClickParams = new HashMap<>();
                moduleClickParams.put("module_type", "top_banner");
                moduleClickParams.put("homepage_enterpage", "recommend_page");
                MobclickAgentUtil.onEvent(mActivity, "homepage_module_click", moduleClickParams);
            }
        });

        // The data is set last, after the adapter and click listener are in place.
        banner.setDatas(lMcwBannerList);
    }

    /**
     * Builds a one-line notice ticker from the notice titles: vertical paging, no user swiping, a
     * 500 ms scroll every 5000 ms. The page listener records the shown index so a tap on rl_notice
     * opens the matching notice.
     */
    private void setVerticalTextview() {
        List<String> dataList = new ArrayList<>();
        for (LNoticeVo bannerVo : noticeVos) {
            dataList.add(bannerVo.getNoticeTitle());
        }

        b_notice.setAdapter(new VerticalTextAdapter(activity, dataList, 1))
                .setOrientation(Banner.VERTICAL)//竖直滚动
                .setUserInputEnabled(false)
                .setScrollTime(500)
                .setLoopTime(5000L)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        verticalTextPosition = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

    /**
     * Logs the notice click and the module click, then jumps using the notice's jump data with
     * source code 2. position must be a valid index into noticeVos; it comes from a list item or
     * from verticalTextPosition.
     */
    private void noticeClick(int position) {
        LNoticeVo noticeList = noticeVos.get(position);
        JumpDataVo jumpDataVo = noticeList.getNoticeJumpData();

        Map<String, String> params = new HashMap<>();
        params.put("noticeid", String.valueOf(noticeList.getNoticeId()));
        params.put("enterpage", "recommend_page");
        MobclickAgentUtil.onEvent(mActivity, "Notice", params);

        Map<String, String> moduleClickParams = new HashMap<>();
        moduleClickParams.put("module_type", "announcement");
        moduleClickParams.put("homepage_enterpage", "recommend_page");
        MobclickAgentUtil.onEvent(mActivity, "homepage_module_click", moduleClickParams);

        CommonJumpUtils.commonJump(mActivity, jumpDataVo, "", noticeList.getNoticeJumpSrc(), noticeList.getNoticeType(),
                String.valueOf(noticeList.getNoticeId()), 2, "homepage", "Detailed");
    }

    private void initRecyclerView() {
        rlv_recommend.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        adapter = new BookFindAdapter(mActivity, typeMcwBooks, "0");
        rlv_recommend.setAdapter(adapter);
        // The header view is attached to the list so it scrolls with the list; setData later
        // brings it to the front.
        rlv_header.attachTo(rlv_recommend);

        rlv_recommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // When the list cannot scroll up it is at the top, so the accumulated offset is
                // reset to 0. This clears any drift from summing dy.
                if (rlv_recommend.canScrollVertically(-1)) {
                    isScrollTop = false;
                    mmRvScrollY += dy;
                } else {
                    isScrollTop = true;
                    mmRvScrollY = 0;
                }

                // Past the threshold the default color is posted once: isRendering is cleared, so
                // later scroll events skip this block until the list comes back above
                // scrollHeight.
                if (mmRvScrollY >= scrollHeight) {
                    isScrollScreen = true;

                    if (isRendering && bannerColor != -1) {
                        refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.color_202020);
                        EventBus.getDefault().post(new SynchroBannerColorEvent(-1));
                        isRendering = false;
                    }
                } else {
                    isScrollScreen = false;

                    if (!isRendering) {
                        isRendering = true;
                    }

                    // With a scrollHeight of 60 px and an offset of 15 px, alpha = (60 - 15) / 60
                    // = 0.75, so the header keeps 75% of the banner color; at 0 px it is 1.
                    bannerAlpha = Math.max((scrollHeight - mmRvScrollY) / scrollHeight, 0);
                    setBannerColor();
                }

                // The play bar is toggled only after the offset moves more than 20 px from the
                // last toggle point. For example, from 0 to 25 calls setPlayVisibility(true) and
                // stores 25; a later move to 3 calls setPlayVisibility(false).
                float Y = mmRvScrollY - position;
                if (Y > 20 || Y < -20) {
                    activity.setPlayVisibility(mmRvScrollY > position);
                    position = mmRvScrollY;
                }
            }
        });
    }

    private void initTabRecyclerView() {
        // Five icons per row. The raw Class cast fits FindTabClassifyViewHolder into the adapter's
        // generic constructor.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 5);
        tabClassifAdapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) FindTabClassifyViewHolder.class, lmcwCityVos);
        rlv_tab_classify.setLayoutManager(layoutManager);
        rlv_tab_classify.setAdapter(tabClassifAdapter);
        rlv_tab_classify.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds dp_15 below every grid item.
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.dp_15);
            }
        });
        // Keeps the grid out of nested scrolling with the outer list.
        rlv_tab_classify.setNestedScrollingEnabled(false);
        rlv_tab_classify.setHasFixedSize(false);
        tabClassifAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every grid item shares the double-click key -1, so a quick tap on a second icon
                // is dropped too.
                if (BaseUtil.isDoubleClick(-1)) {
                    return;
                }
                // Reads the item from the current lmcwCityVos field, which setData replaces with
                // each payload's list.
                LmcwCityVo cityVo = lmcwCityVos.get(position);
                JumpDataVo icoJumpData = cityVo.getIcoJumpData();
                CommonJumpUtils.commonJump(mActivity, icoJumpData, cityVo.getIcoTitle(), cityVo.getIcoJumpSrc(),
                        cityVo.getIcoType(), "", 3, "homepage", "Detailed");

                Map<String, String> params = new HashMap<>();
                params.put("module_type", "navigation_bar_click");
                params.put("homepage_enterpage", "recommend_page");
                MobclickAgentUtil.onEvent(mActivity, "homepage_module_click", params);

                Map<String, String> navigationClickParams = new HashMap<>();
                navigationClickParams.put("ButtonID", String.valueOf(cityVo.getSecButtonId()));
                navigationClickParams.put("trigger_page", "recommend_page");
                // The analytics position is 1-based, so the first icon reports "1".
                navigationClickParams.put("Position", String.valueOf(position + 1));
                MobclickAgentUtil.onEvent(mActivity, "navigation_bar_click", navigationClickParams);
            }
        });
    }

    /**
     * Loads the home payload. On success it caches the JSON and either redraws or broadcasts it.
     * On failure it falls back to the cached file or shows the no-network view. Both paths end the
     * refresh animation.
     */
    private void getData() {
        Map<String, String> params = null;
        // params starts as null, so the request sends only what ParamsUtil.splitParams returns.
        params = ParamsUtil.splitParams(params);

        addSubscription(HttpMethods.getInstance().getApi().clubHomePage(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onNext(ResponseModel livesResponseModel) {
                        // Any response, ok or not, brings back the content and hides the
                        // no-network view.
                        refreshLayout.setVisibility(View.VISIBLE);
                        ll_no_network.setVisibility(View.GONE);
                        if (livesResponseModel.isOk()) {
                            String createJson = JsonUtil.createJson(livesResponseModel.getAttachment());
                            ClubHomePage clubHomePage = JsonUtil.getSingleBean(createJson, ClubHomePage.class);
                            // A tab with id -1 is prepended to the new tab list before comparing
                            // it with the previous payload's tabs. resp takes the new payload in
                            // both outcomes.
                            List<LTabVo> lTabList = clubHomePage.getlTab();
                            lTabList.add(0, new LTabVo(-1, "推荐", 0));
                            boolean eqList = BaseUtil.eqList(resp.getlTab(), lTabList);
                            resp = clubHomePage;
                            // With unchanged tabs the page redraws here; otherwise the whole
                            // ClubHomePage is posted for other subscribers, and this fragment does
                            // not call setData.
                            if (eqList) {
                                setData();
                            } else {
                                //发送更新list列表的请求
                                EventBus.getDefault().post(resp);
                            }
                            //保存本地数据
                            JsonFileUtils.saveToSDCard(tempJsonPath, "clubHomePage", createJson);
                        } else {
                            //提示错误信息
                            ToastUtils.showShort(livesResponseModel.getMessage());
                        }
                        // Runs whether the response was ok or not, so the refresh header never
                        // stays spinning after a reply.
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //结束刷新动画
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh(true);
                        // The cache is used only when the file exists and "homeDataExpire" is
                        // stored as false; an absent key reads as true and skips the cache. If the
                        // cached JSON parses to null, the page stays unchanged.
                        if (JsonFileUtils.isJsonExists(tempJsonPath, "clubHomePage") && !SPUtil.getBoolean("homeDataExpire", true)) {
                            String json = JsonFileUtils.readTextFile(tempJsonPath, "clubHomePage");
                            ClubHomePage cached = JsonUtil.getSingleBean(json, ClubHomePage.class);
                            if (cached != null) {
                                resp = cached;
                                setData();
                            }
                        } else {
                            // ApiException failures keep the current content visible. Any other
                            // error swaps the page for the no-network view, which can be tapped to
                            // retry.
                            if (!(e instanceof ApiException)) {
                                if (refreshLayout != null)
                                    refreshLayout.setVisibility(View.GONE);

                                if (ll_no_network != null)
                                    ll_no_network.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                })
        );
    }

    /**
     * Asks for replacement cards for one module. On success adapter.updateCollegeCourse swaps them
     * in at collegePosition for moduleId. The change-button analytics event is logged when the
     * request is sent, whatever the response.
     */
    private void updateCollegeCourse(int collegePosition, int onlyId, int moduleId, int nums) {
        Map<String, String> params = new HashMap<>();
        params.put("onlyId", String.valueOf(onlyId));
        params.put("moudleId", String.valueOf(moduleId));
        params.put("nums", String.valueOf(nums));
        params.put("source", "0");
        params = ParamsUtil.splitParams(params);

        addSubscription(HttpMethods.getInstance().getApi().changeFree(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onNext(ResponseModel livesResponseModel) {
                        if (livesResponseModel.isOk()) {
                            String createJson = JsonUtil.createJson(livesResponseModel.getAttachment());
                            List<CardCommon> cardCommons = JsonUtil.getBeanList(createJson, CardCommon.class);
                            adapter.updateCollegeCourse(moduleId, collegePosition, cardCommons);
                        } else {
                            //提示错误信息
                            ToastUtils.showShort(livesResponseModel.getMessage());
                        }
                    }
                })
        );
        Map<String, String> changeClickParams = new HashMap<>();
        changeClickParams.put("trigger_page", "recommend_page");
        MobclickAgentUtil.onEvent(mActivity, "change_button_click", changeClickParams);
    }

    /**
     * Fetches one page of cards for a module by course type. On success the adapter receives the
     * page number from the response together with the new cards. The analytics event is logged
     * when the request is sent.
     */
    private void updateCollegeClass(int collegePosition, int onlyId, int moduleId, int courseType, int pageNo, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("onlyId", String.valueOf(onlyId));
        params.put("courseType", String.valueOf(courseType));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        params = ParamsUtil.splitParams(params);

        addSubscription(HttpMethods.getInstance().getApi().contentClassify(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onNext(ResponseModel livesResponseModel) {
                        if (livesResponseModel.isOk()) {
                            String createJson = JsonUtil.createJson(livesResponseModel.getAttachment());
                            // This local pageNo comes from the response and shadows the pageNo
                            // parameter.
                            int pageNo = JsonUtil.getIntVal(createJson, "pageNo");
                            List<CardCommon> cardCommons = JsonUtil.getBeanList
                                    (JsonUtil.getStringVal(createJson, "courseVoList"), CardCommon.class);
                            adapter.updateCollegeCourse(moduleId, pageNo, collegePosition, cardCommons);
                        } else {
                            //提示错误信息
                            ToastUtils.showShort(livesResponseModel.getMessage());
                        }
                    }
                })
        );
        Map<String, String> changeClickParams = new HashMap<>();
        changeClickParams.put("trigger_page", "recommend_page");
        MobclickAgentUtil.onEvent(mActivity, "change_button_click", changeClickParams);
    }

    /*发起预约*/
    private void appoint() {
        // Sends the team and activity ids from the last HomeLiveEvent. On success it shows a
        // dialog with the server's title, text and button, whose callbacks do nothing, then posts
        // ActivityRelevantEvent 5. This fragment's own subscriber forwards that event to the
        // adapter.
        Map<String, String> params = new HashMap<String, String>();
        params.put("teamId", mTeamId);
        params.put("activityId", activityId);
        params = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().actAppoint(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel livesResponseModel) {
                        if (livesResponseModel.isOk()) {
                            String createJson = JsonUtil.createJson(livesResponseModel.getAttachment());
                            String explain = JsonUtil.getStringVal(createJson, "explain");
                            String buttonText = JsonUtil.getStringVal(createJson, "buttonText");
                            String title = JsonUtil.getStringVal(createJson, "title");
                            // This local shadows the appointStatus field, so the field keeps its
                            // HomeLiveEvent value while the event carries the server's status.
                            int appointStatus = JsonUtil.getIntVal(createJson, "appointStatus");

                            Map<String, String> params = new HashMap<>();
                            params.put("enterPage", "activityCard");
                            MobclickAgentUtil.onEvent(mActivity, "appointmentactivitiy", params);

                            CommonDialog dialog = new CommonDialog(mActivity, title, explain, buttonText, "", new CommonDialog.OnCallBack() {
                                @Override
                                public void cancel() {
                                }

                                @Override
                                public void confirm() {
                                }
                            });
                            dialog.showDialog();
                            EventBus.getDefault().post(new ActivityRelevantEvent(5, mTeamId, activityId, appointStatus));
                        } else {
                            ToastUtils.showShort(livesResponseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /*取消预约*/
    private void actCancelAppoint() {
        // Cancels the appointment for the stored team and activity. On success it resets the
        // appointStatus field to 0 and posts ActivityRelevantEvent 5 so the list card updates.
        Map<String, String> params = new HashMap<String, String>();
        params.put("teamId", mTeamId);
        params.put("activityId", activityId);
        params = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().actCancelAppoint(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel livesResponseModel) {
                        if (livesResponseModel.isOk()) {
                            appointStatus = 0;
                            ToastUtils.showShort("取消成功");
                            EventBus.getDefault().post(new ActivityRelevantEvent(5, mTeamId, activityId, appointStatus));
                        } else {
                            ToastUtils.showShort(livesResponseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Draws every section from resp: banner, notices, icon grid and module list. Each section is
     * shown only when its list is non-empty and hidden otherwise, and each shown section logs one
     * module exposure event. It runs from init, after a refresh with unchanged tabs, and from the
     * cache fallback.
     */
    private void setData() {
        List<LMcwBannerVo> lMcwBanners = resp.getLbanner();
        // A missing banner list becomes an empty list, so the size checks in the banner handlers
        // still hold.
        lMcwBannerUpVo = lMcwBanners != null ? lMcwBanners : new ArrayList<>();
        if (lMcwBanners != null && lMcwBanners.size() > 0) {
            exposureBanner.clear();
            setBanner();
            banner.setVisibility(View.VISIBLE);
            Map<String, String> moduleExposureParams = new HashMap<>();
            moduleExposureParams.put("homepage_enterpage", "recommend_page");
            moduleExposureParams.put("module_type", "top_banner");
            MobclickAgentUtil.onEvent(mActivity, "homepage_exposure_module", moduleExposureParams);
        } else {
            banner.setVisibility(View.GONE);
            // Without a banner this page stops rendering its color. If it is visible, the default
            // header colors are pushed at once.
            isRendering = false;
            if (mIsVisibleToUser) {
                refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.color_202020);
                EventBus.getDefault().post(new SynchroBannerColorEvent(-1));
            }
        }

        List<LNoticeVo> lNoticeVos = resp.getNoticeList();
        // noticeVos can become null here; the ticker and list that call noticeClick are shown only
        // for a non-empty list.
        noticeVos = lNoticeVos;
        if (lNoticeVos != null && lNoticeVos.size() > 0) {
            String noticMore = resp.getNoticMore();
            if (!BaseUtil.isEmpty(noticMore)) {
                tv_notice_more.setText(noticMore);
                ll_notice_more.setVisibility(View.VISIBLE);
            } else {
                ll_notice_more.setVisibility(View.GONE);
            }

            String noticTitle = resp.getNoticTitle();
            int noticNum = resp.getNoticNum();

            if (!BaseUtil.isEmpty(noticTitle))
                tv_new_notice_title.setText(noticTitle);

            // A notice count of 1 selects the one-line ticker. Any other value, 0 included,
            // selects the full list, whose adapter (type "4") is rebuilt on every setData.
            if (noticNum == 1) {
                setVerticalTextview();
                rl_notice.setVisibility(View.VISIBLE);
                rlv_notice.setVisibility(View.GONE);
            } else {
                rl_notice.setVisibility(View.GONE);
                rlv_notice.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                rlv_notice.setLayoutManager(layoutManager);
                ModelRecyclerAdapter adapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) NoticeHolder.class, noticeVos, "4");
                rlv_notice.setAdapter(adapter);
                adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        noticeClick(position);
                    }
                });
            }

            // Gives the notice block dp_15 margins on the left, right and bottom, with none on
            // top.
            int margin = getResources().getDimensionPixelSize(R.dimen.dp_15);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ll_notice.getLayoutParams());
            layoutParams.setMargins(margin, 0, margin, margin);
            ll_notice.setLayoutParams(layoutParams);

            Map<String, String> moduleExposureParams = new HashMap<>();
            moduleExposureParams.put("homepage_enterpage", "recommend_page");
            moduleExposureParams.put("module_type", "announcement");
            MobclickAgentUtil.onEvent(mActivity, "homepage_exposure_module", moduleExposureParams);

            ll_item_notice.setVisibility(View.VISIBLE);
        } else {
            ll_item_notice.setVisibility(View.GONE);
        }

        List<LmcwCityVo> lmcwCity = resp.getLico();
        lmcwCityVos = lmcwCity;
        if (lmcwCity != null && lmcwCity.size() > 0) {
            // The new list is handed to the existing grid adapter, which was built around the
            // earlier list.
            tabClassifAdapter.add(lmcwCityVos);
            rlv_tab_classify.setVisibility(View.VISIBLE);

            Map<String, String> moduleExposureParams = new HashMap<>();
            moduleExposureParams.put("homepage_enterpage", "recommend_page");
            moduleExposureParams.put("module_type", "navigation_bar_click");
            MobclickAgentUtil.onEvent(mActivity, "homepage_exposure_module", moduleExposureParams);
        } else {
            rlv_tab_classify.setVisibility(View.GONE);
        }


        List<LTypeMcwBook> mcwBooks = resp.getModuleList();//数据来源
        // typeMcwBooks now refers to the list object returned by getModuleList, so the rank
        // modules inserted below go into that same list.
        typeMcwBooks = mcwBooks;
        if (mcwBooks != null && mcwBooks.size() > 0) {
            // 列表在循环中会插入排行榜条目，每次重新取长度
            for (int i = 0; i < typeMcwBooks.size(); i++) {
                LTypeMcwBook lTypeMcwBook = typeMcwBooks.get(i);
                if (lTypeMcwBook == null) {
                    continue;
                }
                int type = lTypeMcwBook.getType();
                // Modules of type 6, 8 or 18 without isExistOrder get a type-33 module holding
                // their rankList right after them. For example, [6 with ranks, 2] becomes [6, 33,
                // 2]. The loop then reaches the 33 at i = 1, which never matches these types, and
                // moves on to the 2.
                if (((type == 6) || (type == 8) || (type == 18)) && !lTypeMcwBook.isExistOrder()) {
                    List<ContentGoodVo> rankList = lTypeMcwBook.getRankList();
                    if (rankList != null && rankList.size() > 0) {
                        LTypeMcwBook rankModule = new LTypeMcwBook(33, rankList, true);
                        typeMcwBooks.add(i + 1, rankModule);
                    }
                }
            }

            // The saved playback state goes along with the data, so the playing course stays
            // marked after a redraw.
            adapter.updateData(typeMcwBooks, "0", playCourseId, playCourseType, playAudioId, mIsPlay);
            rlv_recommend.setVisibility(View.VISIBLE);
            new ViewShowCountUtils().recordViewShowCount(mActivity, rlv_recommend, "recommend_page", 999);
        } else {
            rlv_recommend.setVisibility(View.GONE);
        }


        // The divider shows when either the notice block or the icon grid is visible.
        if (ll_item_notice.getVisibility() == View.GONE && rlv_tab_classify.getVisibility() == View.GONE) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }


        // After 500 ms the list header is raised above sibling views and the loading dialog is
        // closed. Both fields are checked because either may be null when the task runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rlv_header != null) {
                    rlv_header.bringToFront();
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        }, 500);

    }


    /**
     * Smoothly scrolls the list back to the top unless it is already there. The alpha is computed
     * from the offset at the moment of the call; the scroll listener keeps updating it as the
     * scroll runs.
     */
    public void findScrollTo() {
        if (rlv_recommend == null) {
            return;
        }
        if (!isScrollTop) {
            rlv_recommend.smoothScrollToPosition(0);
            bannerAlpha = Math.max((scrollHeight - mmRvScrollY) / scrollHeight, 0);
            setBannerColor();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // "logout" and "updatePage" trigger autoRefresh, which calls onRefresh and then getData.
        // Other strings are ignored.
        switch (event) {
            case "logout":
            case "updatePage":
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityRelevantEvent event) {
        // Event code 5 is the one appoint and actCancelAppoint post. The adapter updates the
        // matching live card's appointment status.
        if (event.getEvent() == 5) {
            String teamId = event.getTeamId();
            String activityId = event.getActivityId();
            int appointStatus = event.getAppointStatus();
            adapter.updateFindReadLive(teamId, activityId, appointStatus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateCollegeCourseEvent event) {
        // Forwards the module's change request to updateCollegeCourse.
        updateCollegeCourse(event.getCollegePosition(), event.getOnlyId(), event.getModuleId(), event.getNums());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateCollegeClassEvent event) {
        // Forwards the paging request to updateCollegeClass.
        updateCollegeClass(event.getCollegePosition(), event.getOnlyId(), event.getModuleID(), event.getCourseType(),
                event.getPageNo(), event.getPageSize());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayViewEvent event) {
        if (adapter != null) {
            PlayView playView = event.getPlayView();
            // The audio id is stored even when the event carries no PlayView.
            playAudioId = event.getAudioId();
            if (playView != null) {
                    /*播放内容*/
                McwCourseVo courseVo = playView.getMcwCourseVo();
                playCourseId = String.valueOf(courseVo.getCourseId());
                playCourseType = courseVo.getCourseType();
                // A course id of "0" or an empty id leaves the list unchanged; the id and type are
                // still saved for the next setData.
                if (!BaseUtil.isEmpty(playCourseId) && !playCourseId.equals("0")) {
                    adapter.updateClassContent(playCourseId, playCourseType, playAudioId);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayStateChangeEvent event) {
        // The state is saved before the adapter check, so a later setData still marks the right
        // item.
        playAudioId = event.getAudioId();
        playCourseId = String.valueOf(event.getCourseId());
        playCourseType = event.getCourseType();
        mIsPlay = event.isPlay();
        if (adapter != null) {
            adapter.updateClassPlayState(playCourseId, playCourseType, playAudioId, mIsPlay);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FristBannerRenderingEvent event) {
        // Only colors for tab id -1 belong to this page. The color is always stored but applied
        // only while isRendering is true.
        if (event.getTabId() == -1) {
            bannerColor = event.getBannerColor();
            if (isRendering) {
                setBannerColor();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeLiveEvent teamRelevantEvent) {
        mTeamId = teamRelevantEvent.getTeamId();
        activityId = teamRelevantEvent.getActivityId();
        appointStatus = teamRelevantEvent.getAppointStatus();
        // A status of 0 makes a new appointment; any other value cancels the existing one.
        if (appointStatus == 0) {
            appoint();
        } else {
            actCancelAppoint();
        }
    }


    @OnClick({R.id.ll_no_network, R.id.rl_notice, R.id.ll_notice_more})
    public void onViewClicked(View view) {
        // Rapid repeat taps on the same view are dropped.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_notice:
                noticeClick(verticalTextPosition);
                break;
            case R.id.ll_notice_more:
                Map<String, String> params = new HashMap<>();
                // "0" is the notice id reported for the "more" entry, which opens the full notice
                // list.
                params.put("noticeid", "0");
                params.put("enterpage", "recommend_page");
                MobclickAgentUtil.onEvent(mActivity, "Notice", params);

                Intent intent = new Intent(mActivity, AllNoticeActivity.class);
                intent.putExtra("sourceType", 0);
                intent.putExtra("enterpage", "recommend_page");
                startActivity(intent);
                break;
            case R.id.ll_no_network:
                // Retries loading from the no-network view through the same refresh path.
                refreshLayout.autoRefresh();
                break;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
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
            if (isVisibleToUser) {
                if (refreshLayout != null)
                    refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.color_202020);
                EventBus.getDefault().post(new SynchroBannerColorEvent(-1));
            }
        }
    }

    /**
     * Applies the header color in order: nothing while not rendering or hidden; the default when
     * scrolled past scrollHeight; the default when bannerColor is -1; otherwise the banner color
     * with bannerAlpha applied. For example, an alpha of 0.75 sends
     * BaseUtil.getColorWithAlpha(0.75, bannerColor), while an alpha of exactly 0 sends bannerColor
     * unchanged.
     */
    private void setBannerColor() {
        if (isRendering && mIsVisibleToUser) {
            if (isScrollScreen) {//滑动超出屏幕
                refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.color_202020);
                EventBus.getDefault().post(new SynchroBannerColorEvent(-1));
            } else {
                int color = bannerColor;
                if (color == -1) {
                    refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.color_202020);
                    EventBus.getDefault().post(new SynchroBannerColorEvent(-1));
                } else {
                    if (bannerAlpha != 0) {
                        color = BaseUtil.getColorWithAlpha(bannerAlpha, bannerColor);
                    }
                    if (refreshLayout != null) {
                        refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.color_ffffff);
                        EventBus.getDefault().post(new SynchroBannerColorEvent(color));
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in init, so events stop reaching a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
