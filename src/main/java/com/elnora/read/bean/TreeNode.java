/*
 * Tree node linked to its parent only by parentId, so a tree is formed by matching ids rather than
 * by object references. Each node carries a text, a level, and flags for expansion, lock,
 * selection and download state, plus a paragraph index.
 */
package com.elnora.read.bean;

/**
 * 目录树节点
 */
public class TreeNode {
    private String contentText;
    private int level;
    private int id;
    /**
     * Should match another node's id; nothing here checks that such a node exists or that level is
     * one more than the parent's level.
     */
    private int parentId;
    /**
     * hasChildren is stored, not computed, so it must be kept in step with the nodes that name
     * this id as their parent.
     */
    private boolean hasChildren;
    private boolean expanded;
    private boolean locking;
    private boolean select;
    private boolean download;
    private int paragraphIndex;

    /**
     * Leaves select and download false and paragraphIndex 0; set them afterwards when needed.
     */
    public TreeNode(String contentText, int level, int id, int parentId, boolean hasChildren, boolean expanded, boolean locking) {
        this.contentText = contentText;
        this.level = level;
        this.id = id;
        this.parentId = parentId;
        this.hasChildren = hasChildren;
        this.expanded = expanded;
        this.locking = locking;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isLocking() {
        return locking;
    }

    public void setLocking(boolean locking) {
        this.locking = locking;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public int getParagraphIndex() {
        return paragraphIndex;
    }

    public void setParagraphIndex(int paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }
}
