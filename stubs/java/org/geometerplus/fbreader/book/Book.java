// Stand-in for the reader engine, written for this project: a book file known to the collection.
package org.geometerplus.fbreader.book;

import org.geometerplus.zlibrary.core.util.RationalNumber;

public final class Book {
    private final long myId;
    private final String myPath;
    private volatile RationalNumber myProgress;

    public Book(long id, String path) {
        myId = id;
        myPath = path;
    }

    public long getId() {
        return myId;
    }

    public String getPath() {
        return myPath;
    }

    public void setProgress(RationalNumber progress) {
        myProgress = progress;
    }

    public void updateFrom(Book book) {
        if (book != null && book != this) {
            myProgress = book.myProgress;
        }
    }
}
