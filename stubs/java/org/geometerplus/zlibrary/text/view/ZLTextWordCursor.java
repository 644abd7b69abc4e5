// Stand-in for the reader engine, written for this project: a cursor on an element of a paragraph.
package org.geometerplus.zlibrary.text.view;

public final class ZLTextWordCursor extends ZLTextPosition {
    private ZLTextParagraphCursor myParagraphCursor;
    private int myElementIndex;
    private int myCharIndex;

    public ZLTextWordCursor() {
    }

    public ZLTextWordCursor(ZLTextWordCursor cursor) {
        myParagraphCursor = cursor.myParagraphCursor;
        myElementIndex = cursor.myElementIndex;
        myCharIndex = cursor.myCharIndex;
    }

    public ZLTextWordCursor(ZLTextParagraphCursor paragraphCursor) {
        myParagraphCursor = paragraphCursor;
    }

    public ZLTextWordCursor(ZLTextParagraphCursor paragraphCursor, int elementIndex, int charIndex) {
        myParagraphCursor = paragraphCursor;
        myElementIndex = elementIndex;
        myCharIndex = charIndex;
    }

    public boolean isNull() {
        return myParagraphCursor == null;
    }

    public ZLTextParagraphCursor getParagraphCursor() {
        return myParagraphCursor;
    }

    public int getParagraphIndex() {
        return myParagraphCursor != null ? myParagraphCursor.Index : 0;
    }

    public int getElementIndex() {
        return myElementIndex;
    }

    public int getCharIndex() {
        return myCharIndex;
    }

    public boolean isEndOfParagraph() {
        return myParagraphCursor != null && myElementIndex >= myParagraphCursor.getParagraphLength();
    }

    public boolean isEndOfText() {
        return isEndOfParagraph() && myParagraphCursor.isLast();
    }
}
