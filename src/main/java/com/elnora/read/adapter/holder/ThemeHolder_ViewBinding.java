/*
 * Implements ButterKnife's Unbinder for ThemeHolder. It copies the four annotated views into the
 * holder's fields, and unbind nulls them again. Lookup order does not matter, since each field is
 * found independently by id.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class ThemeHolder_ViewBinding implements Unbinder {
  private ThemeHolder target;

  public ThemeHolder_ViewBinding(ThemeHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not an ImageView.
    target.iv_theme_cover = Utils.findRequiredViewAsType(source, R.id.iv_theme_cover, "field 'iv_theme_cover'", ImageView.class);
    target.tv_book_num = Utils.findRequiredViewAsType(source, R.id.tv_book_num, "field 'tv_book_num'", TextView.class);
    target.tv_theme_title = Utils.findRequiredViewAsType(source, R.id.tv_theme_title, "field 'tv_theme_title'", TextView.class);
    target.rl_book_num = Utils.findRequiredViewAsType(source, R.id.rl_book_num, "field 'rl_book_num'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ThemeHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null; 

    target.iv_theme_cover = null;
    target.tv_book_num = null;
    target.tv_theme_title = null;
    target.rl_book_num = null;
  }
}
