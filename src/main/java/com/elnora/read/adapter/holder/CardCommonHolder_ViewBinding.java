/*
 * Binds the views of a CardCommonHolder item layout to its fields, wires three of them to its
 * onclick method, and undoes all of it on unbind. The constructor looks up each id in the source
 * view through ButterKnife's Utils, which throw when a required view is missing or has the wrong
 * type. It keeps the three clickable views in private fields so that unbind can detach their
 * listeners. The binding owns the target reference: unbind clears it first, then nulls every view
 * field on the holder, then removes the listeners, and a second unbind throws
 * IllegalStateException.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class CardCommonHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled in. The constructor sets it and unbind nulls it, and unbind treats a
     * null value as the sign that the binding was already released.
     */
    private CardCommonHolder target;

    /**
     * The three views that carry click listeners. They are kept only so that unbind can remove
     * those listeners.
     */
    private View view7f0905d6;
    private View view7f090458;
    private View view7f0905fc;

    public CardCommonHolder_ViewBinding(final CardCommonHolder target, View source) {
        this.target = target;

        View view;
        // The content card is both a field and a click source. It is fetched as a plain View
        // first, then cast for the field, and then kept for listener removal.
        view = Utils.findRequiredView(source, R.id.rl_card_content, "field 'rl_card_content' and method 'onclick'");
        target.rl_card_content = Utils.castView(view, R.id.rl_card_content, "field 'rl_card_content'", RelativeLayout.class);
        view7f0905d6 = view;
        // All three listeners forward to the same onclick and pass the clicked view through, so
        // the holder gets whichever of the three views was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // Display-only views are bound with findRequiredViewAsType, which does the lookup and the
        // cast in one step and attaches no listener.
        target.iv_card_cover = Utils.findRequiredViewAsType(source, R.id.iv_card_cover, "field 'iv_card_cover'", ImageView.class);
        target.tv_card_courseType = Utils.findRequiredViewAsType(source, R.id.tv_card_courseType, "field 'tv_card_courseType'", TextView.class);
        target.rl_card_playCount = Utils.findRequiredViewAsType(source, R.id.rl_card_playCount, "field 'rl_card_playCount'", RelativeLayout.class);
        target.tv_card_playCount = Utils.findRequiredViewAsType(source, R.id.tv_card_playCount, "field 'tv_card_playCount'", TextView.class);
        target.ll_card_ebook = Utils.findRequiredViewAsType(source, R.id.ll_card_ebook, "field 'll_card_ebook'", LinearLayout.class);
        target.tv_card_ebook_name = Utils.findRequiredViewAsType(source, R.id.tv_card_ebook_name, "field 'tv_card_ebook_name'", TextView.class);
        target.tv_card_ebook_author_name = Utils.findRequiredViewAsType(source, R.id.tv_card_ebook_author_name, "field 'tv_card_ebook_author_name'", TextView.class);
        target.tv_card_ebook_desc = Utils.findRequiredViewAsType(source, R.id.tv_card_ebook_desc, "field 'tv_card_ebook_desc'", TextView.class);
        target.rl_card_course = Utils.findRequiredViewAsType(source, R.id.rl_card_course, "field 'rl_card_course'", RelativeLayout.class);
        target.tv_course_name_serialize = Utils.findRequiredViewAsType(source, R.id.tv_course_name_serialize, "field 'tv_course_name_serialize'", TextView.class);
        target.tv_reader_serialize = Utils.findRequiredViewAsType(source, R.id.tv_reader_serialize, "field 'tv_reader_serialize'", TextView.class);
        target.tv_bookIntro_serialize = Utils.findRequiredViewAsType(source, R.id.tv_bookIntro_serialize, "field 'tv_bookIntro_serialize'", TextView.class);
        target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
        target.tv_price_hint = Utils.findRequiredViewAsType(source, R.id.tv_price_hint, "field 'tv_price_hint'", TextView.class);
        target.tv_price_serialize = Utils.findRequiredViewAsType(source, R.id.tv_price_serialize, "field 'tv_price_serialize'", TextView.class);
        target.tv_price_discount = Utils.findRequiredViewAsType(source, R.id.tv_price_discount, "field 'tv_price_discount'", TextView.class);

        // Second click source, bound the same way as the content card.
        view = Utils.findRequiredView(source, R.id.ll_play_serialize, "field 'll_play_serialize' and method 'onclick'");
        target.ll_play_serialize = Utils.castView(view, R.id.ll_play_serialize, "field 'll_play_serialize'", LinearLayout.class);
        view7f090458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        target.tv_play_serialize = Utils.findRequiredViewAsType(source, R.id.tv_play_serialize, "field 'tv_play_serialize'", TextView.class);
        target.ll_course_price = Utils.findRequiredViewAsType(source, R.id.ll_course_price, "field 'll_course_price'", LinearLayout.class);
        target.rl_coming_soon = Utils.findRequiredViewAsType(source, R.id.rl_coming_soon, "field 'rl_coming_soon'", RelativeLayout.class);
        target.tv_study_hint = Utils.findRequiredViewAsType(source, R.id.tv_study_hint, "field 'tv_study_hint'", TextView.class);

        // Third click source. The checkbox bound after it gets a field but no listener here.
        view = Utils.findRequiredView(source, R.id.rl_delete_study, "field 'rl_delete_study' and method 'onclick'");
        target.rl_delete_study = Utils.castView(view, R.id.rl_delete_study, "field 'rl_delete_study'", RelativeLayout.class);
        view7f0905fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        target.cb_delete_study = Utils.findRequiredViewAsType(source, R.id.cb_delete_study, "field 'cb_delete_study'", CheckBox.class);
    }

    @Override
    public void unbind() {
        CardCommonHolder target = this.target;
        // A null target means this binding was already released, so a repeated unbind fails at
        // once instead of touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference means the holder no longer keeps the item layout reachable
        // through these fields.
        target.rl_card_content = null;
        target.iv_card_cover = null;
        target.tv_card_courseType = null;
        target.rl_card_playCount = null;
        target.tv_card_playCount = null;
        target.ll_card_ebook = null;
        target.tv_card_ebook_name = null;
        target.tv_card_ebook_author_name = null;
        target.tv_card_ebook_desc = null;
        target.rl_card_course = null;
        target.tv_course_name_serialize = null;
        target.tv_reader_serialize = null;
        target.tv_bookIntro_serialize = null;
        target.ll_price = null;
        target.tv_price_hint = null;
        target.tv_price_serialize = null;
        target.tv_price_discount = null;
        target.ll_play_serialize = null;
        target.tv_play_serialize = null;
        target.ll_course_price = null;
        target.rl_coming_soon = null;
        target.tv_study_hint = null;
        target.rl_delete_study = null;
        target.cb_delete_study = null;

        // Listeners are removed before the kept references are cleared, because once the fields
        // are nulled the views can no longer be reached to detach them.
        view7f0905d6.setOnClickListener(null);
        view7f0905d6 = null;
        view7f090458.setOnClickListener(null);
        view7f090458 = null;
        view7f0905fc.setOnClickListener(null);
        view7f0905fc = null;
    }
}
