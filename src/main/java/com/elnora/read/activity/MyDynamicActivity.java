/*
 * Shows the signed-in user's own dynamics as a paged list of five per page. Pages are fetched from
 * mineTeamNewestList and appended to dynamicList, which the adapter renders. Load-more advances
 * pageNo, and a not-ok reply steps it back. Row events arrive over EventBus as TeamCmtEvent and
 * drive liking (spot), delete and report. A successful delete posts a CourseSynchroCmtEvent, which
 * this activity also receives while registered, and that event removes the row. An
 * AddCmtSynchrEvent reloads the list from page one. mCommentVo and mPosition are shared between
 * the click, event and network callbacks. The activity registers on EventBus in init and
 * unregisters in onDestroy.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.TeamDynamicHolder;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.DynamicMenuPopup;
import com.elnora.read.event.AddCmtSynchrEvent;
import com.elnora.read.event.CourseSynchroCmtEvent;
import com.elnora.read.event.TeamCmtEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的动态列表页
 */
public class MyDynamicActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_dynamic)
    RecyclerView rlv_dynamic;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_dynamic)
    LinearLayout ll_no_dynamic;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    /**
     * One-based page index sent with every list request. It is raised before a load-more fetch and
     * lowered again if the server answers not ok.
     */
    private int pageNo = 1;
    /**
     * The same list instance is handed to the adapter and is changed in place. Each change is
     * followed by a matching notify call, so positions stay in step.
     */
    private final List<CommentVo> dynamicList = new ArrayList<>();
    private ModelRecyclerAdapter adapter;
    /**
     * These are set by the last row click or TeamCmtEvent. The delete callback reads mCommentVo
     * when the response arrives, not when the request was sent.
     */
    private CommentVo mCommentVo;
    /**
     * The row index taken from the last TeamCmtEvent. dynamicSpot copies it when the request
     * starts.
     */
    private int mPosition;

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus eventBus = EventBus.getDefault();
        // EventBus rejects a second registration of the same subscriber, so this check keeps a
        // repeated init from failing.
        if(!eventBus.isRegistered(this)){
            eventBus.register(this);
        }
        MobclickAgentUtil.onEvent(this,"minepostlistpage");
        tv_title.setText(R.string.my_dynamic_title);
        initRecyclerView();
        // The first page is requested only after the adapter is attached, so its rows can be
        // inserted at once.
        getTeamDynamic();
    }

    private void initRecyclerView() {
        rlv_dynamic.setLayoutManager(new WrapContentLinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter = new ModelRecyclerAdapter<>(TeamDynamicHolder.class,dynamicList,"mineDynamic");
        rlv_dynamic.setAdapter(adapter);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(BaseUtil.isDoubleClick(-1)){
                    return;
                }
                // A row click also replaces mCommentVo, which later team-id checks and delete
                // callbacks read.
                mCommentVo = dynamicList.get(position);
                Intent intent = new Intent(MyDynamicActivity.this, CoReadDynamicActivity.class);
                intent.putExtra("dynamicId",String.valueOf(mCommentVo.getDynamicId()));
                intent.putExtra("enterpage","minepostlistpage");
                startActivity(intent);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances to the next page before fetching. onNext undoes this if the reply is
                // not ok.
                pageNo ++;
                getTeamDynamic();
            }
        });
    }

    private void getTeamDynamic(){
        Map<String,String> params = new HashMap<>();
        params.put("pageNo",String.valueOf(pageNo));
        params.put("pageSize","5");

        Map<String,String> objParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi()
                .mineTeamNewestList(objParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        // Both placeholder panels are hidden on every reply. The branches below
                        // show one again only if needed.
                        ll_no_dynamic.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.GONE);
                        if(response.isOk()){
                            String list = JsonUtil.getStringVal(JsonUtil.createJson(response.getAttachment()), "list");
                            List<CommentVo> newDynamicList = JsonUtil.getBeanList(list,CommentVo.class);
                            if(newDynamicList != null && newDynamicList.size() > 0){
                                refreshLayout.setVisibility(View.VISIBLE);
                                rlv_dynamic.setVisibility(View.VISIBLE);
                                // Appends after the existing rows. For example, with 5 rows shown
                                // and 5 new ones, items 5 to 9 are reported as inserted.
                                int startPosition = dynamicList.size();
                                dynamicList.addAll(newDynamicList);
                                adapter.notifyItemRangeInserted(startPosition,newDynamicList.size());
                            }else{
                                // An empty page after the first one means the end of the data, so
                                // the footer switches to no-more. An empty first page instead
                                // shows the empty panel and turns load-more off.
                                if(pageNo != 1){
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }else{
                                    ll_no_dynamic.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                    refreshLayout.setEnableLoadMore(false);
                                }
                            }
                        }else {
                            String message = response.getMessage();
                            if(!BaseUtil.isEmpty(message)){
                                ToastUtils.showShort(message);
                            }
                            // Steps back the increment from onLoadMore so the next pull asks for
                            // the same page again. The guard keeps pageNo at 1 or above.
                            if(pageNo > 1) pageNo--;
                        }
                        // Both indicators are finished on every reply, so whichever one started
                        // this fetch stops spinning.
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Replaces the list with the no-network panel. Tapping that panel reloads
                        // from page one.
                        super.onError(e);
                        rlv_dynamic.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    @OnClick({R.id.rl_back,R.id.ll_no_network})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // The retry restarts at page one and empties the list first, so the fresh page is
                // not appended after stale rows.
                pageNo = 1;
                dynamicList.clear();
                adapter.notifyDataSetChanged();
                getTeamDynamic();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamCmtEvent event) {
        // The event carries the row's data and position and overwrites the shared mCommentVo and
        // mPosition. A position beyond the current list size is ignored.
        mCommentVo = event.getCommentVo();
        final String teamId = event.getTeamId();
        final String dynamicId = String.valueOf(mCommentVo.getDynamicId());
        mPosition = event.getPosition();
        if(mPosition < dynamicList.size()){
            // "mineComSpot" likes the dynamic, and "mineComDialog" opens its menu. Any other event
            // name does nothing here.
            if(event.getEvent().equals("mineComSpot")){
               dynamicSpot(teamId,dynamicId);
            }else if(event.getEvent().equals("mineComDialog")){
                MobclickAgentUtil.onEvent(this,"postmenubutton");
                DynamicMenuPopup popup = new DynamicMenuPopup(this,mCommentVo.getUserId(),
                        mCommentVo.getCommentContent(),mCommentVo.getSelfTeamIdentityType());
                popup.showPopup(new DynamicMenuPopup.OnCallBack() {
                    @Override
                    public void delete() {
                        // A delete must be confirmed first. Cancelling the dialog does nothing.
                        CommonDialog confirmDialog = new CommonDialog(MyDynamicActivity.this, null,
                                "确认删除该读后感？", "确定", "取消", new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                teamDynamicDel(teamId,dynamicId);
                            }
                            @Override
                            public void cancel() {
                            }
                        });
                        confirmDialog.showDialog();
                    }

                    @Override
                    public void report() {
                        // Reporting needs a signed-in user. Otherwise the login screen opens and
                        // the report page does not.
                        if (!LoginRelevantUtils.isLogin()) {
                            LoginRelevantUtils.skipLogin(MyDynamicActivity.this);
                            return;
                        }
                        Intent intent = new Intent(MyDynamicActivity.this, OpinionActivity.class);
                        intent.putExtra("dynamicId", dynamicId);
                        intent.putExtra("teamId", teamId);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    private void dynamicSpot(final String teamId, String dynamicId){
        // Copies the row and position when the request starts, so a later TeamCmtEvent cannot
        // change which row this reply updates.
        final CommentVo spotCommentVo = mCommentVo;
        final int spotPosition = mPosition;
        Map<String,String> params = new HashMap<>();
        params.put("teamId",teamId);
        params.put("dynamicId",dynamicId);
        Map<String,String> objParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi()
                .teamDynamicSpot(objParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(MyDynamicActivity.this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if(response.isOk()){
                            // On success the row is changed in place and re-rendered. For example,
                            // a spot count of 7 becomes 8 and hasSpot becomes 1.
                            spotCommentVo.setSpotCount(spotCommentVo.getSpotCount() + 1);
                            spotCommentVo.setHasSpot(1);
                            adapter.replace(spotPosition,spotCommentVo);
                        }else{
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }));
    }

    private void teamDynamicDel(final String teamId, String dynamicId){
        Map<String,String> params = new HashMap<>();
        // Only dynamicId is sent. teamId is used only in the event posted after success.
        params.put("dynamicId",dynamicId);
        Map<String,String> objParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi()
                .teamDynamicDel(objParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(MyDynamicActivity.this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if(response.isOk()){
                            ToastUtils.showShort("删除成功");
                            // The row is not removed here. The posted event reaches this
                            // activity's CourseSynchroCmtEvent handler, which finds the row by
                            // dynamicId and removes it, and it also reaches any other registered
                            // subscribers.
                            EventBus.getDefault().post(new CourseSynchroCmtEvent("deleteDynamic",teamId,mCommentVo));
                        }else{
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCmtSynchrEvent event) {
        // Only the "dynamic" event triggers a reload. It first undoes the no-more footer and the
        // disabled load-more that an empty page may have left behind.
        if(event.getEvent().equals("dynamic")){
            refreshLayout.resetNoMoreData();
            refreshLayout.setEnableLoadMore(true);
            pageNo = 1;
            dynamicList.clear();
            adapter.notifyDataSetChanged();
            getTeamDynamic();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CourseSynchroCmtEvent commentEvent) {
        String teamId = commentEvent.getTeamId();
        // Handles the event only when its team id equals the team of the row last selected through
        // mCommentVo.
        if(String.valueOf(mCommentVo.getTeamId()).equals(teamId)) {
            String event = commentEvent.getEvent();
            if (event.equals("updateDynamicCmt") || event.equals("updateDynamicReply")) {
                //更新评论、回复数量
                if (dynamicList != null && dynamicList.size() > 0) {
                    CommentVo newCommentVo = commentEvent.getCommentVo();
                    // Linear search by dynamicId. Only the first match is updated, and it keeps
                    // its old team name, which is copied onto the incoming object before the swap.
                    for (int index = 0; index < dynamicList.size(); index++) {
                        CommentVo commentVo = dynamicList.get(index);
                        if (newCommentVo.getDynamicId() == commentVo.getDynamicId()) {
                            if(adapter != null) {
                                newCommentVo.setTeamName(commentVo.getTeamName());
                                adapter.replace(index,newCommentVo);
                            }
                            break;
                        }
                    }
                }
            } else if (event.equals("deleteDynamic")) {
                //删除评论列表中的评论
                if (dynamicList != null && dynamicList.size() > 0) {
                    CommentVo commentVo = commentEvent.getCommentVo();
                    for (int i = 0; i < dynamicList.size(); i++) {
                        CommentVo comment = dynamicList.get(i);
                        // Removes the first row with a matching dynamicId. If dynamicList has no
                        // rows left afterwards, the empty panel is shown.
                        if (commentVo.getDynamicId() == comment.getDynamicId()) {
                            if(adapter != null) {
                                adapter.remove(i);
                            }
                            if(dynamicList.size() == 0){
                                ll_no_dynamic.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }


    @Override
    public int getContentViewResId() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing for analytics. It is paired with MobclickAgent.onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
