/*
 * Screen where the user writes a comment on one ebook and submits it. init reads the extras
 * ebookId, bookName and enterPage, then initView wires a text watcher that keeps a character
 * counter and the submit button's enabled state in step with the input. A submit tap trims the
 * text, rejects blank input and calls commentAdd, which sends the book id and content to the
 * server. On success it reads an optional points reward from the response and posts a
 * BookSynchroCmtEvent "AddComment" so other screens can refresh. It then logs an analytics event
 * and closes; on failure the screen stays open with the text intact.
 */
package com.elnora.read.activity.book;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.activity.BaseActivity;
import com.elnora.read.bean.PointsVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.BookSynchroCmtEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 书籍添加评论页面
 */
public class BookCommentAddActivity extends BaseActivity {
    //控件
    @BindView(R.id.rl_title_add_comment)
    RelativeLayout rl_title_add_comment;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.tv_add_comment)
    ShapeTextView tv_add_comment;
    @BindView(R.id.tv_remaining_input)
    TextView tv_remaining_input;

    //变量
    private LoadingDialog loadingDialog;
    /**
     * Sent as the "ebookId" request parameter and copied into the posted event; it is null if the
     * launching intent did not supply it.
     */
    private String ebookId;
    private String bookName;
    /**
     * Trimmed input captured at submit time and read by commentAdd.
     */
    private String comment;
    /**
     * Tag of the launching screen, forwarded unchanged in the event and in the analytics map;
     * BookCommentListActivity passes "bookAllCommentListPage" and checks for that value before
     * storing the reward.
     */
    private String enterPage;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_book_comment_add;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //初始化Dialog
        loadingDialog = new LoadingDialog(this);
        //获取上一个页面传来的值
        Intent intent = getIntent();
        ebookId = intent.getStringExtra("ebookId");
        bookName = intent.getStringExtra("bookName");
        enterPage = intent.getStringExtra("enterPage");

        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // The title is only replaced for a non-empty name, so the layout's own title stays
        // otherwise.
        if(!BaseUtil.isEmpty(bookName)){
            tv_title.setText(bookName);
        }

        //输入内容监听
        et_comment.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts raw, untrimmed characters, e.g. 37 typed characters show "37/200".
                tv_remaining_input.setText(s.length()+"/200");
                // An empty field disables the button and gives it the paler color; whitespace-only
                // text still enables it, which is why the click handler trims again.
                if(s.length() == 0){
                    tv_add_comment.setEnabled(false);
                    tv_add_comment.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_805D9DFF)).intoBackground();
                }else{
                    tv_add_comment.setEnabled(true);
                    tv_add_comment.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_5D9DFF)).intoBackground();
                }
            }
        });
        rl_title_add_comment.setVisibility(View.VISIBLE);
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

    @OnClick({R.id.rl_back, R.id.tv_add_comment})
    public void onViewClicked(View view) {
        // A tap that BaseUtil.isDoubleClick reports as a repeat for this view id is dropped, so
        // one press does not send two requests.
        if (BaseUtil.isDoubleClick(view.getId())) {return;}
        switch (view.getId()) {
            case R.id.rl_back:
                BaseUtil.showKeyboard(BookCommentAddActivity.this, false);
                finish();
                break;
            case R.id.tv_add_comment:
                // Trimming makes "   " become "", which shows the toast and sends nothing.
                comment = et_comment.getText().toString().trim();
                if(BaseUtil.isEmpty(comment)){
                    ToastUtils.showShort("评论不能为空！");
                    return;
                }
                commentAdd();
                break;
        }
    }

    /**
     * 添加评论
     */
    private void commentAdd() {
        Map<String,String> map = new HashMap<>();
        map.put("ebookId",ebookId);
        map.put("content",comment);
        // The map returned by ParamsUtil.splitParams, not the raw map, is what the request
        // receives.
        Map<String,String> subMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().ebookCommentAdd(subMap).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(BookCommentAddActivity.this) {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog shown here is dismissed in both onNext and onError.
                loadingDialog.show();
            }

            @Override
            public void onNext(ResponseModel model) {
                loadingDialog.dismiss();
                if(model.isOk()){
                    // The attachment is re-serialized to JSON and parsed as PointsVo; if that
                    // yields null, points stays 0 and unit null, so the event carries no reward.
                    String admJson = JsonUtil.createJson(model.getAttachment());
                    PointsVo pointsVo = JsonUtil.getSingleBean(admJson,PointsVo.class);
                    int points = 0 ;
                    String unit = null;
                    if(pointsVo != null){
                        points = pointsVo.getPoints();
                        unit = pointsVo.getUnit();
                    }
                    // Listeners filter on the ebookId and act on "AddComment"; enterPage lets them
                    // tell which screen the comment came from.
                    EventBus.getDefault().post(new BookSynchroCmtEvent("AddComment",ebookId, points, unit,enterPage));
                    ToastUtils.showShort("评论成功");
                    HashMap<String, String> commentSuccessMap = new HashMap<>();
                    commentSuccessMap.put("Type", "book");
                    commentSuccessMap.put("comment_type", "comment_only");
                    commentSuccessMap.put("Enterpage", enterPage);
                    MobclickAgentUtil.onEvent(BookCommentAddActivity.this,"Comment_success",commentSuccessMap);
                    // The screen closes only after a successful add; a failed response just shows
                    // the server message.
                    finish();
                }else{
                    ToastUtils.showShort(model.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base subscriber handles the error first; the dialog is then dismissed and
                // the screen stays open.
                loadingDialog.dismiss();
            }
        }));
    }
}
