/*
 * Describes one forwarded item on a home page: what was forwarded, what it relates to, an optional
 * book quote, a publish time and the user info. The eight String fields start as empty strings, so
 * an instance built with the no-argument constructor never returns null from them until a setter
 * passes null. The full constructor assigns every argument as given, so a null argument replaces
 * the empty default. Serializing an instance works only if customerInfo is null or its type is
 * serializable too.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class ForwardHomePageInfo implements Serializable {

    //转发内容id  课程表示courseid,道场表示道场id,检索id
    private String forwardId = "";
    //转发标题 课程表示课程名称
    private String forwardTitle = "";
    /**
     * 转发类型
     *
     * 转发类型 1 课程，2  道场，3 检索
     */
    private String forwardContentType = "";
    //关联转发id，课程表示 courseId,道场表示teamcourseiid
    private String relationId = "";
    //关联转发标题   道场表示道场标题
    private String relationTitle = "";
    /**
     * 关联转发内容(检索表示检索原文)
     */
    private String relationContent = "";
    //摘录书籍书籍摘录(检索表示书籍书籍)
    private String bookQuote = "";
    //关联道场表示实时道场ugcId
    private String relationUgcId = "";
    //发布时间 课程表示课程开始时间，道场表示道场发布时间
    private long publishTime;
    //用户信息
    private CustomerHomePageInfo customerInfo;

    public ForwardHomePageInfo() {
    }

    /**
     * Parameters follow field order, and the first eight are all Strings, so swapping two at a
     * call site still compiles but stores the values in the wrong fields.
     */
    public ForwardHomePageInfo(String forwardId, String forwardTitle, String forwardContentType, String relationId, String relationTitle, String relationContent, String bookQuote, String relationUgcId,
                               long publishTime, CustomerHomePageInfo customerInfo) {
        this.forwardId = forwardId;
        this.forwardTitle = forwardTitle;
        this.forwardContentType = forwardContentType;
        this.relationId = relationId;
        this.relationTitle = relationTitle;
        this.relationContent = relationContent;
        this.bookQuote = bookQuote;
        this.relationUgcId = relationUgcId;
        // The time is stored exactly as passed; no unit or range is checked here.
        this.publishTime = publishTime;
        this.customerInfo = customerInfo;
    }

    public String getForwardId() {
        return forwardId;
    }

    public void setForwardId(String forwardId) {
        this.forwardId = forwardId;
    }

    public String getForwardTitle() {
        return forwardTitle;
    }

    public void setForwardTitle(String forwardTitle) {
        this.forwardTitle = forwardTitle;
    }

    /**
     * Returns the type code as text, so a comparison must use equals on a string such as "1", not
     * a numeric comparison.
     */
    public String getForwardContentType() {
        return forwardContentType;
    }

    public void setForwardContentType(String forwardContentType) {
        this.forwardContentType = forwardContentType;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getRelationTitle() {
        return relationTitle;
    }

    public void setRelationTitle(String relationTitle) {
        this.relationTitle = relationTitle;
    }

    public String getRelationContent() {
        return relationContent;
    }

    public void setRelationContent(String relationContent) {
        this.relationContent = relationContent;
    }

    public String getBookQuote() {
        return bookQuote;
    }

    public void setBookQuote(String bookQuote) {
        this.bookQuote = bookQuote;
    }

    public String getRelationUgcId() {
        return relationUgcId;
    }

    public void setRelationUgcId(String relationUgcId) {
        this.relationUgcId = relationUgcId;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public CustomerHomePageInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerHomePageInfo customerInfo) {
        this.customerInfo = customerInfo;
    }
}
