/*
 * Connects CommentViewHolder's view fields and its onclick handler to the row layout. The
 * constructor finds each id in source, with the lookup requiring the view to be present, and casts
 * it to the field's type. For iv_head, rl_dynamic_more, rl_dynamic_content and ll_praise, it sets
 * a DebouncingOnClickListener that forwards the tapped view to target.onclick. unbind undoes both
 * steps: it nulls the holder's fields and clears the four listeners, and it can run only once.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.StarBar;

public class CommentViewHolder_ViewBinding implements Unbinder {
  private CommentViewHolder target;

  /**
   * References to the four clickable views, kept so unbind can remove their listeners.
   */
  private View ivHeadView;
  private View rlDynamicMoreView;
  private View rlDynamicContentView;
  private View llPraiseView;

  public CommentViewHolder_ViewBinding(final CommentViewHolder target, View source) {
    this.target = target;

    // iv_head is both a bound field and a click target, so one lookup serves both.
    View view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onclick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_dynamic_limit = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_limit, "field 'tv_dynamic_limit'", TextView.class);
    target.tv_dynamic_more = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_more, "field 'tv_dynamic_more'", TextView.class);
    target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    target.ll_reply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'll_reply'", LinearLayout.class);
    target.rl_reply_praise = Utils.findRequiredViewAsType(source, R.id.rl_reply_praise, "field 'rl_reply_praise'", RelativeLayout.class);
    target.tv_reply_num = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tv_reply_num'", TextView.class);
    target.star_score_list = Utils.findRequiredViewAsType(source, R.id.star_score_list, "field 'star_score_list'", StarBar.class);
    target.v_dynamic_line = Utils.findRequiredView(source, R.id.v_dynamic_line, "field 'v_dynamic_line'");
    target.ll_dynamic_all = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_all, "field 'll_dynamic_all'", LinearLayout.class);
    // The three remaining click areas have no field on the holder; only this object keeps them.
    view = Utils.findRequiredView(source, R.id.rl_dynamic_more, "method 'onclick'");
    rlDynamicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dynamic_content, "method 'onclick'");
    rlDynamicContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_praise, "method 'onclick'");
    llPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentViewHolder target = this.target;
    // A null target marks a binding that is already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_nickname = null;
    target.tv_time = null;
    target.tv_dynamic_limit = null;
    target.tv_dynamic_more = null;
    target.iv_praise = null;
    target.tv_praise_num = null;
    target.ll_reply = null;
    target.rl_reply_praise = null;
    target.tv_reply_num = null;
    target.star_score_list = null;
    target.v_dynamic_line = null;
    target.ll_dynamic_all = null;

    // Removing the listeners drops their references to the holder as well as the view references.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    rlDynamicMoreView.setOnClickListener(null);
    rlDynamicMoreView = null;
    rlDynamicContentView.setOnClickListener(null);
    rlDynamicContentView = null;
    llPraiseView.setOnClickListener(null);
    llPraiseView = null;
  }
}
