/*
 * Binds a FindNewSubscribeHolder's title, "more" label, course list and "more" container. Taps on
 * that container go to the holder's onclick. unbind nulls the four fields and removes the
 * listener.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for FindNewSubscribeHolder: fills its bound fields from the view and sets its click listeners.
 */
public class FindNewSubscribeHolder_ViewBinding implements Unbinder {
  private FindNewSubscribeHolder target;
  private View view_ll_more;

  public FindNewSubscribeHolder_ViewBinding(final FindNewSubscribeHolder target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_more is display-only here; the click is attached to the ll_more container below.
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.rlv_subscribe_course = Utils.findRequiredViewAsType(source, R.id.rlv_subscribe_course, "field 'rlv_subscribe_course'", RecyclerView.class);
    // The single lookup becomes both the ll_more field (type-checked by castView as LinearLayout)
    // and the view that receives clicks.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'onclick'");
    target.ll_more = Utils.castView(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    view_ll_more = view;
    // The debouncing listener drops repeated quick taps before calling onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindNewSubscribeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_more = null;
    target.rlv_subscribe_course = null;
    target.ll_more = null;

    // Clears the listener through the view stored at bind time, since the field was nulled just
    // above.
    view_ll_more.setOnClickListener(null);
    view_ll_more = null;
  }
}
