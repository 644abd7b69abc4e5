/*
 * One saved search text with an optional id.
 */
package com.elnora.read.bean;

public class SearchHistory {
    /**
     * Boxed Long, so the id can stay null, as it does after the no-argument constructor.
     */
    private Long id;
    private String content;

    public SearchHistory() {
    }

    public SearchHistory(Long id, String content) {
        this.id = id;
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
