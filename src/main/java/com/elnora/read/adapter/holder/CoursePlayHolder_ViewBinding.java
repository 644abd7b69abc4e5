/*
 * Fills a CoursePlayHolder's name, avatar, part list and divider from the row view. A tap on
 * ll_course_name is sent to the holder's onClick. unbind undoes both the fields and the listener.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for CoursePlayHolder: fills its bound fields from the view and sets its click listeners.
 */
public class CoursePlayHolder_ViewBinding implements Unbinder {
  private CoursePlayHolder target;
  /**
   * The only reference to ll_course_name, since the holder has no field for it; unbind needs it to
   * clear the listener.
   */
  private View view_ll_course_name;

  public CoursePlayHolder_ViewBinding(final CoursePlayHolder target, View source) {
    this.target = target;

    View view;
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.rlv_course_part = Utils.findRequiredViewAsType(source, R.id.rlv_course_part, "field 'rlv_course_part'", RecyclerView.class);
    // Looked up without a type cast, so any view with this id satisfies v_line.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    // The description string mentions only the method, so a missing id is reported as needed by
    // onClick.
    view = Utils.findRequiredView(source, R.id.ll_course_name, "method 'onClick'");
    view_ll_course_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoursePlayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_name = null;
    target.iv_head = null;
    target.rlv_course_part = null;
    target.v_line = null;

    // Clears the click hookup last, after the fields, using the view kept at bind time.
    view_ll_course_name.setOnClickListener(null);
    view_ll_course_name = null;
  }
}
