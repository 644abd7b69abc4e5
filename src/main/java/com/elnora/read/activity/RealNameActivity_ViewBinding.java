/*
 * Connects RealNameActivity to its layout. The constructor fills the five view fields by id and
 * sends clicks on bt_confirm, rl_back and tv_go_protocol to the activity's onViewClicked. unbind
 * clears those fields and removes the three listeners. The three click targets are also kept here,
 * because rl_back and tv_go_protocol have no field on the activity and unbind still needs them. A
 * second call to unbind throws IllegalStateException.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class RealNameActivity_ViewBinding implements Unbinder {
    private RealNameActivity target;

    private View btConfirmView;
    private View rlBackView;
    private View tvGoProtocolView;

    public RealNameActivity_ViewBinding(RealNameActivity target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_phoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tv_phoneNum'", TextView.class);
        target.ed_real_name = Utils.findRequiredViewAsType(source, R.id.ed_real_name, "field 'ed_real_name'", EditText.class);
        target.ed_id_card = Utils.findRequiredViewAsType(source, R.id.ed_id_card, "field 'ed_id_card'", EditText.class);
        View view;
        // bt_confirm is found once, cast for the activity field and also kept untyped for listener
        // removal; a missing id or a wrong type throws an exception that includes the quoted
        // description.
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onViewClicked'");
        target.bt_confirm = Utils.castView(view, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
        btConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_protocol, "method 'onViewClicked'");
        tvGoProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is set to null before the cleanup, so the check above rejects any later call.
        RealNameActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title = null;
        target.tv_phoneNum = null;
        target.ed_real_name = null;
        target.ed_id_card = null;
        target.bt_confirm = null;

        // Clearing each listener drops the reference from that view back to the activity.
        btConfirmView.setOnClickListener(null);
        btConfirmView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        tvGoProtocolView.setOnClickListener(null);
        tvGoProtocolView = null;
    }
}
