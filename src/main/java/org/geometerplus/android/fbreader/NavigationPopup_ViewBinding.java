/*
 * Wires the bottom reading panel's views to a NavigationPopup. The constructor looks up each view
 * by id in the inflated source, stores typed references in the popup's fields, and routes clicks
 * from 19 views to the popup's single onViewClicked handler. The binding keeps its own references
 * to the clickable views so that unbind can later clear both the popup's fields and those
 * listeners. The constructor must run after the panel layout is inflated, since every lookup is
 * required, and unbind ends the instance's use.
 */
package org.geometerplus.android.fbreader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.CustomExpandListview;

/**
 * Binds NavigationPopup's view fields and its onViewClicked handler from the inflated panel, in the
 * form of the other bindings here. unbind() reverses this and may run only once.
 */
public final class NavigationPopup_ViewBinding implements Unbinder {
  /**
   * Popup that receives the bindings; it is non-null from construction until unbind, which sets it
   * to null so that it also serves as the already-cleared flag.
   */
  private NavigationPopup target;
  /**
   * This field and the View fields after it hold each clickable view only so unbind can detach its
   * listener; several of them, such as the read-background and catalog views, have no matching
   * field on the popup and are reachable only here.
   */
  private View flBgView;
  private View llReadBackgroundView;
  private View llReadNoteView;
  private View llReadProgressView;
  private View llReadTypefaceView;
  private View preCharacterView;
  private View nextCharacterView;
  private View tvLineSpaceSamllView;
  private View tvLineSpaceDefaultView;
  private View tvLineSpaceLargeView;
  private View tvTypefaceSizeSmallView;
  private View tvTypefaceSizeLargeView;
  private View rlWhiteView;
  private View rlYellowView;
  private View rlGreenView;
  private View rlBlackView;
  private View llBookCatalogView;
  private View ivListenBookView;
  private View tvLoginView;

