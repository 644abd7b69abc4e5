// Stand-in for the reader engine, written for this project: the book library. The real one is a
// service with a database; this one keeps books, reading positions and bookmarks in memory for the
// life of the process, shared by every reader screen. Binding succeeds at once.
package org.geometerplus.android.fbreader.libraryService;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.geometerplus.fbreader.Paths;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookEvent;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.BookmarkQuery;
import org.geometerplus.fbreader.book.IBookCollection;
import org.geometerplus.fbreader.formats.PluginCollection;
import org.geometerplus.zlibrary.core.filesystem.ZLFile;
import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;

public class BookCollectionShadow implements IBookCollection<Book> {
    private static final HashMap<String, Book> ourBooksByPath = new HashMap<String, Book>();
    private static final HashMap<Long, ZLTextFixedPosition.WithTimestamp> ourPositions = new HashMap<Long, ZLTextFixedPosition.WithTimestamp>();
    private static final List<Bookmark> ourBookmarks = new ArrayList<Bookmark>();
    private static final LinkedList<Book> ourRecentBooks = new LinkedList<Book>();
    private static long ourNextBookId = 1;

    private final List<Listener<Book>> myListeners = new ArrayList<Listener<Book>>();
    private volatile Context myContext;

    public synchronized boolean bindToService(Context context, Runnable onBindAction) {
        myContext = context;
        if (onBindAction != null) {
            onBindAction.run();
        }
        return true;
    }

    /**
     * Only the context is dropped. Unlike the real collection, there is no service connection to
     * release, so listeners added earlier stay registered and keep hearing events.
     */
    public synchronized void unbind() {
        myContext = null;
    }

    public synchronized void addListener(Listener<Book> listener) {
        myListeners.add(listener);
    }

    private void fireBookEvent(BookEvent event, Book book) {
        final List<Listener<Book>> listeners;
        synchronized (this) {
            listeners = new ArrayList<Listener<Book>>(myListeners);
        }
        for (Listener<Book> l : listeners) {
            l.onBookEvent(event, book);
        }
    }

    // A book for a file the engine can read; the same object for the same path.
    public Book getBookByFile(String path) {
        final ZLFile file = ZLFile.createFileByPath(path);
        if (file == null || !new File(path).isFile()
                || PluginCollection.Instance(myContext != null ? Paths.systemInfo(myContext) : null).getPlugin(file) == null) {
            return null;
        }
        synchronized (ourBooksByPath) {
            Book book = ourBooksByPath.get(path);
            if (book == null) {
                book = new Book(ourNextBookId++, path);
                ourBooksByPath.put(path, book);
            }
            return book;
        }
    }

    public boolean sameBook(Book book0, Book book1) {
        return book0 == book1 || (book0 != null && book1 != null && book0.getPath().equals(book1.getPath()));
    }

    public void saveBook(Book book) {
        synchronized (ourBooksByPath) {
            ourBooksByPath.put(book.getPath(), book);
        }
    }

    public void addToRecentlyOpened(Book book) {
        synchronized (ourRecentBooks) {
            ourRecentBooks.remove(book);
            ourRecentBooks.addFirst(book);
        }
    }

    // SHA-1 of the file's content, or null if it cannot be read.
    public String getHash(Book book, boolean force) {
        // force changes nothing here: the digest is read from the file on every call and never
        // stored, whereas the real collection keeps computed hashes in its database.
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-1");
            final InputStream stream = new FileInputStream(book.getPath());
            try {
                final byte[] buffer = new byte[8192];
                for (int n; (n = stream.read(buffer)) != -1; ) {
                    digest.update(buffer, 0, n);
                }
            } finally {
                stream.close();
            }
            final StringBuilder hash = new StringBuilder();
            for (byte b : digest.digest()) {
                hash.append(String.format("%02x", b));
            }
            return hash.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public ZLTextFixedPosition.WithTimestamp getStoredPosition(long bookId) {
        synchronized (ourPositions) {
            return ourPositions.get(bookId);
        }
    }

    public void storePosition(long bookId, ZLTextPosition position) {
        if (position != null) {
            synchronized (ourPositions) {
                ourPositions.put(bookId, new ZLTextFixedPosition.WithTimestamp(position, System.currentTimeMillis()));
            }
        }
    }

    /**
     * There is no paging: the result is the first query.Limit matches in the order they were
     * saved, while the real query also carries a page number for stepping through longer lists.
     */
    public List<Bookmark> bookmarks(BookmarkQuery query) {
        final List<Bookmark> result = new ArrayList<Bookmark>();
        synchronized (ourBookmarks) {
            for (Bookmark b : ourBookmarks) {
                if (result.size() < query.Limit && b.getBookId() == query.Book.getId() && b.IsVisible == query.Visible) {
                    result.add(b);
                }
            }
        }
        return result;
    }

    // Listeners hear about visible bookmarks (notes) only; the invisible ones just record places.
    public void saveBookmark(Bookmark bookmark) {
        synchronized (ourBookmarks) {
            ourBookmarks.remove(bookmark);
            ourBookmarks.add(bookmark);
        }
        if (bookmark.IsVisible) {
            fireBookEvent(BookEvent.BookmarksUpdated, bookFor(bookmark));
        }
    }

    public void deleteBookmark(Bookmark bookmark) {
        final boolean removed;
        synchronized (ourBookmarks) {
            removed = ourBookmarks.remove(bookmark);
        }
        if (removed && bookmark.IsVisible) {
            fireBookEvent(BookEvent.BookmarksUpdated, bookFor(bookmark));
        }
    }

    private Book bookFor(Bookmark bookmark) {
        synchronized (ourBooksByPath) {
            for (Book book : ourBooksByPath.values()) {
                if (book.getId() == bookmark.getBookId()) {
                    return book;
                }
            }
        }
        return null;
    }
}
