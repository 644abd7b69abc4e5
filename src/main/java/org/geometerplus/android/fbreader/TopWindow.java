/*
 * A LinearLayout used as the top bar that slides down from above its own position and back up,
 * animating translationY between minus its height and zero over 200 ms. show and hide post their
 * work to the view's message queue, and each end listener clears myShowHideAnimator, so at most
 * one animation is tracked at a time. Below Honeycomb the animators are never created and
 * visibility is switched directly. The view consumes touch events that reach it.
 */
package org.geometerplus.android.fbreader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class TopWindow extends LinearLayout {

    /**
     * The running show or hide animation, or null when idle.
     */
    private Animator myShowHideAnimator;
    private Animator.AnimatorListener myEndShowListener;
    private Animator.AnimatorListener myEndHideListener;

    public TopWindow(Context context) {
        super(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            initAnimator();
        }
    }

    public TopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            initAnimator();
        }
    }

    public TopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            initAnimator();
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initAnimator() {
        myEndShowListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                myShowHideAnimator = null;
                requestLayout();
            }
        };
        myEndHideListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                myShowHideAnimator = null;
                // Visibility becomes GONE only when the slide-out ends, so the bar stays VISIBLE
                // while it animates.
                setVisibility(GONE);
            }
        };
    }

    public void show() {
        post(new Runnable() {
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    showAnimatedInternal();
                } else {
                    setVisibility(VISIBLE);
                }
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void showAnimatedInternal() {
        if (myShowHideAnimator != null) {
            // Ending a running hide fires its listener, which sets GONE, so the check below lets
            // the show go ahead instead of returning early.
            myShowHideAnimator.end();
        }
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(200);
        // Starts one full height above the final position; a 120 px bar moves from -120 to 0.
        set.play(ObjectAnimator.ofFloat(this, "translationY", -getHeight(), 0));
        set.addListener(myEndShowListener);

        myShowHideAnimator = set;
        set.start();
    }

    public void hide() {
        post(new Runnable() {
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    hideAnimatedInternal();
                } else {
                    setVisibility(GONE);
                }
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void hideAnimatedInternal() {
        if (myShowHideAnimator != null) {
            // Ending a running show leaves the view VISIBLE, so the slide-out still runs.
            myShowHideAnimator.end();
        }
        if (getVisibility() == GONE) {
            return;
        }

        AnimatorSet set = new AnimatorSet();
        set.setDuration(200);
        set.play(ObjectAnimator.ofFloat(this, "translationY", 0, -getHeight()));
        set.addListener(myEndHideListener);

        myShowHideAnimator = set;
        set.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claims every touch that reaches the bar itself, so it is not passed on to the views
        // beneath.
        return true;
    }
}
