/*
 * Shows a VIP deduction offer for one model and hands off to VipPayActivity for payment. init
 * reads the launch extras, then getData requests the offer by modelId while a loading dialog is
 * shown. A successful reply becomes a VipDeductBean, and setData fills the title, rule text, price
 * and an optional notice list. A failed request swaps the content and pay bar for a no-network
 * panel, and tapping that panel repeats the same request. The extras read in init are kept in
 * fields so the pay button can forward them unchanged to the next screen.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.VipDeductHolder;
import com.elnora.read.bean.ClassifyMemberModelVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.VipDeductBean;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 抵扣VIP优惠
 */
public class VipDeductActivity extends BaseActivity {
    @BindView(R.id.tv_vip_deduct_rule)
    TextView tv_vip_deduct_rule;
    @BindView(R.id.tv_vip_deduct_title)
    TextView tv_vip_deduct_title;
    @BindView(R.id.ll_vip_deduct_rule)
    LinearLayout ll_vip_deduct_rule;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_vip_notice)
    RecyclerView rlv_vip_notice;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.tv_vip_pay)
    TextView tv_vip_pay;
    @BindView(R.id.tv_vip_price)
    TextView tv_vip_price;
    @BindView(R.id.rl_vip_pay)
    RelativeLayout rl_vip_pay;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;

    /**
     * Created only when a reply carries a non-empty member list; it stays null otherwise.
     */
    private ModelRecyclerAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Launch extras. Each is null when the caller did not supply it, and each is forwarded to
     * VipPayActivity as it is.
     */
    private String modelId,enterpage,channel,id;
    private VipDeductBean vipDeductBean;
    /**
     * Taken from the latest VipDeductBean; it backs the notice list adapter.
     */
    private List<ClassifyMemberModelVo> classifyClubMemberModels;

    /**
     * Defaults to 0 when the launch intent has no courseType extra.
     */
    private int courseType;

    @Override
    public void init(Bundle savedInstanceState) {
        // Must exist before getData runs, because the request's onStart shows it.
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        modelId = intent.getStringExtra("modelId");
        enterpage = intent.getStringExtra("enterpage");
        id = intent.getStringExtra("id");
        channel = intent.getStringExtra("channel");
        courseType = intent.getIntExtra("courseType",0);
        tv_title.setText(R.string.vip_deduct_title);
        MobclickAgentUtil.onEvent(this,"upgradevippage");
        getData();
    }

    private void getData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("modelId", modelId);
        // The map holds only the modelId entry; the map returned by ParamsUtil.splitParams is the
        // one sent with deductionBuy.
        paramsMap = ParamsUtil.splitParams(paramsMap);
        addSubscription(HttpMethods.getInstance().getApi().deductionBuy(paramsMap)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Paired with dismiss in both onNext and onError, so the dialog closes
                        // whether the reply is ok, rejected or fails.
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            // Undoes any earlier error state before the content is filled.
                            ll_no_network.setVisibility(View.GONE);
                            sl_content.setVisibility(View.VISIBLE);
                            rl_vip_pay.setVisibility(View.VISIBLE);

                            // The attachment is serialised back to JSON and parsed again so it can
                            // be read as a VipDeductBean.
                            String data = JsonUtil.createJson(model.getAttachment());
                            vipDeductBean = JsonUtil.getSingleBean(data, VipDeductBean.class);
                            setData();
                        } else {
                            // A rejected reply leaves visibility as it was, so after a retry from
                            // the no-network panel the panel stays on screen beside the toast.
                            ToastUtils.showShort(model.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // The panel is clickable; onViewClicked re-runs getData from it.
                        ll_no_network.setVisibility(View.VISIBLE);
                        sl_content.setVisibility(View.GONE);
                        rl_vip_pay.setVisibility(View.GONE);
                    }
                })
        );
    }

    private void setData(){
        classifyClubMemberModels = vipDeductBean.getClassifyClubMemberModels();
        // A null or empty list hides the notice list. For example, a list of three entries builds
        // a fresh adapter and shows three rows.
        if (classifyClubMemberModels != null && classifyClubMemberModels.size()>0){
            initRecyclerView();
            rlv_vip_notice.setVisibility(View.VISIBLE);
        }else {
            rlv_vip_notice.setVisibility(View.GONE);
        }
        tv_vip_deduct_title.setText(vipDeductBean.getTitle());
        tv_vip_deduct_rule.setText(vipDeductBean.getContents());

        // When isDeductionBuy is false the pay button is hidden, so a tap cannot reach the
        // tv_vip_pay branch of onViewClicked.
        if (vipDeductBean.isDeductionBuy()){
            tv_vip_pay.setVisibility(View.VISIBLE);
        }else {
            tv_vip_pay.setVisibility(View.GONE);
        }

        tv_vip_price.setText(vipDeductBean.getDeductionPrice());
    }

    private void initRecyclerView(){
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rlv_vip_notice.setLayoutManager(mLayoutManager);
        // Built anew on each successful load, so a retry replaces the old adapter instead of
        // updating it.
        adapter = new ModelRecyclerAdapter<ClassifyMemberModelVo>(VipDeductHolder.class,classifyClubMemberModels,"");
        rlv_vip_notice.setAdapter(adapter);
    }

    @OnClick({R.id.tv_vip_pay,R.id.rl_back, R.id.ll_no_network})
    public void onViewClicked(View view) {
        // A repeat click on the same view id, as judged by BaseUtil.isDoubleClick, is dropped
        // before any branch runs.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                getData();
                break;
            case R.id.tv_vip_pay:
                intent = new Intent(this, VipPayActivity.class);
                intent.putExtra("modelId",modelId);
                // Marks the payment as a deduction purchase for VipPayActivity; the other extras
                // repeat what this screen was opened with.
                intent.putExtra("deductionBuy","1");
                intent.putExtra("id",id);
                intent.putExtra("enterpage",enterpage);
                intent.putExtra("courseType",courseType);
                intent.putExtra("channel",channel);
                startActivity(intent);
                // Logged after startActivity, so the event is recorded for each tap that passed
                // the double-click check.
                MobclickAgentUtil.onEvent(this, "upgradevippage_purchasebutton");
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Analytics page timing starts here and stops in onPause, so each visible period is
        // counted.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_vip_deduct;
    }

}
