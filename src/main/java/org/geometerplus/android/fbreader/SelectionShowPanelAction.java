package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.kooreader.KooReaderApp;

/**
 * Shows the selection panel: for a tapped note when given (x, y, bookmark), else for the current
 * selection.
 */
class SelectionShowPanelAction extends KooAndroidAction {
    SelectionShowPanelAction(KooReader baseActivity, KooReaderApp reader) {
        super(baseActivity, reader);
    }

    @Override
    protected void run(Object... params) {
        if (params.length == 3 && params[2] instanceof Bookmark) {
            BaseActivity.showSelectionPanel((Integer) params[0], (Integer) params[1], (Bookmark) params[2]);
        } else if (!Reader.getTextView().isSelectionEmpty()) {
            BaseActivity.showSelectionPanel();
        }
    }
}
