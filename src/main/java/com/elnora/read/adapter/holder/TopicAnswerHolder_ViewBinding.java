/*
 * Connects a TopicAnswerHolder to the views of its item layout using ButterKnife. The constructor
 * finds each required view by id, casts it where the field has a specific type, and stores it in
 * the holder's fields. It also points the click listeners of four views at the holder's onclick.
 * The constructor must run before the holder reads any of these fields. unbind undoes that work
 * once: it nulls the holder's view fields and detaches every listener it set.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class TopicAnswerHolder_ViewBinding implements Unbinder {
  private TopicAnswerHolder target;

  /**
   * These are kept only so that unbind can detach the click listeners it set here. Views that are
   * clicked but never stored in the holder live only here.
   */
  private View ivHeadClick;
  private View llPraiseClick;
  private View rlDynamicMoreClick;
  private View rlDynamicContentClick;

  public TopicAnswerHolder_ViewBinding(final TopicAnswerHolder target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method bound to this id, and the lookup fails
    // with it if the layout lacks iv_head. That one view both fills iv_head and receives clicks.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onclick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadClick = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another
    // one, so a quick double tap reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_dynamic_limit = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_limit, "field 'tv_dynamic_limit'", TextView.class);
    target.tv_dynamic_more = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_more, "field 'tv_dynamic_more'", TextView.class);
    target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    target.tv_reply_num = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tv_reply_num'", TextView.class);
    target.rl_reply_praise = Utils.findRequiredViewAsType(source, R.id.rl_reply_praise, "field 'rl_reply_praise'", RelativeLayout.class);
    // The divider is stored as a plain View with no cast, because only its base View behaviour is
    // needed.
    target.v_dynamic_line = Utils.findRequiredView(source, R.id.v_dynamic_line, "field 'v_dynamic_line'");
    // ll_praise is only clickable and has no field in the holder, so llPraiseClick is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.ll_praise, "method 'onclick'");
    llPraiseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dynamic_more, "method 'onclick'");
    rlDynamicMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dynamic_content, "method 'onclick'");
    rlDynamicContentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicAnswerHolder target = this.target;
    // A second call finds target already null and throws, so unbind may run only once for each
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_time = null;
    target.tv_nickname = null;
    target.tv_dynamic_limit = null;
    target.tv_dynamic_more = null;
    target.iv_praise = null;
    target.tv_praise_num = null;
    target.tv_reply_num = null;
    target.rl_reply_praise = null;
    target.v_dynamic_line = null;

    // Clearing the listeners drops the anonymous classes that capture the holder, so these views
    // no longer call back into it.
    ivHeadClick.setOnClickListener(null);
    ivHeadClick = null;
    llPraiseClick.setOnClickListener(null);
    llPraiseClick = null;
    rlDynamicMoreClick.setOnClickListener(null);
    rlDynamicMoreClick = null;
    rlDynamicContentClick.setOnClickListener(null);
    rlDynamicContentClick = null;
  }
}
