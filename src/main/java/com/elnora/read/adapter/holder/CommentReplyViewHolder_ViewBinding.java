/*
 * Wires a CommentReplyViewHolder to its row view: it finds each required view by id, stores it in
 * the holder's fields, and attaches listeners that forward to the holder's onclick and
 * onLongClick. The four clickable views are kept in fields so unbind can detach their listeners
 * later. unbind clears the holder's view fields and every listener, and may run only once.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class CommentReplyViewHolder_ViewBinding implements Unbinder {
  private CommentReplyViewHolder target;

  private View ivHeadView;

  private View tvCommentView;

  private View llCommentDetailsView;

  private View llPraiseView;

  public CommentReplyViewHolder_ViewBinding(final CommentReplyViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout;
    // iv_head gets both a field and a click listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onclick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, on top of the holder's own
    // double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment', method 'onclick', and method 'onLongClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Returning true consumes the long press, so no short click is delivered after it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick(p0);
        return true;
      }
    });
    // ll_comment_details has no holder field; only the view is kept so its listeners can be
    // removed.
    view = Utils.findRequiredView(source, R.id.ll_comment_details, "method 'onclick' and method 'onLongClick'");
    llCommentDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick(p0);
        return true;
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
    CommentReplyViewHolder target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.iv_praise = null;
    target.tv_praise_num = null;
    target.tv_nickname = null;
    target.tv_time = null;
    target.tv_comment = null;

    // Listeners are removed before the references are dropped so these views stop calling into the
    // holder.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView.setOnLongClickListener(null);
    tvCommentView = null;
    llCommentDetailsView.setOnClickListener(null);
    llCommentDetailsView.setOnLongClickListener(null);
    llCommentDetailsView = null;
    llPraiseView.setOnClickListener(null);
    llPraiseView = null;
  }
}
