/*
 * Connects ReaderBookmarkFragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view by id and casts it into the matching fragment field. It
 * also wires the login text and the no-network panel to onViewClicked through a debouncing
 * listener, which drops rapid repeat clicks. unbind reverses all of this, and it may run only
 * once.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class ReaderBookmarkFragment_ViewBinding implements Unbinder {
  private ReaderBookmarkFragment target;

  /**
   * Kept so unbind can remove the listener from the login view after the fragment's field has been
   * cleared.
   */
  private View view7f090972;

  private View view7f090438;

  public ReaderBookmarkFragment_ViewBinding(final ReaderBookmarkFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the layout lacks the id or
    // holds the wrong view type.
    target.rlv_bookmark = Utils.findRequiredViewAsType(source, R.id.rlv_bookmark, "field 'rlv_bookmark'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view7f090972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_no_data_hint = Utils.findRequiredViewAsType(source, R.id.tv_no_data_hint, "field 'tv_no_data_hint'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view7f090438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReaderBookmarkFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_bookmark = null;
    target.tv_login = null;
    target.tv_no_data_hint = null;
    target.ll_no_data = null;
    target.ll_no_network = null;

    // Listeners are removed from the saved views so they no longer call back into the fragment.
    view7f090972.setOnClickListener(null);
    view7f090972 = null;
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
  }
}
