/*
 * Shows a thumbnail picture above a white time label in a vertical stack. Passing a non-null
 * bitmap makes the whole view visible, and only hideThumbnailView hides it again.
 */
package com.elnora.read.view.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 拖动进度时显示的缩略图与时间
 */
public class ThumbnailView extends LinearLayout {

    private final ImageView mImageView;
    private final TextView mTimeText;

    public ThumbnailView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mImageView = new ImageView(context);
        addView(mImageView);
        mTimeText = new TextView(context);
        mTimeText.setTextColor(Color.WHITE);
        addView(mTimeText);
    }

    /**
     * 设置缩略图；有图时显示本视图，传 null 清空
     */
    public void setThumbnailPicture(Bitmap bitmap) {
        // A null bitmap clears the image but leaves the visibility as it was, so a view that is
        // already shown stays shown.
        mImageView.setImageBitmap(bitmap);
        if (bitmap != null) {
            setVisibility(VISIBLE);
        }
    }

    public void setTime(String time) {
        mTimeText.setText(time);
    }

    public void hideThumbnailView() {
        setVisibility(GONE);
    }
}
