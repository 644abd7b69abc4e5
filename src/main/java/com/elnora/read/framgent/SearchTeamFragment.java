/*
 * Shows paged server search results for one keyword in one of two modes, fixed by the "type"
 * argument: 0 lists groups and 1 lists co-reading activities. Every new search goes through
 * searchPrepare, which resets the page counter and the list, then searchTeam or searchTeamLive
 * appends one page per response. Pull-to-refresh restarts at page 1 and load-more moves to the
 * next page. Item actions arrive as EventBus events whose tags match the adapter tags "searchTeam"
 * and "searchTeamLive", and they start appoint, cancel, follow or quit requests. When a request
 * succeeds it posts another event, which the handlers here use to update the shown lists in place.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnora.read.R;
import com.elnora.read.activity.EventDetailsActivity;
import com.elnora.read.activity.GroupDetailsActivity;
import com.elnora.read.activity.RoomActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.FindEventViewHolder;
import com.elnora.read.adapter.holder.TeamSquareRightHolder;
import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.CoReadGroupBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TeamSquareRightBean;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.ActivityRelevantEvent;
import com.elnora.read.event.AttentionGroupEvent;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 调用接口 获取搜索小组的内容
 * */


public class SearchTeamFragment extends BaseFragment {

    /**
     * Retry panel. It is shown when a request fails, or when the first page comes back not OK, and
     * tapping it runs searchPrepare again.
     */
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    /**
     * Wraps the result list. It is hidden during a reload and while the empty or retry panel is
     * showing.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_data)
    RecyclerView rlv_data;
    /**
     * Empty-state panel. It is shown only when page 1 comes back OK but with no items.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    //0 小组  1 共读
    private int type;
    /**
     * Current keyword, sent to the server as "keys". It is set from the arguments in init and
     * replaced by searchPrepare(String).
     */
    private String searchCotent;
    /**
     * Adapter for group mode. It is created only when type is 0 and stays null in activity mode.
     */
    private ModelRecyclerAdapter teamAdapter;
    /**
     * Group rows shared with teamAdapter. A new search clears it, each successful page is
     * appended, and the event handlers edit or remove entries.
     */
    private List<TeamSquareRightBean> teamList = new ArrayList<>();
    /**
     * Activity rows shared with teamLiveAdapter. They are cleared, appended and edited the same
     * way as teamList.
     */
    private List<CoReadGroupBean> teamLiveList = new ArrayList<>();

    /**
     * 记录当前需要被操作的小组ID
     */

    private String mTeamId;
    /**
     * 当前共读预约小组的活动ID
     */
    private String activityId;
    /**
     * 1-based page index. Load-more increments it before the request, a not-OK response on a later
     * page decrements it again, and searchPrepare resets it to 1.
     */
    private int pageNo = 1;
    /**
     * Created in init and shown while a request runs outside a refresh or load-more gesture.
     */
    private LoadingDialog loadingDialog;
    /**
     * Appointment state of the tapped activity, set by the ReadLiveEvent handler. It is set to 0
     * after a successful cancel and sent in the posted ActivityRelevantEvent.
     */
    private int appointStatus;
    /**
     * Adapter for activity mode. It is created only when type is 1 and stays null in group mode.
     */
    private ModelRecyclerAdapter teamLiveAdapter;

    /**
     * Packs the keyword and mode into the arguments that init reads back. A type other than 0 or 1
     * creates no adapter, and searches then send no request.
     */
    public static SearchTeamFragment newInstance(String keyword,int type) {
        SearchTeamFragment fragment = new SearchTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword",keyword);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_team;
    }

