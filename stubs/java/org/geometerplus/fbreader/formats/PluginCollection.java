// Stand-in for the reader engine, written for this project: the one format this stand-in reads is
// an ePub-like zip (see FormatPlugin).
package org.geometerplus.fbreader.formats;

import org.geometerplus.zlibrary.core.filesystem.ZLFile;
import org.geometerplus.zlibrary.core.util.SystemInfo;

public final class PluginCollection {
    private static PluginCollection ourInstance;

    public static synchronized PluginCollection Instance(SystemInfo systemInfo) {
        if (ourInstance == null) {
            ourInstance = new PluginCollection();
        }
        return ourInstance;
    }

    private final FormatPlugin myPlugin = new FormatPlugin();

    public FormatPlugin getPlugin(ZLFile file) {
        return file != null && file.isArchive() ? myPlugin : null;
    }
}
