/*
 * Connects CreateTeamPlanActivity's annotated fields and click handler to its layout views, and
 * undoes that link on unbind. The constructor looks up each required view, failing if one is
 * missing, and assigns the three fields. It routes clicks on the back and confirm views to
 * onViewClicked through a debouncing listener. unbind works once: it clears the target's fields
 * and both listeners, and a second call throws.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class CreateTeamPlanActivity_ViewBinding implements Unbinder {
  private CreateTeamPlanActivity target;

  private View rlBackView;

  private View tvCarryOutView;

  public CreateTeamPlanActivity_ViewBinding(CreateTeamPlanActivity target) {
    // The activity window's decor view serves as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CreateTeamPlanActivity_ViewBinding(final CreateTeamPlanActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_plan_desc = Utils.findRequiredViewAsType(source, R.id.tv_plan_desc, "field 'tv_plan_desc'", TextView.class);
    target.et_plan_day = Utils.findRequiredViewAsType(source, R.id.et_plan_day, "field 'et_plan_day'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap on confirm posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carry_out, "method 'onViewClicked'");
    tvCarryOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateTeamPlanActivity target = this.target;
    // A cleared target marks bindings already released, so a second unbind fails instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_plan_desc = null;
    target.et_plan_day = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvCarryOutView.setOnClickListener(null);
    tvCarryOutView = null;
  }
}
