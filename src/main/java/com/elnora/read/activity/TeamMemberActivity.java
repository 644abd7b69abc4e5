/*
 * An Android screen that pages through a reading team's members, showing either all members or
 * today's sign-ins depending on whether an identity type came with the launch intent. init reads
 * the intent extras, then sets the title and wires the adapter and the pull-to-refresh and
 * load-more listeners before calling getData. getData appends each page to memberList, the list
 * the adapter also renders. An identity change arrives as a SetIdentityEvent over EventBus and,
 * once confirmed in a dialog, goes through setTeamMember, which patches or removes the row and
 * posts a TeamMemberEvent. Leaving through the back key or back button posts TeamRelevantEvent
 * only after such a change was started.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.TeamMemberHolder;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SetIdentityPopupWindow;
import com.elnora.read.event.SetIdentityEvent;
import com.elnora.read.event.TeamMemberEvent;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.http.ApiException;
import com.elnora.read.http.ApiService;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamMemberActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.rlv_team_member)
    RecyclerView rlv_team_member;
    /**
     * Created in init; getData's onStart shows it, and both requests dismiss it in onNext and
     * onError.
     */
    private LoadingDialog loadingDialog;

    /**
     * Read from the intent and sent with every list and identity request, and in the
     * TeamRelevantEvent posted on exit.
     */
    private String teamId;
    /**
     * Empty or absent selects today's sign-in mode; otherwise all-member mode, and the value must
     * be a decimal integer string because initRecyclerView passes it to Integer.parseInt.
     */
    private String identityType;
    private int teamType;
    /**
     * One-based page index, advanced before a load-more request and stepped back when that request
     * fails, so a retry asks for the same page again: at page 2 a failed load returns to 2, and
     * the next load-more requests 3 again.
     */
    private int pageNo = 1;

    /**
     * The same list instance is handed to the adapter, so every change here must be followed by a
     * notify call.
     */
    private final List<LeaderBean> memberList = new ArrayList<>();

    private ModelRecyclerAdapter adapter;
    private SetIdentityPopupWindow popupWindow;

    /**
     * memberId and position are captured from the last SetIdentityEvent and read later by
     * setTeamMember, including inside its async callback.
     */
    private String memberId;
    private int position;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetIdentityEvent event) {
        if(!event.getPageType().equals("teamMember")) return; //页面标识 同一个Event在多个页面用到时
        memberId = event.getMemberId();
        position = event.getPosition();
        // The popup offers options for the member's current identity; each option only opens a
        // confirmation dialog, and only confirm calls setTeamMember with code 0, 1 or 2.
        popupWindow.showPopup(event.getIdentityType(), new SetIdentityPopupWindow.OnCallBack() {
            @Override
            public void cancelGuestClick() {//取消嘉宾身份
                new CommonDialog(TeamMemberActivity.this,null,"确定取消该读友的嘉宾身份吗？","确定","取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        setTeamMember(0);
                    }

                    @Override
                    public void cancel() {

                    }
                }).showDialog();
            }

            @Override
            public void setGuestsClick() {//设置为群嘉宾
                new CommonDialog(TeamMemberActivity.this,null,"确定设置该读友的嘉宾身份吗？","确定","取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        setTeamMember(1);
                    }

                    @Override
                    public void cancel() {

                    }
                }).showDialog();
            }

            @Override
            public void removeGroupClick() {//移出共读
                // Unlike the two guest dialogs, which pass a null title, this one passes both a
                // title and a message.
                new CommonDialog(TeamMemberActivity.this,"确定将该读友移出共读吧吗？","移出后该读友无法再次加入共读吧","确定","取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        setTeamMember(2);
                    }

                    @Override
                    public void cancel() {

                    }
                }).showDialog();
            }
        });
    }

    /**
     * Set as soon as any identity request starts, whether or not it succeeds; the exit paths read
     * it to decide whether to notify other screens.
     */
    private boolean isUpData;

    private void setTeamMember(int teamMember) {
        isUpData = true;
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("memberId", memberId);
        Map<String, String> params = ParamsUtil.splitParams(map);
        ApiService api = HttpMethods.getInstance().getApi();
        // Code 0 selects downgradeOrdinary, 1 selects upgradeGuest, and any other value, not only
        // 2, selects rejectTeam.
        addSubscription((teamMember == 0 ? api.downgradeOrdinary(params) //取消嘉宾
                : teamMember == 1 ? api.upgradeGuest(params) //设置嘉宾
                : api.rejectTeam(params)) //踢出共读
                .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onNext(ResponseModel response) {
                if (response.isOk()) {
                    // The bean is fetched before a possible removal, so the removed member is
                    // still sent in the TeamMemberEvent below.
                    LeaderBean leaderBean = memberList.get(position);
                    if (teamMember == 0) {
                        leaderBean.setIdentityType(0);
                        adapter.notifyItemChanged(position);
                    } else if (teamMember == 1) {
                        leaderBean.setIdentityType(1);
                        adapter.notifyItemChanged(position);
                    } else {
                        // Removal shifts every later position, so the whole list is refreshed
                        // instead of a single item.
                        memberList.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                    EventBus.getDefault().post(new TeamMemberEvent(teamMember, leaderBean));
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        }));
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key-up and returns true, so the default back handling does not run
        // after finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (isUpData) {
                EventBus.getDefault().post(new TeamRelevantEvent(4, teamId));
            }
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @OnClick({R.id.ll_no_network, R.id.rl_back})
    public void onViewClicked(View view) {
        // The guard is keyed by view id, so rapid repeat taps on the same view are dropped.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_no_network://点击再次加载
                // A retry from the no-network view restarts at the first page with an empty list.
                memberList.clear();
                pageNo = 1;
                getData();
                break;
            case R.id.rl_back:
                if (isUpData) {
                    EventBus.getDefault().post(new TeamRelevantEvent(4, teamId));
                }
                finish();
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        EventBus eventBus = EventBus.getDefault();
        // EventBus throws if a subscriber registers twice, so registration happens only when not
        // already registered; onDestroy undoes it.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Must exist before any SetIdentityEvent arrives, because onMessageEvent calls showPopup
        // on it.
        popupWindow = new SetIdentityPopupWindow(this);

        Intent intent = getIntent();
        teamId = intent.getStringExtra("teamId");
        teamType = intent.getIntExtra("teamType", 0);
        identityType = intent.getStringExtra("identityType");
        MobclickAgentUtil.onEvent(this, "groupmemberlistpage");
        initView();
        // The adapter must exist before getData, whose onNext calls adapter.notifyDataSetChanged.
        initRecyclerView();
        getData();
    }

    private void initView() {
        if (!BaseUtil.isEmpty(identityType)) {//共计成员
            tv_title.setText("读友");
        } else {//今日签到
            tv_title.setText("今日签到");
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_team_member.setLayoutManager(layoutManager);
        adapter = new ModelRecyclerAdapter<>(TeamMemberHolder.class, memberList, "teamMember");
        if (!BaseUtil.isEmpty(identityType)) {
            // The parsed value is given only in all-member mode; in sign-in mode the adapter keeps
            // whatever default it has.
            adapter.setIdentityType(Integer.parseInt(identityType));
        }
        adapter.setTeamType(teamType);
        rlv_team_member.setAdapter(adapter);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // All item taps share the guard key -1, so quick taps on different rows also count
                // as repeats.
                if (BaseUtil.isDoubleClick(-1)) {
                    return;
                }
                // Guards against a tap that lands after the list has been cleared by a refresh.
                if (memberList.size() > 0) {
                    LeaderBean leaderBean = memberList.get(position);
                    Intent intent = new Intent(TeamMemberActivity.this, PersonalPageActivity.class);
                    intent.putExtra("customerId", String.valueOf(leaderBean.getCustomerId()));
                    if (!BaseUtil.isEmpty(identityType)) {
                        // The entry tag passed on depends on the mode, as the title does.
                        intent.putExtra("enterpage", "groupmemberpage");
                    } else {
                        intent.putExtra("enterpage", "groupcheckinmemberpage");
                    }
                    startActivity(intent);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request makes the old rows disappear while the
                // first page reloads.
                memberList.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                getData();
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        // Pages are fixed at 10 rows; the server decides when a page comes back empty.
        map.put("pageSize", "10");
        map.put("teamId", teamId);
        Map<String, String> params = ParamsUtil.splitParams(map);
        ApiService api = HttpMethods.getInstance().getApi();
        // An empty identityType calls todaySign, otherwise allMember, matching the title chosen in
        // initView.
        addSubscription((BaseUtil.isEmpty(identityType) ? api.todaySign(params) //今日签到
                : api.allMember(params)) // 所有成员
                .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is skipped while a pull-to-refresh or load-more animation is open, so
                // only one loading indicator shows.
                if (!refreshLayout.getState().isOpening) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onNext(ResponseModel responseModel) {
                ll_no_network.setVisibility(View.GONE);
                if (responseModel.isOk()) {
                    // Rows are read from the "list" field of the response attachment.
                    List<LeaderBean> leaderBeans = JsonUtil.getBeanList(JsonUtil.getStringVal(JsonUtil.createJson(responseModel.getAttachment()),
                            "list"), LeaderBean.class);
                    // An empty first page hides the list entirely; an empty later page, for
                    // example page 3 after two full pages, marks the footer as having no more data
                    // and leaves pageNo at 3.
                    if (leaderBeans != null && leaderBeans.size() > 0) {
                        memberList.addAll(leaderBeans);
                        adapter.notifyDataSetChanged();
                        refreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        if (pageNo != 1) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    String msg = responseModel.getMessage(); //后台返回异常信息
                    if (!BaseUtil.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                    // Only later pages are rolled back; page 1 never drops below 1.
                    if (pageNo > 1) pageNo--;
                }
                loadingDialog.dismiss();
                // Both states are finished on every reply, since this callback cannot tell whether
                // a refresh or a load-more started the request.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                if (pageNo > 1) pageNo--;
                // Views are null-checked here because the error can arrive while the screen is
                // being torn down.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }
                // Only errors other than ApiException swap the list for the no-network view; an
                // ApiException leaves the current list visible.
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

    @Override
    public int getContentViewResId() {
        return R.layout.activity_team_member;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics session is resumed here and paused in onPause, so the time the screen is
        // visible is tracked.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
