/*
 * Lets the user pick one exchange coupon for a camp and returns its code to the caller. getData
 * loads the coupons for the campId extra, puts the usable ones in a first group and the unusable
 * ones in a second, then expands every group. Tapping a coupon in the usable group goes through
 * filterData, which toggles it, unchecks every other coupon in that group and keeps
 * selectCouponCode in step. Leaving by the back button or the back key returns selectCouponCode
 * with RESULT_OK.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.SelectCouponAdapter;
import com.elnora.read.bean.CouponVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.SelectCouponListVo;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择兑换券
 */
public class SelectCouponActivity extends BaseActivity {
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.elv_select_coupon)
    ExpandableListView elv_select_coupon;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;

    private SelectCouponAdapter adapter;
    private List<SelectCouponListVo> selectCouponList = new ArrayList<>();
    /**
     * Starts as the code passed in by the caller and is rewritten by filterData; it is the value
     * returned, and it becomes an empty string when the user unchecks the chosen coupon.
     */
    private String selectCouponCode;//当前选择的兑换券code
    private String campId;
    private LoadingDialog loadingDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_select_coupon;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        //获取已经选择的兑换券code
        Intent intent = getIntent();
        selectCouponCode = intent.getStringExtra("selectCouponCode");
        campId = intent.getStringExtra("campId");
        // Logs the page view to analytics once per launch.
        MobclickAgentUtil.onEvent(this, "choosecoupepage");
        initView();
        initExpandableView();
        //获取数据
        getData();
    }

    private void initView() {
        tv_title.setText("选择兑换券");
    }

    //初始花expandablelistview
    private void initExpandableView() {
        adapter = new SelectCouponAdapter(SelectCouponActivity.this, selectCouponList);
        elv_select_coupon.setAdapter(adapter);
        // Null removes the default expand arrow, since the groups are kept open.
        elv_select_coupon.setGroupIndicator(null);
        //去掉父级点击事件，改为点击子元素进行选择
        elv_select_coupon.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                        long id) {
                // Returning true consumes the group click, so the user cannot collapse a group;
                // getData expands all of them.
                return true;
            }
        });
        elv_select_coupon.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                SelectCouponListVo selectCouponListVo = selectCouponList.get(groupPosition);
                // Only coupons in the usable group respond to taps; a tap in the unusable group
                // changes nothing.
                if (selectCouponListVo.isUsable()) {
                    List<CouponVo> couponVos = selectCouponListVo.getCouponVos();
                    CouponVo vo = couponVos.get(childPosition);
                    String code = vo.getCode();
                    // Passing the tapped coupon's own code makes filterData toggle it: tapping the
                    // checked coupon unchecks it, and tapping another moves the check to that one.
                    filterData(couponVos, code);
                    adapter.notifyDataSetChanged();
                }
                return false;
            }
        });
    }

    //获取数据
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("campId", campId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().couponsSelectPage(map)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        ll_no_network.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            String data = responseModel.getAttachment();
                            data = JsonUtil.createJson(data);
                            //可用兑换券列表
                            String validCoupons = JsonUtil.getStringVal(data, "validTrainCouponsList");
                            List<CouponVo> couponVos = JsonUtil.getBeanList(validCoupons, CouponVo.class);
                            if (couponVos != null && couponVos.size() > 0) {//有可用兑换券
                                SelectCouponListVo selectCouponListVo = new SelectCouponListVo();
                                selectCouponListVo.setUsable(true);
                                // Applies the caller's earlier choice to the fresh list; if the
                                // matching coupon arrives unchecked, this checks it and keeps
                                // selectCouponCode, and with an empty code every coupon is left
                                // unchecked.
                                filterData(couponVos, selectCouponCode);
                                selectCouponListVo.setCouponVos(couponVos);
                                selectCouponList.add(selectCouponListVo);
                            }
                            //不可用兑换券列表
                            String inValidCoupons = JsonUtil.getStringVal(data, "invalidTrainCouponsList");
                            List<CouponVo> invalidCouponVos = JsonUtil.getBeanList(inValidCoupons, CouponVo.class);
                            if (invalidCouponVos != null && invalidCouponVos.size() > 0) {//有不可用兑换券
                                // The unusable group is added after the usable one, so when both
                                // exist the usable group sits at index 0.
                                SelectCouponListVo selectCouponListVo = new SelectCouponListVo();
                                selectCouponListVo.setUsable(false);
                                selectCouponListVo.setCouponVos(invalidCouponVos);
                                selectCouponList.add(selectCouponListVo);
                            }
                            if (selectCouponList.size() > 0) {
                                adapter.updateData(selectCouponList);
                                for (int i = 0; i < selectCouponList.size(); i++) {
                                    // Each group is opened here because group clicks are consumed
                                    // and cannot open them.
                                    elv_select_coupon.expandGroup(i);
                                }
                                sl_content.setVisibility(View.VISIBLE);
                            } else {
                                // With both lists empty, the empty view replaces the scroll
                                // content.
                                ll_no_data.setVisibility(View.VISIBLE);
                                sl_content.setVisibility(View.GONE);
                            }

                        } else {
                            // A failed response only shows its message; the list and content view
                            // stay as they were.
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        sl_content.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * 根据code,过滤出哪个是选中的兑换券
     *
     * @param couponVos
     * @param code
     */
    private void filterData(List<CouponVo> couponVos, String code) {
        // For each coupon: with an empty code it is unchecked; with a matching code its checked
        // state flips and selectCouponCode follows it; any other coupon is unchecked. For coupons
        // A, B and C with A checked, filterData(list, "B") checks B, unchecks A and C and sets
        // selectCouponCode to "B"; calling it again with "B" unchecks B and sets it to "".
        for (CouponVo vo : couponVos) {
            // An empty code unchecks every coupon but leaves selectCouponCode unchanged.
            if (!BaseUtil.isEmpty(code)) {
                if (vo.getCode().equals(code)) {
                    if (vo.isChecked()) {
                        selectCouponCode = "";
                        vo.setChecked(false);
                    } else {
                        selectCouponCode = code;
                        vo.setChecked(true);
                    }
                } else {
                    vo.setChecked(false);
                }
            } else {
                vo.setChecked(false);
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network})
    public void onViewClicked(View view) {
        // Ignores the tap when BaseUtil.isDoubleClick reports a repeat for the same view id.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                Intent intent = new Intent();
                // The back button returns the same result as the back key in onKeyDown.
                intent.putExtra("code", selectCouponCode);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_no_network:
                getData();
                break;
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

    //返回时带回选择的兑换券code
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking the repeat count handles only the first key event of a press, so holding back
        // does not run setResult and finish again; returning true stops the default back handling
        // from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.putExtra("code", selectCouponCode);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
