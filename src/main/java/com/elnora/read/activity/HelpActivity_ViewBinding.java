/*
 * Binds a HelpActivity to its layout. The constructor fills four view fields by id and sends
 * clicks on ll_no_network, rl_back and rl_opinion through debouncing listeners to onViewClicked.
 * It keeps handles on those three views so unbind can detach their listeners. unbind clears the
 * fields and listeners, and throws if it is called a second time.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View llNoNetworkView;

  private View rlBackView;

  private View rlOpinionView;

  public HelpActivity_ViewBinding(HelpActivity target) {
    // Searches under the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.expandable_help = Utils.findRequiredViewAsType(source, R.id.expandable_help, "field 'expandable_help'", ExpandableListView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back and rl_opinion get no activity field, so this object is the only holder that can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_opinion, "method 'onViewClicked'");
    rlOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a later unbind throw. Afterwards the activity's fields
    // read null, which HelpActivity's error callback checks for.
    this.target = null;

    target.tv_title = null;
    target.expandable_help = null;
    target.ll_no_data = null;
    target.ll_no_network = null;

    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlOpinionView.setOnClickListener(null);
    rlOpinionView = null;
  }
}
