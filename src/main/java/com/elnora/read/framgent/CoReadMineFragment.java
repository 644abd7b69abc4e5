/*
 * Shows the signed-in user's reading groups as a horizontal strip of cards, and below it two paged
 * lists behind a pair of matching tab bars: books being read together (tab 0) and live events (tab
 * 1). Each list also has empty, no-network and not-logged-in states. init registers for EventBus,
 * wires the scroll view, tabs and lists, then loads the group strip and tab 0 only if the user is
 * logged in. onTabSelect, pull-to-refresh and load-more share pageNo and mTabPosition to pick
 * between getMyBook and getMyAll, whose results are appended to readingList or eventList. EventBus
 * handlers react to login, team, activity and appointment changes posted elsewhere, either
 * patching the lists and cards in place or reloading them from the server.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnora.read.R;
import com.elnora.read.activity.CreateTeamActivity;
import com.elnora.read.activity.EventDetailsActivity;
import com.elnora.read.activity.GroupDetailsActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.RoomActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CoReadFollowAdapter;
import com.elnora.read.adapter.holder.FindEventViewHolder;
import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.CoReadGroupBean;
import com.elnora.read.bean.CoReadPageBean;
import com.elnora.read.bean.MyAllTeamBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.ActivityRelevantEvent;
import com.elnora.read.event.ReadLiveEvent;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.CircleBitmapTarget;
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 共读-关注
 */
