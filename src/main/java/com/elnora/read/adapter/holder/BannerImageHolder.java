/*
 * Holds a banner slot whose entire item view is the image.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class BannerImageHolder extends RecyclerView.ViewHolder {

  public ImageView imageView;

  /**
   * 单纯轮播图
   * @param view
   */
  public BannerImageHolder(View view) {
    super(view);
    // The cast requires the root view itself to be an ImageView.
    imageView = (ImageView) view;
  }
}
