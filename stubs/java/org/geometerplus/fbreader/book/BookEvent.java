// Stand-in for the reader engine, written for this project: what a collection tells its listeners.
package org.geometerplus.fbreader.book;

public enum BookEvent {
    BookmarksUpdated,
    BookmarkStyleChanged
}
