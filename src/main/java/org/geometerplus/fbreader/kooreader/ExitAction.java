package org.geometerplus.fbreader.kooreader;

/**
 * Leaves the reader the way the back key does (the shelf question first, when it applies).
 */
class ExitAction extends KooAction {
    ExitAction(KooReaderApp reader) {
        super(reader);
    }

    @Override
    protected void run(Object... params) {
        Reader.kooReader.finishReader();
    }
}
