/*
 * Fills the three TextView fields of a VipDeductHolder by looking each one up by id in the given
 * root view, and clears them again on unbind. Butterknife's findRequiredViewAsType throws with a
 * message naming the field if a view is missing or has the wrong type.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class VipDeductHolder_ViewBinding implements Unbinder {
    private VipDeductHolder target;

    public VipDeductHolder_ViewBinding(VipDeductHolder target, View source) {
        this.target = target;

        target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
        target.tv_vip_surplus = Utils.findRequiredViewAsType(source, R.id.tv_vip_surplus, "field 'tv_vip_surplus'", TextView.class);
        target.tv_vip_unit_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_unit_price, "field 'tv_vip_unit_price'", TextView.class);
    }

    @Override
    public void unbind() {
        VipDeductHolder target = this.target;
        // After the first unbind the target is null, so a second unbind throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before its fields are nulled, so this binding stops
        // referring to the holder.
        this.target = null;

        target.tv_vip_name = null;
        target.tv_vip_surplus = null;
        target.tv_vip_unit_price = null;
    }
}
