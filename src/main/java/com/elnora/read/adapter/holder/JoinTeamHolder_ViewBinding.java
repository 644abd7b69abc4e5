/*
 * Binds a JoinTeamHolder by finding its view fields by id and routing clicks on ll_follow_state
 * and rl_team_card to onViewClicked through debouncing listeners. ll_follow_state is both a field
 * and a click target, so it is found once and then cast. rl_team_card is only a click target and
 * is kept only here. Both clickable views are stored so that unbind can detach their listeners
 * after the holder's fields are cleared, and unbind can succeed only once.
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
import com.elnora.read.widget.TagTextView;

public class JoinTeamHolder_ViewBinding implements Unbinder {
    private JoinTeamHolder target;

    /**
     * unbind nulls target.ll_follow_state before it removes the listeners, so this separate
     * reference is what still allows that view's listener to be removed.
     */
    private View llFollowStateView;
    private View rlTeamCardView;

    public JoinTeamHolder_ViewBinding(final JoinTeamHolder target, View source) {
        this.target = target;

        target.iv_team_cover = Utils.findRequiredViewAsType(source, R.id.iv_team_cover, "field 'iv_team_cover'", ImageView.class);
        target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TagTextView.class);
        target.tv_team_brief = Utils.findRequiredViewAsType(source, R.id.tv_team_brief, "field 'tv_team_brief'", TextView.class);
        target.tv_team_people_num = Utils.findRequiredViewAsType(source, R.id.tv_team_people_num, "field 'tv_team_people_num'", TextView.class);
        target.ll_team_tag = Utils.findRequiredViewAsType(source, R.id.ll_team_tag, "field 'll_team_tag'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.ll_follow_state, "field 'll_follow_state' and method 'onViewClicked'");
        // The view found above is checked to be a LinearLayout before it is stored in the field;
        // the quoted text names the field in any error.
        target.ll_follow_state = Utils.castView(view, R.id.ll_follow_state, "field 'll_follow_state'", LinearLayout.class);
        llFollowStateView = view;
        // Both listeners call the same onViewClicked, which tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_join_group = Utils.findRequiredViewAsType(source, R.id.iv_join_group, "field 'iv_join_group'", ImageView.class);
        target.tv_join_group = Utils.findRequiredViewAsType(source, R.id.tv_join_group, "field 'tv_join_group'", TextView.class);
        // The local view variable is reused for the second click target, which has no matching
        // field in the holder.
        view = Utils.findRequiredView(source, R.id.rl_team_card, "method 'onViewClicked'");
        rlTeamCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JoinTeamHolder target = this.target;
        // A repeated unbind throws here, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_team_cover = null;
        target.tv_team_name = null;
        target.tv_team_brief = null;
        target.tv_team_people_num = null;
        target.ll_team_tag = null;
        target.ll_follow_state = null;
        target.iv_join_group = null;
        target.tv_join_group = null;

        // Detaching both listeners stops later taps from reaching onViewClicked on a holder whose
        // view fields are now null.
        llFollowStateView.setOnClickListener(null);
        llFollowStateView = null;
        rlTeamCardView.setOnClickListener(null);
        rlTeamCardView = null;
    }
}
