/*
 * Connects a TopicMineHolder to its row layout. The constructor finds the four required text views
 * by id, assigns them to the holder's fields, and puts debouncing click listeners on the topic and
 * course-name views that forward to onclick. unbind undoes this once, clearing the fields and
 * removing the listeners.
 */
package com.elnora.read.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class TopicMineHolder_ViewBinding implements Unbinder {
    private TopicMineHolder target;

    private View tvTopicView;
    private View tvCourseNameView;

    public TopicMineHolder_ViewBinding(final TopicMineHolder target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from source, and the description string
        // names the field and method in that error.
        View viewTopic = Utils.findRequiredView(source, R.id.tv_topic, "field 'tv_topic' and method 'onclick'");
        target.tv_topic = Utils.castView(viewTopic, R.id.tv_topic, "field 'tv_topic'", TextView.class);
        // The view is kept here so unbind can still remove its listener after the holder's field
        // has been set to null.
        tvTopicView = viewTopic;
        // Clicks go through ButterKnife's debouncing listener first and then reach onclick, which
        // runs its own double-click check.
        viewTopic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tv_topic_answer_num = Utils.findRequiredViewAsType(source, R.id.tv_topic_answer_num, "field 'tv_topic_answer_num'", TextView.class);
        View viewCourse = Utils.findRequiredView(source, R.id.tv_course_name, "field 'tv_course_name' and method 'onclick'");
        target.tv_course_name = Utils.castView(viewCourse, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
        tvCourseNameView = viewCourse;
        viewCourse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tv_topic_date = Utils.findRequiredViewAsType(source, R.id.tv_topic_date, "field 'tv_topic_date'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws, so each binding can be unbound only once.
        TopicMineHolder t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        t.tv_topic = null;
        t.tv_topic_answer_num = null;
        t.tv_course_name = null;
        t.tv_topic_date = null;
        
        tvTopicView.setOnClickListener(null);
        tvTopicView = null;
        tvCourseNameView.setOnClickListener(null);
        tvCourseNameView = null;
    }
}
