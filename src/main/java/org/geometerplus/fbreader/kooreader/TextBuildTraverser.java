package org.geometerplus.fbreader.kooreader;

import org.geometerplus.zlibrary.text.view.ZLTextTraverser;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.text.view.ZLTextWord;

/**
 * Text of a range, rendered like the note matching in KooReaderApp: words as their text, HSpace as
 * a space, NBSpace as U+00A0, a paragraph break as "\n".
 */
class TextBuildTraverser extends ZLTextTraverser {
    private final StringBuilder myBuffer = new StringBuilder();

    TextBuildTraverser(ZLTextView view) {
        super(view);
    }

    @Override
    protected void processWord(ZLTextWord word) {
        myBuffer.append(word.toString());
    }

    @Override
    protected void processSpace() {
        myBuffer.append(' ');
    }

    @Override
    protected void processNbSpace() {
        myBuffer.append('\u00A0');
    }

    @Override
    protected void processEndOfParagraph() {
        myBuffer.append('\n');
    }

    public String getText() {
        return myBuffer.toString();
    }
}
