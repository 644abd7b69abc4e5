/*
 * Screen for finding books and adding them to a reading plan or to an activity, depending on
 * whether an activityId extra is present. init reads the intent extras, builds the list and search
 * box, and in activity mode loads a default paged book list right away; in plan mode the list
 * stays empty until the user searches. Three loaders (search, searchActBook, bookAllForAct) share
 * planBookList, pageNo, strSearch and recType, and each sets recType so that load-more and the add
 * request go to the matching endpoint. Adds are triggered by an AddPlanBookEvent received over
 * EventBus, and a successful add posts the string "upDateAddBook". The activity registers with
 * EventBus in init and unregisters in onDestroy.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.SearchPlanBookHolder;
import com.elnora.read.bean.PlanBookBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.AddPlanBookEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.MyContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddPlanBookActivity extends BaseActivity {

    @BindView(R.id.ll_create_book)
    LinearLayout ll_create_book;
    @BindView(R.id.ed_search)
    EditText ed_search;
    @BindView(R.id.rlv_plan_book)
    RecyclerView rlv_plan_book;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_book_title)
    TextView tv_book_title;
    @BindView(R.id.tv_create_book)
    TextView tv_create_book;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    /**
     * Built once over planBookList; setObject switches its mode to the current recType so rows
     * render for the active list type.
     */
    private ModelRecyclerAdapter adapter;
    /**
     * The adapter holds this same list instance, so the loaders clear and append to it in place
     * and then notify; reassigning it would detach the adapter.
     */
    private List<PlanBookBean> planBookList = new ArrayList<>();

    private LoadingDialog loadingDialog;//加载loading
    /**
     * teamId, planId and activityId come from intent extras; a non-empty activityId puts the
     * screen in activity mode throughout.
     */
    private String teamId;
    private String planId;
    private String activityId;

    /**
     * Used only as the search box hint when non-empty.
     */
    private String defaultWords;
    /**
     * When true, a successful activity add opens EventManageActivity before this screen finishes.
     */
    private boolean isCreateEvent;

    /**
     * Each loader overwrites this when it starts, so it names the last list type requested, and
     * both load-more and onMessageEvent branch on it.
     */
    private String recType = "0";//0：搜索，1：默认的，2：活动下的计划书列表

    /**
     * One-based page index, sent with a page size of 10; searchHandle resets it to 1 and load-more
     * increments it before requesting.
     */
    private int pageNo = 1;
    /**
     * The keyword is reused as the keys parameter for every later load-more page of the same
     * search.
     */
    private String strSearch;//记录搜索的

    @Override
    public int getContentViewResId() {
        return R.layout.activity_add_plan_book;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // init from throwing.
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        loadingDialog = new LoadingDialog(this);

        Intent intent = getIntent();
        teamId = intent.getStringExtra("teamId");
        planId = intent.getStringExtra("planId");
        activityId = intent.getStringExtra("activityId");
        isCreateEvent = intent.getBooleanExtra("isCreateEvent", false);
        defaultWords = intent.getStringExtra("defaultWords");

        // The list must be set up first, because the adapter is created here and bookAllForAct
        // below uses it.
        initRecyclerView();
        initView();
        initEditText();

        // Activity mode shows a default list at once; plan mode leaves the list empty until a
        // search.
        if (!BaseUtil.isEmpty(activityId))//活动下
            bookAllForAct();
    }

    private void initView() {
        tv_title.setText("添加书籍");
        if (!BaseUtil.isEmpty(defaultWords))
            ed_search.setHint(defaultWords);
    }

    private void initEditText() {
        ed_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search and is consumed; other actions
                // return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchHandle();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The no-network layout works as a retry button, running the same search as the search tap.
     */
    @OnClick({R.id.rl_back, R.id.tv_create_book, R.id.tv_search, R.id.ll_no_network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no_network:
            case R.id.tv_search:
                // Hides the soft keyboard before searching.
                BaseUtil.showKeyboard(this, false);
                searchHandle();
                break;
            case R.id.rl_back:
                finish();
                break;
            // Forwards the team context to the create screen; planId and activityId are added only
            // when non-empty. onMessageEvent(String) closes this screen when "upDateCreateBook"
            // arrives.
            case R.id.tv_create_book: {
                Intent intent = new Intent(this, CreatePlanBookActivity.class);
                intent.putExtra("teamId", teamId);
                if (!BaseUtil.isEmpty(planId))
                    intent.putExtra("planId", planId);
                if (!BaseUtil.isEmpty(activityId)) {//活动下
                    intent.putExtra("activityId", activityId);
                    intent.putExtra("isCreateEvent", isCreateEvent);
                }
                startActivity(intent);
                break;
            }
        }
    }


    private void searchHandle() {
        // Trimming makes a whitespace-only entry count as empty, so it is rejected by the toast
        // below.
        String keyword = ed_search.getText().toString().trim();//搜索词

        if (BaseUtil.isEmpty(keyword)) {
            ToastUtils.showShort("搜索内容不能为空");
            return;
        }

        // Submitting the same keyword again does nothing unless the no-network layout is showing,
        // so the list and page index stay as they are.
        if (!BaseUtil.isEmpty(strSearch) && strSearch.equals(keyword) && ll_no_network.getVisibility() != View.VISIBLE)//重复搜索
            return;

        // A new keyword starts over: the no-more-data flag from an earlier search is cleared, and
        // page 1 makes the loader clear the list before adding results.
        strSearch = keyword;
        refreshLayout.setNoMoreData(false);
        pageNo = 1;
        // Activity mode searches within the activity; otherwise the plan search runs.
        if (!BaseUtil.isEmpty(activityId)) {//活动下
            searchActBook();
        } else {//计划书
            search();
        }
    }

    private void initRecyclerView() {
        rlv_plan_book.setLayoutManager(new MyContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The double cast lets the holder class be passed as the adapter's generic holder type;
        // recType starts at "0" here and is later changed with setObject.
        adapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) SearchPlanBookHolder.class, planBookList, recType);
        rlv_plan_book.setAdapter(adapter);
        rlv_plan_book.setNestedScrollingEnabled(false);//关闭展开滑动的效果
        rlv_plan_book.setHasFixedSize(false);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; when the response is not ok, the
                // loaders decrement it again, so a failed page is fetched again on the next
                // load-more.
                pageNo++;
                // Paging continues the source last loaded; for example, after searchActBook sets
                // recType to "2", a load-more fetches page 2 of the activity search.
                if (recType.equals("0")) {//搜索
                    search();
                } else if (recType.equals("1")) {//默认的
                    bookAllForAct();
                } else {//活动下的计划书列表
                    searchActBook();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddPlanBookEvent event) {
        if (recType.equals("0")) {
            loadingDialog.show();
            searchAdd(event.getEbookId(), event.getPosition());
        } else if (recType.equals("1")) {
            actPlanBookAdd(event.getEbookId(), event.getPlanId());
        } else {
            searchAddActBook(event.getEbookId());
        }
    }

    //搜索书籍
    private void search() {
        // The adapter's mode is switched before any results arrive, so rows on screen render for
        // this list type.
        adapter.setObject("0");
        recType = "0";

        // The query map goes through ParamsUtil.splitParams before it is sent as the request
        // parameters.
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("planId", planId);
        map.put("keys", strSearch);
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(10));
        Map<String, String> params = ParamsUtil.splitParams(map);

        addSubscription(HttpMethods.getInstance().getApi()
                .planSearch(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // No dialog appears while the refresh layout's own header or footer is
                        // open, as during load-more, so only one progress indicator shows.
                        if (!refreshLayout.getState().isOpening)
                            loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // Any response, ok or not, hides the no-network layout.
                        ll_no_network.setVisibility(View.GONE);

                        // The first page clears the list before the ok check, so a failed first
                        // page leaves it empty; the notify in the failure branch then redraws the
                        // empty list.
                        if (pageNo == 1)
                            planBookList.clear();

                        if (response.isOk()) {//请求成功
                            String list = JsonUtil.getStringVal(JsonUtil.createJson(response.getAttachment()), "list");
                            List<PlanBookBean> planBookListTemp = JsonUtil.getBeanList(list, PlanBookBean.class);

                            // A non-empty page shows the list; an empty first page shows the
                            // create-book prompt instead, and an empty later page marks the end of
                            // data.
                            if (planBookListTemp.size() > 0) {
                                planBookList.addAll(planBookListTemp);

                                adapter.notifyDataSetChanged();
                                refreshLayout.setEnableLoadMore(true);
                                ll_create_book.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                tv_book_title.setVisibility(View.VISIBLE);
                            } else {
                                if (pageNo == 1) {
                                    ll_create_book.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                    tv_book_title.setVisibility(View.GONE);
                                    refreshLayout.setEnableLoadMore(false);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            adapter.notifyDataSetChanged();
                            // Example: a failed request for page 3 sets pageNo back to 2, so the
                            // next load-more asks for page 3 again.
                            if (pageNo > 1) pageNo--;
                        }

                        // Both indicators are finished on every response, so the footer never
                        // stays spinning.
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);

                        // Showing the no-network layout also lets searchHandle run the same
                        // keyword again, since its repeat check only applies while this layout is
                        // hidden.
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setVisibility(View.GONE);
                        ll_create_book.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    //活动下搜索
    private void searchActBook() {
        // Same flow as search, but scoped by activityId instead of planId, with its own header
        // text.
        adapter.setObject("2");
        recType = "2";

        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("activityId", activityId);
        map.put("keys", strSearch);
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(10));
        Map<String, String> params = ParamsUtil.splitParams(map);

        addSubscription(HttpMethods.getInstance().getApi()
                .searchActBook(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (!refreshLayout.getState().isOpening)
                            loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        ll_no_network.setVisibility(View.GONE);

                        if (pageNo == 1)
                            planBookList.clear();

                        if (response.isOk()) {//请求成功
                            String list = JsonUtil.getStringVal(JsonUtil.createJson(response.getAttachment()), "list");
                            List<PlanBookBean> planBookListTemp = JsonUtil.getBeanList(list, PlanBookBean.class);

                            if (planBookListTemp.size() > 0) {
                                planBookList.addAll(planBookListTemp);

                                adapter.notifyDataSetChanged();
                                ll_create_book.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                tv_book_title.setVisibility(View.VISIBLE);

                                tv_book_title.setVisibility(View.VISIBLE);
                                // The header text and size are set here because bookAllForAct uses
                                // the same view with different text at size 16.
                                tv_book_title.setText("点击书籍即可完成添加");
                                tv_book_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));

                                refreshLayout.setEnableLoadMore(true);
                            } else {
                                if (pageNo == 1) {
                                    ll_create_book.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                    tv_book_title.setVisibility(View.GONE);
                                    refreshLayout.setEnableLoadMore(false);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            adapter.notifyDataSetChanged();
                            if (pageNo > 1) pageNo--;
                        }

                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);

                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setVisibility(View.GONE);
                        ll_create_book.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    //默认书籍列表
    private void bookAllForAct() {
        // Lists the activity's default books with no keyword. It appends without clearing, and is
        // first called from init while the list is still empty.
        adapter.setObject("1");
        recType = "1";

        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("activityId", activityId);
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(10));
        Map<String, String> params = ParamsUtil.splitParams(map);

        addSubscription(HttpMethods.getInstance().getApi()
                .bookAllForAct(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (!refreshLayout.getState().isOpening)
                            loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {//请求成功
                            String list = JsonUtil.getStringVal(JsonUtil.createJson(response.getAttachment()), "list");
                            List<PlanBookBean> planBookListTemp = JsonUtil.getBeanList(list, PlanBookBean.class);

                            if (planBookListTemp.size() > 0) {
                                planBookList.addAll(planBookListTemp);

                                adapter.notifyDataSetChanged();
                                refreshLayout.setVisibility(View.VISIBLE);
                                tv_book_title.setVisibility(View.VISIBLE);

                                // Labels this list with its own header and larger text size.
                                tv_book_title.setText("共读书籍");
                                tv_book_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));

                                refreshLayout.setEnableLoadMore(true);
                            } else {
                                if (pageNo == 1) {
                                    refreshLayout.setVisibility(View.GONE);
                                    tv_book_title.setVisibility(View.GONE);
                                    refreshLayout.setEnableLoadMore(false);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            if (pageNo > 1) pageNo--;
                        }

                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors here only stop the indicators and disable load-more; the
                        // no-network and create-book layouts are left as they are.
                        super.onError(e);
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);

                        refreshLayout.setEnableLoadMore(false);
                    }
                }));
    }

    //计划书添加
    private void searchAdd(final String ebookId, final int position) {
        // Adds one book to the plan given by the planId field; position is the row index in
        // planBookList used to mark it added.
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("planId", planId);
        map.put("ebookId", ebookId);
        Map<String, String> params = ParamsUtil.splitParams(map);

        addSubscription(HttpMethods.getInstance().getApi()
                .searchAdd(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {//成功
                            // The row at position is flagged as added and replaced in the adapter,
                            // so only that row redraws.
                            PlanBookBean planBookBean = planBookList.get(position);
                            planBookBean.setAddBn(true);

                            adapter.replace(position, planBookBean);//刷新区位置

                            // Posted for other subscribers; this activity's String handler ignores
                            // it, as it reacts only to "upDateCreateBook".
                            EventBus.getDefault().post("upDateAddBook");
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }

                        // Closes the dialog that onMessageEvent showed before this request.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));
    }

    //活动书籍添加
    private void searchAddActBook(final String ebookId) {
        // Adds one book to the activity; on success this screen closes instead of updating the
        // row.
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("activityId", activityId);
        map.put("ebookId", ebookId);
        Map<String, String> params = ParamsUtil.splitParams(map);

        addSubscription(HttpMethods.getInstance().getApi()
                .searchAddActBook(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {//成功
                            // In the create flow the event management screen is opened before this
                            // one finishes.
                            if (isCreateEvent) {
                                Intent intent = new Intent(AddPlanBookActivity.this, EventManageActivity.class);
                                intent.putExtra("teamId", teamId);
                                startActivity(intent);
                            }
                            EventBus.getDefault().post("upDateAddBook");
                            finish();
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

    //计划添加活动
    private void actPlanBookAdd(final String ebookId, final String planId) {
        // The planId parameter shadows the field, so the request sends the event's planId, and the
        // event's ebookId goes out as planBookId.
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("activityId", activityId);
        map.put("planId", planId);
        map.put("planBookId", ebookId);
        Map<String, String> params = ParamsUtil.splitParams(map);

        addSubscription(HttpMethods.getInstance().getApi()
                .actPlanBookAdd(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {//成功
                            if (isCreateEvent) {
                                Intent intent = new Intent(AddPlanBookActivity.this, EventManageActivity.class);
                                intent.putExtra("teamId", teamId);
                                startActivity(intent);
                            }
                            EventBus.getDefault().post("upDateAddBook");
                            finish();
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("upDateCreateBook")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in init, so EventBus holds no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
