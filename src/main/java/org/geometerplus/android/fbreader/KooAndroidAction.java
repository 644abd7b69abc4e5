/*
 * Base for reader actions that need both the reader activity and the reader app; subclasses get
 * them as the protected fields BaseActivity and Reader and override run.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.kooreader.KooReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;

/**
 * An action that works on the reader screen.
 */
abstract class KooAndroidAction extends ZLApplication.ZLAction {
    protected final KooReader BaseActivity;
    protected final KooReaderApp Reader;

    KooAndroidAction(KooReader baseActivity, KooReaderApp reader) {
        BaseActivity = baseActivity;
        Reader = reader;
    }
}
