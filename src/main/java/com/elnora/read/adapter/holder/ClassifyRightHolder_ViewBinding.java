/*
 * Resolves six views of a ClassifyRightHolder by id: two TextViews, three cover ImageViews and a
 * RelativeLayout. unbind sets every one back to null.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for ClassifyRightHolder: fills its bound fields from the view and sets its click listeners.
 */
public class ClassifyRightHolder_ViewBinding implements Unbinder {
  private ClassifyRightHolder target;

  public ClassifyRightHolder_ViewBinding(final ClassifyRightHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // The three image slots are separate required ids, so the layout must contain all three; any
    // one that is missing or is not an ImageView makes the constructor throw.
    target.iv_classify_one = Utils.findRequiredViewAsType(source, R.id.iv_classify_one, "field 'iv_classify_one'", ImageView.class);
    target.iv_classify_two = Utils.findRequiredViewAsType(source, R.id.iv_classify_two, "field 'iv_classify_two'", ImageView.class);
    target.iv_classify_three = Utils.findRequiredViewAsType(source, R.id.iv_classify_three, "field 'iv_classify_three'", ImageView.class);
    // rl_cover is checked against RelativeLayout in the same way as the views above.
    target.rl_cover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rl_cover'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassifyRightHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the target to null before the field clears means a second unbind throws rather than
    // repeating the work.
    this.target = null;

    target.tv_name = null;
    target.tv_content = null;
    target.iv_classify_one = null;
    target.iv_classify_two = null;
    target.iv_classify_three = null;
    target.rl_cover = null;
  }
}
