/*
 * Connects BuyLiveTicketActivity's view fields to views found under a root view, and sends clicks
 * on rl_read_plan, tv_vip_pay, ll_no_network and rl_back to target.onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. Each view that gets a listener is also
 * kept in a field so that unbind can detach the listener. unbind clears the target's fields and
 * these listeners, and a second call throws.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class BuyLiveTicketActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here means the bindings are already cleared.
   */
  private BuyLiveTicketActivity target;

  /**
   * Holds rl_read_plan so that unbind can remove its click listener.
   */
  private View view7f090648;

  private View view7f090b17;

  private View view7f090438;

  private View view7f0905bf;

  public BuyLiveTicketActivity_ViewBinding(BuyLiveTicketActivity target) {
    // Searches the whole window, so every bound id must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public BuyLiveTicketActivity_ViewBinding(final BuyLiveTicketActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_vip_content = Utils.findRequiredViewAsType(source, R.id.rl_vip_content, "field 'rl_vip_content'", RelativeLayout.class);
    // Found untyped first and then cast, because the same view serves both as the typed field and
    // as the holder of the listener.
    View view = Utils.findRequiredView(source, R.id.rl_read_plan, "field 'rl_read_plan' and method 'onViewClicked'");
    target.rl_read_plan = Utils.castView(view, R.id.rl_read_plan, "field 'rl_read_plan'", RelativeLayout.class);
    view7f090648 = view;
    // The listener refers to target, so the view keeps the activity reachable until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_read_plan = Utils.findRequiredViewAsType(source, R.id.tv_read_plan, "field 'tv_read_plan'", TextView.class);
    target.tv_present_price = Utils.findRequiredViewAsType(source, R.id.tv_present_price, "field 'tv_present_price'", TextView.class);
    View view1 = Utils.findRequiredView(source, R.id.tv_vip_pay, "field 'tv_vip_pay' and method 'onViewClicked'");
    target.tv_vip_pay = Utils.castView(view1, R.id.tv_vip_pay, "field 'tv_vip_pay'", TextView.class);
    view7f090b17 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_model = Utils.findRequiredViewAsType(source, R.id.iv_model, "field 'iv_model'", ImageView.class);
    target.tv_model_name = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tv_model_name'", TextView.class);
    target.tv_model_price = Utils.findRequiredViewAsType(source, R.id.tv_model_price, "field 'tv_model_price'", TextView.class);
    target.rlv_pay_mode = Utils.findRequiredViewAsType(source, R.id.rlv_pay_mode, "field 'rlv_pay_mode'", RecyclerView.class);
    target.rlv_vip_notice = Utils.findRequiredViewAsType(source, R.id.rlv_vip_notice, "field 'rlv_vip_notice'", RecyclerView.class);
    View view2 = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view2, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view7f090438 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back has no field in the activity; it is looked up only to attach the click handler.
    view7f0905bf = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f0905bf.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyLiveTicketActivity target = this.target;
    // Guards against unbinding twice, which would otherwise fail later on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the cleared state is recorded before any field is touched.
    this.target = null;

    target.tv_title = null;
    target.rl_vip_content = null;
    target.rl_read_plan = null;
    target.tv_read_plan = null;
    target.tv_present_price = null;
    target.tv_vip_pay = null;
    target.iv_model = null;
    target.tv_model_name = null;
    target.tv_model_price = null;
    target.rlv_pay_mode = null;
    target.rlv_vip_notice = null;
    target.ll_no_network = null;

    // Detaching each listener breaks the view-to-activity reference that the anonymous listeners
    // hold.
    view7f090648.setOnClickListener(null);
    view7f090648 = null;
    view7f090b17.setOnClickListener(null);
    view7f090b17 = null;
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
  }
}
