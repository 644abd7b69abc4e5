/*
 * Shows a course's purchase notes with two phrases turned into links: the feedback phrase and a
 * phone number. refreshData stores the context, builds a styled copy of the bean's text through
 * checkAutoLink, and installs LinkMovementMethod so the spans receive taps. checkAutoLink finds
 * every occurrence of each phrase and hands each one to setClickableSpan, which colours it and
 * attaches a click handler. Tapping the phone number dials it through BaseUtil.callPhone; tapping
 * the feedback phrase opens OpinionActivity, or the login flow when no user is logged in.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.activity.OpinionActivity;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CourseLTypeBean;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RecyclerItemViewId(R.layout.item_course_buy)
public class CourseBuyHolder extends BaseHolder<CourseLTypeBean> {

    @BindView(R.id.tv_course_details_title)
    TextView tv_course_details_title;

    @BindView(R.id.tv_buy_content)
    TextView tv_buy_content;


    //方法调用所传递的内容
    private Context mContext;
    //获取购买内容
    private String buyContent;
    /**
     * Rebuilt on every checkAutoLink call. setClickableSpan adds the colour span to this field and
     * the click span to the builder it is given, and both are the same object.
     */
    private SpannableStringBuilder ssb;

    public CourseBuyHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);


    }

    @Override
    public void refreshData(final Context context, CourseLTypeBean courseLTypeBean, int position, String courseType) {
        this.mContext = context;

        tv_course_details_title.setText(courseLTypeBean.getTitle());
        buyContent = courseLTypeBean.getBuyContent();
        // Must run after buyContent is assigned, because checkAutoLink builds from that field.
        CharSequence charSequence = checkAutoLink();

        // A transparent highlight stops a tapped link from flashing a background colour.
        tv_buy_content.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        tv_buy_content.setText(charSequence);
        // Without this movement method the ClickableSpan onClick handlers would never be called.
        tv_buy_content.setMovementMethod(LinkMovementMethod.getInstance());

    }


    /**
     * 检查自动连接
     *
     * @return 带有可点击文字的内容
     */
    private CharSequence checkAutoLink() {
        ssb = new SpannableStringBuilder(buyContent);
        Pattern pattern = Pattern.compile("意见反馈");
        // Neither pattern contains regex metacharacters (the brackets are full-width), so each one
        // matches its own text literally.
        Pattern pattern2 = Pattern.compile("（000）55501234");
        Matcher matcher = pattern.matcher(ssb);
        Matcher matcher2 = pattern2.matcher(ssb);

        // Each loop visits every non-overlapping occurrence, so a phrase that appears twice
        // becomes two links.
        while (matcher.find()) {
            setClickableSpan(ssb, matcher);
        }

        while (matcher2.find()) {
            setClickableSpan(ssb, matcher2);
        }

        return ssb;
    }


    /**
     * 设置点击以及改变字体颜色
     *
     * @param matcher 匹配到的文字
     */
    private void setClickableSpan(final SpannableStringBuilder clickableHtmlBuilder, final Matcher matcher) {
        int start = matcher.start();
        int end = matcher.end();
        // The action is chosen from the pattern's text rather than the matched text; the two are
        // identical because each pattern matches only itself.
        final String text = matcher.pattern().toString();
        //实例化可点击的控制器
        ClickableSpan click_span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (text.equals("（000）55501234")) {
                    //客服电话
                    BaseUtil.callPhone(mContext, text);

                } else {
                    //意见反馈
                    //跳转到意见反馈页
                    if (!LoginRelevantUtils.isLogin()) {
                        // Returns after starting login, so the feedback screen is not opened for a
                        // user who is not logged in.
                        LoginRelevantUtils.skipLogin(mContext);
                        return;
                    }
                    Intent intent = new Intent(mContext, OpinionActivity.class);
                    intent.putExtra("Enterpage","coursedetailpage");
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only adds the underline; the link colour comes from the separate
                // ForegroundColorSpan below, because the default link styling is not applied here.
                ds.setUnderlineText(true);
            }
        };
        /** 这是一个设置字体颜色
        * ForegroundColorSpan（前景色）*/
        ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_5F9EFF))
                , start/*start为需要点击的文字的开始位置*/
                , end/*end为需要点击的文字的结束位置*/
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        /** 这是一个设置字体的点击事件
        * ClickableSpan（可点击的）
        */
        clickableHtmlBuilder.setSpan(click_span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

    }
}
