/*
 * Binds an InviteGuestActivity's views. Three fields receive views found in the layout, and six
 * clickable rows each send their clicks through a debouncing listener to the activity's single
 * onViewClicked handler, which must tell the rows apart by view id. The constructor binds
 * everything at once. unbind reverses this and may run only once, because it clears the target
 * reference and throws on a second call.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class InviteGuestActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private InviteGuestActivity target;

  /**
   * Click-bound views are kept here only so unbind can detach their listeners, because the
   * activity has no field for them.
   */
  private View rlBackView;

  private View rlWechatView;

  private View rlQqView;

  private View rlWxcircleView;

  private View rlSinaView;

  private View rlCopyUrlView;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  public InviteGuestActivity_ViewBinding(InviteGuestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteGuestActivity_ViewBinding(final InviteGuestActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_expire_date = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'tv_expire_date'", TextView.class);
    target.rlv_invite_mark = Utils.findRequiredViewAsType(source, R.id.rlv_invite_mark, "field 'rlv_invite_mark'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // Debouncing drops a repeat click that arrives before the main thread re-enables clicks, so a
    // quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onViewClicked'");
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qq, "method 'onViewClicked'");
    rlQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wxcircle, "method 'onViewClicked'");
    rlWxcircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sina, "method 'onViewClicked'");
    rlSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_copy_url, "method 'onViewClicked'");
    rlCopyUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteGuestActivity target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_expire_date = null;
    target.rlv_invite_mark = null;

    // Each listener captures target, so listeners are removed and references dropped to stop these
    // views from keeping the activity reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    rlQqView.setOnClickListener(null);
    rlQqView = null;
    rlWxcircleView.setOnClickListener(null);
    rlWxcircleView = null;
    rlSinaView.setOnClickListener(null);
    rlSinaView = null;
    rlCopyUrlView.setOnClickListener(null);
    rlCopyUrlView = null;
  }
}
