// Stand-in for BigImageViewer (cc.shinichi.library), written for this project:
// the preview's image cache, which is Glide's.
package cc.shinichi.library.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

public class ImageLoader {

    /** Empties Glide's disk cache (off the main thread, as Glide requires). */
    public static void cleanDiskCache(final Context context) {
        final Context app = context.getApplicationContext();
        new Thread(() -> Glide.get(app).clearDiskCache(), "cleanDiskCache").start();
    }
}
