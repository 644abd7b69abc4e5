// Stand-in for the reader engine, written for this project.
package org.geometerplus.fbreader.book;

import java.util.ArrayList;

import org.geometerplus.zlibrary.text.model.ZLTextModel;
import org.geometerplus.zlibrary.text.view.ZLTextElement;
import org.geometerplus.zlibrary.text.view.ZLTextParagraphCursor;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.text.view.ZLTextWord;

public abstract class BookmarkUtil {
    // Sets a missing end by walking as many characters as the bookmark's text holds from its
    // start (a space or a paragraph break counts as one).
    public static void findEnd(Bookmark bookmark, ZLTextView view) {
        final ZLTextModel model = view.getModel();
        if (bookmark.getEnd() != null || model == null) {
            return;
        }
        final ZLTextPosition start = bookmark.getStart();
        int remaining = bookmark.getText().length();
        for (int p = start.getParagraphIndex(); p < model.getParagraphsNumber(); ++p) {
            final ArrayList<ZLTextElement> elements = new ZLTextParagraphCursor(model, p).getMyElements();
            for (int i = p == start.getParagraphIndex() ? start.getElementIndex() : 0; i < elements.size(); ++i) {
                final ZLTextElement element = elements.get(i);
                final int length = element instanceof ZLTextWord ? ((ZLTextWord) element).Length : 1;
                if (remaining <= length) {
                    bookmark.setEnd(p, i, element instanceof ZLTextWord ? remaining : 0);
                    return;
                }
                remaining -= length;
            }
            remaining -= 1;
        }
    }
}
