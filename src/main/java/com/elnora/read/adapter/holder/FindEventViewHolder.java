/*
 * Binds one co-reading activity card in a RecyclerView list and handles its two buttons. convert
 * copies the activity id, team id, status, charge flag and playback flag into fields. It also
 * builds the title tags, adds a chip for each leader, and picks the date line and button style
 * from the status. onclick later reads those same fields to choose which screen to open, or
 * whether to post a reservation event. The buttons therefore depend on convert having run for the
 * current position, and each rebind overwrites the state of the recycled holder.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.read.R;
import com.elnora.read.activity.EventDetailsActivity;
import com.elnora.read.activity.LivePlaybackActivity;
import com.elnora.read.activity.PersonalPageActivity;
import com.elnora.read.activity.RoomActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.CoReadBookVo;
import com.elnora.read.bean.CoReadGroupBean;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.event.ReadLiveEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import www.linwg.org.lib.LCardView;

@RecyclerItemViewId(R.layout.item_find_event)
public class FindEventViewHolder extends ModelRecyclerAdapter.ModelViewHolder<CoReadGroupBean> {
    @BindView(R.id.lCard_item)
    LCardView lCard_item;
    @BindView(R.id.tv_find_event_title)
    TagTextView tv_find_event_title;
    @BindView(R.id.tv_event_discuss_date)
    TextView tv_event_discuss_date;
    @BindView(R.id.iv_event_discuss_date)
    ImageView iv_event_discuss_date;

    @BindView(R.id.tv_event_go)
    TextView tv_event_go;

    @BindView(R.id.tv_reservation_event)
    TextView tv_reservation_event;

    @BindView(R.id.rl_group_book)
    RelativeLayout rl_group_book;
    @BindView(R.id.iv_event_cover)
    ImageView iv_event_cover;
    @BindView(R.id.tv_book_name)
    TextView tv_book_name;
    @BindView(R.id.tv_author)
    TextView tv_author;

    @BindView(R.id.ll_group_guest)
    LinearLayout ll_group_guest;

    @BindView(R.id.hs_group_guest)
    HorizontalScrollView hs_group_guest;

    /**
     * Context from the latest convert call; onclick and intiGuest use it for intents, inflation
     * and resources, so neither works before convert has run.
     */
    private Context mContext;
    private String activityId;
    private String teamId;
    private int status;
    private String enterPage;
    private int mPosition;
    private List<LeaderBean> guestList;
    private int chargeAttr;
    /**
     * Written only in convert's status 3 or 4 branch, and onclick reads it only for those same
     * statuses, so a value left over from an earlier binding is not consulted for any other
     * status.
     */
    private int playbackStatus;

    public FindEventViewHolder(View converView) {
        super(converView);
        // Fills the @BindView fields and wires onclick to tv_event_go and tv_reservation_event;
        // the view fields stay null until this call.
        ButterKnife.bind(this, converView);
    }

    @OnClick({R.id.tv_event_go, R.id.tv_reservation_event})
    void onclick(final View view) {
        // Returns when BaseUtil.isDoubleClick reports a repeat for this view id, so a fast double
        // tap does not start two screens or post two events.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_event_go:
                Intent intent = null;
                // Status 0 opens EventDetailsActivity. Status 3 or 4 opens details when
                // playbackStatus is 0, otherwise LivePlaybackActivity tagged "activityCard". Any
                // other status opens details when chargeAttr is 0, otherwise RoomActivity.
                // Example: status 4 with playbackStatus 1 leads to the playback screen.
                if (status == 0) {
                    intent = new Intent(mContext, EventDetailsActivity.class);
                } else if (status == 3 || status == 4) {
                    if (playbackStatus == 0) {
                        intent = new Intent(mContext, EventDetailsActivity.class);
                    } else {
                        intent = new Intent(mContext, LivePlaybackActivity.class);
                        intent.putExtra("enterPage", "activityCard");
                    }
                } else {
                    if (chargeAttr == 0) {
                        intent = new Intent(mContext, EventDetailsActivity.class);
                    } else {
                        intent = new Intent(mContext, RoomActivity.class);
                    }
                }

                // Every branch above assigns intent, so these ids are added to whichever screen
                // was picked; convert already turned both into strings.
                intent.putExtra("teamId", teamId);
                intent.putExtra("activityId", activityId);
                mContext.startActivity(intent);
                break;
            case R.id.tv_reservation_event:
                // Reserving needs a login: a logged-out user is sent to the login flow and no
                // event is posted.
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(mContext);
                } else {
                    // The event carries the list's enterPage and the adapter position saved in
                    // convert, which tells a subscriber which card was reserved.
                    EventBus.getDefault().post(new ReadLiveEvent(enterPage, mPosition));
                }
                break;
        }
    }

    @Override
    public void convert(CoReadGroupBean coReadGroupBean, ModelRecyclerAdapter adapter, Context context, int position, String enterPage) {
        this.mContext = context;
        this.mPosition = position;
        this.enterPage = enterPage;
        CoReadActivityVo activity = coReadGroupBean.getActivity();
        List<CoReadBookVo> bookList = activity.getBookList();
        chargeAttr = activity.getChargeAttr();
        TeamBean team = coReadGroupBean.getTeam();
        this.activityId = String.valueOf(activity.getActivityId());
        this.teamId = String.valueOf(team.getTeamId());
        this.status = activity.getStatus();
        //判断是否是社团 社团标签与直播、回放标签（做一个集合）
        List<String> list = new ArrayList<>();
        // Team type 0 adds the team tag. A chargeAttr of 0 adds the replay tag when status is 4,
        // otherwise the live tag. Example: team type 0, chargeAttr 0, status 4 gives the tags
        // [team, replay].
        if (team.getTeamType() == 0) {
            list.add(context.getString(R.string.team_tag));
        }
        if (chargeAttr == 0) {
            if (status == 4) {
                list.add(context.getString(R.string.replay_tag));
            } else {
                list.add(context.getString(R.string.live_tag));
            }
        }
        // Tags go through setContentAndTag together with the title; with no tags the title is set
        // as plain text.
        if (list.size() > 0) {
            tv_find_event_title.setContentAndTag(activity.getActivityTitle(), list);
        } else {
            tv_find_event_title.setText(activity.getActivityTitle());
        }
        guestList = coReadGroupBean.getLeaderList();
        // Old chips are removed before new ones are added, so a recycled holder does not pile them
        // up; with a null or empty list the old chips stay in ll_group_guest and only the scroll
        // view is hidden.
        if ((guestList != null) && (guestList.size() > 0)) {
            //添加之前先清除
            ll_group_guest.removeAllViews();
            for (int i = 0; i < guestList.size(); i++) {
                // intiGuest reads the guestList field assigned just above, so each index i is in
                // range here.
                intiGuest(i);
            }
            hs_group_guest.setVisibility(View.VISIBLE);
        } else {
            hs_group_guest.setVisibility(View.GONE);
        }

        // liveStatus is used only in the final branch, where 2 shows "live interrupted" and any
        // other value shows "live now".
        int liveStatus = activity.getLiveStatus();
        // For status 0 the date line shows the prepare time in dark text. A liveIdentityType of 2
        // shows only the "view details" button. Otherwise only the reservation button shows,
        // reading "reserve" when appointStatus is 0 and "reserved" for any other value.
        if (status == 0) {
            Glide.with(context).load(R.mipmap.ic_event_date).into(iv_event_discuss_date);
            tv_event_discuss_date.setTextColor(context.getResources().getColor(R.color.color_222222));
            tv_event_discuss_date.setText(DateUtils.getToStringMDHM(activity.getPrepareTime()));
            int appointStatus = activity.getAppointStatus();
            if (activity.getLiveIdentityType() == 2) {
                tv_event_go.setText("查看详情");
                tv_event_go.setVisibility(View.VISIBLE);
                tv_reservation_event.setVisibility(View.GONE);
                tv_event_go.setTextColor(context.getResources().getColor(R.color.color_5D9DFF));
                tv_event_go.setBackground(context.getResources().getDrawable(R.drawable.shape_button_bg19));
            } else {
                if (appointStatus == 0) {
                    tv_reservation_event.setText("预约");
                    tv_reservation_event.setTextColor(context.getResources().getColor(R.color.color_5D9DFF));
                    tv_reservation_event.setBackground(context.getResources().getDrawable(R.drawable.shape_button_bg19));
                } else {
                    tv_reservation_event.setText("已预约");
                    tv_reservation_event.setTextColor(context.getResources().getColor(R.color.color_202020));
                    tv_reservation_event.setBackground(context.getResources().getDrawable(R.drawable.shape_edittext_bg3));
                    //已预约
                }
                tv_event_go.setVisibility(View.GONE);
                tv_reservation_event.setVisibility(View.VISIBLE);
            }
        } else if (status == 4 || status == 3) {
            Glide.with(context).load(R.mipmap.iv_date_end).into(iv_event_discuss_date);
            if (status == 3) {
                tv_event_discuss_date.setText(DateUtils.getToStringMDHM(activity.getPrepareTime()));
            } else {
                tv_event_discuss_date.setText(DateUtils.getToStringMDHM(activity.getStartTime()));
            }
            tv_event_discuss_date.setTextColor(context.getResources().getColor(R.color.color_80222222));
            playbackStatus = activity.getPlaybackStatus();
            if (playbackStatus == 0) {
                tv_event_go.setText("查看详情");
                tv_event_go.setVisibility(View.VISIBLE);
                tv_event_go.setTextColor(context.getResources().getColor(R.color.color_5D9DFF));
                tv_event_go.setBackground(context.getResources().getDrawable(R.drawable.shape_button_bg19));
                //查看详情
            } else {
                //收看回放
                tv_event_go.setText("收看回放");
                tv_event_go.setVisibility(View.VISIBLE);
                tv_event_go.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                tv_event_go.setBackground(context.getResources().getDrawable(R.drawable.shape_bg077));
            }
            tv_reservation_event.setVisibility(View.GONE);
        } else {
            if (chargeAttr == 0) {
                tv_event_go.setText("查看详情");
            } else {
                tv_event_go.setText("立即加入");
            }
            Glide.with(context).load(R.mipmap.ic_my_activities_discuss).into(iv_event_discuss_date);
            if (liveStatus == 2) {
                tv_event_discuss_date.setText("直播已中断");
            } else {
                tv_event_discuss_date.setText("正在直播");
            }
            tv_event_discuss_date.setTextColor(context.getResources().getColor(R.color.color_222222));
            tv_event_go.setVisibility(View.VISIBLE);
            tv_reservation_event.setVisibility(View.GONE);
            tv_event_go.setTextColor(context.getResources().getColor(R.color.color_5D9DFF));
            tv_event_go.setBackground(context.getResources().getDrawable(R.drawable.shape_button_bg19));
        }

        // Only the first book of the list is shown; the author line uses the co_read_reader format
        // and is hidden when the author is empty.
        if ((bookList != null) && (bookList.size() > 0)) {
            CoReadBookVo coReadBookVo = bookList.get(0);
            Glide.with(context).load(coReadBookVo.getBookCover()).placeholder(R.mipmap.img_cover_default).into(iv_event_cover);
            tv_book_name.setText(coReadBookVo.getBookTitle());
            String bookAuthor = coReadBookVo.getBookAuthor();
            if (!BaseUtil.isEmpty(bookAuthor)) {
                tv_author.setText(context.getString(R.string.co_read_reader, bookAuthor));
                tv_author.setVisibility(View.VISIBLE);
            } else {
                tv_author.setVisibility(View.GONE);
            }
            rl_group_book.setVisibility(View.VISIBLE);
        } else {
            rl_group_book.setVisibility(View.GONE);
        }
        // enterPage must be non-null because equals is called on it. searchTeam and eventManage
        // get a full-width card with no margins and the shadow left as is. Other pages get shadow
        // size 0 and a dp_16 bottom margin between cards.
        if (enterPage.equals("searchTeam") || enterPage.equals("eventManage")) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            lCard_item.setLayoutParams(layoutParams);
        } else {
            lCard_item.setShadowSize(0);
            int bottomMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_16);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, bottomMargin);
            lCard_item.setLayoutParams(layoutParams);
        }
    }

    /**
     * Inflates one chip for guestList[i] and appends it to ll_group_guest; needs mContext and
     * guestList from convert.
     */
    private void intiGuest(int i) {
        View view = View.inflate(mContext, R.layout.item_find_event_guest, null);
        TextView tv_guest_name = view.findViewById(R.id.tv_guest_name);
        ImageView iv_guest_cover = view.findViewById(R.id.iv_guest_cover);
        TextView tv_identity_type = view.findViewById(R.id.tv_identity_type);
        LeaderBean leaderBean = guestList.get(i);
        tv_guest_name.setText(leaderBean.getNickName());
        // The avatar is cropped to a circle, and the default head image serves as both placeholder
        // and error image.
        Glide.with(mContext).load(leaderBean.getHeadUrl()).
                apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head).
                        transform(new GlideCircleTransform())).
                error(R.mipmap.ic_defult_head).
                into(iv_guest_cover);
        // Identity type 2 is labelled "initiator"; any other value is labelled "guest".
        if (leaderBean.getIdentityType() == 2) {
            tv_identity_type.setText("发起人");
        } else {
            tv_identity_type.setText("嘉宾");
        }
        tv_identity_type.setVisibility(View.VISIBLE);
        //设置点击事件-跳转个人主页
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All guest chips share the fixed key -1 for the double-tap check.
                if (BaseUtil.isDoubleClick(-1)) {
                    return;
                }
                // Looks up the leader by index i in the guestList field when tapped, and passes
                // its customerId as a string to PersonalPageActivity.
                if (guestList.size() > 0) {
                    LeaderBean leaderBean = guestList.get(i);
                    Intent intent = new Intent(mContext, PersonalPageActivity.class);
                    intent.putExtra("customerId", String.valueOf(leaderBean.getCustomerId()));
                    intent.putExtra("enterpage", "activityCard");
                    mContext.startActivity(intent);
                }
            }
        });

        // Wrap-content size with only a dp_8 right margin spaces the chips along the horizontal
        // row.
        LinearLayout.LayoutParams guestLayoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_8);
        guestLayoutParams.setMargins(0, 0, rightMargin, 0);
        view.setLayoutParams(guestLayoutParams);
        ll_group_guest.addView(view);
    }
}
