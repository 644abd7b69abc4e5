/*
 * Binds seven views of the reader-score item to fields of TotalReaderScoreHolder and sends taps on
 * ll_delete and rl_reader to its onViewClicked method. Any missing id or wrong view type makes
 * construction throw. unbind clears the fields and detaches both listeners, and it may be called
 * only once.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;
import com.elnora.read.widget.StarBar;

public class TotalReaderScoreHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind call throws because of that.
   */
  private TotalReaderScoreHolder target;

  /**
   * The two click views are kept only so that unbind can remove their listeners, because the
   * target has no fields for them.
   */
  private View llDeleteView;

  private View rlReaderView;

  public TotalReaderScoreHolder_ViewBinding(final TotalReaderScoreHolder target, View source) {
    this.target = target;

    View view;
    target.iv_cover_icon = Utils.findRequiredViewAsType(source, R.id.iv_cover_icon, "field 'iv_cover_icon'", ImageView.class);
    target.video_detail_name_tv = Utils.findRequiredViewAsType(source, R.id.video_detail_name_tv, "field 'video_detail_name_tv'", TextView.class);
    target.tv_reader_explain = Utils.findRequiredViewAsType(source, R.id.tv_reader_explain, "field 'tv_reader_explain'", TextView.class);
    target.star_score_list = Utils.findRequiredViewAsType(source, R.id.star_score_list, "field 'star_score_list'", StarBar.class);
    target.tv_score_time = Utils.findRequiredViewAsType(source, R.id.tv_score_time, "field 'tv_score_time'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    // v_line is bound as a plain View, with no cast.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    // The description names only the method, because ll_delete is not a field on the holder.
    view = Utils.findRequiredView(source, R.id.ll_delete, "method 'onViewClicked'");
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, and it uses the tapped view's id to choose the
        // action.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reader, "method 'onViewClicked'");
    rlReaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TotalReaderScoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover_icon = null;
    target.video_detail_name_tv = null;
    target.tv_reader_explain = null;
    target.star_score_list = null;
    target.tv_score_time = null;
    target.tv_comment = null;
    target.v_line = null;

    // Detaching the listeners releases the anonymous classes, which captured target.
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    rlReaderView.setOnClickListener(null);
    rlReaderView = null;
  }
}
