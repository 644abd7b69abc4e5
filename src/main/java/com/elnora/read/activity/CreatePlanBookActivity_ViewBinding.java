/*
 * Connects CreatePlanBookActivity's fields to the views in its layout and sends clicks on three of
 * them to onViewClicked. The constructor finds each id under the source view, casts it and stores
 * it on the activity. The cover image, the save button and rl_back each get a debouncing listener.
 * Those three views are also held here so unbind can remove their listeners. unbind may run once;
 * it nulls the activity's fields and throws if called again.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class CreatePlanBookActivity_ViewBinding implements Unbinder {
  private CreatePlanBookActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View ivPlanBookCoverView;

  private View tvSaveTeamView;

  private View rlBackView;

  public CreatePlanBookActivity_ViewBinding(CreatePlanBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws IllegalStateException, naming the quoted field, if the id is missing or
   * has another type, so the layout must contain all seven ids.
   */
  public CreatePlanBookActivity_ViewBinding(final CreatePlanBookActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_book_name = Utils.findRequiredViewAsType(source, R.id.et_book_name, "field 'et_book_name'", EditText.class);
    target.tv_title_max = Utils.findRequiredViewAsType(source, R.id.tv_title_max, "field 'tv_title_max'", TextView.class);
    target.et_author_name = Utils.findRequiredViewAsType(source, R.id.et_author_name, "field 'et_author_name'", EditText.class);
    // A double tap is debounced into one onViewClicked call, which matters for the save button's
    // network request.
    view = Utils.findRequiredView(source, R.id.iv_plan_book_cover, "field 'iv_plan_book_cover' and method 'onViewClicked'");
    target.iv_plan_book_cover = Utils.castView(view, R.id.iv_plan_book_cover, "field 'iv_plan_book_cover'", ImageView.class);
    ivPlanBookCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_team, "field 'tv_save_team' and method 'onViewClicked'");
    target.tv_save_team = Utils.castView(view, R.id.tv_save_team, "field 'tv_save_team'", TextView.class);
    tvSaveTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back gets only a listener, with no activity field, so rlBackView is its one reference.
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
    CreatePlanBookActivity target = this.target;
    // A null target marks a binding already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_book_name = null;
    target.tv_title_max = null;
    target.et_author_name = null;
    target.iv_plan_book_cover = null;
    target.tv_save_team = null;

    // Removing the listeners means the views stop holding the anonymous classes that capture the
    // activity.
    ivPlanBookCoverView.setOnClickListener(null);
    ivPlanBookCoverView = null;
    tvSaveTeamView.setOnClickListener(null);
    tvSaveTeamView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
