/*
 * Holds one discussion block: a topic list, three comment lists (latest, hot and author), a title,
 * a tag and two counts, topicSize and latestCount. CourseDetail keeps a list of these for each
 * course.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

public class  DiscussBean implements Serializable{
    /**
     * The field starts with an uppercase T while the setter parameter is topicContent; Java names
     * are case-sensitive, so setTopicContent assigns the field without this, and renaming the
     * parameter to TopicContent would turn that line into a self-assignment.
     */
    private List<TopicVo> TopicContent;
    private List<CommentVo> latestCmtList;
    private String title;
    private int tag;  // 0、作者有话说。不需要提供title字段与titletag字段。分页配置在前端。 1、热门话题。标题“热门讨论” 2、最新讨论。标题“最新讨论” 3、无评论。标题“最新讨论” 4、默认讨论第一条。
    private int topicSize;
    private List<CommentVo> hotCmtList;
    private List<CommentVo> authorCmtList;
    /**
     * latestCount and topicSize are stored as given, not computed from latestCmtList or
     * TopicContent, so a count of 40 can sit beside a list holding only 10 comments.
     */
    private int latestCount;

    public int getLatestCount() {
        return latestCount;
    }

    public void setLatestCount(int latestCount) {
        this.latestCount = latestCount;
    }

    public List<CommentVo> getAuthorCmtList() {
        return authorCmtList;
    }

    public void setAuthorCmtList(List<CommentVo> authorCmtList) {
        this.authorCmtList = authorCmtList;
    }

    public List<CommentVo> getHotCmtList() {
        return hotCmtList;
    }

    public void setHotCmtList(List<CommentVo> hotCmtList) {
        this.hotCmtList = hotCmtList;
    }

    public int getTopicSize() {
        return topicSize;
    }

    public void setTopicSize(int topicSize) {
        this.topicSize = topicSize;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CommentVo> getLatestCmtList() {
        return latestCmtList;
    }

    public void setLatestCmtList(List<CommentVo> latestCmtList) {
        this.latestCmtList = latestCmtList;
    }

    public List<TopicVo> getTopicContent() {
        return TopicContent;
    }

    public void setTopicContent(List<TopicVo> topicContent) {
        TopicContent = topicContent;
    }
}
