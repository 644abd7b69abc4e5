/*
 * Connects a RedeemCodeActivity to its inflated layout. The constructor looks up five views by
 * resource id and stores them in the activity's fields. It also gives the back row and the confirm
 * button debounced click listeners, and both listeners call the same onViewClicked, so that method
 * has to tell the two apart by the view it receives. unbind reverses all of this once: it clears
 * those fields and detaches both listeners.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for RedeemCodeActivity: fills its bound fields from the view and sets its click listeners.
 */
public class RedeemCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-unbound marker.
   */
  private RedeemCodeActivity target;
  private View view_rl_back;
  private View view_bt_comfirm;

  /**
   * Lookups run in order, and a required id that is missing from source, or a view of the wrong
   * type, throws IllegalStateException. Fields set before the failing lookup stay set, and no
   * later listener is attached.
   */
  public RedeemCodeActivity_ViewBinding(final RedeemCodeActivity target, View source) {
    this.target = target;

    View view;
    target.ll_redeem_code = Utils.findRequiredViewAsType(source, R.id.ll_redeem_code, "field 'll_redeem_code'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlv_record = Utils.findRequiredViewAsType(source, R.id.rlv_record, "field 'rlv_record'", RecyclerView.class);
    // The confirm button is also fetched below for its listener; both lookups return the same
    // view, so the field and the click target agree.
    target.bt_comfirm = Utils.findRequiredViewAsType(source, R.id.bt_comfirm, "field 'bt_comfirm'", Button.class);
    target.et_redeem_code = Utils.findRequiredViewAsType(source, R.id.et_redeem_code, "field 'et_redeem_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_comfirm, "method 'onViewClicked'");
    view_bt_comfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a second call hits the
    // check and throws instead of touching views that were already released.
    RedeemCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_redeem_code = null;
    target.tv_title = null;
    target.rlv_record = null;
    target.bt_comfirm = null;
    target.et_redeem_code = null;

    // Each anonymous listener captured target, so removing it stops the views from keeping the
    // activity reachable.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_bt_comfirm.setOnClickListener(null);
    view_bt_comfirm = null;
  }
}
