/*
 * Binds the daily-recommendation card on the home list: one course with its image, name and
 * optional guide text, plus an optional past-periods entry. refreshData stores the context and the
 * CardCommon content in fields and fills the views. onclick then reads those fields to open the
 * history list or the course details, and logs analytics events through MobclickAgentUtil. A click
 * therefore relies on refreshData having run with non-null day content.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.EverydayHistoryActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;

@RecyclerItemViewId(R.layout.item_find_everyday_course)
public class FindEverydayCourseViewHolder extends BaseHolder<LTypeMcwBook> {
    @BindView(R.id.ll_everyday_content)
    LinearLayout ll_everyday_content;
    @BindView(R.id.tv_everyday_title)
    TextView tv_everyday_title;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.ll_past_period)
    LinearLayout ll_past_period;
    @BindView(R.id.iv_imageUrl)
    ImageView iv_imageUrl;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.tv_course_brief)
    TextView tv_course_brief;

    /**
     * Kept so refreshData can tag the item view with the item it is bound to.
     */
    private View mItemView;
    private CardCommon sortContent;
    private Context context;
    /**
     * Starts empty and is replaced in refreshData; the history screen receives it as its title.
     */
    private String title = "";
    /**
     * Copied in refreshData; the course-card click uses this copy, while the history click reads
     * the type from sortContent directly, and both come from the same CardCommon.
     */
    private int mCourseType;

    public FindEverydayCourseViewHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
        mItemView = converView;
    }

    @OnClick({R.id.ll_past_period, R.id.rl_everyday_course})
    void onclick(final View view) {
        // Returns when BaseUtil.isDoubleClick reports a repeat for this view id.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_past_period:
                // Course type sets the prefix: 0 is "d", 1 is "b", 3 is "c", 4 is "a", 5 is "sp"
                // and 6 is "f". Example: type 5 with id 42 gives "sp42". Any other type, such as
                // 2, adds no courseID extra, so the history screen gets only the title.
                int courseType = sortContent.getCourseType();
                String courseId = String.valueOf(sortContent.getCourseId());
                Intent intent = new Intent(context, EverydayHistoryActivity.class);
                if (courseType == 0) {
                    intent.putExtra("courseID", "d" + courseId);
                } else if (courseType == 1) {
                    intent.putExtra("courseID", "b" + courseId);
                }else if (courseType == 4) {
                    intent.putExtra("courseID", "a" + courseId);
                }else if (courseType == 5) {
                    intent.putExtra("courseID", "sp" + courseId);
                }else if (courseType == 6) {
                    intent.putExtra("courseID", "f" + courseId);
                }else if (courseType == 3) {
                    intent.putExtra("courseID", "c" + courseId);
                }

                intent.putExtra("title", title);
                context.startActivity(intent);
                // The analytics map repeats the same prefix rule, with click_position set to
                // "check_history".
                HashMap hashMap = new HashMap();
                hashMap.put("click_position", "check_history");
                if (courseType == 0) {
                    hashMap.put("courseID", "d" + courseId);
                } else if (courseType == 1) {
                    hashMap.put("courseID", "b" + courseId);
                }else if (courseType == 4) {
                    hashMap.put("courseID", "a" + courseId);
                }else if (courseType == 5) {
                    hashMap.put("courseID", "sp" + courseId);
                }else if (courseType == 6) {
                    hashMap.put("courseID", "f" + courseId);
                }else if (courseType == 3) {
                    hashMap.put("courseID", "c" + courseId);
                }

                MobclickAgentUtil.onEvent(context, "daily_recommend_click", hashMap);
                // Tells MainActivity which page is being opened only when the context is a
                // MainActivity; other hosts skip this step.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).recommendPage("daily_recommend_list");
                }
                // A second, module-level event is logged for every history click.
                HashMap moduleClickMap = new HashMap();
                moduleClickMap.put("module_type", "daily_recommend");
                MobclickAgentUtil.onEvent(context, "homepage_module_click", moduleClickMap);
                break;
            case R.id.rl_everyday_course:
                //每日推荐课程
                String clubId = String.valueOf(sortContent.getClubId());
                String everydayCourseId = String.valueOf(sortContent.getCourseId());
                intent = new Intent(context, CourseDetailsActivity.class);
                intent.putExtra("clubId", clubId);
                intent.putExtra("courseId", everydayCourseId);
                intent.putExtra("jumpType", String.valueOf(sortContent.getJumpType()));
                intent.putExtra("courseType", mCourseType);
                intent.putExtra("channel", String.valueOf(sortContent.getSource()));
                intent.putExtra("Enterpage", "homepage");
                intent.putExtra("homeEnterPage", "recommend_page");
                intent.putExtra("homeModule", "daily_recommend_module");
                context.startActivity(intent);
                if (context instanceof MainActivity) {
                    ((MainActivity)context).recommendPage("courseplaypage");
                }
                // Reuses hashMap and moduleClickMap, which were declared in the previous case; a
                // switch shares one scope in Java.
                hashMap = new HashMap();
                hashMap.put("click_position", "course_card");
                if (mCourseType == 0) {
                    hashMap.put("courseID", "d" + everydayCourseId);
                } else if (mCourseType == 1) {
                    hashMap.put("courseID", "b" + everydayCourseId);
                }else if (mCourseType == 4) {
                    hashMap.put("courseID", "a" + everydayCourseId);
                }else if (mCourseType == 5) {
                    hashMap.put("courseID", "sp" + everydayCourseId);
                }else if (mCourseType == 6) {
                    hashMap.put("courseID", "f" + everydayCourseId);
                }else if (mCourseType == 3) {
                    hashMap.put("courseID", "c" + everydayCourseId);
                }

                MobclickAgentUtil.onEvent(context, "daily_recommend_click", hashMap);

                // Unlike the history click, this module event also records homepage_enterpage.
                moduleClickMap = new HashMap();
                moduleClickMap.put("module_type", "daily_recommend");
                moduleClickMap.put("homepage_enterpage", "recommend_page");
                MobclickAgentUtil.onEvent(context, "homepage_module_click", moduleClickMap);
                break;
        }
    }


    @Override
    public void refreshData(final Context context, LTypeMcwBook lTypeMcwBook, int position, String enterPage) {
        this.context = context;
        // Stores the position on the item and tags the item view with it, so code that holds the
        // item view can read the bound model and its position.
        lTypeMcwBook.setExposurePosition(position);
        mItemView.setTag(lTypeMcwBook);
        // With null day content the whole content block is hidden, and mCourseType and title keep
        // their values from an earlier binding.
        sortContent = lTypeMcwBook.getDayContent();
        if (sortContent != null) {
            mCourseType = sortContent.getCourseType();
            title = lTypeMcwBook.getTitle();
            // An empty title leaves the TextView's earlier text in place, although the title field
            // is still updated.
            if (!BaseUtil.isEmpty(title)) {
                tv_everyday_title.setText(title);
            }
            String more = lTypeMcwBook.getMore();
            // The past-periods entry shows only when the "more" text is non-empty.
            if (!BaseUtil.isEmpty(more)) {
                tv_more.setText(more);
                ll_past_period.setVisibility(View.VISIBLE);
            } else {
                ll_past_period.setVisibility(View.GONE);
            }

            Glide.with(context).load(sortContent.getImageUrl()).placeholder(R.mipmap.img_cover_default).into(iv_imageUrl);
            tv_course_name.setText(sortContent.getCourseName());
            String guide = sortContent.getGuide();
            // A guide with a guide title is formatted through main_find_name and parsed as HTML. A
            // guide without one is shown as plain text. No guide hides the brief.
            if (!BaseUtil.isEmpty(guide)) {
                String guideTitle = sortContent.getGuideTitle();
                if (!BaseUtil.isEmpty(guideTitle)) {
                    String message  = context.getString(R.string.main_find_name, guideTitle, guide);
                    tv_course_brief.setText(Html.fromHtml(message));
                }else {
                    tv_course_brief.setText(guide);
                }
                tv_course_brief.setVisibility(View.VISIBLE);
            } else {
                tv_course_brief.setVisibility(View.GONE);
            }
            ll_everyday_content.setVisibility(View.VISIBLE);
        } else {
            ll_everyday_content.setVisibility(View.GONE);
        }
    }
}
