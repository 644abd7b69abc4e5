// Stand-in for the reader engine, written for this project.
package org.geometerplus.fbreader.book;

import org.geometerplus.fbreader.formats.BookReadingException;
import org.geometerplus.fbreader.formats.FormatPlugin;
import org.geometerplus.fbreader.formats.PluginCollection;
import org.geometerplus.zlibrary.core.filesystem.ZLFile;

/**
 * Picks the format plugin by the book's path and throws when no plugin matches.
 */
public abstract class BookUtil {
    public static FormatPlugin getPlugin(PluginCollection collection, Book book) throws BookReadingException {
        final FormatPlugin plugin = collection.getPlugin(ZLFile.createFileByPath(book.getPath()));
        if (plugin == null) {
            throw new BookReadingException("pluginNotFound: " + book.getPath());
        }
        return plugin;
    }
}
