/*
 * The clickable rl_content container is bound first, then the three display fields. unbind nulls
 * all four fields and then detaches the container's listener, and may run only once.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

/**
 * Finds each TrainCampReaderViewHolder field under source by id; clicks go to its click method.
 */
public class TrainCampReaderViewHolder_ViewBinding implements Unbinder {
  private TrainCampReaderViewHolder target;

  /**
   * Stores the container's view so unbind can still remove its listener after target.rl_content is
   * nulled.
   */
  private View rlContentView;

  public TrainCampReaderViewHolder_ViewBinding(final TrainCampReaderViewHolder target, View source) {
    this.target = target;

    View view;
    // Found untyped and then cast to RelativeLayout, so a missing id and a wrong type give
    // different IllegalStateException messages.
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_content' and method 'onclick'");
    target.rl_content = Utils.castView(view, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    rlContentView = view;
    // Debounced, so a rapid second tap is dropped before it reaches onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_readerName = Utils.findRequiredViewAsType(source, R.id.tv_readerName, "field 'tv_readerName'", TextView.class);
    target.tv_readerTitle = Utils.findRequiredViewAsType(source, R.id.tv_readerTitle, "field 'tv_readerTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainCampReaderViewHolder target = this.target;
    // A second unbind throws here, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.iv_head = null;
    target.tv_readerName = null;
    target.tv_readerTitle = null;

    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
