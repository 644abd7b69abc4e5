/*
 * Wires the dynamic-detail screen's views into CoReadDynamicActivity and tears the wiring down,
 * implementing ButterKnife's Unbinder. The constructor fills twenty-five activity fields by
 * resource id and gives ten views click listeners that all forward to the activity's one
 * onViewClicked method. Eight of those ten clickable views are also fields; rl_back and
 * rl_dynamic_more only get handlers. unbind() runs once: it nulls every field, then removes each
 * listener through the view references this class keeps.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.EditText;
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

public class CoReadDynamicActivity_ViewBinding implements Unbinder {
  private CoReadDynamicActivity target;

  /**
   * Each of the ten View fields below holds one clickable view only so unbind can remove its
   * listener. Views that get no click handler are never stored here.
   */
  private View rlToShareView;

  private View rlShareRedEnvelopeView;

  private View ivHeadView;

  private View tvDynamicView;

  private View ivDynamicImageView;

  private View llDynamicPraiseView;

  private View ivKeyBoardBgView;

  private View llNoNetworkView;

  private View rlBackView;

  private View rlDynamicMoreView;

  /**
   * Searches the activity window's decor view, so it assumes the content layout is already in
   * place.
   */
  public CoReadDynamicActivity_ViewBinding(CoReadDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The local view variable is reused for every clickable lookup: fetch it, cast it into the
   * activity field if there is one, keep it for unbind, then attach the listener.
   */
  public CoReadDynamicActivity_ViewBinding(final CoReadDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The description string names both the field and the method, so a lookup failure reports
    // which binding needed the id.
    view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'onViewClicked'");
    target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
    rlToShareView = view;
    // All ten listeners forward to the same onViewClicked. Adding a clickable view means handling
    // its id there and adding its listener removal to unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope' and method 'onViewClicked'");
    target.rl_share_red_envelope = Utils.castView(view, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope'", RelativeLayout.class);
    rlShareRedEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refreshLayout and scrollView are only stored, with no click handler. Their own behavior is
    // set up by the activity.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
    // iv_head follows the same pattern as the share rows: it is a field, a retained view and a
    // click target.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_identity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // tv_dynamic gets a click handler even though it is a TextView, so taps on the text reach
    // onViewClicked too.
    view = Utils.findRequiredView(source, R.id.tv_dynamic, "field 'tv_dynamic' and method 'onViewClicked'");
    target.tv_dynamic = Utils.castView(view, R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
    tvDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_dynamic_image is only a field, while iv_dynamic_image right after it is also clickable.
    target.rl_dynamic_image = Utils.findRequiredViewAsType(source, R.id.rl_dynamic_image, "field 'rl_dynamic_image'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_dynamic_image, "field 'iv_dynamic_image' and method 'onViewClicked'");
    target.iv_dynamic_image = Utils.castView(view, R.id.iv_dynamic_image, "field 'iv_dynamic_image'", ImageView.class);
    ivDynamicImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two RecyclerView fields, rlv_dynamic_image and rlv_all_reply, get no listener here. Item
    // clicks would have to be handled through their adapters.
    target.rlv_dynamic_image = Utils.findRequiredViewAsType(source, R.id.rlv_dynamic_image, "field 'rlv_dynamic_image'", RecyclerView.class);
    target.iv_dynamic_praise = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_praise, "field 'iv_dynamic_praise'", ImageView.class);
    target.tv_dynamic_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_praise_num, "field 'tv_dynamic_praise_num'", TextView.class);
    // ll_dynamic_praise takes the click, while the praise icon and count next to it are only
    // fields.
    view = Utils.findRequiredView(source, R.id.ll_dynamic_praise, "field 'll_dynamic_praise' and method 'onViewClicked'");
    target.ll_dynamic_praise = Utils.castView(view, R.id.ll_dynamic_praise, "field 'll_dynamic_praise'", LinearLayout.class);
    llDynamicPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_all_reply = Utils.findRequiredViewAsType(source, R.id.ll_all_reply, "field 'll_all_reply'", LinearLayout.class);
    target.tv_reply_count = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'tv_reply_count'", TextView.class);
    target.rlv_all_reply = Utils.findRequiredViewAsType(source, R.id.rlv_all_reply, "field 'rlv_all_reply'", RecyclerView.class);
    // iv_keyBoard_bg is clickable, so taps on it reach onViewClicked like any other bound view.
    view = Utils.findRequiredView(source, R.id.iv_keyBoard_bg, "field 'iv_keyBoard_bg' and method 'onViewClicked'");
    target.iv_keyBoard_bg = Utils.castView(view, R.id.iv_keyBoard_bg, "field 'iv_keyBoard_bg'", ImageView.class);
    ivKeyBoardBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name editText differs from its id et_review_content. Searching the code by field
    // name will not find this id.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_review_content, "field 'editText'", EditText.class);
    target.rl_send_comment = Utils.findRequiredViewAsType(source, R.id.rl_send_comment, "field 'rl_send_comment'", RelativeLayout.class);
    // ll_no_data and ll_no_datas are separate ids and separate fields, and neither is clickable.
    // Only ll_no_network gets a handler.
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_no_datas = Utils.findRequiredViewAsType(source, R.id.ll_no_datas, "field 'll_no_datas'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back and rl_dynamic_more are handler-only bindings. Their views are reachable only
    // through rlBackView and rlDynamicMoreView.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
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
  }

  @Override
  public void unbind() {
    CoReadDynamicActivity target = this.target;
    // A second call throws because this.target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These twenty-five assignments must match the fields set in the constructor. A field left out
    // here stays pointing at the view after unbind.
    target.tv_title = null;
    target.rl_to_share = null;
    target.rl_share_red_envelope = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.tv_identity = null;
    target.tv_time = null;
    target.tv_dynamic = null;
    target.rl_dynamic_image = null;
    target.iv_dynamic_image = null;
    target.rlv_dynamic_image = null;
    target.iv_dynamic_praise = null;
    target.tv_dynamic_praise_num = null;
    target.ll_dynamic_praise = null;
    target.ll_all_reply = null;
    target.tv_reply_count = null;
    target.rlv_all_reply = null;
    target.iv_keyBoard_bg = null;
    target.editText = null;
    target.rl_send_comment = null;
    target.ll_no_data = null;
    target.ll_no_datas = null;
    target.ll_no_network = null;

    // Each of the ten retained views is detached and dropped in turn. If a view is added to the
    // constructor without being cleared here, its listener keeps the activity reachable.
    rlToShareView.setOnClickListener(null);
    rlToShareView = null;
    rlShareRedEnvelopeView.setOnClickListener(null);
    rlShareRedEnvelopeView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvDynamicView.setOnClickListener(null);
    tvDynamicView = null;
    ivDynamicImageView.setOnClickListener(null);
    ivDynamicImageView = null;
    llDynamicPraiseView.setOnClickListener(null);
    llDynamicPraiseView = null;
    ivKeyBoardBgView.setOnClickListener(null);
    ivKeyBoardBgView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDynamicMoreView.setOnClickListener(null);
    rlDynamicMoreView = null;
  }
}
