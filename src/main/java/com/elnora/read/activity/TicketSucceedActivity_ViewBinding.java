/*
 * Connects TicketSucceedActivity's five text fields to views in its layout and sends clicks on
 * tv_buy_record, tv_play and rl_back to onViewClicked through DebouncingOnClickListener. The three
 * clickable views are kept so unbind can remove their listeners after clearing the activity's
 * fields. unbind throws IllegalStateException when called a second time.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class TicketSucceedActivity_ViewBinding implements Unbinder {
  private TicketSucceedActivity target;

  private View tvBuyRecordView;

  private View tvPlayView;

  private View rlBackView;

  public TicketSucceedActivity_ViewBinding(TicketSucceedActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public TicketSucceedActivity_ViewBinding(final TicketSucceedActivity target, View source) {
    this.target = target;

    target.tv_succeed_title = Utils.findRequiredViewAsType(source, R.id.tv_succeed_title, "field 'tv_succeed_title'", TextView.class);
    target.tv_succeed_desc = Utils.findRequiredViewAsType(source, R.id.tv_succeed_desc, "field 'tv_succeed_desc'", TextView.class);
    View view;
    // tv_buy_record is both a field and a click target, so it is fetched untyped, kept for unbind,
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_buy_record, "field 'tv_buy_record' and method 'onViewClicked'");
    target.tv_buy_record = Utils.castView(view, R.id.tv_buy_record, "field 'tv_buy_record'", TextView.class);
    tvBuyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play, "field 'tv_play' and method 'onViewClicked'");
    target.tv_play = Utils.castView(view, R.id.tv_play, "field 'tv_play'", TextView.class);
    tvPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // rl_back is looked up only to attach the listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketSucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes it act as the bound flag that the check above tests on any later
    // call.
    this.target = null;

    target.tv_succeed_title = null;
    target.tv_succeed_desc = null;
    target.tv_buy_record = null;
    target.tv_play = null;
    target.tv_title = null;

    tvBuyRecordView.setOnClickListener(null);
    tvBuyRecordView = null;
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
