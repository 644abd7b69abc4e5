/*
 * Shows the user's live-reading tickets. init registers the activity with EventBus, sets the title
 * and a vertical list, then requests the ticket page from the server. A successful response
 * refills the list backing the adapter, stores the usage-rule text and the plan URL, and switches
 * between the list, an empty view and an optional description block. A "consumptionRule" string
 * event opens a rule dialog built from the stored rule, and a BuyLiveTicketEvent with code 1 or 2
 * runs the request again. Clicks open the usage-record screen or a web page for the stored plan
 * URL, and onDestroy unregisters from EventBus.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.LiveTicketHolder;
import com.elnora.read.bean.LiveTicketBean;
import com.elnora.read.bean.LiveTicketListBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.LiveTicketRuleDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.BuyLiveTicketEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 直播门票
 */
public class LiveTicketActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_ticket_num)
    TextView tv_ticket_num;
    @BindView(R.id.tv_ticket_desc)
    TextView tv_ticket_desc;
    @BindView(R.id.tv_go_read_plan)
    TextView tv_go_read_plan;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_ticket_desc)
    LinearLayout ll_ticket_desc;
    @BindView(R.id.ll_ticket_list)
    LinearLayout ll_ticket_list;
    @BindView(R.id.rlv_live_ticket)
    RecyclerView rlv_live_ticket;
    /**
     * The same list object is handed to the adapter in initRecyclerView and is never reassigned;
     * each response clears and refills it in place before calling notifyDataSetChanged.
     */
    private List<LiveTicketListBean> liveTicketList = new ArrayList<>();
    private ModelRecyclerAdapter adapter;
    /**
     * Both this field and planUrl are overwritten by every successful response, so they reflect
     * the most recent load.
     */
    private String couponsUseRule;//门票使用规则
    private String planUrl;//计划详情
    private String enterpage;
    private LoadingDialog loadingDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_live_ticket;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus eventBus = EventBus.getDefault();
        loadingDialog = new LoadingDialog(this);
        // Read before initView runs, because initView sends this value to analytics as the
        // "enterPage" parameter.
        enterpage = getIntent().getStringExtra("enterpage");
        // EventBus rejects a second registration of the same subscriber, so the isRegistered check
        // guards register.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        initView();
        initRecyclerView();
        getData();
    }

    private void initView() {
        tv_title.setText("共读门票");
        tv_detail.setText("使用记录");
        HashMap<String, String> map = new HashMap<>();
        map.put("enterPage", enterpage);
        MobclickAgentUtil.onEvent(LiveTicketActivity.this, "myTicket_page", map);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlv_live_ticket.setLayoutManager(manager);
        adapter = new ModelRecyclerAdapter(LiveTicketHolder.class, liveTicketList);
        rlv_live_ticket.setAdapter(adapter);
        rlv_live_ticket.setNestedScrollingEnabled(false);
        rlv_live_ticket.setHasFixedSize(false);
    }

    /**
     * rl_back closes the screen, rl_detail opens the usage records, and ll_go_plan and
     * tv_go_read_plan share one branch that opens the reading-plan web page.
     */
    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.ll_go_plan, R.id.tv_go_read_plan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                startActivity(new Intent(this, LiveTicketRecordActivity.class));
                break;
            case R.id.ll_go_plan:
            case R.id.tv_go_read_plan:
                // Passes the planUrl stored by the last response, together with a fixed type and
                // "myTicket_page" as the entry page.
                Intent intent = new Intent(LiveTicketActivity.this, WebCommonActivity.class);
                intent.putExtra("h5_url", planUrl);
                intent.putExtra("type", "readPlanDetail");
                intent.putExtra("enterpage", "myTicket_page");
                startActivity(intent);
                break;
        }
    }

    private void getData() {
        // This request adds no page-specific parameters, so ParamsUtil gets null.
        Map<String, String> finalParams = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().actCouponsPage(finalParams).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog shown here is dismissed both at the end of onNext and in onError.
                loadingDialog.show();
            }

            @Override
            public void onNext(ResponseModel model) {
                if (model.isOk()) {
                    String result = JsonUtil.createJson(model.getAttachment());
                    LiveTicketBean ticketBean = JsonUtil.getSingleBean(result, LiveTicketBean.class);
                    couponsUseRule = ticketBean.getCouponsUseRule();
                    planUrl = ticketBean.getPlanUrl();
                    List<LiveTicketListBean> listData = ticketBean.getTeamReadingActivityCouponsList();
                    // The count label comes from getTotalCouponsNum, not from the list size. For
                    // example, a total of 5 with 3 entries shows "5张". An empty or null list
                    // leaves the label untouched and shows the no-data view.
                    if (listData != null && listData.size() > 0) {
                        tv_ticket_num.setText(ticketBean.getTotalCouponsNum() + "张");
                        // Clearing before addAll makes a reload triggered by BuyLiveTicketEvent
                        // replace the rows instead of appending duplicates.
                        liveTicketList.clear();
                        liveTicketList.addAll(listData);
                        adapter.notifyDataSetChanged();
                        ll_ticket_list.setVisibility(View.VISIBLE);
                        ll_no_data.setVisibility(View.GONE);
                    } else {
                        ll_no_data.setVisibility(View.VISIBLE);
                        ll_ticket_list.setVisibility(View.GONE);
                    }
                    // The description block is handled on its own and can show even when the
                    // ticket list is empty.
                    String couponsDesc = ticketBean.getCouponsDesc();
                    if (!BaseUtil.isEmpty(couponsDesc)) {
                        tv_ticket_desc.setText(couponsDesc);
                        ll_ticket_desc.setVisibility(View.VISIBLE);
                    } else {
                        ll_ticket_desc.setVisibility(View.GONE);
                    }
                } else {
                    // A response that is not OK leaves every view as it was and only shows the
                    // server message; the dismiss below still runs.
                    ToastUtils.showShort(model.getMessage());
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

    /**
     * Runs on the main thread, so it can build the dialog. The string "consumptionRule" is the
     * only one acted on; every other string is ignored, as is an empty rule.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        switch (message) {
            case "consumptionRule":
                if (!BaseUtil.isEmpty(couponsUseRule)) {
                    new LiveTicketRuleDialog(this, couponsUseRule).showDialog();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BuyLiveTicketEvent event) {
        // Event codes other than 1 and 2 do not reload the page.
        if (event.getEvent() == 1 || event.getEvent() == 2) {
            getData();
        }
    }

    /**
     * Umeng page statistics need MobclickAgent.onResume here, paired with onPause below.
     */
    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in init so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }
}
