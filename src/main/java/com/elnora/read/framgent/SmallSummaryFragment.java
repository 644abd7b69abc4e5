/*
 * Fills the summary panel for a short video inside SmallVideoPlayActivity: an author row, a title
 * that can collapse and expand, play count and date, tag chips, a linked course card with a price
 * badge, and a list of more videos. newInstance puts a SmallPlayViewBean into the arguments, and
 * init reads it back and calls initView. initView fills the fields that the click handlers later
 * read (course, readerId, courseIntro) and calls intiCollege once per tag. It calls bookVideoInit
 * only when a course is present and setRecyclerView only when there are more videos. The three
 * price helpers restyle the same two price TextViews, so each one resets strike-through and
 * visibility itself.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.read.R;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.activity.ReaderDetailsActivity;
import com.elnora.read.activity.SmallVideoListActivity;
import com.elnora.read.activity.SmallVideoPlayActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.SmartVideoListHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.CollegeLTagVo;
import com.elnora.read.bean.McwVideoVo;
import com.elnora.read.bean.ReaderContent;
import com.elnora.read.bean.SmallPlayViewBean;
import com.elnora.read.bean.VideoContent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;

import java.util.List;
import java.util.Objects;

/**
 * The host must be a SmallVideoPlayActivity, because init casts to it and list clicks call its
 * upSmallData. Build the fragment through newInstance so its arguments hold the bean.
 */
public class SmallSummaryFragment extends BaseFragment {
    //作者头像
    @BindView(R.id.iv_head)
    ImageView iv_head;
    //作者昵称
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    //作者描述
    @BindView(R.id.tv_nick_desc)
    TextView tv_nick_desc;
    //播放量
    @BindView(R.id.tv_play_volume)
    TextView tvPlayVolume;
    //时间
    @BindView(R.id.tv_small_video_time)
    TextView tv_small_video_time;
    //简介标题
    @BindView(R.id.tv_video_title)
    TextView tv_video_title;
    //收起状态下的标题
    @BindView(R.id.tv_video_title2)
    TextView tv_video_title2;
    //内容简介
    @BindView(R.id.rtv_video_intro)
    TextView rtv_video_intro;
    //查看收起
    @BindView(R.id.iv_unfold_put_away)
    ImageView iv_unfold_put_away;
    //标题
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;
    //价格
    @BindView(R.id.ll_course_price)
    LinearLayout ll_course_price;
    //原价
    @BindView(R.id.tv_price_serialize)
    TextView tv_price_serialize;
    //划线价
    @BindView(R.id.tv_price_discount)
    TextView tv_price_discount;
    //价格提示
    @BindView(R.id.tv_price_hint)
    TextView tv_price_hint;
    //课程名字
    @BindView(R.id.tv_course_name_serialize)
    TextView tv_course_name_serialize;
    //作者姓名
    @BindView(R.id.tv_reader_serialize)
    TextView tv_reader_serialize;
    //简介
    @BindView(R.id.tv_bookIntro_serialize)
    TextView tv_bookIntro_serialize;
    //课程
    @BindView(R.id.rl_card_course)
    RelativeLayout rl_card_course;

    /**
     * Read from the arguments in init. When it is null, initView does nothing and every view keeps
     * its layout defaults.
     */
    private SmallPlayViewBean smallPlayViewBean;
    /**
     * The host activity after the cast. It serves as the Context for Glide, inflation and intents,
     * and it receives the video switch when a list item is tapped.
     */
    private SmallVideoPlayActivity mContext;

    /**
     * Stores the bean under the key "mSmallPlayViewBean", which init reads back with the same
     * literal. The bean goes into a Bundle with putSerializable, so it must be Serializable.
     */
    public static SmallSummaryFragment newInstance(SmallPlayViewBean smallPlayViewBean) {
        SmallSummaryFragment smallSummaryFragment = new SmallSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mSmallPlayViewBean", smallPlayViewBean);
        smallSummaryFragment.setArguments(bundle);
        return smallSummaryFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_samll_summary;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Throws ClassCastException if this fragment is placed in any activity other than
        // SmallVideoPlayActivity.
        mContext = (SmallVideoPlayActivity) mActivity;
        // requireNonNull throws if no arguments were set, for example when the fragment was built
        // without newInstance. A missing bean under the key stays null, and initView checks for
        // that.
        smallPlayViewBean = (SmallPlayViewBean) Objects.requireNonNull(getArguments()).getSerializable("mSmallPlayViewBean");
        initView();
    }

