/*
 * Wires a BookHolder to its item layout. The constructor looks up fourteen views in source by id
 * and assigns each to the matching holder field. It also attaches debounced click listeners to the
 * ll_more and ll_update_course containers, and both listeners forward to the holder's onclick.
 * unbind reverses all of this: it clears every field and detaches both listeners, and it may run
 * only once per instance because it nulls target first and throws on a second call.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class BookHolder_ViewBinding implements Unbinder {
  private BookHolder target;

  /**
   * Holds the clickable ll_more view so unbind can still remove its listener after the holder's
   * own field has been nulled.
   */
  private View llMoreView;

  private View llUpdateCourseView;

  public BookHolder_ViewBinding(final BookHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException naming the field when the id
    // is absent from source or the view is not of the given class, so a layout missing any of
    // these views fails at bind time rather than later.
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    // ll_more is both a field and a click target, so it is found once untyped, cast for the field,
    // and the same View is kept for the listener.
    View view = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'onclick'");
    target.ll_more = Utils.castView(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    llMoreView = view;
    // The listener captures the final target parameter rather than the field, so it reaches the
    // holder independently of this.target; unbind detaches it to drop that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.item_recyclerview = Utils.findRequiredViewAsType(source, R.id.item_recyclerview, "field 'item_recyclerview'", RecyclerView.class);
    target.ll_college_course = Utils.findRequiredViewAsType(source, R.id.ll_college_course, "field 'll_college_course'", LinearLayout.class);
    target.rlv_college_course = Utils.findRequiredViewAsType(source, R.id.rlv_college_course, "field 'rlv_college_course'", RecyclerView.class);
    target.ll_college_no_data = Utils.findRequiredViewAsType(source, R.id.ll_college_no_data, "field 'll_college_no_data'", LinearLayout.class);
    target.hs_college = Utils.findRequiredViewAsType(source, R.id.hs_college, "field 'hs_college'", HorizontalScrollView.class);
    target.ll_college = Utils.findRequiredViewAsType(source, R.id.ll_college, "field 'll_college'", LinearLayout.class);
    target.tv_update_course = Utils.findRequiredViewAsType(source, R.id.tv_update_course, "field 'tv_update_course'", TextView.class);
    // The view variable is reused for the second clickable container, and the same find, cast and
    // keep sequence applies as for ll_more.
    view = Utils.findRequiredView(source, R.id.ll_update_course, "field 'll_update_course' and method 'onclick'");
    target.ll_update_course = Utils.castView(view, R.id.ll_update_course, "field 'll_update_course'", LinearLayout.class);
    llUpdateCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookHolder target = this.target;
    // A second unbind throws here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_data = null;
    target.rl_type = null;
    target.tv_type_name = null;
    target.ll_more = null;
    target.tv_more = null;
    target.tv_subtitle = null;
    target.item_recyclerview = null;
    target.ll_college_course = null;
    target.rlv_college_course = null;
    target.ll_college_no_data = null;
    target.hs_college = null;
    target.ll_college = null;
    target.tv_update_course = null;
    target.ll_update_course = null;

    llMoreView.setOnClickListener(null);
    llMoreView = null;
    llUpdateCourseView.setOnClickListener(null);
    llUpdateCourseView = null;
  }
}
