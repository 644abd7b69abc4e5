package org.geometerplus.fbreader.kooreader;

import org.geometerplus.zlibrary.core.application.ZLApplication;

/**
 * An action of the reader, run by id through KooReaderApp.runAction.
 */
public abstract class KooAction extends ZLApplication.ZLAction {
    protected final KooReaderApp Reader;

    protected KooAction(KooReaderApp reader) {
        Reader = reader;
    }
}
