/*
 * Binds one editor-content entry in one of two layouts, chosen by the type string. "live" shows a
 * titled block inside ll_mark_content with size-15 text; any other value, including null or empty,
 * shows the title in tv_course_mark with size-17 text. Each branch reads its own pair of bean
 * getters, and a shared final step shows the content text or hides it when it is empty.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.EditorContent;
import com.elnora.read.utils.BaseUtil;

@RecyclerItemViewId(R.layout.item_course_mark)
public class CourseMarkHolder extends ModelRecyclerAdapter.ModelViewHolder<EditorContent> {

    @BindView(R.id.tv_mark_content_title)
    TextView tv_mark_content_title;

    @BindView(R.id.tv_mark_content_text)
    TextView tv_mark_content_text;

    @BindView(R.id.tv_course_mark)
    TextView tv_course_mark;

    @BindView(R.id.ll_mark_content)
    LinearLayout ll_mark_content;

    //更新位置
    public int position;



    public CourseMarkHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(EditorContent item, ModelRecyclerAdapter adapter, Context context, int positon, String type) {
        this.position = positon;
        String title;
        String content;
        // The emptiness check runs first, so a null type takes this branch and equals is never
        // called on null.
        if (BaseUtil.isEmpty(type)||!type.equals("live")) {
            ll_mark_content.setVisibility(View.GONE);
            tv_course_mark.setVisibility(View.VISIBLE);

            title = item.getContentTitle();
            content = item.getContentText();

            // An empty title hides tv_course_mark again, even though it was made visible just
            // above.
            if (!BaseUtil.isEmpty(title)) {
                tv_course_mark.setText(title);
                tv_course_mark.setVisibility(View.VISIBLE);
            } else {
                tv_course_mark.setVisibility(View.GONE);
            }

            // setTextSize with a plain number uses sp units, so this branch's body text is two sp
            // larger than the live branch's.
            tv_mark_content_text.setTextSize(17);

        } else {
            //直播
            ll_mark_content.setVisibility(View.VISIBLE);
            tv_course_mark.setVisibility(View.GONE);

            title = item.getTitle();
            content = item.getContent();

            if (!BaseUtil.isEmpty(title)) {
                tv_mark_content_title.setText(title);
                tv_mark_content_title.setVisibility(View.VISIBLE);
            } else {
                tv_mark_content_title.setVisibility(View.GONE);
            }

            tv_mark_content_text.setTextSize(15);
        }

        // Runs for both branches; an empty content string hides the body text view.
        if (!BaseUtil.isEmpty(content)) {
            tv_mark_content_text.setText(content);
            tv_mark_content_text.setVisibility(View.VISIBLE);
        } else {
            tv_mark_content_text.setVisibility(View.GONE);
        }

    }

}
