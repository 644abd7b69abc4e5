// Stand-in for the reader engine, written for this project.
package org.geometerplus.zlibrary.text.view;

public class ZLTextFixedPosition extends ZLTextPosition {
    public final int ParagraphIndex;
    public final int ElementIndex;
    public final int CharIndex;

    public ZLTextFixedPosition(int paragraphIndex, int elementIndex, int charIndex) {
        ParagraphIndex = paragraphIndex;
        ElementIndex = elementIndex;
        CharIndex = charIndex;
    }

    public ZLTextFixedPosition(ZLTextPosition position) {
        this(position.getParagraphIndex(), position.getElementIndex(), position.getCharIndex());
    }

    public final int getParagraphIndex() {
        return ParagraphIndex;
    }

    public final int getElementIndex() {
        return ElementIndex;
    }

    public final int getCharIndex() {
        return CharIndex;
    }

    public static class WithTimestamp extends ZLTextFixedPosition {
        public final long Timestamp;

        public WithTimestamp(ZLTextPosition position, long timestamp) {
            super(position);
            Timestamp = timestamp;
        }
    }
}
