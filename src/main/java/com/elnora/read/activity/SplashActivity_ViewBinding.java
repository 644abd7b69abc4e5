/*
 * Connects SplashActivity to its layout. It looks up the skip frame, the start image and the
 * countdown text by id under a root view, stores them in the activity's fields, and sends clicks
 * on the first two to onViewClicked through debouncing listeners. unbind reverses all of this and
 * may run only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view7f090793;

  private View view7f090336;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no root given, the lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is absent, instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.start_skip, "field 'start_skip' and method 'onViewClicked'");
    target.start_skip = Utils.castView(view, R.id.start_skip, "field 'start_skip'", FrameLayout.class);
    // The clicked views are kept so that unbind can detach their listeners.
    view7f090793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_welcome, "field 'iv_welcome' and method 'onViewClicked'");
    target.iv_welcome = Utils.castView(view, R.id.iv_welcome, "field 'iv_welcome'", ImageView.class);
    view7f090336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCountDownTextView = Utils.findRequiredViewAsType(source, R.id.start_skip_count_down, "field 'mCountDownTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_skip = null;
    target.iv_welcome = null;
    target.mCountDownTextView = null;

    view7f090793.setOnClickListener(null);
    view7f090793 = null;
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
  }
}
