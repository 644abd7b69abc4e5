// Stand-in for the reader engine, written for this project: positions synced from a reading
// account. There is no sync service here, so nothing has been synced and no position is waiting.
package org.geometerplus.fbreader.network.sync;

import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;

public final class SyncData {
    public ZLTextFixedPosition.WithTimestamp getAndCleanPosition(String hash) {
        return null;
    }
}
