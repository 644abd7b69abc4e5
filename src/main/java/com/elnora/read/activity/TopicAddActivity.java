/*
 * Lets the user compose a new topic for a course. init reads the course context from the launching
 * Intent, focuses the title with the keyboard up, logs a page-view event and fetches the entries
 * for the explain dialog. The title is checked live by a TextWatcher and again on submit. addTopic
 * then sends the request and, on success, posts EventBus events, logs a success event and opens
 * TopicListActivity before closing itself. Both requests are registered through addSubscription
 * and answered in ApiSubscriber callbacks.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TopicExplainVo;
import com.elnora.read.bean.TopicVo;
import com.elnora.read.dialog.TopicExplainDialog;
import com.elnora.read.event.SynchroTopicEvent;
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

/**
 * 发布话题.
 */
public class TopicAddActivity extends BaseActivity {

    @BindView(R.id.ed_topic_content)
    EditText ed_topic_content;
    @BindView(R.id.tv_ed_title_error)
    TextView tv_ed_title_error;
    @BindView(R.id.ed_topic_title)
    EditText ed_topic_title;
    @BindView(R.id.tv_topic_add)
    TextView tv_topic_add;
    @BindView(R.id.ll_topic_explain)
    LinearLayout ll_topic_explain;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Course context read once in init from Intent extras and passed on to analytics, the request
     * and the TopicListActivity intent; a missing string extra stays null and courseType defaults
     * to 0.
     */
    private String clubId;
    private String courseId;
    private int courseType;
    private String channel;
    /**
     * Empty until getTopicExplain succeeds, then replaced by the parsed list, which may be null;
     * the explain row opens a dialog only while it holds at least one entry.
     */
    private List<TopicExplainVo> topicExplainVos = new ArrayList<>();
    private String enterpage;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_topic_add;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        clubId = intent.getStringExtra("clubId");
        courseId = intent.getStringExtra("courseId");
        courseType = intent.getIntExtra("courseType", 0);
        channel = intent.getStringExtra("channel");
        enterpage = intent.getStringExtra("enterpage");


        // Making the title focusable in touch mode lets requestFocus succeed, so the keyboard
        // shown next types into it.
        ed_topic_title.setFocusable(true);
        ed_topic_title.setFocusableInTouchMode(true);
        ed_topic_title.requestFocus();
        BaseUtil.showKeyboard(this, true);
        HashMap<String, String> map = MobclickAgentUtil.getCourseId(new HashMap<>(), courseId, courseType, channel);
        map.put("enter_page", enterpage);
        MobclickAgentUtil.onEvent(this, "create_topic_page", map);
        initView();
        // The explain row is already visible while this request is in flight, and taps on it do
        // nothing until the list arrives.
        getTopicExplain();
    }

    private void initView() {
        tv_title.setText("发起话题");
        ll_topic_explain.setVisibility(View.VISIBLE);
        tv_topic_add.setVisibility(View.VISIBLE);

        ed_topic_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the trimmed length, so surrounding spaces never raise the error: 31
                // characters shows the label, 30 hides it. This only warns; addTopic enforces the
                // limit.
                if (ed_topic_title.getText().toString().trim().length() > 30) {
                    tv_ed_title_error.setVisibility(View.VISIBLE);
                } else {
                    tv_ed_title_error.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.tv_topic_add, R.id.ll_topic_explain})
    public void onViewClicked(View view) {
        // Returns early when BaseUtil.isDoubleClick reports a repeat click on the same id, so a
        // quick double tap cannot submit twice.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.rl_back:
                // The keyboard is hidden before finishing or submitting so it does not stay open
                // over the next screen.
                BaseUtil.showKeyboard(this, false);
                finish();
                break;
            case R.id.tv_topic_add:
                BaseUtil.showKeyboard(this, false);
                addTopic();
                break;
            case R.id.ll_topic_explain:
                // Guards both a null list from parsing and the empty list held before the
                // explanation response arrives.
                if (topicExplainVos != null && topicExplainVos.size() > 0) {
                    new TopicExplainDialog(this, topicExplainVos).showDialog();
                }
                break;
            default:
                break;
        }
    }

    private void addTopic() {
        // Checks run in order on the trimmed title: empty, shorter than 5, longer than 30, each
        // showing a toast and stopping. Lengths 5 to 30 inclusive pass; "abcd" (4) is rejected as
        // too short.
        String topicTitle = ed_topic_title.getText().toString().trim();
        if (BaseUtil.isEmpty(topicTitle)) {
            ToastUtils.showShort("标题不能为空");
            return;
        }

        if (topicTitle.length() < 5) {
            ToastUtils.showShort("标题最少5个字");
            return;
        }

        if (topicTitle.length() > 30) {
            ToastUtils.showShort("标题最多30个字");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("courseType", String.valueOf(courseType));
        params.put("topicTitle", topicTitle);
        // Content is optional and its key is added only when the trimmed text is non-empty.
        String topicContent = ed_topic_content.getText().toString().trim();
        if (!BaseUtil.isEmpty(topicContent)) {
            params.put("topicContent", topicContent);
        }
        Map<String, String> requestParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi()
                .addTopic(requestParams)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel response) {
                        // A non-ok response only shows the server message; the screen stays open
                        // with the typed text.
                        if (response.isOk()) {
                            ToastUtils.showShort("话题创建成功");
                            // The event is the plain string "topicAdd", so subscribers receive it
                            // as a String.
                            EventBus.getDefault().post("topicAdd");
                            HashMap<String, String> map = MobclickAgentUtil.getCourseId(new HashMap<>(), courseId, courseType, channel);
                            map.put("enter_page", enterpage);
                            MobclickAgentUtil.onEvent(TopicAddActivity.this, "topic_create_success", map);
                            // The attachment is turned back into JSON and its TopicContent value
                            // parsed into TopicVo entries; SynchroTopicEvent is posted only when
                            // at least one topic results, carrying the course id and type.
                            String createJson = JsonUtil.createJson(response.getAttachment());
                            if (!BaseUtil.isEmpty(createJson)) {
                                String stringVal = JsonUtil.getStringVal(createJson, "TopicContent");
                                List<TopicVo> list = JsonUtil.getBeanList(stringVal, TopicVo.class);
                                if (list != null && list.size() > 0) {
                                    EventBus.getDefault().post(new SynchroTopicEvent(courseId, courseType, list));
                                }
                            }
                            // 进入话题列表页
                            Intent intent = new Intent(TopicAddActivity.this, TopicListActivity.class);
                            intent.putExtra("clubId", clubId);
                            intent.putExtra("courseId", courseId);
                            intent.putExtra("courseType", courseType);
                            intent.putExtra("channel", channel);
                            // tabPosition 1 selects the list screen's second tab; starting it
                            // before finish means this screen is not returned to with Back.
                            intent.putExtra("tabPosition", 1);
                            startActivity(intent);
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
    /**
     * 获取话题说明
     */
    private void getTopicExplain() {
        Map<String, String> map = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi()
                .copyWrite(map)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(TopicAddActivity.this) {

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            String json = JsonUtil.createJson(response.getAttachment());
                            // Each success replaces the whole list; a non-ok response keeps the
                            // previous one.
                            topicExplainVos = JsonUtil.getBeanList(json, TopicExplainVo.class);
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

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the MobclickAgent.onPause call so this page's visible time is reported.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
