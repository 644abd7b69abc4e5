/*
 * Fills one row of a course player list from a CourseLnavVo and picks the section to show from its
 * tag: tag 1 shows an author card, tag 3 a horizontal strip of related books, and tag 8 a
 * horizontal strip of recommended courses. Because RecyclerView reuses the holder, refreshData
 * first resets every section and then fills one of them. When that section's data is null or
 * empty, it collapses the whole row through setVisibility. initBook and initRecommendBook read the
 * list fields that refreshData has just assigned, and each inflates one card per item into
 * ll_course_details_general. The click handlers use the context, channel and readerVo stored by
 * the latest refreshData call.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.elnora.read.R;
import com.elnora.read.activity.CommentDetailsActivity;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.ReaderDetailsActivity;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.BookCard;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.CourseLnavVo;
import com.elnora.read.bean.ReaderVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RecyclerItemViewId(R.layout.item_player_group)
public class PlayerGroupHolder extends BaseHolder<CourseLnavVo> {
    /**
     * Row container that setVisibility shows or collapses; each refreshData makes it visible again
     * before choosing a section.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Book count label, shown only by the tag 3 branch.
     */
    @BindView(R.id.tv_data_num)
    TextView tv_data_num;
    /**
     * Divider, hidden on the row at position 0 and shown on every other row.
     */
    @BindView(R.id.v_line)
    View v_line;

    /**
     * Scroll wrapper for the card strip; it is hidden on every refresh and shown only when a book
     * or course list has items.
     */
    @BindView(R.id.hs_course_details_general)
    HorizontalScrollView hs_course_details_general;
    /**
     * Holds the inflated cards. It is emptied on every refresh because both card builders only
     * append.
     */
    @BindView(R.id.ll_course_details_general)
    LinearLayout ll_course_details_general;

    //作者
    @BindView(R.id.ll_author)
    LinearLayout ll_author;
    @BindView(R.id.iv_author_head) //作者头像
            ImageView iv_author_head;
    @BindView(R.id.tv_reader_name) //作者名字
            TextView tv_reader_name;
    @BindView(R.id.tv_intro) //作者介绍
            TextView tv_intro;
    @BindView(R.id.ll_author_comment) //作者留言
            LinearLayout ll_author_comment;
    @BindView(R.id.tv_authorSay)
    TextView tv_authorSay;
    @BindView(R.id.tv_author_date) //作者留言日期
            TextView tv_author_date;
    /**
     * Items of the tag 8 section, replaced by refreshData; initRecommendBook indexes into it and
     * uses its size to find the last card.
     */
    private List<CardCommon> courseVos = new ArrayList<>(); //课程推荐
    /**
     * Items of the tag 3 section, replaced by refreshData; initBook indexes into it and uses its
     * size to find the last card.
     */
    private List<BookCard> bookCards = new ArrayList<>(); //相关书籍
    /**
     * Context from the latest refreshData, used to inflate cards, load images and start
     * activities.
     */
    private Context context;
    /**
     * Author data, assigned only when a tag 1 row is bound; both click targets in onclick read it.
     */
    private ReaderVo readerVo;
    /**
     * Source string passed to refreshData. It is sent as the channel extra and also decides the
     * Type of the related-book analytics event.
     */
    private String channel;

    public PlayerGroupHolder(View converView) {
        super(converView);
        // Binds the @BindView fields and the @OnClick handler to views inside converView, so every
        // bound id must exist in item_player_group.
        ButterKnife.bind(this, converView);
    }

    /**
     * Handles taps on the author header and the author comment block; both paths read readerVo.
     */
    @OnClick({R.id.ll_author_comment, R.id.rl_author})
    void onclick(View view) {
        // A tap that BaseUtil.isDoubleClick flags for this view id is dropped before any activity
        // starts.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_author: //作者
                Intent reader = new Intent(context, ReaderDetailsActivity.class);
                reader.putExtra("readerId", String.valueOf(readerVo.getReaderId()));
                reader.putExtra("Enterpage", "courseplaypage");
                context.startActivity(reader);

                break;
            case R.id.ll_author_comment: //作者留言
                Intent intent = new Intent(context, CommentDetailsActivity.class);
                intent.putExtra("courseId", readerVo.getCourseId());
                intent.putExtra("clubId", readerVo.getClubId());
                // The dynamic id goes as a String, alongside cmtType 0, the channel from
                // refreshData and the course type taken from ReaderVo.
                intent.putExtra("dynamicId", String.valueOf(readerVo.getAuthorDynamicId()));
                intent.putExtra("cmtType", 0);
                intent.putExtra("channel", channel);
                intent.putExtra("courseType",readerVo.getCourseType());
                intent.putExtra("Enterpage", "courseplaypage");
                context.startActivity(intent);

                break;
        }
    }

    @Override
    public void refreshData(final Context context, CourseLnavVo model, int position, String source) {
        this.context = context;
        this.channel = source;
        if (position == 0) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }
        String title = model.getTitle();
        // A null or empty title clears the text, so a reused view does not keep a previous row's
        // title.
        if (!BaseUtil.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setText("");
        }

        //初始化变量
        hs_course_details_general.setVisibility(View.GONE);
        // Without this, a reused row would stack the new cards after the old ones, since the card
        // builders only add views.
        ll_course_details_general.removeAllViews();
        ll_author.setVisibility(View.GONE);
        tv_data_num.setVisibility(View.GONE);

        // Undoes a collapse left by an earlier bind; each branch below collapses the row again
        // when its data is missing. Any tag other than 1, 3 and 8 leaves the row visible with only
        // the title and divider.
        setVisibility(true, ll_content);
        int tag = model.getTag();

        if (tag == 1) { //作者
            readerVo = model.getReaderVo();
            if (readerVo != null) {
                Glide.with(context).load(readerVo.getImageUrl()).placeholder(R.mipmap.img_cover_default)
                        .transform(new GlideCircleTransform()).into(iv_author_head); //作者头像
                tv_reader_name.setText(readerVo.getReaderName());//作者名字
                //作者介绍
                tv_intro.setText(readerVo.getJobTitle());

                //作者留言
                String authorSay = readerVo.getAuthorSay();
                // The comment block appears only when the author text is non-empty. Its date line
                // appears only when the date is also non-empty.
                if (!BaseUtil.isEmpty(authorSay)) {
                    tv_authorSay.setText(authorSay);
                    String authorDate = readerVo.getAuthorDate();
                    if (!BaseUtil.isEmpty(authorDate)) {
                        //作者留言日期
                        tv_author_date.setText(authorDate);
                        tv_author_date.setVisibility(View.VISIBLE);
                    } else {
                        tv_author_date.setVisibility(View.GONE);
                    }
                    ll_author_comment.setVisibility(View.VISIBLE);
                } else { //作者留言信息为空的时候，隐藏布局
                    ll_author_comment.setVisibility(View.GONE);
                }
                ll_author.setVisibility(View.VISIBLE);
            }else { //作者这栏数据为空的时候，则隐藏布局
                setVisibility(false, ll_content);
            }

        } else if (tag == 3) { //相关书籍
            // A null or empty book list collapses the row. Otherwise the count label is formatted
            // with the size, e.g. 4 books pass "4" to play_reader_book_count, and one card per
            // book is appended in list order.
            bookCards = model.getBookList();
            if (bookCards != null && bookCards.size() > 0) {
                int size = bookCards.size();
                tv_data_num.setText(context.getResources().getString(R.string.play_reader_book_count, String.valueOf(size)));
                tv_data_num.setVisibility(View.VISIBLE);
                for (int i = 0; i < size; i++) {
                    initBook(i);
                }
                hs_course_details_general.setVisibility(View.VISIBLE);
            }else {
                setVisibility(false, ll_content);
            }

        } else if (tag == 8) { //课程推荐
            // Same pattern for recommended courses, but without a count label.
            courseVos = model.getTagRecommend();
            if (courseVos != null && courseVos.size() > 0) {
                for (int i = 0; i < courseVos.size(); i++) {
                    initRecommendBook(i);
                }
                hs_course_details_general.setVisibility(View.VISIBLE);
            }else {
                setVisibility(false, ll_content);
            }

        }

    }

    //课程推荐
    private void initRecommendBook(int position) {
        // Builds the course card for courseVos at position and appends it to the strip. The caller
        // passes positions in ascending order, so the margin rules below depend on position and on
        // the list size.
        final CardCommon sortContent = courseVos.get(position);
        // Each call inflates a fresh item_course_book view, so a visibility change here never
        // carries over to another card.
        View view = View.inflate(context, R.layout.item_course_book, null);
        ImageView iv_book_cover = (ImageView) view.findViewById(R.id.iv_book_cover);
        TextView tv_courseType_serialize = (TextView) view.findViewById(R.id.tv_courseType_serialize);
        RelativeLayout rl_playCount = (RelativeLayout) view.findViewById(R.id.rl_playCount);
        TextView tv_playCount_serialize = (TextView) view.findViewById(R.id.tv_playCount_serialize);
        TextView tv_book_name = (TextView) view.findViewById(R.id.tv_book_name);
        TextView tv_book_author = (TextView) view.findViewById(R.id.tv_book_author);
        RelativeLayout rl_book_content = (RelativeLayout) view.findViewById(R.id.rl_book_content);

        // Read once and captured as final, so the click listener sends the same course type that
        // chose the label.
        final int courseType = sortContent.getCourseType();
        rl_book_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids, jump type and source are sent as Strings built with String.valueOf, while
                // courseType is sent as an int.
                Intent intent = new Intent(context, CourseDetailsActivity.class);
                intent.putExtra("clubId", String.valueOf(sortContent.getClubId()));
                intent.putExtra("courseId", String.valueOf(sortContent.getCourseId()));
                intent.putExtra("jumpType", String.valueOf(sortContent.getJumpType()));
                intent.putExtra("channel", String.valueOf(sortContent.getSource()));
                intent.putExtra("courseType", courseType);
                intent.putExtra("Enterpage", "courseplaypage");
                context.startActivity(intent);
            }
        });

        Glide.with(context).load(sortContent.getImageUrl()).placeholder(R.mipmap.img_cover_default)
                .transform(new CenterCrop(),(new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.dp_5)))).into(iv_book_cover);

        //显示课程
        if (courseType == 0) { //系列课
            tv_courseType_serialize.setText(R.string.course_type);
        } else if (courseType == 1 || courseType == 4 || courseType == 5 || courseType == 6) {
            if (courseType == 1) {//单节课
                tv_courseType_serialize.setText(R.string.course_sr_type);
            } else if (courseType == 4) {
                tv_courseType_serialize.setText(R.string.course_sound_type);
            } else if (courseType == 5) {//桥段课
                tv_courseType_serialize.setText(R.string.course_speed_type);
            } else {//闪读课
                tv_courseType_serialize.setText(R.string.course_flash_type);
            }
        }else if (courseType == 3) { //微课
            tv_courseType_serialize.setText(R.string.course_class_type);
        }
        // The label is made visible for every type, including a value no branch above matched
        // (such as 2), which keeps the layout's own text.
        tv_courseType_serialize.setVisibility(View.VISIBLE);

        //显示播放量
        int playcount = sortContent.getPlayCount();
        // A play count of 0 hides the whole count block; any other count is shown after
        // BaseUtil.convert formats it.
        if (playcount != 0) {
            tv_playCount_serialize.setText(BaseUtil.convert(playcount));
            rl_playCount.setVisibility(View.VISIBLE);
        } else {
            rl_playCount.setVisibility(View.GONE);
        }

        //课程名字
        tv_book_name.setText(sortContent.getCourseName());

        //课程配套书籍作者
        String readerName = sortContent.getReaderName();
        // The author line joins name and job title through main_find_name when both are present.
        // It shows the name alone when the title is empty and is hidden when the name is empty.
        if (!BaseUtil.isEmpty(readerName)) {
            String jobTitle = sortContent.getJobTitle();
            if (!BaseUtil.isEmpty(jobTitle)) {
                tv_book_author.setText(context.getString(R.string.main_find_name, readerName, jobTitle));
            }else {
                tv_book_author.setText(readerName);
            }

            tv_book_author.setVisibility(View.VISIBLE);
        }else {
            tv_book_author.setVisibility(View.GONE);
        }

        // Names aside, left holds dp_15 and right holds dp_20. With three cards, card 0 gets dp_20
        // on its left and dp_15 on its right, card 1 gets dp_15 on its right, and card 2 gets
        // dp_20 on its right.
        int left = (int) context.getResources().getDimension(R.dimen.dp_15);
        int right = (int) context.getResources().getDimension(R.dimen.dp_20);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A one-item list matches position 0 first, so its only card takes the first-card margins
        // rather than the last-card ones.
        if (position == 0) {//第一个，左边距20dp
            params.setMargins(right, 0, left, 0);
        }else if(position == courseVos.size()-1) { //最后一个：右边距20dp
            params.setMargins(0, 0, right, 0);
        } else {
            params.setMargins(0, 0, left, 0);
        }

        view.setLayoutParams(params);
        // Cards are appended, so their order in the strip follows the list order.
        ll_course_details_general.addView(view);
    }

    //相关书籍
    private void initBook(int position) {
        // Builds the related-book card for bookCards at position, using the same layout and margin
        // rules as initRecommendBook. Its tap handler opens the book details screen and then logs
        // an analytics event.
        final BookCard bookCard = bookCards.get(position);
        View view = View.inflate(context, R.layout.item_course_book, null);
        final ImageView iv_book_cover = (ImageView) view.findViewById(R.id.iv_book_cover);
        TextView tv_book_name = (TextView) view.findViewById(R.id.tv_book_name);
        TextView tv_book_author = (TextView) view.findViewById(R.id.tv_book_author);
        RelativeLayout rl_book_content = view.findViewById(R.id.rl_book_content);
        rl_book_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(view.getId())) {
                    return;
                }
                //跳转书籍详情
                Intent intent = new Intent(context, BookDetailsActivity.class);
                // The book id is sent as a String under ebookId.
                intent.putExtra("ebookId", String.valueOf(bookCard.getBookId()));
                context.startActivity(intent);
                //统计（点击跳转相关书籍的次数）
                HashMap<String, String> map = new HashMap<>();
                // For example, channel "2" gives Type "Class-2", while a null, empty or "0"
                // channel gives plain "Class".
                if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                    map.put("Type", "Class-" + channel);//根据来源进行统计:channel不为空且不为0表示有来源，根据传递过来的值判断
                } else {
                    map.put("Type", "Class"); //默认值：Class
                }
                map.put("Enterpage", "Courseplaypage");
                map.put("BookID", String.valueOf(bookCard.getBookId()));
                map.put("Click_type", "detailsbutton");
                // The Related_books event is sent with Type, Enterpage, BookID and Click_type,
                // after the details activity has been started.
                MobclickAgentUtil.onEvent(context, "Related_books", map);

            }
        });

        Glide.with(context).load(bookCard.getHeaderUrl())
                .placeholder(R.mipmap.img_cover_default)
                .transform(new CenterCrop(),(new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.dp_5))))
                .into(iv_book_cover);

        tv_book_name.setText(bookCard.getBookName());

        String bookAuthor = bookCard.getBookAuthor();
        // An empty author hides the author line. Otherwise the line keeps the layout's visibility,
        // since every card is freshly inflated.
        if (!BaseUtil.isEmpty(bookAuthor)) {
            tv_book_author.setText(bookAuthor);
        }else {
            tv_book_author.setVisibility(View.GONE);
        }

        // Same margins as the course strip: dp_20 before the first card, dp_15 after each card,
        // and dp_20 after the last card.
        int left = (int) context.getResources().getDimension(R.dimen.dp_15);
        int right = (int) context.getResources().getDimension(R.dimen.dp_20);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        if (position == 0) {//第一个，左边距20dp
            params.setMargins(right, 0, left, 0);
        }else if(position == bookCards.size()-1) { //最后一个：右边距20dp
            params.setMargins(0, 0, right, 0);
        } else {
            params.setMargins(0, 0, left, 0);
        }

        view.setLayoutParams(params);
        ll_course_details_general.addView(view);
    }


    /**
     * 设置数据显示隐藏
     *
     * @param show 是否显示
     * @param view 要显示或隐藏的布局
     */
    public void setVisibility(boolean show, View view) {

        // Each call sets new RecyclerView.LayoutParams on the view. Showing gives MATCH_PARENT by
        // WRAP_CONTENT (the values the constructor already sets), while hiding gives zero width
        // and height together with GONE.
        RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        if (show) {
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;

            view.setVisibility(View.VISIBLE);
        } else {
            param.height = 0;
            param.width = 0;

            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(param);
    }
}
