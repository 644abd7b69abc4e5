/*
 * Serializable bean carrying four strings, a title, content, content title and content text, each
 * set and read through plain accessors without checks.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class EditorContent implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * title and contentTitle are separate fields, as are content and contentText; nothing here
     * derives one from the other.
     */
    private String title;
    private String content;
    private String contentTitle;
    private String contentText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }
}
