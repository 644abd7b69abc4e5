/*
 * Connects PlayBackDetailsFragment's view fields to views found under a root view, and sends
 * clicks on four of those views to onViewClicked. The constructor looks up each view by id and
 * casts it to its field's type, failing if a required view is missing. unbind clears every field
 * and detaches the four listeners, and a second call throws.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.elnora.read.widget.TagTextView;

public class PlayBackDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind; its null value is what marks the bindings as already released.
     */
    private PlayBackDetailsFragment target;
    /**
     * The four clickable views are kept here so unbind can remove their listeners; three of them
     * have no matching field on the fragment.
     */
    private View vlll_follow_state;
    private View vrl_team_card;
    private View vll_reader_content;
    private View vll_reading_book;

    public PlayBackDetailsFragment_ViewBinding(final PlayBackDetailsFragment target, View source) {
        this.target = target;
        target.tv_group_introduction = Utils.findRequiredViewAsType(source, R.id.tv_group_introduction, "field 'tv_group_introduction'", TagTextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
        target.iv_team_cover = Utils.findRequiredViewAsType(source, R.id.iv_team_cover, "field 'iv_team_cover'", ImageView.class);
        target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TagTextView.class);
        target.tv_team_brief = Utils.findRequiredViewAsType(source, R.id.tv_team_brief, "field 'tv_team_brief'", TextView.class);
        target.tv_team_people_num = Utils.findRequiredViewAsType(source, R.id.tv_team_people_num, "field 'tv_team_people_num'", TextView.class);
        target.ll_team_tag = Utils.findRequiredViewAsType(source, R.id.ll_team_tag, "field 'll_team_tag'", LinearLayout.class);
        View view;
        // This one view serves both as the follow button field and as a click source, so the same
        // lookup feeds both.
        view = Utils.findRequiredView(source, R.id.ll_follow_state, "field 'll_follow_state' and method 'onViewClicked'");
        target.ll_follow_state = Utils.castView(view, R.id.ll_follow_state, "field 'll_follow_state'", LinearLayout.class);
        vlll_follow_state = view;
        // Each click goes through DebouncingOnClickListener before reaching onViewClicked, which
        // then applies its own debounce by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_join_group = Utils.findRequiredViewAsType(source, R.id.iv_join_group, "field 'iv_join_group'", ImageView.class);
        target.tv_join_group = Utils.findRequiredViewAsType(source, R.id.tv_join_group, "field 'tv_join_group'", TextView.class);
        target.ll_reading_plan = Utils.findRequiredViewAsType(source, R.id.ll_reading_plan, "field 'll_reading_plan'", LinearLayout.class);
        target.iv_book_cover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'iv_book_cover'", ImageView.class);
        target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
        target.tv_reader_name = Utils.findRequiredViewAsType(source, R.id.tv_reader_name, "field 'tv_reader_name'", TextView.class);
        target.tv_book_date = Utils.findRequiredViewAsType(source, R.id.tv_book_date, "field 'tv_book_date'", TextView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
        target.tv_member_identity = Utils.findRequiredViewAsType(source, R.id.tv_member_identity, "field 'tv_member_identity'", TextView.class);
        target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
        target.tv_leader_title = Utils.findRequiredViewAsType(source, R.id.tv_leader_title, "field 'tv_leader_title'", TextView.class);
        target.rlv_team_guest = Utils.findRequiredViewAsType(source, R.id.rlv_team_guest, "field 'rlv_team_guest'", RecyclerView.class);
        // Bound as a plain View, so no cast is needed.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.tv_act_desc = Utils.findRequiredViewAsType(source, R.id.tv_act_desc, "field 'tv_act_desc'", TextView.class);
        target.tv_act_desc_title = Utils.findRequiredViewAsType(source, R.id.tv_act_desc_title, "field 'tv_act_desc_title'", TextView.class);
        target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
        // Looked up only to attach a click listener; the fragment gets no reference to this card.
        view = Utils.findRequiredView(source, R.id.rl_team_card, "method 'onViewClicked'");
        vrl_team_card = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Click source for the creator card; the fragment opens the creator's personal page from
        // it.
        view = Utils.findRequiredView(source, R.id.ll_reader_content, "method 'onViewClicked'");
        vll_reader_content = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Click source for the book row; the fragment checks the book type before opening the
        // details page.
        view = Utils.findRequiredView(source, R.id.ll_reading_book, "method 'onViewClicked'");
        vll_reading_book = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PlayBackDetailsFragment target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binding no longer refers to the
        // fragment.
        this.target = null;
        target.tv_group_introduction = null;
        target.tv_date = null;
        target.tv_duration = null;
        target.iv_team_cover = null;
        target.tv_team_name = null;
        target.tv_team_brief = null;
        target.tv_team_people_num = null;
        target.ll_team_tag = null;
        target.ll_follow_state = null;
        target.iv_join_group = null;
        target.tv_join_group = null;
        target.ll_reading_plan = null;
        target.iv_book_cover = null;
        target.tv_course_title = null;
        target.tv_reader_name = null;
        target.tv_book_date = null;
        target.iv_head = null;
        target.tv_nick_name = null;
        target.tv_member_identity = null;
        target.tv_intro = null;
        target.tv_leader_title = null;
        target.rlv_team_guest = null;
        target.view_line = null;
        target.tv_act_desc = null;
        target.tv_act_desc_title = null;
        target.sl_content = null;
        // Removing each listener drops the anonymous listener that calls back into the fragment;
        // the field is then set to null.
        vlll_follow_state.setOnClickListener(null);
        vlll_follow_state = null;
        vrl_team_card.setOnClickListener(null);
        vrl_team_card = null;
        vll_reader_content.setOnClickListener(null);
        vll_reader_content = null;
        vll_reading_book.setOnClickListener(null);
        vll_reading_book = null;
    }
}
