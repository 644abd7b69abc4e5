/*
 * Shows a full-screen, cancelable dialog that lists TopicExplainVo items in a RecyclerView, with
 * controls to close it or to go and add a topic. Which controls appear depends on whether the host
 * Activity is TopicAddActivity. The add action needs a logged-in user before it opens
 * TopicAddActivity with the ids given to the constructor. ImmersionBar styling is applied after
 * show and released on dismiss.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.activity.TopicAddActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.TopicExplainViewHolder;
import com.elnora.read.bean.TopicExplainVo;
import com.elnora.read.utils.LoginRelevantUtils;

import java.util.List;
import java.util.Objects;

public class TopicExplainDialog {
    private Activity activity;
    private List<TopicExplainVo> mTopicExplains;
    private Dialog mDialog;
    private RecyclerView rlv_topic_explain;
    /**
     * clubId, courseId, courseType and channel are set only by the six-argument constructor. With
     * the two-argument constructor they stay null and 0, and are still sent as extras.
     */
    private String clubId;
    private String courseId;
    private int courseType;
    private String channel;

    public TopicExplainDialog(Activity activity, List<TopicExplainVo> topicExplains) {
        this.activity = activity;
        mTopicExplains = topicExplains;
    }

    public TopicExplainDialog(Activity activity, List<TopicExplainVo> topicExplains, String clubId, String courseId, int courseType, String channel) {
        this.activity = activity;
        mTopicExplains = topicExplains;
        this.clubId = clubId;
        this.courseId = courseId;
        this.courseType = courseType;
        this.channel = channel;
    }

    public void showDialog() {
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_topic_explain, null);
        mDialog = new Dialog(activity, R.style.dialog);

        LinearLayout layout = view.findViewById(R.id.ll_add_topic);
        TextView tvAddTopic = view.findViewById(R.id.tv_add_topic);
        ImageView ivClose = view.findViewById(R.id.iv_close);


        rlv_topic_explain = view.findViewById(R.id.rlv_topic_explain);
        this.initRecyclerView();
        // Inside TopicAddActivity the ll_add_topic row is shown; elsewhere tv_add_topic and
        // iv_close are shown. The branch only sets VISIBLE, so the other views keep their layout
        // visibility.
        if (activity instanceof TopicAddActivity) {
            layout.setVisibility(View.VISIBLE);
        } else {
            tvAddTopic.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.VISIBLE);
        }


        // This listener is attached even when tv_add_topic is left at its layout visibility.
        view.findViewById(R.id.tv_add_topic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to login and the dialog stays open; only a logged-in
                // user dismisses it and opens TopicAddActivity.
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(activity);
                    return;
                }
                mDialog.dismiss();
                Intent intent = new Intent(activity, TopicAddActivity.class);
                intent.putExtra("clubId", clubId);
                intent.putExtra("courseId", courseId);
                intent.putExtra("channel", channel);
                // enterpage is always the literal "topic_homepage", whatever Activity hosts the
                // dialog.
                intent.putExtra("enterpage", "topic_homepage");
                intent.putExtra("courseType", courseType);
                activity.startActivity(intent);


            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });


        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {


                    ImmersionBar.destroy(activity, mDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The back key and an outside touch both cancel, in addition to the close controls.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);

        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        // MATCH_PARENT for width and height, so the dialog window fills the screen.
        Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The Dialog was created earlier in this same call, so this check passes and show runs.
        if (!mDialog.isShowing()) {
            mDialog.show();

            ImmersionBar.with(activity, mDialog).statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.transparent)
                    .init();

        }
    }

    /**
     * Must run after showDialog assigns rlv_topic_explain. The adapter receives the holder class
     * and the list as passed to the constructor, and nested scrolling is turned off.
     */
    private void initRecyclerView() {
        rlv_topic_explain.setLayoutManager(new LinearLayoutManager(activity));
        ModelRecyclerAdapter adapter = new ModelRecyclerAdapter(TopicExplainViewHolder.class, mTopicExplains);
        rlv_topic_explain.setAdapter(adapter);
        rlv_topic_explain.setNestedScrollingEnabled(false);
        rlv_topic_explain.setHasFixedSize(false);
    }

    /**
     * Throws NullPointerException before showDialog, because mDialog is assigned only there.
     */
    public boolean isShow() {
        return mDialog.isShowing();
    }


    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


}
