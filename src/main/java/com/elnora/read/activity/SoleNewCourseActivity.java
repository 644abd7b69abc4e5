/*
 * Shows a paged list of new courses grouped by date. It loads ten items per page and merges each
 * page into soleNewVos, which SoleNewAdapter renders in an expandable list kept fully expanded.
 * Load-more raises pageNo and calls getData, and getData lowers it again when a later page fails.
 * Booking and cancelling arrive as SubscribeCourseEvent over EventBus and are sent to the server;
 * the reply updates the matching card in place and is rebroadcast as a
 * SynchroSubscribeCourseEvent. The share button fetches share content and opens a share popup, and
 * onResume shows any stored reward once. Registration with EventBus in init is paired with
 * unregistering in onDestroy.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.SoleNewAdapter;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.SoleNewVo;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.dialog.SubscribeHintDialog;
import com.elnora.read.event.SubscribeCourseEvent;
import com.elnora.read.event.SynchroSubscribeCourseEvent;
import com.elnora.read.http.ApiException;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.AddressListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SoleNewCourseActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.rl_to_share)
    RelativeLayout rl_to_share;//右侧分享按钮

    @BindView(R.id.elv_sole_new)
    AddressListView elv_sole_new;//新课独享
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//smartRefreshLayout控件
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;//暂无内容
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;//无网络

    private LoadingDialog loadingDialog;

    /**
     * Starts at 1 and is raised before each load-more request. When a later page fails or is not
     * ok, it is lowered back, so it again names the last page that loaded.
     */
    private int pageNo = 1;//第几页
    /**
     * Date groups, each holding a record list of cards. Group and child positions, from the list
     * view and from SubscribeCourseEvent, index straight into this list.
     */
    private List<SoleNewVo> soleNewVos = new ArrayList<>();
    private SoleNewAdapter adapter;

    /**
     * Written by the share callback and read in onResume, where a positive value shows the reward
     * popup once and is then reset to 0.
     */
    private int shareRewardNum = 0;//分享礼品积分
    private String shareRewardContent;//分享奖品名称

    @Override
    public void init(Bundle savedInstanceState) {
        // Must happen before any booking event is posted so onMessageEvent receives it; it is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(this);

        MobclickAgentUtil.onEvent(this, "exclusiveContent_page");
        initView();
        initExpandableView();

        // The first request goes out with pageNo 1.
        getData();
    }

    private void initView() {
        tv_title.setText(R.string.sole_new_course_title);

        rl_to_share.setVisibility(View.VISIBLE);
    }

    private void initExpandableView() {
        adapter = new SoleNewAdapter(this, soleNewVos);
        elv_sole_new.setAdapter(adapter);
        elv_sole_new.setGroupIndicator(null);
        // Returning true consumes group clicks, so a tap cannot collapse a group; together with
        // expandGroup after each load, every group stays open.
        elv_sole_new.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        elv_sole_new.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The card's ids are turned into strings for the extras, except courseType, which
                // is passed as is.
                CardCommon cardCommon = soleNewVos.get(groupPosition).getRecord().get(childPosition);
                Intent intent = new Intent(SoleNewCourseActivity.this, CourseDetailsActivity.class);
                intent.putExtra("clubId", String.valueOf(cardCommon.getClubId()));
                intent.putExtra("courseId", String.valueOf(cardCommon.getCourseId()));
                intent.putExtra("jumpType", String.valueOf(cardCommon.getJumpType()));
                intent.putExtra("channel", String.valueOf(cardCommon.getSource()));
                intent.putExtra("courseType", cardCommon.getCourseType());
                intent.putExtra("Enterpage", "new_course_calendar_page");
                startActivity(intent);
                return true;
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; getData lowers it again on an error or
                // a response that is not ok.
                pageNo++;
                getData();
            }
        });
    }

    /**
     * 请求新课独享Api数据
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        // The page size is fixed at 10, and the page number is whatever pageNo holds at call time.
        map.put("pageSize", String.valueOf(10));
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().queryNewCoursePage(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(SoleNewCourseActivity.this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog appears only when the refresh layout is not already showing
                        // its own load-more state, so the first load and a retry get the dialog
                        // while scroll loads do not.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // Any response hides both empty-state views and shows the list, so a retry
                        // from the no-network view brings the list back.
                        ll_no_data.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.GONE);
                        elv_sole_new.setVisibility(View.VISIBLE);
                        if (response.isOk()) {
                            String jsonString = JsonUtil.createJson(response.getAttachment());
                            List<SoleNewVo> list = JsonUtil.getBeanList(jsonString, SoleNewVo.class);
                            if (list != null && list.size() > 0) {
                                // One date can be split across two pages. If the first new group
                                // has the same date as the last stored group, its records are
                                // appended to that group and it is dropped. Example: stored [A, B]
                                // and a new page [B2, C] where B2 has B's date gives [A, B with
                                // B2's records added, C].
                                if (soleNewVos.size() > 0) {
                                    SoleNewVo preSoleNewVo = soleNewVos.get(soleNewVos.size() - 1);
                                    SoleNewVo soleNewVo = list.get(0);
                                    if (preSoleNewVo.getDate().equals(soleNewVo.getDate())) {
                                        preSoleNewVo.getRecord().addAll(soleNewVo.getRecord());
                                        list.remove(0);
                                    }
                                }
                                soleNewVos.addAll(list);
                                adapter.notifyDataSetChanged();
                                // Every group is expanded again, including earlier ones, because
                                // the user cannot open groups by tapping.
                                for (int i = 0; i < soleNewVos.size(); i++) {
                                    elv_sole_new.expandGroup(i);
                                }
                            } else {
                                // An empty first page means there is no content at all and shows
                                // the no-data view. An empty later page means the end was reached
                                // and stops further load-more.
                                if (pageNo == 1) {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                    elv_sole_new.setVisibility(View.GONE);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            // The page is rolled back so the next load-more asks for the same page
                            // again.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                        loadingDialog.dismiss();
                        // Closes the load-more indicator for every response, whether or not it was
                        // ok.
                        refreshLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // Only failures other than ApiException swap the list for the no-network
                        // view; an ApiException leaves the current list on screen.
                        if (!(e instanceof ApiException)) {
                            if (elv_sole_new != null) {
                                elv_sole_new.setVisibility(View.GONE);
                            }
                            if (ll_no_network != null) {
                                ll_no_network.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }));
    }

    /**
     * 预约和取消预约课程
     *
     * @param subscribeCourseEvent
     */
    private void appointmentCourse(final SubscribeCourseEvent subscribeCourseEvent) {
        // The "append" value from the server reply, not the one sent, decides the new state: 1 is
        // handled as a booking, and any other value as a cancellation.
        Map<String, String> map = new HashMap<>();
        map.put("append", String.valueOf(subscribeCourseEvent.getAppend()));
        map.put("courseId", String.valueOf(subscribeCourseEvent.getCourseId()));
        map.put("courseType", String.valueOf(subscribeCourseEvent.getCourseType()));
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().appointmentCourse(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            String jsonString = JsonUtil.createJson(response.getAttachment());
                            int append = JsonUtil.getIntVal(jsonString, "append");
                            if (append == 1) {
                                // 第一次预约课程
                                boolean isFristAppointmentCourse = SPUtil.getBoolean("isFristAppointmentCourse", true);
                                if (isFristAppointmentCourse) {
                                    SPUtil.saveData("isFristAppointmentCourse", false);
                                    new SubscribeHintDialog(SoleNewCourseActivity.this).showDialog();
                                }
                                HashMap hashMap = new HashMap();
                                hashMap = MobclickAgentUtil.getCourseId(hashMap, String.valueOf(subscribeCourseEvent.getCourseId()), subscribeCourseEvent.getCourseType(), "");
                                hashMap.put("enterpage", "new_course_calendar_page");
                                MobclickAgentUtil.onEvent(SoleNewCourseActivity.this, "appointment_successful", hashMap);
                                // The same map is reused, so "appointment_button_click" carries
                                // the course fields and enterpage, plus result "0" for a booking
                                // or "1" for a cancellation.
                                hashMap.put("result", "0");
                                MobclickAgentUtil.onEvent(SoleNewCourseActivity.this, "appointment_button_click", hashMap);
                            } else {
                                HashMap hashMap = new HashMap();
                                hashMap = MobclickAgentUtil.getCourseId(hashMap, String.valueOf(subscribeCourseEvent.getCourseId()), subscribeCourseEvent.getCourseType(), "");
                                hashMap.put("enterpage", "new_course_calendar_page");
                                hashMap.put("result", "1");
                                MobclickAgentUtil.onEvent(SoleNewCourseActivity.this, "appointment_button_click", hashMap);
                            }
                            // 修改预约状态
                            CardCommon cardCommon = soleNewVos.get(subscribeCourseEvent.getGroupPosition()).getRecord().get(subscribeCourseEvent.getChildPosition());
                            cardCommon.setAppointment(append);
                            adapter.notifyDataSetChanged();
                            // 同步其他页面预约状态
                            EventBus.getDefault().post(new SynchroSubscribeCourseEvent(subscribeCourseEvent.getCourseId(), subscribeCourseEvent.getCourseType(), append));
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }));
    }

    /**
     * 控件点击事件
     *
     * @param view
     */
    @OnClick({R.id.rl_back, R.id.rl_to_share, R.id.ll_no_network})
    public void onViewClicked(View view) {
        // A repeat click on the same view id inside BaseUtil's double-click window is dropped.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_to_share:
                // 点击分享按钮埋点
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Enterpage", "exclusiveContent");
                MobclickAgentUtil.onEvent(SoleNewCourseActivity.this, "Share_button_click", hashMap);
                share();
                break;
            case R.id.ll_no_network:
                // A retry from the no-network view discards loaded groups and starts again from
                // page 1.
                soleNewVos.clear();
                pageNo = 1;
                getData();
                break;
        }
    }

    /**
     * 分享
     */
    private void share() {
        Map<String, String> map = new HashMap<>();
        // The same type string "98" is also passed to ShareUtil below.
        map.put("type", "98");
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().share(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            String jsonString = JsonUtil.createJson(response.getAttachment());
                            // The reply holds three nested JSON strings. "common" and "small"
                            // become the ShareVo objects passed to openShare, and "share" becomes
                            // the ShareExplainVo handed to SharePopup.
                            String common = JsonUtil.getStringVal(jsonString, "common");
                            final ShareVo commonShareVo = JsonUtil.getSingleBean(common, ShareVo.class);
                            String small = JsonUtil.getStringVal(jsonString, "small");
                            final ShareVo smallShareVo = JsonUtil.getSingleBean(small, ShareVo.class);
                            String share = JsonUtil.getStringVal(jsonString, "share");
                            ShareExplainVo shareExplainVo = JsonUtil.getSingleBean(share, ShareExplainVo.class);
                            new SharePopup(SoleNewCourseActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(final int type) {
                                    // "exclusiveContent" here matches the Enterpage value recorded
                                    // for the share button click.
                                    new ShareUtil(SoleNewCourseActivity.this, "98", "", "exclusiveContent", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int shareRewardNum, String shareRewardContent) {
                                            // The reward is only stored here; onResume shows it
                                            // when this activity comes back to the front.
                                            SoleNewCourseActivity.this.shareRewardNum = shareRewardNum;
                                            SoleNewCourseActivity.this.shareRewardContent = shareRewardContent;
                                        }
                                    }).openShare(type, commonShareVo, smallShareVo);
                                }
                            }, false, shareExplainVo).show();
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

    /**
     * 课程预约和取消预约事件
     *
     * @param subscribeCourseEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubscribeCourseEvent subscribeCourseEvent) {
        // Only events with page type 2 start a booking request here; any other page type is
        // ignored.
        if (subscribeCourseEvent.getPageType() == 2) {
            appointmentCourse(subscribeCourseEvent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // The reward is shown once and then reset, so later resumes do not show it again.
        if (shareRewardNum > 0) {
            new GetIntegralPopup(this, shareRewardNum, shareRewardContent).showPopup();
            shareRewardNum = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_sole_new_course;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK resources held for this activity, alongside the EventBus
        // unregister.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    //在activity中调用
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so share flows that return through an
        // activity result can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
