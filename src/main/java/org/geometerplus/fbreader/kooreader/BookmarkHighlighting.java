/*
 * Adapts a Bookmark to the text view's highlighting. The range is the bookmark's start and end,
 * and the colours follow its scribe style and scribe colour. Each getter reads the bookmark
 * afresh, so a style or colour changed by KooView.updateHighlighting shows on the next repaint
 * without building a new highlighting.
 */
package org.geometerplus.fbreader.kooreader;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.IBookCollection;
import org.geometerplus.zlibrary.core.util.ZLColor;
import org.geometerplus.zlibrary.text.view.ZLTextHighlighting;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;
import org.geometerplus.zlibrary.text.view.ZLTextView;

/**
 * A note drawn on the page. Scribe style 1 is a solid underline, 0 a dashed one, 2 a background
 * fill; scribe colour 0 is the theme's note-line colour, 1 is yellow (FFC500).
 */
public final class BookmarkHighlighting extends ZLTextHighlighting {
    private static final ZLColor YELLOW = new ZLColor(0xFFC500);

    public final Bookmark Bookmark;
    private final KooReaderApp myReader;

    BookmarkHighlighting(ZLTextView view, IBookCollection<Book> collection, Bookmark bookmark) {
        // The view's application must be a KooReaderApp, or this cast throws.
        myReader = (KooReaderApp) view.Application;
        Bookmark = bookmark;
    }

    @Override
    public ZLTextPosition getStartPosition() {
        return Bookmark.getStart();
    }

    @Override
    public ZLTextPosition getEndPosition() {
        return Bookmark.getEnd();
    }

    private ZLColor color() {
        // Any scribe colour other than 1 takes the current theme's note-line option. It is read on
        // each call, so a theme switch applies at once.
        return Bookmark.getScribeColor() == 1 ? YELLOW : myReader.ViewOptions.getColorProfile().NoteLineOption.getValue();
    }

    @Override
    public ZLColor getBackgroundColor() {
        // Style 2 gives a fill and no underline, and every other style gives the reverse, so
        // exactly one of the two colours is non-null.
        return Bookmark.getScribeStyle() == 2 ? color() : null;
    }

    @Override
    public ZLColor getUnderlineColor() {
        return Bookmark.getScribeStyle() == 2 ? null : color();
    }

    @Override
    public boolean isUnderlineDashed() {
        return Bookmark.getScribeStyle() == 0;
    }
}
