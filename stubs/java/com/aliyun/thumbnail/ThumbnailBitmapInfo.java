// Stand-in for the Aliyun thumbnail helper (not served): a thumbnail picture.
package com.aliyun.thumbnail;

import android.graphics.Bitmap;

public class ThumbnailBitmapInfo {
    private final Bitmap bitmap;

    public ThumbnailBitmapInfo(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getThumbnailBitmap() {
        return bitmap;
    }
}
