/*
 * Shows and hides by switching between VISIBLE and GONE, so a hidden window also takes no room in
 * the layout.
 */
package org.geometerplus.android.fbreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Window of the bottom reading panel. It keeps touches from reaching the page under it.
 */
public class NavigationWindow extends LinearLayout {
    public NavigationWindow(Context context) {
        super(context);
    }

    public NavigationWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims every touch that reaches the window itself, so touches on its
        // empty areas stop here instead of passing to the page.
        return true;
    }
}
