/*
 * Shows a discussion screen as rows whose view type is each DiscussBean's tag. Row types are topic
 * info, author comment, hot comments and latest comments. When a holder of a kind is created, the
 * adapter keeps it in a field. The public update methods forward partial changes straight to that
 * stored holder, so one section can change without a full rebind. Course, channel and club values
 * are stored on the adapter, and the adapter passes itself to every holder on bind.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.R;
import com.elnora.read.adapter.holder.BaseHolder;
import com.elnora.read.adapter.holder.DiscussCommentViewHolder;
import com.elnora.read.adapter.holder.DiscussReaderViewHolder;
import com.elnora.read.adapter.holder.DiscussTopicViewHolder;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.DiscussBean;
import com.elnora.read.bean.TopicVo;

import java.util.List;

public class DiscussAdapter extends RecyclerView.Adapter<BaseHolder> {
    private final Context context;
    private List<DiscussBean> discussBeans;
    /**
     * Each of these holder fields points to the last holder created for its kind. It stays null
     * until a row of that type has gone through onCreateViewHolder.
     */
    private DiscussTopicViewHolder discussTopicViewHolder;
    private String courseId;
    private String channel;
    private int courseType;
    private int courseStatus;
    private String clubId;
    private DiscussReaderViewHolder discussReaderViewHolder;
    private DiscussCommentViewHolder discussHotCommentViewHolder;
    private DiscussCommentViewHolder discussCommentViewHolder;
    public DiscussAdapter(Context context, List<DiscussBean> discussBeans) {
        this.context = context;
        this.discussBeans = discussBeans;
    }

    public void updateData( List<DiscussBean> discussBeans) {
        this.discussBeans=discussBeans;
        this.notifyDataSetChanged();
    }

    /**
     * Must only be called after a topic row (tag 12) has been created, since the call goes through
     * discussTopicViewHolder.
     */
    public void updateTopicData(List<TopicVo> topicVos){
        discussTopicViewHolder.setTopicData(topicVos,true);
    }

    public void topicReplace(int position, TopicVo topicVo) {
        discussTopicViewHolder.replace(position,topicVo);
    }

    /**
     * Requires a created author-comment row (tag 16).
     */
    public void setAuthorComment() {
        discussReaderViewHolder.setAuthorComment();
    }

    /**
     * Hot-comment changes go to the tag-13 holder. The following newRemove, setNewComment and
     * newReplace go to the latest-comment holder instead.
     */
    public void addHotData(List<CommentVo> commentVos) {
        discussHotCommentViewHolder.addHotData(commentVos);
    }

    public void hotRemove(int position) {
        discussHotCommentViewHolder.hotRemove(position);
    }

    public void newRemove(int position) {
        discussCommentViewHolder.newRemove(position);
    }

    /**
     * The total count is passed along with the list so the holder can show it alongside the loaded
     * comments.
     */
    public void setNewComment(int total,List<CommentVo>commentVos) {
        discussCommentViewHolder.setNewData(total,commentVos);
    }

    public void newReplace(int position, CommentVo commentVo) {
        discussCommentViewHolder.newReplace(position,commentVo);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // 12: topic info, 13: hot comments, 16: author comment, others: latest comments
        if(viewType==12){
            view= LayoutInflater.from(context).inflate(R.layout.item_discuss_topic,parent,false);
        }else if(viewType==16){
            view=LayoutInflater.from(context).inflate(R.layout.item_discuss_reader,parent,false);
        }else {
            view=LayoutInflater.from(context).inflate(R.layout.item_discuss_comment,parent,false);
        }
        // Creating a second holder of a type overwrites its field, so later forwarded updates
        // reach only the newest one. Tag 13 and every unlisted tag share the comment layout and
        // class, but they are stored in separate fields.
        if (viewType==12){
            discussTopicViewHolder=new DiscussTopicViewHolder(view);
            return discussTopicViewHolder;
        }else if(viewType==16){
            discussReaderViewHolder=new DiscussReaderViewHolder(view);
            return discussReaderViewHolder;
        }else if(viewType==13){
            discussHotCommentViewHolder=new DiscussCommentViewHolder(view);
            return discussHotCommentViewHolder;
        }
        discussCommentViewHolder=new DiscussCommentViewHolder(view);
        return discussCommentViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // The adapter passes itself so the holder can reach the adapter and its course fields.
        holder.refreshData(context,this,discussBeans.get(position),position);
    }

    @Override
    public int getItemViewType(int position) {
        return discussBeans.get(position).getTag();
    }

    @Override
    public void onViewAttachedToWindow(BaseHolder holder) {
        // Attach and detach only write a log line with the holder's class.
        Log.i("readerlog","onViewAttachedToWindow:"+holder.getClass().toString());
    }

    @Override
    public void onViewDetachedFromWindow(BaseHolder holder) {
        Log.i("readerlog","onViewDetachedFromWindow:"+holder.getClass().toString());
    }

    @Override
    public int getItemCount() {
        return discussBeans.size();
    }

    /**
     * These course, channel and club values are not set by the constructor. They stay null or 0
     * until their setters are called.
     */
    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }
}
