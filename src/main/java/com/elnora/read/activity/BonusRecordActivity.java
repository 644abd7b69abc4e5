/*
 * Shows the wallet's bonus records as a list, with separate panels for an empty result and for a
 * network failure. init creates the loading dialog, sets the title, attaches the adapter to the
 * list, and then requests data. The getData subscriber switches visibility between the list, the
 * no-data panel and the no-network panel. Tapping the no-network panel requests the data again.
 * Tapping a row logs an analytics event and opens BonusDetailsActivity with that record's wallet
 * id and type.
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
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.BonusDetailHolder;
import com.elnora.read.bean.BonusRecordVo;
import com.elnora.read.bean.ResponseModel;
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

public class BonusRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_record)
    RecyclerView rlv_record;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    /**
     * Shows rows of BonusDetailHolder built from the list handed over in initRecyclerView; getData
     * feeds later results in through add.
     */
    private ModelRecyclerAdapter adapter;
    /**
     * The click listener looks up the tapped record by position in whatever list this field holds
     * at that moment, and getData replaces the field on each load that yields records.
     */
    private List<BonusRecordVo> bonusRecordVos = new ArrayList<>();

    private LoadingDialog loadingDialog;

    @Override
    public void init(Bundle savedInstanceState) {
        // Created before getData runs, because the subscriber's onStart shows the dialog straight
        // away.
        loadingDialog = new LoadingDialog(this);
        initView();
        initRecyclerView();
        // Must come after initRecyclerView, because a successful response calls adapter.add and
        // would fail on a null adapter.
        getData();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_bonus_record;
    }

    private void initView() {
        tv_title.setText(R.string.cash_bonus_record);

    }

    /**
     * @Description: 设置列表
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlv_record.setLayoutManager(linearLayoutManager);
        adapter = new ModelRecyclerAdapter(BonusDetailHolder.class, bonusRecordVos);
        rlv_record.setAdapter(adapter);

        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                BonusRecordVo bonusRecordVo = bonusRecordVos.get(position);
                HashMap<String, String> map = new HashMap<>();
                // businessType 1 is tagged "withdraw" and 2 "income"; any other value still sends
                // the event, but with an empty map.
                if (bonusRecordVo.getBusinessType() == 1) {
                    map.put("Detailtype", "withdraw");
                } else if (bonusRecordVo.getBusinessType() == 2) {
                    map.put("Detailtype", "income");
                }
                MobclickAgentUtil.onEvent(BonusRecordActivity.this, "Cashpage_detailslist_detailrecord", map);
                Intent intent = new Intent(BonusRecordActivity.this, BonusDetailsActivity.class);
                // Both extras are sent as strings, so a wallet id of 42 arrives as "42".
                intent.putExtra("walletId", String.valueOf(bonusRecordVo.getWalletId()));
                intent.putExtra("type", String.valueOf(bonusRecordVo.getType()));
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.ll_no_network, R.id.rl_back})
    public void onViewClicked(View view) {
        // A repeated tap on the same view id, as judged by isDoubleClick, is dropped, so a double
        // tap on retry does not send two requests.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // Retries the same request; on success the response handler hides this panel
                // again.
                getData();
                break;
            default:
                break;
        }
    }

    /**
     * @Description: 获取数据
     */
    private void getData() {
        Map<String, String> params = null;
        // No page-specific fields are sent, so the request uses only what splitParams returns for
        // a null map.
        params = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().walletDetail(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        // Any response that arrives hides the retry panel, even one whose status
                        // is not OK.
                        ll_no_network.setVisibility(View.GONE);
                        if (model.isOk()) {
                            String json = JsonUtil.createJson(model.getAttachment());
                            // An empty JSON string or an empty array "[]" both lead to the no-data
                            // panel, without parsing.
                            if (!BaseUtil.isEmpty(json) && !json.equals("[]")) {
                                bonusRecordVos = JsonUtil.getBeanList(json, BonusRecordVo.class);
                                // Covers a parse that returns null or an empty list, so the
                                // no-data panel shows as well.
                                if (bonusRecordVos != null && bonusRecordVos.size() > 0) {
                                    adapter.add(bonusRecordVos);
                                    ll_no_data.setVisibility(View.GONE);
                                    rlv_record.setVisibility(View.VISIBLE);
                                } else {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                    rlv_record.setVisibility(View.GONE);
                                }
                            } else {
                                ll_no_data.setVisibility(View.VISIBLE);
                                rlv_record.setVisibility(View.GONE);
                            }
                        } else {
                            // On a non-OK status only the server message is shown; the list and
                            // no-data panel keep their previous visibility.
                            ToastUtils.showShort(model.getMessage());
                        }
                        // Dismissed after both branches of the status check, so the dialog closes
                        // whatever the outcome.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // On failure the list is hidden and the retry panel shown; the no-data
                        // panel is left as it was.
                        rlv_record.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so the analytics agent can measure how long the page is on screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
