// Stand-in for the reader engine, written for this project: a book's text as a list of plain
// paragraphs, with the running text length after each one.
package org.geometerplus.zlibrary.text.model;

import java.util.ArrayList;
import java.util.List;

public final class ZLTextModel {
    private final String myId;
    private final ArrayList<String> myParagraphs;
    private final int[] myTextLengths;

    public ZLTextModel(String id, List<String> paragraphs) {
        myId = id;
        myParagraphs = new ArrayList<String>(paragraphs);
        myTextLengths = new int[myParagraphs.size()];
        int total = 0;
        for (int i = 0; i < myTextLengths.length; ++i) {
            total += myParagraphs.get(i).length();
            myTextLengths[i] = total;
        }
    }

    public String getId() {
        return myId;
    }

    public int getParagraphsNumber() {
        return myParagraphs.size();
    }

    public String getParagraphText(int index) {
        return index >= 0 && index < myParagraphs.size() ? myParagraphs.get(index) : "";
    }

    // Characters from the start of the text up to the end of paragraph index.
    public int getTextLength(int index) {
        if (index < 0 || myTextLengths.length == 0) {
            return 0;
        }
        return myTextLengths[Math.min(index, myTextLengths.length - 1)];
    }
}
