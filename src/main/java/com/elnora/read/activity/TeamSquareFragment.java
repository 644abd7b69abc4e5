/*
 * Shows a group square with a tag list on the left and, on the right, a paged list of groups for
 * the selected tag. getTimeList loads the tags together with a first group list, and
 * getTeamTagList then appends pages for mClassifyId and pageNo. Tag taps, selectedTag,
 * pull-to-refresh, the retry view and some bus messages reset pageNo and rightList before
 * requesting again. Join and quit requests arrive as AttentionGroupEvent, go to the server, and on
 * success are posted back as TeamRelevantEvent, which patches rows in place. Scrolling the content
 * view toggles the host activity's play control.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.TeamSquareLeftHolder;
import com.elnora.read.adapter.holder.TeamSquareRightHolder;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TeamSquareBean;
import com.elnora.read.bean.TeamSquareLeftBean;
import com.elnora.read.bean.TeamSquareRightBean;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.AttentionGroupEvent;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.framgent.BaseFragment;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamSquareFragment extends BaseFragment implements JudgeNestedScrollView.OnScrollChangedListener {

    @BindView(R.id.rlv_time_left)
    RecyclerView rlv_time_left;
    @BindView(R.id.rlv_team_right)
    RecyclerView rlv_team_right;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    /**
     * Each adapter wraps the list instance below it, so rows change by mutating leftList or
     * rightList and then calling notifyDataSetChanged.
     */
    private ModelRecyclerAdapter leftAdapter;
    private ModelRecyclerAdapter rightAdapter;
    /**
     * The selected tag carries defaults 1 and the other tags carry 0; the left holder reads this
     * flag.
     */
    private List<TeamSquareLeftBean> leftList = new ArrayList<>();
    private List<TeamSquareRightBean> rightList = new ArrayList<>();
    /**
     * One-based page of the right list; load more raises it before requesting, and a rejected
     * response lowers it again.
     */
    private int pageNo = 1; // 默认页码是1
    private LoadingDialog mLoadingDialog;
    private MainActivity mActivity;
    private int mClassifyId;   // 当前选中的标签id
    /**
     * Set once the tag request succeeds, so the retry view only reloads the group list instead of
     * the whole tag list.
     */
    private boolean isGetLeftDataOk;

    /**
     * Scroll y recorded at the last play-control update, used as the baseline for the 20 px
     * threshold in onScrollChanged.
     */
    private int mPosition;  // 上一次位置

    /**
     * Raised on every getTeamTagList call; onNext drops any response whose captured id no longer
     * matches. For example, if tag A's request holds id 3 and the user then taps tag B (id 4), A's
     * late reply is ignored instead of being appended to B's list.
     */
    private int mTeamTagRequestId;  // 最近一次共读列表请求序号

    public static TeamSquareFragment newInstance() {
        return new TeamSquareFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_team_square;
    }

    /**
     * The guard keeps a repeated init from registering twice. The cast requires a MainActivity
     * host. Both adapters and their listeners are set up before getTimeList, so its response has
     * adapters to notify.
     */
    @Override
    public void init(Bundle bundle) {
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        mActivity = (MainActivity) getActivity();
        mLoadingDialog = new LoadingDialog(mActivity);
        initScrollView();
        initLeftRecyclerView();
        initRecyclerView();
        getTimeList();
    }

    private void initScrollView() {
        sl_content.setOnScrollChangedListener(this);
    }

    /**
     * The double-click check drops repeated taps on the same view id before any request starts.
     */
    @OnClick({R.id.tv_group_create, R.id.ll_no_network})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_no_network:
                mLoadingDialog.show();
                // If tags are already loaded, only page 1 for the current tag is fetched.
                // Otherwise the tag request runs again, and it also refills the right list.
                if (isGetLeftDataOk) {
                    // Clears any earlier no-more-data state so the footer can load pages again.
                    refreshLayout.resetNoMoreData();
                    pageNo = 1;
                    rightList.clear();
                    getTeamTagList();
                } else {
                    getTimeList();
                }
                break;
            case R.id.tv_group_create:
                // Creating a group needs a login; guests are sent to the login flow instead.
                if (LoginRelevantUtils.isLogin()) {
                    teamCreateCheck();
                } else {
                    LoginRelevantUtils.skipLogin(mActivity);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The right adapter is also given the string "teamSquare", which is the enter page that
     * onMessageEvent(AttentionGroupEvent) accepts.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rlv_team_right.setLayoutManager(linearLayoutManager);
        rightAdapter = new ModelRecyclerAdapter<>(TeamSquareRightHolder.class, rightList, "teamSquare");
        rlv_team_right.setAdapter(rightAdapter);
        rightAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int size = rightList.size();
                // Ignores taps whose position is no longer inside rightList, for example after a
                // refresh has cleared it.
                if (size <= 0 || position > size - 1) {
                    return;
                }
                int teamId = rightList.get(position).getTeamId();
                Intent intent = new Intent(mActivity, GroupDetailsActivity.class);
                intent.putExtra("teamId", String.valueOf(teamId));
                intent.putExtra("enterpage", "discoverypage_grouplist");
                mActivity.startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and redrawn at once, so old rows do not stay on screen while
                // page 1 loads.
                pageNo = 1;
                rightList.clear();
                rightAdapter.notifyDataSetChanged();
                getTeamTagList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // getTeamTagList reads pageNo, so the increment has to come first; a rejected
                // response undoes it.
                pageNo++;
                getTeamTagList();
            }
        });
    }

    private void initLeftRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        rlv_time_left.setLayoutManager(linearLayoutManager);
        leftAdapter = new ModelRecyclerAdapter<>(TeamSquareLeftHolder.class, leftList);
        rlv_time_left.setAdapter(leftAdapter);
        leftAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int classifyId = leftList.get(position).getClassifyId();
                // Tapping the tag that is already selected starts no request.
                if (mClassifyId == classifyId) {
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                // Analytics logs the tag's position starting from 1, so the first tag is sent as
                // "1".
                map.put("order", String.valueOf(position + 1));
                MobclickAgentUtil.onEvent(mActivity, "groupList_label", map);
                mClassifyId = classifyId;
                for (int i = 0; i < leftList.size(); i++) {
                    if (i == position) {
                        leftList.get(i).setDefaults(1);
                    } else {
                        leftList.get(i).setDefaults(0);
                    }
                }
                leftAdapter.notifyDataSetChanged();
                refreshLayout.resetNoMoreData();
                pageNo = 1;
                rightList.clear();
                // Scrolls back to the top so the new tag's list starts at its first row.
                sl_content.scrollTo(0, 0);
                getTeamTagList();
            }
        });
    }

    // 获取标签列表
    private void getTimeList() {
        // The same response carries the tag list and an initial group list for the right pane,
        // which is appended here without calling getTeamTagList. The first tag becomes selected;
        // if no tags arrive, mClassifyId keeps its previous value.
        Map<String, String> map = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().teamList(map).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(getActivity()) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(ResponseModel responseModel) {
                // The tag list is shown and the error view hidden before isOk is checked, so a
                // rejected response still clears the no-network state.
                rlv_time_left.setVisibility(View.VISIBLE);
                ll_no_network.setVisibility(View.GONE);
                if (responseModel.isOk()) {
                    isGetLeftDataOk = true;
                    String json = JsonUtil.createJson(responseModel.getAttachment());
                    TeamSquareBean bean = JsonUtil.getSingleBean(json, TeamSquareBean.class);
                    List<TeamSquareLeftBean> tagList = bean.getTagList();
                    if (tagList != null && tagList.size() > 0) {
                        mClassifyId = tagList.get(0).getClassifyId();
                        tagList.get(0).setDefaults(1);
                        leftList.addAll(tagList);
                        leftAdapter.notifyDataSetChanged();
                    }
                    List<TeamSquareRightBean> list = bean.getList();
                    if (list != null && list.size() > 0) {
                        rightList.addAll(list);
                        rightAdapter.notifyDataSetChanged();
                        ll_no_data.setVisibility(View.GONE);
                        rlv_team_right.setVisibility(View.VISIBLE);
                    } else {
                        ll_no_data.setVisibility(View.VISIBLE);
                        rlv_team_right.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showShort(responseModel.getMessage());
                }
                // Also closes the dialog that the retry tap opened.
                if (mLoadingDialog != null)
                    mLoadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mLoadingDialog != null)
                    mLoadingDialog.dismiss();
                // A transport error hides the tags and shows the retry view, whose tap calls
                // getTimeList again while isGetLeftDataOk is false.
                rlv_time_left.setVisibility(View.GONE);
                ll_no_network.setVisibility(View.VISIBLE);
            }
        }));
    }

    // 共读列表
    private void getTeamTagList() {
        // Requests pages of 10 groups for mClassifyId and pageNo. The reply's "list" field is
        // appended to rightList.
        final int requestId = ++mTeamTagRequestId;
        Map<String, String> map = new HashMap<>();
        map.put("classifyId", String.valueOf(mClassifyId));
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", "10");
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().teamTagList(params).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(getActivity()) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(ResponseModel responseModel) {
                if (requestId != mTeamTagRequestId) {
                    return;
                }
                ll_no_network.setVisibility(View.GONE);
                if (responseModel.isOk()) {
                    String json = JsonUtil.createJson(responseModel.getAttachment());
                    String list = JsonUtil.getStringVal(json, "list");
                    List<TeamSquareRightBean> rightBeanList = JsonUtil.getBeanList(list, TeamSquareRightBean.class);
                    // A non-empty page is appended and load more enabled. An empty page 1 shows
                    // the no-data view and disables load more. An empty later page, for example
                    // page 3, marks the footer as having no more data and leaves pageNo at 3.
                    if (rightBeanList != null && rightBeanList.size() > 0) {
                        rightList.addAll(rightBeanList);
                        rightAdapter.notifyDataSetChanged();
                        ll_no_data.setVisibility(View.GONE);
                        rlv_team_right.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadMore(true);
                    } else if (pageNo == 1) {
                        ll_no_data.setVisibility(View.VISIBLE);
                        rlv_team_right.setVisibility(View.GONE);
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    ToastUtils.showShort(responseModel.getMessage());
                    // Rolls back the page so the next load more asks for the same page again. For
                    // example, a failed page 2 sets pageNo back to 1, and the next pull raises it
                    // to 2.
                    if (pageNo > 1) pageNo--;
                }
                if (mLoadingDialog != null)
                    mLoadingDialog.dismiss();
                // Both finish calls run, so whichever gesture started the request stops its
                // indicator.
                refreshLayout.finishLoadMore(true);
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mLoadingDialog != null)
                    mLoadingDialog.dismiss();
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore(true);
                    refreshLayout.finishRefresh(true);
                    // After a transport error, load more stays off until a path that resets paging
                    // requests page 1 again.
                    refreshLayout.setEnableLoadMore(false);
                    rlv_team_right.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.GONE);
                    ll_no_network.setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    // 创建共读
    private void teamCreateCheck() {
        // The server decides whether the user may create a group: an ok reply opens
        // CreateTeamActivity, otherwise the server's message is shown.
        Map<String, String> map = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().teamCreateCheck(map).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
            @Override
            public void onNext(ResponseModel responseModel) {
                if (responseModel.isOk()) {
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

    // 加入共读
    private void followTeam(final String teamId) {
        // On success it posts TeamRelevantEvent with code 0, which this fragment handles by
        // marking the row followed and adding one member.
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        Map<String, String> params = ParamsUtil.splitParams(map);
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

    // 退出共读
    private void quitTeam(final String teamId) {
        // On success it posts code 1, which marks the row unfollowed and removes one member.
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        Map<String, String> params = ParamsUtil.splitParams(map);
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
     * Records whether the last selectedTag call found its id in leftList.
     */
    private boolean isSelectedTag = false;

    // 选中指定标签，找不到时选中第一个
    public void selectedTag(int classifyId) {
        // Does nothing before tags are loaded or when the id is already selected. If the id is
        // missing, the first tag is chosen. For example, with tag ids [5, 7, 9], 5 selected and a
        // call with 8, every flag is cleared, tag 5 is marked again, and page 1 is still reloaded.
        if (leftList == null || leftList.size() == 0 || mClassifyId == classifyId) {
            return;
        }
        isSelectedTag = false;
        for (int i = 0; i < leftList.size(); i++) {
            if (classifyId == leftList.get(i).getClassifyId()) {
                mClassifyId = classifyId;
                leftList.get(i).setDefaults(1);
                isSelectedTag = true;
            } else {
                leftList.get(i).setDefaults(0);
            }
        }
        if (!isSelectedTag) {
            leftList.get(0).setDefaults(1);
            mClassifyId = leftList.get(0).getClassifyId();
            isSelectedTag = false;
        }
        leftAdapter.notifyDataSetChanged();
        refreshLayout.resetNoMoreData();
        pageNo = 1;
        rightList.clear();
        sl_content.scrollTo(0, 0);
        getTeamTagList();
    }

    // 退出登录或页面更新时刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // "logout" and "updatePage" both reload page 1 for the current tag; any other string is
        // ignored.
        switch (message) {
            case "logout":
            case "updatePage":
                pageNo = 1;
                rightList.clear();
                getTeamTagList();
                break;
            default:
                break;
        }
    }

    // 加入共读和退出共读
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionGroupEvent event) {
        // Only events whose enter page is "teamSquare" are handled. followStatus 0 joins at once;
        // any other value asks for confirmation before quitting. The quit analytics event is
        // logged before the dialog, so it is counted even when the user cancels.
        if (event.getEnterPage().equals("teamSquare")) {
            String teamId = event.getTeamId();
            int followStatus = event.getFollowStatus();
            HashMap<String, String> map = new HashMap<>();
            map.put("enterpage", "discoverypage_grouplist");
            if (followStatus == 0) {
                MobclickAgentUtil.onEvent(mActivity, "joingroup", map);
                followTeam(teamId);
            } else {
                MobclickAgentUtil.onEvent(mActivity, "quitgroup", map);
                new CommonDialog(mActivity, null, "确认退出该共读吧？", "确定", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        quitTeam(teamId);
                    }

                    @Override
                    public void cancel() {

                    }
                }).showDialog();
            }
        }
    }

    // 更新共读列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamRelevantEvent teamRelevantEvent) {
        // Rows are matched by comparing teamId with the row's numeric id as text. Code 0 marks a
        // row followed and adds a member (12 becomes 13), code 1 reverses that, code 2 removes the
        // row, code 4 reloads page 1, and code 3 is ignored.
        String teamId = teamRelevantEvent.getTeamId();
        int event = teamRelevantEvent.getEvent();
        if (event == 3) {
            return;
        }
        if (rightList.size() > 0) {
            for (int i = 0; i < rightList.size(); i++) {
                TeamSquareRightBean bean = rightList.get(i);
                if (teamId.equals(String.valueOf(bean.getTeamId()))) {
                    if (event == 4) {
                        // Returns right after starting the reload, so the final notify is skipped
                        // and the response repopulates the list.
                        pageNo = 1;
                        rightList.clear();
                        getTeamTagList();
                        return;
                    } else {
                        if (event == 0) {
                            bean.setFollowStatus(1);
                            bean.setMemberCount(bean.getMemberCount() + 1);
                        } else if (event == 1) {
                            bean.setFollowStatus(0);
                            bean.setMemberCount(bean.getMemberCount() - 1);
                        } else if (event == 2) {
                            rightList.remove(i);
                            // Steps the index back so the row that moved into slot i is still
                            // checked. For example, after removing index 2, i becomes 1 and the
                            // loop's increment revisits 2.
                            i -= 1;
                        }
                    }
                }
            }
            rightAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Measures movement since the last update. With mPosition 100, y 115 gives 15 and nothing
        // changes; y 130 gives 30, passes true because y is greater, and sets mPosition to 130.
        float position = y - mPosition;
        Log.d("TAGGGGGG", "onScrollChanged: " + position);

        if (position > 20 || position < -20) {
            mActivity.setPlayVisibility(y > mPosition);
            mPosition = y;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in init, so the bus no longer calls into this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(TeamSquareFragment.this);
    }
}
