// Stand-in for the reader engine, written for this project.
package org.geometerplus.fbreader.formats;

public class BookReadingException extends Exception {
    public BookReadingException(String message) {
        super(message);
    }

    public BookReadingException(String message, Throwable cause) {
        super(message, cause);
    }
}
