/*
 * Connects LiveTicketActivity's annotated view fields and click handler to the inflated layout.
 * The constructor looks up each id in the given root view, casts the view and assigns it to the
 * matching activity field. It attaches debounced listeners that forward clicks from
 * tv_go_read_plan, rl_back, rl_detail and ll_go_plan to onViewClicked. unbind reverses this by
 * nulling the fields and detaching those listeners, and it can run only once.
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

/**
 * Keeps the target and the four clickable views so that unbind can clear their listeners later.
 */
public class LiveTicketActivity_ViewBinding implements Unbinder {
  private LiveTicketActivity target;

  private View tvGoReadPlanView;

  private View rlBackView;

  private View rlDetailView;

  private View llGoPlanView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the activity's
   * whole layout.
   */
  public LiveTicketActivity_ViewBinding(LiveTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveTicketActivity_ViewBinding(final LiveTicketActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type. The quoted description goes into that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_ticket_num = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num, "field 'tv_ticket_num'", TextView.class);
    target.tv_ticket_desc = Utils.findRequiredViewAsType(source, R.id.tv_ticket_desc, "field 'tv_ticket_desc'", TextView.class);
    View view;
    // tv_go_read_plan is both a field and a click target, so it is found once, then cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_go_read_plan, "field 'tv_go_read_plan' and method 'onViewClicked'");
    target.tv_go_read_plan = Utils.castView(view, R.id.tv_go_read_plan, "field 'tv_go_read_plan'", TextView.class);
    tvGoReadPlanView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before passing one on to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_ticket_desc = Utils.findRequiredViewAsType(source, R.id.ll_ticket_desc, "field 'll_ticket_desc'", LinearLayout.class);
    target.ll_ticket_list = Utils.findRequiredViewAsType(source, R.id.ll_ticket_list, "field 'll_ticket_list'", LinearLayout.class);
    target.rlv_live_ticket = Utils.findRequiredViewAsType(source, R.id.rlv_live_ticket, "field 'rlv_live_ticket'", RecyclerView.class);
    // rl_back, rl_detail and ll_go_plan have no activity fields. They are kept only in this class
    // so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_plan, "method 'onViewClicked'");
    llGoPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveTicketActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.tv_title = null;
    target.tv_detail = null;
    target.tv_ticket_num = null;
    target.tv_ticket_desc = null;
    target.tv_go_read_plan = null;
    target.ll_no_data = null;
    target.ll_ticket_desc = null;
    target.ll_ticket_list = null;
    target.rlv_live_ticket = null;

    // Removing the listeners detaches the anonymous classes that hold the target activity.
    tvGoReadPlanView.setOnClickListener(null);
    tvGoReadPlanView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    llGoPlanView.setOnClickListener(null);
    llGoPlanView = null;
  }
}
