/*
 * Connects FindEventViewHolder's annotated fields and its click method to the views of one item
 * layout. The constructor finds each required view by id, casts it, and stores it in the holder.
 * It gives the two buttons a DebouncingOnClickListener that forwards to the holder's onclick.
 * unbind reverses all of this and may be called only once.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.TagTextView;

import www.linwg.org.lib.LCardView;

public class FindEventViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private FindEventViewHolder target;

  /**
   * The button views are kept here so unbind can remove their listeners after the holder's own
   * fields are nulled.
   */
  private View tvEventGoClickView;
  private View tvReservationEventClickView;

  public FindEventViewHolder_ViewBinding(final FindEventViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing from the layout or the view has another
    // type, so the layout must contain every id bound here.
    target.lCard_item = Utils.findRequiredViewAsType(source, R.id.lCard_item, "field 'lCard_item'", LCardView.class);
    target.tv_find_event_title = Utils.findRequiredViewAsType(source, R.id.tv_find_event_title, "field 'tv_find_event_title'", TagTextView.class);
    target.tv_event_discuss_date = Utils.findRequiredViewAsType(source, R.id.tv_event_discuss_date, "field 'tv_event_discuss_date'", TextView.class);
    target.iv_event_discuss_date = Utils.findRequiredViewAsType(source, R.id.iv_event_discuss_date, "field 'iv_event_discuss_date'", ImageView.class);
    // Each button is looked up once and used both for the field and for the listener; the
    // description names the field and the method so a failure message points at both.
    View view = Utils.findRequiredView(source, R.id.tv_event_go, "field 'tv_event_go' and method 'onclick'");
    target.tv_event_go = Utils.castView(view, R.id.tv_event_go, "field 'tv_event_go'", TextView.class);
    tvEventGoClickView = view;
    // Drops clicks that arrive too soon after another one, on top of the holder's own
    // BaseUtil.isDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.tv_reservation_event, "field 'tv_reservation_event' and method 'onclick'");
    target.tv_reservation_event = Utils.castView(view1, R.id.tv_reservation_event, "field 'tv_reservation_event'", TextView.class);
    tvReservationEventClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rl_group_book = Utils.findRequiredViewAsType(source, R.id.rl_group_book, "field 'rl_group_book'", RelativeLayout.class);
    target.iv_event_cover = Utils.findRequiredViewAsType(source, R.id.iv_event_cover, "field 'iv_event_cover'", ImageView.class);
    target.tv_book_name = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.ll_group_guest = Utils.findRequiredViewAsType(source, R.id.ll_group_guest, "field 'll_group_guest'", LinearLayout.class);
    target.hs_group_guest = Utils.findRequiredViewAsType(source, R.id.hs_group_guest, "field 'hs_group_guest'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    FindEventViewHolder target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lCard_item = null;
    target.tv_find_event_title = null;
    target.tv_event_discuss_date = null;
    target.iv_event_discuss_date = null;
    target.tv_event_go = null;
    target.tv_reservation_event = null;
    target.rl_group_book = null;
    target.iv_event_cover = null;
    target.tv_book_name = null;
    target.tv_author = null;
    target.ll_group_guest = null;
    target.hs_group_guest = null;

    // Clearing the listeners stops the buttons from holding a reference to the holder.
    tvEventGoClickView.setOnClickListener(null);
    tvEventGoClickView = null;
    tvReservationEventClickView.setOnClickListener(null);
    tvReservationEventClickView = null;
  }
}
