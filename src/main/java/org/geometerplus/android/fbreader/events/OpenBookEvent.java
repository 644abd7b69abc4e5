/*
 * Immutable event that carries one book path, fixed when it is constructed.
 */
package org.geometerplus.android.fbreader.events;

public class OpenBookEvent {
    public final String bookPath;

    public OpenBookEvent(String bookPath) {
        this.bookPath = bookPath;
    }
}
