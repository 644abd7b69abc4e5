// Stand-in for the reader engine, written for this project: font size in pixels and line spacing
// in tenths of the font size.
package org.geometerplus.zlibrary.text.view.style;

import org.geometerplus.zlibrary.core.options.ZLIntegerRangeOption;

public final class ZLTextBaseStyle {
    public final ZLIntegerRangeOption FontSizeOption;
    public final ZLIntegerRangeOption LineSpaceOption;

    ZLTextBaseStyle(String prefix, int defaultFontSize) {
        FontSizeOption = new ZLIntegerRangeOption("Style", prefix + ":fontSize", 5, 400, defaultFontSize);
        LineSpaceOption = new ZLIntegerRangeOption("Style", prefix + ":lineSpacing", 5, 20, 15);
    }
}
