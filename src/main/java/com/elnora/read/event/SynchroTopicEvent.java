/*
 * Immutable value naming a course by id and type together with a list of TopicVo items.
 */
package com.elnora.read.event;

import com.elnora.read.bean.TopicVo;
import java.util.List;

public class SynchroTopicEvent {
    private String courseId;
    private int courseType;
    private List<TopicVo> topicVos;

    /**
     * The list reference is stored as passed, so later changes the sender makes to it show through
     * getTopicVos.
     */
    public SynchroTopicEvent(String courseId, int courseType, List<TopicVo> topicVos) {
        this.courseId = courseId;
        this.courseType = courseType;
        this.topicVos = topicVos;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public List<TopicVo> getTopicVos() {
        return topicVos;
    }
}
