/*
 * Shows one co-reading group in a list row: team cover, title, days remaining, and the current
 * book with its author and date range. refreshData keeps the team, the book and the context in
 * fields. onViewClicked uses them to open either the group details or the book details. That
 * method therefore depends on refreshData having run for the row being tapped.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.GroupDetailsActivity;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CoReadBookVo;
import com.elnora.read.bean.CoReadGroupBean;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.widget.CircleBitmapTarget;

@RecyclerItemViewId(R.layout.item_my_coreading)
public class MyCoReadingViewHolder extends BaseHolder<CoReadGroupBean> {
    @BindView(R.id.iv_group_cover)
    ImageView iv_group_cover;
    @BindView(R.id.tv_group_title)
    TextView tv_group_title;
    @BindView(R.id.tv_surplus_day)
    TextView tv_surplus_day;
    @BindView(R.id.iv_book_cover)
    ImageView iv_book_cover;
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;
    @BindView(R.id.tv_reader_name)
    TextView tv_reader_name;
    @BindView(R.id.tv_book_date)
    TextView tv_book_date;

    /**
     * Set on each refreshData call and read by onViewClicked. They always describe the most
     * recently bound group.
     */
    private TeamBean mTeam;
    private Context mContext;
    private CoReadBookVo coReadBookVo;


    public MyCoReadingViewHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }


    /**
     * The group header and the book area are separate tap targets. Neither is a bound field; each
     * is only wired for clicks.
     */
    @OnClick({R.id.rl_coread_top, R.id.ll_reading_book})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The page name sent here is fixed, not taken from the caller.
            case R.id.rl_coread_top: { //共读详情
                Intent mIntent = new Intent(mContext, GroupDetailsActivity.class);
                mIntent.putExtra("teamId", String.valueOf(mTeam.getTeamId()));
                mIntent.putExtra("enterpage", "minepage_minegroupbooklist");
                mContext.startActivity(mIntent);
                break;
            }
            case R.id.ll_reading_book:  //跳转到书籍详情
                // A book with bookType 1 opens nothing when tapped.
                if (coReadBookVo.getBookType() == 1) {
                    return;
                }
                Intent mIntent = new Intent(mContext, BookDetailsActivity.class);
                // The receiver gets ebookId as a string, under the extra key enterPage, with its
                // capital P.
                mIntent.putExtra("ebookId", String.valueOf(coReadBookVo.getEbookId()));
                mIntent.putExtra("enterPage", "readingBookList");
                mContext.startActivity(mIntent);
                break;
        }
    }


    @Override
    public void refreshData(Context context, CoReadGroupBean readGroupBean, int position) {
        this.mContext = context;
        mTeam = readGroupBean.getTeam();
        coReadBookVo = readGroupBean.getBook();
        // The team cover is loaded as a bitmap and drawn as a circle by CircleBitmapTarget. The
        // same default image covers loading, a failed load, and a null URL.
        Glide.with(mContext)
                .asBitmap()
                .load(mTeam.getTeamCover())
                .error(R.mipmap.img_live_default)
                .placeholder(R.mipmap.img_live_default)
                .fallback(R.mipmap.img_live_default)
                .into(new CircleBitmapTarget(iv_group_cover));

        tv_group_title.setText(mTeam.getTeamTitle());
        long zeroClockTimestamp = DateUtils.getZeroClockTimestamp();
        // Elapsed milliseconds are turned into whole days, and the integer division truncates
        // toward zero. For example, overTime 2.5 days after the timestamp
        // DateUtils.getZeroClockTimestamp returns gives day 2, which displays as 3. Half a day
        // before it gives 0, which displays as 1. 1.5 days before it gives -1, which displays as
        // 0.
        int day = (int) ((coReadBookVo.getOverTime() - zeroClockTimestamp) / 1000 / 60 / 60 / 24); //倒计时天数
        tv_surplus_day.setText(mContext.getString(R.string.co_read_surplus_day, String.valueOf(day + 1)));
        Glide.with(mContext)
                .load(coReadBookVo.getBookCover())
                .placeholder(R.mipmap.img_cover_default)
                .into(iv_book_cover);
        tv_course_title.setText(coReadBookVo.getBookTitle());
        String bookAuthor = coReadBookVo.getBookAuthor();
        // With no author, the reader line collapses rather than showing an empty label.
        if (!BaseUtil.isEmpty(bookAuthor)) {
            tv_reader_name.setText(mContext.getString(R.string.co_read_reader, bookAuthor));
            tv_reader_name.setVisibility(View.VISIBLE);
        } else {
            tv_reader_name.setVisibility(View.GONE);
        }
        // Both ends of the range are formatted the same way and inserted into one string resource.
        String startDate = DateUtils.getToStringYMD3(coReadBookVo.getStartTime());
        String overDate = DateUtils.getToStringYMD3(coReadBookVo.getOverTime());
        tv_book_date.setText(mContext.getString(R.string.co_read_time, startDate, overDate));
    }
}
