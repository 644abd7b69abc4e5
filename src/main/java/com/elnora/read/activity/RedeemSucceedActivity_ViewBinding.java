/*
 * Connects RedeemSucceedActivity's annotated fields and click handler to its views. The
 * constructor finds each required view under the given root and assigns it to the activity's
 * field. It also attaches click listeners to tv_play and tv_mine_buy that forward to
 * onViewClicked. unbind clears those fields and listeners and can run once only.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class RedeemSucceedActivity_ViewBinding implements Unbinder {
  private RedeemSucceedActivity target;

  private View tvPlayView;
  private View tvMineBuyView;

  public RedeemSucceedActivity_ViewBinding(RedeemSucceedActivity target) {
    // Uses the window's decor view as root, so it needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public RedeemSucceedActivity_ViewBinding(final RedeemSucceedActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the view has a different type.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlv_course_list = Utils.findRequiredViewAsType(source, R.id.rlv_course_list, "field 'rlv_course_list'", RecyclerView.class);
    target.ll_explainInfo = Utils.findRequiredViewAsType(source, R.id.ll_explainInfo, "field 'll_explainInfo'", LinearLayout.class);
    target.tv_explainInfo = Utils.findRequiredViewAsType(source, R.id.tv_explainInfo, "field 'tv_explainInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_play, "method 'onViewClicked'");
    tvPlayView = view;
    // The library's debouncing listener filters rapid repeat clicks. onViewClicked then applies
    // its own per-view double-click guard as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_buy, "method 'onViewClicked'");
    tvMineBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedeemSucceedActivity target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.rlv_course_list = null;
    target.ll_explainInfo = null;
    target.tv_explainInfo = null;

    // Removing the listeners stops the views from holding a path back to the activity through the
    // binding.
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
    tvMineBuyView.setOnClickListener(null);
    tvMineBuyView = null;
  }
}
