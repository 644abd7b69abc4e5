/*
 * Binds one home-feed module, an LTypeMcwBook, into a list row and sends taps on its header and
 * buttons to list or detail screens. refreshData copies the item's ids into fields and derives
 * analytics strings from zoneType, onlyType and courseType. It then picks a layout: a three-column
 * e-book grid when onlyType is 30; otherwise a titled list or a two-column video grid for zoneType
 * 1, 11 and 12, and a three-column course grid with an optional update button for other zones.
 * onclick reads only the fields stored by the latest refreshData, so a bind must come before any
 * tap. updateCollegeCourse feeds cards into the grid adapter that refreshData created, and
 * setTabId supplies the tab id sent with the update event.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.read.R;
import com.elnora.read.activity.AreaCourseListActivity;
import com.elnora.read.activity.CommonContentListActivity;
import com.elnora.read.activity.ReaderDetailsActivity;
import com.elnora.read.activity.SmallVideoListActivity;
import com.elnora.read.activity.book.BookClassifyListActivity;
import com.elnora.read.activity.book.BookListActivity;
import com.elnora.read.activity.book.PressDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.bean.ReaderVo;
import com.elnora.read.bean.VideoContent;
import com.elnora.read.event.UpdateAreaCourseEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The annotation ties the holder to the item_area_recyclerview layout, which must contain every
 * view id bound below, because ButterKnife.bind in the constructor looks each one up in the row
 * view.
 */
@RecyclerItemViewId(R.layout.item_area_recyclerview)
public class AreaBookHolder extends BaseHolder<LTypeMcwBook> {

