package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.kooreader.KooReaderApp;

/**
 * Turns the selection into a note (merged with the notes it touches) and sends it.
 */
class SelectionBookmarkAction extends KooAndroidAction {
    SelectionBookmarkAction(KooReader baseActivity, KooReaderApp reader) {
        super(baseActivity, reader);
    }

    @Override
    protected void run(Object... params) {
        final Bookmark bookmark = Reader.addSelectionBookmark();
        if (bookmark != null) {
            BaseActivity.setSelectionBookmark(bookmark);
        }
    }
}
