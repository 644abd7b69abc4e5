/*
 * Counts words over a range walked by ZLTextTraverser. Each word element adds one, and spaces,
 * non-breaking spaces and paragraph ends add nothing. KooView.getCountOfSelectedWords builds one
 * per call and reads getCount after traverse.
 */
package org.geometerplus.fbreader.kooreader;

import org.geometerplus.zlibrary.text.view.ZLTextTraverser;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.text.view.ZLTextWord;

/**
 * Counts the words of a range (each CJK character is a word).
 */
class WordCountTraverser extends ZLTextTraverser {
    private int myCount;

    WordCountTraverser(ZLTextView view) {
        super(view);
    }

    @Override
    protected void processWord(ZLTextWord word) {
        ++myCount;
    }

    @Override
    protected void processSpace() {
    }

    @Override
    protected void processNbSpace() {
    }

    @Override
    protected void processEndOfParagraph() {
    }

    public int getCount() {
        return myCount;
    }
}
