// Stand-in for the reader engine, written for this project: the text from a cursor on, up to about
// maxChars characters (whole words; a space or paragraph break counts as one).
package org.geometerplus.fbreader.util;

import java.util.ArrayList;

import org.geometerplus.zlibrary.text.model.ZLTextModel;
import org.geometerplus.zlibrary.text.view.ZLTextElement;
import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.geometerplus.zlibrary.text.view.ZLTextParagraphCursor;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;
import org.geometerplus.zlibrary.text.view.ZLTextWord;
import org.geometerplus.zlibrary.text.view.ZLTextWordCursor;

/**
 * Walks the paragraphs from the cursor, adding words, spaces and a newline between paragraphs, and
 * stops once maxChars is reached. Since the limit is checked before each element, the last word
 * can overrun it. The end is the last word's end, or the start if there was none.
 */
public final class AutoTextSnippet implements TextSnippet {
    public final boolean IsEndOfText;
    private final ZLTextPosition myStart;
    private final ZLTextPosition myEnd;
    private final String myText;

    public AutoTextSnippet(ZLTextWordCursor start, int maxChars) {
        myStart = new ZLTextFixedPosition(start);
        final ZLTextModel model = start.getParagraphCursor().Model;
        final StringBuilder text = new StringBuilder();
        ZLTextPosition end = myStart;
        boolean endOfText = true;
        loop:
        for (int p = start.getParagraphIndex(); p < model.getParagraphsNumber(); ++p) {
            if (p > start.getParagraphIndex()) {
                text.append('\n');
            }
            final ArrayList<ZLTextElement> elements = new ZLTextParagraphCursor(model, p).getMyElements();
            for (int i = p == start.getParagraphIndex() ? start.getElementIndex() : 0; i < elements.size(); ++i) {
                if (text.length() >= maxChars) {
                    endOfText = false;
                    break loop;
                }
                final ZLTextElement element = elements.get(i);
                if (element instanceof ZLTextWord) {
                    text.append(element.toString());
                    end = new ZLTextFixedPosition(p, i, ((ZLTextWord) element).Length);
                } else if (element == ZLTextElement.HSpace) {
                    text.append(' ');
                } else if (element == ZLTextElement.NBSpace) {
                    text.append('\u00A0');
                }
            }
        }
        IsEndOfText = endOfText;
        myEnd = end;
        myText = text.toString().trim();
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
