/*
 * Connects a SearchAllFragment's view fields to the views in an inflated layout and routes clicks
 * from ten containers to the fragment's onViewClicked. The constructor does all the work: it looks
 * up every view by id under the given root, assigns it to the fragment's package-visible field,
 * and for each clickable container also keeps its own reference and attaches a debouncing
 * listener. unbind undoes both halves, nulling the fragment's fields and then detaching and
 * dropping the ten listeners. The two calls must happen in that order, once each, because unbind
 * refuses a second call.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.FixedHeadScrollView;

/**
 * Implements ButterKnife's Unbinder so the fragment can release every bound view through one
 * unbind call when its view goes away.
 */
public class SearchAllFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared as the first act of unbind; a null here is how unbind knows
   * the bindings were already released.
   */
  private SearchAllFragment target;

  /**
   * Each of the ten View fields holds one clickable container found in the constructor, kept only
   * so unbind can remove its click listener later; it is the same object the matching fragment
   * field points to.
   */
  private View view7f090438;

  private View view7f090420;

  private View view7f090425;

  private View view7f090424;

  private View view7f09041f;

  private View view7f090423;

  private View view7f090421;

  private View view7f090426;

  private View view7f090427;

  private View view7f090422;

  /**
   * Every lookup is required: ButterKnife's Utils throws an IllegalStateException naming the
   * quoted field if the id is absent under source, and castView or findRequiredViewAsType fail the
   * same way if the view has another type. A layout missing any of these ids therefore fails at
   * bind time rather than with a null later.
   */
  public SearchAllFragment_ViewBinding(final SearchAllFragment target, View source) {
    this.target = target;

    // Shared scratch variable for the clickable views, each of which is needed three times: cast
    // into the fragment field, stored in this binding, and given a listener.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", FixedHeadScrollView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // Looked up untyped first, then cast, because the raw view is also stored and wired to a click
    // handler; the description string names both the field and the method so a missing id is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    view7f090438 = view;
    // The debouncing base class calls doClick only for a click that is not a rapid repeat, so a
    // fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onViewClicked with the clicked view, so the fragment has
        // to tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // From here the layout is bound in repeated sections of five views each: a section container,
    // a clickable "more" container, the text inside it, a title text and a RecyclerView for that
    // section's results.
    target.ll_course = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'll_course'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_more_course, "field 'll_more_course' and method 'onViewClicked'");
    target.ll_more_course = Utils.castView(view, R.id.ll_more_course, "field 'll_more_course'", LinearLayout.class);
    view7f090420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_more_course = Utils.findRequiredViewAsType(source, R.id.tv_more_course, "field 'tv_more_course'", TextView.class);
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.rlv_search_course = Utils.findRequiredViewAsType(source, R.id.rlv_search_course, "field 'rlv_search_course'", RecyclerView.class);
    target.ll_sr_course = Utils.findRequiredViewAsType(source, R.id.ll_sr_course, "field 'll_sr_course'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_more_sr_course, "field 'll_more_sr_course' and method 'onViewClicked'");
    target.ll_more_sr_course = Utils.castView(view, R.id.ll_more_sr_course, "field 'll_more_sr_course'", LinearLayout.class);
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_more_sr_course = Utils.findRequiredViewAsType(source, R.id.tv_more_sr_course, "field 'tv_more_sr_course'", TextView.class);
    target.tv_sr_title = Utils.findRequiredViewAsType(source, R.id.tv_sr_title, "field 'tv_sr_title'", TextView.class);
    target.rlv_search_sr_course = Utils.findRequiredViewAsType(source, R.id.rlv_search_sr_course, "field 'rlv_search_sr_course'", RecyclerView.class);
    // Same five-view pattern as the sections above; only ll_more_sound_course receives a click
    // listener in this section.
    target.ll_sound_course = Utils.findRequiredViewAsType(source, R.id.ll_sound_course, "field 'll_sound_course'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_more_sound_course, "field 'll_more_sound_course' and method 'onViewClicked'");
    target.ll_more_sound_course = Utils.castView(view, R.id.ll_more_sound_course, "field 'll_more_sound_course'", LinearLayout.class);
    view7f090424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_more_sound_course = Utils.findRequiredViewAsType(source, R.id.tv_more_sound_course, "field 'tv_more_sound_course'", TextView.class);
    target.tv_sound_title = Utils.findRequiredViewAsType(source, R.id.tv_sound_title, "field 'tv_sound_title'", TextView.class);
    target.rlv_search_sound_course = Utils.findRequiredViewAsType(source, R.id.rlv_search_sound_course, "field 'rlv_search_sound_course'", RecyclerView.class);
    target.ll_class_course = Utils.findRequiredViewAsType(source, R.id.ll_class_course, "field 'll_class_course'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_more_class_course, "field 'll_more_class_course' and method 'onViewClicked'");
    target.ll_more_class_course = Utils.castView(view, R.id.ll_more_class_course, "field 'll_more_class_course'", LinearLayout.class);
    view7f09041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_more_class_course = Utils.findRequiredViewAsType(source, R.id.tv_more_class_course, "field 'tv_more_class_course'", TextView.class);
    target.tv_class_title = Utils.findRequiredViewAsType(source, R.id.tv_class_title, "field 'tv_class_title'", TextView.class);
    target.rlv_search_class_course = Utils.findRequiredViewAsType(source, R.id.rlv_search_class_course, "field 'rlv_search_class_course'", RecyclerView.class);
    // Same section pattern again; the "more" container is the only view in it that is clickable.
    target.ll_small_video = Utils.findRequiredViewAsType(source, R.id.ll_small_video, "field 'll_small_video'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_more_small_video, "field 'll_more_small_video' and method 'onViewClicked'");
    target.ll_more_small_video = Utils.castView(view, R.id.ll_more_small_video, "field 'll_more_small_video'", LinearLayout.class);
    view7f090423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_more_small_video = Utils.findRequiredViewAsType(source, R.id.tv_more_small_video, "field 'tv_more_small_video'", TextView.class);
    target.tv_small_video_title = Utils.findRequiredViewAsType(source, R.id.tv_small_video_title, "field 'tv_small_video_title'", TextView.class);
    target.rlv_search_small_video = Utils.findRequiredViewAsType(source, R.id.rlv_search_small_video, "field 'rlv_search_small_video'", RecyclerView.class);
    target.ll_ebook = Utils.findRequiredViewAsType(source, R.id.ll_ebook, "field 'll_ebook'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_more_ebook, "field 'll_more_ebook' and method 'onViewClicked'");
    target.ll_more_ebook = Utils.castView(view, R.id.ll_more_ebook, "field 'll_more_ebook'", LinearLayout.class);
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_more_ebook = Utils.findRequiredViewAsType(source, R.id.tv_more_ebook, "field 'tv_more_ebook'", TextView.class);
    target.tv_ebook_title = Utils.findRequiredViewAsType(source, R.id.tv_ebook_title, "field 'tv_ebook_title'", TextView.class);
    target.rlv_search_ebook = Utils.findRequiredViewAsType(source, R.id.rlv_search_ebook, "field 'rlv_search_ebook'", RecyclerView.class);
    target.ll_team = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'll_team'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_more_team, "field 'll_more_team' and method 'onViewClicked'");
    target.ll_more_team = Utils.castView(view, R.id.ll_more_team, "field 'll_more_team'", LinearLayout.class);
    view7f090426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_more_team = Utils.findRequiredViewAsType(source, R.id.tv_more_team, "field 'tv_more_team'", TextView.class);
    target.tv_team_title = Utils.findRequiredViewAsType(source, R.id.tv_team_title, "field 'tv_team_title'", TextView.class);
    target.rlv_search_team = Utils.findRequiredViewAsType(source, R.id.rlv_search_team, "field 'rlv_search_team'", RecyclerView.class);
    target.ll_team_live = Utils.findRequiredViewAsType(source, R.id.ll_team_live, "field 'll_team_live'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_more_team_live, "field 'll_more_team_live' and method 'onViewClicked'");
    target.ll_more_team_live = Utils.castView(view, R.id.ll_more_team_live, "field 'll_more_team_live'", LinearLayout.class);
    view7f090427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_more_team_live = Utils.findRequiredViewAsType(source, R.id.tv_more_team_live, "field 'tv_more_team_live'", TextView.class);
    target.tv_team_live_title = Utils.findRequiredViewAsType(source, R.id.tv_team_live_title, "field 'tv_team_live_title'", TextView.class);
    target.rlv_search_team_live = Utils.findRequiredViewAsType(source, R.id.rlv_search_team_live, "field 'rlv_search_team_live'", RecyclerView.class);
    // Last section of the layout; its "more" container is the tenth and final view given a
    // listener.
    target.ll_reader = Utils.findRequiredViewAsType(source, R.id.ll_reader, "field 'll_reader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_more_reader, "field 'll_more_reader' and method 'onViewClicked'");
    target.ll_more_reader = Utils.castView(view, R.id.ll_more_reader, "field 'll_more_reader'", LinearLayout.class);
    view7f090422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_more_reader = Utils.findRequiredViewAsType(source, R.id.tv_more_reader, "field 'tv_more_reader'", TextView.class);
    target.tv_reader_title = Utils.findRequiredViewAsType(source, R.id.tv_reader_title, "field 'tv_reader_title'", TextView.class);
    target.rlv_search_reader = Utils.findRequiredViewAsType(source, R.id.rlv_search_reader, "field 'rlv_search_reader'", RecyclerView.class);
  }

  /**
   * Releases what the constructor bound; calling it twice throws instead of silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    SearchAllFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so the binding reads as released even though the local copy is
    // still used to null the fragment's fields.
    this.target = null;

    // Nulling each field drops the fragment's references to views of a layout that is being torn
    // down, so the fragment does not keep them alive past its view's lifetime.
    target.refreshLayout = null;
    target.sl_content = null;
    target.ll_no_data = null;
    target.ll_no_network = null;
    target.ll_course = null;
    target.ll_more_course = null;
    target.tv_more_course = null;
    target.tv_course_title = null;
    target.rlv_search_course = null;
    target.ll_sr_course = null;
    target.ll_more_sr_course = null;
    target.tv_more_sr_course = null;
    target.tv_sr_title = null;
    target.rlv_search_sr_course = null;
    target.ll_sound_course = null;
    target.ll_more_sound_course = null;
    target.tv_more_sound_course = null;
    target.tv_sound_title = null;
    target.rlv_search_sound_course = null;
    target.ll_class_course = null;
    target.ll_more_class_course = null;
    target.tv_more_class_course = null;
    target.tv_class_title = null;
    target.rlv_search_class_course = null;
    target.ll_small_video = null;
    target.ll_more_small_video = null;
    target.tv_more_small_video = null;
    target.tv_small_video_title = null;
    target.rlv_search_small_video = null;
    target.ll_ebook = null;
    target.ll_more_ebook = null;
    target.tv_more_ebook = null;
    target.tv_ebook_title = null;
    target.rlv_search_ebook = null;
    target.ll_team = null;
    target.ll_more_team = null;
    target.tv_more_team = null;
    target.tv_team_title = null;
    target.rlv_search_team = null;
    target.ll_team_live = null;
    target.ll_more_team_live = null;
    target.tv_more_team_live = null;
    target.tv_team_live_title = null;
    target.rlv_search_team_live = null;
    target.ll_reader = null;
    target.ll_more_reader = null;
    target.tv_more_reader = null;
    target.tv_reader_title = null;
    target.rlv_search_reader = null;

    // Listeners are removed after the fields are nulled; each anonymous listener captured target,
    // so clearing it breaks the view-to-fragment link, and nulling the stored view drops this
    // binding's own reference.
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f090420.setOnClickListener(null);
    view7f090420 = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
    view7f090424.setOnClickListener(null);
    view7f090424 = null;
    view7f09041f.setOnClickListener(null);
    view7f09041f = null;
    view7f090423.setOnClickListener(null);
    view7f090423 = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f090426.setOnClickListener(null);
    view7f090426 = null;
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f090422.setOnClickListener(null);
    view7f090422 = null;
  }
}
