/*
 * Fills the app cache directory with real files, then checks the size text DataCleanManager
 * reports, that clearing removes the files, and how byte counts become unit text.
 */
package com.elnora.read.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DataCleanManagerTest {

    private static void write(File f, int bytes) throws Exception {
        // Creates img/ under the cache directory first, so the nested file can be written.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void cacheSizeCountsNestedFilesAndClearEmptiesTheCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        write(new File(context.getCacheDir(), "img/a.jpg"), 1024 * 1024);
        write(new File(context.getCacheDir(), "b.dat"), 512 * 1024);
        // 1 MiB in img/a.jpg plus 512 KiB in b.dat makes 1.5 MiB, so files in subdirectories are
        // counted.
        assertEquals("1.50M", DataCleanManager.getTotalCacheSize(context));

        DataCleanManager.clearAllCache(context);
        assertFalse(new File(context.getCacheDir(), "b.dat").exists());
        assertEquals("0K", DataCleanManager.getTotalCacheSize(context));
    }

    @Test
    public void formatSizeSwitchesUnitsAt1024() {
        // Below 1024 bytes the text is 0K. 1536 bytes is 1.5 KiB, and 2^31 bytes switches the unit
        // to GB.
        assertEquals("0K", DataCleanManager.getFormatSize(1023));
        assertEquals("1.50K", DataCleanManager.getFormatSize(1536));
        assertEquals("2.00GB", DataCleanManager.getFormatSize(2.0 * 1024 * 1024 * 1024));
    }
}
