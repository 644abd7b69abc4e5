/*
 * Glide transformation that crops an image to its centered square and draws it as a circle on a
 * bitmap taken from Glide's pool. equals, hashCode and updateDiskCacheKey make every instance
 * count as the same transformation, so Glide's memory and disk caches reuse one result per source
 * image.
 */
package com.elnora.read.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 自定义BitmapTransformation用于圆形图片显示
 */
public class GlideCircleTransform extends BitmapTransformation {

    private static final String ID = "com.elnora.read.utils.GlideCircleTransform";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Output is always size by size from the shorter side, and outWidth and outHeight are
        // ignored. For a 300x200 source, size is 200, x is 50 and y is 0.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());

        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;

        //从中间截取正方形部分
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);

        // ARGB_8888 keeps an alpha channel, so pixels outside the drawn circle can stay
        // transparent.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        //用截取的图片作为着色器，边缘外按边缘像素拉伸
        BitmapShader shader = new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return 1672613585;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The cache key is built from these bytes alone, so cached results stay valid only while
        // the drawing for a given input is unchanged.
        messageDigest.update(ID_BYTES);
    }
}
