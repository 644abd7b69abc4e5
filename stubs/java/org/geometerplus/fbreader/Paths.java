// Stand-in for the reader engine, written for this project: the host facts for the engine.
package org.geometerplus.fbreader;

import android.content.Context;

import org.geometerplus.zlibrary.core.util.SystemInfo;

public abstract class Paths {
    public static SystemInfo systemInfo(Context context) {
        return new SystemInfo() {
        };
    }
}
