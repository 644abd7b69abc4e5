// Stand-in for the reader engine, written for this project: which bookmarks of a book to list.
package org.geometerplus.fbreader.book;

public final class BookmarkQuery {
    public final Book Book;
    public final boolean Visible;
    public final int Limit;

    public BookmarkQuery(Book book, boolean visible, int limit) {
        Book = book;
        Visible = visible;
        Limit = limit;
    }
}
