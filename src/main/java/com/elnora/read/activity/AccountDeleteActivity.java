/*
 * Shows the logged-in user's account summary before account cancellation and sends the
 * cancellation request. init reads the cached avatar URL and nickname, then getData asks the API
 * for cancellation info. A successful reply becomes a CancellationInfoVo in infoVo, and
 * setUserInfo fills the views from it. The delete button opens a confirmation dialog whose confirm
 * action calls deleteAccount, and the code in the server's reply decides which follow-up dialog
 * appears. onResume and onPause report the page to MobclickAgent.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.bean.CancellationInfoVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.Map;

//注销帐号的页面
public class AccountDeleteActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_phonenum)
    TextView tv_phonenum;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_weibo)
    TextView tv_weibo;
    @BindView(R.id.tv_vip_num)
    TextView tv_vip_num;
    @BindView(R.id.tv_course_num)
    TextView tv_course_num;
    @BindView(R.id.tv_record_num)
    TextView tv_record_num;
    /**
     * Shown and dismissed only around the info request in getData; deleteAccount runs without it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Filled from SPUtil only when logged in, otherwise stays null and is passed to Glide as is.
     */
    private String headUrl;
    /**
     * Same as headUrl: read from SPUtil only when logged in, otherwise null when setUserInfo shows
     * it.
     */
    private String nickName;
    /**
     * Assigned only by a successful getData reply; setUserInfo reads it right after, so it must
     * not be called before that assignment.
     */
    private CancellationInfoVo infoVo;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_account_delete;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        if(LoginRelevantUtils.isLogin()){
            headUrl = SPUtil.getString("headUrl", "");
            nickName = SPUtil.getString("nickName","");
        }
        // The title is set before the request starts, so it is visible while the loading dialog is
        // up.
        setView();
        getData();
        MobclickAgentUtil.onEvent(this,"account_logout_page");
    }

    private void setView() {
        tv_title.setText(R.string.account_delete_title);
    }

    private void getData() {
        // The same null-argument parameter map is built again for the cancellation call in
        // deleteAccount.
        Map<String, String> map = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().cancellationInfo(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Shown before the request goes out; both branches of onNext and onError
                        // dismiss it, so it never stays up after a reply or failure.
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // The untyped attachment is written to a JSON string and parsed back,
                            // which turns it into a CancellationInfoVo.
                            String str = JsonUtil.createJson(response.getAttachment());
                            infoVo = JsonUtil.getSingleBean(str, CancellationInfoVo.class);
                            setUserInfo();
                        }else {
                            ToastUtils.showShort( response.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError keeps the ApiSubscriber's shared error handling before the
                        // dialog is closed.
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));
    }

    private void setUserInfo() {
        // The cached avatar is drawn as a circle, with the default head image shown while it
        // loads.
        Glide.with(this)
                .load(headUrl)
                .placeholder(R.mipmap.ic_defult_head)
                .transform(new GlideCircleTransform())
                .into(iv_head);
        tv_userName.setText(nickName);
        tv_phonenum.setText(getString(R.string.account_delete_mobileNo,infoVo.getMobileNo()));
        // Flag 0 shows the not-bound text, 1 shows the nickname or falls back to the bound text
        // when it is empty, e.g. wxBind=1 with wxNick="" shows the bound text; any other value
        // leaves the view unchanged.
        int wxBind = infoVo.getWxBind();//微信是否绑定，1---已绑定，0---未绑定
        //wxNick---微信昵称
        if(wxBind == 0){
            tv_wechat.setText(getString(R.string.account_delete_wx,"未绑定"));
        }else if(wxBind == 1){
            String wxNick = infoVo.getWxNick();
            if(!BaseUtil.isEmpty(wxNick)){
                tv_wechat.setText(getString(R.string.account_delete_wx,wxNick));
            }else{
                tv_wechat.setText(getString(R.string.account_delete_wx,"已绑定"));
            }
        }
        // Same rule as WeChat: 0 shows not bound, 1 shows the QQ nickname or the bound text.
        int qqBind = infoVo.getQqBind();
        if(qqBind == 0){
            tv_qq.setText(getString(R.string.account_delete_qq,"未绑定"));
        }else if(qqBind == 1){
            String qqNick = infoVo.getQqNick();
            if(!BaseUtil.isEmpty(qqNick)){
                tv_qq.setText(getString(R.string.account_delete_qq,qqNick));
            }else{
                tv_qq.setText(getString(R.string.account_delete_qq,"已绑定"));
            }
        }
        // Same rule again for Weibo.
        int wbBind = infoVo.getWbBind();
        if(wbBind == 0){
            tv_weibo.setText(getString(R.string.account_delete_wb,"未绑定"));
        }else if(wbBind == 1){
            String wbNick = infoVo.getWbNick();
            if(!BaseUtil.isEmpty(wbNick)){
                tv_weibo.setText(getString(R.string.account_delete_wb,wbNick));
            }else{
                tv_weibo.setText(getString(R.string.account_delete_wb,"已绑定"));
            }
        }

        int days = infoVo.getDays();//vip剩余时间
        // Days are shown as given; red when positive, grey at zero or below, so only remaining
        // benefits that cancellation would lose stand out.
        tv_vip_num.setText(getString(R.string.vip_day_hint,String.valueOf(days)));
        if(days > 0){
            tv_vip_num.setTextColor(getResources().getColor(R.color.color_E71B34));
        }else{
            tv_vip_num.setTextColor(getResources().getColor(R.color.color_888888));
        }
        int buyNums = infoVo.getBuyNums();//帐号已购课程数量
        // Same colour rule as the VIP days: red for at least one bought course, grey otherwise.
        tv_course_num.setText(getString(R.string.account_delete_buy_num,String.valueOf(buyNums)));
        if(buyNums > 0){
            tv_course_num.setTextColor(getResources().getColor(R.color.color_E71B34));
        }else{
            tv_course_num.setTextColor(getResources().getColor(R.color.color_888888));
        }
        int playNums = infoVo.getPlayNums();//帐号听课记录数量
        // Colour is decided on the raw count, before the display is capped.
        if(playNums > 0){
            tv_record_num.setTextColor(getResources().getColor(R.color.color_E71B34));
        }else{
            tv_record_num.setTextColor(getResources().getColor(R.color.color_888888));
        }
        // Counts above 999 are capped in the text, e.g. 1000 shows "999+" and 999 shows "999".
        if(playNums > 999){
            tv_record_num.setText(getString(R.string.account_delete_record_num,"999+"));
        }else{
            tv_record_num.setText(getString(R.string.account_delete_record_num,String.valueOf(playNums)));
        }
    }

    //删除账号的接口
    private void deleteAccount() {
        Map<String, String> map = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().cancellation(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            String str = JsonUtil.createJson(response.getAttachment());
                            // code and msg come from the attachment, not from the response itself;
                            // msg is shown as the dialog text.
                            String code = JsonUtil.getStringVal(str,"code");
                            String msg = JsonUtil.getStringVal(str,"msg");
                            // Code "1" means cancellation succeeded and "2" means it was refused;
                            // any other code shows nothing.
                            if(code.equals("1")){
                                MobclickAgentUtil.onEvent(AccountDeleteActivity.this,"logout_success");
                                // Logout and finish happen only when the user taps the close
                                // button, so the message stays visible until dismissed.
                                CommonDialog dialog = new CommonDialog(AccountDeleteActivity.this, null, msg, "关闭", null, new CommonDialog.OnCallBack() {
                                    @Override
                                    public void confirm() {
                                        //注销成功
                                        LoginRelevantUtils.logout(AccountDeleteActivity.this);
                                        finish();
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                                dialog.showDialog();
                            }else if(code.equals("2")){
                                // The first button leads to feedback, the second only closes the
                                // dialog.
                                CommonDialog dialog = new CommonDialog(AccountDeleteActivity.this, null, msg, "联系客服", "确定", new CommonDialog.OnCallBack() {
                                    @Override
                                    public void confirm() {
                                        // Without a login the feedback page is skipped and the
                                        // login screen is opened instead.
                                        boolean login = LoginRelevantUtils.isLogin();
                                        if(!login){
                                            LoginRelevantUtils.skipLogin(AccountDeleteActivity.this);
                                            return;
                                        }
                                        //跳转到意见与反馈
                                        Intent intent = new Intent(AccountDeleteActivity.this, OpinionActivity.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                                dialog.showDialog();
                            }
                        }else {
                            ToastUtils.showShort( response.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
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

    @OnClick({R.id.rl_back,R.id.tv_back, R.id.tv_delete})
    public void onViewClicked(View view) {
        // A second tap on the same view in quick succession is dropped, so the confirmation dialog
        // cannot be opened twice.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.rl_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_delete:
                // deleteAccount runs only from this dialog's confirm action; the second button
                // just closes it.
                CommonDialog dialog = new CommonDialog(AccountDeleteActivity.this, null, "账号注销后将无法恢复、无法找回。\n确定要注销吗？", "确定注销", "我在想想",  getResources().getColor(R.color.color_5f5f5f),  0, new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        //删除这个帐号
                        deleteAccount();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialog.showDialog();
                break;
        }
    }

}
