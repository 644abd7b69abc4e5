// Stand-in for the reader engine, written for this project: puts a book (its id and file) and a
// bookmark (its text and start) into an intent.
package org.geometerplus.android.fbreader.api;

import android.content.Intent;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;

public abstract class KooReaderIntents {
    public interface Key {
        String BOOK_ID = "kooreader.book.id";
        String BOOK_PATH = "kooreader.book.path";
        String BOOKMARK_TEXT = "kooreader.bookmark.text";
        String BOOKMARK_START = "kooreader.bookmark.start";
    }

    public static void putBookExtra(Intent intent, Book book) {
        if (book != null) {
            intent.putExtra(Key.BOOK_ID, book.getId());
            intent.putExtra(Key.BOOK_PATH, book.getPath());
        }
    }

    public static void putBookmarkExtra(Intent intent, Bookmark bookmark) {
        if (bookmark != null) {
            intent.putExtra(Key.BOOKMARK_TEXT, bookmark.getText());
            intent.putExtra(Key.BOOKMARK_START, new int[]{
                    bookmark.getStart().getParagraphIndex(),
                    bookmark.getStart().getElementIndex(),
                    bookmark.getStart().getCharIndex()});
        }
    }
}