  /**
   * Field lookups come first, then click targets; a required id missing from source makes the
   * Utils lookup throw, so an incomplete layout fails here instead of leaving null fields behind.
   */
  public NavigationPopup_ViewBinding(final NavigationPopup target, View source) {
    this.target = target;

    // Reused holder for the view just found, so one variable can be cast for a field and then
    // given its listener.
    View view;
    // The panel root is cast to NavigationWindow, so the layout must declare that class for
    // navigation_panel or the typed lookup throws.
    target.myWindow = Utils.findRequiredViewAsType(source, R.id.navigation_panel, "field 'myWindow'", NavigationWindow.class);
    target.iv_read_typeface = Utils.findRequiredViewAsType(source, R.id.iv_read_typeface, "field 'iv_read_typeface'", ImageView.class);
    target.iv_read_progress = Utils.findRequiredViewAsType(source, R.id.iv_read_progress, "field 'iv_read_progress'", ImageView.class);
    target.iv_read_background = Utils.findRequiredViewAsType(source, R.id.iv_read_background, "field 'iv_read_background'", ImageView.class);
    target.iv_read_note = Utils.findRequiredViewAsType(source, R.id.iv_read_note, "field 'iv_read_note'", ImageView.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    target.ll_background = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'll_background'", LinearLayout.class);
    target.ll_note = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'll_note'", LinearLayout.class);
    target.ll_setting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
    target.ll_no_login = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'll_no_login'", LinearLayout.class);
    target.ll_no_note_data = Utils.findRequiredViewAsType(source, R.id.ll_no_note_data, "field 'll_no_note_data'", LinearLayout.class);
    target.ll_all_typeface = Utils.findRequiredViewAsType(source, R.id.ll_all_typeface, "field 'll_all_typeface'", LinearLayout.class);
    target.iv_typeface_yahei = Utils.findRequiredViewAsType(source, R.id.iv_typeface_yahei, "field 'iv_typeface_yahei'", ImageView.class);
    target.iv_typeface_uniSun = Utils.findRequiredViewAsType(source, R.id.iv_typeface_uniSun, "field 'iv_typeface_uniSun'", ImageView.class);
    target.iv_typeface_default = Utils.findRequiredViewAsType(source, R.id.iv_typeface_default, "field 'iv_typeface_default'", ImageView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    // elv_note must be a CustomExpandListview widget for this typed lookup to pass.
    target.elv_note = Utils.findRequiredViewAsType(source, R.id.elv_note, "field 'elv_note'", CustomExpandListview.class);
    // fl_bg is both a field and a click target, so it is found once and then cast, and a single
    // lookup serves both uses; the description string names both roles for the error message.
    view = Utils.findRequiredView(source, R.id.fl_bg, "field 'fl_bg' and method 'onViewClicked'");
    target.fl_bg = Utils.castView(view, R.id.fl_bg, "field 'fl_bg'", FrameLayout.class);
    flBgView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once; the tapped view p0 is passed on
    // so the handler can tell the targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four ll_read_* views are click-only: nothing is stored on the popup, and only the local
    // reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.ll_read_background, "method 'onViewClicked'");
    llReadBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_read_note, "method 'onViewClicked'");
    llReadNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_read_progress, "method 'onViewClicked'");
    llReadProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_read_typeface, "method 'onViewClicked'");
    llReadTypefaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pre_character and next_character, like the spacing, size and colour views after them, are
    // both stored on the popup and given listeners, so onViewClicked receives the same objects
    // that the popup's fields refer to.
    view = Utils.findRequiredView(source, R.id.pre_character, "field 'pre_character' and method 'onViewClicked'");
    target.pre_character = Utils.castView(view, R.id.pre_character, "field 'pre_character'", TextView.class);
    preCharacterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_character, "field 'next_character' and method 'onViewClicked'");
    target.next_character = Utils.castView(view, R.id.next_character, "field 'next_character'", TextView.class);
    nextCharacterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id keeps its spelling samll in both the layout and the field name; the layout id and
    // this lookup must match for the required lookup to succeed.
    view = Utils.findRequiredView(source, R.id.tv_line_space_samll, "field 'tv_line_space_samll' and method 'onViewClicked'");
    target.tv_line_space_samll = Utils.castView(view, R.id.tv_line_space_samll, "field 'tv_line_space_samll'", TextView.class);
    tvLineSpaceSamllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line_space_default, "field 'tv_line_space_default' and method 'onViewClicked'");
    target.tv_line_space_default = Utils.castView(view, R.id.tv_line_space_default, "field 'tv_line_space_default'", TextView.class);
    tvLineSpaceDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line_space_large, "field 'tv_line_space_large' and method 'onViewClicked'");
    target.tv_line_space_large = Utils.castView(view, R.id.tv_line_space_large, "field 'tv_line_space_large'", TextView.class);
    tvLineSpaceLargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typeface_size_small, "field 'tv_typeface_size_small' and method 'onViewClicked'");
    target.tv_typeface_size_small = Utils.castView(view, R.id.tv_typeface_size_small, "field 'tv_typeface_size_small'", TextView.class);
    tvTypefaceSizeSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typeface_size_large, "field 'tv_typeface_size_large' and method 'onViewClicked'");
    target.tv_typeface_size_large = Utils.castView(view, R.id.tv_typeface_size_large, "field 'tv_typeface_size_large'", TextView.class);
    tvTypefaceSizeLargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four background swatches, rl_white through rl_black, are RelativeLayouts and share the
    // one handler like every other target.
    view = Utils.findRequiredView(source, R.id.rl_white, "field 'rl_white' and method 'onViewClicked'");
    target.rl_white = Utils.castView(view, R.id.rl_white, "field 'rl_white'", RelativeLayout.class);
    rlWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yellow, "field 'rl_yellow' and method 'onViewClicked'");
    target.rl_yellow = Utils.castView(view, R.id.rl_yellow, "field 'rl_yellow'", RelativeLayout.class);
    rlYellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_green, "field 'rl_green' and method 'onViewClicked'");
    target.rl_green = Utils.castView(view, R.id.rl_green, "field 'rl_green'", RelativeLayout.class);
    rlGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_black, "field 'rl_black' and method 'onViewClicked'");
    target.rl_black = Utils.castView(view, R.id.rl_black, "field 'rl_black'", RelativeLayout.class);
    rlBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_book_catalog, iv_listen_book and tv_login end the list and are click-only, like the
    // ll_read_* views.
    view = Utils.findRequiredView(source, R.id.ll_book_catalog, "method 'onViewClicked'");
    llBookCatalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_listen_book, "method 'onViewClicked'");
    ivListenBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor in two passes: the popup's fields first, then the listeners on the kept
   * views.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is set to null before any clearing, so a
    // second unbind hits the null check and throws IllegalStateException instead of clearing
    // twice.
    NavigationPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every popup field set in the constructor, 29 in all, is reset to null, so none of these
    // fields keeps a view of the old layout after unbind.
    target.myWindow = null;
    target.pre_character = null;
    target.next_character = null;
    target.iv_read_typeface = null;
    target.iv_read_progress = null;
    target.iv_read_background = null;
    target.iv_read_note = null;
    target.ll_progress = null;
    target.ll_background = null;
    target.ll_note = null;
    target.ll_setting = null;
    target.ll_no_login = null;
    target.ll_no_note_data = null;
    target.fl_bg = null;
    target.ll_all_typeface = null;
    target.rl_white = null;
    target.rl_yellow = null;
    target.rl_green = null;
    target.rl_black = null;
    target.tv_typeface_size_small = null;
    target.tv_typeface_size_large = null;
    target.tv_line_space_large = null;
    target.tv_line_space_default = null;
    target.tv_line_space_samll = null;
    target.iv_typeface_yahei = null;
    target.iv_typeface_uniSun = null;
    target.iv_typeface_default = null;
    target.tv_note = null;
    target.elv_note = null;

    // Each kept view loses its listener, which drops that listener's reference to target, and then
    // the binding drops its own reference to the view; all 19 are non-null here because the
    // constructor assigned each one.
    flBgView.setOnClickListener(null);
    flBgView = null;
    llReadBackgroundView.setOnClickListener(null);
    llReadBackgroundView = null;
    llReadNoteView.setOnClickListener(null);
    llReadNoteView = null;
    llReadProgressView.setOnClickListener(null);
    llReadProgressView = null;
    llReadTypefaceView.setOnClickListener(null);
    llReadTypefaceView = null;
    preCharacterView.setOnClickListener(null);
    preCharacterView = null;
    nextCharacterView.setOnClickListener(null);
    nextCharacterView = null;
    tvLineSpaceSamllView.setOnClickListener(null);
    tvLineSpaceSamllView = null;
    tvLineSpaceDefaultView.setOnClickListener(null);
    tvLineSpaceDefaultView = null;
    tvLineSpaceLargeView.setOnClickListener(null);
    tvLineSpaceLargeView = null;
    tvTypefaceSizeSmallView.setOnClickListener(null);
    tvTypefaceSizeSmallView = null;
    tvTypefaceSizeLargeView.setOnClickListener(null);
    tvTypefaceSizeLargeView = null;
    rlWhiteView.setOnClickListener(null);
    rlWhiteView = null;
    rlYellowView.setOnClickListener(null);
    rlYellowView = null;
    rlGreenView.setOnClickListener(null);
    rlGreenView = null;
    rlBlackView.setOnClickListener(null);
    rlBlackView = null;
    llBookCatalogView.setOnClickListener(null);
    llBookCatalogView = null;
    ivListenBookView.setOnClickListener(null);
    ivListenBookView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
