// Stand-in for the reader engine, written for this project: a file on disk, or an entry of a zip
// archive written as "<archive path>:<entry name>".
package org.geometerplus.zlibrary.core.filesystem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZLFile {
    private final String myPath;

    public static ZLFile createFileByPath(String path) {
        return path == null ? null : new ZLFile(path);
    }

    private ZLFile(String path) {
        myPath = path;
    }

    public String getPath() {
        return myPath;
    }

    public boolean isArchive() {
        final String lower = myPath.toLowerCase();
        return (lower.endsWith(".zip") || lower.endsWith(".epub")) && new File(myPath).isFile();
    }

    public List<ZLFile> children() {
        // A directory gives an empty list in this stub, unlike the engine's ZLFile, whose
        // children() lists the files of a directory.
        if (!isArchive()) {
            return Collections.emptyList();
        }
        final List<ZLFile> children = new ArrayList<ZLFile>();
        try {
            final ZipFile zip = new ZipFile(myPath);
            try {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    final ZipEntry entry = e.nextElement();
                    if (!entry.isDirectory()) {
                        children.add(new ZLFile(myPath + ":" + entry.getName()));
                    }
                }
            } finally {
                zip.close();
            }
        } catch (IOException e) {
            return Collections.emptyList();
        }
        return children;
    }
}
