/*
 * Fills a replay detail screen from the LivePlaybackVo held by the host LivePlaybackActivity. It
 * shows the activity title with tags, start time and duration, a team card with a follow button,
 * the first planned book, the creator card, a guest list and the activity description. init
 * fetches the data once, and setData pushes it into the bound views, revealing the scroll
 * container as its last step. Clicks go through onViewClicked, which opens the team, creator or
 * book page, or sends a follow or quit request keyed by the activity's teamId. Those requests only
 * post a TeamRelevantEvent; the button look and followStatus change only through setFollowTeam.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.read.R;
import com.elnora.read.activity.GroupDetailsActivity;
import com.elnora.read.activity.LivePlaybackActivity;
import com.elnora.read.activity.PersonalPageActivity;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.TeamGuestHolder;
import com.elnora.read.bean.CoReadBookVo;
import com.elnora.read.bean.CreateGroupLabel;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.bean.LivePlaybackActivityVo;
import com.elnora.read.bean.LivePlaybackVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.elnora.read.widget.TagTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @注释:回放详情
 */
public class PlayBackDetailsFragment extends BaseFragment {
    @BindView(R.id.tv_group_introduction)
    TagTextView tv_group_introduction;//活动介绍
    @BindView(R.id.tv_date)
    TextView tv_date;//直播日期
    @BindView(R.id.tv_duration)
    TextView tv_duration;//直播时长
    @BindView(R.id.iv_team_cover)
    ImageView iv_team_cover;//共读封面
    @BindView(R.id.tv_team_name)
    TagTextView tv_team_name;//共读名字
    @BindView(R.id.tv_team_brief)
    TextView tv_team_brief;//共读简介 teamDesc：TeamBean
    @BindView(R.id.tv_team_people_num)
    TextView tv_team_people_num;//共读人数
    @BindView(R.id.ll_team_tag)
    LinearLayout ll_team_tag;//标签
    @BindView(R.id.ll_follow_state)
    LinearLayout ll_follow_state;//关注的状态
    @BindView(R.id.iv_join_group)
    ImageView iv_join_group;
    @BindView(R.id.tv_join_group)
    TextView tv_join_group;

    @BindView(R.id.ll_reading_plan)
    LinearLayout ll_reading_plan;//共读计划
    @BindView(R.id.iv_book_cover)
    ImageView iv_book_cover;//课程封面
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;//课程标题
    @BindView(R.id.tv_reader_name)
    TextView tv_reader_name;//课程读者
    @BindView(R.id.tv_book_date)
    TextView tv_book_date;//共读时间

    @BindView(R.id.iv_head)
    ImageView iv_head;//团长头像
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;//团长昵称
    @BindView(R.id.tv_member_identity)
    TextView tv_member_identity;//用户身份
    @BindView(R.id.tv_intro)
    TextView tv_intro;//团长简介
    @BindView(R.id.tv_leader_title)
    TextView tv_leader_title;//关系
    @BindView(R.id.rlv_team_guest)
    RecyclerView rlv_team_guest;//共读嘉宾
    @BindView(R.id.view_line)
    View view_line;//共读嘉宾上分割线

    @BindView(R.id.tv_act_desc)
    TextView tv_act_desc;//活动简介
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;//解决嵌套滑动冲突
    @BindView(R.id.tv_act_desc_title)
    TextView tv_act_desc_title;//活动简介

