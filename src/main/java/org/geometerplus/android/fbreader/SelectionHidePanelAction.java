/*
 * Closes the selection panel by passing straight to the activity's hideSelectionPanel; any
 * parameters are ignored.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.kooreader.KooReaderApp;

class SelectionHidePanelAction extends KooAndroidAction {
    SelectionHidePanelAction(KooReader baseActivity, KooReaderApp reader) {
        super(baseActivity, reader);
    }

    @Override
    protected void run(Object... params) {
        BaseActivity.hideSelectionPanel();
    }
}
