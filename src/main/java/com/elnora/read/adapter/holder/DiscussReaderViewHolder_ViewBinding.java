/*
 * Generated ButterKnife binding that connects the layout's views to the fields of a
 * DiscussReaderViewHolder. The constructor looks up each required view in the source view and
 * stores it on the target. It also attaches debouncing click listeners to four views, and each
 * listener forwards to target.onViewClicked. unbind reverses both steps and may run only once per
 * binding.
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

public class DiscussReaderViewHolder_ViewBinding implements Unbinder {
  private DiscussReaderViewHolder target;

  /**
   * Views that have click listeners are kept here so that unbind can detach them, including views
   * the holder has no field for.
   */
  private View ivHeadView;

  private View rlDynamicContentView;

  private View rlDynamicMoreView;

  private View llPraiseView;

  public DiscussReaderViewHolder_ViewBinding(final DiscussReaderViewHolder target,
      View source) {
    this.target = target;

    target.ll_lecturer = Utils.findRequiredViewAsType(source, R.id.ll_lecturer, "field 'll_lecturer'", LinearLayout.class);
    target.tv_lecturer_title = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_title, "field 'tv_lecturer_title'", TextView.class);
    // iv_head is both a field and a click target. It is looked up once as a plain View and then
    // cast, so the field and the listener use the same instance.
    View view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before clicks are
    // re-enabled on the main thread after the previous one. Otherwise it calls doClick, which
    // hands the clicked view to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_dynamic_limit = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_limit, "field 'tv_dynamic_limit'", TextView.class);
    target.tv_dynamic_more = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_more, "field 'tv_dynamic_more'", TextView.class);
    target.ll_reply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'll_reply'", LinearLayout.class);
    target.tv_reply_num = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tv_reply_num'", TextView.class);
    target.star_score_list = Utils.findRequiredViewAsType(source, R.id.star_score_list, "field 'star_score_list'", StarBar.class);
    target.rl_reply_praise = Utils.findRequiredViewAsType(source, R.id.rl_reply_praise, "field 'rl_reply_praise'", RelativeLayout.class);
    // rl_dynamic_content has no holder field and exists here only as a click target. Its reference
    // is kept for unbind alone.
    view = Utils.findRequiredView(source, R.id.rl_dynamic_content, "method 'onViewClicked'");
    rlDynamicContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dynamic_more, "method 'onViewClicked'");
    rlDynamicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_praise, "method 'onViewClicked'");
    llPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscussReaderViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind fails at the check
    // above.
    this.target = null;

    target.ll_lecturer = null;
    target.tv_lecturer_title = null;
    target.iv_head = null;
    target.iv_praise = null;
    target.tv_praise_num = null;
    target.tv_nickname = null;
    target.tv_time = null;
    target.tv_dynamic_limit = null;
    target.tv_dynamic_more = null;
    target.ll_reply = null;
    target.tv_reply_num = null;
    target.star_score_list = null;
    target.rl_reply_praise = null;

    // Each anonymous listener captures target. Removing the listeners means these views no longer
    // hold the holder once it is unbound.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    rlDynamicContentView.setOnClickListener(null);
    rlDynamicContentView = null;
    rlDynamicMoreView.setOnClickListener(null);
    rlDynamicMoreView = null;
    llPraiseView.setOnClickListener(null);
    llPraiseView = null;
  }
}
