// Stand-in for the Aliyun thumbnail helper (not served): prepare fetches the thumbnail address and
// decodes it as one picture; every position is then answered with that picture. A failed fetch or
// decode reports a failed prepare, and requests before a good prepare fail.
package com.aliyun.thumbnail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.MediaProbe;

public class ThumbnailHelper {

    public interface OnPrepareListener {
        void onPrepareSuccess();

        void onPrepareFail();
    }

    public interface OnThumbnailGetListener {
        void onThumbnailGetSuccess(long positionMs, ThumbnailBitmapInfo bitmapInfo);

        void onThumbnailGetFail(long positionMs, String failMsg);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String url;
    private Bitmap bitmap;
    private OnPrepareListener prepareListener;
    private OnThumbnailGetListener getListener;

    public ThumbnailHelper(String url) {
        this.url = url;
    }

    public void setOnPrepareListener(OnPrepareListener l) {
        prepareListener = l;
    }

    public void setOnThumbnailGetListener(OnThumbnailGetListener l) {
        getListener = l;
    }

    public void prepare() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaProbe.Opened o = url == null ? null : MediaProbe.open(url, 15000);
                final Bitmap b = o == null || o.in == null ? null : BitmapFactory.decodeStream(o.in);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        bitmap = b;
                        if (prepareListener == null) return;
                        if (b != null) prepareListener.onPrepareSuccess();
                        else prepareListener.onPrepareFail();
                    }
                });
            }
        }).start();
    }

    public void requestBitmapAtPosition(final long positionMs) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getListener == null) return;
                // The SDK's helper reads a thumbnail index and returns the picture for the asked
                // position, which this stub ignores.
                if (bitmap != null) getListener.onThumbnailGetSuccess(positionMs, new ThumbnailBitmapInfo(bitmap));
                else getListener.onThumbnailGetFail(positionMs, "thumbnail not prepared");
            }
        });
    }
}
