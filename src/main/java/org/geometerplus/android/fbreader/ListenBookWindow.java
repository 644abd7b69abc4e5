/*
 * A panel that slides up from below its own height when shown, and slides back down and becomes
 * GONE when hidden. show and hide post their work to the view's queue, so they run on the UI
 * thread after work already queued. At most one slide is tracked at a time. Starting a new one
 * first ends the old one, whose end listener then runs and settles the visibility. The panel
 * consumes every touch it receives.
 */
package org.geometerplus.android.fbreader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ListenBookWindow extends LinearLayout {


    /**
     * The running slide, or null when none is running. Each end listener resets it to null.
     */
    private Animator myShowHideAnimator;

    private Animator.AnimatorListener myEndShowListener;
    private Animator.AnimatorListener myEndHideListener;

    public ListenBookWindow(Context context) {
        super(context);
        // The end listeners are created only on API 11 and above, while the animated path runs
        // only on API 19 and above, so the listeners always exist whenever they are attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            initAnimator();
        }
    }

    public ListenBookWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            initAnimator();
        }
    }

    public ListenBookWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            initAnimator();
        }
    }

    private void initAnimator() {
        myEndShowListener = new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                myShowHideAnimator = null;
                // Once the slide has settled at translation zero, a new layout pass is requested.
                requestLayout();
            }
        };
        myEndHideListener = new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                myShowHideAnimator = null;
                // The panel is set GONE only after it has slid out, so it stays visible during the
                // movement.
                setVisibility(GONE);
            }
        };
    }

    public void show() {
        post(new Runnable() {
            @Override
            public void run() {
                // Below API 19 the panel simply appears, with no slide.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    showAnimatedInternal();
                } else {
                    setVisibility(VISIBLE);
                }
            }
        });
    }

    private void showAnimatedInternal() {
        // end() jumps the running slide to its final value and fires its end listener. Example: a
        // show arriving during a hide ends the hide, its listener sets GONE, the check below then
        // sees GONE, and the slide-in starts.
        if (myShowHideAnimator != null) {
            myShowHideAnimator.end();
        }
        // If the panel is already shown and nothing is running, it does not restart from the
        // bottom.
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);

        final AnimatorSet set = new AnimatorSet();
        set.setDuration(200);
        // The start offset uses the current getHeight(), which reflects the last layout, not the
        // one triggered by becoming VISIBLE. With a height of 300 px the panel starts 300 px low
        // and rises to its place over 200 ms.
        set.play(ObjectAnimator.ofFloat(this, "translationY", getHeight(), 0));
        set.addListener(myEndShowListener);
        myShowHideAnimator = set;
        set.start();
    }

    public void hide() {
        post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    hideAnimatedInternal();
                } else {
                    setVisibility(GONE);
                }
            }
        });
    }

    private void hideAnimatedInternal() {
        if (myShowHideAnimator != null) {
            myShowHideAnimator.end();
        }
        // Hiding an already hidden panel does nothing. Otherwise the panel stays VISIBLE until its
        // slide-out ends.
        if (getVisibility() == GONE) {
            return;
        }

        final AnimatorSet set = new AnimatorSet();
        set.setDuration(200);
        // This mirrors the show slide: it moves from its place down by its own height, for example
        // 0 to 300 px.
        set.play(ObjectAnimator.ofFloat(this, "translationY", 0, getHeight()));
        set.addListener(myEndHideListener);
        myShowHideAnimator = set;
        set.start();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch, so taps on the panel never reach views behind it.
        return true;
    }
}