    /**
     * Runs the setup but starts no search, so results appear only once searchPrepare is called.
     * The isRegistered check stops a second EventBus registration, which EventBus would reject.
     * Registration and the loading dialog come before the argument check, so they happen even when
     * there are no arguments.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadingDialog = new LoadingDialog(mActivity);



        Bundle arguments = getArguments();
        if (arguments == null) {
            // Without arguments, no adapter or refresh listener is installed, so later searches
            // and handlers have nothing to work on.
            return;
        }
        searchCotent = arguments.getString("keyword");
        type = arguments.getInt("type");
        // Margins are set first. The branch then installs the adapter for the mode, and the
        // refresh listeners are added last.
        initView();
        if(type==0){
            initRecyclerView();
        } else if(type==1){
            initLiveRecyclerView();
        }
        initRefresh();
    }
    private void initView(){
        // Copies the list's current width and height into a LinearLayout.LayoutParams, so that
        // only the margins change. They become 10/2/10/0 dp for groups and 10/7/10/0 dp for
        // activities, ordered left, top, right, bottom.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlv_data.getLayoutParams());
        if(type==0){
            layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp_10),
                    getResources().getDimensionPixelSize(R.dimen.dp_2),
                    getResources().getDimensionPixelSize(R.dimen.dp_10),
                    0);
        }else if(type==1){
            layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp_10),
                    getResources().getDimensionPixelSize(R.dimen.dp_7),
                    getResources().getDimensionPixelSize(R.dimen.dp_10),
                    0);
        }
        rlv_data.setLayoutParams(layoutParams);


    }



    /**
     * The only bound click. It reruns the current keyword's search from page 1.
     */
    @OnClick({R.id.ll_no_network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no_network:
                searchPrepare();
                break;
        }
    }

    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rlv_data.setLayoutManager(linearLayoutManager);
        // The double cast through the raw Class fits the holder class to the adapter's generic
        // constructor. The "searchTeam" tag matches the enter-page value that the
        // AttentionGroupEvent handler accepts.
        teamAdapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) TeamSquareRightHolder.class, teamList, "searchTeam");
        rlv_data.setAdapter(teamAdapter);
        teamAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The int team id is sent as a String extra, marked as coming from search, and a
                // "group" result click is then logged.
                int teamId = teamList.get(position).getTeamId();
                Intent intent = new Intent(mActivity, GroupDetailsActivity.class);
                intent.putExtra("teamId", String.valueOf(teamId));
                intent.putExtra("enterpage", "search");
                mActivity.startActivity(intent);

                HashMap<String, String> searchresultmap = new HashMap<>();
                searchresultmap.put("Type", "group");
                MobclickAgentUtil.onEvent(mActivity, "Search_result_click", searchresultmap);

            }
        });

    }

    private void initLiveRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rlv_data.setLayoutManager(linearLayoutManager);
        // The "searchTeamLive" tag is the event name that the ReadLiveEvent handler checks for.
        teamLiveAdapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) FindEventViewHolder.class, teamLiveList, "searchTeamLive");
        rlv_data.setAdapter(teamLiveAdapter);
        // Turns off nested scrolling so the list scrolls on its own inside the refresh layout.
        // Fixed size is off because item heights and counts change.
        rlv_data.setNestedScrollingEnabled(false);
        rlv_data.setHasFixedSize(false);

        teamLiveAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Both ids are read from the tapped row and sent as String extras to whichever
                // screen is opened.
                String teamId = String.valueOf(teamLiveList.get(position).getTeam().getTeamId());
                CoReadActivityVo activity = teamLiveList.get(position).getActivity();
                String activityId = String.valueOf(activity.getActivityId());
                int chargeAttr = activity.getChargeAttr();
                int status = activity.getStatus();
                Intent intent = null;
                // A free activity (chargeAttr 0) always opens its details page. A paid one opens
                // RoomActivity only when status is 1, so chargeAttr 1 with status 2 also opens the
                // details page.
                if (chargeAttr == 0) {
                    //免费跳转活动详情
                    intent = new Intent(mActivity, EventDetailsActivity.class);
                } else if (status != 1) {
                    intent = new Intent(mActivity, EventDetailsActivity.class);
                } else {
                    intent = new Intent(mActivity, RoomActivity.class);
                }

                intent.putExtra("teamId", teamId);
                intent.putExtra("activityId", activityId);
                intent.putExtra("enterpage", "search");
                mActivity.startActivity(intent);

                HashMap<String, String> searchresultmap = new HashMap<>();
                searchresultmap.put("Type", "activity");
                MobclickAgentUtil.onEvent(mActivity, "Search_result_click", searchresultmap);
            }
        });
    }

    private void initRefresh() {
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number goes up before the request. searchTeam and searchTeamLive read
                // it when they build their parameters.
                pageNo++;
                if(type==0){
                    searchTeam();
                }else if(type==1){
                    searchTeamLive();
                }
            }
        });

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down does the same full reset as a new search, including clearing the list.
                searchPrepare();
            }
        });
    }

    //点击搜索后执行操作参数化
    public void searchPrepare(String keyword) {
        // Sets the keyword and starts the search, then logs a "Search_apply" event with the mode,
        // the trigger and the keyword. Any type other than 0 or 1 leaves out the "Type" entry.
        this.searchCotent = keyword;
        searchPrepare();
        HashMap<String, String> searchapplymap = new HashMap<>();
        if(type==0){
            searchapplymap.put("Type", "group");
        }else if(type==1){

            searchapplymap.put("Type", "activity");
        }
        searchapplymap.put("Search_mode", "Search_button");
        searchapplymap.put("key_word", searchCotent);
        MobclickAgentUtil.onEvent(mActivity, "Search_apply", searchapplymap);
    }


    /**
     * 开始搜索
     */
    public void searchPrepare() {
        // Clears an earlier "no more data" state so load-more works again for the new keyword. The
        // list stays hidden until the first page succeeds.
        refreshLayout.resetNoMoreData();
        refreshLayout.setVisibility(View.GONE);
        pageNo = 1;
        if(type==0){
            // Clears the list before page 1 is requested, so the results of two keywords never
            // mix.
            teamList.clear();
            searchTeam();
        }else  if(type==1){
            teamLiveList.clear();
            searchTeamLive();
        }

    }



    /**
     * 搜索小组
     */
    private void searchTeam() {
        // Pages hold 10 items. The map returned by ParamsUtil.splitParams replaces the raw one and
        // is the map that gets sent.
        Map<String, String> params = new HashMap<>();
        params.put("keys", searchCotent);
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "10");
        params = ParamsUtil.splitParams(params);
        // Registers the request through BaseFragment.addSubscription.
        addSubscription(
                HttpMethods.getInstance()
                        .getApi()
                        .searchTeamMore(params)
                        .compose(DefaultTransformer.create())
                        .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // The dialog appears only when no refresh or load-more gesture is
                                // active, so an active gesture keeps its own indicator and no
                                // second one is added.
                                if (!refreshLayout.getState().isOpening) {
                                    loadingDialog.show();
                                }
                            }

                            @Override
                            public void onNext(ResponseModel responseModel) {
                                // Any response, OK or not, hides the retry panel first. The not-OK
                                // branch may show it again.
                                ll_no_network.setVisibility(View.GONE);
                                if (responseModel.isOk()) {
                                    // The attachment is turned back into JSON text and then parsed
                                    // as a list of group beans.
                                    String json = JsonUtil.createJson(responseModel.getAttachment());
                                    List<TeamSquareRightBean> list_old = JsonUtil.getBeanList(json, TeamSquareRightBean.class);
                                    if (list_old != null && list_old.size() > 0) {
                                        teamList.addAll(list_old);
                                        teamAdapter.notifyDataSetChanged();
                                        refreshLayout.setVisibility(View.VISIBLE);
                                        ll_no_data.setVisibility(View.GONE);
                                        // Page 1 scrolls back to the top, which matters after a
                                        // refresh when the old list had been scrolled.
                                        if (pageNo == 1) {
                                            rlv_data.scrollToPosition(0);
                                        }
                                    } else {
                                        // An empty later page marks the end of the results. An
                                        // empty first page replaces the list with the empty-state
                                        // panel.
                                        if (pageNo != 1) {
                                            refreshLayout.finishLoadMoreWithNoMoreData();
                                        } else {
                                            refreshLayout.setVisibility(View.GONE);
                                            ll_no_data.setVisibility(View.VISIBLE);
                                        }

                                    }
                                } else {
                                    ToastUtils.showShort(responseModel.getMessage());
                                    // On a not-OK response for, say, page 3, pageNo goes back to 2
                                    // so that the next load-more asks for page 3 again. On page 1
                                    // the retry panel is shown instead.
                                    if (pageNo > 1) pageNo--;
                                    else ll_no_network.setVisibility(View.VISIBLE);
                                }
                                // Both finish calls run so that whichever gesture started the
                                // request stops, along with the loading dialog.
                                refreshLayout.finishLoadMore(true);
                                refreshLayout.finishRefresh(true);
                                loadingDialog.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                loadingDialog.dismiss();
                                refreshLayout.finishLoadMore(true);
                                refreshLayout.finishRefresh(true);
                                refreshLayout.setVisibility(View.GONE);
                                ll_no_data.setVisibility(View.GONE);
                                ll_no_network.setVisibility(View.VISIBLE);
                            }
                        })
        );
    }

    /**
     * 搜索共读
     */
    private void searchTeamLive() {
        // Activity search. It follows the same paging and panel rules as searchTeam but uses the
        // searchLiveMore endpoint, CoReadGroupBean rows and teamLiveList.
        Map<String, String> params = new HashMap<>();
        params.put("keys", searchCotent);
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "10");
        params = ParamsUtil.splitParams(params);
        addSubscription(
                HttpMethods.getInstance()
                        .getApi()
                        .searchLiveMore(params)
                        .compose(DefaultTransformer.create())
                        .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // As in the group search, the dialog is shown only when no refresh
                                // gesture is active.
                                if (!refreshLayout.getState().isOpening) {
                                    loadingDialog.show();
                                }
                            }

                            @Override
                            public void onNext(ResponseModel responseModel) {
                                ll_no_network.setVisibility(View.GONE);
                                if (responseModel.isOk()) {
                                    String json = JsonUtil.createJson(responseModel.getAttachment());
                                    // The attachment is parsed into activity rows, which are
                                    // appended to teamLiveList.
                                    List<CoReadGroupBean> list_old = JsonUtil.getBeanList(json, CoReadGroupBean.class);
                                    if (list_old != null && list_old.size() > 0) {
                                        teamLiveList.addAll(list_old);
                                        teamLiveAdapter.notifyDataSetChanged();
                                        refreshLayout.setVisibility(View.VISIBLE);
                                        ll_no_data.setVisibility(View.GONE);
                                        if (pageNo == 1) {
                                            rlv_data.scrollToPosition(0);
                                        }
                                    } else {
                                        // An empty later page ends load-more, and an empty first
                                        // page shows the empty-state panel.
                                        if (pageNo != 1) {
                                            refreshLayout.finishLoadMoreWithNoMoreData();
                                        } else {
                                            refreshLayout.setVisibility(View.GONE);
                                            ll_no_data.setVisibility(View.VISIBLE);
                                        }

                                    }
                                } else {
                                    ToastUtils.showShort(responseModel.getMessage());
                                    // Only a later page is stepped back. A not-OK first page shows
                                    // the retry panel.
                                    if (pageNo > 1) pageNo--;
                                    else ll_no_network.setVisibility(View.VISIBLE);
                                }
                                refreshLayout.finishLoadMore(true);
                                refreshLayout.finishRefresh(true);
                                loadingDialog.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A network failure always shows the retry panel, whatever page
                                // was requested.
                                super.onError(e);
                                loadingDialog.dismiss();
                                refreshLayout.finishLoadMore(true);
                                refreshLayout.finishRefresh(true);
                                refreshLayout.setVisibility(View.GONE);
                                ll_no_data.setVisibility(View.GONE);
                                ll_no_network.setVisibility(View.VISIBLE);
                            }
                        })
        );
    }

    /**
     * 预约活动
     */
    private void appoint() {
        // A logged-out user is sent to login and no request is made. The ids come from mTeamId and
        // activityId, which the ReadLiveEvent handler sets before calling here.
        if (!LoginRelevantUtils.isLogin()) {
            LoginRelevantUtils.skipLogin(mActivity);
            return;
        }
        Map<String, String> parmas = new HashMap<>();
        parmas.put("teamId", mTeamId);
        parmas.put("activityId", activityId);
        parmas = ParamsUtil.splitParams(parmas);
        addSubscription(HttpMethods.getInstance().getApi().actAppoint(parmas).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(ResponseModel responseModel) {
                if (responseModel.isOk()) {
                    String json = JsonUtil.createJson(responseModel.getAttachment());
                    String explain = JsonUtil.getStringVal(json, "explain");
                    String buttonText = JsonUtil.getStringVal(json, "buttonText");
                    String title = JsonUtil.getStringVal(json, "title");
                    // This local value shadows the appointStatus field, so the server's status
                    // goes only into the posted event and the field is not changed.
                    int appointStatus = JsonUtil.getIntVal(json, "appointStatus");
                    //预约成功，弹出预约成功的提示
                    HashMap<String, String> appointmentactivitiymap = new HashMap<>();
                    appointmentactivitiymap.put("enterPage", "activityCard");
                    MobclickAgentUtil.onEvent(mActivity, "appointmentactivitiy", appointmentactivitiymap);
                    // The dialog's title, text and button all come from the server. The empty
                    // second button text and the no-op callbacks make it a notice only.
                    new CommonDialog(mActivity, title, explain, buttonText, "", new CommonDialog.OnCallBack() {
                        @Override
                        public void confirm() {
                        }

                        @Override
                        public void cancel() {
                        }
                    }).showDialog();
                    // Event code 5 is handled by the ActivityRelevantEvent handler below, which
                    // stores this status on the matching row.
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
     * 取消预约活动
     */
    private void actCancelAppoint() {
        // Unlike appoint there is no login check. The request uses the same mTeamId and activityId
        // fields.
        Map<String, String> parmas = new HashMap<>();
        parmas.put("teamId", mTeamId);
        parmas.put("activityId", activityId);
        parmas = ParamsUtil.splitParams(parmas);
        addSubscription(HttpMethods.getInstance().getApi().actCancelAppoint(parmas).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(ResponseModel responseModel) {
                if (responseModel.isOk()) {
                    // On success the status becomes 0 (not appointed), and that value goes into
                    // the code 5 event so the row updates.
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

    /**
     * 加入小组
     */
    private void followTeam(String teamId) {
        // On success this posts TeamRelevantEvent code 0. The handler below turns that into
        // followStatus 1 and adds 1 to the member count of the matching group.
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        params = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().followTeam(params).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(mActivity) {

            @Override
            public void onNext(ResponseModel responseModel) {
                if (responseModel.isOk()) {
                    EventBus.getDefault().post(new TeamRelevantEvent(0, teamId));
                } else {
                    ToastUtils.showShort(responseModel.getMessage());
                }
            }

        }));
    }

    /**
     * 退出小组
     */
    private void quitTeam(String teamId) {
        // On success this posts code 1. The handler turns that into followStatus 0 and subtracts 1
        // from the member count.
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        params = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().quitTeam(params).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(mActivity) {

            @Override
            public void onNext(ResponseModel responseModel) {
                if (responseModel.isOk()) {
                    EventBus.getDefault().post(new TeamRelevantEvent(1, teamId));
                } else {
                    ToastUtils.showShort(responseModel.getMessage());
                }
            }
        }));
    }

    /**
     * 接收本地发送的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String eventType) {
        // "updatePage" and "logout" rerun the search only when results are currently shown. All
        // other strings are ignored.
        switch (eventType) {
            case "updatePage":
            case "logout":
                //已有搜索结果时重新请求数据
                if (teamLiveList.size() > 0 || teamList.size() > 0) {
                    searchPrepare();
                }
                break;
        }
    }

    /**
     * 处理数据动作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamRelevantEvent messageEvent) {
        // Code 4 with a non-empty team id restarts the search, and code 3 is ignored. Codes 0, 1
        // and 2 edit the rows whose team id matches; for these, teamId must be non-null whenever a
        // list has rows, because equals is called on it.
        String teamId = messageEvent.getTeamId();
        int event = messageEvent.getEvent();
        if (event == 4) {
            if (!BaseUtil.isEmpty(teamId)) {
                searchPrepare();
            }
            return;
        } else if (event == 3) {
            return;
        }
        //处理搜索小组的关注、退出小组
        if (teamList.size() > 0) {
            for (int i = 0; i < teamList.size(); i++) {
                TeamSquareRightBean teamSquareRightBean = teamList.get(i);
                // The bean's int id is turned into a String so it can be compared with the event's
                // String id.
                if (teamId.equals(String.valueOf(teamSquareRightBean.getTeamId()))) {
                    if (event == 0) {
                        //加入成功
                        teamSquareRightBean.setFollowStatus(1);
                        teamSquareRightBean.setMemberCount(teamSquareRightBean.getMemberCount() + 1);
                    } else if (event == 1) {
                        //取消加入
                        teamSquareRightBean.setFollowStatus(0);
                        teamSquareRightBean.setMemberCount(teamSquareRightBean.getMemberCount() - 1);
                    } else if (event == 2) {
                        //删除共读
                        teamList.remove(i);
                        // Stepping back after a removal checks the row that moved into index i.
                        // For example, removing index 2 of 5 moves the old index 3 to index 2.
                        i--;
                    }
                }
            }
            // The list is only non-empty in group mode, so teamAdapter exists whenever this runs.
            teamAdapter.notifyDataSetChanged();
        }
        if (teamLiveList.size() > 0) {
            for (int i = 0; i < teamLiveList.size(); i++) {
                CoReadGroupBean coReadGroupBean = teamLiveList.get(i);
                if (teamId.equals(String.valueOf(coReadGroupBean.getTeam().getTeamId()))) {
                    // For activity rows only code 2 acts, and it removes every activity that
                    // belongs to the matching group.
                    if (event == 2) {
                        //删除共读
                        teamLiveList.remove(i);
                        i--;
                    }
                }
            }
            teamLiveAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理数据动作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReadLiveEvent messageEvent) {
        String event = messageEvent.getEvent();
        // Acts only on the "searchTeamLive" tag in activity mode. The event's position indexes
        // teamLiveList, so it must match the adapter position.
        if (event.equals("searchTeamLive") && type==1) {
            int position = messageEvent.getPosition();
            CoReadGroupBean coReadGroupBean = teamLiveList.get(position);
            // The ids and status are stored in fields first, because appoint and actCancelAppoint
            // read them from there.
            this.mTeamId = String.valueOf(coReadGroupBean.getTeam().getTeamId());
            CoReadActivityVo activity = coReadGroupBean.getActivity();
            this.activityId = String.valueOf(activity.getActivityId());
            int liveIdentityType = activity.getLiveIdentityType();
            int appointStatus = activity.getAppointStatus();
            this.appointStatus = appointStatus;
            // A live identity type of 2 does nothing. For any other type, status 0 books the
            // activity and any other status cancels it.
            if (liveIdentityType != 2) {
                if (appointStatus == 0) {
                    appoint();
                } else {
                    actCancelAppoint();
                }
            }
        }
    }

    /**
     * 活动服务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityRelevantEvent activityEvent) {
        String teamId = activityEvent.getTeamId();
        String activityId = activityEvent.getActivityId();
        int event = activityEvent.getEvent();
        // Codes 0 and 1 are ignored. Code 2 removes the row and code 5 stores the new appointment
        // status, in both cases only for the row that matches both the team id and the activity
        // id.
        if (event == 0 || event == 1) {
            return;
        }
        if (teamLiveList.size() > 0) {
            for (int i = 0; i < teamLiveList.size(); i++) {
                CoReadGroupBean coReadGroupBean = teamLiveList.get(i);
                CoReadActivityVo activity = coReadGroupBean.getActivity();
                if (teamId.equals(String.valueOf(coReadGroupBean.getTeam().getTeamId()))
                        && activityId.equals(String.valueOf(activity.getActivityId()))) {
                    if (event == 2) {
                        //删除共读
                        teamLiveList.remove(i);
                        // Breaking after the first match means the removal needs no index
                        // adjustment. Any later duplicate of the same pair stays in the list.
                        break;
                    } else if (event == 5) {
                        //预约逻辑
                        activity.setAppointStatus(activityEvent.getAppointStatus());
                        break;
                    }
                }
            }
            teamLiveAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理小组关注动作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionGroupEvent messageEvent) {
        // Acts only on the "searchTeam" tag in group mode. Analytics are logged before the
        // request, whatever its result.
        if (messageEvent.getEnterPage().equals("searchTeam") && type==0) {
            String teamId = messageEvent.getTeamId();
            int followStatus = messageEvent.getFollowStatus();
            //埋点
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("enterpage", "search");
            // Status 0 (not following) joins right away. Any other status asks for confirmation
            // first and calls quitTeam only on confirm.
            if (followStatus == 0) {
                MobclickAgentUtil.onEvent(mActivity, "joingroup", hashMap);
                followTeam(teamId);
            } else {
                MobclickAgentUtil.onEvent(mActivity, "quitgroup", hashMap);
                //在取消关注时显示弹窗
                new CommonDialog(mActivity, null, "确认退出该共读吧？", "确定", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void confirm() {
                        quitTeam(teamId);
                    }
                }).showDialog();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, which happens on every init call, so this
        // unregister always has a registration to undo.
        EventBus.getDefault().unregister(this);
    }


}
