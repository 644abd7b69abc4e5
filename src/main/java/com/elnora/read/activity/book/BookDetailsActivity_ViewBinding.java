/*
 * Connects BookDetailsActivity to its layout with ButterKnife. The constructor finds each required
 * view under a root view and assigns it to a field on the activity. Ten of these views get a
 * debounced click listener, and all ten listeners call the same onViewClicked(View) with the
 * clicked view. unbind() must follow the constructor and run only once. It nulls the activity's
 * fields and detaches each listener through the private view references kept here.
 */
package com.elnora.read.activity.book;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.elnora.read.R;
import com.elnora.read.widget.ExpandableTextView4List;
import com.elnora.read.widget.JudgeNestedScrollView;

public class BookDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it first, so a repeated call can be detected and
   * rejected.
   */
  private BookDetailsActivity target;

  /**
   * These ten private references mirror the views given click listeners. Two of them, back and
   * add-comment, have no matching field on the activity, so these copies are what let unbind
   * detach every listener.
   */
  private View viewBookIntroDetail;

  private View viewChapter;

  private View viewMoreComment;

  private View viewBookshelf;

  private View viewGoBuy;

  private View viewGoRead;

  private View viewToShare;

  private View viewNoNetwork;

  private View viewBack;

  private View viewAddComment;

  /**
   * Searches from the window decor view, so the activity's content view has to be set before this
   * constructor is called, or the required lookups fail.
   */
  public BookDetailsActivity_ViewBinding(BookDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain fields are assigned with findRequiredViewAsType. Clickable fields are found once with
   * findRequiredView, cast with castView, then given a listener. Every lookup is required, so if
   * the layout lacks any of these ids, or holds one with an incompatible view class, this throws
   * rather than leaving a null field.
   */
  public BookDetailsActivity_ViewBinding(final BookDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The scroll view here and the expandable text view below are cast to the app's own widget
    // classes. The layout must declare those classes or subclasses of them.
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", JudgeNestedScrollView.class);
    target.iv_imageUrl = Utils.findRequiredViewAsType(source, R.id.iv_imageUrl, "field 'iv_imageUrl'", ImageView.class);
    target.tv_book_name = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
    target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
    target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
    target.tv_price_discount = Utils.findRequiredViewAsType(source, R.id.tv_price_discount, "field 'tv_price_discount'", TextView.class);
    target.tv_price_original = Utils.findRequiredViewAsType(source, R.id.tv_price_original, "field 'tv_price_original'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_book_intro_detail, "field 'tv_book_intro_detail' and method 'onViewClicked'");
    target.tv_book_intro_detail = Utils.castView(view, R.id.tv_book_intro_detail, "field 'tv_book_intro_detail'", ExpandableTextView4List.class);
    viewBookIntroDetail = view;
    // Debounced, so a rapid second tap is dropped. The clicked view goes to onViewClicked, the one
    // handler shared by all ten listeners, as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike tv_book_intro_detail above it, this second intro view is bound as a plain TextView
    // with no listener.
    target.tv_book_intro_detail2 = Utils.findRequiredViewAsType(source, R.id.tv_book_intro_detail2, "field 'tv_book_intro_detail2'", TextView.class);
    target.hsv_classification = Utils.findRequiredViewAsType(source, R.id.hsv_classification, "field 'hsv_classification'", HorizontalScrollView.class);
    target.ll_classification = Utils.findRequiredViewAsType(source, R.id.ll_classification, "field 'll_classification'", LinearLayout.class);
    target.tv_chapter_num = Utils.findRequiredViewAsType(source, R.id.tv_chapter_num, "field 'tv_chapter_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chapter, "field 'rl_chapter' and method 'onViewClicked'");
    target.rl_chapter = Utils.castView(view, R.id.rl_chapter, "field 'rl_chapter'", RelativeLayout.class);
    viewChapter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Taken as a plain View with no cast, so any view class with this id satisfies it.
    target.view_chapter = Utils.findRequiredView(source, R.id.view_chapter, "field 'view_chapter'");
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.rlv_comment_all = Utils.findRequiredViewAsType(source, R.id.rlv_comment_all, "field 'rlv_comment_all'", RecyclerView.class);
    target.ll_no_dynamic = Utils.findRequiredViewAsType(source, R.id.ll_no_dynamic, "field 'll_no_dynamic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more_comment, "field 'tv_more_comment' and method 'onViewClicked'");
    target.tv_more_comment = Utils.castView(view, R.id.tv_more_comment, "field 'tv_more_comment'", TextView.class);
    viewMoreComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    target.rlv_ebook = Utils.findRequiredViewAsType(source, R.id.rlv_ebook, "field 'rlv_ebook'", RecyclerView.class);
    target.tv_press = Utils.findRequiredViewAsType(source, R.id.tv_press, "field 'tv_press'", TextView.class);
    target.tv_publish_time = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tv_publish_time'", TextView.class);
    target.tv_isbn = Utils.findRequiredViewAsType(source, R.id.tv_isbn, "field 'tv_isbn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bookshelf, "field 'tv_bookshelf' and method 'onViewClicked'");
    target.tv_bookshelf = Utils.castView(view, R.id.tv_bookshelf, "field 'tv_bookshelf'", TextView.class);
    viewBookshelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_buy, "field 'tv_go_buy' and method 'onViewClicked'");
    target.tv_go_buy = Utils.castView(view, R.id.tv_go_buy, "field 'tv_go_buy'", TextView.class);
    viewGoBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_read, "field 'tv_go_read' and method 'onViewClicked'");
    // Cast to ShapeTextView rather than TextView, so the layout must use that class here.
    target.tv_go_read = Utils.castView(view, R.id.tv_go_read, "field 'tv_go_read'", ShapeTextView.class);
    viewGoRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_to_share, "field 'rl_to_share' and method 'onViewClicked'");
    target.rl_to_share = Utils.castView(view, R.id.rl_to_share, "field 'rl_to_share'", RelativeLayout.class);
    viewToShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
    target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    viewNoNetwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and add-comment are bound for clicks only; no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_comment, "method 'onViewClicked'");
    viewAddComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor. The first call nulls target, so a second call finds it null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    BookDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so it no longer holds the view tree. Any later use of
    // them in the activity will see null.
    target.tv_title = null;
    target.iv_back = null;
    target.sl_content = null;
    target.iv_imageUrl = null;
    target.tv_book_name = null;
    target.tv_author_name = null;
    target.tv_vip_price = null;
    target.tv_price_discount = null;
    target.tv_price_original = null;
    target.ll_price = null;
    target.tv_book_intro_detail = null;
    target.tv_book_intro_detail2 = null;
    target.hsv_classification = null;
    target.ll_classification = null;
    target.tv_chapter_num = null;
    target.rl_chapter = null;
    target.view_chapter = null;
    target.ll_comment = null;
    target.tv_comment_num = null;
    target.rlv_comment_all = null;
    target.ll_no_dynamic = null;
    target.tv_more_comment = null;
    target.tv_recommend = null;
    target.rlv_ebook = null;
    target.tv_press = null;
    target.tv_publish_time = null;
    target.tv_isbn = null;
    target.tv_bookshelf = null;
    target.tv_go_buy = null;
    target.tv_go_read = null;
    target.ll_bottom = null;
    target.rl_to_share = null;
    target.ll_no_network = null;

    // Each listener is detached before its reference is dropped. The anonymous listeners capture
    // the activity and would otherwise keep it reachable from these views.
    viewBookIntroDetail.setOnClickListener(null);
    viewBookIntroDetail = null;
    viewChapter.setOnClickListener(null);
    viewChapter = null;
    viewMoreComment.setOnClickListener(null);
    viewMoreComment = null;
    viewBookshelf.setOnClickListener(null);
    viewBookshelf = null;
    viewGoBuy.setOnClickListener(null);
    viewGoBuy = null;
    viewGoRead.setOnClickListener(null);
    viewGoRead = null;
    viewToShare.setOnClickListener(null);
    viewToShare = null;
    viewNoNetwork.setOnClickListener(null);
    viewNoNetwork = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddComment.setOnClickListener(null);
    viewAddComment = null;
  }
}
