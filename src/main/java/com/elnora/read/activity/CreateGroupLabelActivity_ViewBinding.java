/*
 * Connects CreateGroupLabelActivity's fields to the views in its layout and sends clicks on four
 * of those views to one handler. The constructor looks up each id under the source view, casts it
 * and stores it on the activity. For tv_submit, both rl_selected_label views and rl_back it
 * installs a debouncing listener that calls target.onViewClicked with the clicked view. Those four
 * clicked views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind works once: it nulls the activity's fields and the listeners, and a second
 * call throws.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.elnora.read.R;

public class CreateGroupLabelActivity_ViewBinding implements Unbinder {
  private CreateGroupLabelActivity target;

  private View tvSubmitView;

  private View rlSelectedLabelView;

  private View rlSelectedLabel2View;

  /**
   * rl_back has no field on the activity, so this is the only reference to it, kept so unbind can
   * remove its listener.
   */
  private View rlBackView;

  /**
   * Binds against the window's decor view, so each id is searched in the window's whole view tree.
   */
  public CreateGroupLabelActivity_ViewBinding(CreateGroupLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateGroupLabelActivity_ViewBinding(final CreateGroupLabelActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent or the view has another type, so a layout change fails at bind time instead of at
    // first use.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once; the handler tells the buttons apart
    // by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_selected_label = Utils.findRequiredViewAsType(source, R.id.tv_selected_label, "field 'tv_selected_label'", TextView.class);
    target.tv_selected_label2 = Utils.findRequiredViewAsType(source, R.id.tv_selected_label2, "field 'tv_selected_label2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_selected_label, "field 'rl_selected_label' and method 'onViewClicked'");
    target.rl_selected_label = Utils.castView(view, R.id.rl_selected_label, "field 'rl_selected_label'", RelativeLayout.class);
    rlSelectedLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_selected_label2, "field 'rl_selected_label2' and method 'onViewClicked'");
    target.rl_selected_label2 = Utils.castView(view, R.id.rl_selected_label2, "field 'rl_selected_label2'", RelativeLayout.class);
    rlSelectedLabel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fl_history_search = Utils.findRequiredViewAsType(source, R.id.fl_history_search, "field 'fl_history_search'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateGroupLabelActivity target = this.target;
    // The target reference doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_submit = null;
    target.tv_selected_label = null;
    target.tv_selected_label2 = null;
    target.rl_selected_label = null;
    target.rl_selected_label2 = null;
    target.fl_history_search = null;

    // Removing the listeners means the views no longer hold the anonymous classes that capture the
    // activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlSelectedLabelView.setOnClickListener(null);
    rlSelectedLabelView = null;
    rlSelectedLabel2View.setOnClickListener(null);
    rlSelectedLabel2View = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
