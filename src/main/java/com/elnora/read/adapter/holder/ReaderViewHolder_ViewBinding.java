/*
 * Connects ReaderViewHolder's annotated fields to the views in its row layout. ButterKnife.bind in
 * the holder's constructor creates this class, which looks up each view by id and assigns it.
 * unbind later clears those references so the holder no longer holds the views.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.ExpandableTextView4List;

public class ReaderViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets this to null, which marks the binding as cleared.
     */
    private ReaderViewHolder target;

    public ReaderViewHolder_ViewBinding(ReaderViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the layout lacks that id or
        // holds a view of another type.
        target.tv_reader_title = Utils.findRequiredViewAsType(source, R.id.tv_reader_title, "field 'tv_reader_title'", TextView.class);
        target.iv_reader_head = Utils.findRequiredViewAsType(source, R.id.iv_reader_head, "field 'iv_reader_head'", ImageView.class);
        target.tv_reader_name = Utils.findRequiredViewAsType(source, R.id.tv_reader_name, "field 'tv_reader_name'", TextView.class);
        target.tv_reader_intro = Utils.findRequiredViewAsType(source, R.id.tv_reader_intro, "field 'tv_reader_intro'", TextView.class);
        target.tv_reader_intro_detail = Utils.findRequiredViewAsType(source, R.id.tv_reader_intro_detail, "field 'tv_reader_intro_detail'", ExpandableTextView4List.class);
        target.ll_reader = Utils.findRequiredViewAsType(source, R.id.ll_reader, "field 'll_reader'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReaderViewHolder target = this.target;
        // A second unbind call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_reader_title = null;
        target.iv_reader_head = null;
        target.tv_reader_name = null;
        target.tv_reader_intro = null;
        target.tv_reader_intro_detail = null;
        target.ll_reader = null;
    }
}
