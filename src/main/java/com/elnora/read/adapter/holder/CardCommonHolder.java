/*
 * Binds one CardCommon record into a recycled list card and turns taps on that card into
 * navigation and analytics. convert runs on each bind. It stores the record, the list type code
 * and the adapter's tracking values in fields, then chooses a layout: courseType 30 shows book
 * name, authors and intro, and other values show course name, reader, price labels, play count and
 * study progress. onclick reads those same fields, so it always acts on the latest bind. It
 * derives an enter-page tag from the type code, logs events through MobclickAgentUtil, and opens
 * BookDetailsActivity, CourseDetailsActivity or CoursePlayerActivity; for type "13" it instead
 * toggles a delete selection and posts a DeleteStudyEvent. The three private price helpers share
 * two TextViews and reset each other's strike and weight styling.
 */
package com.elnora.read.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.AuthorList;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.event.DeleteStudyEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.TimeFormater;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Ties the holder to item_card_common; every id bound below must exist in that layout, because
 * ButterKnife fails the bind when a required view is missing.
 */
@RecyclerItemViewId(R.layout.item_card_common)
public class CardCommonHolder extends ModelRecyclerAdapter.ModelViewHolder<CardCommon> {

    @BindView(R.id.iv_card_cover)
    ImageView iv_card_cover;
    @BindView(R.id.tv_card_courseType)
    TextView tv_card_courseType;
    @BindView(R.id.tv_card_playCount)
    TextView tv_card_playCount;
    @BindView(R.id.rl_card_course)
    RelativeLayout rl_card_course;
    @BindView(R.id.ll_card_ebook)
    LinearLayout ll_card_ebook;
    @BindView(R.id.tv_card_ebook_name)
    TextView tv_card_ebook_name;
    @BindView(R.id.tv_card_ebook_author_name)
    TextView tv_card_ebook_author_name;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_card_ebook_desc)
    TextView tv_card_ebook_desc;
    @BindView(R.id.tv_price_hint)
    TextView tv_price_hint;
    @BindView(R.id.ll_course_price)
    LinearLayout ll_course_price;
    @BindView(R.id.tv_price_serialize)
    TextView tv_price_serialize;
    @BindView(R.id.tv_price_discount)
    TextView tv_price_discount;
    @BindView(R.id.tv_study_hint)
    TextView tv_study_hint;
    @BindView(R.id.rl_delete_study)
    RelativeLayout rl_delete_study;
    @BindView(R.id.cb_delete_study)
    CheckBox cb_delete_study;
    @BindView(R.id.rl_card_playCount)
    RelativeLayout rl_card_playCount;
    @BindView(R.id.tv_course_name_serialize)
    TextView tv_course_name_serialize;
    @BindView(R.id.tv_reader_serialize)
    TextView tv_reader_serialize;
    @BindView(R.id.tv_bookIntro_serialize)
    TextView tv_bookIntro_serialize;
    @BindView(R.id.ll_play_serialize)
    LinearLayout ll_play_serialize;
    @BindView(R.id.tv_play_serialize)
    TextView tv_play_serialize;
    @BindView(R.id.rl_card_content)
    RelativeLayout rl_card_content;
    @BindView(R.id.rl_coming_soon)
    RelativeLayout rl_coming_soon;

    /**
     * Read from the record only in bindings whose type is neither "9" nor "13". The value 1
     * switches the card to the coming-soon panel, and onclick forwards the value as the jumpType
     * string extra.
     */
    private int jumpType;
    /**
     * The record and context come from the latest convert, and onclick reads both, so a tap always
     * acts on the record currently shown.
     */
    private CardCommon course;
    /**
     * List type code handed in by the adapter. convert uses it to pick layout variants, and
     * onclick uses it to pick the enter-page tag, the extras and what happens after launch.
     */
    private String type;
    /**
     * Cached from the record. 30 selects the book layout and BookDetailsActivity; 3 and 30 also
     * change the Type value sent with the search analytics event.
     */
    private int courseType;
    private Context context;
    /**
     * Copied from the record only for types "9" and "13". In the layout, 0 shows the study date
     * and 1 shows in-progress details; for type "9", onclick maps it to finishedlist, learninglist
     * or an empty tag.
     */
    private int flag;
    /**
     * These five are refreshed from the adapter on every convert, so an overwrite made in onclick
     * (type "21" sets homeModule) lasts only until the holder is bound again.
     */
    private String homeEnterPage;
    private String homeModule;
    private String rankRange;
    private String clickPosition;
    private String specialSubjectID;


    public CardCommonHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.rl_card_content, R.id.ll_play_serialize, R.id.rl_delete_study})
    public void onclick(View view){
        // Type "13" skips the double-tap guard so every tap on the delete row flips the selection;
        // other types drop a repeated tap on the same view id whenever BaseUtil.isDoubleClick
        // reports one.
        if (!type.equals("13") && BaseUtil.isDoubleClick(view.getId())){
            return;
        }
        // Course id and source become strings because the target activities receive them as string
        // extras; enterpage starts from the record's own value and the switch below may replace
        // it.
        String course_ID = String.valueOf(course.getCourseId());
        int course_source = course.getSource();
        String channel = String.valueOf(course_source);
        String enterpage = course.getEnterPage();
        // ShowPage is set only for type "10" and reaches CoursePlayerActivity as the transform
        // extra; the detail-page launch does not send it.
        String ShowPage="";
        String gradeTransform="";
        // Maps the type code to an enter-page tag. Most codes fix the tag; "14" keeps the record's
        // value unless it is empty; "16", "19" and "20" leave it unchanged; any unlisted code,
        // "13" and "5" included, clears it to an empty string.
        switch (type) {
            case "1":
                // Search results (type "1") also log Search_result_click, with Type set to Class
                // for courseType 3, book for 30 and course for anything else.
                Map<String, String> map = new HashMap<>();
                if (courseType == 3){
                    map.put("Type","Class");
                }else if(courseType == 30){
                    map.put("Type","book");
                }else {
                    map.put("Type","course");
                }
                MobclickAgentUtil.onEvent(context, "Search_result_click",map);
                enterpage = "searchresults";
                break;
            case "3":
                enterpage = "theme_details_page";
                break;
            case "6":
                enterpage = "daily_recommend_list";
                break;
            case "7":
                enterpage = "my_collection_courselist_page";
                break;
            case "8":
                enterpage = "my_already_paid_page";
                break;
            case "10":
                ShowPage = "courselist";
                enterpage = "homepage";
                break;
            case "12":
                enterpage = "lecturerpage";
                break;
            case "14":
                if(BaseUtil.isEmpty(enterpage)){
                    enterpage = "courselistpage";
                }
                break;
            case "9":
                // A flag other than 0 or 1 gives an empty tag, so the detail and player pages
                // receive an empty Enterpage extra.
                if(flag == 0){
                    enterpage = "finishedlist";
                }else  if(flag == 1){
                    enterpage = "learninglist";
                }else {
                    enterpage = "";
                }
                break;
            case "16":
            case "19":
            case "20":
                break;
            case "17":
                enterpage = "personalstudylistpage";
                break;
            case "21":
                // This assigns the field, not a local, so both the CourseDetailsActivity and
                // CoursePlayerActivity launches below carry module_all_course as homeModule.
                homeModule = "module_all_course";
                enterpage = "homepage";
                break;
            default:
                enterpage = "";
                break;
        }
        // homePage 埋点
        if (!BaseUtil.isEmpty(clickPosition)) {
            // module_type    模块类型
            // special_subject_ID   专题ID
            Map<String, String> map = new HashMap<>();
            // The homepage module event is sent only when the adapter supplied a click position;
            // special_subject_ID is added only when it is non-empty.
            map.put("homepage_enterpage", homeEnterPage);
            map.put("module_type", clickPosition);
            if (!BaseUtil.isEmpty(specialSubjectID)) {
                map.put("special_subject_ID", specialSubjectID);
            }

            MobclickAgentUtil.onEvent(context, "homepage_module_click", map);
        }

        // 课程卡片埋点
        Map<String, String> courseMap = new HashMap<>();
        // rl_delete_study shares the card branch. convert shows it only for type "13", and in that
        // case this branch toggles the selection instead of navigating.
        switch (view.getId()) {
            case R.id.rl_card_content: // 课程卡片
            case R.id.rl_delete_study:
                courseMap.put("click_position", "card");

                // Every type except "13" navigates from here, and type "13" never navigates from
                // the card body or the delete row.
                if (!type.equals("13")) {
                    // Book cards open BookDetailsActivity with the ebook id. Their enterPage extra
                    // comes from this fixed type list, not from the tag built above, and unlisted
                    // types send none. For example, type "7" sends my_collection_page even though
                    // the tag above is my_collection_courselist_page.
                    if(courseType == 30){
                        Intent intent = new Intent(context, BookDetailsActivity.class);
                        intent.putExtra("ebookId", String.valueOf(course.getEbookId()));

                        if(type.equals("1")){
                            intent.putExtra("enterPage","searchresults");
                        }else if(type.equals("4")){
                            intent.putExtra("enterPage","bookPressDetailPage");
                        }else if(type.equals("7")){
                            intent.putExtra("enterPage","my_collection_page");
                        }else if(type.equals("8")){
                            intent.putExtra("enterPage","my_already_paid_page");
                        }else if(type.equals("11")){
                            intent.putExtra("enterPage","bookNewList");
                        } else if(type.equals("15")){
                            intent.putExtra("enterPage","bookClassificationPage");
                        }else if(type.equals("18")) {
                            intent.putExtra("enterPage","bookAuthorDetailPage");
                        }else if(type.equals("23")){
                            intent.putExtra("enterPage","theme_details_page");
                        }
                        context.startActivity(intent);

                    }else{
                        // Other cards open CourseDetailsActivity. rankRange, homeEnterPage and
                        // homeModule are added only when non-empty, so the receiver finds them
                        // absent rather than empty, while Enterpage is always sent even when
                        // empty.
                        Intent intent = new Intent(context, CourseDetailsActivity.class);
                        intent.putExtra("clubId", String.valueOf(course.getClubId()));
                        intent.putExtra("courseId", course_ID);
                        intent.putExtra("jumpType", String.valueOf(jumpType));
                        intent.putExtra("channel", channel);
                        intent.putExtra("courseType", courseType);
                        if (!BaseUtil.isEmpty(rankRange)) {
                            intent.putExtra("rankRange", rankRange);
                        }

                        if (!BaseUtil.isEmpty(homeEnterPage)) {
                            intent.putExtra("homeEnterPage", homeEnterPage);
                        }

                        if (!BaseUtil.isEmpty(homeModule)) {
                            intent.putExtra("homeModule", homeModule);
                        }
                        intent.putExtra("Enterpage", enterpage);
                        context.startActivity(intent);
                        // Type "5" closes the current screen after starting the detail page; this
                        // cast requires the bound context to be an Activity.
                        if (type.equals("5")) {
                            ((Activity) context).finish();
                        }
                        // For type "10" hosted in MainActivity, coursedetailpage is passed to
                        // recommendPage after the launch.
                        if (type.equals("10")) {
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).recommendPage("coursedetailpage");
                            }
                        }
                    }
                } else {
                    // 删除学习记录
                    if (!course.isCheck()){
                        // The checkbox and the record flip together, so a later convert restores
                        // the same checked state from course.isCheck().
                        cb_delete_study.setChecked(true);
                        course.setCheck(true);
                    } else {
                        cb_delete_study.setChecked(false);
                        course.setCheck(false);
                    }
                    // Posted on every toggle, for both select and deselect. The event carries the
                    // course type and id but not the new checked state.
                    EventBus.getDefault().post(new DeleteStudyEvent(course.getCourseType(), course.getCourseId()));

                }
                break;
            // The play button skips the detail page and opens CoursePlayerActivity directly with
            // the reader id. rankRange is not sent on this path.
            case R.id.ll_play_serialize: // 播放
                courseMap.put("click_position", "paly");
                Intent intent = new Intent(context, CoursePlayerActivity.class);
                intent.putExtra("clubId", String.valueOf(course.getClubId()));
                intent.putExtra("courseId", course_ID);
                intent.putExtra("readerId", String.valueOf(course.getReaderId()));
                intent.putExtra("channel", channel);
                intent.putExtra("Enterpage", enterpage);
                intent.putExtra("courseType", courseType);
                if (!BaseUtil.isEmpty(homeEnterPage)) {
                    intent.putExtra("homeEnterPage", homeEnterPage);
                }
                if (!BaseUtil.isEmpty(homeModule)) {
                    intent.putExtra("homeModule", homeModule);
                }
                if (!BaseUtil.isEmpty(ShowPage)) {
                    intent.putExtra("transform", ShowPage);
                }
                if (!BaseUtil.isEmpty(gradeTransform)) {
                    intent.putExtra("coursedetailspage_transform", gradeTransform);
                }

                context.startActivity(intent);
                // The type "5" and type "10" follow-ups mirror the detail launch, except that
                // courseplaypage is reported to MainActivity.
                if (type.equals("5")) {
                    ((Activity) context).finish();
                }
                if (type.equals("10")) {
                    if (context instanceof MainActivity) {
                        ((MainActivity) context).recommendPage("courseplaypage");
                    }
                }
                break;
        }

        // card_type is always card. The event fires after both branches, so delete-row toggles in
        // type "13" are logged as card clicks too.
        courseMap.put("card_type", "card");
        MobclickAgentUtil.onEvent(context, "course_card_click", courseMap);

    }

    /**
     * Because holders are recycled, views are shown or hidden explicitly here rather than relying
     * on layout defaults. All state that onclick needs is stored before any view is touched.
     */
    @Override
    public void convert(CardCommon course, ModelRecyclerAdapter adapter, Context context, int position, String type) {
        this.course = course;
        this.context = context;
        this.type = type;
        // Tracking values are re-read from the adapter on every bind, replacing anything an
        // earlier onclick changed.
        homeEnterPage = adapter.getHomeEnterPage();
        homeModule = adapter.getHomeModule();
        rankRange = adapter.getRankRange();
        clickPosition = adapter.getClickPosition();
        specialSubjectID = adapter.getSpecialSubjectID();

        // Label text by courseType: 0, 1, 3, 4, 5, 6 and 30 each map to a string resource; no
        // other value sets the label.
        courseType = course.getCourseType();
        if (courseType == 0) {
            tv_card_courseType.setText(R.string.course_type);
        } else if (courseType == 1) {
            tv_card_courseType.setText(R.string.course_sr_type);
        } else if (courseType == 3) {
            tv_card_courseType.setText(R.string.course_class_type);
        } else if (courseType == 4) {
            tv_card_courseType.setText(R.string.course_sound_type);
        }else if(courseType == 5){
            tv_card_courseType.setText(R.string.course_speed_type);
        } else if (courseType == 6) {
            tv_card_courseType.setText(R.string.course_flash_type);
        } else if (courseType == 30){
            tv_card_courseType.setText(R.string.course_ebook);
        }

        // Book layout: the cover comes from getBookHeaderUrl rather than getImageUrl, the course
        // panel is hidden, and none of the price or play views are touched.
        if (courseType == 30){
            Glide.with(context).load(course.getBookHeaderUrl()).placeholder(R.mipmap.img_cover_default).into(iv_card_cover);
            tv_card_ebook_name.setText(course.getBookName());
            List<AuthorList> authorList = course.getAuthorList();
            // Joins author names with 、 between them and nothing after the last, so names A, B, C
            // give A、B、C. A single author is used as-is, which matches what the loop would build;
            // a null or empty list hides the author line.
            if (authorList != null && authorList.size() > 0){
                StringBuilder authors = new StringBuilder();
                int size = authorList.size();
                if (size == 1){
                    authors = new StringBuilder(authorList.get(0).getAuthorName());
                } else {
                    for (int i = 0 ; i < size ; i++){
                        String name = authorList.get(i).getAuthorName();
                        if (i == size - 1){
                            authors.append(name);
                        } else {
                            authors.append(name).append("、");
                        }
                    }
                }
                tv_card_ebook_author_name.setText(authors.toString());
                tv_card_ebook_author_name.setVisibility(View.VISIBLE);
            } else {
                tv_card_ebook_author_name.setVisibility(View.GONE);

            }

            String bookIntro = course.getIntro();
            // An empty intro is hidden with GONE, so the book panel collapses around it.
            if (!BaseUtil.isEmpty(bookIntro)){
                tv_card_ebook_desc.setText(bookIntro);
                tv_card_ebook_desc.setVisibility(View.VISIBLE);
            }else {
                tv_card_ebook_desc.setVisibility(View.GONE);
            }

            rl_card_course.setVisibility(View.GONE);
            ll_card_ebook.setVisibility(View.VISIBLE);

        }else {
            Glide.with(context).load(course.getImageUrl()).placeholder(R.mipmap.img_cover_default).into(iv_card_cover);
            // Course layout. For free values 0 to 3, buy == 0 always shows the grey purchased
            // label 已购 with both price views hidden; other combinations are decided below.
            int free = course.getFree();
            double memberPrice = course.getMemwberSellingPrice();
            double sellingPrice = course.getSellingPrice();
            double originalPrice = course.getOriginalPrice();

            int buy = course.getBuy();
            int isMember = course.getIsBuy();
            int buyAlone = course.getBuyAlone();

            // Type "5" shows the purchased label no matter what the record's pricing fields say.
            if (type.equals("5")) {//已购
                tv_price_hint.setText("已购");
                tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
                tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
                tv_price_hint.setVisibility(View.VISIBLE);

                tv_price_serialize.setVisibility(View.GONE);
                tv_price_discount.setVisibility(View.GONE);
                ll_price.setVisibility(View.VISIBLE);

            } else {
                if (free == 0) {    // 会员免费听
                    // buy == 0：已购；否则：会员免费听
                    if (buyAlone == 0) {
                        // free 0 with buyAlone 0: if not purchased, the member-free label 会员免费听 is
                        // shown beside a price. If getIsBuy returns 1, only the struck original
                        // price appears. Otherwise the selling price appears alone when it exactly
                        // equals the original, or next to the struck original when it does not;
                        // selling 9.9 with original 19.9 shows the pair.
                        if (buy == 0) {
                            tv_price_hint.setText("已购");
                            tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
                            tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
                            tv_price_hint.setVisibility(View.VISIBLE);

                            tv_price_serialize.setVisibility(View.GONE);
                            tv_price_discount.setVisibility(View.GONE);
                            ll_price.setVisibility(View.VISIBLE);

                        } else {
                            tv_price_hint.setText("会员免费听");
                            tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_B06A2B));
                            tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg23));
                            tv_price_hint.setVisibility(View.VISIBLE);

                            if (isMember == 1) { // vip购买
                                setVipPrice(originalPrice); // 原价
                            } else {
                                if (sellingPrice == originalPrice) { // 售价==原价
                                    setSellingPrice(sellingPrice);
                                } else { // 售价！=原价
                                    setDiscountPrice(sellingPrice, originalPrice);
                                }
                            }
                        }
                    } else {
                        // When buyAlone is not 0, only the label is shown (purchased or
                        // member-free) and both price views are hidden.
                        if (buy == 0) {
                            tv_price_hint.setText("已购");
                            tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
                            tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
                        } else {
                            tv_price_hint.setText("会员免费听");
                            tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_B06A2B));
                            tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg23));
                        }
                        tv_price_hint.setVisibility(View.VISIBLE);
                        tv_price_serialize.setVisibility(View.GONE);
                        tv_price_discount.setVisibility(View.GONE);
                        ll_price.setVisibility(View.VISIBLE);
                    }

                } else if (free == 1 || free == 3) {
                    // free 1 shows the purchased label or the blue free label 免费, never a price.
                    if (free == 1) { // 免费
                        if (buy == 0) {
                            tv_price_hint.setText("已购");
                            tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
                            tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
                        } else {
                            tv_price_hint.setText("免费");
                            tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
                            tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg24));
                        }
                        tv_price_hint.setVisibility(View.VISIBLE);
                        tv_price_serialize.setVisibility(View.GONE);
                        tv_price_discount.setVisibility(View.GONE);
                        ll_price.setVisibility(View.VISIBLE);
                    } else { // 限时免费
                        // free 3: if not purchased, shows the limited-time label 限时免费; a non-zero
                        // original price is added struck through (original 19.9 shows 19.9 crossed
                        // out), and a zero original leaves the label alone.
                        if (buy == 0) {
                            tv_price_hint.setText("已购");
                            tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
                            tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
                            tv_price_hint.setVisibility(View.VISIBLE);

                            tv_price_serialize.setVisibility(View.GONE);
                            tv_price_discount.setVisibility(View.GONE);
                            ll_price.setVisibility(View.VISIBLE);
                        } else {
                            tv_price_hint.setText("限时免费");
                            tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
                            tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg24));
                            tv_price_hint.setVisibility(View.VISIBLE);

                            if (originalPrice != 0){ // 原价不为0 的限时免费
                                setVipPrice(originalPrice);
                            } else {
                                tv_price_serialize.setVisibility(View.GONE);
                                tv_price_discount.setVisibility(View.GONE);
                                ll_price.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                } else if (free == 2) {
                    // free 2 not yet bought: when isMemberViewFlag is set, the label shows the
                    // member price via home_vip_money, with the selling price beside it. Otherwise
                    // the label is hidden and the selling price or the discount pair is shown,
                    // using the same exact-equality test as free 0.
                    if (buy == 0) {
                        tv_price_hint.setText("已购");
                        tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
                        tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
                        tv_price_hint.setVisibility(View.VISIBLE);

                        tv_price_serialize.setVisibility(View.GONE);
                        tv_price_discount.setVisibility(View.GONE);
                        ll_price.setVisibility(View.VISIBLE);
                    } else {
                        if (course.isMemberViewFlag()) { // 会员用户
                            tv_price_hint.setText(context.getString(R.string.home_vip_money, BaseUtil.stripTrailingZeros(String.valueOf(memberPrice))));
                            tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_FFB300));
                            tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg26));
                            tv_price_hint.setVisibility(View.VISIBLE);

                            setSellingPrice(sellingPrice);
                        } else { // 非会员
                            tv_price_hint.setVisibility(View.GONE);
                            if (sellingPrice == originalPrice) { // 售价==原价
                                setSellingPrice(sellingPrice);
                            } else {
                                setDiscountPrice(sellingPrice, originalPrice);
                            }
                        }
                    }
                }

            }

            // Type "12" hides the reader line and allows the intro two lines; other types allow it
            // one.
            tv_course_name_serialize.setText(course.getCourseName());
            // readerName 和 jobTitle 需要拼接
            if (type.equals("12")){
                tv_reader_serialize.setVisibility(View.GONE);
                tv_bookIntro_serialize.setMaxLines(2);
            } else {
                String readerName = course.getReaderName();
                if (!BaseUtil.isEmpty(readerName)){

                    String jobTitle = course.getJobTitle();
                    if (!BaseUtil.isEmpty(jobTitle)){
                        // Reader name and job title are combined through main_find_name. A missing
                        // title shows the name alone, and a missing name hides the line.
                        String readerInfo = context.getString(R.string.main_find_name, readerName, jobTitle);
                        tv_reader_serialize.setText(readerInfo);
                    } else {
                        tv_reader_serialize.setText(readerName);
                    }

                    tv_reader_serialize.setVisibility(View.VISIBLE);

                } else {
                    tv_reader_serialize.setVisibility(View.GONE);
                }
                tv_bookIntro_serialize.setMaxLines(1);
            }

            String mcwCourseIntro = course.getMcwCourseIntro();
            if (!BaseUtil.isEmpty(mcwCourseIntro)){
                tv_bookIntro_serialize.setText(mcwCourseIntro);
                tv_bookIntro_serialize.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE rather than GONE keeps the intro's space in the layout when the record
                // has no intro.
                tv_bookIntro_serialize.setVisibility(View.INVISIBLE);
            }

            // Types "9" and "13" show study progress instead of a price: the flag is stored for
            // onclick and ll_price is hidden.
            if (type.equals("9") || type.equals("13")){
                flag = course.getFlag();

                ll_price.setVisibility(View.GONE);

                int playCount = course.getPlayCount();
                // A zero play count hides the counter; otherwise BaseUtil.convert formats the
                // number for display.
                if (playCount != 0){
                    tv_card_playCount.setText(BaseUtil.convert(playCount));
                    rl_card_playCount.setVisibility(View.VISIBLE);
                }else {
                    rl_card_playCount.setVisibility(View.GONE);
                }

                if(flag == 0){

                    String completeDate = course.getStudyDate();
                    tv_study_hint.setText(completeDate);
                    tv_study_hint.setTextColor(context.getResources().getColor(R.color.color_7C8694));

                    ll_play_serialize.setVisibility(View.INVISIBLE);

                } else if(flag == 1){
                    if (course.isPlay()){ // 正在学习
                        tv_study_hint.setText("学习中...");
                        tv_study_hint.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));

                        ll_play_serialize.setVisibility(View.INVISIBLE);
                    }else {
                        // 上次学习到的章节和时长
                        String studyProgress = context.getString(R.string.study_class_uncompleted_time, String.valueOf(course.getChapter()), TimeFormater.formatMs(course.getStudySec() * 1000L));
                        tv_study_hint.setText(studyProgress);
                        tv_study_hint.setTextColor(context.getResources().getColor(R.color.color_7C8694));

                        ll_play_serialize.setVisibility(View.VISIBLE);
                    }

                }
                tv_study_hint.setVisibility(View.VISIBLE);
                ll_course_price.setVisibility(View.VISIBLE);
            }else{
                // Outside study mode, jumpType 1 shows the coming-soon panel and hides the play
                // count, course price and play button; any other value restores them.
                jumpType = course.getJumpType();
                if (jumpType == 1){
                    rl_card_playCount.setVisibility(View.GONE);

                    ll_play_serialize.setVisibility(View.GONE);
                    ll_course_price.setVisibility(View.GONE);
                    rl_coming_soon.setVisibility(View.VISIBLE);
                }else {
                    rl_coming_soon.setVisibility(View.GONE);

                    int playCount = course.getPlayCount();
                    if (playCount != 0){
                        tv_card_playCount.setText(BaseUtil.convert(playCount));
                        rl_card_playCount.setVisibility(View.VISIBLE);
                    }else {
                        rl_card_playCount.setVisibility(View.GONE);
                    }

                    ll_course_price.setVisibility(View.VISIBLE);
                    ll_play_serialize.setVisibility(View.VISIBLE);
                }

            }

            // Final pass on the play button. It runs after the branches above and overrides any
            // ll_play_serialize visibility they set. Type "13" hides the button and shows the
            // delete checkbox with the record's check state.
            if (type.equals("13")){
                ll_play_serialize.setVisibility(View.GONE);
                cb_delete_study.setChecked(course.isCheck());
                rl_delete_study.setVisibility(View.VISIBLE);
            }else {
                rl_delete_study.setVisibility(View.GONE);
                if (jumpType == 1){
                    ll_play_serialize.setVisibility(View.GONE);
                }else {
                    // With jumpType not 1, type "9" shows the resume label 续播 only when the flag
                    // is 1 and the course is not currently playing; every other type shows the
                    // play label 播放.
                    if (type.equals("9")) {
                        if(flag == 1){
                            if (course.isPlay()){
                                ll_play_serialize.setVisibility(View.GONE);
                            }else {
                                tv_play_serialize.setText("续播");
                                ll_play_serialize.setVisibility(View.VISIBLE);
                            }
                        }else {
                            ll_play_serialize.setVisibility(View.GONE);
                        }
                    } else {
                        tv_play_serialize.setText("播放");
                        ll_play_serialize.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Swaps in the course panel, mirroring the panel swap in the book branch.
            ll_card_ebook.setVisibility(View.GONE);
            rl_card_course.setVisibility(View.VISIBLE);

        }

        // Set on every bind for both layouts, so the tappable card body is always visible.
        rl_card_content.setVisibility(View.VISIBLE);
    }

    // 售价 + 划线原价
    private void setDiscountPrice(double sellingPrice, double originalPrice){
        // Selling price in bold dark text, with the strike flag cleared because setVipPrice may
        // have struck this recycled view. String.valueOf(9.9) gives 9.9 before
        // BaseUtil.stripTrailingZeros and home_vip_money_hint format it.
        tv_price_serialize.setText(context.getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));
        tv_price_serialize.setTextColor(context.getResources().getColor(R.color.color_5B5B5B));
        tv_price_serialize.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_price_serialize.setPaintFlags(tv_price_serialize.getPaintFlags()&~Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_serialize.setVisibility(View.VISIBLE);


        // The original price goes in the second view in normal weight, so the selling and original
        // prices differ in weight as well as in strike.
        tv_price_discount.setText(context.getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));
        tv_price_discount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); //NORMAL:无效果 ； BOLD：粗体 ； ITALIC ：斜体
        // tv_price_discount is only ever used for the struck-through original price.
        tv_price_discount.setPaintFlags(tv_price_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
        tv_price_discount.setVisibility(View.VISIBLE);

        // All three helpers show ll_price because a study-mode bind of the same holder hides it.
        ll_price.setVisibility(View.VISIBLE);
    }

    // 售价
    private void setSellingPrice(double sellingPrice){
        // Same styling as the first half of setDiscountPrice, with the strike also cleared here.
        tv_price_serialize.setText(context.getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));
        tv_price_serialize.setTextColor(context.getResources().getColor(R.color.color_5B5B5B));
        tv_price_serialize.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_price_serialize.setPaintFlags(tv_price_serialize.getPaintFlags()&~Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_serialize.setVisibility(View.VISIBLE);

        // Hiding the second view keeps an original price from an earlier bind off this card.
        tv_price_discount.setVisibility(View.GONE);

        ll_price.setVisibility(View.VISIBLE);
    }
    // 划线原价
    private void setVipPrice(double priceOld){
        // The only helper that sets the strike flag on tv_price_serialize, which is why the other
        // two clear it. It is used beside the member-free and limited-time-free labels, in light
        // grey normal-weight text.
        tv_price_serialize.setText(context.getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(priceOld))));
        tv_price_serialize.setTextColor(context.getResources().getColor(R.color.color_D4D4D4));
        tv_price_serialize.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_price_serialize.setPaintFlags(tv_price_serialize.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_serialize.setVisibility(View.VISIBLE);

        // Only one struck price is shown, so the second view is hidden.
        tv_price_discount.setVisibility(View.GONE);

        ll_price.setVisibility(View.VISIBLE);
    }
}
