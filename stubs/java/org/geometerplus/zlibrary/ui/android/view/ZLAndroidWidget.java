// Stand-in for the reader engine, written for this project: the View the current text view is
// drawn into. It turns touches into taps, long presses (with moves and release) and flicks.
package org.geometerplus.zlibrary.ui.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.view.ZLView;
import org.geometerplus.zlibrary.core.view.ZLViewWidget;
import org.geometerplus.zlibrary.text.view.ZLTextView;

public class ZLAndroidWidget extends View implements ZLViewWidget {
    private int myPressedX;
    private int myPressedY;
    private boolean myMoved;
    private boolean myLongPressed;
    private final Runnable myLongPressRunnable = new Runnable() {
        public void run() {
            final ZLView view = currentView();
            if (view != null && !myMoved) {
                myLongPressed = true;
                view.onFingerLongPress(myPressedX, myPressedY);
                postInvalidate();
            }
        }
    };

    public ZLAndroidWidget(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    public ZLAndroidWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusableInTouchMode(true);
    }

    public ZLAndroidWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusableInTouchMode(true);
    }

    private ZLView currentView() {
        final ZLApplication application = ZLApplication.Instance();
        return application != null ? application.getCurrentView() : null;
    }

    public void reset() {
        postInvalidate();
    }

    // Lays the current page out at once (so its position is known before it is drawn), then
    // asks for a redraw.
    public void repaint() {
        final ZLView view = currentView();
        if (view instanceof ZLTextView) {
            ((ZLTextView) view).preparePage(new ZLAndroidPaintContext(null, getWidth(), getHeight()));
        }
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        repaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final ZLView view = currentView();
        if (view instanceof ZLTextView) {
            ((ZLTextView) view).paint(new ZLAndroidPaintContext(canvas, getWidth(), getHeight()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final ZLView view = currentView();
        if (view == null) {
            return false;
        }
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                myPressedX = x;
                myPressedY = y;
                myMoved = false;
                myLongPressed = false;
                postDelayed(myLongPressRunnable, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                if (myLongPressed) {
                    view.onFingerMoveAfterLongPress(x, y);
                    postInvalidate();
                } else if (Math.abs(x - myPressedX) > slop || Math.abs(y - myPressedY) > slop) {
                    myMoved = true;
                    removeCallbacks(myLongPressRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
                removeCallbacks(myLongPressRunnable);
                if (myLongPressed) {
                    view.onFingerReleaseAfterLongPress(x, y);
                } else if (!myMoved) {
                    view.onFingerSingleTap(x, y);
                } else if (Math.abs(x - myPressedX) > Math.abs(y - myPressedY)) {
                    // Horizontal drags only turn into a single page flick on release, with no
                    // page-turn animation, and vertical drags do nothing; the reader engine's own
                    // widget moves the page under the finger while it drags.
                    view.onFingerFlick(x < myPressedX);
                }
                postInvalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(myLongPressRunnable);
                break;
        }
        return true;
    }
}
