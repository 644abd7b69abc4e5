/*
 * Wires a FindReadLiveHolder's view fields to the views inside one item view, and sends clicks on
 * four of them (the more link, the card, the go button and the reservation button) to the holder's
 * onclick method. The constructor looks up every view by id and stores it straight into the
 * holder. It also keeps its own references to the four clickable views. unbind clears the holder's
 * fields and those listeners, and it may run only once per binding.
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

import com.flyco.tablayout.CommonTabLayout;
import com.elnora.read.R;
import com.elnora.read.widget.TagTextView;

import www.linwg.org.lib.LCardView;

public class FindReadLiveHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled in; unbind sets it to null, and a second unbind checks for that null and
     * throws.
     */
    private FindReadLiveHolder target;

    /**
     * The four clickable views are kept here because unbind nulls the holder's own fields first
     * and still needs these references to remove the click listeners.
     */
    private View llMoreView;
    private View lCardItemView;
    private View tvEventGoView;
    private View tvReservationEventView;

    public FindReadLiveHolder_ViewBinding(final FindReadLiveHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the source view or the view has the
        // wrong class, so layout and holder field types must match; the quoted text only names the
        // field in that error message.
        target.tl_new = Utils.findRequiredViewAsType(source, R.id.tl_new, "field 'tl_new'", CommonTabLayout.class);
        View view;
        // Clickable views are fetched as a plain View first, so the same reference can be cast
        // into the holder field and also kept for unbinding.
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'onclick'");
        target.ll_more = Utils.castView(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
        llMoreView = view;
        // All four listeners call the same target.onclick with the clicked view, so onclick has to
        // tell them apart by view id; the debouncing base class ignores a click that arrives while
        // another click is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
        target.tv_event_title = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tv_event_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lCard_item, "field 'lCard_item' and method 'onclick'");
        target.lCard_item = Utils.castView(view, R.id.lCard_item, "field 'lCard_item'", LCardView.class);
        lCardItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tv_find_event_title = Utils.findRequiredViewAsType(source, R.id.tv_find_event_title, "field 'tv_find_event_title'", TagTextView.class);
        target.tv_event_discuss_date = Utils.findRequiredViewAsType(source, R.id.tv_event_discuss_date, "field 'tv_event_discuss_date'", TextView.class);
        target.iv_event_discuss_date = Utils.findRequiredViewAsType(source, R.id.iv_event_discuss_date, "field 'iv_event_discuss_date'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_event_go, "field 'tv_event_go' and method 'onclick'");
        target.tv_event_go = Utils.castView(view, R.id.tv_event_go, "field 'tv_event_go'", TextView.class);
        tvEventGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reservation_event, "field 'tv_reservation_event' and method 'onclick'");
        target.tv_reservation_event = Utils.castView(view, R.id.tv_reservation_event, "field 'tv_reservation_event'", TextView.class);
        tvReservationEventView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        FindReadLiveHolder target = this.target;
        // Guards against unbinding twice; the holder is taken into a local first so this.target
        // can be cleared before the fields are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field, so the holder must not touch its views after unbind.
        target.tl_new = null;
        target.ll_more = null;
        target.tv_more = null;
        target.tv_event_title = null;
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

        // Listeners are detached through the saved references because the holder's fields are
        // already null at this point.
        llMoreView.setOnClickListener(null);
        llMoreView = null;
        lCardItemView.setOnClickListener(null);
        lCardItemView = null;
        tvEventGoView.setOnClickListener(null);
        tvEventGoView = null;
        tvReservationEventView.setOnClickListener(null);
        tvReservationEventView = null;
    }
}
