/*
 * Shows a popup holding one text just above the anchor, raises the text 60 dp while fading it out,
 * and dismisses the popup when the animation ends. Each show first cancels any running animation
 * and dismisses a popup still on screen, so repeated calls restart it rather than stacking copies.
 */
package com.elnora.read.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The "+1" that floats up and fades out above a view when it is liked.
 */
public class GoodView extends PopupWindow {
    private static final int DURATION = 800;
    private final TextView mTextView;
    private final int mDistance;
    private AnimatorSet mAnimator;

    public GoodView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mDistance = (int) (60 * density);
        mTextView = new TextView(context);
        mTextView.setIncludeFontPadding(false);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTextView.setTextColor(0xFFFF6A6A);
        mTextView.setGravity(Gravity.CENTER);
        setContentView(mTextView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Tall enough for the 60 dp rise plus 30 dp for the text.
        setHeight(mDistance + (int) (30 * density));
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(false);
        // Not touchable, so taps pass through to the views beneath it.
        setTouchable(false);
        setOutsideTouchable(false);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    /**
     * Shows the text centred above the view, then floats it up and fades it out.
     */
    public void show(View anchor) {
        // A detached view has no window token to show a popup against, so the call is ignored.
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (isShowing()) {
            dismiss();
        }
        // Measured here because the text width is needed for centring. Example: a 100 px anchor
        // and 40 px of text give an xOff of 30.
        mTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = (anchor.getWidth() - mTextView.getMeasuredWidth()) / 2;
        // Shifting up by the popup's height plus the anchor's height moves the popup from below
        // the anchor to end at its top.
        int yOff = -getHeight() - anchor.getHeight();
        mTextView.setTranslationY(mDistance);
        mTextView.setAlpha(1f);
        showAsDropDown(anchor, xOff, yOff);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(mTextView, "translationY", mDistance, 0),
                ObjectAnimator.ofFloat(mTextView, "alpha", 1f, 0f));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling also calls onAnimationEnd, so a restart dismisses the old popup here.
                // The check avoids dismissing twice.
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        mAnimator = set;
        set.start();
    }
}
