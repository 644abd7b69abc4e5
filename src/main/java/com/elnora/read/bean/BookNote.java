/*
 * One note or highlight in a book. It is placed by a start and an end paragraph/element index pair
 * and carries a drawing style and colour, the selected sentence, its paragraph text and a
 * paragraph sequence. The class only stores these values. It does not check that the end comes
 * after the start or that the style and colour codes are valid.
 */
package com.elnora.read.bean;

/**
 * 描述:  图书笔记
 */

public class BookNote {
    private int noteId;
    /**
     * The range is two (paragraph, element) pairs that nothing here orders; comparing positions
     * means comparing the paragraph first, then the element, so (3, 10) comes before (4, 2).
     */
    private int startParagraphIndex;
    private int startElementIndex;
    private int endParagraphIndex;
    private int endElementIndex;
    /**
     * An int code whose meanings this class does not define; it reads as 0 when unset.
     */
    private int scribeStyle;
    /**
     * A plain int with no range check, so any value set is kept as is; it reads as 0 when unset.
     */
    private int scribeColor;
    private String sentenceContent; // 笔记内容(文字内容)
    /**
     * Reads as 0 when unset, the same as a note at the first sequence position.
     */
    private int wordSentenceSequence; // 笔记内容（段落位置D）
    private String wordContent; // 笔记内容(文字段落)

    public String getWordContent() {
        return wordContent;
    }

    public void setWordContent(String wordContent) {
        this.wordContent = wordContent;
    }

    public String getSentenceContent() {
        return sentenceContent;
    }

    public void setSentenceContent(String sentenceContent) {
        this.sentenceContent = sentenceContent;
    }

    public int getWordSentenceSequence() {
        return wordSentenceSequence;
    }

    public void setWordSentenceSequence(int wordSentenceSequence) {
        this.wordSentenceSequence = wordSentenceSequence;
    }

    public int getNoteId() {
        return noteId;
    }

    public void setNoteId(int noteId) {
        this.noteId = noteId;
    }

    public int getStartParagraphIndex() {
        return startParagraphIndex;
    }

    public void setStartParagraphIndex(int startParagraphIndex) {
        this.startParagraphIndex = startParagraphIndex;
    }

    public int getStartElementIndex() {
        return startElementIndex;
    }

    public void setStartElementIndex(int startElementIndex) {
        this.startElementIndex = startElementIndex;
    }

    public int getEndParagraphIndex() {
        return endParagraphIndex;
    }

    public void setEndParagraphIndex(int endParagraphIndex) {
        this.endParagraphIndex = endParagraphIndex;
    }

    public int getEndElementIndex() {
        return endElementIndex;
    }

    public void setEndElementIndex(int endElementIndex) {
        this.endElementIndex = endElementIndex;
    }

    public int getScribeStyle() {
        return scribeStyle;
    }

    public void setScribeStyle(int scribeStyle) {
        this.scribeStyle = scribeStyle;
    }

    public int getScribeColor() {
        return scribeColor;
    }

    public void setScribeColor(int scribeColor) {
        this.scribeColor = scribeColor;
    }
}
