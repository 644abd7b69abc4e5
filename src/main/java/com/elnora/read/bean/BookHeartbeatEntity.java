/*
 * Reading-progress record for one position in a book. It holds the book and chapter ids and key as
 * strings, the chapter and paragraph sequence, the recognized word content and its sequence, the
 * percent read and an action type. A full constructor assigns all ten fields in order, and a
 * no-argument one leaves them at defaults for setter use. There is no other logic.
 */
package com.elnora.read.bean;

public class BookHeartbeatEntity {

    /**
     * Boxed, so it stays null after the no-argument constructor until set.
     */
    private Long id;
    /**
     * Ids are strings here while BookCatalog keeps them as long, so values taken from a catalog
     * entry must be converted; for example, String.valueOf(12L) gives "12".
     */
    private String ebookId;   //图书编号
    private String chapterId;  //章节编号
    private String chapterKey;  //章节key
    private int chapterSequence;   //章节顺序
    private int paragraphSequence;  // 段落次序
    private String wordContent; //  字识别对应的内容
    /**
     * A String here but an int in BookCatalog, so it needs parsing when copied between the two.
     */
    private String wordSequence;  //字识别对应的次序
    /**
     * A double here but a String in BookCatalog.
     */
    private double readPercent; //百分比
    /**
     * An int code whose meanings this class does not define; it reads as 0 when unset.
     */
    private int actionType; //动作类型


    /**
     * ebookId, chapterId and chapterKey are three Strings in a row, so passing them in the wrong
     * order still compiles.
     */
    public BookHeartbeatEntity(Long id, String ebookId, String chapterId,
                               String chapterKey, int chapterSequence, int paragraphSequence,
                               String wordContent, String wordSequence, double readPercent,
                               int actionType) {
        this.id = id;
        this.ebookId = ebookId;
        this.chapterId = chapterId;
        this.chapterKey = chapterKey;
        this.chapterSequence = chapterSequence;
        this.paragraphSequence = paragraphSequence;
        this.wordContent = wordContent;
        this.wordSequence = wordSequence;
        this.readPercent = readPercent;
        this.actionType = actionType;
    }

    public BookHeartbeatEntity() {
    }


    public Long getId() {
        return this.id;
    }


    public void setId(Long id) {
        this.id = id;
    }


    public String getEbookId() {
        return this.ebookId;
    }


    public void setEbookId(String ebookId) {
        this.ebookId = ebookId;
    }


    public String getChapterId() {
        return this.chapterId;
    }


    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }


    public String getChapterKey() {
        return this.chapterKey;
    }


    public void setChapterKey(String chapterKey) {
        this.chapterKey = chapterKey;
    }


    public int getChapterSequence() {
        return this.chapterSequence;
    }


    public void setChapterSequence(int chapterSequence) {
        this.chapterSequence = chapterSequence;
    }


    public int getParagraphSequence() {
        return this.paragraphSequence;
    }


    public void setParagraphSequence(int paragraphSequence) {
        this.paragraphSequence = paragraphSequence;
    }


    public String getWordContent() {
        return this.wordContent;
    }


    public void setWordContent(String wordContent) {
        this.wordContent = wordContent;
    }


    public String getWordSequence() {
        return this.wordSequence;
    }


    public void setWordSequence(String wordSequence) {
        this.wordSequence = wordSequence;
    }


    public double getReadPercent() {
        return this.readPercent;
    }


    public void setReadPercent(double readPercent) {
        this.readPercent = readPercent;
    }


    public int getActionType() {
        return this.actionType;
    }


    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
