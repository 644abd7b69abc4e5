/*
 * Runs the screen for a team's reading plan that is still being prepared. It loads the plan by
 * teamId, then shows three things: the book now being read with its start and end dates, an
 * editable count of plan days, and a list of queued books that can be dragged. Each edit goes to
 * the server at once. A valid day count calls editPlan, a picked end date calls planResetTime, and
 * a confirmed deletion calls deleteBook; the save button sends the queue order through planSort.
 * The shared flag isUpData records any successful change, and leaving by back posts
 * TeamRelevantEvent code 4 so subscribers reload. Add, create and code 4 events clear the list and
 * fetch it again.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.PlanBookHolder;
import com.elnora.read.bean.CoReadPlanBean;
import com.elnora.read.bean.PlanBookBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.DeletePlanBookEvent;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.OnRecyclerItemClickListener;
import com.elnora.read.widget.ReadPlanRecyItemCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//准备中的计划
public class CoReadPlanActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_co_reading_plan)
    RecyclerView rlv_co_reading_plan;
    @BindView(R.id.ll_plan_add_book)
    LinearLayout ll_plan_add_book;
    @BindView(R.id.et_plan_day)
    EditText et_plan_day;
    @BindView(R.id.ll_being_book)
    LinearLayout ll_being_book;
    @BindView(R.id.iv_book_cover)
    ImageView iv_book_cover;
    @BindView(R.id.tv_book_name)
    TextView tv_book_name;
    @BindView(R.id.tv_time_start_end)
    TextView tv_time_start_end;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_plan_desc)
    TextView tv_plan_desc;
    @BindView(R.id.rl_detail)
    RelativeLayout rl_detail;
    @BindView(R.id.tv_author)
    TextView tv_author;

    /**
     * planId and teamId come from the launching intent, ebookId is set by the latest
     * DeletePlanBookEvent, planDays holds the trimmed text last typed into et_plan_day, and
     * defaultWords comes from the server and is forwarded to AddPlanBookActivity.
     */
    private String planId, teamId, ebookId, planDays, defaultWords;
    private ModelRecyclerAdapter adapter;
    /**
     * Backing list shared with the adapter and the drag callback; whatever order it holds when
     * save is tapped is the order planSort sends. setData only appends to it, so callers of
     * getData must clear it first.
     */
    private final List<PlanBookBean> planBookList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * Set by any successful edit, sort, reset, delete or refresh event; when true, leaving the
     * screen posts TeamRelevantEvent code 4 so other screens reload.
     */
    private boolean isUpData;
    /**
     * Milliseconds; seeded from the reading book in setData, replaced after a successful
     * planResetTime, and used as the picker's preselected date.
     */
    private long overTime;//最后结束时间
    private CoReadPlanBean coReadPlanBean;
    private TimePickerView pvTime;
    private PlanBookBean readingBook;
    /**
     * Built on save by appending each book id plus a comma, so starting empty, ids 12 and 7 give
     * "12,7,".
     */
    private String strBookIdList = "";
    /**
     * Upper bound from the server, checked in the text watcher before any editPlan call.
     */
    private int maxPlanDays;
    /**
     * The reading book's id, sent as planBookId when its end date is reset.
     */
    private int bookId;
    /**
     * Compared with the new text so the watcher only submits real changes; setData seeds it before
     * calling setText.
     */
    private String mPlanDays = "";//上次修改计划

    @Override
    public void init(Bundle savedInstanceState) {
        // The guard skips a second registration; EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        teamId = intent.getStringExtra("teamId");
        planId = intent.getStringExtra("planId");
        // Views and the adapter must exist before getData, because its callback writes into them
        // through setData.
        initView();
        initRecyclerView();
        getData();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_co_read_plan;
    }

    private void initView() {
        tv_title.setText("读书计划");
        tv_detail.setText("查看往期共读");

        et_plan_day.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                planDays = et_plan_day.getText().toString().trim();
                if (!BaseUtil.isEmpty(planDays)) {
                    if (!planDays.equals(mPlanDays)) {//修改的时间和之前记录的时间不一样才能提交
                        // mPlanDays is updated before validation, so typing the same rejected
                        // value again does not repeat the toast or the request.
                        mPlanDays = planDays;
                        int days = Integer.parseInt(planDays);
                        if (days == 0) {
                            ToastUtils.showShort("请输入正确的共读时长");
                            return;
                        }
                        if (days > maxPlanDays) {
                            ToastUtils.showShort("超出最大共读时长");
                            return;
                        }
                        savePlan();
                    }
                }
            }
        });
    }

    /**
     * The double-click check keys on the view id, so a second quick tap on the same control is
     * dropped.
     */
    @OnClick({R.id.rl_back, R.id.ll_plan_add_book, R.id.tv_save_plan, R.id.ll_modify_book_time, R.id.rl_detail})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                // The back arrow and the hardware back key share this rule: post the refresh event
                // only if something changed.
                if (isUpData) {
                    EventBus.getDefault().post(new TeamRelevantEvent(4, teamId));
                }
                finish();
                break;
            case R.id.ll_plan_add_book:
                Intent intent = new Intent(this, AddPlanBookActivity.class);
                intent.putExtra("teamId", teamId);
                intent.putExtra("planId", planId);
                intent.putExtra("defaultWords", defaultWords);
                startActivity(intent);
                break;
            case R.id.rl_detail:
                Intent intentHis = new Intent(this, PastReadActivity.class);
                intentHis.putExtra("teamId", teamId);
                intentHis.putExtra("planId", planId);
                startActivity(intentHis);
                break;
            case R.id.tv_save_plan:
                // A non-empty queue sends its order; planSort posts the refresh event itself on
                // success. finish() runs right away and does not wait for that response.
                if ((planBookList != null && planBookList.size() > 0)) {
                    for (int i = 0; i < planBookList.size(); i++) {
                        strBookIdList = strBookIdList + planBookList.get(i).getBookId() + ",";
                    }
                    planSort();
                } else {
                    if (isUpData) {
                        EventBus.getDefault().post(new TeamRelevantEvent(4, teamId));
                    }
                }
                finish();
                break;
            case R.id.ll_modify_book_time:
                selectTime();
                break;
        }
    }

    /**
     * Builds a dialog picker showing only year, month and day, preselected at overTime. Tapping
     * the custom finish button calls returnData, which fires onTimeSelect and sends planResetTime;
     * cancel only dismisses.
     */
    private void selectTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Keeps today's year and month but moves to day 1, so the earliest selectable date is the
        // start of the current month.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), 1);
        selectedDate.setTimeInMillis(overTime);
        // Months in Calendar start at 0, so 11 is December and the range ends on the last day of
        // the year 3000.
        endDate.set(3000, 11, 31);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                planResetTime(date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)// default is true
                .isCyclic(false)// 是否循环滚动 default is true
                .setBgColor(getResources().getColor(R.color.transparent))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间的label , 默认不是，隐藏文字时用到
                .isDialog(true)//是否显示为对话框样式
                .setLunarCalendar(false)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // These ids are looked up in the custom picker layout passed to
                        // setLayoutRes, not in the activity layout.
                        final TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvTitle.setText("修改本期共读结束日期");
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
                })
                .build();

        pvTime.show();
    }

    private String getTime(Date date) {
        // Pattern gives a four-digit year, two-digit month and two-digit day separated by dots,
        // used for the new end date in the time label.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }

    private void initRecyclerView() {
        rlv_co_reading_plan.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // PlanBookHolder binds each row, and the adapter reads planBookList directly, so changes
        // to the list show after a notify call.
        adapter = new ModelRecyclerAdapter<>(PlanBookHolder.class, planBookList);
        rlv_co_reading_plan.setAdapter(adapter);
        // Nested scrolling is turned off so the list scrolls with the enclosing layout instead of
        // on its own.
        rlv_co_reading_plan.setNestedScrollingEnabled(false);
        rlv_co_reading_plan.setHasFixedSize(true);
        // The callback gets the adapter so that drag gestures act on the rows it shows; the item
        // click and long-click handlers below do nothing.
        ReadPlanRecyItemCallback myItemTouchHelperCallback = new ReadPlanRecyItemCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(myItemTouchHelperCallback);
        touchHelper.attachToRecyclerView(rlv_co_reading_plan);
        rlv_co_reading_plan.addOnItemTouchListener(new OnRecyclerItemClickListener(rlv_co_reading_plan) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        rlv_co_reading_plan.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button finishes without posting the refresh event, unlike the back
        // arrow and the back key.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches planInfo for teamId alone; the plan id from the intent is not sent. The loading
     * dialog shows on start and is dismissed in both onNext and onError.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);

        Map<String, String> requestParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().planInfo(requestParams)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            String json = JsonUtil.createJson(response.getAttachment());
                            // The response attachment is turned back into JSON and then parsed
                            // into CoReadPlanBean, which setData reads.
                            coReadPlanBean = JsonUtil.getSingleBean(json, CoReadPlanBean.class);
                            int historyCount = coReadPlanBean.getHistoryCount();
                            defaultWords = coReadPlanBean.getDefaultWords();
                            // The entry for past readings is shown only when the server reports at
                            // least one earlier plan.
                            if (historyCount > 0) {
                                rl_detail.setVisibility(View.VISIBLE);
                            } else {
                                rl_detail.setVisibility(View.GONE);
                            }
                            setData();
                        } else {
                            ToastUtils.showShort(response.getMessage());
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
     * Sends the new day count with no loading dialog. On success it only sets isUpData, and
     * failures show the server message.
     */
    private void savePlan() {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        params.put("planId", planId);
        params.put("planDays", planDays);

        Map<String, String> requestParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().editPlan(requestParams)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            isUpData = true;
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Sends the comma-joined ids as planBookIds. On success it posts refresh code 4 and sets
     * isUpData.
     */
    private void planSort() {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        params.put("planId", planId);
        params.put("planBookIds", strBookIdList);

        Map<String, String> requestParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().planPrepareBookSort(requestParams)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            EventBus.getDefault().post(new TeamRelevantEvent(4, teamId));
                            isUpData = true;
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * The new end date goes as epoch milliseconds in a string, together with bookId as planBookId.
     * readingBook must be non-null, since onNext reads its start time to rebuild the label.
     */
    private void planResetTime(Date date) {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        params.put("planId", planId);
        params.put("planBookId", String.valueOf(bookId));
        params.put("overTime", String.valueOf(date.getTime()));

        Map<String, String> requestParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().planResetTime(requestParams)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            isUpData = true;
                            // overTime and the label change only after the server accepts the
                            // date, so a failed request leaves the old end date in place.
                            overTime = date.getTime();
                            tv_time_start_end.setText(getString(R.string.co_read_time, DateUtils.getToStringYMD3(readingBook.getStartTime()), getTime(date)));
                        } else {
                            ToastUtils.showShort(response.getMessage());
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
     * Deletes the book whose id was stored from the last DeletePlanBookEvent, then edits the local
     * list instead of reloading.
     */
    private void deleteBook() {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        params.put("planId", planId);
        params.put("planBookId", ebookId);

        Map<String, String> requestParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().deleteBook(requestParams)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // Ids are compared as strings, and only the first match is removed
                            // before a full adapter refresh.
                            for (int i = 0; i < planBookList.size(); i++) {
                                if (String.valueOf(planBookList.get(i).getBookId()).equals(ebookId)) {
                                    planBookList.remove(i);
                                    break;
                                }
                            }
                            adapter.notifyDataSetChanged();
                            isUpData = true;
                        } else {
                            ToastUtils.showShort(response.getMessage());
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
     * Fills the screen from coReadPlanBean, so getData must have parsed it first. A missing
     * reading book hides that section, and an empty or null queue hides the list.
     */
    private void setData() {
        maxPlanDays = coReadPlanBean.getMaxPlanDays();
        tv_plan_desc.setText(coReadPlanBean.getProposalPlanDaysDesc());
        int planDay = coReadPlanBean.getPlan().getPlanDays();
        // Set before setText, so the watcher that setText triggers sees an equal value and does
        // not send editPlan back to the server.
        mPlanDays = String.valueOf(planDay);
        et_plan_day.setText(String.valueOf(planDay));
        readingBook = coReadPlanBean.getReadingBook();

        if (readingBook != null) {
            ll_being_book.setVisibility(View.VISIBLE);
            bookId = readingBook.getBookId();
            tv_book_name.setText(readingBook.getBookTitle());
            String author = readingBook.getBookAuthor();
            if (!BaseUtil.isEmpty(author)) {
                tv_author.setText(getString(R.string.co_read_reader, author));
                tv_author.setVisibility(View.VISIBLE);
            } else {
                tv_author.setVisibility(View.GONE);
            }
            overTime = readingBook.getOverTime();
            tv_time_start_end.setText(getString(R.string.co_read_time, DateUtils.getToStringYMD3(readingBook.getStartTime()), DateUtils.getToStringYMD3(overTime)));
            Glide.with(this).load(readingBook.getBookCover()).placeholder(R.mipmap.img_cover_default).into(iv_book_cover);
        } else {
            ll_being_book.setVisibility(View.GONE);
        }
        List<PlanBookBean> prepareList = coReadPlanBean.getPrepareBookList();
        if (prepareList != null && prepareList.size() > 0) {
            // Appends rather than replaces, which is why every reload path clears planBookList
            // first.
            planBookList.addAll(prepareList);
            adapter.notifyDataSetChanged();
            rlv_co_reading_plan.setVisibility(View.VISIBLE);
        } else {
            rlv_co_reading_plan.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamRelevantEvent event) {
        if (event.getEvent() == 4) {
            isUpData = true;
            planBookList.clear();
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("upDateAddBook") || event.equals("upDateCreateBook")) {
            isUpData = true;
            planBookList.clear();
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePlanBookEvent event) {
        ebookId = event.getEbookId();
        CommonDialog dialog = new CommonDialog(this, null, "确认删除该书籍？", "确定", "取消", new CommonDialog.OnCallBack() {
            @Override
            public void confirm() {
                deleteBook();
            }

            @Override
            public void cancel() {
            }
        });
        dialog.showDialog();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() ==
                KeyEvent.ACTION_UP) {
            if (isUpData) {
                EventBus.getDefault().post(new TeamRelevantEvent(4, teamId));
            }
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the analytics session for this screen, paired with the onResume call below.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in init, so no events
        // reach a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
