/*
 * Binds CreateTeamActivity's form into its fields: title input and counter, group-label row and
 * text, description and counter, screen title, group photo and message switch. The photo, back
 * row, label row and save text each get a debounced listener that calls the same onViewClicked
 * with the tapped view. unbind nulls the nine fields and detaches the four listeners, and a second
 * call throws.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for CreateTeamActivity: fills its bound fields from the view and sets its click listeners.
 */
public class CreateTeamActivity_ViewBinding implements Unbinder {
  private CreateTeamActivity target;
  /**
   * Each view_* field mirrors a clickable view so unbind can clear its listener. Two of them share
   * their view with target fields that unbind nulls earlier.
   */
  private View view_iv_create_group_photo;
  private View view_rl_back;
  private View view_rl_create_group_label;
  private View view_tv_save_team;

  public CreateTeamActivity_ViewBinding(final CreateTeamActivity target, View source) {
    this.target = target;

    View view;
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.tv_title_max = Utils.findRequiredViewAsType(source, R.id.tv_title_max, "field 'tv_title_max'", TextView.class);
    target.rl_create_group_label = Utils.findRequiredViewAsType(source, R.id.rl_create_group_label, "field 'rl_create_group_label'", RelativeLayout.class);
    target.tv_group_label = Utils.findRequiredViewAsType(source, R.id.tv_group_label, "field 'tv_group_label'", TextView.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    target.tv_description_max = Utils.findRequiredViewAsType(source, R.id.tv_description_max, "field 'tv_description_max'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Fetched here as an ImageView field and again below as a View for its listener. Both lookups
    // come from the same id.
    target.iv_create_group_photo = Utils.findRequiredViewAsType(source, R.id.iv_create_group_photo, "field 'iv_create_group_photo'", ImageView.class);
    target.s_message = Utils.findRequiredViewAsType(source, R.id.s_message, "field 's_message'", Switch.class);
    view = Utils.findRequiredView(source, R.id.iv_create_group_photo, "method 'onViewClicked'");
    view_iv_create_group_photo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id in any of these four lookups throws and stops the constructor, and any
    // listeners already set stay attached.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_create_group_label, "method 'onViewClicked'");
    view_rl_create_group_label = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_team, "method 'onViewClicked'");
    view_tv_save_team = view;
    // All listeners share one debounce flag, so only the first tap across these four views reaches
    // the handler until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means the next call fails at the guard rather than partway through
    // clearing views.
    this.target = null;

    target.et_title = null;
    target.tv_title_max = null;
    target.rl_create_group_label = null;
    target.tv_group_label = null;
    target.et_description = null;
    target.tv_description_max = null;
    target.tv_title = null;
    target.iv_create_group_photo = null;
    target.s_message = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer reference the activity.
    view_iv_create_group_photo.setOnClickListener(null);
    view_iv_create_group_photo = null;
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_rl_create_group_label.setOnClickListener(null);
    view_rl_create_group_label = null;
    view_tv_save_team.setOnClickListener(null);
    view_tv_save_team = null;
  }
}
