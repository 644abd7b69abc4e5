/*
 * Binds PraiseActivity's praise list, title, empty-state panel and refresh layout, and sends taps
 * on the back button to its onViewClicked. unbind nulls those fields and removes the back
 * listener, and it throws when called a second time.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for PraiseActivity: its fields and the back click.
 */
public class PraiseActivity_ViewBinding implements Unbinder {
  private PraiseActivity target;

  private View rlBackView;

  /**
   * Uses the window's decor view as the source, so the content view must be set first or the
   * required lookups throw.
   */
  public PraiseActivity_ViewBinding(PraiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PraiseActivity_ViewBinding(final PraiseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class.
    target.rlv_praise = Utils.findRequiredViewAsType(source, R.id.rlv_praise, "field 'rlv_praise'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // Debouncing drops a repeat tap that comes too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PraiseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.rlv_praise = null;
    target.tv_title = null;
    target.ll_no_data = null;
    target.refreshLayout = null;

    // The listener holds the activity, so it is removed to let the activity be released.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
