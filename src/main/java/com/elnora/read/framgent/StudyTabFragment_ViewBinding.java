/*
 * Binds a StudyTabFragment's views from an inflated view hierarchy and sends clicks on eight of
 * them to the fragment's single onViewClicked method. The constructor finds each view by id and
 * fails if a required view is missing. Where the fragment has a field for a view, it casts the
 * view to that field's type and assigns it. It also keeps its own reference to every clickable
 * view, so that unbind can detach listeners even from views the fragment has no field for. The
 * binding is built once per view hierarchy and unbound exactly once; a second unbind throws.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class StudyTabFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the bindings as cleared and is the check that
   * rejects a second unbind.
   */
  private StudyTabFragment target;

  /**
   * One reference per view that got a click listener, kept only so that unbind can remove that
   * listener.
   */
  private View tvStudyingView;
  private View tvStudyFinishView;
  private View tvRecordDeleteView;
  private View ivStudyDataView;
  private View ivStudyRecordEditView;
  private View tvAllDeleteView;
  private View tvEditFinishView;
  private View tvRecordCancelView;

  public StudyTabFragment_ViewBinding(final StudyTabFragment target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a RelativeLayout; the quoted text names
    // the field in the error message.
    target.rl_study = Utils.findRequiredViewAsType(source, R.id.rl_study, "field 'rl_study'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click listener, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_studying, "field 'tv_studying' and method 'onViewClicked'");
    target.tv_studying = Utils.castView(view, R.id.tv_studying, "field 'tv_studying'", TextView.class);
    tvStudyingView = view;
    // The Butter Knife debouncing listener filters rapid repeated clicks before forwarding the
    // clicked view to onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study_finish, "field 'tv_study_finish' and method 'onViewClicked'");
    target.tv_study_finish = Utils.castView(view, R.id.tv_study_finish, "field 'tv_study_finish'", TextView.class);
    tvStudyFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_study_top = Utils.findRequiredViewAsType(source, R.id.ll_study_top, "field 'll_study_top'", LinearLayout.class);
    target.rl_edit_top = Utils.findRequiredViewAsType(source, R.id.rl_edit_top, "field 'rl_edit_top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_record_delete, "field 'tv_record_delete' and method 'onViewClicked'");
    target.tv_record_delete = Utils.castView(view, R.id.tv_record_delete, "field 'tv_record_delete'", TextView.class);
    tvRecordDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_select_del_hint = Utils.findRequiredViewAsType(source, R.id.tv_select_del_hint, "field 'tv_select_del_hint'", TextView.class);
    target.rl_edit_bottom = Utils.findRequiredViewAsType(source, R.id.rl_edit_bottom, "field 'rl_edit_bottom'", LinearLayout.class);
    // These views are bound only for clicks and have no fragment field, so the references below
    // are the only handle on them.
    view = Utils.findRequiredView(source, R.id.iv_study_data, "method 'onViewClicked'");
    ivStudyDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_study_record_edit, "method 'onViewClicked'");
    ivStudyRecordEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_delete, "method 'onViewClicked'");
    tvAllDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_finish, "method 'onViewClicked'");
    tvEditFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_cancel, "method 'onViewClicked'");
    tvRecordCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy and clears the field first, so that any later call fails the null check
    // instead of clearing twice.
    StudyTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view fields keeps the fragment from holding views after its hierarchy is gone.
    target.rl_study = null;
    target.tv_studying = null;
    target.tv_study_finish = null;
    target.ll_study_top = null;
    target.rl_edit_top = null;
    target.tv_record_delete = null;
    target.tv_select_del_hint = null;
    target.rl_edit_bottom = null;

    // Each anonymous listener captures the fragment, so the listener is removed before the
    // reference is dropped; this breaks the link from view to fragment.
    tvStudyingView.setOnClickListener(null);
    tvStudyingView = null;
    tvStudyFinishView.setOnClickListener(null);
    tvStudyFinishView = null;
    tvRecordDeleteView.setOnClickListener(null);
    tvRecordDeleteView = null;
    ivStudyDataView.setOnClickListener(null);
    ivStudyDataView = null;
    ivStudyRecordEditView.setOnClickListener(null);
    ivStudyRecordEditView = null;
    tvAllDeleteView.setOnClickListener(null);
    tvAllDeleteView = null;
    tvEditFinishView.setOnClickListener(null);
    tvEditFinishView = null;
    tvRecordCancelView.setOnClickListener(null);
    tvRecordCancelView = null;
  }
}
