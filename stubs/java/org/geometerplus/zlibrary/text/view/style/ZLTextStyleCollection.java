// Stand-in for the reader engine, written for this project: the text styles; only the base style
// (font size and line spacing) is kept.
package org.geometerplus.zlibrary.text.view.style;

public final class ZLTextStyleCollection {
    private final ZLTextBaseStyle myBaseStyle;

    public ZLTextStyleCollection(String prefix, int defaultFontSize) {
        myBaseStyle = new ZLTextBaseStyle(prefix, defaultFontSize);
    }

    public ZLTextBaseStyle getBaseStyle() {
        return myBaseStyle;
    }
}
