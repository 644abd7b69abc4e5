/*
 * Binds RedeemCodeHolder's three text views and routes clicks on tv_watch to the holder's onclick.
 * unbind clears the fields and removes the listener, so the view stops calling into a released
 * holder.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class RedeemCodeHolder_ViewBinding implements Unbinder {
    private RedeemCodeHolder target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View watchView;

    public RedeemCodeHolder_ViewBinding(final RedeemCodeHolder target, View source) {
        this.target = target;

        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
        View view;
        // Found as a plain View first because the same view backs both the field and the click
        // method; castView then checks its type.
        view = Utils.findRequiredView(source, R.id.tv_watch, "field 'tv_watch' and method 'onclick'");
        target.tv_watch = Utils.castView(view, R.id.tv_watch, "field 'tv_watch'", TextView.class);
        watchView = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks before forwarding to
        // the holder.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tv_redeem_info = Utils.findRequiredViewAsType(source, R.id.tv_redeem_info, "field 'tv_redeem_info'", TextView.class);
    }

    @Override
    public void unbind() {
        RedeemCodeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_data = null;
        target.tv_watch = null;
        target.tv_redeem_info = null;

        watchView.setOnClickListener(null);
        watchView = null;
    }
}
