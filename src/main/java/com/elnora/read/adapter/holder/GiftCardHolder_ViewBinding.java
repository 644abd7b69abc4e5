/*
 * Fills a GiftCardHolder's card image and four TextViews from the item view, and wires taps on
 * tv_use_card to the holder's onclick. unbind reverses both.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for GiftCardHolder: fills its bound fields from the view and sets its click listeners.
 */
public class GiftCardHolder_ViewBinding implements Unbinder {
  private GiftCardHolder target;
  private View view_tv_use_card;

  public GiftCardHolder_ViewBinding(final GiftCardHolder target, View source) {
    this.target = target;

    View view;
    target.iv_gift_card = Utils.findRequiredViewAsType(source, R.id.iv_gift_card, "field 'iv_gift_card'", ImageView.class);
    // tv_use_card is resolved here as a typed field and again below as the click source; both
    // lookups use the same id under the same root.
    target.tv_use_card = Utils.findRequiredViewAsType(source, R.id.tv_use_card, "field 'tv_use_card'", TextView.class);
    target.tv_gift_card_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_name, "field 'tv_gift_card_name'", TextView.class);
    target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
    target.tv_card_num = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tv_card_num'", TextView.class);
    // This second lookup keeps its own reference for the listener, independent of the field.
    view = Utils.findRequiredView(source, R.id.tv_use_card, "method 'onclick'");
    view_tv_use_card = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tap that passes the debounce is forwarded with the clicked view.
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_gift_card = null;
    target.tv_use_card = null;
    target.tv_gift_card_name = null;
    target.tv_card_date = null;
    target.tv_card_num = null;

    // The listener is removed through view_tv_use_card, because target.tv_use_card was nulled just
    // before.
    view_tv_use_card.setOnClickListener(null);
    view_tv_use_card = null;
  }
}