    /**
     * One handler covers six views. The two title views and the arrow share the collapse/expand
     * toggle, and the other three open other activities using data initView stored.
     */
    @OnClick({R.id.tv_video_title2, R.id.iv_unfold_put_away, R.id.tv_video_title, R.id.ll_play_serialize, R.id.rl_card_content, R.id.rl_leader})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_video_title:
            case R.id.tv_video_title2:
            case R.id.iv_unfold_put_away:
                // The toggle works only while the arrow is visible. onPreDraw in initView shows it
                // only when the title wraps past one line or an intro exists, so otherwise taps on
                // the title do nothing.
                if (iv_unfold_put_away.getVisibility() == View.VISIBLE) {
                    // isUnfold starts false, so the first tap expands. Collapsing shows
                    // tv_video_title2 and hides the full title and the intro.
                    if (isUnfold) {
                        //调用收起
                        isUnfold = false;
                        Glide.with(mContext).load(R.mipmap.ic_live_ticket_unfold).into(iv_unfold_put_away);
                        tv_video_title.setVisibility(View.GONE);
                        rtv_video_intro.setVisibility(View.GONE);
                        tv_video_title2.setVisibility(View.VISIBLE);
                    } else {
                        //调用查看
                        isUnfold = true;
                        Glide.with(mContext).load(R.mipmap.ic_live_ticket_put_away).into(iv_unfold_put_away);
                        tv_video_title.setVisibility(View.VISIBLE);
                        tv_video_title2.setVisibility(View.GONE);
                        // courseIntro was stored by initView. When it is empty, expanding shows
                        // only the full title and keeps the intro hidden.
                        if (BaseUtil.isEmpty(courseIntro)) {
                            rtv_video_intro.setVisibility(View.GONE);
                        } else {
                            rtv_video_intro.setText(courseIntro);
                            rtv_video_intro.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case R.id.ll_play_serialize:
                // The ids go out as Strings through String.valueOf, while courseType stays an int,
                // so the receiver must read them with these types. This row is visible only when a
                // course exists and its jumpType is not 1.
                Intent intent = new Intent(mContext, CoursePlayerActivity.class);
                intent.putExtra("clubId", String.valueOf(course.getClubId()));
                intent.putExtra("courseId", String.valueOf(course.getCourseId()));
                intent.putExtra("readerId", String.valueOf(course.getReaderId()));
                intent.putExtra("channel", String.valueOf(course.getSource()));
                intent.putExtra("courseType", course.getCourseType());
                intent.putExtra("Enterpage", "smallvideopage");
                startActivity(intent);
                break;
            // This card is visible only when initView found a course with a nonzero id. Note the
            // Enterpage value "smallvideoplaypage", which differs from the play row's
            // "smallvideopage".
            case R.id.rl_card_content:
                int courseType = course.getCourseType();
                Intent courseDetailsIntent = new Intent(mContext, CourseDetailsActivity.class);
                courseDetailsIntent.putExtra("clubId", String.valueOf(course.getClubId()));
                courseDetailsIntent.putExtra("courseId", String.valueOf(course.getCourseId()));
                courseDetailsIntent.putExtra("jumpType", String.valueOf(course.getJumpType()));
                courseDetailsIntent.putExtra("channel", String.valueOf(course.getSource()));
                courseDetailsIntent.putExtra("courseType", courseType);
                courseDetailsIntent.putExtra("Enterpage", "smallvideoplaypage");
                startActivity(courseDetailsIntent);
                break;
            // readerId is set only when the author id is positive. Otherwise rl_leader is hidden,
            // so this branch is reached only with a filled readerId.
            case R.id.rl_leader:
                Intent readerIntent = new Intent();
                readerIntent.setClass(mContext, ReaderDetailsActivity.class);
                readerIntent.putExtra("readerId", readerId);
                readerIntent.putExtra("Enterpage", "smallVideoPlay_page");
                startActivity(readerIntent);
                break;
        }
    }

    //标签
    @BindView(R.id.ll_label)
    LinearLayout ll_label;
    //播放量布局
    @BindView(R.id.rl_card_playCount)
    RelativeLayout rl_card_playCount;
    //播放量
    @BindView(R.id.tv_card_playCount)
    TextView tv_card_playCount;
    //即将推出
    @BindView(R.id.rl_coming_soon)
    RelativeLayout rl_coming_soon;
    //底部关联课程
    @BindView(R.id.ll_video_course)
    LinearLayout ll_video_course;
    //课程类型
    @BindView(R.id.tv_card_courseType)
    TextView tv_card_courseType;
    //播放课程
    @BindView(R.id.ll_play_serialize)
    LinearLayout ll_play_serialize;
    /**
     * false means collapsed. Only onViewClicked flips it; initView never resets it.
     */
    private boolean isUnfold;
    //课程推荐
    @BindView(R.id.rl_card_content)
    RelativeLayout rl_card_content;
    /**
     * Kept as a field so intiCollege can fetch a tag by index while initView loops over it.
     */
    private List<CollegeLTagVo> lTagVo;
    /**
     * The item click listener indexes this list by adapter position, so it must stay the same list
     * that was handed to the adapter.
     */
    private List<VideoContent> smallList;
    //跳转详情要用的数据
    private String readerId;
    /**
     * Null or a courseId of 0 means no linked course. The card and the bottom course section are
     * then hidden and bookVideoInit is skipped.
     */
    private CardCommon course;
    //封面
    @BindView(R.id.iv_card_cover)
    ImageView iv_card_cover;
    //底部推荐视频
    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoListView;
    @BindView(R.id.ll_small_video)
    LinearLayout ll_small_video;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    //课程简介
    private String courseIntro;
    /**
     * Created anew on each setRecyclerView call and bound to smallList.
     */
    private ModelRecyclerAdapter adapter;


    /**
     * Each optional section is set to VISIBLE when its data exists and to GONE when it doesn't, so
     * no section keeps a stale state from the layout.
     */
    private void initView() {
        if (smallPlayViewBean != null) {
            //视频信息
            McwVideoVo mcwVideoVo = smallPlayViewBean.getMcwVideoVo();
            //作者信息
            ReaderContent readerInfo = mcwVideoVo.getReaderInfo();
            if (readerInfo != null) {
                // An id of zero or below counts as no author, and the whole author row is hidden.
                if (readerInfo.getReaderId() > 0) {
                    readerId = String.valueOf(readerInfo.getReaderId());
                    //头像
                    Glide.with(SmallSummaryFragment.this)
                            .load(readerInfo.getImageUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.ic_defult_head)
                                    .transform(new GlideCircleTransform()))
                            .error(R.mipmap.ic_defult_head)
                            .into(iv_head);
                    //昵称
                    tv_nick_name.setText(readerInfo.getName());
                    //作者描述
                    tv_nick_desc.setText(readerInfo.getJobTitle());
                    rl_leader.setVisibility(View.VISIBLE);
                } else {
                    rl_leader.setVisibility(View.GONE);
                }
            } else {
                rl_leader.setVisibility(View.GONE);
            }
            //课程简介
            courseIntro = mcwVideoVo.getCourseIntro();
            //标题
            final String videoName = mcwVideoVo.getVideoName();
            // The full title must be VISIBLE before layout so getLineCount in onPreDraw measures
            // real text. A GONE view is not laid out and has no lines to count.
            tv_video_title.setVisibility(View.VISIBLE);
            // Runs once, just before the next frame, after the title text set below has been laid
            // out. It picks the starting collapsed or plain state.
            tv_video_title.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed at once so it fires only once. Left in place, it would run before
                    // every frame and undo the user's taps on the toggle.
                    tv_video_title.getViewTreeObserver().removeOnPreDrawListener(this);
                    int lineCount = tv_video_title.getLineCount();
                    // A one-line title with an empty intro needs no toggle and shows the full
                    // title. A two-line title, or any intro, starts collapsed with the arrow shown
                    // and isUnfold still false.
                    if (lineCount <= 1 && BaseUtil.isEmpty(courseIntro)) {
                        iv_unfold_put_away.setVisibility(View.GONE);
                        tv_video_title2.setVisibility(View.GONE);
                        tv_video_title.setVisibility(View.VISIBLE);
                    } else {
                        tv_video_title2.setText(videoName);
                        iv_unfold_put_away.setVisibility(View.VISIBLE);
                        tv_video_title2.setVisibility(View.VISIBLE);
                        tv_video_title.setVisibility(View.GONE);
                    }
                    // Returning false cancels this draw pass, so the frame with the visibility
                    // just changed is drawn next instead of a flash of the old state.
                    return false;
                }
            });
            // Set after the listener is attached; the text is in place by the time the pre-draw
            // pass measures lines.
            tv_video_title.setText(videoName);
            //播放量
            tvPlayVolume.setText(getString(R.string.playcount_hint, BaseUtil.convert(mcwVideoVo.getPlayCount())));
            //时间
            tv_small_video_time.setText(mcwVideoVo.getVideoDate());
            //标签
            ll_label.removeAllViews();
            // The label row was emptied just before this, so calling initView again does not add
            // duplicate chips. Chips are added in list order.
            lTagVo = mcwVideoVo.getlTagVo();
            if (lTagVo != null && lTagVo.size() > 0) {
                for (int i = 0; i < lTagVo.size(); i++) {
                    intiCollege(i);
                }
                ll_label.setVisibility(View.VISIBLE);
            } else {
                ll_label.setVisibility(View.GONE);
            }
            course = smallPlayViewBean.getMcwCourseVo();
            // A course object whose id is 0 is treated as having no course.
            if (course != null && course.getCourseId() != 0) {
                rl_card_content.setVisibility(View.VISIBLE);
                // The card heading comes from the bean's title, not from the course name, which
                // bookVideoInit writes separately.
                tv_course_title.setText(smallPlayViewBean.getTitle());
                ll_video_course.setVisibility(View.VISIBLE);
                bookVideoInit();
            } else {
                rl_card_content.setVisibility(View.GONE);
                ll_video_course.setVisibility(View.GONE);
            }
            // Only a non-empty list builds the RecyclerView; otherwise the whole section is hidden
            // and no adapter is created.
            smallList = smallPlayViewBean.getSmallList();
            if (smallList != null && smallList.size() > 0) {
                setRecyclerView();
                ll_small_video.setVisibility(View.VISIBLE);
            } else {
                ll_small_video.setVisibility(View.GONE);
            }
        }
    }

    //标签
    private void intiCollege(int i) {
        // Inflates one chip per tag. Its index decides only the left margin below.
        final CollegeLTagVo collegeLTagVo = lTagVo.get(i);
        View view = View.inflate(mContext, R.layout.item_group_label, null);
        TextView tv_label = view.findViewById(R.id.tv_label);
        String tagName = collegeLTagVo.getTagName();
        // An empty or null tag name gives a blank chip rather than passing null to setText.
        if (!BaseUtil.isEmpty(tagName)) {
            tv_label.setText(tagName);
        } else {
            tv_label.setText("");
        }
        // The listener keeps the final tag object, so each chip opens the list for its own tag,
        // with type 1 and the tag id sent as a String.
        tv_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //标签下的视频列表
                Intent intent = new Intent(mActivity, SmallVideoListActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("tagId", String.valueOf(collegeLTagVo.getTagId()));
                intent.putExtra("tagName", collegeLTagVo.getTagName());
                intent.putExtra("enterPage", "smallVideoLabel_page");
                startActivity(intent);
            }
        });
        // getDimension returns pixels as a float, and the cast drops the fraction; at a density of
        // 2.75, 10dp is 27.5px and becomes 27px.
        int dimension = (int) mContext.getResources().getDimension(R.dimen.dp_10);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The first chip gets no left margin so the row starts flush; every later chip is spaced
        // by dimension from the one before.
        if (i == 0) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(dimension, 0, 0, 0);
        }
        view.setLayoutParams(layoutParams);
        ll_label.addView(view);
    }

    /**
     * Called only when course is non-null with a nonzero id. It fills the cover, the type label,
     * the price badge, the reader, the intro and the play/coming-soon state.
     */
    private void bookVideoInit() {
        int courseType = course.getCourseType();
        Glide.with(SmallSummaryFragment.this)
                .load(course.getImageUrl())
                .placeholder(R.mipmap.img_cover_default)
                .into(iv_card_cover);
        // Only types 0, 1, 3, 4, 5 and 6 set a label. Any other value, such as 2, leaves the label
        // as it was.
        if (courseType == 0) {
            tv_card_courseType.setText(R.string.course_type);
        } else if (courseType == 1) {
            tv_card_courseType.setText(R.string.course_sr_type);
        } else if (courseType == 3) {
            tv_card_courseType.setText(R.string.course_class_type);
        } else if (courseType == 4) {
            tv_card_courseType.setText(R.string.course_sound_type);
        } else if (courseType == 5) {
            tv_card_courseType.setText(R.string.course_speed_type);
        } else if (courseType == 6) {
            tv_card_courseType.setText(R.string.course_flash_type);
        }
        // The price area is picked from free, buy, buyAlone, isBuy and memberViewFlag. In every
        // branch buy == 0 shows the grey "已购" (purchased) badge with no price. Example: free=2,
        // buy=1, memberViewFlag false, selling 9.9 and original 19.9 hide the badge and show 9.9
        // in bold with 19.9 struck through.
        int free = course.getFree();
        double memwberSellingPrice = course.getMemwberSellingPrice();
        double sellingPrice = course.getSellingPrice();
        double originalPrice = course.getOriginalPrice();
        int buy = course.getBuy();
        int isBuy = course.getIsBuy();
        int buyAlone = course.getBuyAlone();
        // When buyAlone is nonzero, only a badge is shown and the price views are hidden; the full
        // price logic applies only when buyAlone is 0.
        if (free == 0) {
            if (buyAlone == 0) {
                if (buy == 0) {
                    tv_price_hint.setText("已购");
                    tv_price_hint.setTextColor(getResources().getColor(R.color.color_929292));
                    tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg25));
                    tv_price_hint.setVisibility(View.VISIBLE);
                    tv_price_serialize.setVisibility(View.GONE);
                    tv_price_discount.setVisibility(View.GONE);
                    ll_price.setVisibility(View.VISIBLE);
                } else {
                    tv_price_hint.setText("会员免费听");
                    tv_price_hint.setTextColor(getResources().getColor(R.color.color_B06A2B));
                    tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg23));
                    tv_price_hint.setVisibility(View.VISIBLE);
                    // When isBuy is 1, only the original price is shown, struck through in a light
                    // colour. Otherwise the selling price is shown, plus the struck original when
                    // the two differ.
                    if (isBuy == 1) {
                        //会员价
                        setVipPrice(originalPrice);
                    } else {
                        // An exact double comparison: the discount layout appears only when the
                        // two values differ at all.
                        if (sellingPrice == originalPrice) {
                            //原价
                            setSellingPrice(sellingPrice);
                        } else {
                            //折扣价&原价
                            setDiscountPrice(sellingPrice, originalPrice);
                        }
                    }
                }
            } else {
                if (buy == 0) {
                    tv_price_hint.setText("已购");
                    tv_price_hint.setTextColor(getResources().getColor(R.color.color_929292));
                    tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg25));
                } else {
                    tv_price_hint.setText("会员免费听");
                    tv_price_hint.setTextColor(getResources().getColor(R.color.color_B06A2B));
                    tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg23));
                }
                tv_price_hint.setVisibility(View.VISIBLE);
                tv_price_serialize.setVisibility(View.GONE);
                tv_price_discount.setVisibility(View.GONE);
                ll_price.setVisibility(View.VISIBLE);
            }
        } else if (free == 1 || free == 3) {
            // Free values 1 and 3 show a blue badge ("免费" or "限时免费") when not purchased; only 3
            // can also show a struck original price.
            if (free == 1) {
                if (buy == 0) {
                    tv_price_hint.setText("已购");
                    tv_price_hint.setTextColor(getResources().getColor(R.color.color_929292));
                    tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg25));
                } else {
                    tv_price_hint.setText("免费");
                    tv_price_hint.setTextColor(getResources().getColor(R.color.color_5F9EFF));
                    tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg24));
                }
                tv_price_hint.setVisibility(View.VISIBLE);
                tv_price_serialize.setVisibility(View.GONE);
                tv_price_discount.setVisibility(View.GONE);
                ll_price.setVisibility(View.VISIBLE);
            } else {
                if (buy == 0) {
                    tv_price_hint.setText("已购");
                    tv_price_hint.setTextColor(getResources().getColor(R.color.color_929292));
                    tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg25));
                    tv_price_hint.setVisibility(View.VISIBLE);
                    tv_price_serialize.setVisibility(View.GONE);
                    tv_price_discount.setVisibility(View.GONE);
                    ll_price.setVisibility(View.VISIBLE);
                } else {
                    tv_price_hint.setText("限时免费");
                    tv_price_hint.setTextColor(getResources().getColor(R.color.color_5F9EFF));
                    tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg24));
                    tv_price_hint.setVisibility(View.VISIBLE);
                    //会员价
                    if (originalPrice != 0) {
                        // With an original price of 0 only the limited-free badge shows, and both
                        // price texts are hidden.
                        setVipPrice(originalPrice);
                    } else {
                        tv_price_serialize.setVisibility(View.GONE);
                        tv_price_discount.setVisibility(View.GONE);
                        ll_price.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (free == 2) {
            // free == 2 is the paid case. Free values not handled above, such as 4, skip all price
            // code and leave the price views unchanged.
            if (buy == 0) {
                tv_price_hint.setText("已购");
                tv_price_hint.setTextColor(getResources().getColor(R.color.color_929292));
                tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg25));
                tv_price_hint.setVisibility(View.VISIBLE);
                tv_price_serialize.setVisibility(View.GONE);
                tv_price_discount.setVisibility(View.GONE);
                ll_price.setVisibility(View.VISIBLE);
            } else {
                // With memberViewFlag set, the member price goes in an amber badge beside the
                // plain selling price, and no struck original is shown.
                if (course.isMemberViewFlag()) {
                    tv_price_hint.setText(getString(R.string.home_vip_money, BaseUtil.stripTrailingZeros(String.valueOf(memwberSellingPrice))));
                    tv_price_hint.setTextColor(getResources().getColor(R.color.color_FFB300));
                    tv_price_hint.setBackground(getResources().getDrawable(R.drawable.shape_textview_bg26));
                    tv_price_hint.setVisibility(View.VISIBLE);
                    //原价
                    setSellingPrice(sellingPrice);
                } else {
                    tv_price_hint.setVisibility(View.GONE);
                    if (sellingPrice == originalPrice) {
                        //原价
                        setSellingPrice(sellingPrice);
                    } else {
                        //折扣价&原价
                        setDiscountPrice(sellingPrice, originalPrice);
                    }
                }
            }
        }
        //课程
        tv_course_name_serialize.setText(course.getCourseName());
        //读者
        String readerName = course.getReaderName();
        // Both name and job title go through the main_find_name format. A name alone is shown as
        // is, and an empty name hides the line.
        if (!BaseUtil.isEmpty(readerName)) {
            String jobTitle = course.getJobTitle();
            if (!BaseUtil.isEmpty(jobTitle)) {
                String string = getString(R.string.main_find_name, readerName, jobTitle);
                tv_reader_serialize.setText(string);
            } else {
                tv_reader_serialize.setText(readerName);
            }
            tv_reader_serialize.setVisibility(View.VISIBLE);
        } else {
            tv_reader_serialize.setVisibility(View.GONE);
        }
        //简介
        String mcwCourseIntro = course.getMcwCourseIntro();
        // A missing intro uses INVISIBLE rather than GONE, so its space is kept and the card keeps
        // its height.
        if (!BaseUtil.isEmpty(mcwCourseIntro)) {
            tv_bookIntro_serialize.setText(mcwCourseIntro);
            tv_bookIntro_serialize.setVisibility(View.VISIBLE);
        } else {
            tv_bookIntro_serialize.setVisibility(View.INVISIBLE);
        }
        // jumpType 1 hides the play row and the price and shows the coming-soon mark. The play
        // row's click handler is then unreachable.
        if (course.getJumpType() == 1) {
            ll_play_serialize.setVisibility(View.GONE);
            ll_course_price.setVisibility(View.GONE);
            rl_coming_soon.setVisibility(View.VISIBLE);
        } else {
            rl_coming_soon.setVisibility(View.GONE);
            // A play count of 0 hides the count badge instead of showing zero.
            int playCount = course.getPlayCount();
            if (playCount != 0) {
                tv_card_playCount.setText(BaseUtil.convert(playCount));
                rl_card_playCount.setVisibility(View.VISIBLE);
            } else {
                rl_card_playCount.setVisibility(View.GONE);
            }
            ll_course_price.setVisibility(View.VISIBLE);
            ll_play_serialize.setVisibility(View.VISIBLE);
        }
        // Reached on every path once a course exists, so the course block is always shown here.
        rl_card_course.setVisibility(View.VISIBLE);
    }

    /**
     * A vertical list of the related videos. A tap passes that item's video type and id (as a
     * String) to the host activity's upSmallData to switch the playing video.
     */
    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvVideoListView.setLayoutManager(layoutManager);
        adapter = new ModelRecyclerAdapter(SmartVideoListHolder.class, smallList, "7");
        rvVideoListView.setAdapter(adapter);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                VideoContent videoContent = smallList.get(position);
                mContext.upSmallData(videoContent.getVideoType(), String.valueOf(videoContent.getVideoid()));
            }
        });
    }

    //作者信息栏
    @BindView(R.id.rl_leader)
    RelativeLayout rl_leader;

    //折扣价&原价
    private void setDiscountPrice(double sellingPrice, double originalPrice) {
        // Selling price in bold dark text, original price in normal weight and struck through. The
        // first view's strike flag is cleared with & ~ because setVipPrice may have set it on the
        // same view earlier.
        tv_price_serialize.setText(getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));
        tv_price_serialize.setTextColor(getResources().getColor(R.color.color_5f5f5f));
        tv_price_serialize.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_price_serialize.setPaintFlags(tv_price_serialize.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_serialize.setVisibility(View.VISIBLE);
        tv_price_discount.setText(getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));
        tv_price_discount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_price_discount.setPaintFlags(tv_price_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_discount.setVisibility(View.VISIBLE);
        ll_price.setVisibility(View.VISIBLE);
    }

    //原价
    private void setSellingPrice(double sellingPrice) {
        // Shows one bold, unstruck price and hides the second view. It clears strike-through for
        // the same reason as setDiscountPrice.
        tv_price_serialize.setText(getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));
        tv_price_serialize.setTextColor(getResources().getColor(R.color.color_5f5f5f));
        tv_price_serialize.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_price_serialize.setPaintFlags(tv_price_serialize.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_serialize.setVisibility(View.VISIBLE);
        tv_price_discount.setVisibility(View.GONE);
        ll_price.setVisibility(View.VISIBLE);
    }

    //会员价
    private void setVipPrice(double originalPrice) {
        // Shows the original price alone, in light grey and normal weight, with strike-through
        // added to the first price view, and hides the second view.
        tv_price_serialize.setText(getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));
        tv_price_serialize.setTextColor(getResources().getColor(R.color.color_D4D4D4));
        tv_price_serialize.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_price_serialize.setPaintFlags(tv_price_serialize.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_serialize.setVisibility(View.VISIBLE);
        tv_price_discount.setVisibility(View.GONE);
        ll_price.setVisibility(View.VISIBLE);
    }
}
