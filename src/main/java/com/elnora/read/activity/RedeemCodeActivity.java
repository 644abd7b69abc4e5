/*
 * Lets the user enter a redeem code, submit it, and then opens a success screen chosen by the kind
 * of code the server reports. On start, init logs a page-view event tagged with the caller's
 * "enterPage" extra, sets up an input watcher that enables the confirm button only for non-blank
 * text, and loads past redemption records into a list. Confirming calls redeem, which posts the
 * trimmed code, keeps the code and returned expiry time in fields, and two seconds later calls
 * queryStatus with the returned codeType. queryStatus picks one of four status endpoints by
 * codeType and, on success, starts the matching result screen and closes this one. The loading
 * dialog appears when the redeem request starts and stays up through the delay until the status
 * query ends or a step fails.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.RedeemCodeHolder;
import com.elnora.read.bean.QueryCodeLogVo;
import com.elnora.read.bean.RedeemSucceedVO;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.VipPaySucceedVo;
import com.elnora.read.dialog.CommonDialog;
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

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class RedeemCodeActivity extends BaseActivity {

    /**
     * Container for the redemption record list; getData shows it only when at least one record
     * comes back.
     */
    @BindView(R.id.ll_redeem_code)
    LinearLayout ll_redeem_code;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_record)
    RecyclerView rlv_record;
    @BindView(R.id.bt_comfirm)
    Button bt_comfirm;
    @BindView(R.id.et_redeem_code)
    EditText et_redeem_code;

    private LoadingDialog loadingDialog;
    // 兑换记录信息
    private List<QueryCodeLogVo> queryCodeLogVos=new ArrayList<>();
    private ModelRecyclerAdapter adapter;
    /**
     * Source tag taken from the launching intent and added to every analytics event sent from this
     * page.
     */
    private String enterPage;
    /**
     * Trimmed code stored by redeem and read again by queryStatus. The status query therefore uses
     * the code that was submitted, even if the text field changes during the delay.
     */
    private String redeemCode;
    // 兑换接口返回的到期时间
    private long buyExpireDate;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_redeem_code;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // If the caller passed no "enterPage" extra, this is null and the null value is put into
        // the analytics map unchanged.
        enterPage = getIntent().getStringExtra("enterPage");
        HashMap<String,String> map = new HashMap<>();
        map.put("enterPage",enterPage);
        MobclickAgentUtil.onEvent(this,"exchange_code_page",map);
        tv_title.setText(R.string.redeem_code_title);
        loadingDialog = new LoadingDialog(this);
        initEditText();
        initRecyclerView();
        // Runs after initRecyclerView because the response handler appends to the adapter, which
        // must already exist.
        getData();
    }

    private void initEditText() {
        et_redeem_code.addTextChangedListener(new TextWatcher() {
            //编辑框的内容发生改变之前的回调方法
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            //编辑框的内容正在发生改变时的回调方法 >>用户正在输入
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the trimmed text, so input made only of spaces, such as "   ", leaves the
                // button disabled.
                if (!TextUtils.isEmpty(et_redeem_code.getText().toString().trim())){
                    bt_comfirm.setEnabled(true);
                    bt_comfirm.setClickable(true);
                }else {
                    bt_comfirm.setEnabled(false);
                }
            }

            //编辑框的内容改变以后,用户没有继续输入时 的回调方法
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initRecyclerView(){
        // 创建布局管理
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv_record.setLayoutManager(manager);
        // The adapter is built around the initial empty list and gets records later through add in
        // getData.
        adapter = new ModelRecyclerAdapter<>(RedeemCodeHolder.class,queryCodeLogVos);
        rlv_record.setAdapter(adapter);
    }

    private void getData(){
        // Sends no request-specific parameters; only what splitParams supplies itself goes with
        // the record query.
        Map<String, String> map = ParamsUtil.splitParams(null);
        Observable<ResponseModel> observable = HttpMethods.getInstance().getApi().queryCodeLog(map);
        addSubscription(observable.compose(DefaultTransformer.<ResponseModel>create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onNext(ResponseModel responseModel) {
                loadingDialog.dismiss();
                if (responseModel.isOk()){
                    String attachment = JsonUtil.createJson(responseModel.getAttachment());
                    queryCodeLogVos= JsonUtil.getBeanList(attachment,QueryCodeLogVo.class);
                    // A non-empty record list shows the container and appends the records. An
                    // empty list hides the container, so no empty header is left on screen.
                    if (queryCodeLogVos.size()>0){
                        ll_redeem_code.setVisibility(View.VISIBLE);
                        adapter.add(queryCodeLogVos);
                    }else {
                        ll_redeem_code.setVisibility(View.GONE);
                    }
                }else {
                    // A server-side failure only shows a toast; the record area keeps its layout
                    // default.
                    ToastUtils.showShort(responseModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        }));
    }

    /**
     * Handles both the back area and the confirm button. The double-click guard is keyed by view
     * id, so a fast repeat tap on the same control is dropped.
     */
    @OnClick({R.id.rl_back,R.id.bt_comfirm})
    public void onViewClicked(View view) {
        //解决按钮多次点击问题
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                skip();
                break;
            case R.id.bt_comfirm:
                // The click event is logged after redeem returns, so it is sent even when redeem
                // stopped early because the code was empty.
                redeem();
                HashMap<String,String> map = new HashMap<>();
                map.put("enterPage",enterPage);
                MobclickAgentUtil.onEvent(this,"click_exchange_code_button",map);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts on the key-down action only, and routes the back key through skip like the
        // on-screen back area.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            //判断是否点击了返回键
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                skip();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 跳转到上一页面
     */
    private void skip() {
        finish();
    }

    /**
     * 提交兑换码
     */
    private void redeem(){
        redeemCode = et_redeem_code.getText().toString().trim();
        // An empty code opens a hint dialog instead of sending a request.
        if (BaseUtil.isEmpty(redeemCode)){
            showHintDialog("兑换码不能为空");
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("code", redeemCode);
        Map<String, String> map = ParamsUtil.splitParams(paramsMap);
        Observable<ResponseModel> observable = HttpMethods.getInstance().getApi().inputCode(map);
        addSubscription(observable.compose(DefaultTransformer.<ResponseModel>create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown when the subscription starts. On success it is not dismissed
                // here, because it must stay visible until queryStatus finishes.
                loadingDialog.show();
            }

            @Override
            public void onNext(ResponseModel responseModel) {
                if (responseModel.isOk()){
                    String attachment = JsonUtil.createJson(responseModel.getAttachment());
                    // codeType later selects the status endpoint and result screen. expireTime is
                    // kept for the VIP success screen.
                    int codeType = JsonUtil.getIntVal(attachment,"codeType");
                    buyExpireDate = JsonUtil.getLongVal(attachment,"expireTime");
                    // Posts two plain string events to any EventBus subscribers, before the result
                    // screen opens.
                    EventBus.getDefault().post("redeemSucceed");
                    EventBus.getDefault().post("updatePage");
                    // Waits 2000 ms before asking for the redemption status, with the loading
                    // dialog still showing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            queryStatus(codeType);
                        }
                    },2000);
                }else {
                    // A rejected code shows the server message in a dialog and dismisses the
                    // loader, so the user can edit the code and try again.
                    showHintDialog(responseModel.getMessage());
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        }));
    }

    /**
     * 根据codeType查询相应的兑换结果信息
     * @param codeType codeType
     */
    private void queryStatus(final int codeType){
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("code", redeemCode);
        Map<String, String> map = ParamsUtil.splitParams(paramsMap);
        Observable<ResponseModel> observable = null;
        // Maps codeType to an endpoint: 0 to queryStatus, 1 to queryCodeStatus, 2 to
        // queryClassifyStatus, 3 to queryActivityStatus. Any other value dismisses the dialog and
        // stops, leaving the user on this page with the code still entered.
        switch (codeType) {
            case 0:
                observable = HttpMethods.getInstance().getApi().queryStatus(map);
                break;
            //课程兑换码
            case 1:
                observable = HttpMethods.getInstance().getApi().queryCodeStatus(map);
                break;
            case 2:
                observable = HttpMethods.getInstance().getApi().queryClassifyStatus(map);
                break;
                // 活动兑换码
            case 3:
                observable = HttpMethods.getInstance().getApi().queryActivityStatus(map);
                break;
            default:
                loadingDialog.dismiss();
                return;
        }
        addSubscription(observable.compose(DefaultTransformer.<ResponseModel>create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onNext(ResponseModel responseModel) {
                if (responseModel.isOk()){
                    String attachment = JsonUtil.createJson(responseModel.getAttachment());
                    VipPaySucceedVo vipPaySucceedVo;
                    Intent intent;
                    // Must match the endpoint switch above. Types 0 and 2 share the VIP success
                    // screen and log exchange_object "0". Type 1 logs "1" and opens the course
                    // result screen. Type 3 logs no success event.
                    switch (codeType){
                        case 0:
                        case 2:
                            vipPaySucceedVo = JsonUtil.getSingleBean(attachment,VipPaySucceedVo.class);
                            String bizStatus = vipPaySucceedVo.getBizStatus();
                            HashMap<String,String> map = new HashMap<>();
                            map.put("enterPage",enterPage);
                            map.put("exchange_object","0");
                            MobclickAgentUtil.onEvent(RedeemCodeActivity.this,"exchange_code_success",map);
                            intent = new Intent(RedeemCodeActivity.this, VipPaySucceedActivity.class);
                            // A zero expiry from the redeem response is not forwarded to the next
                            // screen.
                            if (buyExpireDate !=0){
                                intent.putExtra("buyExpireDate",buyExpireDate);
                            }
                            // The result bean is passed along only when bizStatus is "1".
                            // Otherwise the VIP screen gets just the expiry, if one was set.
                            if (bizStatus.equals("1")){
                                intent.putExtra("vipPaySucceedVo", vipPaySucceedVo);
                            }
                            startActivity(intent);
                            finish();
                            break;
                        case 1:
                            HashMap<String,String> courseExchangeMap = new HashMap<>();
                            courseExchangeMap.put("enterPage",enterPage);
                            courseExchangeMap.put("exchange_object","1");
                            MobclickAgentUtil.onEvent(RedeemCodeActivity.this,"exchange_code_success",courseExchangeMap);
                            RedeemSucceedVO redeemSucceedVO = JsonUtil.getSingleBean(attachment,RedeemSucceedVO.class);
                            intent = new Intent(RedeemCodeActivity.this, RedeemSucceedActivity.class);
                            intent.putExtra("RedeemSucceedVO", redeemSucceedVO);
                            startActivity(intent);
                            finish();
                            break;
                        case 3:
                            vipPaySucceedVo = JsonUtil.getSingleBean(attachment,VipPaySucceedVo.class);
                            intent = new Intent(RedeemCodeActivity.this, TicketSucceedActivity.class);
                            // The ticket screen receives type 0 and the entry tag "code" together
                            // with the parsed result bean.
                            intent.putExtra("type", 0);
                            intent.putExtra("ticketSucceed", vipPaySucceedVo);
                            intent.putExtra("enterpage", "code");
                            startActivity(intent);
                            finish();
                            break;
                    }
                    // Clearing the field fires the text watcher, which disables the confirm button
                    // again.
                    et_redeem_code.getText().clear();
                }else {
                    ToastUtils.showShort(responseModel.getMessage());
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
     * 提示Dialog
     */
    private void showHintDialog(String hint) {
        // A single-button dialog whose callbacks do nothing, so it only informs the user and
        // closes.
        new CommonDialog(this, "提示", hint,"确定" ,null, new CommonDialog.OnCallBack() {
            @Override
            public void cancel() {
            }

            @Override
            public void confirm() {
            }
        }).showDialog();
    }

    /**************************************页面生命周期*************************************************/
    @Override
    public void onResume() {
        super.onResume();
        // The analytics resume call here and the pause call in onPause belong together; keep them
        // paired.
        MobclickAgent.onResume(this);          //友盟统计

    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
