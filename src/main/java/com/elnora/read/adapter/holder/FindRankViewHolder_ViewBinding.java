/*
 * Binds a FindRankViewHolder to the views under a source view and clears those bindings again. The
 * constructor looks up each required view by id, casts it and stores it in the holder's fields. It
 * also routes clicks on the ll_more view to the holder's onViewClicked. unbind nulls those fields
 * and detaches the click listener, and it may run only once per binding.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class FindRankViewHolder_ViewBinding implements Unbinder {
  private FindRankViewHolder target;

  /**
   * Kept so unbind can remove the click listener after the holder's own field has been nulled.
   */
  private View llMoreView;

  public FindRankViewHolder_ViewBinding(final FindRankViewHolder target, View source) {
    this.target = target;

    target.hs_rank = Utils.findRequiredViewAsType(source, R.id.hs_rank, "field 'hs_rank'", HorizontalScrollView.class);
    target.ll_rank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'll_rank'", LinearLayout.class);
    // The description string is used in the exception message when the id is missing from the
    // source layout.
    View llMore = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'onViewClicked'");
    target.ll_more = Utils.castView(llMore, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    llMoreView = llMore;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before they reach
    // doClick.
    llMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
  }

  @Override
  public void unbind() {
    FindRankViewHolder target = this.target;
    // A second unbind call fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hs_rank = null;
    target.ll_rank = null;
    target.ll_more = null;
    target.rl_type = null;
    target.tv_more = null;
    target.tv_type_name = null;

    llMoreView.setOnClickListener(null);
    llMoreView = null;
  }
}
