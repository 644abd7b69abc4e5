/*
 * Attaches a BookThemeViewHolder to its layout. The four display views are found by id and
 * assigned to the holder, and the rl_content view gets a debounced click listener that calls the
 * holder's onclick. unbind clears those fields, detaches the listener and throws if run twice.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class BookThemeViewHolder_ViewBinding implements Unbinder {
  private BookThemeViewHolder target;

  /**
   * rl_content has no holder field, only a click handler, so this reference is the only way unbind
   * can reach the view to remove its listener.
   */
  private View rlContentView;

  public BookThemeViewHolder_ViewBinding(final BookThemeViewHolder target, View source) {
    this.target = target;

    target.iv_imageUrl = Utils.findRequiredViewAsType(source, R.id.iv_imageUrl, "field 'iv_imageUrl'", ImageView.class);
    target.tv_theme_title = Utils.findRequiredViewAsType(source, R.id.tv_theme_title, "field 'tv_theme_title'", TextView.class);
    target.tv_theme_guide_content = Utils.findRequiredViewAsType(source, R.id.tv_theme_guide_content, "field 'tv_theme_guide_content'", TextView.class);
    target.tv_theme_num = Utils.findRequiredViewAsType(source, R.id.tv_theme_num, "field 'tv_theme_num'", TextView.class);
    // The description names only the method, since the view is needed only as a click target; a
    // missing id still throws.
    View view = Utils.findRequiredView(source, R.id.rl_content, "method 'onclick'");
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
    BookThemeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_imageUrl = null;
    target.tv_theme_title = null;
    target.tv_theme_guide_content = null;
    target.tv_theme_num = null;

    // The listener holds the holder through the captured target parameter, so removing it here
    // drops that last reference from the view.
    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