    private ModelRecyclerAdapter adapter;
    private List<LeaderBean> guestList;
    private LivePlaybackVo playView;
    private LivePlaybackActivity activity;
    /**
     * Set from the team in setData and overwritten by setFollowTeam; onViewClicked reads it to
     * choose between following and the quit dialog, so it must match what the button shows.
     */
    private int followStatus;//是否关注 0 未关注  1 已关注
    /**
     * Also handed to the guest adapter and used to pick the creator's badge text, so it must be
     * set before those steps in setData.
     */
    private int teamType;//类型(0 普通共读,1 收费共读)
    /**
     * First entry of the book list; it stays null when the list is null or empty, and in that case
     * the reading plan row is hidden.
     */
    private CoReadBookVo book;
    /**
     * Kept after setData so the creator card click can open that person's page.
     */
    private LeaderBean leader;
    public static PlayBackDetailsFragment newInstance() {
        return new PlayBackDetailsFragment();
    }
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_play_back_details;
    }

    @Override
    public void init(Bundle bundle) {
        // The cast requires the host to be LivePlaybackActivity; any other host throws
        // ClassCastException here.
        activity=(LivePlaybackActivity)mActivity;
        playView=activity.getPlayView();
        // When the activity has no data, no view is filled here and sl_content is not made visible
        // by this code.
        if(null!=playView){
            setData();
        }
    }

    /**
     * Dereferences the activity info, the team and the creator without null checks, so all three
     * must be present in playView.
     */
    public void setData() {
        LivePlaybackActivityVo teamReadingActivity = playView.getTeamReadingActivity();
        TeamBean teamReading = playView.getTeamReading();
        teamType=teamReading.getTeamType();
        //活动介绍
        int isCharge = teamReadingActivity.getChargeAttr();
        String textContent = teamReadingActivity.getActivityTitle();
        // Tags are built only outside the paid-activity-in-paid-team case. For example, chargeAttr
        // 0 with teamType 0 adds the team tag, then the replay tag. chargeAttr 0 with teamType 1
        // adds only the replay tag. chargeAttr 1 with teamType 1 shows the bare title.
        if (1 == isCharge && 1 == teamType) {
            tv_group_introduction.setText(textContent);
        } else {
            List<String> tag = new ArrayList<>();
            if (0 == teamType) {
                tag.add(getString(R.string.team_tag));
            }
            if (0 == isCharge) {
                tag.add(getString(R.string.replay_tag));
            }
            tv_group_introduction.setContentAndTag(textContent, tag);
        }
        tv_date.setText(DateUtils.getToStringMDHM3(teamReadingActivity.getStartTime()));
        tv_duration.setText(teamReadingActivity.getActivityDuration());

        //是否关注
        int memerstatus = teamReading.getIdentityType();
        followStatus = teamReading.getFollowStatus();
        // Identity type 2 hides the button entirely. Every other value shows it and styles it from
        // followStatus.
        if (2 == memerstatus) {
            // 2 是我创建的或者是我已经关注的 不显示关注按钮
            ll_follow_state.setVisibility(View.GONE);
        } else {
            ll_follow_state.setVisibility(View.VISIBLE);
            // Only 0 counts as not followed; any other followStatus value gets the joined text,
            // grey text and no icon.
            if (0 == followStatus) {//未关注状态
                iv_join_group.setVisibility(View.VISIBLE);
                tv_join_group.setText(R.string.co_read_join);
                ll_follow_state.setBackground(getResources().getDrawable(R.drawable.textview_bg8));
                tv_join_group.setTextColor(getResources().getColor(R.color.color_ffffff));
            } else {
                iv_join_group.setVisibility(View.GONE);
                tv_join_group.setText(R.string.co_read_joined);
                ll_follow_state.setBackground(getResources().getDrawable(R.drawable.shape_bg031));
                tv_join_group.setTextColor(getResources().getColor(R.color.color_5B5B5B));
            }
        }
        //共读封面
        Glide.with(this).load(teamReading.getTeamCover()).placeholder(R.mipmap.img_live_default).into(iv_team_cover);
        String teamTitle = teamReading.getTeamTitle();
        // Only teamType 0 gets the team tag beside the title; any other value shows the plain
        // title.
        if (0 == teamType) {
            //普通共读
            List<String> tag = new ArrayList<>();
            tag.add(getString(R.string.team_tag));
            tv_team_name.setContentAndTag(teamTitle, tag);
        } else {
            tv_team_name.setText(teamTitle);
        }
        tv_team_brief.setText(teamReading.getTeamDesc());
        tv_team_people_num.setText(BaseUtil.convert(teamReading.getMemberCount()));
        List<CreateGroupLabel> tagList = teamReading.getTagList();
        // removeAllViews runs before adding, so calling setData again does not duplicate tags.
        // When the list is null or empty, the container is left untouched.
        if (null != tagList && tagList.size() > 0) {
            ll_team_tag.removeAllViews();
            for (int i = 0; i < tagList.size(); i++) {
                addTeamTag(tagList.get(i));
            }
        }
        //共读计划 bookList 书籍列表 CoReadBookVo
        List<CoReadBookVo> bookList = playView.getBookList();
        if (null != bookList && bookList.size() > 0) {
            //共读计划
            book = bookList.get(0);
            Glide.with(this).load(book.getBookCover()).placeholder(R.mipmap.img_cover_default).into(iv_book_cover);
            tv_course_title.setText(book.getBookTitle());
            String author = book.getBookAuthor();
            if (!BaseUtil.isEmpty(author)) {
                tv_reader_name.setText(getString(R.string.co_read_reader, author));
                tv_reader_name.setVisibility(View.VISIBLE);
            } else {
                tv_reader_name.setVisibility(View.GONE);
            }
            //不显示时间
            tv_book_date.setVisibility(View.GONE);
            ll_reading_plan.setVisibility(View.VISIBLE);
        } else {
            ll_reading_plan.setVisibility(View.GONE);
        }
        //展示头像
        // creator 团长 LeaderBean
        leader = playView.getCreator();
        // Uses a circular crop, with the default head image both while loading and when the load
        // fails.
        Glide.with(this).load(leader.getHeadUrl()).apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform())).error(R.mipmap.ic_defult_head).into(iv_head);
        tv_nick_name.setText(leader.getNickName());
        tv_intro.setText(leader.getSignature());
        int identityType = leader.getIdentityType();
        // 1-嘉宾,2-团长
        if (1 == identityType) {
            tv_member_identity.setText("嘉宾");
            tv_member_identity.setVisibility(View.VISIBLE);
            tv_member_identity.setBackground(getResources().getDrawable(R.drawable.shape_bg015));
            tv_member_identity.setTextColor(getResources().getColor(R.color.color_FFB200));
        } else if (2 == identityType) {
            if (0 == teamType) {
                tv_member_identity.setText("营长");
            } else {
                tv_member_identity.setText("吧主");
            }
            tv_member_identity.setVisibility(View.VISIBLE);
            tv_member_identity.setBackground(getResources().getDrawable(R.drawable.shape_bg012));
            tv_member_identity.setTextColor(getResources().getColor(R.color.color_5D9DFF));
        } else {
            tv_member_identity.setVisibility(View.GONE);
        }
        // The creator's intro goes into tv_leader_title, while the signature goes into tv_intro
        // above; an empty intro hides that row.
        String intro = leader.getIntro();
        if (!BaseUtil.isEmpty(intro)) {
            tv_leader_title.setText(intro);
            tv_leader_title.setVisibility(View.VISIBLE);
        } else {
            tv_leader_title.setVisibility(View.GONE);
        }

        guestList = playView.getGuestList();
        // The divider and the list are shown or hidden together, and the adapter is built only
        // when there is at least one guest.
        if (null != guestList && guestList.size() > 0) {
            view_line.setVisibility(View.VISIBLE);
            rlv_team_guest.setVisibility(View.VISIBLE);
            initRecyclerView();
        } else {
            view_line.setVisibility(View.GONE);
            rlv_team_guest.setVisibility(View.GONE);
        }

        String activityDesc = teamReadingActivity.getActivityDesc();
        if (!BaseUtil.isEmpty(activityDesc)) {
            tv_act_desc.setText(activityDesc);
            tv_act_desc_title.setVisibility(View.VISIBLE);
            tv_act_desc.setVisibility(View.VISIBLE);
        } else {
            tv_act_desc_title.setVisibility(View.GONE);
            tv_act_desc.setVisibility(View.GONE);
        }

        // Revealed last, so the content appears only after every view has been filled.
        sl_content.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new adapter over guestList on each call and passes teamType through to the guest
     * rows.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rlv_team_guest.setLayoutManager(manager);
        adapter = new ModelRecyclerAdapter(TeamGuestHolder.class, guestList);
        adapter.setTeamType(teamType);
        rlv_team_guest.setAdapter(adapter);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Uses one fixed debounce key of -1 for every guest row, so quick taps on
                // different guests are also filtered.
                if (BaseUtil.isDoubleClick(-1)) {
                    return;
                }
                // Opens the tapped guest's personal page, passing the customer id as a string.
                if (guestList.size() > 0) {
                    LeaderBean bean = guestList.get(position);
                    Intent intent = new Intent(mActivity, PersonalPageActivity.class);
                    intent.putExtra("customerId", String.valueOf(bean.getCustomerId()));
                    startActivity(intent);
                }
            }
        });
    }

    //共读版添加标签数据
    private void addTeamTag(CreateGroupLabel createGroupLabel) {
        // Inflates a fresh label view with no parent for each tag, so the tags appear in list
        // order.
        View ll_reshow_content = View.inflate(mActivity, R.layout.layout_team_label, null);

        TextView tv_label = (TextView) ll_reshow_content.findViewById(R.id.tv_label);
        tv_label.setText(createGroupLabel.getTagName());

        ll_team_tag.addView(ll_reshow_content);
    }

    /**
     * Debounces by view id on top of the binding's own debounced listener, then branches on the
     * clicked id.
     */
    @OnClick({R.id.ll_follow_state, R.id.rl_team_card, R.id.ll_reader_content,R.id.ll_reading_book})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId()))//防抖
            return;
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_follow_state://是否关注
                // When the user is not logged in, only the login screen opens and no request is
                // sent.
                if(!LoginRelevantUtils.isLogin()){
                    LoginRelevantUtils.skipLogin(activity);
                }else{
                    // Following is sent straight away. Leaving needs the dialog's confirm button,
                    // which calls quitTeam; cancel does nothing.
                    if (0 == followStatus) {//关注共读
                        followTeam();
                    } else {//取消关注
                        CommonDialog dialog = new CommonDialog(activity, null, "确认退出该共读吧？", "确定", "取消", new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                quitTeam();
                            }
                            @Override
                            public void cancel() {

                            }
                        });
                        dialog.showDialog();
                    }
                }
                break;
            case R.id.rl_team_card:
                intent = new Intent(activity, GroupDetailsActivity.class);
                // The team id is taken from the host activity, the same id the follow and quit
                // requests send.
                intent.putExtra("teamId", activity.teamId);
                intent.putExtra("enterpage","liveReplay_page");
                startActivity(intent);
                break;
            case R.id.ll_reader_content:
                intent = new Intent(activity, PersonalPageActivity.class);
                intent.putExtra("customerId", String.valueOf(leader.getCustomerId()));
                intent.putExtra("enterpage","liveReplay_page");
                startActivity(intent);

                break;
            case R.id.ll_reading_book:
                // A book of type 1 gets no details page; the click simply returns.
                if (book.getBookType() == 1) {
                    return;
                }
                intent = new Intent(activity, BookDetailsActivity.class);
                intent.putExtra("ebookId", String.valueOf(book.getEbookId()));
                intent.putExtra("enterPage","liveReplay_page");
                startActivity(intent);
                break;
        }
    }

    /*
 关注
* */
    private void followTeam() {
        // The request map holds only teamId and is replaced by what ParamsUtil.splitParams
        // returns. The subscription is registered through addSubscription.
        Map<String, String> params = new HashMap<>();
        params.put("teamId", activity.teamId);
        params = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().followTeam(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(activity) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // Event type 0 marks a follow. This fragment's button is not changed
                            // here; that happens through setFollowTeam.
                            EventBus.getDefault().post(new TeamRelevantEvent(0,activity.teamId));
                        } else {
                            //1006-在共读中已存在不用添加关注
                            if (responseModel.getErrCode() == 1006) {
                                // This code exits with no toast and no event, so the button keeps
                                // its not-followed look.
                                return;
                            }
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                }));
    }
    /*
   退出共读
  * */
    private void quitTeam() {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", activity.teamId);
        params = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().quitTeam(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(activity) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // Event type 1 marks a quit. Failures show the server message and
                            // leave followStatus as it is.
                            EventBus.getDefault().post(new TeamRelevantEvent(1,activity.teamId));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                }));
    }

    /*
  关注 或者取消关注
* */
    public void setFollowTeam(int type) {
        //     0  置为 已关注
        if(type==0){
            // Type 0 gives the same followed look as setData's followed branch. Button visibility
            // is not touched, so a hidden button stays hidden.
            followStatus = 1;
            tv_join_group.setText(R.string.co_read_joined);
            ll_follow_state.setBackground(getResources().getDrawable(R.drawable.shape_bg031));
            tv_join_group.setTextColor(getResources().getColor(R.color.color_5B5B5B));
            iv_join_group.setVisibility(View.GONE);
        }else if(type==1){
            //      1  置为   加入
            followStatus = 0;
            // Type 1 restores the not-followed look and state. Any type other than 0 or 1 changes
            // nothing.
            iv_join_group.setVisibility(View.VISIBLE);
            tv_join_group.setText(R.string.co_read_join);
            ll_follow_state.setBackground(getResources().getDrawable(R.drawable.textview_bg8));
            tv_join_group.setTextColor(getResources().getColor(R.color.color_ffffff));
        }

    }
}
