/*
 * Connects ThemeSayingHolder to its inflated row view. The constructor finds each view by id,
 * casts it to its field's type, and on the three clickable views attaches listeners that forward
 * to the holder's onclick and onLongClick. It keeps references to those three views so that unbind
 * can detach their listeners after it clears the holder's fields. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class ThemeSayingHolder_ViewBinding implements Unbinder {
  private ThemeSayingHolder target;

  /**
   * Kept only so that unbind can remove the listeners set on these views.
   */
  private View tvSayingView;
  private View llSayingAuthorView;
  private View rlCourseView;

  public ThemeSayingHolder_ViewBinding(final ThemeSayingHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The message names the field and the
    // methods that need it.
    view = Utils.findRequiredView(source, R.id.tv_saying, "field 'tv_saying', method 'onclick', and method 'onLongClick'");
    target.tv_saying = Utils.castView(view, R.id.tv_saying, "field 'tv_saying'", TextView.class);
    tvSayingView = view;
    // ButterKnife's debouncing wrapper calls doClick, which hands the view to the holder's
    // onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick(p0);
        // Returning true consumes the long press, so no ordinary click follows when the finger
        // lifts.
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saying_author, "field 'll_saying_author' and method 'onclick'");
    target.ll_saying_author = Utils.castView(view, R.id.ll_saying_author, "field 'll_saying_author'", LinearLayout.class);
    llSayingAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views without handlers are found and cast in one call, and no reference is kept.
    target.tv_saying_author = Utils.findRequiredViewAsType(source, R.id.tv_saying_author, "field 'tv_saying_author'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_course, "field 'rl_course' and method 'onclick'");
    target.rl_course = Utils.castView(view, R.id.rl_course, "field 'rl_course'", RelativeLayout.class);
    rlCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ThemeSayingHolder target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_saying = null;
    target.ll_saying_author = null;
    target.tv_saying_author = null;
    target.rl_course = null;
    target.tv_course_name = null;

    // Clearing the listeners drops their references to the holder.
    tvSayingView.setOnClickListener(null);
    tvSayingView.setOnLongClickListener(null);
    tvSayingView = null;
    llSayingAuthorView.setOnClickListener(null);
    llSayingAuthorView = null;
    rlCourseView.setOnClickListener(null);
    rlCourseView = null;
  }
}
