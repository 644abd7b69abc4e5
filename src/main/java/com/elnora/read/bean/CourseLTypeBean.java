/*
 * Models one typed content section of a course detail: an int tag and a title, then separate slots
 * for a buy text, a list of VideoContent items, one CourseReaderContent profile, lists of
 * EditorContent and BookCard entries, and a list of plain strings. The class itself links tag to
 * no slot, so whoever builds or reads the object decides which slots are filled; unfilled slots
 * stay null. CourseDetail keeps these sections in its lTypeMcwBook list.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

public class CourseLTypeBean implements Serializable{
    private String buyContent;
    private int tag;
    private List<VideoContent>  smallContent;
    private String title;
    /**
     * readerContent is a single object, not a list, so a section carries at most one reader
     * profile.
     */
    private CourseReaderContent readerContent;
    private List<EditorContent> editorContent;
    private List<BookCard> bookContent;
    private List<String> sayContent;

    public String getBuyContent() {
        return buyContent;
    }

    public void setBuyContent(String buyContent) {
        this.buyContent = buyContent;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public List<VideoContent> getSmallContent() {
        return smallContent;
    }

    public void setSmallContent(List<VideoContent> smallContent) {
        this.smallContent = smallContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CourseReaderContent getReaderContent() {
        return readerContent;
    }

    public void setReaderContent(CourseReaderContent readerContent) {
        this.readerContent = readerContent;
    }

    public List<EditorContent> getEditorContent() {
        return editorContent;
    }

    public void setEditorContent(List<EditorContent> editorContent) {
        this.editorContent = editorContent;
    }

    public List<BookCard> getBookContent() {
        return bookContent;
    }

    public void setBookContent(List<BookCard> bookContent) {
        this.bookContent = bookContent;
    }

    public List<String> getSayContent() {
        return sayContent;
    }

    public void setSayContent(List<String> sayContent) {
        this.sayContent = sayContent;
    }
}
