// Stand-in for the reader engine, written for this project: the library of books, reading
// positions and bookmarks.
package org.geometerplus.fbreader.book;

import java.util.List;

import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;

/**
 * Lists the book-library calls the reader makes; listeners hear of book events and of builds as
 * Started, Succeeded or Failed.
 */
public interface IBookCollection<B> {
    enum Status {
        Started, Succeeded, Failed
    }

    interface Listener<B> {
        void onBookEvent(BookEvent event, B book);

        void onBuildEvent(Status status);
    }

    void addListener(Listener<B> listener);

    B getBookByFile(String path);

    boolean sameBook(B book0, B book1);

    void saveBook(B book);

    void addToRecentlyOpened(B book);

    String getHash(B book, boolean force);

    ZLTextFixedPosition.WithTimestamp getStoredPosition(long bookId);

    void storePosition(long bookId, ZLTextPosition position);

    List<Bookmark> bookmarks(BookmarkQuery query);

    void saveBookmark(Bookmark bookmark);

    void deleteBookmark(Bookmark bookmark);
}
