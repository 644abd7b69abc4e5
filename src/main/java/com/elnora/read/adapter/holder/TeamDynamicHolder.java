/*
 * Binds one comment or post item into a list row and handles taps on it, in one of three layouts
 * chosen by the flag string passed to convert: "teamDetails" and "mineDynamic" show a group post
 * with identity badge, images and team name, while "personalPage" shows a course comment with
 * stars and a course card. convert stores the bean, position, flag and the ids it needs in fields,
 * and onViewClicked reads those fields later to start activities or post EventBus events, so a tap
 * always acts on the most recently bound item. Image posts are shown either as one image sized
 * from the bitmap's own aspect ratio or as a 2- or 3-column grid, and every image tap opens the
 * full-screen viewer over the same URL list.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.elnora.read.R;
import com.elnora.read.activity.CoReadDynamicActivity;
import com.elnora.read.activity.CommentDetailsActivity;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.GroupDetailsActivity;
import com.elnora.read.activity.PersonalPageActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.event.PersonalCmtEvent;
import com.elnora.read.event.TeamCmtEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ScreenUtils;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.StarBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Because the holder is reused across rows, every non-view field below is overwritten on each
 * convert call and describes only the last bound item.
 */
@RecyclerItemViewId(R.layout.item_dynamic)
public class TeamDynamicHolder extends ModelRecyclerAdapter.ModelViewHolder<CommentVo> {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_identity)
    TextView tv_identity;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.star_score_list)
    StarBar star_score_list;
    @BindView(R.id.rl_dynamic_more)
    RelativeLayout rl_dynamic_more;
    @BindView(R.id.tv_dynamic_more)
    TextView tv_dynamic_more;
    @BindView(R.id.tv_dynamic_limit)
    TextView tv_dynamic_limit;
    @BindView(R.id.rlv_dynamic_image)
    RecyclerView rlv_dynamic_image;
    @BindView(R.id.iv_dynamic_image)
    ImageView iv_dynamic_image;
    @BindView(R.id.rl_dynamic_image)
    RelativeLayout rl_dynamic_image;
    @BindView(R.id.ll_team_name)
    LinearLayout ll_team_name;
    @BindView(R.id.tv_team_name)
    TextView tv_team_name;
    @BindView(R.id.rl_course)
    RelativeLayout rl_course;
    @BindView(R.id.iv_course_cover)
    ImageView iv_course_cover;
    @BindView(R.id.tv_courseType_serialize)
    TextView tv_courseType_serialize;
    @BindView(R.id.tv_book_name)
    TextView tv_book_name;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.rl_reply_praise)
    RelativeLayout rl_reply_praise;
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num;
    @BindView(R.id.iv_praise)
    ImageView iv_praise;
    @BindView(R.id.v_dynamic_line)
    View v_dynamic_line;

    /**
     * Replaced by a new adapter every time initGridRecyclerView runs, so it never outlives the
     * current bind.
     */
    private ModelRecyclerAdapter gridAdapter;
    /**
     * Assigned only in the teamDetails and mineDynamic branch of convert; it feeds both the grid
     * adapter and imagePreview.
     */
    private List<String> imageUrlList;

    /**
     * Set from the item view in the constructor, then replaced by the context handed to convert.
     */
    private Context mContext;
    private CommentVo mCommentVo;
    /**
     * Taken from getReplyCount in the team layouts and from getReplys on the personal page.
     */
    private int replyCount;
    /**
     * 0 means the user has not praised the item; only then does a praise tap post an event. 1
     * shows the praised icon.
     */
    private int hasSpot;

    /**
     * mType holds the flag from convert and drives every mode switch; teamId and userId are filled
     * only in the team layouts.
     */
    private String mType, teamId, userId;
    /**
     * Adapter position of the bound item, passed along in praise and menu events so the listener
     * can update that row.
     */
    private int mPosition;
    /**
     * Fixed once per holder, because it depends only on screen width and a dimension resource.
     */
    private final int rlvWidth;
    /**
     * Filled from the adapter only on the personal page, where it goes into the praise event.
     */
    private String customerId;

    public TeamDynamicHolder(View itemView) {
        super(itemView);
        // Views must be bound before anything reads them; convert relies on all the fields above
        // being non-null.
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int ptiDp = mContext.getResources().getDimensionPixelSize(R.dimen.dp_82);
        int minusPartPx = screenWidth - ptiDp;
        // The grid width is two thirds of what is left after subtracting dp_82, using integer
        // division. Example: a 1080 px screen with dp_82 at 246 px gives 834, then 834 - 834/3 =
        // 834 - 278 = 556 px.
        rlvWidth = minusPartPx - (minusPartPx / 3);
    }

    @OnClick({R.id.iv_dynamic_image, R.id.ll_praise, R.id.ll_reply, R.id.rl_dynamic_more, R.id.ll_team_name, R.id.rl_course, R.id.iv_head})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id are dropped, so one quick double tap cannot start two
        // activities or post two events.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.ll_team_name:
                // teamId is only set by the team branches of convert; the team-name row is shown
                // only in mineDynamic mode.
                Intent intent = new Intent(mContext, GroupDetailsActivity.class);
                intent.putExtra("teamId", teamId);
                mContext.startActivity(intent);
                break;
            case R.id.iv_dynamic_image:
                // The single large image is always item 0 of imageUrlList.
                imagePreview(0);
                break;
            case R.id.ll_praise:
                // A guest user is sent to login instead of praising.
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(mContext);
                } else {
                    // An item already praised (hasSpot 1) produces no event, so this tap cannot
                    // remove a praise. Each mode posts its own action name, and the personal page
                    // sends customerId where the team modes send teamId. A flag outside these
                    // three cases posts nothing.
                    if (hasSpot == 0) {
                        switch (mType) {
                            case "personalPage":
                                EventBus.getDefault().post(new PersonalCmtEvent("personalComSpot", customerId, mPosition, mCommentVo));
                                break;
                            case "teamDetails":
                                EventBus.getDefault().post(new TeamCmtEvent("teamComSpot", teamId, mPosition, mCommentVo));
                                break;
                            case "mineDynamic":
                                EventBus.getDefault().post(new TeamCmtEvent("mineComSpot", teamId, mPosition, mCommentVo));
                                break;
                        }
                    }
                }
                break;
            case R.id.ll_reply:
                // Personal page replies open the comment details screen keyed by cmtId; every
                // other flag goes to the co-read dynamic screen.
                if (mType.equals("personalPage")) {
                    Intent commentIntent = new Intent(mContext, CommentDetailsActivity.class);
                    commentIntent.putExtra("courseId", String.valueOf(mCommentVo.getCourseId()));
                    commentIntent.putExtra("clubId", String.valueOf(mCommentVo.getClubId()));
                    commentIntent.putExtra("dynamicId", String.valueOf(mCommentVo.getCmtId()));
                    commentIntent.putExtra("channel", String.valueOf(mCommentVo.getSource()));
                    commentIntent.putExtra("courseType", mCommentVo.getCourseType());
                    commentIntent.putExtra("Enterpage", "personalhomepage");
                    mContext.startActivity(commentIntent);
                } else {
                    toDynamic();
                }
                break;
            case R.id.rl_dynamic_more:
                // The more menu is an event for the list owner, which gets the position and bean
                // so it can act on this row; the personal page hides this button anyway.
                if (mType.equals("teamDetails")) {
                    EventBus.getDefault().post(new TeamCmtEvent("teamComDialog", teamId, mPosition, mCommentVo));
                } else if (mType.equals("mineDynamic")) {
                    EventBus.getDefault().post(new TeamCmtEvent("mineComDialog", teamId, mPosition, mCommentVo));
                }
                break;
            case R.id.iv_head:
                // Tapping the avatar opens a profile only in the team layouts, where userId was
                // set.
                if (mType.equals("teamDetails") || mType.equals("mineDynamic")) {
                    Intent personIntent = new Intent(mContext, PersonalPageActivity.class);
                    personIntent.putExtra("customerId", userId);
                    mContext.startActivity(personIntent);
                }
                break;
            case R.id.rl_course:
                // The course card is visible only on the personal page when the course name is not
                // empty, so the bean's course fields are set whenever this runs.
                Intent courseIntent = new Intent(mContext, CourseDetailsActivity.class);
                courseIntent.putExtra("clubId", String.valueOf(mCommentVo.getClubId()));
                courseIntent.putExtra("courseId", String.valueOf(mCommentVo.getCourseId()));
                courseIntent.putExtra("jumpType", String.valueOf(mCommentVo.getJumpType()));
                courseIntent.putExtra("channel", String.valueOf(mCommentVo.getSource()));
                courseIntent.putExtra("courseType", mCommentVo.getCourseType());
                courseIntent.putExtra("Enterpage", "personalhomepage");
                mContext.startActivity(courseIntent);
                break;
        }
    }

    @Override
    public void convert(CommentVo bean, ModelRecyclerAdapter adapter, Context context, int position, String flag) {
        mContext = context;
        mPosition = position;
        mCommentVo = bean;
        mType = flag;

        // The avatar is loaded for every flag, cropped to a circle, with a default head shown
        // while it loads.
        Glide.with(context).load(mCommentVo.getHeadUrl()).placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform()).into(iv_head);
        if (mType.equals("teamDetails") || mType.equals("mineDynamic")) {//小组详情、我的 动态
            //用户信息
            teamId = String.valueOf(mCommentVo.getTeamId());
            userId = mCommentVo.getUserId();
            tv_nickname.setText(mCommentVo.getUserName());
            // Identity 1 shows the orange "嘉宾" badge and identity 2 the blue badge; any other
            // value hides the badge so a recycled row does not keep an old one.
            int identity = mCommentVo.getTeamIdentityType();
            if (identity == 1) {
                tv_identity.setText("嘉宾");
                tv_identity.setBackground(context.getResources().getDrawable(R.drawable.shape_bg015));
                tv_identity.setTextColor(context.getResources().getColor(R.color.color_FFB200));
                tv_identity.setVisibility(View.VISIBLE);
            } else if (identity == 2) {
                int teamType;
                // In teamDetails the team type comes from the adapter, which serves the whole
                // list; in mineDynamic each post carries its own team type. Type 0 selects "营长",
                // anything else "吧主".
                if (mType.equals("teamDetails")) {
                    teamType = adapter.getTeamType();
                } else {
                    teamType = mCommentVo.getTeamType();
                }
                tv_identity.setText(teamType == 0 ? "营长" : "吧主");
                tv_identity.setBackground(context.getResources().getDrawable(R.drawable.shape_bg012));
                tv_identity.setTextColor(context.getResources().getColor(R.color.color_5D9DFF));
                tv_identity.setVisibility(View.VISIBLE);
            } else {
                tv_identity.setVisibility(View.GONE);
            }
            tv_time.setText(mCommentVo.getCommentTime());
            //动态
            rl_dynamic_more.setVisibility(View.VISIBLE);
            String content = mCommentVo.getCommentContent();
            if (!BaseUtil.isEmpty(content)) {
                tv_dynamic_limit.setText(content);
                tv_dynamic_limit.setVisibility(View.VISIBLE);
                // Line count is only known after layout, so it is read in a pre-draw callback. The
                // listener removes itself so it runs once per bind, and returning true lets that
                // draw go ahead. More than 8 lines reveals tv_dynamic_more.
                tv_dynamic_limit.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        tv_dynamic_limit.getViewTreeObserver().removeOnPreDrawListener(this);//每次观察后，扔出该观察者。
                        int lineCount = tv_dynamic_limit.getLineCount();
                        if (lineCount > 8) {
                            tv_dynamic_more.setVisibility(View.VISIBLE);
                        } else {
                            tv_dynamic_more.setVisibility(View.GONE);
                        }
                        return true;
                    }
                });
            } else {
                tv_dynamic_more.setVisibility(View.GONE);
                tv_dynamic_limit.setVisibility(View.GONE);
            }
            //图片列表
            imageUrlList = mCommentVo.getImageUrlList();
            if (imageUrlList != null && imageUrlList.size() > 0) {
                int drawableSize = imageUrlList.size();
                // With exactly one image the grid is hidden and the bitmap is fetched first,
                // because the container size depends on the image's width and height.
                if (drawableSize == 1) {
                    rlv_dynamic_image.setVisibility(View.GONE);
                    Glide.with(context).asBitmap().load(imageUrlList.get(0)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The holder may be rebound to another bean before this async load
                            // finishes; comparing with the bean captured at bind time drops a late
                            // result so it cannot overwrite a newer row.
                            if (mCommentVo != bean) return;
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(rl_dynamic_image.getLayoutParams());
                            int dedaultW = 0;
                            int dedaultH = 0;
                            // Square images get dp_160 on both sides. Landscape width is fixed at
                            // dp_170 and height scales down: for 1200x800 the ratio is 1.5, so a
                            // 510 px width gives 340 px. Portrait height is fixed at dp_160 and
                            // width scales: for 800x1200 with 480 px height the width is 320 px.
                            if (width == height) {
                                dedaultW = context.getResources().getDimensionPixelSize(R.dimen.dp_160);
                                dedaultH = dedaultW;
                            } else if (width > height) {
                                dedaultW = context.getResources().getDimensionPixelSize(R.dimen.dp_170);
                                double v = (double) width / height;
                                dedaultH = (int) (dedaultW / v);
                            } else {
                                dedaultH = context.getResources().getDimensionPixelSize(R.dimen.dp_160);
                                double v = (double) height / width;
                                dedaultW = (int) (dedaultH / v);
                            }
                            linearLayoutParams.width = dedaultW;
                            linearLayoutParams.height = dedaultH;
                            rl_dynamic_image.setLayoutParams(linearLayoutParams);
                            // The decoded bitmap is loaded again with a size override matching the
                            // container, then center-cropped into it.
                            Glide.with(context).load(resource).placeholder(R.color.color_F6F6F6).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).apply(
                                    new RequestOptions().override(dedaultW, dedaultH)).into(iv_dynamic_image);
                            iv_dynamic_image.setVisibility(View.VISIBLE);
                        }
                    });
                } else if (drawableSize != 2 && drawableSize != 4) {
                    iv_dynamic_image.setVisibility(View.GONE);
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    rl_dynamic_image.setLayoutParams(linearLayoutParams);
                    initGridRecyclerView(3);
                    rlv_dynamic_image.setVisibility(View.VISIBLE);
                } else {
                    // With 2 or 4 images the grid uses two columns at rlvWidth, so 4 images form a
                    // 2x2 block narrower than the full row.
                    iv_dynamic_image.setVisibility(View.GONE);
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(rlvWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    rl_dynamic_image.setLayoutParams(linearLayoutParams);
                    initGridRecyclerView(2);
                    rlv_dynamic_image.setVisibility(View.VISIBLE);
                }
                rl_dynamic_image.setVisibility(View.VISIBLE);
            } else {
                rl_dynamic_image.setVisibility(View.GONE);
            }
            // Only the user's own post list shows which team each post belongs to, which is also
            // what the team-name tap needs.
            if (mType.equals("mineDynamic")) {
                tv_team_name.setText(mCommentVo.getTeamName());
                ll_team_name.setVisibility(View.VISIBLE);
            } else {
                ll_team_name.setVisibility(View.GONE);
            }
            replyCount = mCommentVo.getReplyCount();

        } else if (mType.equals("personalPage")) {//个人主页  课程评论
            // On the personal page the owner id comes from the adapter rather than from each bean.
            customerId = adapter.getCustomerId();
            tv_nickname.setText(mCommentVo.getNickName());

            //设置星级
            int starNum = mCommentVo.getStarNum();
            // A star count of 0 hides the bar instead of drawing zero stars.
            if (starNum != 0) {
                star_score_list.setStarMark(starNum);
                star_score_list.setVisibility(View.VISIBLE);
            } else {
                star_score_list.setVisibility(View.GONE);
            }
            // Personal page items carry a raw creation time that is formatted here; team items
            // already carry display text in getCommentTime.
            tv_time.setText(DateUtils.getToStringYMDHM(mCommentVo.getCreateTime()));
            //动态
            rl_dynamic_more.setVisibility(View.GONE);
            String content = mCommentVo.getContent();
            if (!BaseUtil.isEmpty(content)) {
                tv_dynamic_limit.setText(content);
                tv_dynamic_limit.setVisibility(View.VISIBLE);
                tv_dynamic_limit.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        tv_dynamic_limit.getViewTreeObserver().removeOnPreDrawListener(this);//每次观察后，扔出该观察者。
                        int lineCount = tv_dynamic_limit.getLineCount();
                        if (lineCount > 8) {
                            tv_dynamic_more.setVisibility(View.VISIBLE);
                        } else {
                            tv_dynamic_more.setVisibility(View.GONE);
                        }
                        return true;
                    }
                });
            } else {
                tv_dynamic_more.setVisibility(View.GONE);
                tv_dynamic_limit.setVisibility(View.GONE);
            }
            //课程信息
            String courseName = mCommentVo.getCourseName();
            // The whole course card depends on a non-empty course name; without one it is hidden.
            if (!BaseUtil.isEmpty(courseName)) {
                int courseType = mCommentVo.getCourseType();
                // Only course types 0, 1, 3, 4, 5 and 6 set a label. Any other value clears it.
                if (courseType == 0) {
                    tv_courseType_serialize.setText(R.string.course_type);
                } else if (courseType == 1 || courseType == 4 || courseType == 5 || courseType == 6) {
                    if (courseType == 1) {
                        tv_courseType_serialize.setText(R.string.course_sr_type);
                    } else if (courseType == 4) {
                        tv_courseType_serialize.setText(R.string.course_sound_type);
                    } else if (courseType == 5) {
                        tv_courseType_serialize.setText(R.string.course_speed_type);
                    } else {
                        tv_courseType_serialize.setText(R.string.course_flash_type);
                    }
                } else if (courseType == 3) {
                    tv_courseType_serialize.setText(R.string.course_class_type);
                } else {
                    tv_courseType_serialize.setText("");
                }
                Glide.with(context).load(mCommentVo.getImageUrl()).placeholder(R.mipmap.img_cover_default).into(iv_course_cover);
                tv_book_name.setText(courseName);
                String readerName = mCommentVo.getReaderName();
                // The author line joins reader name and job title through a format string when
                // both exist, shows only the name when the title is empty, and is hidden when
                // there is no reader name.
                if (!BaseUtil.isEmpty(readerName)) {
                    String jobTitle = mCommentVo.getJobTitle();
                    if (!BaseUtil.isEmpty(jobTitle)) {
                        String name = context.getString(R.string.main_find_name, readerName, jobTitle);
                        tv_author.setText(name);
                    } else {
                        tv_author.setText(readerName);
                    }
                    tv_author.setVisibility(View.VISIBLE);
                } else {
                    tv_author.setVisibility(View.GONE);
                }
                rl_course.setVisibility(View.VISIBLE);
            } else {
                rl_course.setVisibility(View.GONE);
            }
            replyCount = mCommentVo.getReplys();
        }
        // A positive count goes through the reply_hint format string; zero or a negative count
        // shows the plain "回复" label.
        if (replyCount > 0) {
            tv_reply_num.setText(context.getString(R.string.reply_hint, String.valueOf(replyCount)));
        } else {
            tv_reply_num.setText("回复");
        }
        int spotCount = mCommentVo.getSpotCount();
        // A zero praise count hides the number and leaves only the icon.
        if (spotCount == 0) {
            tv_praise_num.setVisibility(View.GONE);
        } else {
            tv_praise_num.setText(String.valueOf(spotCount));
            tv_praise_num.setVisibility(View.VISIBLE);
        }
        hasSpot = mCommentVo.getHasSpot();
        // Values other than 0 and 1 change neither the icon nor the text color, so they keep
        // whatever the previous bind set.
        if (hasSpot == 0) {
            Glide.with(context).load(R.mipmap.ic_small_unpraise).into(iv_praise);
            tv_praise_num.setTextColor(context.getResources().getColor(R.color.color_A6ACB4));
        } else if (hasSpot == 1) {
            Glide.with(context).load(R.mipmap.ic_small_praise).into(iv_praise);
            tv_praise_num.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
        }
        // The reply and praise row and the divider are shown for every bound item, whatever branch
        // ran above.
        rl_reply_praise.setVisibility(View.VISIBLE);
        v_dynamic_line.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the image grid for the current imageUrlList with the given column count; it is called
     * on every bind that shows a grid, so the layout manager, adapter and spacing are all rebuilt.
     */
    private void initGridRecyclerView(int num) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, num);
        rlv_dynamic_image.setLayoutManager(gridLayoutManager);
        //设置适配器，展示数据
        gridAdapter = new ModelRecyclerAdapter(TeamDynamicImageViewHolder.class, imageUrlList);
        rlv_dynamic_image.setAdapter(gridAdapter);
        // convert adds one spacing decoration per call, so removing the one at index 0 first keeps
        // the count at one and stops gaps from growing each time the row is rebound.
        if (rlv_dynamic_image.getItemDecorationCount() > 0) {
            rlv_dynamic_image.removeItemDecorationAt(0);
        }
        rlv_dynamic_image.addItemDecoration(new GridSpacingItemDecoration(num, mContext.getResources().getDimensionPixelSize(R.dimen.dp_4), false));

        gridAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The grid position maps directly to the index in imageUrlList, so the viewer
                // opens on the tapped image.
                imagePreview(position);
            }
        });
        // Scrolling is left to the outer list; the grid sizes to its content and has no change
        // animations.
        rlv_dynamic_image.setNestedScrollingEnabled(false);
        rlv_dynamic_image.setHasFixedSize(false);
        rlv_dynamic_image.setItemAnimator(null);
    }

    /**
     * Opens the full-screen viewer over imageUrlList starting at idx, with a download button. With
     * no network it shows a toast and opens nothing.
     */
    private void imagePreview(int idx) {
        if (BaseUtil.isNetworkConnected(mContext)) {
            ImagePreview
                    .getInstance()
                    .setContext(mContext)
                    .setErrorPlaceHolder(R.mipmap.img_no_reader)
                    .setImageList(imageUrlList)
                    .setDownIconResId(R.drawable.shape_button_bg3)
                    .setShowDownButton(true)
                    .setLoadStrategy(ImagePreview.LoadStrategy.Default)
                    .setIndex(idx)
                    .start();
        } else {
            ToastUtils.showShort(R.string.no_network);
        }
    }

    /**
     * Opens the post screen with the keyboard requested, so a reply tap lands ready to type. The
     * enterpage extra records which list it came from and is omitted for any other flag; the
     * personal page never reaches this method because its reply tap opens the comment details
     * screen instead.
     */
    private void toDynamic() {
        Intent intent = new Intent(mContext, CoReadDynamicActivity.class);
        intent.putExtra("dynamicId", String.valueOf(mCommentVo.getDynamicId()));
        intent.putExtra("isShowKeyboard", true);
        if (mType.equals("teamDetails")) {
            intent.putExtra("enterpage", "groupdetailspage");
        } else if (mType.equals("mineDynamic")) {
            intent.putExtra("enterpage", "minepostlistpage");
        }
        mContext.startActivity(intent);
    }
}
