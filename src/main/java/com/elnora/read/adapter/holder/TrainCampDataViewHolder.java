/*
 * Binds one section of a training-camp detail list and picks what to show from the item's type: a
 * nested list of readers (1), an optional hint plus a nested list of course sessions (2), a
 * Glide-loaded image that opens a full-screen preview when tapped (3 or 4), or text whose fixed
 * phrases become clickable links (5). refreshData first hides every optional view and clears the
 * image tag. It then reveals only what the current type needs, so a recycled holder does not keep
 * the previous section's content. The two nested adapters are created on first use and reused
 * after that, taking turns on the same RecyclerView. For type 5, checkAutoLink finds the phrases
 * and hands each match to setClickableSpan.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elnora.read.R;
import com.elnora.read.activity.OpinionActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.TrainGroupItemVo;
import com.elnora.read.bean.TrainSingleVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RecyclerItemViewId(R.layout.item_train_camp_data)
public class TrainCampDataViewHolder extends BaseHolder<TrainGroupItemVo> {

    private Context context;
    /**
     * Image URL from the last type 3 or 4 bind; it is set only there and read by onclick to feed
     * the preview.
     */
    private String imgContent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.iv_data)
    ImageView iv_data;
    @BindView(R.id.rlv_data)
    RecyclerView rlv_data;

    private ModelRecyclerAdapter courseReaderAdapter;
    private ModelRecyclerAdapter courseTimeAdapter;
    private List<TrainSingleVo> courseReaderVos = new ArrayList<>();
    private List<TrainSingleVo> courseTimeVOS = new ArrayList<>();
    /**
     * Rebuilt on every checkAutoLink call; setClickableSpan puts the colour span on this field and
     * the click span on the builder it is given, which is this same object.
     */
    private SpannableStringBuilder ssb;

    public TrainCampDataViewHolder(View converView) {
        super(converView);
        ButterKnife.bind(this,converView);
    }

    @OnClick({R.id.iv_data})
    void onclick(View view) {
        // Repeated taps on the same view id are ignored by this guard, so the preview is not
        // started twice.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        // Without an image URL or a network connection, the tap does nothing.
        if (view.getId() == R.id.iv_data && !BaseUtil.isEmpty(imgContent) && BaseUtil.isNetworkConnected(context)) {
            ImagePreview.getInstance()
                    .setContext(context)
                    .setErrorPlaceHolder(R.mipmap.img_no_reader)
                    .setImage(imgContent)
                    .setDownIconResId(R.drawable.shape_button_bg3)
                    .setShowDownButton(true)
                    .setLoadStrategy(ImagePreview.LoadStrategy.Default)
                    .start();
        }
    }

    @Override
    public void refreshData(final Context context, final TrainGroupItemVo itemData, int position) {
        this.context = context;
        tv_title.setText(itemData.getTitle());
        tv_hint.setVisibility(View.GONE);
        rlv_data.setVisibility(View.GONE);
        iv_data.setVisibility(View.GONE);
        // Clearing the tag means that an image load started by an earlier bind of this holder
        // fails the tag check in its callback and is dropped.
        iv_data.setTag(null);
        tv_data.setVisibility(View.GONE);
        int type = itemData.getType();
        if (type == 1) {
            courseReaderVos = itemData.getTeachercontent();
            // The nested list is filled before it is made visible; it stays hidden for any type
            // other than 1 or 2.
            updateCourseReader();
            rlv_data.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            String desc = itemData.getDesc();
            if (!BaseUtil.isEmpty(desc)) {
                tv_hint.setText(desc);
                tv_hint.setVisibility(View.VISIBLE);
            } else {
                tv_hint.setVisibility(View.GONE);
            }
            courseTimeVOS = itemData.getTimecontent();
            updateCourseTime();
            rlv_data.setVisibility(View.VISIBLE);
        }else if (type == 3 || type == 4) {
            imgContent = itemData.getContent();
            // Each bind creates its own target and stores it in the view's tag. The tag check
            // below then accepts only the newest load. For example, if a holder bound to image A
            // is rebound to image B before A arrives, A's target no longer matches the tag and is
            // ignored.
            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (iv_data.getTag() != this) {
                        return;
                    }
                    iv_data.setImageBitmap(resource);
                    // The image stays hidden until a bitmap arrives, so it remains hidden if the
                    // load fails.
                    iv_data.setVisibility(View.VISIBLE);
                }
            };
            iv_data.setTag(target);
            Glide.with(context).asBitmap().load(imgContent).into(target);
        } else if (type == 5) {
            String content = itemData.getContent();
            if (!BaseUtil.isEmpty(content)) {
                CharSequence clickableHtmlBuilder = checkAutoLink(content);
                // A transparent highlight stops a tapped link from flashing a background colour.
                tv_data.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
                tv_data.setText(clickableHtmlBuilder);
                // Without LinkMovementMethod the ClickableSpans would not receive taps.
                tv_data.setMovementMethod(LinkMovementMethod.getInstance());
                tv_data.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * On the first call it sets a layout manager and builds the reader adapter from the list. On
     * later calls it passes the new list to the adapter's add and reattaches the adapter if the
     * course-time adapter is on the view. For example, a type 2 bind followed by a type 1 bind
     * swaps the reader adapter back in.
     */
    private void updateCourseReader() {
        if (courseReaderAdapter != null) {
            courseReaderAdapter.add(courseReaderVos);
            if (rlv_data.getAdapter() != courseReaderAdapter) {
                rlv_data.setAdapter(courseReaderAdapter);
            }
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            rlv_data.setLayoutManager(linearLayoutManager);
            courseReaderAdapter = new ModelRecyclerAdapter<>(TrainCampReaderViewHolder.class, courseReaderVos);
            rlv_data.setAdapter(courseReaderAdapter);
            // Nested scrolling is off so the inner list moves with the outer list instead of
            // scrolling by itself, and the size is not fixed because the item count changes
            // between binds.
            rlv_data.setNestedScrollingEnabled(false);
            rlv_data.setHasFixedSize(false);
        }
    }

    /**
     * Same lazy create-or-reuse steps as updateCourseReader, but for session rows; the adapter is
     * swapped back in when the reader adapter currently occupies the view.
     */
    private void updateCourseTime() {
        if (courseTimeAdapter != null) {
            courseTimeAdapter.add(courseTimeVOS);
            if (rlv_data.getAdapter() != courseTimeAdapter) {
                rlv_data.setAdapter(courseTimeAdapter);
            }
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            rlv_data.setLayoutManager(linearLayoutManager);
            courseTimeAdapter = new ModelRecyclerAdapter<>(TrainCampPartViewHolder.class, courseTimeVOS);
            rlv_data.setAdapter(courseTimeAdapter);
            rlv_data.setNestedScrollingEnabled(false);
            rlv_data.setHasFixedSize(false);
        }
    }

    /**
     * Wraps the text in a spannable and marks every occurrence of two literal phrases; each
     * pattern has no regex metacharacters (its brackets are full-width), so it matches only
     * itself. Text with no match is returned with no spans.
     */
    private CharSequence checkAutoLink(String s) {
        ssb = new SpannableStringBuilder(s);

        Pattern p1 = Pattern.compile("意见反馈");//创建一个Pattern
        Pattern p2 = Pattern.compile("（010）12345678");//创建一个Pattern

        Matcher m1 = p1.matcher(ssb);//得到一个 matcher 对象
        Matcher m2 = p2.matcher(ssb);//得到一个 matcher 对象

        while (m1.find()) {
            setClickableSpan(ssb, m1);
        }

        while (m2.find()) {
            setClickableSpan(ssb, m2);
        }

        return ssb;
    }

    /**
     * The span covers the matcher's current range. The pattern's own source text tells the click
     * handler which phrase was hit: the phone pattern dials that number, and any other match opens
     * the feedback screen.
     */
    private void setClickableSpan(final SpannableStringBuilder clickableHtmlBuilder, final Matcher m) {
        int start = m.start();
        int end = m.end();
        final String text = m.pattern().toString();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (text.equals("（010）12345678")) {
                    BaseUtil.callPhone(context, text);
                } else {
                    // Users who are not logged in are sent to login, and the feedback screen is
                    // not opened.
                    if (!LoginRelevantUtils.isLogin()) {
                        LoginRelevantUtils.skipLogin(context);
                        return;
                    }
                    Intent intent = new Intent(context, OpinionActivity.class);
                    context.startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called, so the paint keeps the colour from the ForegroundColorSpan
                // instead of the default link colour, and only the underline is added.
                ds.setUnderlineText(true);
            }
        };
        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_5F9EFF)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }
}
