// Stand-in for the reader engine, written for this project: a piece of text and where it lies.
package org.geometerplus.fbreader.util;

import org.geometerplus.zlibrary.text.view.ZLTextPosition;

public interface TextSnippet {
    ZLTextPosition getStart();

    ZLTextPosition getEnd();

    String getText();
}
