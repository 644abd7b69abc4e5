/*
 * Looks up the six views of a CoReadingPlanHolder item by id, assigns them to its fields, and
 * clears those fields again on unbind. No listeners are set, so unbind only nulls the target and
 * its fields, and calling unbind a second time throws IllegalStateException.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class CoReadingPlanHolder_ViewBinding implements Unbinder {
    private CoReadingPlanHolder target;

    public CoReadingPlanHolder_ViewBinding(CoReadingPlanHolder target, View source) {
        this.target = target;

        target.iv_book_cover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'iv_book_cover'", ImageView.class);
        target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
        target.tv_reader_name = Utils.findRequiredViewAsType(source, R.id.tv_reader_name, "field 'tv_reader_name'", TextView.class);
        target.tv_book_date = Utils.findRequiredViewAsType(source, R.id.tv_book_date, "field 'tv_book_date'", TextView.class);
        target.tv_reading_together = Utils.findRequiredViewAsType(source, R.id.tv_reading_together, "field 'tv_reading_together'", TextView.class);
        // The field named view is declared as a plain View, so findRequiredView is used here with
        // no type cast.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    public void unbind() {
        CoReadingPlanHolder target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_book_cover = null;
        target.tv_course_title = null;
        target.tv_reader_name = null;
        target.tv_book_date = null;
        target.tv_reading_together = null;
        target.view = null;
    }
}
