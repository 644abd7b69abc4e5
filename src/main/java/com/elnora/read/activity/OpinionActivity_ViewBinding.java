/*
 * Binds the feedback screen's title, input field, problem flexbox, image row, add-image controls,
 * submit button and input hint into OpinionActivity. Taps on the add-image row, the add-image
 * icon, the submit button and the back button go to its onViewClicked with the tapped view. Each
 * of those four views is kept in a field so that unbind can detach it. unbind nulls the bound
 * fields and removes the listeners, and it throws on a second call.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * ButterKnife binding for OpinionActivity: its fields and clicks.
 */
public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  private View btOpinionSubmitView;

  private View ivAddImgView;

  private View llAddImgView;

  private View rlBackView;

  /**
   * Uses the window's decor view as the source, so the content view must already be set or the
   * required lookups throw.
   */
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_opinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'et_opinion'", EditText.class);
    target.fl_problem = Utils.findRequiredViewAsType(source, R.id.fl_problem, "field 'fl_problem'", FlexboxLayout.class);
    target.ll_problem_image = Utils.findRequiredViewAsType(source, R.id.ll_problem_image, "field 'll_problem_image'", LinearLayout.class);
    // One lookup feeds both the field and the listener, so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.ll_add_img, "field 'll_add_img' and method 'onViewClicked'");
    // castView throws unless the view found is a LinearLayout.
    target.ll_add_img = Utils.castView(view, R.id.ll_add_img, "field 'll_add_img'", LinearLayout.class);
    llAddImgView = view;
    // Debouncing drops a repeat tap that comes too quickly, which also keeps a fast double tap on
    // submit from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_add_img2 is bound as a field only and gets no listener.
    target.ll_add_img2 = Utils.findRequiredViewAsType(source, R.id.ll_add_img2, "field 'll_add_img2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_img, "field 'iv_add_img' and method 'onViewClicked'");
    target.iv_add_img = Utils.castView(view, R.id.iv_add_img, "field 'iv_add_img'", ImageView.class);
    ivAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is bound like the add-image views: one lookup, then a type-checked cast
    // into the field.
    view = Utils.findRequiredView(source, R.id.bt_opinion_submit, "field 'bt_opinion_submit' and method 'onViewClicked'");
    target.bt_opinion_submit = Utils.castView(view, R.id.bt_opinion_submit, "field 'bt_opinion_submit'", Button.class);
    btOpinionSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_opinion_input = Utils.findRequiredViewAsType(source, R.id.tv_opinion_input, "field 'tv_opinion_input'", TextView.class);
    // The back button has no field; rlBackView is its only reference here, kept so its listener
    // can be removed.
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
    OpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind fails at the check above.
    this.target = null;

    target.tv_title = null;
    target.et_opinion = null;
    target.fl_problem = null;
    target.ll_problem_image = null;
    target.ll_add_img = null;
    target.ll_add_img2 = null;
    target.iv_add_img = null;
    target.bt_opinion_submit = null;
    target.tv_opinion_input = null;

    // All four listeners capture the activity, so each is removed so that the views do not keep it
    // reachable.
    llAddImgView.setOnClickListener(null);
    llAddImgView = null;
    ivAddImgView.setOnClickListener(null);
    ivAddImgView = null;
    btOpinionSubmitView.setOnClickListener(null);
    btOpinionSubmitView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
