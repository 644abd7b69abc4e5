/*
 * Shows a bottom-anchored PopupWindow describing a co-reading team and its activity. It fills in
 * the team's cover, name, description, member count and tags, the activity's first book when there
 * is one, and the activity title and description. showPopup builds the view, wires the click
 * handlers, creates the window and dims the host window to half opacity; the dismiss listener sets
 * the opacity back to 1. The team and book rows open GroupDetailsActivity or BookDetailsActivity
 * only when mIsHomeownerBn is false and lianmaiState equals 2. The Context must be an Activity
 * that contains R.id.ll_all_content, because it is cast both for anchoring and for the window
 * alpha.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.GroupDetailsActivity;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.CoReadBookVo;
import com.elnora.read.bean.CreateGroupLabel;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.List;

public class RoomActDetailPopup {

    private final Context context;
    private final CoReadActivityVo mActivityVo;
    private final TeamBean mTeam;
    private final boolean mIsHomeownerBn;
    private PopupWindow popupWindow;
    private LinearLayout ll_team_tag;
    /**
     * Set only in showPopup, and only when the activity has at least one book. The book row's
     * click handler reads it, and that row's container is set to GONE when no book was stored.
     */
    private CoReadBookVo coReadBookVo;
    /**
     * Both click handlers compare this with 2; any other value makes the team and book rows do
     * nothing.
     */
    private int lianmaiState;

    public RoomActDetailPopup(Context context, CoReadActivityVo activityVo, TeamBean team, boolean isHomeownerBn, int lianmaiState) {
        this.context = context;
        mActivityVo = activityVo;
        mTeam = team;
        mIsHomeownerBn = isHomeownerBn;
        this.lianmaiState = lianmaiState;
    }

    public void showPopup() {
        View popupView = View.inflate(this.context, R.layout.pop_room_act_detail, null);
        ImageView iv_team_cover = popupView.findViewById(R.id.iv_team_cover);
        TextView tv_team_name = popupView.findViewById(R.id.tv_team_name);
        TextView tv_team_brief = popupView.findViewById(R.id.tv_team_brief);
        TextView tv_team_people_num = popupView.findViewById(R.id.tv_team_people_num);
        // Kept as a field because addTeamTag and initTeamTag append tag views into it, so it must
        // be assigned before addTeamTag is called below.
        ll_team_tag = popupView.findViewById(R.id.ll_team_tag);
        LinearLayout ll_coread_book = popupView.findViewById(R.id.ll_coread_book);
        RelativeLayout rl_book = popupView.findViewById(R.id.rl_book);
        ImageView iv_event_cover = popupView.findViewById(R.id.iv_event_cover);
        TextView tv_book_name = popupView.findViewById(R.id.tv_book_name);
        TextView tv_author = popupView.findViewById(R.id.tv_author);
        TextView tv_act_title = popupView.findViewById(R.id.tv_act_title);
        LinearLayout ll_act_detail = popupView.findViewById(R.id.ll_act_detail);
        TextView tv_act_detail = popupView.findViewById(R.id.tv_act_detail);
        //队伍封面
        Glide.with(context).load(mTeam.getTeamCover()).placeholder(R.mipmap.img_live_default).into(iv_team_cover);
        // 队伍名字
        tv_team_name.setText(mTeam.getTeamTitle());
        // 队伍简介
        tv_team_brief.setText(mTeam.getTeamDesc());
        // 队伍成员人数
        tv_team_people_num.setText(String.valueOf(mTeam.getMemberCount()));
        //team标签
        addTeamTag(mTeam.getTagList());
        //书籍
        List<CoReadBookVo> books = mActivityVo.getBookList();
        // Only the first book is displayed: with three books, books.get(0) is shown and the other
        // two are ignored. A null or empty list hides the whole book section.
        if (books != null && books.size() > 0) {
            coReadBookVo = books.get(0);
            Glide.with(context).load(coReadBookVo.getBookCover()).placeholder(R.mipmap.img_cover_default).into(iv_event_cover);
            tv_book_name.setText(coReadBookVo.getBookTitle());
            tv_author.setText(coReadBookVo.getBookAuthor());
            ll_coread_book.setVisibility(View.VISIBLE);
        } else {
            ll_coread_book.setVisibility(View.GONE);
        }
        // 活动名称
        tv_act_title.setText(mActivityVo.getActivityTitle());
        //活动详情
        String activityDesc = mActivityVo.getActivityDesc();
        // A description that BaseUtil.isEmpty accepts hides the detail block instead of showing an
        // empty text.
        if (!BaseUtil.isEmpty(activityDesc)) {
            tv_act_detail.setText(activityDesc);
            ll_act_detail.setVisibility(View.VISIBLE);
        } else{
            ll_act_detail.setVisibility(View.GONE);
        }
        //关闭按钮
        popupView.findViewById(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) return;
                // popupWindow is assigned later in this method, but clicks can only arrive after
                // showAtLocation, so it is set by then.
                popupWindow.dismiss();
            }
        });
        //跳转队伍详情
        popupView.findViewById(R.id.rl_team).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) return;
                // When mIsHomeownerBn is true, or lianmaiState is anything but 2, the row is inert
                // and no analytics event is sent.
                if(mIsHomeownerBn || lianmaiState != 2) return;
                MobclickAgentUtil.onEvent(context, "activitylivepage_visitornumberbutton");
                Intent intent = new Intent(context, GroupDetailsActivity.class);
                // The team id is passed as a string, so 42 becomes "42".
                intent.putExtra("teamId", String.valueOf(mTeam.getTeamId()));
                intent.putExtra("enterpage", "activitylivepage");
                context.startActivity(intent);
                // Dismissing after starting the activity also restores the window alpha through
                // the dismiss listener.
                popupWindow.dismiss();
            }
        });
        //跳转书籍详情
        rl_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) return;
                if(mIsHomeownerBn || lianmaiState != 2) return;
                // Books of type 1 are not opened. Unlike the team row, the popup stays open after
                // BookDetailsActivity starts.
                if(coReadBookVo.getBookType() == 1) return;
                Intent intent = new Intent(context, BookDetailsActivity.class);
                intent.putExtra("ebookId", String.valueOf(coReadBookVo.getEbookId()));
                intent.putExtra("enterPage", "activitylivepage");
                context.startActivity(intent);
            }
        });
        popupWindow = new PopupWindow(popupView);
        // 关闭时恢复窗口透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable makes the popup take focus, so the back key and outside taps dismiss it, which
        // also triggers the alpha restore.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Anchored at the bottom of R.id.ll_all_content. The cast throws ClassCastException if
        // context is not an Activity.
        popupWindow.showAtLocation((View) ((Activity) this.context).findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
        // Dimming happens after the popup is shown; only the dismiss listener sets the alpha back
        // to 1.
        darkenBackground(0.5f);
    }

    private void addTeamTag(List<CreateGroupLabel> tagList) {
        // A null or empty list leaves ll_team_tag's existing children in place. Otherwise old
        // children are removed first, so calling this again does not duplicate tags.
        if (tagList != null && tagList.size() > 0) {
            ll_team_tag.removeAllViews();
            for (int i = 0; i < tagList.size(); i++) {
                initTeamTag(tagList.get(i));
            }

        }
    }

    /**
     * Inflates one label view per tag and appends it, so the tags appear in list order.
     */
    private void initTeamTag(CreateGroupLabel createGroupLabel) {
        View inflate = View.inflate(context, R.layout.layout_team_label, null);
        TextView tv_label = inflate.findViewById(R.id.tv_label);
        tv_label.setText(createGroupLabel.getTagName());
        ll_team_tag.addView(inflate);
    }
    public void colsePopup(){
        // Requires that showPopup has run, because popupWindow is only created there.
        if(popupWindow.isShowing()) popupWindow.dismiss();
    }

    /**
     * Sets the host window's alpha: 0.5f while a popup is shown and 1f on dismiss. The boxed Float
     * is unboxed into the float field.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
