/*
 * Connects AuthorDetailsActivity's view fields and click handlers to its layout. The constructor
 * looks up each view by id from the source root; a required view that is missing fails the lookup,
 * and its message names the field or method. The three clickable views get debouncing listeners
 * that all call onViewClicked. Their views are kept in fields so unbind can detach those
 * listeners, clear every bound field on the activity, and refuse a second call.
 */
package com.elnora.read.activity.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;

public class AuthorDetailsActivity_ViewBinding implements Unbinder {
  private AuthorDetailsActivity target;

  /**
   * Holds the ll_no_network view so unbind can remove its click listener.
   */
  private View view7f090438;

  /**
   * Holds the rl_to_share view so unbind can remove its click listener.
   */
  private View view7f090688;

  /**
   * Holds the rl_back view. It has no field on the activity and is kept only for unbinding.
   */
  private View view7f0905bf;

  public AuthorDetailsActivity_ViewBinding(AuthorDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorDetailsActivity_ViewBinding(final AuthorDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
    target.tv_author_desc = Utils.findRequiredViewAsType(source, R.id.tv_author_desc, "field 'tv_author_desc'", TextView.class);
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.tv_author_title = Utils.findRequiredViewAsType(source, R.id.tv_author_title, "field 'tv_author_title'", TextView.class);
    target.rlv_ebook_book = Utils.findRequiredViewAsType(source, R.id.rlv_ebook_book, "field 'rlv_ebook_book'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // This one lookup serves as both a field binding and a click target, which is why the message
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view7f090438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'onViewClicked'");
    target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
    view7f090688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back is bound only for clicks: the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthorDetailsActivity target = this.target;
    // A second unbind fails, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_share = null;
    target.tv_author_name = null;
    target.tv_author_desc = null;
    target.v_line = null;
    target.tv_author_title = null;
    target.rlv_ebook_book = null;
    target.refreshLayout = null;
    target.sl_content = null;
    target.ll_no_data = null;
    target.ll_no_network = null;
    target.rl_to_share = null;

    // Listeners are removed as well as references, so the views no longer call back into the
    // activity after unbinding.
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f090688.setOnClickListener(null);
    view7f090688 = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
  }
}
