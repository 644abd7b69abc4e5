/*
 * Shows help topics, grouped into sections, in an expandable list. The data is fetched in init and
 * fetched again when the no-network view is tapped. init builds the adapter over the empty
 * helpGroupVO list before any request starts. The response callback then replaces helpGroupVO with
 * the parsed list and passes it to the adapter, so the child-click handler reads the same list the
 * rows were drawn from. After loading, every group is expanded, and group clicks cannot collapse
 * them. Each result ends in one of three states: the list, the empty view, or the no-network view.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.HelpExpandableAdapter;
import com.elnora.read.bean.HelpChildVO;
import com.elnora.read.bean.HelpGroupVO;
import com.elnora.read.bean.ResponseModel;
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

/**
 * 帮助与信息页
 */
public class HelpActivity extends BaseActivity implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.expandable_help)
    ExpandableListView expandable_help;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    /**
     * Created once over the initial list. Later data arrives through updateData rather than
     * through a new adapter.
     */
    private HelpExpandableAdapter adapter;
    //List<HelpGroupVO> 帮助分组列表数据
    private List<HelpGroupVO> helpGroupVO = new ArrayList<>();


    @Override
    public int getContentViewResId() {
        return R.layout.activity_help;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        tv_title.setText(R.string.help_title);
        //设置可折叠列表
        initExpandableListView();
        //获取Help相关数据，加载后默认展开所有分组
        getData();
    }

    /**
     * 设置可折叠列表
     */
    private void initExpandableListView() {

        // Must exist before init calls getData, because the response callback calls
        // adapter.updateData.
        adapter = new HelpExpandableAdapter(this, helpGroupVO);
        expandable_help.setAdapter(adapter);
        //隐藏分组指示图标
        expandable_help.setGroupIndicator(null);
        //当一级条目被点击时，不执行收起展开
        expandable_help.setOnGroupClickListener(this);
        //当二级条目被点击时的监听
        expandable_help.setOnChildClickListener(this);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The request carries a single type parameter of 1, passed through ParamsUtil.splitParams.
        // The subscription is registered through addSubscription.
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().help(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Hides the no-network view at the start of each request, so a retry
                        // started from that view clears it.
                        ll_no_network.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            // The attachment is turned back into a JSON string so the
                            // appHelpTypeList array can be read out of it and parsed into
                            // HelpGroupVO beans.
                            String jsonData = JsonUtil.createJson(model.getAttachment());
                            //返回的数据非空
                            if (!BaseUtil.isEmpty(jsonData)) {
                                String listObject = JsonUtil.getStringVal(jsonData, "appHelpTypeList");
                                // Reassigning the field matters: onChildClick indexes helpGroupVO,
                                // so it must be the same list the adapter shows.
                                helpGroupVO = JsonUtil.getBeanList(listObject, HelpGroupVO.class);
                                //如果集合中数据不为空，则加载当前数据
                                if (helpGroupVO.size() > 0) {
                                    expandable_help.setVisibility(View.VISIBLE);
                                    adapter.updateData(helpGroupVO);
                                    //默认展开
                                    for (int i = 0; i < helpGroupVO.size(); i++) {
                                        // Opens each index from 0 to size minus 1. With three
                                        // groups, groups 0, 1 and 2 are opened, and onGroupClick
                                        // keeps them open.
                                        expandable_help.expandGroup(i);
                                    }
                                } else {
                                    //无数据
                                    ll_no_data.setVisibility(View.VISIBLE);
                                    expandable_help.setVisibility(View.GONE);
                                }
                            } else {
                                //无数据
                                ll_no_data.setVisibility(View.VISIBLE);
                                expandable_help.setVisibility(View.GONE);
                            }
                        } else {
                            //提示错误信息
                            ToastUtils.showShort(model.getMessage());
                            // A response that is not ok is shown as a toast and falls into the
                            // no-network state, so tapping that view retries.
                            ll_no_network.setVisibility(View.VISIBLE);
                            expandable_help.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The null checks cover a response that arrives after the binding's unbind
                        // has set these fields to null.
                        super.onError(e);
                        //无网络信息
                        if (ll_no_network != null)
                            ll_no_network.setVisibility(View.VISIBLE);
                        if (expandable_help != null)
                            expandable_help.setVisibility(View.GONE);
                    }
                }));
    }

    @OnClick({R.id.rl_back, R.id.rl_opinion, R.id.ll_no_network})
    public void onViewClicked(View view) {
        //防止点击过快
        if (BaseUtil.isDoubleClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.rl_opinion: //意见反馈
                // Feedback needs a logged-in user. Anyone else is sent to the login flow, and no
                // analytics event is recorded for them.
                if (LoginRelevantUtils.isLogin()) {
                    Intent intent = new Intent(this, OpinionActivity.class);
                    intent.putExtra("Enterpage", "helppage");
                    startActivity(intent);
                    MobclickAgentUtil.onEvent(this, "Helppage_feedbackbutton_click");
                } else {
                    LoginRelevantUtils.skipLogin(this);
                }
                break;
            case R.id.ll_no_network://无网络
                // Retrying reuses getData, whose onStart hides this view again.
                getData();
                break;
        }
    }


    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        //当点击二级条目时打开对应的帮助网页
        if (BaseUtil.isDoubleClick(childPosition))
            return true;
        // Positions map straight into helpGroupVO. For example, group 1, child 2 reads
        // helpGroupVO.get(1).getAppHelpList().get(2) and opens WebCommonActivity with group 1's
        // typeTitle as the title and that child's h5Url.
        HelpGroupVO groupVO = helpGroupVO.get(groupPosition);
        HelpChildVO childVO = groupVO.getAppHelpList().get(childPosition);
        Intent intent = new Intent(this, WebCommonActivity.class);
        intent.putExtra("title", groupVO.getTypeTitle());
        intent.putExtra("h5_url", childVO.getH5Url());
        startActivity(intent);
        return true;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        // Returning true consumes the group click, so the list never toggles a group. Together
        // with the expansion after loading, this keeps every group open.
        return true;
    }

    @Override
    public void onResume() {
        // Each resume logs Helppage_enter and each pause logs Helppage_leave, so visits are
        // counted in pairs alongside the MobclickAgent page timing.
        super.onResume();
        //如果要统计Activity页面，需要在onResume()方法里调用 MobclickAgent.onResume(Content)
        MobclickAgent.onResume(HelpActivity.this);
        //Helppage_enter – 帮助与反馈页面入口
        MobclickAgentUtil.onEvent(this, "Helppage_enter");
    }

    @Override
    public void onPause() {
        super.onPause();
        //在onPause()方法里调用 MobclickAgent.onPause(Content)
        MobclickAgent.onPause(HelpActivity.this);
        //Helppage_leave – 帮助与反馈离开页面
        MobclickAgentUtil.onEvent(this, "Helppage_leave");
    }
}
