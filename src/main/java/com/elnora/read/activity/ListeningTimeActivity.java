/*
 * Shows the user's listening-time account: getData fetches a summary that fills the remaining,
 * frozen and used-today durations, then getOutRecord loads the usage records page by page into
 * recordingList, which the adapter displays. A successful summary resets pageNo to 1, clears the
 * list and requests the first record page at once, so the list is rebuilt after every summary
 * reload. Load-more raises pageNo before fetching, and a failed page response lowers it again when
 * above 1. The shared loading dialog is shown by the summary request or the record retry, and
 * dismissed by whichever request ends.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.elnora.read.adapter.holder.TimeRecordingHolder;
import com.elnora.read.bean.ListeningTimeBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TimeRecordingBean;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 声旅时长
 */
public class ListeningTimeActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.tv_remaining_time)
    TextView tv_remaining_time;
    @BindView(R.id.tv_consumed_time)
    TextView tv_consumed_time;
    @BindView(R.id.rlv_listening_time)
    RecyclerView rlv_listening_time;
    @BindView(R.id.ll_no_listening_time)
    LinearLayout ll_no_listening_time;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_freeze_all)
    LinearLayout ll_freeze_all;
    @BindView(R.id.tv_freeze_time)
    TextView tv_freeze_time;
    @BindView(R.id.tv_vip_desc)
    TextView tv_vip_desc;
    @BindView(R.id.ll_time_desc)
    LinearLayout ll_time_desc;
    @BindView(R.id.tv_time_desc)
    TextView tv_time_desc;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_network2)
    LinearLayout ll_no_network2;
    /**
     * Shared by reference with listeningAdapter, so the adapter sees every change; it is cleared
     * on each successful summary and only appended to per page, followed by notifyDataSetChanged.
     */
    private final List<TimeRecordingBean> recordingList=new ArrayList<>();
    private ModelRecyclerAdapter listeningAdapter;
    private LoadingDialog loadingDialog;
    /**
     * 1-based page index sent as "pageNo": raised by load-more, lowered after a failed response
     * when above 1, and reset to 1 on each successful summary.
     */
    private int pageNo=1;
    /**
     * Stays null until the first successful summary; setData and the ll_time_desc click both read
     * it.
     */
    private ListeningTimeBean listeningTimeBean;
    @Override
    public int getContentViewResId() {
        return R.layout.activity_listening_time;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The entry event is only reported when the caller passed a non-empty "enterpage" extra.
        String enterpage = getIntent().getStringExtra("enterpage");
        if (!BaseUtil.isEmpty(enterpage)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("enterpage", enterpage);
            MobclickAgentUtil.onEvent(this, "timeaccountpage", map);
        }
        // Must exist before getData, whose onStart shows it.
        loadingDialog=new LoadingDialog(this);
        initView();
        initRecyclerView();
        getData();
    }

    private void initView() {
        tv_title.setText("声旅时长");
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager= new LinearLayoutManager(this);
        rlv_listening_time.setLayoutManager(layoutManager);
        listeningAdapter=new ModelRecyclerAdapter<>(TimeRecordingHolder.class,recordingList);
        rlv_listening_time.setAdapter(listeningAdapter);
        // With nested scrolling off and fixed size false, the list leaves scrolling to its parent
        // and may change size as pages are appended.
        rlv_listening_time.setNestedScrollingEnabled(false);
        rlv_listening_time.setHasFixedSize(false);
        // Each load-more raises pageNo and fetches that page; getOutRecord calls finishLoadMore on
        // both success and error, so the footer always stops loading.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                getOutRecord();
            }
        });
    }
    /**
     * Single handler for every click wired by the binding class, chosen by view id.
     */
    @OnClick({R.id.ll_no_network, R.id.ll_no_network2,R.id.rl_back,R.id.tv_go_vip,R.id.ll_time_desc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Retries the whole summary, which in turn refetches record page 1.
            case R.id.ll_no_network:
                getData();
                break;
            // Retries only the current pageNo of records; the dialog is shown here because
            // getOutRecord's onStart does not show it.
            case R.id.ll_no_network2:
                loadingDialog.show();
                getOutRecord();
                break;
            case R.id.ll_time_desc:
                HashMap<String, String> map = new HashMap<>();
                map.put("enterpage", "timeaccountpage");
                MobclickAgentUtil.onEvent(this, "timedescriptionbutton",map );
                // Only jump type 1 opens explainUrl in a web page; any other value just reports
                // the analytics event.
                if (listeningTimeBean.getJumpType()==1){
                    Intent timeInterpretIntent=new Intent(this, WebCommonActivity.class);
                    timeInterpretIntent.putExtra("h5_url",listeningTimeBean.getExplainUrl());
                    startActivity(timeInterpretIntent);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_go_vip:
                Intent soundToVipIntent = new Intent(this, VipActivity.class);
                soundToVipIntent.putExtra("enterpage", "timeaccountpage");
                startActivity(soundToVipIntent);
                break;
        }
    }

    private void getData(){
        // Unlike getOutRecord, no paging fields are added to this request.
        Map<String, String> params = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().durationInfo(params).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // On the success path the dialog stays up until getOutRecord's callbacks dismiss
                // it; a non-ok reply or an error dismisses it here.
                loadingDialog.show();
            }

            @Override
            public void onNext(ResponseModel responseModel) {
                // Any reply, ok or not, hides the retry view.
                ll_no_network.setVisibility(View.GONE);
                if (responseModel.isOk()){
                    String attachment = JsonUtil.createJson(responseModel.getAttachment());
                    listeningTimeBean = JsonUtil.getSingleBean(attachment, ListeningTimeBean.class);
                    // The list must be cleared and pageNo reset before getOutRecord so the first
                    // page replaces old records instead of being appended; setData runs while that
                    // request is still pending.
                    recordingList.clear();
                    pageNo=1;
                    getOutRecord();
                    setData();
                    rl_content.setVisibility(View.VISIBLE);
                }else {
                    loadingDialog.dismiss();
                    ToastUtils.showShort(responseModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                // A failed summary hides all content and shows ll_no_network, whose click calls
                // getData again.
                rl_content.setVisibility(View.GONE);
                ll_no_network.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * Formats each duration with BaseUtil.getListeningTime; the freeze block appears only when
     * freezeTotalDuration is non-zero, and freezeDays 0 picks the same-day wording while, for
     * example, freezeDays 3 puts 3 before the day suffix.
     */
    private void setData() {
        long availableTotalDuration = listeningTimeBean.getAvailableTotalDuration();
        String totalDurationStr = BaseUtil.getListeningTime(availableTotalDuration);
        tv_remaining_time.setText(totalDurationStr);

        long freezeTotalDuration = listeningTimeBean.getFreezeTotalDuration();
        if (freezeTotalDuration != 0) {
            String freezeTotalDurationStr = BaseUtil.getListeningTime(freezeTotalDuration);
            tv_freeze_time.setText(freezeTotalDurationStr);
            int freezeDays = listeningTimeBean.getFreezeDays();
            String freezeStr = "您的“耳朵旅行计划”已中止，冻结的声旅时长将在<font color='#5D9DFF'>" +
                                (freezeDays == 0 ? "今天清空" : freezeDays + "天后清空") +
                                        "</font> ，现在续费会员，即可解冻继续旅行！";
            // Html.fromHtml turns the font tag into a coloured span around the days part.
            tv_vip_desc.setText(Html.fromHtml(freezeStr));
            ll_freeze_all.setVisibility(View.VISIBLE);
        } else {
            ll_freeze_all.setVisibility(View.GONE);
        }

        long todayUsedDuration = listeningTimeBean.getTodayUsedDuration();
        String consumTimeStr = BaseUtil.getListeningTime(todayUsedDuration);
        tv_consumed_time.setText(consumTimeStr);

        String explainDesc = listeningTimeBean.getDurationExplain();
        // The explanation row is hidden when the text is empty; otherwise the text is wrapped in u
        // tags so it shows underlined.
        if (!BaseUtil.isEmpty(explainDesc)) {
            String descStr = "<u>" + explainDesc + "</u> ";
            tv_time_desc.setText(Html.fromHtml(descStr));
            ll_time_desc.setVisibility(View.VISIBLE);
        } else {
            ll_time_desc.setVisibility(View.GONE);
        }
    }

    private void getOutRecord(){
        Map<String,String> map=new HashMap<>();
        map.put("pageNo",String.valueOf(pageNo));
        // The page size is fixed at 20 records per request.
        map.put("pageSize","20");
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().outRecord(params).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(ResponseModel responseModel) {
                loadingDialog.dismiss();
                ll_no_network2.setVisibility(View.GONE);
                // Both empty-state and retry views are hidden first, then the outcome below
                // decides what shows.
                ll_no_listening_time.setVisibility(View.GONE);
                if (responseModel.isOk()){
                    String attachment = JsonUtil.createJson(responseModel.getAttachment());
                    List<TimeRecordingBean> beanList = JsonUtil.getBeanList(attachment, TimeRecordingBean.class);
                    // A non-empty page is appended; an empty page 1 shows the empty state, while
                    // an empty later page tells the refresh layout there is no more data.
                    if (beanList.size()>0){
                        rlv_listening_time.setVisibility(View.VISIBLE);
                        recordingList.addAll(beanList);
                        listeningAdapter.notifyDataSetChanged();
                        rlv_listening_time.setVisibility(View.VISIBLE);
                    }else {
                        if(pageNo == 1){
                            rlv_listening_time.setVisibility(View.GONE);
                            ll_no_listening_time.setVisibility(View.VISIBLE);
                        }else{
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                }else {
                    // Rolling back means the next load-more asks for the same page again; page 1
                    // is never lowered.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    ToastUtils.showShort(responseModel.getMessage());
                }
                loadingDialog.dismiss();
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.finishLoadMore(true);
                loadingDialog.dismiss();
                // A failed page hides the whole list and shows ll_no_network2, whose click retries
                // the same pageNo.
                rlv_listening_time.setVisibility(View.GONE);
                ll_no_network2.setVisibility(View.VISIBLE);
            }
        }));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page timing needs onResume and onPause called in pairs.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
