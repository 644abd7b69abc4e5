/*
 * Serializable catalog entry for one chapter of an ebook. It joins the chapter's identity and
 * order (book id, chapter id, sequence, level) with its resource URL and key, word count, trial
 * flag and local download and load state. It also holds a reading position: word content, word
 * sequence, percentage, paragraph index and fragment id. The full constructor assigns all
 * seventeen fields in order, and the no-argument one leaves them at Java defaults so setters can
 * fill them. toString prints every field except fragmentId.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class BookCatalog implements Serializable {
    /**
     * A fixed serialVersionUID keeps old serialized entries readable across builds while the value
     * stays the same; if a change makes old data incompatible, it has to be bumped by hand.
     */
    static final long serialVersionUID = 42L;

    /**
     * Boxed, unlike the other ids, so it is null on an entry made with the no-argument constructor
     * until set.
     */
    private Long id;
    private long ebookId; //   图书编号
    private long chapterId; // 章节编号
    private String chapterName; // 章节名称
    private String chapterUrl; //  章节资源地址
    private String chapterKey;
    private int chapterSequence; // 章节次序
    private long wordNumber; // 章节字数
    /**
     * An unset value reads as 0, so by default a chapter is not a trial chapter.
     */
    private int tryType; //  试读（1：是 0：否）
    private int chapterLevel;
    /**
     * The is-prefixed name gives accessors getIsDownload and setIsDownload rather than isDownload,
     * and any bean-mapping code has to use those names.
     */
    private boolean isDownload; //  是否下载
    private boolean isLoad; //  是否加载
    private String wordContent;
    private int wordSequence;
    /**
     * Held as a String here, whereas BookHeartbeatEntity keeps readPercent as a double, so moving
     * the value between them needs parsing.
     */
    private String readPercent; // 读书百分比
    /**
     * Public as well as having accessors, so code can change it directly without the setter.
     */
    public int paragraphIndex; // 用于段落跳转定位
    /**
     * Public like paragraphIndex, and also left out of toString.
     */
    public String fragmentId; // 用于片段定位


    /**
     * Arguments follow the field order; same-typed neighbours such as chapterName, chapterUrl and
     * chapterKey still compile if swapped, so check the order at each call site.
     */
    public BookCatalog(Long id, long ebookId, long chapterId,
                       String chapterName, String chapterUrl, String chapterKey,
                       int chapterSequence, long wordNumber, int tryType,
                       int chapterLevel, boolean isDownload, boolean isLoad,
                       String wordContent, int wordSequence, String readPercent,
                       int paragraphIndex, String fragmentId) {
        this.id = id;
        this.ebookId = ebookId;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.chapterUrl = chapterUrl;
        this.chapterKey = chapterKey;
        this.chapterSequence = chapterSequence;
        this.wordNumber = wordNumber;
        this.tryType = tryType;
        this.chapterLevel = chapterLevel;
        this.isDownload = isDownload;
        this.isLoad = isLoad;
        this.wordContent = wordContent;
        this.wordSequence = wordSequence;
        this.readPercent = readPercent;
        this.paragraphIndex = paragraphIndex;
        this.fragmentId = fragmentId;
    }

    /**
     * Leaves id and every string null, numbers at 0 and both flags false until setters run.
     */
    public BookCatalog() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getEbookId() {
        return this.ebookId;
    }

    public void setEbookId(long ebookId) {
        this.ebookId = ebookId;
    }

    public long getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterUrl() {
        return this.chapterUrl;
    }

    public void setChapterUrl(String chapterUrl) {
        this.chapterUrl = chapterUrl;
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

    public long getWordNumber() {
        return this.wordNumber;
    }

    public void setWordNumber(long wordNumber) {
        this.wordNumber = wordNumber;
    }

    public int getTryType() {
        return this.tryType;
    }

    public void setTryType(int tryType) {
        this.tryType = tryType;
    }

    public int getChapterLevel() {
        return this.chapterLevel;
    }

    public void setChapterLevel(int chapterLevel) {
        this.chapterLevel = chapterLevel;
    }

    public boolean getIsDownload() {
        return this.isDownload;
    }

    public void setIsDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }


    public boolean getIsLoad() {
        return this.isLoad;
    }

    public void setIsLoad(boolean isLoad) {
        this.isLoad = isLoad;
    }

    public String getWordContent() {
        return this.wordContent;
    }

    public void setWordContent(String wordContent) {
        this.wordContent = wordContent;
    }

    public int getWordSequence() {
        return this.wordSequence;
    }

    public void setWordSequence(int wordSequence) {
        this.wordSequence = wordSequence;
    }

    public String getReadPercent() {
        return this.readPercent;
    }

    public void setReadPercent(String readPercent) {
        this.readPercent = readPercent;
    }

    public int getParagraphIndex() {
        return this.paragraphIndex;
    }

    public void setParagraphIndex(int paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    @Override
    public String toString() {
        // fragmentId is left out, so two entries that differ only in fragment print the same,
        // while wordContent is printed in full however long it is.
        return "BookCatalog{" +
                "id=" + id +
                ", ebookId=" + ebookId +
                ", chapterId=" + chapterId +
                ", chapterName='" + chapterName + '\'' +
                ", chapterUrl='" + chapterUrl + '\'' +
                ", chapterKey='" + chapterKey + '\'' +
                ", chapterSequence=" + chapterSequence +
                ", wordNumber=" + wordNumber +
                ", tryType=" + tryType +
                ", chapterLevel=" + chapterLevel +
                ", isDownload=" + isDownload +
                ", isLoad=" + isLoad +
                ", wordContent='" + wordContent + '\'' +
                ", wordSequence=" + wordSequence +
                ", readPercent='" + readPercent + '\'' +
                ", paragraphIndex=" + paragraphIndex +
                '}';
    }

    public String getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(String fragmentId) {
        this.fragmentId = fragmentId;
    }

}
