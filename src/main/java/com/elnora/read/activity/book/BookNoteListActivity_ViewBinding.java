/*
 * Binds BookNoteListActivity's annotated view fields and routes clicks on the back button, the
 * book header and the no-network view to onViewClicked. The constructor looks up each view by id
 * and stores it in the target's fields, keeping the clickable views so their listeners can be
 * removed later. unbind reverses this and may run only once per binding.
 */
package com.elnora.read.activity.book;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;

public class BookNoteListActivity_ViewBinding implements Unbinder {
  private BookNoteListActivity target;

  private View llNoNetworkView;
  private View rlBackView;
  private View llBookView;

  /**
   * Uses the activity window's decor view as the root in which all ids are looked up.
   */
  public BookNoteListActivity_ViewBinding(BookNoteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field or method when the id is missing or the
   * view has another type, so a layout change that drops one of these ids breaks binding at
   * startup.
   */
  public BookNoteListActivity_ViewBinding(final BookNoteListActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.ScrollView, "field 'scrollView'", JudgeNestedScrollView.class);
    target.iv_book_cover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'iv_book_cover'", ImageView.class);
    target.tv_book_name = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
    target.tv_book_note_count = Utils.findRequiredViewAsType(source, R.id.tv_book_note_count, "field 'tv_book_note_count'", TextView.class);
    target.elv_note = Utils.findRequiredViewAsType(source, R.id.elv_note, "field 'elv_note'", ExpandableListView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    View view;
    // The no-network view is both a bound field and a click target, so it is found once and then
    // cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before onViewClicked, which
    // applies its own isDoubleClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button and the book header have no fields; they are kept only to clear their
    // listeners in unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_book, "method 'onViewClicked'");
    llBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookNoteListActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.scrollView = null;
    target.iv_book_cover = null;
    target.tv_book_name = null;
    target.tv_book_note_count = null;
    target.elv_note = null;
    target.ll_no_data = null;
    target.ll_no_network = null;

    // Clearing the listeners removes the references from these views back to the activity.
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llBookView.setOnClickListener(null);
    llBookView = null;
  }
}
