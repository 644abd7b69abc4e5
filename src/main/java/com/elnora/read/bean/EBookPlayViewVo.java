/*
 * Bundles what a reading view needs about one e-book in a single object: book info as an
 * EBookInfoVo, reader info, a chapter catalogue entry, share data and a duration float. It has no
 * logic. Each part is set on its own, and any part stays null if never set.
 */
package com.elnora.read.bean;

public class EBookPlayViewVo {
    private EBookInfoVo ebookInfo;//课程信息
    private ReaderInfo customerInfo;
    private BookCatalog chapterInfo;
    private ShareVo shareLink;
    private DurationFloatVo durationFloatVo;

    public EBookInfoVo getEbookInfo() {
        return ebookInfo;
    }

    public void setEbookInfo(EBookInfoVo ebookInfo) {
        this.ebookInfo = ebookInfo;
    }

    public ReaderInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(ReaderInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    public BookCatalog getChapterInfo() {
        return chapterInfo;
    }

    public void setChapterInfo(BookCatalog chapterInfo) {
        this.chapterInfo = chapterInfo;
    }

    public ShareVo getShareLink() {
        return shareLink;
    }

    public void setShareLink(ShareVo shareLink) {
        this.shareLink = shareLink;
    }

    public DurationFloatVo getDurationFloatVo() {
        return durationFloatVo;
    }

    public void setDurationFloatVo(DurationFloatVo durationFloatVo) {
        this.durationFloatVo = durationFloatVo;
    }
}
