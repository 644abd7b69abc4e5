// Stand-in for the Lelink projection SDK (not served): browse result callback (1 = done, -1 = network failure).
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