public class CoReadMineFragment extends BaseFragment implements JudgeNestedScrollView.OnScrollChangedListener, OnTabSelectListener {
    /**
     * tl_tab and tl_tab_top get the same tab entities and this fragment as listener. onTabSelect
     * keeps their current tab and bold titles in step. onScrollChanged shows ll_follow_top once
     * the content has scrolled past rl_follow.
     */
    @BindView(R.id.tl_tab)
    CommonTabLayout tl_tab;
    @BindView(R.id.tl_tab_top)
    CommonTabLayout tl_tab_top;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_follow_group)
    LinearLayout ll_follow_group;
    @BindView(R.id.iv_no_follow)
    ImageView iv_no_follow;
    @BindView(R.id.rlv_follow)
    RecyclerView rlv_follow;
    private MainActivity mActivity;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.ll_follow_top)
    LinearLayout ll_follow_top;
    /**
     * Title order fixes the tab indices used everywhere: 0 is the book list (getMyBook,
     * rlv_follow) and 1 is the live list (getMyAll, rlv_co_read_live).
     */
    String[] mTitles = {"正在共读书籍", "共读直播"};
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R.id.ll_no_login)
    LinearLayout ll_no_login;
    @BindView(R.id.tv_go_login)
    TextView tv_go_login;

    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_follow)
    LinearLayout ll_no_follow;
    @BindView(R.id.tv_no_follow)
    TextView tv_no_follow;
    @BindView(R.id.rl_follow)
    RelativeLayout rl_follow;
    @BindView(R.id.rlv_co_read_live)
    RecyclerView rlv_co_read_live;

    /**
     * adapter is handed readingList through upReading after each change. eventAdapter is built
     * over eventList itself, so changes to eventList show only after notifyDataSetChanged.
     */
    private CoReadFollowAdapter adapter;

    private ModelRecyclerAdapter eventAdapter;

    /**
     * Backs rlv_co_read_live. Positions from item clicks and from ReadLiveEvent are indexes into
     * this list.
     */
    private final List<CoReadGroupBean> eventList = new ArrayList<>();

    /**
     * Holds every page of tab 0 loaded so far. Each getMyBook success appends to it.
     */
    private final List<CoReadGroupBean> readingList = new ArrayList<>();
    /**
     * Y offset of rl_follow, captured by the layout listener added in initTab. While it is still
     * 0, onScrollChanged keeps the sticky tab bar hidden.
     */
    private int top;
    /**
     * scrollY at which setPlayVisibility was last called. It is updated only after the scroll
     * position moves by more than 20 px from it.
     */
    private int mPosition;
    /**
     * Index of the selected tab. It decides which request load-more and refresh issue, and which
     * list the event handlers patch.
     */
    private int mTabPosition;
    private LoadingDialog loadingDialog;
    /**
     * groupBeanList is replaced by each successful updateGroup response. setGroup adds one card
     * per entry in order, so child i of ll_follow_group matches entry i.
     */
    private MyAllTeamBean myPartBean;
    private List<TeamBean> groupBeanList = new ArrayList<>();
    /**
     * One-based page number shared by both tabs. It is reset to 1 on tab switch and refresh,
     * raised before load-more, and lowered again if the server answers with a failure.
     */
    private int pageNo = 1;
    /**
     * mTeamId, activityId and appointStatus are set by the ReadLiveEvent handler right before
     * appoint or actCancelAppoint, which read them.
     */
    private String mTeamId;
    private String activityId;
    private int appointStatus;

    public static CoReadMineFragment newInstance() {
        return new CoReadMineFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coread_mine_layout;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The host is cast to MainActivity because setCurrentPosition and setPlayVisibility are
        // called on it later.
        mActivity = (MainActivity) getActivity();
        loadingDialog = new LoadingDialog(mActivity);
        initScrollView();
        initTab();
        initRecyclerView();
        // Only a logged-in user triggers network requests. Otherwise the list area is hidden and
        // the login prompt is shown until an "updatePage" event arrives.
        if (LoginRelevantUtils.isLogin()) {//已登录
            ll_no_login.setVisibility(View.GONE);
            updateGroup();
            onTabSelect(0);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            ll_no_login.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_go_follow, R.id.tv_go_login, R.id.ll_group_create, R.id.ll_no_network})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id are filtered by isDoubleClick before any action runs.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_go_follow:
                // Hands the current tab index to the host activity's setCurrentPosition.
                mActivity.setCurrentPosition(mTabPosition);
                break;
            case R.id.tv_go_login:
                LoginRelevantUtils.skipLogin(mActivity, "grouppage");
                break;
            case R.id.ll_group_create:
                teamCreateCheck();
                break;
            // Retry from the no-network layout: onTabSelect resets the page and lists before
            // reloading the current tab. The loading dialog shown here is dismissed by the
            // getMyBook or getMyAll callbacks.
            case R.id.ll_no_network://无网络
                loadingDialog.show();
                updateGroup();
                onTabSelect(mTabPosition);
                break;
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        //关注
        rlv_follow.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // The book list gets an adapter that receives readingList through upReading rather than
        // holding it from the start.
        adapter = new CoReadFollowAdapter(mActivity);
        rlv_follow.setAdapter(adapter);
        // Nested scrolling is disabled so both lists move with the enclosing
        // JudgeNestedScrollView, which drives the sticky bar and play-visibility logic.
        rlv_follow.setNestedScrollingEnabled(false);
        rlv_follow.setHasFixedSize(false);
        //直播列表
        rlv_co_read_live.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // The "mineEvent" string is the same tag onMessageEvent(ReadLiveEvent) checks, so events
        // carrying it are resolved against eventList.
        eventAdapter = new ModelRecyclerAdapter<>(FindEventViewHolder.class, eventList, "mineEvent");
        rlv_co_read_live.setAdapter(eventAdapter);
        rlv_co_read_live.setNestedScrollingEnabled(false);
        rlv_co_read_live.setHasFixedSize(false);

        eventAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked item's team id and activity id are read from eventList at the tapped
                // position.
                String teamId = String.valueOf(eventList.get(position).getTeam().getTeamId());
                CoReadActivityVo vo = eventList.get(position).getActivity();
                String activityId = String.valueOf(vo.getActivityId());
                int chargeAttr = vo.getChargeAttr();
                int status = vo.getStatus();
                Intent intent;
                // When chargeAttr is 0, EventDetailsActivity always opens. Otherwise RoomActivity
                // opens only when status is 1. For example, chargeAttr 1 with status 2 opens
                // EventDetailsActivity.
                if (chargeAttr == 0) {
                    intent = new Intent(mActivity, EventDetailsActivity.class);
                } else {
                    if (status ==1) {
                        intent = new Intent(mActivity, RoomActivity.class);
                    }else {
                        intent = new Intent(mActivity, EventDetailsActivity.class);
                    }

                }

                // Both target screens get teamId and activityId as strings.
                intent.putExtra("teamId", teamId);
                intent.putExtra("activityId", activityId);
                mActivity.startActivity(intent);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is bumped before the request. On a failed response getMyBook and
                // getMyAll step it back so the next load-more retries the same page.
                pageNo++;
                if (mTabPosition == 0) {
                    getMyBook();
                } else {
                    getMyAll();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads the group strip and resets to page 1. It empties only the
                // current tab's list and notifies its adapter, so the response is appended to an
                // empty list.
                updateGroup();
                pageNo = 1;
                if (mTabPosition == 0) {
                    readingList.clear();
                    adapter.notifyDataSetChanged();
                    getMyBook();
                } else {
                    eventList.clear();
                    eventAdapter.notifyDataSetChanged();
                    getMyAll();
                }
            }
        });
    }

    /**
     * 我的-书籍列表
     */
    private void getMyBook() {
        Map<String, String> map = new HashMap<>();
        // Requests ten items per page for tab 0. Each non-empty page is appended to readingList,
        // not swapped in.
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(10));

        Map<String, String> paramsMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().myBook(paramsMap)
            .compose(DefaultTransformer.<ResponseModel>create())
            .subscribe(new ApiSubscriber<ResponseModel>(mActivity, false) {
                @Override
                public void onNext(ResponseModel responseModel) {
                    // Both placeholder layouts are hidden first. The branches below then show only
                    // the one that applies.
                    ll_no_network.setVisibility(View.GONE);
                    ll_no_follow.setVisibility(View.GONE);
                    if (responseModel.isOk()) {
                        String attachment = JsonUtil.createJson(responseModel.getAttachment());
                        CoReadPageBean coReadFollowBean = JsonUtil.getSingleBean(attachment, CoReadPageBean.class);
                        List<CoReadGroupBean> data = coReadFollowBean.getList();
                        // A non-empty page is appended, the whole list goes to the adapter, and
                        // load-more is re-enabled. An empty page 1 shows the book empty state with
                        // load-more off. An empty later page marks that no more data exists.
                        if (data.size() > 0) {
                            readingList.addAll(data);
                            refreshLayout.setEnableLoadMore(true);
                            adapter.upReading(readingList);
                            rlv_follow.setVisibility(View.VISIBLE);
                        } else {
                            if (pageNo == 1) {
                                Glide.with(mActivity).load(R.mipmap.ic_no_read).into(iv_no_follow);
                                tv_no_follow.setText("你还没有读书计划，快去关注正在共读的共读吧～");
                                rlv_follow.setVisibility(View.GONE);
                                ll_no_follow.setVisibility(View.VISIBLE);
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        ToastUtils.showShort(responseModel.getMessage());
                        // Rolling back keeps the next load-more on the page that failed. Page 1 is
                        // never lowered.
                        if (pageNo > 1) pageNo--;
                    }
                    // Either a refresh or a load-more may have started this request, so both are
                    // finished. The retry loading dialog is closed as well.
                    refreshLayout.finishLoadMore(true);
                    refreshLayout.finishRefresh(true);
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    loadingDialog.dismiss();
                    // On a transport error the no-network layout replaces the list, and tapping it
                    // retries. Load-more stays disabled until a later successful page turns it
                    // back on.
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        refreshLayout.setEnableLoadMore(false);
                        ll_no_follow.setVisibility(View.GONE);
                        rlv_follow.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }
            }));
    }

    /**
     * 是否允许创建组
     */
    private void teamCreateCheck() {
        // Asks the server whether the user may create a group. Only an ok answer logs the
        // analytics event and opens CreateTeamActivity; otherwise the server message is toasted.
        Map<String, String> paramsMap = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().teamCreateCheck(paramsMap)
            .compose(DefaultTransformer.<ResponseModel>create())
            .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                @Override
                public void onNext(ResponseModel responseModel) {
                    if (responseModel.isOk()) {
                        //创建共读小组
                        MobclickAgentUtil.onEvent(mActivity, "grouppage_minepage_creategroupbutton");
                        Intent intent = new Intent(mActivity, CreateTeamActivity.class);
                        mActivity.startActivity(intent);
                    } else {
                        ToastUtils.showShort(responseModel.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }));
    }

    /**
     * 我的-包含活动的组
     */
    private void getMyAll() {
        // Same paging scheme as getMyBook (ten per page, current pageNo), but for the live list.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(10));

        Map<String, String> paramsMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().myAll(paramsMap)
            .compose(DefaultTransformer.<ResponseModel>create())
            .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                @Override
                public void onNext(ResponseModel responseModel) {
                    ll_no_network.setVisibility(View.GONE);
                    ll_no_follow.setVisibility(View.GONE);
                    if (responseModel.isOk()) {
                        String attachment = JsonUtil.createJson(responseModel.getAttachment());
                        // Unlike getMyBook, the "list" field of the attachment is pulled out as a
                        // string and parsed straight into CoReadGroupBean items.
                        String data = JsonUtil.getStringVal(attachment, "list");
                        List<CoReadGroupBean> list = JsonUtil.getBeanList(data, CoReadGroupBean.class);
                        if (list.size() > 0) {
                            eventList.addAll(list);
                            refreshLayout.setEnableLoadMore(true);
                            // eventAdapter reads eventList directly, so it is told to redraw right
                            // after the new page is appended.
                            eventAdapter.notifyDataSetChanged();
                            rlv_co_read_live.setVisibility(View.VISIBLE);
                        } else {
                            // Same empty-state rules as the book tab, using the event image and
                            // text.
                            if (pageNo == 1) {
                                Glide.with(mActivity).load(R.mipmap.ic_no_event).into(iv_no_follow);
                                tv_no_follow.setText("去共读直播看看吧～");
                                rlv_co_read_live.setVisibility(View.GONE);
                                ll_no_follow.setVisibility(View.VISIBLE);
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        ToastUtils.showShort(responseModel.getMessage());
                        if (pageNo > 1) pageNo--;
                    }
                    refreshLayout.finishLoadMore(true);
                    refreshLayout.finishRefresh(true);
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    ll_no_follow.setVisibility(View.GONE);
                    rlv_co_read_live.setVisibility(View.GONE);
                    ll_no_network.setVisibility(View.VISIBLE);
                    refreshLayout.finishLoadMore(true);
                    refreshLayout.finishRefresh(true);
                    refreshLayout.setEnableLoadMore(false);
                    loadingDialog.dismiss();
                }
            }));
    }

    /**
     * 我的-全部小组
     */
    private void updateGroup() {
        // Fetches all of the user's groups in one unpaged request. The result replaces the strip
        // rather than adding to it.
        Map<String, String> map = null;

        Map<String, String> paramsMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().myAllTeam(paramsMap)
            .compose(DefaultTransformer.<ResponseModel>create())
            .subscribe(new ApiSubscriber<ResponseModel>(mActivity, false) {
                @Override
                public void onNext(ResponseModel responseModel) {
                    if (responseModel.isOk()) {
                        String attachment = JsonUtil.createJson(responseModel.getAttachment());
                        myPartBean = JsonUtil.getSingleBean(attachment, MyAllTeamBean.class);
                        // The list is replaced wholesale, then setGroup rebuilds every card from
                        // it.
                        groupBeanList = myPartBean.getList();
                        setGroup();
                    } else {
                        ToastUtils.showShort(responseModel.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }));
    }

    /**
     * 加载我的小组
     */
    private void setGroup() {
        // Old cards are removed first so repeated loads do not duplicate them. The
        // TeamRelevantEvent handler relies on card i matching groupBeanList entry i when it
        // removes by index.
        ll_follow_group.removeAllViews();
        for (int i = 0; i < groupBeanList.size(); i++) {
            intiGroup(i);
        }
    }

    /**
     * 初始化我的组
     */
    private void intiGroup(int index) {
        // Each card is inflated without a parent, and its layout params are set just before it is
        // added to the strip.
        final View inflate = View.inflate(mActivity, R.layout.item_read_follow_group, null);
        final TextView tv_group_name = inflate.findViewById(R.id.tv_group_name);
        final ImageView iv_group_cover = inflate.findViewById(R.id.iv_group_cover);
        final ImageView iv_group_chatting = inflate.findViewById(R.id.iv_group_chatting);
        final LinearLayout ll_group = inflate.findViewById(R.id.ll_group);
        ll_group.setVisibility(View.VISIBLE);
        final TeamBean groupBean = groupBeanList.get(index);
        final int hotTalkStatus = groupBean.getHotTalkStatus();
        // hotTalkStatus 1 shows the chatting badge; any other value hides it.
        if (hotTalkStatus == 1) {//热聊中
            iv_group_chatting.setVisibility(View.VISIBLE);
        } else {
            iv_group_chatting.setVisibility(View.GONE);
        }
        tv_group_name.setText(groupBean.getTeamTitle());
        // The cover is loaded as a bitmap into a circular target, with the default image used as
        // placeholder, on error, and when the cover is null.
        RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap().load(groupBean.getTeamCover())
            .error(R.mipmap.img_live_default)
            .placeholder(R.mipmap.img_live_default)
            .fallback(R.mipmap.img_live_default);
        builder.into(new CircleBitmapTarget(iv_group_cover));
        // hotTalkStatus is captured when the card is built, and the ActivityRelevantEvent handler
        // rebuilds cards after changing it. Value 0 opens GroupDetailsActivity. Otherwise
        // chargeAttr 0 opens EventDetailsActivity and any other value opens RoomActivity, each
        // with the team's activityId.
        ll_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if (hotTalkStatus == 0) {//热聊未进行
                    intent = new Intent(mActivity, GroupDetailsActivity.class);
                    intent.putExtra("teamId", String.valueOf(groupBean.getTeamId()));
                    intent.putExtra("enterpage", "minepage_minegrouplist");
                } else {
                    if (groupBean.getChargeAttr() == 0) {
                        intent = new Intent(mActivity, EventDetailsActivity.class);
                    } else {

                        intent = new Intent(mActivity, RoomActivity.class);
                    }
                    intent.putExtra("teamId", String.valueOf(groupBean.getTeamId()));
                    intent.putExtra("activityId", String.valueOf(groupBean.getActivityId()));
                }
                mActivity.startActivity(intent);
            }
        });
        // Every card gets a dp_12 right margin, and only the first also gets a dp_7 left margin.
        // Index 0 gets (dp_7, 0, dp_12, 0); index 2 gets (0, 0, dp_12, 0).
        int mR = getResources().getDimensionPixelSize(R.dimen.dp_12);
        int mL = getResources().getDimensionPixelSize(R.dimen.dp_7);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (index == 0) {
            params.setMargins(mL, 0, mR, 0);
        } else {
            params.setMargins(0, 0, mR, 0);
        }
        inflate.setLayoutParams(params);
        ll_follow_group.addView(inflate);
    }

    /**
     * 预约活动
     */
    private void appoint() {
        // An appointment needs a session, so a logged-out user is sent to login and no request is
        // made.
        if (!LoginRelevantUtils.isLogin()) {//未登录
            LoginRelevantUtils.skipLogin(mActivity);
            return;
        }
        Map<String, String> map = new HashMap<>();
        // mTeamId and activityId come from the ReadLiveEvent handler that chose this call.
        map.put("teamId", mTeamId);
        map.put("activityId", activityId);

        Map<String, String> paramsMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().actAppoint(paramsMap)
            .compose(DefaultTransformer.<ResponseModel>create())
            .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onNext(ResponseModel responseModel) {
                    if (responseModel.isOk()) {
                        //预约
                        String attachment = JsonUtil.createJson(responseModel.getAttachment());
                        String explain = JsonUtil.getStringVal(attachment, "explain");
                        String buttonText = JsonUtil.getStringVal(attachment, "buttonText");
                        String title = JsonUtil.getStringVal(attachment, "title");
                        // This local appointStatus shadows the field. The server's value is the
                        // one broadcast below.
                        int appointStatus = JsonUtil.getIntVal(attachment, "appointStatus");
                        HashMap<String, String> eventMap = new HashMap<>();
                        eventMap.put("enterPage", "activityCard");
                        MobclickAgentUtil.onEvent(mActivity, "appointmentactivitiy", eventMap);
                        // The dialog shows the server's title, explanation and button text. Its
                        // confirm and cancel callbacks do nothing here.
                        CommonDialog appoint = new CommonDialog(mActivity, title, explain, buttonText, "", new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {

                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        appoint.showDialog();
                        // Event code 5 is also received by this fragment's ActivityRelevantEvent
                        // handler. When tab 1 is shown, that handler copies the new appointStatus
                        // into the matching list item.
                        EventBus.getDefault().post(new ActivityRelevantEvent(5, mTeamId, activityId, appointStatus));
                    } else {
                        ToastUtils.showShort(responseModel.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }));
    }

    /**
     * 取消预约
     */
    private void actCancelAppoint() {
        Map<String, String> map = new HashMap<>();
        map.put("teamId", mTeamId);
        map.put("activityId", activityId);

        Map<String, String> paramsMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().actCancelAppoint(paramsMap)
            .compose(DefaultTransformer.<ResponseModel>create())
            .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onNext(ResponseModel responseModel) {
                    if (responseModel.isOk()) {
                        // Cancelling sets the status to 0 and broadcasts it with code 5, so the
                        // matching live item is updated the same way as after an appointment.
                        appointStatus = 0;
                        ToastUtils.showShort("取消成功");
                        EventBus.getDefault().post(new ActivityRelevantEvent(5, mTeamId, activityId, appointStatus));

                    } else {
                        ToastUtils.showShort(responseModel.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }));
    }

    private void initScrollView() {
        // This fragment receives scroll changes to drive the sticky tab bar and the host's play
        // visibility.
        sl_content.setOnScrollChangedListener(this);
    }

    private void initTab() {
        addTabs();
        // Both bars get the same entity list, so tab indices agree between them.
        tl_tab.setTabData(mTabEntities);
        tl_tab_top.setTabData(mTabEntities);
        tl_tab.setOnTabSelectListener(this);
        tl_tab_top.setOnTabSelectListener(this);

        // After a 100 ms wait on a separate thread, a global layout listener is attached to record
        // rl_follow's top. The listener stays attached while the measured top is 0 and removes
        // itself once it is positive.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Skips attaching the listener when the host activity is already finishing.
                if (!mActivity.isFinishing()) {
                    rl_follow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            top = rl_follow.getTop();
                            if (top > 0) {
                                rl_follow.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
                }
            }
        };
        thread.start();
    }

    private void addTabs() {
        // One tab entity per title. Icon ids are 0 because the tabs show text only.
        for (String title : mTitles) {
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Switching tabs resets paging, empties both lists and clears the no-more-data flag, so
        // the new tab always starts from page 1.
        mTabPosition = position;
        pageNo = 1;
        eventList.clear();
        readingList.clear();
        refreshLayout.setNoMoreData(false);
        // The selected tab's title is drawn bold on both bars and the other tab's title is drawn
        // normal.
        if (position == 0) {
            //共读书籍列表
            tl_tab.getTitleView(0).getPaint().setFakeBoldText(true);
            tl_tab_top.getTitleView(0).getPaint().setFakeBoldText(true);
            tl_tab.getTitleView(1).getPaint().setFakeBoldText(false);
            tl_tab_top.getTitleView(1).getPaint().setFakeBoldText(false);
            getMyBook();
            // The request is sent before the visibility change. Its callback may hide this list
            // again for an empty or error result.
            rlv_follow.setVisibility(View.VISIBLE);
            rlv_co_read_live.setVisibility(View.GONE);
        } else if (position == 1) {
            //直播列表
            tl_tab.getTitleView(1).getPaint().setFakeBoldText(true);
            tl_tab.getTitleView(0).getPaint().setFakeBoldText(false);
            tl_tab_top.getTitleView(1).getPaint().setFakeBoldText(true);
            tl_tab_top.getTitleView(0).getPaint().setFakeBoldText(false);
            getMyAll();
            rlv_follow.setVisibility(View.GONE);
            rlv_co_read_live.setVisibility(View.VISIBLE);
        }
        // Setting the current tab on both bars keeps them in step whichever bar was tapped.
        tl_tab.setCurrentTab(position);
        tl_tab_top.setCurrentTab(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Handles only events tagged "mineEvent". The event's position is an index into eventList and
     * supplies the team, activity and appointment state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReadLiveEvent event) {
        //直播列表
        if (event.getEvent().equals("mineEvent")) {
            int position = event.getPosition();
            CoReadGroupBean bean = eventList.get(position);
            mTeamId = String.valueOf(bean.getTeam().getTeamId());
            CoReadActivityVo activity = bean.getActivity();
            activityId = String.valueOf(activity.getActivityId());
            int liveIdentityType = activity.getLiveIdentityType();
            appointStatus = activity.getAppointStatus();

            // Items with liveIdentityType 2 are ignored. Otherwise appointStatus 0 triggers
            // appoint and any other value triggers actCancelAppoint; for example, appointStatus 1
            // cancels.
            if (liveIdentityType != 2) {
                if (appointStatus == 0) {
                    //预约
                    appoint();
                } else {
                    //取消预约
                    actCancelAppoint();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            // "updatePage" while logged in reloads the strip and reselects tab 0. "logout" hides
            // the content and the sticky bar and shows the login prompt.
            case "updatePage":
                if (LoginRelevantUtils.isLogin()) {//已登录
                    groupBeanList.clear();
                    updateGroup();
                    onTabSelect(0);
                    refreshLayout.setVisibility(View.VISIBLE);
                    ll_no_login.setVisibility(View.GONE);
                }
                break;
            case "logout":
                refreshLayout.setVisibility(View.GONE);
                ll_no_login.setVisibility(View.VISIBLE);
                ll_follow_top.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamRelevantEvent event) {
        String teamId = event.getTeamId();
        int mEvent = event.getEvent();
        // Codes 0, 3 and 4 with a non-empty teamId reload the strip from the server. Codes 1 and 2
        // remove the first matching team and its card at the same index.
        if (mEvent == 0 || mEvent == 3 || mEvent == 4) {
            if (!BaseUtil.isEmpty(teamId)) {
                updateGroup();
            }
        } else {
            if (groupBeanList != null && groupBeanList.size() > 0) {
                for (int i = 0; i < groupBeanList.size(); i++) {
                    String itemTeamId = String.valueOf(groupBeanList.get(i).getTeamId());
                    if (teamId.equals(itemTeamId) && (mEvent == 1 || mEvent == 2)) {
                        groupBeanList.remove(i);
                        ll_follow_group.removeViewAt(i);
                        break;
                    }
                }
            }
        }
        // On tab 0, code 3 stops after the strip update. Codes 0 and 4 reload page 1 of books. Any
        // other code drops matching reading items, but only codes 1 and 2 match.
        if (mTabPosition == 0) {
            if (mEvent == 3) {
                return;
            }
            if (mEvent == 0 || mEvent == 4) {
                if (!BaseUtil.isEmpty(teamId)) {
                    pageNo = 1;
                    readingList.clear();
                    getMyBook();
                }
            } else {
                if (readingList.size() > 0) {
                    for (int i = 0; i < readingList.size(); i++) {
                        String itemTeamId = String.valueOf(readingList.get(i).getTeam().getTeamId());
                        if (teamId.equals(itemTeamId) && (mEvent == 1 || mEvent == 2)) {
                            readingList.remove(i);
                            // Stepping i back rechecks the element that slid into slot i, so every
                            // item of that team is removed. For teams [5, 5, 7] with teamId "5",
                            // both 5s go and [7] remains.
                            i--;
                        }
                    }
                    adapter.upReading(readingList);
                }
            }

        } else if (mTabPosition == 1) {
            // On tab 1 the same rules apply to eventList, and the live adapter is notified
            // afterwards.
            if (mEvent == 3) {
                return;
            }
            if (mEvent == 0 || mEvent == 4) {
                if (!BaseUtil.isEmpty(teamId)) {
                    pageNo = 1;
                    eventList.clear();
                    getMyAll();
                }
            } else {
                if (eventList.size() > 0) {
                    for (int i = 0; i < eventList.size(); i++) {
                        String itemTeamId = String.valueOf(eventList.get(i).getTeam().getTeamId());
                        if (teamId.equals(itemTeamId) && (mEvent == 1 || mEvent == 2)) {
                            eventList.remove(i);
                            i--;
                        }
                    }
                    eventAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityRelevantEvent event) {//活动相关
        String teamId = event.getTeamId();
        String activityId = event.getActivityId();
        int mEvent = event.getEvent();
        // Codes 1 and 2 update the matching team card. Code 1 stores the activity id, which must
        // parse as an integer, and turns the hot-talk badge on; code 2 turns it off. The strip is
        // then rebuilt.
        if (mEvent == 1 || mEvent == 2) {
            if (groupBeanList != null && groupBeanList.size() > 0) {
                for (int i = 0; i < groupBeanList.size(); i++) {
                    TeamBean teamBean = groupBeanList.get(i);
                    String itemTeamId = String.valueOf(teamBean.getTeamId());
                    if (teamId.equals(itemTeamId)) {
                        if (mEvent == 1) {
                            teamBean.setActivityId(Integer.parseInt(activityId));
                            teamBean.setHotTalkStatus(1);
                        } else {
                            teamBean.setHotTalkStatus(0);
                        }
                        break;
                    }
                }
                setGroup();
            }
        }


        // On tab 1, every code other than 0 looks for the item matching both team and activity.
        // Code 2 removes it and code 5 copies the new appointStatus; other codes leave it
        // unchanged, and the adapter is notified in every case.
        if (mTabPosition == 1) {
            if (mEvent == 0) {
                return;
            }
            if (eventList.size() > 0) {
                for (int i = 0; i < eventList.size(); i++) {
                    CoReadGroupBean bean = eventList.get(i);
                    CoReadActivityVo activity = bean.getActivity();
                    String itemTeamId = String.valueOf(bean.getTeam().getTeamId());
                    String itemActivityId = String.valueOf(activity.getActivityId());
                    if (teamId.equals(itemTeamId) && activityId.equals(itemActivityId)) {
                        if (mEvent == 2) {
                            eventList.remove(i);
                            break;
                        } else if (mEvent == 5) {//活动预约
                            activity.setAppointStatus(event.getAppointStatus());
                            break;
                        }
                    }
                }
                eventAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollx, int oldScrolly) {
        // The sticky bar appears once the scroll reaches rl_follow's top. While top is 0, meaning
        // not yet measured, the bar stays hidden.
        boolean dismiss = scrollY >= top && top != 0;
        if (dismiss) {
            ll_follow_top.setVisibility(View.VISIBLE);
        } else {
            ll_follow_top.setVisibility(View.GONE);
        }
        // Play visibility changes only after a move of more than 20 px: scrolling down passes true
        // and scrolling up passes false. With mPosition 100, scrollY 125 passes true and stores
        // 125; a later scrollY of 110 (a change of −15) does nothing.
        if (scrollY - mPosition > 20 || scrollY - mPosition < -20) {
            mActivity.setPlayVisibility(scrollY > mPosition);
            mPosition = scrollY;
        }
    }

    @Override
    public void onDestroy() {
        // Balances the registration in init so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Jumps the content back to the top. The null check covers calls made before the views are
     * bound.
     */
    public void scrollTop() {
        if (sl_content != null) {
            sl_content.scrollTo(0, 0);
        }
    }
}
