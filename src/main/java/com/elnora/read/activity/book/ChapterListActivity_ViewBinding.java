/*
 * Binds ChapterListActivity's chapter ListView, title, chapter-content container and no-network
 * panel, and forwards back-button and no-network clicks to onViewClicked(View). Binding happens
 * once, in the constructor. unbind undoes it once by nulling the four fields and removing both
 * listeners; a second unbind throws.
 */
package com.elnora.read.activity.book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for ChapterListActivity: fills its bound fields from the view and sets its click listeners.
 */
public class ChapterListActivity_ViewBinding implements Unbinder {
  private ChapterListActivity target;
  private View view_rl_back;
  private View view_ll_no_network;

  public ChapterListActivity_ViewBinding(ChapterListActivity target) {
    // Uses the decor view as the search root; call this only after the content view is set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ChapterListActivity_ViewBinding(final ChapterListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not, in turn, a ListView, a TextView
    // or a LinearLayout.
    target.lv_chapter_list = Utils.findRequiredViewAsType(source, R.id.lv_chapter_list, "field 'lv_chapter_list'", ListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_chapter_content = Utils.findRequiredViewAsType(source, R.id.ll_chapter_content, "field 'll_chapter_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    // Debounced, so a quick second tap on any debounced view is dropped until the first click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view_ll_no_network = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChapterListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_chapter_list = null;
    target.tv_title = null;
    target.ll_chapter_content = null;
    target.ll_no_network = null;

    // Detaching the listeners releases their captured reference to the activity.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
  }
}
