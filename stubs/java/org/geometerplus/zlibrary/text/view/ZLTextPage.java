// Stand-in for the reader engine, written for this project: one laid-out page, with the places of
// its elements for drawing and for finding what a finger touched.
package org.geometerplus.zlibrary.text.view;

import java.util.ArrayList;

public final class ZLTextPage {
    public final ZLTextWordCursor StartCursor;
    public final ZLTextWordCursor EndCursor;
    final ArrayList<Area> Areas = new ArrayList<Area>();

    ZLTextPage(ZLTextWordCursor start, ZLTextWordCursor end) {
        StartCursor = start;
        EndCursor = end;
    }

    static final class Area {
        final int ParagraphIndex;
        final int ElementIndex;
        final ZLTextElement Element;
        final int XStart, XEnd, YStart, YEnd;

        Area(int paragraphIndex, int elementIndex, ZLTextElement element, int xStart, int xEnd, int yStart, int yEnd) {
            ParagraphIndex = paragraphIndex;
            ElementIndex = elementIndex;
            Element = element;
            XStart = xStart;
            XEnd = xEnd;
            YStart = yStart;
            YEnd = yEnd;
        }
    }
}
