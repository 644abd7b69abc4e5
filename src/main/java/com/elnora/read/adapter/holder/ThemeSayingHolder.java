/*
 * Binds one saying row from a ThemeSayContentVo: the quote, an author line and a course or book
 * name row. convert stores the item and context in fields that the click and long-click handlers
 * read later, so the handlers act on whatever row was bound last. A tap on the quote, the author
 * line or the course row opens BookDetailsActivity when the course type is 30, and
 * CoursePlayerActivity otherwise. A long press on the quote copies its text to the clipboard. For
 * type 30 the author line joins the item's author names with "、"; for other types it shows the
 * reader name.
 */
package com.elnora.read.adapter.holder;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.elnora.read.R;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.AuthorList;
import com.elnora.read.bean.ThemeSayContentVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.List;
import java.util.Objects;

@RecyclerItemViewId(R.layout.item_theme_saying)
public class ThemeSayingHolder extends ModelRecyclerAdapter.ModelViewHolder<ThemeSayContentVo> {
    @BindView(R.id.tv_saying)
    TextView tv_saying;
    @BindView(R.id.ll_saying_author)
    LinearLayout ll_saying_author;
    @BindView(R.id.tv_saying_author)
    TextView tv_saying_author;
    @BindView(R.id.rl_course)
    RelativeLayout rl_course;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;

    /**
     * Set on each convert call. A click before the first bind would find item and mContext still
     * null.
     */
    private ThemeSayContentVo item;
    private Context mContext;

    /**
     * All three views lead to the same place. Only the bound item's course type decides which
     * screen opens.
     */
    @OnClick({R.id.ll_saying_author, R.id.tv_saying, R.id.rl_course})
    public void onclick(View view) {
        //过滤重复点击
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_saying:
            case R.id.ll_saying_author:
            case R.id.rl_course:
                  if(item.getCourseType()==30){
                      //跳转图书详情
                      Intent intent=new Intent(mContext, BookDetailsActivity.class);
                      // Extras go to the target activity by exact key. The ids are sent as text
                      // through String.valueOf.
                      intent.putExtra("ebookId",String.valueOf(item.getEbookId()));
                      intent.putExtra("enterPage","theme_details_page");
                      mContext.startActivity(intent);
                  }else{
                      // This branch uses the key "Enterpage", while the book branch uses
                      // "enterPage". Keys are case-sensitive, so each must match what its target
                      // activity reads.
                      Intent intent = new Intent(mContext, CoursePlayerActivity.class);
                      intent.putExtra("clubId", String.valueOf(item.getClubId()));
                      intent.putExtra("courseId", String.valueOf(item.getCourseId()));
                      intent.putExtra("readerId", String.valueOf(item.getReaderId()));
                      // courseType is sent as an int, unlike the ids, so the receiver must read it
                      // as an int.
                      intent.putExtra("courseType", item.getCourseType());
                      intent.putExtra("Enterpage", "theme_details_page");
                      mContext.startActivity(intent);
                  }
                  break;
            default:
                break;
        }
    }

    @OnLongClick(R.id.tv_saying)
    public void onLongClick(View view) {
        //过滤重复点击
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_saying:
                // Objects.requireNonNull throws at once if the clipboard service is unavailable,
                // instead of failing later at setText.
                ClipboardManager copy = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                Objects.requireNonNull(copy).setText(item.getContent());
                ToastUtils.showShort("复制成功");
                break;
            default:
                break;
        }
    }

    public ThemeSayingHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    @Override
    public void convert(ThemeSayContentVo item, ModelRecyclerAdapter adapter, Context context, int position, String other) {
        mContext = context;
        this.item = item;
        String saying = item.getContent();
        // Empty content removes the quote view with GONE, so it leaves no blank space.
        if (!BaseUtil.isEmpty(saying)) {
            tv_saying.setText(saying);
            tv_saying.setVisibility(View.VISIBLE);
        } else {
            tv_saying.setVisibility(View.GONE);
        }

        // Both start null, so a type-30 item with no authors hides the author line.
        String sayingAuthor = null;
        String courseName = null;
        int courseType = item.getCourseType();
        if (courseType == 30) {
            List<AuthorList> authors = item.getAuthorList();
            if (authors != null && authors.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                int count = authors.size();
                // A single author is used as is, with no separator.
                if (count == 1) {
                    stringBuilder = new StringBuilder(authors.get(0).getAuthorName());
                } else {
                    // Example: authors A, B, C give "A、B、C". The check below leaves the separator
                    // off after the last name.
                    for (int i = 0; i < count; i++) {
                        AuthorList authorList = authors.get(i);
                        String authorName = authorList.getAuthorName();
                        if (i == count - 1) {
                            stringBuilder.append(authorName);
                        } else {
                            stringBuilder.append(authorName).append("、");
                        }
                    }
                }
                sayingAuthor = stringBuilder.toString();
            }
            // For type 30 the course row shows the book name rather than a course name.
            courseName = item.getBookName();
        } else {
            sayingAuthor = item.getReaderName();
            courseName = item.getCourseName();
        }

        // The container and its text are shown or hidden together, so an empty author leaves no
        // gap.
        if (!BaseUtil.isEmpty(sayingAuthor)) {
            tv_saying_author.setText(sayingAuthor);
            ll_saying_author.setVisibility(View.VISIBLE);
            tv_saying_author.setVisibility(View.VISIBLE);
        } else {
            ll_saying_author.setVisibility(View.GONE);
            tv_saying_author.setVisibility(View.GONE);
        }

        // Hiding rl_course also removes it as a click target for that row.
        if (!BaseUtil.isEmpty(courseName)) {
            tv_course_name.setText(courseName);
            rl_course.setVisibility(View.VISIBLE);
        } else {
            rl_course.setVisibility(View.GONE);
        }
    }

}
