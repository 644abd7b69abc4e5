/*
 * Lets the user write an answer to one topic. init reads the course and topic ids from the Intent,
 * shows the topic title as a "# " header when present, focuses the answer field with the keyboard
 * open and logs a page-view event. Submitting sends the trimmed text with the topic and course ids
 * through the topicAdd API. On success it posts the string event "topicAnswerAdd", closes the
 * screen and logs a success event.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 写回答
 */
public class TopicAnswerAddActivity extends BaseActivity {

    @BindView(R.id.ed_add_topic)
    EditText ed_add_topic;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_topic_add)
    TextView tv_topic_add;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Filled once in init from Intent extras and reused by the request and both analytics events;
     * missing string extras stay null and courseType defaults to 0.
     */
    private String courseId;
    private int courseType;
    private String channel;
    private String title;
    private String topicId;


    @Override
    public int getContentViewResId() {
        return R.layout.activity_topic_answer_add;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        courseId = intent.getStringExtra("courseId");
        channel = intent.getStringExtra("channel");
        courseType = intent.getIntExtra("courseType", 0);
        topicId = intent.getStringExtra("topicId");
        title = getIntent().getStringExtra("title");
        setView();
        HashMap<String, String> map = MobclickAgentUtil.getCourseId(new HashMap<>(),courseId,courseType,channel);
        map.put("topic_ID",topicId);
        MobclickAgentUtil.onEvent(this,"creat_topic_answer_page",map);
    }

    private void setView() {
        // Without a title the header is hidden, leaving only the input field.
        if (!BaseUtil.isEmpty(title)) {
            tv_title.setText("# " + title);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        tv_topic_add.setVisibility(View.VISIBLE);
        // The back button's image is a close icon loaded through Glide.
        Glide.with(TopicAnswerAddActivity.this).load(R.mipmap.ic_dialog_close).into(iv_back);
        // Making the field focusable in touch mode lets requestFocus succeed before the keyboard
        // is shown.
        ed_add_topic.setFocusable(true);
        ed_add_topic.setFocusableInTouchMode(true);
        ed_add_topic.requestFocus();
        BaseUtil.showKeyboard(this, true);
    }

    @OnClick({R.id.rl_back, R.id.tv_topic_add})
    public void onViewClicked(View view) {
        // A repeat click reported by BaseUtil.isDoubleClick is dropped, so a quick double tap
        // posts one answer.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_topic_add:
                addTopic();
                break;
        }

    }

    private void addTopic() {
        String content = ed_add_topic.getText().toString().trim();
        // Only emptiness after trimming is checked; there is no length limit, so a single
        // character passes.
        if (BaseUtil.isEmpty(content)) {
            ToastUtils.showShort("内容不能为空");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("topicId", topicId);
        params.put("courseId", courseId);
        params.put("courseType", String.valueOf(courseType));
        params.put("content", content);

        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi()
                .topicAdd(map)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel response) {
                        // A non-ok response only shows the server message and keeps the typed
                        // text.
                        if (response.isOk()) {
                            ToastUtils.showShort("发布成功");
                            EventBus.getDefault().post("topicAnswerAdd");
                            // finish only asks the activity to close, so the analytics lines after
                            // it still run with the fields intact.
                            finish();
                            HashMap<String, String> map = new HashMap<>();
                            MobclickAgentUtil.getCourseId(map,courseId,courseType,channel).put("topic_ID",topicId);
                            MobclickAgentUtil.onEvent(TopicAnswerAddActivity.this,"topic_answer_post_success",map);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first Back press closes the screen and consumes the event; repeats from a held key,
        // with repeat count above 0, fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports resume and pause to MobclickAgent so this screen's visible time is tracked.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
