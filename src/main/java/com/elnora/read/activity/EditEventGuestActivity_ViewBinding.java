/*
 * Connects EditEventGuestActivity to its layout: it finds each annotated view by id, stores it in
 * the activity's field, and routes taps on the back and invite views to onViewClicked. unbind
 * undoes this by nulling those fields and removing the two listeners it set.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;

public class EditEventGuestActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private EditEventGuestActivity target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View rlBackView;

  private View tvInviteGuestView;

  public EditEventGuestActivity_ViewBinding(EditEventGuestActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditEventGuestActivity_ViewBinding(final EditEventGuestActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_yes_guest = Utils.findRequiredViewAsType(source, R.id.ll_yes_guest, "field 'll_yes_guest'", LinearLayout.class);
    target.ll_no_guest = Utils.findRequiredViewAsType(source, R.id.ll_no_guest, "field 'll_no_guest'", LinearLayout.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.ll_no_team_guest = Utils.findRequiredViewAsType(source, R.id.ll_no_team_guest, "field 'll_no_team_guest'", LinearLayout.class);
    target.ll_group_guest = Utils.findRequiredViewAsType(source, R.id.ll_group_guest, "field 'll_group_guest'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables, in addition to the
    // BaseUtil.isDoubleClick check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_guest, "method 'onViewClicked'");
    tvInviteGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditEventGuestActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_yes_guest = null;
    target.ll_no_guest = null;
    target.sl_content = null;
    target.ll_no_team_guest = null;
    target.ll_group_guest = null;

    // Removing the listeners means the views no longer reach the activity through these anonymous
    // classes.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvInviteGuestView.setOnClickListener(null);
    tvInviteGuestView = null;
  }
}
