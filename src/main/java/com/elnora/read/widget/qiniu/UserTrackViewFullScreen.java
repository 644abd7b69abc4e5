/*
 * A UserTrackView subclass with identical behaviour; it only adds a distinct type with the same
 * two constructors.
 */
package com.elnora.read.widget.qiniu;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 连麦主屏窗口（房主或首位上麦用户）。
 */
public class UserTrackViewFullScreen extends UserTrackView {

    public UserTrackViewFullScreen(Context context) {
        super(context);
    }

    public UserTrackViewFullScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
