/*
 * Looks up each view that LiveTicketHolder needs from the row's root view, stores it in the
 * holder's fields, and sends taps on four of those views to the holder's single onViewClicked
 * method. The constructor does all lookups and wiring at once. unbind reverses that work: it
 * clears the holder's view fields, then removes the listeners from the four clickable views it
 * kept. unbind may run only once per binding.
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

public class LiveTicketHolder_ViewBinding implements Unbinder {
    private LiveTicketHolder target;
    /**
     * The clickable views are kept here as well as in the holder, so unbind can still reach them
     * after it has cleared the holder's fields.
     */
    private View tvLiveTicketDescView;
    private View tvLiveTicketDesc2View;
    private View llConsumptionRuleView;
    private View ivUnfoldPutAwayView;

    public LiveTicketHolder_ViewBinding(final LiveTicketHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has the
        // wrong type. The description string only names the field in that error message.
        target.tv_live_ticket_title = Utils.findRequiredViewAsType(source, R.id.tv_live_ticket_title, "field 'tv_live_ticket_title'", TextView.class);
        target.tv_live_ticket_num = Utils.findRequiredViewAsType(source, R.id.tv_live_ticket_num, "field 'tv_live_ticket_num'", TextView.class);
        target.tv_tv_live_ticket_date = Utils.findRequiredViewAsType(source, R.id.tv_tv_live_ticket_date, "field 'tv_tv_live_ticket_date'", TextView.class);
        // Lookup and cast are separate steps because this view serves both a field and a click
        // method. The description names both, so a missing view reports both uses.
        View view = Utils.findRequiredView(source, R.id.tv_tv_live_ticket_desc, "field 'tv_tv_live_ticket_desc' and method 'onViewClicked'");
        target.tv_tv_live_ticket_desc = Utils.castView(view, R.id.tv_tv_live_ticket_desc, "field 'tv_tv_live_ticket_desc'", TextView.class);
        tvLiveTicketDescView = view;
        // ButterKnife's DebouncingOnClickListener ignores further taps until it re-enables itself
        // on a later main-thread pass. Quick double taps therefore reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same method with the tapped view, so onViewClicked
                // must tell the views apart by id.
                target.onViewClicked(p0);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.tv_tv_live_ticket_desc2, "field 'tv_tv_live_ticket_desc2' and method 'onViewClicked'");
        target.tv_tv_live_ticket_desc2 = Utils.castView(view1, R.id.tv_tv_live_ticket_desc2, "field 'tv_tv_live_ticket_desc2'", TextView.class);
        tvLiveTicketDesc2View = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout is cast to LinearLayout, so the whole rule row is tappable, not just its
        // text.
        View view2 = Utils.findRequiredView(source, R.id.ll_consumption_rule, "field 'll_consumption_rule' and method 'onViewClicked'");
        target.ll_consumption_rule = Utils.castView(view2, R.id.ll_consumption_rule, "field 'll_consumption_rule'", LinearLayout.class);
        llConsumptionRuleView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as above for the fold/unfold ImageView.
        View view3 = Utils.findRequiredView(source, R.id.iv_unfold_put_away, "field 'iv_unfold_put_away' and method 'onViewClicked'");
        target.iv_unfold_put_away = Utils.castView(view3, R.id.iv_unfold_put_away, "field 'iv_unfold_put_away'", ImageView.class);
        ivUnfoldPutAwayView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveTicketHolder target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means a failure later in unbind still leaves this binding
        // marked as cleared.
        this.target = null;

        target.tv_live_ticket_title = null;
        target.tv_live_ticket_num = null;
        target.tv_tv_live_ticket_date = null;
        target.tv_tv_live_ticket_desc = null;
        target.tv_tv_live_ticket_desc2 = null;
        target.ll_consumption_rule = null;
        target.iv_unfold_put_away = null;

        // The listeners capture target, so a view that outlives the holder would keep it reachable
        // unless they are removed here.
        tvLiveTicketDescView.setOnClickListener(null);
        tvLiveTicketDescView = null;
        tvLiveTicketDesc2View.setOnClickListener(null);
        tvLiveTicketDesc2View = null;
        llConsumptionRuleView.setOnClickListener(null);
        llConsumptionRuleView = null;
        ivUnfoldPutAwayView.setOnClickListener(null);
        ivUnfoldPutAwayView = null;
    }
}
