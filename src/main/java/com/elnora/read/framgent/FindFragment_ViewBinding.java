/*
 * Connects FindFragment to its inflated layout. The constructor looks up fifteen views by id into
 * the fragment's fields and routes clicks on three of them to onViewClicked, and unbind reverses
 * both. A view missing from the layout makes the lookup throw, with the quoted field name in the
 * message. Construct once after inflation and unbind once when the view goes away; a second unbind
 * throws.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.elnora.read.widget.RecyclerViewHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * ButterKnife binding for FindFragment: fills its bound fields from the view and sets its click listeners.
 */
public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FindFragment target;
  /**
   * These three views are kept only so that unbind can take their listeners off again.
   */
  private View view_ll_no_network;
  private View view_rl_notice;
  private View view_ll_notice_more;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.ll_notice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlv_recommend = Utils.findRequiredViewAsType(source, R.id.rlv_recommend, "field 'rlv_recommend'", RecyclerView.class);
    target.rlv_header = Utils.findRequiredViewAsType(source, R.id.rlv_header, "field 'rlv_header'", RecyclerViewHeader.class);
    target.rlv_tab_classify = Utils.findRequiredViewAsType(source, R.id.rlv_tab_classify, "field 'rlv_tab_classify'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Needed both as a field and as a click source, so it is found once as a plain View, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view_ll_no_network = view;
    // Debounced, so repeat clicks in quick succession are dropped. The clicked view is passed
    // through, so onViewClicked tells the three sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rl_notice' and method 'onViewClicked'");
    target.rl_notice = Utils.castView(view, R.id.rl_notice, "field 'rl_notice'", RelativeLayout.class);
    view_rl_notice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.b_notice = Utils.findRequiredViewAsType(source, R.id.b_notice, "field 'b_notice'", Banner.class);
    target.rlv_notice = Utils.findRequiredViewAsType(source, R.id.rlv_notice, "field 'rlv_notice'", RecyclerView.class);
    target.ll_item_notice = Utils.findRequiredViewAsType(source, R.id.ll_item_notice, "field 'll_item_notice'", LinearLayout.class);
    target.tv_notice_more = Utils.findRequiredViewAsType(source, R.id.tv_notice_more, "field 'tv_notice_more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_notice_more, "field 'll_notice_more' and method 'onViewClicked'");
    target.ll_notice_more = Utils.castView(view, R.id.ll_notice_more, "field 'll_notice_more'", LinearLayout.class);
    view_ll_notice_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // v_line is stored as a plain View, so no cast is needed.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.tv_new_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_new_notice_title, "field 'tv_new_notice_title'", TextView.class);
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // A second call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_notice = null;
    target.banner = null;
    target.rlv_recommend = null;
    target.rlv_header = null;
    target.rlv_tab_classify = null;
    target.refreshLayout = null;
    target.ll_no_network = null;
    target.rl_notice = null;
    target.b_notice = null;
    target.rlv_notice = null;
    target.ll_item_notice = null;
    target.tv_notice_more = null;
    target.ll_notice_more = null;
    target.v_line = null;
    target.tv_new_notice_title = null;

    // The anonymous listeners capture the fragment, so they are removed as well; otherwise the
    // views would keep the fragment reachable.
    view_ll_no_network.setOnClickListener(null);
    view_ll_no_network = null;
    view_rl_notice.setOnClickListener(null);
    view_rl_notice = null;
    view_ll_notice_more.setOnClickListener(null);
    view_ll_notice_more = null;
  }
}
