/*
 * Shows an exchange-voucher page with the voucher name, count and description, loaded from the
 * server in a single request. init logs an analytics event tagged with the entry page when the
 * intent supplies one, then sets the static texts and calls getData. A successful response fills
 * the three coupon fields, and setData copies them into the views. Any error shows the no-network
 * view, whose click repeats the request. The title bar's "记录" link opens VoucherRecordActivity.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;

import java.util.HashMap;
import java.util.Map;

public class VoucherActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_detail)
    RelativeLayout rl_detail;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_voucher_title)
    TextView tv_voucher_title;
    @BindView(R.id.tv_voucher_num)
    TextView tv_voucher_num;
    @BindView(R.id.tv_desc_title)
    TextView tv_desc_title;
    @BindView(R.id.tv_voucher_desc)
    TextView tv_voucher_desc;
    @BindView(R.id.ll_voucher_all)
    LinearLayout ll_voucher_all;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    /**
     * Values from the latest successful response; setData reads them, and they stay unchanged when
     * a request fails.
     */
    private String couponsDesc;
    private String couponsName;
    private int couponsNum;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_voucher;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The event is sent only when the caller passed a non-empty "enterpage" extra, and that
        // value becomes its parameter.
        String enterPage = getIntent().getStringExtra("enterpage");
        if (!BaseUtil.isEmpty(enterPage)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("enterpage", enterPage);
            MobclickAgentUtil.onEvent(this, "couponpage", map);
        }
        initView();
        getData();
    }

    private void initView() {
        tv_title.setText("兑换券");

        tv_desc_title.setText("直播大课兑换券说明");

        // Makes the title bar's right-hand area visible and labels it, turning it into the link to
        // the voucher record list.
        rl_detail.setVisibility(View.VISIBLE);
        tv_detail.setText("记录");
        tv_detail.setTextColor(getResources().getColor(R.color.color_222222));
    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.ll_no_network})
    public void onViewClicked(View view) {
        // There is no isDoubleClick check here; rapid repeats are limited only by the debouncing
        // listeners installed by the binding class.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                Intent intent = new Intent(this, VoucherRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_no_network:
                getData();
                break;
        }
    }

    private void getData() {
        Map<String, String> params = null;
        Map<String, String> lastParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().couponsPage(lastParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        // A non-OK response changes nothing on screen, and the stored coupon
                        // values keep their previous contents.
                        if (response.isOk()) {
                            ll_no_network.setVisibility(View.GONE);
                            ll_voucher_all.setVisibility(View.VISIBLE);
                            String json = JsonUtil.createJson(response.getAttachment());
                            couponsDesc = JsonUtil.getStringVal(json, "couponsDesc");
                            couponsName = JsonUtil.getStringVal(json, "couponsName");
                            couponsNum = JsonUtil.getIntVal(json, "couponsNum");
                            setData();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On error the voucher content is hidden rather than left showing earlier
                        // values.
                        ll_no_network.setVisibility(View.VISIBLE);
                        ll_voucher_all.setVisibility(View.GONE);
                    }
                }));
    }

    private void setData() {
        // An empty name or description leaves the text already in the view in place. The count is
        // always written; for example, couponsNum 3 shows "3张".
        if (!BaseUtil.isEmpty(couponsName)) {
            tv_voucher_title.setText(couponsName);
        }
        tv_voucher_num.setText(couponsNum + "张");
        if (!BaseUtil.isEmpty(couponsDesc)) {
            tv_voucher_desc.setText(couponsDesc);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
