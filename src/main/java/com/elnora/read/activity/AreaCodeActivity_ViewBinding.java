/*
 * Binds AreaCodeActivity's list, side bar and title views into the activity's fields and routes
 * back-button clicks to onViewClicked. unbind clears the fields and the listener, and a second
 * unbind throws.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.AZWaveSideBarView;

public class AreaCodeActivity_ViewBinding implements Unbinder {
  private AreaCodeActivity target;

  private View viewBack;

  public AreaCodeActivity_ViewBinding(AreaCodeActivity target) {
    // Looks up views in the window's decor view, so it works only once the activity's content view
    // is set. A missing id throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public AreaCodeActivity_ViewBinding(final AreaCodeActivity target, View source) {
    this.target = target;

    target.recycler_list = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recycler_list'", RecyclerView.class);
    target.bar_list = Utils.findRequiredViewAsType(source, R.id.bar_list, "field 'bar_list'", AZWaveSideBarView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    viewBack = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // double tap runs the handler once.
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AreaCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_list = null;
    target.bar_list = null;
    target.tv_title = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
