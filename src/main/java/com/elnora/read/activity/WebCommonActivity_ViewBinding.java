/*
 * Binds the WebCommonActivity layout to its fields with ButterKnife. The constructor fetches each
 * required view from the source hierarchy into the activity: the web view with its progress bar
 * and video container, the top bar, and the views of a share poster. Clicks on rl_to_share,
 * rl_share_red_envelope, ll_no_network and rl_back are sent to target.click. Clickable views are
 * kept here as well so unbind can strip their listeners, and unbind clears every bound field and
 * can run only once.
 */
package com.elnora.read.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class WebCommonActivity_ViewBinding implements Unbinder {
  private WebCommonActivity target;

  private View rlToShareView;

  private View rlShareRedEnvelopeView;

  private View llNoNetworkView;

  private View rlBackView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public WebCommonActivity_ViewBinding(WebCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebCommonActivity_ViewBinding(final WebCommonActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong class, and the quoted
    // description names the field in the error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener share one View object.
    view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'click'");
    target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
    rlToShareView = view;
    // Rapid repeated clicks are filtered before the tapped view is passed on, and click tells the
    // four targets apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope' and method 'click'");
    target.rl_share_red_envelope = Utils.castView(view, R.id.rl_share_red_envelope, "field 'rl_share_red_envelope'", RelativeLayout.class);
    rlShareRedEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
    target.ll_webview_top = Utils.findRequiredViewAsType(source, R.id.ll_webview_top, "field 'll_webview_top'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.wv_common = Utils.findRequiredViewAsType(source, R.id.wv_common, "field 'wv_common'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'click'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    llNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rl_share_poster = Utils.findRequiredViewAsType(source, R.id.rl_share_poster, "field 'rl_share_poster'", RelativeLayout.class);
    target.iv_poster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'iv_poster'", ImageView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    // These two fields are looked up by ids whose names differ from theirs: tv_nickname by
    // tv_share_title and tv_downDesc by tv_share_context. Renaming either id in the layout
    // therefore affects these fields.
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tv_nickname'", TextView.class);
    target.tv_downDesc = Utils.findRequiredViewAsType(source, R.id.tv_share_context, "field 'tv_downDesc'", TextView.class);
    // rl_back has no activity field and is kept only here, so its listener can be removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebCommonActivity target = this.target;
    // Nulling target before anything else makes a second unbind call fail with this exception
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_to_share = null;
    target.rl_share_red_envelope = null;
    target.flVideoContainer = null;
    target.ll_webview_top = null;
    target.progressBar = null;
    target.iv_back = null;
    target.wv_common = null;
    target.ll_no_network = null;
    target.rl_share_poster = null;
    target.iv_poster = null;
    target.iv_qr_code = null;
    target.tv_nickname = null;
    target.tv_downDesc = null;

    // Detaching each listener releases the anonymous listener that captures the activity, so these
    // views stop holding it.
    rlToShareView.setOnClickListener(null);
    rlToShareView = null;
    rlShareRedEnvelopeView.setOnClickListener(null);
    rlShareRedEnvelopeView = null;
    llNoNetworkView.setOnClickListener(null);
    llNoNetworkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
