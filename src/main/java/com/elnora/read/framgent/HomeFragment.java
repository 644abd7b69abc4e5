/*
 * Builds the home screen: a vertically rotating search-hint banner, a tab strip with a ViewPager
 * of channel pages, and sign-in, message and channel-management shortcuts. At init it shows a
 * loading dialog, asks for message status, prepares the pager, and then loads tabs from a one-time
 * "interimHomePage" preference or from the network. The flow is setHomeData, then tabRelevant,
 * then addFragment: the JSON is parsed, a fixed first tab is prepended, the list is merged with
 * the tab order stored in the database, and one page fragment is built per tab. EventBus events
 * can replace the tabs, recolor the header or refresh the message badge. mTabVos, lTabVoStr and
 * mFragments are filled in parallel by position, so every rebuild clears all three before
 * addFragment appends to them.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.activity.ChannelManageActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.MessageCenterActivity;
import com.elnora.read.activity.SearchActivity;
import com.elnora.read.activity.SignInActivity;
import com.elnora.read.adapter.PagerAdapter;
import com.elnora.read.adapter.VerticalTextAdapter;
import com.elnora.read.bean.ClubHomePage;
import com.elnora.read.bean.HotWordVO;
import com.elnora.read.bean.LTabVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.db.TabDaoUtils;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.ChannelDataEvent;
import com.elnora.read.event.SynchroBannerColorEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.JsonFileUtils;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.b_search)
    Banner b_search;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.main_ctl)
    SlidingScaleTabLayout mainCtl;
    @BindView(R.id.rl_channel)
    RelativeLayout rl_channel;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.iv_sign_in_date)
    TextView iv_sign_in_date;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_top_color)
    LinearLayout ll_top_color;
    @BindView(R.id.iv_banner_bg)
    ImageView iv_banner_bg;
    @BindView(R.id.iv_channel_manage_dot)
    ImageView iv_channel_manage_dot;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.iv_sign_in)
    ImageView iv_sign_in;
    @BindView(R.id.ll_message)
    LinearLayout ll_message;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.iv_channel_manage)
    ImageView iv_channel_manage;
    @BindView(R.id.rl_message_dot)
    RelativeLayout rl_message_dot;
    @BindView(R.id.tv_message_dot)
    TextView tv_message_dot;
    @BindView(R.id.iv_message_dot)
    ImageView iv_message_dot;

    /**
     * Created once in initViewpager. addFragment only pushes data into it when it is non-null, so
     * initViewpager has to run before any tab load, which init does.
     */
    private PagerAdapter mPagerAdapter;
    /**
     * Updated only in onHiddenChanged, where it decides whether the status bar is restyled.
     */
    private boolean mIsVisibleToUser = true;//记录Fragment当前是否可见
    /**
     * Pages are keyed by the running counter key, not by tab position. Keys only grow, so
     * SparseArray order matches insertion order and homeScrollTo can use valueAt(position).
     * Example: after one rebuild of five tabs the keys are 5..9, and valueAt(0) is key 5, the
     * first tab.
     */
    private SparseArray<Fragment> mFragments = new SparseArray<>();
    /**
     * Index of the selected page. It survives rebuilds and is reapplied with setCurrentItem at the
     * end of addFragment.
     */
    private int mCurrentTab;
    private MainActivity mainActivity;
    /**
     * Tab models in display order. The entry at index 0 always becomes a FindFragment in
     * addFragment.
     */
    private List<LTabVo> mTabVos = new ArrayList<>();
    /**
     * Tab titles, kept parallel to mTabVos and handed to the adapter together with mFragments.
     */
    private List<String> lTabVoStr = new ArrayList<>();
    /**
     * Last parsed home payload. addFragment passes it to the first tab's FindFragment.
     */
    private ClubHomePage resp;
    private LoadingDialog dialog;
    /**
     * onlyId of the last selected tab other than the first. It is written only by the pager
     * listener.
     */
    private long currentClassifyId;
    private TabDaoUtils tabDaoUtils;
    //用来记录是否点击了显示更多，是则不记录埋点
    private boolean isClickMore = false;
    /**
     * Words shown in the search banner. After initView it always holds at least one word, and
     * verticalTextPosition indexes into it.
     */
    private List<String> noticeVoStrs;
    private int verticalTextPosition;
    /**
     * Next key for mFragments. It is never reset, so keys stay unique across rebuilds.
     */
    private int key;
    /**
     * The initial -1 is the int value of Color.WHITE. The fragment therefore starts in the white
     * state, and a first SynchroBannerColorEvent carrying white returns early.
     */
    private int mBannerColor = -1;
    /**
     * Status value 0, 1 or 2 from the message request. It picks the badge style and the
     * messageType sent to the message center.
     */
    private int messageStatus;
    private int messageCount;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * The body is empty and super is not called, so nothing is written to the bundle here.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }

    /**
     * Registers with EventBus, which is paired with unregister in onDestroy. The loading dialog
     * shown here is dismissed by setHomeData, by a failed response or by the network error path.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        mainActivity = (MainActivity) mActivity;
        EventBus.getDefault().register(this);
        dialog = new LoadingDialog(mActivity);
        dialog.show();
        tabDaoUtils = new TabDaoUtils(mActivity);
        initView();
        getNewMessage();
        initViewpager();
        // The "interimHomePage" preference is consumed once. It is used and then removed, so the
        // next init falls back to getData.
        String interimHomePage = SPUtil.getString("interimHomePage", "");
        if (!BaseUtil.isEmpty(interimHomePage)) {
            setHomeData(interimHomePage);
            SPUtil.removeData("interimHomePage");
        } else {
            getData();
        }
        //埋点
        MobclickAgentUtil.onEvent(mActivity, "home_page");
    }

    /**
     * Moves the header below the status bar and sizes the banner background to the status bar
     * height plus dp_195. Example: a 72 px status bar and dp_195 resolving to 585 px give a 657 px
     * tall image.
     */
    private void initView() {
        int statusBarHeight = ImmersionBar.getStatusBarHeight(mActivity);
//状态栏颜色
        RelativeLayout.LayoutParams topLP = new RelativeLayout.LayoutParams(ll_top_color.getLayoutParams());
        topLP.setMargins(0, statusBarHeight, 0, 0);
        ll_top_color.setLayoutParams(topLP);
        //banner图片高度
        RelativeLayout.LayoutParams imageLP = new RelativeLayout.LayoutParams(iv_banner_bg.getLayoutParams());
        imageLP.height = statusBarHeight + getResources().getDimensionPixelSize(R.dimen.dp_195);
        iv_banner_bg.setLayoutParams(imageLP);
        //搜索轮播
        noticeVoStrs = new ArrayList<>();
        // "searchDesc" holds a JSON list of HotWordVO. The first word is also saved as "hotWord".
        // The single default word is used when the preference is empty, when parsing throws (a
        // null list fails on size() and lands in the catch), or when the parsed list is empty.
        String searchDesc = SPUtil.getString("searchDesc", "");
        if (!BaseUtil.isEmpty(searchDesc)) {
            try {
                List<HotWordVO> hotWordVOS = JsonUtil.getBeanList(searchDesc, HotWordVO.class);
                for (int i = 0; i < hotWordVOS.size(); i++) {
                    String word = hotWordVOS.get(i).getWord();
                    if (i == 0) {
                        SPUtil.saveData("hotWord", word);
                    }
                    noticeVoStrs.add(word);
                }
            } catch (Exception e) {
                noticeVoStrs.add("搜索");
                SPUtil.saveData("hotWord", "搜索");
            }
            if (noticeVoStrs.isEmpty()) {
                noticeVoStrs.add("搜索");
                SPUtil.saveData("hotWord", "搜索");
            }
        } else {
            noticeVoStrs.add("搜索");
            SPUtil.saveData("hotWord", "搜索");
        }
        // Vertical banner with user swiping turned off and a 500 ms scroll. onPageSelected records
        // the shown index so that a tap on ll_search opens the word currently visible.
        b_search.
                setAdapter(new VerticalTextAdapter(mainActivity, noticeVoStrs, 0))
                .setOrientation(Banner.VERTICAL)
                .setUserInputEnabled(false)
                .setScrollTime(500)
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
        //签到日期
        iv_sign_in_date.setText(DateUtils.getDay());
    }

    private void initViewpager() {
        // The adapter uses the activity's fragment manager. An offscreen limit of 1 keeps one
        // neighbour page on each side.
        mPagerAdapter = new PagerAdapter(mainActivity.getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each selection logs "homepage_channel", which is skipped while isClickMore is
                // true, and always logs "homepage_channel_click" with the position. isClickMore is
                // cleared after every selection. Position 0 reports ChannelID "0" instead of the
                // first tab's own id.
                mCurrentTab = position;
                // Assumes mTabVos lines up with the adapter's pages, which addFragment guarantees
                // by filling both from the same loop.
                LTabVo lTabVo = mTabVos.get(position);
                mainActivity.recommendPage("homepage_other_channel");
                if (!isClickMore) {
                    Map<String, String> params = new HashMap<>();
                    if (position == 0) {
                        params.put("ChannelID", "0");
                    } else {
                        currentClassifyId = lTabVo.getOnlyId();
                        params.put("ChannelID", String.valueOf(currentClassifyId));
                    }
                    params.put("Method", "1");
                    params.put("click_position", "Drawer_bar");
                    MobclickAgentUtil.onEvent(mActivity, "homepage_channel", params);
                }
                isClickMore = false;
                //上架栏目点击切换
                Map<String, String> channelClickParams = new HashMap<>();
                if (position == 0) {
                    channelClickParams.put("ChannelID", "0");
                } else {
                    currentClassifyId = lTabVo.getOnlyId();
                    channelClickParams.put("ChannelID", String.valueOf(currentClassifyId));
                }
                channelClickParams.put("Method", "1");
                channelClickParams.put("position", String.valueOf(position));
                MobclickAgentUtil.onEvent(mActivity, "homepage_channel_click", channelClickParams);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Replaces the payload and clears tabs, titles, fragments and pager child views before
     * tabRelevant rebuilds them. The payload's tab list is passed as it is, with no first entry
     * prepended here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClubHomePage clubHomePage) {
        resp = clubHomePage;
        mTabVos.clear();
        lTabVoStr.clear();
        mFragments.clear();
        mViewPager.removeAllViews();
        tabRelevant(resp.getRefreshDay(), resp.getlTab());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroBannerColorEvent event) {
        int bannerColor = event.getBannerColor();
        if (mBannerColor == bannerColor) {
            return;
        }
        mBannerColor = bannerColor;
        if (mBannerColor == Color.WHITE) {
            ll_search.setBackground(getResources().getDrawable(R.drawable.shape_bg049));
            iv_sign_in.setColorFilter(getResources().getColor(R.color.color_000000));
            iv_message.setColorFilter(getResources().getColor(R.color.color_000000));
            iv_sign_in_date.setTextColor(getResources().getColor(R.color.color_3C3C3C));
            mainCtl.setIndicatorColor(getResources().getColor(R.color.color_5F9EFF));
            mainCtl.setTextSelectColor(getResources().getColor(R.color.color_202020));
            mainCtl.setTextUnselectColor(getResources().getColor(R.color.color_5B5B5B));
            iv_channel_manage.setColorFilter(getResources().getColor(R.color.color_000000));
            iv_banner_bg.setColorFilter(getResources().getColor(R.color.color_ffffff));
            ll_top_color.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        } else {
            ll_search.setBackground(getResources().getDrawable(R.drawable.shape_bg050));
            iv_sign_in.setColorFilter(getResources().getColor(R.color.color_ffffff));
            iv_message.setColorFilter(getResources().getColor(R.color.color_ffffff));
            iv_sign_in_date.setTextColor(getResources().getColor(R.color.color_ffffff));
            mainCtl.setIndicatorColor(getResources().getColor(R.color.color_ffffff));
            mainCtl.setTextSelectColor(getResources().getColor(R.color.color_ffffff));
            mainCtl.setTextUnselectColor(getResources().getColor(R.color.color_ffffff));
            iv_channel_manage.setColorFilter(getResources().getColor(R.color.color_ffffff));
            ll_top_color.setBackgroundColor(getResources().getColor(R.color.transparent));
            iv_banner_bg.setColorFilter(mBannerColor);
        }
    }

    /**
     * 让当前频道页执行滚动定位
     */
    public void homeScrollTo() {
        // Takes the page at the current index and calls the matching scroll method for its type.
        // Pages of any other type are ignored.
        if (mFragments != null && mFragments.size() > 0) {
            Fragment fragment = mFragments.valueAt(mCurrentTab);
            if (fragment instanceof FindFragment) {
                ((FindFragment) fragment).findScrollTo();
            } else if (fragment instanceof CollegeFragment) {
                ((CollegeFragment) fragment).findScrollTo();
            } else if (fragment instanceof CommonAreaFragment) {
                ((CommonAreaFragment) fragment).findScrollTo();
            }
        }
    }

    /**
     * Directory under the external storage root. It is used both to save the home JSON in
     * setHomeData and to read it back on network failure.
     */
    private final String tempJsonPath = Environment.getExternalStorageDirectory() + "/temp/json/";

    /**
     * Asks for the home payload. Success goes to setHomeData. An error falls back to the cached
     * JSON, or shows the no-network view.
     */
    private void getData() {
        Map<String, String> params = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi()
                .clubHomePage(params).compose(DefaultTransformer.create()).subscribe(
                        new ApiSubscriber<ResponseModel>(mActivity) {
                            @Override
                            public void onNext(ResponseModel model) {
                                // The no-network view is hidden on any response, including one
                                // that is not ok.
                                ll_no_network.setVisibility(View.GONE);
                                if (model.isOk()) {
                                    String s = JsonUtil.createJson(model.getAttachment());
                                    setHomeData(s);
                                } else {
                                    ToastUtils.showShort(model.getMessage());
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dialog.dismiss();
                                // The cache is used only if the file exists and "homeDataExpire"
                                // is explicitly false. Its default is true, so a missing flag
                                // counts as expired.
                                if (JsonFileUtils.isJsonExists(tempJsonPath, "clubHomePage") && !SPUtil.getBoolean("homeDataExpire", true)) {
                                    String read = JsonFileUtils.readTextFile(tempJsonPath, "clubHomePage");
                                    resp = JsonUtil.getSingleBean(read, ClubHomePage.class);
                                    if (resp != null) {
                                        // 获取数据库栏目
                                        List<LTabVo> lTabs = tabDaoUtils.queryAllTabVO();
                                        if (lTabs != null && lTabs.size() > 0) {
                                            mTabVos = lTabs;
                                            addFragment();
                                        } else {
                                            mTabVos = resp.getlTab();
                                            if (mTabVos != null) {
                                                // The fixed first tab is prepended only on this
                                                // payload path, matching what setHomeData does for
                                                // fresh data.
                                                mTabVos.add(0, new LTabVo(-1, "推荐", 0));
                                                addFragment();
                                            }
                                        }
                                    }
                                    // The channel bar is shown even when the cached JSON did not
                                    // parse.
                                    rl_channel.setVisibility(View.VISIBLE);
                                } else {
                                    if (ll_no_network != null) {
                                        ll_no_network.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }));
    }

    /**
     * Parses the JSON. A null result gives an empty tab list and a refreshDay of 0. Either way it
     * prepends the fixed first tab, builds the tabs, and saves the raw string as the offline cache
     * before dismissing the dialog.
     */
    private void setHomeData(String s) {
        List<LTabVo> lTabVo;
        long refreshDay;
        ClubHomePage clubHomePage = JsonUtil.getSingleBean(s, ClubHomePage.class);
        resp = clubHomePage;
        if (resp != null) {
            // 获取版块信息
            lTabVo = resp.getlTab();
            refreshDay = resp.getRefreshDay();
        } else {
            lTabVo = new ArrayList<>();
            refreshDay = 0;
        }
        lTabVo.add(0, new LTabVo(-1, "推荐", 0));
        tabRelevant(refreshDay, lTabVo);
        rl_channel.setVisibility(View.VISIBLE);
        //保存首页数据
        JsonFileUtils.saveToSDCard(tempJsonPath, "clubHomePage", s);
        dialog.dismiss();
    }

    /**
     * Picks the tab order by comparing the stored "refreshDay" with the payload's. With no stored
     * day, the server list is used. With a different day, the database order is merged with the
     * server list and stored again. With the same day, the database list is used when it is
     * non-empty. It appends to mTabVos, so callers start from an empty list.
     */
    private void tabRelevant(long refreshDay, List<LTabVo> lTabVo) {
        long day = SPUtil.getLong("refreshDay", -1);
        List<LTabVo> lTabs = tabDaoUtils.queryAllTabVO();
        // First run: the server list is used as it is and nothing is written to the database. The
        // channel red dot is switched on.
        if (day == -1) {
            //没有存储时间保存刷新时间
            mTabVos.addAll(lTabVo);
            SPUtil.saveData("refreshDay", refreshDay);
            //控制频道管理小红点
            SPUtil.saveData("channelDot", true);
        } else if (refreshDay != day) {
            //有存储时间并且刷新时间与本地存储的不一样，更新返回的时间并更新数据库
            SPUtil.saveData("refreshDay", refreshDay);
            //控制频道管理小红点
            SPUtil.saveData("channelDot", true);
            // Keeps the stored order for ids the server still sends, drops stored ids it no longer
            // sends, and appends new server tabs. Example: stored ids [-1, 7, 5] and server ids
            // [-1, 5, 7, 9] give [-1, 7, 5, 9].
            if (lTabs != null && lTabs.size() > 0) {
                List<LTabVo> lTabVos_new = new ArrayList<>();
                for (int i = 0; i < lTabs.size(); i++) {
                    long onlyId = lTabs.get(i).getOnlyId();
                    if (lTabVo.size() > 0) {
                        for (LTabVo lTabVoBean : lTabVo) {
                            if (onlyId == lTabVoBean.getOnlyId()) {
                                lTabVos_new.add(lTabVoBean);
                                // Removing inside the for-each is followed at once by break, so
                                // the iterator is not used again. Removal also stops a second
                                // match and leaves only the unmatched server tabs for appending.
                                lTabVo.remove(lTabVoBean);
                                break;
                            }
                        }
                    }
                }
                if (lTabVo.size() > 0) {
                    lTabVos_new.addAll(lTabVo);
                }
                mTabVos.addAll(lTabVos_new);
                //保存数据库
                boolean flag = tabDaoUtils.deleteAll();
                // The merged list is inserted only if deleteAll reports success. Otherwise the
                // database keeps its old rows while the screen shows the merged list.
                if (flag) {
                    tabDaoUtils.insertMultTabVO(lTabVos_new);
                }
            } else {
                mTabVos.addAll(lTabVo);
            }
        } else {
            //有存储时间并且刷新时间与本地存储的一样
            if (lTabs != null && lTabs.size() > 0) {
                mTabVos.addAll(lTabs);
            } else {
                mTabVos.addAll(lTabVo);
            }
        }
        // The red dot follows the "channelDot" preference, which is set on a refreshDay change and
        // cleared when channel management is opened.
        if (SPUtil.getBoolean("channelDot", false)) {
            iv_channel_manage_dot.setVisibility(View.VISIBLE);
        } else {
            iv_channel_manage_dot.setVisibility(View.GONE);
        }
        addFragment();
    }

    /**
     * Logs the default channel view, then builds one page per tab: a FindFragment for index 0, a
     * CollegeFragment when the type is 99, and a CommonAreaFragment for any other type. It appends
     * to lTabVoStr and mFragments, binds the tab layout to the pager and restores mCurrentTab.
     */
    private void addFragment() {
        //推荐
        Map<String, String> params = new HashMap<>();
        params.put("ChannelID", "0");
        params.put("Method", "0");
        MobclickAgentUtil.onEvent(mActivity, "homepage_channel", params);
        if (mTabVos != null && mTabVos.size() > 0) {
            for (int i = 0; i < mTabVos.size(); i++) {
                LTabVo lTabVo = mTabVos.get(i);
                lTabVoStr.add(lTabVo.getTitleName());
                if (i == 0) {
                    mFragments.put(key++, FindFragment.newInstance(resp, dialog));
                } else {
                    int onlyId = lTabVo.getOnlyId();
                    if (lTabVo.getType() != 99) {
                        mFragments.put(key++, CommonAreaFragment.newInstance(onlyId, lTabVo.getType(), "channel_button"));
                    } else {
                        mFragments.put(key++, CollegeFragment.newInstance(onlyId, "channel_button"));
                    }
                }
            }
        }
        if (mPagerAdapter != null) {
            mPagerAdapter.updateData(mFragments, lTabVoStr);
            mainCtl.setViewPager(mViewPager);
            // If mCurrentTab is past the new page count, ViewPager clamps it to the last page.
            mViewPager.setCurrentItem(mCurrentTab);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @OnClick({R.id.ll_message, R.id.ll_sign_in, R.id.ll_search, R.id.ll_no_network, R.id.rl_channel_manage})
    public void onViewClicked(View view) {
        // Taps repeated quickly on the same view id are ignored.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_sign_in:
                if (LoginRelevantUtils.isLogin()) {
                    Intent intent = new Intent(mActivity, SignInActivity.class);
                    intent.putExtra("position", "checkinbutton");
                    startActivity(intent);
                } else {
                    LoginRelevantUtils.skipLogin(mActivity, "homepage");
                }
                break;
            case R.id.rl_channel_manage:
                //频道管理小红点
                iv_channel_manage_dot.setVisibility(View.GONE);
                SPUtil.saveData("channelDot", false);
                // A sticky event of type 1 carries the current tabs, so ChannelManageActivity can
                // read them after it starts. Its answer comes back as a type 2 ChannelDataEvent.
                EventBus.getDefault().postSticky(new ChannelDataEvent(1, mTabVos));
                startActivity(new Intent(mActivity, ChannelManageActivity.class));
                break;
            case R.id.ll_search:
                // Opens search with the hint word the banner is showing.
                String hotWord = noticeVoStrs.get(verticalTextPosition);
                Intent intent = new Intent(mActivity, SearchActivity.class);
                intent.putExtra("hotWordVO", hotWord);
                intent.putExtra("enterpage", "homepage");
                startActivity(intent);
                mainActivity.recommendPage("search_page");
                break;
            case R.id.ll_no_network:
                // Retries the home request with the dialog shown again.
                dialog.show();
                getData();
                break;
            case R.id.ll_message:
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(mActivity, "minepage");
                    return;
                }
                Intent messageIntent = new Intent(mActivity, MessageCenterActivity.class);
                // Status 0 or 1 opens message type "0". Any other status opens "1".
                if (messageStatus == 0 || messageStatus == 1) {
                    messageIntent.putExtra("messageType", "0");
                } else {
                    messageIntent.putExtra("messageType", "1");
                }
                startActivity(messageIntent);
                MobclickAgentUtil.onEvent(mActivity, "Minepage_messagebutton_click");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChannelDataEvent channelDataEvent) {
        if (channelDataEvent.getEventType() == 2) {
            int selectPosition = channelDataEvent.getSelectPosition();
            List<LTabVo> channelVOS = channelDataEvent.getlTabVos();
            //解决已选频道和原有频道是否改变，未改变不刷新
            if (!BaseUtil.eqList(mTabVos, channelVOS)) {
                MobclickAgentUtil.onEvent(mActivity, "change_channel_order");
                mTabVos = channelVOS;
                //保存数据库
                boolean flag = tabDaoUtils.deleteAll();
                if (flag) {
                    tabDaoUtils.insertMultTabVO(mTabVos);
                }
                mFragments.clear();
                lTabVoStr.clear();
                mViewPager.removeAllViews();
                // Set before addFragment so that its closing setCurrentItem lands on the chosen
                // tab.
                if (selectPosition != -1 && selectPosition != mCurrentTab) {
                    mCurrentTab = selectPosition;
                }
                addFragment();
            } else {
                if (selectPosition != -1 && selectPosition != mCurrentTab) {
                    mCurrentTab = selectPosition;
                    mViewPager.setCurrentItem(selectPosition);
                }
            }
        }
    }

    /**
     * 获取最新站内信
     */
    private void getNewMessage() {
        // The subscriber is created with false as its second argument. Status 0, or no login,
        // hides both badges. Status 1 shows a count badge, for example 4 shows "4", 12 shows "9+"
        // and 0 hides it. Status 2 shows a plain dot.
        Map<String, String> params = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi()
                .getClubMessages(params).compose(DefaultTransformer.create()).subscribe(
                        new ApiSubscriber<ResponseModel>(mActivity, false) {
                            @Override
                            public void onNext(ResponseModel model) {
                                if (model.isOk()) {
                                    String data = JsonUtil.createJson(model.getAttachment());
                                    messageStatus = JsonUtil.getIntVal(data, "messageStatus");
                                    messageCount = JsonUtil.getIntVal(data, "messageCount");
                                    if (messageStatus == 0 || !LoginRelevantUtils.isLogin()) {
                                        rl_message_dot.setVisibility(View.GONE);
                                        iv_message_dot.setVisibility(View.GONE);
                                    } else {
                                        if (messageStatus == 1) {
                                            iv_message_dot.setVisibility(View.GONE);
                                            if (messageCount > 0) {
                                                rl_message_dot.setVisibility(View.VISIBLE);
                                                if (messageCount > 9) {
                                                    tv_message_dot.setText("9+");
                                                } else {
                                                    tv_message_dot.setText(String.valueOf(messageCount));
                                                }
                                            } else {
                                                rl_message_dot.setVisibility(View.GONE);
                                            }
                                        } else if (messageStatus == 2) {
                                            iv_message_dot.setVisibility(View.VISIBLE);
                                            rl_message_dot.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(model.getMessage());
                                }
                            }
                        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        // Only the "updateMessage" string triggers a new message request. Any other string is
        // ignored.
        switch (msg) {
            case "updateMessage":
                getNewMessage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        mIsVisibleToUser = !hidden;
        if (mIsVisibleToUser) {
            String hexEncoding = BaseUtil.toHexEncoding(mBannerColor);
            if (mBannerColor == Color.WHITE) {
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .navigationBarDarkIcon(true)
                        .fitsSystemWindows(false)
                        .statusBarColor(hexEncoding)
                        .navigationBarColor(R.color.color_ffffff)
                        .keyboardEnable(true)
                        .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                        .init();
            } else {
                ImmersionBar.with(mActivity)
                        .statusBarDarkFont(false)
                        .navigationBarDarkIcon(true)
                        .fitsSystemWindows(false)
                        .statusBarColor(hexEncoding)
                        .navigationBarColor(R.color.color_ffffff)
                        .keyboardEnable(true)
                        .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                        .init();
            }
            MobclickAgentUtil.onEvent(mActivity, "home_page");
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in init, so no events reach the fragment after it is
        // destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Refreshes the date label. The null check covers the view not being bound yet.
        super.onResume();
        if (iv_sign_in_date != null) {
            iv_sign_in_date.setText(DateUtils.getDay());
        }
    }
}
