/*
 * Shows the daily check-in (sign-in) screen for a logged-in user. It fetches the check-in state
 * from the server, fills the header, date, points, seven-day reward strip and poster from the
 * returned SignInBean, and posts EventBus events on success. The reminder switch,
 * notification-settings round trip and reminder request keep local and server reminder state
 * aligned. Share actions open a poster share dialog, and any share reward reported back is added
 * to the shown points on the next resume. Scrolling fades in the title bar.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.app.BaseApplication;
import com.elnora.read.bean.ApplyMemberVo;
import com.elnora.read.bean.JumpDataVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.SignInBean;
import com.elnora.read.bean.SignPointsVo;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SignInShareDialog;
import com.elnora.read.dialog.SignVipHintDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.CommonJumpUtils;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 签到
 */
public class SignInActivity extends BaseActivity
        implements JudgeNestedScrollView.OnScrollChangedListener {
    /**
     * Views bound by ButterKnife from activity_sign_in. The first six day slots each have a
     * container, a points label, a day label and an icon; the seventh has only a day label.
     */
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_title_bg)
    ImageView iv_title_bg;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.tv_sign_week)
    TextView tv_sign_week;
    @BindView(R.id.tv_sign_day)
    TextView tv_sign_day;
    @BindView(R.id.tv_sign_date)
    TextView tv_sign_date;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_available_points)
    TextView tv_available_points;
    @BindView(R.id.s_message)
    Switch s_message;
    @BindView(R.id.tv_sign_text)
    TextView tv_sign_text;
    @BindView(R.id.tv_sign_hint)
    TextView tv_sign_hint;
    @BindView(R.id.iv_sign_img)
    ImageView iv_sign_img;
    @BindView(R.id.rl_one_day)
    RelativeLayout rl_one_day;
    @BindView(R.id.tv_one_day_integral)
    TextView tv_one_day_integral;
    @BindView(R.id.tv_one_day)
    TextView tv_one_day;
    @BindView(R.id.iv_one_day)
    ImageView iv_one_day;
    @BindView(R.id.rl_two_day)
    RelativeLayout rl_two_day;
    @BindView(R.id.tv_two_day_integral)
    TextView tv_two_day_integral;
    @BindView(R.id.tv_two_day)
    TextView tv_two_day;
    @BindView(R.id.iv_two_day)
    ImageView iv_two_day;
    @BindView(R.id.rl_three_day)
    RelativeLayout rl_three_day;
    @BindView(R.id.tv_three_day_integral)
    TextView tv_three_day_integral;
    @BindView(R.id.tv_three_day)
    TextView tv_three_day;
    @BindView(R.id.iv_three_day)
    ImageView iv_three_day;
    @BindView(R.id.rl_four_day)
    RelativeLayout rl_four_day;
    @BindView(R.id.tv_four_day_integral)
    TextView tv_four_day_integral;
    @BindView(R.id.tv_four_day)
    TextView tv_four_day;
    @BindView(R.id.iv_four_day)
    ImageView iv_four_day;
    @BindView(R.id.rl_five_day)
    RelativeLayout rl_five_day;
    @BindView(R.id.tv_five_day_integral)
    TextView tv_five_day_integral;
    @BindView(R.id.tv_five_day)
    TextView tv_five_day;
    @BindView(R.id.iv_five_day)
    ImageView iv_five_day;
    @BindView(R.id.rl_six_day)
    RelativeLayout rl_six_day;
    @BindView(R.id.tv_six_day_integral)
    TextView tv_six_day_integral;
    @BindView(R.id.tv_six_day)
    TextView tv_six_day;
    @BindView(R.id.iv_six_day)
    ImageView iv_six_day;
    @BindView(R.id.tv_seven_day)
    TextView tv_seven_day;
    @BindView(R.id.tv_title_sign)
    TextView tv_title_sign;
    @BindView(R.id.tv_context_sign)
    TextView tv_context_sign;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.rl_share_red_envelope)
    RelativeLayout rl_share_red_envelope;
    /**
     * Scroll offsets in pixels, read in initScrollView; their difference is the distance over
     * which the title bar fades from invisible to opaque.
     */
    private float headerHeight;
    private float minHeaderHeight;
    private ShareUtil shareUtil;        //分享
    private JumpDataVo jumpDataVo;     //跳转链接参数
    private String signPicTitle;      //海报标题
    /**
     * Last SignInBean parsed in sign(); setView reads every display value from it.
     */
    private SignInBean singleBean;
    private LoadingDialog loadingDialog; //加载弹框
    private PermissionsUtil permissionsUtil;  //权限
    private int bannerType;   //跳转类型
    private int availablePoints;   //可用积分
    private String signPicSrc; //海报图片
    /**
     * Millisecond timestamp as text, parsed with Long.parseLong in setView and also handed to the
     * share dialog.
     */
    private String nowDate; //当前时间(时间戳)
    private String signPicJumpSrc; //海报跳转链接
    private String posterText; //海报文字
    /**
     * Set by the ShareUtil callback and consumed once in onResume, which resets it to 0 so the
     * reward is not added twice.
     */
    private int shareRewardNum = 0; //分享获得积分
    private String studys;
    /**
     * Intent extra "position", sent with the check-in analytics event; when it is empty,
     * "checkinPush" is sent instead.
     */
    private String position;  //展示位置
    private int signCount; //签到天数
    private String shareRewardContent;  //分享奖励文字
    /**
     * True only while the user has been sent to the notification settings from the reminder
     * dialog; onResume reads it to resync the switch.
     */
    private boolean isGoSet;

    @Override
    public int getContentViewResId() {
        // Layout inflated by the base activity; every @BindView id above must exist in it.
        return R.layout.activity_sign_in;
    }

    /**
     * Storage permissions handed to PermissionsUtil, which is passed on to the share dialog for
     * saving the poster.
     */
    String[] permissionArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void init(Bundle savedInstanceState) {
        // A logged-out user is sent to login and the activity finishes; the return keeps the
        // loading dialog, bar setup and network request from running.
        if (!LoginRelevantUtils.isLogin()) {
            LoginRelevantUtils.skipLogin(this, "homepage");
            finish();
            return;
        }
        position = getIntent().getStringExtra("position");
        // Created before sign() because the request's onStart shows this dialog at once.
        loadingDialog = new LoadingDialog(this);
        permissionsUtil = new PermissionsUtil(this, permissionArr);
        tv_title.setText(getString(R.string.sign_in_title));
        setBar();
        initScrollView();
        sign();
    }

    /**
     * Single click handler for back, retry, reminder switch, poster, share buttons and the points
     * entry, dispatched on view id.
     */
    @OnClick({R.id.rl_back, R.id.ll_no_network, R.id.s_message, R.id.iv_sign_img, R.id.rl_share, R.id.rl_share_red_envelope, R.id.ll_integral})
    public void onViewClicked(View view) {
        // Ignores a repeat tap on the same view within the double-click window, except on the
        // switch, which toggles on every tap.
        if (view.getId() != R.id.s_message && BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back: //返回
                finish();
                break;
            case R.id.rl_share:  //分享
            case R.id.rl_share_red_envelope:  //分享
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("position", "sharebutton");
                MobclickAgentUtil.onEvent(this, "Checkinpage_sharebutton", hashMap);
                // The dialog receives the poster image, link, date, text, title and studys values
                // plus shareUtil. setView fills all of them from the last successful load.
                new SignInShareDialog(this, signPicSrc, signPicJumpSrc, nowDate, posterText, signPicTitle, studys, permissionsUtil,shareUtil).showDialog();
                HashMap<String, String> enterH = new HashMap<>();
                enterH.put("Enterpage", "Checkinpage");
                enterH.put("Type", "Checkin");
                enterH.put("CourseID", "0");
                MobclickAgentUtil.onEvent(this, "Share_button_click", enterH);
                break;
            case R.id.s_message:   //消息提醒
                // A Switch toggles itself before the click reaches this handler, so isChecked is
                // already the state the user asked for.
                if (s_message.isChecked()) {
                    MobclickAgentUtil.onEvent(this, "Checkinpage_notificationpopup_open");
                     //判断是否获得了推送权限
                    boolean isOpened = BaseUtil.isNotificationEnabled(this);
                    // With system notifications off, the switch stays on while the dialog is open.
                    // Confirming opens settings and sets isGoSet so onResume can reconcile the
                    // switch. Cancelling turns the switch back off. The server is not told
                    // anything on either path.
                    if (!isOpened) {
                        CommonDialog commonDialog = new CommonDialog(this, "", "您还没有打开消息通知哦", "去开启", "取消"
                                , new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                gotoSet();
                                isGoSet = true;
                            }

                            @Override
                            public void cancel() {
                                s_message.setChecked(false);
                            }
                        });
                        commonDialog.showDialog();
                    } else {
                        // Notifications are allowed, so the server is told reminders are on right
                        // away.
                        reminder("1");
                    }
                } else {
                    MobclickAgentUtil.onEvent(this, "Checkinpage_notificationpopup_cancel");
                    // Turning the switch off asks for confirmation. Keeping reminders restores the
                    // switch with no request. Closing them sets it off and sends status "0".
                    CommonDialog commonDialog = new CommonDialog(this, "", "关闭提醒，可能会让你漏签哦", "继续提醒", "关闭提醒", new CommonDialog.OnCallBack() {
                        @Override
                        public void confirm() {
                            s_message.setChecked(true);
                            MobclickAgentUtil.onEvent(SignInActivity.this, "Checkinpage_closereminderpopup_open");
                        }

                        @Override
                        public void cancel() {
                            MobclickAgentUtil.onEvent(SignInActivity.this, "Checkinpage_closereminderpopup_close");
                            s_message.setChecked(false);
                            reminder("0");
                        }
                    });
                    commonDialog.showDialog();
                }
                break;
            case R.id.ll_no_network:   //网络异常
                // The no-network panel doubles as a retry button that repeats the check-in
                // request.
                sign();
                break;
            case R.id.ll_integral:  //积分
                Intent intent = new Intent(this, IntegralActivity.class);
                intent.putExtra("enterpage", "Checkinpage");
                startActivity(intent);
                break;
            case R.id.iv_sign_img:   //签到海报

                HashMap<String, String> hashMaps = new HashMap<>();
                hashMaps.put("position", "checkinposter");
                MobclickAgentUtil.onEvent(this, "Checkinpage_sharebutton", hashMaps);

                HashMap<String, String> enter = new HashMap<>();
                enter.put("Enterpage", "Checkinpage");
                enter.put("Type", "Checkin");
                enter.put("CourseID", "0");
                MobclickAgentUtil.onEvent(this, "Share_button_click", enter);
                // Poster tap opens the target described by jumpDataVo, signPicJumpSrc and
                // bannerType, all taken from the bean in setView.
                CommonJumpUtils.commonJump(this, jumpDataVo, "", signPicJumpSrc, bannerType,
                        "", 1, "Checkinpage", "Detailed");
                break;
        }
    }

    /**
     * 获取签到数据
     */
    private void sign() {
        // Calling the sign endpoint both loads the screen data and, per the signStatus field it
        // returns, records today's check-in. The loading dialog opens in onStart and closes on
        // every outcome.
        Map<String, String> params = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance()
                .getApi()
                .sign(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Any response, even a failed one, hides the no-network panel. The content
                        // itself becomes visible only at the end of setView.
                        ll_no_network.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            singleBean = JsonUtil.getSingleBean(json, SignInBean.class);
                            if (singleBean != null) {
                                setView();
                            }
                            HashMap<String, String> hashMap = new HashMap<>();
                            // signCount is assigned inside setView, so when the bean fails to
                            // parse the event carries the previous value (0 on the first load).
                            hashMap.put("Days", String.valueOf(signCount));
                            if (!BaseUtil.isEmpty(position)) {
                                hashMap.put("position", position);
                            } else {
                                hashMap.put("position", "checkinPush");
                            }
                            MobclickAgentUtil.onEvent(SignInActivity.this, "Studypage_checkinbutton", hashMap);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure hides the content and shows the no-network
                        // panel; tapping it calls sign() again.
                        super.onError(e);
                        loadingDialog.dismiss();
                        sl_content.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * Copies the bean into fields and views. It runs once per successful response, so a retry
     * redraws everything and builds a new ShareUtil.
     */
    private void setView() {
        jumpDataVo = singleBean.getJumpData();
        bannerType = singleBean.getBannerType();
        int applySign = singleBean.getApplySign(); //是否申请过签到成为vip  0：未申请 1：已申请
        int signStatus = singleBean.getSignStatus(); //签到状态（0：已签到  1：未签到）
        // Status 0 means checked in, so other EventBus subscribers are told to refresh their
        // check-in state.
        if (signStatus == 0) {
            EventBus.getDefault().post("UpdateSinIn");
        }
        // A value of 1 shows the red-envelope share entry instead of the plain share entry; both
        // open the same share dialog.
        if (singleBean.getShareRedPackage() == 1) {
            rl_share_red_envelope.setVisibility(View.VISIBLE);
            rl_share.setVisibility(View.GONE);
        } else {
            rl_share_red_envelope.setVisibility(View.GONE);
            rl_share.setVisibility(View.VISIBLE);
        }
        signPicSrc = singleBean.getSignPicSrc();
        Glide.with(this).load(signPicSrc).into(iv_sign_img);
        nowDate = singleBean.getNowDate();
        // For example, a timestamp on the 5th of March 2024 gives day "05", date "03月2024" and the
        // weekday from SignInShareDialog. Text that is not a number makes Long.parseLong throw.
        if (!BaseUtil.isEmpty(nowDate)) {
            ll_date.setVisibility(View.VISIBLE);
            String day = DateUtils.getToStringYMD(Long.parseLong(nowDate.trim()), "dd");
            String date = DateUtils.getToStringYMD(Long.parseLong(nowDate.trim()), "MM月yyyy");
            Date currentDate = new Date(Long.parseLong(nowDate.trim()));
            String week = SignInShareDialog.getWeekOfDate(currentDate);
            tv_sign_week.setText(week);
            tv_sign_day.setText(day);
            tv_sign_date.setText(date);
        } else {
            ll_date.setVisibility(View.GONE);
        }
        availablePoints = singleBean.getAvailablePoints();
        tv_available_points.setText(getString(R.string.sign_in_integral_hint, String.valueOf(availablePoints)));
        int remindStatus = singleBean.getRemindStatus(); //提醒状态
        // Switch state resolution: system notifications off, or the app's PushSwitch preference
        // off (default true), forces the switch off and sends "0". Otherwise a server remindStatus
        // of 0 also forces it off and sends "0", and any other value turns it on without a
        // request. Setting the switch from code does not run onViewClicked, so no dialog appears
        // here.
        boolean enabled = BaseUtil.isNotificationEnabled(this);
        if (!enabled) {
            s_message.setChecked(false);
            reminder("0");
        } else {  //如果开了权限
            boolean pushSwitch = SPUtil.getBoolean("PushSwitch", true);
            if (pushSwitch) {  //如果应用开启推送
                if (remindStatus == 0) {
                    reminder("0");
                    s_message.setChecked(false);
                } else {
                    s_message.setChecked(true);
                }
            } else {  //如果应用关闭推送
                reminder("0");
                s_message.setChecked(false);
            }

        }
        String signFirstTitle = singleBean.getSignFirstTitle();
        if (!BaseUtil.isEmpty(signFirstTitle)) {
            tv_sign_text.setText(signFirstTitle);
            tv_sign_text.setVisibility(View.VISIBLE);
        } else {
            tv_sign_text.setVisibility(View.GONE);
        }
        String signSecondTitle = singleBean.getSignSecondTitle();
        if (!BaseUtil.isEmpty(signSecondTitle)) {
            tv_sign_hint.setText(signSecondTitle);
            tv_sign_hint.setVisibility(View.VISIBLE);
        } else {
            tv_sign_hint.setVisibility(View.GONE);
        }
        List<SignPointsVo> signPointsList = singleBean.getSignPointsList();
        // Each list entry styles one day slot by index; setSignView ignores indexes above 6.
        for (int i = 0; i < signPointsList.size(); i++) {
            SignPointsVo signPointsVo = signPointsList.get(i);
            setSignView(i, signPointsVo);
        }
        String signExplain = singleBean.getSignExplain();
        String signContent = singleBean.getSignContent();
        // Explanation and content text are replaced only when non-empty, so the layout's default
        // text stays otherwise.
        if (!BaseUtil.isEmpty(signExplain)) {
            tv_title_sign.setText(signExplain);
        }
        if (!BaseUtil.isEmpty(signContent)) {
            tv_context_sign.setText(signContent);
        }
        signPicJumpSrc = singleBean.getSignPicJumpSrc();
        posterText = singleBean.getPosterText();
        signPicTitle = singleBean.getPosterTitle();
        studys = singleBean.getStudys();
        // Receives the reward from a finished share. Only the number and text are stored here;
        // onResume applies them when the user comes back.
        shareUtil = new ShareUtil(this, "Checkin", "Checkinpage", new ShareUtil.onShareCallBack() {
            @Override
            public void shareCallSuccess(int rewardNum,String shareContent) {
                shareRewardNum = rewardNum;
                shareRewardContent=shareContent;
            }
        });
        // The success popup appears only when the user is checked in and the server gives both
        // reward text and a positive reward count.
        if (signStatus == 0) {
            String rewardContent = singleBean.getRewardContent();
            int rewardNum = singleBean.getRewardNum();
            if (!BaseUtil.isEmpty(rewardContent) && rewardNum > 0) {
                new GetIntegralPopup(this, rewardNum, rewardContent, "签到成功").showPopup();
            }
        }

        signCount = singleBean.getNums();
        // When the count is exactly 7 and no membership application exists yet, one is filed; a
        // count of 8 or more does not trigger it.
        if (signCount == 7 && applySign == 0) {
            applyMember();
        }
        // Content is revealed last, after every view is filled; it undoes the GONE set by a failed
        // earlier request.
        sl_content.setVisibility(View.VISIBLE);

    }

    /**
     * 设置消息提醒
     */
    private void reminder(String status) {
        // Sends reminder status "0" (off) or "1" (on) to the server. status is captured by the
        // subscriber, so the outcome is logged with the value that was sent.
        BaseApplication application = (BaseApplication) getApplication();
        Map<String, String> maps = new HashMap<>();
        maps.put("status", status);
        Map<String, String> params = ParamsUtil.splitParams(maps);
        addSubscription(HttpMethods.getInstance()
                .getApi()
                .reminder(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            HashMap<String, String> hashMap=new HashMap<>();
                            // Only "1" starts push in the application and saves the switch state
                            // as the PushSwitch preference that setView reads later. "0" only logs
                            // "close".
                            if (status.equals("0")) {
                                hashMap.put("status","close");
                            } else if (status.equals("1")) {
                                application.openPush();
                                SPUtil.saveData("PushSwitch", s_message.isChecked());
                                hashMap.put("status","open");
                            }
                            MobclickAgentUtil.onEvent(SignInActivity.this, "Checkinpage_reminderswitch", hashMap);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go only to the base subscriber, so the switch keeps whatever
                        // state it already shows.
                        super.onError(e);
                    }
                }));
    }

    /**
     * 申请成为会员
     */
    private void applyMember() {
        // Applies for membership after seven days. On success it shows the VIP dialog and posts
        // "updatePage" and "vipOpenSucceed" for other screens; a response without a parsable
        // ApplyMemberVo does nothing.
        Map<String, String> params = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance()
                .getApi()
                .applyMember(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            ApplyMemberVo applyMemberVo = JsonUtil.getSingleBean(json, ApplyMemberVo.class);
                            if (applyMemberVo != null) {
                                new SignVipHintDialog(SignInActivity.this, applyMemberVo).showDialog();
                                EventBus.getDefault().post("updatePage");
                                EventBus.getDefault().post("vipOpenSucceed");
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Index 0 to 5 maps to the six full day slots and 6 to the seventh, which has only a day
     * label. Status 2 marks a day as checked in and switches it to the checked-in drawables and
     * colours. Any other status leaves the current style, so a slot already restyled by an earlier
     * load is not reset.
     */
    private void setSignView(int position, SignPointsVo signPointsVo) {
        int signStatus = signPointsVo.getStatus();
        String points = signPointsVo.getPoints();
        String days = signPointsVo.getDays();
        if (position == 0) {
            if (signStatus == 2) {  //签到
                rl_one_day.setBackground(getResources().getDrawable(R.drawable.shape_dot4));
                iv_one_day.setImageDrawable(getResources().getDrawable(R.drawable.shape_dot6));
                tv_one_day_integral.setTextColor(getResources().getColor(R.color.color_E7BC6E));
                tv_one_day.setTextColor(getResources().getColor(R.color.color_A6ACB4));
            }
            // Points and day labels are set whatever the status, as text straight from the server.
            tv_one_day_integral.setText(points);
            tv_one_day.setText(days);
        } else if (position == 1) {
            if (signStatus == 2) {  //签到
                rl_two_day.setBackground(getResources().getDrawable(R.drawable.shape_dot4));
                iv_two_day.setImageDrawable(getResources().getDrawable(R.drawable.shape_dot6));
                tv_two_day_integral.setTextColor(getResources().getColor(R.color.color_E7BC6E));
                tv_two_day.setTextColor(getResources().getColor(R.color.color_A6ACB4));
            }
            tv_two_day_integral.setText(points);
            tv_two_day.setText(days);
        } else if (position == 2) {
            if (signStatus == 2) {  //签到
                rl_three_day.setBackground(getResources().getDrawable(R.drawable.shape_dot4));
                iv_three_day.setImageDrawable(getResources().getDrawable(R.drawable.shape_dot6));
                tv_three_day_integral.setTextColor(getResources().getColor(R.color.color_E7BC6E));
                tv_three_day.setTextColor(getResources().getColor(R.color.color_A6ACB4));
            }
            tv_three_day_integral.setText(points);
            tv_three_day.setText(days);
        } else if (position == 3) {
            if (signStatus == 2) {  //签到
                rl_four_day.setBackground(getResources().getDrawable(R.drawable.shape_dot4));
                iv_four_day.setImageDrawable(getResources().getDrawable(R.drawable.shape_dot6));
                tv_four_day_integral.setTextColor(getResources().getColor(R.color.color_E7BC6E));
                tv_four_day.setTextColor(getResources().getColor(R.color.color_A6ACB4));
            }
            tv_four_day_integral.setText(points);
            tv_four_day.setText(days);
        } else if (position == 4) {
            if (signStatus == 2) {  //签到
                rl_five_day.setBackground(getResources().getDrawable(R.drawable.shape_dot4));
                iv_five_day.setImageDrawable(getResources().getDrawable(R.drawable.shape_dot6));
                tv_five_day_integral.setTextColor(getResources().getColor(R.color.color_E7BC6E));
                tv_five_day.setTextColor(getResources().getColor(R.color.color_A6ACB4));
            }
            tv_five_day_integral.setText(points);
            tv_five_day.setText(days);
        } else if (position == 5) {
            if (signStatus == 2) {  //签到
                rl_six_day.setBackground(getResources().getDrawable(R.drawable.shape_dot4));
                iv_six_day.setImageDrawable(getResources().getDrawable(R.drawable.shape_dot6));
                tv_six_day_integral.setTextColor(getResources().getColor(R.color.color_E7BC6E));
                tv_six_day.setTextColor(getResources().getColor(R.color.color_A6ACB4));
            }
            tv_six_day_integral.setText(points);
            tv_six_day.setText(days);
        } else if (position == 6) {
            if (signStatus == 2) {  //签到
                // The seventh slot only greys its day text and never shows a points value.
                tv_seven_day.setTextColor(getResources().getColor(R.color.color_A6ACB4));
            }
            tv_seven_day.setText(days);
        }
    }

    private void setBar() {
        // Clears any bar set by the base class, then builds the inherited mImmersionBar:
        // transparent status bar with dark icons, white navigation bar, and pan mode so the
        // keyboard does not resize the layout.
        noImmersionBar();
        mImmersionBar = ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.color_ffffff)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mImmersionBar.init();
    }

    protected void initScrollView() {
        // Both heights are read as pixel sizes so they match getScrollY in onScrollChanged.
        headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_295);
        minHeaderHeight = getResources().getDimensionPixelSize(R.dimen.dp_70);
        sl_content.setOnScrollChangedListener(this);
        // The title starts fully transparent; onScrollChanged brings it in with RGB 68,68,68 as
        // the header scrolls away.
        tv_title.setTextColor(Color.argb(0, 4, 4, 4));
    }

    //滑动方法
    @Override
    public void onScrollChanged(NestedScrollView scrollView, int l, int top, int oldl, int oldt) {
        // Alpha rises linearly with scroll over en = headerHeight - minHeaderHeight. With en = 225
        // px: y 0 gives alpha 0; y 112.5 gives st/en 0.5, alpha 0.5 and text alpha 127; y 225 or
        // more makes st zero or negative, clamped to 0, so alpha is 1 and text alpha 255.
        float y = scrollView.getScrollY();
        float en = headerHeight - minHeaderHeight;
        float st = en - y;
        float alpha = 1.0f - Math.max(st / en, 0);
        iv_title_bg.setAlpha(alpha);
        alpha = alpha * 255;
        tv_title.setTextColor(Color.argb((int) (alpha), 68, 68, 68));
    }

    /**
     * Opens the system notification settings for this app. Android 8.0 and up use the standard
     * package extra; 5.0 to 7.1 pass the package and uid under the extra names used there; older
     * versions open the app details page.
     */
    private void gotoSet() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 26) {    // android 8.0
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {   // android 5.0
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        // Started with FLAG_ACTIVITY_NEW_TASK so settings opens as its own task; the user returns
        // to this activity, which triggers onResume.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }



    @Override
    public void onResume() {
        super.onResume();
        // After a trip to settings, the switch follows the real notification permission and the
        // server gets "1" or "0" to match. The flag is cleared so later resumes skip this.
        if(isGoSet){
            boolean isOpened = BaseUtil.isNotificationEnabled(this);
            if (!isOpened) {
                s_message.setChecked(false);
                reminder("0");
            } else {
                s_message.setChecked(true);
                reminder("1");
            }
            isGoSet=false;
        }
        MobclickAgent.onResume(this);
        if (permissionsUtil != null) {
            // Runs on every resume while permissionsUtil exists, including after a permission
            // screen opened from the share dialog.
            permissionsUtil.retryRequest();
        }
        // A reward reported while sharing is added to the shown total, for example 120 plus 10
        // gives 130. Only the label and popup change here; no request is made.
        if (shareRewardNum > 0) {
            availablePoints = availablePoints + shareRewardNum;
            tv_available_points.setText(getString(R.string.sign_in_integral_hint, String.valueOf(availablePoints)));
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
    protected void onDestroy() {
        // Releases the share SDK's resources tied to this activity.
        super.onDestroy();
        //分享
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes results on to the share SDK, which needs them to finish third-party share and
        // login flows started from this screen.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
