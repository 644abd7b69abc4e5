/*
 * Holds a video banner slot and exposes its player and image ImageViews, looked up by id.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.R;

public class BannerVideoHolder extends RecyclerView.ViewHolder {

  public ImageView player;
  public ImageView image;

  /**
   * 视频轮播图
   * @param view
   */
  public BannerVideoHolder(View view) {
    super(view);
    // Both are looked up inside the given view; a missing id leaves the field null.
    player = (ImageView) view.findViewById(R.id.player);
    image = view.findViewById(R.id.image);
  }
}
