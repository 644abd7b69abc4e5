/*
 * Gives a FindBannerUserViewHolder its content RelativeLayout, banner widget and VIP TextView,
 * each required by id. unbind releases all three.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.youth.banner.Banner;

/**
 * ButterKnife binding for FindBannerUserViewHolder: fills its bound fields from the view and sets its click listeners.
 */
public class FindBannerUserViewHolder_ViewBinding implements Unbinder {
  private FindBannerUserViewHolder target;

  public FindBannerUserViewHolder_ViewBinding(final FindBannerUserViewHolder target, View source) {
    this.target = target;

    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    // The view must be the youth Banner widget class, or findRequiredViewAsType throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_user_vip = Utils.findRequiredViewAsType(source, R.id.tv_user_vip, "field 'tv_user_vip'", TextView.class);
  }

  @Override
  public void unbind() {
    FindBannerUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so unbind works only once and throws on a repeat.
    this.target = null;

    target.rl_content = null;
    target.banner = null;
    target.tv_user_vip = null;
  }
}
