/*
 * Turns touches on this view into player gestures and reports them through GestureListener. Every
 * event goes to a GestureDetector, whose callbacks fix one scroll mode per swipe on its first step
 * and then forward horizontal or left or right vertical movement. On finger up or cancel,
 * onGestureEnd is sent if a mode was chosen. GestureControl and the lock flag gate scrolling and
 * double taps, and the ViewAction methods drive visibility through mHideType.
 */
package com.elnora.read.view.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.elnora.read.view.interfaces.ViewAction;

/**
 * 播放器上的手势层：横向滑动调进度，左侧竖滑调亮度，右侧竖滑调音量，单击显示/隐藏控制栏，双击播放/暂停。
 */
public class GestureView extends View implements ViewAction {

    private final GestureControl mControl = new GestureControl();
    private GestureListener mOutGestureListener;
    /**
     * Null or Normal lets show make the view visible; End keeps it hidden until reset or
     * setHideType replaces it.
     */
    private HideType mHideType = null;
    private boolean mIsFullScreenLocked = false;
    private final GestureDetector mGestureDetector;
    /**
     * 本次滑动的方向：0 未定，1 横向，2 左侧竖向，3 右侧竖向
     */
    private int mScrollMode = 0;

    public GestureView(Context context) {
        super(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Clearing the mode on each down lets every swipe choose its direction afresh;
                // returning true is what makes GestureDetector deliver the later scroll and tap
                // events.
                mScrollMode = 0;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A missing listener, a missing start event, disabled gestures or a locked screen
                // leave the event unhandled.
                if (mOutGestureListener == null || e1 == null || !mControl.canScroll(mIsFullScreenLocked)) {
                    return false;
                }
                if (mScrollMode == 0) {
                    // Only the first step decides: a wider horizontal step gives horizontal mode,
                    // otherwise the start X picks the left or right half of the view.
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        mScrollMode = mControl.isLive ? -1 : 1;
                    } else {
                        mScrollMode = e1.getX() < getWidth() / 2f ? 2 : 3;
                    }
                }
                if (mScrollMode == 1) {
                    // Passes the down point and the current point, so the listener gets the total
                    // offset of the swipe.
                    mOutGestureListener.onHorizontalDistance(e1.getX(), e2.getX());
                } else if (mScrollMode == 2) {
                    // 向上滑动增加亮度
                    mOutGestureListener.onLeftVerticalDistance(e2.getY() + distanceY, e2.getY());
                } else if (mScrollMode == 3) {
                    // distanceY is the previous Y minus the current Y, so e2.getY() + distanceY is
                    // the previous position and each report covers only the latest step: moving
                    // from 300 to 290 gives distanceY 10 and the pair 300, 290.
                    mOutGestureListener.onRightVerticalDistance(e2.getY() + distanceY, e2.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mOutGestureListener != null) {
                    mOutGestureListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double taps follow the same enable and lock rule as scrolling; single taps do
                // not.
                if (mOutGestureListener != null && mControl.canScroll(mIsFullScreenLocked)) {
                    mOutGestureListener.onDoubleTap();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The end of a swipe is caught here because GestureDetector gives no callback when the
        // finger lifts after a scroll.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mScrollMode != 0 && mOutGestureListener != null) {
                mOutGestureListener.onGestureEnd();
            }
            mScrollMode = 0;
        }
        return handled || super.onTouchEvent(event);
    }

    public GestureControl getControl() {
        return mControl;
    }

    public void setOnGestureListener(GestureListener listener) {
        mOutGestureListener = listener;
    }

    public void setScreenLockStatus(boolean locked) {
        mIsFullScreenLocked = locked;
    }

    public void setHideType(HideType hideType) {
        mHideType = hideType;
    }

    @Override
    public void reset() {
        mHideType = null;
    }

    @Override
    public void show() {
        if (mHideType == HideType.End) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void hide(HideType hideType) {
        // Once End is recorded, a later Normal hide cannot overwrite it.
        if (mHideType != HideType.End) {
            mHideType = hideType;
        }
        setVisibility(GONE);
    }

    /**
     * 手势开关：直播时不支持横滑调进度
     */
    public static class GestureControl {
        private boolean enable = true;
        private boolean isLive = false;

        public void enableGesture(boolean enable) {
            this.enable = enable;
        }

        public void setLive(boolean live) {
            isLive = live;
        }

        /**
         * Scrolling and double taps need gestures enabled and the screen unlocked.
         */
        boolean canScroll(boolean locked) {
            return enable && !locked;
        }
    }

    public interface GestureListener {
        void onHorizontalDistance(float oldX, float x);

        void onLeftVerticalDistance(float oldY, float y);

        void onRightVerticalDistance(float oldY, float y);

        void onGestureEnd();

        void onSingleTap();

        void onDoubleTap();
    }
}
