/*
 * Binds AreaBookThemeViewHolder's five @BindView fields from its item view and wires ll_area_more
 * to the holder's onclick through a debouncing listener. Each lookup throws when its id is absent
 * from the layout. unbind nulls the fields, detaches the one listener and can run only once.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class AreaBookThemeViewHolder_ViewBinding implements Unbinder {
  private AreaBookThemeViewHolder target;

  /**
   * Kept only so unbind can clear the listener after the holder's field has been nulled.
   */
  private View llAreaMoreView;

  public AreaBookThemeViewHolder_ViewBinding(final AreaBookThemeViewHolder target, View source) {
    this.target = target;

    View view;
    target.rl_area_type = Utils.findRequiredViewAsType(source, R.id.rl_area_type, "field 'rl_area_type'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_area_more, "field 'll_area_more' and method 'onclick'");
    target.ll_area_more = Utils.castView(view, R.id.ll_area_more, "field 'll_area_more'", LinearLayout.class);
    llAreaMoreView = view;
    // Clicks are forwarded with the clicked view, so onclick can check its id against
    // R.id.ll_area_more.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_area_more = Utils.findRequiredViewAsType(source, R.id.tv_area_more, "field 'tv_area_more'", TextView.class);
    target.tv_type_area_name = Utils.findRequiredViewAsType(source, R.id.tv_type_area_name, "field 'tv_type_area_name'", TextView.class);
    target.ll_book_theme = Utils.findRequiredViewAsType(source, R.id.ll_book_theme, "field 'll_book_theme'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AreaBookThemeViewHolder target = this.target;
    // target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_area_type = null;
    target.ll_area_more = null;
    target.tv_area_more = null;
    target.tv_type_area_name = null;
    target.ll_book_theme = null;

    llAreaMoreView.setOnClickListener(null);
    llAreaMoreView = null;
  }
}
