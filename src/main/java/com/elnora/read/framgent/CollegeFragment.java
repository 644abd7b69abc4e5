/*
 * Builds a study-home page for one tab id: it fetches the page data, then fills in a banner
 * carousel, a VIP guide card, a list of content modules and a horizontal strip of sub-navigation
 * tabs whose selection loads a course list. The host activity decides the mode. An area host gets
 * titles and header colors set directly, while a main host gets colors through
 * SynchroBannerColorEvent. getData feeds setData, which builds the banner, the tabs and the first
 * course request, and getCourseList fills the course list for the chosen tab. The banner color
 * that reaches the host depends on shared fields (bannerColor, bannerAlpha, isRendering,
 * isScrollScreen and mIsVisibleToUser), which page scrolls, content scrolls, visibility changes
 * and EventBus events all update before calling setBannerColor. init must run first: it registers
 * with EventBus and creates both adapters and the refresh listener that the network callbacks and
 * events rely on, and onDestroy unregisters.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnora.read.R;
import com.elnora.read.activity.CommonAreaActivity;
import com.elnora.read.activity.CourseListActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.VipActivity;
import com.elnora.read.adapter.CollegeTopAdapter;
import com.elnora.read.adapter.ImageBannerAdapter;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CollegeCourseListHolder;
import com.elnora.read.bean.ClassifyVo;
import com.elnora.read.bean.CollegeBean;
import com.elnora.read.bean.CollegeVipBean;
import com.elnora.read.bean.ColorInfo;
import com.elnora.read.bean.JumpDataVo;
import com.elnora.read.bean.LMcwBannerVo;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.bean.McwCourseVo;
import com.elnora.read.bean.PlayView;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.FristBannerRenderingEvent;
import com.elnora.read.event.PlayStateChangeEvent;
import com.elnora.read.event.PlayViewEvent;
import com.elnora.read.event.SynchroBannerColorEvent;
import com.elnora.read.http.ApiException;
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
import com.elnora.read.utils.ScreenUtils;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.utils.ViewShowCountUtils;
import com.elnora.read.widget.JudgeNestedScrollView;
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
 * Acts as the scroll listener of sl_content, so every content scroll reaches onScrollChanged,
 * which fades the banner color and shows or hides the host's play view.
 */
