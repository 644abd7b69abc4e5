package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.kooreader.KooReaderApp;

/**
 * Clears what is shown over the words of the page.
 */
class HideToastAction extends KooAndroidAction {
    HideToastAction(KooReader baseActivity, KooReaderApp reader) {
        super(baseActivity, reader);
    }

    @Override
    protected void run(Object... params) {
        BaseActivity.hideDictionarySelection();
    }
}
