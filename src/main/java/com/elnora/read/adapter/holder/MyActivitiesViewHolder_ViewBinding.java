/*
 * Connects MyActivitiesViewHolder's fields to the views in its row layout, and sends taps on the
 * event area and the details button to the holder's onViewClicked. The constructor resolves every
 * required view once, in layout-id order. For the two clickable views, it also keeps a private
 * reference and attaches a debouncing listener. unbind clears the holder's fields and those
 * listeners, and throws if it is called a second time.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class MyActivitiesViewHolder_ViewBinding implements Unbinder {
    private MyActivitiesViewHolder target;
    /**
     * Private copies of the two clickable views, so their listeners can still be removed after the
     * holder's fields are nulled.
     */
    private View llGoEventView;
    private View tvGoDetailsView;

    public MyActivitiesViewHolder_ViewBinding(final MyActivitiesViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing from the layout or has another view
        // type. Any layout change must keep these ids and types.
        target.tv_my_act_title = Utils.findRequiredViewAsType(source, R.id.tv_my_act_title, "field 'tv_my_act_title'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.ll_group_book = Utils.findRequiredViewAsType(source, R.id.ll_group_book, "field 'll_group_book'", LinearLayout.class);
        target.iv_event_cover = Utils.findRequiredViewAsType(source, R.id.iv_event_cover, "field 'iv_event_cover'", ImageView.class);
        target.tv_book_name = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
        target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
        // This view needs both a field and a listener, so it is found untyped, cast, and then
        // given a listener.
        View view = Utils.findRequiredView(source, R.id.ll_go_event, "field 'll_go_event' and method 'onViewClicked'");
        target.ll_go_event = Utils.castView(view, R.id.ll_go_event, "field 'll_go_event'", LinearLayout.class);
        llGoEventView = view;
        // The debouncing listener drops rapid repeat taps. onViewClicked also applies its own
        // id-based double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_date = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'iv_date'", ImageView.class);
        target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
        target.ll_people = Utils.findRequiredViewAsType(source, R.id.ll_people, "field 'll_people'", LinearLayout.class);
        target.tv_people_end = Utils.findRequiredViewAsType(source, R.id.tv_people_end, "field 'tv_people_end'", TextView.class);
        // The details button goes through the same onViewClicked as the event area, and that
        // method treats both ids alike.
        View view1 = Utils.findRequiredView(source, R.id.tv_go_details, "field 'tv_go_details' and method 'onViewClicked'");
        target.tv_go_details = Utils.castView(view1, R.id.tv_go_details, "field 'tv_go_details'", TextView.class);
        tvGoDetailsView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyActivitiesViewHolder target = this.target;
        // A repeat call throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the holder drop its view references. Code reading them
        // after unbind sees null.
        target.tv_my_act_title = null;
        target.tv_date = null;
        target.tv_time = null;
        target.ll_group_book = null;
        target.iv_event_cover = null;
        target.tv_book_name = null;
        target.tv_author = null;
        target.ll_go_event = null;
        target.iv_date = null;
        target.iv_time = null;
        target.ll_people = null;
        target.tv_people_end = null;
        target.tv_go_details = null;

        // The listeners hold target, so they are detached before the view references are dropped.
        llGoEventView.setOnClickListener(null);
        llGoEventView = null;
        tvGoDetailsView.setOnClickListener(null);
        tvGoDetailsView = null;
    }
}