public class CollegeFragment extends BaseFragment implements JudgeNestedScrollView.OnScrollChangedListener {
    @BindView(R.id.rlv_college_top)
    RecyclerView rlv_college_top;
    @BindView(R.id.ll_college_content)
    LinearLayout ll_college_content;
    @BindView(R.id.tv_course_more)
    TextView tv_course_more;
    @BindView(R.id.rlv_book)
    RecyclerView rlv_book;
    @BindView(R.id.hs_college)
    HorizontalScrollView hs_college;
    @BindView(R.id.ll_college)
    LinearLayout ll_college;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_course_more)
    LinearLayout ll_course_more;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.rl_vip_guide)
    RelativeLayout rl_vip_guide;
    @BindView(R.id.img_user_head)
    ImageView img_user_head;
    @BindView(R.id.tv_area_name)
    TextView tv_area_name;
    @BindView(R.id.tv_area_content)
    TextView tv_area_content;
    @BindView(R.id.tv_go_vip)
    TextView tv_go_vip;
    /**
     * Index of the selected tab, used both in newDownNav and among ll_college's children;
     * setCollege styles the tab at this index as selected, and the course callbacks scroll that
     * child into the centre.
     */
    private int downNavSelectIndex;
    /**
     * Nav id of the selected tab; getCourseList applies a response only when the id it asked for
     * still equals this value.
     */
    private int navId;//二级才有
    /**
     * Second-level classify id of the selected tab; it goes to CourseListActivity and the course
     * adapter, and 0 there switches the "more" label to the generic text.
     */
    private int secondId;
    /**
     * First-level classify id of the selected tab; it also forms the "academy" + classifyId +
     * area_or_channel key used by the adapters and analytics, and stays 0 until a tab is chosen.
     */
    private int classifyId;
    /**
     * Set in init to "area" for a CommonAreaActivity host or "channel" for a MainActivity host; it
     * stays null under any other host.
     */
    private String area_or_channel;
    /**
     * Updated only when the scroll moves more than 20 px from it, so small movements add up until
     * they cross that step.
     */
    private float mPosition;//记录滑动的y轴位置

    private FragmentActivity activity;
    private CollegeTopAdapter collegeTopAdapter;
    /**
     * Module list from the last response; setData removes its first type 5 entry before the list
     * goes to the top adapter, and it is still null when initTabRecyclerView creates that adapter.
     */
    private List<LTypeMcwBook> collegeTopBean;
    //首页大学信息
    private CollegeBean collegeBean;
    //banner 背景色着色
    private boolean isRendering = true;
    /**
     * True while the content sits at or below scrollHeight; setBannerColor then sends the reset
     * color (-1) and ignores the banner color.
     */
    private boolean isScrollScreen = false;
    /**
     * Created in setData when a tab strip exists, before the first getCourseList, which later sets
     * its enter-page key.
     */
    private ViewShowCountUtils viewShowCountUtils;
    /**
     * Number of real banner images; onPageScrolled uses it as the wrap-around modulus.
     */
    private int bannerCount;
    /**
     * Fade factor from onScrollChanged, from 1 at the top down toward 0; the initial value 0 makes
     * setBannerColor push the color without alpha.
     */
    private float bannerAlpha;
    /**
     * -1 means there is no banner color, and every reset path sends -1 to the host; a real value
     * comes from FristBannerRenderingEvent or from the blend in onPageScrolled.
     */
    private int bannerColor = -1;
    /**
     * Holds bannerCount + 2 entries, padded at both ends for wrap-around (see setBanner); the
     * banner adapter receives it.
     */
    private final List<ColorInfo> colorList = new ArrayList<>();
    private ImageBannerAdapter bannerAdapter;
    private LMcwBannerVo bannerVo;
    /**
     * Banner ids already reported as exposed; setData clears it, so each load reports every banner
     * at most once.
     */
    private final List<Integer> exposureBanner = new ArrayList<>();

    private List<LMcwBannerVo> lMcwBannerVo = new ArrayList<>();

    //下面课程数据
    private ModelRecyclerAdapter adapter;
    private final List<LTypeMcwBook> collegeCourseList = new ArrayList<>();
    /**
     * Sub-navigation tabs taken from the type 5 module; updateCollege builds one tab view for each
     * entry.
     */
    private List<ClassifyVo> newDownNav = new ArrayList<>();

    /**
     * Sent as onlyId in getData; it is also compared with the tab id carried by banner events and
     * by the banner adapter, so this instance ignores colors meant for other tabs.
     */
    private long mOnlyId;
    private String pageEnterpage;
    /**
     * VIP card data from the last load; the card click and the logout/updatePage handler both read
     * it.
     */
    private CollegeVipBean feeBanner;

    /**
     * Mirrors setUserVisibleHint; setBannerColor and the no-banner resets skip the header update
     * while it is false.
     */
    private boolean mIsVisibleToUser;
    private LoadingDialog loadingDialog;
    /**
     * Pixel scroll distance (dp_20) over which the banner color fades out; beyond it the header
     * resets.
     */
    private float scrollHeight;

    //当前播放的课程
    private int playCourseType;
    private String playCourseId;
    private String playAudioId;
    private boolean mIsPlay;

    /**
     * Puts both values into the arguments bundle under the keys that init reads back.
     */
    public static CollegeFragment newInstance(long onlyId, String pageEnterpage) {
        CollegeFragment collegeFragment = new CollegeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("mOnlyId", onlyId);
        bundle.putString("pageEnterpage", pageEnterpage);
        collegeFragment.setArguments(bundle);
        return collegeFragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registering a subscriber that is already registered makes EventBus throw, so this check
        // keeps a repeated init from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        activity = getActivity();
        loadingDialog = new LoadingDialog(activity);
        Bundle arguments = getArguments();
        if (arguments != null) {
            pageEnterpage = arguments.getString("pageEnterpage");
            mOnlyId = arguments.getLong("mOnlyId");
        }
        // The scroll listener and the banner page listener are attached here, before any data
        // arrives.
        initView();
        initBanner();
        // An area host loads at once with the loading dialog. A main host calls autoRefresh
        // instead, which reaches getData through the listener set in initRecyclerView, so that
        // method must run first.
        if (mActivity instanceof CommonAreaActivity) {//地区
            area_or_channel = "area";
            initTabRecyclerView();
            initRecyclerView();
            getData();
        } else if (mActivity instanceof MainActivity) {//首页
            MainActivity mainActivity = (MainActivity) mActivity;
            // The refresh header matches the host's current color: -1 (no banner color) gives the
            // dark header text, anything else gives white.
            if (mainActivity.getBannerColor() == -1) {
                refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.color_202020);
            } else {
                refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.color_ffffff);
            }
            area_or_channel = "channel";
            initTabRecyclerView();
            initRecyclerView();
            refreshLayout.autoRefresh();
        }

        //youmeng
        Map<String, String> map = new HashMap<>();
        // Falls back to a fixed enter-page value when the creator passed none.
        if (!BaseUtil.isEmpty(pageEnterpage)) {
            map.put("enterpage", pageEnterpage);
        } else {
            map.put("enterpage", "recommend_page_check_area_button");
        }
        map.put("type", "academy" + mOnlyId);
        map.put("channel_or_area", area_or_channel);
        MobclickAgentUtil.onEvent(mActivity, "channel_area_page", map);
    }

    private void initView() {
        // With dp_20 resolving to, say, 60 px, the fade runs over the first 60 px of scroll.
        scrollHeight = getResources().getDimensionPixelSize(R.dimen.dp_20);
        sl_content.setOnScrollChangedListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.college_fragment_layout;
    }

    @OnClick({R.id.ll_no_network, R.id.tv_course_more, R.id.rl_vip_guide})
    public void onViewClicked(View view) {
        // "More" opens the course list with the selected tab's ids as strings (for example "3" and
        // "0"). The VIP card goes to login when activeType is 1 and to VipActivity otherwise. The
        // no-network view retries the page load.
        switch (view.getId()) {
            case R.id.tv_course_more://查看更多
                Intent intent = new Intent(mActivity, CourseListActivity.class);
                intent.putExtra("firstId", String.valueOf(classifyId));
                intent.putExtra("secondId", String.valueOf(secondId));
                intent.putExtra("enterpage", "see_more_button_academy");
                startActivity(intent);
                break;
            case R.id.rl_vip_guide:
                if (feeBanner.getActiveType() == 1) {
                    LoginRelevantUtils.skipLogin(mActivity, "homepage");
                } else {
                    int classifyId = feeBanner.getClassifyId();
                    Intent vipIntent = new Intent(mActivity, VipActivity.class);
                    vipIntent.putExtra("cardType", String.valueOf(classifyId));
                    vipIntent.putExtra("enterpage", "academychannel");
                    mActivity.startActivity(vipIntent);
                }
                break;
            case R.id.ll_no_network:
                getData();
                break;
        }
    }

    private void initTabRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        // Starts with a null list and a key built with classifyId 0; each successful load passes
        // real data and the current key through updateData.
        collegeTopAdapter = new CollegeTopAdapter(mActivity, collegeTopBean, "academy" + classifyId + area_or_channel);
        rlv_college_top.setLayoutManager(linearLayoutManager);
        rlv_college_top.setAdapter(collegeTopAdapter);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rlv_book.setLayoutManager(linearLayoutManager);
        adapter = new ModelRecyclerAdapter(CollegeCourseListHolder.class, collegeCourseList, "4");
        rlv_book.setAdapter(adapter);
        // The list has nested scrolling off so that it moves together with the outer scroll view,
        // whose offsets drive the color fade.
        rlv_book.setNestedScrollingEnabled(false);
        // Not a fixed size, because the number of courses changes with each tab.
        rlv_book.setHasFixedSize(false);

        // Pull-to-refresh and autoRefresh reach getData only through this listener.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void getData() {
        // Only onlyId is sent; ParamsUtil adds the common parameters and the signature.
        Map<String, String> mapText = new HashMap<>();
        mapText.put("onlyId", String.valueOf(mOnlyId));
        //公共参数和签名
        Map<String, String> finalMap = ParamsUtil.splitParams(mapText);
        addSubscription(HttpMethods.getInstance().getApi().studyHomePage(finalMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(activity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // When the refresh header is already animating (a pull or autoRefresh),
                        // the dialog is skipped so only one progress indicator shows.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Any response that reaches onNext proves the network works, so the
                        // no-network view is hidden whatever the result.
                        ll_no_network.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            String attachment = responseModel.getAttachment();
                            // The attachment is turned into JSON and parsed into CollegeBean; if
                            // parsing yields null, nothing is redrawn and only the dialog and the
                            // refresh finish below.
                            String json = JsonUtil.createJson(attachment);
                            collegeBean = JsonUtil.getSingleBean(json, CollegeBean.class);
                            if (collegeBean != null) {
                                String title = collegeBean.getTitle();
                                if (mActivity instanceof CommonAreaActivity) {//地区
                                    CommonAreaActivity sonMyUniversityActivity = (CommonAreaActivity) getActivity();
                                    // The area title is replaced only by a non-empty title.
                                    if (sonMyUniversityActivity != null && !BaseUtil.isEmpty(title)) {
                                        sonMyUniversityActivity.setTitle(collegeBean.getTitle());
                                    }
                                }
                                if (collegeBean == null) {
                                    rlv_college_top.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                } else {
                                    collegeTopBean = collegeBean.getContent();
                                    lMcwBannerVo = collegeBean.getBanner();
                                    // No modules and no banner list means an empty page: the
                                    // no-data view shows, the header is reset to -1 and the method
                                    // returns early, so it dismisses and finishes here itself. A
                                    // banner list that is empty but not null skips this branch and
                                    // goes through setData.
                                    if (collegeTopBean.size() == 0 && lMcwBannerVo == null) {
                                        rlv_college_top.setVisibility(View.GONE);
                                        ll_course_more.setVisibility(View.GONE);
                                        ll_no_data.setVisibility(View.VISIBLE);
                                        loadingDialog.dismiss();
                                        refreshLayout.finishRefresh(true);
                                        banner.setVisibility(View.GONE);
                                        isRendering = false;
                                        if (mIsVisibleToUser) {
                                            refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.color_202020);
                                            if (mActivity instanceof CommonAreaActivity) {//地区
                                                CommonAreaActivity sonMyUniversityActivity = (CommonAreaActivity) getActivity();
                                                if (sonMyUniversityActivity != null) {
                                                    sonMyUniversityActivity.setTitleBannerBg(-1);
                                                }
                                            } else {
                                                EventBus.getDefault().post(new SynchroBannerColorEvent(-1));
                                            }
                                        }
                                        return;
                                    }
                                    // setData must run before updateData because it removes the
                                    // tab module from collegeTopBean, so the top adapter receives
                                    // the list without it, together with the cached play state.
                                    setData();
                                    collegeTopAdapter.updateData(collegeTopBean, "academy" + classifyId + area_or_channel, playCourseId, playCourseType, playAudioId, mIsPlay);
                                    ViewShowCountUtils viewShowCountUtils = new ViewShowCountUtils();
                                    viewShowCountUtils.recordViewShowCount(mActivity, rlv_college_top, "academy" + classifyId + area_or_channel, 99);
                                }
                            }
                        } else {
                            // On a server-side failure the message is shown as a toast and the
                            // banner and course list are hidden; the dialog and refresh are still
                            // finished below.
                            String message = responseModel.getMessage();
                            if (!BaseUtil.isEmpty(message)) {
                                ToastUtils.showShort(message);
                            }
                            rlv_book.setVisibility(View.GONE);
                            banner.setVisibility(View.GONE);
                        }
                        loadingDialog.dismiss();
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Server errors (ApiException) leave the page as it is. Any other error
                        // hides the whole refresh layout and shows the no-network view, whose
                        // click retries; setData makes the layout visible again after a successful
                        // load.
                        super.onError(e);
                        loadingDialog.dismiss();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(true);
                        }
                        if (!(e instanceof ApiException)) {
                            if (refreshLayout != null) {
                                refreshLayout.setVisibility(View.GONE);
                            }
                            if (ll_no_network != null) {
                                ll_no_network.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }));
    }

    /**
     * 根据导航获取课程
     */
    private void getCourseList(final int mNavId) {
        Map<String, String> map = new HashMap<>();
        map.put("navId", String.valueOf(mNavId));
        //公共参数和签名
        Map<String, String> finalMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().queryNav(finalMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(activity) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (mNavId != navId) {
                            return;
                        }
                        if (responseModel.isOk()) {
                            // Centers the selected tab. With a 1080 px screen and a 200 px tab at
                            // left 900, the target is 900 - (540 - 100) = 460; the scroll view
                            // clamps negative targets for the leading tabs to 0.
                            View childAt = ll_college.getChildAt(downNavSelectIndex);
                            if (childAt != null) {
                                int width = childAt.getWidth();
                                int screenWidth = ScreenUtils.getScreenWidth(mActivity);
                                int left = childAt.getLeft() - (screenWidth / 2 - width / 2);
                                hs_college.smoothScrollTo(left, 0);
                            }
                            String attachment = responseModel.getAttachment();
                            String courseList = JsonUtil.createJson(attachment);
                            List<LTypeMcwBook> bookList = JsonUtil.getBeanList(courseList, LTypeMcwBook.class);
                            // A non-empty list replaces the courses and shows the list and the
                            // "more" row; a null or empty list goes to setNoData, like a failed
                            // response.
                            if (bookList != null && bookList.size() > 0) {
                                collegeCourseList.clear();
                                collegeCourseList.addAll(bookList);
                                adapter.setFirstId(classifyId);
                                adapter.setSecondId(secondId);
                                adapter.notifyDataSetChanged();
                                viewShowCountUtils.setmEnterPage("academy" + classifyId + area_or_channel);
                                rlv_book.setVisibility(View.VISIBLE);
                                ll_course_more.setVisibility(View.VISIBLE);
                            } else {
                                setNoData();
                            }
                        } else {
                            setNoData();
                            String message = responseModel.getMessage();
                            if (!BaseUtil.isEmpty(message)) {
                                ToastUtils.showShort(message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stale failures are ignored with the same id check as onNext, so they
                        // cannot clear a newer tab's list.
                        if (mNavId != navId) {
                            return;
                        }
                        setNoData();
                    }
                }));
    }

    private void setData() {
        // Clearing here lets every banner be reported again after each load.
        exposureBanner.clear();
        if (lMcwBannerVo != null && lMcwBannerVo.size() > 0) {
            setBanner();
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
            isRendering = false;
            if (mIsVisibleToUser) {
                refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.color_202020);
                if (mActivity instanceof CommonAreaActivity) {//地区
                    CommonAreaActivity sonMyUniversityActivity = (CommonAreaActivity) getActivity();
                    if (sonMyUniversityActivity != null) {
                        sonMyUniversityActivity.setTitleBannerBg(-1);
                    }
                } else {
                    EventBus.getDefault().post(new SynchroBannerColorEvent(-1));
                }
            }
        }
        feeBanner = collegeBean.getFeeBanner();
        // The card shows only when there is a feeBanner with button text; the logout/updatePage
        // handler checks the same condition.
        if (feeBanner == null || BaseUtil.isEmpty(feeBanner.getButtonText())) {
            rl_vip_guide.setVisibility(View.GONE);
        } else {
            String headUrl;
            String nickName;
            // A logged-in user sees the stored head image (drawn as a circle, with the default
            // head while loading and on error) and nickname; otherwise the default head and the
            // "未登录" label are shown.
            if (LoginRelevantUtils.isLogin()) {
                headUrl = SPUtil.getString("headUrl", "");
                nickName = SPUtil.getString("nickName", "");
                Glide.with(this).load(headUrl).apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform())).error(R.mipmap.ic_defult_head).into(img_user_head);
                tv_area_name.setText(nickName);
            } else {
                Glide.with(this).load(R.mipmap.ic_defult_head).into(img_user_head);
                tv_area_name.setText("未登录");
            }
            tv_area_content.setText(feeBanner.getMemberDesc());
            tv_go_vip.setText(feeBanner.getButtonText());
            rl_vip_guide.setVisibility(View.VISIBLE);
        }

        rlv_college_top.setVisibility(View.VISIBLE);
        ll_no_data.setVisibility(View.GONE);
        boolean isHaveDownNav = false;
        for (int i = 0; i < collegeTopBean.size(); i++) {
            LTypeMcwBook mcwBook = collegeTopBean.get(i);
            // Only the first module of type 5 is handled, because the loop breaks after it; it
            // becomes the tab strip rather than a list row.
            if (mcwBook.getType() == 5) {
                newDownNav = mcwBook.getDownNav();
                // An empty tab list hides the tab area, the course list and the "more" row; the
                // module is still removed below.
                if (newDownNav.size() > 0) {
                    // The selection returns to the first tab before updateCollege so that this tab
                    // is built in the selected style and sets the "more" label.
                    downNavSelectIndex = 0;
                    updateCollege();
                    ll_college_content.setVisibility(View.VISIBLE);
                    ClassifyVo classifyVo = newDownNav.get(0);
                    navId = classifyVo.getNavId();
                    secondId = classifyVo.getSecondClassifyId();
                    classifyId = classifyVo.getFirstClassifyId();
                    viewShowCountUtils = new ViewShowCountUtils();
                    viewShowCountUtils.recordViewShowCount(mActivity, rlv_college_top, "academy" + classifyId + area_or_channel, 100);
                    // The course list is cleared first so that the previous courses are not
                    // shown while the new list loads.
                    collegeCourseList.clear();
                    getCourseList(navId);
                } else {
                    ll_college_content.setVisibility(View.GONE);
                    ll_course_more.setVisibility(View.GONE);
                    rlv_book.setVisibility(View.GONE);
                }
                isHaveDownNav = true;
                // Removing an item while looping is fine here because the loop breaks right after.
                collegeTopBean.remove(i);
                break;
            }
        }
        if (!isHaveDownNav) {
            //没有下拉导航
            ll_college_content.setVisibility(View.GONE);
            ll_course_more.setVisibility(View.GONE);
            rlv_book.setVisibility(View.GONE);
        }
        // This undoes the hiding done by the network error path.
        refreshLayout.setVisibility(View.VISIBLE);
    }

    private void setNoData() {
        // Even with no courses, the selected tab is still centered by the same math as in
        // getCourseList.
        View childAt = ll_college.getChildAt(downNavSelectIndex);
        if (childAt != null) {
            int width = childAt.getWidth();
            int screenWidth = ScreenUtils.getScreenWidth(mActivity);
            int left = childAt.getLeft() - (screenWidth / 2 - width / 2);
            hs_college.smoothScrollTo(left, 0);
        }
        collegeCourseList.clear();
        adapter.notifyDataSetChanged();
        rlv_book.setVisibility(View.GONE);
        ll_course_more.setVisibility(View.GONE);
    }

    /**
     * Every tab is rebuilt because the selected style and the "more" label are set only while
     * building; a click calls this again after changing downNavSelectIndex.
     */
    private void updateCollege() {
        ll_college.removeAllViews();
        for (int i = 0; i < newDownNav.size(); i++) {
            setCollege(i);
        }
    }

    private void setCollege(final int index) {
        final ClassifyVo levelCollegeBean = newDownNav.get(index);
        View itemView = View.inflate(mActivity, R.layout.item_college_class_tab, null);
        TextView tv_college = itemView.findViewById(R.id.tv_college);
        String secondClassifyName = levelCollegeBean.getSecondClassifyName();
        // The selected tab also sets the "more" label: a secondClassifyId of 0 gives the generic
        // text, and a name such as "X" gives "查看更多X内容".
        if (index == downNavSelectIndex) {//选中
            if (levelCollegeBean.getSecondClassifyId() == 0) {//一级下查看更多走全部，否则走部分tab查看更多
                tv_course_more.setText("查看更多内容");
            } else {
                tv_course_more.setText("查看更多" + secondClassifyName + "内容");
            }
            tv_college.setTextColor(getResources().getColor(R.color.color_ffffff));
            tv_college.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg20));
        } else {//未选中
            tv_college.setTextColor(getResources().getColor(R.color.color_5B5B5B));
            tv_college.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg21));
        }
        if (!BaseUtil.isEmpty(secondClassifyName)) {
            tv_college.setText(secondClassifyName);
        } else {
            tv_college.setText("");
        }
        tv_college.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tab that is already selected does nothing, so no duplicate request
                // is sent.
                if (navId == levelCollegeBean.getNavId()) {
                    return;
                }
                // The index changes before the rebuild so the new tab is drawn as selected, and
                // navId changes before getCourseList so its id check accepts the reply.
                downNavSelectIndex = index;
                updateCollege();
                navId = levelCollegeBean.getNavId();
                secondId = levelCollegeBean.getSecondClassifyId();
                classifyId = levelCollegeBean.getFirstClassifyId();
                collegeCourseList.clear();
                getCourseList(navId);
                //友盟
                Map<String, String> map = new HashMap<>();
                map.put("trigger_page", "academy" + levelCollegeBean.getFirstClassifyId() + area_or_channel);
                map.put("ButtonID", String.valueOf(navId));
                map.put("Position", String.valueOf(index));
                MobclickAgentUtil.onEvent(mActivity, "primary_classification_click_academy", map);
            }
        });
        int padding_15 = getResources().getDimensionPixelSize(R.dimen.dp_15);
        int padding_10 = getResources().getDimensionPixelSize(R.dimen.dp_10);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the first tab gets a left margin, so the row starts 15dp from the edge and every
        // tab is followed by 15dp.
        if (index == 0) {
            layoutParams.setMargins(padding_15, padding_10, padding_15, padding_10);
        } else {
            layoutParams.setMargins(0, padding_10, padding_15, padding_10);
        }
        itemView.setLayoutParams(layoutParams);
        ll_college.addView(itemView);
    }

    private void initBanner() {
        banner.setIndicator(new CircleIndicator(activity));
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Offsets above 1 are skipped as out of range.
                if (positionOffset > 1) {
                    return;//越界判断
                }
                // Colors are blended only when the adapter belongs to this fragment's tab id.
                if (bannerAdapter.getTabId() == mOnlyId) {
                    // With three banners (bannerCount 3): position 0 becomes 3 and gives (3 + 1) %
                    // 3 = 1; position 1 gives 2; position 2 gives 0; any position above 3 is
                    // treated as 1 and gives 2.
                    if (position == 0) {//此处banner做了处理，不处理无法实现背景色无缝切换
                        position = bannerCount;
                    }
                    int nextPosition = ((position > bannerCount ? 1 : position) + 1) % bannerCount;
                    int currentColor = bannerAdapter.getMutedColor(nextPosition);
                    int nextColor = bannerAdapter.getMutedColor(nextPosition + 1);
                    // blendARGB mixes the two colors linearly: offset 0 keeps currentColor, offset
                    // 0.5 gives the midpoint, and offset near 1 nears nextColor.
                    int newColor = ColorUtils.blendARGB(currentColor, nextColor, positionOffset); // 计算颜色
                    // The host is updated only when the blended color changes and the refresh
                    // header is not finishing.
                    if (bannerColor != newColor && !refreshLayout.getState().isFinishing) {
                        bannerColor = newColor;
                        setBannerColor();
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Each banner id is reported at most once per load; exposureBanner drops repeats
                // when the carousel loops back.
                if (lMcwBannerVo != null && lMcwBannerVo.size() > 0) {
                    LMcwBannerVo mcwBannerVo = lMcwBannerVo.get(position);
                    if (mcwBannerVo != null) {
                        int bannerId = mcwBannerVo.getBannerId();
                        if (exposureBanner.contains(bannerId)) {
                            return;
                        }
                        exposureBanner.add(bannerId);
                        Map<String, String> map = new HashMap<>();
                        map.put("homepage_enterpage", "academy_" + classifyId + area_or_channel);
                        map.put("bannerID", String.valueOf(bannerId));//banner的唯一Id
                        map.put("module_type", "top_banner");
                        MobclickAgentUtil.onEvent(mActivity, "homepage_exposure_course", map);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setBanner() {
        List<String> resList = new ArrayList<>();
        for (LMcwBannerVo bannerVo : lMcwBannerVo) {
            resList.add(bannerVo.getBannerSrc());
        }
        // bannerCount must be set before the adapter is attached, because page callbacks use it at
        // once.
        bannerCount = resList.size();
        colorList.clear();
        // Pads the list at both ends for wrap-around. For URLs [a, b, c] the result is [c, a, b,
        // c, a]: index 0 holds the last image and index bannerCount + 1 holds the first.
        for (int i = 0; i <= bannerCount + 1; i++) {
            ColorInfo info = new ColorInfo();
            if (i == 0) {
                info.setImgUrl(resList.get(bannerCount - 1));
            } else if (i == bannerCount + 1) {
                info.setImgUrl(resList.get(0));
            } else {
                info.setImgUrl(resList.get(i - 1));
            }
            colorList.add(info);
        }
        bannerAdapter = new ImageBannerAdapter(activity, resList, mOnlyId, colorList, 8.0F);
        banner.setAdapter(bannerAdapter);
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Repeated taps are filtered with a key taken from the banner view id.
                if (BaseUtil.isDoubleClick(banner.getId())) {
                    return;
                }
                // The click position indexes lMcwBannerVo, and the clicked entry supplies the jump
                // data, title, link, type and id.
                bannerVo = lMcwBannerVo.get(position);
                JumpDataVo jumpData = bannerVo.getBannerJumpData();
                //友盟
                Map<String, String> map = new HashMap<>();
                map.put("homepage_enterpage", "academy" + classifyId + area_or_channel);
                map.put("module_type", "top_banner");
                MobclickAgentUtil.onEvent(mActivity, "homepage_exposure_module", map);
                CommonJumpUtils.commonJump(mActivity, jumpData, bannerVo.getBannerTitle(), bannerVo.getBannerJumpSrc(), bannerVo.getBannerType(), String.valueOf(bannerVo.getBannerId()), -1, "homepage", "Detailed");
            }
        });
        banner.setDatas(resList);
    }

    private void setBannerColor() {
        // Nothing is pushed unless rendering is allowed and the fragment is visible. Past the
        // scroll threshold, or with no banner color (-1), the host gets the reset (-1) and a dark
        // header. Otherwise the faded color and a white header are pushed.
        if (isRendering && mIsVisibleToUser) {//渲染并且可见
            if (isScrollScreen) {
                if (refreshLayout != null) {
                    refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.color_202020);
                }
                if (mActivity instanceof CommonAreaActivity) {//地区
                    CommonAreaActivity sonMyUniversityActivity = (CommonAreaActivity) getActivity();
                    if (sonMyUniversityActivity != null) {
                        sonMyUniversityActivity.setTitleBannerBg(-1);
                    }
                } else {
                    EventBus.getDefault().post(new SynchroBannerColorEvent(-1));
                }
            } else {
                int bannerColorWithAlpha = bannerColor;
                if (bannerColorWithAlpha == -1) {//透明
                    if (refreshLayout != null) {
                        refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.color_202020);
                    }
                    if (mActivity instanceof CommonAreaActivity) {//地区
                        CommonAreaActivity sonMyUniversityActivity = (CommonAreaActivity) getActivity();
                        if (sonMyUniversityActivity != null) {
                            sonMyUniversityActivity.setTitleBannerBg(-1);
                        }
                    } else {
                        EventBus.getDefault().post(new SynchroBannerColorEvent(-1));
                    }
                } else {
                    // bannerAlpha 0 (the starting value) pushes the color unchanged; otherwise the
                    // fade is applied, for example 0.5 when the content is scrolled halfway
                    // through scrollHeight.
                    if (bannerAlpha != 0) {
                        bannerColorWithAlpha = BaseUtil.getColorWithAlpha(bannerAlpha, bannerColorWithAlpha);
                    }
                    if (refreshLayout != null) {
                        refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.color_ffffff);
                    }
                    // An area host gets the color directly, while a main host gets it through
                    // SynchroBannerColorEvent, which all color pushes in this fragment use.
                    if (mActivity instanceof CommonAreaActivity) {//地区
                        CommonAreaActivity sonMyUniversityActivity = (CommonAreaActivity) getActivity();
                        if (sonMyUniversityActivity != null) {
                            sonMyUniversityActivity.setTitleBannerBg(bannerColorWithAlpha);
                        }
                    } else {
                        EventBus.getDefault().post(new SynchroBannerColorEvent(bannerColorWithAlpha));
                    }
                }
            }
        }
    }

    /**
     * 根据eventbus回调刷新界面
     *
     * @param tag
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String tag) {
        switch (tag) {
            case "logout":
            case "updatePage":
                // Reloads only while the VIP card is showing, since the card's head image, name
                // and text depend on the login state.
                if (feeBanner != null && !BaseUtil.isEmpty(feeBanner.getButtonText())) {
                    refreshLayout.autoRefresh();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FristBannerRenderingEvent fristBannerRenderingEvent) {
        long tabId = fristBannerRenderingEvent.getTabId();
        // Adopts the first rendered banner color only for this instance's tab id, and pushes it
        // only while rendering is allowed.
        if (tabId == mOnlyId) {
            bannerColor = fristBannerRenderingEvent.getBannerColor();
            if (isRendering) {
                setBannerColor();
            }
        }
    }

    /**
     * 更新播放的列表
     *
     * @param playViewEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayViewEvent playViewEvent) {
        // The course id and type are refreshed only when the event has a play view. An id of "0"
        // is not passed on, while the audio id is always cached.
        if (adapter != null) {
            PlayView playView = playViewEvent.getPlayView();
            playAudioId = playViewEvent.getAudioId();//音频太多 so 不做处理
            if (playView != null) {
                McwCourseVo mcwCourseVo = playView.getMcwCourseVo();
                playCourseId = String.valueOf(mcwCourseVo.getCourseId());
                playCourseType = mcwCourseVo.getCourseType();
                if (!BaseUtil.isEmpty(playCourseId) && !playCourseId.equals("0")) {
                    collegeTopAdapter.updateClassContent(playCourseId, playCourseType, playAudioId);
                }
            }
        }
    }

    /**
     * 更新播放状态
     *
     * @param playStateChange
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayStateChangeEvent playStateChange) {
        // All four values are cached before the adapter update, so a later getData passes the same
        // state to updateData.
        playAudioId = playStateChange.getAudioId();
        playCourseId = String.valueOf(playStateChange.getCourseId());
        playCourseType = playStateChange.getCourseType();
        mIsPlay = playStateChange.isPlay();
        if (adapter != null) {
            collegeTopAdapter.updateClassPlayState(playCourseId, playCourseType, playAudioId, mIsPlay);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        // With a visible banner, showing the page allows rendering again and pushes the current
        // color right away, and hiding it stops pushes. Without a banner the header is reset;
        // under a main host only the fragment that becomes visible posts the reset event.
        if (banner != null && banner.getVisibility() == View.VISIBLE) {
            if (isVisibleToUser) {
                isRendering = true;
                setBannerColor();
            } else {
                isRendering = false;
            }
        } else {//适配banner没有值的情况
            if (mActivity != null) {
                if (refreshLayout != null) {
                    refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.color_202020);
                }
                if (mActivity instanceof CommonAreaActivity) {//地区
                    CommonAreaActivity sonMyUniversityActivity = (CommonAreaActivity) getActivity();
                    if (sonMyUniversityActivity != null) {
                        sonMyUniversityActivity.setTitleBannerBg(-1);
                    }
                } else {
                    if (isVisibleToUser) {
                        EventBus.getDefault().post(new SynchroBannerColorEvent(-1));
                    }
                }
            }
        }
    }

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int newX, int newY, int oldX, int oldY) {
        // At the threshold, the first scroll event with a real banner color resets the header and
        // turns rendering off, so later scroll events below the threshold do not repeat the reset.
        if (newY >= scrollHeight) {//滚动到修改状态栏字体颜色
            isScrollScreen = true;
            if (isRendering && bannerColor != -1) {
                refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.color_202020);
                if (mActivity instanceof CommonAreaActivity) {//地区
                    CommonAreaActivity sonMyUniversityActivity = (CommonAreaActivity) getActivity();
                    if (sonMyUniversityActivity != null) {
                        sonMyUniversityActivity.setTitleBannerBg(-1);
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
            // Fade factor: with scrollHeight 60 and scrollY 15 it is (60 - 15) / 60 = 0.75, and it
            // is never less than 0.
            bannerAlpha = Math.max((scrollHeight - scrollView.getScrollY()) / scrollHeight, 0f);
            setBannerColor();
        }

        //播放View
        if (mActivity instanceof CommonAreaActivity) {
            CommonAreaActivity commonAreaActivity = (CommonAreaActivity) getActivity();
            if (commonAreaActivity != null) {
                // The play view changes only after a move of more than 20 px: from mPosition 100,
                // newY 125 gives delta 25, so it is called with true (scrolling down) and
                // mPosition becomes 125.
                float delta = newY - mPosition;
                if (delta > 20 || delta < -20) {
                    commonAreaActivity.setPlayVisibility(newY > mPosition);
                    mPosition = newY;
                }
            }
        } else if (mActivity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                float delta = newY - mPosition;
                if (delta > 20 || delta < -20) {
                    mainActivity.setPlayVisibility(newY > mPosition);
                    mPosition = newY;
                }
            }
        }
    }

    /**
     * 滚动到顶部
     */
    public void findScrollTo() {
        if (sl_content != null) {
            sl_content.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enter and leave events are sent as a pair on resume and pause.
        MobclickAgentUtil.onEvent(activity, "Allcoursepage_enter");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtil.onEvent(activity, "Allcoursepage_leave");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in init, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
