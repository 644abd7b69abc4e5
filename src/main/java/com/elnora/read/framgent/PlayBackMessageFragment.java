/*
 * Shows the comment messages of a live-playback session in a list, loading them page by page from
 * the actCommentList API. init casts the host to LivePlaybackActivity, builds the list, and loads
 * page 1 scrolled to the last item. Each pull-down on the refresh layout then requests the next
 * page and inserts it at the top. pageNo and mMessagesList are the shared state: the request reads
 * pageNo, the response grows the list, and failures roll pageNo back. upDataMessage restarts the
 * whole sequence from page 1.
 */
package com.elnora.read.framgent;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnora.read.R;
import com.elnora.read.activity.LivePlaybackActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.RoomMessageHolder;
import com.elnora.read.bean.ImMessage;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * 直播回放-消息列表页面
 */

public class PlayBackMessageFragment extends BaseFragment {
    @BindView(R.id.rlv_message_list)
    RecyclerView rlv_message_list;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    private ModelRecyclerAdapter adapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LivePlaybackActivity activity;
    /**
     * Messages in display order; each newly loaded page is inserted at index 0, so later pages sit
     * above earlier ones.
     */
    private final List<ImMessage> mMessagesList = new ArrayList<>();
    /**
     * Page number sent with the next request; starts at 1, is raised before each pull-down load
     * and is lowered again when that load fails, never below 1.
     */
    private int pageNo = 1;

    public static PlayBackMessageFragment newInstance() {
        return new PlayBackMessageFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_play_back_message;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The host must be a LivePlaybackActivity or this cast throws; its customerId, teamType,
        // teamId and activityId feed the adapter and every request.
        activity = (LivePlaybackActivity) mActivity;
        initRecyclerView();
        getData(true);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv_message_list.setLayoutManager(layoutManager);
        adapter = new ModelRecyclerAdapter(RoomMessageHolder.class, mMessagesList, "PlayBack");
        adapter.setCustomerId(String.valueOf(activity.customerId));
        adapter.setTeamType(activity.teamType);
        rlv_message_list.setAdapter(adapter);
        rlv_message_list.setNestedScrollingEnabled(false);
        rlv_message_list.setHasFixedSize(false);
        // These are static fields, so the load wording applies to every ClassicsHeader in the
        // process, not just this one.
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以加载";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在加载...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在加载...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "释放立即加载";
        ClassicsHeader.REFRESH_HEADER_FINISH = "加载完成";
        ClassicsHeader.REFRESH_HEADER_FAILED = "加载失败";
        refreshLayout.setEnableScrollContentWhenRefreshed(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // pageNo is advanced before the request; the response handlers undo this on
                // failure, so the next pull asks for the same page again.
                pageNo++;
                getData(false);
            }
        });
    }

    /**
     * isScrollBottom is true only for page 1 loads, which jump to the last item; pull-down loads
     * keep the position so the inserted page appears above it.
     */
    private void getData(boolean isScrollBottom) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(50));
        params.put("teamId", activity.teamId);
        params.put("activityId", activity.activityId);
        params = ParamsUtil.splitParams(params);
        Subscription sPlayD = HttpMethods.getInstance().getApi()
                .actCommentList(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(activity) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String list = JsonUtil.getStringVal(JsonUtil.createJson(responseModel.getAttachment()), "commentInfoList");
                            List<ImMessage> stickListBean = JsonUtil.getBeanList(list, ImMessage.class);
                            // An empty page 1 means there are no messages and shows the no-data
                            // view; an empty later page tells the refresh layout there is nothing
                            // more to load.
                            if (stickListBean.size() > 0) {
                                ll_no_data.setVisibility(View.GONE);
                                mMessagesList.addAll(0, stickListBean);
                                adapter.notifyDataSetChanged();
                                if (isScrollBottom) {
                                    // The list cannot be empty here because a non-empty page was
                                    // just added, so the index is at least 0.
                                    rlv_message_list.scrollToPosition(mMessagesList.size() - 1);
                                }
                            } else {
                                if (pageNo==1){
                                    ll_no_data.setVisibility(View.VISIBLE);
                                }else {
                                    refreshLayout.finishRefreshWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            // Example: a rejected request for page 3 sets pageNo back to 2, so the
                            // next pull asks for 3 again; page 1 is never lowered.
                            if (pageNo > 1) pageNo--;
                        }
                        // Ends the pull-down animation after every server reply, whether or not it
                        // succeeded.
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (pageNo > 1) pageNo--;
                        refreshLayout.finishRefresh(true);
                    }
                });
        addSubscription(sPlayD);
    }

    /**
     * Clearing the list before resetting pageNo and calling getData keeps the fresh page 1 from
     * being prepended onto stale messages.
     */
    public void upDataMessage() {
        mMessagesList.clear();
        adapter.notifyDataSetChanged();
        pageNo = 1;
        getData(true);
    }

    @OnClick({R.id.tv_edit})
    public void onViewClicked(View view) {
        // Repeated taps are dropped by BaseUtil.isDoubleClick before the edit request reaches the
        // host.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_edit:
                activity.requestEdit();
                break;
        }
    }
}
