/*
 * Lets the user create a new co-reading live event or edit an existing one, depending on whether
 * an event object arrived in the launching Intent. init reads the Intent extras, and initView
 * either fills the form from that object (edit mode) or leaves it blank (create mode), then wires
 * the character counters. The start time comes only from a time picker and is kept as epoch
 * milliseconds in startTime. The save button validates the form and then calls editEvent or
 * createEvent, and both send the form to the server as a string map. On success, create opens the
 * book-editing screen for the new event while edit broadcasts an update on EventBus, and both then
 * close this screen.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elnora.read.R;
import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.ActivityRelevantEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建共读直播
 */

public class CreateEventActivity extends BaseActivity {

    /**
     * Header text; initView sets it to the create or the edit caption.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_title)
    EditText et_title;
    /**
     * Shows the title length as "n/30", kept current by the watcher added in initView.
     */
    @BindView(R.id.tv_title_max)
    TextView tv_title_max;
    @BindView(R.id.rl_start_time)
    RelativeLayout rl_start_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    /**
     * Holds the expected duration as text; its trimmed contents are sent unchanged as
     * estimatedTime and must parse as a long above zero to pass save.
     */
    @BindView(R.id.et_end_time)
    EditText et_end_time;
    @BindView(R.id.et_description)
    EditText et_description;
    @BindView(R.id.tv_description_max)
    TextView tv_description_max;
    @BindView(R.id.rl_watch_status)
    RelativeLayout rl_watch_status;
    @BindView(R.id.s_message)
    Switch s_message;

