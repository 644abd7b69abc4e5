// Stand-in for the reader engine, written for this project: a place in the text (paragraph,
// element, character).
package org.geometerplus.zlibrary.text.view;

public abstract class ZLTextPosition implements Comparable<ZLTextPosition> {
    public abstract int getParagraphIndex();

    public abstract int getElementIndex();

    public abstract int getCharIndex();

    public boolean samePositionAs(ZLTextPosition position) {
        return getParagraphIndex() == position.getParagraphIndex()
                && getElementIndex() == position.getElementIndex()
                && getCharIndex() == position.getCharIndex();
    }

    public int compareTo(ZLTextPosition position) {
        if (getParagraphIndex() != position.getParagraphIndex()) {
            return getParagraphIndex() < position.getParagraphIndex() ? -1 : 1;
        }
        if (getElementIndex() != position.getElementIndex()) {
            return getElementIndex() < position.getElementIndex() ? -1 : 1;
        }
        return Integer.compare(getCharIndex(), position.getCharIndex());
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof ZLTextPosition && samePositionAs((ZLTextPosition) o));
    }

    @Override
    public int hashCode() {
        return (getParagraphIndex() << 16) + (getElementIndex() << 8) + getCharIndex();
    }
}
