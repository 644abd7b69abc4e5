/*
 * Binds the reader screen's widgets into the target's fields and sends taps on four views
 * (operation explanation, no-network panel, back, buy) to the target's onViewClicked. The
 * single-argument constructor takes the views from the activity's window decor view. It therefore
 * works only after the layout holding these ids is attached, otherwise the first missing id
 * throws. unbind nulls every field and detaches the four listeners, and a second call throws
 * IllegalStateException.
 */
package org.geometerplus.android.fbreader;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;

import org.geometerplus.zlibrary.ui.android.view.ZLAndroidWidget;

public final class KooReader_ViewBinding implements Unbinder {
  private KooReader target;

  /**
   * References kept only for removing listeners in unbind. rl_back and ll_buy are stored only
   * here, not on the target.
   */
  private View llOperationExplainView;
  private View llNoNetworkView;
  private View rlBackView;
  private View llBuyView;

  public KooReader_ViewBinding(KooReader target) {
    // The decor view contains whatever content view the activity has set, so this must be called
    // after that layout is in place. Otherwise findRequiredView throws IllegalStateException for
    // the first id it cannot find.
    this(target, target.getWindow().getDecorView());
  }

  public KooReader_ViewBinding(final KooReader target, View source) {
    this.target = target;

    target.rl_reader_page = Utils.findRequiredViewAsType(source, R.id.rl_reader_page, "field 'rl_reader_page'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Here the field name differs from the layout id: ll_all_content fills myRootView, and on the
    // next line main_view fills myMainView. Error messages use the field name, not the id.
    target.myRootView = Utils.findRequiredViewAsType(source, R.id.ll_all_content, "field 'myRootView'", RelativeLayout.class);
    target.myMainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'myMainView'", ZLAndroidWidget.class);
    target.iv_book_mark_state = Utils.findRequiredViewAsType(source, R.id.iv_book_mark_state, "field 'iv_book_mark_state'", ImageView.class);
    target.rl_book_mark = Utils.findRequiredViewAsType(source, R.id.rl_book_mark, "field 'rl_book_mark'", RelativeLayout.class);
    target.iv_book_mark_flag = Utils.findRequiredViewAsType(source, R.id.iv_book_mark_flag, "field 'iv_book_mark_flag'", ImageView.class);
    target.iv_book_mark_arrow = Utils.findRequiredViewAsType(source, R.id.iv_book_mark_arrow, "field 'iv_book_mark_arrow'", ImageView.class);
    target.tv_book_mark = Utils.findRequiredViewAsType(source, R.id.tv_book_mark, "field 'tv_book_mark'", TextView.class);
    View view;
    // Found once, then both cast into the target field and kept uncast so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_operation_explain, "field 'll_operation_explain' and method 'onViewClicked'");
    target.ll_operation_explain = Utils.castView(view, R.id.ll_operation_explain, "field 'll_operation_explain'", LinearLayout.class);
    llOperationExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_buy_hint = Utils.findRequiredViewAsType(source, R.id.rl_buy_hint, "field 'rl_buy_hint'", RelativeLayout.class);
    target.iv_buy_hint_bg = Utils.findRequiredViewAsType(source, R.id.iv_buy_hint_bg, "field 'iv_buy_hint_bg'", ImageView.class);
    target.tv_readPercent = Utils.findRequiredViewAsType(source, R.id.tv_readPercent, "field 'tv_readPercent'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    target.tv_try_hint = Utils.findRequiredViewAsType(source, R.id.tv_try_hint, "field 'tv_try_hint'", TextView.class);
    // Back and buy need only a click handler, so they are found without a type check and never
    // assigned to the target.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy, "method 'onViewClicked'");
    llBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets clearing continue after the field is nulled. The null check is what
    // rejects a second unbind.
    KooReader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_reader_page = null;
    target.refreshLayout = null;
    target.myRootView = null;
    target.myMainView = null;
    target.iv_book_mark_state = null;
    target.rl_book_mark = null;
    target.iv_book_mark_flag = null;
    target.iv_book_mark_arrow = null;
    target.tv_book_mark = null;
    target.ll_operation_explain = null;
    target.ll_loading = null;
    target.ll_no_network = null;
    target.rl_buy_hint = null;
    target.iv_buy_hint_bg = null;
    target.tv_readPercent = null;
    target.tv_buy = null;
    target.tv_try_hint = null;

    // Listeners are removed before the references are dropped, so none of the four views keeps a
    // listener that calls into the target.
    llOperationExplainView.setOnClickListener(null);
    llOperationExplainView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llBuyView.setOnClickListener(null);
    llBuyView = null;
  }
}
