// Stand-in for the reader engine, written for this project: walks the elements between two
// positions (both ends included) and hands each one to the subclass.
package org.geometerplus.zlibrary.text.view;

import java.util.ArrayList;

import org.geometerplus.zlibrary.text.model.ZLTextModel;

public abstract class ZLTextTraverser {
    private final ZLTextView myView;

    protected ZLTextTraverser(ZLTextView view) {
        myView = view;
    }

    protected abstract void processWord(ZLTextWord word);

    protected abstract void processSpace();

    protected abstract void processNbSpace();

    protected abstract void processEndOfParagraph();

    public void traverse(ZLTextPosition from, ZLTextPosition to) {
        final ZLTextModel model = myView.getModel();
        if (model == null) {
            return;
        }
        final int last = Math.min(to.getParagraphIndex(), model.getParagraphsNumber() - 1);
        for (int p = from.getParagraphIndex(); p <= last; ++p) {
            final ArrayList<ZLTextElement> elements = new ZLTextParagraphCursor(model, p).getMyElements();
            final int start = p == from.getParagraphIndex() ? from.getElementIndex() : 0;
            final int end = p == to.getParagraphIndex() ? Math.min(to.getElementIndex(), elements.size() - 1) : elements.size() - 1;
            for (int i = start; i <= end; ++i) {
                final ZLTextElement element = elements.get(i);
                if (element instanceof ZLTextWord) {
                    processWord((ZLTextWord) element);
                } else if (element == ZLTextElement.HSpace) {
                    processSpace();
                } else if (element == ZLTextElement.NBSpace) {
                    processNbSpace();
                }
            }
            if (p < last) {
                processEndOfParagraph();
            }
        }
    }
}
