/*
 * Looks up the SearchReaderViewHolder view fields under the source view by resource id and routes
 * clicks on the ll_search_reader_content container to the holder's onclick. unbind nulls the
 * fields and removes that listener, and works only once per binding.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnora.read.R;

/**
 * ButterKnife binding for SearchReaderViewHolder: fills its bound fields from the view and sets its click listeners.
 */
public class SearchReaderViewHolder_ViewBinding implements Unbinder {
  private SearchReaderViewHolder target;
  /**
   * Holds the clicked container only so unbind can detach its listener after the holder's own
   * field is nulled.
   */
  private View view_ll_search_reader_content;

  public SearchReaderViewHolder_ViewBinding(final SearchReaderViewHolder target, View source) {
    this.target = target;

    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_readerName = Utils.findRequiredViewAsType(source, R.id.tv_readerName, "field 'tv_readerName'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    // One lookup serves both the field and the click binding; the view is found untyped first,
    // then cast, so a missing id and a wrong type raise separate IllegalStateException messages.
    view = Utils.findRequiredView(source, R.id.ll_search_reader_content, "field 'll_search_reader_content' and method 'onclick'");
    target.ll_search_reader_content = Utils.castView(view, R.id.ll_search_reader_content, "field 'll_search_reader_content'", LinearLayout.class);
    view_ll_search_reader_content = view;
    // The debouncing listener drops a rapid repeat click before it reaches onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchReaderViewHolder target = this.target;
    // target is nulled before anything else, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_readerName = null;
    target.tv_intro = null;
    target.ll_search_reader_content = null;

    view_ll_search_reader_content.setOnClickListener(null);
    view_ll_search_reader_content = null;
  }
}
