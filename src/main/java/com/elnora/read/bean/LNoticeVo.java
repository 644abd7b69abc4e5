/*
 * Notice record holding an int id and type, a title, a jump link and a nested JumpDataVo, each
 * read and written through a plain accessor pair with no logic. No constructor is declared, so the
 * ints start at 0 and references at null.
 */
package com.elnora.read.bean;

public class LNoticeVo {

    //公告ID
    private int noticeId;
    //公告标题
    private String noticeTitle;
    //公告跳转链接
    private String noticeJumpSrc;
    //公告类型
    private int noticeType;
    //公告数据
    private JumpDataVo noticeJumpData;

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }
    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeJumpSrc(String noticeJumpSrc) {
        this.noticeJumpSrc = noticeJumpSrc;
    }

    public String getNoticeJumpSrc() {
        return noticeJumpSrc;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public JumpDataVo getNoticeJumpData() {
        return noticeJumpData;
    }

    /**
     * Keeps the caller's object, not a copy.
     */
    public void setNoticeJumpData(JumpDataVo noticeJumpData) {
        this.noticeJumpData = noticeJumpData;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }
}