    /**
     * There are two header sets: rl_area_type, tv_type_area_name and ll_area_more with
     * tv_area_more head the grid in rlv_area_course, while rl_type, tv_type_name and ll_more with
     * tv_more head item_recyclerview; refreshData fills only the set that matches the layout it
     * picks.
     */
    @BindView(R.id.rl_area_type)
    RelativeLayout rl_area_type;
    @BindView(R.id.tv_type_area_name)
    TextView tv_type_area_name;
    @BindView(R.id.ll_area_more)
    LinearLayout ll_area_more;
    @BindView(R.id.tv_area_more)
    TextView tv_area_more;
    @BindView(R.id.rlv_area_course)
    RecyclerView rlv_area_course;
    /**
     * The reader row is made visible only for zoneType 12 video modules that carry reader info,
     * and tapping it opens reader details for readerId.
     */
    @BindView(R.id.rl_small_leader)
    RelativeLayout rl_small_leader;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_nick_desc)
    TextView tv_nick_desc;
    @BindView(R.id.item_recyclerview)
    RecyclerView item_recyclerview;
    /**
     * ll_area_course wraps the grid in rlv_area_course, and ll_course_content wraps
     * item_recyclerview; each branch of refreshData shows one and hides the other.
     */
    @BindView(R.id.ll_area_course)
    LinearLayout ll_area_course;
    @BindView(R.id.ll_course_content)
    LinearLayout ll_course_content;
    /**
     * The update button and the v_line divider above it are shown together, only when the item's
     * change text is non-empty in the other-zone course branch.
     */
    @BindView(R.id.ll_update_course)
    LinearLayout ll_update_course;
    @BindView(R.id.tv_update_course)
    TextView tv_update_course;
    @BindView(R.id.v_line)
    View v_line;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.tv_more)
    TextView tv_more;

    /**
     * Decides both which layout refreshData builds and which screen the "more" buttons open; it is
     * overwritten on every bind.
     */
    private int zoneType;
    /**
     * Page type handed in by the adapter; it is sent with the update event and compared with "0"
     * to choose the limited-free enter page.
     */
    private String mPageTye;
    /**
     * Adapter for item_recyclerview, replaced on each bind that fills that list; while it is still
     * null, the video branch also adds the spacing decoration.
     */
    private ModelRecyclerAdapter adapter;
    /**
     * Adapter for the grid in rlv_area_course; updateCollegeCourse adds cards to whichever
     * instance the latest bind created.
     */
    private ModelRecyclerAdapter collegeCourseAdapter;
    private Context context;
    public int moduleID;
    private int firstId;
    private int secondId;
    /**
     * Set only when a zoneType 12 video module has reader info, so otherwise it keeps the value
     * from an earlier bind, or 0 before any.
     */
    private int readerId;
    private LTypeMcwBook mItem;
    /**
     * Taken from the item and passed unchanged in UpdateAreaCourseEvent.
     */
    private int nums;
    private int onlyType;
    private int onlyId;
    private int courseType;
    private String title;
    private int mTabId;
    private String mEnterPage;
    /**
     * Analytics labels built in refreshData. They are not cleared between binds, so a case that
     * assigns only some of them leaves the rest as an earlier bind of this recycled holder set
     * them.
     */
    private String homeModule = "", module_type = "", course_type = "";
    private View mItemView;
    /**
     * Layout params of item_recyclerview as inflated, kept so the list branch can undo the margins
     * that the video branch applies.
     */
    private ViewGroup.LayoutParams mDefaultListParams;

    public AreaBookHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
        this.mItemView = converView;
        // Captured before any bind, because the video branch later swaps in a new params object,
        // and the reference comparison in the list branch depends on this original instance.
        mDefaultListParams = item_recyclerview.getLayoutParams();
    }

    /**
     * The tab id is stored only to be forwarded in the update event; until it is called, the event
     * carries 0.
     */
    public void setTabId(int tabId) {
        this.mTabId = tabId;
    }

    /**
     * Handles the two "more" buttons, the reader row and the update button; every target reads
     * fields filled by the latest refreshData.
     */
    @OnClick({R.id.ll_area_more, R.id.rl_small_leader, R.id.ll_more, R.id.ll_update_course})
    void onclick(View v) {
        // The update button is checked before the double-click guard, so each tap posts an event.
        // The event carries page type, onlyId, moduleID, tab id and nums so a listener can reload
        // this module's courses.
        if (v.getId() == R.id.ll_update_course) {
            EventBus.getDefault().post(new UpdateAreaCourseEvent(mPageTye, onlyId, moduleID, mTabId, nums));
            return;
        }
        // The remaining targets are ignored when BaseUtil.isDoubleClick reports a repeat tap on
        // the same view id.
        if (BaseUtil.isDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_area_more:
            case R.id.ll_more:
                // The e-book branch reads ids straight from mItem and sends them as String extras,
                // while the course branches below use the cached int fields. Some extras are ints
                // and others Strings, so receivers must read them with the matching type.
                if (onlyType == 30) {
                    if (zoneType == 1) {
                        Intent intent = new Intent(context, BookListActivity.class);
                        // BookListActivity receives "type" "1" here, and "2" plus a moduleId for
                        // zoneType 11.
                        intent.putExtra("onlyId", String.valueOf(mItem.getOnlyId()));
                        intent.putExtra("type", "1");
                        context.startActivity(intent);
                    } else if (zoneType == 5) {
                        Intent intent = new Intent(context, BookClassifyListActivity.class);
                        intent.putExtra("firstId", String.valueOf(mItem.getFirstId()));
                        intent.putExtra("secondId", String.valueOf(mItem.getSecondId()));
                        context.startActivity(intent);
                    } else if (zoneType == 11) {
                        Intent intent = new Intent(context, BookListActivity.class);
                        intent.putExtra("onlyId", String.valueOf(mItem.getOnlyId()));
                        intent.putExtra("moduleId", String.valueOf(mItem.getModuleID()));
                        intent.putExtra("type", "2");
                        context.startActivity(intent);
                    } else if (zoneType == 13) {
                        Intent intent = new Intent(context, PressDetailsActivity.class);
                        // Zone 13 opens the press page for the item's pressId and tags the entry
                        // as "book_area".
                        intent.putExtra("pressId", String.valueOf(mItem.getPressId()));
                        intent.putExtra("enterPage", "book_area");
                        context.startActivity(intent);
                    }
                } else {
                    if (zoneType == 1) {
                        //专区
                        Intent intent;
                        // courseType 2 sends zone 1 to the small-video list instead of the common
                        // content list, and adds no module ids to the intent.
                        if (courseType == 2) {
                            intent = new Intent(context, SmallVideoListActivity.class);
                            intent.putExtra("type", 4);
                            intent.putExtra("enterPage", "smallVideo_area_newModule");
                        } else {
                            intent = new Intent(context, CommonContentListActivity.class);
                            intent.putExtra("modelType", 2);
                            // onlyType and onlyId go in as ints here, unlike the String extras
                            // used for the academy list screens.
                            intent.putExtra("onlyType", onlyType);
                            intent.putExtra("onlyId", onlyId);
                            intent.putExtra("enterpage", mEnterPage);
                        }
                        context.startActivity(intent);

                        // Each course-zone branch logs homepage_module_click with the enter page
                        // and module_type. Zone 1 adds course_type, while zones 3, 4, 5 and 7 add
                        // academy_ID from firstId.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("homepage_enterpage", mEnterPage);
                        map.put("module_type", module_type);
                        map.put("course_type", course_type);
                        MobclickAgentUtil.onEvent(context, "homepage_module_click", map);
                    } else if (zoneType == 3) {
                        //学院更多
                        Intent intent = new Intent(context, AreaCourseListActivity.class);
                        intent.putExtra("firstId", String.valueOf(firstId));
                        intent.putExtra("onlyType", onlyType);
                        intent.putExtra("enterpage", mEnterPage);
                        context.startActivity(intent);


                        HashMap<String, String> map = new HashMap<>();
                        map.put("homepage_enterpage", mEnterPage);
                        map.put("module_type", module_type);
                        map.put("academy_ID", String.valueOf(firstId));
                        MobclickAgentUtil.onEvent(context, "homepage_module_click", map);
                    } else if (zoneType == 5) {
                        //学院更多
                        Intent intent = new Intent(context, AreaCourseListActivity.class);
                        intent.putExtra("firstId", String.valueOf(firstId));
                        intent.putExtra("onlyType", onlyType);
                        intent.putExtra("secondId", String.valueOf(secondId));
                        intent.putExtra("enterpage", mEnterPage);
                        context.startActivity(intent);

                        HashMap<String, String> map = new HashMap<>();
                        map.put("homepage_enterpage", mEnterPage);
                        map.put("module_type", module_type);
                        map.put("academy_ID", String.valueOf(firstId));
                        MobclickAgentUtil.onEvent(context, "homepage_module_click", map);
                    } else if (zoneType == 4) {
                        //课程更多
                        Intent intent = new Intent(context, AreaCourseListActivity.class);
                        intent.putExtra("firstId", String.valueOf(firstId));
                        intent.putExtra("onlyType", onlyType);
                        intent.putExtra("courseType", String.valueOf(courseType));
                        intent.putExtra("enterpage", mEnterPage);

                        HashMap<String, String> map = new HashMap<>();
                        map.put("homepage_enterpage", mEnterPage);
                        map.put("module_type", module_type);
                        map.put("academy_ID", String.valueOf(firstId));
                        MobclickAgentUtil.onEvent(context, "homepage_module_click", map);

                        context.startActivity(intent);
                    } else if (zoneType == 7) {
                        //免费模块
                        Intent intent = new Intent(context, AreaCourseListActivity.class);
                        intent.putExtra("onlyType", onlyType);
                        // The free-module list is requested with a fixed courseType of "7" and no
                        // firstId.
                        intent.putExtra("courseType", "7");
                        intent.putExtra("enterpage",mEnterPage);
                        context.startActivity(intent);

                        HashMap<String, String> map = new HashMap<>();
                        map.put("homepage_enterpage", mEnterPage);
                        map.put("module_type", module_type);
                        map.put("academy_ID", String.valueOf(firstId));
                        MobclickAgentUtil.onEvent(context, "homepage_module_click", map);
                    } else if (zoneType == 6) {
                        //限时免费
                        Intent intent = new Intent(context, CommonContentListActivity.class);
                        intent.putExtra("modelType", 1);
                        // A page type of "0" marks the limited-free list as entered from the
                        // channel, and any other value as entered from an area.
                        if (mPageTye.equals("0")) {
                            intent.putExtra("enterpage", "free_channel");
                        } else {
                            intent.putExtra("enterpage", "free_area");
                        }
                        context.startActivity(intent);

                        HashMap<String, String> map = new HashMap<>();
                        map.put("homepage_enterpage",mEnterPage);
                        map.put("module_type", module_type);
                        MobclickAgentUtil.onEvent(context, "homepage_module_click", map);
                    } else if (zoneType == 11) {
                        //专题
                        Intent intent;
                        // Topic modules with courseType 2 open the small-video list with String
                        // ids and the title; other topic modules open the common list with int ids
                        // under the key "mouldId".
                        if (courseType == 2) {
                            intent = new Intent(context, SmallVideoListActivity.class);
                            intent.putExtra("title", title);
                            intent.putExtra("type", 3);
                            intent.putExtra("onlyId", String.valueOf(onlyId));
                            intent.putExtra("moduleId", String.valueOf(moduleID));
                            intent.putExtra("enterPage", "smallVideo_area_subjectModule");
                        } else {
                            intent = new Intent(context, CommonContentListActivity.class);
                            intent.putExtra("modelType", 4);
                            intent.putExtra("onlyId", onlyId);
                            intent.putExtra("mouldId", moduleID);
                        }
                        context.startActivity(intent);

                        HashMap<String, String> map = new HashMap<>();
                        map.put("homepage_enterpage",mEnterPage);
                        map.put("module_type", module_type);
                        MobclickAgentUtil.onEvent(context, "homepage_module_click", map);
                    }
                }
                break;
            // Only reachable while the reader row is visible, which refreshData allows only after
            // readerId has been set from reader info.
            case R.id.rl_small_leader:
                //读者详情
                Intent intent = new Intent(context, ReaderDetailsActivity.class);
                intent.putExtra("readerId", String.valueOf(readerId));
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Appends or shows refreshed cards in the grid built by the latest refreshData, so it must
     * follow a bind that created collegeCourseAdapter. A null or empty list hides the grid
     * container and leaves the adapter untouched.
     */
    public void updateCollegeCourse(List<CardCommon> sortContents) {
        if (sortContents != null && sortContents.size() > 0) {
            // setChange(true) is set before add so the adapter can handle the added cards as a
            // change batch.
            collegeCourseAdapter.setChange(true);
            collegeCourseAdapter.add(sortContents);
            ll_area_course.setVisibility(View.VISIBLE);
        } else {
            ll_area_course.setVisibility(View.GONE);
        }
    }
    /**
     * Rebinds the whole row each time the holder is reused: it caches the item's ids for onclick,
     * derives analytics labels, then rebuilds adapters and layout managers for the branch chosen
     * by onlyType and zoneType.
     */
    @Override
    public void refreshData(final Context context, LTypeMcwBook item, int position, String mPageType, String enterPage) {
        this.context = context;
        this.mItem = item;
        // These ids are cached because onclick and the update event read them later, without the
        // item.
        this.zoneType = item.getZoneType();
        this.mPageTye = mPageType;
        this.mEnterPage = enterPage;
        this.moduleID = item.getModuleID();
        this.onlyType = item.getOnlyType();
        this.firstId = item.getFirstId();
        // Non-empty change text enables the update button, but only in the other-zone course
        // branch.
        String change = item.getChange();
        this.nums = item.getNums();
        this.secondId = item.getSecondId();
        this.onlyId = item.getOnlyId();
        this.courseType = item.getCourseType();
        // The row's adapter position is stored on the item, and the item is set as the view tag,
        // so code holding only the row view can recover which module was shown.
        item.setExposurePosition(position);
        mItemView.setTag(item);
        // Builds the analytics labels. For example, zoneType 1 with onlyType 5 gives module_type
        // "course_recommend_module", homeModule "course_recommend_module" and course_type "speed".
        // Zones 11, 12 and 13 match no case and keep the previous labels.
        switch (zoneType) {
            case 1:
                //专区
                module_type = "course_recommend_module";
                // Switching on the string form matches the same values as an int switch. onlyType
                // 30 and other unlisted values fall through, leaving homeModule and course_type
                // unchanged.
                switch (String.valueOf(onlyType)) {
                    case "0":
                        homeModule = "course_recommend_module";
                        course_type = "detailed";
                        break;
                    case "1":
                        homeModule = "course_recommend_module";
                        course_type = "brief";
                        break;
                    case "5":
                        homeModule = "course_recommend_module";
                        course_type = "speed";
                        break;
                    case "6":
                        homeModule = "course_recommend_module";
                        course_type = "flash";
                        break;
                    case "3":
                        homeModule = "course_recommend_module";
                        course_type = "class";
                        break;
                    case "4":
                        homeModule = "course_recommend_module";
                        course_type = "audiobook";
                        break;
                    // The pay-type variants, 10 to 12, set only homeModule, so course_type keeps
                    // its earlier value.
                    case "10":
                        homeModule = "paytype_recommend_module";
                        break;
                    case "11":
                        homeModule = "course_recommend_module_free";
                        break;
                    case "12":
                        homeModule = "course_recommend_module_pay";
                        break;
                }
                break;
            case 3:
                //大学区
                module_type = "paytype_module_academy";
                // Academy labels end with onlyId; for example, onlyType 1 with onlyId 42 gives
                // "brief_module_academy42" and course_type "brief". The other-zone branch relies
                // on this suffix and does not append onlyId again for zone 3.
                switch (onlyType) {
                    case 0:
                        homeModule = "detailed_module_academy" + onlyId;
                        course_type = "detailed";
                        break;
                    case 1:
                        homeModule = "brief_module_academy" + onlyId;
                        course_type = "brief";
                        break;
                    case 3:
                        homeModule = "class_module_academy" + onlyId;
                        course_type = "class";
                        break;
                    case 4:
                        homeModule = "audiobook_module_academy" + onlyId;
                        course_type = "audiobook";
                        break;
                    case 5:
                        homeModule = "audiobook_module_academy" + onlyId;
                        course_type = "speed";
                        break;
                    case 6:
                        homeModule = "audiobook_module_academy" + onlyId;
                        course_type = "flash";
                        break;
                    case 10:
                        homeModule = "membership_module_academy" + onlyId;
                        break;
                    case 11:
                        homeModule = "free_module_academy" + onlyId;
                        break;
                    case 12:
                        homeModule = "pay_module_academy" + onlyId;
                        break;
                }
                break;
            case 4:
                //推荐课程
                module_type = "paytype_module_course";
                // The label combines pay type and courseType; for example, onlyType 11 with
                // courseType 3 gives "free_module_class". A courseType outside 0, 1, 3 and 4
                // leaves homeModule unchanged.
                switch (onlyType) {
                    case 10:
                        if (courseType == 0) {
                            homeModule = "membership_module_detailed";
                        } else if (courseType == 1) {
                            homeModule = "membership_module_brief";
                        } else if (courseType == 3) {
                            homeModule = "membership_module_class";
                        } else if (courseType == 4) {
                            homeModule = "membership_module_audiobook";
                        }
                        break;
                    case 11:
                        if (courseType == 0) {
                            homeModule = "free_module_detailed";
                        } else if (courseType == 1) {
                            homeModule = "free_module_brief";
                        } else if (courseType == 3) {
                            homeModule = "free_module_class";
                        } else if (courseType == 4) {
                            homeModule = "free_module_audiobook";
                        }
                        break;
                    case 12:
                        if (courseType == 0) {
                            homeModule = "pay_module_detailed";
                        } else if (courseType == 1) {
                            homeModule = "pay_module_brief";
                        } else if (courseType == 3) {
                            homeModule = "pay_module_class";
                        } else if (courseType == 4) {
                            homeModule = "pay_module_audiobook";
                        }
                        break;
                }
                break;
            // The major zone sets only module_type, so homeModule keeps the value from an earlier
            // bind.
            case 5:
                //院系专业
                module_type = "course_module_academy_primary";
                break;
            case 6:
                //免费
                homeModule = "limited_free_module";
                module_type = "limited_free_module";
                break;
            case 7:
                //免费
                module_type = "free_module_recommend";
                homeModule = "free_module_recommend";
                break;
        }
        String more = item.getMore();
        title = item.getTitle();
        // onlyType 30 uses the e-book grid only for zones 1, 5, 11 and 13. For other zones this
        // branch changes no view visibility, so the row keeps whatever an earlier bind showed.
        if (onlyType == 30) {
            //电子书
            if (zoneType == 1 || zoneType == 5 || zoneType == 11 || zoneType == 13) {
                List<CardCommon> ebookContent = item.getEbookContent();
                if (ebookContent != null && ebookContent.size() > 0) {
                    // An empty title hides the whole header, including the "more" link, even when
                    // more text exists.
                    if (!BaseUtil.isEmpty(title)) {
                        tv_type_area_name.setText(title);
                        if (!BaseUtil.isEmpty(more)) {
                            tv_area_more.setText(more);
                            ll_area_more.setVisibility(View.VISIBLE);
                        } else {
                            ll_area_more.setVisibility(View.GONE);
                        }
                        rl_area_type.setVisibility(View.VISIBLE);
                    } else {
                        rl_area_type.setVisibility(View.GONE);
                    }
                    GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                    rlv_area_course.setLayoutManager(layoutManager);
                    // The adapter type string picks the grid style by zone: 1 gives "6", 5 gives
                    // "7", 11 gives "8" and 13 gives "9".
                    String type = "6";
                    if (zoneType == 5) {
                        type = "7";
                    } else if (zoneType == 11) {
                        type = "8";
                    } else if (zoneType == 13) {
                        type = "9";
                    }
                    // A new adapter and GridLayoutManager are created on every bind, so no items
                    // carry over from the module this holder showed before.
                    collegeCourseAdapter = new ModelRecyclerAdapter<>(GridCourseViewHolder.class, ebookContent, type);
                    rlv_area_course.setAdapter(collegeCourseAdapter);
                    rlv_area_course.setNestedScrollingEnabled(false);
                    rlv_area_course.setHasFixedSize(false);
                    rlv_area_course.setVisibility(View.VISIBLE);
                    ll_area_course.setVisibility(View.VISIBLE);
                } else {
                    ll_area_course.setVisibility(View.GONE);
                }
            }
        } else {
            // Zones 1, 11 and 12 use item_recyclerview under the rl_type header; the grid
            // container and the reader row are hidden first, and the reader row is re-shown only
            // for a zone 12 video module.
            if (zoneType == 1 || zoneType == 11 || zoneType == 12) {
                ll_area_course.setVisibility(View.GONE);
                rl_small_leader.setVisibility(View.GONE);
                if (!BaseUtil.isEmpty(title)) {
                    tv_type_name.setText(title);
                    if (!BaseUtil.isEmpty(more)) {
                        tv_more.setText(more);
                        ll_more.setVisibility(View.VISIBLE);
                    } else {
                        ll_more.setVisibility(View.GONE);
                    }
                    rl_type.setVisibility(View.VISIBLE);
                } else {
                    rl_type.setVisibility(View.GONE);
                }
                // courseType 2 means a video module: a two-column grid of video cards with custom
                // margins. Any other courseType uses a one-column card list with the default
                // params.
                if (courseType == 2) {
                    if (zoneType == 12) {
                        // Missing reader info hides the reader row, and readerId is not updated.
                        ReaderVo readerInfo = item.getReaderInfo();
                        if (readerInfo != null) {
                            readerId = readerInfo.getReaderId();
                            // The avatar is loaded as a circle, with the default head image shown
                            // while loading and on error.
                            Glide.with(context).load(readerInfo.getImageUrl())
                                    .apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform()))
                                    .error(R.mipmap.ic_defult_head)
                                    .into(iv_head);
                            tv_nick_name.setText(readerInfo.getName());
                            String jobTitle = readerInfo.getJobTitle();
                            if (!BaseUtil.isEmpty(jobTitle)) {
                                tv_nick_desc.setText(jobTitle);
                                tv_nick_desc.setVisibility(View.VISIBLE);
                            } else {
                                tv_nick_desc.setVisibility(View.GONE);
                            }
                            rl_small_leader.setVisibility(View.VISIBLE);
                        } else {
                            rl_small_leader.setVisibility(View.GONE);
                        }
                    }
                    List<VideoContent> videoContent = item.getVideoContent();
                    if (videoContent != null && videoContent.size() > 0) {
                        // Copies the current width and height into a new LinearLayout.LayoutParams
                        // with side margins of dp_10_5 and top dp_15. Because this is a new
                        // object, a later list bind sees a different reference and restores the
                        // default.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(item_recyclerview.getLayoutParams());
                        layoutParams.setMargins(context.getResources().getDimensionPixelSize(R.dimen.dp_10_5),
                                context.getResources().getDimensionPixelSize(R.dimen.dp_15),
                                context.getResources().getDimensionPixelSize(R.dimen.dp_10_5),
                                0);
                        item_recyclerview.setLayoutParams(layoutParams);
                        // The decoration is added only while adapter is still null, which is true
                        // only before either item_recyclerview branch has run on this holder. This
                        // keeps each rebind from stacking a further copy of the spacing.
                        if (adapter == null) {
                            item_recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
                                @Override
                                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                    // Each video cell gets dp_4_5 on both sides and dp_15 below,
                                    // so two columns are separated by twice dp_4_5.
                                    int bottom = context.getResources().getDimensionPixelSize(R.dimen.dp_15);
                                    int right = context.getResources().getDimensionPixelSize(R.dimen.dp_4_5);
                                    outRect.bottom = bottom;
                                    outRect.right = right;
                                    outRect.left = right;
                                }
                            });
                        }
                        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
                        item_recyclerview.setLayoutManager(layoutManager);
                        adapter = new ModelRecyclerAdapter<>(FindSmallTwoViewHolder.class, videoContent, "smallPage");
                        item_recyclerview.setAdapter(adapter);
                        item_recyclerview.setNestedScrollingEnabled(false);
                        item_recyclerview.setHasFixedSize(false);
                        ll_course_content.setVisibility(View.VISIBLE);
                    } else {
                        ll_course_content.setVisibility(View.GONE);
                    }
                } else {
                    // A reference comparison: it restores the inflated params only after the video
                    // branch has replaced them, and skips a needless layout request otherwise.
                    if (item_recyclerview.getLayoutParams() != mDefaultListParams) {
                        item_recyclerview.setLayoutParams(mDefaultListParams);
                    }
                    List<CardCommon> content = item.getContent();
                    if (content != null && content.size() > 0) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        item_recyclerview.setLayoutManager(layoutManager);
                        // Cards use CardCommonHolder with style "10", and the adapter receives the
                        // enter page, module_type and homeModule so card taps can report which
                        // module they came from.
                        adapter = new ModelRecyclerAdapter<>(CardCommonHolder.class, content, "10");
                        adapter.setHomeEnterPage(enterPage);
                        adapter.setClickPosition(module_type);
                        adapter.setHomeModule(homeModule);
                        item_recyclerview.setAdapter(adapter);
                        item_recyclerview.setNestedScrollingEnabled(false);
                        item_recyclerview.setHasFixedSize(false);
                        ll_course_content.setVisibility(View.VISIBLE);
                    } else {
                        ll_course_content.setVisibility(View.GONE);
                    }
                }
            } else {
                //其他课程
                ll_course_content.setVisibility(View.GONE);
                List<CardCommon> content = item.getContent();
                if (content != null && content.size() > 0) {
                    // The update button shows the change text and posts an UpdateAreaCourseEvent
                    // when tapped; updateCollegeCourse then puts new cards into this grid.
                    if (!BaseUtil.isEmpty(change)) {
                        v_line.setVisibility(View.VISIBLE);
                        ll_update_course.setVisibility(View.VISIBLE);
                        tv_update_course.setText(change);
                    } else {
                        v_line.setVisibility(View.GONE);
                        ll_update_course.setVisibility(View.GONE);
                    }
                    if (!BaseUtil.isEmpty(title)) {
                        tv_type_area_name.setText(title);
                        if (!BaseUtil.isEmpty(more)) {
                            tv_area_more.setText(more);
                            ll_area_more.setVisibility(View.VISIBLE);
                        } else {
                            ll_area_more.setVisibility(View.GONE);
                        }
                        rl_area_type.setVisibility(View.VISIBLE);
                    } else {
                        rl_area_type.setVisibility(View.GONE);
                    }
                    GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                    rlv_area_course.setLayoutManager(layoutManager);
                    // This constructor also passes context and enter page, unlike the e-book grid
                    // adapter, and uses style "3".
                    collegeCourseAdapter = new ModelRecyclerAdapter<>(context, GridCourseViewHolder.class, content, "3", enterPage);
                    // onlyId is appended to homeModule, except for zoneType 3, whose homeModule
                    // already ends with it. For example, zoneType 4 with onlyType 10, courseType 1
                    // and onlyId 7 gives "membership_module_brief7".
                    collegeCourseAdapter.setHomeModule(zoneType == 3 ? homeModule : homeModule + onlyId);
                    rlv_area_course.setAdapter(collegeCourseAdapter);
                    rlv_area_course.setNestedScrollingEnabled(false);
                    rlv_area_course.setHasFixedSize(false);
                    rlv_area_course.setVisibility(View.VISIBLE);
                    ll_area_course.setVisibility(View.VISIBLE);
                } else {
                    ll_area_course.setVisibility(View.GONE);
                }
            }
        }
    }
}
