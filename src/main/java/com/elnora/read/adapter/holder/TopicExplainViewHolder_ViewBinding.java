/*
 * Fills the two text fields of TopicExplainViewHolder from the source view by resource id; unbind
 * nulls them again.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for TopicExplainViewHolder: fills its bound fields from the view.
 */
public class TopicExplainViewHolder_ViewBinding implements Unbinder {
  private TopicExplainViewHolder target;

  public TopicExplainViewHolder_ViewBinding(final TopicExplainViewHolder target, View source) {
    this.target = target;

    // A missing id or a non-TextView raises IllegalStateException with the field name.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicExplainViewHolder target = this.target;
    // Calling unbind again after it has run throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
  }
}
