/*
 * Serializable holder of one author's id and name. The fixed serialVersionUID keeps saved
 * instances readable while the fields stay compatible.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class AuthorList implements Serializable {
    private static final long serialVersionUID = 1L;
    private int authorId;
    private String authorName;

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }
}
