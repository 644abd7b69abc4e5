/*
 * Finds the note popup's widgets under a given source view, stores them in the target's fields,
 * and sends taps on nine views to the target's single onViewClicked handler, which must tell them
 * apart by the view passed in. The constructor must run before the target touches those fields.
 * unbind undoes both steps, nulling the fields and detaching every listener. It can succeed only
 * once, because it clears the stored target and a later call throws.
 */
package org.geometerplus.android.fbreader;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.CustomRoundAngleImageView;

public final class BookNotePopup_ViewBinding implements Unbinder {
  private BookNotePopup target;

  /**
   * Raw references to the nine clickable views, kept only so unbind can remove their listeners.
   * Five of them (share, comment, praise button, close, personal data) have no field on the
   * target, so these are the only references the binding holds to them.
   */
  private View tvNoteReviewContentView;
  private View tvQuoteView;
  private View llPraiseView;
  private View ivFollowView;
  private View llShareView;
  private View llCommentView;
  private View llPraiseBtnView;
  private View rlCloseView;
  private View llPersonalDataView;

  public BookNotePopup_ViewBinding(final BookNotePopup target, View source) {
    this.target = target;

    // The view is looked up by id under source and cast to the given class. A missing id or a
    // wrong type throws IllegalStateException, and the quoted field description appears in its
    // message.
    target.iv_item_head = Utils.findRequiredViewAsType(source, R.id.iv_item_head, "field 'iv_item_head'", CustomRoundAngleImageView.class);
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
    target.iv_identity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'iv_identity'", ImageView.class);
    target.tv_identity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once. It is cast for the target
    // field and also kept uncast for removing its listener later. The description names the method
    // too, so a failure points at both uses.
    view = Utils.findRequiredView(source, R.id.tv_note_review_content, "field 'tv_note_review_content' and method 'onViewClicked'");
    target.tv_note_review_content = Utils.castView(view, R.id.tv_note_review_content, "field 'tv_note_review_content'", TextView.class);
    tvNoteReviewContentView = view;
    // Each listener forwards the clicked view unchanged, so every clickable view reaches the same
    // handler. The debouncing base class drops a click that arrives while a previous one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quote, "field 'tv_quote' and method 'onViewClicked'");
    target.tv_quote = Utils.castView(view, R.id.tv_quote, "field 'tv_quote'", TextView.class);
    tvQuoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_praise, "field 'll_praise' and method 'onViewClicked'");
    target.ll_praise = Utils.castView(view, R.id.ll_praise, "field 'll_praise'", LinearLayout.class);
    llPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'iv_follow' and method 'onViewClicked'");
    target.iv_follow = Utils.castView(view, R.id.iv_follow, "field 'iv_follow'", ImageView.class);
    ivFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_praise_first = Utils.findRequiredViewAsType(source, R.id.ll_praise_first, "field 'll_praise_first'", LinearLayout.class);
    target.tv_spotNum = Utils.findRequiredViewAsType(source, R.id.tv_spotNum, "field 'tv_spotNum'", TextView.class);
    target.LL_item_mcw = Utils.findRequiredViewAsType(source, R.id.LL_item_mcw, "field 'LL_item_mcw'", LinearLayout.class);
    target.tv_item_mcw = Utils.findRequiredViewAsType(source, R.id.tv_item_mcw, "field 'tv_item_mcw'", TextView.class);
    target.rl_book_note = Utils.findRequiredViewAsType(source, R.id.rl_book_note, "field 'rl_book_note'", RelativeLayout.class);
    // The description names only the method, because this view gets a click listener but is never
    // stored on the target.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_praise_btn, "method 'onViewClicked'");
    llPraiseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_data, "method 'onViewClicked'");
    llPersonalDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the clearing below can still reach it after the
    // field is nulled. Nulling the field is what makes a second unbind throw.
    BookNotePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_head = null;
    target.iv_level = null;
    target.tv_item_name = null;
    target.iv_identity = null;
    target.tv_identity = null;
    target.tv_note_review_content = null;
    target.tv_quote = null;
    target.ll_praise = null;
    target.iv_praise = null;
    target.iv_follow = null;
    target.ll_praise_first = null;
    target.tv_spotNum = null;
    target.LL_item_mcw = null;
    target.tv_item_mcw = null;
    target.rl_book_note = null;

    // Listeners are set to null before the references are dropped, so the views no longer hold
    // listeners that refer to the target.
    tvNoteReviewContentView.setOnClickListener(null);
    tvNoteReviewContentView = null;
    tvQuoteView.setOnClickListener(null);
    tvQuoteView = null;
    llPraiseView.setOnClickListener(null);
    llPraiseView = null;
    ivFollowView.setOnClickListener(null);
    ivFollowView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    llPraiseBtnView.setOnClickListener(null);
    llPraiseBtnView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    llPersonalDataView.setOnClickListener(null);
    llPersonalDataView = null;
  }
}
