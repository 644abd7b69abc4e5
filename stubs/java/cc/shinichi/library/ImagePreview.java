// Stand-in for BigImageViewer (cc.shinichi.library), written for this project: collects what to
// preview and opens view.ImagePreviewActivity, which pages through the images (loaded with
// Glide). Each start() hands the settings over and resets them.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    public enum LoadStrategy {
        /** Thumbnail first, then the original. */
        Default
    }

    private Context context;
    private ArrayList<ImageInfo> images = new ArrayList<>();
    private int index;
    private int errorPlaceHolder;
    private int downIconResId;
    private boolean showDownButton;
    private boolean showCloseButton;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String url) {
        images = new ArrayList<>();
        images.add(info(url));
        return this;
    }

    public ImagePreview setImageList(List<String> urls) {
        images = new ArrayList<>();
        for (String url : urls) {
            images.add(info(url));
        }
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> infos) {
        images = new ArrayList<>(infos);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int resId) {
        this.errorPlaceHolder = resId;
        return this;
    }

    public ImagePreview setDownIconResId(int resId) {
        this.downIconResId = resId;
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        this.showDownButton = show;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        this.showCloseButton = show;
        return this;
    }

    /**
     * The strategy is ignored in this stub, which always loads the thumbnail and then the
     * original. The library's ImagePreview stores the chosen strategy and loads by it.
     */
    public ImagePreview setLoadStrategy(LoadStrategy strategy) {
        return this;
    }

    public void start() {
        if (context == null || images.isEmpty()) {
            reset();
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(ImagePreviewActivity.EXTRA_IMAGES, images);
        // The index is clamped into [0, size − 1]: an index of 7 with 3 images opens the third
        // image.
        intent.putExtra(ImagePreviewActivity.EXTRA_INDEX, Math.min(Math.max(index, 0), images.size() - 1));
        intent.putExtra(ImagePreviewActivity.EXTRA_ERROR_RES, errorPlaceHolder);
        intent.putExtra(ImagePreviewActivity.EXTRA_DOWN_RES, downIconResId);
        intent.putExtra(ImagePreviewActivity.EXTRA_SHOW_DOWN, showDownButton);
        intent.putExtra(ImagePreviewActivity.EXTRA_SHOW_CLOSE, showCloseButton);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Context from = context;
        reset();
        from.startActivity(intent);
    }

    private void reset() {
        context = null;
        images = new ArrayList<>();
        index = 0;
        errorPlaceHolder = 0;
        downIconResId = 0;
        showDownButton = false;
        showCloseButton = false;
    }

    private static ImageInfo info(String url) {
        ImageInfo info = new ImageInfo();
        info.setOriginUrl(url);
        info.setThumbnailUrl(url);
        return info;
    }
}
