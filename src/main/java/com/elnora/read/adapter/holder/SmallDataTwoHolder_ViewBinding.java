/*
 * Fills the six view fields of SmallDataTwoHolder from the source view by resource id, including
 * the rlv_data list, and sends clicks on ll_more to the holder's onclick. unbind reverses this: it
 * nulls each field, then removes the listener from the stored view. It may run once per binding.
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
 * ButterKnife binding for SmallDataTwoHolder: fills its bound fields from the view and sets its click listeners.
 */
public class SmallDataTwoHolder_ViewBinding implements Unbinder {
  private SmallDataTwoHolder target;
  /**
   * Kept so unbind can detach the listener after target.ll_more has already been set to null.
   */
  private View view_ll_more;

  public SmallDataTwoHolder_ViewBinding(final SmallDataTwoHolder target, View source) {
    this.target = target;

    View view;
    target.ll_reader_content = Utils.findRequiredViewAsType(source, R.id.ll_reader_content, "field 'll_reader_content'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    // Found untyped first and then cast, so a missing id and a view that is not a LinearLayout
    // fail with different IllegalStateException messages.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'onclick'");
    target.ll_more = Utils.castView(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    view_ll_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The lookups are independent of each other, so setting the listener between them changes
    // nothing for the later fields.
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.rlv_data = Utils.findRequiredViewAsType(source, R.id.rlv_data, "field 'rlv_data'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmallDataTwoHolder target = this.target;
    // Only the first unbind passes; target is cleared just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_reader_content = null;
    target.tv_title = null;
    target.tv_subtitle = null;
    target.ll_more = null;
    target.tv_more = null;
    target.rlv_data = null;

    view_ll_more.setOnClickListener(null);
    view_ll_more = null;
  }
}
