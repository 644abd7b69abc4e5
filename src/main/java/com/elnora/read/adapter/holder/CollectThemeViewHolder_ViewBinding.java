/*
 * Binds a CollectThemeViewHolder's theme image and three theme text fields to views looked up by
 * id in the source view, and routes taps on the content container to the holder's onclick through
 * a debouncing listener. unbind clears those fields and that listener. It works only once, because
 * it nulls target and a second call throws IllegalStateException.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class CollectThemeViewHolder_ViewBinding implements Unbinder {
  private CollectThemeViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was set on.
   */
  private View rlContentView;

  public CollectThemeViewHolder_ViewBinding(final CollectThemeViewHolder target, View source) {
    this.target = target;

    target.iv_theme_imageUrl = Utils.findRequiredViewAsType(source, R.id.iv_theme_imageUrl, "field 'iv_theme_imageUrl'", ImageView.class);
    target.tv_theme_name = Utils.findRequiredViewAsType(source, R.id.tv_theme_name, "field 'tv_theme_name'", TextView.class);
    target.tv_theme_intro = Utils.findRequiredViewAsType(source, R.id.tv_theme_intro, "field 'tv_theme_intro'", TextView.class);
    target.tv_theme_book_num = Utils.findRequiredViewAsType(source, R.id.tv_theme_book_num, "field 'tv_theme_book_num'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onclick'");
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the method still clear the holder's
    // fields after marking the binding as released.
    CollectThemeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_theme_imageUrl = null;
    target.tv_theme_name = null;
    target.tv_theme_intro = null;
    target.tv_theme_book_num = null;

    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
