/*
 * Fills a course-detail row with a title and a horizontal strip of book cards built from the
 * bean's book list. refreshData empties the card container, then calls initItemBook once per book
 * in list order, so every card is inflated fresh on each bind. Each card loads its cover through
 * Glide, shows the book's name and author, opens the book details screen when tapped and records
 * an analytics event. Card margins depend on the card's index, which gives the strip wider gaps at
 * its outer ends.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.elnora.read.R;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.BookCard;
import com.elnora.read.bean.CourseLTypeBean;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;
import java.util.List;

@RecyclerItemViewId(R.layout.item_course_general)
public class CourseBookViewHolder extends BaseHolder<CourseLTypeBean> {

    @BindView(R.id.tv_course_details_title)
    TextView tv_course_details_title;

    @BindView(R.id.ll_course_details_general)
    LinearLayout ll_course_details_general;

    /**
     * Set at the start of refreshData; initItemBook and the click listeners it creates use it to
     * inflate cards, load covers and start activities.
     */
    private Context mContext;

    /**
     * Books of the bean being bound. initItemBook reads both the entry at its index and the list
     * size, so this must be assigned before the card loop runs.
     */
    private List<BookCard> bookList;

    public CourseBookViewHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    @Override
    public void refreshData(Context context, CourseLTypeBean courseLTypeBean, int position, String courseType) {
        mContext = context;
        bookList = courseLTypeBean.getBookContent();
        // A recycled row still holds the previous bean's cards, so they are removed first; without
        // this, cards would pile up on every bind.
        ll_course_details_general.removeAllViews();
        // An empty list adds no cards, leaving only the title visible.
        for (int i = 0; i < bookList.size(); i++) {
            initItemBook(i);
        }
        tv_course_details_title.setText(courseLTypeBean.getTitle());

    }

    /**
     * 初始化推荐书籍item
     *
     * @param position 书籍在列表中的位置
     */
    private void initItemBook(int position) {

        // Declared final so the click listener below can capture it and report this card's book
        // id.
        final BookCard book = bookList.get(position);
        // Inflated with no parent; the layout params set at the end decide how it sits in the
        // strip.
        View view = View.inflate(mContext, R.layout.item_course_book, null);
        ImageView  ivCover = (ImageView) view.findViewById(R.id.iv_book_cover);
        TextView tvName = (TextView) view.findViewById(R.id.tv_book_name);
        TextView tvAuthor = (TextView) view.findViewById(R.id.tv_book_author);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.rl_book_content);

        //加载封面
        Glide.with(mContext)
                .load(book.getHeaderUrl())
                .placeholder(R.mipmap.img_cover_default)
                .transform(new CenterCrop(), new RoundedCorners(mContext.getResources().getDimensionPixelSize(R.dimen.dp_5)))
                .into(ivCover);

        //bookName
        tvName.setText(book.getBookName());
        String bookAuthor = book.getBookAuthor();

        // An empty author hides the author line instead of leaving a blank gap.
        if (!BaseUtil.isEmpty(bookAuthor)) {
            tvAuthor.setText(bookAuthor);
        } else {
            tvAuthor.setVisibility(View.GONE);
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If BaseUtil.isDoubleClick reports a repeat tap for this view id, the tap is
                // ignored, so one quick double tap does not open the details screen twice.
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                Intent intent = new Intent(mContext, BookDetailsActivity.class);
                intent.putExtra("ebookId", String.valueOf(book.getBookId()));
                intent.putExtra("enterPage", "coursedetailpage");
                mContext.startActivity(intent);

                // Analytics payload sent after the details screen is started; the book id is sent
                // as a string, the same value as the ebookId extra.
                HashMap<String, String> map = new HashMap<>();
                map.put("Type", "Detailed");
                map.put("Enterpage", "coursedetailspage");
                map.put("BookID", String.valueOf(book.getBookId()));
                map.put("Click_type", "detailsbutton");
                MobclickAgentUtil.onEvent(mContext, "Related_books", map);
            }
        });

        //距离屏幕边缘间距
        int leftMargin = (int)mContext.getResources().getDimension(R.dimen.dp_15);
        int edgeMargin = (int)mContext.getResources().getDimension(R.dimen.dp_20);

        //创建布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Margins by index, for three books: card 0 gets the dp_20 edge margin on the left and a
        // dp_15 gap on the right, card 1 gets only the dp_15 gap, and card 2 gets the dp_20 edge
        // margin on the right. With a single book the first branch wins, so it gets the edge
        // margin on the left and the smaller gap on the right.
        if (position == 0){
            params.setMargins(edgeMargin, 0, leftMargin, 0);
        } else if (position == bookList.size() - 1){
            params.setMargins(0, 0, edgeMargin, 0);
        } else {
            params.setMargins(0, 0, leftMargin, 0);
        }
        view.setLayoutParams(params);
        ll_course_details_general.addView(view);
    }

}