    /**
     * The custom Finish and Cancel buttons in selectTime read this field, which is assigned once
     * build() returns and before any of those clicks can happen.
     */
    private TimePickerView pvTime;
    /**
     * Chosen start in epoch milliseconds; 0 means no time has been chosen yet, which save rejects.
     * It is set by the picker or, in edit mode, from the event's prepareTime.
     */
    private long startTime;
    /**
     * Trimmed text of et_end_time, captured at save time and sent as estimatedTime.
     */
    private String endTime;
    private LoadingDialog loadingDialog;
    /**
     * Group id from the Intent; sent with both the create and the edit request and passed on to
     * the next screen.
     */
    private String teamId;
    /**
     * Trimmed text of et_title, captured at save time and sent as activityTitle.
     */
    private String teamTitle;
    /**
     * Non-null means edit mode: initView prefills the form from it and save calls editEvent
     * instead of createEvent.
     */
    private CoReadActivityVo eventBean;
    /**
     * Set only in edit mode, from eventBean's id, and sent with the edit request.
     */
    private String activityId;
    /**
     * -1 when the extra is missing; the value 1 locks the start time in initView.
     */
    private int activityStatus;
    /**
     * When true, a successful create also posts "finishEventManage" on EventBus.
     */
    private boolean isEventManage;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_create_event;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Created here so that createEvent's callbacks can show and dismiss it.
        loadingDialog = new LoadingDialog(this);
        teamId = intent.getStringExtra("teamId");//群id
        eventBean = (CoReadActivityVo) intent.getSerializableExtra("eventBean");//活动详情
        activityStatus = intent.getIntExtra("activityStatus", -1);//活动状态
        isEventManage = intent.getBooleanExtra("isEventManage", false);//是否是管理活动
        // Must run after the extras are read, since it branches on eventBean and activityStatus.
        initView();
    }

    @OnClick({R.id.rl_back, R.id.rl_start_time, R.id.tv_save_event})
    public void onViewClicked(View view) {
        // Repeated taps on the same view are dropped, so one save tap sends one request.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                // Leaving asks for confirmation first; cancel does nothing and keeps the user on
                // the form.
                new CommonDialog(this, null, "现在返回将丢失已编辑的内容，确认返回？", "确定", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        finish();
                    }

                    @Override
                    public void cancel() {
                    }
                }).showDialog();
                break;
            case R.id.rl_start_time://预计开始时间
                selectTime();
                break;
            // The checks run in order and stop at the first failure with a toast: title present,
            // start time chosen, start time not before DateUtils.getZeroClockTimestamp(), duration
            // present, and duration greater than zero. For example, a duration of "0" passes the
            // empty check but fails the last one.
            case R.id.tv_save_event:
                teamTitle = et_title.getText().toString().trim();
                if (BaseUtil.isEmpty(teamTitle)) {
                    ToastUtils.showShort("请填写共读直播标题");
                    return;
                }
                if (startTime == 0) {
                    ToastUtils.showShort("请填写预计开始时间");
                    return;
                }
                long zeroClockTimestamp = DateUtils.getZeroClockTimestamp();
                if (startTime < zeroClockTimestamp) {
                    ToastUtils.showShort("时间设置错误");
                    return;
                }
                endTime = et_end_time.getText().toString().trim();
                if (BaseUtil.isEmpty(endTime)) {
                    ToastUtils.showShort("请填写预计持续时间");
                    return;
                }
                if (Long.parseLong(endTime) <= 0) {
                    ToastUtils.showShort("预计持续时间不能是0");
                    return;
                }
                // The mode is decided by eventBean alone, so the values collected above feed the
                // same request fields either way.
                if (eventBean != null) {
                    editEvent();
                } else {
                    createEvent();
                }
                break;
        }
    }

    /**
     * 选择时间
     */
    private void selectTime() {
        // The picker opens on the current time, or on the previously chosen start if one exists.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        final Calendar startDate = Calendar.getInstance();//设置开始时间
        Calendar endDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH);
        // The range starts on the 1st of the current month, so earlier months cannot be picked; on
        // 15 March the earliest pickable day is 1 March.
        startDate.set(year, month, 1);
        // Calendar months are zero-based, so 11 is December and the latest date is 31 December
        // 3000.
        endDate.set(3000, 11, 31);//设置终点时间
        //时间选择器 ，自定义布局
        if (startTime != 0) {
            selectedDate.setTimeInMillis(startTime);//设置选中时间
        }
        // This listener runs only when returnData is called from the custom Finish button; it
        // stores the chosen time and shows it in the dark text colour.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startTime = date.getTime();
                tv_start_time.setText(getTime(date));
                tv_start_time.setTextColor(getResources().getColor(R.color.color_202020));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setOutSideCancelable(false)// 点击外部不消失
                .isCyclic(false)// 是否循环滚动
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBgColor(getResources().getColor(R.color.transparent))
                .isDialog(true)//是否显示为对话框样式
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own title and buttons, so these ids must
                        // exist in pickerview_custom_options.
                        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvTitle.setText("选择时间");
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect before the dialog closes; Cancel
                                // dismisses without it, so startTime stays unchanged.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                    }
                }).build();
        pvTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Shows month, day, hour and minute only, e.g. 03-15 14:30, without the year, using the
        // device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        return format.format(date);
    }

    private void initView() {
        // In edit mode every field is filled from the event and startTime takes its prepareTime,
        // so save's start-time check passes without opening the picker.
        if (eventBean != null) {
            tv_title.setText("共读直播信息");
            String activityTitle = eventBean.getActivityTitle();
            et_title.setText(activityTitle);
            // Seeds the counter, because the watcher below is added after setText and does not
            // fire for this initial text.
            tv_title_max.setText(activityTitle.length() + "/30");

            long prepareTime = eventBean.getPrepareTime();
            startTime = prepareTime;
            tv_start_time.setText(DateUtils.getToStringMDHM(prepareTime));
            tv_start_time.setTextColor(getResources().getColor(R.color.color_202020));

            // The duration is shown as its plain number so it can be saved back unchanged.
            et_end_time.setText(String.valueOf(eventBean.getEstimatedTime()));

            String activityDesc = eventBean.getActivityDesc();
            // The description is optional; when it is empty, the counter keeps whatever the layout
            // shows.
            if (!BaseUtil.isEmpty(activityDesc)) {
                et_description.setText(activityDesc);
                tv_description_max.setText(activityDesc.length() + "/500");
            }
            activityId = String.valueOf(eventBean.getActivityId());
            // While activityStatus is 1 the start time cannot be changed: the row stops taking
            // clicks and the text turns grey.
            if (activityStatus == 1) {
                //直播中
                rl_start_time.setClickable(false);
                tv_start_time.setTextColor(getResources().getColor(R.color.color_A7A7A7));
            } else {
                rl_start_time.setClickable(true);
                tv_start_time.setTextColor(getResources().getColor(R.color.color_202020));
            }

        } else {
            tv_title.setText("创建共读直播");
            rl_start_time.setClickable(true);
            tv_start_time.setTextColor(getResources().getColor(R.color.color_202020));
        }
        // The counters track each field's length; the text shows the limit, but these watchers do
        // not enforce it.
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_title_max.setText(s.length() + "/30");
            }
        });
        et_description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_description_max.setText(s.length() + "/500");
            }
        });
        // Lets the description box scroll its own text inside the scrolling page.
        et_description.setOnTouchListener((v, event) -> {
            //getParent()请求ScrollView不拦截触摸事件
            v.getParent().requestDisallowInterceptTouchEvent(true);
            //停止滚动后要允许ScrollView拦截，否则无法滚动
            if (MotionEvent.ACTION_UP == event.getAction()) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false leaves the touch to the EditText's normal handling.
            return false;
        });
    }

    /**
     * 创建活动
     */
    private void createEvent() {
        // The description may be empty, in which case an empty string is sent.
        String intro = et_description.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("activityTitle", teamTitle);
        map.put("activityDesc", intro);
        map.put("prepareTime", String.valueOf(startTime));
        map.put("estimatedTime", endTime);
        // Only create sends usePlanType, fixed at 0, and it sends no activityId.
        map.put("usePlanType", "0");
        Map<String, String> stringStringMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().actCreate(stringStringMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        loadingDialog.dismiss();
                        if (responseModel.isOk()) {
                            // Reads the new event's id from the response attachment so it can be
                            // handed to the next screen.
                            int activityId = JsonUtil.getIntVal(JsonUtil.createJson(responseModel.getAttachment()), "activityId");
                            if (isEventManage) {
                                // Posted before the next screen starts, so subscribers can close
                                // the management screen.
                                EventBus.getDefault().post("finishEventManage");
                            }
                            Intent intent = new Intent(CreateEventActivity.this, EditEventBookActivity.class);
                            intent.putExtra("teamId", teamId);
                            intent.putExtra("activityId", String.valueOf(activityId));
                            // Tells the book screen that it follows a fresh creation.
                            intent.putExtra("isCreateEvent", true);
                            startActivity(intent);
                            // Closing here keeps the user from going back to the filled form once
                            // the event exists.
                            finish();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        // Dismisses the dialog first, then lets the base subscriber handle the
                        // error.
                        super.onError(e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog shows once the request starts and is dismissed in
                        // both onNext and onError.
                        loadingDialog.show();
                    }
                }));
    }

    /**
     * 编辑直播活动
     */
    private void editEvent() {
        String intro = et_description.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        // Differs from create by sending activityId and no usePlanType.
        map.put("activityId", activityId);
        map.put("activityTitle", teamTitle);
        map.put("activityDesc", intro);
        map.put("prepareTime", String.valueOf(startTime));
        map.put("estimatedTime", endTime);
        Map<String, String> stringStringMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().actEdit(stringStringMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // Type 4, with the group and event ids, is broadcast so that
                            // subscribers tied to this event can react to the edit.
                            EventBus.getDefault().post(new ActivityRelevantEvent(4, teamId, activityId));
                            finish();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                }));
    }
}
