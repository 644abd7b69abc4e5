/*
 * Immutable event that carries one book path, fixed when it is constructed.
 */
package org.geometerplus.android.fbreader.events;

public class AddBookEvent {
    public final String bookPath;

    public AddBookEvent(String bookPath) {
        this.bookPath = bookPath;
    }
}
