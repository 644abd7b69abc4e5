/*
 * Wires a SelectionPopup to the views inside an inflated layout, and later detaches them. The
 * constructor looks up each required id under the source view and stores the typed views in the
 * popup's fields. It also gives eight clickable views a listener that forwards every click to the
 * popup's single onViewClicked handler, which must tell the views apart by id. Those clickable
 * views are kept here so unbind can remove their listeners, and unbind may run only once.
 */
package org.geometerplus.android.fbreader;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeImageView;
import com.elnora.read.R;

public class SelectionPopup_ViewBinding implements Unbinder {
  /**
   * Popup that receives the bindings; it is null once unbind has run, which is how a second unbind
   * is detected.
   */
  private SelectionPopup target;

  /**
   * Clickable views kept only so unbind can clear their listeners; six of them (copy, note, share
   * and the three note-style rows) have no matching field on the popup.
   */
  private View ivSelectionNoteColorView;
  private View ivSelectionNoteColor2View;
  private View llSelectionCopyView;
  private View llSelectionNoteView;
  private View llSelectionShareView;
  private View rlNoteStraightLineView;
  private View rlNoteDashedLineView;
  private View rlNoteBackgroundView;

  public SelectionPopup_ViewBinding(final SelectionPopup target, View source) {
    this.target = target;

    target.ll_selection_function = Utils.findRequiredViewAsType(source, R.id.ll_selection_function, "field 'll_selection_function'", LinearLayout.class);
    target.iv_selection_arrow = Utils.findRequiredViewAsType(source, R.id.iv_selection_arrow, "field 'iv_selection_arrow'", ImageView.class);
    target.ll_selection_note_color = Utils.findRequiredViewAsType(source, R.id.ll_selection_note_color, "field 'll_selection_note_color'", LinearLayout.class);
    target.iv_selection_note = Utils.findRequiredViewAsType(source, R.id.iv_selection_note, "field 'iv_selection_note'", ImageView.class);
    target.tv_selection_note = Utils.findRequiredViewAsType(source, R.id.tv_selection_note, "field 'tv_selection_note'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both uses
    // so that a missing id reports each of them.
    View view = Utils.findRequiredView(source, R.id.iv_selection_note_color, "field 'iv_selection_note_color' and method 'onViewClicked'");
    // castView checks that the found view is a ShapeImageView before it is assigned to the popup
    // field.
    target.iv_selection_note_color = Utils.castView(view, R.id.iv_selection_note_color, "field 'iv_selection_note_color'", ShapeImageView.class);
    ivSelectionNoteColorView = view;
    // The debouncing listener drops taps that arrive before it has re-enabled itself, so rapid
    // repeats do not each reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_selection_note_color2, "field 'iv_selection_note_color2' and method 'onViewClicked'");
    target.iv_selection_note_color2 = Utils.castView(view, R.id.iv_selection_note_color2, "field 'iv_selection_note_color2'", ShapeImageView.class);
    ivSelectionNoteColor2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Copy, note, share and the note-style rows only need a click handler, so the popup gets no
    // field for them and the view is held only by this binding.
    view = Utils.findRequiredView(source, R.id.ll_selection_copy, "method 'onViewClicked'");
    llSelectionCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selection_note, "method 'onViewClicked'");
    llSelectionNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selection_share, "method 'onViewClicked'");
    llSelectionShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_note_straight_line, "method 'onViewClicked'");
    rlNoteStraightLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_note_dashed_line, "method 'onViewClicked'");
    rlNoteDashedLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_note_background, "method 'onViewClicked'");
    rlNoteBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: the popup's view fields are set to null and each stored listener is
   * removed, so these views stop calling back into the popup.
   */
  @Override
  public void unbind() {
    SelectionPopup target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_selection_function = null;
    target.iv_selection_arrow = null;
    target.ll_selection_note_color = null;
    target.iv_selection_note = null;
    target.tv_selection_note = null;
    target.iv_selection_note_color = null;
    target.iv_selection_note_color2 = null;

    // Each listener is removed before its reference is dropped, since the reference is the only
    // handle this binding has on that view.
    ivSelectionNoteColorView.setOnClickListener(null);
    ivSelectionNoteColorView = null;
    ivSelectionNoteColor2View.setOnClickListener(null);
    ivSelectionNoteColor2View = null;
    llSelectionCopyView.setOnClickListener(null);
    llSelectionCopyView = null;
    llSelectionNoteView.setOnClickListener(null);
    llSelectionNoteView = null;
    llSelectionShareView.setOnClickListener(null);
    llSelectionShareView = null;
    rlNoteStraightLineView.setOnClickListener(null);
    rlNoteStraightLineView = null;
    rlNoteDashedLineView.setOnClickListener(null);
    rlNoteDashedLineView = null;
    rlNoteBackgroundView.setOnClickListener(null);
    rlNoteBackgroundView = null;
  }
}
