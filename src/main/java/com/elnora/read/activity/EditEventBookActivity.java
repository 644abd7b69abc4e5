/*
 * Lets the user view, add or delete the single book attached to a team activity. init registers
 * for EventBus string messages, reads teamId, activityId and the create-flow flag from the intent,
 * and fetches the current book. The response switches the screen between a book card with a 完成
 * (Done) button and an add-book entry with a 跳过 (Skip) button. Leaving through the back row, the
 * save button, the hardware back key or a book-update message posts an ActivityRelevantEvent. In
 * the create flow, the back row, save button and back key also open EventManageActivity first.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.bean.PlanBookBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.event.ActivityRelevantEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditEventBookActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_book_cover)
    ImageView iv_book_cover;
    @BindView(R.id.ll_event_add_book)
    LinearLayout ll_event_add_book;
    @BindView(R.id.rl_event_book)
    RelativeLayout rl_event_book;
    @BindView(R.id.tv_book_name)
    TextView tv_book_name;
    @BindView(R.id.tv_author)
    TextView tv_author;

    @BindView(R.id.tv_save_plan)
    TextView tv_save_plan;
    /**
     * Set from the intent in init and sent with every request and outgoing event.
     */
    private String teamId;
    private String activityId;
    /**
     * Filled by eventBookInfo and handed to AddPlanBookActivity; it is still null if the add entry
     * is tapped before the first successful response.
     */
    private String defaultWords;
    /**
     * Id of the book shown on the card, kept for deleteActBook; it stays 0 until a load returns at
     * least one book.
     */
    private int eBookId;
    /**
     * Chooses the exit path: true opens EventManageActivity and posts code 0, false only posts
     * code 4.
     */
    private boolean isCreateEvent;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_edit_event_book;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus eventBus = EventBus.getDefault();
        //1.EventBus注册事件
        if (!eventBus.isRegistered(EditEventBookActivity.this)) {
            eventBus.register(EditEventBookActivity.this);
        }

        Intent intent = getIntent();
        teamId = intent.getStringExtra("teamId");
        activityId = intent.getStringExtra("activityId");
        isCreateEvent  = intent.getBooleanExtra("isCreateEvent", false);
        initView();
        // The load runs last, after teamId and activityId, which it sends, have been read.
        eventBookInfo();
    }

    private void initView() {
        tv_title.setText("编辑共读书籍");
    }

    @OnClick({R.id.rl_back, R.id.iv_delete_act_book, R.id.tv_save_plan, R.id.ll_event_add_book})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
            // The back row falls through to the save button, so both log the button event and
            // leave the same way.
            case R.id.tv_save_plan:
                // The label reflects the last load or delete: 完成 when a book was found, 跳过 when
                // none. Any other text is logged as empty.
                String tartget = tv_save_plan.getText().toString().trim();
                HashMap<String, String> mapBack = new HashMap<>();
                if(tartget.equals("完成")){
                    mapBack.put("buttontype" ,"complete");
                }else {
                    mapBack.put("buttontype" ,"empty");
                }
                MobclickAgentUtil.onEvent(this, "editactivitybookpage_bottombutton", mapBack);
                // In the create flow, the management screen is started before this one finishes
                // and the event carries code 0; otherwise only code 4 is posted.
                if(isCreateEvent){
                    Intent newIntent = new Intent(this, EventManageActivity.class);
                    newIntent.putExtra("teamId", teamId);
                    startActivity(newIntent);
                    EventBus.getDefault().post(new ActivityRelevantEvent(0,teamId,activityId));
                }else {
                    EventBus.getDefault().post(new ActivityRelevantEvent(4,teamId,activityId));
                }
                finish();
                break;
            case R.id.iv_delete_act_book:
                // Nothing is deleted until the user confirms; cancel does nothing here.
                CommonDialog deleteBookDialog = new CommonDialog(this, null, "确认删除该书籍？", "确定", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        deleteActBook();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                deleteBookDialog.showDialog();
                break;
            case R.id.ll_event_add_book :
                // No activity result is requested; within this class, the only reaction to a book
                // being added is the string message handled in onMessageEvent.
                Intent addBookIntent = new Intent(this,AddPlanBookActivity.class);
                addBookIntent.putExtra("teamId",teamId);
                addBookIntent.putExtra("activityId",activityId);
                addBookIntent.putExtra("defaultWords",defaultWords);
                addBookIntent.putExtra("isCreateEvent",isCreateEvent);
                startActivity(addBookIntent);
                break;
        }
    }

    /**
     * 当前活动书单信息
     */
    private void eventBookInfo(){
        // The response attachment is turned into JSON so its list and defaultWords keys can be
        // read; only the first entry of list is shown, since the screen has a single book card.
        Map<String, String> bookParam = new HashMap<>();
        bookParam.put("teamId",teamId);
        bookParam.put("activityId",activityId);
        Map<String, String> params = ParamsUtil.splitParams(bookParam);
        addSubscription(HttpMethods.getInstance().getApi().eventBookInfo(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(EditEventBookActivity.this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()){
                            String element = JsonUtil.createJson(model.getAttachment());
                            String listString = JsonUtil.getStringVal(element,"list");
                            defaultWords = JsonUtil.getStringVal(element,"defaultWords");

                            List<PlanBookBean> list = JsonUtil.getBeanList(listString, PlanBookBean.class);

                            if(list != null && list.size() > 0){
                                PlanBookBean bookBean = list.get(0);
                                ll_event_add_book.setVisibility(View.GONE);

                                //设置书籍信息
                                eBookId = bookBean.getBookId();
                                tv_book_name.setText(bookBean.getBookTitle());
                                String author = bookBean.getBookAuthor();
                                if(!BaseUtil.isEmpty(author)){
                                    // The author is formatted into the co_read_reader string; an
                                    // empty author hides the line instead of showing a blank
                                    // label.
                                    tv_author.setText(getString(R.string.co_read_reader,author));
                                    tv_author.setVisibility(View.VISIBLE);
                                } else {
                                    tv_author.setVisibility(View.GONE);
                                }
                                String cover = bookBean.getBookCover();
                                // The default cover image shows as a placeholder while Glide loads
                                // the cover.
                                Glide.with(EditEventBookActivity.this).load(cover).placeholder(R.mipmap.img_cover_default).into(iv_book_cover);

                                ll_event_add_book.setVisibility(View.GONE);
                                tv_save_plan.setText("完成");
                                rl_event_book.setVisibility(View.VISIBLE);
                            }else {
                                ll_event_add_book.setVisibility(View.VISIBLE);
                                tv_save_plan.setText("跳过");
                                rl_event_book.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-OK response leaves the current card, entry and label untouched
                            // and only shows the server message.
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * 删除活动书籍
     */
    private void deleteActBook(){
        Map<String, String> bookParam = new HashMap<>();
        bookParam.put("teamId",teamId);
        bookParam.put("activityId",activityId);
        // The int id is sent as decimal text, for example 1024 becomes "1024".
        bookParam.put("bookId", String.valueOf(eBookId));
        Map<String, String> params = ParamsUtil.splitParams(bookParam);
        addSubscription(HttpMethods.getInstance().getApi().deleteActBook(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(EditEventBookActivity.this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()){
                            JsonUtil.createJson(model.getAttachment());
                            ToastUtils.showShort("删除成功");
                            // After a successful delete the screen returns to the no-book state,
                            // so the next save logs empty and the add entry is offered again.
                            tv_save_plan.setText("跳过");
                            ll_event_add_book.setVisibility(View.VISIBLE);
                            rl_event_book.setVisibility(View.GONE);
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在UI线程执行
    public void onMessageEvent(String event) {
        // On either of these strings the screen posts code 4 and closes without reloading and
        // without opening EventManageActivity, even in the create flow; other strings are ignored.
        if(event.equals("upDateAddBook") || event.equals("upDateCreateBook")){
            EventBus.getDefault().post(new ActivityRelevantEvent(4,teamId,activityId));
            finish();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key takes the same exit path as the back row but without the analytics event;
        // returning true consumes it, so the default back handling does not finish the activity a
        // second time.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if(isCreateEvent){
                Intent intent = new Intent(this, EventManageActivity.class);
                intent.putExtra("teamId", teamId);
                startActivity(intent);
                EventBus.getDefault().post(new ActivityRelevantEvent(0,teamId,activityId));
            }else {
                EventBus.getDefault().post(new ActivityRelevantEvent(4,teamId,activityId));
            }
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The MobclickAgent onPause and onResume calls bracket the period this screen is in the
        // foreground, which the analytics library uses for its session timing.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in init, so EventBus stops delivering
        // messages to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }



}
