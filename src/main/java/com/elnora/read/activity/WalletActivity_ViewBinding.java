/*
 * Wires the WalletActivity layout into the activity with ButterKnife. The constructor looks up
 * each required view in the source hierarchy and stores it in the activity's fields. Clicks on
 * rl_detail, ll_no_network, rl_back and tv_confirm are routed to target.onViewClicked. The four
 * clickable views are also kept in this object's own fields so unbind can detach their listeners,
 * and unbind can run only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View rlDetailView;

  private View llNoNetworkView;

  private View rlBackView;

  private View tvConfirmView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description names the field in that error.
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", ScrollView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so the same View
    // object backs the field and the listener.
    view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rl_detail' and method 'onViewClicked'");
    target.rl_detail = Utils.castView(view, R.id.rl_detail, "field 'rl_detail'", RelativeLayout.class);
    rlDetailView = view;
    // The debouncing listener filters rapid repeated clicks before passing the tapped view on;
    // onViewClicked tells the four targets apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_coinNum = Utils.findRequiredViewAsType(source, R.id.tv_coinNum, "field 'tv_coinNum'", TextView.class);
    target.tv_wallet_explain = Utils.findRequiredViewAsType(source, R.id.tv_wallet_explain, "field 'tv_wallet_explain'", TextView.class);
    target.rlv_pay_money = Utils.findRequiredViewAsType(source, R.id.rlv_pay_money, "field 'rlv_pay_money'", RecyclerView.class);
    target.rlv_pay_mode = Utils.findRequiredViewAsType(source, R.id.rlv_pay_mode, "field 'rlv_pay_mode'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back and tv_confirm have no activity field and are kept only here, so their listeners can
    // be removed later.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception rather than
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_content = null;
    target.tv_title = null;
    target.rl_detail = null;
    target.tv_detail = null;
    target.tv_coinNum = null;
    target.tv_wallet_explain = null;
    target.rlv_pay_money = null;
    target.rlv_pay_mode = null;
    target.ll_no_network = null;

    // Removing each listener drops the anonymous listener that captures the activity, so these
    // views no longer keep it reachable.
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
