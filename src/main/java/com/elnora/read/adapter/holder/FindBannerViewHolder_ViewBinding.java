package com.elnora.read.adapter.holder;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnora.read.R;
import com.youth.banner.Banner;

/**
 * ButterKnife binding for FindBannerViewHolder: fills its bound fields from the view and sets its click listeners.
 */
public class FindBannerViewHolder_ViewBinding implements Unbinder {
  private FindBannerViewHolder target;

  public FindBannerViewHolder_ViewBinding(final FindBannerViewHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    FindBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
