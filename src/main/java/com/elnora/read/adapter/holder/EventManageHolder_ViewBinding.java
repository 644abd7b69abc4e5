/*
 * Connects an EventManageHolder to its row views. It finds each bound view in the given root,
 * stores it in the holder field of the same name, and for seven ids installs a listener that
 * forwards to onViewClicked. Views that take clicks are also kept in their own fields so unbind
 * can remove their listeners. tv_end_event and ll_event_manage are found only for their clicks and
 * are never stored on the holder. unbind clears every holder field and listener, and it may be
 * called only once.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.TagTextView;

public class EventManageHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EventManageHolder target;

  /**
   * Each of these fields keeps one view that was given a click listener, so unbind can detach it
   * later. Their names are numbers, not view names.
   */
  private View view2131297249;

  private View view2131297807;

  private View view2131298505;

  private View view2131298541;

  private View view2131298951;

  private View view2131298547;

  private View view2131297221;

  /**
   * Each required lookup throws if its id is absent from source, so a layout missing any listed
   * view fails here rather than later in convert.
   */
  public EventManageHolder_ViewBinding(final EventManageHolder target, View source) {
    this.target = target;

    View view;
    target.tv_activity_title = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tv_activity_title'", TagTextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_date = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'iv_date'", ImageView.class);
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
    target.iv_event_cover = Utils.findRequiredViewAsType(source, R.id.iv_event_cover, "field 'iv_event_cover'", ImageView.class);
    // A view that is both a field and a click target is found once. The same instance is cast for
    // the field and then given its listener.
    view = Utils.findRequiredView(source, R.id.ll_guest, "field 'll_guest' and method 'onViewClicked'");
    target.ll_guest = Utils.castView(view, R.id.ll_guest, "field 'll_guest'", LinearLayout.class);
    view2131297249 = view;
    // ButterKnife's debouncing listener ignores clicks that follow too quickly. The holder's own
    // BaseUtil.isDoubleClick check is applied on top of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_group_guest = Utils.findRequiredViewAsType(source, R.id.ll_group_guest, "field 'll_group_guest'", LinearLayout.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    target.tv_book_name = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_event_book, "field 'rl_event_book' and method 'onViewClicked'");
    target.rl_event_book = Utils.castView(view, R.id.rl_event_book, "field 'rl_event_book'", RelativeLayout.class);
    view2131297807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ll_people = Utils.findRequiredViewAsType(source, R.id.ll_people, "field 'll_people'", LinearLayout.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.ll_founder = Utils.findRequiredViewAsType(source, R.id.ll_founder, "field 'll_founder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_event, "field 'tv_delete_event' and method 'onViewClicked'");
    target.tv_delete_event = Utils.castView(view, R.id.tv_delete_event, "field 'tv_delete_event'", TextView.class);
    view2131298505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_event, "field 'tv_edit_event' and method 'onViewClicked'");
    target.tv_edit_event = Utils.castView(view, R.id.tv_edit_event, "field 'tv_edit_event'", TextView.class);
    view2131298541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_event, "field 'tv_start_event' and method 'onViewClicked'");
    target.tv_start_event = Utils.castView(view, R.id.tv_start_event, "field 'tv_start_event'", TextView.class);
    view2131298951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // tv_end_event is located only to attach a click, so the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_end_event, "method 'onViewClicked'");
    view2131298547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole card's root is wired the same way. Its tap reaches the ll_event_manage case of
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_event_manage, "method 'onViewClicked'");
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EventManageHolder target = this.target;
    // Thrown on the second call, because the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_activity_title = null;
    target.tv_date = null;
    target.tv_time = null;
    target.iv_date = null;
    target.iv_time = null;
    target.iv_event_cover = null;
    target.ll_guest = null;
    target.ll_group_guest = null;
    target.ll_info = null;
    target.tv_book_name = null;
    target.tv_author = null;
    target.rl_event_book = null;
    target.ll_time = null;
    target.ll_people = null;
    target.tv_people = null;
    target.ll_founder = null;
    target.tv_delete_event = null;
    target.tv_edit_event = null;
    target.tv_start_event = null;
    target.view_line = null;

    // Listeners are set to null before the references are dropped, so the views no longer call
    // back into the holder.
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
    view2131297807.setOnClickListener(null);
    view2131297807 = null;
    view2131298505.setOnClickListener(null);
    view2131298505 = null;
    view2131298541.setOnClickListener(null);
    view2131298541 = null;
    view2131298951.setOnClickListener(null);
    view2131298951 = null;
    view2131298547.setOnClickListener(null);
    view2131298547 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
  }
}
