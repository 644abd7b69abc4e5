// Stand-in for the reader engine, written for this project: a marked range of text drawn with a
// background, an underline (solid or dashed), or both.
package org.geometerplus.zlibrary.text.view;

import org.geometerplus.zlibrary.core.util.ZLColor;

public abstract class ZLTextHighlighting {
    public abstract ZLTextPosition getStartPosition();

    public abstract ZLTextPosition getEndPosition();

    // null for none
    public abstract ZLColor getBackgroundColor();

    // null for none
    public abstract ZLColor getUnderlineColor();

    public abstract boolean isUnderlineDashed();

    // Element-wise test; the end element counts as inside.
    boolean contains(int paragraphIndex, int elementIndex) {
        final ZLTextPosition start = getStartPosition();
        final ZLTextPosition end = getEndPosition();
        if (start == null || end == null) {
            return false;
        }
        return ZLTextView.compare(paragraphIndex, elementIndex, start) >= 0
                && ZLTextView.compare(paragraphIndex, elementIndex, end) <= 0;
    }
}
