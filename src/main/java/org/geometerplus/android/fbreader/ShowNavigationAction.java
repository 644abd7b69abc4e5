/*
 * Opens the reading navigation by passing to the activity's navigate method; any parameters are
 * ignored.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.kooreader.KooReaderApp;

class ShowNavigationAction extends KooAndroidAction {
    ShowNavigationAction(KooReader baseActivity, KooReaderApp reader) {
        super(baseActivity, reader);
    }

    @Override
    protected void run(Object... params) {
        BaseActivity.navigate();
    }
}
