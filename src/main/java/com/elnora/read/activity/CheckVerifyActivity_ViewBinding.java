/*
 * Wires the verification screen's views into CheckVerifyActivity and detaches them again,
 * implementing ButterKnife's Unbinder. The constructor looks up nine views by resource id and
 * stores them in the activity's fields. It attaches one click listener to tv_verify and one to
 * rl_back, and both call the activity's single onViewClicked method. unbind() must run at most
 * once: it clears the activity's fields and removes both listeners.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.VirtualKeyboardView;

public class CheckVerifyActivity_ViewBinding implements Unbinder {
  private CheckVerifyActivity target;

  private View tvVerifyView;

  private View rlBackView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window.
   */
  public CheckVerifyActivity_ViewBinding(CheckVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup fails at once if an id is missing from the layout, so a renamed id
   * breaks the screen here instead of causing a later null dereference.
   */
  public CheckVerifyActivity_ViewBinding(final CheckVerifyActivity target, View source) {
    this.target = target;

    target.virtualKeyboardView = Utils.findRequiredViewAsType(source, R.id.virtualKeyboardView, "field 'virtualKeyboardView'", VirtualKeyboardView.class);
    target.tv_pass1 = Utils.findRequiredViewAsType(source, R.id.tv_pass1, "field 'tv_pass1'", TextView.class);
    target.tv_pass2 = Utils.findRequiredViewAsType(source, R.id.tv_pass2, "field 'tv_pass2'", TextView.class);
    target.tv_pass3 = Utils.findRequiredViewAsType(source, R.id.tv_pass3, "field 'tv_pass3'", TextView.class);
    target.tv_pass4 = Utils.findRequiredViewAsType(source, R.id.tv_pass4, "field 'tv_pass4'", TextView.class);
    target.tv_pass5 = Utils.findRequiredViewAsType(source, R.id.tv_pass5, "field 'tv_pass5'", TextView.class);
    target.tv_pass6 = Utils.findRequiredViewAsType(source, R.id.tv_pass6, "field 'tv_pass6'", TextView.class);
    target.tv_verify_hint = Utils.findRequiredViewAsType(source, R.id.tv_verify_hint, "field 'tv_verify_hint'", TextView.class);

    View view;
    // tv_verify is both a field and a click target, so the raw view is kept in tvVerifyView for
    // unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tv_verify' and method 'onViewClicked'");
    target.tv_verify = Utils.castView(view, R.id.tv_verify, "field 'tv_verify'", TextView.class);
    tvVerifyView = view;
    // Both listeners call the same onViewClicked, which has to tell the views apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back has no activity field, only a handler, so rlBackView is the only reference to it.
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
    CheckVerifyActivity target = this.target;
    // target is nulled before the views are released, so a second unbind call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.virtualKeyboardView = null;
    target.tv_pass1 = null;
    target.tv_pass2 = null;
    target.tv_pass3 = null;
    target.tv_pass4 = null;
    target.tv_pass5 = null;
    target.tv_pass6 = null;
    target.tv_verify_hint = null;
    target.tv_verify = null;

    // Removing the listeners stops the views from holding the anonymous listeners that capture the
    // activity.
    tvVerifyView.setOnClickListener(null);
    tvVerifyView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
