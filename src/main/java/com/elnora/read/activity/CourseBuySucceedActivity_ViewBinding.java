/*
 * Connects a CourseBuySucceedActivity to the views in its layout. The constructor looks up each
 * required id under a root view, stores most of the views in the activity's fields, and sends
 * clicks on four of them to the activity's onViewClicked. unbind undoes both steps. Clicks go
 * through DebouncingOnClickListener, which ignores further clicks until the current one has been
 * handled.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class CourseBuySucceedActivity_ViewBinding implements Unbinder {
  private CourseBuySucceedActivity target;

  /**
   * Each of these *View fields keeps a clicked view so unbind can remove its listener later. Only
   * tv_buy_train also has a field on the activity; rl_back, tv_buy_record and tv_play are bound
   * for clicks alone.
   */
  private View tvBuyTrainView;

  private View rlBackView;

  private View tvBuyRecordView;

  private View tvPlayView;

  public CourseBuySucceedActivity_ViewBinding(CourseBuySucceedActivity target) {
    // With no root given, lookups start from the window's decor view, so every id must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CourseBuySucceedActivity_ViewBinding(final CourseBuySucceedActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.sv_buy_course = Utils.findRequiredViewAsType(source, R.id.sv_buy_course, "field 'sv_buy_course'", ScrollView.class);
    target.ll_buy_train = Utils.findRequiredViewAsType(source, R.id.ll_buy_train, "field 'll_buy_train'", LinearLayout.class);
    // The description string goes into the exception thrown when the id is missing, so a broken
    // layout names both the field and the method that need it.
    View view = Utils.findRequiredView(source, R.id.tv_buy_train, "field 'tv_buy_train' and method 'onViewClicked'");
    target.tv_buy_train = Utils.castView(view, R.id.tv_buy_train, "field 'tv_buy_train'", TextView.class);
    tvBuyTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_buy_desc = Utils.findRequiredViewAsType(source, R.id.tv_buy_desc, "field 'tv_buy_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_record, "method 'onViewClicked'");
    tvBuyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play, "method 'onViewClicked'");
    tvPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseBuySucceedActivity target = this.target;
    // Unbinding is allowed only once, because target is cleared just below; a second call throws
    // instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.title = null;
    target.sv_buy_course = null;
    target.ll_buy_train = null;
    target.tv_buy_train = null;
    target.tv_buy_desc = null;

    // Removing each listener stops the anonymous listener, which holds target, from being reached
    // through a view that outlives the activity.
    tvBuyTrainView.setOnClickListener(null);
    tvBuyTrainView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvBuyRecordView.setOnClickListener(null);
    tvBuyRecordView = null;
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
  }
}
