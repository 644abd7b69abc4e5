/*
 * Asks for the number of days in a reading plan and hands it back to the screen that opened it. On
 * start it loads the plan settings, shows the suggested-length text and keeps the allowed maximum
 * in maxPlanDays. The confirm button checks the entered count against that maximum; a valid count
 * is posted as a PlanDayEvent over EventBus before the screen finishes. The event carries the text
 * as typed, and CreateTeamActivity uses it to send the create request.
 */
package com.elnora.read.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.bean.CoReadPlanBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.event.PlanDayEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CreateTeamPlanActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_plan_desc)
    TextView tv_plan_desc;
    @BindView(R.id.et_plan_day)
    EditText et_plan_day;
    private CoReadPlanBean coReadPlanBean;
    /**
     * Stays 0 until the plan request succeeds, so before then any positive entry is rejected as
     * too long; for example, 5 > 0 shows the limit toast.
     */
    private int maxPlanDays;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_create_team_plan;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
        getData();
    }

    private void initView() {
        tv_title.setText("读书计划");
    }

    @OnClick({R.id.rl_back, R.id.tv_carry_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_carry_out:
                String planDay = et_plan_day.getText().toString().trim();
                // An empty field, 0 or more than the maximum keeps the screen open.
                if (BaseUtil.isEmpty(planDay)||Integer.parseInt(planDay)==0){
                    ToastUtils.showShort("请填写正确共读时长");
                    return;
                }
                // With a maximum of 30, an entry of 30 passes, while 31 shows the limit toast and
                // keeps the screen open.
                if (Integer.parseInt(planDay)>maxPlanDays){
                    ToastUtils.showShort("超出最大共读时长");
                    return;
                }else{
                    // Posted before finish so that the registered CreateTeamActivity receives it
                    // and starts creation.
                    EventBus.getDefault().post(new PlanDayEvent(planDay));
                }
                finish();
                break;
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The request carries no parameters of its own, so splitParams is given null.
        Map<String, String> params = null;
        Map<String, String> paramsMap = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi()
                .planInit(paramsMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(CreateTeamPlanActivity.this) {

                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            String json = JsonUtil.createJson(model.getAttachment());
                            coReadPlanBean = JsonUtil.getSingleBean(json, CoReadPlanBean.class);
                            setData();
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * Called only after a successful response, so coReadPlanBean is set by the time it is read.
     */
    private void setData() {
        tv_plan_desc.setText(coReadPlanBean.getProposalPlanDaysDesc());
        maxPlanDays = coReadPlanBean.getMaxPlanDays();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
