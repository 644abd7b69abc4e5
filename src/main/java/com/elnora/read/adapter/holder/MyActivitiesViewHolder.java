/*
 * Shows one of the user's co-reading activities in a list row and opens the matching screen when
 * the row is tapped. refreshData reads the activity, team and first book from a CoReadGroupBean,
 * fills the views and keeps the ids, status, context and page name in fields. onViewClicked later
 * uses those saved values to build the Intent. It therefore acts on whatever row was bound most
 * recently. A status of 0 gives a schedule layout; any other status gives a live layout.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.EventDetailsActivity;
import com.elnora.read.activity.RoomActivity;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.CoReadBookVo;
import com.elnora.read.bean.CoReadGroupBean;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;

import java.util.List;

@RecyclerItemViewId(R.layout.item_my_activities)
public class MyActivitiesViewHolder extends BaseHolder<CoReadGroupBean> {
    @BindView(R.id.tv_my_act_title)
    TextView tv_my_act_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_group_book)
    LinearLayout ll_group_book;
    @BindView(R.id.iv_event_cover)
    ImageView iv_event_cover;
    @BindView(R.id.tv_book_name)
    TextView tv_book_name;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.ll_go_event)
    LinearLayout ll_go_event;
    @BindView(R.id.iv_date)
    ImageView iv_date;
    @BindView(R.id.iv_time)
    ImageView iv_time;
    @BindView(R.id.ll_people)
    LinearLayout ll_people;
    @BindView(R.id.tv_people_end)
    TextView tv_people_end;
    @BindView(R.id.tv_go_details)
    TextView tv_go_details;

    /**
     * These fields are written only by refreshData and read by onViewClicked.
     */
    private Context mContext;
    private int activityId, status, teamId;
    private String enterPage;

    public MyActivitiesViewHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }


    @OnClick({R.id.ll_go_event, R.id.tv_go_details})
    public void onViewClicked(View view) {
        // BaseUtil.isDoubleClick is consulted per view id, on top of the debouncing the binding
        // already applies.
        if (BaseUtil.isDoubleClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.ll_go_event:
            case R.id.tv_go_details:
                Intent mIntent;
                // Only status 1 opens RoomActivity. For example, status 2 shows the live layout
                // but its tap still opens EventDetailsActivity, the same as status 0.
                if (status == 1) {
                    mIntent = new Intent(mContext, RoomActivity.class);
                } else {
                    mIntent = new Intent(mContext, EventDetailsActivity.class);
                }
                // Both ids travel as strings, so the receiving screens must parse them back.
                mIntent.putExtra("teamId", String.valueOf(teamId));
                // The page name is used for page statistics and is added only when present, so the
                // extra is absent rather than empty.
                if (!BaseUtil.isEmpty(enterPage)) //页面统计
                    mIntent.putExtra("enterpage", enterPage);
                mIntent.putExtra("activityId", String.valueOf(activityId));
                mContext.startActivity(mIntent);
                break;
        }
    }

    @Override
    public void refreshData(Context mContext, CoReadGroupBean headBean, int position, String pageName) {
        this.mContext = mContext;
        this.enterPage = pageName;
        // The activity and team are dereferenced directly, so headBean must carry both.
        CoReadActivityVo activityBean = headBean.getActivity();
        activityId = activityBean.getActivityId();
        teamId = headBean.getTeam().getTeamId();
        List<CoReadBookVo> bookBeans = activityBean.getBookList();
        status = activityBean.getStatus();
        int liveStatus = activityBean.getLiveStatus();
        // Status 0 shows prepare time, estimated minutes and the reservation count, with the
        // details button text. Other statuses hide the reservation row and show the live state and
        // online count, with the join button text.
        if (status == 0) {
            tv_go_details.setText("查看详情");
            // Both icons are reloaded on every bind because a recycled row may still hold the
            // icons from the other layout.
            Glide.with(mContext)
                    .load(R.mipmap.ic_event_date)
                    .into(iv_date);
            Glide.with(mContext)
                    .load(R.mipmap.ic_my_activities_time)
                    .into(iv_time);
            tv_date.setText(DateUtils.getToStringMDHM(activityBean.getPrepareTime()));
            tv_time.setText(mContext.getString(R.string.co_read_minute, String.valueOf(activityBean.getEstimatedTime())));
            int appointCount = activityBean.getAppointCount();
            tv_people_end.setText(mContext.getString(R.string.co_read_reservation, String.valueOf(appointCount)));
            ll_people.setVisibility(View.VISIBLE);
        } else {
            ll_people.setVisibility(View.GONE);
            tv_go_details.setText("立即加入");
            Glide.with(mContext)
                    .load(R.mipmap.ic_my_activities_discuss)
                    .into(iv_date);
            Glide.with(mContext)
                    .load(R.mipmap.ic_my_activities_crowd)
                    .into(iv_time);
            // A liveStatus of 2 shows the interrupted text. Every other value, including 0 and 1,
            // shows the live text.
            if (liveStatus == 2) {
                tv_date.setText("直播已中断");
            } else {
                tv_date.setText("正在直播");
            }
            // The online count is formatted by BaseUtil.convert, and the people suffix is
            // appended.
            tv_time.setText(BaseUtil.convert(activityBean.getOnlineCount()) + "人");
        }
        tv_my_act_title.setText(activityBean.getActivityTitle());
        // Only the first book is shown. A null or empty list hides the whole book block.
        if (bookBeans != null && bookBeans.size() > 0) {
            CoReadBookVo bookBean = bookBeans.get(0);
            Glide.with(mContext)
                    .load(bookBean.getBookCover())
                    .placeholder(R.mipmap.img_cover_default)
                    .into(iv_event_cover);
            tv_book_name.setText(bookBean.getBookTitle());
            String bookAuthor = bookBean.getBookAuthor();
            // The author line collapses when there is no author, rather than showing an empty
            // label.
            if (!BaseUtil.isEmpty(bookAuthor)) {
                tv_author.setText(mContext.getString(R.string.co_read_reader, bookAuthor));
                tv_author.setVisibility(View.VISIBLE);
            } else {
                tv_author.setVisibility(View.GONE);
            }
            ll_group_book.setVisibility(View.VISIBLE);
        } else {
            ll_group_book.setVisibility(View.GONE);
        }
    }
}
