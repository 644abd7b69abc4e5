// Stand-in for the Qiniu RTC SDK (not served): a still picture pushed instead of the camera.
package com.qiniu.droid.rtc.model;

import android.content.Context;
import android.graphics.Bitmap;

public class QNImage {
    private Bitmap bitmap;
    private int width;
    private int height;

    public QNImage(Context context) {
    }

    public QNImage setResourceBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public QNImage setImageSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }
}
