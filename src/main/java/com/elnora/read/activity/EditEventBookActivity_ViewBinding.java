/*
 * Binds an EditEventBookActivity to its layout. Required views are looked up from the source tree
 * into the activity's fields, and the four clickable views get debouncing listeners that all
 * forward to onViewClicked, where the activity tells them apart by id. Those four views are also
 * held here so unbind can detach their listeners; unbind then nulls every bound field and throws
 * if it is called a second time.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class EditEventBookActivity_ViewBinding implements Unbinder {
  private EditEventBookActivity target;

  /**
   * These View fields exist only so unbind can remove each listener; two of the views, rl_back and
   * iv_delete_act_book, have no field on the activity.
   */
  private View view2131296865;

  private View view2131296974;

  private View view2131297219;

  private View view2131298876;

  public EditEventBookActivity_ViewBinding(EditEventBookActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditEventBookActivity_ViewBinding(final EditEventBookActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // ll_event_add_book and tv_save_plan are both stored on the activity and made clickable,
    // because the activity changes their visibility and text after each load or delete.
    view = Utils.findRequiredView(source, R.id.ll_event_add_book, "field 'll_event_add_book' and method 'onViewClicked'");
    target.ll_event_add_book = Utils.castView(view, R.id.ll_event_add_book, "field 'll_event_add_book'", LinearLayout.class);
    view2131296974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_event_book = Utils.findRequiredViewAsType(source, R.id.rl_event_book, "field 'rl_event_book'", RelativeLayout.class);
    target.tv_book_name = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_plan, "field 'tv_save_plan' and method 'onViewClicked'");
    target.tv_save_plan = Utils.castView(view, R.id.tv_save_plan, "field 'tv_save_plan'", TextView.class);
    view2131298876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_book_cover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'iv_book_cover'", ImageView.class);
    // The back row and delete icon are bound only for clicks, yet a missing id still throws
    // because the lookup is required.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_act_book, "method 'onViewClicked'");
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditEventBookActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw here rather than reach
    // the already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_event_add_book = null;
    target.rl_event_book = null;
    target.tv_book_name = null;
    target.tv_author = null;
    target.tv_save_plan = null;
    target.iv_book_cover = null;

    // Removing the listeners releases the anonymous classes that capture the activity, so these
    // views stop keeping it reachable.
    view2131296974.setOnClickListener(null);
    view2131296974 = null;
    view2131298876.setOnClickListener(null);
    view2131298876 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
  }
}
