/*
 * Shows a full-screen agreement dialog that the user must answer with agree or disagree, because
 * back presses and outside touches do not cancel it. A fixed sentence is turned into spannable
 * text in which each agreement phrase is colored and made clickable. A tap on a phrase opens
 * WebCommonActivity with the matching page type and URL. Agree calls confirm() and then dismisses;
 * disagree dismisses and then calls cancel(). When isLastConfirm is set, the title, body and
 * disagree button switch to the wording of a final reminder that use of the app requires
 * agreement.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.activity.WebCommonActivity;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClauseDialog {
    private Dialog mDialog;
    private Context mContext;
    private OnCallBack mCallBack;
    /**
     * When true, showDialog replaces the layout's default title, content and disagree-button text
     * with the final-reminder wording.
     */
    private boolean isLastConfirm;
    /**
     * Rebuilt by checkAutoLink on every showDialog call; setClickableSpan also writes spans into
     * it directly.
     */
    private SpannableStringBuilder ssb;

    public ClauseDialog(Context mContext, boolean isLastConfirm, OnCallBack mCallBack) {
        this.mContext = mContext;
        this.mCallBack = mCallBack;
        this.isLastConfirm = isLastConfirm;
    }

    public Dialog showDialog() {
        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_clause, null);
        mDialog = new Dialog(mContext, R.style.dialog);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvClause = view.findViewById(R.id.tv_clause);
        TextView tvAgree = view.findViewById(R.id.tv_agree);
        TextView tvNoAgree = view.findViewById(R.id.tv_no_agree);

        if (isLastConfirm) {
            tvTitle.setText("隐私保护提示");
            tvContent.setText("您需要同意《用户服务协议》和《隐私政策》，方可使用本软件。");
            tvNoAgree.setText("不同意并退出");
        }
        CharSequence htmlStr = checkAutoLink();
        // A transparent highlight stops a colored block from appearing behind a link while it is
        // pressed.
        tvClause.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        tvClause.setText(htmlStr);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links would
        // only be colored text.
        tvClause.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallBack.confirm();
                mDialog.dismiss();
            }
        });
        tvNoAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                mCallBack.cancel();
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    ImmersionBar.destroy((Activity) mContext, mDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(view);

        Objects.requireNonNull(mDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Showing is skipped while the Activity is finishing, so no window is attached to an
        // Activity that is going away.
        if (!mDialog.isShowing() && !((Activity) mContext).isFinishing()) {
            mDialog.show();
            ImmersionBar.with((Activity) mContext, mDialog)
                    .statusBarColor(R.color.transparent)//状态栏颜色
                    .navigationBarColor(R.color.transparent)//导航栏颜色，建议黑色或者透明
                    .init();
        }
        // The returned Dialog may not be showing, in the finishing case above.
        return mDialog;
    }

    /**
     * 是否为显示
     */
    public boolean isShow() {
        return mDialog.isShowing();
    }

    /**
     * 关闭dialog
     */
    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 检查自动链接
     */
    private CharSequence checkAutoLink() {
        // Each pattern is a literal phrase, so every find() marks one occurrence. The sentence
        // holds each phrase once, giving one span of type 1 and one of type 2.
        ssb = new SpannableStringBuilder("请您仔细阅读完整版服务协议和隐私政策");
        Pattern pattern1 = Pattern.compile("服务协议");
        Matcher matcher1 = pattern1.matcher(ssb);
        while (matcher1.find()) {
            setClickableSpan(ssb, matcher1, 1);
        }
        Pattern pattern2 = Pattern.compile("隐私政策");
        Matcher matcher2 = pattern2.matcher(ssb);
        while (matcher2.find()) {
            setClickableSpan(ssb, matcher2, 2);
        }
        return ssb;
    }

    /**
     * 设置可点击span
     */
    private void setClickableSpan(final SpannableStringBuilder clickableHtmlBuilder, final Matcher matcher, int type) {
        // Type 1 opens the service-agreement page and type 2 opens the privacy-policy page. Each
        // passes a "type" extra and an h5_url built through Constants.url; any other type does
        // nothing.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View tv) {
                if (type == 1) {
                    Intent intent = new Intent(mContext, WebCommonActivity.class);
                    intent.putExtra("type", "serviceUsageProtocol");
                    intent.putExtra("h5_url", com.elnora.read.app.Constants.url("https://h5.app.example/APP-H5/serviceUsageProtocol.html"));
                    mContext.startActivity(intent);
                } else if (type == 2) {
                    Intent intent = new Intent(mContext, WebCommonActivity.class);
                    intent.putExtra("type", "privacyPolicies");
                    intent.putExtra("h5_url", com.elnora.read.app.Constants.url("https://h5.app.example/APP-H5/privacyPolicies.html"));
                    mContext.startActivity(intent);
                }
            }

            // The empty override stops ClickableSpan from applying its default link color and
            // underline, so the color from the ForegroundColorSpan set below is what shows.
            @Override
            public void updateDrawState(TextPaint ds) {
            }
        };
        int start = matcher.start();
        int end = matcher.end();
        ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_5F9EFF)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans cover exactly the match range [start, end). In the fixed sentence, the
        // service phrase covers 9..13 and the privacy phrase covers 14..18.
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    public interface OnCallBack {
        void cancel();

        void confirm();
    }
}
