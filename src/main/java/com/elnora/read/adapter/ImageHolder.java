/*
 * Keeps the ImageView that ImageBannerAdapter creates as the whole item view, so binding loads
 * straight into it.
 */
package com.elnora.read.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
