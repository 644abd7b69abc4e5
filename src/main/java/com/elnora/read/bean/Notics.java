/*
 * One notification entry: display fields, a jump target made of URL, type and extra data, and
 * read-state and token flags, with plain getters and setters. Jump type is an int, while read
 * status and the token flag are Strings, so code that routes or marks a notice has to compare them
 * differently.
 */
package com.elnora.read.bean;

public class Notics {
    private int noticId;
    private String messageType;//机构名称
    private String messageUrl;//头像地址  协议
    private String title;//标题
    private String pushJump;//跳转地址
    private JumpDataVo jumpData;//跳转数据
    /**
     * If never set, this stays 0, which matches none of the listed codes.
     */
    private int jumpType;//跳转类型  1:共读页面  2:次达人会员页面  3:加入圈友会页面  4:活动详情页面  5:签到页面  6:外链页面  7:会员充值页面  8:班级首页  9 活动列表值
    /**
     * Compare with "1".equals(getReadStatus()) rather than ==. This form also yields false when
     * the field is null, as it is until set.
     */
    private String readStatus;//阅读状态  0,未读  1已读
    private String date;//时间
    private String content;//内容
    /**
     * Handled like readStatus: "1".equals(getNeedToken()) is true only for exactly "1", so " 1" or
     * null both count as not carrying the token.
     */
    private String needToken;//跳转地址是否携带token  0不携带 1携带
    private String code;

    public String getNeedToken() {
        return needToken;
    }

    public void setNeedToken(String needToken) {
        this.needToken = needToken;
    }

    public void setNoticId(int noticId) {
        this.noticId = noticId;
    }

    public int getNoticId() {
        return noticId;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageUrl(String messageUrl) {
        this.messageUrl = messageUrl;
    }

    public String getMessageUrl() {
        return messageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setPushJump(String pushJump) {
        this.pushJump = pushJump;
    }

    public String getPushJump() {
        return pushJump;
    }

    public void setJumpData(JumpDataVo jumpData) {
        this.jumpData = jumpData;
    }

    public JumpDataVo getJumpData() {
        return jumpData;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
