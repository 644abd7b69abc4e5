// Stand-in for the reader engine, written for this project.
package org.geometerplus.fbreader.util;

import org.geometerplus.zlibrary.text.view.ZLTextPosition;

/**
 * Holds the start, end and text exactly as given, computing nothing.
 */
public final class FixedTextSnippet implements TextSnippet {
    private final ZLTextPosition myStart;
    private final ZLTextPosition myEnd;
    private final String myText;

    public FixedTextSnippet(ZLTextPosition start, ZLTextPosition end, String text) {
        myStart = start;
        myEnd = end;
        myText = text;
    }

    public ZLTextPosition getStart() {
        return myStart;
    }

    public ZLTextPosition getEnd() {
        return myEnd;
    }

    public String getText() {
        return myText;
    }
}
