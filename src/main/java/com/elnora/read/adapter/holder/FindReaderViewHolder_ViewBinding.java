/*
 * Binds FindReaderViewHolder's four view fields to views in the item view and sends clicks on the
 * card container to the holder's onclick. unbind clears those fields and the listener, and it may
 * run only once.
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

public class FindReaderViewHolder_ViewBinding implements Unbinder {
    private FindReaderViewHolder target;

    private View llReaderContentView;

    public FindReaderViewHolder_ViewBinding(final FindReaderViewHolder target, View source) {
        this.target = target;

        View view;
        // The container is fetched as a plain View so one reference serves as both the holder
        // field and the saved view that unbind detaches; a missing id or a wrong view class throws
        // here.
        view = Utils.findRequiredView(source, R.id.ll_reader_content, "field 'll_reader_content' and method 'onclick'");
        target.ll_reader_content = Utils.castView(view, R.id.ll_reader_content, "field 'll_reader_content'", LinearLayout.class);
        llReaderContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.iv_reader_img = Utils.findRequiredViewAsType(source, R.id.iv_reader_img, "field 'iv_reader_img'", ImageView.class);
        target.tv_reader_name = Utils.findRequiredViewAsType(source, R.id.tv_reader_name, "field 'tv_reader_name'", TextView.class);
        target.tv_reader_classify = Utils.findRequiredViewAsType(source, R.id.tv_reader_classify, "field 'tv_reader_classify'", TextView.class);
    }

    @Override
    public void unbind() {
        FindReaderViewHolder target = this.target;
        // A second unbind throws because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_reader_content = null;
        target.iv_reader_img = null;
        target.tv_reader_name = null;
        target.tv_reader_classify = null;

        // The listener is removed through the saved reference because the holder's field was
        // nulled just above.
        llReaderContentView.setOnClickListener(null);
        llReaderContentView = null;
    }
}
