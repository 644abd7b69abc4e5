/*
 * Binds one course row: the course name, a round head image, a nested list of the course's audio
 * parts drawn by ItemCoursePlayHolder, and a divider that is hidden on the last row. convert
 * stores the context, the item and enterPage in fields, and the click handler on the name area
 * reads them later. That handler logs two analytics events and then opens CourseDetailsActivity
 * with the course's identifiers. A row must therefore be bound by convert before any tap on it is
 * handled.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.read.R;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.McwCourseVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 支持部分音频的播放
 */
@RecyclerItemViewId(R.layout.item_course_play)
public class CoursePlayHolder extends ModelRecyclerAdapter.ModelViewHolder<McwCourseVo> {

    /**
     * Filled by ButterKnife.bind in the constructor; convert assumes all four are non-null.
     */
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.rlv_course_part)
    RecyclerView rlv_course_part;
    @BindView(R.id.v_line)
    View v_line;

    /**
     * Written on every convert call and read only by onClick, so they always describe the item
     * most recently bound to this recycled holder.
     */
    private Context context;
    private McwCourseVo item;
    private String enterPage;

    public CoursePlayHolder(View converView) {
        super(converView);
        // Binding once per inflated view fills the @BindView fields and attaches onClick to
        // ll_course_name.
        ButterKnife.bind(this, converView);
    }

    @Override
    public void convert(final McwCourseVo item, ModelRecyclerAdapter adapter, final Context context, final int position, String enterPage) {
        this.context = context;
        this.item = item;
        this.enterPage = enterPage;

        String courseName = item.getCourseName();
        // A blank name hides the text view instead of leaving an empty gap. A present name gets
        // weight 1 so it takes the spare width; these params only take effect if the parent is a
        // LinearLayout.
        if (!BaseUtil.isEmpty(courseName)) {
            tv_course_name.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f));
            tv_course_name.setText(courseName);
            tv_course_name.setVisibility(View.VISIBLE);
        } else {
            tv_course_name.setVisibility(View.GONE);
        }

        // The default head image is shown both while loading and when loading fails, and
        // GlideCircleTransform is applied to the loaded image.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform());
        Glide.with(context).load(item.getHeadUrl()).apply(options).error(R.mipmap.ic_defult_head).into(iv_head);

        List audioList = item.getAudioList();
        // The inner list is bound only when audio parts exist; a null or empty list clears the
        // adapter of rlv_course_part.
        if (audioList != null && audioList.size() > 0) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            rlv_course_part.setLayoutManager(mLayoutManager);
            // A new adapter is built on each bind and given the club, course and reader ids as
            // strings plus the course type, which the audio-part rows can read.
            ModelRecyclerAdapter partAdapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) ItemCoursePlayHolder.class, audioList, enterPage);
            partAdapter.setClubId(String.valueOf(item.getClubId()));
            partAdapter.setCourseId(String.valueOf(item.getCourseId()));
            partAdapter.setReaderId(String.valueOf(item.getReaderId()));
            partAdapter.setCourseType(item.getCourseType());
            rlv_course_part.setAdapter(partAdapter);
            // Nested scrolling is turned off so the inner list moves with the outer list, and
            // fixed size is off because the number of parts differs from course to course.
            rlv_course_part.setNestedScrollingEnabled(false);
            rlv_course_part.setHasFixedSize(false);
        } else {
            rlv_course_part.setAdapter(null);
        }

        // Only the outer adapter's final row hides the divider. For example, with 5 rows, position
        // 4 hides it and positions 0 to 3 show it. Both branches set visibility because a recycled
        // holder keeps the last state it was given.
        if (position == adapter.getItemCount() - 1) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_course_name})
    void onClick(View v) {
        // isDoubleClick is keyed by the view id and drops a quick repeat tap, so one tap logs and
        // opens the page once.
        if (BaseUtil.isDoubleClick(v.getId())) {
            return;
        }

        if (v.getId() == R.id.ll_course_name) {
            // The first event records a homepage module click, tagged with the stored enterPage.
            HashMap<String, String> map = new HashMap<>();
            map.put("homepage_enterpage", enterPage);
            map.put("module_type", "promotion_course_module");
            MobclickAgentUtil.onEvent(context, "homepage_module_click", map);//友盟统计事件

            // Ids, jump type and source are sent as strings, while courseType keeps its own type.
            Intent i = new Intent(context, CourseDetailsActivity.class);
            i.putExtra("clubId", String.valueOf(item.getClubId()));
            i.putExtra("courseId", String.valueOf(item.getCourseId()));
            i.putExtra("jumpType", String.valueOf(item.getJumpType()));
            i.putExtra("channel", String.valueOf(item.getSource()));
            i.putExtra("courseType", item.getCourseType());
            i.putExtra("Enterpage", "homepage");
            // homeEnterPage is added only when enterPage is non-empty, so the details page
            // receives either a real value or no extra at all.
            if (!BaseUtil.isEmpty(enterPage)) {
                i.putExtra("homeEnterPage", enterPage);//自定义字段
            }
            i.putExtra("homeModule", "promotion_course_module");
            //上报界面浏览路径数据 begin
            if (context instanceof MainActivity) {
                ((MainActivity) context).recommendPage("coursedetailpage");
            }
            //上报界面浏览路径数据 end

            HashMap<String, String> courseClickMap = new HashMap<>();
            // The course id gets a "c" prefix; for example, id 42 is sent as "c42".
            courseClickMap.put("courseID", "c" + item.getCourseId());
            courseClickMap.put("type", "Class");//课程类型
            courseClickMap.put("click_course_name", item.getCourseName());
            MobclickAgentUtil.onEvent(context, "promotion_course_click", courseClickMap);

            // The activity starts only after both analytics events have been logged.
            context.startActivity(i);
        }
    }
}
